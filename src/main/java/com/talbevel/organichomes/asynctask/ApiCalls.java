/*
 * Wraps the app's server endpoints in methods that each build a Volley JsonObjectRequest, show a
 * progress dialog, and report back through an OnApiCalled callback with onSuccess or onError. Each
 * Volley request is handed to setRetryPolicy, which lazily creates one static RequestQueue and
 * enqueues it, and most requests attach the JWT and device headers built by getAuthentication.
 * Response listeners read the server status from a "code" string, or from a boolean "flag" for the
 * api/v1 endpoints, and most of them first pass the response to isTokenExpire, which clears the
 * session and suppresses both callbacks when the server reports an expired token or a blocked
 * user. Sync methods write the returned lists into the local database adapters and store the
 * server's lastSyncDate in preferences, so the next call sends it back and receives only changes.
 * The one path outside Volley, RegisterAWS, posts the push token through JSONParser on an
 * AsyncTask thread.
 */
package com.talbevel.organichomes.asynctask;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.provider.Settings;
import android.support.v4.content.LocalBroadcastManager;
import android.util.Log;
import android.widget.Toast;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;
import com.talbevel.organichomes.BaseAppClass;
import com.talbevel.organichomes.R;
import com.talbevel.organichomes.db.AddressesDbAdapter;
import com.talbevel.organichomes.db.BaseDatabaseAdapter;
import com.talbevel.organichomes.db.FarmerDbAdapter;
import com.talbevel.organichomes.db.MasterDbAdapter;
import com.talbevel.organichomes.db.MyInventoryDbAdapter;
import com.talbevel.organichomes.db.OrderDbAdapter;
import com.talbevel.organichomes.db.ProductCategoryDbAdapter;
import com.talbevel.organichomes.db.ProductDbAdapter;
import com.talbevel.organichomes.db.ShopListDbAdapter;
import com.talbevel.organichomes.db.SiUnitDbAdapter;
import com.talbevel.organichomes.db.ZoneDbAdapter;
import com.talbevel.organichomes.util.AlertDialogAndIntents;
import com.talbevel.organichomes.util.AppConstant;
import com.talbevel.organichomes.util.AppPreference;
import com.talbevel.organichomes.util.CustomProgressDialog;
import com.talbevel.organichomes.util.JSONData;
import com.talbevel.organichomes.util.JSONParser;
import com.example.appversion.util.AppVersionPreferences;
import com.google.firebase.iid.FirebaseInstanceId;

