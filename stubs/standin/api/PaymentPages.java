/*
 * Part of the stand-in for the app's API server (see ApiServer): the merchant's payment pages, and
 * a plain stand-in for the online payment gateway, which cannot be had here.
 */
package standin.api;

import com.sun.net.httpserver.HttpExchange;

import org.json.JSONObject;

import java.io.IOException;
import java.io.OutputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.NoSuchAlgorithmException;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;

/**
 * The merchant side hands out the RSA public key the app encrypts the amount with
 * (payment/ccav-get-rsa) and keeps the return page the gateway sends the buyer back to
 * (checkOut), which records the outcome on the order and shows its status label. The gateway
 * stand-in (transaction/initTrans) takes no payment: it sends every buyer back unpaid.
 */
final class PaymentPages {

    private final Store store;
    private final KeyPair keys;

    PaymentPages(Store store) throws NoSuchAlgorithmException {
        this.store = store;
        KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
        generator.initialize(2048);
        keys = generator.generateKeyPair();
    }

    /** The public key as Base64 X.509 text. */
    void rsaKey(HttpExchange exchange) throws IOException {
        System.out.println("API " + exchange.getRequestMethod() + " " + exchange.getRequestURI().getPath());
        send(exchange, 200, "text/plain", Base64.getEncoder().encodeToString(keys.getPublic().getEncoded()));
    }

    /** Gateway stand-in: redirects to the form's redirect_url with the order marked unpaid. */
    void gateway(HttpExchange exchange) throws IOException {
        Map<String, String> form = form(exchange);
        System.out.println("GATEWAY " + exchange.getRequestMethod() + " order " + form.get("order_id") + ": not paid");
        exchange.getResponseHeaders().set("Location", form.get("redirect_url") + "?order_id="
                + form.get("order_id") + "&order_status=Failure");
        send(exchange, 303, "text/plain", "");
    }

    /** Return page: records order_status on the order as paymentStatus and shows its label. */
    void returnPage(HttpExchange exchange) throws IOException {
        Map<String, String> form = form(exchange);
        String status = String.valueOf(form.get("order_status"));
        System.out.println("API " + exchange.getRequestMethod() + " /checkOut order " + form.get("order_id") + ": " + status);
        JSONObject order = store.orders.get(form.get("order_id"));
        try {
            if (order != null) {
                Store.touch(order.put("paymentStatus", status));
            }
        } catch (org.json.JSONException e) {
            throw new IOException(e);
        }
        String label = status.equals("Success") ? "Payment Successful" : status.equals("Aborted") ? "Payment Aborted"
                : status.equals("Failure") ? "Payment Failure" : "Payment Cancelled";
        send(exchange, 200, "text/html; charset=utf-8", "<html><body><h1>" + label + "</h1></body></html>");
    }

    /** The query string and url-encoded body fields of a request. */
    private static Map<String, String> form(HttpExchange exchange) throws IOException {
        String query = exchange.getRequestURI().getRawQuery();
        java.io.ByteArrayOutputStream raw = new java.io.ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        for (int read; (read = exchange.getRequestBody().read(buffer)) != -1; ) {
            raw.write(buffer, 0, read);
        }
        String body = new String(raw.toByteArray(), StandardCharsets.UTF_8);
        Map<String, String> fields = new HashMap<>();
        for (String pair : ((query == null ? "" : query) + "&" + body).split("&")) {
            int at = pair.indexOf('=');
            if (at > 0) {
                fields.put(URLDecoder.decode(pair.substring(0, at), "UTF-8"), URLDecoder.decode(pair.substring(at + 1), "UTF-8"));
            }
        }
        return fields;
    }

    private static void send(HttpExchange exchange, int status, String type, String text) throws IOException {
        byte[] body = text.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        OutputStream out = exchange.getResponseBody();
        out.write(body);
        out.close();
    }
}
