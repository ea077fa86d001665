/*
 * Static helpers used across the app: string constants for user roles, compass directions and
 * master-data keys, plus methods for screen-unit conversion, keyboard and status-bar control,
 * connectivity checks, number and price formatting, ISO date parsing and formatting, building
 * addresses from geocoder results, picking phones and images from JSON arrays, role checks, and a
 * searchable selection dialog. Most methods stand alone, but some build on others: getDate on
 * getTimeStamp, the address getters on getStringAfterSymbol, getDistanceAndBearing on
 * getDistanceBetween and getBearing, and appLanguageChange on getLanguageCode. The only mutable
 * shared state is the two static SimpleDateFormat fields. Role checks read the user type kept in
 * BaseAppClass preferences.
 */
package com.talbevel.organichomes.util;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.support.v7.widget.CardView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.style.ImageSpan;
import android.text.style.UnderlineSpan;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.talbevel.organichomes.BaseAppClass;
import com.talbevel.organichomes.R;
import com.talbevel.organichomes.adapter.ListPopuPopupAdapter;
import com.talbevel.organichomes.asynctask.ApiCalls;
import com.talbevel.organichomes.db.MasterDbAdapter;
import com.talbevel.organichomes.view.SplashActivity;
import com.talbevel.organichomes.view.userauth.SignInActivity;
import com.talbevel.organichomes.viewmodel.PopUpListModel;
import com.example.user.customwidgets.CustomTypefaceSpan;
import com.google.android.gms.maps.model.LatLng;
import com.google.maps.android.SphericalUtil;

import java.io.File;
import java.io.IOException;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicBoolean;

import org.joda.time.DateTime;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Has no instance state; every member is static and callers use it as AppConstant.method(...).
 */
public class AppConstant {

    public static final String RS_SYMBOL = "₹";

    public static final String ALL = "All";

    /**
     * Two fraction digits for milliseconds and an RFC 822 zone offset; getISOTime uses it when
     * building timestamps.
     */
    public static final String ISO8601DATEFORMATISO = "yyyy-MM-dd'T'HH:mm:ss.SSZ";

    /**
     * Created with the default locale at class load, so month abbreviations follow that locale. It
     * is one shared mutable instance.
     */
    public static SimpleDateFormat sdfFormateDate = new SimpleDateFormat("dd MMM yyyy");

    /**
     * Day-month-year followed by 12-hour time without a leading zero and an AM/PM marker.
     */
    public static SimpleDateFormat EEE_dd_MMM_HH_mm_a = new SimpleDateFormat("dd-MMM-yyyy h:mm a");

    /**
     * The seven role labels below are what userType maps numeric ids 1 to 7 onto.
     */
    public static final String END_USER = "Organic user";

    public static final String FARMER = "Farmer";

    public static final String AREA_ADMIN = "Area admin";

    public static final String SUPER_ADMIN = "Super admin";

    public static final String ADMIN = "Admin";

    public static final String TRANSPORT_SERVICE = "Transport service";

    public static final String SUPER_MARKET = "Super market";

    public static final String PURCHASE = "Purchase";

    public static final String SALES = "Sales";

    /**
     * Compass codes returned by getZoneText; the two-letter codes cover the open ranges between
     * the four exact headings.
     */
    public static final String EAST = "E";
    public static final String NORTH = "N";
    public static final String NORTH_EAST = "NE";
    public static final String NORTH_WEST = "NW";
    public static final String SOUTH = "S";
    public static final String SOUTH_EAST = "SE";
    public static final String SOUTH_WEST = "SW";
    public static final String WEST = "W";

    public static final String PURCHASE_ORDER_STATUS = "PURCHASE_ORDER_STATUS";
    public static final String SALES_ORDER_STATUS = "SALES_ORDER_STATUS";
    public static final String MODE_OF_PAYMENT = "MODE_OF_PAYMENT";
    public static final String LANGUAGE = "LANGUAGE";
    public static final String UOM = "UOM";

    /**
     * Each isAndroidN check is a minimum-API test: KitKat is API 19, Lollipop 21, Marshmallow 23
     * and Oreo 26.
     */
    public static boolean isAndroid4() {
        return android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.KITKAT;
    }

