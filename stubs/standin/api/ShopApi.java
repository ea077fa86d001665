/*
 * Part of the stand-in for the app's API server (see ApiServer): shop endpoints.
 */
package standin.api;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import standin.api.ApiServer.Call;
import standin.api.ApiServer.Refusal;
import standin.api.ApiServer.Reply;

/**
 * Master data and zones, the catalogue and each zone's stock ("shop list"), search, favourites,
 * cart, transport cost and sales orders with their statuses.
 */
final class ShopApi {

    private final Store store;

    ShopApi(Store store) {
        this.store = store;
    }

    /**
     * All sub-masters of the parent codes asked for (all parents when none), with SI units, zones,
     * the user's primary address, cart count and the zone admin of the user's zone. A user outside
     * every zone, or a guest, gets the default zone flagged isReturnDefaultZone.
     */
    Reply masterSync(Call call) throws Exception {
        JSONObject body = call.body;
        List<String> codes = Store.strings(body.opt("code"));
        JSONArray list = new JSONArray();
        for (JSONObject parent : store.masters) {
            if (codes.isEmpty() || codes.contains(parent.getString("code"))) {
                list.put(new JSONObject().put("id", parent.getString("id")).put("code", parent.getString("code"))
                        .put("subMasters", parent.getJSONArray("subMasters")));
            }
        }
        JSONObject data = new JSONObject().put("list", list)
                .put("deletedMasterData", store.removedSince("master", null, Store.since(body)));
        if (body.optBoolean("isGetSiUnit")) {
            data.put("siUnits", new JSONArray(store.siUnits));
        }
        if (body.optBoolean("isGetZone")) {
            JSONArray all = new JSONArray();
            for (JSONObject zone : store.zones.values()) {
                all.put(new JSONObject().put("id", zone.getString("id")).put("name", zone.getString("name")));
            }
            data.put("allZones", all);
        }
        JSONObject user = call.user;
        if (user != null && store.primaryAddress(user) != null) {
            data.put("userPrimaryAddress", store.primaryAddress(user));
        }
        data.put("userCartCount", user == null ? 0 : store.cartOf(user).size());
        JSONObject zone = store.zoneOf(user);
        JSONObject shown = zone != null ? zone : store.defaultZone();
        data.put("zoneAdmin", new JSONObject().put("id", shown.getString("id")).put("name", shown.getString("name"))
                .put("sharePercentage", shown.optDouble("sharePercentage", 0)).put("isCodEnable", shown.optBoolean("isCodEnable"))
                .put("isReturnDefaultZone", zone == null).put("assignee", store.userView(store.zoneAdmin(shown))));
        data.put("lastSyncDate", Store.now());
        return new Reply("Master data.", data);
    }

    Reply zoneSync(Call call) throws Exception {
        JSONArray list = new JSONArray();
        for (JSONObject zone : store.zones.values()) {
            list.put(new JSONObject().put("id", zone.getString("id")).put("name", zone.getString("name"))
                    .put("isDefault", zone.optBoolean("isDefault")).put("assignee", zone.getJSONArray("assignee"))
                    .put("boundary", zone.getJSONObject("boundary")));
        }
        return new Reply("Zones.", new JSONObject().put("lastSyncDate", Store.now()).put("list", list));
    }

    /**
     * The catalogue and the zone's shop rows changed since lastSyncDate, with the removals, the
     * user's favourites and the products in the user's cart.
     */
    Reply shopSync(Call call) throws Exception {
        JSONObject body = call.body;
        long since = Store.since(body);
        String zoneId = body.optString("zone");
        if (!store.zones.containsKey(zoneId)) {
            JSONObject zone = store.zoneOf(call.user);
            zoneId = (zone != null ? zone : store.defaultZone()).getString("id");
        }
        JSONObject productSync = catalogue(call.user, since).put("removed", store.removedSince("product", null, since));
        JSONArray cartProducts = new JSONArray();
        for (JSONObject row : call.user == null ? new ArrayList<JSONObject>() : store.cartOf(call.user)) {
            cartProducts.put(new JSONObject().put("productId", row.getString("productId")));
        }
        JSONArray list = new JSONArray();
        for (JSONObject row : store.inventory.values()) {
            if (row.getString("zone").equals(zoneId) && Store.changed(row, since)) {
                list.put(Store.copy(row).put("deviceId", row.optString("deviceId")));
            }
        }
        return new Reply("Shop list.", new JSONObject().put("productSync", productSync).put("cartProducts", cartProducts)
                .put("list", list).put("errors", new JSONArray()).put("remove", store.removedSince("inventory", zoneId, since))
                .put("lastSyncDate", Store.now()));
    }

