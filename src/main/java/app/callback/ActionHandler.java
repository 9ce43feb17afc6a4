package app.callback;

import android.view.View;
import android.view.ViewParent;

import accessibility.ViewCommand;
import campaigndata.CampaignContent;
import campaigns.CampaignCache;
import enums.Ordinals;
import functions.Consumer;
import listeners.ListenerGroup;
import logging.Logger;
import optional.EmptyResult;
import playback.PlaybackListener;
import reactive.OptionalResult;
import responses.CampaignResponse;
import sidesheet.StateTask;
import text.StringUtils;
import viewcompat.ViewCompatHelper;

import com.galrano.android.LandscapePlayerLayoutActivity;
import com.google.android.material.sidesheet.SideSheetBehavior;

import app.viewmodel.AccountViewModel;
import app.viewmodel.ItemsViewModel;
import app.viewmodel.ListingViewModel;
import app.viewmodel.MenuViewModel;
import app.viewmodel.PurchaseViewModel;

import java.lang.ref.Reference;

/**
 * performCommand reads target as a side sheet behavior and kind as the requested state. accept
 * runs per-kind result or error handling. invoke ignores both fields.
 */
public final class ActionHandler implements Consumer, ListenerGroup.Dispatch, ViewCommand {
    // Selects which callback body this instance runs
    public final int kind;
    public final Object target;

    /**
     * kind must match the type of target for the body that runs, or the first cast throws
     * ClassCastException.
     */
    public ActionHandler(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final boolean performCommand(View view, ViewCommand.Arguments arguments) {
        SideSheetBehavior behavior = (SideSheetBehavior) this.target;
        int state = this.kind;
        // States 1 and 2 are rejected with an exception, as its message states; every other value
        // passes through.
        if (state == 1 || state == 2) {
            throw new IllegalArgumentException(StringUtils.concat(android.support.v4.media.b_2.j("STATE_"),
                    state == 1 ? "DRAGGING" : "SETTLING", " should not be set externally."));
        }
        // With no view reference, or a cleared one, the state goes straight to s instead of
        // through a StateTask.
        Reference viewRef = behavior.o;
        if (viewRef != null && viewRef.get() != null) {
            View child = (View) behavior.o.get();
            StateTask task = new StateTask(behavior, state);
            ViewParent parent = child.getParent();
            // Wait for the pending layout pass before applying the state to an attached view
            if (parent != null && parent.isLayoutRequested() && ViewCompatHelper.AttachState.isAttached(child)) {
                // Posting runs the task on a later message-queue turn, after the pending layout.
                child.post(task);
            } else {
                task.run();
            }
        } else {
            behavior.s(state);
        }
        // The command is reported as handled on every path, including when no view is held.
        return true;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0: {
                LandscapePlayerLayoutActivity landscapePlayerLayoutActivity = (LandscapePlayerLayoutActivity) this.target;
                Throwable error = (Throwable) obj;
                error.printStackTrace();
                // Clears the static cast result before disposing, so a failure leaves no earlier
                // value behind.
                LandscapePlayerLayoutActivity.castResult = null;
                LandscapePlayerLayoutActivity.disposeSubscription(landscapePlayerLayoutActivity.castSubscription);
                return;
            }
            case 1: {
                AccountViewModel accountViewModel = (AccountViewModel) this.target;
                Throwable error = (Throwable) obj;
                error.printStackTrace();
                accountViewModel.busyState.set(Boolean.FALSE);
                return;
            }
            case 2: {
                ListingViewModel listingViewModel = (ListingViewModel) this.target;
                Throwable error = (Throwable) obj;
                error.printStackTrace();
                listingViewModel.dispose(listingViewModel.retryDisposable);
                return;
            }
            case 3: {
                MenuViewModel menuViewModel = (MenuViewModel) this.target;
                Throwable error = (Throwable) obj;
                error.printStackTrace();
                menuViewModel.dispose(menuViewModel.profileDisposableNew);
                return;
            }
            case 4: {
                PurchaseViewModel purchaseViewModel = (PurchaseViewModel) this.target;
                Throwable error = (Throwable) obj;
                purchaseViewModel.dispose(purchaseViewModel.refreshDisposable);
                error.printStackTrace();
                // On failure the price label falls back to "Free".
                purchaseViewModel.priceLabel.k("Free");
                return;
            }
            case 5: {
                ItemsViewModel itemsViewModel = (ItemsViewModel) this.target;
                Throwable error = (Throwable) obj;
                error.printStackTrace();
                itemsViewModel.dispose(itemsViewModel.loadingState);
                itemsViewModel.reload();
                return;
            }
            case 6: {
                CampaignCache campaignCache = (CampaignCache) this.target;
                // Resets the cache to the shared empty result rather than to null.
                campaignCache.cachedResponse = (OptionalResult<CampaignResponse>) (OptionalResult) EmptyResult.INSTANCE;
                return;
            }
            default: {
                CampaignContent campaignContent = (CampaignContent) this.target;
                Boolean bool = (Boolean) obj;
                // Only payload kinds 1 and 2 are logged; any other kind returns silently.
                if (Ordinals.matches(campaignContent.getPayloadKind(), 1)) {
                    Logger.log(String.format("Already impressed campaign %s ? : %s", campaignContent.getCampaignPayload().getName(), bool));
                    return;
                } else if (Ordinals.matches(campaignContent.getPayloadKind(), 2)) {
                    Logger.log(String.format("Already impressed experiment %s ? : %s", campaignContent.getExperimentPayload().getName(), bool));
                    return;
                } else {
                    return;
                }
            }
        }
    }

    @Override
    public final void invoke(Object obj) {
        ((PlaybackListener) obj).onPlaybackEvent();
    }
}
