/*
 * Binds the search screen to a SearchViewModel: a text input with a dropdown, a grid of results,
 * recent-search chips, and buttons and labels whose visibility follows observable flags. Its seven
 * observables are registered as local fields 0 to 6. A change to one makes onFieldChange set its
 * bit and the library schedule a rebind, while setViewModel sets 0x80 and invalidateAll sets
 * 0x100. executeBindings reads only the observables whose masks match, then updates the matching
 * views. Typed text returns to the query through onTextChanged and the inverse listener, and
 * clicks are routed by listener id through onClick.
 */
package app.ui.binding;

import android.text.Editable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import api.ContentRepository;
import app.adapters.DropdownAdapter;
import app.adapters.SearchAdapter;
import app.binding.BindingTags;
import app.binding.TextBindingAdapter;
import app.callback.Event;
import app.data.model.CacheKey;
import app.data.model.ContentEntity;
import app.listeners.ClickListener;
import app.listeners.TextChangeListener;
import app.tasks.ClearHistoryRunnable;
import app.ui.ChipClickListener;
import app.ui.ChipRemoveListener;
import app.viewmodel.SearchViewModel;

import com.galrano.android.R;
import com.galrano.android.database.GalraNoRoomDatabase;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.textview.MaterialTextView;

import java.util.List;

public final class SearchBinding extends SearchBindingBase implements ClickListener.ClickHandler, TextChangeListener.TextChangeHandler {
    /**
     * R.id.search_root lands in slot 11 and R.id.recent in slot 12 of the bindings array; both are
     * found by id rather than by binding tag.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    // Writes the edited search text back into viewModel.query
    public InverseBindingListener searchInputTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Runs when the text watcher reports an edit; if the view model or its query field is
            // missing, the value is dropped.
            String text = TextBindingAdapter.getTextString(SearchBinding.this.searchInput);
            SearchViewModel viewModel = SearchBinding.this.viewModel;
            if (viewModel != null) {
                ObservableField<String> query = viewModel.query;
                if (query != null) {
                    query.set(text);
                }
            }
        }
    };
    /**
     * Handler id 1; edits arrive in onTextChanged.
     */
    public final TextChangeListener textChangeListener;
    public final View recentDivider;
    public final AppCompatTextView clearHistoryText;
    public final AppCompatImageButton clearButton;
    public final AppCompatImageButton closeButton;
    /**
     * These four listeners carry ids 5, 3, 2 and 4 in declaration order; onClick switches on that
     * id, and a full rebind attaches each one to a different view.
     */
    public final ClickListener clearClickListener;
    public final ClickListener backClickListener;
    public final ClickListener voiceClickListener;
    public final ClickListener clearHistoryListener;
    // Dirty bits 0x1..0x40 follow the observed fields 0..6, 0x80 the view model, 0x100 a full rebind
    public long dirtyFlags = -1;

    static {
        viewIdMap.put(R.id.search_root, 11);
        viewIdMap.put(R.id.recent, 12);
    }

