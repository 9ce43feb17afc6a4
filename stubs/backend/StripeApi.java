// A stand-in for Stripe's API (api.stripe.com), which can't be had here: what Stripe's payment
// sheet asks of it for an order that the backend made (its payment intent, the customer's saved
// cards, the confirmation of a card). No card is ever charged: the confirmation answers as
// GatewayServers says, which outside the tests is "declined".
package backend;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;
import java.io.IOException;
import java.io.OutputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import backend.Catalogue.Order;

/** Answers https://api.stripe.com/v1/... from the backend's orders, in the shapes of Stripe's API. */
final class StripeApi {
    static final String HOST = "api.stripe.com";
    private static final Gson GSON = new Gson();
    private final Catalogue catalogue;

    StripeApi(Catalogue catalogue) {
        this.catalogue = catalogue;
    }

    void handle(HttpExchange exchange) throws IOException {
        String method = exchange.getRequestMethod();
        String path = exchange.getRequestURI().getRawPath();
        Map<String, String> fields = form(exchange.getRequestURI().getRawQuery());
        fields.putAll(form(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8)));
        String key = exchange.getRequestHeaders().getFirst("Authorization");
        key = key == null ? "" : key.replaceFirst("^Bearer ", "");
        int status = 200;
        Object answer;
        synchronized (catalogue) {
            String[] parts = path.split("/");
            Order order = parts.length > 3 && parts[2].equals("payment_intents") ? intentOrder(parts[3], fields.get("client_secret")) : null;
            if (parts.length > 2 && !parts[2].equals("payment_methods") && !key.equals(catalogue.config.get("stripeAPIKey"))) {
                status = 401;
                answer = error("invalid_request_error", null, "Invalid API Key provided: " + key);
            } else if (method.equals("GET") && parts.length == 4 && order != null) {
                answer = intent(order, "requires_payment_method");
            } else if (method.equals("POST") && parts.length == 5 && parts[4].equals("confirm") && order != null) {
                if (GatewayServers.paid(order)) {
                    answer = intent(order, "succeeded");
                } else {
                    status = 402;
                    answer = error("card_error", "card_declined", "Your card was declined.");
                }
            } else if (method.equals("GET") && path.equals("/v1/payment_methods") && customerKey(fields.get("customer"), key)) {
                Map<String, Object> list = new LinkedHashMap<>();
                list.put("object", "list");
                list.put("data", List.of());
                list.put("has_more", false);
                list.put("url", "/v1/payment_methods");
                answer = list;
            } else if (parts.length > 2 && (parts[2].equals("payment_intents") || parts[2].equals("payment_methods"))) {
                status = 404;
                answer = error("invalid_request_error", "resource_missing", "No such " + parts[2] + " for this key or client secret");
            } else {
                status = 404;
                answer = error("invalid_request_error", null, "Unrecognized request URL (" + method + ": " + path + ")");
            }
        }
        byte[] bytes = GSON.toJson(answer).getBytes(StandardCharsets.UTF_8);
        System.out.println("[stripe] " + method + " " + path + " -> " + status);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** The order whose payment intent this is, when the client secret is that intent's. */
    private Order intentOrder(String intentId, String clientSecret) {
        for (Order order : catalogue.orders.values()) {
            if (intentId.equals(order.stripeIntent) && order.stripeSecret.equals(clientSecret)) {
                return order;
            }
        }
        return null;
    }

    /** Whether the ephemeral key is one that an order of this customer (cus_ and the user's id) was given. */
    private boolean customerKey(String customer, String key) {
        for (Order order : catalogue.orders.values()) {
            if (order.stripeIntent != null && ("cus_" + order.userId).equals(customer) && order.stripeKey.equals(key)) {
                return true;
            }
        }
        return false;
    }

    /** The order's payment intent: its amount in the currency's smallest unit, paid by card. */
    private static Map<String, Object> intent(Order order, String status) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", order.stripeIntent);
        m.put("object", "payment_intent");
        m.put("amount", order.amount);
        m.put("currency", order.currency.toLowerCase());
        m.put("capture_method", "automatic");
        m.put("client_secret", order.stripeSecret);
        m.put("confirmation_method", "automatic");
        m.put("created", System.currentTimeMillis() / 1000);
        m.put("description", order.orderId);
        m.put("livemode", false);
        m.put("payment_method_types", List.of("card"));
        m.put("status", status);
        return m;
    }

    private static Map<String, Object> error(String type, String code, String message) {
        Map<String, Object> e = new LinkedHashMap<>();
        e.put("type", type);
        if (code != null) {
            e.put("code", code);
        }
        e.put("message", message);
        return Map.of("error", e);
    }

    /** Fields of a query or form body (a=b&c=d). */
    private static Map<String, String> form(String raw) {
        Map<String, String> fields = new HashMap<>();
        for (String pair : raw == null ? new String[0] : raw.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                fields.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8), URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return fields;
    }
}
