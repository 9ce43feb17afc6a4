/*
 * Processes the list of Play Billing purchases carried in a one-shot Event. Each purchase in state
 * 1 (purchased) that is not yet acknowledged is acknowledged through the billing client held by
 * PriceFragment's GpayBillingClientLifecycle. Then, if an order id is found in default shared
 * preferences, it is reported to the backend as a JSON order update through the
 * PurchaseViewModel's repository. State 2 (pending) and state 0 only show a message through
 * showToast2, and a null or empty list does nothing.
 */
package app.screens;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.util.Log;

import androidx.lifecycle.Observer;

import com.android.billingclient.api.Purchase;
import com.galrano.android.R;
import com.galrano.android.gpaybilling.GpayBillingClientLifecycle;
import com.google.android.gms.internal.play_billing.zzb;

import java.util.List;

import org.json.JSONObject;

import api.ApiClientHolder;
import api.UpdateOrderRequest;
import app.callback.Event;
import app.viewmodel.PaymentResultConsumer;
import app.viewmodel.PurchaseViewModel;
import app.viewmodel.ResetOnError;
import listeners.ResultDispatcher;

public final class PurchaseObserver implements Observer {
    public final PriceFragment fragment;

    @Override
    public void onChanged ( Object event ) {
        List purchases = ( List ) ( ( Event ) event ).consume ( );
        if ( purchases != null ) {
            PriceFragment fragment = this.fragment;
            fragment.getClass ( );
            if ( purchases.size ( ) > 0 ) {

                // Purchases are handled one at a time; two unacknowledged purchases in one list
                // both read the same stored order id, so both updates carry it.
                for(Object next  : purchases){

                    Purchase purchase = ( Purchase ) next;
                    if ( purchase.getPurchaseState ( ) == 1 ) {
                        // Purchases that are already acknowledged are skipped entirely, so this
                        // observer reports a purchase only on the delivery in which it
                        // acknowledges it.
                        if ( ! purchase.isAcknowledged ( ) && purchase.getPurchaseToken ( ) != null ) {
                            Log.d ( "GpayBillingClientLifecycle - PriceFragment" , "PURCHASED,Acknowledge purchase" );
                            GpayBillingClientLifecycle gpayLifecycle = fragment.gpayLifecycle;
                            String purchaseToken = purchase.getPurchaseToken ( );
                            gpayLifecycle.getClass ( );
                            Log.d ( "com.galrano.android.gpaybilling.GpayBillingClientLifecycle" , "acknowledgePurchase" );
                            if ( purchaseToken == null ) {
                                throw new IllegalArgumentException ( "Purchase token must be set" );
                            } else {
                                // Play Billing refunds purchases left unacknowledged too long. The
                                // acknowledgement is asynchronous and its result goes to
                                // ResultDispatcher, so the backend update below does not wait for
                                // it.
                                gpayLifecycle.billingClient.acknowledgePurchase ( purchaseToken , new ResultDispatcher ( ) );
                            }
                            SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences ( fragment.activity );
                            prefs.edit ( );
                            // Two-step lookup: the value saved under "skuname" is itself the key
                            // of the order id, so "skuname" holding "gold" and "gold" holding
                            // "ORD1" gives orderId "ORD1". If nothing is found, the purchase stays
                            // acknowledged but nothing is sent.
                            String skuName = prefs.getString ( prefs.getString ( "skuname" , null ) , null );
                            if ( skuName != null ) {
                                String orderId = skuName;
                                PurchaseViewModel viewModel = fragment.purchaseViewModel;
                                Purchase purchase1 = purchase;
                                viewModel.getClass ( );
                                viewModel.purchaseToken = purchase.getPurchaseToken ( );
                                // The loading flag is raised before the request body is built.
                                viewModel.loadingLiveData.setValue ( Boolean.TRUE );
                                JSONObject responseObj = new JSONObject ( );

                                try {
                                    responseObj.put ( "orderId" , orderId );
                                    // Only the first product id is reported. If the list were
                                    // empty, get(0) throws, the catch below prints it and the
                                    // request still goes out with only the fields put so far.
                                    responseObj.put ( "productId" , ( String ) purchase.getSkus ( ).get ( 0 ) );
                                    responseObj.put ( "purchaseStatus" , purchase.getPurchaseState ( ) );
                                    responseObj.put ( "paymentId" , purchase.getPurchaseToken ( ) );
                                    responseObj.put ( "signature" , purchase1.getSignature ( ) );
                                    String googleOrderId = purchase1.getOrderId ( );
                                    // An empty order id becomes null, and org.json's put with a
                                    // null value removes the key, so googleinApporderId is then
                                    // left out of the body.
                                    if ( googleOrderId == null || googleOrderId.isEmpty ( ) ) {
                                        googleOrderId = null;
                                    }

                                    responseObj.put ( "googleinApporderId" , googleOrderId );
                                    responseObj.put ( "userId" , viewModel.userId );
                                    responseObj.put ( "gateway" , "GPay" );
                                } catch ( Exception exception ) {
                                    exception.printStackTrace ( );
                                }

                                PaymentResultConsumer paymentStatusObserver = new PaymentResultConsumer ( viewModel );
                                ResetOnError throwableObserver = new ResetOnError ( viewModel );
                                ApiClientHolder holder = viewModel.repository ;
                                JSONObject request = responseObj;
                                String authToken = viewModel.authToken;
                                holder.getClass ( );

                                // The update request bundles the repository, JSON body and auth
                                // token; PaymentResultConsumer and ResetOnError are handed to the
                                // subscriber, which is then kept in orderDisposable on the view
                                // model.
                                ql.d_2 call = new bm.c_2<> ( new UpdateOrderRequest ( holder , request , authToken ) );
                                im.c_2 subscriber = new im.c_2<> ( paymentStatusObserver , throwableObserver );
                                call.d ( subscriber );
                                viewModel.orderDisposable = subscriber;
                            }
                        }
                    } else if ( purchase.getPurchaseState ( ) == 2 ) {
                        Log.d ( "GpayBillingClientLifecycle - PriceFragment" , "PENDING" );

                        // A pending purchase is neither acknowledged nor reported; it only shows
                        // the pending message.
                        fragment.showToast2 ( fragment.getString ( R.string.inapp_payment_pending ) );

                    } else if ( purchase.getPurchaseState ( ) == 0 ) {

                        fragment.showToast2 ( fragment.getString ( R.string.inapp_payment_failed ) );
                    }
                }

            }
        }

    }

    public PurchaseObserver ( PriceFragment priceFragment ) {
        this.fragment = priceFragment;
    }
}
