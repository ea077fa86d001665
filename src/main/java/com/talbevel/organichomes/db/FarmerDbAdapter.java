/*
 * Mirrors server farmer records in a local table and pages them out as AdminFarmerModel objects.
 * insUpdate upserts by id and gives each record a running number as its name, counted from the
 * current row count. getFarmerList reads pages ordered by id and shows each farmer's primary email
 * from the stored emails JSON. updateSelected keeps the isSelected flag on one farmer, and that
 * flag is reset to 0 whenever insUpdate touches a row.
 */
package com.talbevel.organichomes.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;

import com.talbevel.organichomes.util.JSONData;
import com.talbevel.organichomes.viewmodel.adminFarmer.AdminFarmerModel;

import java.sql.SQLException;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FarmerDbAdapter extends BaseDatabaseAdapter {
    /**
     * The columns getFarmerList reads; it needs all four.
     */
    private final String[] columns = {"id",
            "name",
            "emails",
            "isSelected"};

    // If use a context which one is you want to open database
    public FarmerDbAdapter(Context context) {
        super(context);
    }

    /**
     * Upserts by id. An existing row keeps its id, but its name, emails and isSelected are
     * overwritten too.
     */
    public void insUpdate(JSONArray jArrParams) {
        // Read once, so the numbering continues from the rows present before this batch.
        int count = getCount();
        for (int i = 0; i < jArrParams.length(); i++) {
            try {
                JSONObject job = jArrParams.getJSONObject(i);
                ContentValues values = new ContentValues();
                values.put("id", JSONData.getString(job, "id"));
                // For example, with 5 rows already stored, entries get "6", "7", and so on.
                values.put("name", String.valueOf((i + 1) + count));
                values.put("emails", JSONData.getJSONArray(job, "emails").toString());
                values.put("isSelected", 0);

                long l = ourDatabase.update("farmer", values, "id = ?", new String[]{String.valueOf(JSONData.getString(job, "id"))});

                // No row with that id was updated, so the record is new.
                if (l == 0) {
                    ourDatabase.insert("farmer", null, values);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    public int getCount() {
        Cursor cursor = ourDatabase.rawQuery("SELECT * FROM farmer", null);
        int count = cursor.getCount();
        cursor.close();
        return count;
    }

    public void deleteItem(JSONArray jarr) {
        for (int i = 0; i < jarr.length(); i++) {
            try {
                ourDatabase.execSQL("DELETE FROM farmer WHERE id=?", new Object[]{jarr.getString(i)});
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    public ArrayList<AdminFarmerModel> getFarmerList(int offSet, int limit) {
        ArrayList<AdminFarmerModel> list = new ArrayList<AdminFarmerModel>();
        // Rows are ordered by id so that offset and limit page through them consistently.
        Cursor cursor = ourDatabase.query("farmer", columns, null, null, null, null, "id", offSet + "," + limit);
        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            AdminFarmerModel model = new AdminFarmerModel();
            model.setId(cursor.getString(cursor.getColumnIndex("id")));
            model.setName(cursor.getString(cursor.getColumnIndex("name")));
            model.setSelected(cursor.getInt(cursor.getColumnIndex("isSelected")) == 1);
            try {
                JSONArray arrEmails = new JSONArray(cursor.getString(cursor.getColumnIndex("emails")));
                for (int i = 0; i < arrEmails.length(); i++) {
                    JSONObject jsonObject = arrEmails.getJSONObject(i);
                    // Only primary entries set the email. If several are primary, the last one
                    // wins, and with none the email stays unset.
                    if (JSONData.getBoolean(jsonObject, "isPrimary")) {
                        model.setEmail(JSONData.getString(jsonObject, "email"));
                        model.setPrimary(JSONData.getBoolean(jsonObject, "isPrimary"));
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            list.add(model);
            cursor.moveToNext();
        }
        cursor.close();
        return list;
    }

    /**
     * Clears every row first and then sets the one id, so at most one farmer stays selected. The
     * reverse order would erase the new selection.
     */
    public void updateSelected(String id) {
        try {
            open();
            ContentValues values = new ContentValues();
            values.put("isSelected", 0);
            ourDatabase.update("farmer", values, null, null);

            // The same values object is reused, so isSelected 1 replaces the 0 used above.
            values.put("isSelected", 1);
            ourDatabase.update("farmer", values, "id = ?", new String[]{String.valueOf(id)});
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

}
