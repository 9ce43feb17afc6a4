package app.billing;

import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.a_2;

import java.util.List;

/** Hears purchases made or changed through the billing client. */
public interface m_2 {
    void c(a_2 billingResult, List<Purchase> purchases);
}
