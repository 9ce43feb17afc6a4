/*
 * Declares the abstract data-binding base for a titled list layout. It holds the list view and the
 * two text views that a subclass passes to its constructor, plus variable fields that subclasses
 * fill through the abstract setters.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;

import java.util.List;

import app.adapters.ContentAdapter;

public abstract class TitleListBinding extends ViewDataBinding {

    /**
     * Always 0, assigned in the static block.
     */
    public static final int DEFAULT_VALUE;
    public String title;
    public List items;
    /** The list and subtitle under the names the generated ListSectionBinding uses. */
    public List itemList;
    public String seasonTitle;
    public ContentAdapter adapter;
    public final RecyclerView recyclerView;
    public final MaterialTextView subtitleView;
    public final MaterialTextView titleView;

    static {
        DEFAULT_VALUE = 0;
    }

    public TitleListBinding(final Object o, final View view, final RecyclerView recyclerView, final MaterialTextView titleView, final MaterialTextView subtitleView) {
        // The 0 is the number of observable fields this binding registers, so no field-change
        // callbacks are tracked at this level.
        super(o, view, 0);
        this.recyclerView = recyclerView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }

    public abstract void setAdapter(final ContentAdapter adapter);

    public abstract void setItems(final List items);

    public abstract void refresh();

    public abstract void setTitle(final String title);
}
