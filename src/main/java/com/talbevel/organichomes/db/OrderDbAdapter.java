/*
 * Keeps a local cache of orders in the MyOrder table and turns the cached JSON into view models.
 * Orders arrive as JSON arrays: insUpdate upserts each one by id, keeping the full object in the
 * orderData column beside separate status, instructions, payment mode, date and statusSorting
 * columns. updateOrderStatus and updateInstruction later change those columns in place, and
 * deleteItem or deleteOrders remove rows by id. Reads go through getOrderJSON, which lays the
 * separate columns back over the stored JSON, and getFarmerOrder, getMyOrderModel and
 * getTransportOrder parse such a JSON string into farmer, customer or transport order models with
 * their item rows.
 */
package com.talbevel.organichomes.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.location.Location;

import com.talbevel.organichomes.model.ErrorOrder;
import com.talbevel.organichomes.util.AppConstant;
import com.talbevel.organichomes.util.Constants;
import com.talbevel.organichomes.util.JSONData;
import com.talbevel.organichomes.viewmodel.farmerOrder.FarmerOrderModel;
import com.talbevel.organichomes.viewmodel.farmerOrder.FarmerOrederRowModel;
import com.talbevel.organichomes.viewmodel.order.OrderModel;
import com.talbevel.organichomes.viewmodel.order.OrederRowModel;
import com.talbevel.organichomes.viewmodel.transportOrder.TransportOrderModel;
import com.talbevel.organichomes.viewmodel.transportOrder.TransportOrderRowModel;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Every query and write goes through ourDatabase, inherited from BaseDatabaseAdapter, and targets
 * the MyOrder table; the constructor only hands the context to the base class.
 */
public class OrderDbAdapter extends BaseDatabaseAdapter {

    public OrderDbAdapter(Context context) {
        super(context);
    }

