/*
 * Customer-support screen that inflates fragment_contact_us through data binding and binds it to a
 * SeriesDetailsViewModel built with the host activity's repository factory. The host activity is
 * captured in onAttach, used in onCreate to build the view model, and dropped in onDetach. The
 * binding exists only between onCreateView and onDestroyView.
 */
package app.screens;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.galrano.android.R;

import animation.listeners.AppUtils;
import app.ui.binding.ProfileFormBinding;
import app.viewmodel.SeriesDetailsViewModel;
import events.ContentConverters;

public class ContactUsFragment extends BaseFragment {
    public ProfileFormBinding binding;
    public AppCompatActivity hostActivity = null;
    public SeriesDetailsViewModel supportViewModel = null;

    @Override
    public final void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The cast assumes the host is an AppCompatActivity. onAttach runs before onCreate, so
        // hostActivity is already set when the view model is built.
        hostActivity = (AppCompatActivity) context;
    }

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Assigns both the inherited viewModel field and the typed supportViewModel, so
        // onCreateView binds that same instance.
        viewModel = supportViewModel = (SeriesDetailsViewModel) AppUtils.obtainViewModel(this, SeriesDetailsViewModel.class, AppUtils.createRepositoryViewModel(hostActivity));
        ContentConverters.logEvent(getActivity(), ContactUsFragment.class.getSimpleName(), "customersupport");
    }

    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_contact_us, container, false);
        binding.setViewModel(supportViewModel);
        return binding.getRoot();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        supportViewModel = null;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Unbinds before dropping the reference, so the destroyed layout stops being updated from
        // the view model.
        binding.unbind();
        binding = null;
    }

    @Override
    public final void onDetach() {
        super.onDetach();
        hostActivity = null;
    }

    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.setLifecycleOwner(getViewLifecycleOwner());
    }

    @Override
    public final boolean isSwipeEnabled() {
        activity.finish();
        return true;
    }
}
