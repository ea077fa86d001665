/*
 * Holds the app's shared constants. These are int codes for requests, row actions, screens, media
 * and address types, string keys and status names, user-type strings that other code compares
 * against the stored user type, and storage folders under external storage. Two static helpers sit
 * alongside. getPath reads a media Uri's file path through a managed query, and getExtensionImage
 * picks a drawable for a file name by substring. Apart from the final constants, the class holds
 * mutable statics: tokenExpire, FILTER_ORDER_DEFAULT, PAYLOAD and DF_DDMMYY.
 */
package com.talbevel.organichomes.util;

import android.app.Activity;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import com.talbevel.organichomes.R;

import java.io.File;
import java.text.SimpleDateFormat;

@SuppressWarnings({"unused", "WeakerAccess"})
public class Constants {


    public static final String SHOP_MESSAGE = "SHOP_MESSAGE";

    // The request codes from here to REQUEST_PLACE_PICKER are distinct from one another, so any of
    // them can share one switch. Codes declared elsewhere in the class are not kept apart from
    // them: LOGIN_REQUEST_CODE is 6 and REQUEST_ADD_INVENTORY is 21.
    public static final int REQUEST_CODE_FORGOT_PASSWORD = 17;
    public static final int REQUEST_CODE_LOGIN_OTP = 16;
    public static final int REQUEST_CODE_LOCATION = 7;
    public static final int REQUEST_CODE_TAKE_PICTURE = 2;
    public static final int REQUEST_OPEN_SELECTED = 5;
    public static final int REQUEST_CODE_GALLERY = 1;
    public static final int REQUEST_CODE_CROP_IMAGE = 3;
    public static final int REQUEST_CODE_FILE_PICK = 4;
    public static final int REQUEST_CODE_FILTER = 8;
    public static final int REQUEST_CODE_CHECK_OUT_BACK = 9;
    public static final int REQUEST_CODE_PICK_CONTACT = 18;
    public static final int REQUEST_PLACE_PICKER = 19;

    // Row action codes passed with a row event; PROFILE further down is also 0, the same as
    // ROW_CLICK.
    public static final int ROW_CLICK = 0;
    public static final int ROW_BTN_CLICK = 1;
    public static final int ROW_EDIT_CHANGE = 15;
    public static final int ROW_LONG_CLICK = 16;
    public static final int SETTING = 5;

    public static final int REQUEST_ADD_INVENTORY = 21;
    public static final int REQUEST_CHANGE_ADDRESS = 20;
    public static final int REQUEST_CHECKOUT = 22;


    // Media kinds numbered 1 to 4, the same numbers as ATTACHMENT_TYPE_IMAGE through
    // ATTACHMENT_TYPE_AUDIO.
    public static final int IMAGE = 1;
    public static final int VIDEO = 2;
    public static final int DOCUMENT = 3;
    public static final int AUDIO = 4;

    public static final int INPUT_TEXT = 1;
    public static final int INPUT_NUMBER = 2;
    public static final int INPUT_PASSWORD = 3;

    public static final int TITLE = 1;
    public static final int MEASUREMENT = 10;

    // Values in this block are not unique. ADD_TO_CART and TERMS_AND_CONDITION are both 11, REPEAT
    // and FEEDBACK are both 12, MULTI_SELCETION and ABOUT_US are both 9, and UPDATE and
    // MY_CONTACTS are both 20. Java rejects a switch that lists two case labels with the same
    // value, so any pair here must be told apart some other way.
    public static final int MY_ORDER = 3;
    public static final int MY_INVENTORY = 4;
    public static final int MY_ADDRESS = 6;
    public static final int TRANSPORT = 7;
    public static final int MY_TRANSPORT = 14;
    public static final int MY_PROFILE = 16;
    public static final int MY_CONTACTS = 20;
    public static final int CONTACT_US = 10;
    public static final int TERMS_AND_CONDITION = 11;
    public static final int ABOUT_US = 9;
    public static final int PRIVACY_POLICY = 111;
    public static final int ADD_TO_CART = 11;
    public static final int REPEAT = 12;
    public static final int FEEDBACK = 12;

