/*
 * Abstract data binding for an icon and two text views that holds a SearchViewModel in item and a
 * ContentEntity in viewModel. Subclasses implement the two abstract setters, and the final
 * overloads route to the right one by argument type, so either object can be passed to either
 * setter name.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

import app.data.model.ContentEntity;
import app.viewmodel.SearchViewModel;

public abstract class ImageTextBinding extends ViewDataBinding {
    public SearchViewModel item;
    public ContentEntity viewModel;

    /**
     * Passes 0 to the superclass, so this binding registers no observable fields of its own.
     */
    public ImageTextBinding(Object obj, View view, MaterialTextView mtv2, ImageView iv, MaterialTextView mtv) {
        super(obj, view, 0);
        this.titleView = mtv2;
        iconView = iv;
        this.subtitleView = mtv;
    }

    public abstract void setViewModel(ContentEntity viewModel);

    public abstract void setItem(SearchViewModel item);

    /** The item and the view model by their types, as the search adapter sets them. */
    public final void setItem(ContentEntity item) {
        setViewModel(item);
    }

    public final void setViewModel(SearchViewModel viewModel) {
        setItem(viewModel);
    }

    public static final int LAYOUT_VERSION = 0;
    public final ImageView iconView;
    public final MaterialTextView titleView;
    public final MaterialTextView subtitleView;
}
