/*
 * Abstract binding base that holds three views from the subclass, two MaterialTextView fields and
 * a ShapeableImageView, plus HomeViewModel and PosterItem variables whose setters and refresh
 * logic subclasses supply.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.viewmodel.HomeViewModel;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import app.data.model.PosterItem;

public abstract class ContentBindingBase extends ViewDataBinding {
    public final MaterialTextView backButton;
    public final MaterialTextView emailText;
    public final ShapeableImageView avatarImage;
    public HomeViewModel mViewModelField;
    public PosterItem mDetailsField;
    /**
     * Set to 0 in the static block below and never changed.
     */
    public static final int sViewVisibility;
    static {
        int i;
        i = 0;
        sViewVisibility = i;
    }
    public abstract void refreshView();

    public abstract void setDetails(PosterItem item);

    public abstract void rebind();

    public abstract void setListViewModel(HomeViewModel viewModel);

    public ContentBindingBase(Object component, View view, MaterialTextView backButton, MaterialTextView emailText, ShapeableImageView avatarImage) {
        // Passes 0 as the count of local observed-field slots, so this base reserves no field
        // registrations.
        super(component, view, 0);
        this.backButton = backButton;
        this.emailText = emailText;
        this.avatarImage = avatarImage;
    }
}