    Reply productSync(Call call) throws Exception {
        return new Reply("Products.", catalogue(call.user, Store.since(call.body)).put("syncDate", Store.now()));
    }

    /** Every active shop row of the asked (or the user's) zone. */
    Reply shopProducts(Call call) throws Exception {
        JSONObject zone = store.zones.containsKey(call.body.optString("zone")) ? store.zones.get(call.body.optString("zone")) : store.zoneOf(call.user);
        String zoneId = (zone != null ? zone : store.defaultZone()).getString("id");
        JSONArray list = new JSONArray();
        for (JSONObject row : store.inventory.values()) {
            if (row.getString("zone").equals(zoneId) && row.optBoolean("isActive")) {
                list.put(row);
            }
        }
        return new Reply("Shop products.", new JSONObject().put("list", list));
    }

    /** Products whose name holds the search text, a page at a time. */
    Reply search(Call call) throws Exception {
        String text = call.body.optString("search").toLowerCase(Locale.ROOT);
        List<JSONObject> found = new ArrayList<>();
        for (JSONObject product : store.products.values()) {
            if (product.optBoolean("isActive") && product.getString("name").toLowerCase(Locale.ROOT).contains(text)) {
                found.add(new JSONObject().put("id", product.getString("id")).put("name", product.getString("name")));
            }
        }
        return new Reply("Search results.", new JSONObject().put("list", Store.page(found, call.body)).put("count", found.size()));
    }

    Reply addFavourite(Call call) throws Exception {
        JSONObject user = call.user();
        String productId = call.body.optString("product");
        if (!store.products.containsKey(productId)) {
            throw new Refusal("NOT_FOUND", "This product is no longer available.");
        }
        if (favourite(user, productId) == null) {
            store.favourites.add(new JSONObject().put("userId", user.getString("id")).put("product", productId)
                    .put("productCategory", call.body.optString("productCategory", store.products.get(productId).getString("category"))));
        }
        return new Reply("Added to your favourites.", new JSONObject());
    }

    Reply removeFavourite(Call call) throws Exception {
        store.favourites.remove(favourite(call.user(), call.body.optString("product")));
        return new Reply("Removed from your favourites.", new JSONObject());
    }

    Reply cartList(Call call) throws Exception {
        JSONObject user = call.user();
        JSONArray list = new JSONArray();
        for (JSONObject row : store.cartOf(user)) {
            list.put(cartView(row));
        }
        return new Reply("Cart.", transport(user, call.body).put("list", list));
    }

