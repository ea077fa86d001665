/*
 * Part of the stand-in for the app's API server (see ApiServer): supply-side endpoints.
 */
package standin.api;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import standin.api.ApiServer.Call;
import standin.api.ApiServer.Refusal;
import standin.api.ApiServer.Reply;

/**
 * Farmers' price lists, farmer and user lists, the area admin's stock and farmer prices, purchase
 * and transport orders with their statuses, and transport vehicles.
 */
final class SupplyApi {

    private final Store store;

    SupplyApi(Store store) {
        this.store = store;
    }

    /**
     * Two-way sync of a price list (the owner is ownerId, else the user): upserts the rows sent
     * (keyed by product and category), removes the ids in removePrices and answers with the
     * owner's rows changed since lastSyncDate, the rows refused and the removals.
     */
    Reply syncPrices(Call call) throws Exception {
        JSONObject user = call.user();
        JSONObject body = call.body;
        long since = Store.since(body);
        String owner = body.optString("ownerId", user.getString("id"));
        JSONArray errors = new JSONArray();
        for (JSONObject sent : Store.list(body.optJSONArray("productPrices"))) {
            JSONObject wholesale = sent.optJSONObject("wholesalePrice");
            // a product just added to the list comes without a price yet (0); the farmer fills it in later
            if (!store.products.containsKey(sent.optString("productId")) || wholesale == null || wholesale.optDouble("price", 0) < 0
                    || wholesale.optDouble("quantity", 0) < 0) {
                errors.put(new JSONObject().put("deviceId", sent.optString("deviceId")).put("msg", "Choose a product and enter its price and quantity."));
                continue;
            }
            JSONObject price = null;
            for (JSONObject known : store.prices.values()) {
                if (known.getString("userId").equals(owner) && known.getString("productId").equals(sent.getString("productId"))
                        && known.optString("categoryId").equals(sent.optString("categoryId"))) {
                    price = known;
                }
            }
            if (price == null) {
                price = new JSONObject().put("id", store.newId("fp")).put("userId", owner).put("productId", sent.getString("productId"))
                        .put("categoryId", sent.optString("categoryId"));
                store.prices.put(price.getString("id"), price);
            }
            price.put("deviceId", sent.optString("deviceId")).put("wholesalePrice", wholesale);
            if (sent.optJSONObject("location") != null) {
                price.put("location", sent.getJSONObject("location"));
            }
            Store.touch(price);
            openInShops(owner, price);
        }
        for (String id : Store.strings(body.opt("removePrices"))) {
            JSONObject price = store.prices.get(id);
            if (price != null && price.getString("userId").equals(owner)) {
                store.remove("price", store.prices, id, owner);
            }
        }
        JSONArray list = new JSONArray();
        for (JSONObject price : store.prices.values()) {
            if (price.getString("userId").equals(owner) && Store.changed(price, since)) {
                list.put(Store.priceView(price));
            }
        }
        return new Reply("Your inventory has been synced.", new JSONObject().put("lastSyncDate", Store.now()).put("list", list)
                .put("errors", errors).put("deletedProductPrices", store.removedSince("price", owner, since)));
    }

    /** A farmer's price list with the products expanded. */
    Reply farmerInventory(Call call) throws Exception {
        JSONArray list = new JSONArray();
        for (JSONObject price : store.prices.values()) {
            if (price.getString("userId").equals(call.tail)) {
                list.put(Store.priceView(price).put("productId", store.productRef(price.getString("productId"))));
            }
        }
        return new Reply("Farmer inventory.", new JSONObject().put("list", list));
    }

    /** Removes the user's price rows for the product with the given name. */
    Reply deleteInventory(Call call) throws Exception {
        JSONObject user = call.user();
        int removed = 0;
        for (JSONObject price : new ArrayList<>(store.prices.values())) {
            JSONObject product = store.products.get(price.getString("productId"));
            if (price.getString("userId").equals(user.getString("id")) && product != null
                    && product.getString("name").equalsIgnoreCase(call.body.optString("name"))) {
                store.remove("price", store.prices, price.getString("id"), user.getString("id"));
                removed++;
            }
        }
        return new Reply(removed + " item(s) removed from your inventory.", new JSONObject());
    }

