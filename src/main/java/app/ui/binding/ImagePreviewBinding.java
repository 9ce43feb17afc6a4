/*
 * Declares a preview card binding that holds an image view, a caption view and two variables, each
 * stored under an m-prefixed and an unprefixed field, with the setters left to subclasses.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

import app.data.model.ContentEntity;
import app.viewmodel.ShowListViewModel;

public abstract class ImagePreviewBinding extends ViewDataBinding {

    public ContentEntity mPreviewItem;
    public ShowListViewModel mPreviewModel;
    /** The two variables under the names the generated ItemCardBinding uses. */
    public ContentEntity previewItem;
    public ShowListViewModel previewModel;

    public final MaterialTextView previewCaption;
    public final ImageView previewImage;

    public ImagePreviewBinding(Object bindingComponent, View root, ImageView previewImage, MaterialTextView previewCaption) {
        // A local field count of 0 reserves no slots for observed fields.
        super(bindingComponent, root, 0);
        this.previewImage = previewImage;
        this.previewCaption = previewCaption;
    }

    public abstract void setPreviewItem(@Nullable ContentEntity previewItem);

    public abstract void setPreviewModel(@Nullable ShowListViewModel previewModel);

    public static final int DEFAULT_ID = 0;
}
