/*
 * Plain public-field holder for billing state with no behaviour of its own; its fields start null,
 * false or zero, and the nested types carry product details or nothing at all.
 */
package app.billing;

import java.util.ArrayList;
import java.util.List;

public final class BillingState {
    public String packageName;
    public ProductDetails details = null;
    public ArrayList items = null;
    public boolean connected = false;
    public String token = null;
    public boolean enabled = false;
    public List listener = null;

    public static final class EmptyResult {
    }

    public static final class ProductDetails {
        public String sku = null;
        public String type = null;
        public int quantity = 0;
        public int state = 0;
    }
}