    /** Farmers of the zone sorted by name, with their distance from the user's primary address. */
    Reply farmersNearBy(Call call) throws Exception {
        String zone = call.body.optString("zone");
        JSONArray from = call.user == null ? null : Store.point(store.primaryAddress(call.user));
        List<JSONObject> rows = new ArrayList<>();
        for (JSONObject farmer : store.users.values()) {
            if (farmer.optInt("type") == 5 && (zone.isEmpty() || Store.strings(farmer.opt("zone")).contains(zone))) {
                JSONObject view = store.userView(farmer);
                JSONArray at = Store.point(store.primaryAddress(farmer));
                view.put("primaryMobile", Store.phone(farmer)).put("distance", from == null || at == null ? 0 : Store.round(Store.km(from, at)));
                rows.add(view);
            }
        }
        JSONObject sort = call.body.optJSONObject("sort");
        Comparator<JSONObject> byName = Comparator.comparing((JSONObject row) -> row.optString("name").toLowerCase(Locale.ROOT));
        rows.sort(sort != null && sort.optInt("name", 1) < 0 ? byName.reversed() : byName);
        return new Reply("Farmers.", new JSONObject().put("list", Store.page(rows, call.body)).put("count", rows.size()));
    }

    /** The farmer's purchase orders changed since lastSyncDate. */
    Reply farmerOrders(Call call) throws Exception {
        JSONObject user = call.user();
        long since = Store.since(call.body);
        JSONArray list = new JSONArray();
        for (JSONObject purchase : store.purchases.values()) {
            if (purchase.getString("farmerId").equals(user.getString("id")) && Store.changed(purchase, since)) {
                list.put(store.purchaseView(purchase));
            }
        }
        return new Reply("Purchase orders.", new JSONObject().put("lastSyncDate", Store.now()).put("purchaseOrder", list)
                .put("deletedPurchase", store.removedSince("purchase", user.getString("id"), since)));
    }

    /** Sales and purchase orders assigned to the transporter, changed since lastSyncDate. */
    Reply transportOrders(Call call) throws Exception {
        JSONObject user = call.user();
        long since = Store.since(call.body);
        JSONArray sales = new JSONArray(), purchases = new JSONArray();
        for (JSONObject order : store.orders.values()) {
            if (order.optString("transportAssigned").equals(user.getString("id")) && Store.changed(order, since)) {
                // stored by the app as the payment-mode master id
                sales.put(store.orderView(order).put("modeOfPayment", order.optString("modeOfPayment")));
            }
        }
        for (JSONObject purchase : store.purchases.values()) {
            if (purchase.optString("transportAssigned").equals(user.getString("id")) && Store.changed(purchase, since)) {
                purchases.put(store.purchaseView(purchase));
            }
        }
        return new Reply("Transport orders.", new JSONObject().put("lastSyncDate", Store.now()).put("salesOrder", sales)
                .put("purchaseOrder", purchases).put("deletedPurchase", new JSONArray()).put("count", sales.length() + purchases.length()));
    }

    /**
     * Moves sales orders (delivered by the transporter) and purchase orders (dispatched by the
     * farmer, received by the area admin) to new statuses, with the received quantities and
     * instructions sent. A received purchase adds its final quantity to the zone's stock.
     */
    Reply updateSalesPurchaseStatus(Call call) throws Exception {
        call.user();
        JSONObject body = call.body;
        JSONArray salesDone = new JSONArray(), purchaseDone = new JSONArray(), salesErrors = new JSONArray(), purchaseErrors = new JSONArray();
        for (JSONObject sent : Store.list(body.optJSONArray("salesOrders"))) {
            JSONObject order = store.orders.get(sent.optString("id"));
            if (order == null || !isStatus("SALES_ORDER_STATUS", sent.optString("status"))) {
                salesErrors.put(new JSONObject().put("id", sent.optString("id")).put("message", "Order or status not found."));
                continue;
            }
            store.setOrderStatus(order, sent.getString("status"));
            salesDone.put(new JSONObject().put("id", order.getString("id")).put("status", order.getString("status")));
        }
        for (JSONObject sent : Store.list(body.optJSONArray("purchaseOrders"))) {
            JSONObject purchase = store.purchases.get(sent.optString("id"));
            if (purchase != null && !sent.has("status")) {
                // an update of the instructions alone keeps the status
                sent.put("status", purchase.getString("status"));
            }
            if (purchase == null || !isStatus("PURCHASE_ORDER_STATUS", sent.optString("status"))) {
                purchaseErrors.put(new JSONObject().put("id", sent.optString("id")).put("message", "Order or status not found."));
                continue;
            }
            double received = sent.optDouble("received", purchase.optDouble("received", 0));
            for (JSONObject item : Store.list(sent.optJSONArray("items"))) {
                if (item.optString("productId").equals(purchase.getString("productId")) && item.has("received")) {
                    received = item.getDouble("received");
                }
            }
            double ordered = purchase.getJSONObject("quantity").getDouble("ordered");
            if (received > ordered) {
                purchaseErrors.put(new JSONObject().put("id", purchase.getString("id")).put("message", "The quantity sent (" + received
                        + ") is more than the " + ordered + " ordered."));
                continue;
            }
            purchase.put("received", received);
            purchase.put("specialInstructions", sent.optString("specialInstructions", body.optString("specialInstructions", purchase.optString("specialInstructions"))));
            boolean receivedNow = store.code(sent.getString("status")).equals("RECEIVED") && !store.code(purchase.getString("status")).equals("RECEIVED");
            purchase.put("status", sent.getString("status"));
            if (receivedNow) {
                addToStock(purchase);
            }
            JSONObject view = store.purchaseView(Store.touch(purchase));
            purchaseDone.put(new JSONObject().put("id", purchase.getString("id")).put("status", purchase.getString("status"))
                    .put("specialInstructions", purchase.getString("specialInstructions")).put("items", view.getJSONArray("items")));
        }
        return new Reply("Order status updated.", new JSONObject().put("salesOrder", salesDone).put("purchaseOrder", purchaseDone)
                .put("errorOrders", new JSONObject().put("sales", salesErrors).put("purchase", purchaseErrors)));
    }

