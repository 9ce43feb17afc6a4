/*
 * Holds the avatar image and title text views of a plan item row, plus a home view model and a
 * content item, and leaves pushing those two values into the views to subclasses through the
 * abstract setters.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import app.data.model.ContentEntity;
import app.viewmodel.HomeViewModel;

public abstract class PlanItemBinding2 extends ViewDataBinding {
   public static final int INITIAL_STATE;
   public HomeViewModel viewModel;
   public ContentEntity planItem;
   public final ShapeableImageView avatarImage;
   public final MaterialTextView titleText;

   static {
      INITIAL_STATE = 0;
   }

   public PlanItemBinding2(Object _bindingComponent, View _root, ShapeableImageView avatarImage, MaterialTextView titleText) {
      // Zero is passed as the observable field count, so this class watches no fields for changes
      // itself.
      super(_bindingComponent, _root, 0);
      this.avatarImage = avatarImage;
      this.titleText = titleText;
   }

   public abstract void setPlanItem(ContentEntity planItem);

   public abstract void setViewModel(HomeViewModel viewModel);
}
