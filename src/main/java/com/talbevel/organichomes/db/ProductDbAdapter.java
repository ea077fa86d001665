/*
 * Mirrors product data from the server into the local product table and reads it back into the
 * view models of several screens. insUpdate, apiUpdateIsFavourite and updateCart write server JSON
 * into rows. The getters combine product rows with the productCategory, myInventory, master and
 * shop data to build category-grouped inventory lists, search results and favourites. The
 * created_at column is written by updateCart, addToCart and removeFromCart and read as 1 or 0 by
 * getProducts and getFevoriteItem. Most methods use the inherited ourDatabase as it is, while
 * addToCart and removeFromCart call open and close themselves.
 */
package com.talbevel.organichomes.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;

import com.talbevel.organichomes.util.JSONData;
import com.talbevel.organichomes.viewmodel.PopUpListModel;
import com.talbevel.organichomes.viewmodel.favourite.FavouriteModel;
import com.talbevel.organichomes.viewmodel.inventory.InventoryProductRowModel;
import com.talbevel.organichomes.viewmodel.product.ListModel;
import com.talbevel.organichomes.viewmodel.product.ProductItemModel;
import com.talbevel.organichomes.viewmodel.product.ProductModel;
import com.talbevel.organichomes.viewmodel.shop.ShopItemModel;