    /**
     * Save Order in DB
     */
    public void insUpdate(JSONArray jsonArray, int viewType, int orderType) {
        // Each element is handled in its own try, so a JSONException on one order is printed and
        // that order skipped while the rest are still saved.
        for (int i = 0; i < jsonArray.length(); i++) {
            try {
                JSONObject finalObject = jsonArray.getJSONObject(i);
                ContentValues values = new ContentValues();
                values.put("id", JSONData.getString(finalObject, "id"));
                values.put("viewType", viewType);
                values.put("orderType", orderType);
                values.put("orderDate", JSONData.getString(finalObject, "createdAt"));
                values.put("orderNo", JSONData.getString(finalObject, "orderNo"));
                values.put("specialInstructions", JSONData.getString(finalObject, "specialInstructions"));
                values.put("status", JSONData.getString(finalObject, "status"));
                values.put("modeOfPayment", JSONData.getString(finalObject, "modeOfPayment"));
                // statusSorting is computed from the order type and status by
                // getStatusSortingValue; list reads sort by it ascending, and getOrderJSON treats
                // a value of 0 as an order whose status can still be edited.
                values.put("statusSorting", getStatusSortingValue(orderType, JSONData.getString(finalObject, "status")));


                // Only order type 2 gets a productName column, taken from the name inside the
                // nested productId object.
                if (orderType == 2) {
                    JSONObject productObject = JSONData.getJSONObject(finalObject, "productId");
                    values.put("productName", JSONData.getString(productObject, "name"));
                }


                // The whole incoming object is kept as text so it can be parsed back later; the
                // columns above hold copies of the fields that are filtered, sorted or changed on
                // their own.
                values.put("orderData", finalObject.toString());
                String WHERE = "id = ?";
                // Upsert by id: update returns the number of rows changed, and only when no row
                // has this id (0 rows) is a new row inserted. An existing row also gets the new
                // viewType and orderType.
                long num = ourDatabase.update("MyOrder", values, WHERE,
                        new String[]{String.valueOf(JSONData.getString(finalObject, "id"))});
                if (num == 0) {
                    ourDatabase.insert("MyOrder", null, values);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * Remove Order object from DB
     *
     * @param jsonArray list of order ids
     */
    public void deleteItem(JSONArray jsonArray) {
        for (int i = 0; i < jsonArray.length(); i++) {
            try {
                // Elements are plain id strings, not order objects; the id is bound as a
                // parameter, and an id that is not stored deletes nothing.
                String order_id = jsonArray.getString(i);
                ourDatabase.execSQL("DELETE FROM MyOrder WHERE id = ?", new Object[]{order_id});
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }


    }


    /**
     * get Order from DB
     *
     * @param viewType  ViewType
     * @param orderType order type filter, Constants.FILTER_ORDER_DEFAULT for all Orders
     * @return Order list by ViewType and Order List Filter
     */
    public JSONArray getOrderListJsonArray(int viewType, int orderType) {
        JSONArray jsonArray = new JSONArray();
        // viewType and orderType are ints, so they are written into the SQL text directly rather
        // than bound.
        String selectQuery = " where viewType = " + viewType;
        if (orderType != Constants.FILTER_ORDER_DEFAULT)
            selectQuery += " AND orderType = " + orderType;
        // Rows with a lower statusSorting come first, and within the same rank orderDate runs in
        // descending order; orderDate holds the createdAt text as it was stored.
        selectQuery += " Order by statusSorting ASC, orderDate DESC " ;

        // For viewType 3 and orderType 2 the query is SELECT * FROM MyOrder where viewType = 3 AND
        // orderType = 2 Order by statusSorting ASC, orderDate DESC; with
        // Constants.FILTER_ORDER_DEFAULT the orderType clause is left out and every type for that
        // viewType is returned.
        selectQuery = "SELECT * FROM MyOrder" + selectQuery;
        Cursor cursor = ourDatabase.rawQuery(selectQuery, null);
        // On an empty result the cursor already counts as after the last row, so the loop does not
        // run and an empty array is returned.
        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            // A row whose orderData is not valid JSON is printed and left out; the remaining rows
            // are still added.
            try {

                jsonArray.put(getOrderJSON(cursor));
            } catch (JSONException e) {
                e.printStackTrace();
            }
            cursor.moveToNext();
        }
        cursor.close();
        return jsonArray;
    }

    /**
     * get Order from DB getOrderObjectById
     *
     * @param viewType ViewType
     * @return Order Object by ViewType
     */
    public JSONObject getOrderObjectById(int viewType, String orderId) {
        // Starts as an empty object, which is what the caller gets when no row matches both
        // viewType and orderId or when the stored JSON fails to parse.
        JSONObject finalObject = new JSONObject();
        String selectQuery = " where viewType = " + viewType;
        selectQuery += " AND id = ?";
        selectQuery += " Order by statusSorting ASC, orderDate DESC " ;

        selectQuery = "SELECT * FROM MyOrder" + selectQuery;
        Cursor cursor = ourDatabase.rawQuery(selectQuery, new String[]{String.valueOf(orderId)});
        // Only the first matching row is used; the id is bound as a parameter while viewType is
        // written into the SQL text.
        if (cursor.moveToNext()) {
            try {
                finalObject = getOrderJSON(cursor);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        cursor.close();
        return finalObject;
    }


    /**
     * Rebuilds an order from a MyOrder row: parses orderData, then overwrites status, createdAt
     * and specialInstructions with the column values, so changes made only to those columns take
     * effect. canEditOrderStatus is true only when statusSorting is 0, and modeOfPayment is the
     * column value passed through getUomName. Throws JSONException when orderData is not valid
     * JSON; both callers catch it.
     */
    private JSONObject getOrderJSON(Cursor cursor) throws JSONException {
        JSONObject object = new JSONObject(cursor.getString(cursor.getColumnIndex("orderData")));
        object.put("status", cursor.getString(cursor.getColumnIndex("status")));
        object.put("createdAt", cursor.getString(cursor.getColumnIndex("orderDate")));
        object.put("specialInstructions", cursor.getString(cursor.getColumnIndex("specialInstructions")));
        object.put("canEditOrderStatus", cursor.getInt(cursor.getColumnIndex("statusSorting")) == 0);
        object.put("modeOfPayment", getUomName(cursor.getString(cursor.getColumnIndex("modeOfPayment"))));
        return object;
    }


    /**
     * Update status (and for order type 2 also instructions and items) of stored orders
     *
     * @param jsonArray list of order objects
     */
    public void updateOrderStatus(JSONArray jsonArray, int orderType) {

        // Rows are only updated here, never inserted, so an order whose id is not yet stored is
        // passed over; a parse error on one element skips only that element.
        for (int i = 0; i < jsonArray.length(); i++)

        {
            try {
                JSONObject finalObject = jsonArray.getJSONObject(i);
                ContentValues values = new ContentValues();
                values.put("status", JSONData.getString(finalObject, "status"));
                // The rank is recomputed from the new status so list ordering and the
                // canEditOrderStatus flag in getOrderJSON follow the change.
                values.put("statusSorting", getStatusSortingValue(orderType, JSONData.getString(finalObject, "status")));


                // For type 2 the instructions column is replaced, and the items inside orderData
                // are swapped for the incoming items only when that list is non-empty and a stored
                // orderData could be read for the id. For example, an update with items [] changes
                // status and instructions but keeps the old items.
                if (orderType == 2) {
                    values.put("specialInstructions", JSONData.getString(finalObject, "specialInstructions"));
                    if (JSONData.getJSONArray(finalObject, "items").length() > 0) {
                        JSONObject orderObject = getOrderJsonObject(JSONData.getString(finalObject, "id"));
                        if (orderObject != null) {
                            orderObject.put("items", JSONData.getJSONArray(finalObject, "items"));
                            values.put("orderData", orderObject.toString());
                        }
                    }
                }


                // orderData's own status field is not rewritten here; getOrderJSON lays the status
                // column over it when the order is read.
                ourDatabase.update(
                        "MyOrder",
                        values,
                        "id = ?",
                        new String[]{JSONData.getString(finalObject, "id")});

            } catch (JSONException e) {
                e.printStackTrace();

            }

        }

    }

    /**
     * Returns the parsed orderData of the row with this id, or null when no row has it or its JSON
     * fails to parse. If several rows matched, each is parsed in turn and the last one is
     * returned.
     */
    private JSONObject getOrderJsonObject(String id) {
        JSONObject jsonObject = null;
        String selectQuery = " where id = ?";

        selectQuery = "SELECT * FROM MyOrder" + selectQuery;
        Cursor cursor = ourDatabase.rawQuery(selectQuery, new String[]{String.valueOf(id)});
        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            try {
                jsonObject = new JSONObject(cursor.getString(cursor.getColumnIndex("orderData")));
            } catch (JSONException e) {
                e.printStackTrace();
            }
            cursor.moveToNext();
        }
        cursor.close();
        return jsonObject;
    }

    /**
     * Looks up the stored orderNo for each element of a list of objects with id and message,
     * building ErrorOrder entries of id, order number and message. Ids not in MyOrder are skipped
     * and the list is only created on the first hit, so the result is null when the input is empty
     * or none of the ids are stored.
     */
    public ArrayList<ErrorOrder> getOrderNumber(JSONArray jsonArray) {

        ArrayList<ErrorOrder> orderNumberArray = null;
        for (int i = 0; i < jsonArray.length(); i++) {
            try {

                // Each lookup binds the id as a parameter and opens its own cursor, which is
                // closed at the end of that iteration.
                Cursor cursor = ourDatabase.rawQuery("SELECT orderNo FROM MyOrder where id = ?", new String[]{JSONData.getString(jsonArray.getJSONObject(i), "id")});
                cursor.moveToFirst();
                // orderNo is column 0 because the query selects only that column; moveToFirst has
                // already placed the cursor on the row.
                if (cursor.getCount() > 0) {
                    if (orderNumberArray == null)
                        orderNumberArray = new ArrayList<ErrorOrder>();
                    ErrorOrder errorOrder1 = new ErrorOrder();
                    errorOrder1.setId(JSONData.getString(jsonArray.getJSONObject(i), "id"));
                    errorOrder1.setName(cursor.getString(0));
                    errorOrder1.setReason(JSONData.getString(jsonArray.getJSONObject(i), "message"));
                    orderNumberArray.add(errorOrder1);
                }
                cursor.close();
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return orderNumberArray;
    }

    /**
     * Changes only the specialInstructions column for the row with this id; orderData keeps its
     * old text, but getOrderJSON reads the column back over it. Nothing is added when the id is
     * not stored.
     */
    public void updateInstruction(String text, String id) {

        ContentValues values = new ContentValues();

        values.put("specialInstructions", text);
        ourDatabase.update("MyOrder", values, "id = ?", new String[]{id});

    }

    /**
     * Builds a farmer order model from an order JSON string. A JSONException anywhere stops the
     * parsing and is printed, and the partly filled model is still returned instead of an error.
     * The model always gets viewType 1 and sent false.
     */
    public FarmerOrderModel getFarmerOrder(String object) {
        FarmerOrderModel farmerOrderModel = new FarmerOrderModel();
        try {
            JSONObject jsonObject = new JSONObject(object);

            farmerOrderModel.setViewType(1);
            farmerOrderModel.setId(JSONData.getString(jsonObject, "id"));
            farmerOrderModel.setProductId(JSONData.getString(jsonObject, "productId"));
            farmerOrderModel.setUom(JSONData.getString(jsonObject, "uom"));
            farmerOrderModel.setStatusId(JSONData.getString(jsonObject, "status"));
            farmerOrderModel.setStatusName(getUomName(JSONData.getString(jsonObject, "status"))); // status
            farmerOrderModel.setStatusCode(getStatusCode((JSONData.getString(jsonObject, "status"))));
            farmerOrderModel.setSent(false);
            farmerOrderModel.setTax(JSONData.getDouble(jsonObject, "tax"));
            farmerOrderModel.setPrice(JSONData.getDouble(jsonObject, "price"));
            farmerOrderModel.setFinalPrice(JSONData.getDouble(jsonObject, "finalPrice"));
            farmerOrderModel.setTransportCost(JSONData.getDouble(jsonObject, "transportCost"));

            farmerOrderModel.setQuantity(JSONData.getDouble(JSONData.getJSONObject(jsonObject, "quantity"), "ordered"));
            farmerOrderModel.setFinalQty(JSONData.getString(JSONData.getJSONObject(jsonObject, "quantity"), "final"));
            farmerOrderModel.setWastage(JSONData.getString(jsonObject, "wastage"));

            farmerOrderModel.setOrderNo(JSONData.getString(jsonObject, "orderNo"));
            farmerOrderModel.setUserId(JSONData.getString(jsonObject, "userId"));

            farmerOrderModel.setActive(JSONData.getBoolean(jsonObject, "isActive"));
            farmerOrderModel.setAdminPaid(JSONData.getBoolean(jsonObject, "isAdminPaid"));
            farmerOrderModel.setUpdatedDate(JSONData.getString(jsonObject, "createdAt"));
            farmerOrderModel.setSpecialInstruction(JSONData.getString(jsonObject, "specialInstructions"));
            farmerOrderModel.setUomName(getUomName(JSONData.getString(jsonObject, "uom")));
            farmerOrderModel.setProductName(JSONData.getString(JSONData.getJSONObject(jsonObject, "productId"), "name"));
            // canEditOrderStatus is the flag getOrderJSON adds from statusSorting; the same
            // order-level flag also sets the visibility of every item row below.
            farmerOrderModel.setVisible(JSONData.getBoolean(jsonObject, "canEditOrderStatus"));
            // setUserId is called a second time here, with the id inside farmerId, after the
            // earlier call with the top-level userId value.
            farmerOrderModel.setUserId(JSONData.getString(JSONData.getJSONObject(jsonObject, "farmerId"), "id"));

            JSONArray jsonArray = JSONData.getJSONArray(jsonObject, "items");
            ArrayList<FarmerOrederRowModel> orederRowModels = new ArrayList<FarmerOrederRowModel>();


            for (int i = 0; i < jsonArray.length(); i++) {
                FarmerOrederRowModel orederRowModel = new FarmerOrederRowModel();
                JSONObject jsonObjectRow = jsonArray.getJSONObject(i);
                JSONObject productJsonObject = JSONData.getJSONObject(jsonObjectRow, "productId");
                JSONArray conditionJsonArray = JSONData.getJSONArray(jsonObjectRow, "values");
                orederRowModel.setProductId(JSONData.getString(productJsonObject, "id"));
                orederRowModel.setName(JSONData.getString(productJsonObject, "name"));
                // The setters are called once per condition entry, so the values set last come
                // from the last entry in values; with an empty values array price and uom are
                // never set for the row.
                for (int j = 0; j < conditionJsonArray.length(); j++) {
                    JSONObject conditionJsonObject = conditionJsonArray.getJSONObject(j);
                    orederRowModel.setPrice(JSONData.getDouble(conditionJsonObject, "price"));
                    orederRowModel.setUomId(JSONData.getString(conditionJsonObject, "uom"));
                    orederRowModel.setUomName(getUomName(JSONData.getString(conditionJsonObject, "uom")));
                }
                orederRowModel.setUnitPrice(JSONData.getDouble(jsonObjectRow, "unitPrice"));
                orederRowModel.setMainQty(JSONData.getDouble(JSONData.getJSONObject(jsonObjectRow, "weightageQty"), "ordered"));

                // A received quantity of 0 is treated as not yet recorded and falls back to the
                // ordered quantity; for example ordered 5 and received 0 gives an actual supplied
                // quantity of 5, while received 4 gives 4.
                double actualQty = JSONData.getDouble(JSONData.getJSONObject(jsonObjectRow, "weightageQty"), "received");
                if (actualQty == 0)
                    actualQty = orederRowModel.getMainQty();
                orederRowModel.setActualSuppliedQty(actualQty);
                orederRowModel.setWastageQty(JSONData.getDouble(JSONData.getJSONObject(jsonObjectRow, "weightageQty"), "wastage"));
                orederRowModel.setFinalQty(JSONData.getDouble(JSONData.getJSONObject(jsonObjectRow, "weightageQty"), "final"));

                orederRowModel.setPurchaseTax(JSONData.getDouble(JSONData.getJSONObject(jsonObjectRow, "purchaseTax"), "tax"));
                orederRowModel.setVisible(JSONData.getBoolean(jsonObject, "canEditOrderStatus"));
                orederRowModel.setViewType(1);
                orederRowModels.add(orederRowModel);
            }
            farmerOrderModel.setFarmerOrederRowModels(orederRowModels);
        } catch (JSONException e) {
            e.printStackTrace();
        }


        return farmerOrderModel;
    }


    /**
     * Builds a customer order model from an order JSON string and, unlike getFarmerOrder, lets
     * JSONException reach the caller.
     */
    public OrderModel getMyOrderModel(String object) throws JSONException {
        JSONObject jsonObject = new JSONObject(object);
        JSONObject addressObject;

        OrderModel orderModel = new OrderModel();

        orderModel.setViewType(1);

        orderModel.setId(JSONData.getString(jsonObject, "id"));
        orderModel.setDate(JSONData.getString(jsonObject, "date"));
        orderModel.setOrderNo(JSONData.getString(jsonObject, "orderNo"));
        orderModel.setUserId(JSONData.getString(jsonObject, "userId"));
        orderModel.setDeliveryType(JSONData.getInt(jsonObject, "deliveryType"));
        orderModel.setBillingAddress(JSONData.getString(jsonObject, "billingAddress"));
        orderModel.setShippingAddress(JSONData.getString(jsonObject, "shippingAddress"));
        orderModel.setPickupAddress(JSONData.getString(jsonObject, "pickupAddress"));
        orderModel.setStatus(JSONData.getString(jsonObject, "status"));
        orderModel.setTotal(JSONData.getDouble(jsonObject, "total"));
        orderModel.setSubTotal(JSONData.getDouble(jsonObject, "subTotal"));
        orderModel.setTransportCost(JSONData.getDouble(jsonObject, "transportCost"));
        orderModel.setUpdatedDate(JSONData.getString(jsonObject, "updatedAt"));
        orderModel.setStatusName(getUomName(JSONData.getString(jsonObject, "status")));
        orderModel.setSpecialInstructions(JSONData.getString(jsonObject, "specialInstructions"));
        orderModel.setTrack(JSONData.getString(jsonObject, "track"));
        // The local admin flag comes from the current user through AppConstant, not from the order
        // JSON.
        orderModel.setLocalAdmin(AppConstant.isUserAreaAdmin());
        orderModel.setStatusCode(getStatusCode((JSONData.getString(jsonObject, "status"))));
        orderModel.setCanCancel(JSONData.getBoolean(jsonObject, "canCancel"));
        // Both name parts go through CamelCaseLetter; an empty part stays empty.
        orderModel.setName(CamelCaseLetter(JSONData.getString(JSONData.getJSONObject(jsonObject, "userId"), "firstName")) + " "
                + CamelCaseLetter(JSONData.getString(JSONData.getJSONObject(jsonObject, "userId"), "lastName")));
        // The first entry of the user's mobiles is used; getJSONObject(0) throws JSONException
        // when that array is empty, so the whole call fails.
        addressObject = JSONData.getJSONArray(JSONData.getJSONObject(jsonObject, "userId"), "mobiles").getJSONObject(0);
        orderModel.setMobileNo(JSONData.getString(addressObject, "mobile"));
        orderModel.setCountryCode(JSONData.getString(addressObject, "countryCode"));

        // Latitude and longitude come from the user's first addressBook entry, not from the
        // shipping address; the strict getJSONObject and getJSONArray calls throw when location or
        // coordinates are absent.
        JSONObject addressObjectMain = JSONData.getJSONArray(JSONData.getJSONObject(jsonObject, "userId"), "addressBook").getJSONObject(0);

        JSONObject locationObject = addressObjectMain.getJSONObject("location");
        JSONArray array = locationObject.getJSONArray("coordinates");
        // coordinates are [longitude, latitude], so index 1 is the latitude and index 0 the
        // longitude; for example [77.6, 12.9] gives latitude 12.9 and longitude 77.6.
        orderModel.setLatitude(Double.parseDouble(array.get(1).toString()));
        orderModel.setLongitude(Double.parseDouble(array.get(0).toString()));


        orderModel.setModeOfPayment(JSONData.getString(JSONData.getJSONObject(jsonObject, "modeOfPayment"), "name"));
        JSONArray jsonArray = JSONData.getJSONArray(jsonObject, "items");
        ArrayList<OrederRowModel> orederRowModels = new ArrayList<OrederRowModel>();


        // Each item becomes a row with viewType 1; the uom id is turned into a name through
        // getUomName and the tax is read from the nested tax object.
        for (int i = 0; i < jsonArray.length(); i++) {
            OrederRowModel orederRowModel = new OrederRowModel();
            JSONObject jsonObjectRow = jsonArray.getJSONObject(i);
            JSONObject productJsonObject = JSONData.getJSONObject(jsonObjectRow, "productId");

            orederRowModel.setProductInventoryId(JSONData.getString(jsonObjectRow, "inventoryId"));
            orederRowModel.setUomId(JSONData.getString(jsonObjectRow, "uom"));
            orederRowModel.setUomName(getUomName(orederRowModel.getUomId()));
            orederRowModel.setQty(JSONData.getDouble(jsonObjectRow, "quantity"));
            orederRowModel.setPrice(JSONData.getDouble(jsonObjectRow, "price"));
            orederRowModel.setProductId(JSONData.getString(productJsonObject, "id"));
            orederRowModel.setName(JSONData.getString(productJsonObject, "name"));
            orederRowModel.setTax(JSONData.getDouble(JSONData.getJSONObject(jsonObjectRow, "tax"), "tax"));
            orederRowModel.setViewType(1);
            orederRowModels.add(orederRowModel);
        }
        orderModel.setOrederRowModels(orederRowModels);
        return orderModel;
    }


    /**
     * Builds a transport order model from an order JSON string and, when a device location is
     * given, also fills distance and bearing to the order's address. JSONException reaches the
     * caller except inside the distance step.
     */
    public TransportOrderModel getTransportOrder(String object, Location location) throws JSONException {
        TransportOrderModel transportOrderModel = new TransportOrderModel();
        JSONObject jsonObject = new JSONObject(object);

        transportOrderModel.setViewType(1);

        // orderType is read first because it decides how the contact details, the item rows and
        // the target coordinates are read below.
        transportOrderModel.setOrderType(JSONData.getInt(jsonObject, "orderType"));
        transportOrderModel.setId(JSONData.getString(jsonObject, "id"));
        transportOrderModel.setDate(JSONData.getString(jsonObject, "date"));
        transportOrderModel.setOrderNo(JSONData.getString(jsonObject, "orderNo"));
        transportOrderModel.setUpdatedDate(JSONData.getString(jsonObject, "updatedAt"));
        transportOrderModel.setCreatedAt(JSONData.getString(jsonObject, "createdAt"));
        transportOrderModel.setTransportCost(JSONData.getDouble(jsonObject, "transportCost"));
        transportOrderModel.setDeliveryType(JSONData.getDouble(jsonObject, "deliveryType"));
        transportOrderModel.setSpecialInstruction(JSONData.getString(jsonObject, "specialInstructions"));
        transportOrderModel.setModeOfPayment(JSONData.getString(jsonObject, "modeOfPayment"));
        transportOrderModel.setStatus(JSONData.getString(jsonObject, "status"));
        transportOrderModel.setStatusName(getUomName(JSONData.getString(jsonObject, "status")));
        transportOrderModel.setStatusCode(getStatusCode(JSONData.getString(jsonObject, "status")));

        transportOrderModel.setUserId(JSONData.getString(JSONData.getJSONObject(jsonObject, "userId"), "id"));
        transportOrderModel.setUserName(JSONData.getString(JSONData.getJSONObject(jsonObject, "userId"), "name"));

        // Order type 1 takes the mobile and the email from the entries flagged isPrimary, and the
        // last such entry wins. Other types read the primaryMobile and primaryEmail objects
        // directly.
        if (transportOrderModel.getOrderType() == 1) {

            JSONArray jsonArray = JSONData.getJSONArray(JSONData.getJSONObject(jsonObject, "userId"), "mobiles");
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObject1 = jsonArray.getJSONObject(i);
                // The mobile is written as a plus sign, country code and number joined without
                // spaces; for example country code 1 and mobile 5550100 gives +15550100.
                if (JSONData.getBoolean(jsonObject1, "isPrimary"))
                    transportOrderModel.setUserMobile("+" + JSONData.getString(jsonObject1, "countryCode") + JSONData.getString(jsonObject1, "mobile"));
            }


            JSONArray jsonArrayEmail = JSONData.getJSONArray(JSONData.getJSONObject(jsonObject, "userId"), "emails");
            for (int i = 0; i < jsonArrayEmail.length(); i++) {
                JSONObject jsonObject1 = jsonArrayEmail.getJSONObject(i);
                if (JSONData.getBoolean(jsonObject1, "isPrimary"))
                    transportOrderModel.setUserEmail(JSONData.getString(jsonObject1, "email"));
            }
        } else {
            JSONObject primaryMobile = JSONData.getJSONObject(JSONData.getJSONObject(jsonObject, "userId"), "primaryMobile");
            transportOrderModel.setUserMobile("+" + JSONData.getString(primaryMobile, "countryCode") + JSONData.getString(primaryMobile, "mobile"));
            JSONObject primaryEmail = JSONData.getJSONObject(JSONData.getJSONObject(jsonObject, "userId"), "primaryEmail");


            transportOrderModel.setUserEmail(JSONData.getString(primaryEmail, "email"));
        }

        transportOrderModel.setSent(false);
        transportOrderModel.setTransportAssigned(JSONData.getString(jsonObject, "transportAssigned"));
        transportOrderModel.setPickUpAddress(JSONData.getString(jsonObject, "pickupAddress"));
        transportOrderModel.setShippingAddress(JSONData.getString(jsonObject, "shippingAddress"));
        transportOrderModel.setVisible(JSONData.getBoolean(jsonObject, "canEditOrderStatus"));
        JSONArray jsonArray = JSONData.getJSONArray(jsonObject, "items");
        ArrayList<TransportOrderRowModel> orederRowModels = new ArrayList<TransportOrderRowModel>();

        for (int i = 0; i < jsonArray.length(); i++) {
            TransportOrderRowModel orederRowModel = new TransportOrderRowModel();
            JSONObject jsonObjectRow = jsonArray.getJSONObject(i);
            JSONObject productJsonObject = JSONData.getJSONObject(jsonObjectRow, "productId");

            orederRowModel.setProductId(JSONData.getString(productJsonObject, "id"));
            orederRowModel.setName(JSONData.getString(productJsonObject, "name"));
            // Type 1 items take price, quantity, tax and the product's retailUOM; other types take
            // unitPrice, the product's uom, purchaseTax and a quantity chosen from weightageQty.
            if (transportOrderModel.getOrderType() == 1) {

                orederRowModel.setUnitPrice(JSONData.getDouble(jsonObjectRow, "price"));
                orederRowModel.setQty(JSONData.getDouble(jsonObjectRow, "quantity"));
                orederRowModel.setTax(JSONData.getDouble(JSONData.getJSONObject(jsonObjectRow, "tax"), "tax"));
                orederRowModel.setVisible(JSONData.getBoolean(jsonObject, "canEditOrderStatus"));
                orederRowModel.setUomId(JSONData.getString(productJsonObject, "retailUOM"));
                orederRowModel.setUomName(getUomName(orederRowModel.getUomId()));
                orederRowModel.setOrderType(JSONData.getInt(jsonObject, "orderType"));
            } else {
                orederRowModel.setUomId(JSONData.getString(productJsonObject, "uom"));
                orederRowModel.setUomName(getUomName(orederRowModel.getUomId()));
                orederRowModel.setUnitPrice(JSONData.getDouble(jsonObjectRow, "unitPrice"));
                JSONObject weightageQty = JSONData.getJSONObject(jsonObjectRow, "weightageQty");

                // The first quantity above zero wins, in the order final, received, ordered. For
                // example final 0, received 4 and ordered 5 gives 4; if final and received are
                // both 0 the ordered 5 is used.
                if (JSONData.getDouble(weightageQty, "final") > 0) {
                    orederRowModel.setQty(JSONData.getDouble(weightageQty, "final"));
                } else if (JSONData.getDouble(weightageQty, "received") > 0) {
                    orederRowModel.setQty(JSONData.getDouble(weightageQty, "received"));
                } else {
                    orederRowModel.setQty(JSONData.getDouble(weightageQty, "ordered"));
                }
                orederRowModel.setTax(JSONData.getDouble(JSONData.getJSONObject(jsonObjectRow, "purchaseTax"), "tax"));
                orederRowModel.setVisible(JSONData.getBoolean(jsonObject, "canEditOrderStatus"));
                orederRowModel.setOrderType(JSONData.getInt(jsonObject, "orderType"));
            }
            orederRowModel.setViewType(1);
            orederRowModels.add(orederRowModel);
        }


        transportOrderModel.setRowModelArrayList(orederRowModels);


        // Stays empty unless the order type is 1 or 2 and the address parses; an empty array fails
        // the length check below, so the distance is left unset.
        JSONArray geometryArray = new JSONArray();
        if (location != null) {
            try {
                // Type 1 targets the shipping address and type 2 the pickup address; both fields
                // hold JSON text that is parsed here, and any failure is caught so the model is
                // still returned without a distance.
                if (transportOrderModel.getOrderType() == 1)
                    geometryArray = JSONData.getJSONArray(JSONData.getJSONObject(new JSONObject(transportOrderModel.getShippingAddress()), "location"), "coordinates");
                else if (transportOrderModel.getOrderType() == 2)
                    geometryArray = JSONData.getJSONArray(JSONData.getJSONObject(new JSONObject(transportOrderModel.getPickUpAddress()), "location"), "coordinates");


            } catch (Exception e) {
                e.printStackTrace();
            }

            // coordinates are stored as [longitude, latitude]
            if (geometryArray != null && geometryArray.length() == 2) {
                // The device position and the target are both passed as latitude then longitude,
                // which is why the stored pair is read in reverse.
                transportOrderModel.setDistanceWithBearing(AppConstant.getDistanceAndBearing(location.getLatitude(), location.getLongitude()
                        , geometryArray.getDouble(1), geometryArray.getDouble(0)));
            }
        }


        return transportOrderModel;
    }

    /**
     * Removes each order whose id is listed; the array holds id strings, and one unreadable
     * element is skipped without stopping the rest.
     */
    public void deleteOrders(JSONArray jsonArray) {
        for (int i = 0; i < jsonArray.length(); i++) {
            try {
                String id = jsonArray.getString(i);
                ourDatabase.execSQL("DELETE FROM MyOrder WHERE id = ?", new Object[]{id});

            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * Upper-cases only the first character and leaves the rest unchanged; for example, "mARY"
     * becomes "MARY". An empty string is returned as it is.
     */
    public String CamelCaseLetter(String str) {
        // isEmpty is called on str directly, so the caller must not pass null.
        if (str.isEmpty()) return str;
        return str.substring(0, 1).toUpperCase() + str.substring(1);
    }
}
