package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import app.viewmodel.MenuViewModel;

/**
 * Abstract base holding fourteen views that a subclass passes in; none is null-checked here.
 */
public abstract class DetailsBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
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

    static {
        // Assigned in a static block, so it is not a compile-time constant and is not inlined into
        // other classes.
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
        // Arguments are stored by position. Several share the MaterialTextView type, so a subclass
        // passing two in swapped order still compiles but binds the wrong views.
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
    }

    public abstract void setViewModel(MenuViewModel viewModel);
}
