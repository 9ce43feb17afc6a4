/*
 * Search screen over SearchViewModel. onCreate builds the view model through
 * AppUtils.createDatabaseViewModel, logs the screen view, and registers a launcher handled by
 * SpeechResultHandler. The view limits the input field to letters and digits and observes four
 * LiveData fields with separate observers. onResume shows the action bar. onDestroy unregisters
 * the launcher and queues CacheClearTask, with the repository and 3, on the database executor.
 */
package app.screens;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.activity.result.ActivityResultLauncher;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;

import com.galrano.android.database.GalraNoRoomDatabase;

import animation.listeners.AppUtils;
import api.ContentRepository;
import app.data.ContentConverters;
import app.tasks.CacheClearTask;
import app.ui.binding.SearchBindingBase;
import app.viewmodel.SearchViewModel;

public class SearchFragment extends BaseFragment
{
    public static final int DEFAULT_INDEX = 0;
    public SearchBindingBase binding = null;
    public SearchViewModel viewModel7 = null;
    public ActivityResultLauncher<Intent> launcher;
    /**
     * A single instance is reused for every view, since AlphanumericFilter keeps no state between
     * calls.
     */
    public final AlphanumericFilter alnumFilter = new AlphanumericFilter();

    public SearchFragment() {
    }

    @Override
    public final boolean isSwipeEnabled() {
        return false;
    }

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel7 = (SearchViewModel) AppUtils.createViewModel(this, SearchViewModel.class,
                AppUtils.createDatabaseViewModel(activity));
        // Assigned to the inherited viewModel field as well, which onCreateView casts back to
        // SearchViewModel.
        viewModel = viewModel7;

        ContentConverters.logScreenView(activity, SearchFragment.class.getSimpleName(), "search");

        // Registered in onCreate, before the fragment starts, as the activity result API requires.
        // Results go to SpeechResultHandler with this fragment.
        launcher = registerForActivityResult(new androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult(), new SpeechResultHandler(SearchFragment.this));
    }

    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState)
    {
        binding = SearchBindingBase.inflate(inflater, container, false);
        binding.setViewModel((SearchViewModel) viewModel);
        EditText view = binding.searchInput;
        // setFilters replaces every filter set in the layout, such as a maximum length, with this
        // single filter.
        view.setFilters(new InputFilter[]{alnumFilter});
        // Reset to true for each new view, before the binding owner and observers are set.
        viewModel7.hasResults.set(Boolean.TRUE);
        return binding.getRoot();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        viewModel7.searchLive.observe(getViewLifecycleOwner(), new SpeechRecognizeObserver(this));
        viewModel7.resultLive.observe(getViewLifecycleOwner(), new ContentDetailObserver(this));
        viewModel7.submitLive.observe(getViewLifecycleOwner(), new SearchAnalyticsObserver2(this));
        viewModel7.errorLive.observe(getViewLifecycleOwner(), new SearchAnalyticsObserver(this));
        // The recent searches show with the screen: their query starts with the trigger.
        viewModel7.recentState.setValue(Boolean.TRUE);
    }

    @Override
    public final void onDestroyView()
    {
        super.onDestroyView();
        viewModel7.searchLive.removeObservers(this);
        viewModel7.resultLive.removeObservers(this);
        viewModel7.submitLive.removeObservers(this);
        viewModel7.errorLive.removeObservers(this);
        binding.unbind();
        binding = null;
    }

    @Override
    public final void onResume() {
        super.onResume();
        ActionBar actionBar = activity.getSupportActionBar();
        actionBar.show();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // After this the launcher can no longer be used, and a new fragment registers its own in
        // onCreate.
        launcher.unregister();
        ContentRepository api = viewModel7.repository;
        // Runs off the main thread on the database executor, with the repository read before the
        // task is queued.
        GalraNoRoomDatabase.executor.execute(new CacheClearTask(api, 3));
    }
}