    /** Users of a type (farmers by default) in a zone matching the search, a page at a time. */
    Reply paginateUsers(Call call) throws Exception {
        call.user();
        JSONObject body = call.body;
        int type = body.optInt("type", 5);
        String zone = body.optString("zone");
        String search = body.optString("search").toLowerCase(Locale.ROOT);
        List<String> format = Store.strings(body.opt("format"));
        List<JSONObject> rows = new ArrayList<>();
        for (JSONObject user : store.users.values()) {
            JSONObject view = store.userView(user);
            if (user.optInt("type") == type && (zone.isEmpty() || Store.strings(user.opt("zone")).contains(zone))
                    && (view.getString("name") + " " + view.optString("userName") + " " + view.getString("email")).toLowerCase(Locale.ROOT).contains(search)) {
                JSONObject row = format.isEmpty() ? view : new JSONObject().put("id", view.getString("id"));
                for (String key : format) {
                    row.put(key, view.opt(key));
                }
                rows.add(row);
            }
        }
        rows.sort(Comparator.comparing((JSONObject row) -> row.optString("name")));
        return new Reply("Users.", new JSONObject().put("list", Store.page(rows, body)).put("count", rows.size()));
    }

    /** Area admin: sets the stock left on a shop row. */
    Reply updateStock(Call call) throws Exception {
        call.user();
        JSONObject row = store.inventory.get(call.tail);
        if (row == null) {
            throw new Refusal("NOT_FOUND", "Stock item not found.");
        }
        // The quantity sent is the stock left, as the stock view shows it; what was sold stays on top.
        JSONObject sent = call.body.optJSONObject("wholesalePrice");
        double left = sent == null ? 0 : sent.optDouble("quantity", 0);
        row.getJSONObject("wholesalePrice").put("quantity", Store.round(left + row.optDouble("sales_qty", 0)));
        JSONObject view = Store.copy(Store.touch(row));
        view.getJSONObject("wholesalePrice").put("quantity", left);
        return new Reply("Stock updated.", view);
    }

    /** Prices of one product from the farmers of the owner's zones. */
    Reply farmerPrices(Call call) throws Exception {
        Set<String> zoneIds = zoneIds(Store.strings(call.body.opt("ownerId")));
        JSONArray list = new JSONArray();
        for (JSONObject price : store.prices.values()) {
            JSONObject farmer = store.users.get(price.getString("userId"));
            if (farmer != null && price.getString("productId").equals(call.body.optString("productId")) && inZones(farmer, zoneIds)) {
                JSONObject wholesale = Store.copy(price.getJSONObject("wholesalePrice"));
                JSONObject uom = store.master(wholesale.optString("priceUom"));
                wholesale.put("priceUom", new JSONObject().put("id", wholesale.optString("priceUom")).put("name", uom == null ? "" : uom.getString("name")));
                JSONObject ownerView = store.userView(farmer);
                list.put(new JSONObject().put("ownerId", ownerView.put("primaryMobile", Store.phone(farmer))).put("wholesalePrice", wholesale));
            }
        }
        return new Reply("Farmer prices.", list);
    }

