/*
 * Stands in for the app's API server (the produce-market, appserver and shop-service hosts), which
 * cannot be had here: a small HTTP/1.1 server on 127.0.0.1 that answers every endpoint the app
 * calls, over in-memory state seeded from seed.json beside this class.
 */
package standin.api;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * HTTP side of the stand-in API server: routes each path to its endpoint, wraps answers in the
 * envelope the app parses ({code, message, data, flag}, always HTTP 200), keeps sessions by the
 * Authorization header, stores multipart uploads and serves them and the web pages back by GET.
 * Calls are answered one at a time on the server's own thread.
 */
public class ApiServer {

    /** One endpoint: answers a call, or throws a Refusal for an application error. */
    interface Endpoint {
        Reply answer(Call call) throws Exception;
    }

    /** An application error: sent as HTTP 200 with a non-OK code and the message. */
    static class Refusal extends RuntimeException {
        final String code;

        Refusal(String code, String message) {
            super(message);
            this.code = code;
        }
    }

    /** What an endpoint answers: the message and data of an OK reply, plus top-level extras. */
    static class Reply {
        final String message;
        final Object data;
        final JSONObject top;

        Reply(String message, Object data) {
            this(message, data, null);
        }

        Reply(String message, Object data, JSONObject top) {
            this.message = message;
            this.data = data;
            this.top = top;
        }
    }

    /** One request as the endpoints see it. */
    static class Call {
        final String method, tail, token, contentType;
        final JSONObject body, user;
        final byte[] raw;
        final HttpExchange exchange;

        Call(HttpExchange exchange, String tail, JSONObject body, byte[] raw, String token, JSONObject user) {
            this.exchange = exchange;
            this.method = exchange.getRequestMethod();
            this.tail = tail;
            this.body = body;
            this.raw = raw;
            this.token = token;
            this.user = user;
            this.contentType = String.valueOf(exchange.getRequestHeaders().getFirst("Content-Type"));
        }

        /** The signed-in user; refuses with the token-expired code when there is none. */
        JSONObject user() {
            if (user == null) {
                throw new Refusal(Store.TOKEN_EXPIRED, "Your session has expired. Please sign in again.");
            }
            return user;
        }
    }

    private final HttpServer http;
    private final Map<String, Endpoint> routes = new LinkedHashMap<>();
    private final Map<String, Endpoint> prefixRoutes = new LinkedHashMap<>();
    private final File files;
    final Store store;

