/*
 * Keeps the local productCategory table in step with category data from the server. insUpdate
 * writes rows from a JSON array by updating or inserting them, and the delete methods remove rows
 * or flag them. checkIsExist and getList read the rows back. Every method works through the
 * ourDatabase handle inherited from BaseDatabaseAdapter. getList merges the stored categories with
 * a selection passed in by the caller, so a pop-up list keeps its earlier choices.
 */
package com.talbevel.organichomes.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;

import com.talbevel.organichomes.util.JSONData;
import com.talbevel.organichomes.viewmodel.PopUpListModel;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ProductCategoryDbAdapter extends BaseDatabaseAdapter {

    public ProductCategoryDbAdapter(Context context){
        super(context);
    }

    /**
     * Updates or inserts each category. The update by id runs first, and the row is inserted only
     * when that update touches zero rows, so a category sent twice ends up as one row. An element
     * that fails to parse is logged and skipped, and the loop carries on with the rest.
     */
    public void insUpdate(JSONArray jsonArray, int is_updated) {
        for (int i=0;i<jsonArray.length();i++){
            try {
                JSONObject jsonObject = jsonArray.getJSONObject(i);

                ContentValues cv = new ContentValues();
                cv.put("id", JSONData.getStringDefNull(jsonObject, "id"));
                cv.put("name", JSONData.getString(jsonObject, "name"));
                cv.put("normalizeName", JSONData.getString(jsonObject, "normalizeName"));
                cv.put("description", JSONData.getString(jsonObject, "description"));
                // SQLite has no boolean type, so the flag is stored as 1 or 0.
                cv.put("isActive", JSONData.getBoolean(jsonObject, "isActive") ? 1 : 0);
                cv.put("sortingSequence", JSONData.getString(jsonObject, "sortingSequence"));
                // The photo object is stored as its JSON text in a single column.
                cv.put("photo", JSONData.getJSONObject(jsonObject, "photo").toString());

                cv.put("created_at", JSONData.getString(jsonObject, "createdAt"));
                cv.put("updated_at", JSONData.getString(jsonObject, "updatedAt"));
                if (ourDatabase.update("productCategory", cv, "id = ?", new String[]{String.valueOf(JSONData.getString(jsonObject, "id"))}) == 0){
                    // On insert the id is put again with getString, replacing the value that
                    // getStringDefNull set before the update.
                    cv.put("id",JSONData.getString(jsonObject, "id"));
                    ourDatabase.insert("productCategory", null, cv);
                }

                // Runs for every element, whether it was updated or inserted, and passes the
                // category id with its current name.
                updateCategoryNameInShopList(JSONData.getString(jsonObject, "id"),JSONData.getString(jsonObject, "name"));

            } catch (JSONException e) {
               e.printStackTrace();
            }
        }
    }

    /**
     * Returns how many rows carry this id, so a caller can treat 0 as absent.
     */
    public int checkIsExist(String catId) {
        Cursor cursor = ourDatabase.rawQuery("SELECT id FROM productCategory WHERE id=?", new String[]{String.valueOf(catId)});
        int count = cursor.getCount();
        cursor.close();

        return count;
    }

    /**
     * Soft delete that only sets is_deleted to 1 and leaves the row in place. deleteItem, by
     * contrast, removes the row.
     */
    public void deleteLocaly(String catId) {
        ContentValues cv = new ContentValues();
        cv.put("is_deleted",1);
        ourDatabase.update("productCategory", cv, "id =?",new String[]{String.valueOf(catId)});
    }

    /**
     * A non-empty device_id takes priority and deletes every row with that device_id; otherwise
     * the row is matched by id. For example, ("c1", "") deletes the row with id c1, while ("c1",
     * "d9") ignores c1 and deletes by device_id d9.
     */
    public void deleteItem(String categoryId, String device_id) {
        String where;
        String whereArg;
        if (device_id!=null&&device_id.length()>0){
            where = "device_id=?";
            whereArg = device_id;
        }else{
            where = "id=?";
            whereArg = String.valueOf(categoryId);
        }
        try {
            // Only the column name is joined into the SQL, and the value is passed as a bound
            // argument. Any exception is logged and swallowed.
            ourDatabase.execSQL("DELETE FROM productCategory WHERE "+where, new Object[]{whereArg});
        }catch (Exception e){
            e.printStackTrace();

        }
    }

    /**
     * Each array element is an id string. An element that cannot be read is logged and skipped.
     */
    public void deleteItem(JSONArray jsonArray) {
        for (int i=0;i<jsonArray.length();i++){
            try {
                ourDatabase.execSQL("DELETE FROM productCategory WHERE id=?", new Object[]{jsonArray.getString(i)});

            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Returns every category sorted by name. Each one takes its selected flag from the first entry
     * in listModels with the same id, and entries with a null id are passed over. A category with
     * no matching entry keeps the model's default flag. listModels is scanned once per row, so the
     * cost grows with rows times entries.
     */
    public ArrayList<PopUpListModel> getList(ArrayList<PopUpListModel> listModels) {
        ArrayList<PopUpListModel> list = new ArrayList<>();
        String query = "SELECT * FROM productCategory";
        query +=" order by name";
        Cursor cursor = ourDatabase.rawQuery(query, null);
        if (cursor.getCount() > 0){
            cursor.moveToFirst();
            while (!cursor.isAfterLast()){

                PopUpListModel model = new PopUpListModel();
                model.setId(cursor.getString(cursor.getColumnIndex("id")));
                model.setName(cursor.getString(cursor.getColumnIndex("name")));
                for (int i=0;i<listModels.size();i++){
                    if (listModels.get(i).getId() != null && listModels.get(i).getId().equals(model.getId())){
                        model.setSelected(listModels.get(i).isSelected());
                        break;
                    }
                }

                list.add(model);
                cursor.moveToNext();
            }
        }
        cursor.close();
        return list;
    }

}
