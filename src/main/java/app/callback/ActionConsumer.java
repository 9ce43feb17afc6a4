/*
 * Delivers one incoming value to the screen or view model held in target, with kind choosing the
 * branch. Each branch casts target and the value to the types it expects, so a mismatched pair
 * throws ClassCastException. Most branches store the value on the target, then pass a handle
 * stored earlier to disposeSafely or jm.g_2.f. Branches 1 and 3 also build a new im.c_2 from a
 * ProfileValueConsumer and an ErrorAndViewCallback, hand it to d on a fetched ql.d_2, and keep it
 * on the target. A kind outside 0 to 7 does nothing.
 */
package app.callback;

import android.content.Intent;
import android.os.Bundle;

import com.galrano.android.MainActivity;
import com.galrano.android.MoreActivity;
import com.galrano.android.R;

import app.core.ProfileValueConsumer;
import app.viewmodel.AccountViewModel;
import app.viewmodel.ConfirmDialogViewModel;
import app.viewmodel.ErrorAndViewCallback;
import app.viewmodel.HomeContentViewModel;
import app.viewmodel.ItemsViewModel;
import app.viewmodel.MenuViewModel;
import app.viewmodel.SettingsViewModel;
import app.viewmodel.VerificationViewModel;

/**
 * Value callback shared by several screens; kind selects which target handles the value.
 */
public final class ActionConsumer implements vl.c_2 {
    /**
     * Selects the branch in accept. It is fixed at construction, so one instance always serves the
     * same target type.
     */
    public final int kind;
    /**
     * Receives the value. Its runtime class must match what the chosen kind casts it to.
     */
    public final Object target;

