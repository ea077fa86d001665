/*
 * Keeps a local SQLite table of contacts in step with a server, using JSON arrays on both sides.
 * Server data is merged in by insUpdate and setAppStatus, and local edits by insertLocaly, setFav
 * and deleteLocaly. Local edits set is_sync to 0 or is_deleted to 1, and getUnSyncData and
 * getDeletedIds read those flags back out for upload. The mobile_no column holds a JSON array of
 * plain number strings. That format is parsed when rows are read into ContactModel lists (getList)
 * or flat number arrays (getFavList), and rebuilt from server payloads where each number is
 * wrapped as {"mobile": ...}.
 */
package com.talbevel.organichomes.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;

import com.talbevel.organichomes.util.AppConstant;
import com.talbevel.organichomes.util.JSONData;
import com.talbevel.organichomes.viewmodel.contact.ContactModel;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ContactsDbAdapter extends BaseDatabaseAdapter {
    public ContactsDbAdapter(Context c) {
        super(c);
    }

    /**
     * Merges server contacts, each marked as synced. The known ids and device_ids are read once,
     * before the loop, so a row inserted earlier in the same array is not matched by later
     * entries.
     */
    public void insUpdate(JSONArray jArrParams) {
        ArrayList<String> listIds = getIds("contact", "id", null);
        ArrayList<String> listDIds = getIds("contact", "device_id", null);
        for (int i = 0; i < jArrParams.length(); i++) {
            try {
                JSONObject job = jArrParams.getJSONObject(i);
                ContentValues values = new ContentValues();
                values.put("id", JSONData.getStringDefNull(job, "id"));
                values.put("name", JSONData.getString(job, "name"));
                values.put("mobile_no", JSONData.getString(job, "cell"));
                // A new device_id is made only when the payload has none. Otherwise the column is
                // left out of values, so an update keeps the stored device_id and an insert stores
                // the payload's deviceId.
                if (JSONData.getString(job, "deviceId").length() == 0) {
                    values.put("device_id", AppConstant.generateUniqueId());
                }
                values.put("type", JSONData.getString(job, "type_id"));
                values.put("error_message", "");
                values.put("is_sync", 1);
                values.put("is_deleted", 0);
                values.put("created_at", JSONData.getString(job, "createdAt"));
                values.put("updated_at", JSONData.getString(job, "updatedAt"));

                // An absent "id" or "deviceId" becomes an empty string here, so the contains
                // checks below compare against "" rather than null.
                String _id = JSONData.getStringDefNull(job, "id") != null ? JSONData.getString(job, "id") : "";
                String _deviceId = JSONData.getStringDefNull(job, "deviceId") != null ? JSONData.getString(job, "deviceId") : "";

                // A match on either the server id or the device_id counts as an existing row.
                if (listIds.contains(_id) || listDIds.contains(_deviceId)) {
                    values.put("id", JSONData.getString(job, "id"));
                    // Without a payload deviceId, the row is found by server id. Otherwise it is
                    // found by device_id, so a locally created row gets the server id written into
                    // it.
                    if (JSONData.getStringDefNull(job, "deviceId") == null) {
                        ourDatabase.update("contact", values,
                                "id = ?", new String[]{String.valueOf(JSONData.getString(job, "id"))});
                    } else {
                        ourDatabase.update("contact", values,
                                "device_id = ?", new String[]{String.valueOf(JSONData.getString(job, "deviceId"))});
                    }
                } else {
                    // Reached only when the payload had a deviceId, which is then stored as given.
                    if (!values.containsKey("device_id")) {
                        values.put("device_id", _deviceId);
                    }
                    ourDatabase.insert("contact", null, values);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Saves a contact edited on the device with is_sync 0, so getUnSyncData(false, ...) picks it
     * up. Any exception, including unparsable mobile JSON or an empty array, is logged and nothing
     * is written.
     */
    public void insertLocaly(ContactModel contactModel) {
        try {
            ContentValues values = new ContentValues();
            values.put("id", contactModel.getId());
            values.put("device_id", contactModel.getDeviceId());
            values.put("type", contactModel.getSelectedType());
            values.put("name", contactModel.getName());
            values.put("mobile_no", contactModel.getMobile());
            values.put("error_message", "");
            values.put("is_sync", 0);
            values.put("appStatusType", 1);

            JSONArray arrC = new JSONArray(contactModel.getMobile());
            // Matching uses only the first number, as a substring, and updates every row that
            // contains it. For example, ["9876"] gives "%9876%", which also matches a row holding
            // "19876".
            long l = ourDatabase.update("contact", values, "mobile_no LIKE ?", new String[]{"%" + arrC.getString(0) + "%"});
            // A count of 0 means no row contained that number, so a new non-favourite, non-deleted
            // row is inserted instead.
            if (l == -1 || l == 0) {
                values.put("isFav", 0);
                values.put("is_deleted", 0);
                ourDatabase.insert("contact", null, values);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Counts every row, including rows soft-deleted by deleteLocaly.
     */
    public int getCount() {
        Cursor cursor = ourDatabase.rawQuery("SELECT * FROM contact", null);
        int count = cursor.getCount();
        cursor.close();
        return count;
    }

    /**
     * A soft delete: the row stays in the table, getList stops showing it and getDeletedIds
     * reports it.
     */
    public void deleteLocaly(String id) {
        ContentValues values = new ContentValues();
        values.put("is_deleted", 1);
        ourDatabase.update("contact", values, "id =?", new String[]{String.valueOf(id)});
    }

    /**
     * Removes the row for good. A non-empty deviceId takes precedence over id, and the column name
     * is chosen here while the value is still bound as an argument.
     */
    public void deleteItem(String id, String deviceId) {
        String where;
        String arg;
        if (deviceId != null && deviceId.length() > 0) {
            where = "device_id=?";
            arg = deviceId;
        } else {
            where = "id=?";
            arg = String.valueOf(id);
        }
        try {
            ourDatabase.execSQL("DELETE FROM contact WHERE " + where, new Object[]{arg});
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Removes rows by server id, one per array element. An element that cannot be read as a string
     * is logged and skipped.
     */
    public void deleteItem(JSONArray jarr) {
        for (int i = 0; i < jarr.length(); i++) {
            try {
                ourDatabase.execSQL("DELETE FROM contact WHERE id=?", new Object[]{jarr.getString(i)});
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * isAll chooses every row (deleted ones included) or only rows with is_sync 0. isAdmin adds
     * isFav as a boolean.
     */
    public JSONArray getUnSyncData(boolean isAll, boolean isAdmin) {
        final JSONArray jsonArray = new JSONArray();
        final Cursor cursor;
        if (isAll) {
            cursor = ourDatabase.rawQuery("SELECT * FROM contact", new String[]{});
        } else {
            cursor = ourDatabase.rawQuery("SELECT * FROM contact WHERE is_sync =?  ", new String[]{String.valueOf(0)});
        }
        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            try {
                JSONObject job = new JSONObject();
                job.put("name", cursor.getString(cursor.getColumnIndex("name")));
                if (isAdmin) {
                    job.put("isFav", cursor.getInt(cursor.getColumnIndex("isFav")) == 1);
                }
                // stored numbers are plain strings; the payload wraps each one as {"mobile": ...}
                JSONArray arrMobiles = new JSONArray();
                // For example, a stored '["111","222"]' becomes
                // [{"mobile":"111"},{"mobile":"222"}]. A row whose mobile_no cannot be parsed is
                // left out, because the exception fires before jsonArray.put.
                JSONArray arrStored = new JSONArray(cursor.getString(cursor.getColumnIndex("mobile_no")));
                for (int c = 0; c < arrStored.length(); c++) {
                    arrMobiles.put(new JSONObject().put("mobile", arrStored.getString(c)));
                }
                job.put("mobiles", arrMobiles);
                jsonArray.put(job);
            } catch (Exception e) {
                e.printStackTrace();
            }
            cursor.moveToNext();
        }
        cursor.close();
        return jsonArray;
    }

    /**
     * Favourites come first, then the rest, each sorted by name, and soft-deleted rows are
     * excluded. A row whose isFav is neither 0 nor 1 appears in neither query.
     */
    public ArrayList<ContactModel> getList() {
        ArrayList<ContactModel> pending = new ArrayList<ContactModel>();
        Cursor favCursor = ourDatabase.rawQuery("SELECT * FROM contact"
                + " WHERE is_deleted= '" + String.valueOf(0)
                + "' AND isFav= '" + String.valueOf(1)
                + "'  ORDER BY name"
                + " ASC ", null);
        Cursor cursor = ourDatabase.rawQuery("SELECT * FROM contact"
                + " WHERE is_deleted= '" + String.valueOf(0)
                + "' AND isFav= '" + String.valueOf(0)
                + "'  ORDER BY name"
                + " ASC ", null);
        setDataToList(favCursor, pending);
        setDataToList(cursor, pending);
        return pending;
    }

    /**
     * Appends one ContactModel per distinct number of each row and closes the cursor when done. A
     * row with no usable numbers, or with unparsable mobile_no, adds nothing.
     */
    private void setDataToList(Cursor cursor, ArrayList<ContactModel> pending) {
        if (cursor.getCount() > 0) {
            cursor.moveToFirst();
            while (!cursor.isAfterLast()) {
                ContactModel contactModel = new ContactModel();
                contactModel.setId(cursor.getString(cursor.getColumnIndex("id")));
                contactModel.setDeviceId(cursor.getString(cursor.getColumnIndex("device_id")));
                contactModel.setName(cursor.getString(cursor.getColumnIndex("name")));
                contactModel.setAppStatusTyp(cursor.getInt(cursor.getColumnIndex("appStatusType")));
                contactModel.setFavourite(cursor.getInt(cursor.getColumnIndex("isFav")) == 1);
                List<String> listContacts = null;
                try {
                    listContacts = getMobileList(cursor.getString(cursor.getColumnIndex("mobile_no")));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // The single-number case reuses the model built above. For example,
                // '["111","222","111"]' goes to the loop and yields two models, in HashSet order.
                if (listContacts != null && listContacts.size() > 0 && listContacts.size() == 1) {
                    contactModel.setContactNo(listContacts.get(0));
                    pending.add(contactModel);
                } else if (listContacts != null) {
                    for (String strC : listContacts) {
                        ContactModel conModel = new ContactModel();
                        conModel.setId(cursor.getString(cursor.getColumnIndex("id")));
                        conModel.setDeviceId(cursor.getString(cursor.getColumnIndex("device_id")));
                        conModel.setName(cursor.getString(cursor.getColumnIndex("name")));
                        conModel.setContactNo(strC);
                        conModel.setAppStatusTyp(cursor.getInt(cursor.getColumnIndex("appStatusType")));
                        conModel.setFavourite(cursor.getInt(cursor.getColumnIndex("isFav")) == 1);
                        pending.add(conModel);
                    }
                }
                cursor.moveToNext();
            }
        }
        cursor.close();
    }

    /**
     * Returns one flat array of the numbers of all favourite rows, soft-deleted ones included.
     * Duplicates across rows are kept.
     */
    public JSONArray getFavList() {
        JSONArray pending = new JSONArray();
        Cursor favCursor = ourDatabase.rawQuery("SELECT * FROM contact"
                + " WHERE isFav = '" + String.valueOf(1)
                + "'  ORDER BY name"
                + " ASC ", null);

        if (favCursor.getCount() > 0) {
            favCursor.moveToFirst();
            while (!favCursor.isAfterLast()) {
                try {
                    // Appends straight into pending, so numbers keep row order and then array
                    // order.
                    getListContacts(favCursor.getString(favCursor.getColumnIndex("mobile_no")), pending);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                favCursor.moveToNext();
            }
        }
        favCursor.close();
        return pending;
    }

    /**
     * Joins the stored numbers with commas, e.g. ["1","2"] gives "1,2". An empty array gives "".
     */
    private String getStringContacts(String mobiles) throws JSONException {
        JSONArray jsonArray = new JSONArray(mobiles);
        String strContact = "";
        for (int i = 0; i < jsonArray.length(); i++) {
            try {
                if (i == 0) {
                    strContact = jsonArray.getString(i);
                } else {
                    strContact = strContact + "," + jsonArray.getString(i);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return strContact;
    }

    /**
     * Blank entries are dropped and duplicates removed through a HashSet, so the returned order is
     * not the stored order.
     */
    private List<String> getMobileList(String mobiles) throws JSONException {
        List<String> list = new ArrayList<>();
        JSONArray jsonArray = new JSONArray(mobiles);

        for (int i = 0; i < jsonArray.length(); i++) {
            try {
                if (jsonArray.getString(i).trim().length() > 0) {
                    list.add(jsonArray.getString(i));
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        HashSet<String> unique = new HashSet<>();
        unique.addAll(list);
        list.clear();
        list.addAll(unique);

        return list;
    }

    /**
     * Undoes the {"mobile": ...} wrapping of server payloads, giving the plain string array that
     * mobile_no stores.
     */
    private JSONArray getArrayContacts(JSONArray mobiles) throws JSONException {
        JSONArray arrContacts = new JSONArray();
        for (int i = 0; i < mobiles.length(); i++) {
            arrContacts.put(JSONData.getString(mobiles.getJSONObject(i), "mobile"));
        }
        return arrContacts;
    }

    /**
     * Adds to the caller's array and returns that same array, not a copy.
     */
    private JSONArray getListContacts(String mobiles, JSONArray arrContacts) throws JSONException {
        JSONArray jsonArray = new JSONArray(mobiles);
        for (int i = 0; i < jsonArray.length(); i++) {
            try {
                arrContacts.put(jsonArray.getString(i));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return arrContacts;
    }

    /**
     * Stores each server "msg" on the row whose device_id matches the item's "device_id".
     */
    public void updateErrorItem(JSONArray jarr) {
        for (int i = 0; i < jarr.length(); i++) {
            try {
                ContentValues values = new ContentValues();
                values.put("error_message", JSONData.getString(jarr.getJSONObject(i), "msg"));
                ourDatabase.update("contact", values,
                        "device_id = ?",
                        new String[]{JSONData.getString(jarr.getJSONObject(i), "device_id")});
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Only the server ids of soft-deleted rows go into the result.
     */
    public JSONArray getDeletedIds() {
        JSONArray arr = new JSONArray();
        try {
            String query_id = "select * from contact where is_deleted=? ";
            Cursor cur = ourDatabase.rawQuery(query_id, new String[]{String.valueOf(1)});

            if (cur.moveToFirst()) {
                while (!cur.isAfterLast()) {
                    JSONObject object = new JSONObject();
                    object.put("id", cur.getString(cur.getColumnIndex("id")));
                    object.put("device_id", cur.getString(cur.getColumnIndex("device_id")));
                    arr.put(cur.getString(cur.getColumnIndex("id")));
                    cur.moveToNext();
                }
            }
            cur.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return arr;
    }

    /**
     * The update has no where clause, so it marks every row as synced. It runs once per row that
     * still has is_sync 0, and writes nothing when there is none.
     */
    public void setSyncedAll() {
        try {
            String query_id = "select * from contact where is_sync=? ";
            Cursor cur = ourDatabase.rawQuery(query_id, new String[]{String.valueOf(0)});

            if (cur.moveToFirst()) {
                while (!cur.isAfterLast()) {
                    ContentValues values = new ContentValues();
                    values.put("is_sync", 1);
                    ourDatabase.update("contact", values, null, null);
                    cur.moveToNext();
                }
            }
            cur.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Applies server status per contact. Each number runs a LIKE update with all values, and l
     * keeps the largest count. An empty mobiles array leaves l at -1, so an insert
     * follows.
     */
    public void setAppStatus(JSONArray list) {
        try {
            for (int i = 0; i < list.length(); i++) {
                try {
                    JSONObject job = list.getJSONObject(i);
                    ContentValues values = new ContentValues();
                    values.put("appStatusType", JSONData.getInt(job, "userAppStatus"));
                    // The boolean is stored as 1 or 0 to match the isFav = '1' / '0' filters in
                    // getList and getFavList.
                    values.put("isFav", JSONData.getBoolean(job, "isFav") ? 1 : 0);
                    values.put("is_sync", 1);

                    // Updates leave mobile_no unchanged because it is not in values. It is added
                    // only for the insert below.
                    values.put("id", JSONData.getStringDefNull(job, "id"));
                    values.put("name", JSONData.getString(job, "name"));
                    values.put("type", JSONData.getString(job, "type_id"));
                    values.put("error_message", "");
                    values.put("is_deleted", 0);
                    values.put("created_at", JSONData.getString(job, "createdAt"));
                    values.put("updated_at", JSONData.getString(job, "updatedAt"));

                    JSONArray arrM = JSONData.getJSONArray(job, "mobiles");
                    long l = -1;
                    for (int c = 0; c < arrM.length(); c++) {
                        JSONObject jObjM = arrM.getJSONObject(c);
                        l = Math.max(l, ourDatabase.update("contact", values, "mobile_no LIKE ?", new String[]{"%" + JSONData.getString(jObjM, "mobile") + "%"}));
                    }

                    if (l == -1 || l == 0) {
                        // Stored in the same plain-string array format that insertLocaly and
                        // getMobileList use.
                        values.put("mobile_no", getArrayContacts(JSONData.getJSONArray(job, "mobiles")).toString());
                        ourDatabase.insert("contact", null, values);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * is_sync 0 makes getUnSyncData(false, ...) send the change back to the server.
     */
    public void setFav(String id, int fav) {
        ContentValues values = new ContentValues();
        values.put("isFav", fav);
        values.put("is_sync", 0);
        ourDatabase.update("contact", values, "id = ?", new String[]{String.valueOf(id)});
    }
}
