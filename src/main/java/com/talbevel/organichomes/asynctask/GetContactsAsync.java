package com.talbevel.organichomes.asynctask;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.os.AsyncTask;
import android.provider.ContactsContract;
import android.support.v4.content.LocalBroadcastManager;

import com.talbevel.organichomes.BaseAppClass;
import com.talbevel.organichomes.R;
import com.talbevel.organichomes.db.ContactsDbAdapter;
import com.talbevel.organichomes.util.JSONData;
import com.talbevel.organichomes.util.JSONParser;
import com.talbevel.organichomes.viewmodel.contact.ContactModel;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.Calendar;
import java.util.LinkedHashMap;

/**
 * Contact book sync. Reads the phone's contacts changed since the last read into the contact
 * table, sends the unsynced and deleted rows to the contact sync endpoint, and applies the reply
 * (app user status, favourites, errors, removals). READ_CONTACTS must be granted.
 * <p>
 * Request: {lastSyncDate, contacts:[{name, isFav, mobiles:[{mobile}]}], removeContacts:[ids]}.
 * Reply data: {lastSyncDate, list:[{id, name, mobiles:[{mobile}], userAppStatus, isFav, type_id,
 * createdAt, updatedAt}], errors:[{device_id, msg}], removed:[ids]}.
 * <p>
 * When done it sends the local broadcast ACTION_CONTACTS_SYNCED with EXTRA_SUCCESS and
 * EXTRA_MESSAGE (the server message or the error), so an open contact list can reload.
 */
public class GetContactsAsync extends AsyncTask<Void, Void, String[]> {

    public static final String ACTION_CONTACTS_SYNCED = "contactsSynced";
    public static final String EXTRA_SUCCESS = "success";
    public static final String EXTRA_MESSAGE = "message";

    private final Context context;

    public GetContactsAsync(Context context) {
        this.context = context.getApplicationContext();
    }

    /**
     * Returns {"1", message} on success, {"0", error} otherwise.
     */
    @Override
    protected String[] doInBackground(Void... voids) {
        long readAt = Calendar.getInstance().getTimeInMillis();
        JSONObject request = new JSONObject();
        ContactsDbAdapter dbAdapter = new ContactsDbAdapter(context);
        try {
            dbAdapter.open();
            try {
                for (ContactModel contactModel : readPhoneContacts(BaseAppClass.getPreferences().getPhoneContactSync())) {
                    dbAdapter.insertLocaly(contactModel);
                }
                boolean neverSynced = BaseAppClass.getPreferences().getContactLastSyncDate().equals("1970-01-01T00:00:00.000Z");
                request.put("lastSyncDate", BaseAppClass.getPreferences().getContactLastSyncDate());
                // favourites are kept on the server too, so they are always sent
                request.put("contacts", dbAdapter.getUnSyncData(neverSynced, true));
                request.put("removeContacts", dbAdapter.getDeletedIds());
            } finally {
                dbAdapter.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
            return new String[]{"0", e.toString()};
        }

        try {
            String[] response = new JSONParser().sendPostReq(ApiCalls.api + ApiCalls.addContact, request.toString());
            JSONObject reply = new JSONObject(response[1]);
            String message = JSONData.getString(reply, context.getString(R.string.message));
            if (!response[0].equals("200") || !JSONData.getString(reply, context.getString(R.string.code))
                    .equalsIgnoreCase(context.getString(R.string.request_code_ok))) {
                return new String[]{"0", message};
            }
            JSONObject data = JSONData.getJSONObject(reply, context.getString(R.string.data));
            dbAdapter.open();
            try {
                dbAdapter.setAppStatus(JSONData.getJSONArray(data, "list"));
                dbAdapter.updateErrorItem(JSONData.getJSONArray(data, "errors"));
                dbAdapter.deleteItem(JSONData.getJSONArray(data, "removed"));
                dbAdapter.setSyncedAll();
            } finally {
                dbAdapter.close();
            }
            BaseAppClass.getPreferences().saveContactLastSyncDate(JSONData.getString(data, "lastSyncDate"));
            BaseAppClass.getPreferences().savePhoneContactSync(readAt);
            return new String[]{"1", message};
        } catch (Exception e) {
            e.printStackTrace();
            return new String[]{"0", context.getString(R.string.please_try_later)};
        }
    }

    @Override
    protected void onPostExecute(String[] result) {
        Intent intent = new Intent(ACTION_CONTACTS_SYNCED);
        intent.putExtra(EXTRA_SUCCESS, result[0].equals("1"));
        intent.putExtra(EXTRA_MESSAGE, result[1]);
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
    }

    /**
     * One model per phone contact updated after the given time, holding all its numbers (spaces and
     * dashes removed) as JSON array text; the phone's contact id is the device id.
     */
    private Iterable<ContactModel> readPhoneContacts(long updatedAfter) {
        LinkedHashMap<String, ContactModel> contacts = new LinkedHashMap<>();
        Cursor cursor = context.getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                new String[]{ContactsContract.CommonDataKinds.Phone.CONTACT_ID,
                        ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME,
                        ContactsContract.CommonDataKinds.Phone.NUMBER,
                        ContactsContract.CommonDataKinds.Phone.TYPE},
                ContactsContract.CommonDataKinds.Phone.CONTACT_LAST_UPDATED_TIMESTAMP + " > ?",
                new String[]{String.valueOf(updatedAfter)}, null);
        if (cursor == null) {
            return contacts.values();
        }
        while (cursor.moveToNext()) {
            String contactId = cursor.getString(0);
            String number = cursor.getString(2);
            if (number == null || cursor.getString(1) == null) {
                continue;
            }
            ContactModel contactModel = contacts.get(contactId);
            if (contactModel == null) {
                contactModel = new ContactModel();
                contactModel.setDeviceId(contactId);
                contactModel.setName(cursor.getString(1));
                contactModel.setSelectedType(String.valueOf(cursor.getInt(3)));
                contacts.put(contactId, contactModel);
            }
            contactModel.addMobile(number.replaceAll("[\\s\\-()]", ""));
        }
        cursor.close();
        return contacts.values();
    }
}
