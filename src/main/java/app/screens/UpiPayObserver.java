package app.screens;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import androidx.lifecycle.Observer;

import app.callback.Event;

import com.galrano.android.R;

import java.math.BigDecimal;

public final class UpiPayObserver implements Observer {
    public final UpiAppListFragment owner;

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        UpiAppListFragment.UpiIntentApp appItem = (UpiAppListFragment.UpiIntentApp) ((Event) obj).consume();
        if (appItem != null) {
            UpiAppListFragment fragment = this.owner;
            String orderId = fragment.order.orderId;
            // amount is held in paise
            String rupee = BigDecimal.valueOf(fragment.order.amount, 2).toPlainString();
            // The paise stay, so an amount of 12345 is sent as am=123.45.
            Uri uri = new Uri.Builder().scheme("upi").authority("pay").appendQueryParameter("pa", fragment.upiHelper.preferences.getString("upiID2", "")).appendQueryParameter("pn", fragment.getString(R.string.merchant_name)).appendQueryParameter("tr", orderId).appendQueryParameter("tn", fragment.order.userId).appendQueryParameter("am", rupee).appendQueryParameter("cu", "INR").appendQueryParameter("tid", fragment.order.receipt).build();
            Intent intent = new Intent("android.intent.action.VIEW");
            // setPackage pins the intent to the app picked in the sheet rather than offering a
            // chooser.
            intent.setPackage(appItem.appPackageName);
            intent.setData(uri);
            try {
                // Started from the activity with request code 99, so the app's reply arrives in
                // the activity's onActivityResult, not in this fragment.
                fragment.activity.startActivityForResult(intent, 99);
            } catch (ActivityNotFoundException e) {
                // If the picked package cannot take the intent, a short toast naming the app is
                // shown instead.
                Toast.makeText(fragment.activity, android.support.v4.media.b_2.j("Please configure UPI in ").append(appItem.appName).toString(), 0).show();
            }
        }
    }

    public UpiPayObserver(UpiAppListFragment fragment) {
        this.owner = fragment;
    }
}
