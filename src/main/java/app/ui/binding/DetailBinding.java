/*
 * Declares the binding holder for a content detail screen. It exposes the cover image, the action
 * and share buttons, the cast and episode lists, the tag chips, and text views for title,
 * subtitle, price, discount, rating, duration and description. One nullable HomeContentViewModel
 * variable is set through an abstract setter.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.viewmodel.HomeContentViewModel;

public abstract class DetailBinding extends ViewDataBinding {
public static final int DEFAULT_ID;
@NonNull
public final com.google.android.material.imageview.ShapeableImageView mCoverImage;
@NonNull
public final androidx.appcompat.widget.AppCompatButton mPrimaryButton;
@NonNull
public final androidx.appcompat.widget.AppCompatButton mSecondaryButton;
@NonNull
public final androidx.recyclerview.widget.RecyclerView mCastList;
@NonNull
public final androidx.recyclerview.widget.RecyclerView mEpisodeList;
@NonNull
public final com.google.android.material.textview.MaterialTextView mDescriptionText;
@NonNull
public final androidx.appcompat.widget.AppCompatImageButton mShareButton;
@NonNull
public final com.google.android.material.chip.ChipGroup mTagGroup;
@NonNull
public final androidx.appcompat.widget.AppCompatTextView mPriceText;
@NonNull
public final androidx.appcompat.widget.AppCompatTextView mDiscountText;
@NonNull
public final androidx.appcompat.widget.AppCompatTextView mRatingText;
@NonNull
public final androidx.appcompat.widget.AppCompatTextView mHeader;
@NonNull
public final androidx.appcompat.widget.AppCompatTextView mSubtitle;
@NonNull
public final androidx.appcompat.widget.AppCompatTextView mDurationText;
  // variables
@Nullable
public HomeContentViewModel mViewModel;

  static {
    DEFAULT_ID = 0;
  }

  /**
   * Subclasses must pass the views in this parameter order, which differs from the field order;
   * each argument is stored in the field with the matching name.
   */
  public DetailBinding(Object _bindingComponent, View _root, androidx.appcompat.widget.AppCompatTextView Header, com.google.android.material.chip.ChipGroup TagGroup, androidx.appcompat.widget.AppCompatTextView Subtitle, androidx.appcompat.widget.AppCompatButton PrimaryButton, androidx.appcompat.widget.AppCompatTextView PriceText, androidx.appcompat.widget.AppCompatTextView DiscountText, com.google.android.material.imageview.ShapeableImageView CoverImage, androidx.appcompat.widget.AppCompatTextView RatingText, androidx.appcompat.widget.AppCompatButton SecondaryButton, androidx.recyclerview.widget.RecyclerView CastList, androidx.recyclerview.widget.RecyclerView EpisodeList, androidx.appcompat.widget.AppCompatTextView DurationText, com.google.android.material.textview.MaterialTextView DescriptionText, androidx.appcompat.widget.AppCompatImageButton ShareButton) {
    // The 7 is the number of observable-field slots the base binding reserves for listeners that a
    // subclass registers.
    super((_bindingComponent), _root, 7);
    this.mCoverImage = CoverImage;
    this.mPrimaryButton = PrimaryButton;
    this.mSecondaryButton = SecondaryButton;
    this.mCastList = CastList;
    this.mEpisodeList = EpisodeList;
    this.mDescriptionText = DescriptionText;
    this.mShareButton = ShareButton;
    this.mTagGroup = TagGroup;
    this.mPriceText = PriceText;
    this.mDiscountText = DiscountText;
    this.mRatingText = RatingText;
    this.mHeader = Header;
    this.mSubtitle = Subtitle;
    this.mDurationText = DurationText;
  }
  /**
   * Must accept null, per the annotation; the subclass decides how the view model feeds the views.
   */
  public abstract void setViewModel(@Nullable HomeContentViewModel ViewModel);
}
