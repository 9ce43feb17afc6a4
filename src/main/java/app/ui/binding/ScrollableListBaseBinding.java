/*
 * Holds the views of the home content layout: an empty-state text, a nested scroll view, two lists
 * and an auto-scrolling strip. It also holds the HomeViewModel that ContentListBinding binds to
 * them.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galrano.android.utils.AutoScrollRecyclerView;

import app.viewmodel.HomeViewModel;

public abstract class ScrollableListBaseBinding extends ViewDataBinding {
    public static final int LAYOUT_ID = 0;

    public final TextView emptyText;
    public final NestedScrollView scrollView;

    public final RecyclerView topRecycler;
    public final RecyclerView bottomRecycler;
    public final AutoScrollRecyclerView autoScrollList;


    /**
     * Written by setViewModel and read in executeBindings.
     */
    public HomeViewModel viewModel;

    public ScrollableListBaseBinding(Object bindingComponent, View itemView, TextView emptyText, NestedScrollView scrollView, RecyclerView topRecycler, RecyclerView bottomRecycler, AutoScrollRecyclerView autoScrollList) {
        // 2 matches the two LiveData slots, poster and season, that ContentListBinding registers.
        super(bindingComponent, itemView, 2);
        this.emptyText = emptyText;
        this.scrollView = scrollView;
        this.topRecycler = topRecycler;
        this.bottomRecycler = bottomRecycler;
        this.autoScrollList = autoScrollList;
    }

    public abstract void setViewModel(HomeViewModel viewModel);
}
