/*
 * Profile editing screen over AccountViewModel2. onCreate attaches a DelegatingApi to the view
 * model and requests the profile through fetchProfile with handlers built with 3. It also
 * registers a launcher whose results go to ImagePickResultCallback, and logs the screen view. The
 * view binds the view model as item data together with a ViewState holder, and ImagePickObserver
 * and StateObserver watch two of its LiveData fields.
 */
package app.screens;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResultLauncher;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import api.DelegatingApi;
import animation.listeners.AppUtils;
import app.callback.ErrorConsumer2;
import app.callback.StateConsumer;
import app.data.ContentConverters;
import app.ui.ViewState;
import app.ui.binding.EditFormBinding;
import app.viewmodel.AccountViewModel2;

public class MyProfileFragment extends BaseFragment
{
    public static final int DEFAULT_CODE = 0;
    public EditFormBinding binding;
    public AccountViewModel2 viewModel4 = null;
    public ActivityResultLauncher<Intent> resultLauncher;

    public MyProfileFragment() {
    }

    @Override
    public final boolean isSwipeEnabled() {
        // Finishes the host activity as a side effect of being asked, then reports swiping as
        // enabled.
        activity.finish();
        return true;
    }

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        viewModel4 = (AccountViewModel2) AppUtils.createViewModel(this, AccountViewModel2.class,
                AppUtils.createRepositoryViewModel(activity));
        viewModel = viewModel4;
        AccountViewModel2 vm = viewModel4;
        DelegatingApi accountApi = AppUtils.createSettingsViewModel(activity);
        // The same DelegatingApi object is stored as pendingDisposable and makes the request
        // below.
        vm.pendingDisposable = accountApi;
        ql.d_2 single = accountApi.fetchProfile();
        StateConsumer onSuccess = new StateConsumer(vm, 3);
        ErrorConsumer2 onError = new ErrorConsumer2(vm, 3);
        im.c_2 task = new im.c_2<>(onSuccess, onError);
        // Kept before subscribing: the flag comes on another thread, where StateConsumer disposes
        // saveAction as it arrives.
        vm.saveAction = task;
        single.d(task);

        // Registered in onCreate on every creation, so it is in place before the fragment starts,
        // as the activity result API requires.
        resultLauncher = registerForActivityResult(
                new androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult(),
                new ImagePickResultCallback(this));

        ContentConverters.logScreenView(activity, MyProfileFragment.class.getSimpleName(), "profile");
    }

    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState)
    {
        binding = EditFormBinding.inflate(inflater, container, false);
        View view = binding.getRoot();
        binding.setItemData(viewModel4);
        // ViewState wraps this inflation's binding, so each recreated view gets its own holder.
        ViewState itemHolder = new ViewState(binding);
        binding.setItemHolder(itemHolder);
        return view;
    }

    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.setLifecycleOwner(this.getViewLifecycleOwner());
        viewModel4.errorLive.observe(getViewLifecycleOwner(), new ImagePickObserver(this));
        // Both observers are tied to the view lifecycle owner, so LiveData drops them when this
        // view is destroyed.
        viewModel4.resultState.observe(getViewLifecycleOwner(), new StateObserver(this));
    }
}
