/*
 * Formats the first price in a list as its currency symbol followed by the value divided by 100.
 */
package animation.listeners;

import android.content.Context;

import app.api.response.PriceListResponse;

import java.util.Currency;
import java.util.List;

public final class PriceFormatter {
    public static String formatPrice(List<PriceListResponse.PriceDetails> priceDetailsList, Context context) {
        AppUtils.resolveCountryCode(context);
        // Only the first entry is used; an empty list throws IndexOutOfBoundsException.
        PriceListResponse.PriceDetails priceDetails = priceDetailsList.get(0);
        // Currency.getInstance throws IllegalArgumentException when the currency code is not a
        // valid ISO 4217 code.
        return Currency.getInstance(priceDetails.currency).getSymbol() + (priceDetails.value / 100);
    }
}
