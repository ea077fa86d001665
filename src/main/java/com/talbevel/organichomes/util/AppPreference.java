/*
 * Stores the app's session, user profile, sync timestamps, zone and inventory choices, and device
 * flags in Android SharedPreferences, with related keys grouped into named preference files so
 * that each group can be wiped on its own. Most calls go through the Context held by an instance,
 * a few static helpers take a Context directly, and several instance methods take their own
 * Context argument, which shadows the field. User details are kept as one JSON string that is
 * parsed again on every read, so the getters for id, name, phone and e-mail all depend on what was
 * last saved under that key. clearUserPrefs wipes most groups in one pass, and saving user data
 * also copies the current identity into the chat library's preferences. Every write uses commit,
 * so the change is on disk before the call returns.
 */
package com.talbevel.organichomes.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.akexorcist.localizationactivity.core.LanguageSetting;
import com.talbevel.chatlibrary.util.ChatPrefences;
import com.talbevel.organichomes.BaseAppClass;
import com.talbevel.organichomes.R;
import com.talbevel.organichomes.db.MasterDbAdapter;
import com.example.appversion.util.AppVersionPreferences;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Each string constant names either a preference file or a key inside one, and the same text
 * sometimes serves as both, since file names and keys are looked up separately.
 */
public class AppPreference {


    /**
     * Name of the file that holds the phone-contact sync times; clearPhoneContactPref wipes the
     * whole file.
     */
    public static final String PHONE_CONTACT_PREF = "contactPref";
    /**
     * Key for the last phone-contact sync time inside the contactPref file; its text equals the
     * file name, which works because keys and file names do not share a namespace.
     */
    public static final String PHONE_CONTACT_LAST_SYNC = "contactPref";
    public static final String PHONE_fiteen_SYNC = "fifttenSync";
    /**
     * Epoch-start timestamp that every string sync-date getter returns when no date has been
     * stored for its key.
     */
    public static final String DEFAULT_SYNC_TIME_ISO = "1970-01-01T00:00:00.000Z";
    private static final String USER_LANGUAGE = "userLanguage";
    private static final String USER_TOKEN = "userToken";
    private static final String USER_SERVICES = "userServices";
    private static final String USER_PROFILE = "userPofile";
    /**
     * File holding the token, language, services, profile picture and user JSON, so clearUserData
     * removes all of them together.
     */
    private static String SAVE_USER_DATA = "saveUserID";
    private static String SAVE_PICKUP_STORE = "picupStoreAddress";
    private static String CONTACT_ACCESS = "ContactAccessPerm";
    private static String SAVE_PRODUCT_SYNC = "saveproductSync";
    private static String SAVE_PRICE_LIST_SYNC = "savePriceListSync";
    /**
     * File shared by the master, zone, transaction, contact, transport, order-list and farmer-list
     * sync dates, so clearMasterSync resets every one of them at once.
     */
    private static String SAVE_MASTER_SYNC = "saveMasterSync";
    private static String USER_DATA = "userData";
    private static String RECENT_SEARCH_Locaton = "recentSearchLocation";
    private static String RECENT_SEARCH_LiSt = "recentSearchLocationList";
    private static String NOTIFICATION_DATA_PREF = "notificationUserData";
    /**
     * File holding both the FCM token and the endpoint ARN; clearNotificationDataPref wipes it.
     */
    private static String ARN_PREF = "arnData";
    private static String USER_COUNTS = "userCounts";
    private static String GUEST_PREF = "Guest";
    private static String INTRO_PREF = "Intro";
    private static String CART_COUNTS = "cartCount";
    private static String MASTER_SYNC_LAST_DATE = "masterSyncDate";
    private static String TRANSACTION_SYNC_LAST_DATE = "transactionSyncDate";
    private static String CONTACT_SYNC_LAST_DATE = "contactSyncDate";
    private static String PRODUCT_ITEM_SYNC_LAST_DATE = "productitemSyncDate";
    private static String My_TRANSPORT_SYNC_LAST_DATE = "myTransportSyncDate";
    private static String SHOP_SYNC_LAST_DATE = "shopSyncDate";
    private static String ORDERLIST_SYNC_LAST_DATE = "orderListSyncDate";
    private static String FARMER_ORDERLIST_SYNC_LAST_DATE = "farmerListSyncDate";
    private static String ZONE_SYNC_LAST_DATE = "zoneSyncDate";
    private static String CONTACT_ACCESS_ALLOWED = "contactAccessAllowed";
    private static String CONTACT_ACCESS_SKIPPED = "contactAccessSkipped";
    /**
     * Key for the open counter, stored in the contact-access file, so clearing the contact-access
     * preferences also resets the count to zero.
     */
    private static String APP_OPEN_COUNT = "appOpenCount";

    public static String endArn = "endarn";
    public static String token = "token";

    /**
     * Used as a file name whose text equals the zoneId key, and saveZoneId stores that key inside
     * this file.
     */
    public static String ZONE_ID = "zoneId";
    public static String USER_ZONE_ID = "userZoneId";
    public static String INVENTORY_ZONE_PREF = "inventoryZonePref";
    public static String AREA_ADMIN_ID = "areaAdminId";
    public static String AreaAdmin = "areaAdmin";
    public static String SHARE_PERCENTAGE = "sharePercentage";
    public static String COD_AVAILABLE = "codAvailable";