    /**
     * The area admin's stock view, one row per product: the average farmer price and total farmer
     * quantity in the owner's zones (the caller's when no ownerId is sent), the zone's shop row, and
     * the quantity on open purchase orders. Filters: search, productCategory, product, isActive, isSponsored.
     */
    Reply inventoryWithPrice(Call call) throws Exception {
        JSONObject body = call.body;
        List<String> owners = Store.strings(body.opt("ownerId"));
        if (owners.isEmpty()) {
            // an area admin asks for the zones assigned to them
            owners.add(call.user().getString("id"));
        }
        Set<String> zoneIds = zoneIds(owners);
        List<String> categories = Store.strings(body.opt("productCategory")), chosen = Store.strings(body.opt("product"));
        String search = body.optString("search").toLowerCase(Locale.ROOT);
        List<JSONObject> rows = new ArrayList<>();
        for (JSONObject product : store.products.values()) {
            String id = product.getString("id");
            if (!product.getString("name").toLowerCase(Locale.ROOT).contains(search)
                    || (!categories.isEmpty() && !categories.contains(product.getString("category"))) || (!chosen.isEmpty() && !chosen.contains(id))) {
                continue;
            }
            JSONObject stock = null;
            for (JSONObject row : store.inventory.values()) {
                if (stock == null && row.getString("product").equals(id) && zoneIds.contains(row.getString("zone"))) {
                    stock = row;
                }
            }
            if ((body.has("isActive") && (stock == null || stock.optBoolean("isActive") != body.getBoolean("isActive")))
                    || (body.has("isSponsored") && (stock == null || stock.optBoolean("isSponsored") != body.getBoolean("isSponsored")))) {
                continue;
            }
            double sum = 0, quantity = 0, open = 0;
            int count = 0;
            for (JSONObject price : store.prices.values()) {
                JSONObject farmer = store.users.get(price.getString("userId"));
                if (price.getString("productId").equals(id) && farmer != null && inZones(farmer, zoneIds)) {
                    sum += price.getJSONObject("wholesalePrice").optDouble("price", 0);
                    quantity += price.getJSONObject("wholesalePrice").optDouble("quantity", 0);
                    count++;
                }
            }
            for (JSONObject purchase : store.purchases.values()) {
                String code = store.code(purchase.getString("status"));
                if (purchase.getString("productId").equals(id) && zoneIds.contains(purchase.optString("zone")) && !code.equals("RECEIVED")) {
                    open += purchase.getJSONObject("quantity").optDouble("ordered", 0);
                }
            }
            if (stock == null && count == 0) {
                continue;
            }
            JSONObject inventory = stock == null ? new JSONObject() : new JSONObject().put("id", stock.getString("id"))
                    .put("isActive", stock.optBoolean("isActive")).put("isSponsored", stock.optBoolean("isSponsored"))
                    .put("wholesalePrice", new JSONObject().put("quantity", Store.round(Store.stockLeft(stock)))
                            .put("uom", stock.getJSONObject("wholesalePrice").optString("uom", product.getString("uom"))));
            rows.add(new JSONObject().put("id", id).put("name", product.getString("name"))
                    .put("price", new JSONObject().put("averagePrice", count == 0 ? 0 : Store.round(sum / count))
                            .put("totalQuantity", quantity).put("uom", product.getString("uom")))
                    .put("inventory", inventory).put("purchaseWeightageQuantity", open));
        }
        return new Reply("Inventory.", new JSONObject().put("lastSyncDate", Store.now()).put("count", rows.size())
                .put("errors", new JSONArray()).put("list", Store.page(rows, body)));
    }

