/*
 * Status fields plus a list of payment providers, each with id, name, logo, description and the
 * payment mode strings it supports.
 */
package app.api.response;

import java.io.Serializable;
import java.util.List;

import com.google.gson.annotations.SerializedName;

/**
 * API Response
 * Payment Providers
 */

public final class ProviderResponse extends BaseResponse {


    @SerializedName("data")
    public List<PaymentProvider> providers;

    /**
     * Static nested, so Gson and callers can build one without an enclosing ProviderResponse
     * instance.
     */
    public static final class PaymentProvider implements Serializable {
        @SerializedName("_id")
        public String identifier;
        @SerializedName("name")
        public String name;
        @SerializedName("logo")
        public String logo;
        @SerializedName("description")
        public String description;
        @SerializedName("paymentModes")
        public List<String> paymentModes;

    }

}
