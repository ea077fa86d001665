package com.talbevel.organichomes.supply;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.ContactsContract.CommonDataKinds.Phone;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.Robolectric;

/** The phone's contact book as the contacts provider serves it: one row per number. */
public class PhoneBook extends ContentProvider {

    private static final List<Object[]> ROWS = new ArrayList<>();

    /** Installs a contact book holding the given (id, name, number) entries. */
    static void install(String... idNameNumber) {
        ROWS.clear();
        for (int i = 0; i < idNameNumber.length; i += 3) {
            ROWS.add(new Object[]{idNameNumber[i], idNameNumber[i + 1], idNameNumber[i + 2], Phone.TYPE_MOBILE});
        }
        Robolectric.setupContentProvider(PhoneBook.class, "com.android.contacts");
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        String[] columns = {Phone.CONTACT_ID, Phone.DISPLAY_NAME, Phone.NUMBER, Phone.TYPE};
        MatrixCursor cursor = new MatrixCursor(projection);
        String picked = uri.getLastPathSegment();
        for (Object[] row : ROWS) {
            if (!uri.getPath().matches(".*/\\d+") || row[0].equals(picked)) {
                Object[] values = new Object[projection.length];
                for (int i = 0; i < projection.length; i++) {
                    values[i] = row[java.util.Arrays.asList(columns).indexOf(projection[i])];
                }
                cursor.addRow(values);
            }
        }
        return cursor;
    }

    @Override
    public String getType(Uri uri) {
        return Phone.CONTENT_ITEM_TYPE;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }
}