    public static final int REPORT = 13;
    public static final int MULTI_SELCETION = 9;
    public static final int TYPE_ITEM = 1;
    public static final int TYPE_HEADER = 2;
    public static final int UPDATE = 20;
    public static final int SELECTED = 18;
    public static final int UNSELECTED = 17;
    public static final int SHARE = 21;

    //My Orders
    public static final int TRANSPORT_ORDER = 19;
    // TRANSPORT_ORDER above and SPINNER_CLICK below are both 19, and FARMER_ORDER shares 18 with
    // SELECTED.
    public static final int FARMER_ORDER = 18;
    public static final int SPINNER_CLICK = 19;

    public static final int HEADER_VIEW = 3;
    public static final int SALES = 1;
    public static final int PURCHASE = 2;
    public static final String IS_TRANSACTION_CANCELLED = "isTransactionCancelled";
    public static final String CHECKOUT_COD = "isCheckOutCOD";
    // Custom result codes are positive, so they never equal Activity.RESULT_OK (-1) or
    // RESULT_CANCELED (0).
    public static final int RESULT_CHECK_OUT_ERROR = 32;
    public static final int RESULT_CHECK_OUT_SUCCESS = 23;

    //My Orders
    public static final int MY_ORDER_LOCAL_ADMIN = 112;
    public static final int MY_OFFER = 13;
    public static final int FARMERS = 113;
    //--------------------------------------//

    public static final int FAVOURITE = 5;
    public static final int BACK = 4;
    public static final int DELETE = 3;
    public static final int EDIT = 8;
    public static final int MINUS = 7;
    public static final int PLUSH = 6;
    public static final int LOGIN_REQUEST_CODE = 6;
    public static final int PROFILE = 0;
    public static final int NOTLOGIN = 17;

    //UOM Types
    public static final int CATEGORY_TYPE = 1;
    // Type codes 1 to 4, distinct within this group only.
    public static final int PRODUCT_TYPE = 2;
    public static final int UOM_TYPE = 3;
    public static final int WHOLE_UOM_TYPE = 4;

    //Rent type
    public static final int RENT_TYPE_PER_HOUR = 1;
    public static final int RENT_TYPE_PER_DISTANCE = 2;

    //code of delivery transportation
    public static final int DELIVERY_CODE_PICK_UP = 1;
    public static final int DELIVERY_CODE_TRANSPORT = 2;

    //user types
    public static final String SUPER_ADMIN = "1";
    // User types are strings rather than ints. CustomBindingAdapter.isShowNodata compares the
    // stored user type to ADMIN, SUPER_ADMIN and AREA_ADMIN with equalsIgnoreCase, so a stored "2"
    // matches ADMIN.
    public static final String ADMIN = "2";
    public static final String SUPER_MARKET = "3";
    public static final String AREA_ADMIN = "4";
    public static final String FARMER = "5";
    public static final String TRANSPORT_SERVICE = "6";
    public static final String END_USER = "7";


    public static final int ORGANIC_HOME = 2;
    public static final int LIMIT = 20;
    public static final double MIN_DOUBLE_QTY = 0;
    public static final int MIN_INT_QTY = 1;