    /**
     * Adds (isPlusQuantity) or sets each row's quantity, keyed by shop row; a quantity of 0 takes
     * the row out. Refuses a quantity above the stock left.
     */
    Reply cartUpsert(Call call) throws Exception {
        JSONObject user = call.user();
        JSONArray changed = new JSONArray();
        for (JSONObject item : Store.list(call.body.optJSONArray("carts"))) {
            JSONObject row = store.inventory.get(item.optString("productInventoryId"));
            if (row == null || !row.optBoolean("isActive") || !store.products.containsKey(row.getString("product"))) {
                throw new Refusal("NOT_AVAILABLE", "This product is no longer available.");
            }
            JSONObject product = store.products.get(row.getString("product"));
            String uom = item.optString("uom", product.getString("retailUOM"));
            JSONObject cart = cartRow(user, row.getString("id"));
            double quantity = Double.parseDouble(item.optString("quantity", "0"));
            if (cart != null && item.optBoolean("isPlusQuantity")) {
                quantity += store.inProductUnit(product, cart.getDouble("quantity"), cart.getString("uom")) / store.inProductUnit(product, 1, uom);
            }
            double left = Store.stockLeft(row);
            if (store.inProductUnit(product, quantity, uom) > left) {
                throw new Refusal("OUT_OF_STOCK", "Only " + Store.round(left) + " " + unitName(product.getString("uom")) + " of "
                        + product.getString("name") + " left.");
            }
            if (quantity <= 0) {
                if (cart != null) {
                    store.carts.remove(cart.getString("id"));
                }
                continue;
            }
            if (cart == null) {
                cart = new JSONObject().put("id", store.newId("ca")).put("userId", user.getString("id"))
                        .put("productId", product.getString("id")).put("productInventoryId", row.getString("id"));
                store.carts.put(cart.getString("id"), cart);
            }
            cart.put("quantity", Store.round(quantity)).put("uom", uom).put("date", item.optString("date", Store.now()));
            changed.put(cartView(cart));
        }
        return new Reply("Cart updated.", transport(user, call.body).put("list", changed));
    }

    Reply cartRemove(Call call) throws Exception {
        JSONObject user = call.user();
        for (String id : Store.strings(call.body.opt("carts"))) {
            JSONObject row = store.carts.get(id);
            if (row != null && row.getString("userId").equals(user.getString("id"))) {
                store.carts.remove(id);
            }
        }
        return new Reply("Removed from your cart.", transport(user, call.body));
    }

    Reply transportCost(Call call) throws Exception {
        return new Reply("Transport cost.", transport(call.user(), call.body));
    }

    /**
     * Places a sales order from the checkout: takes the ordered quantities off the shop rows,
     * empties those cart rows and assigns delivery orders to the zone's transporter.
     */
    Reply createOrder(Call call) throws Exception {
        JSONObject user = call.user();
        JSONObject body = call.body;
        List<JSONObject> items = Store.list(body.optJSONArray("items"));
        if (items.isEmpty()) {
            throw new Refusal("EMPTY_CART", "Your cart is empty.");
        }
        JSONObject zone = null;
        for (JSONObject item : items) {
            JSONObject row = store.inventory.get(item.optString("inventoryId"));
            JSONObject product = row == null ? null : store.products.get(row.getString("product"));
            if (product == null || !row.optBoolean("isActive")) {
                throw new Refusal("NOT_AVAILABLE", "A product in your cart is no longer available.");
            }
            if (store.inProductUnit(product, item.optDouble("quantity", 0), item.optString("uom", product.getString("uom"))) > Store.stockLeft(row)) {
                throw new Refusal("OUT_OF_STOCK", "Only " + Store.round(Store.stockLeft(row)) + " " + unitName(product.getString("uom"))
                        + " of " + product.getString("name") + " left.");
            }
            zone = store.zones.get(row.getString("zone"));
        }
        String modeOfPayment = body.optString("modeOfPayment", store.masterId("MODE_OF_PAYMENT", "COD"));
        boolean cod = store.code(modeOfPayment).equals("COD");
        JSONObject order = new JSONObject().put("id", store.newId("o")).put("orderNo", "OH" + (10000 + store.orders.size() + 1))
                .put("userId", user.getString("id")).put("zone", zone.getString("id")).put("deliveryType", body.optInt("deliveryType", 2))
                .put("billingAddress", body.optString("billingAddress")).put("shippingAddress", body.optString("shippingAddress"))
                .put("modeOfPayment", modeOfPayment).put("specialInstructions", body.optString("specialInstructions"))
                .put("transportCost", body.optDouble("transportCost", 0)).put("transportDistance", body.optString("transportDistance"))
                .put("transportDirection", body.optString("transportDirection")).put("items", new JSONArray(items))
                .put("status", store.masterId("SALES_ORDER_STATUS", cod ? "PENDING" : "AWAITING_PAYMENT")).put("track", new JSONArray());
        if (body.optJSONObject("pickupAddress") != null) {
            order.put("pickupAddress", body.getJSONObject("pickupAddress"));
        }
        if (order.getInt("deliveryType") == 2) {
            order.put("transportAssigned", zone.optString("transporter"));
        }
        order.put("subTotal", Store.subTotal(order.getJSONArray("items")));
        // item prices include their tax, as the app reckons them at checkout
        order.put("total", Store.round(order.getDouble("subTotal") + order.getDouble("transportCost")));
        for (JSONObject item : items) {
            JSONObject row = store.inventory.get(item.getString("inventoryId"));
            double quantity = store.inProductUnit(store.products.get(row.getString("product")), item.optDouble("quantity", 0), item.optString("uom"));
            Store.touch(row.put("sales_qty", Store.round(row.optDouble("sales_qty", 0) + quantity)));
            JSONObject cart = cartRow(user, row.getString("id"));
            if (cart != null) {
                store.carts.remove(cart.getString("id"));
            }
        }
        store.orders.put(order.getString("id"), Store.touch(order));
        order.getJSONArray("track").put(new JSONObject().put("status", order.getString("status")).put("createdAt", order.getString("createdAt"))
                .put("order", order.getString("id")).put("type", 1));
        return new Reply("Your order " + order.getString("orderNo") + " has been placed.", store.orderView(order));
    }

