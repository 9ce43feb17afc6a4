/*
 * Abstract binding base for a search layout. It holds the search input, root layout, empty-state
 * text, result list, chip group and title text, and keeps a SearchViewModel variable whose setter
 * subclasses provide. inflate builds fragment_search_layout through DataBindingUtil and returns
 * the binding created for it.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.chip.ChipGroup;
import com.google.android.material.textview.MaterialTextView;

import app.viewmodel.SearchViewModel;

public abstract class SearchBindingBase extends ViewDataBinding {
    public final ConstraintLayout rootLayout;
    public final AppCompatAutoCompleteTextView searchInput;
    public final TextView emptyText;
    public final RecyclerView resultList;
    public final ChipGroup chipGroup;
    public final MaterialTextView titleText;
    /** The title view (binding slot 7) under the name the generated SearchBinding uses. */
    public final MaterialTextView clearRecentText;
    public SearchViewModel viewModel;
    /**
     * Set to 0 in the static block and never changed.
     */
    public static final int sViewVisibility;

    public abstract void setViewModel(SearchViewModel viewModel);

    public SearchBindingBase(Object component, View view, AppCompatAutoCompleteTextView searchInput, ConstraintLayout rootLayout, TextView emptyText, RecyclerView resultList, ChipGroup chipGroup, MaterialTextView titleText) {
        // Reserves 7 local slots for observed fields that subclasses register.
        super(component, view, 7);
        this.rootLayout = rootLayout;
        this.searchInput = searchInput;
        this.emptyText = emptyText;
        this.resultList = resultList;
        this.chipGroup = chipGroup;
        this.titleText = titleText;
        // Both fields refer to one view object, so a change made through either shows on the same
        // title view.
        this.clearRecentText = titleText;
    }

    static {
        int i = 0;
        sViewVisibility = i;
    }

    /** Inflates the layout and binds it, as generated bindings do. */
    public static SearchBindingBase inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // The generic result is typed as SearchBindingBase, so a layout bound to another binding
        // class fails the cast. attachToRoot and root are passed through unchanged.
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.galrano.android.R.layout.fragment_search_layout, root, attachToRoot);
    }
}