    public static final int QTY_CHANGED = 27;
    public static final int CLOSE_KEYBOARD = 28;
    public static final int CLEAR_FILTER = 21;
    public static final int INFO = 22;
    public static final int PICK_UP = 23;
    public static final int COD = 24;
    public static final int PAYMENT = 25;
    public static final int SAVE = 26;
    // Each status string equals its own constant name, so a value read back or logged spells the
    // same as the identifier.
    public static final String ORDER_PACKED = "ORDER_PACKED";
    public static final String OUT_OF_DELIVERY = "OUT_OF_DELIVERY";
    public static final String DELIVERED = "DELIVERED";
    public static final String RECEIVED = "RECEIVED";
    public static final String CANCELLED = "CANCELLED";
    public static final String REFUNDED = "REFUNDED";
    public static final String PENDING = "PENDING";
    public static final String AWAITING_PACKUP = "AWAITING_PACKUP";
    public static final String DECLINED = "DECLINED";
    public static final String AWAITING_PAYMENT = "AWAITING_PAYMENT";
    public static final String VERIFICATION_REQUIRED = "VERIFICATION_REQUIRED";
    public static final String DISPATCHED = "DISPATCHED";
    public static final String ONLINE_BANKING_CODE = "ONLINE_BANKING";
    public static final int RESULT_ORDER = 25;
    public static final String FILTER_TYPE = "filter";
    public static final int RESULT_ZONE_FILTER = 24;
    public static final int CHANGE_PASSWORD = 15;

    public static final String REGISTRATION_COMPLETE = "registrationComplete";
    public static final String PUSH_NOTIFICATION = "pushNotification";
    public static final String PUSH_NOTIFICATION_DETAIL = "pushNotificationDetail";
    public static final String PUSH_NOTIFICATION_ITEM = "pushNotificationItem";
    public static final String UPLOAD_STATUS = "uploadStatus";

    public static final String FOLDER_NAME = "Organic Home";
    public static final String FOLDER_TOPIC_IMAGE = "topic-image";
    public static final String FOLDER_TOPIC_DOCUMENT = "topic-docs";
    public static final String PROFILE_PIC_FILE_NAME = "profilePic.jpg";

    // Each folder path is built once, when the class is first loaded, from the external storage
    // root plus "/Organic Home/" and a subfolder. A new File only names the path, so the folders
    // must be created before anything is written into them.
    public static final File imageDir = new File(Environment.getExternalStorageDirectory() + "/"+FOLDER_NAME+"/Images/");
    public static final File audioDir = new File(Environment.getExternalStorageDirectory() + "/"+FOLDER_NAME+"/Audio/");
    public static final File videoDir = new File(Environment.getExternalStorageDirectory() + "/"+FOLDER_NAME+"/Videos/");
    public static final File docsDir = new File(Environment.getExternalStorageDirectory() + "/"+FOLDER_NAME+"/Documents/");

    public static final String smsBroadCast = "SmsBroadcast";
    public static final String CHAT_BROADCAST = "chatBroadCast";
    public static final String UPLOAD_BROADCAST = "uploadBroadcast";

    public static final String ANDROID_CODE = "ANDROID";
    public static final String APP_VERSION = "ANDORID_APP_VERSION";
    public static final String MIN_DELIVERY_AMOUNT = "MIN_DELIVERY_AMOUNT";

    public static final int PRIMARY = 14;

    public static final int interruptNotificationID = 1;

    public static final String COD_CODE = "COD";

    public static final String CODE_CONTACT_ACCESS = "CONTACT_ACCESS";
    public static final String CODE_SHARE = "SHARE";

    // These three are not final, so any code can reassign them at run time and every reader sees
    // the change.
    public static int tokenExpire = 1001;
    public static int FILTER_ORDER_DEFAULT = 0;

    public static int PAYLOAD = -1;

    public static final String EXTRA_ID = "detail_id";
    public static final String TOPIC_GLOBAL = "global";

    public static final int TYPE_CART_PRICE_BREAK_UP = 14;
    public static final int TYPE_ATTACHMENT = 11;
    public static final int TYPE_BTN_VIEW = 13;
    public static final int TYPE_ADDRESS = 15;
    public static final int TYPE_COD = 18;
    public static final int TYPE_TRACKING = 16;