    /**
     * Sales orders newest first, a page at a time: an area admin sees the orders of the zones
     * assigned to them, super admin and admin see all, everyone else their own.
     */
    Reply orderList(Call call) throws Exception {
        JSONObject user = call.user();
        int type = user.optInt("type");
        List<String> zoneIds = new ArrayList<>();
        for (JSONObject zone : store.zonesOf(user.getString("id"))) {
            zoneIds.add(zone.getString("id"));
        }
        List<JSONObject> rows = new ArrayList<>();
        for (JSONObject order : store.orders.values()) {
            if (type == 1 || type == 2 || (type == 4 ? zoneIds.contains(order.optString("zone")) : order.getString("userId").equals(user.getString("id")))) {
                rows.add(order);
            }
        }
        Store.newestFirst(rows);
        JSONArray list = new JSONArray();
        for (JSONObject order : Store.list(Store.page(rows, call.body))) {
            list.put(store.orderView(order));
        }
        return new Reply("Orders.", new JSONObject().put("list", list).put("count", rows.size()));
    }

    /** Cancels the user's own order while it is still pending payment, pending or being verified. */
    Reply cancelOrder(Call call) throws Exception {
        JSONObject user = call.user();
        JSONObject order = store.orders.get(call.body.optString("id"));
        if (order == null || !order.getString("userId").equals(user.getString("id"))) {
            throw new Refusal("NOT_FOUND", "Order not found.");
        }
        if (!Store.isCancellable(store.code(order.getString("status")))) {
            throw new Refusal("NOT_CANCELLABLE", "This order can no longer be cancelled.");
        }
        store.setOrderStatus(order, store.masterId("SALES_ORDER_STATUS", "CANCELLED"));
        String message = "Order " + order.getString("orderNo") + " has been cancelled.";
        return new Reply(message, new JSONObject().put("id", order.getString("id")).put("status", order.getString("status")).put("message", message));
    }

    /** Area admin: moves the listed sales orders to one status; a closed order (delivered, cancelled, ...) refuses the call. */
    Reply updateStatusMultiple(Call call) throws Exception {
        call.user();
        String status = call.body.optString("status");
        JSONObject master = store.master(status);
        if (master == null || !store.masterId("SALES_ORDER_STATUS", master.getString("code")).equals(status)) {
            throw new Refusal("INVALID_STATUS", "Choose a valid order status.");
        }
        for (String id : Store.strings(call.body.opt("orders"))) {
            JSONObject order = store.orders.get(id);
            if (order != null && Store.isClosed(store.code(order.getString("status")))) {
                throw new Refusal("ORDER_CLOSED", "Order " + order.getString("orderNo") + " is already "
                        + store.master(order.getString("status")).getString("name") + "; its status can't be changed.");
            }
        }
        int updated = 0;
        for (String id : Store.strings(call.body.opt("orders"))) {
            if (store.orders.containsKey(id)) {
                store.setOrderStatus(store.orders.get(id), status);
                updated++;
            }
        }
        return new Reply(updated + " order(s) moved to " + master.getString("name") + ".", new JSONObject());
    }

