package app.screens;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.ViewDataBinding;

import app.api.response.PaymentResponse;
import app.core.ConfigPreferences;
import app.ui.binding.RecyclerBinding;
import app.viewmodel.ListViewModel;

import animation.listeners.AppUtils;

import com.galrano.android.R;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.util.ArrayList;

public class UpiAppListFragment extends BottomSheetDialogFragment {
    /**
     * Holds ConfigPreferences, from which UpiPayObserver reads the payee id.
     */
    public ConfigPreferences upiHelper;
    public ListViewModel viewModel = null;
    public RecyclerBinding binding = null;
    public PaymentResponse.PaymentOrder order = null;
    public ArrayList<UpiIntentApp> upiApps = new ArrayList<>();
    public AppCompatActivity activity = null;

    /**
     * One row of the sheet, built from a ResolveInfo: label, package name, lowercase label as key,
     * and icon.
     */
    public static final class UpiIntentApp {
        public Drawable appIcon;
        public String appName;
        public String appPackageName;
        public String key;

        public UpiIntentApp(String appName, String appPackageName, String key, Drawable appIcon) {
            this.appName = appName;
            this.appPackageName = appPackageName;
            this.key = key;
            this.appIcon = appIcon;
        }

        @Override
        public final String toString() {
            StringBuilder builder = android.support.v4.media.b_2.j("UPIIntentApps{appName='");
            com.google.android.gms.internal.measurement.a_2.j(builder, this.appName, '\'', ", appPackageName='");
            com.google.android.gms.internal.measurement.a_2.j(builder, this.appPackageName, '\'', ", key='");
            com.google.android.gms.internal.measurement.a_2.j(builder, this.key, '\'', ", appIcon=");
            return builder.append(this.appIcon).append('}').toString();
        }
    }

    @Override // androidx.fragment.app.Fragment
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must be an AppCompatActivity or this cast throws; onAttach runs before
        // onCreate, so activity is set when onCreate uses it.
        this.activity = (AppCompatActivity) context;
    }

    @Override // androidx.fragment.app.Fragment
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.viewModel = (ListViewModel) AppUtils.createViewModel(this, ListViewModel.class, AppUtils.createRepositoryViewModel(this.activity));
        // Arguments must carry a serializable PaymentOrder under order; UpiPayObserver reads it
        // again when an app is picked.
        this.order = (PaymentResponse.PaymentOrder) getArguments().getSerializable("order");
        this.upiApps.clear();
        // list every installed app that handles upi://pay
        Intent intent = new Intent("android.intent.action.VIEW");
        intent.setData(new Uri.Builder().scheme("upi").authority("pay").build());
        for (ResolveInfo resInfo : this.activity.getPackageManager().queryIntentActivities(intent, 0)) {
            String packageName = resInfo.activityInfo.packageName;
            CharSequence label = resInfo.loadLabel(this.activity.getPackageManager());
            Drawable icon = resInfo.loadIcon(this.activity.getPackageManager());
            // key is the label lowercased under the default locale.
            UpiIntentApp upiApp = new UpiIntentApp(label.toString(), packageName, label.toString().toLowerCase(), icon);
            this.upiApps.add(upiApp);
        }
        // The view model gets this same list object, so the binding shows exactly these entries.
        this.viewModel.items = this.upiApps;
        this.upiHelper = ConfigPreferences.getInstance(this.activity);
    }

    @Override // androidx.fragment.app.Fragment
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        RecyclerBinding dataBinding = (RecyclerBinding) androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.fragment_u_p_i_app_list, container, false, null);
        this.binding = dataBinding;
        dataBinding.setViewModel(this.viewModel);
        return this.binding.getRoot();
    }

    @Override // androidx.fragment.app.Fragment
    public void onDestroyView() {
        super.onDestroyView();
        this.viewModel.clickLiveData.removeObservers(getViewLifecycleOwner());
        // Unbinding and nulling the binding releases the destroyed views after the clickLiveData
        // observers are removed.
        this.binding.unbind();
        this.binding = null;
    }

    @Override // androidx.fragment.app.Fragment
    public void onDestroy() {
        super.onDestroy();
    }

    @Override // androidx.fragment.app.Fragment
    public void onViewCreated(View view, Bundle savedInstanceState) {
        this.binding.setLifecycleOwner(getViewLifecycleOwner());
        this.viewModel.clickLiveData.observe(getViewLifecycleOwner(), new UpiPayObserver(this));
    }

    /** Closes the UPI app sheet once the payment's result has come back to the activity. */
    public final void finishSelection() {
        dismiss();
    }
}
