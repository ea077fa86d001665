/*
 * Parses a push notification payload and picks the screen it should open. The constructor reads
 * the payload's type string and its data array. getNavigationFragment maps the type to an order
 * fragment, choosing by the stored user type in some cases. isSingle reports whether the data
 * array holds exactly one entry. The user type is read from BaseAppClass preferences on every
 * call.
 */
package com.talbevel.organichomes.util;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;

import com.talbevel.organichomes.BaseAppClass;
import com.talbevel.organichomes.view.order.FarmerOrderDetailActivity;
import com.talbevel.organichomes.view.order.FragmentFarmerOrder;
import com.talbevel.organichomes.view.order.FragmentOrder;
import com.talbevel.organichomes.view.order.FragmentTransportOrder;
import com.talbevel.organichomes.view.order.OrderDetailActivity;
import com.talbevel.organichomes.view.order.TransportOrderDetailActivity;
import com.talbevel.organichomes.view.orderlocaladmin.FragmentAdminOrder;

import org.json.JSONArray;
import org.json.JSONObject;

public class NavigationController {

    private String type;
    private JSONObject json;
    private JSONArray array;


    public NavigationController(JSONObject json) {
        type = JSONData.getString(json, "type");
        this.json = json;
        array = JSONData.getJSONArray(this.json, "data");
    }

    public String getType() {
        return type;
    }

    public Fragment getNavigationFragment() {
        // Matching against the Types strings is exact and case-sensitive, and a null type throws
        // NullPointerException in the switch. Types with no case here, such as USER_REGISTRATION
        // or ORDER_PAYMENT_DONE, return null, so callers must handle a missing fragment.
        switch (type) {
            // These three types open a fragment chosen by user type instead of a fixed one.
            case Types.PURCHASE_ORDER_TRANSPORT_ASSIGNED:
            case Types.PURCHASE_ORDER_STATUS_UPDATE_PENDING_USER:
            case Types.SALES_ORDER_TRANSPORT_ASSIGNED:
                return getOrderFragment();
            case Types.SALES_ORDER_STATUS_TRANSPORT_DELIVERED:
            case Types.PURCHASE_ORDER_PLACED_USER:
            case Types.SALES_ORDER_STATUS_CHANGE:
            case Types.SALES_ORDER_AREA_ADMIN_PAID:
                return new FragmentOrder();

            case Types.ORDER_PLACED_USER:
            case Types.ORDER_STATUS_CHANGE_BY_ADMIN:
                return new FragmentAdminOrder();

            case Types.SALES_ORDER_TRANSPORT_ASSIGNED_TO_TRANSPORT:
                return new FragmentTransportOrder();
        }
        return null;
    }


    /**
     * User type AREA_ADMIN or SUPER_ADMIN maps to OrderDetailActivity, FARMER to
     * FarmerOrderDetailActivity, and anything else to the transport screen.
     */
    private Intent getOrderIntent(Context context) {
        Intent intent = null;
        // The comparisons ignore case, so the stored user type only needs to match the constants
        // up to letter case.
        if (BaseAppClass.getPreferences().getUserType().equalsIgnoreCase(Constants.AREA_ADMIN) || BaseAppClass.getPreferences().getUserType().equalsIgnoreCase(Constants.SUPER_ADMIN)) {
            intent = new Intent(context, OrderDetailActivity.class);
        } else if (BaseAppClass.getPreferences().getUserType().equalsIgnoreCase(Constants.FARMER)) {
            intent = new Intent(context, FarmerOrderDetailActivity.class);
        } else {
            intent = new Intent(context, TransportOrderDetailActivity.class);
        }
        return intent;
    }

    /**
     * Uses the same user-type split as getOrderIntent. AREA_ADMIN or SUPER_ADMIN gets
     * FragmentOrder, FARMER gets FragmentFarmerOrder, and any other value, including an
     * unrecognized one, falls through to FragmentTransportOrder.
     */
    private Fragment getOrderFragment() {
        Fragment fragment = null;
        if (BaseAppClass.getPreferences().getUserType().equalsIgnoreCase(Constants.AREA_ADMIN) || BaseAppClass.getPreferences().getUserType().equalsIgnoreCase(Constants.SUPER_ADMIN)) {
            fragment = new FragmentOrder();
        } else if (BaseAppClass.getPreferences().getUserType().equalsIgnoreCase(Constants.FARMER)) {
            fragment = new FragmentFarmerOrder();
        } else {
            fragment = new FragmentTransportOrder();
        }
        return fragment;
    }

    /**
     * Each value must equal the payload's type field character for character; the set mixes spaced
     * and underscore forms.
     */
    public static interface Types {
        String ORDER_STATUS_CHANGE_BY_ADMIN = "order status change by admin";
        String ORDER_PLACED_USER = "Order Create User";
        String SALES_ORDER_STATUS_CHANGE = "Sales Order Status Change";
        String PURCHASE_ORDER_PLACED_USER = "Purchase Order Placed User";

        String PURCHASE_ORDER_STATUS_UPDATE_PENDING_USER = "Purchase Order Status Update Pending User";

        String PURCHASE_ORDER_TRANSPORT_ASSIGNED = "Purchase Order Transport Assigned";

        String SALES_ORDER_TRANSPORT_ASSIGNED = "Sales Order Transport Assigned";

        //Sales order transport delivered
        String SALES_ORDER_STATUS_TRANSPORT_DELIVERED = "Sales Order Transport Delivered";

        String SALES_ORDER_AREA_ADMIN_PAID = "Sales Order area admin paid";


        String FARMER_ADDRESS_CHANGE = "Farmer_Address_Change";
        String USER_REGISTRATION = "User_Register";

        //Update Farmer Inventory
        String UPDATE_FARMER_INVENTORY = "Update_Farmer_Inventory";

        String UPDATE_FARMER_INVENTORY_AREA_ADMIN = "Update_Farmer_Inventory_Area_Admin";


        // Order Payment Done
        String ORDER_PAYMENT_DONE = "Order_Payment_Done";

        //User forget password
        String USER_FORGET_PASSWORD = "User_Forget_Password";

        String SALES_ORDER_TRANSPORT_ASSIGNED_TO_TRANSPORT = "Sales Order Transport Assigned to transport";


    }

    /**
     * True only for exactly one element. A null array, or one with 0 or 2 entries, gives false.
     */
    public boolean isSingle() {
        return array != null && array.length() > 0 && array.length() == 1;

    }


}
