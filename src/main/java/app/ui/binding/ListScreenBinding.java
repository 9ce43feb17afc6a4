/*
 * Abstract data-binding base for a list row that exposes six views as final fields and holds three
 * bound variables: a download item, its position and a listing view model. Concrete subclasses
 * supply the three setters for these variables.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

import app.viewmodel.ListingViewModel;
import app.content.model.DownloadInfo;

public abstract class ListScreenBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public final MaterialTextView detailView;
    public final AppCompatImageButton actionButton;
    public final MaterialTextView titleView;
    public final AppCompatImageView iconView;
    public final MaterialTextView subtitleView;
    public final MaterialTextView footerView;

    /**
     * Bound variables; only the abstract setters below are declared for writing them.
     */
    public DownloadInfo item;
    public Integer position;
    public ListingViewModel viewModel;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Views are assigned by argument position, not field order: the first text view becomes
     * detailView, the second titleView, the third subtitleView and the fourth footerView.
     */
    public ListScreenBinding(Object obj, View view, MaterialTextView materialTextView, MaterialTextView materialTextView2, AppCompatImageButton appCompatImageButton, MaterialTextView materialTextView3, AppCompatImageView appCompatImageView, MaterialTextView materialTextView4) {
        // The zero tells ViewDataBinding that this layout observes no local fields.
        super(obj, view, 0);
        this.detailView = materialTextView;
        this.titleView = materialTextView2;
        this.actionButton = appCompatImageButton;
        this.subtitleView = materialTextView3;
        this.iconView = appCompatImageView;
        this.footerView = materialTextView4;
    }

    public abstract void setItem(DownloadInfo downloadInfo);

    public abstract void setPosition(Integer num);

    public abstract void setViewModel(ListingViewModel listingViewModel);
}