    public static boolean isAndroid5() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;
    }

    public static boolean isAndroid6() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M;
    }

    public static boolean isAndroid8() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.O;
    }

    public static SpannableString spanFontRegular(String s, Context context) {
        // The span runs from 0 to the full length and is EXCLUSIVE_EXCLUSIVE, so text inserted
        // later at either edge does not take the font.
        SpannableString spannableString = new SpannableString(s);
        spannableString.setSpan(new CustomTypefaceSpan(context, "fonts/regular.ttf"
                , "1"), 0, spannableString.length(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    public static SpannableString spanFontBold(String s, Context context) {
        SpannableString spannableString = new SpannableString(s);
        spannableString.setSpan(new CustomTypefaceSpan(context
            , "fonts/regular.ttf")
                , 0, spannableString.length(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    /**
     * applyDimension gives a float; the cast truncates it, so 10dp at density 2.625 gives 26.25
     * and returns 26.
     */
    public static int dp2px(Context context, int dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP
                , dp, context.getResources().getDisplayMetrics());
    }

    public static void setStatusBarColor(Activity activity) throws NoSuchMethodException
    {
        // setStatusBarColor only has an effect when the window draws system bar backgrounds and
        // the status bar is not translucent, so the flags are set first.
        if (AppConstant.isAndroid5()) {
            Window window = activity.getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

            int colorPrimaryDark = new Deprecated(activity).getColor(R.color.greenAlpha);
            window.setStatusBarColor(colorPrimaryDark);
        }
    }

    /**
     * A null context returns quietly. focusView supplies the window token, so a view from the
     * current window must be passed.
     */
    public static void hideKeyboard(Context context, View focusView) {
        if (context == null)
            return;
        ((InputMethodManager) context.getSystemService(Activity.INPUT_METHOD_SERVICE))
                .hideSoftInputFromWindow(focusView.getWindowToken(), 0);
    }

    public static String capitalizeFirstLetter(String original) {
        // Empty input is returned as it is, because substring(0, 1) would throw on it. Null input
        // throws.
        if (original.length() == 0) {
            return original;
        }
        return original.substring(0, 1).toUpperCase() + original.substring(1);
    }

    /**
     * Adding 0.5 before truncating rounds to the nearest pixel: 10dp at density 2.625 is 26.25 +
     * 0.5 = 26.75, which gives 26, while 1.5 + 0.5 gives 2.
     */
    public static int convertDPtoPixels(Context context, float dps) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dps * scale + 0.5f);
    }

    public static void setSearchtextSize(SearchView actvSearch, int size) {
        // Walks fixed child indices inside the support SearchView's own layout to reach its text
        // field. If that view tree differs, a cast or null error is thrown.
        LinearLayout ll = (LinearLayout) ((LinearLayout)
                ((LinearLayout) actvSearch.getChildAt(0))
                        .getChildAt(2)).getChildAt(1);
        AutoCompleteTextView edittext = (AutoCompleteTextView)
                ll.getChildAt(0);
        edittext.setTextSize(size);
    }

    public static boolean isOnline(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo netInfo = cm.getActiveNetworkInfo();
        // A network that is still connecting also counts as online.
        if (netInfo != null && netInfo.isConnectedOrConnecting()) {
            return true;
        }
        return false;
    }

    public static String getPriceWithCurrency(long price, String currencyCode) {
        // A null or empty currency code falls back to a USD prefix. Any price of zero or below
        // gives the localized "not available" string whatever the code, so 250 with "INR" gives
        // "INR 250" and 0 gives the NA text.
        if (currencyCode==null || currencyCode.length()<=0) {
            if (price > 0) {
                return "USD" + " " + price;
            } else {
                return BaseAppClass.getInstance().getString(R.string.na);
            }
        } else {
            if (price > 0) {
                return currencyCode + " " + price;
            } else {
                return BaseAppClass.getInstance().getString(R.string.na);
            }

        }
    }

    public static void closeNotification(Context mContext) {
        NotificationManager mNotificationManager = (NotificationManager)
                mContext.getApplicationContext().getSystemService(
                        Context.NOTIFICATION_SERVICE);
        // Cancels only the notification posted with id 1 by this app; other ids stay.
        mNotificationManager.cancel(1);
    }

    public static String getTwoDecimalDouble(Double doubleResult) {
        // new BigDecimal(double) keeps the exact binary value, so 2.675 (stored just under that)
        // rounds half-up to 2.67. The result goes back through double, so 1.50 is returned as
        // "1.5".
        BigDecimal bd = new BigDecimal(doubleResult);
        bd = bd.setScale(2, BigDecimal.ROUND_HALF_UP);
        double doubleVal = bd.doubleValue();
        return String.valueOf(doubleVal);
    }

    public static void setUnderLine(TextView textView, String text) {
        // Null or empty text is set directly without a span, so setting an empty string adds no
        // underline span.
        if (text !=null && text.length() > 0) {
            SpannableString content = new SpannableString(text);
            content.setSpan(new UnderlineSpan(), 0, text.length(), 0);
            textView.setText(content);
        } else {
            textView.setText(text);
        }
    }

    public static String getPrimaryImage(JSONArray images) {
        JSONObject jsonObject = new JSONObject();
        String imgUrl="";
        try {
            // The first image is the fallback. The loop then stops at the first later image
            // flagged isPrimary. For images [a, b(primary), c] it picks b; if none is flagged, a
            // stays chosen.
            for (int i = 0; i < images.length(); i++) {
                if (i==0)
                    jsonObject = images.getJSONObject(i);
                else if (JSONData.getBoolean(images.getJSONObject(i),
                        "isPrimary")){
                    jsonObject = images.getJSONObject(i);
                    break;
                }
            }
            // The selected image's path is appended to a fixed base address. A JSONException keeps
            // imgUrl empty, so only the base is returned.
            imgUrl = JSONData.getString(jsonObject, "path");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        ApiCalls.getInstance();
        return "https://www.produce-market.example/" + imgUrl;
    }

    public static String getFileExt(String fileName) {
        // Returns the text after the last dot: "photo.jpg" gives "jpg". With no dot, lastIndexOf
        // is -1, so the start is 0 and the whole name comes back.
        return fileName.substring((fileName.lastIndexOf(".") + 1), fileName.length());
    }

    public static boolean checkFileExists(File file) {
        return file.exists();
    }

    @SuppressLint("SimpleDateFormat")
    public static long getTimeStampUtc(String timeDate) {
        long timestamp = 0;
        Date mDate;
        Calendar calendar = Calendar.getInstance();
        try {
            // Joda parses the ISO-8601 string and keeps its offset. Parse failures are caught and
            // leave the timestamp at 0.
            DateTime dateTime = new DateTime(timeDate);
            mDate = dateTime.toDate();
            calendar.setTime(mDate);
            timestamp = calendar.getTimeInMillis();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return timestamp;
    }

    //date to string
    public static String getISOTime(long currentTime) {
        String time;
        // The time is formatted in the zone that the "PST" id resolves to, not the device zone. A
        // new formatter is built on each call, so this method shares no formatter state.
        Calendar calendar = Calendar.getInstance(Locale.ENGLISH);
        calendar.setTimeInMillis(currentTime);

        SimpleDateFormat mTimeFormat = new SimpleDateFormat(ISO8601DATEFORMATISO);
        mTimeFormat.setTimeZone(TimeZone.getTimeZone("PST"));

        time = mTimeFormat.format(calendar.getTime());
        return time.toString();
    }

    public static long getTimeStamp(String timeDate) {
        long timestamp = 0;
        Calendar calendar = Calendar.getInstance();
        try {
            // Like getTimeStampUtc, but copies the millis directly. Unparseable input returns 0,
            // the epoch.
            DateTime dateTime = new DateTime(timeDate);
            calendar.setTimeInMillis(dateTime.getMillis());
            timestamp = calendar.getTimeInMillis();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return timestamp;
    }

    public static String getCurrentDateTime() {
        Calendar calendar = Calendar.getInstance();
        return getISOTime(calendar.getTimeInMillis());
    }

    /**
     * Adds one calendar day in the device zone, then formats it with getISOTime in that method's
     * fixed zone.
     */
    public static String getTomorrowDateTime() {
        Calendar cal = Calendar.getInstance();
        cal.add(Calendar.DATE, 1);
        return getISOTime(cal.getTimeInMillis());
    }

    public static String getDate(String date, SimpleDateFormat sdfFormateDate) {
        String formattedDate = "";
        Calendar calendar = Calendar.getInstance();
        try {
            // Null or empty input returns "". A non-empty string that cannot be parsed becomes
            // timestamp 0 in getTimeStamp, so it formats as the epoch instead of failing.
            if (date!= null && date.length()>0) {
                calendar.setTimeInMillis(getTimeStamp(date));
                formattedDate = sdfFormateDate.format(calendar.getTimeInMillis());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return formattedDate;
    }

    public static void clearData(boolean isClearLogin) {
        // isClearLogin is passed on to the preferences store, which decides what login data
        // survives.
        BaseAppClass.getPreferences().clearUserPrefs(isClearLogin);
    }

    public static void startSignInActivity(Activity activity) {
        Intent intent = new Intent(activity, SignInActivity.class);
        // CLEAR_TOP with SINGLE_TOP reuses a running sign-in instance and drops activities above
        // it. finishAffinity then finishes this activity and those below it with the same
        // affinity, so Back cannot return to the signed-in screens.
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        activity.startActivity(intent);
        activity.finishAffinity();
    }

    public static void startSplashActivity(Activity activity) {
        Intent intent = new Intent(activity, SplashActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        activity.startActivity(intent);
        activity.finishAffinity();
    }

    /**
     * Built from the current millisecond, so two ids created in the same millisecond are equal.
     */
    public static String generateAttachId() {
        return "Attach_" + AppConstant.getCurrentTimeStamp();
    }

    public static long getCurrentTimeStamp() {
        return Calendar.getInstance().getTimeInMillis();
    }

    public static void displayListPopup(Context context, boolean isSearch, int size, ArrayList<PopUpListModel> countryModelList, boolean isSearchEnabled, String type, CountryClick countryClick) {
        // arrayListMain holds the full copy used as the filter source, and arrayList is the list
        // the adapter shows. Both are fresh lists, so filtering never changes the caller's list,
        // though the model objects are shared.
        ArrayList<PopUpListModel> arrayList = new ArrayList<>();
        ArrayList<PopUpListModel> arrayListMain = new ArrayList<>();
        arrayList.clear();
        arrayListMain.clear();
        arrayList.addAll(countryModelList);
        arrayListMain.addAll(arrayList);
        Dialog dialogCountry = new Dialog(context);
        dialogCountry.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialogCountry.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialogCountry.setContentView(R.layout.location_popup);
        dialogCountry.getWindow().setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        CardView cardViewSearch = (CardView) dialogCountry.findViewById(R.id.cardViewSearch);
        LinearLayout searchLay = (LinearLayout) dialogCountry.findViewById(R.id.searchLay);
        // isSearch shows or hides the whole search row. The card inside it is hidden later when
        // the list is empty.
        searchLay.setVisibility(isSearch ? View.VISIBLE : View.GONE);
        CardView cardviewSearch = (CardView) dialogCountry.findViewById(R.id.cardviewSearch);
        cardViewSearch.setVisibility(View.VISIBLE);
        SearchView searchView = (SearchView) dialogCountry.findViewById(R.id.searchView);
        RecyclerView recyclerView = (RecyclerView) dialogCountry.findViewById(R.id.recyclerView);
        TextView txtTitle = (TextView) dialogCountry.findViewById(R.id.txtTitle);
        TextView txtNoDataFound = (TextView) dialogCountry.findViewById(R.id.txtNoDataFound);
        ImageView imgClose = (ImageView) dialogCountry.findViewById(R.id.imgClose);
        imgClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialogCountry.dismiss();
            }
        });
        txtTitle.setText("Select " + type);
        txtNoDataFound.setText("No " + type + " Found");
        dialogCountry.show();
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        // Checked after show(), against the unfiltered copy, so an empty list never offers search.
        cardviewSearch.setVisibility( (arrayList.size() != 0 ) ? View.VISIBLE : View.GONE );
        recyclerView.setAdapter(new ListPopuPopupAdapter(context, arrayList,
                new LocationClick() {
                    @Override
                    public void onItemClick(int position) {
                        AppConstant.hideKeyboard(context, recyclerView);
                        // position refers to the filtered arrayList, so the name and id returned
                        // match the row tapped even after a search.
                        countryClick.onItemClick(arrayList.get(position).getName(),arrayList.get(position).getId(),position);
                        dialogCountry.dismiss();
                    }
                }));
        searchView.setFocusable(false);
        AppConstant.setSearchtextSize(searchView, 14);
        searchView.setQueryHint("Search " + type);
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String newText) {
                // Submit only acts on a non-empty query. It clears focus and hides the keyboard,
                // then runs the same filter as onQueryTextChange.
                if (newText.length() > 0) {
                    searchView.clearFocus();
                    AppConstant.hideKeyboard(context, searchView);
                    arrayList.clear();
                    if (newText == null) {
                        arrayList.addAll(arrayListMain);
                    } else {
                        newText = newText.toLowerCase(Locale.getDefault());
                        for (int i = 0; i < arrayListMain.size(); i++) {
                            try {
                                if (arrayListMain.get(i).getName().length() > 0) {
                                    if (arrayListMain.get(i).getName().toLowerCase(Locale.getDefault()).contains(newText)) {
                                        arrayList.add(arrayListMain.get(i));
                                    }
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                    recyclerView.getAdapter().notifyDataSetChanged();
                    if (arrayList.size() == 0) {
                        recyclerView.setVisibility(View.GONE);
                        txtNoDataFound.setVisibility(View.VISIBLE);
                    } else {
                        recyclerView.setVisibility(View.VISIBLE);
                        txtNoDataFound.setVisibility(View.GONE);
                    }

                }
                // Returning false leaves the SearchView's default submit handling in place.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Rebuilds arrayList in place on every keystroke because the adapter holds that
                // same list. Matching is a case-insensitive substring test, so "ind" matches
                // "India". An empty query matches every entry except those with empty names, which
                // are always left out. A null name throws inside the try, and that item is
                // skipped.
                arrayList.clear();
                if (newText == null) {
                    arrayList.addAll(arrayListMain);
                } else {
                    newText = newText.toLowerCase(Locale.getDefault());
                    for (int i = 0; i < arrayListMain.size(); i++) {
                        try {
                            if (arrayListMain.get(i).getName().length() > 0) {
                                if (arrayListMain.get(i).getName().toLowerCase(Locale.getDefault()).contains(newText)) {
                                    arrayList.add(arrayListMain.get(i));
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
                // The empty-state text replaces the list whenever no entry matches.
                recyclerView.getAdapter().notifyDataSetChanged();
                if (arrayList.size() == 0) {
                    recyclerView.setVisibility(View.GONE);
                    txtNoDataFound.setVisibility(View.VISIBLE);
                } else {
                    recyclerView.setVisibility(View.VISIBLE);
                    txtNoDataFound.setVisibility(View.GONE);
                }
                return false;
            }
        });
    }

    public static int dpToPx(int dp, Context context) {
        // Uses the physical horizontal dpi rather than the logical density, so the result can
        // differ from dp2px on the same screen: 10dp at xdpi 420 gives 26.25, rounded to 26.
        float px = dp * (context.getResources().getDisplayMetrics().xdpi / DisplayMetrics.DENSITY_DEFAULT);
        return Math.round(px);
    }

    public static String getRound(Double price, String unit) {
        BigDecimal value;
        String formattedNumber;
        // Positive prices round half-up to a whole number, so 12.5 with "kg" gives "13kg". Zero
        // and negatives give "0" plus the unit. A null price throws on unboxing.
        if (price > 0) {
            value = new BigDecimal(price);
            value = value.setScale(0, RoundingMode.HALF_UP);
            DecimalFormat df = new DecimalFormat("#############");
            formattedNumber = df.format(value.intValue()) + unit;
        } else {
            formattedNumber = "0" + unit;
        }

        return formattedNumber;
    }

    public static String getRoundUnit(double value, boolean isRound, String unit) {
        String formattedNumber = "";
        // Adds a space before the unit: 3.5 with "kg" gives "3.50 kg".
        formattedNumber = getRoundAmt(value, isRound) + " " + unit;
        return formattedNumber;
    }

    public static String getFormattedPrice(double value, boolean isRound) {
        String formattedNumber = "";
        // Puts the rupee symbol and a space before the two-decimal amount: 99.5 gives "₹ 99.50".
        formattedNumber = RS_SYMBOL + " " + getRoundAmt(value, isRound);
        return formattedNumber;
    }

    public static String getRoundAmt(Double value, boolean isRound) {
        String formattedNumber = "";
        // The "0.00" pattern always shows two decimals and at least one integer digit, so 0.5
        // gives "0.50".
        DecimalFormat df = new DecimalFormat("0.00");
        formattedNumber = df.format(value);
        return formattedNumber;
    }

    public static Double getRoundDistance(Double value) {
        BigDecimal bigDecimal = new BigDecimal(value);
        bigDecimal = bigDecimal.setScale(2, BigDecimal.ROUND_HALF_UP);
        return bigDecimal.doubleValue();
    }

    public static double getSiUnitConvertedData(double value, double mult, double div) {
        // Multiplies before dividing. Only NaN is replaced with 0 (for example 0/0). A nonzero
        // value divided by zero stays infinite.
        double converted = value * mult / div;
        if (Double.isNaN(converted)) {
            converted = 0;
        }
        return converted;
    }


    public static String generateUniqueId() {
        return UUID.randomUUID().toString();
    }

    /**
     * Maps ids "1" to "7" onto role labels. Any other id returns null, and a null id throws from
     * the string switch.
     */
    public static String userType(String userTypeId) {
        String type=null;
        switch (userTypeId) {
            case "1":type = AppConstant.SUPER_ADMIN;break;
            case "2":type = AppConstant.ADMIN;break;
            case "3":type = AppConstant.SUPER_MARKET;break;
            case "4":type = AppConstant.AREA_ADMIN;break;
            case "5":type = AppConstant.FARMER;break;
            case "6":type = AppConstant.TRANSPORT_SERVICE;break;
            case "7":type = AppConstant.END_USER;break;
            default:break;
        }
        return type;
    }
    public static String getStringAfterSymbol(String str,String value,String symbol){
        // Returns "" when value is null or empty or symbol is null. Otherwise it returns symbol +
        // value if str is non-empty, else value alone. ("Pune", ", ") after "12" gives ", Pune";
        // with an empty str it gives "Pune".
        if (value!= null && symbol!=null && value.length()>0)  {
            if (str!=null && str.length()>0) {
                str = symbol+value;
            } else {
                str = value;
            }
        } else {
            str = "";
        }
        return str;
    }

    public static List<Address> getGeocoderAddress(Context context, double lat, double lon) {
        List<Address> addresses = null;
        Geocoder geocoder = new Geocoder(context, Locale.getDefault());

        try {
            // Asks for one result at most. On IOException the method returns null, and the getters
            // below treat null and an empty list the same way.
            addresses = geocoder.getFromLocation(lat, lon, 1);

        } catch (IOException e) {
            e.printStackTrace();
        }
        return addresses;
    }

    public static String getDoorName(List<Address> addresses) {
        String rflID="";
        if (addresses!= null && addresses.size()>0) {
            Address address = addresses.get(0);
            // A null str with an empty symbol returns the feature name or "" when it is missing.
            // The getters down to getCountryName work the same way on their own fields.
            rflID = getStringAfterSymbol(null,address.getFeatureName(),"");
        }
        return rflID;
    }

    public static String getCityName(List<Address> addresses) {
        String rflID="";
        if (addresses!= null && addresses.size()>0) {
            Address address = addresses.get(0);
            rflID = getStringAfterSymbol(null, address.getLocality(), "");
        }
        return rflID;
    }

    public static String getStateName(List<Address> addresses) {
        String rflID="";
        if (addresses!= null && addresses.size()>0) {
            Address address = addresses.get(0);
            rflID = getStringAfterSymbol(null, address.getAdminArea(), "");
        }
        return rflID;
    }

    public static String getCountryName(List<Address> addresses) {
        String rflID="";
        if (addresses!= null && addresses.size()>0) {
            Address address = addresses.get(0);
            rflID = getStringAfterSymbol(null, address.getCountryName(), "");
        }
        return rflID;
    }


    public static String getAddressLin1(List<Address> addresses) {
        String home="";
        if (addresses!= null && addresses.size()>0) {
            Address address = addresses.get(0);
            // The separator goes in only when the first part is non-empty: feature "12" with
            // sub-locality "Park Road" gives "12, Park Road", and a missing feature gives just
            // "Park Road".
            home = getStringAfterSymbol("", address.getFeatureName(), "");
            home = home + getStringAfterSymbol(home, address.getSubLocality(), ", ");
        }
        return home;
    }
    public static String getAddressLin2(List<Address> addresses) {
        String home="";
        if (addresses!= null && addresses.size()>0) {
            Address address = addresses.get(0);
            // Joins sub-admin area, admin area and country. The country is added after a comma
            // with no space, so the result reads "Pune, Maharashtra,India".
            home = getStringAfterSymbol("", address.getSubAdminArea(), "");
            home = home + getStringAfterSymbol(home, address.getAdminArea(), ", ");
            home = home + getStringAfterSymbol(home, address.getCountryName(), ",");
        }
        return home;
    }

    public static String getPinCode(List<Address> addresses) {
        String rflID="";
        if (addresses!= null && addresses.size()>0) {
            Address address = addresses.get(0);
            rflID = getStringAfterSymbol(null,address.getPostalCode(),"");
        }
        return rflID;
    }

    public static String getLanguageCode(String langName) {
        String code = "en";
        if (langName!=null) {
            // Case-insensitive through toUpperCase. Null, and any name not listed, falls back to
            // "en".
            switch (langName.toUpperCase()){
                case "ENGLISH": code = "en"; break;
                case "HINDI": code = "hi"; break;
                case "GUJARATI": code = "gu"; break;
                case "TELUGU": code = "te"; break;
                default: code = "en"; break;
            }
        }
        return code;
    }

    public static String getTrimmedMobile(String tempMobile, String tempCountryCode) {
        String mobile = "";
        // Removes spaces and keeps the last ten digits: "+91 98765 43210" becomes "+919876543210",
        // which is cut to "9876543210". Each '0' is then removed from the country code along with
        // '+', so "+91" gives "919876543210". Null arguments throw.
        mobile = tempMobile.replace(" ","");
        if (mobile.length()>10) {
            mobile = mobile.substring(mobile.length()-10);
        }
        String countryCode = tempCountryCode.replace("0","");
        mobile = countryCode.replace("+", "") + mobile;
        return mobile;
    }

    public static String getPrimaryMobiles(JSONArray primaryMobiles) {
        String primaryMobile = "";
        if (primaryMobiles!= null) {
            try {
                if (primaryMobiles.length()>0) {
                    // The first entry is the fallback and ends the search if it is itself primary.
                    // Otherwise the first later entry marked is_primary replaces it. An empty or
                    // null array returns "".
                    for (int j = 0; j < primaryMobiles.length(); j++) {
                        if (j==0) {
                            primaryMobile = getTrimmedMobile(JSONData.getString(primaryMobiles.getJSONObject(j), "mobile").trim(), JSONData.getString(primaryMobiles.getJSONObject(j), "country_code").trim());
                            if (JSONData.getBoolean(primaryMobiles.getJSONObject(0), "is_primary")) {
                                break;
                            }
                        } else if (JSONData.getBoolean(primaryMobiles.getJSONObject(j), "is_primary")) {
                            primaryMobile = getTrimmedMobile(JSONData.getString(primaryMobiles.getJSONObject(j), "mobile").trim(), JSONData.getString(primaryMobiles.getJSONObject(j), "country_code").trim());
                            break;
                        }
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return primaryMobile;
    }

    public static void openKeyboard(Context context, EditText edtFocus) {
        // Focus is requested before showSoftInput, which only opens a keyboard for a focused view.
        // The cursor is then moved to the end of the existing text.
        edtFocus.requestFocus();
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Activity.INPUT_METHOD_SERVICE);
        imm.showSoftInput(edtFocus, InputMethodManager.SHOW_IMPLICIT);
        edtFocus.setSelection(edtFocus.getText().length());
    }

    public static int getSelectedPosition(ArrayList<PopUpListModel> countryModelList) {
        // Returns the index of the first selected entry, or -1 when none is selected or the list
        // is empty.
        int pos = -1;
        for (int i=0;i<countryModelList.size();i++) {
            if (countryModelList.get(i).isSelected()) {
                pos = i;
                break;
            }
        }
        return pos;
    }

    public static void openPlayStore(Context context) {
        String packageName = getPackageName(context);
        try {
            // Tries the store app's market scheme first. If no activity handles it, the store's
            // web page is opened instead.
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
        } catch (android.content.ActivityNotFoundException anfe) {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
        }
    }

    public static String getPackageName(Context context) {
        String packageName = null;
        PackageManager packageManager = context.getPackageManager();
        try {
            // Reads the package name back through PackageManager. Any failure is logged and null
            // is returned.
            packageName = packageManager.getPackageInfo(context.getPackageName(),
                    0).packageName;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return packageName;
    }

    public static String generateUUID() {
        // Returns the device's ANDROID_ID setting, which repeats across calls, unlike the random
        // value from generateUniqueId.
        return Settings.Secure.getString(BaseAppClass.getInstance().getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    /**
     * Returns false for user types SUPER_ADMIN and ADMIN, the restrict flag for type AREA_ADMIN,
     * and true for every other id. A null id throws.
     */
    public static boolean getUserType(String sharedUserTypeId, boolean isAreaAdminRestrict) {
        if (sharedUserTypeId.equalsIgnoreCase(Constants.ADMIN) || sharedUserTypeId.equalsIgnoreCase(Constants.SUPER_ADMIN)) {
            return false;
        } else if (sharedUserTypeId.equalsIgnoreCase(Constants.AREA_ADMIN)) {
            if (isAreaAdminRestrict) {
                return true;
            } else {
                return false;
            }
        } else {
            return true;
        }
    }

    public static boolean isUserAdmin() {
        // True for super admin, admin and area admin, compared case-insensitively with the stored
        // user type. A null stored type throws.
        return (BaseAppClass.getPreferences().getUserType().equalsIgnoreCase(Constants.SUPER_ADMIN) ||
                BaseAppClass.getPreferences().getUserType().equalsIgnoreCase(Constants.ADMIN) ||
                BaseAppClass.getPreferences().getUserType().equalsIgnoreCase(Constants.AREA_ADMIN)) ? true : false;
    }

    public static boolean isUserAreaAdmin() {
        return (BaseAppClass.getPreferences().getUserType().equalsIgnoreCase(Constants.AREA_ADMIN)) ? true : false;
    }

    public static boolean isUserFarmer() {
        return (BaseAppClass.getPreferences().getUserType().equalsIgnoreCase(Constants.FARMER)) ? true : false;
    }

    public static boolean isUserEndUser() {
        return (BaseAppClass.getPreferences().getUserType().equalsIgnoreCase(Constants.END_USER)) ? true : false;
    }

    public static boolean isUserTransport() {
        return (BaseAppClass.getPreferences().getUserType().equalsIgnoreCase(Constants.TRANSPORT_SERVICE)) ? true : false;
    }

    public static int getDayCountDef15(long createdDate) {
        // A zero timestamp stands for "no date" and gives 15. Any other value is handled exactly
        // like getDayCount.
        if (createdDate == 0) {
            return 15;
        }
        Calendar created = toCalendar(createdDate);
        Calendar now = toCalendar(System.currentTimeMillis());
        long createdMillis = created.getTimeInMillis();
        long nowMillis = now.getTimeInMillis();
        // Both ends are first cut to local midnight, so 23:59 yesterday and 00:01 today count as 1
        // day. Math.abs makes future dates count too. Dividing by a float day and rounding absorbs
        // 23- or 25-hour DST days: 23h/24h is 0.958, which gives 1.
        long age = Math.abs(nowMillis - createdMillis);
        return Math.round(age / (24 * 60 * 60 * 1000F));
    }

    public static int getDayCount(long createdDate) {
        Calendar created = toCalendar(createdDate);
        Calendar now = toCalendar(System.currentTimeMillis());
        long createdMillis = created.getTimeInMillis();
        long nowMillis = now.getTimeInMillis();
        long age = Math.abs(nowMillis - createdMillis);
        return Math.round(age / (24 * 60 * 60 * 1000F));
    }

    private static Calendar toCalendar(long timestamp) {
        // Uses the device's default time zone, so day boundaries are local midnights.
        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(timestamp);

        //remove time of day not required info
        cal.set(Calendar.HOUR_OF_DAY, 0);
        cal.set(Calendar.MINUTE, 0);
        cal.set(Calendar.SECOND, 0);
        cal.set(Calendar.MILLISECOND, 0);

        return cal;
    }

    public static double convertDiscToAmount(double total, double discount) {
        double amt = 0;
        // Treats a positive discount as a percentage of total: total 200 with 10 gives 20. Zero or
        // negative values are returned unchanged as the amount.
        if (discount>0) {
            amt = total*discount/100;
        } else {
            amt = discount;
        }
        return amt;
    }

    public static double convertPercentageToAmount(double total, double percent) {
        double amt = 0;
        if (percent>0) {
            // Pulls the included share out of a gross total: 118 at 18 percent gives 118 -
            // 118/1.18 = 18. Zero or negative percents are returned as they are.
            amt = total - (total / ((percent / 100) + 1));
        } else {
            amt = percent;
        }
        return amt;
    }

    public static void justify(final TextView textView) {

        final AtomicBoolean isJustify = new AtomicBoolean(false);

        final String textString = textView.getText().toString();

        final TextPaint textPaint = textView.getPaint();

        final SpannableStringBuilder builder = new SpannableStringBuilder();

        // Runs after the next layout pass through post(), because line count, width and
        // getLayout() are not ready before the view is measured.
        textView.post(new Runnable() {
            @Override
            public void run() {

                // The flag limits the rewrite to one pass per call. Setting the text causes a new
                // layout, and the spans must not be applied twice.
                if (!isJustify.get()) {

                    final int lineCount = textView.getLineCount();
                    final int textViewWidth = textView.getWidth();

                    for (int i = 0; i < lineCount; i++) {

                        int lineStart = textView.getLayout().getLineStart(i);
                        int lineEnd = textView.getLayout().getLineEnd(i);

                        String lineString = textString.substring(lineStart, lineEnd);

                        // The last line is kept as it is, so a justified paragraph ends ragged as
                        // usual.
                        if (i == lineCount - 1) {
                            builder.append(new SpannableString(lineString));
                            break;
                        }

                        String trimSpaceText = lineString.trim();
                        String removeSpaceText = lineString.replaceAll(" ", "");

                        // The width left after the visible characters is split evenly across the
                        // inner spaces. With 300px free and 3 spaces, each space gets 100px. A
                        // line with no spaces divides by zero, but then no span is created.
                        float removeSpaceWidth = textPaint.measureText(removeSpaceText);
                        float spaceCount = trimSpaceText.length() - removeSpaceText.length();
                        float eachSpaceWidth = (textViewWidth - removeSpaceWidth) / spaceCount;

                        SpannableString spannableString = new SpannableString(lineString);
                        for (int j = 0; j < trimSpaceText.length(); j++) {
                            char c = trimSpaceText.charAt(j);
                            if (c == ' ') {
                                // Each space is covered by a transparent drawable of the computed
                                // width, which widens the gap without drawing anything.
                                Drawable drawable = new ColorDrawable(0x00ffffff);
                                drawable.setBounds(0, 0, (int) eachSpaceWidth, 0);
                                ImageSpan span = new ImageSpan(drawable);
                                spannableString.setSpan(span, j, j + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                            }

                        }

                        builder.append(spannableString);
                    }

                    textView.setText(builder);
                    isJustify.set(true);
                }
            }
        });
    }

    /**
     * Returns the distance between 2 latitude/longitude pairs and bearing.
     */
    public static String getDistanceAndBearing(double startLat, double startLong, double endLat,
                                               double endLong)
    {
        // Joins the two results with a space, for example "1.2 km NE".
        return getDistanceBetween(startLat, startLong, endLat, endLong) + " " + getBearing(startLat,
                startLong, endLat, endLong);
    }

    /**
     * Returns the distance between 2 latitude/longitude pairs.
     *
     */
    public static String getDistanceBetween(double startLat, double startLong, double endLat,
                                            double endLong)
    {
        LatLng myLatlong = new LatLng(startLat, startLong);
        LatLng destLatlong = new LatLng(endLat, endLong);
        String distance;
        NumberFormat df = NumberFormat.getNumberInstance();
        // Metres are rounded first. At 1000 or more, 1234 m becomes 1.234, which formats with one
        // fraction digit as "1.2". Values whose double text has six or more characters, such as
        // 12345.6, are cast to int first, which gives "12,345" in locales that group digits.
        double computedDistance = Math.round(SphericalUtil.computeDistanceBetween(myLatlong,
                destLatlong));
        if (computedDistance >= 1000.0) {
            df.setMaximumFractionDigits(1);
            computedDistance /= 1000.0;
            if (String.valueOf(computedDistance).length() >= 6) {
                distance = df.format((int) computedDistance) + " "
                        + BaseAppClass.getInstance().getString(R.string.km);
            } else {
                distance = df.format(computedDistance) + " "
                        + BaseAppClass.getInstance().getString(R.string.km);
            }
        } else {
            // Below 1000 the rounded metre value is converted to kilometres as well.
            distance = df.format(computedDistance / 1000.0) + " "
                    + BaseAppClass.getInstance().getString(R.string.km);
        }
        return distance;
    }

    //calculating bearing direction from start to end point
    public static String getBearing(double startLat, double startLong, double endLat, double endLong) {
        double angle;
        Location startLocation = new Location("");
        startLocation.setLatitude(startLat);
        startLocation.setLongitude(startLong);
        Location targetLocation = new Location("");
        targetLocation.setLatitude(endLat);
        targetLocation.setLongitude(endLong);
        // bearingTo returns degrees east of true north in the range -180 to 180, and getZoneText
        // turns that into a compass code.
        angle = startLocation.bearingTo(targetLocation);
        return getZoneText(angle);
    }

    public static String getZoneText(double angle) {
        // Exact headings of 0, 90, 180 and 270 give a single letter, and the open ranges between
        // them give two letters. -45 becomes 315 and gives "NW". An angle of 360 or more, or NaN,
        // gives "".
        angle = convertBearingTo360(angle);
        if (angle == 0) {
            return NORTH;
        } else if (angle == 90) {
            return EAST;
        } else if (angle == 180) {
            return SOUTH;
        } else if (angle == 270) {
            return WEST;
        } else if (angle > 0 && angle < 90) {
            return NORTH_EAST;
        } else if (angle > 90 && angle < 180) {
            return SOUTH_EAST;
        } else if (angle > 180 && angle < 270) {
            return SOUTH_WEST;
        } else if (angle > 270 && angle < 360) {
            return NORTH_WEST;
        } else {
            return "";
        }
    }

    public static double convertBearingTo360(double angle) {
        // Adds 360 only to negative angles, so the range -180..180 maps onto 0..360.
        angle = angle < 0 ? (angle + 360) : angle;
        return angle;
    }

    public static ArrayList<String> getAllKeyFromObject(JSONObject object) {
        // Keys come out in whatever order JSONObject.keys() iterates.
        Iterator<String> iterator = object.keys();
        ArrayList<String> result = new ArrayList<>();
        while (iterator.hasNext()) {
            String key = iterator.next();
            result.add(key);
        }
        return result;
    }

    public static void appLanguageChange(String languages, Context context) {
        String language="";
        try {
            // The adapter is closed in the finally block even if the lookup throws. Any failure,
            // including a failure to open, leaves language as "", and getLanguageCode then maps
            // that to "en".
            MasterDbAdapter adapter = new MasterDbAdapter(context);
            adapter.open();
            try {
                language = adapter.getLanguageCodeList(languages);
            } finally {
                adapter.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The string read from the database is treated as a language name, not a code, so "Hindi"
        // becomes "hi" before the app locale is changed.
        BaseAppClass.getInstance().changeLang(context, AppConstant.getLanguageCode((language)));
    }

    public static void shareData(Context context, String data) {
        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);
        sendIntent.setType("text/plain");
        sendIntent.putExtra(Intent.EXTRA_SUBJECT, "Share");
        sendIntent.putExtra(Intent.EXTRA_TEXT, data);
        // The chooser makes the user pick a target app each time, even if a default handler for
        // text sharing is set.
        context.startActivity(Intent.createChooser(sendIntent, "Share"));
    }
}
