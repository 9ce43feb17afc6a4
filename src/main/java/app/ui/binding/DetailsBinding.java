/*
 * Declares the abstract binding for a details layout with fourteen views and a MenuViewModel. The
 * constructor stores each view under its layout name, then again under a second alias name. Each
 * alias is final and holds the same object reference as its partner, so either name reaches the
 * same view. Subclasses provide setViewModel.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import app.viewmodel.MenuViewModel;

public abstract class DetailsBinding extends ViewDataBinding {
    /**
     * Always 0, assigned once in the static initializer below.
     */
    public static final int DEFAULT_VALUE;
    /**
     * Set by subclass implementations of setViewModel; it stays null until then.
     */
    public MenuViewModel mViewModel;
    public final MaterialTextView actionButton;
    public final MaterialTextView authorName;
    public final ImageView cover;
    public final ShapeableImageView authorAvatar;
    public final MaterialTextView description;
    public final AppCompatButton remove;
    public final MaterialTextView duration;
    public final MaterialTextView episode;
    public final MaterialTextView mTextDirector;
    public final MaterialTextView mTextEpisode;
    public final MaterialTextView mTextReleased;
    public final MaterialTextView mTextTitle;
    public final MaterialTextView mTextVoiceActors;
    public final MaterialTextView mLabelTitle;

    /**
     * The same views under the names the generated AccountBinding uses, in constructor order.
     */
    public final MaterialTextView mTextOne;
    public final MaterialTextView mTextFive;
    public final ImageView mImage;
    public final ShapeableImageView mAvatar;
    public final MaterialTextView mTextThree;
    public final AppCompatButton mButton;
    public final MaterialTextView mTextTwo;
    public final MaterialTextView mTextSeven;
    public final MaterialTextView mTextSix;
    public final MaterialTextView mTextFour;
    public final MaterialTextView mTextNine;
    public final MaterialTextView mTextTen;
    public final MaterialTextView mTextEight;
    public final MaterialTextView mTextEleven;

    static {
        DEFAULT_VALUE = 0;
    }

    public DetailsBinding(Object _bindingComponent, View _root
        , MaterialTextView actionButton
        , MaterialTextView authorName
        , ImageView cover
        , ShapeableImageView authorAvatar
        , MaterialTextView description
        , AppCompatButton remove
        , MaterialTextView duration
        , MaterialTextView episode
        , MaterialTextView mTextDirector
        , MaterialTextView mTextEpisode
        , MaterialTextView mTextReleased
        , MaterialTextView mTextTitle
        , MaterialTextView mTextVoiceActors
        , MaterialTextView mLabelTitle
    ) {
        // The 8 passed here is the number of observable local-field slots the ViewDataBinding base
        // reserves for this binding.
        super(_bindingComponent, _root, 8);
        this.actionButton = actionButton;
        this.authorName = authorName;
        this.cover = cover;
        this.authorAvatar = authorAvatar;
        this.description = description;
        this.remove = remove;
        this.duration = duration;
        this.episode = episode;
        this.mTextDirector = mTextDirector;
        this.mTextEpisode = mTextEpisode;
        this.mTextReleased = mTextReleased;
        this.mTextTitle = mTextTitle;
        this.mTextVoiceActors = mTextVoiceActors;
        this.mLabelTitle = mLabelTitle;
        // From here each alias receives the parameter stored above in the same order; for example,
        // mTextOne and actionButton are one view, and mButton and remove are one button.
        this.mTextOne = actionButton;
        this.mTextFive = authorName;
        this.mImage = cover;
        this.mAvatar = authorAvatar;
        this.mTextThree = description;
        this.mButton = remove;
        // The alias numbering does not follow assignment order: duration maps to mTextTwo while
        // episode, next in order, maps to mTextSeven. Check this table before renaming.
        this.mTextTwo = duration;
        this.mTextSeven = episode;
        this.mTextSix = mTextDirector;
        this.mTextFour = mTextEpisode;
        this.mTextNine = mTextReleased;
        this.mTextTen = mTextTitle;
        this.mTextEight = mTextVoiceActors;
        this.mTextEleven = mLabelTitle;
    }

    /**
     * Subclasses store the model in mViewModel and schedule a rebind.
     */
    public abstract void setViewModel(MenuViewModel viewModel);
}
