/*
 * Caches server master (lookup) data in the local "master" table and reads it back as pop-up list
 * items, names, codes and descriptions. insUpdate flattens each master's "subMasters" array into
 * one row per sub-item keyed by main_id, storing the parent master's code in "code" and the
 * sub-item's own code in "item_code". The read methods then select by code, main_id or item_code.
 * All queries run on the inherited ourDatabase.
 */
package com.talbevel.organichomes.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.util.Log;

import com.talbevel.organichomes.BaseAppClass;
import com.talbevel.organichomes.util.JSONData;
import com.talbevel.organichomes.viewmodel.PopUpListModel;
import com.example.appversion.util.AppVersionPreferences;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MasterDbAdapter extends BaseDatabaseAdapter {
    public MasterDbAdapter(Context context) {
        super(context);
    }
    /**
     * Upserts every sub-item of every master. A JSONException while reading one master or one of
     * its sub-items abandons that master's remaining sub-items, but the loop goes on with the next
     * master.
     */
    public void insUpdate(JSONArray jsonArray) {
        for (int i = 0; i < jsonArray.length(); i++) {
            try {
                JSONObject jsonObject = jsonArray.getJSONObject(i);
                JSONArray jsonSubArray = JSONData.getJSONArray(jsonObject, "subMasters");
                for (int ii = 0; ii < jsonSubArray.length(); ii++) {
                    JSONObject subObject = jsonSubArray.getJSONObject(ii);
                    // The sub-item named "ANDROID" also feeds app-version preferences: its
                    // isDefault flag and its description read as an int. It is still stored as a
                    // normal row below.
                    if (JSONData.getString(subObject,"name").equals("ANDROID")) {
                        AppVersionPreferences.setUpdateData(
                                BaseAppClass.getInstance(), JSONData.getBoolean(subObject, "isDefault"),
                                JSONData.getInt(subObject, "description"));
                    }
                    // This only logs the object; the row is stored like any other.
                    if (JSONData.getString(subObject, "code").equals("CONTACT_ACCESS")){
                        Log.d("MasterDbAdapter","subObject:"+subObject);
                    }

                    ContentValues cv = new ContentValues();
                    cv.put("main_id", JSONData.getString(subObject, "id"));
                    cv.put("name", JSONData.getString(subObject, "name"));
                    cv.put("code", JSONData.getString(jsonObject, "code"));
                    cv.put("item_code", JSONData.getString(subObject, "code"));
                    cv.put("is_active", JSONData.getBoolean(subObject, "isActive") ? 1 : 0);
                    cv.put("is_default", JSONData.getBoolean(subObject, "isDefault") ? 1 : 0);
                    cv.put("sequence", JSONData.getString(subObject, "sortingSequence"));
                    cv.put("parentId", JSONData.getString(subObject, "parentId"));
                    cv.put("masterDesc", JSONData.getString(subObject, "description"));
                    // Update first and insert only when no row matched. For example, a sub-item
                    // with id "7" that is not yet cached gives count 0 and is inserted, while a
                    // second sync of the same id overwrites the row in place.
                    long count = ourDatabase.update("master", cv, "main_id = ?",
                            new String[]{String.valueOf(JSONData.getString(subObject, "id"))});
                    if (count == 0) {
                        ourDatabase.insert("master", null, cv);
                    }
                }

            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    public int getCount() {
        Cursor cursor;
        String query = "SELECT * FROM master";
        // Counts by loading every row into the cursor and reading its size.
        cursor = ourDatabase.rawQuery(query, null);
        int cnt = cursor.getCount();
        cursor.close();
        return cnt;
    }


    public void deleteItem(JSONArray jsonArray) {
        // Each array element is a main_id string. A bad element is skipped and the remaining ones
        // are still deleted.
        for (int i = 0; i < jsonArray.length(); i++) {
            try {
                String query = "DELETE FROM master WHERE main_id=?";
                ourDatabase.execSQL(query, new Object[]{jsonArray.getString(i)});
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    public ArrayList<PopUpListModel> getUomList(String code) {
        Cursor cursor;
        ArrayList<PopUpListModel> list = new ArrayList<>();
        String query = "SELECT * FROM master WHERE code=?";
        // Matches the parent master code, so this returns every sub-item of one master. The label
        // comes from "name", and the list is empty when nothing matches.
        cursor = ourDatabase.rawQuery(query, new String[]{String.valueOf(code)});
        if (cursor.getCount() > 0) {
            for (cursor.moveToFirst(); !cursor.isAfterLast(); cursor.moveToNext()) {
                PopUpListModel pl = new PopUpListModel();
                pl.setId(cursor.getString(cursor.getColumnIndex("main_id")));
                pl.setName(cursor.getString(cursor.getColumnIndex("name")));
                list.add(pl);
            }
        }
        cursor.close();
        return list;
    }

    public ArrayList<PopUpListModel> getLanguageList(String code,boolean isSelect) {
        Cursor cursor;
        ArrayList<PopUpListModel> list = new ArrayList<>();
        String query = "SELECT * FROM master WHERE code=?";
        cursor = ourDatabase.rawQuery(query, new String[]{String.valueOf(code)});
        if (cursor.getCount() > 0) {
            for (cursor.moveToFirst(); !cursor.isAfterLast(); cursor.moveToNext()) {
                PopUpListModel pl = new PopUpListModel();
                pl.setId(cursor.getString(cursor.getColumnIndex("main_id")));
                // Languages show masterDesc rather than name. Selection reflects is_default only
                // when isSelect is true; otherwise every item keeps the model's default.
                pl.setName(cursor.getString(cursor.getColumnIndex("masterDesc")));
                if(isSelect)
                    pl.setSelected(cursor.getInt(cursor.getColumnIndex("is_default"))==1);
                list.add(pl);
            }
        }
        cursor.close();
        return list;
    }

    public ArrayList<PopUpListModel> getSalesOrderStatusList(String code,String salesId) {
        Cursor cursor;
        ArrayList<PopUpListModel> list = new ArrayList<>();
        String query = "SELECT * FROM master WHERE code=?";
        cursor = ourDatabase.rawQuery(query, new String[]{String.valueOf(code)});
        if (cursor.getCount() > 0) {
            for (cursor.moveToFirst(); !cursor.isAfterLast(); cursor.moveToNext()) {
                PopUpListModel pl = new PopUpListModel();
                pl.setId(cursor.getString(cursor.getColumnIndex("main_id")));
                pl.setName(cursor.getString(cursor.getColumnIndex("name")));
                // Marks only the row whose main_id equals salesId. A null salesId leaves every
                // item unselected.
                pl.setSelected(cursor.getString(cursor.getColumnIndex("main_id")).equals(salesId));
                list.add(pl);
            }
        }
        cursor.close();
        return list;
    }

    public void setDefaultLang(String id)
    {
        ContentValues cv = new ContentValues();
        cv.put("is_default", 1);
        // Sets is_default on this one row and leaves other rows' flags untouched, so earlier
        // defaults stay set.
        ourDatabase.update("master", cv, "main_id = ?", new String[]{String.valueOf(id)});
    }

    /**
     * get language code list
     * @return String
     */
    public String getLanguageCodeList(String id) {
        Cursor cursor;
        String query = "SELECT * FROM master WHERE main_id=?";
        // If several rows share the id, the loop leaves the item_code of the last one. Returns
        // null when none match.
        cursor = ourDatabase.rawQuery(query, new String[]{String.valueOf(id)});
        if (cursor.getCount() > 0) {
            String string = null;
            for (cursor.moveToFirst(); !cursor.isAfterLast(); cursor.moveToNext()) {
                string = cursor.getString(cursor.getColumnIndex("item_code"));
            }
            cursor.close();
            return string;
        }
        cursor.close();
        return null;
    }

    @Override
    public String getMasterDesc(String id) {
        Cursor cursor;
        String string = "0";
        // Looks up by item_code, not main_id, and reads only the first match. It returns "0" when
        // nothing matches.
        String query = "SELECT * FROM master WHERE item_code=?";
        cursor = ourDatabase.rawQuery(query, new String[]{id});
        if (cursor.getCount() > 0) {
            cursor.moveToFirst();
            string = cursor.getString(cursor.getColumnIndex("masterDesc"));
        }
        cursor.close();
        return string;
    }

    /**
     * get name by id
     * @return String
     */
    public String getNameById(String id) {
        Cursor cursor;
        String names = null;
        // String.format only fills in fixed column and table names; the id is still bound as a
        // query argument. Returns null when no row matches.
        String query = String.format("select %s from %s where %s=?",
                "name", "master", "main_id");

        cursor = ourDatabase.rawQuery(query, new String[]{id});
        if (cursor.getCount() > 0) {
            cursor.moveToFirst();
            names = cursor.getString(cursor.getColumnIndex("name"));
        }
        cursor.close();
        return names;
    }


}
