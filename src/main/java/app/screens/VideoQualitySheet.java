/*
 * Bottom sheet that inflates fragment_change_video_quality and binds it to a
 * ConfirmDialogViewModel. It can only be attached to MoreActivity, whose context also supplies the
 * repository for the model. When resultLiveData emits true, DismissSheetObserver closes the sheet.
 * References are released in reverse order of setup: the binding and observer in onDestroyView,
 * the model in onDestroy, and the activity in onDetach.
 */
package app.screens;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import animation.listeners.AppUtils;
import app.ui.binding.QualityBindingBase;
import app.viewmodel.ConfirmDialogViewModel;
import com.galrano.android.MoreActivity;
import com.galrano.android.R;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public class VideoQualitySheet extends BottomSheetDialogFragment
{
    public ConfirmDialogViewModel viewModel = null;
    public QualityBindingBase binding = null;
    public MoreActivity activity = null;
    public final static int DEFAULT_VALUE = (0);

    @Override
    public void onAttach(Context context)
    {
        super.onAttach(context);
        // The cast throws ClassCastException for any host other than MoreActivity.
        activity = (MoreActivity) context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // Runs after onAttach, so activity is already set when the settings repository is created.
        viewModel = (ConfirmDialogViewModel) AppUtils.createViewModel(this, ConfirmDialogViewModel.class, AppUtils.createSettingsViewModel(activity));
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState)
    {

        binding = (QualityBindingBase) androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.fragment_change_video_quality, container, false, null);
        binding.setViewModel(viewModel);
        return binding.getRoot();
    }

    @Override
    public void onDestroy()
    {
        super.onDestroy();
        viewModel = null;
    }

    @Override
    public void onDestroyView()
    {
        super.onDestroyView();
        binding.unbind();
        binding = null;
        // The observer was registered with the fragment itself as owner, which outlives the view.
        // It is removed here so that a recreated view does not add a second one.
        viewModel.resultLiveData.removeObservers(this);
    }


    @Override
    public void onDetach()
    {
        super.onDetach();
        activity = null;
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        viewModel.resultLiveData.observe(this, new DismissSheetObserver(this));
    }

}
