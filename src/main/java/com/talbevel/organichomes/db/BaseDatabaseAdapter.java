/*
 * Owns the app's local SQLite database: the nested helper creates twelve tables on first open and
 * adds columns on upgrade, while the outer adapter opens a writable connection and runs lookups,
 * updates and bulk clears against it. Callers construct the adapter with a Context, which is kept
 * in a static field shared by all instances, then call open() so that ourDatabase is set before
 * any query or update method, and close() afterwards. No table declares a primary key, so most
 * lookup methods walk the whole cursor and keep the value from the last matching row. The
 * order-tracking methods combine master rows by id, code and sequence to decide which statuses
 * have been reached.
 */
package com.talbevel.organichomes.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.os.Environment;

import com.talbevel.organichomes.BaseAppClass;
import com.talbevel.organichomes.util.JSONData;
import com.talbevel.organichomes.viewmodel.order.TrackingModel;
import com.talbevel.organichomes.viewmodel.product.ProductItemModel;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.channels.FileChannel;
import java.sql.SQLException;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class BaseDatabaseAdapter {
    /**
     * Set by open() and used by every query and update method below; it stays null until open()
     * runs, and after close() it refers to a closed database.
     */
    public SQLiteDatabase ourDatabase;
    public final int DEF_QTY=1;
    private static final int DATABASE_VERSION = 1;
        /**
         * Table names used in every CREATE, SELECT, UPDATE and DELETE below; TABLE_ORDER is
         * "MyOrder" rather than "order", which is an SQL keyword and could not be used unquoted as
         * a table name.
         */
        public  final static String TABLE_CONTACT = "contact",
                    TABLE_MASTER = "master",
                    TABLE_SHOP = "shop",
                    TABLE_FARMER = "farmer",
                    TABLE_MY_TRANSPORT = "myTransport",
                    TABLE_ORDER = "MyOrder",
                    TABLE_ZONE = "zone",
                    TABLE_MY_INVENTORY = "myInventory",
                    TABLE_ADDRESS = "address",
                    TABLE_PRODUCT = "product",
                    TABLE_SIUNIT = "siUnit",
                    TABLE_PRODUCT_CATEGORY = "productCategory";
    /**
     * Static, so each new adapter overwrites the Context seen by all others; the static deleteDB()
     * relies on it, so at least one adapter must have been constructed before it is called.
     */
    public static Context ourContext;
    /**
     * Flag values written to the INTEGER columns; reads compare against TRUE, so any stored value
     * other than 1, including a null read as 0, counts as false.
     */
    public static final int TRUE = 1;
    public static final int FALSE = 0;
    public DbHelper ourHelper;
    /**
     * Column names. Several constants share one string, e.g. KEY_NAME and KEY_MASTER_NAME are both
     * "name" and KEY_DEVICE_ID and KEY_MASTER_DEVICE_ID are both "device_id", so either constant
     * addresses the same column.
     */
    public static final String KEY_ID = "id",
            KEY_NAME = "name",
            KEY_AVARAGE_RATTING = "avgRating",
            KEY_ERROR_MESSAGE = "error_message",
            KEY_APP_STATUS_TYPE = "appStatusType",
            KEY_CREATED_AT = "created_at",
            KEY_UPDATED_AT = "updated_at",
            KEY_DATE = "date",
            KEY_STATUS = "status",
            KEY_MOBILE_NO = "mobile_no",
            KEY_ORDER_NO = "orderNo",
            KEY_ORDER_DATE = "orderDate",
            KEY_IS_ACTIVE = "is_active",
            KEY_UNIT_ID = "unitId",
            KEY_DEVICE_ID = "device_id";
    public static final String KEY_TYPE = "type";
    public static final String KEY_USER_ID = "user_id";
    /**
     * The master table's id column; the status, unit-name and sequence lookups below match on it,
     * whereas the other tables use KEY_ID.
     */
    public static final String KEY_MASTER_ID = "main_id";
    public static final String KEY_MASTER_NAME = "name";
    /**
     * Declared TEXT in the master table but read with getInt; SQLite converts numeric text, and
     * getStatusList compares these numbers to decide which statuses are reached.
     */
    public static final String KEY_MASTER_SEQUENCE = "sequence";
    /**
     * Matched by getMasterDesc and getStatusList to select a whole group of master rows.
     */
    public static final String KEY_MASTER_CODE = "code";
    /**
     * Per-row code that getStatusCode returns for an id and getStatusId maps back to an id;
     * getStatusSortingValue compares it with fixed status strings.
     */
    public static final String KEY_MASTER_ITEM_CODE = "item_code";
    public static final String KEY_MASTER_SLUG = "slug";
    public static final String KEY_MASTER_PARENT_ID = "parentId";
    public static final String KEY_MASTER_CREATE_AT = "createdAt";
    public static final String KEY_MASTER_UPDATE_AT = "updatedAt";
    public static final String KEY_MASTER_DEVICE_ID = "device_id";
    public static final String KEY_MASTER_IS_ACTIVE = "is_active";
    public static final String KEY_MASTER_IS_DEFAULT = "is_default";
    public static final String KEY_MASTER_DESC = "masterDesc";
    public static final String KEY_STATUS_SORTING = "statusSorting";
    public static final String KEY_UOM_ID = "uom";
    public static final String KEY_RETAILER_UOM_ID = "retailUOM";
    public static final String KEY_ATTACHMENT = "attachment";
    public static final String KEY_RATTING = "ratting";
    public static final String KEY_CAPACITY_IN_TONS = "capacityInTons";
    public static final String KEY_VEHICLE_COUNT = "vehicleCount";
    public static final String KEY_IS_SYNC = "is_sync";
    public static final String KEY_IS_DELETED = "is_deleted";
    public static final String KEY_DESCRIPTION = "description";
    public static final String KEY_RENT = "rent";
    public static final String KEY_TRANSPORT_ID = "transportId";
    public static final String KEY_PRODUCT_NAME = "productName";
    public static final String KEY_PRODUCT_ITEM_IMAGE = "productImage";
    public static final String KEY_PRODUCT_TAX = "productTax";
    public static final String KEY_CATEGORY_ID = "category";
    public static final String KEy_CATEGORY_NAME = "categoryName";
    public static final String KEY_PRODUCT_BASE_MOQ = "baseMOQ";
    /**
     * Same string as KEY_IS_FAV, so getProductDetails can read this product column through
     * KEY_IS_FAV.
     */
    public static final String KEY_PRODUCT_ISFAVOURITE = "isFav";
    public static final String KEY_WHOESALER_PRICE_QTY = "wholesalePrice";
    public static final String KEY_RETAILER_PRICE_QTY = "retailPrice";
    public static final String KEY_PRICE_QTY = "priceQuantity";
    /**
     * Same string as KEY_DESCRIPTION; the product table is created with this constant and read
     * back with the other.
     */
    public static final String KEY_PRODUCT_DESC = "description";
    public static final String KEY_PRODUCT_BASE_PROPERTIES = "baseProperties";
    public static final String KEY_PRODUCT_ATTACHMENT = "attachments";
    public static final String KEY_PRODUCT_TAGS = "tags";
    public static final String KEY_PRODUCT_SKU = "sku";
    public static final String KEY_PRODUCT_NORMALNAME = "normalizeName";
    public static final String KEY_PRODUCT_SORT_SEQUENCE = "sortingSequence";
    public static final String KEY_PRODUCT_PHOTO = "photo";
    public static final String KEY_PRODUCT_ISACTIVE = "isActive";
    public static final String KEY_PRODUCT_ID = "productId";
    public static final String KEY_IS_SI_UNIT = "isSIBaseUnit";
    public static final String KEY_CLASS = "class";
    /**
     * Declared TEXT but read by getBaseMultiplier with getDouble, which converts the stored text
     * to a number.
     */
    public static final String KEY_BASE_UNIT_MULTI = "baseUnitMultiplier";
    public static final String KEY_UNIT = "unit";
    public static final String KEY_MODE_OF_PAYMENT = "modeOfPayment";
    public static final String KEY_IS_DEFAULT = "isDefault";
    public static final String KEY_ZONE_ADMIN = "zoneAdmin";
    /**
     * Read by isDecimalAllowedInUom; onUpgrade also adds it to siUnit tables that were created
     * without it.
     */
    public static final String KEY_IS_DECIMAL_ALLOWED = "isDecimalAllowed";
    public static final String KEY_VIEW_TYPE = "viewType";
    public static final String KEY_EMAILS = "emails";
    public static final String KEY_IS_CHECKED = "isChecked";
    public static final String KEY_IS_SELECTED = "isSelected";
    public static final String KEY_LOCATION = "location";
    public static final String KEY_SPECIAL_INSTRUCTION = "specialInstructions";
    public static final String KEY_ORDER_TYPE = "orderType";
    public static final String KEY_ORDER_DATA = "orderData";
    public static final String KEY_IS_FAV = "isFav";
    public static final String KEY_SALES_QTY = "sales_qty";
    public static final String KEY_IS_SPONSORED = "isSponsored";
    public static final String KEY_SERVICES_TYPE = "service_type";
    //Address
    public static final String KEY_IS_PRIMARY = "is_primary";
    public static final String DOOR_NO = "door_no";
    public static final String STREET_NAME = "street_name";
    public static final String CITY_NAME = "city_name";
    public static final String STATE_NAME = "state_name";
    public static final String COUNTRY_NAME = "country_name";
    public static final String KEY_ADD_LINE_1 = "add_line_1";
    public static final String KEY_ADD_LINE_2 = "add_line_2";
    public static final String KEY_ZIP_CODE = "zip_code";
    public static final String KEY_COUNT = "count";
    public static final String KEY_IS_BILLING = "isBilling";
    public static final String KEY_IS_SHIPPING = "isShipping";
    /**
     * DbHelper, deleteDB and exportDB all use this name, so they address the same file.
     */
    public static final String DATABASE_NAME = "OrganicHome1";

    /**
     * Only stores the Context; no database is opened until open() is called.
     */
    public BaseDatabaseAdapter(Context c) {
        ourContext = c;
    }

    public static class DbHelper extends SQLiteOpenHelper {

        public DbHelper(Context context) {
            // A null CursorFactory gives default cursors; SQLiteOpenHelper compares
            // DATABASE_VERSION with the version stored in the file to choose between onCreate,
            // onUpgrade or neither.
            super(context, DATABASE_NAME, null, DATABASE_VERSION);
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            // Creates all twelve tables in one pass; none declares a foreign key, so the order of
            // these calls does not matter, and without primary keys or NOT NULL constraints,
            // duplicate ids and null columns can be inserted.
            createMasterTable(db);
            createContactTable(db);
            createAddressTable(db);
            createProductTable(db);
            createProductCategoryTable(db);
            createMyInbentoryTable(db);
            createMyShopTable(db);
            createMyTransportTable(db);
            createZoneTable(db);
            createOrderTable(db);
            createsiUnitTable(db);
            createFarmerTable(db);
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            // The branches test only newVersion, so the steps that run depend on the target
            // version: 4 adds sales_qty to shop, 3 resets the sync dates and adds is_active to
            // shop, and any value other than 1 also resets the dates and adds the siUnit and zone
            // columns; for newVersion 4 the first and third blocks both run.
            if (newVersion == 4) {
                // ADD COLUMN with no type gives a column with no declared type; onCreate already
                // includes sales_qty, so this step targets shop tables made without it.
                db.execSQL("ALTER TABLE " + TABLE_SHOP + " add column " + BaseDatabaseAdapter.KEY_SALES_QTY);
            }
            if (newVersion == 3) {
                // Resets both stored sync timestamps to the Unix epoch start, the earliest
                // possible value.
                BaseAppClass.getPreferences().saveMasterLastSyncDate("1970-01-01T00:00:00.000Z");
                BaseAppClass.getPreferences().saveShopListSyncDate("1970-01-01T00:00:00.000Z");
                db.execSQL("ALTER TABLE " + TABLE_SHOP + " add column " + BaseDatabaseAdapter.KEY_IS_ACTIVE);
            }
            if (newVersion != 1) {
                BaseAppClass.getPreferences().saveMasterLastSyncDate("1970-01-01T00:00:00.000Z");
                BaseAppClass.getPreferences().saveShopListSyncDate("1970-01-01T00:00:00.000Z");
                db.execSQL("ALTER TABLE " + TABLE_SIUNIT + " add column " + BaseDatabaseAdapter.KEY_IS_DECIMAL_ALLOWED);
                db.execSQL("ALTER TABLE " + TABLE_ZONE + " add column " + BaseDatabaseAdapter.KEY_ZONE_ADMIN);
            }
        }

        /**
         * Lookup entries queried by main_id, code and item_code; name feeds unit and status labels
         * and sequence drives the tracking order.
         */
        private void createMasterTable(SQLiteDatabase db) {
            db.execSQL("CREATE TABLE " + TABLE_MASTER + '('
                    + KEY_MASTER_ID + " TEXT, "
                    + KEY_MASTER_NAME + " TEXT, "
                    + KEY_MASTER_CODE + " TEXT, "
                    + KEY_MASTER_ITEM_CODE + " TEXT, "
                    + KEY_MASTER_SLUG + " TEXT, "
                    + KEY_MASTER_PARENT_ID + " TEXT, "
                    + KEY_MASTER_CREATE_AT + " TEXT, "
                    + KEY_MASTER_UPDATE_AT + " TEXT, "
                    + KEY_MASTER_DEVICE_ID + " TEXT, "
                    + KEY_MASTER_SEQUENCE + " TEXT, "
                    + KEY_MASTER_IS_ACTIVE + " INTEGER, "
                    + KEY_MASTER_IS_DEFAULT + " INTEGER, "
                    + KEY_MASTER_DESC + " TEXT "
                    + ')');
        }

        /**
         * Contact rows; is_sync, is_deleted, appStatusType and isFav are INTEGER flag columns.
         */
        private void createContactTable(SQLiteDatabase db) {
            db.execSQL("CREATE TABLE " + TABLE_CONTACT + '('
                    + KEY_ID + " TEXT, "
                    + KEY_DEVICE_ID + " TEXT, "
                    + KEY_MASTER_NAME + " TEXT, "
                    + KEY_MOBILE_NO + " TEXT, "
                    + KEY_ERROR_MESSAGE + " TEXT, "
                    + KEY_TYPE + " TEXT, "
                    + KEY_CREATED_AT + " TEXT, "
                    + KEY_UPDATED_AT + " TEXT, "
                    + KEY_IS_SYNC + " INTEGER, "
                    + KEY_IS_DELETED + " INTEGER, "
                    + KEY_APP_STATUS_TYPE + " INTEGER, "
                    + KEY_IS_FAV + " INTEGER "
                    + ')');
        }


        /**
         * Address rows; is_primary, isShipping and isBilling are INTEGER flags and location is
         * plain TEXT.
         */
        private void createAddressTable(SQLiteDatabase db) {
            db.execSQL("CREATE TABLE " + TABLE_ADDRESS + '('
                    + KEY_ID + " TEXT, "
                    + KEY_TYPE + " TEXT, "
                    + DOOR_NO + " TEXT, "
                    + STREET_NAME + " TEXT, "
                    + CITY_NAME + " TEXT, "
                    + STATE_NAME + " TEXT, "
                    + COUNTRY_NAME + " TEXT, "
                    + KEY_ADD_LINE_1 + " TEXT, "
                    + KEY_ADD_LINE_2 + " TEXT, "
                    + KEY_ZIP_CODE + " TEXT, "
                    + KEY_LOCATION + " TEXT, "
                    + KEY_IS_PRIMARY + " INTEGER, "
                    + KEY_IS_SHIPPING + " INTEGER, "
                    + KEY_IS_BILLING + " INTEGER "
                    + ')');
        }

        /**
         * Product rows read by getProductDetails; attachments holds JSON array text whose objects
         * carry path and isPrimary, and baseMOQ is TEXT read back with getDouble.
         */
        private void createProductTable(SQLiteDatabase db) {
            db.execSQL("CREATE TABLE " + TABLE_PRODUCT + '('
                    + KEY_ID + " TEXT, "
                    + KEY_TYPE + " TEXT, "
                    + KEY_MASTER_NAME + " TEXT, "
                    + KEY_PRODUCT_DESC + " TEXT, "
                    + KEY_CATEGORY_ID + " TEXT, "
                    + KEY_PRODUCT_SKU + " TEXT, "
                    + KEY_UOM_ID + " TEXT, "
                    + KEY_RETAILER_UOM_ID + " TEXT, "
                    + KEY_PRODUCT_ATTACHMENT + " TEXT, "
                    + KEY_PRODUCT_TAGS + " TEXT, "
                    + KEY_PRODUCT_BASE_MOQ + " TEXT, "
                    + KEY_PRODUCT_BASE_PROPERTIES + " TEXT, "
                    + KEY_PRODUCT_ISACTIVE + " INTEGER, "
                    + KEY_PRODUCT_ISFAVOURITE + " INTEGER, "
                    + KEY_CREATED_AT + " TEXT, "
                    + KEY_UPDATED_AT + " TEXT, "
                    + KEY_ERROR_MESSAGE + " TEXT "
                    + ')');
        }

        /**
         * Category rows whose name getCategoryName returns by id.
         */
        private void createProductCategoryTable(SQLiteDatabase db) {
            db.execSQL("CREATE TABLE " + TABLE_PRODUCT_CATEGORY + '('
                    + KEY_ID + " TEXT, "
                    + KEY_MASTER_NAME + " TEXT, "
                    + KEY_PRODUCT_NORMALNAME + " TEXT, "
                    + KEY_PRODUCT_DESC + " TEXT, "
                    + KEY_PRODUCT_ISACTIVE + " INTEGER, "
                    + KEY_PRODUCT_SORT_SEQUENCE + " TEXT, "
                    + KEY_PRODUCT_PHOTO + " TEXT, "
                    + KEY_CREATED_AT + " TEXT, "
                    + KEY_UPDATED_AT + " TEXT, "
                    + KEY_ERROR_MESSAGE + " TEXT "
                    + ')');
        }


        /**
         * Inventory rows that checkIsInventoryExist matches on productId; prices are kept as TEXT.
         */
        private void createMyInbentoryTable(SQLiteDatabase db) {
            db.execSQL("CREATE TABLE " + TABLE_MY_INVENTORY + '('
                    + KEY_DEVICE_ID + " TEXT, "
                    + KEY_USER_ID + " TEXT, "
                    + KEY_ID + " TEXT, "
                    + KEY_PRODUCT_ID + " TEXT, "
                    + KEY_PRODUCT_NAME + " TEXT, "
                    + KEY_PRODUCT_ITEM_IMAGE + " TEXT, "
                    + KEY_CATEGORY_ID + " TEXT, "
                    + KEy_CATEGORY_NAME + " TEXT, "
                    + KEY_LOCATION + " TEXT, "
                    + KEY_PRICE_QTY + " TEXT, "
                    + KEY_RETAILER_PRICE_QTY + " TEXT, "
                    + KEY_WHOESALER_PRICE_QTY + " TEXT, "
                    + KEY_DESCRIPTION + " TEXT, "
                    + KEY_AVARAGE_RATTING + " TEXT, "
                    + KEY_UPDATED_AT + " TEXT, "
                    + KEY_CREATED_AT + " TEXT, "
                    + KEY_IS_SYNC + " INTEGER, "
                    + KEY_ERROR_MESSAGE + " TEXT "
                    + ')');
        }


        /**
         * Shop list rows; updateProductNameImageInShopList and updateCategoryNameInShopList
         * rewrite the copied productName, productImage, retailUOM and categoryName values here,
         * matching on productId or category.
         */
        private void createMyShopTable(SQLiteDatabase db) {
            db.execSQL("CREATE TABLE " + TABLE_SHOP + '('
                    + KEY_DEVICE_ID + " TEXT, "
                    + KEY_ID + " TEXT, "
                    + KEY_PRODUCT_ID + " TEXT, "
                    + KEY_PRODUCT_NAME + " TEXT, "
                    + KEY_PRODUCT_ITEM_IMAGE + " TEXT, "
                    + KEY_RETAILER_UOM_ID + " TEXT, "
                    + KEY_CATEGORY_ID + " TEXT, "
                    + KEy_CATEGORY_NAME + " TEXT, "
                    + KEY_PRODUCT_BASE_MOQ + " TEXT, "
                    + KEY_WHOESALER_PRICE_QTY + " TEXT, "
                    + KEY_IS_SPONSORED + " TEXT, "
                    + KEY_UPDATED_AT + " TEXT, "
                    + KEY_CREATED_AT + " TEXT, "
                    + KEY_IS_SYNC + " INTEGER, "
                    + KEY_IS_SELECTED + " INTEGER, "
                    + KEY_IS_CHECKED + " INTEGER, "
                    + KEY_ERROR_MESSAGE + " TEXT, "
                    + KEY_IS_FAV + " INTEGER, "
                    + KEY_PRODUCT_TAX + " TEXT, "
                    + KEY_DESCRIPTION + " TEXT, "
                    + KEY_IS_ACTIVE + " INTEGER, "
                    + KEY_SALES_QTY + " TEXT "
                    + ')');
        }


        /**
         * Transport entries with INTEGER vehicleCount, capacityInTons and ratting columns
         * alongside TEXT rent and location.
         */
        private void createMyTransportTable(SQLiteDatabase db) {
            db.execSQL("CREATE TABLE " + TABLE_MY_TRANSPORT + '('
                    + KEY_ID + " TEXT, "
                    + KEY_DEVICE_ID + " TEXT, "
                    + KEY_MASTER_NAME + " TEXT, "
                    + KEY_TRANSPORT_ID + " TEXT, "
                    + KEY_LOCATION + " TEXT, "
                    + KEY_RENT + " TEXT, "
                    + KEY_VEHICLE_COUNT + " INTEGER, "
                    + KEY_CAPACITY_IN_TONS + " INTEGER, "
                    + KEY_DESCRIPTION + " TEXT, "
                    + KEY_ATTACHMENT + " TEXT, "
                    + KEY_RATTING + " INTEGER, "
                    + KEY_IS_ACTIVE + " INTEGER, "
                    + KEY_ERROR_MESSAGE + " TEXT, "
                    + KEY_TYPE + " TEXT, "
                    + KEY_CREATED_AT + " TEXT, "
                    + KEY_UPDATED_AT + " TEXT, "
                    + KEY_IS_SYNC + " INTEGER, "
                    + KEY_IS_DELETED + " INTEGER "
                    + ')');
        }

        /**
         * Zone rows; onUpgrade also adds zoneAdmin to zone tables created without it.
         */
        private void createZoneTable(SQLiteDatabase db) {
            db.execSQL("CREATE TABLE " + TABLE_ZONE + '('
                    + KEY_ID + " TEXT, "
                    + KEY_MASTER_NAME + " TEXT, "
                    + KEY_ZONE_ADMIN + " TEXT, "
                    + KEY_IS_DEFAULT + " INTEGER "
                    + ')');
        }

        private void createOrderTable(SQLiteDatabase db) {
            // Several column definitions end in "TEXT," with no following space; SQLite's parser
            // accepts that, so the generated statement stays valid.
            db.execSQL("CREATE TABLE " + TABLE_ORDER + '('
                    + KEY_ID + " TEXT, "
                    + KEY_VIEW_TYPE + " TEXT,"
                    + KEY_ORDER_TYPE + " TEXT,"
                    + KEY_PRODUCT_NAME + " TEXT,"
                    + KEY_ORDER_DATA + " TEXT,"
                    + KEY_ORDER_DATE + " TEXT,"
                    + KEY_STATUS + " TEXT,"
                    + KEY_ORDER_NO + " TEXT,"
                    + KEY_SPECIAL_INSTRUCTION + " TEXT,"
                    + KEY_STATUS_SORTING + " INTEGER, "
                    + KEY_MODE_OF_PAYMENT + " TEXT "
                    + ')');
        }


        /**
         * Unit rows that getBaseMultiplier and isDecimalAllowedInUom match on unitId, not on id.
         */
        private void createsiUnitTable(SQLiteDatabase db) {
            db.execSQL("CREATE TABLE " + TABLE_SIUNIT + '('
                    + KEY_ID + " TEXT, "
                    + KEY_CLASS + " TEXT,"
                    + KEY_UNIT + " TEXT,"
                    + KEY_UNIT_ID + " TEXT,"
                    + KEY_BASE_UNIT_MULTI + " TEXT,"
                    + KEY_IS_SI_UNIT + " INTEGER,"
                    + KEY_IS_DECIMAL_ALLOWED + " INTEGER"
                    + ')');
        }

        /**
         * Farmer rows with an INTEGER isSelected flag.
         */
        private void createFarmerTable(SQLiteDatabase db) {
            db.execSQL("CREATE TABLE " + TABLE_FARMER + '('
                    + KEY_ID + " TEXT, "
                    + KEY_MASTER_NAME + " TEXT, "
                    + KEY_EMAILS + " TEXT, "
                    + KEY_IS_SELECTED + " INTEGER "
                    + ')');
        }
    }

    /**
     * Each call builds a new DbHelper and replaces ourHelper and ourDatabase; getWritableDatabase
     * creates or upgrades the file on first use, so schema changes happen here, and returning this
     * lets callers chain the constructor and open().
     */
    public BaseDatabaseAdapter open() throws SQLException {
        ourHelper = new DbHelper(ourContext);
        ourDatabase = ourHelper.getWritableDatabase();
        return this;
    }

    public void close() {
        // Closing the helper also closes ourDatabase; open() must have run first, since ourHelper
        // is null until then.
        ourHelper.close();
    }

    public static final void deleteDB() {
        // Uses the Context last passed to any constructor; it throws NullPointerException if no
        // adapter was ever constructed.
        ourContext.deleteDatabase(DATABASE_NAME);
    }

    // Copies the database file into a backup folder on external storage.
    public static void exportDB(Context context) {
        // Environment.getDataDirectory() is the /data root, so the joined path resolves to the
        // app's own databases folder and this database file.
        File data = Environment.getDataDirectory();
        String currentDBPath = "/data/" + context.getPackageName() + "/databases/" + DATABASE_NAME;
        String backupDirPath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/DiamondDiary/DatabaseBackup";
        File backupDir = new File(backupDirPath);
        // mkdirs also creates missing parent folders; its result is not checked, so a failure
        // shows up as an IOException when the output stream is opened.
        if (!backupDir.exists()) {
            backupDir.mkdirs();
        }
        File currentDB = new File(data, currentDBPath);
        File backupDB = new File(backupDir, DATABASE_NAME);
        try {
            FileChannel source = new FileInputStream(currentDB).getChannel();
            FileChannel destination;
            // If the destination cannot be opened, the source channel is closed here before
            // rethrowing, and the outer catch then prints the error.
            try {
                destination = new FileOutputStream(backupDB).getChannel();
            } catch (IOException e) {
                source.close();
                throw e;
            }
            try {
                // Copies source.size() bytes into the destination starting at position 0;
                // FileOutputStream truncates the target first, so an earlier backup of the same
                // name is overwritten.
                destination.transferFrom(source, 0, source.size());
            } finally {
                source.close();
                destination.close();
            }
        } catch (IOException e) {
            // IO failures, such as a missing source file, are only printed and the method returns
            // normally.
            e.printStackTrace();
        }
    }

    public void resetTable(String TableName) {
        // Removes every row but keeps the table and its columns; the name is concatenated into the
        // SQL, so pass only the TABLE_ constants.
        ourDatabase.execSQL("DELETE FROM " + TableName);
    }

    /**
     * Opens its own connection, empties all twelve tables, then closes it; this replaces any
     * helper that an earlier open() set and leaves ourDatabase closed, so call open() again before
     * further queries.
     */
    public void clearTableData() {
        try {
            open();
            resetTable(TABLE_MASTER);
            resetTable(TABLE_CONTACT);
            resetTable(TABLE_ADDRESS);
            resetTable(TABLE_PRODUCT);
            resetTable(TABLE_PRODUCT_CATEGORY);
            resetTable(TABLE_MY_INVENTORY);
            resetTable(TABLE_SHOP);
            resetTable(TABLE_MY_TRANSPORT);
            resetTable(TABLE_ORDER);
            resetTable(TABLE_SIUNIT);
            resetTable(TABLE_FARMER);
            resetTable(TABLE_ZONE);
            close();
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }


    /**
     * Returns one column's non-blank values. The where argument is appended verbatim after a
     * space, so it must carry its own keyword: getIds(TABLE_SHOP, KEY_PRODUCT_ID, "WHERE
     * is_sync=0") runs "Select productId from shop WHERE is_sync=0", and a null where returns
     * every row.
     */
    public ArrayList<String> getIds(String TableName, String ColumnName, String where) {
        ArrayList<String> list = new ArrayList<>();
        String query = "Select " + ColumnName + " from " + TableName;
        if (where != null) {
            query += " " + where;
        }
        Cursor cursor = ourDatabase.rawQuery(query, null);
        if (cursor.getCount() > 0) {
            cursor.moveToFirst();
            while (!cursor.isAfterLast()) {
                // Skips null and whitespace-only values but adds kept values untrimmed, so " a1 "
                // keeps its spaces; duplicate values are all kept.
                if (cursor.getString(0) != null && cursor.getString(0).trim().length() > 0) {
                    list.add(cursor.getString(0));
                }
                cursor.moveToNext();
            }
        }
        cursor.close();
        return list;
    }

    /**
     * Builds a model from the product row with this id; a null id or no match returns an empty
     * model, and with duplicate rows each later row's values overwrite the earlier ones.
     */
    public ProductItemModel getProductDetails(String productId)
    {
        ProductItemModel productModel = new ProductItemModel();
        if (productId == null) return productModel;
        String selectQuery = "SELECT * FROM " + TABLE_PRODUCT + " where " + KEY_ID + "=? ";
        Cursor cursor = ourDatabase.rawQuery(selectQuery, new String[]{productId});
        if (cursor.getCount() > 0) {
            cursor.moveToFirst();
            while (!cursor.isAfterLast()) {
                productModel.setName(cursor.getString(cursor.getColumnIndex(KEY_MASTER_NAME)));
                productModel.setRetailerUom(cursor.getString(cursor.getColumnIndex(KEY_RETAILER_UOM_ID)));
                productModel.setUomId(cursor.getString(cursor.getColumnIndex(KEY_UOM_ID)));
                // Flags stored as 0 or 1 become true only when equal to TRUE.
                productModel.setFav(cursor.getInt(cursor.getColumnIndex(KEY_IS_FAV)) == TRUE);
                productModel.setDetail(cursor.getString(cursor.getColumnIndex(KEY_DESCRIPTION)));
                // baseMOQ is stored as TEXT; getDouble converts it, giving 0 for text that is not
                // numeric.
                productModel.setBaseMOQ(cursor.getDouble(cursor.getColumnIndex(KEY_PRODUCT_BASE_MOQ)));
                productModel.setActive(cursor.getInt(cursor.getColumnIndex(KEY_PRODUCT_ISACTIVE)) == TRUE);
                productModel.setInCart(cursor.getInt(cursor.getColumnIndex(KEY_CREATED_AT)) == TRUE);
                productModel.setProductImages(cursor.getString(cursor.getColumnIndex(KEY_PRODUCT_ATTACHMENT)));
                // Chooses the display image from the attachments JSON: the first object with
                // isPrimary true wins, otherwise the first object's path. E.g.
                // [{path:a},{path:b,isPrimary:true}] gives b, while [{path:a},{path:b}] reaches
                // the last index with no primary and falls back to a; malformed JSON is printed
                // and leaves the image unchanged.
                try {
                    JSONArray jsonArray = new JSONArray(cursor.getString(cursor.getColumnIndex(KEY_PRODUCT_ATTACHMENT)));
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject jsonObject = jsonArray.getJSONObject(i);
                        if (JSONData.getBoolean(jsonObject, "isPrimary")) {
                            productModel.setImage(JSONData.getString(jsonObject, "path"));
                            break;
                        } else if (i == jsonArray.length() - 1) {
                            // The null check keeps an image already set, for instance by an
                            // earlier row of the same cursor.
                            if (productModel.getImage() == null)
                                productModel.setImage(JSONData.getString(jsonArray.getJSONObject(0), "path"));
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                cursor.moveToNext();
            }
        }
        cursor.close();
        return productModel;
    }

    /**
     * Returns the category name for an id, or an empty string when no row matches, unlike the
     * master lookups below, which return null.
     */
    public String getCategoryName(String categoryId) {
        String catname = "";
        String selectQuery = "SELECT * FROM " + TABLE_PRODUCT_CATEGORY + " where " + KEY_ID + "=? ";
        Cursor cursor = ourDatabase.rawQuery(selectQuery, new String[]{categoryId});
        if (cursor.getCount() > 0) {
            cursor.moveToFirst();
            while (!cursor.isAfterLast()) {
                catname = cursor.getString(cursor.getColumnIndex(KEY_MASTER_NAME));
                cursor.moveToNext();
            }
        }
        cursor.close();
        return catname;
    }

    /**
     * Looks up a master entry's name by main_id; null when missing, and with several matching rows
     * the last one read wins.
     */
    public String getUomName(String uomId) {
        String name = null;
        String selectQuery = "SELECT * FROM " + TABLE_MASTER + " WHERE " + KEY_MASTER_ID + "=?";
        Cursor cursor = ourDatabase.rawQuery(selectQuery, new String[]{String.valueOf(uomId)});
        if (cursor.getCount() > 0) {
            cursor.moveToFirst();
            while (!cursor.isAfterLast()) {
                name = cursor.getString(cursor.getColumnIndex(KEY_MASTER_NAME));
                cursor.moveToNext();
            }
        }
        cursor.close();
        return name;
    }

    /**
     * Matches the argument against the master code column, not item_code, and returns masterDesc
     * from the last matching row, or null.
     */
    public String getMasterDesc(String itemCode) {
        String masterDesc = null;
        String selectQuery = "SELECT * FROM " + TABLE_MASTER + " WHERE " + KEY_MASTER_CODE + "=?";
        Cursor cursor = ourDatabase.rawQuery(selectQuery, new String[]{String.valueOf(itemCode)});
        if (cursor.getCount() > 0) {
            cursor.moveToFirst();
            while (!cursor.isAfterLast()) {
                masterDesc = cursor.getString(cursor.getColumnIndex(KEY_MASTER_DESC));
                cursor.moveToNext();
            }
        }
        cursor.close();
        return masterDesc;
    }

    /**
     * Maps a master id to its item_code; getStatusSortingValue calls it with a status id.
     */
    public String getStatusCode(String uomId) {
        String code = null;
        String selectQuery = "SELECT * FROM " + TABLE_MASTER + " WHERE " + KEY_MASTER_ID + "=?";
        Cursor cursor = ourDatabase.rawQuery(selectQuery, new String[]{String.valueOf(uomId)});
        if (cursor.getCount() > 0) {
            cursor.moveToFirst();
            while (!cursor.isAfterLast()) {
                code = cursor.getString(cursor.getColumnIndex(KEY_MASTER_ITEM_CODE));
                cursor.moveToNext();
            }
        }
        cursor.close();
        return code;
    }

    /**
     * Reverse of getStatusCode: item_code to main_id, null when absent.
     */
    public String getStatusId(String code) {
        String statusId = null;
        String selectQuery = "SELECT * FROM " + TABLE_MASTER + " WHERE " + KEY_MASTER_ITEM_CODE + "=?";
        Cursor cursor = ourDatabase.rawQuery(selectQuery, new String[]{String.valueOf(code)});
        if (cursor.getCount() > 0) {
            cursor.moveToFirst();
            while (!cursor.isAfterLast()) {
                statusId = cursor.getString(cursor.getColumnIndex(KEY_MASTER_ID));
                cursor.moveToNext();
            }
        }
        cursor.close();
        return statusId;
    }

    /**
     * Only counts matching rows; String.valueOf turns a null productId into the text "null", which
     * is then matched literally, and the same holds in the other lookups that wrap their argument
     * this way.
     */
    public boolean checkIsInventoryExist(String productId) {
        boolean isExist = false;
        String selectQuery = "SELECT " + KEY_PRODUCT_ID + " FROM " + TABLE_MY_INVENTORY + " WHERE " + KEY_PRODUCT_ID + "=?";
        Cursor cursor = ourDatabase.rawQuery(selectQuery, new String[]{String.valueOf(productId)});
        if (cursor.getCount() > 0) {
            isExist = true;
        }
        cursor.close();
        return isExist;
    }

    /**
     * Rewrites name, image and retail unit on every shop row with this productId. Each attachment
     * overwrites productImage, so the last object's path is kept: [{path:a},{path:b}] stores b, an
     * empty array leaves the image column untouched, and bad JSON is printed while name and unit
     * are still updated.
     */
    public void updateProductNameImageInShopList(String productId, String productName, String attachments, String retailerUomId) {
        ContentValues cv = new ContentValues();
        cv.put(KEY_PRODUCT_NAME, productName);
        try {
            JSONArray jsonArray = new JSONArray(attachments);
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject obj = jsonArray.getJSONObject(i);
                cv.put(KEY_PRODUCT_ITEM_IMAGE, JSONData.getString(obj, "path"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        cv.put(KEY_RETAILER_UOM_ID, retailerUomId);
        ourDatabase.update(TABLE_SHOP, cv, KEY_PRODUCT_ID + " = ?",
                new String[]{productId});
    }

    /**
     * Copies a category's new name onto every shop row in that category.
     */
    public void updateCategoryNameInShopList(String catId, String catName) {
        ContentValues cv = new ContentValues();
        cv.put(KEy_CATEGORY_NAME, catName);
        ourDatabase.update(TABLE_SHOP, cv, KEY_CATEGORY_ID + " = ?",
                new String[]{catId});
    }

    /**
     * Reads baseUnitMultiplier from the first siUnit row whose unitId matches; returns 0 when none
     * matches, so callers multiplying by it get 0.
     */
    public double getBaseMultiplier(String uomId) {
        double multiplier = 0f;
        String selectQuery = "SELECT * FROM " + TABLE_SIUNIT + " WHERE " + KEY_UNIT_ID + "=?";
        Cursor cursor = ourDatabase.rawQuery(selectQuery, new String[]{String.valueOf(uomId)});
        if (cursor.getCount() > 0) {
            cursor.moveToFirst();
            multiplier = cursor.getDouble(cursor.getColumnIndex(KEY_BASE_UNIT_MULTI));
        }
        cursor.close();
        return multiplier;
    }

    /**
     * True only when the first matching unit row stores exactly 1; a missing row or a null column
     * gives false.
     */
    public boolean isDecimalAllowedInUom(String uom) {
        boolean isDeciUom = false;
        String selectQuery = "SELECT * FROM " + TABLE_SIUNIT + " WHERE " + KEY_UNIT_ID + "=?";
        Cursor cursor = ourDatabase.rawQuery(selectQuery, new String[]{String.valueOf(uom)});
        if (cursor.getCount() > 0) {
            cursor.moveToFirst();
            isDeciUom = cursor.getInt(cursor.getColumnIndex(KEY_IS_DECIMAL_ALLOWED)) == 1;
        }
        cursor.close();
        return isDeciUom;
    }


    /**
     * Maps a status to 0 or 1 for ordering. For appType 2 only PENDING gives 0; for appType 1 the
     * five states listed give 0; any other appType always gives 0. E.g. appType 1 with code
     * DELIVERED gives 1. For appType 1 or 2 the status id must exist in master, since
     * equalsIgnoreCase is called on the looked-up code.
     */
    public int getStatusSortingValue(int appType, String statusId) {
        int sortValue = 0;
        String statusCode = getStatusCode(statusId);
        if (appType == 2) {
            if (statusCode.equalsIgnoreCase("PENDING")) {
                sortValue = 0;
            } else {
                sortValue = 1;
            }
        } else if (appType == 1) {
            if (statusCode.equalsIgnoreCase("AWAITING_PAYMENT")
                    || statusCode.equalsIgnoreCase("PENDING")
                    || statusCode.equalsIgnoreCase("ORDER_PACKED")
                    || statusCode.equalsIgnoreCase("AWAITING_PACKUP")
                    || statusCode.equalsIgnoreCase("OUT_OF_DELIVERY")) {
                sortValue = 0;
            } else {
                sortValue = 1;
            }
        }
        return sortValue;
    }

    /**
     * Builds the progress list for one status group: it loads every master row whose code equals
     * itemCode and keeps those whose sequence is at or below the current status's sequence. E.g.
     * current sequence 3 and group sequences 1 to 5 yield entries 1, 2 and 3, in cursor order,
     * since the query has no ORDER BY.
     */
    public ArrayList<TrackingModel> getStatusList(String itemCode, String statusId) {
        ArrayList<TrackingModel> statusList = new ArrayList<>();
        String selectQuery = "SELECT * FROM " + TABLE_MASTER + " WHERE " + KEY_MASTER_CODE + "=? ";
        Cursor cursor = ourDatabase.rawQuery(selectQuery, new String[]{itemCode});
        if (cursor.getCount() > 0) {
            cursor.moveToFirst();
            while (!cursor.isAfterLast()) {
                TrackingModel trackModel = new TrackingModel();
                trackModel.setId(cursor.getString(cursor.getColumnIndex(KEY_MASTER_ID)));
                trackModel.setName(cursor.getString(cursor.getColumnIndex(KEY_MASTER_NAME)));
                trackModel.setCode(cursor.getString(cursor.getColumnIndex(KEY_MASTER_ITEM_CODE)));
                trackModel.setSequence(cursor.getInt(cursor.getColumnIndex(KEY_MASTER_SEQUENCE)));
                // getSequenceNum queries the current status again for every row; an unknown
                // statusId gives 0, so only rows with sequence 0 or below are kept.
                if (getSequenceNum(statusId) >= cursor.getInt(cursor.getColumnIndex(KEY_MASTER_SEQUENCE))) {
                    trackModel.setActive(true);
                    statusList.add(trackModel);
                } else {
                    // Entries past the current status are marked inactive but never added, so
                    // every returned entry is active.
                    trackModel.setActive(false);
                }
                cursor.moveToNext();
            }
        }
        cursor.close();
        return statusList;
    }

    /**
     * Returns the sequence of the master row with this id, read as an integer, or 0 when absent.
     */
    public int getSequenceNum(String statusId) {
        int sequenceNum = 0;
        String selectQuery = "SELECT * FROM " + TABLE_MASTER + " WHERE " + KEY_MASTER_ID + "=?";
        Cursor cursor = ourDatabase.rawQuery(selectQuery, new String[]{String.valueOf(statusId)});
        if (cursor.getCount() > 0) {
            cursor.moveToFirst();
            while (!cursor.isAfterLast()) {
                sequenceNum = cursor.getInt(cursor.getColumnIndex(KEY_MASTER_SEQUENCE));
                cursor.moveToNext();
            }
        }
        cursor.close();
        return sequenceNum;
    }

    /**
     * Returns a tracking entry for one status id, stamped with the given date and marked active;
     * null when no master row has that id, and with several rows each pass replaces the previous
     * model.
     */
    public TrackingModel getTrackStatus(String id, String date) {
        TrackingModel trackModel = null;
        String selectQuery = "SELECT * FROM " + TABLE_MASTER + " WHERE " + KEY_MASTER_ID + "=? ";
        Cursor cursor = ourDatabase.rawQuery(selectQuery, new String[]{id});
        if (cursor.getCount() > 0) {
            cursor.moveToFirst();
            while (!cursor.isAfterLast()) {
                trackModel = new TrackingModel();
                trackModel.setId(cursor.getString(cursor.getColumnIndex(KEY_MASTER_ID)));
                trackModel.setName(cursor.getString(cursor.getColumnIndex(KEY_MASTER_NAME)));
                trackModel.setCode(cursor.getString(cursor.getColumnIndex(KEY_MASTER_ITEM_CODE)));
                trackModel.setSequence(cursor.getInt(cursor.getColumnIndex(KEY_MASTER_SEQUENCE)));
                trackModel.setDate(date);
                trackModel.setActive(true);
                cursor.moveToNext();
            }
        }
        cursor.close();
        return trackModel;
    }
}