    /**
     * Active vehicles with a location in the zone that holds the point, nearest first or by the
     * sort sent ({"distance" or "name": 1 or -1}), a page at a time.
     */
    Reply vehiclesNear(Call call) throws Exception {
        JSONArray from = call.body.optJSONArray("coordinates");
        JSONObject zone = store.zoneAt(from);
        List<JSONObject> rows = new ArrayList<>();
        for (JSONObject vehicle : store.vehicles.values()) {
            JSONObject owner = store.users.get(vehicle.getString("userId"));
            if (!vehicle.optBoolean("isActive") || owner == null) {
                continue;
            }
            double nearest = Double.MAX_VALUE;
            for (JSONObject place : Store.list(vehicle.optJSONArray("locations"))) {
                if (zone != null && Store.point(place) != null && store.zoneAt(Store.point(place)) == zone) {
                    nearest = Math.min(nearest, Store.km(from, Store.point(place)));
                }
            }
            if (nearest < Double.MAX_VALUE) {
                rows.add(vehicleView(vehicle).put("userId", store.userView(owner)).put("distance", Store.round(nearest)));
            }
        }
        JSONObject sort = call.body.optJSONObject("sort");
        boolean byName = sort != null && sort.has("name");
        Comparator<JSONObject> order = byName ? Comparator.comparing((JSONObject row) -> row.optString("name").toLowerCase(Locale.ROOT))
                : Comparator.comparingDouble((JSONObject row) -> row.optDouble("distance"));
        rows.sort(sort != null && sort.optInt(byName ? "name" : "distance", 1) < 0 ? order.reversed() : order);
        return new Reply("Vehicles.", new JSONObject().put("list", Store.page(rows, call.body)).put("count", rows.size()));
    }

    /** Places for the transport screen's city picker whose name holds the search text. */
    Reply areaSearch(Call call) throws Exception {
        JSONArray list = new JSONArray();
        for (JSONObject area : Store.list(store.areas)) {
            if (area.getString("name").toLowerCase(Locale.ROOT).contains(call.body.optString("search").toLowerCase(Locale.ROOT))) {
                list.put(area);
            }
        }
        return new Reply("Areas.", list);
    }

    /** A transporter with their active vehicles. */
    Reply transporter(Call call) throws Exception {
        JSONObject owner = store.users.get(call.tail);
        if (owner == null) {
            throw new Refusal("NOT_FOUND", "Transporter not found.");
        }
        JSONArray vehicles = new JSONArray();
        for (JSONObject vehicle : store.vehicles.values()) {
            if (vehicle.getString("userId").equals(owner.getString("id")) && vehicle.optBoolean("isActive")) {
                vehicles.put(vehicleView(vehicle));
            }
        }
        return new Reply("Transporter.", new JSONObject().put("transporter", store.userView(owner)).put("vehicles", vehicles));
    }

    /**
     * Two-way sync of a transporter's vehicles (the user, else body userId): upserts the vehicles
     * sent (by id, else by deviceId), removes the ids in removeTransportVehicles and answers with
     * the vehicles changed since lastSyncDate and the removals as {id}.
     */
    Reply vehicleSync(Call call) throws Exception {
        JSONObject body = call.body;
        JSONObject user = call.user != null ? call.user : store.users.get(body.optString("userId"));
        if (user == null) {
            call.user();
        }
        String owner = user.getString("id");
        long since = Store.since(body);
        for (JSONObject sent : Store.list(body.optJSONArray("transportVehicles"))) {
            JSONObject vehicle = store.vehicles.get(sent.optString("id"));
            for (JSONObject known : store.vehicles.values()) {
                if (vehicle == null && known.getString("userId").equals(owner) && known.optString("deviceId").equals(sent.optString("deviceId"))) {
                    vehicle = known;
                }
            }
            if (vehicle == null || !vehicle.getString("userId").equals(owner)) {
                vehicle = new JSONObject().put("id", store.newId("v")).put("userId", owner).put("avgRating", 0);
                store.vehicles.put(vehicle.getString("id"), vehicle);
            }
            for (String key : new String[]{"name", "description", "capacityInTons", "numberOfVehicle", "rent", "locations", "isActive", "attachments", "deviceId"}) {
                if (sent.has(key)) {
                    vehicle.put(key, sent.get(key));
                }
            }
            Store.touch(vehicle);
        }
        for (String id : Store.strings(body.opt("removeTransportVehicles"))) {
            JSONObject vehicle = store.vehicles.get(id);
            if (vehicle != null && vehicle.getString("userId").equals(owner)) {
                store.remove("vehicle", store.vehicles, id, owner);
            }
        }
        JSONArray list = new JSONArray(), removed = new JSONArray();
        for (JSONObject vehicle : store.vehicles.values()) {
            if (vehicle.getString("userId").equals(owner) && Store.changed(vehicle, since)) {
                list.put(vehicleView(vehicle));
            }
        }
        for (String id : Store.strings(store.removedSince("vehicle", owner, since))) {
            removed.put(new JSONObject().put("id", id));
        }
        return new Reply("Your vehicles have been synced.", new JSONObject().put("lastSyncDate", Store.now())
                .put("count", list.length()).put("list", list).put("removed", removed));
    }

