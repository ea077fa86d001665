/*
 * Caches the user's addresses in the local SQLite table "address" and reads them back as
 * AddressModel objects, JSON or plain strings. Server JSON is mapped field by field into rows by
 * the two insUpdate methods, and getModelFromCursor and getDefaultLocationAddress map rows back
 * the same way. Rows are flagged as primary, shipping or billing by 0/1 integer columns, and most
 * queries select on one of these flags or on the type column. Most methods use ourDatabase without
 * calling open() or close(), so the caller must have opened the adapter. getDefaultTypeCount,
 * getAddressIdUsingType, updateAddressType and getLocation open and close it themselves.
 */
package com.talbevel.organichomes.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.location.Location;

import com.talbevel.organichomes.BaseAppClass;
import com.talbevel.organichomes.util.JSONData;
import com.talbevel.organichomes.viewmodel.address.AddressModel;

import java.sql.SQLException;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AddressesDbAdapter extends BaseDatabaseAdapter {

  public AddressesDbAdapter(Context context) {
    super(context);
  }

  /**
   * Calls resetTable("address"), then writes each array element with an update when checkIsExist
   * finds its id, or an insert otherwise. An element that throws JSONException is logged and
   * skipped, and the loop goes on with the next one.
   */
  public void insUpdate(JSONArray result) {
    resetTable("address");
    for (int i = 0; i < result.length(); i++) {
      JSONObject jsonObject;
      try {
        jsonObject = result.getJSONObject(i);
        ContentValues cValues = new ContentValues();
        cValues.put("id", JSONData.getStringDefNull(jsonObject, "addressId"));
        cValues.put("type", JSONData.getString(jsonObject, "addressType"));
        cValues.put("door_no", JSONData.getString(jsonObject, "doorNo"));
        cValues.put("street_name", JSONData.getString(jsonObject, "streetName"));
        cValues.put("city_name", JSONData.getString(jsonObject, "city"));
        cValues.put("state_name", JSONData.getString(jsonObject, "state"));
        cValues.put("country_name", JSONData.getString(jsonObject, "country"));
        cValues.put("add_line_1", JSONData.getString(jsonObject, "line1"));
        cValues.put("add_line_2", JSONData.getString(jsonObject, "line2"));
        cValues.put("zip_code", JSONData.getString(jsonObject, "zipCode"));
        cValues.put("location", JSONData.getObject(jsonObject, "location").toString());
        cValues.put("is_primary", JSONData.getBoolean(jsonObject, "isPrimary") ? 1 : 0);
        cValues.put("isShipping", JSONData.getBoolean(jsonObject, "isShippingAddress") ? 1 : 0);
        cValues.put("isBilling", JSONData.getBoolean(jsonObject, "isBillingAddress") ? 1 : 0);
        if (checkIsExist(JSONData.getString(jsonObject, "addressId")) > 0) {
          ourDatabase.update("address", cValues, "id = ?", new String[] { String.valueOf(JSONData.getString(jsonObject, "addressId")) });
        } else {
          // Before the insert, the id first set through getStringDefNull is replaced with the
          // plain getString value.
          cValues.put("id", JSONData.getString(jsonObject, "addressId"));
          ourDatabase.insert("address", null, cValues);
        }
      } catch (JSONException ex) {
        ex.printStackTrace();
      }
    }
  }

  /**
   * Clears is_primary on every row before writing, so if this record has isPrimary true it becomes
   * the only primary row.
   */
  public void insUpdate(JSONObject jsonObject) {
    resetDefaultAddress();
    ContentValues cValues = new ContentValues();
    cValues.put("id", JSONData.getStringDefNull(jsonObject, "addressId"));
    cValues.put("type", JSONData.getString(jsonObject, "addressType"));
    cValues.put("door_no", JSONData.getString(jsonObject, "doorNo"));
    cValues.put("street_name", JSONData.getString(jsonObject, "streetName"));
    cValues.put("city_name", JSONData.getString(jsonObject, "city"));
    cValues.put("state_name", JSONData.getString(jsonObject, "state"));
    cValues.put("country_name", JSONData.getString(jsonObject, "country"));
    cValues.put("add_line_1", JSONData.getString(jsonObject, "line1"));
    cValues.put("add_line_2", JSONData.getString(jsonObject, "line2"));
    cValues.put("zip_code", JSONData.getString(jsonObject, "zipCode"));
    cValues.put("location", JSONData.getObject(jsonObject, "location").toString());
    cValues.put("is_primary", JSONData.getBoolean(jsonObject, "isPrimary") ? 1 : 0);
    cValues.put("isShipping", JSONData.getBoolean(jsonObject, "isShippingAddress") ? 1 : 0);
    cValues.put("isBilling", JSONData.getBoolean(jsonObject, "isBillingAddress") ? 1 : 0);
    // update returns the number of rows changed, so 0 means no row has this id and the record is
    // inserted instead.
    if (ourDatabase.update("address", cValues, "id = ?", new String[] { String.valueOf(JSONData.getString(jsonObject, "addressId")) }) == 0) {
      cValues.put("id", JSONData.getString(jsonObject, "addressId"));
      ourDatabase.insert("address", null, cValues);
    }
  }

  private void resetDefaultAddress() {
    ContentValues cv = new ContentValues();
    cv.put("is_primary", 0);
    ourDatabase.update("address", cv, null, null);
  }

  /**
   * Counts rows by fetching every column of every row and reading the cursor's row count.
   */
  public int getCount() {
    Cursor cursor = ourDatabase.rawQuery("SELECT * FROM address", null);
    int count = cursor.getCount();
    cursor.close();
    return count;
  }

  /**
   * String.valueOf on a null id gives the text "null", which is matched literally against the id
   * column.
   */
  public int checkIsExist(String addressId) {
    Cursor cursor = ourDatabase.rawQuery("SELECT id FROM address WHERE id=?", new String[] { String.valueOf(addressId) });
    int count = cursor.getCount();
    cursor.close();
    return count;
  }

  /**
   * Returns an empty list, never null, when the table has no rows.
   */
  public ArrayList<AddressModel> getList() {
    ArrayList<AddressModel> itemsData = new ArrayList<>();
    Cursor cursor = ourDatabase.rawQuery("SELECT * FROM address", null);
    if (cursor.getCount() > 0) {
      cursor.moveToFirst();
      while (!cursor.isAfterLast()) {
        itemsData.add(getModelFromCursor(cursor));
        cursor.moveToNext();
      }
    }
    cursor.close();
    return itemsData;
  }

  /**
   * Counts rows whose type equals the code from getDefaultOrderType for the current user type.
   */
  public int getDefaultTypeCount() {
    int typeCount = 0;
    try {
      open();
      Cursor cursor = ourDatabase.rawQuery("SELECT * FROM address WHERE type =?  ", new String[] { String.valueOf(getDefaultOrderType()) });
      typeCount = cursor.getCount();
      cursor.close();
      close();
    } catch (SQLException ex) {
      ex.printStackTrace();
    }
    return typeCount;
  }

  /**
   * Walks every row whose type equals getDefaultOrderType() and keeps the id of the last one in
   * cursor order. It returns true only when addressId equals that id, and a null addressId throws
   * when equals is called on it.
   */
  public boolean getAddressIdUsingType(String addressId) {
    String defaultAddId = "";
    try {
      open();
      Cursor cursor = ourDatabase.rawQuery("SELECT * FROM address WHERE type =?  ", new String[] { String.valueOf(getDefaultOrderType()) });
      if (cursor.getCount() > 0) {
        cursor.moveToFirst();
        String id;
        while (!cursor.isAfterLast()) {
          id = cursor.getString(cursor.getColumnIndex("id"));
          defaultAddId = id;
          cursor.moveToNext();
        }
      }
      cursor.close();
      close();
    } catch (SQLException ex) {
      ex.printStackTrace();
    }
    return addressId.equals(defaultAddId) ? true : false;
  }

  /**
   * The below method will find the default address type based on user type
   */
  private int getDefaultOrderType() {
    // Maps the preference string to an intermediate code in two steps. For example, "1" gives 5
    // and then 1, "5" gives 0 and then 4, and "7" gives 2 and then 2. A string not listed, such as
    // "3", leaves -1 and falls to the default of 0. A null user type throws, since a switch on a
    // String dereferences it.
    int userType = -1;
    switch (BaseAppClass.getPreferences().getUserType()) {
      case "1":
        userType = 5;
        break;
      case "2":
        userType = 3;
        break;
      case "4":
        userType = 4;
        break;
      case "5":
        userType = 0;
        break;
      case "6":
        userType = 1;
        break;
      case "7":
        userType = 2;
        break;
    }

    switch (userType) {
      case 0:
        return  4;
      case 1:
      case 3:
      case 4:
      case 5:
        return  1;
      case 2:
        return 2;
      default:
        return 0;
    }
  }

  /**
   * When several rows have is_primary = 1, the loop overwrites recent each time, so the last row
   * in cursor order is returned. It returns null when none match.
   */
  public AddressModel getPrimary() {
    AddressModel recent = null;
    Cursor cursor =
        ourDatabase.rawQuery("SELECT * FROM address WHERE is_primary =?  ", new String[] { String.valueOf(1) });
    if (cursor.getCount() > 0) {
      cursor.moveToFirst();
      while (!cursor.isAfterLast()) {
        recent = getModelFromCursor(cursor);
        cursor.moveToNext();
      }
    }
    cursor.close();
    return recent;
  }

  /**
   * Selects rows with type 1 and, like getPrimary, returns the last match or null.
   */
  public AddressModel getOfficeTypeAddress() {
    AddressModel recent = null;
    Cursor cursor =
        ourDatabase.rawQuery("SELECT * FROM address WHERE type =?  ", new String[] { String.valueOf(1) });
    if (cursor.getCount() > 0) {
      cursor.moveToFirst();
      while (!cursor.isAfterLast()) {
        recent = getModelFromCursor(cursor);
        cursor.moveToNext();
      }
    }
    cursor.close();
    return recent;
  }

  public AddressModel getAddressFromId(String addressId) {
    AddressModel recent = null;
    Cursor cursor =
        ourDatabase.rawQuery("SELECT * FROM address WHERE id =?  ", new String[] { addressId });
    if (cursor.getCount() > 0) {
      cursor.moveToFirst();
      while (!cursor.isAfterLast()) {
        recent = getModelFromCursor(cursor);
        cursor.moveToNext();
      }
    }
    cursor.close();
    return recent;
  }

  /**
   * Reads the row the cursor is on by column name, so the query must select these columns, as
   * SELECT * does. viewType is always set to 1 here.
   */
  private AddressModel getModelFromCursor(Cursor cursor) {
    AddressModel addressModel = new AddressModel();
    addressModel.setViewType(1);
    addressModel.setId(cursor.getString(cursor.getColumnIndex("id")));
    addressModel.setDoorNo(cursor.getString(cursor.getColumnIndex("door_no")));
    addressModel.setStreet(cursor.getString(cursor.getColumnIndex("street_name")));
    addressModel.setCity(cursor.getString(cursor.getColumnIndex("city_name")));
    addressModel.setState(cursor.getString(cursor.getColumnIndex("state_name")));
    addressModel.setCountry(cursor.getString(cursor.getColumnIndex("country_name")));
    addressModel.setAddLine1(cursor.getString(cursor.getColumnIndex("add_line_1")));
    addressModel.setAddline2(cursor.getString(cursor.getColumnIndex("add_line_2")));
    addressModel.setZipCode(cursor.getString(cursor.getColumnIndex("zip_code")));
    // The location column holds the text of the JSON object stored by insUpdate, and it is passed
    // on unparsed.
    addressModel.setLatlongObj(cursor.getString(cursor.getColumnIndex("location")));
    addressModel.setPrimary(cursor.getInt(cursor.getColumnIndex("is_primary")) == 1);
    addressModel.setShipping(cursor.getInt(cursor.getColumnIndex("isShipping")) == 1);
    addressModel.setBilling(cursor.getInt(cursor.getColumnIndex("isBilling")) == 1);
    addressModel.setAddressType(cursor.getString(cursor.getColumnIndex("type")));
    return addressModel;
  }

  /**
   * Parses the stored location text of the primary row into a new JSONObject. If parsing throws,
   * the value from an earlier row stays, or null for the first row.
   */
  public JSONObject getDefaultLocation() {
    JSONObject address = null;
    Cursor cursor =
        ourDatabase.rawQuery("SELECT * FROM address where is_primary=? ", new String[] { String.valueOf(1) });
    if (cursor.getCount() > 0) {
      cursor.moveToFirst();
      while (!cursor.isAfterLast()) {
        try {
          address = new JSONObject(cursor.getString(cursor.getColumnIndex("location")));
        } catch (JSONException e) {
          e.printStackTrace();
        }
        cursor.moveToNext();
      }
    }
    cursor.close();
    return address;
  }

  public AddressModel getDefaultLocationId() {
    AddressModel recent = null;
    Cursor cursor =
        ourDatabase.rawQuery("SELECT * FROM address where is_primary=? ", new String[] { String.valueOf(1) });
    if (cursor.getCount() > 0) {
      cursor.moveToFirst();
      while (!cursor.isAfterLast()) {
        recent = getModelFromCursor(cursor);
        cursor.moveToNext();
      }
    }
    cursor.close();
    return recent;
  }

  /**
   * Rebuilds the primary row using the same JSON keys that insUpdate reads, so the result can be
   * fed back into insUpdate(JSONObject).
   */
  public JSONObject getDefaultLocationAddress() {
    JSONObject address = null;
    Cursor cursor =
        ourDatabase.rawQuery("SELECT * FROM address where is_primary=? ", new String[] { String.valueOf(1) });
    if (cursor.getCount() > 0) {
      cursor.moveToFirst();
      while (!cursor.isAfterLast()) {
        try {
          // The object is assigned before it is filled, so if the location parse throws, the
          // returned object has the keys put before that point but lacks location and the flags
          // after it.
          address = new JSONObject();
          address.put("addressId", cursor.getString(cursor.getColumnIndex("id")));
          address.put("doorNo", cursor.getString(cursor.getColumnIndex("door_no")));
          address.put("streetName", cursor.getString(cursor.getColumnIndex("street_name")));
          address.put("city", cursor.getString(cursor.getColumnIndex("city_name")));
          address.put("state", cursor.getString(cursor.getColumnIndex("state_name")));
          address.put("country", cursor.getString(cursor.getColumnIndex("country_name")));
          address.put("line1", cursor.getString(cursor.getColumnIndex("add_line_1")));
          address.put("line2", cursor.getString(cursor.getColumnIndex("add_line_2")));
          address.put("zipCode", cursor.getString(cursor.getColumnIndex("zip_code")));
          address.put("isPrimary", cursor.getInt(cursor.getColumnIndex("is_primary")) == 1);
          address.put("addressType", cursor.getString(cursor.getColumnIndex("type")));
          address.put("location", new JSONObject(cursor.getString(cursor.getColumnIndex("location"))));
          address.put("isShippingAddress", cursor.getInt(cursor.getColumnIndex("isShipping")) == 1);
          address.put("isBillingAddress", cursor.getInt(cursor.getColumnIndex("isBilling")) == 1);
        } catch (JSONException e) {
          e.printStackTrace();
        }
        cursor.moveToNext();
      }
    }
    cursor.close();
    return address;
  }

  /**
   * Joins the primary row's fields with commas, for example "12,Main
   * Road,Springfield,State,Country,12345". A null column appears as the text "null" through string
   * concatenation. With no primary row, the initial value is returned.
   */
  public String getDefaultLocationFullAddress() {
    String address = "";
    Cursor cursor =
        ourDatabase.rawQuery("SELECT * FROM address where is_primary=? ", new String[] { String.valueOf(1) });
    if (cursor.getCount() > 0) {
      cursor.moveToFirst();
      while (!cursor.isAfterLast()) {
        address = cursor.getString(cursor.getColumnIndex("door_no")) + "," + cursor.getString(cursor.getColumnIndex("street_name")) + "," +
            cursor.getString(cursor.getColumnIndex("city_name")) + "," + cursor.getString(cursor.getColumnIndex("state_name")) + "," +
            cursor.getString(cursor.getColumnIndex("country_name")) + "," + cursor.getString(cursor.getColumnIndex("zip_code"));
        cursor.moveToNext();
      }
    }
    cursor.close();
    return address;
  }

  /**
   * Picks the last row flagged isShipping or isBilling. When none is flagged, it falls back to
   * getDefaultLocationId(), the last primary row, so null means neither a flagged nor a primary
   * row exists.
   */
  public AddressModel getCheckOutAddressIds(boolean isForShipping) {
    AddressModel recent = null;
    // Only the column name varies between the two cases. The flag value is still passed as a bound
    // argument.
    String whereCond = isForShipping ? " WHERE isShipping =?  " : " WHERE isBilling =?  ";
    Cursor cursor = ourDatabase.rawQuery("SELECT * FROM address" + whereCond, new String[] { String.valueOf(1) });
    if (cursor.getCount() > 0) {
      cursor.moveToFirst();
      while (!cursor.isAfterLast()) {
        recent = getModelFromCursor(cursor);
        cursor.moveToNext();
      }
    }
    cursor.close();
    return recent == null ? (getDefaultLocationId()) : recent;
  }

  /**
   * Update the selected shipping or billing address.
   *
   * @param shippingAddressId address whose isShipping flag is set to 1, if not null
   * @param billingAddressId address whose isBilling flag is set to 1, if not null
   */
  public void updateAddressType(String shippingAddressId, String billingAddressId) {
    // Reuses one ContentValues. It first clears the requested flags on all rows, then sets them on
    // the given ids, so the flag ends up only on rows with that id. Clearing must come first, or
    // the table-wide update would undo the set.
    try {
      open();
      ContentValues cv = new ContentValues();
      if (shippingAddressId != null) {
        cv.put("isShipping", 0);
      }
      if (billingAddressId != null) {
        cv.put("isBilling", 0);
      }
      ourDatabase.update("address", cv, null, null);

      if (shippingAddressId != null) {
        // put replaces the isShipping value of 0 left from the clearing step. Any isBilling 0
        // still in cv is written to this row as well.
        cv.put("isShipping", 1);
        ourDatabase.update("address", cv, "id = ?", new String[] { shippingAddressId });
      }
      if (billingAddressId != null) {
        cv.put("isShipping", 0);
        cv.put("isBilling", 1);
        ourDatabase.update("address", cv, "id = ?", new String[] { billingAddressId });
      }
      close();
    } catch (SQLException ex) {
      ex.printStackTrace();
    }
  }

  public void deleteItem(String id) {
    // As in checkIsExist, a null id is bound as the text "null".
    ourDatabase.execSQL("DELETE FROM address WHERE id=?", new Object[] { String.valueOf(id) });
  }

  /**
   * True only when one row both has this id and is flagged primary.
   */
  public boolean isDefaultAddress(String addressId) {
    String whereCond = " where is_primary=?  AND id=?";
    Cursor cursor = ourDatabase.rawQuery("SELECT * FROM address" + whereCond, new String[] { String.valueOf(1), addressId });
    boolean isDefault = cursor.getCount() > 0;
    cursor.close();
    return isDefault;
  }

  /**
   * Opens the database only around the lookup of the last type 1 row, then closes it before
   * parsing. It returns null when no such row exists, and a malformed location string or a missing
   * coordinates entry propagates as an exception.
   */
  public Location getLocation() throws Exception {
    open();
    AddressModel addressModel = getOfficeTypeAddress();
    close();
    if (addressModel != null) {
      JSONObject location = new JSONObject(addressModel.getLatlongObj());
      Location deliveryLocation = new Location("");
      // The coordinates array is read with index 1 as latitude and index 0 as longitude, so a pair
      // stored as [77.5, 12.9] yields latitude 12.9 and longitude 77.5.
      deliveryLocation.setLatitude(JSONData.getJSONArray(location, "coordinates").getDouble(1));
      deliveryLocation.setLongitude(JSONData.getJSONArray(location, "coordinates").getDouble(0));
      return deliveryLocation;
    }
    return null;
  }

}
