/*
 * Compares prices in micro-units as longs, so equal prices give 0 and no subtraction can overflow.
 */
package comparators;

import com.android.billingclient.api.SkuDetails;

import java.util.Comparator;

/** Orders products by price, the cheapest first. */
public final class SkuDetailsComparator implements Comparator<SkuDetails> {
    @Override
    public int compare(SkuDetails first, SkuDetails second) {
        return Long.compare(first.getPriceAmountMicros(), second.getPriceAmountMicros());
    }
}