    // ----- helpers -----

    private boolean isStatus(String parentCode, String statusId) throws JSONException {
        JSONObject master = store.master(statusId);
        return master != null && statusId.equals(store.masterId(parentCode, master.getString("code")));
    }

    /**
     * A product a farmer offers (priced, with stock) that a zone of the farmer does not sell yet
     * opens in that zone's shop: the farmer's stock in the product's unit, at the farmer's price
     * plus the zone's share.
     */
    private void openInShops(String farmerId, JSONObject price) throws JSONException {
        JSONObject farmer = store.users.get(farmerId);
        JSONObject product = store.products.get(price.getString("productId"));
        JSONObject wholesale = price.getJSONObject("wholesalePrice");
        if (farmer == null || wholesale.optDouble("price", 0) <= 0 || wholesale.optDouble("quantity", 0) <= 0) {
            return;
        }
        for (String zoneId : Store.strings(farmer.opt("zone"))) {
            boolean sold = false;
            for (JSONObject row : store.inventory.values()) {
                sold |= row.getString("zone").equals(zoneId) && row.getString("product").equals(product.getString("id"));
            }
            JSONObject zone = store.zones.get(zoneId);
            if (!sold && zone != null) {
                double quantity = store.inProductUnit(product, wholesale.getDouble("quantity"), unit(wholesale.optString("quantityUom"), product));
                double unitPrice = wholesale.getDouble("price") / store.inProductUnit(product, 1, unit(wholesale.optString("priceUom"), product));
                JSONObject row = new JSONObject().put("id", store.newId("i")).put("zone", zoneId).put("product", product.getString("id"))
                        .put("productCategory", product.getString("category")).put("isSponsored", false).put("isActive", true).put("sales_qty", 0)
                        .put("tax", new JSONObject().put("tax", 0)).put("wholesalePrice", new JSONObject().put("discount", 0).put("uom", product.getString("uom"))
                                .put("quantity", Store.round(quantity)).put("price", Store.round(unitPrice * (1 + zone.optDouble("sharePercentage", 0) / 100))));
                store.inventory.put(row.getString("id"), Store.touch(row));
            }
        }
    }

    /** The unit sent, else the product's own. */
    private static String unit(String uomId, JSONObject product) throws JSONException {
        return uomId.isEmpty() ? product.getString("uom") : uomId;
    }

    /** Adds a received purchase's final quantity to its zone's shop row for the product. */
    private void addToStock(JSONObject purchase) throws JSONException {
        JSONObject item = store.purchaseView(purchase).getJSONArray("items").getJSONObject(0);
        double quantity = item.getJSONObject("weightageQty").getDouble("final");
        for (JSONObject row : store.inventory.values()) {
            if (row.getString("zone").equals(purchase.optString("zone")) && row.getString("product").equals(purchase.getString("productId"))) {
                JSONObject wholesale = row.getJSONObject("wholesalePrice");
                wholesale.put("quantity", Store.round(wholesale.getDouble("quantity") + quantity));
                Store.touch(row);
                return;
            }
        }
    }

    /** Zones assigned to the owners; an owner with none (a farmer) counts as their own zones. */
    private Set<String> zoneIds(List<String> owners) throws JSONException {
        Set<String> ids = new LinkedHashSet<>();
        for (String owner : owners) {
            for (JSONObject zone : store.zonesOf(owner)) {
                ids.add(zone.getString("id"));
            }
            if (ids.isEmpty() && store.users.containsKey(owner)) {
                ids.addAll(Store.strings(store.users.get(owner).opt("zone")));
            }
        }
        return ids;
    }

    private static boolean inZones(JSONObject user, Set<String> zoneIds) throws JSONException {
        for (String zone : Store.strings(user.opt("zone"))) {
            if (zoneIds.contains(zone)) {
                return true;
            }
        }
        return false;
    }

    private static JSONObject vehicleView(JSONObject vehicle) throws JSONException {
        JSONObject view = Store.copy(vehicle);
        view.put("deviceId", vehicle.optString("deviceId")).put("avgRating", vehicle.optInt("avgRating", 0))
                .put("attachments", vehicle.optJSONArray("attachments") != null ? vehicle.get("attachments") : new JSONArray())
                .put("locations", vehicle.optJSONArray("locations") != null ? vehicle.get("locations") : new JSONArray());
        return view;
    }
}
