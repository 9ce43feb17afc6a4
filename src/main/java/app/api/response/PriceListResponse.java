/*
 * Status fields plus subscription packages, each with benefits and per-country prices, and echoes
 * of the requested country code and platform. The toString methods nest: the response prints its
 * package list, each package prints its benefits and prices lists, and those print through their
 * own overrides, giving one readable string for the whole tree.
 */
package app.api.response;

import java.io.Serializable;
import java.util.List;

import com.google.gson.annotations.SerializedName;

/**
 * API Response
 * Display Prices of the Subscription Packages
 */

public final class PriceListResponse extends BaseResponse {

    /**
     * Read from data; null if the key is missing.
     */
    @SerializedName("data")
    public List<SubscriptionPackage> subscriptionPackages;

    @SerializedName("requestedCountryCode")
    public String requestedCountryCode;

    @SerializedName("requestedPlatform")
    public String requestedPlatform;

    @Override
    public final String toString() {
        // List concatenation calls each element's toString, so a package shows up as
        // SubscriptionPackage{...} rather than an object hash.
        return "PriceListResponse{" +
                "subscriptionPackages=" + subscriptionPackages +
                ", requestedCountryCode='" + requestedCountryCode + '\'' +
                ", requestedPlatform='" + requestedPlatform + '\'' +
                '}';
    }

    public final class SubscriptionPackage implements Serializable {
        @SerializedName("_id")
        public String identifier;
        @SerializedName("benefits")
        public List<Benefit> benefits;
        /**
         * A single string that is not split here.
         */
        @SerializedName("platforms")
        public String platforms;
        @SerializedName("status")
        public String status;
        @SerializedName("name")
        public String name;
        @SerializedName("period")
        public String period;
        /**
         * Read from the key price; holds one entry per country and currency pair as sent.
         */
        @SerializedName("price")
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
        @SerializedName("_id")
        public String identifier;
        /**
         * The keys are spelled benifitsUUID and benifitsName; annotation strings must match the
         * JSON exactly, so these stay as they are even though the field names differ.
         */
        @SerializedName("benifitsUUID")
        public String benefitUuid;
        @SerializedName("benifitsName")
        public String benefitName;

        @Override
        public final String toString() {
            // Returns only the name, so a benefits list prints like [Ad free, HD], and a null name
            // prints as null inside the list.
            return benefitName;
        }
    }

    public final class PriceDetails implements Serializable {
        /**
         * Whole int value as sent; no currency scaling happens here.
         */
        @SerializedName("value")
        public int value;
        @SerializedName("country")
        public String country;
        @SerializedName("currency")
        public String currency;
        @SerializedName("currencyDescription")
        public String currencyDescription;
        @SerializedName("countryCode")
        public String countryCode;
        @SerializedName("_id")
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
