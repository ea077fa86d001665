/*
 * Part of the stand-in for the app's API server (see ApiServer): its in-memory state.
 */
package standin.api;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Instant;
import java.time.LocalDateTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeFormatterBuilder;
import java.time.temporal.ChronoField;
import java.time.temporal.TemporalAccessor;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * The server's state, seeded from seed.json, with the lookups, change tracking and reply views
 * that the endpoints share. Records are JSON objects; every change stamps updatedAt, and removals
 * are remembered so that syncs can report them.
 */
final class Store {

    /** Reply codes, the same values as res/values/api_keys.xml. */
    static final String OK = "OK", TOKEN_EXPIRED = "1001", BLOCKED = "BLOCKED", EMAIL_UNVERIFIED = "EMAIL_UNVERIFIED";

    private static final DateTimeFormatter OUT = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").withZone(ZoneOffset.UTC);
    /** Reads the server's own dates and the app's ("...ss.SS-0800"). */
    private static final DateTimeFormatter IN = new DateTimeFormatterBuilder().appendPattern("yyyy-MM-dd'T'HH:mm:ss")
            .optionalStart().appendFraction(ChronoField.NANO_OF_SECOND, 0, 9, true).optionalEnd()
            .optionalStart().appendOffset("+HH:MM", "Z").optionalEnd()
            .optionalStart().appendOffset("+HHMM", "Z").optionalEnd().toFormatter();

    final List<JSONObject> masters, siUnits;
    final Map<String, JSONObject> users, zones, categories, products, inventory, prices, orders, purchases, vehicles;
    final Map<String, JSONObject> carts = new LinkedHashMap<>(), contacts = new LinkedHashMap<>();
    final Map<String, JSONObject> verifications = new HashMap<>();
    final List<JSONObject> favourites = new ArrayList<>(), feedback = new ArrayList<>();
    final JSONArray countries, states, cities, areas;
    final JSONObject pages;
    private final Map<String, String> sessions = new HashMap<>();
    private final List<JSONObject> removals = new ArrayList<>();
    private int sequence;

    Store(JSONObject seed) throws JSONException {
        masters = list(seed.getJSONArray("masters"));
        for (JSONObject parent : masters) {
            for (JSONObject sub : list(parent.getJSONArray("subMasters"))) {
                sub.put("parentId", parent.getString("id"));
                sub.put("isActive", sub.optBoolean("isActive", true));
                sub.put("isDefault", sub.optBoolean("isDefault", false));
                sub.put("description", sub.optString("description"));
            }
        }
        siUnits = list(seed.getJSONArray("siUnits"));
        users = map(seed.getJSONArray("users"));
        zones = map(seed.getJSONArray("zones"));
        categories = map(seed.getJSONArray("categories"));
        products = map(seed.getJSONArray("products"));
        inventory = map(seed.getJSONArray("inventory"));
        prices = map(seed.getJSONArray("prices"));
        orders = map(seed.getJSONArray("orders"));
        purchases = map(seed.getJSONArray("purchases"));
        vehicles = map(seed.getJSONArray("vehicles"));
        countries = seed.getJSONArray("countries");
        states = seed.getJSONArray("states");
        cities = seed.getJSONArray("cities");
        areas = seed.getJSONArray("areas");
        pages = seed.getJSONObject("pages");
        for (JSONObject order : orders.values()) {
            order.put("subTotal", subTotal(order.getJSONArray("items")));
            order.put("total", order.getDouble("subTotal") + order.optDouble("transportCost", 0));
            order.put("track", new JSONArray().put(new JSONObject().put("status", order.getString("status"))
                    .put("createdAt", order.getString("createdAt")).put("order", order.getString("id")).put("type", 1)));
        }
    }

    /**
     * Reads seed.json from the class path beside this class, else from the file named by the
     * organic.api.seed property, else from stubs/standin/api/seed.json under the working folder.
     */
    static JSONObject loadSeed() throws IOException, JSONException {
        byte[] bytes;
        try (InputStream in = Store.class.getResourceAsStream("seed.json")) {
            bytes = in != null ? readAll(in) : Files.readAllBytes(new File(
                    System.getProperty("organic.api.seed", "stubs/standin/api/seed.json")).toPath());
        }
        return new JSONObject(new String(bytes, StandardCharsets.UTF_8));
    }

