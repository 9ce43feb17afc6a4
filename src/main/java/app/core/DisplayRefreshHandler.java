/*
 * Bundles unrelated callbacks behind one class: a display refresh-rate reader, error and data
 * consumers, preference and cursor mappers, and an invoke hook. accept and apply branch on kind,
 * while a and invoke always cast target to one fixed type, so target must match whichever method
 * the caller uses. Java matches the listed cases before default regardless of the order they are
 * written in, so default only runs for kinds that have no case.
 */
package app.core;

import android.text.TextUtils;
import android.util.Log;
import android.view.Display;
import androidx.datastore.preferences.core.Preferences;

import app.callback.ErrorConsumer;
import app.callback.SuccessConsumer;
import app.viewmodel.AccountViewModel;
import app.viewmodel.HomeContentViewModel;
import app.viewmodel.ItemsViewModel;
import app.viewmodel.MenuViewModel;
import app.viewmodel.PurchaseViewModel;

import java.util.HashSet;
import java.util.Iterator;

import t9.i1_2;
import t9.w1_2;

/** Shared callback whose behaviour is selected by {@code kind}. */
public final class DisplayRefreshHandler implements vl.d_2, p9.u_2.a_2, ub.n_2.a_2, xa.b_2.b_3, vb.k_2.b_2.a_2, vl.c_2 {

    public final int kind;

    public final Object target;

    public DisplayRefreshHandler(Object owner, int kind) {
        this.kind = kind;
        this.target = owner;
    }

    public void a(Display display) {

        vb.k_2 refresh = (vb.k_2) target;
        refresh.getClass();
        if (display != null) {
            double defaultDisplayRefreshRateInHz = display.getRefreshRate();
            // Frame period in nanoseconds, computed by double division: at 60 Hz, 1e9 / 60 is
            // about 16,666,666.7, which the cast truncates to 16,666,666.
            refresh.k = (long) (1000000000 / defaultDisplayRefreshRateInHz);
            // Eighty percent of that period in integer arithmetic: 16,666,666 * 80 / 100 =
            // 13,333,332.
            refresh.l = (refresh.k * 80) / 100;
        } else {
            Log.w(
                    "VideoFrameReleaseHelper", "Unable to query display refresh rate");
            // Without a display, both fields get the same fixed negative value instead of a
            // computed period.
            refresh.k = -9223372036854775807L;
            refresh.l = -9223372036854775807L;
        }
    }

    @Override
    public void accept(Object value) {

        // Default handles any kind not listed, including values above 4, and expects an object
        // whose K() yields campaigns; cases 0 to 4 expect a Throwable.
        switch (kind) {
            default:
                wh.b_2 logExecutor = (wh.b_2) this.target;
                HashSet<String> filterData = new HashSet();
                Iterator campaigns = ((lj.e_2) value).K().iterator();

                while (campaigns.hasNext()) {
                    kj.b_2 logData = (kj.b_2) campaigns.next();
                    Iterator triggers = logData.N().iterator();

                    while (triggers.hasNext()) {
                        nh.g_2 trigger = (nh.g_2) triggers.next();
                        // Empty or null trigger names are skipped, and the set drops duplicates,
                        // so two campaigns that share a trigger add it only once.
                        if (!TextUtils.isEmpty(trigger.H().I())) {
                            filterData.add(trigger.H().I());
                        }
                    }
                }

                // The limit only produces a warning; the set is passed on exactly as it was built.
                if (filterData.size() > 50) {
                    b1.g_2.P("Too many contextual triggers defined - limiting to 50");
                }

                b1.g_2.O("Updating contextual triggers for the following analytics events: " + filterData);
                logExecutor.c.a(filterData);
                return;

            case 1:
                HomeContentViewModel viewModel = (HomeContentViewModel) this.target;
                Throwable error = (Throwable) value;
                error.printStackTrace();
                viewModel.isSignedIn.set(false);
                viewModel.dispose(viewModel.genreLoad);
                break;

            case 2:
                MenuViewModel menu = (MenuViewModel) target;
                Throwable e = (Throwable) value;
                menu.dispose(menu.logoutDisposable);
                // Unlike the other error cases, this one prints no stack trace; it only disposes
                // logoutDisposable and clears the email field.
                menu.emailField.set("");
                break;

            case 3:
                PurchaseViewModel pmnt = (PurchaseViewModel) target;
                Throwable th = (Throwable) value;
                th.printStackTrace();
                pmnt.dispose(pmnt.errorEvent);
                break;

            case 4:
                ItemsViewModel items = (ItemsViewModel) target;
                Throwable err = (Throwable) value;
                err.printStackTrace();
                items.dispose(items.errorEvent);
                break;

            case 0:
                AccountViewModel account = (AccountViewModel) target;
                Throwable errorData = (Throwable) value;
                errorData.printStackTrace();
                // After clearing the refresh flag, it starts a new session fetch whose success and
                // error go to SuccessConsumer and ErrorConsumer built with kind 1, and keeps the
                // subscriber in pendingDisposable.
                account.refreshState.set(false);
                ql.d_2 item = account.sessionStore.getSession();
                SuccessConsumer callback = new SuccessConsumer(account, 1);
                ErrorConsumer cb = new ErrorConsumer(account, 1);
                im.c_2 d = new im.c_2<>(callback, cb);
                item.d(d);
                account.pendingDisposable = d;
        }

    }

    @Override
    public Object apply(Object value) {
        switch (kind) {
            default: {
                p9.u_2 db = (p9.u_2) target;
                android.database.Cursor cursor = (android.database.Cursor) value;
                f9.b_2 logExecutor = p9.u_2.f;
                // Each row supplies an int in column 0 and a string in column 1, and each row is
                // marked MESSAGE_TOO_OLD through db.i; an empty cursor makes no calls, and the
                // result is always null.
                while (cursor.moveToNext()) {
                    int syncId = cursor.getInt(0);
                    String cycleId = cursor.getString(1);
                    db.i(syncId, l9.c_2.a_2.MESSAGE_TOO_OLD, cycleId);
                }
                return null;
            }

            case 0:
                UserPreferences userPreferences = (UserPreferences) this.target;
                Preferences prefs = (Preferences) value;
                // Null when the download-on-wifi entry is absent.
                return prefs.get(userPreferences.downloadOnWifiKey);
        }
    }

    @Override
    public void invoke(Object value) {
        w1_2 mediaItem = (w1_2) target;
        i1_2.b_2 action = (i1_2.b_2) value;
        i1_2.a_2 type = aa.f_2.A;
        // Ignores kind and always forwards target with the constant 1 to k0.
        action.k0(mediaItem, 1);
    }

}
