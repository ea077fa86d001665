/*
 * Keeps the user's inventory entries in the local "myInventory" table and moves them between
 * server and device. Server rows arrive through insUpdate with is_sync 1, with product name, image
 * and category name filled in locally. Local edits arrive through insertLocaly with is_sync 0.
 * getUnSyncData turns the is_sync 0 rows into an upload payload, and updateErrorItem records
 * per-row errors. Price and location are stored as JSON text; getList and getFilterData parse
 * wholesalePrice back and ask ProductDbAdapter for unit-of-measure lists. Both upserts identify a
 * row by its productId and category pair.
 */
package com.talbevel.organichomes.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;

import com.talbevel.organichomes.util.JSONData;
import com.talbevel.organichomes.viewmodel.PopUpListModel;
import com.talbevel.organichomes.viewmodel.inventory.InventoryModel;
import com.talbevel.organichomes.viewmodel.product.ProductItemModel;
import com.example.user.customwidgets.log.Timber;

import java.sql.SQLException;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MyInventoryDbAdapter extends BaseDatabaseAdapter {

    /**
     * Names the myInventory columns that insUpdate fills. error_message and is_deleted, which
     * other methods write, are not in this list.
     */
    String[] column = new String[]{
            "device_id",
            "user_id",
            "id",
            "productId",
            "productName",
            "productImage",
            "category",
            "categoryName",
            "location",
            "priceQuantity",
            "retailPrice",
            "wholesalePrice",
            "description",
            "avgRating",
            "updated_at",
            "created_at",
            "is_sync",
    };

    public MyInventoryDbAdapter(Context context) {
        super(context);
    }

    /**
     * Stores server inventory rows as synced (is_sync 1). A JSONException on one element skips
     * only that element.
     */
    public void insUpdate(JSONArray jsonArray) {
        for (int i = 0; i < jsonArray.length(); i++) {
            try {
                JSONObject jsonObject = jsonArray.getJSONObject(i);
                Timber.e("deviceId", "" + jsonObject);
                ContentValues cv = new ContentValues();
                cv.put("device_id", JSONData.getStringDefNull(jsonObject, "deviceId"));
                cv.put("user_id", JSONData.getStringDefNull(jsonObject, "userId"));
                cv.put("id", JSONData.getStringDefNull(jsonObject, "id"));
                cv.put("productId", JSONData.getStringDefNull(jsonObject, "productId"));
                cv.put("category", JSONData.getString(jsonObject, "categoryId"));
                // Name and image are copied from the local product lookup. When it returns null,
                // an update leaves those columns as they were and an insert leaves them empty.
                ProductItemModel productItemModel=getProductDetails(JSONData.getStringDefNull(jsonObject, "productId"));
                if (productItemModel!=null){
                    cv.put("productName",productItemModel.getName());
                    cv.put("productImage",productItemModel.getImage());
                 }
                cv.put("categoryName", getCategoryName(JSONData.getString(jsonObject, "categoryId")));
                // Nested objects are kept as JSON text; the list and upload methods parse them
                // again.
                cv.put("location", JSONData.getJSONObject(jsonObject,"location").toString());
                cv.put("priceQuantity", JSONData.getJSONObject(jsonObject,"priceQuantity").toString());
                cv.put("retailPrice", JSONData.getJSONObject(jsonObject,"retailPrice").toString());
                cv.put("wholesalePrice", JSONData.getJSONObject(jsonObject,"wholesalePrice").toString());
                cv.put("description", JSONData.getString(jsonObject, "description"));
                cv.put("avgRating", JSONData.getString(jsonObject, "avgRating"));
                cv.put("updated_at", JSONData.getString(jsonObject, "updatedAt"));
                cv.put("created_at", JSONData.getString(jsonObject, "createdAt"));
                cv.put("is_sync", 1);
                // The key is productId plus category, so one product in two categories gives two
                // rows. A match overwrites every column set above, including device_id and id.
                long count = ourDatabase.update("myInventory", cv, "productId = ? AND category = ?",
                        new String[]{String.valueOf(JSONData.getString(jsonObject, "productId")),
                                String.valueOf(JSONData.getString(jsonObject, "categoryId"))});
                if (count == 0) {
                    ourDatabase.insert("myInventory", null, cv);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }


    public boolean checkIsExist(String productId) {
        Cursor cursor;
        // Checks productId only, across all categories.
        String query = "SELECT productId FROM myInventory WHERE productId=?";
        cursor = ourDatabase.rawQuery(query, new String[]{String.valueOf(productId)});
        int count = cursor.getCount();
        cursor.close();
        return count > 0;
    }

    public int getCount() {
        Cursor cursor;
        String query = "SELECT * FROM myInventory";
        cursor = ourDatabase.rawQuery(query, null);
        int cnt = cursor.getCount();
        cursor.close();
        return cnt;
    }

    /**
     * Flags the rows with is_deleted instead of removing them. The list queries select on is_sync
     * and keyword only.
     */
    public void deleteLocaly(String deviceId) {
        ContentValues cv = new ContentValues();
        cv.put("is_deleted", 1);
        ourDatabase.update("myInventory", cv, "device_id =?", new String[]{String.valueOf(deviceId)});
    }

    public void deleteItem(String deviceId,String categoryDeviceId) {
        String targetId;
        // categoryDeviceId wins when non-empty. For example, deviceId "a" with categoryDeviceId ""
        // deletes the rows whose device_id is "a". Any exception is printed and swallowed.
        if (categoryDeviceId!=null && categoryDeviceId.length()>0)
            targetId=categoryDeviceId;
        else
            targetId=deviceId;

        try {
            String query = "DELETE FROM myInventory WHERE device_id=?";
            ourDatabase.execSQL(query, new Object[]{String.valueOf(targetId)});
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void deleteItem(JSONArray jsonArray) {
        for (int i = 0; i < jsonArray.length(); i++) {
            try {
                // Each element is a server id matched against "id", unlike the device_id delete
                // above.
                String query = "DELETE FROM myInventory WHERE id=?";
                ourDatabase.execSQL(query, new Object[]{jsonArray.getString(i)});
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    public ArrayList<InventoryModel> getList(int offset, int limit, String keyword) {
        Cursor cursor;
        ArrayList<InventoryModel> list = new ArrayList<>();
        String key = "";
        String[] args = new String[]{String.valueOf(1)};
        // One ProductDbAdapter serves the whole loop and is closed after it. If open fails, the
        // error is printed and the loop still runs.
        ProductDbAdapter productDbAdapter = new ProductDbAdapter(ourContext);
        try {
            productDbAdapter.open();
        } catch (SQLException e) {
            e.printStackTrace();
        }
        // The keyword is wrapped in wildcards and lowercased. For example, "Rice" becomes "%rice%"
        // and matches productName or categoryName case-insensitively. args keeps is_sync first,
        // followed by the two keyword bindings in placeholder order.
        if (keyword != null && keyword.length() > 0) {
            keyword = "%" + keyword + "%";
            key = " AND (LOWER(productName) like ? OR  LOWER(categoryName) like ?) ";
            args = new String[]{String.valueOf(1), keyword.toLowerCase(), keyword.toLowerCase()};
        }
        // Only synced rows (is_sync 1) are listed, sorted by product name.
        String query = "SELECT * FROM myInventory WHERE is_sync=? " + key + " ORDER BY productName ASC";
        cursor = ourDatabase.rawQuery(query, args);
        if (cursor.getCount() > 0) {
            for (cursor.moveToFirst(); !cursor.isAfterLast(); cursor.moveToNext()) {
                InventoryModel listmodel = new InventoryModel();

                listmodel.setDeviceId(cursor.getString(cursor.getColumnIndex("device_id")));
                listmodel.setId(cursor.getString(cursor.getColumnIndex("id")));
                listmodel.setProductId(cursor.getString(cursor.getColumnIndex("productId")));
                listmodel.setProductCatId(cursor.getString(cursor.getColumnIndex("category")));
                listmodel.setName(cursor.getString(cursor.getColumnIndex("productName")));
                listmodel.setImage(cursor.getString(cursor.getColumnIndex("productImage")));

                listmodel.setCreatedAt(cursor.getString(cursor.getColumnIndex("created_at")));
                listmodel.setUpdatedAt(cursor.getString(cursor.getColumnIndex("updated_at")));
                // If wholesalePrice is not valid JSON, the price, quantity and unit fields stay
                // unset, but the row is still built.
                try {
                    JSONObject wholesaleObject = new JSONObject(cursor.getString(cursor.getColumnIndex("wholesalePrice")));

                    listmodel.setProductPrice(JSONData.getString(wholesaleObject, "price"));
                    listmodel.setProductQty(JSONData.getString(wholesaleObject, "quantity"));
                    listmodel.setPriceUomId(JSONData.getString(wholesaleObject, "priceUom"));
                    listmodel.setQtyUomId(JSONData.getString(wholesaleObject, "quantityUom"));
                    listmodel.setUomName(getUomName(JSONData.getString(wholesaleObject, "priceUom")));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // Unit lists are looked up from the ids just parsed, so they depend on the parse
                // above.
                listmodel.setPriceUomList(productDbAdapter.getUomModelList(listmodel.getPriceUomId()));
                listmodel.setUomArrayList(productDbAdapter.getUomModelList(listmodel.getQtyUomId()));
                listmodel.setViewType(1);

                // Rows whose product ProductDbAdapter reports as inactive are dropped.
                if(productDbAdapter.isProductActive(listmodel.getProductId())){
                    list.add(listmodel);
                }
            }
        }
        cursor.close();
        productDbAdapter.close();
        return list;
    }
      /**
       * Uses the same synced-row query and keyword filter as getList, but keeps rows by category
       * instead of checking whether the product is active. A new ProductDbAdapter is opened and
       * closed for each row.
       */
      public ArrayList<InventoryModel> getFilterData(int offset, int limit, String keyword, ArrayList<PopUpListModel> selectedList) {
        Cursor cursor;
        ArrayList<InventoryModel> list = new ArrayList<>();
          String key = "";
          String[] args = new String[]{String.valueOf(1)};
        if (keyword != null && keyword.length() > 0) {
            keyword = "%" + keyword + "%";
            key = " AND (LOWER(productName) like ? OR  LOWER(categoryName) like ?) ";
            args = new String[]{String.valueOf(1), keyword.toLowerCase(), keyword.toLowerCase()};
        }
        String query = "SELECT * FROM myInventory WHERE is_sync=? " + key + " ORDER BY productName ASC";
        cursor = ourDatabase.rawQuery(query, args);
        if (cursor.getCount() > 0) {
            for (cursor.moveToFirst(); !cursor.isAfterLast(); cursor.moveToNext()) {
                InventoryModel listmodel = new InventoryModel();

                listmodel.setDeviceId(cursor.getString(cursor.getColumnIndex("device_id")));
                listmodel.setId(cursor.getString(cursor.getColumnIndex("id")));
                listmodel.setProductId(cursor.getString(cursor.getColumnIndex("productId")));
                listmodel.setProductCatId(cursor.getString(cursor.getColumnIndex("category")));
                listmodel.setName(cursor.getString(cursor.getColumnIndex("productName")));
                listmodel.setImage(cursor.getString(cursor.getColumnIndex("productImage")));

                listmodel.setCreatedAt(cursor.getString(cursor.getColumnIndex("created_at")));
                listmodel.setUpdatedAt(cursor.getString(cursor.getColumnIndex("updated_at")));
                try {
                    JSONObject wholesaleObject = new JSONObject(cursor.getString(cursor.getColumnIndex("wholesalePrice")));

                    listmodel.setProductPrice(JSONData.getString(wholesaleObject, "price"));
                    listmodel.setProductQty(JSONData.getString(wholesaleObject, "quantity"));
                    listmodel.setPriceUomId(JSONData.getString(wholesaleObject, "priceUom"));
                    listmodel.setQtyUomId(JSONData.getString(wholesaleObject, "quantityUom"));
                    listmodel.setUomName(getUomName(JSONData.getString(wholesaleObject, "priceUom")));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                  ProductDbAdapter productDb = new ProductDbAdapter(ourContext);

                  try {
                      productDb.open();
                      listmodel.setPriceUomList(productDb.getUomModelList(listmodel.getPriceUomId()));
                      listmodel.setUomArrayList(productDb.getUomModelList(listmodel.getQtyUomId()));
                      productDb.close();
                  } catch (SQLException e){
                      e.printStackTrace();
                  }
                listmodel.setViewType(1);

                // Adds the row once for each selected entry whose id equals its category, ignoring
                // case. An empty list, or one with nothing selected, gives an empty result. A
                // category id that appears twice among the selected entries adds the row twice.
                for (int i=0;i<selectedList.size();i++){
                    if (selectedList.get(i).isSelected()){
                        if (selectedList.get(i).getId().equalsIgnoreCase(cursor.getString(cursor.getColumnIndex("category")))){
                            list.add(listmodel);
                        }
                    }
                }
            }
        }
        cursor.close();
        return list;
    }

    /**
     * Stores rows edited on the device as unsynced (is_sync 0). Returns true when at least one
     * element was inserted; it stays false when every element updated an existing row.
     */
    public boolean insertLocaly(JSONArray jsonArray, int is_sync) {
        boolean isAdded = false;
        for (int i = 0; i < jsonArray.length(); i++) {
            try {
                JSONObject jsonObject = jsonArray.getJSONObject(i);
                Timber.e("deviceId", "" + jsonObject);
                ContentValues cv = new ContentValues();
                cv.put("device_id", JSONData.getStringDefNull(jsonObject, "deviceId"));
                cv.put("user_id", JSONData.getStringDefNull(jsonObject, "userId"));
                cv.put("id", JSONData.getStringDefNull(jsonObject, "id"));
                cv.put("productId", JSONData.getStringDefNull(jsonObject, "productId"));
                cv.put("category", JSONData.getString(jsonObject, "categoryId"));
                cv.put("location", JSONData.getJSONObject(jsonObject,"location").toString());
                cv.put("retailPrice", JSONData.getJSONObject(jsonObject,"retailPrice").toString());
                cv.put("wholesalePrice", JSONData.getJSONObject(jsonObject,"wholesalePrice").toString());
                cv.put("is_sync", 0);
                // Matching on the productId and category pair turns an existing synced row back to
                // is_sync 0, so it leaves getList until the server sends it again. productName,
                // productImage and categoryName are not set here: an update keeps the old values
                // and an insert leaves them empty.
                long count = ourDatabase.update("myInventory", cv, "productId = ? AND category = ?",
                        new String[]{String.valueOf(JSONData.getString(jsonObject, "productId")),
                                String.valueOf(JSONData.getString(jsonObject, "categoryId"))});
                if (count == 0) {
                    ourDatabase.insert("myInventory", null, cv);
                    isAdded = true;
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return isAdded;
    }

    public void updateErrorItem(JSONArray jsonArray) {
        for (int i = 0; i < jsonArray.length(); i++) {
            try {
                ContentValues cv = new ContentValues();
                // Each element must carry "msg" and "deviceId". The message is written to every
                // row with that device_id.
                cv.put("error_message", JSONData.getString(jsonArray.getJSONObject(i), "msg"));
                ourDatabase.update("myInventory", cv, "device_id = ?",
                        new String[]{JSONData.getString(jsonArray.getJSONObject(i), "deviceId")});
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Builds the upload payload from rows that are not yet synced.
     * Location and wholesale price keep the last successfully parsed value.
     */
    public JSONArray getUnSyncData(int isSync) {
        JSONArray jsonArray = new JSONArray();
        JSONObject jsob=null,location=null;
        Cursor cursor = ourDatabase.rawQuery("SELECT * FROM myInventory WHERE is_sync =?  ", new String[]{
                String.valueOf(0)
        });
        // Builds one upload object per unsynced row. An exception while building one row drops
        // that row and moves on to the next.
        for (cursor.moveToFirst(); !cursor.isAfterLast(); cursor.moveToNext()) {
            try {
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("deviceId", cursor.getString(cursor.getColumnIndex("device_id")));
                jsonObject.put("productId", cursor.getString(cursor.getColumnIndex("productId")));
                jsonObject.put("categoryId", cursor.getString(cursor.getColumnIndex("category")));
                try {
                    // location is rebuilt with its type and coordinates. The loop puts the same
                    // array on each pass, which ends the same as a single put. An empty
                    // coordinates array means the loop never runs, so the output has no
                    // "coordinates" key.
                    JSONObject location1 = new JSONObject(cursor.getString(cursor.getColumnIndex("location")));
                    location = new JSONObject();
                    location.put("type", JSONData.getString(location1, "type"));
                    JSONArray jsonArray1 = JSONData.getJSONArray(location1, "coordinates");
                    for (int j = 0; j < jsonArray1.length(); j++) {
                        location.put("coordinates", jsonArray1);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                try {
                    JSONObject wholesaleObject = new JSONObject(cursor.getString(cursor.getColumnIndex("wholesalePrice")));
                    jsob = new JSONObject();
                    // Price and quantity are sent as numbers read with getDouble, while the unit
                    // ids stay strings.
                    jsob.put("price", JSONData.getDouble(wholesaleObject, "price"));
                    jsob.put("quantity", JSONData.getDouble(wholesaleObject, "quantity"));
                    jsob.put("priceUom", JSONData.getString(wholesaleObject, "priceUom"));
                    jsob.put("quantityUom", JSONData.getString(wholesaleObject, "quantityUom"));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // If parsing fails on the very first row, location or jsob is still null. The
                // Android JSONObject.put drops a key whose value is null, so that field is then
                // missing from the object.
                jsonObject.put("location", location);
                jsonObject.put("wholesalePrice", jsob);
                jsonObject.put("deviceId", cursor.getString(cursor.getColumnIndex("device_id")));
                jsonArray.put(jsonObject);

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        cursor.close();
        return jsonArray;
    }

    public JSONArray getSyncId(String createdAt) {
        JSONArray jsonArray = new JSONArray();
        try {
            // Matches updated_at even though the parameter is named createdAt. Returns the
            // device_id of every row with that exact value, and an empty array when nothing
            // matches or the query throws.
            String query = "select device_id from myInventory where updated_at=? ";
            Cursor cursor = ourDatabase.rawQuery(query, new String[]{String.valueOf(createdAt)});
            if (cursor.moveToFirst()) {
                do {
                    String id = cursor.getString(0);
                    jsonArray.put(id);
                }
                while (cursor.moveToNext());
            }
            cursor.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return jsonArray;
    }



}
