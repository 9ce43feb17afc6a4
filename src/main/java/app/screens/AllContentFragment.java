/*
 * Shows the content list screen, optionally narrowed to one category passed in the "category"
 * argument. onCreate builds the HomeViewModel and sets its seasonId from the category's photoUrl.
 * It then attaches a settings repository as dataSource, subscribes to loadSettings, and fetches
 * the activity-scoped ProfileViewModel2 and the family filter preference. onCreateView and
 * onViewCreated bind the layout and register observer classes on view-lifecycle LiveData;
 * CategoryObserver swaps a nested copy of this fragment into its child container. onActivityResult
 * repeats the settings load, onDestroyView unbinds, and onDestroy then clears the view models.
 */
package app.screens;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;

import animation.listeners.AppUtils;
import app.content.ContentConverters;
import app.core.ConfigPreferences;
import api.DelegatingApi;
import app.data.model.ContentEntity;
import app.data.model.Profile;
import app.data.model.Genre;
import app.observers.Disposable;
import app.reactive.Single;
import app.ui.binding.ScrollableListBaseBinding;
import app.viewmodel.ErrorLogger;
import app.viewmodel.HomeViewModel;
import app.viewmodel.ProfileViewModel2;
import app.viewmodel.SwitchConsumer2;
import com.galrano.android.LandscapePlayerLayoutActivity;
import com.galrano.android.R;
import java.util.HashMap;

public class AllContentFragment extends BaseFragment {

	public static final int DEFAULT_ID = 0;
	public ScrollableListBaseBinding binding = null;
	public ProfileViewModel2 homeViewModel;
	public Profile category = null;
	public HomeViewModel viewModel9 = null;
	public HashMap cache = new HashMap();

	/**
	 * Builds the intent for the landscape player. It always sends seasonIndex 0 with the first
	 * entry of seasonsLive, so seasonsLive must already hold a non-empty list or get(0) throws. An
	 * episodeIndex of -1 means no episode is chosen and the key is left out: buildPlayerIntent(f,
	 * 3) carries episodeIndex 3, while buildPlayerIntent(f, -1) carries none.
	 */
	public static Intent buildPlayerIntent(AllContentFragment fragment, int episodeIndex) {
		Genre season = fragment.viewModel9.seasonsLive.getValue().get(0);
		ContentEntity content = fragment.viewModel9.contentLive.getValue();
		Bundle extras = new Bundle();
		extras.putBoolean("isTrailer", false);
		if(episodeIndex != -1) {
			extras.putInt("episodeIndex", episodeIndex);
		}

		extras.putInt("seasonIndex", 0);
		// A null content or season is skipped rather than stored, so the receiver sees the key
		// absent instead of holding a null.
		if(content != null) {
			extras.putSerializable("content", content);
		}

		if(season != null) {
			extras.putSerializable("season", season);
		}

		Intent intent = new Intent(fragment.activity, LandscapePlayerLayoutActivity.class);
		intent.putExtras(extras);
		return intent;
	}
	
	@Override
	public final boolean isSwipeEnabled() {
		return false;
	}

	@Override
	public final void onActivityCreated(Bundle bundle) {
		super.onActivityCreated(bundle);
		// Only the unfiltered variant, with no category argument, listens to the profile names.
		// The observer is owned by the activity, so it outlives this fragment's view and is
		// removed by hand in onDestroy.
		if(category == null){
			homeViewModel.nameLiveData.observe(activity, new ContentAccessObserver(this));
		}
	}

	
	@Override
	public final void onActivityResult(int requestCode, int resultCode, Intent data) {
		HomeViewModel model;
		Single single;
		SwitchConsumer2 onSuccess;
		ErrorLogger onError;
		Disposable observer;
		// -1 is Activity.RESULT_OK, and any other result, including cancel, leaves the data alone.
		// The reload mirrors the subscription in onCreate and replaces listDisposable with the new
		// observer.
		if(resultCode == -1) {
			model = this.viewModel9;
			single = model.dataSource.loadSettings();
			onSuccess = new SwitchConsumer2(model, 0);
			onError = new ErrorLogger(model, 0);
			observer = new Disposable(onSuccess, onError);
			single.subscribe(observer);
			model.listDisposable = observer;
		}

	}

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Without arguments, category stays null, which makes this the "all content" variant.
		if(this.getArguments() != null) {
			Profile argument = (Profile)this.getArguments().getSerializable("category");
			this.category = argument;
		}

		HomeViewModel created = (HomeViewModel)AppUtils.obtainViewModel(this, HomeViewModel.class, AppUtils.createDatabaseViewModel(this.activity));
		this.viewModel9 = created;
		// viewModel9 and the base class's viewModel hold the same instance; onCreateView casts
		// viewModel back to HomeViewModel for the binding.
		this.viewModel = created;
		Profile selected = this.category;
		// The category's photoUrl doubles as the season id, the same value CategoryObserver uses
		// as this fragment's tag.
		if(selected != null) {
			String seasonId = selected.photoUrl;
			created.seasonId = seasonId;
		}

