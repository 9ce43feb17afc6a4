// A stand-in for the payment gateways' own servers (Stripe, Paytm, Razorpay, PhonePe, the UPI
// network's, Google Play's): the backend would ask them whether an order's payment was made; none
// can be had here, so each answers "not paid". Only a test may put a gateway that answers "paid".
package backend;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Predicate;

import backend.Catalogue.Order;

/** What a gateway's server says about an order's payment, by gateway id. */
public final class GatewayServers {
    /** The gateways that a test has made answer; every other one says "not paid". */
    public static final Map<String, Predicate<Order>> ANSWERS = new ConcurrentHashMap<>();

    private GatewayServers() {
    }

    /** Whether the order's gateway says that the order was paid. */
    public static boolean paid(Order order) {
        Predicate<Order> answer = order.gatewayId == null ? null : ANSWERS.get(order.gatewayId);
        return answer != null && answer.test(order);
    }
}