    public static String isGuestLogin = "isGuestLogin";
    public static String isIntroScreen = "isIntroScreen";
    /**
     * Key under which both the current zone id and the user's own zone id are stored, each in a
     * separate file.
     */
    public static String zoneId = "zoneId";
    /**
     * Key for the zone name, also reused in the pickup-store file to hold the pickup address.
     */
    public static String zonename = "zonename";
    public static String isZoneDef = "isZoneDef";

    public static String inventoryZoneId = "inventoryZoneId";
    public static String inventoryZoneName = "inventoryZoneName";
    public static String inventoryFarmerName = "inventoryFarmerName";
    public static String inventoryFarmerId = "inventoryFarmerId";

    /**
     * Key reused in two files: the share-percentage string in one and the COD flag in the other.
     */
    public static String sharePercentage = "sharePercentage";

    public static String ZONE_NAME = "zoneName";
    public static String PRODUCT_PRICE_SYNC_LAST_DATE = "productpriceSyncDate";

    /**
     * Context given at construction; every instance method that has no Context parameter reads and
     * writes through it.
     */
    private Context context;

    public AppPreference(Context context) {
        this.context = context;
    }

    /**
     * Static, so it can run without an instance; because the token lives in the ARN file,
     * clearNotificationDataPref removes it as well.
     */
    public static void saveFCMToken(Context context, String sToken) {
        context.getSharedPreferences(ARN_PREF, Context.MODE_PRIVATE).edit().putString(token, sToken).commit();
    }

    /**
     * Returns null until a token has been saved, or after the ARN file is cleared.
     */
    public static String getFCMToken(Context context) {
        return context.getSharedPreferences(ARN_PREF, Context.MODE_PRIVATE).getString(token, null);
    }

    /**
     * Kept in its own counts file so that clearCartCountDataPref can reset it without touching
     * other data.
     */
    public static void saveCartCount(Context context, int sToken) {
        context.getSharedPreferences(USER_COUNTS, Context.MODE_PRIVATE).edit().putInt(CART_COUNTS, sToken).commit();
    }

    /**
     * Negative stored values are clamped, e.g. a stored -2 reads as 0, and a missing value also
     * reads as 0.
     */
    public static int getCartCounts(Context context) {
        int i = context.getSharedPreferences(USER_COUNTS, Context.MODE_PRIVATE).getInt(CART_COUNTS, 0);
        return i < 0 ? 0 : i;
    }

    /**
     * setChatPref runs after the commit because it reads the name and id back from the stored
     * JSON; run first, it would copy the previous user's identity.
     */
    public void saveUserData(String userData) {
        SharedPreferences preferences = context.getSharedPreferences(SAVE_USER_DATA, Context.MODE_PRIVATE);
        preferences.edit().putString(USER_DATA, userData).commit();
        setChatPref();
    }

    public String getUserData() {
        SharedPreferences preferences = context.getSharedPreferences(SAVE_USER_DATA, Context.MODE_PRIVATE);
        return preferences.getString(USER_DATA, null);
    }

    public boolean getIsIntro() {
        SharedPreferences preferences = context.getSharedPreferences(INTRO_PREF, Context.MODE_PRIVATE);
        // Defaults to true, so a fresh install reports the intro as still due until
        // saveIsIntro(false) is stored.
        return preferences.getBoolean(isIntroScreen, true);
    }

    public void saveIsIntro(boolean isIntro) {
        SharedPreferences preferences = context.getSharedPreferences(INTRO_PREF, Context.MODE_PRIVATE);
        preferences.edit().putBoolean(isIntroScreen, isIntro).commit();
    }

    public boolean getIsGuestLogin() {
        SharedPreferences preferences = context.getSharedPreferences(GUEST_PREF, Context.MODE_PRIVATE);
        // Defaults to false; the guest flag lives in its own file, so clearUserPrefs leaves it in
        // place.
        return preferences.getBoolean(isGuestLogin, false);
    }

    public void saveIsGuestLogin(boolean isGuest) {
        SharedPreferences preferences = context.getSharedPreferences(GUEST_PREF, Context.MODE_PRIVATE);
        preferences.edit().putBoolean(isGuestLogin, isGuest).commit();
    }

    /**
     * The token sits in the user-data file, so clearUserData also makes isUserLoggedIn return
     * false.
     */
    public void saveToken(String userData) {
        SharedPreferences preferences = context.getSharedPreferences(SAVE_USER_DATA, Context.MODE_PRIVATE);
        preferences.edit().putString(USER_TOKEN, userData).commit();
    }

    public String getToken() {
        SharedPreferences preferences = context.getSharedPreferences(SAVE_USER_DATA, Context.MODE_PRIVATE);
        return preferences.getString(USER_TOKEN, null);
    }


    /**
     * The name is committed first because savePreferLanguageCode reads it back before applying the
     * locale.
     */
    public void savePreferLanguage(String userData) {
        SharedPreferences preferences = context.getSharedPreferences(SAVE_USER_DATA, Context.MODE_PRIVATE);
        preferences.edit().putString(USER_LANGUAGE, userData).commit();
        savePreferLanguageCode();
    }

