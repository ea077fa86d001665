/*
 * Keeps a local SQLite "shop" table of sellable product listings in step with server JSON and
 * turns its rows back into ShopItemModel objects for lists and lookups. Sync goes through
 * insUpdate and the two deleteItem forms. Reads go through getFilterData and getShopItem, which
 * both build models with setCursorToModel and then drop rows that showProduct rejects for lack of
 * stock. Product-level fields are taken from the inherited product lookup both when a row is
 * written and again when it is read, and unit names, multipliers and decimal rules come from other
 * inherited lookups. The isChecked and isSelected flags are local UI state that every sync resets
 * and that clearSelected wipes.
 */
package com.talbevel.organichomes.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;

import com.talbevel.organichomes.util.JSONData;
import com.talbevel.organichomes.viewmodel.PopUpListModel;
import com.talbevel.organichomes.viewmodel.product.ProductItemModel;
import com.talbevel.organichomes.viewmodel.shop.ShopItemModel;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ShopListDbAdapter extends BaseDatabaseAdapter {

    public ShopListDbAdapter(Context context) {
        super(context);
    }

    /**
     * Upserts each listing by id: an update is tried first and an insert runs only when no row
     * changed. A JSONException on one element skips just that element and the loop goes on.
     */
    public void insUpdate(JSONArray arrData) {
        for (int i = 0; i < arrData.length(); i++) {
            JSONObject json_data;
            try {
                json_data = arrData.getJSONObject(i);
                ContentValues cv = new ContentValues();
                cv.put("device_id", JSONData.getStringDefNull(json_data, "deviceId"));
                cv.put("id", JSONData.getStringDefNull(json_data, "id"));
                cv.put("productId", JSONData.getStringDefNull(json_data, "product"));
                // When the product lookup returns null the product columns are left out of cv, so
                // an update keeps their old values and an insert leaves them to the table
                // defaults.
                ProductItemModel model = getProductDetails(JSONData.getStringDefNull(json_data, "product"));
                if (model != null) {
                    cv.put("productName", model.getName());
                    cv.put("productImage", model.getImage());
                    cv.put("retailUOM", model.getRetailerUom());
                    cv.put("isFav", (model.isFav()) ? 1 : 0);
                    cv.put("description", model.getDetail());
                    cv.put("baseMOQ", model.getBaseMOQ());
                }
                cv.put("category", JSONData.getString(json_data, "productCategory"));
                cv.put("categoryName", getCategoryName(JSONData.getString(json_data, "productCategory")));
                JSONObject wholesalePriceObject = JSONData.getJSONObject(json_data, "wholesalePrice");
                // The whole wholesalePrice object is stored as JSON text. setCursorToModel parses
                // it again to get price, quantity and discount.
                cv.put("wholesalePrice", wholesalePriceObject.toString());
                cv.put("isSponsored", (JSONData.getBoolean(json_data, "isSponsored"))? 1 : 0);
                cv.put("is_active", (JSONData.getBoolean(json_data, "isActive"))? 1 : 0);
                cv.put("sales_qty", JSONData.getInt(json_data, "sales_qty"));
                // A sync resets both local UI flags to 0 on every row it writes.
                cv.put("isSelected", 0);
                cv.put("isChecked", 0);
                cv.put("updated_at", JSONData.getString(json_data, "updatedAt"));
                cv.put("created_at", JSONData.getString(json_data, "createdAt"));
                JSONObject taxObject = JSONData.getJSONObject(json_data, "tax");
                cv.put("productTax", JSONData.getDouble(taxObject, "tax"));
                // is_sync=1 is what lets getFilterData list the row.
                cv.put("is_sync", 1);
                long c = ourDatabase.update("shop",
                        cv, "id = ?", new String[]{String.valueOf(JSONData.getString(json_data, "id"))});
                if (c == 0) {
                    ourDatabase.insert("shop", null, cv);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    public int getCount() {
        Cursor cursor = ourDatabase.rawQuery("SELECT * FROM shop", null);
        int count = cursor.getCount();
        cursor.close();
        return count;
    }

    /**
     * A non-empty shopProductId takes precedence over id. For example ("a", "b") deletes row "b"
     * and ("a", "") deletes row "a".
     */
    public void deleteItem(String id, String shopProductId) {
        String shopItemId = id;
        if (shopProductId != null && shopProductId.length() > 0) {
            shopItemId = shopProductId;
        }
        try {
            ourDatabase.execSQL("DELETE FROM shop WHERE id=?", new Object[]{String.valueOf(shopItemId)});
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Each array element is read as a row id. A bad element only skips that one delete.
     */
    public void deleteItem(JSONArray arrData) {
        for (int i = 0; i < arrData.length(); i++) {
            try {
                ourDatabase.execSQL("DELETE FROM shop WHERE id=?", new Object[]{arrData.getString(i)});
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Worked example: keyword "Rice" and categories c1, c2 selected give where " AND
     * (LOWER(productName) like ? OR LOWER(categoryName) like ?)  AND (category = ? OR category =
     * ?)" and args ["1","1","%rice%","%rice%","c1","c2","1","1"]. The result is sponsored rows
     * first, then by name, with unchecked before checked only when names tie.
     */
    public ArrayList<ShopItemModel> getFilterData(String keyword, ArrayList<PopUpListModel> categoryList) {
        ArrayList<ShopItemModel> list = new ArrayList<>();
        String where = "";
        String order_by = " ORDER BY isSponsored=? DESC ,productName ASC,isChecked=?";
        ArrayList<String> args = new ArrayList<>();
        // The two leading "1"s bind to is_sync and is_active and the two trailing ones bind to the
        // ORDER BY placeholders. This lines up only because all four are "1", so any new
        // placeholder must keep the args order equal to the placeholder order in selectQuery.
        args.add(String.valueOf(1));
        args.add(String.valueOf(1));
        // The lowered pattern is matched against lowered columns, so the search ignores case.
        if (keyword != null && keyword.length() > 0) {
            keyword = "%" + keyword + "%";
            where += " AND (LOWER(productName) like ? OR "
                    + " LOWER(categoryName) like ?) ";
            args.add(keyword.toLowerCase());
            args.add(keyword.toLowerCase());
        }
        ArrayList<String> filterCategoryList = getSelectedCategories(categoryList);
        if (filterCategoryList != null && filterCategoryList.size() > 0) {
            // Builds "(category = ? OR ...)" with one placeholder per selected id. A single
            // category gives "(category = ?)".
            for (int loop = 0; loop < filterCategoryList.size(); loop++) {
                if (loop == 0) {
                    where += " AND (";
                }
                where += "category = ?";
                args.add(String.valueOf(filterCategoryList.get(loop)));
                if (filterCategoryList.size() > 1 && (filterCategoryList.size() - 1) != loop) {
                    where += " OR ";
                }
                if ((filterCategoryList.size() - 1) == loop) {
                    where += ")";
                }
            }
        }
        args.add(String.valueOf(1));
        args.add(String.valueOf(1));
        String selectQuery = "SELECT * FROM shop WHERE is_sync=? AND is_active=? " + where + order_by;
        Cursor cursor = ourDatabase.rawQuery(selectQuery, args.toArray(new String[0]));
        if (cursor.getCount() > 0) {
            for (cursor.moveToFirst(); !cursor.isAfterLast(); cursor.moveToNext()) {
                ShopItemModel model = setCursorToModel(cursor);
                // Stock is checked here in Java because the available quantity lives inside the
                // stored wholesalePrice JSON and not in a column.
                if (showProduct(model)) {
                    list.add(model);
                }
            }
        }
        cursor.close();
        return list;
    }

    /**
     * Returns the ids of the selected entries, or an empty list when none are selected.
     */
    private ArrayList<String> getSelectedCategories(ArrayList<PopUpListModel> categoryList) {
        ArrayList<String> selected_category = new ArrayList<>();
        for (PopUpListModel item : categoryList) {
            if (item.isSelected()) {
                selected_category.add(item.getId());
            }
        }
        return selected_category;
    }


    /**
     * Walks every row with this productId and keeps the last one that passes showProduct. Returns
     * null when there is no such row or none has stock left.
     */
    public ShopItemModel getShopItem(String productId) {
        String selectQuery = "SELECT * FROM shop WHERE productId=? ";
        Cursor cursor = ourDatabase.rawQuery(selectQuery, new String[]{productId});
        ShopItemModel modelShop = null;
        if (cursor.getCount() > 0) {
            for (cursor.moveToFirst(); !cursor.isAfterLast(); cursor.moveToNext()) {
                ShopItemModel model = setCursorToModel(cursor);
                if (showProduct(model)) {
                    modelShop = model;
                }
            }
        }
        cursor.close();
        return modelShop;
    }

    // A product is shown only while some stock is left after sales
    private boolean showProduct(ShopItemModel data) {
        // Example: available 10 and sold 10 leaves 0, so the item is hidden. Available 10.5 and
        // sold 10 leaves 0.5, so it is shown.
        return (data.getAvlQty() - data.getSalesQty()) > 0.0;
    }

    /**
     * Combines the row's own columns with a fresh product lookup, so product name, image and flags
     * reflect the product data at read time and not the copy saved by insUpdate.
     */
    private ShopItemModel setCursorToModel(Cursor cursor) {
        ShopItemModel model = new ShopItemModel();
        model.setId(cursor.getString(cursor.getColumnIndex("id")));
        model.setProductId(cursor.getString(cursor.getColumnIndex("productId")));
        model.setCategoryId(cursor.getString(cursor.getColumnIndex("category")));
        model.setTax(cursor.getDouble(cursor.getColumnIndex("productTax")));
        ProductItemModel productModel = getProductDetails(cursor.getString(cursor.getColumnIndex("productId")));
        if (productModel != null) {
            model.setProductName(productModel.getName());
            model.setImage(productModel.getImage());
            model.setRetailUOM(productModel.getRetailerUom());
            model.setUomName(getUomName(productModel.getUomId()));
            model.setUomId(productModel.getUomId());
            model.setFev(productModel.isFav());
            model.setDetail(productModel.getDetail());
            model.setBaseMoq(productModel.getBaseMOQ());
            model.setProductMasterActive(productModel.isActive());
            model.setInCart(productModel.isInCart());
            model.setBaseMoq(productModel.getBaseMOQ());
            model.setProductImages(productModel.getProductImages());
            model.setDecimalAllowed(isDecimalAllowedInUom(model.getRetailUOM()));
            try {
                // Quantity starts at the product's base MOQ. If that throws NumberFormatException
                // it falls back to "1".
                model.setQty(String.valueOf(productModel.getBaseMOQ()));
            } catch (NumberFormatException e) {
                e.printStackTrace();
                model.setQty(String.valueOf(1));
            }
        }
        model.setActive((cursor.getInt(cursor.getColumnIndex("is_active")) == 1));
        model.setSponsored((cursor.getInt(cursor.getColumnIndex("isSponsored")) == 1));
        model.setCategoryName(cursor.getString(cursor.getColumnIndex("categoryName")));
        model.setRetailerUomName(getUomName(model.getRetailUOM()));
        try {
            model.setSalesQty(cursor.getInt(cursor.getColumnIndex("sales_qty")));
            // Sales quantity is set before the price JSON is parsed, so a JSONException leaves
            // only price, available quantity and discount at their defaults.
            JSONObject priceObject = new JSONObject(cursor.getString(cursor.getColumnIndex("wholesalePrice")));
            model.setMainPrice(JSONData.getDouble(priceObject, "price"));
            model.setAvailableQty(JSONData.getDouble(priceObject, "quantity"));
            model.setDiscPercentage(JSONData.getDouble(priceObject, "discount"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        model.setSourceMultiplier(getBaseMultiplier(model.getRetailUOM()));
        model.setTargetMultiplier(getBaseMultiplier(model.getUomId()));
        // Called after price, discount and both multipliers are set, so any of them that it reads
        // are already filled.
        model.setTotalPrice();
        model.setViewType(1);
        model.setSelected((cursor.getInt(cursor.getColumnIndex("isSelected")) == 1));
        model.setChecked((cursor.getInt(cursor.getColumnIndex("isChecked")) == 1));
        return model;
    }

    public void updateIsChecked(String id, boolean isChecked) {
        ContentValues cv = new ContentValues();
        // The boolean is stored by SQLite as 1 or 0, which matches the == 1 check in
        // setCursorToModel.
        cv.put("isChecked", isChecked);
        ourDatabase.update("shop", cv, "id = ?", new String[]{id});
    }

    public void clearSelected() {
        ContentValues cv = new ContentValues();
        cv.put("isSelected", 0);
        cv.put("isChecked", 0);
        // A null where clause clears the flags on every row in the table.
        ourDatabase.update("shop", cv, null, null);
    }

    /**
     * Writes each entry's "msg" onto the row with the matching id. Ids with no matching row change
     * nothing.
     */
    public void updateErrorItem(JSONArray arrData) {
        for (int i = 0; i < arrData.length(); i++) {
            try {
                ContentValues cv = new ContentValues();
                cv.put("error_message", JSONData.getString(arrData.getJSONObject(i), "msg"));
                ourDatabase.update("shop", cv, "id = ?",
                        new String[]{JSONData.getString(arrData.getJSONObject(i), "id")});
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }
}