    /** The user's orders counted and totalled, overall and by status name. */
    Reply orderReport(Call call) throws Exception {
        JSONObject user = call.user();
        JSONObject byStatus = new JSONObject();
        int count = 0;
        double total = 0;
        for (JSONObject order : store.orders.values()) {
            if (order.getString("userId").equals(user.getString("id"))) {
                String name = store.master(order.getString("status")).getString("name");
                byStatus.put(name, byStatus.optInt(name) + 1);
                count++;
                total += order.optDouble("total", 0);
            }
        }
        return new Reply(count + " order(s), total " + Store.round(total) + ".", new JSONObject().put("count", count)
                .put("total", Store.round(total)).put("byStatus", byStatus));
    }

    // ----- helpers -----

    /** Products and categories changed since the time, and all the user's favourites. */
    private JSONObject catalogue(JSONObject user, long since) throws JSONException {
        JSONArray products = new JSONArray(), categories = new JSONArray(), favourites = new JSONArray();
        for (JSONObject product : store.products.values()) {
            if (Store.changed(product, since)) {
                products.put(product);
            }
        }
        for (JSONObject category : store.categories.values()) {
            if (Store.changed(category, since)) {
                categories.put(category);
            }
        }
        for (JSONObject favourite : store.favourites) {
            if (user != null && favourite.getString("userId").equals(user.getString("id"))) {
                favourites.put(new JSONObject().put("product", favourite.getString("product"))
                        .put("productCategory", favourite.getString("productCategory")).put("isFav", true));
            }
        }
        return new JSONObject().put("products", products).put("productCategory", categories).put("favouriteProducts", favourites);
    }

    private JSONObject favourite(JSONObject user, String productId) throws JSONException {
        for (JSONObject favourite : store.favourites) {
            if (favourite.getString("userId").equals(user.getString("id")) && favourite.getString("product").equals(productId)) {
                return favourite;
            }
        }
        return null;
    }

    private JSONObject cartRow(JSONObject user, String inventoryId) throws JSONException {
        for (JSONObject row : store.cartOf(user)) {
            if (row.getString("productInventoryId").equals(inventoryId)) {
                return row;
            }
        }
        return null;
    }

    private static JSONObject cartView(JSONObject row) throws JSONException {
        JSONObject view = Store.copy(row);
        view.remove("userId");
        return view;
    }

    private String unitName(String uomId) throws JSONException {
        JSONObject master = store.master(uomId);
        return master == null ? "" : master.getString("name");
    }

    /**
     * Cart count and the cost, distance and direction of carrying the goods from the area admin
     * (areaAdminId, else the admin of the user's zone) to the delivery point (deliveryAddress or
     * location, else the user's primary address), at the zone's rate per km.
     */
    private JSONObject transport(JSONObject user, JSONObject body) throws JSONException {
        JSONObject data = new JSONObject().put("cartCount", store.cartOf(user).size());
        JSONObject delivery = body.optJSONObject("deliveryAddress") != null ? body.getJSONObject("deliveryAddress") : body.optJSONObject("location");
        JSONArray to = delivery != null ? Store.point(delivery) : Store.point(store.primaryAddress(user));
        JSONObject zone = to != null && store.zoneAt(to) != null ? store.zoneAt(to) : store.zoneOf(user);
        JSONObject admin = store.users.containsKey(body.optString("areaAdminId")) ? store.users.get(body.optString("areaAdminId"))
                : zone == null ? null : store.zoneAdmin(zone);
        JSONArray from = admin == null ? null : Store.point(store.primaryAddress(admin));
        if (to == null || from == null || zone == null) {
            return data.put("transportCost", 0).put("transportDistance", "").put("transportDirection", "");
        }
        double km = Store.km(from, to);
        return data.put("transportCost", Store.round(km * zone.optDouble("ratePerKm", 0)))
                .put("transportDistance", String.format(Locale.ROOT, "%.1f km", km)).put("transportDirection", Store.direction(from, to));
    }
}