    public static final int ATTACHMENT_TYPE_IMAGE = 1;
    public static final int ATTACHMENT_TYPE_VIDEO = 2;
    public static final int ATTACHMENT_TYPE_DOCUMENT = 3;
    public static final int ATTACHMENT_TYPE_AUDIO = 4;

    public static final int APP_STATUS_TYPE_NOT_INSTALLED = 1;
    public static final int APP_STATUS_TYPE_INSTALLED = 2;

    public static final int ADDRESS_TYPE_OFFICE = 1;
    public static final int ADDRESS_TYPE_HOME = 2;
    public static final int ADDRESS_TYPE_WORK = 3;
    public static final int ADDRESS_TYPE_FARM = 4;

    public static final int PERMISSION_WRITE_READ_CARD = 257;
    public static final int PERMISSION_CAMERA = 258;
    public static final int PERMISSION_FILE_MANAGER = 259;
    public static final int PERMISSION_AUDIO = 260;
    public static final int PERMISSION_LOCATION = 4101;
    public static final int PERMISSION_READ_CONTACT = 4102;

    // Shared formatter for two-digit day, two-digit month and four-digit year joined by hyphens,
    // using the default locale. A SimpleDateFormat keeps parse state inside the instance, so code
    // on different threads should not use this one instance at the same time.
    public static SimpleDateFormat DF_DDMMYY = new SimpleDateFormat("dd-MM-yyyy");

    public static final String APP_MESSAGES = "APP_MESSAGES";


    // Returns the DATA column of the first row for a media Uri, or null when the query gives no
    // cursor or no rows. managedQuery ties the cursor to the activity's lifecycle, so it is not closed here.
    public static String getPath(Activity context, Uri uri) {
        String[] projection = {MediaStore.Images.Media.DATA};
        Cursor cursor = context.managedQuery(uri, projection, null, null, null);
        if (cursor != null) {
            int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
            if (!cursor.moveToFirst())
                return null;
            return cursor.getString(column_index);
        } else
            return null;
    }

    public enum OtpButtonClickType {
        OTP,
        RESEND
    }


    public enum SignInSignUpErrorType {
        EMPTY_FNAME, EMPTY_NAME, EMPTY_USERTYPE, EMPTY_LANGUAGE, EMPTY_LNAME, EMPTY_MOBILE, INVALID_MOBILE, INVALID_EMAIL, EMPTY_EMAIL, EMPTY_USERNAME, INVALID_PASSWORD, INVALID_CONFORM_PASS, EMPTY_CONFORM_PASS, EMPTY_PASSWORD, EMAIL_OR_MOBILE, EMPTY_ADDRESS, UNCHECHED, EMPTY_COUNTRYCODE, EMPTY_ZONE, NONE
    }

    // Lower-cases the name and tests substrings in a fixed order, and the first match wins.
    // "report.pdf.zip" gets the pdf icon because pdf is tested before zip, and "file.docx" stops
    // at the "doc" test. A name that matches nothing gets the doc icon. tempStr must be non-null,
    // because toLowerCase runs first.
    public static int getExtensionImage(String tempStr) {
        tempStr = tempStr.toLowerCase();
        if (tempStr.contains("mp3") || tempStr.contains("wav") || tempStr.contains("acc") || tempStr.contains("xls") || tempStr.contains("xlsx")) {
            return R.drawable.xls;
        } else if (tempStr.contains("doc") || tempStr.contains("docx")) {
            return R.drawable.doc;
        } else if (tempStr.contains("ppt") || tempStr.contains("pptx")) {
            return R.drawable.ppt;
        } else if (tempStr.contains("pdf")) {
            return R.drawable.pdf;
        } else if (tempStr.contains("apk")) {
            return R.drawable.apk;
        } else if (tempStr.contains("txt")) {
            return R.drawable.txt;
        } else if (tempStr.contains("zip")) {
            return R.drawable.zip;
        }
        return R.drawable.doc;
    }
}