    private static byte[] readAll(InputStream in) throws IOException {
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int read; (read = in.read(buffer)) != -1; ) {
            out.write(buffer, 0, read);
        }
        return out.toByteArray();
    }

    // ----- records and changes -----

    static List<JSONObject> list(JSONArray array) throws JSONException {
        List<JSONObject> list = new ArrayList<>();
        for (int i = 0; array != null && i < array.length(); i++) {
            list.add(array.getJSONObject(i));
        }
        return list;
    }

    static List<String> strings(Object value) throws JSONException {
        List<String> list = new ArrayList<>();
        if (value instanceof JSONArray) {
            for (int i = 0; i < ((JSONArray) value).length(); i++) {
                list.add(((JSONArray) value).getString(i));
            }
        } else if (value != null && !String.valueOf(value).isEmpty()) {
            list.add(String.valueOf(value));
        }
        return list;
    }

    static List<String> keys(JSONObject object) {
        List<String> keys = new ArrayList<>();
        for (Iterator<String> it = object.keys(); it.hasNext(); ) {
            keys.add(it.next());
        }
        return keys;
    }

    static JSONObject copy(JSONObject object) throws JSONException {
        return new JSONObject(object.toString());
    }

    private Map<String, JSONObject> map(JSONArray array) throws JSONException {
        Map<String, JSONObject> map = new LinkedHashMap<>();
        for (JSONObject record : list(array)) {
            map.put(record.getString("id"), touch(record));
        }
        return map;
    }

    String newId(String prefix) {
        return prefix + (++sequence) + "-" + Long.toString(System.currentTimeMillis() % 100000, 36);
    }

    static String now() {
        return OUT.format(Instant.now());
    }

    /** Milliseconds of an ISO date, 0 when it cannot be read. */
    static long time(String iso) {
        try {
            TemporalAccessor parsed = IN.parse(iso);
            ZoneOffset offset = parsed.isSupported(ChronoField.OFFSET_SECONDS)
                    ? ZoneOffset.ofTotalSeconds(parsed.get(ChronoField.OFFSET_SECONDS)) : ZoneOffset.UTC;
            return LocalDateTime.from(parsed).toInstant(offset).toEpochMilli();
        } catch (RuntimeException e) {
            return 0;
        }
    }

    /** The body's lastSyncDate in milliseconds. */
    static long since(JSONObject body) {
        return time(body.optString("lastSyncDate"));
    }

    static boolean changed(JSONObject record, long since) {
        return time(record.optString("updatedAt")) >= since;
    }

    /** Stamps a change (and the creation on first use). */
    static JSONObject touch(JSONObject record) throws JSONException {
        String now = now();
        if (!record.has("createdAt")) {
            record.put("createdAt", now);
        }
        return record.put("updatedAt", now);
    }

    /** Removes a record and remembers it for syncs of that kind and owner. */
    void remove(String kind, Map<String, JSONObject> from, String id, String owner) throws JSONException {
        if (from.remove(id) != null) {
            removals.add(new JSONObject().put("kind", kind).put("id", id).put("owner", owner).put("at", now()));
        }
    }

    /** Ids of records of a kind (and owner, when given) removed since the time. */
    JSONArray removedSince(String kind, String owner, long since) throws JSONException {
        JSONArray ids = new JSONArray();
        for (JSONObject removal : removals) {
            if (removal.getString("kind").equals(kind) && (owner == null || owner.equals(removal.optString("owner")))
                    && time(removal.getString("at")) >= since) {
                ids.put(removal.getString("id"));
            }
        }
        return ids;
    }

    /** The given page of rows (page from 1, limit 0 or absent for all). */
    static JSONArray page(List<JSONObject> rows, JSONObject body) {
        int limit = body.optInt("limit", 0);
        int from = limit > 0 ? (Math.max(body.optInt("page", 1), 1) - 1) * limit : 0;
        JSONArray page = new JSONArray();
        for (int i = from; i < rows.size() && (limit <= 0 || i < from + limit); i++) {
            page.put(rows.get(i));
        }
        return page;
    }

    // ----- users and sessions -----

    /** The user whose user name, e-mail or mobile number is the given login. */
    JSONObject login(String login) throws JSONException {
        for (JSONObject user : users.values()) {
            if (user.optString("userName").equalsIgnoreCase(login)) {
                return user;
            }
            for (JSONObject email : list(user.optJSONArray("emails"))) {
                if (email.optString("email").equalsIgnoreCase(login)) {
                    return user;
                }
            }
            for (JSONObject mobile : list(user.optJSONArray("mobiles"))) {
                if (!login.isEmpty() && mobile.optString("mobile").equals(login)) {
                    return user;
                }
            }
        }
        return null;
    }

    /** The token of an Authorization header ("JWT t" or "Bearer t"). */
    static String token(String authorization) {
        return authorization == null ? null : authorization.replaceFirst("^(JWT|Bearer)\\s+", "").trim();
    }

    JSONObject session(String token) {
        return token == null ? null : users.get(sessions.get(token));
    }

    String openSession(JSONObject user) throws JSONException {
        String token = UUID.randomUUID().toString();
        sessions.put(token, user.getString("id"));
        return token;
    }

    void closeSession(String token) {
        sessions.remove(token);
    }

    /** The user as replies carry it: no password, with the primary e-mail, mobile and address. */
    JSONObject userView(JSONObject user) throws JSONException {
        JSONObject view = copy(user);
        view.remove("password");
        view.remove("endpoints");
        view.put("name", user.optString("firstName") + " " + user.optString("lastName"));
        view.put("isActive", !user.optBoolean("isBlocked"));
        view.put("services", new JSONArray());
        view.put("preferredLang", user.optString("preferredLang", "lang-en"));
        view.put("photo", user.optJSONObject("photo") != null ? user.getJSONObject("photo") : new JSONObject().put("name", "").put("path", ""));
        view.put("avgRating", user.optInt("avgRating", 0));
        view.put("zone", zoneRefs(user));
        view.put("addressBook", user.optJSONArray("addressBook") != null ? user.getJSONArray("addressBook") : new JSONArray());
        JSONObject mobile = primary(user.optJSONArray("mobiles"));
        JSONObject email = primary(user.optJSONArray("emails"));
        for (JSONObject each : list(view.optJSONArray("mobiles"))) {
            each.put("is_primary", each.optBoolean("isPrimary")).put("country_code", each.optString("countryCode"));
        }
        for (JSONObject each : list(view.optJSONArray("emails"))) {
            each.put("is_primary", each.optBoolean("isPrimary"));
        }
        view.put("mobile", mobile.optString("mobile")).put("email", email.optString("email"));
        view.put("primaryMobile", new JSONObject().put("countryCode", mobile.optString("countryCode")).put("mobile", mobile.optString("mobile")));
        view.put("primaryEmail", new JSONObject().put("email", email.optString("email")));
        JSONObject address = primaryAddress(user);
        if (address != null) {
            view.put("primaryAddress", address);
        }
        return view;
    }

    /** The primary entry of an e-mail or mobile list (the first when none is marked). */
    static JSONObject primary(JSONArray entries) throws JSONException {
        List<JSONObject> list = list(entries);
        for (JSONObject entry : list) {
            if (entry.optBoolean("isPrimary")) {
                return entry;
            }
        }
        return list.isEmpty() ? new JSONObject() : list.get(0);
    }

    /** "+91 9000000005" for a user's primary mobile. */
    static String phone(JSONObject user) throws JSONException {
        JSONObject mobile = primary(user.optJSONArray("mobiles"));
        return "+" + mobile.optString("countryCode") + " " + mobile.optString("mobile");
    }

    /** Prints the SMS the server would send to the user's primary mobile. */
    static void sms(JSONObject user, String text) throws JSONException {
        System.out.println("SMS to " + phone(user) + ": " + text);
    }

    JSONObject primaryAddress(JSONObject user) throws JSONException {
        List<JSONObject> book = list(user.optJSONArray("addressBook"));
        for (JSONObject address : book) {
            if (address.optBoolean("isPrimary")) {
                return address;
            }
        }
        return book.isEmpty() ? null : book.get(0);
    }

    static JSONObject address(JSONObject user, String addressId) throws JSONException {
        for (JSONObject address : list(user.optJSONArray("addressBook"))) {
            if (address.optString("addressId").equals(addressId)) {
                return address;
            }
        }
        return null;
    }

    /** [lng, lat] of an address or a location, or null. */
    static JSONArray point(JSONObject addressOrLocation) {
        if (addressOrLocation == null) {
            return null;
        }
        JSONObject location = addressOrLocation.optJSONObject("location");
        JSONArray point = (location != null ? location : addressOrLocation).optJSONArray("coordinates");
        return point != null && point.length() == 2 ? point : null;
    }

    // ----- zones and distances -----

    /** The zone whose boundary holds the point, or null. */
    JSONObject zoneAt(JSONArray point) throws JSONException {
        for (JSONObject zone : zones.values()) {
            if (point != null && inside(zone.getJSONObject("boundary").getJSONArray("coordinates").getJSONArray(0), point)) {
                return zone;
            }
        }
        return null;
    }

    private static boolean inside(JSONArray ring, JSONArray point) throws JSONException {
        double x = point.getDouble(0), y = point.getDouble(1);
        boolean inside = false;
        for (int i = 0, j = ring.length() - 1; i < ring.length(); j = i++) {
            double xi = ring.getJSONArray(i).getDouble(0), yi = ring.getJSONArray(i).getDouble(1);
            double xj = ring.getJSONArray(j).getDouble(0), yj = ring.getJSONArray(j).getDouble(1);
            if ((yi > y) != (yj > y) && x < (xj - xi) * (y - yi) / (yj - yi) + xi) {
                inside = !inside;
            }
        }
        return inside;
    }

    /** The zone of a user's primary address, else the first zone on the user, else null. */
    JSONObject zoneOf(JSONObject user) throws JSONException {
        JSONObject zone = user == null ? null : zoneAt(point(primaryAddress(user)));
        List<String> own = user == null ? new ArrayList<String>() : strings(user.opt("zone"));
        return zone != null || own.isEmpty() ? zone : zones.get(own.get(0));
    }

    JSONObject defaultZone() {
        for (JSONObject zone : zones.values()) {
            if (zone.optBoolean("isDefault")) {
                return zone;
            }
        }
        return zones.values().iterator().next();
    }

    /** Zones whose assignees include the user. */
    List<JSONObject> zonesOf(String userId) throws JSONException {
        List<JSONObject> list = new ArrayList<>();
        for (JSONObject zone : zones.values()) {
            for (JSONObject assignee : list(zone.getJSONArray("assignee"))) {
                if (assignee.getString("userId").equals(userId)) {
                    list.add(zone);
                }
            }
        }
        return list;
    }

    /** The zone's area admin. */
    JSONObject zoneAdmin(JSONObject zone) throws JSONException {
        return users.get(zone.getJSONArray("assignee").getJSONObject(0).getString("userId"));
    }

    private JSONArray zoneRefs(JSONObject user) throws JSONException {
        JSONArray refs = new JSONArray();
        for (String id : strings(user.opt("zone"))) {
            if (zones.containsKey(id)) {
                refs.put(new JSONObject().put("id", id).put("name", zones.get(id).getString("name")));
            }
        }
        return refs;
    }

    /** Great-circle distance in km between two [lng, lat] points. */
    static double km(JSONArray a, JSONArray b) throws JSONException {
        double lat1 = Math.toRadians(a.getDouble(1)), lat2 = Math.toRadians(b.getDouble(1));
        double dLat = lat2 - lat1, dLng = Math.toRadians(b.getDouble(0) - a.getDouble(0));
        double h = Math.pow(Math.sin(dLat / 2), 2) + Math.cos(lat1) * Math.cos(lat2) * Math.pow(Math.sin(dLng / 2), 2);
        return 2 * 6371 * Math.asin(Math.sqrt(h));
    }

    /** Compass direction ("N", "NE", ...) from a to b. */
    static String direction(JSONArray a, JSONArray b) throws JSONException {
        double bearing = Math.toDegrees(Math.atan2(b.getDouble(0) - a.getDouble(0), b.getDouble(1) - a.getDouble(1)));
        return new String[]{"N", "NE", "E", "SE", "S", "SW", "W", "NW"}[(int) Math.round((bearing + 360) % 360 / 45) % 8];
    }

    static double round(double value) {
        return Math.round(value * 100) / 100.0;
    }

    // ----- master data, products and stock -----

    /** The sub-master with the given id, or null. */
    JSONObject master(String id) throws JSONException {
        for (JSONObject parent : masters) {
            for (JSONObject sub : list(parent.getJSONArray("subMasters"))) {
                if (sub.getString("id").equals(id)) {
                    return sub;
                }
            }
        }
        return null;
    }

    /** Id of the sub-master with the item code under the parent code. */
    String masterId(String parentCode, String code) throws JSONException {
        for (JSONObject parent : masters) {
            for (JSONObject sub : list(parent.getJSONArray("subMasters"))) {
                if (parent.getString("code").equals(parentCode) && sub.getString("code").equals(code)) {
                    return sub.getString("id");
                }
            }
        }
        return null;
    }

    /** Item code of the sub-master with the id ("" when unknown). */
    String code(String masterId) throws JSONException {
        JSONObject sub = master(masterId);
        return sub == null ? "" : sub.getString("code");
    }

    /** How many base units one of the unit is (1 when unknown). */
    double multiplier(String uomId) throws JSONException {
        for (JSONObject unit : siUnits) {
            if (unit.getJSONObject("unit").getString("id").equals(uomId)) {
                return unit.getDouble("baseUnitMultiplier");
            }
        }
        return 1;
    }

    /** A quantity in the given unit, expressed in the product's own unit. */
    double inProductUnit(JSONObject product, double quantity, String uomId) throws JSONException {
        return quantity * multiplier(uomId) / multiplier(product.getString("uom"));
    }

    JSONObject productRef(String productId) throws JSONException {
        JSONObject product = products.get(productId);
        JSONObject ref = new JSONObject().put("id", productId);
        if (product != null) {
            ref.put("name", product.getString("name")).put("uom", product.getString("uom"))
                    .put("retailUOM", product.getString("retailUOM")).put("attachments", product.getJSONArray("attachments"));
        }
        return ref;
    }

    /** A farmer's price-list row as replies carry it. */
    static JSONObject priceView(JSONObject price) throws JSONException {
        JSONObject view = copy(price);
        view.put("deviceId", price.optString("deviceId"));
        view.put("priceQuantity", price.optJSONObject("priceQuantity") != null ? price.get("priceQuantity") : new JSONObject());
        view.put("retailPrice", price.optJSONObject("retailPrice") != null ? price.get("retailPrice") : new JSONObject());
        view.put("description", price.optString("description"));
        view.put("avgRating", price.optInt("avgRating", 0));
        return view;
    }

    /** Stock left on a shop row, in the product's unit. */
    static double stockLeft(JSONObject row) throws JSONException {
        return row.getJSONObject("wholesalePrice").getDouble("quantity") - row.optDouble("sales_qty", 0);
    }

    // ----- carts and orders -----

    List<JSONObject> cartOf(JSONObject user) throws JSONException {
        List<JSONObject> rows = new ArrayList<>();
        for (JSONObject row : carts.values()) {
            if (row.getString("userId").equals(user.getString("id"))) {
                rows.add(row);
            }
        }
        return rows;
    }

    static double subTotal(JSONArray items) throws JSONException {
        double sum = 0;
        for (JSONObject item : list(items)) {
            sum += item.optDouble("price", 0) * item.optDouble("quantity", 0);
        }
        return round(sum);
    }

    /**
     * Moves a sales order to a status and tracks it. Cancelling or declining puts the ordered
     * quantities back on the shop rows.
     */
    void setOrderStatus(JSONObject order, String statusId) throws JSONException {
        boolean wasOpen = !isClosed(code(order.getString("status")));
        order.put("status", statusId);
        order.getJSONArray("track").put(new JSONObject().put("status", statusId).put("createdAt", now())
                .put("order", order.getString("id")).put("type", 1));
        if (wasOpen && (code(statusId).equals("CANCELLED") || code(statusId).equals("DECLINED"))) {
            for (JSONObject item : list(order.getJSONArray("items"))) {
                JSONObject row = inventory.get(item.optString("inventoryId"));
                if (row != null && products.containsKey(row.getString("product"))) {
                    double quantity = inProductUnit(products.get(row.getString("product")), item.optDouble("quantity", 0), item.optString("uom"));
                    touch(row.put("sales_qty", round(Math.max(0, row.optDouble("sales_qty", 0) - quantity))));
                }
            }
        }
        touch(order);
    }

    static boolean isClosed(String statusCode) {
        return statusCode.equals("DELIVERED") || statusCode.equals("CANCELLED") || statusCode.equals("DECLINED") || statusCode.equals("REFUNDED");
    }

    /** A sales order can be cancelled by its buyer while it is pending payment, pending or being verified. */
    static boolean isCancellable(String statusCode) {
        return statusCode.equals("PENDING") || statusCode.equals("AWAITING_PAYMENT") || statusCode.equals("VERIFICATION_REQUIRED");
    }

    /** A sales order as replies carry it: buyer, addresses, payment mode and products expanded. */
    JSONObject orderView(JSONObject order) throws JSONException {
        JSONObject view = copy(order);
        JSONObject buyer = users.get(order.getString("userId"));
        JSONObject buyerView = userView(buyer);
        JSONObject shipping = address(buyer, order.optString("shippingAddress"));
        JSONObject zone = zones.get(order.optString("zone"));
        JSONObject pickup = order.optJSONObject("pickupAddress") != null ? order.getJSONObject("pickupAddress")
                : zone == null ? null : primaryAddress(zoneAdmin(zone));
        if (buyerView.getJSONArray("addressBook").length() == 0) {
            buyerView.getJSONArray("addressBook").put(shipping != null ? shipping : pickup);
        }
        view.put("userId", buyerView);
        view.put("billingAddress", address(buyer, order.optString("billingAddress")) != null ? address(buyer, order.optString("billingAddress")) : "");
        view.put("shippingAddress", shipping != null ? shipping : "");
        view.put("pickupAddress", pickup != null ? pickup : "");
        JSONObject payment = master(order.optString("modeOfPayment"));
        view.put("modeOfPayment", payment != null ? payment : new JSONObject());
        for (JSONObject item : list(view.getJSONArray("items"))) {
            item.put("productId", productRef(item.getString("productId")));
        }
        view.put("orderType", 1);
        view.put("date", order.getString("createdAt"));
        view.put("canEditOrderStatus", !isClosed(code(order.getString("status"))));
        view.put("canCancel", isCancellable(code(order.getString("status"))));
        return view;
    }

    /**
     * A purchase order (area admin from farmer) as replies carry it: the farmer as userId, one
     * item row with its weights, pickup at the farmer and delivery to the area admin.
     */
    JSONObject purchaseView(JSONObject purchase) throws JSONException {
        JSONObject view = copy(purchase);
        JSONObject farmer = users.get(purchase.getString("farmerId"));
        JSONObject product = products.get(purchase.getString("productId"));
        double ordered = purchase.getJSONObject("quantity").getDouble("ordered");
        double received = purchase.optDouble("received", 0), wastage = purchase.optDouble("wastage", 0);
        double done = received > 0 ? received - wastage : 0;
        view.put("farmerId", new JSONObject().put("id", farmer.getString("id")));
        view.put("userId", userView(farmer));
        view.put("productId", productRef(product.getString("id")));
        view.put("quantity", new JSONObject().put("ordered", ordered).put("final", done));
        view.put("finalPrice", round(purchase.getDouble("price") * (done > 0 ? done : ordered)));
        view.put("wastage", wastage);
        view.put("items", new JSONArray().put(new JSONObject().put("productId", productRef(product.getString("id")))
                .put("values", new JSONArray().put(new JSONObject().put("price", purchase.getDouble("price")).put("uom", purchase.getString("uom"))))
                .put("unitPrice", purchase.getDouble("price"))
                .put("weightageQty", new JSONObject().put("ordered", ordered).put("received", received).put("wastage", wastage).put("final", done))
                .put("purchaseTax", new JSONObject().put("tax", purchase.optDouble("tax", 0)))));
        view.put("pickupAddress", primaryAddress(farmer));
        JSONObject zone = zones.get(purchase.optString("zone"));
        view.put("shippingAddress", zone == null ? "" : primaryAddress(zoneAdmin(zone)));
        view.put("orderType", 2);
        view.put("date", purchase.getString("createdAt"));
        view.put("isActive", true);
        view.put("isAdminPaid", purchase.optBoolean("isAdminPaid"));
        view.put("modeOfPayment", "");
        view.put("canEditOrderStatus", code(purchase.getString("status")).equals("PENDING"));
        return view;
    }

    /** Sorts records newest first by createdAt. */
    static void newestFirst(List<JSONObject> rows) {
        rows.sort(Comparator.comparingLong((JSONObject row) -> time(row.optString("createdAt"))).reversed());
    }
}
