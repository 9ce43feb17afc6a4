/*
 * Declares the data-binding holder for one app row in a list. It exposes the row's icon view and
 * two bound variables, a list view model and the app item; a concrete subclass implements their
 * setters and rebinds from them.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.screens.UpiAppListFragment;

import app.viewmodel.ListViewModel;

public abstract class AccountImageBinding extends ViewDataBinding {
public static final int DEFAULT_ID;
@NonNull
public final androidx.appcompat.widget.AppCompatImageView mIcon;
  // variables
public ListViewModel mViewModel;
@Nullable
public UpiAppListFragment.UpiIntentApp mItem;

  static {
    DEFAULT_ID = 0;
  }

  public AccountImageBinding(Object _bindingComponent, View _root, androidx.appcompat.widget.AppCompatImageView icon) {
    super((_bindingComponent), _root, 0);
    this.mIcon = icon;
  }
  public abstract void setViewModel(@Nullable ListViewModel ViewModel);
  public abstract void setItem(@Nullable UpiAppListFragment.UpiIntentApp Item);
}