    /**
     * Turns the stored language name into a code through the local master database. It falls back
     * to the name itself when the lookup throws or returns null, maps the result with
     * AppConstant.getLanguageCode, and applies it as the app locale. A database failure is printed
     * and swallowed, so the locale is still set.
     */
    public void savePreferLanguageCode() {
        String tempCode= null;

        // Try Getting Local Codes
        try {
            MasterDbAdapter adapter = new MasterDbAdapter(context);
            adapter.open();
            try {
                // Reads the language through BaseAppClass.getPreferences() rather than through
                // this instance.
                tempCode = adapter.getLanguageCodeList(BaseAppClass.getPreferences().getPreferLanguage());
            } finally {
                // The finally block closes the adapter even when the lookup throws, before the
                // outer catch prints the error.
                adapter.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // When tempCode is null, the raw stored language string is passed to getLanguageCode
        // instead.
        String code = AppConstant.getLanguageCode(tempCode != null ? tempCode:  BaseAppClass.getPreferences().getPreferLanguage());

        Locale myLocale = new Locale(code);
        LanguageSetting.setLanguage(context, myLocale);
    }


    public String getPreferLanguage() {
        SharedPreferences preferences = context.getSharedPreferences(SAVE_USER_DATA, Context.MODE_PRIVATE);
        // Returns an empty string rather than null when no language has been chosen.
        return preferences.getString(USER_LANGUAGE, "");
    }

    public void saveSevices(String value) {
        SharedPreferences preferences = context.getSharedPreferences(SAVE_USER_DATA, Context.MODE_PRIVATE);
        preferences.edit().putString(USER_SERVICES, value).commit();
    }

    /**
     * Returns null when no services string has been saved.
     */
    public String getServices() {
        SharedPreferences preferences = context.getSharedPreferences(SAVE_USER_DATA, Context.MODE_PRIVATE);
        return preferences.getString(USER_SERVICES, null);
    }

    public void saveUserProfile(String value) {
        SharedPreferences preferences = context.getSharedPreferences(SAVE_USER_DATA, Context.MODE_PRIVATE);
        preferences.edit().putString(USER_PROFILE, value).commit();
    }

    public String getUserProfile() {
        // Fallback image URI built from the drawable resource id; it is returned when no profile
        // value is stored or the stored one is empty.
        String profile = "drawable://" + R.drawable.sample_profile;
        SharedPreferences preferences = context.getSharedPreferences(SAVE_USER_DATA, Context.MODE_PRIVATE);
        String temp = preferences.getString(USER_PROFILE, null);
        if (temp != null && temp.length() > 0)
            return preferences.getString(USER_PROFILE, null);
        else
            return profile;
    }

    /**
     * Logged in means the token is non-null and non-empty; the guest flag is not consulted.
     */
    public boolean isUserLoggedIn() {
        if (getToken() == null || getToken().length() == 0)
            return false;
        else return true;
    }

    /**
     * Decodes a stored JSON string array with Gson into a mutable ArrayList, and returns an empty
     * list rather than null when the key is absent.
     */
    public ArrayList<String> getLoacationRecentSearch() {
        SharedPreferences prefs = context.getSharedPreferences(RECENT_SEARCH_Locaton, Context.MODE_PRIVATE);
        ArrayList<String> locationList = new ArrayList<>();
        if (prefs.contains(RECENT_SEARCH_LiSt)) {
            String res = prefs.getString(RECENT_SEARCH_LiSt, null);
            List<String> list = Arrays.asList((new Gson()).fromJson(res, String[].class));
            locationList = new ArrayList<>(list);
        }
        return locationList;
    }

    public void saveEndpointArn(String endPointArn) {
        SharedPreferences pref = context.getSharedPreferences(ARN_PREF, Context.MODE_PRIVATE);
        pref.edit().putString(endArn, endPointArn).commit();
    }

    /**
     * Returns null when no ARN has been saved or after the ARN file is cleared.
     */
    public String getEndpointArn() {
        SharedPreferences pref = context.getSharedPreferences(ARN_PREF, Context.MODE_PRIVATE);
        return pref.getString(endArn, null);
    }

    /**
     * With clearUser false, the user file (token, language, profile and user JSON) survives, while
     * sync dates, notification ids, cart count, phone contacts, inventory, zone, pickup and
     * contact-access data are wiped. Files not listed here, such as the intro, guest, user-zone,
     * area-admin, share-percentage and COD files, are kept in both cases.
     */
    public void clearUserPrefs(boolean clearUser){
        if(clearUser)clearUserData();
        clearMasterSync();
        clearNotificationDataPref();
        clearProductDataPref();
        clearPriceListDataPref();
        clearCartCountDataPref();
        clearPhoneContactPref();
        clearInventoryZoneFarmer();
        clearZoneDataPref();
        clearShopSyncDate();
        clearPickupStorePrefs();
        clearContactAccessPrefs();

        // Clears the version library's stored data through the application instance rather than
        // this object's context.
        AppVersionPreferences.clearVersionData(BaseAppClass.getInstance());
    }

    /**
     * Removes both the pickup address and the default-zone flag, since both live in this file.
     */
    private void clearPickupStorePrefs() {
        context.getSharedPreferences(SAVE_PICKUP_STORE, Context.MODE_PRIVATE).edit().clear().commit();
    }

    private void clearContactAccessPrefs() {
        // Also resets the app-open counter, which is kept in the same file.
        context.getSharedPreferences(CONTACT_ACCESS, Context.MODE_PRIVATE).edit().clear().commit();
    }

    private void clearInventoryZoneFarmer() {
        context.getSharedPreferences(INVENTORY_ZONE_PREF, Context.MODE_PRIVATE).edit().clear().commit();
    }

    private void clearPhoneContactPref() {
        context.getSharedPreferences(PHONE_CONTACT_PREF, Context.MODE_PRIVATE).edit().clear().commit();
    }

    /**
     * Wipes the token, so the user counts as logged out afterwards.
     */
    public void clearUserData() {
        context.getSharedPreferences(SAVE_USER_DATA, Context.MODE_PRIVATE).edit().clear().commit();
    }

    public void clearMasterSync() {
        context.getSharedPreferences(SAVE_MASTER_SYNC, Context.MODE_PRIVATE).edit().clear().commit();
    }

    /**
     * The second line also removes the FCM token and the endpoint ARN, because both live in the
     * ARN file.
     */
    public void clearNotificationDataPref() {
        context.getSharedPreferences(NOTIFICATION_DATA_PREF, Context.MODE_PRIVATE).edit().clear().commit();
        context.getSharedPreferences(ARN_PREF, Context.MODE_PRIVATE).edit().clear().commit();
    }

    /**
     * Resets the product-item and shop-list sync dates, which are both stored in this file.
     */
    public void clearProductDataPref() {
        context.getSharedPreferences(SAVE_PRODUCT_SYNC, Context.MODE_PRIVATE).edit().clear().commit();
    }

    public void clearPriceListDataPref() {
        context.getSharedPreferences(SAVE_PRICE_LIST_SYNC, Context.MODE_PRIVATE).edit().clear().commit();
    }

    public void clearCartCountDataPref() {
        context.getSharedPreferences(USER_COUNTS, Context.MODE_PRIVATE).edit().clear().commit();
    }

    /**
     * Wipes the whole file named by the SHOP_SYNC_LAST_DATE string.
     */
    public void clearShopSyncDate() {
        context.getSharedPreferences(SHOP_SYNC_LAST_DATE, Context.MODE_PRIVATE).edit().clear().commit();
    }

    /**
     * Each constant is used here as a file name; the ZONE_ID file holds the current zone id and
     * the ZONE_NAME file holds the zone name.
     */
    public void clearZoneDataPref() {
        clearPreferance(ZONE_NAME);
        clearPreferance(ZONE_ID);
        clearPreferance(ZONE_SYNC_LAST_DATE);
    }

    /**
     * Clears every key in the named file, not a single key.
     */
    public void clearPreferance(String preferancename) {
        context.getSharedPreferences(preferancename, Context.MODE_PRIVATE).edit().clear().commit();
    }

    /**
     * Parses the stored user JSON and reads "type"; a JSONException or NullPointerException is
     * printed and the empty default is returned.
     */
    public String getUserType() {
        String type = "";
        try {
            JSONObject userPrefsJO = new JSONObject(context.getSharedPreferences(SAVE_USER_DATA, Context.MODE_PRIVATE).getString(USER_DATA, null));
            type = JSONData.getString(userPrefsJO, "type");
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
        return type;
    }

    /**
     * Overwrites the whole user JSON under the same key that saveUserData uses, but does not
     * refresh the chat preferences.
     */
    public void saveUserType(String userData) {
        SharedPreferences preferences = context.getSharedPreferences(SAVE_USER_DATA, Context.MODE_PRIVATE);
        preferences.edit().putString(USER_DATA, userData).commit();
    }

    /**
     * Uses the same parse-then-read pattern, but only JSONException is caught here.
     */
    public String getUserId() {
        String id = "";
        try {
            JSONObject userPrefsJO = new JSONObject(context.getSharedPreferences(SAVE_USER_DATA, Context.MODE_PRIVATE).getString(USER_DATA, null));
            id = JSONData.getString(userPrefsJO, "id");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return id;
    }

    /**
     * The value also feeds the chat library's user name through setChatPref.
     */
    public String getUserName() {
        String type = "";
        try {
            JSONObject userPrefsJO = new JSONObject(context.getSharedPreferences(SAVE_USER_DATA, Context.MODE_PRIVATE).getString(USER_DATA, null));
            type = JSONData.getString(userPrefsJO, "userName");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return type;
    }

    public String getUserFullName() {
        String name = "";
        try {
            JSONObject userPrefsJO = new JSONObject(context.getSharedPreferences(SAVE_USER_DATA, Context.MODE_PRIVATE).getString(USER_DATA, null));

            // Joins the two fields with one space, e.g. "first" and "last" give "first last".
            name = JSONData.getString(userPrefsJO, "firstName") + " " + JSONData.getString(userPrefsJO, "lastName");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return name;
    }

    public String getUserFirstName() {
        String type = "";
        try {
            JSONObject userPrefsJO = new JSONObject(context.getSharedPreferences(SAVE_USER_DATA, Context.MODE_PRIVATE).getString(USER_DATA, null));
            type = JSONData.getString(userPrefsJO, "firstName");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return type;
    }

    public String getUserLastName() {
        String type = "";
        try {
            JSONObject userPrefsJO = new JSONObject(context.getSharedPreferences(SAVE_USER_DATA, Context.MODE_PRIVATE).getString(USER_DATA, null));
            type = JSONData.getString(userPrefsJO, "lastName");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return type;
    }

    public String getUserEmail() {
        String emailID = "";
        try {
            JSONObject userPrefsJO = new JSONObject(context.getSharedPreferences(SAVE_USER_DATA, Context.MODE_PRIVATE).getString(USER_DATA, null));
            emailID = JSONData.getString(userPrefsJO, "email");

        } catch (JSONException e) {
            e.printStackTrace();
        }
        return emailID;
    }

    public String getUserMobile() {
        String mobileNumber = "";
        try {
            JSONObject userPrefsJO = new JSONObject(context.getSharedPreferences(SAVE_USER_DATA, Context.MODE_PRIVATE).getString(USER_DATA, null));
            mobileNumber = JSONData.getString(userPrefsJO, "mobile");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return mobileNumber;
    }


    /**
     * Picks the phone number to use from the "mobiles" array and normalises it with
     * getTrimmedMobile.
     */
    public String getUserMobiles() {
        String phone = "";
        try {
            JSONObject userPrefsJO = new JSONObject(context.getSharedPreferences(SAVE_USER_DATA, Context.MODE_PRIVATE).getString(USER_DATA, null));
            JSONArray mobiles = JSONData.getJSONArray(userPrefsJO, "mobiles");

            // The first number is the fallback; a primary number wins.
            for (int i = 0; i < mobiles.length(); i++) {
                if(i == 0){
                    phone = getTrimmedMobile(JSONData.getString(mobiles.getJSONObject(i), "mobile").trim(),JSONData.getString(mobiles.getJSONObject(i), "country_code").trim());
                   if(JSONData.getBoolean(mobiles.getJSONObject(0), "is_primary"))
                   return phone;
                }
                else if(JSONData.getBoolean(mobiles.getJSONObject(i), "is_primary")){
                  return getTrimmedMobile(JSONData.getString(mobiles.getJSONObject(i), "mobile").trim(),JSONData.getString(mobiles.getJSONObject(i), "country_code").trim());
                }
            }
        }catch (JSONException e) {
            e.printStackTrace();
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        return phone;
    }

    /**
     * The loop visits every address, so the last entry's "line2" wins; an empty address book gives
     * "".
     */
    public String getUserCity() {
        String city = "";
        try {
            JSONObject userPrefsJO = new JSONObject(context.getSharedPreferences(SAVE_USER_DATA, Context.MODE_PRIVATE).getString(USER_DATA, null));
            JSONArray addressBook = JSONData.getJSONArray(userPrefsJO, "addressBook");
            for (int i = 0; i < addressBook.length(); i++) {
                city = JSONData.getString(addressBook.getJSONObject(i), "line2");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return city;
    }

    /**
     * Removes spaces, keeps the last 10 characters, strips every '0' and '+' from the country
     * code, then puts the code in front. E.g. phone "0 98765 43210" becomes "09876543210" and then
     * "9876543210", code "+091" becomes "91", and the result is "919876543210".
     */
    private String getTrimmedMobile(String phone, String code) {
        phone = phone.replace(" ","");
        if(phone.length()>10) {
            phone = phone.substring(phone.length() - 10);
        }
        if(code.contains("0")) code = code.replace("0","");
        if(code.contains("+")) code = code.replace("+","");

        return code+ phone;
    }

    public String getUserEmails() {
        String emailID = "";
        try {
            JSONObject userPrefsJO = new JSONObject(context.getSharedPreferences(SAVE_USER_DATA, Context.MODE_PRIVATE).getString(USER_DATA, null));
            JSONData.getJSONObject(userPrefsJO, "user");
            JSONArray emails = JSONData.getJSONArray(userPrefsJO, "emails");

            // The first e-mail is the fallback; a primary e-mail wins.
            for (int i = 0; i < emails.length(); i++) {
                if(i == 0){
                    emailID = JSONData.getString(emails.getJSONObject(i), "email");
                    if(JSONData.getBoolean(emails.getJSONObject(0), "is_primary"))
                        return emailID;
                }
                else if(JSONData.getBoolean(emails.getJSONObject(i), "is_primary")){
                    return JSONData.getString(emails.getJSONObject(i), "email");
                }

            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return emailID;
    }

    /**
     * Stored in the master-sync file, so clearMasterSync resets it to the epoch default.
     */
    public void saveMasterLastSyncDate(String timeDate) {
        SharedPreferences preferences = context.getSharedPreferences(SAVE_MASTER_SYNC, Context.MODE_PRIVATE);
        preferences.edit().putString(MASTER_SYNC_LAST_DATE, timeDate).commit();
    }

    public String getMasterLastSyncDate() {
        SharedPreferences pref = context.getSharedPreferences(SAVE_MASTER_SYNC, Context.MODE_PRIVATE);
        return pref.getString(MASTER_SYNC_LAST_DATE, DEFAULT_SYNC_TIME_ISO);
    }

    /**
     * Kept in the master-sync file as well, so clearMasterSync resets it too.
     */
    public void saveZoneSyncDate(String timeDate) {
        SharedPreferences preferences = context.getSharedPreferences(SAVE_MASTER_SYNC, Context.MODE_PRIVATE);
        preferences.edit().putString(ZONE_SYNC_LAST_DATE, timeDate).commit();
    }

    public String getZoneLastSyncDate() {
        SharedPreferences pref = context.getSharedPreferences(SAVE_MASTER_SYNC, Context.MODE_PRIVATE);
        return pref.getString(ZONE_SYNC_LAST_DATE, DEFAULT_SYNC_TIME_ISO);
    }

    /**
     * Writes through the Context argument rather than the field, using the shared zoneId key
     * inside the user-zone file.
     */
    public void saveUserZoneId(Context context, String sToken) {
        context.getSharedPreferences(USER_ZONE_ID, Context.MODE_PRIVATE).edit().putString(zoneId, sToken).commit();
    }

    public String getUserZoneId(Context context) {
        return context.getSharedPreferences(USER_ZONE_ID, Context.MODE_PRIVATE).getString(zoneId, null);
    }

    /**
     * Stores the shared zoneId key inside the file named by ZONE_ID, so clearZoneDataPref removes
     * it.
     */
    public void saveZoneId(Context context, String sToken) {
        context.getSharedPreferences(ZONE_ID, Context.MODE_PRIVATE).edit().putString(zoneId, sToken).commit();
    }

    public String getZoneId(Context context) {
        return context.getSharedPreferences(ZONE_ID, Context.MODE_PRIVATE).getString(zoneId, null);
    }

    public void saveZoneName(Context context, String sToken) {
        context.getSharedPreferences(ZONE_NAME, Context.MODE_PRIVATE).edit().putString(zonename, sToken).commit();
    }

    /**
     * Returns an empty string rather than null when no zone name is stored.
     */
    public String getZoneName(Context context) {
        return context.getSharedPreferences(ZONE_NAME, Context.MODE_PRIVATE).getString(zonename, "");
    }

    /**
     * The address is stored under the zonename key in the pickup-store file, so
     * clearPickupStorePrefs removes it and clearZoneDataPref does not.
     */
    public void savePickupAddress(Context context, String sAddress) {
        context.getSharedPreferences(SAVE_PICKUP_STORE, Context.MODE_PRIVATE).edit().putString(zonename, sAddress).commit();
    }

    public String getPickupAddress(Context context) {
        return context.getSharedPreferences(SAVE_PICKUP_STORE, Context.MODE_PRIVATE).getString(zonename, null);
    }

    /**
     * The flag lives in the pickup-store file too and is cleared along with the address.
     */
    public void saveIsDefZone(Context context, boolean isDefZone) {
        context.getSharedPreferences(SAVE_PICKUP_STORE, Context.MODE_PRIVATE).edit().putBoolean(isZoneDef, isDefZone).commit();
    }

    public boolean getIsDefZone(Context context) {
        return context.getSharedPreferences(SAVE_PICKUP_STORE, Context.MODE_PRIVATE).getBoolean(isZoneDef, false);
    }


    /**
     * Stored in the master-sync file next to the other sync dates.
     */
    public void saveTransactionLastSyncDate(String timeDate) {
        SharedPreferences preferences = context.getSharedPreferences(SAVE_MASTER_SYNC, Context.MODE_PRIVATE);
        preferences.edit().putString(TRANSACTION_SYNC_LAST_DATE, timeDate).commit();
    }

    public String getTransactionLastSyncDate() {
        SharedPreferences pref = context.getSharedPreferences(SAVE_MASTER_SYNC, Context.MODE_PRIVATE);
        return pref.getString(TRANSACTION_SYNC_LAST_DATE, DEFAULT_SYNC_TIME_ISO);
    }

    public void saveContactLastSyncDate(String timeDate) {
        SharedPreferences preferences = context.getSharedPreferences(SAVE_MASTER_SYNC, Context.MODE_PRIVATE);
        preferences.edit().putString(CONTACT_SYNC_LAST_DATE, timeDate).commit();
    }

    public String getContactLastSyncDate() {
        SharedPreferences pref = context.getSharedPreferences(SAVE_MASTER_SYNC, Context.MODE_PRIVATE);
        return pref.getString(CONTACT_SYNC_LAST_DATE, DEFAULT_SYNC_TIME_ISO);
    }

    /**
     * Stored in the price-list file, so clearPriceListDataPref resets only this date.
     */
    public void saveProductPriceSyncDate(String timeDate) {
        SharedPreferences preferences = context.getSharedPreferences(SAVE_PRICE_LIST_SYNC, Context.MODE_PRIVATE);
        preferences.edit().putString(PRODUCT_PRICE_SYNC_LAST_DATE, timeDate).commit();
    }

    public String getProductPriceSyncDate() {
        SharedPreferences pref = context.getSharedPreferences(SAVE_PRICE_LIST_SYNC, Context.MODE_PRIVATE);
        return pref.getString(PRODUCT_PRICE_SYNC_LAST_DATE, DEFAULT_SYNC_TIME_ISO);
    }

    public void saveProductItemSyncDate(String timeDate) {
        SharedPreferences preferences = context.getSharedPreferences(SAVE_PRODUCT_SYNC, Context.MODE_PRIVATE);
        preferences.edit().putString(PRODUCT_ITEM_SYNC_LAST_DATE, timeDate).commit();
    }

    public String getProductItemSyncDate() {
        SharedPreferences pref = context.getSharedPreferences(SAVE_PRODUCT_SYNC, Context.MODE_PRIVATE);
        return pref.getString(PRODUCT_ITEM_SYNC_LAST_DATE, DEFAULT_SYNC_TIME_ISO);
    }

    public void saveMyTransportLastSyncDate(String timeDate) {
        SharedPreferences preferences = context.getSharedPreferences(SAVE_MASTER_SYNC, Context.MODE_PRIVATE);
        preferences.edit().putString(My_TRANSPORT_SYNC_LAST_DATE, timeDate).commit();
    }

    public String getMyTransportLastSyncDate() {
        SharedPreferences pref = context.getSharedPreferences(SAVE_MASTER_SYNC, Context.MODE_PRIVATE);
        return pref.getString(My_TRANSPORT_SYNC_LAST_DATE, DEFAULT_SYNC_TIME_ISO);
    }

    /**
     * Stored in the product-sync file next to the product-item date, so clearProductDataPref
     * resets it.
     */
    public void saveShopListSyncDate(String timeDate) {
        SharedPreferences preferences = context.getSharedPreferences(SAVE_PRODUCT_SYNC, Context.MODE_PRIVATE);
        preferences.edit().putString(SHOP_SYNC_LAST_DATE, timeDate).commit();
    }

    public String getShopListSyncDate() {
        SharedPreferences pref = context.getSharedPreferences(SAVE_PRODUCT_SYNC, Context.MODE_PRIVATE);
        return pref.getString(SHOP_SYNC_LAST_DATE, DEFAULT_SYNC_TIME_ISO);
    }

    /**
     * Stored as epoch milliseconds; getPhoneContactSync returns 0 when nothing has been saved.
     */
    public void savePhoneContactSync(long millies) {
        SharedPreferences preferences = context.getSharedPreferences(PHONE_CONTACT_PREF, Context.MODE_PRIVATE);
        preferences.edit().putLong(PHONE_CONTACT_LAST_SYNC, millies).commit();
    }

    public long getPhoneContactSync() {
        SharedPreferences pref = context.getSharedPreferences(PHONE_CONTACT_PREF, Context.MODE_PRIVATE);
        return pref.getLong(PHONE_CONTACT_LAST_SYNC, 0);
    }

    /**
     * Shares the contactPref file, so clearPhoneContactPref resets it together with the contact
     * sync time.
     */
    public void saveFifteenSync(long millies) {
        SharedPreferences preferences = context.getSharedPreferences(PHONE_CONTACT_PREF, Context.MODE_PRIVATE);
        preferences.edit().putLong(PHONE_fiteen_SYNC, millies).commit();
    }

    public long getFifteenSync() {
        SharedPreferences pref = context.getSharedPreferences(PHONE_CONTACT_PREF, Context.MODE_PRIVATE);
        return pref.getLong(PHONE_fiteen_SYNC, 0);
    }

    /**
     * Stored in the master-sync file, so clearMasterSync resets it.
     */
    public void saveOrderListLastSyncDate(String timeDate) {
        SharedPreferences preferences = context.getSharedPreferences(SAVE_MASTER_SYNC, Context.MODE_PRIVATE);
        preferences.edit().putString(ORDERLIST_SYNC_LAST_DATE, timeDate).commit();
    }

    public String getOrderListLastSyncDate() {
        SharedPreferences pref = context.getSharedPreferences(SAVE_MASTER_SYNC, Context.MODE_PRIVATE);
        return pref.getString(ORDERLIST_SYNC_LAST_DATE, DEFAULT_SYNC_TIME_ISO);
    }

    public void saveFarmerListLastSyncDate(String timeDate) {
        SharedPreferences preferences = context.getSharedPreferences(SAVE_MASTER_SYNC, Context.MODE_PRIVATE);
        preferences.edit().putString(FARMER_ORDERLIST_SYNC_LAST_DATE, timeDate).commit();
    }

    public String getFarmerListLastSyncDate() {
        SharedPreferences pref = context.getSharedPreferences(SAVE_MASTER_SYNC, Context.MODE_PRIVATE);
        return pref.getString(FARMER_ORDERLIST_SYNC_LAST_DATE, DEFAULT_SYNC_TIME_ISO);
    }

    /**
     * Writes through the Context argument; clearUserPrefs never touches this file, so the value
     * survives a reset.
     */
    public void saveareaAdminId(Context context, String sToken) {
        context.getSharedPreferences(AREA_ADMIN_ID, Context.MODE_PRIVATE).edit().putString(AreaAdmin, sToken).commit();
    }

    public String getareaAdminId(Context context) {
        return context.getSharedPreferences(AREA_ADMIN_ID, Context.MODE_PRIVATE).getString(AreaAdmin, null);
    }

    public void saveShareParcentage(Context context, String sToken) {
        context.getSharedPreferences(SHARE_PERCENTAGE, Context.MODE_PRIVATE).edit().putString(sharePercentage, sToken).commit();
    }

    /**
     * Returns null when nothing is stored; the value is a string and is not parsed here.
     */
    public String getShareParcentage(Context context) {
        return context.getSharedPreferences(SHARE_PERCENTAGE, Context.MODE_PRIVATE).getString(sharePercentage, null);
    }

    /**
     * Uses the sharePercentage key but in the COD file, so it does not overwrite the
     * share-percentage string; it defaults to false.
     */
    public void saveIsCODAvailable(Context context, boolean sToken) {
        context.getSharedPreferences(COD_AVAILABLE, Context.MODE_PRIVATE).edit().putBoolean(sharePercentage, sToken).commit();
    }

    public boolean isCODAvailable(Context context) {
        return context.getSharedPreferences(COD_AVAILABLE, Context.MODE_PRIVATE).getBoolean(sharePercentage,false);
    }

    /**
     * Copies the chat endpoint and the current user name, id and token into the chat library. The
     * endpoint comes from the system property organic.chat, with a built-in default. The user data
     * and token should already be saved, or empty or old values are copied.
     */
    public void setChatPref(){
        ChatPrefences.saveChatApi(context,System.getProperty("organic.chat", "https://www.chat-service.example/"));
        ChatPrefences.saveUserName(context,getUserName());
        ChatPrefences.saveUserId(context,getUserId());
        ChatPrefences.saveToken(context,getToken());
    }
    /**
     * Two separate commits: a reader that runs between them can see the new id next to the old
     * name.
     */
    public void saveInventoryZone(String Id,String name) {
        context.getSharedPreferences(INVENTORY_ZONE_PREF, Context.MODE_PRIVATE).edit().putString(inventoryZoneId, Id).commit();
        context.getSharedPreferences(INVENTORY_ZONE_PREF, Context.MODE_PRIVATE).edit().putString(inventoryZoneName, name).commit();
    }

    public void saveInventoryFarmer(String id,String name) {
        context.getSharedPreferences(INVENTORY_ZONE_PREF, Context.MODE_PRIVATE).edit().putString(inventoryFarmerId, id).commit();
        context.getSharedPreferences(INVENTORY_ZONE_PREF, Context.MODE_PRIVATE).edit().putString(inventoryFarmerName, name).commit();
    }

    /**
     * Returns null until saveInventoryZone has run, or after clearUserPrefs wipes the inventory
     * file.
     */
    public String getInventoryZone() {
        return context.getSharedPreferences(INVENTORY_ZONE_PREF, Context.MODE_PRIVATE).getString(inventoryZoneName, null);
    }
    public String getInventoryZoneId() {
        return context.getSharedPreferences(INVENTORY_ZONE_PREF, Context.MODE_PRIVATE).getString(inventoryZoneId, null);
    }

    public String getInventoryFarmerId() {
        return context.getSharedPreferences(INVENTORY_ZONE_PREF, Context.MODE_PRIVATE).getString(inventoryFarmerId, null);
    }

    public String getInventoryFarmer() {
        return context.getSharedPreferences(INVENTORY_ZONE_PREF, Context.MODE_PRIVATE).getString(inventoryFarmerName, null);
    }

    /**
     * Both contact-access flags default to false, so a user who was never asked reads as neither
     * allowed nor skipped.
     */
    public void saveContactAccessPerm(boolean accessPerm) {
        context.getSharedPreferences(CONTACT_ACCESS, Context.MODE_PRIVATE).edit().putBoolean(CONTACT_ACCESS_ALLOWED, accessPerm).commit();
    }

    public boolean getContactAccessPerm() {
        return context.getSharedPreferences(CONTACT_ACCESS, Context.MODE_PRIVATE).getBoolean(CONTACT_ACCESS_ALLOWED, false);
    }

    public void saveContactAccessSkipped(boolean isSkipped) {
        context.getSharedPreferences(CONTACT_ACCESS, Context.MODE_PRIVATE).edit().putBoolean(CONTACT_ACCESS_SKIPPED, isSkipped).commit();
    }

    public boolean getContactAccessSkipped() {
        return context.getSharedPreferences(CONTACT_ACCESS, Context.MODE_PRIVATE).getBoolean(CONTACT_ACCESS_SKIPPED, false);
    }

    /**
     * Reads the count and writes it back plus one, so the first call stores 1; clearUserPrefs
     * resets it to 0 through clearContactAccessPrefs.
     */
    public void saveAppOpened() {
        int count = getAppOpenCount();
        context.getSharedPreferences(CONTACT_ACCESS, Context.MODE_PRIVATE).edit().putInt(APP_OPEN_COUNT, ++count).commit();
    }

    /**
     * Returns 0 before the first saveAppOpened call.
     */
    public int getAppOpenCount() {
        return context.getSharedPreferences(CONTACT_ACCESS, Context.MODE_PRIVATE).getInt(APP_OPEN_COUNT, 0);
    }

}
