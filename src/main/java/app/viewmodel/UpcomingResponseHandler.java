/*
 * Handles a ModifiedCountResponse for ItemsViewModel. It clears loading and routes a failure to
 * handleError and a nonzero code to handleErrorCode. When at least one record was modified, it
 * finds the listed item whose recordId matches the first entry's upComingId and sets that item's
 * binding to the entry's notification flag. loadingState is disposed last on every path.
 */
package app.viewmodel;

import app.callback.ResultWrapper;
import app.api.response.ModifiedCountResponse;
import app.api.response.UpcomingListResponse;

import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONObject;

public final class UpcomingResponseHandler implements vl.c_2 {
    public UpcomingResponseHandler(ItemsViewModel itemsViewModel, JSONArray jSONArray, UpcomingListResponse.UpcomingData upcomingData) {
        this.owner = itemsViewModel;
        this.upcomingIds = jSONArray;
        this.upcomingItem = upcomingData;
    }

    @Override
    public final void accept(Object obj) throws Exception {
        ModifiedCountResponse modifiedCountResponse;
        UpcomingListResponse.UpcomingData upcomingData;
        ResultWrapper resultWrapper = (ResultWrapper) obj;
        this.owner.loading.setValue(Boolean.FALSE);
        boolean success = resultWrapper.isSuccess();
        Object value = resultWrapper.value;
        if (success) {
            modifiedCountResponse = (ModifiedCountResponse) value;
        } else {
            this.owner.handleError((Throwable) value);
            modifiedCountResponse = null;
        }
        if (modifiedCountResponse != null) {
            if (modifiedCountResponse.code != 0) {
                this.owner.handleErrorCode(modifiedCountResponse.code);
            } else if (!modifiedCountResponse.error) {
                // A numModified of zero with no error changes nothing and shows no message.
                if (modifiedCountResponse.numModified > 0) {
                    // Only the first object of upcomingIds is read. Its upComingId must be a
                    // String and its notification a Boolean; a missing key makes get throw
                    // JSONException, and a wrong type throws ClassCastException.
                    JSONObject jSONObject = (JSONObject) this.upcomingIds.get(0);
                    String str = (String) jSONObject.get("upComingId");
                    Boolean bool = (Boolean) jSONObject.get("notification");
                    // find the listed item whose notification was changed
                    Iterator it = this.owner.items.getValue().iterator();
                    // A linear search over items in which the first match wins; upcomingData stays
                    // null when nothing matches, and then no binding changes.
                    while (true) {
                        if (it.hasNext()) {
                            upcomingData = (UpcomingListResponse.UpcomingData) it.next();
                            if (upcomingData.recordId.equals(str)) {
                                break;
                            }
                        } else {
                            upcomingData = null;
                            break;
                        }
                    }
                    if (upcomingData != null) {
                        upcomingData.binding.set(bool);
                    }
                    // The message is shown only when the upcomingItem passed in has
                    // notificationEnabled false; the flag is read from that object, not from the
                    // matched list entry.
                    if (!this.upcomingItem.notificationEnabled) {
                        this.owner.showMessage(modifiedCountResponse.message);
                    }
                }
            } else {
                // error true with code 0 only shows the reply's message.
                this.owner.showMessage(modifiedCountResponse.message);
            }
        }
        ItemsViewModel itemsViewModel = this.owner;
        itemsViewModel.dispose(itemsViewModel.loadingState);
    }

    public final ItemsViewModel owner;
    public final JSONArray upcomingIds;
    public final UpcomingListResponse.UpcomingData upcomingItem;
}