import java.io.IOException;
import java.sql.SQLException;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ApiCalls {

    /**
     * Base URL for every Volley request here and for callAwsApi, read once when the class loads
     * from the organic.api system property, with a built-in host as the fallback. Each method
     * joins it to an endpoint path by plain string concatenation, so no separator is inserted
     * between the two.
     */
    public static final String api = System.getProperty("organic.api", "https://www.produce-market.example/");

    /**
     * Value sent in the Device_Type header by getAuthentication on every request that overrides
     * getHeaders.
     */
    private final String HEADER_DEVICE_ANDROID = "Android";

    final String api_upload_file = "upload-files";

    /**
     * Relative endpoint paths. Paths that start with a slash and paths that do not are both
     * concatenated to api unchanged, so the final URL keeps whatever separator results from the
     * two strings.
     */
    private final String login_user = "device/v1/auth/login";
    private final String forgot_password = "device/v1/auth/send-forget-password-verification";
    private final String change_password = "device/v1/user/change-password";
    private final String authorize_user = "device/v1/auth/register";
    private final String update_profile = "device/v1/user/update-profile";
    private final String reset_password = "device/v1/auth/reset-password";
    private final String api_change_userType = "device/v1/user/change-type";
    private final String send_verification = "device/v1/auth/verify";
    private final String resend_verification = "device/v1/auth/resend-verification";
    private final String api_master_sync_request = "device/v1/master/sync";
    private final String api_delete_file = "remove-files";
    private final String api_get_country = "/api/v1/country-list";
    private final String api_get_state = "/api/v1/state-list";
    private final String api_get_city = "/api/v1/city-list";
    private final String api_get_bus_list = "device/v1/transport-vehicle/area-search";
    private final String api_transport_cost = "device/v1/order/transport-cost";
    private final String api_farmer_paginate = "device/v1/user/paginate";
    /**
     * Ends with a slash because updateStockApi appends the product id to it and sends a PUT to the
     * combined path.
     */
    private String api_update_stock = "device/v1/product-inventory/";
    private String api_farmer_by_product = "device/v1/product/list-farmer-prices";
    private String api_order_status = "device/v1/order/update-status-multiple";
    private final String api_logout  = "device/v1/user/remove-endpoint-arn";

    private static String api_save_endpoint_arn = "device/v1/user/update-profile";
    /**
     * Target of callAwsApi, which posts through JSONParser rather than Volley, so the
     * getAuthentication headers are not built for this call in this class.
     */
    private static String api_save_endpoint_arn_new = "device/v1/user/add-endpoint-arn";
    static final String api_upload_profile = "upload-files";
    private static final String transportList = "device/v1/transport-vehicle/area-zone-vehicle";
    /**
     * Ends with a slash because transportDetailsHttpCall appends the bus id and issues a GET with
     * no body.
     */
    private static final String transportDetails = "device/v1/transport-vehicle/transporter/";
    private static final String api_update_order_status = "device/v1/order/update-sales-purchase-status";
    private static final String api_transport_order_list = "device/v1/order/list-transport-orders";
    private static final String searchList = "/api/v1/search/list";
    private static final String shopProductList = "/api/v1/shopProduct/list";
    /**
     * Shop list sync path used by shopListHttpCall; its response also carries the product,
     * category, favourite and cart data that that method writes locally.
     */
    private static final String shopList = "device/v1/product-inventory/sync";
    private static final String api_farmer_order_list = "device/v1/order/list-farmer-orders";
    private static final String product_price_sync = "device/v1/product-price/sync-prices";
    private static final String product_category_item = "device/v1/product/sync-product-with-category";
    /**
     * Ends with a slash; farmerProductListHttpCall appends the farmer id and sends a GET without a
     * body.
     */
    private static final String farmerProductList = "device/v1/farmer/inventory/";
    private static final String product_add_to_fev = "device/v1/product-favourite/favourite";
    private static final String api_send_sms = "device/v1/user-contact/send-inventory-notification";

    private static final String farmerList = "device/v1/farmer/near-by";
    private static final String deleteInventory = "api/v1/delete/inventory";
    /**
     * Package-visible rather than private, so code in the same package can build the contact sync
     * URL from it.
     */
    static final String addContact = "device/v1/user-contact/sync-contact-book";
    private static final String product_remove_form_fev = "device/v1/product-favourite/delete";
    private static final String api_cancelOrder = "device/v1/order/cancel";

    private static final String orderReport = "api/v1/order/report";
    private static final String api_feedback = "send-contact-notification";

    /**
     * Zone sync path used by zoneSyncApi, whose response list is upserted into the zone table.
     */
    private static final String api_zone_sync = "device/v1/zone/sync";

    /**
     * Paginated inventory path used only by inventoryLocalAdmin, which hands the response data
     * straight to the caller instead of writing it locally.
     */
    private static final String area_admin_inventory = "device/v1/product/paginate-with-price";

    /**
     * Package-visible path for two-way transport vehicle sync, available to code in the same
     * package.
     */
    static final String myTransportList = "device/v1/transport-vehicle/two-way-sync";
    private static final String api_cart_list = "device/v1/cart/list";
    private static final String api_create_order= "device/v1/order/create";
    private static final String api_add_to_cart= "device/v1/cart/upsert";
    private static final String api_remove_cart_item= "device/v1/cart/remove";
    private static final String orderList = "device/v1/order/list";
    private static final String deleteAddress = "device/v1/user/remove-addressBook";
    private static final String updateAddress = "device/v1/user/update-addressBook";
    private static final String addAddress = "/api/v1/add/address";
    private static final String addressList = "device/v1/user/addressBook-list";
    /**
     * Used by checkIsInZoneCall; any non-OK code from this endpoint is turned into the localized
     * out-of-zone message.
     */
    private static final String checkAddressZone = "device/v1/zone/get-zone-from-location";

    /**
     * Fixed message passed to onError by every Volley error listener in this class, whatever the
     * VolleyError was (timeout, no connection, or an HTTP error status). It is a literal, not a
     * string resource, so it is not translated.
     */
    private static final String serverErrorMessage = "Seems something went wrong.Please try again.";
    /**
     * Lazily created single instance handed out by getInstance.
     */
    private static ApiCalls mInstance;
    /**
     * One request queue shared by all requests from this class; it is static, so it survives
     * across instances, and it is created on the first setRetryPolicy call.
     */
    private static RequestQueue mRequestQueue;

    /**
     * Returns the shared instance, creating it on first use. Instances hold only constant endpoint
     * strings, and the queue lives in a static field, so every caller ends up sending through the
     * same RequestQueue.
     */
    public static ApiCalls getInstance() {

        if (mInstance == null) {
            mInstance = new ApiCalls();
        }
        return mInstance;
    }

    /**
     * Compares a response code with the request_code_ok string resource, ignoring case; for
     * example a code differing from the resource only in letter case still counts as success. The
     * code must not be null, because equalsIgnoreCase is called on it.
     */
    static boolean getFlag(Context context, String code) {
        if (code.equalsIgnoreCase(context.getString(R.string.request_code_ok))) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Builds the header map returned by every getHeaders override. A logged-in user with token
     * "abc" gets "Authorization: JWT abc"; a logged-out user gets no Authorization entry, but the
     * device type, app version and preferred language headers are always included.
     */
    private HashMap<String, String> getAuthentication() {
        HashMap<String, String> params = new HashMap<>();

        // The token is only attached when the preferences report a logged-in user and hold a
        // non-null token, so requests made before login carry no Authorization header.
        if (BaseAppClass.getPreferences().isUserLoggedIn() && BaseAppClass.getPreferences().getToken() != null && BaseAppClass.getPreferences().getToken() != null) {
            params.put("Authorization", "JWT " + BaseAppClass.getPreferences().getToken());
        }
        params.put("Device_Type", HEADER_DEVICE_ANDROID);
        // The app version name is read from AppVersionPreferences through the application
        // instance, so the header does not depend on which Activity started the request.
        params.put("Device_Version", AppVersionPreferences.getCurrentVersionName(BaseAppClass.getInstance()));
        params.put("preferredLang",BaseAppClass.getPreferences().getPreferLanguage());
        return params;
    }

    /**
     * Returns true when the response code matches the token_expired or blocked string resource,
     * after showing the server message as a toast, clearing preference data and every local table,
     * and opening the splash screen. Callers use a true result to skip both onSuccess and onError,
     * so the user is sent back to the start instead of seeing a normal reply.
     */
    private boolean isTokenExpire(final Context context, JSONObject response) {
        // Starts empty so a response without a readable code falls through to false and the caller
        // handles it as an ordinary response.
        String code = "";
        try {
            code = JSONData.getString(response, context.getString(R.string.code));
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Both an expired token and a blocked account are handled the same way, by ending the
        // local session.
        if (code.equalsIgnoreCase(context.getString(R.string.token_expired)) || code.equalsIgnoreCase(context.getString(R.string.blocked))) {
            try {
                Toast.makeText(context, JSONData.getString(response, context.getString(R.string.message)), Toast.LENGTH_LONG).show();
                // Preference data is cleared before the database so both stores are empty before
                // the splash screen starts; the splash navigation needs context to be an Activity,
                // and any exception inside this block is only printed while the method still
                // returns true.
                AppConstant.clearData(true);
                BaseDatabaseAdapter baseDatabaseAdapter = new BaseDatabaseAdapter(context);
                try {
                    baseDatabaseAdapter.open();
                    baseDatabaseAdapter.clearTableData();
                    baseDatabaseAdapter.close();
                } catch (SQLException e) {
                    e.printStackTrace();
                }
                // Runs last, after all local state has been wiped, so the next screen starts from
                // an empty session.
                AppConstant.startSplashActivity((Activity) context);
            } catch (Exception e) {
                e.printStackTrace();
            }

            return true;
        }
        return false;
    }



    /**
     * Applies the retry policy and enqueues the request; every Volley call in this class ends
     * here, so this is the only place the request queue is created or used. The queue is built
     * from the application context so it does not keep a reference to the calling Activity alive.
     */
    private void setRetryPolicy(Context context, JsonObjectRequest request) {
        // Initial timeout of 0 ms with Volley's default retry count and backoff multiplier;
        // Volley's default HttpURLConnection stack passes the timeout to the connection, where
        // zero means waiting without a time limit.
        request.setRetryPolicy(new DefaultRetryPolicy(0,
                DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        // Lazy creation of the shared queue on the first request; later calls reuse it.
        if (mRequestQueue == null) {
            mRequestQueue = Volley.newRequestQueue(context.getApplicationContext());
        }
        // Volley delivers the response and error listeners of queued requests on the main thread,
        // so the callbacks and database writes in the listeners below run there.
        mRequestQueue.add(request);
    }

    /**
     * Sign up user
     */
    public void signUpHttpCall(final Context context, final JSONObject jsonObject, final OnApiCalled onApiCall) throws IOException {
        // Posts the registration JSON. There is no isTokenExpire check because the user has no
        // session yet. onSuccess receives the whole response as a string and onError receives only
        // the server's message field.
        final CustomProgressDialog dialog = new CustomProgressDialog(1, context).createProgressBar();
        // A non-cancelable dialog cannot be closed with the back key, so it stays up until one of
        // the two listeners dismisses it.
        dialog.setCancelable(false);
        dialog.show();

        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.POST, api + authorize_user, jsonObject, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                // getFlag decides success from the response's code field; any other code,
                // including a missing one, goes to onError.
                if (getFlag(context, JSONData.getString(response, context.getString(R.string.code)))) {
                    try {
                        // The try block only catches exceptions thrown by the caller's onSuccess,
                        // so a failure there is printed and the dialog is still dismissed below.
                        onApiCall.onSuccess(response.toString());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    onApiCall.onError(JSONData.getString(response, context.getString(R.string.message)));
                }
                // The dialog is dismissed after the callback has run, so whatever the callback
                // opens appears while the progress dialog is still on screen.
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }

            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Transport and HTTP-status failures all map to the same fixed message; the
                // VolleyError details are not passed on.
                onApiCall.onError(serverErrorMessage);
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
            }
        }) {
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {

                // Headers are rebuilt for each request, so a token saved after login is picked up
                // by later requests without recreating them.
                return getAuthentication();
            }
        };
        // Enqueues the request; nothing is sent until this call.
        setRetryPolicy(context, jsonObjectRequest);
    }

	/* log in the user*/

    public void loginHttpCall(final Context context, JSONObject jsonObject, final OnApiCalled onApiCall) throws IOException {

        // Posts the login JSON without an isTokenExpire check. On success the user's addressBook
        // from data.user is stored in the address table before onSuccess gets the full response,
        // so the caller can read addresses locally right away. On failure onError gets the entire
        // response JSON as a string, not just the message.
        final CustomProgressDialog dialog = new CustomProgressDialog(1, context).createProgressBar();
        dialog.setCancelable(false);
        dialog.show();

        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.POST, api + login_user, jsonObject, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                if (getFlag(context, JSONData.getString(response, context.getString(R.string.code)))) {
                    try {
                        // The response shape expected here is data.user.addressBook; the user
                        // object is only used for the address list in this method.
                        JSONObject data = JSONData.getJSONObject(response, "data");
                        JSONObject user = JSONData.getJSONObject(data, "user");

                        AddressesDbAdapter addressesDbAdapter = new AddressesDbAdapter(context);
                        try {
                            addressesDbAdapter.open();
                            // An empty addressBook leaves the address table untouched; a
                            // SQLException while opening or writing is printed and login still
                            // reports success.
                            if (JSONData.getJSONArray(user, "addressBook").length() > 0) {
                                addressesDbAdapter.insUpdate(JSONData.getJSONArray(user, "addressBook"));
                            }
                            addressesDbAdapter.close();
                        } catch (SQLException e) {
                            e.printStackTrace();
                        }
                        onApiCall.onSuccess(response.toString());

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    // Unlike most methods, the error callback gets the whole response, so callers
                    // parse the code and message from it themselves.
                    onApiCall.onError(response.toString());
                }

                if (dialog.isShowing()) {
                    dialog.dismiss();
                }

            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {

                onApiCall.onError(serverErrorMessage);

                if (dialog.isShowing()) {
                    dialog.dismiss();
                }

            }
        }) {
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {

                return getAuthentication();
            }
        };
        setRetryPolicy(context, jsonObjectRequest);
    }

    /**
     * Forgot Password call
     */
    public void forgotPasswordCall(final Context context, JSONObject jsonObject, final OnApiCalled onApiCall) {

        // Posts the forgot-password request with no token check. onSuccess receives only the
        // response's data field as a string, and onError the message field.
        final CustomProgressDialog dialog = new CustomProgressDialog(1, context).createProgressBar();
        dialog.setCancelable(false);
        dialog.show();

        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.POST, api + forgot_password, jsonObject, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {

                if (getFlag(context, JSONData.getString(response, context.getString(R.string.code)))) {
                    try {
                        // Only the data field is forwarded; the caller never sees the code or
                        // message on success.
                        onApiCall.onSuccess(JSONData.getString(response, context.getString(R.string.data)));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    onApiCall.onError(JSONData.getString(response, context.getString(R.string.message)));
                }

                if (dialog.isShowing()) {
                    dialog.dismiss();
                }

            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {

                onApiCall.onError(serverErrorMessage);

                if (dialog.isShowing()) {
                    dialog.dismiss();
                }


            }
        }) {
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {

                return getAuthentication();
            }
        };
        setRetryPolicy(context, jsonObjectRequest);
    }

    /**
     * Change password
     *
     * @param context
     * @param progress
     * @param jsonObject
     * @throws IOException
     */
    public void changePasswordHttpCall(final Context context, boolean progress, JSONObject jsonObject, final OnApiCalled onApiCall) throws IOException {
        // Posts a password change for a signed-in user. The dialog is created in every case but
        // shown only when progress is true; the isShowing guard in the listeners covers the case
        // where it never appeared. On success the caller gets the server's message, not the data.
        final CustomProgressDialog dialog = new CustomProgressDialog(1, context).createProgressBar();
        dialog.setCancelable(false);
        if (progress)
            dialog.show();

        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.POST, api + change_password, jsonObject, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {

                // An expired or blocked session is handled entirely by isTokenExpire, and in that
                // case neither callback runs.
                if (!isTokenExpire(context, response)) {
                    if (getFlag(context, JSONData.getString(response, context.getString(R.string.code)))) {
                        try {
                            onApiCall.onSuccess(JSONData.getString(response, context.getString(R.string.message)));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        onApiCall.onError(JSONData.getString(response, context.getString(R.string.message)));
                    }
                }
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                onApiCall.onError(serverErrorMessage);
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }

            }
        }) {
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {

                return getAuthentication();
            }
        };
        setRetryPolicy(context, jsonObjectRequest);
    }

    /**
     * Resend verification code to the user
     */
    public void resendVerificationHttpCall(final Context context, final JSONObject jsonObject, final OnApiCalled onApiCall) throws IOException {
        // Asks the server to resend the verification code. onSuccess gets the full response string
        // and onError only the message.
        final CustomProgressDialog dialog = new CustomProgressDialog(1, context).createProgressBar();
        dialog.setCancelable(false);
        dialog.show();
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.POST, api + resend_verification, jsonObject, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {

                // The session check applies here too, even though the call is part of
                // verification; with no session it returns false and the response is handled
                // normally.
                if (!isTokenExpire(context, response)) {
                    if (getFlag(context, JSONData.getString(response, context.getString(R.string.code)))) {
                        try {
                            onApiCall.onSuccess(response.toString());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        onApiCall.onError(JSONData.getString(response, context.getString(R.string.message)));
                    }
                }
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }

            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                onApiCall.onError(serverErrorMessage);
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
            }
        }) {
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                return getAuthentication();
            }
        };
        setRetryPolicy(context, jsonObjectRequest);
    }

    /**
     * check for otp and verify
     */
    public void checkOtpApiCall(final Context context, final JSONObject jsonObject, final OnApiCalled onApiCall) {
        // Submits the entered code to the verify endpoint. onSuccess receives the whole response,
        // so the caller can read any user or token data it carries.
        final CustomProgressDialog dialog = new CustomProgressDialog(1, context).createProgressBar();
        dialog.setCancelable(false);
        dialog.show();

        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.POST, api + send_verification, jsonObject, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {

                if (!isTokenExpire(context, response)) {
                    if (getFlag(context, JSONData.getString(response, context.getString(R.string.code)))) {
                        try {
                            onApiCall.onSuccess(response.toString());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        onApiCall.onError(JSONData.getString(response, context.getString(R.string.message)));
                    }
                }
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }

            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {

                onApiCall.onError(serverErrorMessage);
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }


            }
        }) {
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                return getAuthentication();
            }
        };
        setRetryPolicy(context, jsonObjectRequest);
    }

    /**
     * Reset password call
     */
    public void resetPassword(final Context context, final JSONObject jsonObject, final OnApiCalled onApiCall) {
        // Posts the new password to the reset endpoint. Callback payloads follow the same pattern
        // as the verification calls: full response on success, message field on failure.
        final CustomProgressDialog dialog = new CustomProgressDialog(1, context).createProgressBar();
        dialog.setCancelable(false);
        dialog.show();
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.POST, api + reset_password, jsonObject, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {

                if (!isTokenExpire(context, response)) {
                    if (getFlag(context, JSONData.getString(response, context.getString(R.string.code)))) {
                        try {
                            onApiCall.onSuccess(response.toString());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        onApiCall.onError(JSONData.getString(response, context.getString(R.string.message)));
                    }
                }
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }

            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {

                onApiCall.onError(serverErrorMessage);
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }

            }
        }) {
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                return getAuthentication();
            }
        };
        setRetryPolicy(context, jsonObjectRequest);
    }

    /**
     * Master sync call
     */
    public void MasterSyncCall(final Context context, boolean progress, JSONObject params, final OnApiCalled onApiCall) {

        // Pulls master data from the server and applies it locally in a fixed order: zone admin
        // and pickup settings, primary address, default-zone flag, zone id, cart count, master
        // rows, master deletions, master sync date, then SI units. Any exception after the first
        // write is printed, and onSuccess is skipped, leaving earlier writes in place.
        final CustomProgressDialog dialog = new CustomProgressDialog(1, context).createProgressBar();
        dialog.setCancelable(false);
        if (progress)
            dialog.show();

        // With no caller params, a body is built that asks for nine master codes plus SI units,
        // the preferred language and the stored master sync date; caller-supplied params are sent
        // unchanged, and none of these keys are added to them.
        if (params == null) {
            params = new JSONObject();
            JSONArray codeArray = new JSONArray();
            codeArray.put("LANGUAGE");
            codeArray.put("UOM");
            codeArray.put("MODE_OF_PAYMENT");
            codeArray.put("SALES_ORDER_STATUS");
            codeArray.put("PURCHASE_ORDER_STATUS");
            codeArray.put("SETTINGS");
            codeArray.put("SHOP_MESSAGE");
            // The code string is sent exactly as written, because the server matches it by value.
            codeArray.put("ANDORID_APP_VERSION");
            codeArray.put("APP_MESSAGES");
            try {
                params.put("code", codeArray);
                params.put("isGetSiUnit", true);
                params.put("preferredLang", BaseAppClass.getPreferences().getPreferLanguage());
                // The stored sync date lets the server return only changes; the epoch value makes
                // it return everything, which is why the master table is reset below in that case.
                params.put("lastSyncDate", BaseAppClass.getPreferences().getMasterLastSyncDate());
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.POST, api + api_master_sync_request, params, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {

                if (!isTokenExpire(context, response)) {
                    if (getFlag(context, JSONData.getString(response, context.getString(R.string.code)))) {
                        try {
                            JSONObject data = JSONData.getJSONObject(response, "data");
                            JSONArray list = JSONData.getJSONArray(data, "list");
                            JSONArray siUnits = JSONData.getJSONArray(data, "siUnits");
                            JSONArray deleteList = JSONData.getJSONArray(data, "deletedMasterData");

                            // The primary address may be missing, so the def-null getter is used
                            // and the address block below runs only when the server sent one.
                            JSONObject address = JSONData.getJSONObjectDefNull(data, "userPrimaryAddress");
                            JSONObject zoneAdmin = JSONData.getJSONObject(data, "zoneAdmin");
                            JSONObject assignee = JSONData.getJSONObject(zoneAdmin, "assignee");

                            // The pickup address, area admin id, share percentage and COD flag are
                            // saved only when zoneAdmin has an assignee; otherwise the previously
                            // saved values stay.
                            if (JSONData.getJSONObjectDefNull(JSONData.getJSONObject(data, "zoneAdmin"), "assignee") != null) {
                                BaseAppClass.getPreferences().savePickupAddress(context, JSONData.getJSONObject(zoneAdmin, "assignee").toString());
                                BaseAppClass.getPreferences().saveareaAdminId(context, JSONData.getString(assignee, "id"));
                                BaseAppClass.getPreferences().saveShareParcentage(context, JSONData.getString(zoneAdmin, "sharePercentage"));
                                BaseAppClass.getPreferences().saveIsCODAvailable(context, JSONData.getBoolean(zoneAdmin, "isCodEnable"));
                            }

                            // When the new primary address is not the one currently marked
                            // default, the shop list sync date is moved back to the epoch and the
                            // shop table is reset, so the next shopListHttpCall downloads the full
                            // list for the new address; inventoryProductListHttpCall also holds
                            // its price sync date at the epoch while this is the case.
                            if (address != null) {
                                // a failure while storing the primary address does not stop the rest of the sync
                                try {
                                    AddressesDbAdapter addressesDbAdapter = new AddressesDbAdapter(context);
                                    addressesDbAdapter.open();

                                    if (!addressesDbAdapter.isDefaultAddress(JSONData.getString(address, "addressId"))) {
                                        BaseAppClass.getPreferences().saveShopListSyncDate("1970-01-01T00:00:00.000Z");
                                        addressesDbAdapter.resetTable("shop");
                                    }
                                    addressesDbAdapter.insUpdate(address);
                                    addressesDbAdapter.close();
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }

                            // Missing isReturnDefaultZone is stored as false.
                            BaseAppClass.getPreferences().saveIsDefZone(context, JSONData.getBooleanDefFalse(zoneAdmin, "isReturnDefaultZone"));
                            // The zone id is only overwritten when the server sends one, so a
                            // response without it keeps the previous zone.
                            if (zoneAdmin.has("id")) {
                                BaseAppClass.getPreferences().saveUserZoneId(context, JSONData.getString(zoneAdmin, "id"));
                            }

                            // The cart count comes from this sync, so badge values reflect the
                            // server after every master sync.
                            BaseAppClass.getPreferences().saveCartCount(context, JSONData.getInt(data, "userCartCount"));

                            //Insert Master Data//
                            MasterDbAdapter masterDbAdapter = new MasterDbAdapter(context);
                            masterDbAdapter.open();

                            // This check reads the sync date saved by the previous run; it must
                            // come before saveMasterLastSyncDate further down, or the full-resync
                            // reset would never see the epoch value.
                            if (BaseAppClass.getPreferences().getMasterLastSyncDate().equalsIgnoreCase("1970-01-01T00:00:00.000Z")) {
                                masterDbAdapter.resetTable("master");
                            }
                            // New and changed master rows are upserted first and deletions applied
                            // afterwards.
                            masterDbAdapter.insUpdate(list);
                            //Delete Master data//
                            if (deleteList != null) {
                                masterDbAdapter.deleteItem(deleteList);
                            }
                            // The new sync date is saved only after the master writes succeed, so
                            // a failure in them keeps the old date and the next call requests the
                            // same changes again.
                            BaseAppClass.getPreferences().saveMasterLastSyncDate(JSONData.getString(data, "lastSyncDate"));
                            masterDbAdapter.close();

                            // SI units are written after the master data and are not reset; the
                            // array is upserted as received.
                            SiUnitDbAdapter siUnitDbAdapter = new SiUnitDbAdapter(context);
                            siUnitDbAdapter.open();
                            siUnitDbAdapter.insUpdate(siUnits);
                            siUnitDbAdapter.close();

                            // The caller receives the response's data field as a string after all
                            // local writes are done.
                            onApiCall.onSuccess(JSONData.getString(response, context.getString(R.string.data)));

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        onApiCall.onError(JSONData.getString(response, context.getString(R.string.message)));
                    }
                }
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }

            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {

                onApiCall.onError(serverErrorMessage);
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }

            }
        }) {
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                return getAuthentication();
            }
        };
        setRetryPolicy(context, jsonObjectRequest);
    }

    /**
     * get country list
     */
    public void getCountry(final Context context, JSONObject jsonObject, final OnApiCalled onApiCall) {
        // Posts to the country list endpoint. Like the other api/v1 endpoints, success is read
        // from a boolean flag field rather than the code; a missing or false flag goes to onError
        // with the message.
        final CustomProgressDialog dialog = new CustomProgressDialog(1, context).createProgressBar();
        dialog.setCancelable(false);
        dialog.show();
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.POST, api + api_get_country, jsonObject, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {

                if (!isTokenExpire(context, response)) {
                    // The negated check puts the failure case first; the outcome is the same as in
                    // getState and getCity.
                    if (!JSONData.getBoolean(response, context.getString(R.string.flag))) {
                        onApiCall.onError(JSONData.getString(response, context.getString(R.string.message)));
                    } else {
                        onApiCall.onSuccess(JSONData.getString(response, context.getString(R.string.data)));
                    }
                }
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {

                onApiCall.onError(serverErrorMessage);
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
            }
        }) {
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                return getAuthentication();
            }
        };
        setRetryPolicy(context, jsonObjectRequest);
    }

    /**
     * get state list
     */
    public void getState(final Context context, JSONObject jsonObject, final OnApiCalled onApiCall) {
        // Fetches states for the given body. On a true flag the caller gets the data field as a
        // string.
        final CustomProgressDialog dialog = new CustomProgressDialog(1, context).createProgressBar();
        dialog.setCancelable(false);
        dialog.show();
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.POST, api + api_get_state, jsonObject, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {

                if (!isTokenExpire(context, response)) {
                    if (JSONData.getBoolean(response, context.getString(R.string.flag))) {
                        try {
                            onApiCall.onSuccess(JSONData.getString(response, context.getString(R.string.data)));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        onApiCall.onError(JSONData.getString(response, context.getString(R.string.message)));
                    }
                }

                if (dialog.isShowing()) {
                    dialog.dismiss();
                }

            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                onApiCall.onError(serverErrorMessage);
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }

            }
        }) {
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                return getAuthentication();
            }
        };
        setRetryPolicy(context, jsonObjectRequest);
    }

    /**
     * get city list
     */
    public void getCity(final Context context, JSONObject jsonObject, final OnApiCalled onApiCall) {
        // Fetches cities for the given body, using the same flag check and payloads as getState.
        final CustomProgressDialog dialog = new CustomProgressDialog(1, context).createProgressBar();
        dialog.setCancelable(false);
        dialog.show();
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.POST, api + api_get_city, jsonObject, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {


                if (!isTokenExpire(context, response)) {
                    if (JSONData.getBoolean(response, context.getString(R.string.flag))) {
                        try {
                            onApiCall.onSuccess(JSONData.getString(response, context.getString(R.string.data)));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        onApiCall.onError(JSONData.getString(response, context.getString(R.string.message)));
                    }
                }
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }

            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {

                onApiCall.onError(serverErrorMessage);
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }

            }
        }) {
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                return getAuthentication();
            }
        };
        setRetryPolicy(context, jsonObjectRequest);
    }

    /**
     * Update user profile details
     */
    public void updateProfileCall(final Context context, final JSONObject jsonObject, String profileFlag, final OnApiCalled onApiCall) throws IOException {
        // Posts profile changes for the signed-in user. onSuccess receives the full response
        // string and onError the message field.
        final CustomProgressDialog dialog = new CustomProgressDialog(1, context).createProgressBar();
        dialog.setCancelable(false);
        dialog.show();
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.POST, api + update_profile, jsonObject, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                if (!isTokenExpire(context, response)) {
                    if (getFlag(context, JSONData.getString(response, context.getString(R.string.code)))) {
                        try {
                            onApiCall.onSuccess(response.toString());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        onApiCall.onError(JSONData.getString(response, context.getString(R.string.message)));
                    }
                }
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {

                onApiCall.onError(serverErrorMessage);
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }

            }
        }) {
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {

                return getAuthentication();
            }
        };
        setRetryPolicy(context, jsonObjectRequest);
    }


    /**
     * Farmer product list
     */
    public void farmerProductListHttpCall(final Context context, boolean progress, String farmerId, final OnApiCalled onApiCall) throws IOException {
        // Fetches one farmer's inventory with a GET to the farmer inventory path plus farmerId.
        // This request has no getHeaders override, so it goes out without the JWT and device
        // headers. Both callbacks receive the whole response as a string.
        final CustomProgressDialog dialog = new CustomProgressDialog(1, context).createProgressBar();
        dialog.setCancelable(false);
        if (progress)
            dialog.show();

        // A GET with a null body; the farmer id is the last path segment, so it must not contain a
        // slash.
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.GET, api + farmerProductList + farmerId, null, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {

                if (!isTokenExpire(context, response)) {
                    if (getFlag(context, JSONData.getString(response, context.getString(R.string.code)))) {
                        try {
                            onApiCall.onSuccess(response.toString());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        onApiCall.onError(response.toString());
                    }
                }
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }

            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {

                onApiCall.onError(serverErrorMessage);
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }

            }
        });
        setRetryPolicy(context, jsonObjectRequest);
    }

    /**
     * get inventory list
     */
    /* Synchronize product item and product category list */
    public void inventoryListHttpCall(final Context context, boolean progress, JSONObject jsonObject, final OnApiCalled onApiCall) throws IOException {
        // Syncs products and categories. The dialog here is cancelable, so the user can dismiss it
        // with back while the request continues; the listeners still run and dismiss it only if it
        // is showing.
        final CustomProgressDialog dialog = new CustomProgressDialog(1, context).createProgressBar();
        dialog.setCancelable(true);
        if (progress)
            dialog.show();


        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.POST, api + product_category_item, jsonObject, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {

                if (!isTokenExpire(context, response)) {
                    if (getFlag(context, JSONData.getString(response, context.getString(R.string.code)))) {
                        try {
                            JSONObject data = JSONData.getJSONObject(response, "data");

                            // The product item sync date is stored from the response's
                            // data.syncDate field.
                            BaseAppClass.getPreferences().saveProductItemSyncDate(JSONData.getString(data, "syncDate"));

                            JSONArray productArray = JSONData.getJSONArray(data, "products");
                            JSONArray categoryArray = JSONData.getJSONArray(data, "productCategory");
                            JSONArray favouriteArray = JSONData.getJSONArray(data, "favouriteProducts");

                            // Products are upserted first and the favourite flags applied
                            // afterwards, so favourites set by apiUpdateIsFavourite refer to
                            // products already in the table.
                            ProductDbAdapter productDbAdapter = new ProductDbAdapter(context);
                            productDbAdapter.open();
                            productDbAdapter.insUpdate(productArray);
                            productDbAdapter.apiUpdateIsFavourite(favouriteArray);
                            productDbAdapter.close();

                            ProductCategoryDbAdapter productCategoryDbAdapter = new ProductCategoryDbAdapter(context);
                            productCategoryDbAdapter.open();
                            productCategoryDbAdapter.insUpdate(categoryArray, 0);
                            productCategoryDbAdapter.close();

                            // onSuccess gets the full response after both tables are written; any
                            // exception skips it without calling onError.
                            onApiCall.onSuccess(response.toString());

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        onApiCall.onError(response.toString());
                    }
                }

                if (dialog.isShowing()) {
                    dialog.dismiss();
                }

            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {

                onApiCall.onError(serverErrorMessage);
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
            }
        }) {
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {

                return getAuthentication();
            }
        };
        setRetryPolicy(context, jsonObjectRequest);
    }

    /* Synchronize product price and product Inventory list */
    public void inventoryProductListHttpCall(final Context context, boolean progress, JSONObject jsonObject, final OnApiCalled onApiCall) throws IOException {
        // Syncs product prices and the user's inventory into MyInventoryDbAdapter. On success the
        // caller gets only the message field; on a non-OK code onError gets the full response.
        final CustomProgressDialog dialog = new CustomProgressDialog(1, context).createProgressBar();
        dialog.setCancelable(true);
        if (progress)
            dialog.show();

        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.POST, api + product_price_sync, jsonObject, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {

                if (!isTokenExpire(context, response)) {
                    // Reads the code with the literal key "code" rather than the string resource
                    // used elsewhere; both are passed to getFlag the same way.
                    if (getFlag(context, JSONData.getString(response, "code"))) {

                        JSONObject data = JSONData.getJSONObject(response, "data");
                        MyInventoryDbAdapter inventoryDbAdapter = new MyInventoryDbAdapter(context);
                        try {
                            inventoryDbAdapter.open();

                            /* Insert product price item */
                            JSONArray productPriceList = JSONData.getJSONArray(data, "list");
                            // Each of the three arrays is applied only when non-empty: upserts
                            // first, then error marking, then deletions.
                            if (productPriceList.length() > 0) {
                                inventoryDbAdapter.insUpdate(productPriceList);
                            }
                            JSONArray errorArray = JSONData.getJSONArray(data, "errors");
                            if (errorArray.length() > 0) {
                                inventoryDbAdapter.updateErrorItem(errorArray);
                            }
                            JSONArray deletedInventory = JSONData.getJSONArray(data, "deletedProductPrices");
                            if (deletedInventory.length() > 0) {
                                inventoryDbAdapter.deleteItem(deletedInventory);
                            }
                            // While the shop list sync date is at the epoch, typically after
                            // MasterSyncCall switched the primary address, the price sync date is
                            // also kept at the epoch so the next price sync returns everything.
                            // Once shopListHttpCall stores a real shop date, the server's
                            // lastSyncDate is saved here.
                            if (BaseAppClass.getPreferences().getShopListSyncDate().equals("1970-01-01T00:00:00.000Z")) {
                                BaseAppClass.getPreferences().saveProductPriceSyncDate("1970-01-01T00:00:00.000Z");
                            } else {
                                BaseAppClass.getPreferences().saveProductPriceSyncDate(JSONData.getString(data, "lastSyncDate"));
                            }


                        } catch (SQLException e) {
                            e.printStackTrace();
                        }
                        // close and onSuccess run even if a SQLException was caught above, so the
                        // caller is told of success after a partial write.
                        inventoryDbAdapter.close();
                        onApiCall.onSuccess(JSONData.getString(response, context.getString(R.string.message)));
                    } else {
                        onApiCall.onError(response.toString());
                    }
                }

                if (dialog.isShowing()) {
                    dialog.dismiss();
                }

            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {

                onApiCall.onError(serverErrorMessage);
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
            }
        }) {
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {

                return getAuthentication();
            }
        };
        setRetryPolicy(context, jsonObjectRequest);
    }

    /**
     * Address list call
     */
    public void addressListHttpCall(final Context context, boolean progress, final OnApiCalled onApiCall) throws IOException {
        // Fetches the user's address book with a GET and no body, upserting data.list into the
        // address table when non-empty. Success here compares the code to the code_OK resource
        // with case-sensitive equals, unlike getFlag.
        final CustomProgressDialog dialog = new CustomProgressDialog(1, context).createProgressBar();
        dialog.setCancelable(false);
        if (progress)
            dialog.show();

        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.GET, api + addressList, null, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                if (!isTokenExpire(context, response)) {
                    if (JSONData.getString(response, "code").equals(context.getString(R.string.code_OK))) {
                        AddressesDbAdapter addressesDbAdapter = new AddressesDbAdapter(context);
                        try {
                            addressesDbAdapter.open();
                        } catch (SQLException e) {
                            e.printStackTrace();
                        }
                        JSONObject data = JSONData.getJSONObject(response, "data");
                        // An empty list leaves the local table as it is; no rows are removed here.
                        if (JSONData.getJSONArray(data, "list").length() > 0) {
                            addressesDbAdapter.insUpdate(JSONData.getJSONArray(data, "list"));
                        }
                        addressesDbAdapter.close();
                        // The caller gets only the message field; the addresses themselves must be
                        // read back from the database.
                        onApiCall.onSuccess(JSONData.getString(response, context.getString(R.string.message)));
                    } else {
                        onApiCall.onError(response.toString());
                    }
                }
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {

                onApiCall.onError(serverErrorMessage);
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }

            }
        }) {
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                return getAuthentication();
            }
        };
        setRetryPolicy(context, jsonObjectRequest);
    }


    /*transport list*/
    public void transportListHttpCall(final Context context, JSONObject jsonObject, boolean progress, final OnApiCalled onApiCall) throws IOException {

        // Posts to the area-zone transport vehicle endpoint. Success requires the code to equal
        // code_OK exactly; both callbacks receive the full response JSON.
        final CustomProgressDialog dialog = new CustomProgressDialog(1, context).createProgressBar();
        dialog.setCancelable(false);
        if (progress)
            dialog.show();

        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.POST, api + transportList, jsonObject, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                if (!isTokenExpire(context, response)) {
                    if (JSONData.getString(response, "code").equals(context.getString(R.string.code_OK))) {
                        try {
                            onApiCall.onSuccess(response.toString());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    } else {
                        onApiCall.onError(response.toString());
                    }
                }
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }

            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {

                onApiCall.onError(serverErrorMessage);
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }

            }
        }) {
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                return getAuthentication();
            }
        };
        setRetryPolicy(context, jsonObjectRequest);
    }


    /**
     * Cart list api
     */
    public void cartListHttpCall(final Context context, JSONObject jsonObject, boolean progress, final OnApiCalled onApiCall) throws IOException {
        // Fetches the cart. On success the caller gets the data object as a JSON string; on
        // failure the whole response.
        final CustomProgressDialog dialog = new CustomProgressDialog(1, context).createProgressBar();
        dialog.setCancelable(false);
        if (progress)
            dialog.show();

        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.POST, api + api_cart_list, jsonObject, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                if (!isTokenExpire(context, response)) {
                    if (getFlag(context, JSONData.getString(response, context.getString(R.string.code)))) {
                        try {
                            // Only data is forwarded; the cart count preference is not updated by
                            // this call.
                            onApiCall.onSuccess(JSONData.getJSONObject(response, "data").toString());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        onApiCall.onError(response.toString());
                    }
                }
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }

            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {

                onApiCall.onError(serverErrorMessage);
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }

            }
        }) {
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                return getAuthentication();
            }
        };
        setRetryPolicy(context, jsonObjectRequest);
    }

    /**
     * Search list  api
     */
    public void getSearchList(final Context context, boolean progress, JSONObject jsonObject, final OnApiCalled onApiCall) {
        // Posts a search query. Success is read from the boolean flag, and the caller receives the
        // data field as a string.
        final CustomProgressDialog dialog = new CustomProgressDialog(1, context).createProgressBar();
        dialog.setCancelable(false);
        if (progress)
            dialog.show();

        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.POST, api + searchList, jsonObject, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                if (!isTokenExpire(context, response)) {
                    if (JSONData.getBoolean(response, context.getString(R.string.flag))) {
                        try {
                            onApiCall.onSuccess(JSONData.getString(response, context.getString(R.string.data)));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    } else {
                        onApiCall.onError(JSONData.getString(response, context.getString(R.string.message)));
                    }
                }
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {

                onApiCall.onError(serverErrorMessage);
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }

            }
        }) {
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                return getAuthentication();
            }
        };
        setRetryPolicy(context, jsonObjectRequest);
    }

    /**
     * Zone sync Api
     */
    public void zoneSyncApi(final Context context, boolean progress, JSONObject jsonObject, final OnApiCalled onApiCall) {
        // Upserts the zone list, then stores the server's zone sync date. Any exception is
        // printed, and neither callback runs.
        final CustomProgressDialog dialog = new CustomProgressDialog(1, context).createProgressBar();
        dialog.setCancelable(false);
        if (progress)
            dialog.show();

        // The caller's body goes out unchanged; it is expected to carry the zone sync date stored
        // below.
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.POST, api + api_zone_sync, jsonObject, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                if (!isTokenExpire(context, response)) {
                    if (getFlag(context, JSONData.getString(response, context.getString(R.string.code)))) {
                        try {
                            JSONObject data = JSONData.getJSONObject(response, "data");
                            ZoneDbAdapter zoneDbAdapter = new ZoneDbAdapter(context);
                            zoneDbAdapter.open();
                            JSONArray listArray = JSONData.getJSONArray(data, "list");
                            zoneDbAdapter.insUpdate(listArray);
                            zoneDbAdapter.close();
                            // Saved after close, so a failure in the zone writes keeps the
                            // previous sync date and the next call asks for the same changes
                            // again.
                            BaseAppClass.getPreferences().saveZoneSyncDate(JSONData.getString(data, "lastSyncDate"));

                            onApiCall.onSuccess(JSONData.getString(response, context.getString(R.string.data)));

                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    } else {
                        onApiCall.onError(JSONData.getString(response, context.getString(R.string.message)));
                    }

                }
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }

            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {

                onApiCall.onError(serverErrorMessage);
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }

            }
        }) {
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                return getAuthentication();
            }
        };
        setRetryPolicy(context, jsonObjectRequest);
    }

    /**
     * Order list  api
     *
     * @param context
     * @param progress
     * @param jsonObject
     * @param onApiCall
     */
    public void orderListHttpCall(final Context context, boolean progress, JSONObject jsonObject, final OnApiCalled onApiCall) {

        // Fetches the order list for the given body. On success the caller gets the data field as
        // a string and nothing is written locally.
        final CustomProgressDialog dialog = new CustomProgressDialog(1, context).createProgressBar();
        dialog.setCancelable(false);
        if (progress)
            dialog.show();

        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.POST, api + orderList, jsonObject, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                if (!isTokenExpire(context, response)) {
                    if (getFlag(context, JSONData.getString(response, context.getString(R.string.code)))) {
                        try {
                            onApiCall.onSuccess(JSONData.getString(response, context.getString(R.string.data)));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    } else {
                        onApiCall.onError(JSONData.getString(response, context.getString(R.string.message)));
                    }
                }
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {

                onApiCall.onError(serverErrorMessage);
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
            }
        }) {
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                return getAuthentication();
            }
        };
        setRetryPolicy(context, jsonObjectRequest);
    }

    /**
     * Order cancel  api
     *
     * @param context
     * @param progress
     * @param jsonObject
     * @param onApiCall
     */
    public void orderCancelHttpCall(final Context context, boolean progress, JSONObject jsonObject, final OnApiCalled onApiCall) {

        // Posts an order cancellation. On success the caller receives the data object as JSON, and
        // on a non-OK code only the message.
        final CustomProgressDialog dialog = new CustomProgressDialog(1, context).createProgressBar();
        dialog.setCancelable(false);
        if (progress)
            dialog.show();

        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.POST, api + api_cancelOrder, jsonObject, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                if (!isTokenExpire(context, response)) {
                    if (getFlag(context, JSONData.getString(response, context.getString(R.string.code)))) {
                        try {
                            onApiCall.onSuccess(JSONData.getJSONObject(response, "data").toString());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    } else {
                        onApiCall.onError(JSONData.getString(response, context.getString(R.string.message)));
                    }
                }
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {

                onApiCall.onError(serverErrorMessage);
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
            }
        }) {
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                return getAuthentication();
            }
        };
        setRetryPolicy(context, jsonObjectRequest);
    }

    /**
     * Farmer list  api
     *
     * @param context
     * @param progress
     * @param jsonObject
     * @param onApiCall
     */
    public void farmerListHttpCall(final Context context, boolean progress, JSONObject jsonObject, final OnApiCalled onApiCall) {

        // Fetches nearby farmers for the given body and passes data through as a string; nothing
        // is stored locally.
        final CustomProgressDialog dialog = new CustomProgressDialog(1, context).createProgressBar();
        dialog.setCancelable(false);
        if (progress)
            dialog.show();

        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.POST, api + farmerList, jsonObject, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                if (!isTokenExpire(context, response)) {
                    if (getFlag(context, JSONData.getString(response, context.getString(R.string.code)))) {
                        try {
                            onApiCall.onSuccess(JSONData.getString(response, context.getString(R.string.data)));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    } else {
                        onApiCall.onError(JSONData.getString(response, context.getString(R.string.message)));
                    }
                }
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {

                onApiCall.onError(serverErrorMessage);
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
            }
        }) {
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                return getAuthentication();
            }
        };
        setRetryPolicy(context, jsonObjectRequest);
    }

    /**
     * Shop list  api
     *
     * @param context
     * @param progress
     * @param jsonObject
     * @param onApiCall
     */
    public void shopListHttpCall(final Context context, boolean progress, JSONObject jsonObject, final OnApiCalled onApiCall) {

        // Two-part sync: the product, category, favourite and cart data from data.productSync and
        // data.cartProducts go to the product tables, then data.list, errors and remove go to the
        // shop list table. The two parts have separate try blocks, so a failure in the first does
        // not stop the second, and onSuccess runs on an OK code in either case.
        final CustomProgressDialog dialog = new CustomProgressDialog(1, context).createProgressBar();
        dialog.setCancelable(false);
        if (progress) dialog.show();

        // For a logged-in user, userId and type are put into the caller's own JSONObject, so the
        // caller's object gains these keys; jsonObject must then be non-null and getUserType must
        // hold a decimal integer, since a NumberFormatException is not caught by the JSONException
        // handler.
        if (BaseAppClass.getPreferences().isUserLoggedIn()) {
            try {
                jsonObject.put("userId", BaseAppClass.getPreferences().getUserId());
                jsonObject.put("type", Integer.parseInt(BaseAppClass.getPreferences().getUserType()));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.POST, api + shopList, jsonObject, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                if (!isTokenExpire(context, response)) {
                    if (getFlag(context, JSONData.getString(response, context.getString(R.string.code)))) {
                        // data is read outside the try blocks because both parts below use it.
                        JSONObject data = JSONData.getJSONObject(response, "data");
                        try {
                            JSONObject master = JSONData.getJSONObject(data, "productSync");
                            JSONArray prodList = JSONData.getJSONArray(master, "products");
                            JSONArray prodCat = JSONData.getJSONArray(master, "productCategory");
                            JSONArray favouriteArray = JSONData.getJSONArray(master, "favouriteProducts");
                            JSONArray removed = JSONData.getJSONArray(master, "removed");
                            // cartProducts sits at the top of data, beside productSync, not inside
                            // it.
                            JSONArray cartProd = JSONData.getJSONArray(data, "cartProducts");

                            ProductDbAdapter productDbAdapter = new ProductDbAdapter(context);
                            productDbAdapter.open();
                            // Order of writes: upsert products, set favourites, apply cart
                            // quantities, then delete the removed ids; running deleteItem last
                            // means none of the earlier steps in this batch act on rows it removes
                            // afterwards.
                            productDbAdapter.insUpdate(prodList);//insert products data
                            productDbAdapter.apiUpdateIsFavourite(favouriteArray);//update products favorite
                            productDbAdapter.updateCart(cartProd);//update products cart
                            productDbAdapter.deleteItem(removed);//delete products removed
                            productDbAdapter.close();

                            ProductCategoryDbAdapter productCategoryDbAdapter = new ProductCategoryDbAdapter(context);
                            productCategoryDbAdapter.open();
                            productCategoryDbAdapter.insUpdate(prodCat, 0);//insert category
                            productCategoryDbAdapter.close();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        // Second part: shop list rows. The sync date is saved only when the writes
                        // above it did not throw a SQLException.
                        try {
                            ShopListDbAdapter shopListDbAdapter = new ShopListDbAdapter(context);
                            try {
                                shopListDbAdapter.open();
                                // Each array is applied only when non-empty: upserts, then error
                                // marking, then deletions.
                                if (JSONData.getJSONArray(data, "list").length() > 0) {
                                    shopListDbAdapter.insUpdate(JSONData.getJSONArray(data, "list"));
                                }
                                JSONArray errorArray = JSONData.getJSONArray(data, "errors");
                                if (errorArray.length() > 0) {
                                    shopListDbAdapter.updateErrorItem(errorArray);
                                }
                                JSONArray deletedShop = JSONData.getJSONArray(data, "remove");
                                if (deletedShop.length() > 0) {
                                    shopListDbAdapter.deleteItem(deletedShop);
                                }
                                // Storing a real date here is what lets
                                // inventoryProductListHttpCall start saving its own price sync
                                // date again instead of holding it at the epoch.
                                BaseAppClass.getPreferences().saveShopListSyncDate(JSONData.getString(data, "lastSyncDate"));
                            } catch (SQLException e) {
                                e.printStackTrace();
                            }
                            shopListDbAdapter.close();

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // Called on every OK response, even if one of the two local write blocks
                        // failed and printed its exception.
                        onApiCall.onSuccess(response.toString());
                    } else {
                        onApiCall.onError(JSONData.getString(response, context.getString(R.string.message)));
                    }
                }
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
            }

        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                onApiCall.onError(serverErrorMessage);
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
            }
        }) {
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                return getAuthentication();
            }
        };
        setRetryPolicy(context, jsonObjectRequest);
    }

    /**
     * Shop Product list  api
     *
     * @param context
     * @param progress
     * @param jsonObject
     * @param onApiCall
     */
    public void shopProductListHttpCall(final Context context, boolean progress, JSONObject jsonObject, final OnApiCalled onApiCall) {

        // Posts to the shop product list endpoint. No isTokenExpire check runs here, so an
        // expired-token response reaches onError through the flag check instead of ending the
        // session.
        final CustomProgressDialog dialog = new CustomProgressDialog(1, context).createProgressBar();
        dialog.setCancelable(false);
        if (progress)
            dialog.show();

        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.POST, api + shopProductList, jsonObject, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                if (JSONData.getBoolean(response, context.getString(R.string.flag))) {
                    try {
                        onApiCall.onSuccess(JSONData.getString(response, context.getString(R.string.data)));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    onApiCall.onError(JSONData.getString(response, context.getString(R.string.message)));
                }
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {

                onApiCall.onError(serverErrorMessage);
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }

            }
        }) {
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                return getAuthentication();
            }
        };
        setRetryPolicy(context, jsonObjectRequest);
    }

    /**
     * Delete address  api
     *
     * @param context
     * @param jsonObject
     * @param onApiCall
     */
    public void deleteAddressHttpCall(final Context context, JSONObject jsonObject, final OnApiCalled onApiCall) {
        // Asks the server to remove an address, then upserts the data array the server returns
        // into the address table. Nothing here deletes a local row directly; onSuccess gets the
        // message field and onError the full response.
        final CustomProgressDialog dialog = new CustomProgressDialog(1, context).createProgressBar();
        dialog.setCancelable(false);
        dialog.show();
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.POST, api + deleteAddress, jsonObject, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                if (!isTokenExpire(context, response)) {
                    if (JSONData.getString(response, "code").equals(context.getString(R.string.code_OK))) {
                        AddressesDbAdapter addressesDbAdapter = new AddressesDbAdapter(context);
                        try {
                            addressesDbAdapter.open();
                        } catch (SQLException e) {
                            e.printStackTrace();
                        }
                        // In this response data is an array, not an object as in
                        // updateAddressHttpCall.
                        if (JSONData.getJSONArray(response, "data").length() > 0) {
                            addressesDbAdapter.insUpdate(JSONData.getJSONArray(response, "data"));
                        }
                        addressesDbAdapter.close();

                        onApiCall.onSuccess(JSONData.getString(response, context.getString(R.string.message)));
                    } else {
                        onApiCall.onError(response.toString());
                    }
                }
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {

                onApiCall.onError(serverErrorMessage);
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }

            }
        }) {
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                return getAuthentication();
            }
        };
        setRetryPolicy(context, jsonObjectRequest);
    }

    /**
     * Update address  api
     *
     * @param context
     * @param jsonObject
     * @param onApiCall
     */
    public void updateAddressHttpCall(final Context context, JSONObject jsonObject, final OnApiCalled onApiCall) {
        // Posts address changes, then upserts data.addressBook into the local table when it is
        // non-empty. Both callbacks receive the message field.
        final CustomProgressDialog dialog = new CustomProgressDialog(1, context).createProgressBar();
        dialog.setCancelable(false);
        dialog.show();
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.POST, api + updateAddress, jsonObject, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                if (!isTokenExpire(context, response)) {
                    if (JSONData.getString(response, "code").equals(context.getString(R.string.code_OK))) {
                        JSONObject data = JSONData.getJSONObject(response, "data");
                        AddressesDbAdapter addressesDbAdapter = new AddressesDbAdapter(context);
                        try {
                            addressesDbAdapter.open();
                        } catch (SQLException e) {
                            e.printStackTrace();
                        }
                        // The whole address book comes back, so a non-empty list brings every
                        // local address in line with the server.
                        if (JSONData.getJSONArray(data, "addressBook").length() > 0) {
                            addressesDbAdapter.insUpdate(JSONData.getJSONArray(data, "addressBook"));
                        }
                        addressesDbAdapter.close();

                        onApiCall.onSuccess(JSONData.getString(response, context.getString(R.string.message)));
                    } else {
                        onApiCall.onError(JSONData.getString(response, context.getString(R.string.message)));
                    }
                }
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {

                onApiCall.onError(serverErrorMessage);
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }

            }
        }) {
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                return getAuthentication();
            }
        };
        setRetryPolicy(context, jsonObjectRequest);
    }


    /**
     * Add address  api
     *
     * @param context
     * @param jsonObject
     * @param onApiCall
     */
    public void addAddressHttpCall(final Context context, JSONObject jsonObject, final OnApiCalled onApiCall) {
        // Posts a new address to the api/v1 add endpoint. Success is read from the flag, there is
        // no session check, and nothing is written locally; both callbacks get the message field.
        final CustomProgressDialog dialog = new CustomProgressDialog(1, context).createProgressBar();
        dialog.setCancelable(false);
        dialog.show();
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.POST, api + addAddress, jsonObject, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                if (JSONData.getBoolean(response, context.getString(R.string.flag))) {
                    try {
                        onApiCall.onSuccess(JSONData.getString(response, context.getString(R.string.message)));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    onApiCall.onError(JSONData.getString(response, context.getString(R.string.message)));
                }
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }

            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {

                onApiCall.onError(serverErrorMessage);
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }

            }
        }) {
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                return getAuthentication();
            }
        };
        setRetryPolicy(context, jsonObjectRequest);
    }


    /**
     * Delete Inventory  api
     *
     * @param context
     * @param jsonObject
     * @param onApiCall
     */
    public void deleteInventoryHttpCall(final Context context, JSONObject jsonObject, final OnApiCalled onApiCall) {
        // Posts an inventory deletion to the api/v1 endpoint and reports the message field either
        // way; the local inventory table is not changed by this call.
        final CustomProgressDialog dialog = new CustomProgressDialog(1, context).createProgressBar();
        dialog.setCancelable(false);
        dialog.show();
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.POST, api + deleteInventory, jsonObject, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                if (!isTokenExpire(context, response)) {
                    if (JSONData.getBoolean(response, context.getString(R.string.flag))) {
                        try {
                            onApiCall.onSuccess(JSONData.getString(response, context.getString(R.string.message)));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        onApiCall.onError(JSONData.getString(response, context.getString(R.string.message)));
                    }
                }

                if (dialog.isShowing()) {
                    dialog.dismiss();
                }

            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {

                onApiCall.onError(serverErrorMessage);
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }

            }
        }) {
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                return getAuthentication();
            }
        };
        setRetryPolicy(context, jsonObjectRequest);
    }

    /**
     * Delete Cart  api
     *
     * @param context
     * @param jsonObject
     * @param onApiCall
     */
    public void deleteCartHttpCall(final Context context, JSONObject jsonObject, final OnApiCalled onApiCall) {
        // Removes a cart item on the server and stores the returned data.cartCount in preferences
        // before onSuccess gets the full response, so a badge read inside the callback already
        // shows the new count.
        final CustomProgressDialog dialog = new CustomProgressDialog(1, context).createProgressBar();
        dialog.setCancelable(false);
        dialog.show();
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.POST, api + api_remove_cart_item, jsonObject, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                if (!isTokenExpire(context, response)) {
                    if (getFlag(context, JSONData.getString(response, context.getString(R.string.code)))) {
                        try {
                            JSONObject data = JSONData.getJSONObject(response, "data");
                            // If cartCount cannot be read the exception is printed and onSuccess
                            // is skipped.
                            BaseAppClass.getPreferences().saveCartCount(context, JSONData.getInt(data, "cartCount"));
                            onApiCall.onSuccess(response.toString());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        onApiCall.onError(JSONData.getString(response, context.getString(R.string.message)));
                    }
                }

                if (dialog.isShowing()) {
                    dialog.dismiss();
                }

            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {

                onApiCall.onError(serverErrorMessage);
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }

            }
        }) {
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                return getAuthentication();
            }
        };
        setRetryPolicy(context, jsonObjectRequest);
    }

    /**
     * Checkout  api
     *
     * @param context
     * @param jsonObject
     * @param onApiCall
     */
    public void checkoutHttpCall(final Context context, JSONObject jsonObject, final OnApiCalled onApiCall) {
        // Creates an order from the checkout body. onSuccess receives the full response, and the
        // cart count preference is not changed here.
        final CustomProgressDialog dialog = new CustomProgressDialog(1, context).createProgressBar();
        dialog.setCancelable(false);
        dialog.show();
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.POST, api + api_create_order, jsonObject, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                if (!isTokenExpire(context, response)) {
                    if (getFlag(context, JSONData.getString(response, context.getString(R.string.code)))) {
                        try {
                            onApiCall.onSuccess(response.toString());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        onApiCall.onError(JSONData.getString(response, context.getString(R.string.message)));
                    }
                }

                if (dialog.isShowing()) {
                    dialog.dismiss();
                }

            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {

                onApiCall.onError(serverErrorMessage);
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }

            }
        }) {
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                return getAuthentication();
            }
        };
        setRetryPolicy(context, jsonObjectRequest);
    }


    /**
     * Report order  api
     *
     * @param context
     * @param jsonObject
     * @param onApiCall
     */
    public void reportOrderHttpCall(final Context context, JSONObject jsonObject, final OnApiCalled onApiCall) {
        // Posts an order report to the api/v1 endpoint. Success is read from the flag and there is
        // no session check; both callbacks get the message field.
        final CustomProgressDialog dialog = new CustomProgressDialog(1, context).createProgressBar();
        dialog.setCancelable(false);
        dialog.show();
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.POST, api + orderReport, jsonObject, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {

                if (JSONData.getBoolean(response, context.getString(R.string.flag))) {
                    try {
                        onApiCall.onSuccess(JSONData.getString(response, context.getString(R.string.message)));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    onApiCall.onError(JSONData.getString(response, context.getString(R.string.message)));
                }

                if (dialog.isShowing()) {
                    dialog.dismiss();
                }

            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {

                onApiCall.onError(serverErrorMessage);
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }

            }
        }) {
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                return getAuthentication();
            }
        };
        setRetryPolicy(context, jsonObjectRequest);
    }

    /**
     * Feedback  api
     *
     * @param context
     * @param jsonObject
     * @param onApiCall
     */
    public void feedbackHttpCall(final Context context, JSONObject jsonObject, final OnApiCalled onApiCall) {
        // Posts feedback. This request has no getHeaders override, so it is sent without the JWT
        // or device headers, yet its response still goes through isTokenExpire. Both callbacks get
        // the message field.
        final CustomProgressDialog dialog = new CustomProgressDialog(1, context).createProgressBar();
        dialog.setCancelable(false);
        dialog.show();
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.POST, api + api_feedback, jsonObject, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                if (!isTokenExpire(context, response)) {
                    if (getFlag(context, JSONData.getString(response, context.getString(R.string.code)))) {
                        try {
                            onApiCall.onSuccess(JSONData.getString(response, context.getString(R.string.message)));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        onApiCall.onError(JSONData.getString(response, context.getString(R.string.message)));
                    }
                }
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }

            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {

                onApiCall.onError(serverErrorMessage);
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }

            }
        });
        setRetryPolicy(context, jsonObjectRequest);
    }

    /**
     * Searches transport vehicles by area through the bus list endpoint. Success needs the code to
     * equal code_OK exactly; both callbacks receive the full response, so the caller parses the
     * list or the error itself.
     */
    public void getCitiesList(final Context context, boolean progress, JSONObject jsonObject, final OnApiCalled onApiCall) {

        final CustomProgressDialog dialog = new CustomProgressDialog(1, context).createProgressBar();
        dialog.setCancelable(false);
        if (progress)
            dialog.show();

        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.POST, api + api_get_bus_list, jsonObject, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                if (!isTokenExpire(context, response)) {
                    String code = JSONData.getString(response, "code");
                    if (code.equals(context.getString(R.string.code_OK))) {
                        try {
                            onApiCall.onSuccess(response.toString());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        onApiCall.onError(response.toString());
                    }
                }
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }

            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {

                onApiCall.onError(serverErrorMessage);
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }

            }
        }) {
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                return getAuthentication();
            }
        };
        setRetryPolicy(context, jsonObjectRequest);
    }

    /**
     * Fetches one transporter with a GET to the transport details path plus busId. onSuccess gets
     * the full response and onError only the message field.
     */
    public void transportDetailsHttpCall(final Context context, String busId, boolean progress, final OnApiCalled onApiCall) throws IOException {
        final CustomProgressDialog dialog = new CustomProgressDialog(1, context).createProgressBar();
        dialog.setCancelable(false);
        if (progress)
            dialog.show();

        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.GET, api + transportDetails + busId, null, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                if (!isTokenExpire(context, response)) {
                    if (JSONData.getString(response, "code").equals(context.getString(R.string.code_OK))) {
                        try {
                            onApiCall.onSuccess(response.toString());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    } else {
                        onApiCall.onError(JSONData.getString(response, context.getString(R.string.message)));
                    }
                }
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }

            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {

                onApiCall.onError(serverErrorMessage);
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }

            }
        }) {
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                return getAuthentication();
            }
        };
        setRetryPolicy(context, jsonObjectRequest);
    }

    /**
     * User change type
     */
    public void change_userType(final Context context, JSONObject jsonObject, final OnApiCalled onApiCall) {
        // Changes the user's type on the server. onSuccess receives the data object as JSON; no
        // local preference is updated here, so the caller must store any new type itself.
        final CustomProgressDialog dialog = new CustomProgressDialog(1, context).createProgressBar();
        dialog.setCancelable(false);
        dialog.show();
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.POST, api + api_change_userType, jsonObject, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {

                if (!isTokenExpire(context, response)) {
                    if (getFlag(context, JSONData.getString(response, context.getString(R.string.code)))) {
                        try {
                            onApiCall.onSuccess(JSONData.getJSONObject(response, "data").toString());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        onApiCall.onError(JSONData.getString(response, context.getString(R.string.message)));
                    }
                }
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }

            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {

                onApiCall.onError(serverErrorMessage);
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }

            }
        }) {
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                return getAuthentication();
            }
        };
        setRetryPolicy(context, jsonObjectRequest);
    }

    /**
     * Shop list api add  to cart
     *
     * @param context
     * @param jsonObject
     * @param onApiCall
     */
    public void shopListAddToCart(final Context context, JSONObject jsonObject, final OnApiCalled onApiCall) {
        // Adds or updates a cart line through the upsert endpoint. data.cartCount is saved to
        // preferences before onSuccess receives the full response, the same ordering as
        // deleteCartHttpCall.
        final CustomProgressDialog dialog = new CustomProgressDialog(1, context).createProgressBar();
        dialog.setCancelable(false);
        dialog.show();
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.POST, api + api_add_to_cart, jsonObject, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {

                if (!isTokenExpire(context, response)) {
                    if (getFlag(context, JSONData.getString(response, context.getString(R.string.code)))) {
                        try {
                            JSONObject data = JSONData.getJSONObject(response, "data");
                            BaseAppClass.getPreferences().saveCartCount(context, JSONData.getInt(data, "cartCount"));
                            onApiCall.onSuccess(response.toString());

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        onApiCall.onError(JSONData.getString(response, context.getString(R.string.message)));
                    }
                }
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }

            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {

                onApiCall.onError(serverErrorMessage);
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }

            }
        }) {
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                return getAuthentication();
            }
        };
        setRetryPolicy(context, jsonObjectRequest);
    }

    /**
     * Delete Attachment api call
     *
     * @param context
     * @param jsonObject
     * @param onApiCall
     */
    public void deleteAttachmentHttpCall(final Context context, JSONObject jsonObject, final OnApiCalled onApiCall) {
        // Asks the server to remove uploaded files. Success needs code to equal code_OK exactly;
        // both callbacks receive the message field.
        final CustomProgressDialog dialog = new CustomProgressDialog(1, context).createProgressBar();
        dialog.setCancelable(false);
        dialog.show();
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.POST, api + api_delete_file, jsonObject, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                if (!isTokenExpire(context, response)) {
                    if (JSONData.getString(response, "code").equals(context.getString(R.string.code_OK))) {
                        try {
                            onApiCall.onSuccess(JSONData.getString(response, context.getString(R.string.message)));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        onApiCall.onError(JSONData.getString(response, context.getString(R.string.message)));
                    }
                }
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }

            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {

                onApiCall.onError(serverErrorMessage);
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }

            }
        }) {
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                return getAuthentication();
            }
        };
        setRetryPolicy(context, jsonObjectRequest);
    }

    /**
     * Add to favourite call
     *
     * @param context
     * @param jsonObject
     * @param onApiCall
     */
    public void addFevHttpCall(final Context context, JSONObject jsonObject, final OnApiCalled onApiCall) {
        // Marks a product as favourite on the server and reports the message. The local product
        // table is not touched, so favourites appear locally only after a later product sync
        // applies favouriteProducts.
        final CustomProgressDialog dialog = new CustomProgressDialog(1, context).createProgressBar();
        dialog.setCancelable(false);
        dialog.show();
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.POST, api + product_add_to_fev, jsonObject, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {

                if (!isTokenExpire(context, response)) {
                    if (getFlag(context, JSONData.getString(response, "code"))) {
                        try {
                            onApiCall.onSuccess(JSONData.getString(response, context.getString(R.string.message)));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        onApiCall.onError(JSONData.getString(response, context.getString(R.string.message)));
                    }
                }
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {

                onApiCall.onError(serverErrorMessage);
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
            }
        }) {
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                return getAuthentication();
            }
        };
        setRetryPolicy(context, jsonObjectRequest);
    }

    /**
     * Remove favourite call
     *
     * @param context
     * @param jsonObject
     * @param onApiCall
     */
    public void removeFevHttpCall(final Context context, JSONObject jsonObject, final OnApiCalled onApiCall) {
        // Removes a product from favourites on the server; as with addFevHttpCall, the local
        // favourite flag changes only on the next product sync.
        final CustomProgressDialog dialog = new CustomProgressDialog(1, context).createProgressBar();
        dialog.setCancelable(false);
        dialog.show();
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.POST, api + product_remove_form_fev, jsonObject, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {

                if (!isTokenExpire(context, response)) {
                    if (getFlag(context, JSONData.getString(response, "code"))) {
                        try {
                            onApiCall.onSuccess(JSONData.getString(response, context.getString(R.string.message)));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        onApiCall.onError(JSONData.getString(response, context.getString(R.string.message)));
                    }
                }
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {

                onApiCall.onError(serverErrorMessage);
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
            }
        }) {
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                return getAuthentication();
            }
        };
        setRetryPolicy(context, jsonObjectRequest);
    }

    /**
     * Send Sms to other user
     *
     * @param context
     * @param jsonObject
     * @param onApiCall
     */
    public void sendSms(final Context context, JSONObject jsonObject, final OnApiCalled onApiCall) {
        // Asks the server to send an inventory notification to the user's contacts. Both callbacks
        // get the message field.
        final CustomProgressDialog dialog = new CustomProgressDialog(1, context).createProgressBar();
        dialog.setCancelable(false);
        dialog.show();
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.POST, api + api_send_sms, jsonObject, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {

                if (!isTokenExpire(context, response)) {
                    if (getFlag(context, JSONData.getString(response, "code"))) {
                        try {
                            onApiCall.onSuccess(JSONData.getString(response, context.getString(R.string.message)));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        onApiCall.onError(JSONData.getString(response, context.getString(R.string.message)));
                    }
                }
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {

                onApiCall.onError(serverErrorMessage);
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
            }
        }) {
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                return getAuthentication();
            }
        };
        setRetryPolicy(context, jsonObjectRequest);
    }


    /**
     * Syncs the farmer's purchase orders. The body is built here from the stored farmer list sync
     * date and preferred language, sent under the key "language". Purchase orders are upserted
     * with the arguments 18 and 2, the deletedPurchase ids are removed, and the new sync date is
     * saved only after both writes succeed.
     */
    public void farmerOrderList(final Context context, boolean progress, final OnApiCalled onApiCall) {

        final CustomProgressDialog dialog = new CustomProgressDialog(1, context).createProgressBar();
        dialog.setCancelable(false);
        if (progress)
            dialog.show();

        // The caller supplies no body; this method always sends the stored sync date, so a full
        // reload requires resetting that preference first.
        JSONObject data = new JSONObject();

        try {
            data.put("lastSyncDate", BaseAppClass.getPreferences().getFarmerListLastSyncDate());
            data.put("language", BaseAppClass.getPreferences().getPreferLanguage());

        } catch (JSONException e) {
            e.printStackTrace();
        }

        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.POST, api + api_farmer_order_list, data, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                if (!isTokenExpire(context, response)) {
                    if (getFlag(context, JSONData.getString(response, "code"))) {
                        try {
                            JSONObject dataObj = JSONData.getJSONObject(response, "data");
                            OrderDbAdapter orderDbAdapter = new OrderDbAdapter(context);
                            orderDbAdapter.open();
                            // The two numeric arguments are passed through to OrderDbAdapter;
                            // transportOrderList passes 19 with 1 for sales orders and 19 with 2
                            // for purchase orders.
                            orderDbAdapter.insUpdate(JSONData.getJSONArray(dataObj, "purchaseOrder"),18, 2);
                            orderDbAdapter.deleteOrders(JSONData.getJSONArray(dataObj, "deletedPurchase"));
                            orderDbAdapter.close();
                            // Saved last, so a failed write keeps the old date and the next call
                            // fetches the same changes again.
                            BaseAppClass.getPreferences().saveFarmerListLastSyncDate(JSONData.getString(dataObj, "lastSyncDate"));

                            onApiCall.onSuccess(response.toString());

                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    } else {
                        onApiCall.onError(JSONData.getString(response, context.getString(R.string.message)));
                    }
                }
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {

                onApiCall.onError(serverErrorMessage);
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
            }
        }) {
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                return getAuthentication();
            }
        };
        setRetryPolicy(context, jsonObjectRequest);
    }

    /**
     * Syncs transport orders for the caller's body: sales and purchase orders are upserted,
     * deleted purchases removed, and the order list sync date saved after the writes. Any
     * exception skips both the date update and onSuccess.
     */
    public void transportOrderList(final Context context, JSONObject data, boolean progress, final OnApiCalled onApiCall) {
        final CustomProgressDialog dialog = new CustomProgressDialog(1, context).createProgressBar();
        dialog.setCancelable(false);
        if (progress)
            dialog.show();

        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.POST, api + api_transport_order_list, data, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                if (!isTokenExpire(context, response)) {
                    if (getFlag(context, JSONData.getString(response, "code"))) {
                        try {
                            JSONObject dataObj = JSONData.getJSONObject(response, "data");
                            OrderDbAdapter orderDbAdapter = new OrderDbAdapter(context);
                            orderDbAdapter.open();
                            // Sales orders are written before purchase orders, and deletions run
                            // after both upserts.
                            orderDbAdapter.insUpdate(JSONData.getJSONArray(dataObj, "salesOrder"),19, 1);
                            orderDbAdapter.insUpdate(JSONData.getJSONArray(dataObj, "purchaseOrder"),19, 2);
                            orderDbAdapter.deleteOrders(JSONData.getJSONArray(dataObj, "deletedPurchase"));
                            orderDbAdapter.close();
                            BaseAppClass.getPreferences().saveOrderListLastSyncDate(JSONData.getString(dataObj, "lastSyncDate"));

                            onApiCall.onSuccess(response.toString());

                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    } else {
                        onApiCall.onError(JSONData.getString(response, context.getString(R.string.message)));
                    }
                }
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {

                onApiCall.onError(serverErrorMessage);
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
            }
        }) {
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                return getAuthentication();
            }
        };
        setRetryPolicy(context, jsonObjectRequest);
    }

    /**
     * Updates the sales or purchase status of an order. onSuccess gets the full response and
     * nothing is written locally, so local order rows change only on the next order sync.
     */
    public void updateOrderStatus(final Context context, JSONObject jsonObject, boolean progress, final OnApiCalled onApiCall) {
        final CustomProgressDialog dialog = new CustomProgressDialog(1, context).createProgressBar();
        dialog.setCancelable(false);
        if (progress)
            dialog.show();

        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.POST, api + api_update_order_status, jsonObject, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                if (!isTokenExpire(context, response)) {
                    if (getFlag(context, JSONData.getString(response, "code"))) {
                        try {
                            onApiCall.onSuccess(response.toString());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    } else {
                        onApiCall.onError(JSONData.getString(response, context.getString(R.string.message)));
                    }
                }
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {

                onApiCall.onError(serverErrorMessage);
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
            }
        }) {
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                return getAuthentication();
            }
        };
        setRetryPolicy(context, jsonObjectRequest);
    }


    /*api call for transport cost*/

    public void apiTransportCost(final Context context, JSONObject jsonObject, boolean progress, final OnApiCalled onApiCall) {
        // Asks the server for a transport cost for the given body. onSuccess receives the full
        // response, and onError only the message.
        final CustomProgressDialog dialog = new CustomProgressDialog(1, context).createProgressBar();
        dialog.setCancelable(false);
        if (progress)
            dialog.show();

        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.POST, api + api_transport_cost, jsonObject, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                if (!isTokenExpire(context, response)) {
                    if (getFlag(context, JSONData.getString(response, "code"))) {
                        try {
                            onApiCall.onSuccess(response.toString());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    } else {
                        onApiCall.onError(JSONData.getString(response, context.getString(R.string.message)));
                    }
                }
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {

                onApiCall.onError(serverErrorMessage);
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
            }
        }) {
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                return getAuthentication();
            }
        };
        setRetryPolicy(context, jsonObjectRequest);
    }

    /**
     * Fetches a page of users from the paginate endpoint and upserts data.list into the farmer
     * table before onSuccess gets the full response. Pages accumulate locally, because nothing
     * here clears the table first.
     */
    public void apiFarmerPaginate(final Context context, JSONObject jsonObject, boolean progress, final OnApiCalled onApiCall) {
        final CustomProgressDialog dialog = new CustomProgressDialog(1, context).createProgressBar();
        dialog.setCancelable(false);
        if (progress)
            dialog.show();

        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.POST, api + api_farmer_paginate, jsonObject, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                if (!isTokenExpire(context, response)) {
                    if (getFlag(context, JSONData.getString(response, "code"))) {
                        try {
                            FarmerDbAdapter farmerDbAdapter = new FarmerDbAdapter(context);
                            farmerDbAdapter.open();
                            JSONArray farmerArray = JSONData.getJSONArray(JSONData.getJSONObject(response, "data"), "list");
                            farmerDbAdapter.insUpdate(farmerArray);
                            farmerDbAdapter.close();

                            onApiCall.onSuccess(response.toString());

                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    } else {
                        onApiCall.onError(JSONData.getString(response, context.getString(R.string.message)));
                    }
                }
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {

                onApiCall.onError(serverErrorMessage);
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
            }
        }) {
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                return getAuthentication();
            }
        };
        setRetryPolicy(context, jsonObjectRequest);
    }


    /* set end point of aws*/
    public void registerToAWS(Context context) {
        // Starts the background registration; the task itself broadcasts when it finishes.
        new RegisterAWS(context).execute();
    }

    /*get data from server for farmer with filter*/
    public void areaAdminInventoryFilter(final Context context, boolean progress, JSONObject jsonObject, final OnApiCalled onApiCall) {
        // Posts to the same paginate endpoint as apiFarmerPaginate and stores the result the same
        // way, upserting data.list into the farmer table; only the caller's filter body differs.
        final CustomProgressDialog dialog = new CustomProgressDialog(1, context).createProgressBar();
        dialog.setCancelable(false);
        if (progress)
            dialog.show();
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.POST, api + api_farmer_paginate, jsonObject, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                if (!isTokenExpire(context, response)) {
                    if (getFlag(context, JSONData.getString(response, "code"))) {
                        try {
                            FarmerDbAdapter farmerDbAdapter = new FarmerDbAdapter(context);
                            farmerDbAdapter.open();
                            JSONArray farmerArray = JSONData.getJSONArray(JSONData.getJSONObject(response, "data"), "list");
                            farmerDbAdapter.insUpdate(farmerArray);
                            farmerDbAdapter.close();

                            onApiCall.onSuccess(response.toString());

                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    } else {
                        onApiCall.onError(JSONData.getString(response, context.getString(R.string.message)));
                    }
                }
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {

                onApiCall.onError(serverErrorMessage);
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
            }
        }) {
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                return getAuthentication();
            }
        };
        setRetryPolicy(context, jsonObjectRequest);
    }


    // registers the FCM token on the server in the background

    public class RegisterAWS extends AsyncTask<String, Integer, String> {
        /**
         * Held for the whole task, so it must outlive it; saveArnToServer passes whatever context
         * its own caller gave.
         */
        private Context context;

        /**
         * Package-private constructor; registerToAWS is the way to start the task.
         */
        RegisterAWS(Context context) {
            this.context = context;
        }

        @Override
        protected String doInBackground(String... params) {
            // The FCM token is read from AppPreference at the moment the task runs, so a token
            // saved by saveArnToServer just before is the one that gets sent.
            callAwsApi(context, AppPreference.getFCMToken(context));
            return null;
        }

        @Override
        protected void onPostExecute(String s) {
            super.onPostExecute(s);
            // The registrationComplete broadcast is sent whether or not callAwsApi stored an
            // endpoint, so a receiver must check the endpoint preference itself.
            Intent registrationComplete = new Intent("registrationComplete");
            LocalBroadcastManager.getInstance(context).sendBroadcast(registrationComplete);
        }
    }

    /**
     * Sets a product's stock with a PUT to the inventory path plus prodId; for qty 12.5 the body
     * is {"wholesalePrice":{"quantity":12.5}}. On success a toast with the server message is shown
     * before onSuccess gets the full response. qty must be finite, because JSONObject.put rejects
     * NaN and infinities with JSONException, which this method declares.
     */
    public void updateStockApi(final Context context,double qty, String prodId, final OnApiCalled onApiCall) throws JSONException {
        final CustomProgressDialog dialog = new CustomProgressDialog(1, context).createProgressBar();
        dialog.setCancelable(false);
        dialog.show();

        // The body is built here; only the quantity is sent, nested under wholesalePrice.
        JSONObject jsonObject = new JSONObject();

        JSONObject wholeSale = new JSONObject();
        wholeSale.put("quantity",qty);

        jsonObject.put("wholesalePrice",wholeSale);

        // PUT rather than POST, with the product id as the last path segment.
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.PUT, api + api_update_stock+prodId, jsonObject, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                if (!isTokenExpire(context, response)) {
                    if (getFlag(context, JSONData.getString(response, "code"))) {
                        try {
                            // The toast is shown here, so callers need not show the success
                            // message themselves.
                            AlertDialogAndIntents.showShortToast(context,JSONData.getString(response,context.getString(R.string.message)));
                            onApiCall.onSuccess(response.toString());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    } else {
                        onApiCall.onError(JSONData.getString(response, context.getString(R.string.message)));
                    }
                }
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {

                onApiCall.onError(serverErrorMessage);
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
            }
        }) {
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                return getAuthentication();
            }
        };
        setRetryPolicy(context, jsonObjectRequest);
    }

    /**
     * Fetches farmer prices for a product. Unlike the other methods, the dialog is made
     * non-cancelable only when it is shown; both are skipped when progress is false.
     */
    public void farmerListByProductHttpCall(final Context context, boolean progress, JSONObject params, final OnApiCalled onApiCall){
        final CustomProgressDialog dialog = new CustomProgressDialog(1, context).createProgressBar();
        if (progress) {
            dialog.setCancelable(false);
            dialog.show();
        }

        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.POST, api + api_farmer_by_product, params, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                if (!isTokenExpire(context, response)) {
                    if (getFlag(context, JSONData.getString(response, "code"))) {
                        try {
                            onApiCall.onSuccess(response.toString());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    } else {
                        onApiCall.onError(JSONData.getString(response, context.getString(R.string.message)));
                    }
                }
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {

                onApiCall.onError(serverErrorMessage);
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
            }
        }) {
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                return getAuthentication();
            }
        };
        setRetryPolicy(context, jsonObjectRequest);
    }

    /**
     * Makes sure the push token is registered for a logged-in user: it saves a Firebase token when
     * none is stored, then starts RegisterAWS only while no endpoint value is stored. onApiCall is
     * never invoked, so callers get no completion signal from it beyond the registrationComplete
     * broadcast.
     */
    public void saveArnToServer(final Context context,OnApiCalled onApiCall){
        // Without a session there is nothing to attach the token to, so the method returns before
        // touching the token.
        if(!BaseAppClass.getPreferences().isUserLoggedIn())
            return;
        // The token is fetched from FirebaseInstanceId only when none is saved; an already stored
        // token is left as it is.
        if(AppPreference.getFCMToken(context) == null){
            AppPreference.saveFCMToken(context, FirebaseInstanceId.getInstance().getToken());
        }
        // Once callAwsApi has saved an endpoint value this branch is skipped, so registration runs
        // at most once per stored endpoint.
        if(BaseAppClass.getPreferences().getEndpointArn() == null){
            registerToAWS(context);
        }
    }
    /*get data from server for local admin*/
    public void inventoryLocalAdmin(final Context context, boolean isShowProgress, JSONObject jsonObject, final OnApiCalled onApiCall) throws IOException {
        // Fetches paginated inventory with prices for an area admin. The dialog is cancelable,
        // there is no session check, and nothing is written locally: the data object goes straight
        // to the caller.
        final CustomProgressDialog dialog = new CustomProgressDialog(1, context).createProgressBar();
        dialog.setCancelable(true);
        if (isShowProgress)
            dialog.show();

        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.POST, api + area_admin_inventory, jsonObject, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                // On an OK code, onSuccess gets data and then, if data.errors is non-empty,
                // onError gets that array as well, so one response can fire both callbacks.
                if (getFlag(context, JSONData.getString(response, "code"))) {
                    JSONObject data = JSONData.getJSONObject(response, "data");
                    // The price sync date is saved from this response, which changes what
                    // inventoryProductListHttpCall sends on its next call.
                    BaseAppClass.getPreferences().saveProductPriceSyncDate(JSONData.getString(data, "lastSyncDate"));
                    if (data != null) {
                        onApiCall.onSuccess(data.toString());
                    }
                    JSONArray errorArray = JSONData.getJSONArray(data, "errors");
                    if (errorArray.length() > 0) {
                        onApiCall.onError(errorArray.toString());
                    }

                } else {
                    onApiCall.onError(response.toString());
                }
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {

                onApiCall.onError(serverErrorMessage);
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
            }
        }) {
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {

                return getAuthentication();
            }
        };
        setRetryPolicy(context, jsonObjectRequest);
    }

    /*api call to check location is in zone*/
    public void checkIsInZoneCall(final Context context, JSONObject jsonObject, final OnApiCalled onApiCall) {
        // Asks the server whether a location is inside a delivery zone. This request has no
        // getHeaders override, so it is sent without auth headers. On code_OK the caller gets the
        // message; any other code becomes the localized out-of-zone string, and the server's own
        // message is discarded.
        final CustomProgressDialog dialog = new CustomProgressDialog(1, context).createProgressBar();
        dialog.setCancelable(false);
        dialog.show();

        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.POST, api + checkAddressZone, jsonObject, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {

                if (!isTokenExpire(context, response)) {
                    if (JSONData.getString(response, "code").equals(context.getString(R.string.code_OK))) {
                        onApiCall.onSuccess(JSONData.getString(response, context.getString(R.string.message)));
                    } else {
                        // Every non-OK code is treated as being outside the zone.
                        onApiCall.onError(context.getString(R.string.delivery_out_of_zone));
                    }
                }
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                onApiCall.onError(serverErrorMessage);
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
            }
        }) ;
        setRetryPolicy(context, jsonObjectRequest);
    }

    /*Aws call*/
    public void callAwsApi(Context context, String token) {
        // Runs on the RegisterAWS background thread. It sends the FCM token and the device's
        // ANDROID_ID to the add-endpoint path through JSONParser and, when the reply is HTTP 200
        // with code_OK, stores the literal "arn" as the endpoint value. Failures are only printed;
        // nothing is retried.
        String deviceId = "";
        try {
            // If ANDROID_ID cannot be read the device id stays empty and the token is still sent.
            deviceId = Settings.Secure.getString(context.getContentResolver(),
                    Settings.Secure.ANDROID_ID);
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            // Body shape: {"android_token":{"token":token,"imei":deviceId}}.
            JSONObject data = new JSONObject();
            JSONObject tokenObject = new JSONObject();
            tokenObject.put("token", token);
            tokenObject.put("imei",deviceId);

            data.put("android_token", tokenObject);

            // sendPostReq returns a two-element array that this code reads as the HTTP status text
            // at index 0 and the body at index 1.
            String[] responses = new JSONParser().sendPostReq(api + api_save_endpoint_arn_new, data.toString());
            // A non-numeric status makes Integer.valueOf throw, which the generic catch below
            // prints; only status 200 is parsed further.
            if (Integer.valueOf(responses[0]) == 200) {
                Log.d("Json",responses[1]);
                JSONObject response = new JSONObject(responses[1]);
                // Only the presence of a stored endpoint value matters to saveArnToServer, which
                // registers again while getEndpointArn() returns null.
                if(JSONData.getString(response,"code").equals(context.getString(R.string.code_OK)))
                BaseAppClass.getPreferences().saveEndpointArn("arn");
            }

        } catch (JSONException | NullPointerException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Updates the status of several orders in one call, using lambdas for the listeners. There is
     * no session check; onSuccess and onError both receive the full response JSON.
     */
    public void changeOrderStatus(final Context context, JSONObject jsonObject, final OnApiCalled onApiCall) throws IOException {
        final CustomProgressDialog dialog = new CustomProgressDialog(1, context).createProgressBar();
        dialog.setCancelable(false);
        dialog.show();

        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.POST, api + api_order_status, jsonObject, response -> {

            // Unlike most methods, an expired-token response is not routed through isTokenExpire
            // here and arrives at onError as a normal failure.
            if (getFlag(context, JSONData.getString(response, context.getString(R.string.code)))) {
                try {
                    onApiCall.onSuccess(response.toString());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                onApiCall.onError(response.toString());
            }
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
        }, error -> {

            onApiCall.onError(serverErrorMessage);
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
        }) {
            @Override
            public Map<String, String> getHeaders() {
                return getAuthentication();
            }
        };
        setRetryPolicy(context, jsonObjectRequest);
    }

    /**
     * Tells the server to drop this device's push endpoint on logout. There is no session check,
     * so an expired token yields onError with the full response rather than a redirect. The stored
     * endpoint preference is not cleared here, so the caller must reset it for saveArnToServer to
     * register again.
     */
    public void setApi_logout(final Context context, JSONObject jsonObject, final OnApiCalled onApiCall) throws IOException {
        final CustomProgressDialog dialog = new CustomProgressDialog(1, context).createProgressBar();
        dialog.setCancelable(false);
        dialog.show();

        // The caller supplies the body, so it must identify the endpoint or token to remove; both
        // callbacks get the whole response JSON.
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.POST, api + api_logout, jsonObject, response -> {

            if (getFlag(context, JSONData.getString(response, context.getString(R.string.code)))) {
                try {
                    onApiCall.onSuccess(response.toString());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                onApiCall.onError(response.toString());
            }
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
        }, error -> {

            onApiCall.onError(serverErrorMessage);
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
        }) {
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                return getAuthentication();
            }
        };
        setRetryPolicy(context, jsonObjectRequest);
    }
}
