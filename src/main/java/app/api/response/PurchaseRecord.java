/*
 * Plain holder pairing Play Billing SkuDetails with a purchase token; it carries no Gson
 * annotations.
 */
package app.api.response;

import com.android.billingclient.api.SkuDetails;

import java.io.Serializable;

public final class PurchaseRecord implements Serializable {

    public SkuDetails skuDetails;
    public String token, sku;
    public String price, label;

    /**
     * Sets only skuDetails and token; sku, price and label stay null until assigned.
     */
    public PurchaseRecord(SkuDetails skuDetails, String token) {
        this.skuDetails = skuDetails;
        this.token = token;
    }

}