    public SearchBinding(View view, DataBindingComponent bindingComponent) {
        // Thirteen slots: 0 is the root, 1 to 10 are views carrying binding tags, and 11 and 12
        // are the views found by id.
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 13, null, viewIdMap));
    }

    private SearchBinding(View view, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, view, (AppCompatAutoCompleteTextView) bindings[1],
                (ConstraintLayout) bindings[6], (TextView) bindings[10],
                (RecyclerView) bindings[9],
                (ChipGroup) bindings[8], (MaterialTextView) bindings[7]);

        MaterialTextView titleText = (MaterialTextView) bindings[12];
        LinearLayout recent = (LinearLayout) bindings[11];
        this.searchInput.setTag(null);
        this.rootLayout.setTag(null);
        this.emptyText.setTag(null);
        ConstraintLayout searchRoot = (ConstraintLayout) bindings[0];
        searchRoot.setTag(null);
        this.clearButton = (AppCompatImageButton) bindings[2];
        this.clearButton.setTag(null);
        this.closeButton = (AppCompatImageButton) bindings[3];
        this.closeButton.setTag(null);
        this.recentDivider = (View) bindings[4];
        this.recentDivider.setTag(null);
        this.clearHistoryText = (AppCompatTextView) bindings[5];
        this.clearHistoryText.setTag(null);
        this.resultList.setTag(null);
        this.chipGroup.setTag(null);
        this.clearRecentText.setTag(null);
        // Storing this object under the data-binding tag on the root lets the library find the
        // existing binding for this view.
        view.setTag(BindingTags.dataBinding, this);
        // Each id here must match a case in onClick, or clicks on that view do nothing.
        clearClickListener = new ClickListener(this, 5);
        textChangeListener = new TextChangeListener(this, 1);
        voiceClickListener = new ClickListener(this, 2);
        backClickListener = new ClickListener(this, 3);
        clearHistoryListener = new ClickListener(this, 4);
        // Only the full-rebind bit is set, and every observable and view-model mask in
        // executeBindings includes it, so the first pass reads all seven observables and attaches
        // the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because 0x100 alone selects every branch that the other
            // bits would.
            dirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field id is the slot passed to updateRegistration or
        // updateLiveDataRegistration in executeBindings, so case n handles observable n and sets
        // bit 1 << n; an unknown id reports no change.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelSuggestions((LiveData) object, fieldId);
            case 1:
                return onChangeViewModelQuery((ObservableField<String>) object, fieldId);
            case 2:
                return onChangeViewModelRecentResults((LiveData) object, fieldId);
            case 3:
                return onChangeViewModelCanSubmit((ObservableBoolean) object, fieldId);
            case 4:
                return onChangeViewModelHasQuery((ObservableBoolean) object, fieldId);
            case 5:
                return onChangeViewModelIsLoading((ObservableBoolean) object, fieldId);
            case 6:
                return onChangeViewModelSearchResults((LiveData) object, fieldId);
        }
        return false;
    }

    @Override
    public void setViewModel(SearchViewModel viewModel) {
        // Bit 0x80 is in every observable mask, so a new view model makes the next pass re-read
        // all seven observables, move their registrations to the new objects and rebuild both
        // adapters.
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x80L;
        }
        // 24 is the id that setVariable accepts for the view model.
        notifyPropertyChanged(24);
        requestRebind();
    }

    @Override
    public void onTextChanged(int id, Editable value) {
        // Each edit is passed to setQuery as a plain string; with no view model it is ignored.
        SearchViewModel queryViewModel = viewModel;
        boolean notEmpty = (queryViewModel != null);
        if (notEmpty) {
            queryViewModel.getClass();
            String searchQuery = value.toString();
            queryViewModel.setQuery(searchQuery);
        }
    }

    @Override
    public void onClick(int step, View view) {
        switch (step) {
            case 2:
                SearchViewModel viewModel = this.viewModel;
                boolean callAction = (viewModel != null);
                if (callAction) {
                    viewModel.getClass();
                    // setValue delivers to observers at once and must run on the main thread,
                    // which is where view clicks arrive.
                    Event<Boolean> success = new Event<>(Boolean.TRUE);
                    viewModel.searchState.setValue(success);
                }
                break;
            case 3:
                SearchViewModel viewModel2 = this.viewModel;
                callAction = (viewModel2 != null);
                if (callAction) {
                    // The query is registered as field 1, so emptying it sets bit 0x2 and the next
                    // pass clears the input text as well.
                    viewModel2.query.set("");
                }
                break;
            case 4:
                SearchViewModel viewModel3 = this.viewModel;
                callAction = (viewModel3 != null);
                if (callAction) {
                    viewModel3.submitSearch();
                }
                break;
            case 5:
                SearchViewModel viewModel4 = this.viewModel;
                callAction = (viewModel4 != null);
                if (callAction) {
                    // Clear the recent searches on the database executor
                    ContentRepository repository = viewModel4.repository;
                    GalraNoRoomDatabase.executor2.execute(new ClearHistoryRunnable(repository, 2));
                }
                break;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlag;
        synchronized (this) {
            // Because the bits are copied and zeroed inside the lock, a change reported during
            // this pass schedules a new rebind instead of being lost.
            dirtyFlag = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        SearchViewModel viewModel = this.viewModel;
        // These defaults stand when a block is skipped; each is applied to views only under the
        // same mask that would have filled it.
        boolean viewModelSuggestionsNull = false;
        String viewModelQuery = null;
        int canSubmitVisibility = 0;
        int closeButtonVisibility = 0;
        int clearButtonVisibility = 0;
        int loadingVisibility = 0;
        List<CacheKey> viewModelRecentResultsGet = null;
        List<SearchViewModel.SearchItem> viewModelSearchResultsGet = null;
        List<ContentEntity> viewModelSuggestionsGetValue = null;

        // 0x1ff covers every observable, view-model and full-rebind bit; bits from 0x200 upward
        // are only added during this pass to record which value was read.
        if ((dirtyFlag & 0x1ffL) != 0L) {
            // 0x181 means a suggestions change (0x1), a new view model (0x80) or a full rebind
            // (0x100).
            long suggestionsDirty = dirtyFlag & 0x181L;
            if (suggestionsDirty != 0L) {
                // read viewModel.suggestions.getValue()
                LiveData<List<ContentEntity>> viewModelSuggestions = null;
                if (viewModel != null) {
                    viewModelSuggestions = viewModel.suggestions;
                }
                // Re-registering slot 0 on each pass keeps the binding observing the current view
                // model's suggestions and drops the previous object; passing null removes the
                // observer.
                updateLiveDataRegistration(0, viewModelSuggestions);
                if (viewModelSuggestions != null) {
                    viewModelSuggestionsGetValue = viewModelSuggestions.getValue();
                }
                viewModelSuggestionsNull = (viewModelSuggestionsGetValue == null);
                if (suggestionsDirty != 0L) {
                    if (viewModelSuggestionsNull) {
                        // 0x100000 records a null list and 0x80000 a present one; the latter is
                        // checked after this block before isEmpty is called.
                        dirtyFlag |= 0x100000L;
                    } else {
                        dirtyFlag |= 0x80000L;
                    }
                }
            }

            if ((dirtyFlag & 0x182L) != 0L) {
                // read viewModel.query.get()
                ObservableField<String> viewModelQuery1 = null;
                if (viewModel != null) {
                    viewModelQuery1 = viewModel.query;
                }
                // Registering the field means that a change made elsewhere, such as the close
                // button's set(""), comes back through onChangeViewModelQuery.
                updateRegistration(1, viewModelQuery1);
                if (viewModelQuery1 != null) {
                    viewModelQuery = viewModelQuery1.get();
                }
            }

            if ((dirtyFlag & 0x184L) != 0L) {
                // read viewModel.recentResults.getValue()
                LiveData<List<CacheKey>> viewModelRecentResults = null;
                if (viewModel != null) {
                    viewModelRecentResults = viewModel.recentResults;
                }
                updateLiveDataRegistration(2, viewModelRecentResults);
                if (viewModelRecentResults != null) {
                    viewModelRecentResultsGet = viewModelRecentResults.getValue();
                }
            }

            long canSubmitDirty = dirtyFlag & 0x188L;
            if (canSubmitDirty != 0L) {
                // read viewModel.canSubmit.get()
                ObservableBoolean viewModelCanSubmit = null;
                if (viewModel != null) {
                    viewModelCanSubmit = viewModel.canSubmit;
                }
                updateRegistration(3, viewModelCanSubmit);
                boolean viewModelCanSubmitGet = false;
                if (viewModelCanSubmit != null) {
                    viewModelCanSubmitGet = viewModelCanSubmit.get();
                }
                if (canSubmitDirty != 0L) {
                    if (viewModelCanSubmitGet) {
                        dirtyFlag |= 0x40000L;
                    } else {
                        dirtyFlag |= 0x20000L;
                    }
                }
                // 0 is View.VISIBLE and 8 is View.GONE: a submittable state shows the divider and
                // the clear-history text, otherwise both leave the layout.
                canSubmitVisibility = viewModelCanSubmitGet ? 0 : 8;
            }

            long hasQueryDirty = dirtyFlag & 0x190L;
            if (hasQueryDirty != 0L) {
                // read viewModel.hasQuery.get()
                ObservableBoolean viewModelHasQuery = null;
                if (viewModel != null) {
                    viewModelHasQuery = viewModel.hasQuery;
                }
                updateRegistration(4, viewModelHasQuery);
                boolean booleanGetViewModelHasQuery = false;
                if (viewModelHasQuery != null) {
                    booleanGetViewModelHasQuery = viewModelHasQuery.get();
                }
                if (hasQueryDirty != 0L) {
                    if (booleanGetViewModelHasQuery) {
                        dirtyFlag |= 0x4000L;
                    } else {
                        dirtyFlag |= 0x2000L;
                    }
                }
                // When hasQuery is true the close button shows and the clear button hides; when
                // false the reverse holds, so exactly one of the two is visible after this mask is
                // applied.
                closeButtonVisibility = booleanGetViewModelHasQuery ? 0 : 8;
                boolean noQuery = !booleanGetViewModelHasQuery;
                if ((dirtyFlag & 0x190L) != 0L) {
                    if (noQuery) {
                        dirtyFlag |= 0x10000L;
                    } else {
                        dirtyFlag |= 0x8000L;
                    }
                }
                clearButtonVisibility = noQuery ? 0 : 8;
            }

            long isLoadingDirty = dirtyFlag & 0x1a0L;
            if (isLoadingDirty != 0L) {
                // read viewModel.isLoading.get()
                ObservableBoolean viewModelIsLoading = null;
                if (viewModel != null) {
                    viewModelIsLoading = viewModel.isLoading;
                }
                updateRegistration(5, viewModelIsLoading);
                boolean booleanGetViewModelIsLoading = false;
                if (viewModelIsLoading != null) {
                    booleanGetViewModelIsLoading = viewModelIsLoading.get();
                }
                if (isLoadingDirty != 0L) {
                    if (booleanGetViewModelIsLoading) {
                        dirtyFlag |= 0x1000L;
                    } else {
                        dirtyFlag |= 0x800L;
                    }
                }
                // While loading, rootLayout is shown; otherwise it is gone.
                loadingVisibility = booleanGetViewModelIsLoading ? 0 : 8;
            }

            if ((dirtyFlag & 0x1c0L) != 0L) {
                // read viewModel.searchResults.getValue()
                LiveData<List<SearchViewModel.SearchItem>> viewModelSearchResults = null;
                if (viewModel != null) {
                    viewModelSearchResults = viewModel.searchResults;
                }
                updateLiveDataRegistration(6, viewModelSearchResults);
                if (viewModelSearchResults != null) {
                    viewModelSearchResultsGet = viewModelSearchResults.getValue();
                }
            }
        }

        boolean suggestionsEmpty = false;
        // isEmpty is called only when the list was read as non-null in this pass.
        if ((dirtyFlag & 0x80000L) != 0L && viewModelSuggestionsGetValue != null) {
            suggestionsEmpty = viewModelSuggestionsGetValue.isEmpty();
        }
        long emptyTextDirty = dirtyFlag & 0x181L;
        int emptyTextVisibility = 0;
        if (emptyTextDirty != 0L) {
            // the empty text shows when there are no suggestions at all
            if (viewModelSuggestionsNull) {
                suggestionsEmpty = true;
            }
            if (emptyTextDirty != 0L) {
                if (suggestionsEmpty) {
                    dirtyFlag |= 0x400L;
                } else {
                    dirtyFlag |= 0x200L;
                }
            }
            // Example: a null or empty list gives 0 and shows the empty text; a list of three
            // items gives 8 and hides it.
            emptyTextVisibility = suggestionsEmpty ? 0 : 8;
        }

        if ((dirtyFlag & 0x182L) != 0L) {
            // Typing reaches the query through the inverse listener, so this line also sees the
            // user's own text come back.
            TextBindingAdapter.setText(this.searchInput, viewModelQuery);
        }
        if ((dirtyFlag & 0x180L) != 0L) {
            AppCompatAutoCompleteTextView input = this.searchInput;
            // New adapters are built only on a view-model change or a full rebind. This block runs
            // before the two below that cast the existing adapters, so on the first pass those
            // adapters already exist.
            input.setAdapter(new DropdownAdapter(input.getContext()));
            RecyclerView list = this.resultList;
            // the result list is laid out as a three-column grid
            if ("grid" == "grid") {
                list.setLayoutManager(new GridLayoutManager(list.getContext(), 3));
            }
            // The grid's adapter is built with the current view model and is replaced whenever the
            // view model is.
            list.setAdapter(new SearchAdapter(viewModel));
        }
        if ((dirtyFlag & 0x1c0L) != 0L) {
            AutoCompleteTextView input = this.searchInput;
            // Search results feed the input's dropdown, while suggestions feed the grid list
            // further down.
            DropdownAdapter dropdownAdapter = (DropdownAdapter) input.getAdapter();
            // A null result list leaves the dropdown's previous entries in place.
            if (dropdownAdapter != null && viewModelSearchResultsGet != null) {
                dropdownAdapter.clear();
                dropdownAdapter.addAll(viewModelSearchResultsGet);
                dropdownAdapter.notifyDataSetChanged();
            }
        }
        if ((dirtyFlag & 0x100L) != 0L) {
            // Installed once on a full rebind: the change listener sends edits to onTextChanged,
            // and the inverse listener writes them into query.
            TextBindingAdapter.setTextWatcher(this.searchInput, textChangeListener, searchInputTextAttrChanged);
            // Clicks are routed as follows: the clear button posts the searchState event (id 2),
            // the close button empties the query (id 3), the clear-history text submits a search
            // (id 4), and the clear-recent text clears stored history (id 5).
            this.clearButton.setOnClickListener(voiceClickListener);
            this.closeButton.setOnClickListener(backClickListener);
            this.clearHistoryText.setOnClickListener(clearHistoryListener);
            this.clearRecentText.setOnClickListener(clearClickListener);
        }
        if ((dirtyFlag & 0x1a0L) != 0L) {
            this.rootLayout.setVisibility(loadingVisibility);
        }
        if ((dirtyFlag & 0x181L) != 0L) {
            this.emptyText.setVisibility(emptyTextVisibility);
            RecyclerView list = this.resultList;
            // A null list leaves the grid's items as they were, even though the empty text is then
            // shown.
            if (viewModelSuggestionsGetValue != null) {
                ((SearchAdapter) list.getAdapter()).setItems(viewModelSuggestionsGetValue);
            }
        }
        if ((dirtyFlag & 0x190L) != 0L) {
            this.clearButton.setVisibility(clearButtonVisibility);
            this.closeButton.setVisibility(closeButtonVisibility);
        }
        if ((dirtyFlag & 0x188L) != 0L) {
            this.recentDivider.setVisibility(canSubmitVisibility);
            this.clearHistoryText.setVisibility(canSubmitVisibility);
        }
        if ((dirtyFlag & 0x184L) != 0L) {
            // rebuild one chip per recent search
            ChipGroup group = this.chipGroup;
            // A null list leaves the existing chips untouched. Otherwise every chip is
            // rebuilt, tagged with its CacheKey, and given listeners that hold the current view
            // model.
            if (viewModelRecentResultsGet != null) {
                // Clearing first stops chips from piling up when the list is read again.
                group.removeAllViews();
                for (CacheKey recentItem : viewModelRecentResultsGet) {
                    Chip chip = (Chip) LayoutInflater.from(group.getContext())
                            .inflate(R.layout.search_chips, group, false);
                    chip.setText(recentItem.key);
                    chip.setCloseIconVisible(true);
                    chip.setTag(recentItem);
                    // Listeners capture the view model from this pass; because mask 0x184 includes
                    // 0x80, replacing the view model rebuilds the chips whenever the recent list
                    // is non-null.
                    chip.setOnCloseIconClickListener(new ChipRemoveListener(group, chip, viewModel));
                    chip.setOnClickListener(new ChipClickListener(viewModel));
                    group.addView(chip);
                }
            }
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true until executeBindings takes and clears the bits.
            return dirtyFlags != 0;
        }
    }

    private boolean onChangeViewModelRecentResults(LiveData<List<CacheKey>> recentResults, int i) {
        // fieldId 0 is the data binding library's id for a change to the whole observable, which
        // is what these fields report; returning true makes the library schedule a rebind.
        if (i == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelIsLoading(ObservableBoolean isLoading, int i) {
        if (i == 0) {
            synchronized (this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelSearchResults(LiveData<List<SearchViewModel.SearchItem>> searchResults, int i) {
        if (i == 0) {
            synchronized (this) {
                dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelSuggestions(LiveData<List<ContentEntity>> suggestions, int i) {
        if (i == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelCanSubmit(ObservableBoolean canSubmit, int i) {
        if (i == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelHasQuery(ObservableBoolean hasQuery, int i) {
        if (i == 0) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelQuery(ObservableField<String> query, int i) {
        if (i == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any id other than the view model's 24 is refused with false.
        if (24 == variableId) {
            setViewModel((SearchViewModel) variable);
        } else {
            return false;
        }
        return true;
    }
}
