package app.billing;

import com.android.billingclient.api.a_2;

import java.util.ArrayList;

/** Hears the answer to a product details query. */
public interface k_2 {
    void e(a_2 billingResult, ArrayList skuDetailsList);
}
