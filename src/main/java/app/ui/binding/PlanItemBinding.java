/*
 * Declares the binding holder for a plan item layout: a back button, a logo image, a root
 * ConstraintLayout, and title and subtitle text views. It also holds four nullable variables, a
 * ContentFooter state, two Integers and a HomeContentViewModel, each set through an abstract
 * setter.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.viewmodel.HomeContentViewModel;

import app.content.model.ContentFooter;

public abstract class PlanItemBinding extends ViewDataBinding {
public static final int DEFAULT_ID;
@NonNull
public final android.widget.ImageButton mBackButton;
@NonNull
public final com.google.android.material.imageview.ShapeableImageView mLogoImage;
@NonNull
public final androidx.constraintlayout.widget.ConstraintLayout mRootLayout;
@NonNull
public final com.google.android.material.textview.MaterialTextView mTitleText;
@NonNull
public final com.google.android.material.textview.MaterialTextView mSubtitleText;
  // variables
@Nullable
public ContentFooter mState;
@Nullable
public Integer mFirstValue;
@Nullable
public Integer mSecondValue;
@Nullable
public HomeContentViewModel mPageViewModel;

  static {
    DEFAULT_ID = 0;
  }

  public PlanItemBinding(Object _bindingComponent, View _root, android.widget.ImageButton BackButton, com.google.android.material.imageview.ShapeableImageView LogoImage, androidx.constraintlayout.widget.ConstraintLayout RootLayout, com.google.android.material.textview.MaterialTextView TitleText, com.google.android.material.textview.MaterialTextView SubtitleText) {
    // The 1 tells the base binding to reserve one slot for an observable field it may listen to.
    super((_bindingComponent), _root, 1);
    this.mBackButton = BackButton;
    this.mLogoImage = LogoImage;
    this.mRootLayout = RootLayout;
    this.mTitleText = TitleText;
    this.mSubtitleText = SubtitleText;
  }
  /**
   * All four setters accept null, per their annotations; the Integer parameters are boxed, so null
   * is a possible value where an int could not be null.
   */
  public abstract void setState(@Nullable ContentFooter State);
  public abstract void setFirstValue(@Nullable Integer FirstValue);
  public abstract void setSecondValue(@Nullable Integer SecondValue);
  public abstract void setPageViewModel(@Nullable HomeContentViewModel PageViewModel);
}
