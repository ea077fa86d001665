/*
 * Mirrors server zone records into the local "zone" table and serves them to pickers and search
 * lists. insUpdate upserts by id and keeps only the first assignee's user id as zoneAdmin. Reads
 * are sorted by name, and isDefault decides which entries start out selected. getZoneList uses the
 * zone id as the model id, while getZoneFilterList uses the zoneAdmin user id.
 */
package com.talbevel.organichomes.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;

import com.talbevel.organichomes.util.JSONData;
import com.talbevel.organichomes.viewmodel.PopUpListModel;
import com.talbevel.organichomes.viewmodel.zone.ZoneModel;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ZoneDbAdapter extends BaseDatabaseAdapter {

    public ZoneDbAdapter(Context context) {
        super(context);
    }

    /**
     * Upserts each zone by id. A JSONException skips only that zone.
     */
    public void insUpdate(JSONArray arrData) {
        for (int i = 0; i < arrData.length(); i++) {
            JSONObject json_data;
            try {
                json_data = arrData.getJSONObject(i);

                ContentValues cv = new ContentValues();
                cv.put("id", JSONData.getString(json_data, "id"));
                cv.put("name", JSONData.getString(json_data, "name"));
                JSONArray assigneeArray = JSONData.getJSONArray(json_data, "assignee");
                // Only the first assignee is kept. An empty assignee array makes getJSONObject(0)
                // throw JSONException, so that zone is not stored at all.
                cv.put("zoneAdmin", JSONData.getString(assigneeArray.getJSONObject(0), "userId"));
                cv.put("isDefault", (JSONData.getBoolean(json_data, "isDefault")) ? 1 : 0);
                long c = ourDatabase.update("zone",
                        cv, "id = ?", new String[]{String.valueOf(JSONData.getString(json_data, "id"))});
                if (c == 0) {
                    ourDatabase.insert("zone", null, cv);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    public int checkIsExist(String id) {
        String query = "SELECT id FROM zone WHERE id=?";
        Cursor cursor = ourDatabase.rawQuery(query,
                new String[]{
                        String.valueOf(id)
                });
        int i = cursor.getCount();
        cursor.close();
        return i;
    }

    public int getCount() {
        Cursor cursor = ourDatabase.rawQuery("SELECT * FROM zone", null);
        int count = cursor.getCount();
        cursor.close();
        return count;
    }

    public void deleteItem(JSONArray arrData) {
        for (int i = 0; i < arrData.length(); i++) {
            try {
                ourDatabase.execSQL("DELETE FROM zone WHERE id=?", new Object[]{arrData.getString(i)});
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    public ArrayList<PopUpListModel> getZoneList() {
        ArrayList<PopUpListModel> alModelDb = new ArrayList<>();
        Cursor cursor = ourDatabase.rawQuery("SELECT * FROM zone ORDER BY name ASC ", new String[]{});
        for (cursor.moveToFirst(); !cursor.isAfterLast(); cursor.moveToNext()) {
            PopUpListModel model = new PopUpListModel();
            model.setId(cursor.getString(cursor.getColumnIndex("id")));
            // The zone id fills both the id and the code.
            model.setCode(cursor.getString(cursor.getColumnIndex("id")));
            model.setName(cursor.getString(cursor.getColumnIndex("name")));
            model.setSelected((cursor.getInt(cursor.getColumnIndex("isDefault")) == 1));
            alModelDb.add(model);
        }
        cursor.close();
        return alModelDb;
    }

    /**
     * Returns the admin of the first zone in name order, or "" when the table is empty.
     */
    public String getZoneOwnerId() {
        String zoneAdmin = "";
        Cursor cursor = ourDatabase.rawQuery("SELECT * FROM zone ORDER BY name ASC ", new String[]{});
        if (cursor.getCount() > 0) {
            cursor.moveToFirst();
            zoneAdmin = cursor.getString(cursor.getColumnIndex("zoneAdmin"));
        }
        cursor.close();
        return zoneAdmin;
    }

    public ArrayList<ZoneModel> getZoneDbList(String keyword) {
        ArrayList<ZoneModel> alModelDb = new ArrayList<>();
        String where = "";
        String[] args = new String[]{};
        // Example: "North" becomes "%north%" and is compared with LOWER(name), so the match
        // ignores case. Both placeholders receive the same pattern.
        if (keyword != null && keyword.length() > 0) {
            keyword = "%" + keyword + "%";
            where = " WHERE LOWER(name) like ? OR "
                    + " LOWER(name) like ? ";
            args = new String[]{keyword.toLowerCase(), keyword.toLowerCase()};
        }
        Cursor cursor = ourDatabase.rawQuery("SELECT * FROM zone" + where + " ORDER BY name ASC", args);
        for (cursor.moveToFirst(); !cursor.isAfterLast(); cursor.moveToNext()) {
            ZoneModel model = new ZoneModel();
            model.setZoneId(cursor.getString(cursor.getColumnIndex("id")));
            model.setCode(cursor.getString(cursor.getColumnIndex("id")));
            model.setZoneName(cursor.getString(cursor.getColumnIndex("name")));
            alModelDb.add(model);
        }
        cursor.close();
        return alModelDb;
    }

    public ArrayList<PopUpListModel> getZoneFilterList() {
        ArrayList<PopUpListModel> alModelDb = new ArrayList<>();
        Cursor cursor = ourDatabase.rawQuery("SELECT * FROM zone ORDER BY name ASC", new String[]{});
        for (cursor.moveToFirst(); !cursor.isAfterLast(); cursor.moveToNext()) {
            PopUpListModel model = new PopUpListModel();
            // Here the model id is the zone admin's user id and not the zone id, so a selection in
            // this list gives a user id.
            model.setId(cursor.getString(cursor.getColumnIndex("zoneAdmin")));
            model.setName(cursor.getString(cursor.getColumnIndex("name")));
            model.setSelected((cursor.getInt(cursor.getColumnIndex("isDefault")) == 1));
            alModelDb.add(model);
        }
        cursor.close();
        return alModelDb;
    }
}
