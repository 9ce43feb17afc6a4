/*
 * Base for the app's screens. It holds the host activity from attach to detach, launches the login
 * and "more" screens for a result, shows toasts, and logs purchases to Facebook and Firebase
 * analytics. Once the view exists it wires an optional back button and the view model's error,
 * toast and info events. A subclass must set viewModel before onViewCreated runs, as ReelFragment
 * does in onCreate, or none of those events are observed. Each subclass also says whether swiping
 * is allowed.
 */
package app.screens;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.collection.ArrayMap;
import androidx.fragment.app.Fragment;

import com.galrano.android.LoginActivity;
import com.galrano.android.MoreActivity;
import com.galrano.android.R;
import com.google.firebase.analytics.FirebaseAnalytics;

import app.analytics.FacebookEventLogger;
import app.viewmodel.BaseViewModel;

public abstract class BaseFragment extends Fragment {
  /**
   * Non-null only between onAttach and onDetach; every helper below dereferences it, so calling
   * them while detached throws.
   */
  public AppCompatActivity activity = null;
  public BaseViewModel viewModel = null;
  public ProgressBar progressBar = null;

  public BaseFragment() {}

  public final void openLoginScreen() {
    Bundle bundle = new Bundle();
    final Intent intent = new Intent(getContext(), LoginActivity.class);
    intent.putExtra("action", 7);
    intent.putExtras(bundle);
    // Both launches use request code 4000, so the result returns to this fragment's
    // onActivityResult under that code, and the "action" extra picks what the target screen does.
    activity.startActivityFromFragment(this, intent, 4000);
  }

  public final void openMoreScreen() {
    Intent intent = new Intent(activity, MoreActivity.class);
    intent.putExtra("action", 3);
    activity.startActivityFromFragment(this, intent, 4000);
  }

  public final void showToast(String text) {
    Toast.makeText(activity, text, Toast.LENGTH_SHORT).show();
  }

  /** The same as showToast, under the name the error observer calls. */
  public final void showMessage(String text) {
    showToast(text);
  }

  /**
   * Any exception is caught and printed, including NumberFormatException from a non-numeric price,
   * so a bad price means the event is silently not logged; for example, price "4.99" is sent as
   * 4.99.
   */
  public final void logPurchaseFacebook(String productID, String price, String priceCurrencyCode) {
    try {
      ArrayMap<String, Object> params = new ArrayMap<>();
      params.put("fb_num_items", 1);
      params.put("fb_content_type", "subscription");
      params.put("fb_content_id", productID);
      params.put("fb_currency", priceCurrencyCode);
      FacebookEventLogger.getInstance()
          .logEvent(
              "fb_mobile_purchase",
              params,
              Double.valueOf(price),
              activity);
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  public final void logPurchaseFirebase(String price, String transactionId, String priceCurrencyCode) {
    // Unlike the Facebook path, nothing is caught here: a non-numeric price throws to the caller,
    // and a null price becomes the text "null", which also fails to parse.
    double valueToSum = Double.parseDouble("" + price);
    Bundle params = new Bundle();
    params.putString("currency", priceCurrencyCode);
    params.putString("transaction_id", transactionId);
    params.putDouble("value", valueToSum);
    FirebaseAnalytics.getInstance(activity).logEvent("purchase", params);
  }

  @Override
  public void onAttach(@NonNull Context context) {
    super.onAttach(context);
    // Throws ClassCastException if the host is not an AppCompatActivity.
    activity = (AppCompatActivity) context;
  }

  @Override
  public void onDetach() {
    super.onDetach();
    activity = null;
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
  }

  @Override
  public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // The back button is optional; layouts without btn_back_nav simply get no listener.
    AppCompatImageView btnBackNav = (AppCompatImageView) view.findViewById(R.id.btn_back_nav);
    if (btnBackNav != null) btnBackNav.setOnClickListener(new BackClickListener(this));
    // The observers are tied to the view lifecycle, so they stop when the view is destroyed and
    // are added again for each new view.
    if (viewModel != null) {
      viewModel.errorEvent.observe(getViewLifecycleOwner(), new ErrorMessageObserver(this));
      viewModel.toastEvent.observe(getViewLifecycleOwner(), new ToastObserver(this));
      viewModel.infoEvent.observe(getViewLifecycleOwner(), new NoOpStringObserver());
    }
  }

  public abstract boolean isSwipeEnabled();
}