		DelegatingApi repository = AppUtils.createSettingsViewModel(this.activity);
		HomeViewModel model = this.viewModel9;
		model.getClass();
		// onActivityResult later reloads through this same dataSource field, so it has to be set
		// here.
		model.dataSource = repository;
		Single single = repository.loadSettings();
		SwitchConsumer2 onSuccess = new SwitchConsumer2(model, 0);
		ErrorLogger onError = new ErrorLogger(model, 0);
		single.getClass();
		Disposable observer = new Disposable(onSuccess, onError);
		single.subscribe(observer);
		// Keeping the observer in listDisposable gives the view model a handle on this
		// subscription; a reload overwrites it.
		model.listDisposable = observer;
		String screenName = AllContentFragment.class.getSimpleName();
		String screenGroup = "AllHome";
		ContentConverters.trackScreen(this.activity, screenName, screenGroup);
		AppCompatActivity hostActivity = this.activity;
		// A provider keyed on the activity returns the same ProfileViewModel2 to every fragment of
		// that activity, so the names observed in onActivityCreated are shared state.
		ViewModelProvider provider = new ViewModelProvider(hostActivity);
		Class profileClass = ProfileViewModel2.class;
		ProfileViewModel2 profileModel = (ProfileViewModel2)provider.get(profileClass);
		this.homeViewModel = profileModel;
		AppCompatActivity preferencesActivity = this.activity;
		ConfigPreferences preferences = ConfigPreferences.getInstance(preferencesActivity);
		HomeViewModel target = this.viewModel9;
		// The family filter preference is copied into isSeries once per creation; later changes to
		// the preference are not seen until the fragment is created again.
		boolean familyFilter = preferences.familyFilter;
		target.isSeries = familyFilter;
	}

	@Override
	public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		boolean attachToParent = false;
		// attachToParent is false because the fragment framework adds the returned root to the
		// container itself.
		ScrollableListBaseBinding inflated = (ScrollableListBaseBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_all_content, container, attachToParent, null);
		this.binding = inflated;
		HomeViewModel boundModel = (HomeViewModel)this.viewModel;
		inflated.setViewModel(boundModel);
		HomeViewModel dataModel = this.viewModel9;
		LifecycleOwner dataOwner = this.getViewLifecycleOwner();
		LoginFlagObserver dataObserver = new LoginFlagObserver(this);
		// These observers are tied to the view lifecycle, so LiveData drops them when the view is
		// destroyed, and a recreated view registers fresh ones without duplicates.
		dataModel.dataLive.observe(dataOwner, dataObserver);
		HomeViewModel eventModel = this.viewModel9;
		LifecycleOwner eventOwner = this.getViewLifecycleOwner();
		FlagRunObserver eventObserver = new FlagRunObserver(this);
		eventModel.eventLive.observe(eventOwner, eventObserver);
		HomeViewModel messageModel = this.viewModel9;
		LifecycleOwner messageOwner = this.getViewLifecycleOwner();
		AgeGateObserver messageObserver = new AgeGateObserver(this);
		messageModel.messageLive.observe(messageOwner, messageObserver);
		View root = this.binding.getRoot();
		return root;
	}

	@Override
	public final void onDestroy() {
		super.onDestroy();
		this.viewModel9 = null;
		this.viewModel = null;
		ProfileViewModel2 profileModel = this.homeViewModel;
		if(profileModel != null) {
			LiveData names = profileModel.nameLiveData;
			AppCompatActivity hostActivity = this.activity;
			names.removeObservers(hostActivity);
		}
	}

	@Override
	public final void onDestroyView() {
		super.onDestroyView();
		HomeViewModel detailModel = this.viewModel9;
		LiveData detailTrigger = detailModel.detailTrigger;
		detailTrigger.removeObservers(this);
		HomeViewModel posterModel = this.viewModel9;
		LiveData posterTrigger = posterModel.posterTrigger;
		posterTrigger.removeObservers(this);
		// This runs before onDestroy, so viewModel9 is still set above. Once binding is nulled,
		// any use of it before the next onCreateView throws.
		this.binding.unbind();
		this.binding = null;
	}

	@Override
	public final void onPause() {
		super.onPause();
	}

	@Override
	public final void onResume() {
		super.onResume();
		// The bar is shown on each resume, so it is visible whenever this screen returns to the
		// foreground.
		this.activity.getSupportActionBar().show();
	}

	@Override
	public final void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		LifecycleOwner bindingOwner = this.getViewLifecycleOwner();
		// Giving the binding the view lifecycle owner lets LiveData expressions in the layout
		// update, and stop, together with the view.
		this.binding.setLifecycleOwner(bindingOwner);
		HomeViewModel posterModel = this.viewModel9;
		LifecycleOwner posterOwner = this.getViewLifecycleOwner();
		PosterClickObserver posterObserver = new PosterClickObserver(this);
		posterModel.posterTrigger.observe(posterOwner, posterObserver);
		HomeViewModel detailModel = this.viewModel9;
		LifecycleOwner detailOwner = this.getViewLifecycleOwner();
		ContentOpenObserver detailObserver = new ContentOpenObserver(this);
		detailModel.detailTrigger.observe(detailOwner, detailObserver);
		HomeViewModel statusModel = this.viewModel9;
		LifecycleOwner statusOwner = this.getViewLifecycleOwner();
		GenreObserver statusObserver = new GenreObserver(this);
		statusModel.statusLive.observe(statusOwner, statusObserver);
		HomeViewModel categoryModel = this.viewModel9;
		LifecycleOwner categoryOwner = this.getViewLifecycleOwner();
		CategoryObserver categoryObserver = new CategoryObserver(this);
		// Category selections arrive on unusedLive, and CategoryObserver turns them into nested
		// fragments.
		categoryModel.unusedLive.observe(categoryOwner, categoryObserver);
	}
}
