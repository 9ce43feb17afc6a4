package app.api.response;

import java.io.Serializable;
import java.util.List;

import fj.b_2;

/**
 * API Response
 * Display Prices of the Subscription Packages
 */

public final class PriceListResponse extends BaseResponse {

    @b_2("data")
    public List<SubscriptionPackage> subscriptionPackages;

    @b_2("requestedCountryCode")
    public String requestedCountryCode;

    @b_2("requestedPlatform")
    public String requestedPlatform;

    /**
     * Packages print through SubscriptionPackage.toString, and their benefits print only names,
     * e.g. "benefits=[A, B]".
     */
    @Override
    public final String toString() {
        return "PriceListResponse{" +
                "subscriptionPackages=" + subscriptionPackages +
                ", requestedCountryCode='" + requestedCountryCode + '\'' +
                ", requestedPlatform='" + requestedPlatform + '\'' +
                '}';
    }

    /**
     * Non-static inner class; serializing a package also writes the enclosing PriceListResponse.
     */
    public final class SubscriptionPackage implements Serializable {
        @b_2("_id")
        public String identifier;
        @b_2("benefits")
        public List<Benefit> benefits;
        /**
         * Held as one String, not a list; toString labels it platform.
         */
        @b_2("platforms")
        public String platforms;
        @b_2("status")
        public String status;
        @b_2("name")
        public String name;
        @b_2("period")
        public String period;
        @b_2("price")
        public List<PriceDetails> prices;

        @Override
        public final String toString() {
            return "SubscriptionPackage{" +
                    "id='" + identifier + '\'' +
                    ", benefits=" + benefits +
                    ", platform='" + platforms + '\'' +
                    ", status='" + status + '\'' +
                    ", name='" + name + '\'' +
                    ", period='" + period + '\'' +
                    ", price=" + prices +
                    '}';
        }
    }

    public final class Benefit implements Serializable {
        @b_2("_id")
        public String identifier;
        @b_2("benifitsUUID")
        public String benefitUuid;
        @b_2("benifitsName")
        public String benefitName;

        /**
         * Returns only the name, which can be null; a list then shows "null" for that entry.
         */
        @Override
        public final String toString() {
            return benefitName;
        }
    }

    public final class PriceDetails implements Serializable {
        /**
         * An int, so a fractional part of a price cannot be held here.
         */
        @b_2("value")
        public int value;
        @b_2("country")
        public String country;
        @b_2("currency")
        public String currency;
        @b_2("currencyDescription")
        public String currencyDescription;
        @b_2("countryCode")
        public String countryCode;
        @b_2("_id")
        public String identifier;

        @Override
        public final String toString() {
            return "PriceDetails{" +
                    "value=" + value +
                    ", country='" + country + '\'' +
                    ", currency='" + currency + '\'' +
                    ", currencyDescription='" + currencyDescription + '\'' +
                    ", countryCode='" + countryCode + '\'' +
                    ", id='" + identifier + '\'' +
                    '}';
        }

    }

}
