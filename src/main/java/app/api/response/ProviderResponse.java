package app.api.response;

import java.io.Serializable;
import java.util.List;

import fj.b_2;

/**
 * API Response
 * Payment Providers
 */

public final class ProviderResponse extends BaseResponse {


    @b_2("data")
    public List<PaymentProvider> providers;

    /**
     * Static nested class, so providers can be created and serialized without a ProviderResponse
     * instance.
     */
    public static final class PaymentProvider implements Serializable {
        @b_2("_id")
        public String identifier;
        @b_2("name")
        public String name;
        @b_2("logo")
        public String logo;
        @b_2("description")
        public String description;
        @b_2("paymentModes")
        public List<String> paymentModes;

    }

}