    public ActionConsumer(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void accept(Object obj) {
        switch (kind) {
            case 0:
                MainActivity activity = (MainActivity) target;
                String value = (String) obj;
                
                // A null value skips the navigation but still reaches the pendingDisposable step
                // below.
                if (value != null) {
                    int unused = MainActivity.defaultValue; // Consumed, then discarded
                    activity.getClass();
                    Bundle arguments = new Bundle();
                    // Opens MoreActivity with action extra 3, the same extra
                    // MoreActivityActionObserver sends. This branch uses startActivity rather than
                    // activityResultLauncher.
                    Intent intent = new Intent(activity, MoreActivity.class);
                    intent.putExtra("action", 3);
                    intent.putExtras(arguments);
                    activity.startActivity(intent);            
                }
                

                // Runs whether or not a value arrived, but only when a handle was stored.
                if (activity.pendingDisposable != null) {
                    jm.g_2.f(activity.pendingDisposable);
                }
                return;

            case 1:
                AccountViewModel accountViewModel = (AccountViewModel) target;
                String songUrl = (String) obj;
                
                // pageQuery is overwritten only for a non-null URL. The Event below is built from
                // songUrl either way, and Event rejects null, so this branch needs a non-null
                // songUrl to reach the fetch.
                if (songUrl != null) {
                    accountViewModel.pageQuery.set(songUrl);
                }
                // Wrapping the URL in Event lets an observer of songEvents read it once through
                // consume.
                Event<String> reference = new Event<String>(songUrl);
                accountViewModel.songEvents.postValue(reference);
                
                // The result of fetchData gets an im.c_2 built from two callbacks of kind 0. That
                // object is kept in refreshDisposable so it can be released later.
                ql.d_2 spotifyToken = accountViewModel.sessionStore.fetchData();
                ProfileValueConsumer consumer0 = new ProfileValueConsumer(accountViewModel, 0);
                ErrorAndViewCallback consumer1 = new ErrorAndViewCallback(accountViewModel, 0);
                spotifyToken.getClass();
                im.c_2 subscription = new im.c_2<>(consumer0, consumer1);
                spotifyToken.d(subscription);
                accountViewModel.refreshDisposable = subscription;
                return;

            case 2:
                HomeContentViewModel homeContentViewModel = (HomeContentViewModel) target;
                String pursuant = (String) obj;
                
                homeContentViewModel.quality = pursuant;
                homeContentViewModel.disposeSafely(homeContentViewModel.subscriptionLoad);
                return;

            case 3:
                MenuViewModel preferenceSource = (MenuViewModel) target;
                String pairKey = (String) obj;
                
                // nameField takes the value first. The old profileDisposable is released before
                // the fetch from selectedAccount is wired to callbacks of kind 2.
                preferenceSource.nameField.set(pairKey);
                preferenceSource.disposeSafely(preferenceSource.profileDisposable);
                ql.d_2 previousPurchase = preferenceSource.selectedAccount.fetchData();
                ProfileValueConsumer subscriptionCheck = new ProfileValueConsumer(preferenceSource, 2);
                ErrorAndViewCallback purchaseValue = new ErrorAndViewCallback(preferenceSource, 2);
                previousPurchase.getClass();
                im.c_2 previousPromotion = new im.c_2<>(subscriptionCheck, purchaseValue);
                previousPurchase.d(previousPromotion);
                // The new handle is kept in subscriptionDisposable.
                preferenceSource.subscriptionDisposable = previousPromotion;
                return;
   
            case 4:
                VerificationViewModel verificationViewModel = (VerificationViewModel) target;
                String secondArg = (String) obj;
            
                verificationViewModel.secondArg = secondArg;
                verificationViewModel.disposeSafely(verificationViewModel.secondSubscription);
                return;

            case 5:
                ConfirmDialogViewModel confirmDialogViewModel = (ConfirmDialogViewModel) target;
                String str = (String) obj;

                // The old handle is passed to jm.g_2.f only when one exists and its f() returns
                // false.
                if (confirmDialogViewModel.subscription != null && !confirmDialogViewModel.subscription.f()) {
                    confirmDialogViewModel.subscription.getClass();
                    jm.g_2.f(confirmDialogViewModel.subscription);
                }
                confirmDialogViewModel.storageType = str;

                // getClass throws NullPointerException for a null value, so the string switch
                // below never sees null.
                str.getClass();
                // c starts at 65535, so an unmatched string reaches the default case. Each hash
                // case also checks equals, so a different string with the same hash does not
                // match.
                int c = 65535;
                // Example: "SD".hashCode() is 83*31+68 = 2641, so it enters case 2641; equals
                // confirms it and c becomes 1. Likewise "HD" gives 72*31+68 = 2300, and "FHD"
                // gives 70*961+72*31+68 = 69570.
                switch (str.hashCode()) {
                    case 2300:
                        if (str.equals("HD")) {
                            c = 0;
                        }
                        break;
                    case 2641:
                        if (str.equals("SD")) {
                            c = 1;
                        }
                        break;
                    case 69570:
                        if (str.equals("FHD")) {
                            c = 2;
                        }
                        break;
                }
                switch (c) {
                    case 0:
                        confirmDialogViewModel.selectedIndex.set(R.id.hd_checked);
                        break;
                    case 1:
                        confirmDialogViewModel.selectedIndex.set(R.id.sd_checked);
                        break;
                    case 2:
                        confirmDialogViewModel.selectedIndex.set(R.id.fhd_checked);
                        break;
                    // Any unmatched value selects the HD option, the same as "HD".
                    default:
                        confirmDialogViewModel.selectedIndex.set(R.id.hd_checked);
                }
                return;

            case 6:
                SettingsViewModel settingsViewModel = (SettingsViewModel) target;
                Boolean bool = (Boolean) obj;
                
                // The menu handle is released before notifyEnabled takes the received flag.
                settingsViewModel.disposeSafely(settingsViewModel.menuDisposable);
                settingsViewModel.notifyEnabled.set(bool);
                return;
                
            case 7:
                ItemsViewModel itemsViewModel = (ItemsViewModel) target;
                String query = (String) obj;
                
                // The filter text is stored before the old items handle is released.
                itemsViewModel.filterText = query;
                itemsViewModel.disposeSafely(itemsViewModel.itemsDisposable);
                return;
                
            
        }
    }
}
