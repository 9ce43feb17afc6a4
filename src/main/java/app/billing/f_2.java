package app.billing;

import com.android.billingclient.api.a_2;

/** Hears the end of the billing client's setup. */
public interface f_2 {
    void b(a_2 billingResult);
}
