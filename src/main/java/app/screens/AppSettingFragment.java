/*
 * Backs a settings screen. onCreate obtains a SettingsViewModel from AppUtils. onCreateView
 * inflates the data-bound layout, hands it the view model and asks the view model to load the
 * personal tab. onViewCreated then subscribes three observers for the view's lifecycle.
 * onDestroyView undoes this: it disposes the view model's five subscriptions, drops the lock
 * observers and unbinds the layout.
 */
package app.screens;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import animation.listeners.AppUtils;

import app.ui.binding.SettingsBinding;
import app.viewmodel.SettingsViewModel;

import com.galrano.android.R;

public class AppSettingFragment extends BaseFragment {
    public static final int TAB_INDEX = 0;
    public SettingsBinding binding;
    public SettingsViewModel viewModel = null;

    @Override // app.screens.BaseFragment, androidx.fragment.app.Fragment
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The view model is made before any view exists, so onCreateView and onViewCreated can
        // rely on it being set.
        this.viewModel = (SettingsViewModel) AppUtils.createViewModel(this, SettingsViewModel.class, AppUtils.createSettingsViewModel(this.activity));
    }

    @Override // androidx.fragment.app.Fragment
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        SettingsBinding settingsBinding = (SettingsBinding) androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.fragment_app_setting, container, false, null);
        this.binding = settingsBinding;
        settingsBinding.setViewModel(this.viewModel);
        SettingsViewModel settingsViewModel = this.viewModel;
        settingsViewModel.getClass();
        // A failure while loading is only printed, so the screen still appears with whatever the
        // view model already holds.
        try {
            settingsViewModel.loadPersonalTabData();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return this.binding.getRoot();
    }

    @Override // androidx.fragment.app.Fragment
    public void onDestroyView() {
        super.onDestroyView();
        SettingsViewModel settingsViewModel = this.viewModel;
        // Disposing all five stops results arriving for a view that is gone; a new view loads
        // again from onCreateView.
        settingsViewModel.disposeSubscription(settingsViewModel.subscription1);
        SettingsViewModel settingsViewModel2 = this.viewModel;
        settingsViewModel2.disposeSubscription(settingsViewModel2.subscription2);
        SettingsViewModel settingsViewModel3 = this.viewModel;
        settingsViewModel3.disposeSubscription(settingsViewModel3.subscription3);
        SettingsViewModel settingsViewModel4 = this.viewModel;
        settingsViewModel4.disposeSubscription(settingsViewModel4.subscription4);
        SettingsViewModel settingsViewModel5 = this.viewModel;
        settingsViewModel5.disposeSubscription(settingsViewModel5.subscription5);
        this.viewModel.lockLiveData.removeObservers(this);
        // Nulling the binding releases the destroyed views while the fragment lives on; it is
        // valid again only after the next onCreateView.
        this.binding.unbind();
        this.binding = null;
    }

    @Override // androidx.fragment.app.Fragment
    public void onDetach() {
        super.onDetach();
    }

    @Override // app.screens.BaseFragment
    public final boolean isSwipeEnabled() {
        // BackClickListener calls this on click, so the back control closes the whole host
        // activity from this screen.
        this.activity.finish();
        return true;
    }

    @Override // androidx.fragment.app.Fragment
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.binding.setLifecycleOwner(getViewLifecycleOwner());
        // With mode 0, SwitchingObserver opens the security lock screen when a true event arrives
        // on lockLiveData.
        this.viewModel.lockLiveData.observe(getViewLifecycleOwner(), new SwitchingObserver(this, 0));
        this.viewModel.switchLiveData.observe(getViewLifecycleOwner(), new SwitchObserver2(this, 0));
        this.viewModel.dispatchLiveData.observe(getViewLifecycleOwner(), new DispatchObserver(this, 0));
    }
}