import java.sql.SQLException;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ProductDbAdapter extends BaseDatabaseAdapter {
    public ProductDbAdapter(Context context) {
        super(context);
    }

    /**
     * Uses the same update-then-insert pattern as the category adapter. isFav is reset to 0 on
     * every sync, so the favourite flags stay cleared until apiUpdateIsFavourite sets them again.
     * created_at is not among the values, so an update keeps the existing cart flag.
     */
    public void insUpdate(JSONArray jsonArray) {
        for (int i=0;i<jsonArray.length();i++){
            try {
                JSONObject jsonObject = jsonArray.getJSONObject(i);

                ContentValues cv = new ContentValues();
                cv.put("id", JSONData.getStringDefNull(jsonObject, "id"));
                cv.put("type", JSONData.getStringDefNull(jsonObject, "type"));
                cv.put("name", JSONData.getString(jsonObject, "name"));
                cv.put("description", JSONData.getString(jsonObject, "description"));
                cv.put("category", JSONData.getString(jsonObject, "category"));
                cv.put("sku", JSONData.getString(jsonObject, "sku"));
                cv.put("uom", JSONData.getString(jsonObject, "uom"));
                cv.put("retailUOM", JSONData.getString(jsonObject, "retailUOM"));
                // attachments is stored as JSON array text, which getProductImage parses back.
                cv.put("attachments", JSONData.getJSONArray(jsonObject, "attachments").toString());
                cv.put("tags", JSONData.getString(jsonObject, "tags"));
                cv.put("baseMOQ", JSONData.getString(jsonObject, "baseMOQ"));
                cv.put("baseProperties", JSONData.getString(jsonObject, "baseProperties"));
                cv.put("isActive", JSONData.getBoolean(jsonObject, "isActive") ? 1 : 0);
                cv.put("isFav", 0);
                cv.put("updated_at", JSONData.getString(jsonObject, "updatedAt"));
                cv.put("error_message", JSONData.getString(jsonObject, "updatedAt"));

                if (ourDatabase.update("product", cv, "id = ?", new String[]{String.valueOf(JSONData.getString(jsonObject, "id"))}) == 0){
                    cv.put("id",JSONData.getString(jsonObject, "id"));
                    ourDatabase.insert("product", null, cv);
                }
            } catch (JSONException e) {
               e.printStackTrace();
            }
        }
    }

    /**
     * Follows the same rule as the category adapter: a non-empty device_id selects the rows to
     * delete, otherwise the id does.
     */
    public void deleteItem(String productId, String device_id) {
        String where;
        String whereArg;
        if (device_id!=null&&device_id.length()>0){
            where = "device_id=?";
            whereArg = device_id;
        }else{
            where = "id=?";
            whereArg = String.valueOf(productId);
        }
        try {
            ourDatabase.execSQL("DELETE FROM product WHERE "+where, new Object[]{whereArg});
        }catch (Exception e){
            e.printStackTrace();

        }
    }

    /**
     * Removes each listed product together with its shop rows keyed by productId, so no shop row
     * is left pointing at a deleted product. An element that cannot be read is logged and skipped.
     */
    public void deleteItem(JSONArray jsonArray) {
        for (int i=0;i<jsonArray.length();i++){
            try {
                ourDatabase.execSQL("DELETE FROM product WHERE id=?", new Object[]{jsonArray.getString(i)});
                ourDatabase.execSQL("DELETE FROM shop WHERE productId=?", new Object[]{jsonArray.getString(i)});

            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * A null categoryId drops the WHERE clause and returns every product, with a null argument
     * array to match. Given an id, only that category's products are returned. Unlike getProducts,
     * this includes inactive products.
     */
    public ArrayList<PopUpListModel> getList(String categoryId) {
        ArrayList<PopUpListModel> list = new ArrayList<>();
        String query = "SELECT * FROM product";
        query += categoryId!=null?" WHERE category=?":"";
        query +=" order by "+"name";
        Cursor cursor = ourDatabase.rawQuery(query, categoryId != null ? new String[]{String.valueOf(categoryId)} : null);
        if (cursor.getCount() > 0){
            cursor.moveToFirst();
            while (!cursor.isAfterLast()){
                PopUpListModel model = new PopUpListModel();
                model.setId(cursor.getString(cursor.getColumnIndex("id")));
                model.setName(cursor.getString(cursor.getColumnIndex("name")));
                list.add(model);
                cursor.moveToNext();
            }
        }
        cursor.close();
        return list;

    }

    /**
     * Builds one ProductModel per category row, each holding its active products from getProducts.
     * This runs one product query per category, plus several more queries for each product.
     */
    public ArrayList<ProductModel> getInventoryList() {
        ArrayList<ProductModel> category_list = new ArrayList<>();
        Cursor cursor = ourDatabase.rawQuery("SELECT * FROM productCategory", null);
        if (cursor.getCount()>0){
            cursor.moveToFirst();
            while (!cursor.isAfterLast()){
                ProductModel model = new ProductModel();
                model.setCatId(cursor.getString(cursor.getColumnIndex("id")));
                model.setCatName(cursor.getString(cursor.getColumnIndex("name")));
                model.setProductItem(getProducts(model.getCatId()));
                category_list.add(model);
                cursor.moveToNext();
            }
        }
        cursor.close();
        return category_list;
    }

    /**
     * Returns only products with isActive=1 in the given category. Price, quantity, unit and
     * device id come from this product's myInventory data through getPriceAndUom. The unit list
     * marks the inventory unit as the selected one.
     */
    public ArrayList<ProductItemModel> getProducts(String catId) {
        ArrayList<ProductItemModel> list = new ArrayList<>();
        Cursor cursor = ourDatabase.rawQuery("SELECT * FROM product WHERE category=? AND isActive=? ", new String[]{String.valueOf(catId), String.valueOf(1)});
        if (cursor.getCount()>0){
            cursor.moveToFirst();
            while (!cursor.isAfterLast()){

                ProductItemModel model = new ProductItemModel();
                model.setId(cursor.getString(cursor.getColumnIndex("id")));
                model.setCategoryId(cursor.getString(cursor.getColumnIndex("category")));
                model.setName(cursor.getString(cursor.getColumnIndex("name")));
                model.setRetailerUom(cursor.getString(cursor.getColumnIndex("retailUOM")));
                ProductItemModel preModel = getPriceAndUom(catId, model.getId());
                model.setPrice(preModel.getPrice());
                model.setQty(preModel.getQty());
                model.setUomId(preModel.getUomId());
                // created_at is read as the in-cart flag, where 1 means the product is in the
                // cart.
                model.setInCart(cursor.getInt(cursor.getColumnIndex("created_at")) == 1);
                model.setDeviceId(preModel.getDeviceId());
                model.setArrayList(getUomModelList(preModel.getUomId()));
                list.add(model);
                cursor.moveToNext();
            }
        }
        cursor.close();
        return list;
    }

    /**
     * Lists active products ordered by name and leaves out any product for which
     * checkIsInventoryExist returns true. The search is a case-insensitive substring match: "Tom"
     * becomes "%tom%" and matches "Cherry Tomato". The same pattern is bound twice, once for each
     * name condition.
     */
    public ArrayList<InventoryProductRowModel> getProductList(String search_text) {
        ArrayList<InventoryProductRowModel> list = new ArrayList<>();
        String search = "";
        // args must line up with the placeholders: one value for isActive alone, or three when the
        // search clause adds two.
        String[] args = new String[]{String.valueOf(1)};
        if (search_text!=null&&search_text.length()>0){
            String search_string = ("%" + search_text + "%").toLowerCase();
            search = " AND (LOWER(name) like ?" +" OR  LOWER(name) like ?) ";
            args = new String[]{String.valueOf(1), search_string, search_string};
        }
        String query = "SELECT * FROM product WHERE isActive=? "+search+" ORDER BY name ASC";
        Cursor cursor = ourDatabase.rawQuery(query, args);

        if (cursor.getCount()>0){
            cursor.moveToFirst();
            while (!cursor.isAfterLast()){

                InventoryProductRowModel model = new InventoryProductRowModel();
                model.setId(cursor.getString(cursor.getColumnIndex("id")));
                model.setProductId(cursor.getString(cursor.getColumnIndex("id")));
                model.setProductCatId(cursor.getString(cursor.getColumnIndex("category")));
                model.setName(cursor.getString(cursor.getColumnIndex("name")));
                // The image is the path taken from the stored attachments JSON by getProductImage.
                String image = getProductImage(cursor.getString(cursor.getColumnIndex("id")));
                model.setImage(image);
                model.setUomId(cursor.getString(cursor.getColumnIndex("uom")));
                model.setRetailerUomId(cursor.getString(cursor.getColumnIndex("retailUOM")));
                if (!checkIsInventoryExist(model.getProductId())){
                    list.add(model);
                }
                cursor.moveToNext();
            }
        }
        cursor.close();
        return list;
    }

    /**
     * Walks every myInventory row for this category and product. Each row overwrites the values of
     * the one before, so with several matches the last row read wins, and with no match the empty
     * model is returned. An exception on one row is logged and the loop continues.
     */
    public ProductItemModel getPriceAndUom(String categoryId, String productId) {
        ProductItemModel priceModel = new ProductItemModel();
        Cursor cursor = ourDatabase.rawQuery("SELECT * FROM myInventory WHERE category =?"+" AND "+"productId =? ", new String[]{categoryId,productId});
        // On an empty cursor isAfterLast is true, so the loop body is skipped.
        cursor.moveToFirst();
        while (!cursor.isAfterLast()){
            try {
                priceModel.setDeviceId(cursor.getString(cursor.getColumnIndex("device_id")));
                getPrice(priceModel, cursor.getString(cursor.getColumnIndex("wholesalePrice")));
            } catch (Exception e) {
                e.printStackTrace();
            }

            cursor.moveToNext();
        }
        cursor.close();

        return priceModel;
    }

    /**
     * Returns every master row with code UOM as a choice list. The row whose main_id equals uom is
     * marked selected; with a null uom, none is marked.
     */
    public ArrayList<ListModel> getUomModelList(String uom) {
        ArrayList<ListModel> list = new ArrayList<>();
        Cursor cursor = ourDatabase.rawQuery("SELECT * FROM master WHERE code=?", new String[]{"UOM"});
        if (cursor.getCount()>0){
            cursor.moveToFirst();
            while (!cursor.isAfterLast()){
                ListModel model = new ListModel();
                model.setId(cursor.getString(cursor.getColumnIndex("main_id")));
                model.setName(cursor.getString(cursor.getColumnIndex("name")));
                model.setSelected(model.getId().equals(uom));
                list.add(model);
                cursor.moveToNext();
            }
        }
        cursor.close();
        return list;
    }

    /**
     * If several rows match, the last one decides; if none match, the result is false.
     */
    public boolean isProductActive(String productId) {
        boolean isPrdActive = false;
        Cursor cursor = ourDatabase.rawQuery("SELECT * FROM product WHERE id=?", new String[]{productId});
        if (cursor.getCount()>0){
            cursor.moveToFirst();
            while (!cursor.isAfterLast()){
                isPrdActive = cursor.getInt(cursor.getColumnIndex("isActive")) == 1;
                cursor.moveToNext();
            }
        }
        cursor.close();
        return isPrdActive;
    }

    /**
     * Returns null when no product has this id.
     */
    public String getProductName(String productId) {
        String name = null;
        Cursor cursor = ourDatabase.rawQuery("SELECT * FROM product where id=? ", new String[]{productId});
        if (cursor.getCount()>0){
            cursor.moveToFirst();
            while (!cursor.isAfterLast()){
                name = cursor.getString(cursor.getColumnIndex("name"));
                cursor.moveToNext();
            }
        }
        cursor.close();
        return name;
    }

    /**
     * Returns 0 when the product is absent. insUpdate stores baseMOQ as text, and getDouble reads
     * it as a number.
     */
    public double getProductBaseMoq(String productId) {
        double baseMoq = 0;
        Cursor cursor = ourDatabase.rawQuery("SELECT * FROM product where id=? ", new String[]{productId});
        if (cursor.getCount()>0) {
            cursor.moveToFirst();
            while (!cursor.isAfterLast()) {
                baseMoq = cursor.getDouble(cursor.getColumnIndex("baseMOQ"));
                cursor.moveToNext();
            }
        }
        cursor.close();
        return baseMoq;
    }

    /**
     * Returns the path of the last attachment, or null when there are none. For example,
     * attachments [{path:a},{path:b}] gives b. Unreadable JSON is logged, and the method returns
     * the path found so far.
     */
    public String getProductImage(String productId) {
        String image = null;
        Cursor cursor = ourDatabase.rawQuery("SELECT * FROM product where id=? ",    new String[]{productId});
        if (cursor.getCount()>0){
            cursor.moveToFirst();
            while (!cursor.isAfterLast()){

                try {
                    JSONArray jsonArray = new JSONArray(cursor.getString(cursor.getColumnIndex("attachments")));
                    for (int i=0;i<jsonArray.length();i++) {
                        image = JSONData.getString(jsonArray.getJSONObject(i),"path");
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                cursor.moveToNext();
            }

        }
        cursor.close();
        return image;
    }


    /**
     * Parses the wholesalePrice JSON text of a myInventory row into price, quantity and unit on
     * the given model. If parsing fails, the error is logged and the three JSONData reads still
     * run with jsonObject set to null.
     */
    private void getPrice(ProductItemModel model, String wholesalePrice) {
        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject(wholesalePrice);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        model.setPrice(JSONData.getDouble(jsonObject, "price"));
        model.setQty(JSONData.getDouble(jsonObject, "quantity"));
        model.setUomId(JSONData.getString(jsonObject, "uom"));

    }

    /**
     * Lists active favourite products by name, with the same optional case-insensitive name filter
     * as getProductList. Each entry gets its image, retail unit name, cart flag, unit details, the
     * price of its shop item, and source and target multipliers. A ShopListDbAdapter is opened and
     * closed for every row to read that price.
     */
    public ArrayList<FavouriteModel> getFevoriteItem(String search_text) {
        String search = "";
        // Two bound values cover isFav and isActive, and a third is added for the search pattern.
        String[] args = new String[]{String.valueOf(1), String.valueOf(1)};
        ArrayList<FavouriteModel> favouriteModelArrayList = new ArrayList<>();
        if (search_text!=null&&search_text.length()>0){
            String search_string = ("%" + search_text + "%").toLowerCase();
            search = " AND (LOWER(name) like ?) ";
            args = new String[]{String.valueOf(1), String.valueOf(1), search_string};
        }
        String query = "SELECT * FROM product WHERE isFav=? AND isActive=? "+search+" ORDER BY name ASC";
        Cursor cursor = ourDatabase.rawQuery(query, args);
        if (cursor.getCount()>0){
            cursor.moveToFirst();
            while (!cursor.isAfterLast()){

                FavouriteModel model = new FavouriteModel();
                model.setId(cursor.getString(cursor.getColumnIndex("id")));
                model.setProductId(cursor.getString(cursor.getColumnIndex("id")));
                model.setCategoryId(cursor.getString(cursor.getColumnIndex("category")));
                model.setProductName(cursor.getString(cursor.getColumnIndex("name")));
                model.setIsfavourite(cursor.getInt(cursor.getColumnIndex("isFav")) == 1);
                model.setImage(getProductImage(cursor.getString(cursor.getColumnIndex("id"))));
                model.setRetailUomId(cursor.getString(cursor.getColumnIndex("retailUOM")));
                model.setRetailUom(getUomName(model.getRetailUomId()));
                model.setInCart(cursor.getInt(cursor.getColumnIndex("created_at")) == 1);

                // getProductDetails supplies the retail unit and the product unit that the unit,
                // decimal and multiplier settings below are based on.
                ProductItemModel productItemModel = getProductDetails(cursor.getString(cursor.getColumnIndex("id")));
                model.setUomId(productItemModel.getRetailerUom());
                model.setDecimalAllowed(isDecimalAllowedInUom(productItemModel.getRetailerUom()));
                // The quantity starts at 1 for every favourite.
                model.setQty(1);
                model.setUomName(getUomName(model.getUomId()));

                ShopListDbAdapter shopListDbAdapter = new ShopListDbAdapter(ourContext);

                try {
                    shopListDbAdapter.open();
                    ShopItemModel shopItemModel = shopListDbAdapter.getShopItem(cursor.getString(cursor.getColumnIndex("id")));

                    if (productItemModel!=null){

                        // The price is the main price of the shop item returned for this product
                        // id.
                        model.setPrice(shopItemModel.getMainPrice());
                    }
                    shopListDbAdapter.close();
                } catch (SQLException e) {
                    e.printStackTrace();
                }

                // The source multiplier uses the retail unit and the target multiplier uses the
                // product's unit.
                model.setSourceMultiplier(getBaseMultiplier(productItemModel.getRetailerUom()));
                model.setTargetMultiplier(getBaseMultiplier(productItemModel.getUomId()));

                favouriteModelArrayList.add(model);
                cursor.moveToNext();
            }
        }
        cursor.close();
        return favouriteModelArrayList;
    }

    /**
     * A boolean in ContentValues is stored in SQLite as 1 or 0, which matches the isFav=1 filter
     * in getFevoriteItem.
     */
    public void updateIsFav(String id, boolean isFav) {
        ContentValues cv = new ContentValues();
        cv.put("isFav", isFav);
        ourDatabase.update("product", cv, "id = ?", new String[]{id});
    }

    /**
     * Each element gives a product id under "product" and its flag under "isFav". Only existing
     * rows are updated, so an unknown id inserts nothing. An element that cannot be read is logged
     * and skipped.
     */
    public void apiUpdateIsFavourite(JSONArray favourites) {
        for (int i=0; i<favourites.length(); i++){
            try {
                ContentValues cv = new ContentValues();
                cv.put("isFav", JSONData.getBoolean(favourites.getJSONObject(i),"isFav"));
                ourDatabase.update("product", cv, "id = ?", new String[]{JSONData.getString(favourites.getJSONObject(i),"product")});
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

    }

    // The created_at column of product holds the in-cart flag
    public void updateCart(JSONArray items) {
        // First clears the flag on every product, then sets it for each productId in items, so
        // afterwards exactly the listed products are marked. An empty array leaves no product in
        // the cart.
        ContentValues cv = new ContentValues();
        cv.put("created_at", 0);
        ourDatabase.update("product", cv, null, null);
        for (int i=0; i<items.length(); i++){
            ContentValues cv_new = new ContentValues();
            cv_new.put("created_at", 1);
            try {
                ourDatabase.update("product", cv_new, "id = ?", new String[]{JSONData.getString(items.getJSONObject(i),"productId")});
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * Sets the flag to 0 for one product, calling open and close itself instead of relying on the
     * caller. An SQLException is logged.
     */
    public void removeFromCart(String productId) {
        try {
            open();
            ContentValues cv = new ContentValues();
            cv.put("created_at", 0);
            ourDatabase.update("product", cv, "id = ?", new String[]{productId});
            close();
        } catch (SQLException e) {
            e.printStackTrace();
        }

    }

    /**
     * Sets the flag to 1 for one product, with the same open, close and exception handling as
     * removeFromCart.
     */
    public void addToCart(String productId) {
        try {
            open();
            ContentValues cv = new ContentValues();
            cv.put("created_at", 1);
            ourDatabase.update("product", cv, "id = ?", new String[]{productId});
            close();
        } catch (SQLException e) {
            e.printStackTrace();
        }

    }

}