    private ApiServer(int port) throws IOException {
        try {
            store = new Store(Store.loadSeed());
        } catch (JSONException e) {
            throw new IOException("seed.json does not read as the seed", e);
        }
        String dir = System.getProperty("organic.api.files");
        files = dir != null ? new File(dir) : Files.createTempDirectory("standin-api").toFile();
        AccountApi account = new AccountApi(store);
        ShopApi shop = new ShopApi(store);
        SupplyApi supply = new SupplyApi(store);

        routes.put("device/v1/auth/register", account::register);
        routes.put("device/v1/auth/login", account::login);
        routes.put("device/v1/auth/send-forget-password-verification", account::forgotPassword);
        routes.put("device/v1/auth/resend-verification", account::resendVerification);
        routes.put("device/v1/auth/verify", account::verify);
        routes.put("device/v1/auth/reset-password", account::resetPassword);
        routes.put("device/v1/user/change-password", account::changePassword);
        routes.put("device/v1/user/update-profile", account::updateProfile);
        routes.put("device/v1/user/change-type", account::changeType);
        routes.put("device/v1/user/add-endpoint-arn", account::addEndpoint);
        routes.put("device/v1/user/remove-endpoint-arn", account::removeEndpoint);
        routes.put("device/v1/user/addressBook-list", account::addressList);
        routes.put("device/v1/user/update-addressBook", account::updateAddress);
        routes.put("api/v1/add/address", account::updateAddress);
        routes.put("device/v1/user/remove-addressBook", account::removeAddress);
        routes.put("device/v1/zone/get-zone-from-location", account::zoneFromLocation);
        routes.put("api/v1/country-list", account::countries);
        routes.put("api/v1/state-list", account::states);
        routes.put("api/v1/city-list", account::cities);
        routes.put("device/v1/user-contact/sync-contact-book", account::syncContacts);
        routes.put("device/v1/user-contact/send-inventory-notification", account::sendInventoryNotification);
        routes.put("send-contact-notification", account::feedback);

        routes.put("device/v1/master/sync", shop::masterSync);
        routes.put("device/v1/zone/sync", shop::zoneSync);
        routes.put("device/v1/product-inventory/sync", shop::shopSync);
        routes.put("device/v1/product/sync-product-with-category", shop::productSync);
        routes.put("api/v1/shopProduct/list", shop::shopProducts);
        routes.put("api/v1/search/list", shop::search);
        routes.put("device/v1/product-favourite/favourite", shop::addFavourite);
        routes.put("device/v1/product-favourite/delete", shop::removeFavourite);
        routes.put("device/v1/cart/list", shop::cartList);
        routes.put("device/v1/cart/upsert", shop::cartUpsert);
        routes.put("device/v1/cart/remove", shop::cartRemove);
        routes.put("device/v1/order/transport-cost", shop::transportCost);
        routes.put("device/v1/order/create", shop::createOrder);
        routes.put("device/v1/order/list", shop::orderList);
        routes.put("device/v1/order/cancel", shop::cancelOrder);
        routes.put("device/v1/order/update-status-multiple", shop::updateStatusMultiple);
        routes.put("api/v1/order/report", shop::orderReport);

        routes.put("device/v1/product-price/sync-prices", supply::syncPrices);
        routes.put("api/v1/delete/inventory", supply::deleteInventory);
        routes.put("device/v1/farmer/near-by", supply::farmersNearBy);
        routes.put("device/v1/order/list-farmer-orders", supply::farmerOrders);
        routes.put("device/v1/order/list-transport-orders", supply::transportOrders);
        routes.put("device/v1/order/update-sales-purchase-status", supply::updateSalesPurchaseStatus);
        routes.put("device/v1/user/paginate", supply::paginateUsers);
        routes.put("device/v1/product/list-farmer-prices", supply::farmerPrices);
        routes.put("device/v1/product/paginate-with-price", supply::inventoryWithPrice);
        routes.put("device/v1/transport-vehicle/area-zone-vehicle", supply::vehiclesNear);
        routes.put("device/v1/transport-vehicle/area-search", supply::areaSearch);
        routes.put("device/v1/transport-vehicle/two-way-sync", supply::vehicleSync);
        prefixRoutes.put("device/v1/farmer/inventory/", supply::farmerInventory);
        prefixRoutes.put("device/v1/transport-vehicle/transporter/", supply::transporter);
        prefixRoutes.put("device/v1/product-inventory/", supply::updateStock);

        routes.put("upload-files", this::upload);
        routes.put("remove-files", this::removeFiles);

        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::handle);
        try {
            PaymentPages payment = new PaymentPages(store);
            http.createContext("/payment/ccav-get-rsa", payment::rsaKey);
            http.createContext("/checkOut", payment::returnPage);
            http.createContext("/transaction/initTrans", payment::gateway);
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IOException(e);
        }
        http.start();
    }

    /** Starts a server on 127.0.0.1 at the given port (0 picks a free one). */
    public static ApiServer start(int port) throws IOException {
        return new ApiServer(port);
    }

    /** The bound port. */
    public int getPort() {
        return http.getAddress().getPort();
    }

    /** The base address the app's settings take, ending in a slash. */
    public String getUrl() {
        return "http://127.0.0.1:" + getPort() + "/";
    }

    public void stop() {
        http.stop(0);
    }

    /** Runs the server on its own: the port is the first argument (8080 when left out). */
    public static void main(String[] args) throws IOException {
        ApiServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("API stand-in listening on " + server.getUrl());
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            // "//api/v1/..." and "api/v1/..." both name the same endpoint. The target is taken as
            // sent, since a URI parse would read "//api" as a host.
            String path = exchange.getRequestURI().toString().split("[?#]")[0].replaceAll("/+", "/").replaceFirst("^/", "");
            byte[] raw = readAll(exchange.getRequestBody());
            Endpoint endpoint = routes.get(path);
            String tail = "";
            for (Map.Entry<String, Endpoint> prefix : prefixRoutes.entrySet()) {
                if (endpoint == null && path.startsWith(prefix.getKey()) && path.length() > prefix.getKey().length()) {
                    endpoint = prefix.getValue();
                    tail = path.substring(prefix.getKey().length());
                }
            }
            System.out.println("API " + exchange.getRequestMethod() + " /" + path);
            if (endpoint == null) {
                serve(exchange, path);
                return;
            }
            String type = String.valueOf(exchange.getRequestHeaders().getFirst("Content-Type"));
            String text = new String(raw, StandardCharsets.UTF_8).trim();
            JSONObject body = !type.startsWith("multipart/") && text.startsWith("{") ? new JSONObject(text) : new JSONObject();
            String token = Store.token(exchange.getRequestHeaders().getFirst("Authorization"));
            JSONObject user = store.session(token);
            JSONObject reply;
            try {
                if (user != null && user.optBoolean("isBlocked")) {
                    throw new Refusal(Store.BLOCKED, "Your account has been blocked.");
                }
                Reply answer = endpoint.answer(new Call(exchange, tail, body, raw, token, user));
                reply = envelope(Store.OK, answer.message, answer.data);
                if (answer.top != null) {
                    for (String key : Store.keys(answer.top)) {
                        reply.put(key, answer.top.get(key));
                    }
                }
            } catch (Refusal refusal) {
                reply = envelope(refusal.code, refusal.getMessage(), new JSONObject());
            }
            send(exchange, 200, "application/json; charset=utf-8", reply.toString().getBytes(StandardCharsets.UTF_8));
        } catch (Exception e) {
            e.printStackTrace();
            send(exchange, 500, "text/plain; charset=utf-8", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    private static JSONObject envelope(String code, String message, Object data) throws JSONException {
        return new JSONObject().put("code", code).put("message", message).put("data", data).put("flag", Store.OK.equals(code));
    }

    /** GET of an uploaded file, or of one of the web pages from the seed. */
    private void serve(HttpExchange exchange, String path) throws IOException {
        File file = new File(files, path);
        String page = store.pages.optString(path, null);
        if (!path.isEmpty() && file.isFile()) {
            String type = Files.probeContentType(file.toPath());
            send(exchange, 200, type != null ? type : "application/octet-stream", Files.readAllBytes(file.toPath()));
        } else if (page != null) {
            String html = "<html><body><h1>" + path.replace('-', ' ') + "</h1><p>" + page + "</p></body></html>";
            send(exchange, 200, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
        } else {
            send(exchange, 404, "text/plain", ("Not found: " + path).getBytes(StandardCharsets.UTF_8));
        }
    }

    /**
     * Saves each file part of a multipart upload under its destination (or folder) and answers
     * with the saved relative paths, echoing the attachInfo header back.
     */
    private Reply upload(Call call) throws Exception {
        Map<String, String[]> parts = parts(call.contentType, call.raw);
        String folder = parts.containsKey("destination") ? parts.get("destination")[1]
                : parts.containsKey("folder") ? parts.get("folder")[1] : "files";
        JSONArray saved = new JSONArray();
        for (String[] part : parts.values()) {
            if (part[0] == null) {
                continue;
            }
            String path = folder.trim() + "/" + store.newId("f") + "-" + part[0].replaceAll("[^A-Za-z0-9._-]", "_");
            File file = new File(files, path);
            file.getParentFile().mkdirs();
            Files.write(file.toPath(), part[1].getBytes(StandardCharsets.ISO_8859_1));
            saved.put(new JSONObject().put("name", part[0]).put("absolutePath", path).put("absolute_path", path));
        }
        String attachInfo = call.exchange.getRequestHeaders().getFirst("attachInfo");
        JSONObject data = new JSONObject().put("files", saved)
                .put("attachInfo", attachInfo != null ? new JSONObject(attachInfo) : new JSONObject());
        return new Reply(saved.length() + " file(s) uploaded.", data, new JSONObject().put("files", saved));
    }

    /** Deletes uploaded files by their relative paths. */
    private Reply removeFiles(Call call) throws Exception {
        int removed = 0;
        JSONArray paths = call.body.optJSONArray("paths");
        for (int i = 0; paths != null && i < paths.length(); i++) {
            if (new File(files, paths.getString(i)).delete()) {
                removed++;
            }
        }
        return new Reply(removed + " file(s) removed.", new JSONObject());
    }

    /**
     * Splits a multipart/form-data body into its parts by name: {filename or null, content}, the
     * content kept byte for byte as ISO-8859-1 text.
     */
    private static Map<String, String[]> parts(String contentType, byte[] raw) {
        Map<String, String[]> parts = new LinkedHashMap<>();
        Matcher boundary = Pattern.compile("boundary=\"?([^\";]+)").matcher(contentType);
        if (!boundary.find()) {
            return parts;
        }
        String body = new String(raw, StandardCharsets.ISO_8859_1);
        for (String chunk : body.split(Pattern.quote("--" + boundary.group(1)))) {
            int headEnd = chunk.indexOf("\r\n\r\n");
            String name = headEnd < 0 ? null : attribute(chunk.substring(0, headEnd), "name");
            if (name == null) {
                continue;
            }
            String content = chunk.substring(headEnd + 4);
            if (content.endsWith("\r\n")) {
                content = content.substring(0, content.length() - 2);
            }
            parts.put(name, new String[]{attribute(chunk.substring(0, headEnd), "filename"), content});
        }
        return parts;
    }

    private static String attribute(String head, String key) {
        Matcher matcher = Pattern.compile("[; ]" + key + "=\"([^\"]*)\"").matcher(head);
        return matcher.find() ? matcher.group(1) : null;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int read; (read = in.read(buffer)) != -1; ) {
            out.write(buffer, 0, read);
        }
        return out.toByteArray();
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length);
        OutputStream out = exchange.getResponseBody();
        out.write(body);
        out.close();
    }
}
