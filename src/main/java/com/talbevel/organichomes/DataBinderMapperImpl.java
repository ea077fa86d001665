/*
 * Turns the root view of an inflated layout into its typed binding object, and maps between layout
 * resource ids, root-view tag strings and binding property ids. getDataBinder first turns an
 * R.layout id into a compact internal number through INTERNAL_LAYOUT_ID_LOOKUP and checks that the
 * root view has a tag. It then picks one of three switch methods by the block of 50 that the
 * number falls in, and that method checks the tag against the one string its layout expects before
 * building the binding. getLayoutId goes the other way, from a tag string to an R.layout id, and
 * convertBrIdToString turns a property id back into its name. Every table is static and is filled
 * once during class initialization; after that the methods only read them.
 */
package com.talbevel.organichomes;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import com.talbevel.organichomes.databinding.ActivityAddInventoryBindingImpl;
import com.talbevel.organichomes.databinding.ActivityAdminOrderDetailBindingImpl;
import com.talbevel.organichomes.databinding.ActivityAreaAdminInventoryFilterBindingImpl;
import com.talbevel.organichomes.databinding.ActivityCheckoutBindingImpl;
import com.talbevel.organichomes.databinding.ActivityFarmerListBindingImpl;
import com.talbevel.organichomes.databinding.ActivityForgotBindingImpl;
import com.talbevel.organichomes.databinding.ActivityFragmentContainerBindingImpl;
import com.talbevel.organichomes.databinding.ActivityImageSliderBindingImpl;
import com.talbevel.organichomes.databinding.ActivityInventoryListBindingImpl;
import com.talbevel.organichomes.databinding.ActivityInventoryProductListBindingImpl;
import com.talbevel.organichomes.databinding.ActivityMainBindingImpl;
import com.talbevel.organichomes.databinding.ActivityOrderDetailBindingImpl;
import com.talbevel.organichomes.databinding.ActivityOtpBindingImpl;
import com.talbevel.organichomes.databinding.ActivityPlacePickerBindingImpl;
import com.talbevel.organichomes.databinding.ActivityProductDetailBindingImpl;
import com.talbevel.organichomes.databinding.ActivityProductListBindingImpl;
import com.talbevel.organichomes.databinding.ActivityProductPagerDetailBindingImpl;
import com.talbevel.organichomes.databinding.ActivityProfileBindingImpl;
import com.talbevel.organichomes.databinding.ActivityResetOtpBindingImpl;
import com.talbevel.organichomes.databinding.ActivitySearchBindingImpl;
import com.talbevel.organichomes.databinding.ActivitySigninBindingImpl;
import com.talbevel.organichomes.databinding.ActivitySignupBindingImpl;
import com.talbevel.organichomes.databinding.ActivityTransportDetailBindingImpl;
import com.talbevel.organichomes.databinding.ActivityWebViewBindingImpl;
import com.talbevel.organichomes.databinding.ActivityZoneFilterBindingImpl;
import com.talbevel.organichomes.databinding.AddressRowBindingImpl;
import com.talbevel.organichomes.databinding.CartRowBindingImpl;
import com.talbevel.organichomes.databinding.CheckOutAddressRowBindingImpl;
import com.talbevel.organichomes.databinding.CodRowBindingImpl;
import com.talbevel.organichomes.databinding.DrawerLoginButtonBindingImpl;
import com.talbevel.organichomes.databinding.DrawerRowBindingImpl;
import com.talbevel.organichomes.databinding.DrawerTitleBindingImpl;
import com.talbevel.organichomes.databinding.FarmerOrderDetailBindingImpl;
import com.talbevel.organichomes.databinding.FarmerOrderItemRowBindingImpl;
import com.talbevel.organichomes.databinding.FarmerOrderRowBindingImpl;
import com.talbevel.organichomes.databinding.FavouriteRowBindingImpl;
import com.talbevel.organichomes.databinding.FragmentAboutUsBindingImpl;
import com.talbevel.organichomes.databinding.FragmentAddVehicleBindingImpl;
import com.talbevel.organichomes.databinding.FragmentAddressBindingImpl;
import com.talbevel.organichomes.databinding.FragmentAdminFarmerBindingImpl;
import com.talbevel.organichomes.databinding.FragmentAreaAdminInventoryBindingImpl;
import com.talbevel.organichomes.databinding.FragmentCartBindingImpl;
import com.talbevel.organichomes.databinding.FragmentChangePasswordBindingImpl;
import com.talbevel.organichomes.databinding.FragmentContactBindingImpl;
import com.talbevel.organichomes.databinding.FragmentContactUsBindingImpl;
import com.talbevel.organichomes.databinding.FragmentFarmerBindingImpl;
import com.talbevel.organichomes.databinding.FragmentFarmerOrderBindingImpl;
import com.talbevel.organichomes.databinding.FragmentFavouriteBindingImpl;
import com.talbevel.organichomes.databinding.FragmentFeedbackBindingImpl;
import com.talbevel.organichomes.databinding.FragmentHomeBindingImpl;
import com.talbevel.organichomes.databinding.FragmentInventoryBindingImpl;
import com.talbevel.organichomes.databinding.FragmentInventoryPagerBindingImpl;
import com.talbevel.organichomes.databinding.FragmentLocationBindingImpl;
import com.talbevel.organichomes.databinding.FragmentMyTransportBindingImpl;
import com.talbevel.organichomes.databinding.FragmentOfferBindingImpl;
import com.talbevel.organichomes.databinding.FragmentOrderBindingImpl;
import com.talbevel.organichomes.databinding.FragmentProfileBindingImpl;
import com.talbevel.organichomes.databinding.FragmentShopBindingImpl;
import com.talbevel.organichomes.databinding.FragmentTransportBindingImpl;
import com.talbevel.organichomes.databinding.FragmentTransportOrderBindingImpl;
import com.talbevel.organichomes.databinding.FragmentWebViewBindingImpl;
import com.talbevel.organichomes.databinding.FragmentZoneBindingImpl;
import com.talbevel.organichomes.databinding.FragmmentAddaddressBindingImpl;
import com.talbevel.organichomes.databinding.HeaderContactUsBindingImpl;
import com.talbevel.organichomes.databinding.LayoutNotInZoneBindingImpl;
import com.talbevel.organichomes.databinding.NavHeaderNavigationDrawerBindingImpl;
import com.talbevel.organichomes.databinding.OfferRowBindingImpl;
import com.talbevel.organichomes.databinding.OrderDetailRowItemBindingImpl;
import com.talbevel.organichomes.databinding.OrderItemRowBindingImpl;
import com.talbevel.organichomes.databinding.OrderRowBindingImpl;
import com.talbevel.organichomes.databinding.RowAdminFarmerBindingImpl;
import com.talbevel.organichomes.databinding.RowAreaAdminInventoryBindingImpl;
import com.talbevel.organichomes.databinding.RowAttachItemBindingImpl;
import com.talbevel.organichomes.databinding.RowAttachmentItemBindingImpl;
import com.talbevel.organichomes.databinding.RowContactBindingImpl;
import com.talbevel.organichomes.databinding.RowContactUsBindingImpl;
import com.talbevel.organichomes.databinding.RowFarmerBindingImpl;
import com.talbevel.organichomes.databinding.RowFarmerListBindingImpl;
import com.talbevel.organichomes.databinding.RowFarmerProductItemBindingImpl;
import com.talbevel.organichomes.databinding.RowFilterMasterBindingImpl;
import com.talbevel.organichomes.databinding.RowInventoryBindingImpl;
import com.talbevel.organichomes.databinding.RowInventoryProductBindingImpl;
import com.talbevel.organichomes.databinding.RowLocationBindingImpl;
import com.talbevel.organichomes.databinding.RowPlacePickerBindingImpl;
import com.talbevel.organichomes.databinding.RowPriceBreakUpBindingImpl;
import com.talbevel.organichomes.databinding.RowProductBindingImpl;
import com.talbevel.organichomes.databinding.RowProductItemBindingImpl;
import com.talbevel.organichomes.databinding.RowProductListBindingImpl;
import com.talbevel.organichomes.databinding.RowSelectCityBindingImpl;
import com.talbevel.organichomes.databinding.RowShopBindingImpl;
import com.talbevel.organichomes.databinding.RowTransportSortingBindingImpl;
import com.talbevel.organichomes.databinding.RowVehicleLocationCityBindingImpl;
import com.talbevel.organichomes.databinding.RowZoneBindingImpl;
import com.talbevel.organichomes.databinding.SearchRowBindingImpl;
import com.talbevel.organichomes.databinding.SearchToolbarLayoutBindingImpl;
import com.talbevel.organichomes.databinding.ToolbarLayoutBindingImpl;
import com.talbevel.organichomes.databinding.TrackingRowItemBindingImpl;
import com.talbevel.organichomes.databinding.TransportDetailRowItemBindingImpl;
import com.talbevel.organichomes.databinding.TransportHeaderRowBindingImpl;
import com.talbevel.organichomes.databinding.TransportImagePagerBindingImpl;
import com.talbevel.organichomes.databinding.TransportOrderDetailBindingImpl;
import com.talbevel.organichomes.databinding.TransportOrderRowBindingImpl;
import com.talbevel.organichomes.databinding.TransportRowBindingImpl;
import com.talbevel.organichomes.databinding.TransportVehicleRowBindingImpl;
import com.talbevel.organichomes.databinding.WeightRowBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Registers 105 layouts, each tied to one *BindingImpl class. Any R.layout id not in
 * INTERNAL_LAYOUT_ID_LOOKUP gets null from both getDataBinder methods instead of an exception, so
 * a caller has to handle a null result for layouts this class does not know. An exception is
 * thrown only when the layout is known and the root view's tag is missing or does not match.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Internal numbers run from 1 to 105 with no gaps. 0 is left unused because SparseIntArray.get
   * returns 0 for a missing key, and getDataBinder treats any value that is not above 0 as an
   * unregistered layout. The numbers follow the alphabetical order of the layout file names, not
   * the order in which the constants are declared. That is why a few pairs below appear out of
   * sequence.
   */
  private static final int LAYOUT_ACTIVITYADDINVENTORY = 1;

  private static final int LAYOUT_ACTIVITYADMINORDERDETAIL = 2;

  private static final int LAYOUT_ACTIVITYAREAADMININVENTORYFILTER = 3;

  private static final int LAYOUT_ACTIVITYCHECKOUT = 4;

  private static final int LAYOUT_ACTIVITYFARMERLIST = 5;

  private static final int LAYOUT_ACTIVITYFORGOT = 6;

  private static final int LAYOUT_ACTIVITYFRAGMENTCONTAINER = 7;

  private static final int LAYOUT_ACTIVITYIMAGESLIDER = 8;

  private static final int LAYOUT_ACTIVITYINVENTORYLIST = 9;

  private static final int LAYOUT_ACTIVITYINVENTORYPRODUCTLIST = 10;

  /**
   * Example of routing: a number of 11 gives (11-1)/50 = 0 in getDataBinder, so this layout is
   * built by internalGetViewDataBinding0.
   */
  private static final int LAYOUT_ACTIVITYMAIN = 11;

  private static final int LAYOUT_ACTIVITYORDERDETAIL = 12;

  private static final int LAYOUT_ACTIVITYOTP = 13;

  private static final int LAYOUT_ACTIVITYPLACEPICKER = 14;

  private static final int LAYOUT_ACTIVITYPRODUCTDETAIL = 15;

  private static final int LAYOUT_ACTIVITYPRODUCTLIST = 16;

  private static final int LAYOUT_ACTIVITYPRODUCTPAGERDETAIL = 17;

  private static final int LAYOUT_ACTIVITYPROFILE = 18;

  private static final int LAYOUT_ACTIVITYRESETOTP = 19;

  private static final int LAYOUT_ACTIVITYSEARCH = 20;

  private static final int LAYOUT_ACTIVITYSIGNIN = 21;

  private static final int LAYOUT_ACTIVITYSIGNUP = 22;

  private static final int LAYOUT_ACTIVITYTRANSPORTDETAIL = 23;

  private static final int LAYOUT_ACTIVITYWEBVIEW = 24;

  private static final int LAYOUT_ACTIVITYZONEFILTER = 25;

  /**
   * Row layouts share the same number space as activities and fragments. The internal number says
   * nothing about what kind of screen a layout is. It only fixes which switch method and which
   * case handle the layout.
   */
  private static final int LAYOUT_ADDRESSROW = 26;

  private static final int LAYOUT_CARTROW = 27;

  private static final int LAYOUT_CHECKOUTADDRESSROW = 28;

  private static final int LAYOUT_CODROW = 29;

  private static final int LAYOUT_DRAWERLOGINBUTTON = 30;

  private static final int LAYOUT_DRAWERROW = 31;

  private static final int LAYOUT_DRAWERTITLE = 32;

  private static final int LAYOUT_FARMERORDERDETAIL = 33;

  private static final int LAYOUT_FARMERORDERITEMROW = 34;

  private static final int LAYOUT_FARMERORDERROW = 35;

  private static final int LAYOUT_FAVOURITEROW = 36;

  private static final int LAYOUT_FRAGMENTABOUTUS = 37;

  /**
   * Declared before LAYOUT_FRAGMENTADDVEHICLE but numbered after it. After the shared prefix
   * fragment_add, the next characters are '_' (code 95) in fragment_add_vehicle and 'r' (code 114)
   * in fragment_address, so add_vehicle sorts first and takes 38, and address takes 39.
   */
  private static final int LAYOUT_FRAGMENTADDRESS = 39;

  /**
   * The swap does not move either layout to another method: (38-1)/50 and (39-1)/50 both come to
   * 0, so both are handled by internalGetViewDataBinding0.
   */
  private static final int LAYOUT_FRAGMENTADDVEHICLE = 38;

  private static final int LAYOUT_FRAGMENTADMINFARMER = 40;

  private static final int LAYOUT_FRAGMENTAREAADMININVENTORY = 41;

  private static final int LAYOUT_FRAGMENTCART = 42;

  private static final int LAYOUT_FRAGMENTCHANGEPASSWORD = 43;

  private static final int LAYOUT_FRAGMENTCONTACT = 44;

  private static final int LAYOUT_FRAGMENTCONTACTUS = 45;

  private static final int LAYOUT_FRAGMENTFARMER = 46;

  private static final int LAYOUT_FRAGMENTFARMERORDER = 47;

  private static final int LAYOUT_FRAGMENTFAVOURITE = 48;

  private static final int LAYOUT_FRAGMENTFEEDBACK = 49;

  /**
   * 50 is the highest number in the first block, since (50-1)/50 = 0. It is the last case in
   * internalGetViewDataBinding0.
   */
  private static final int LAYOUT_FRAGMENTHOME = 50;

  /**
   * 51 starts the second block: (51-1)/50 = 1, so this layout and everything up to 100 goes
   * through internalGetViewDataBinding1.
   */
  private static final int LAYOUT_FRAGMENTINVENTORY = 51;

  private static final int LAYOUT_FRAGMENTINVENTORYPAGER = 52;

  private static final int LAYOUT_FRAGMENTLOCATION = 53;

  private static final int LAYOUT_FRAGMENTMYTRANSPORT = 54;

  private static final int LAYOUT_FRAGMENTOFFER = 55;

  private static final int LAYOUT_FRAGMENTORDER = 56;

  private static final int LAYOUT_FRAGMENTPROFILE = 57;

  private static final int LAYOUT_FRAGMENTSHOP = 58;

  private static final int LAYOUT_FRAGMENTTRANSPORT = 59;

  private static final int LAYOUT_FRAGMENTTRANSPORTORDER = 60;

  private static final int LAYOUT_FRAGMENTWEBVIEW = 61;

  private static final int LAYOUT_FRAGMENTZONE = 62;

  private static final int LAYOUT_FRAGMMENTADDADDRESS = 63;

  private static final int LAYOUT_HEADERCONTACTUS = 64;

  private static final int LAYOUT_LAYOUTNOTINZONE = 65;

  private static final int LAYOUT_NAVHEADERNAVIGATIONDRAWER = 66;

  private static final int LAYOUT_OFFERROW = 67;

  private static final int LAYOUT_ORDERDETAILROWITEM = 68;

  private static final int LAYOUT_ORDERITEMROW = 69;

  private static final int LAYOUT_ORDERROW = 70;

  /**
   * The numbering skips 71 here. 71 belongs to LAYOUT_ROWINVENTORYPRODUCT, declared further down,
   * whose layout name row__inventory_product has a second underscore where row_admin_farmer has
   * 'a'. Since '_' sorts before 'a', that layout takes the lower number.
   */
  private static final int LAYOUT_ROWADMINFARMER = 72;

  private static final int LAYOUT_ROWAREAADMININVENTORY = 73;

  private static final int LAYOUT_ROWATTACHITEM = 74;

  private static final int LAYOUT_ROWATTACHMENTITEM = 75;

  private static final int LAYOUT_ROWCONTACT = 76;

  private static final int LAYOUT_ROWCONTACTUS = 77;

  private static final int LAYOUT_ROWFARMER = 78;

  private static final int LAYOUT_ROWFARMERLIST = 79;

  private static final int LAYOUT_ROWFARMERPRODUCTITEM = 80;

  private static final int LAYOUT_ROWFILTERMASTER = 81;

  private static final int LAYOUT_ROWINVENTORY = 82;

  /**
   * Declared among the row_inventory constants but numbered 71, between LAYOUT_ORDERROW (70) and
   * LAYOUT_ROWADMINFARMER (72). (71-1)/50 = 1, so internalGetViewDataBinding1 handles it.
   */
  private static final int LAYOUT_ROWINVENTORYPRODUCT = 71;

  private static final int LAYOUT_ROWLOCATION = 83;

  private static final int LAYOUT_ROWPLACEPICKER = 84;

  private static final int LAYOUT_ROWPRICEBREAKUP = 85;

  private static final int LAYOUT_ROWPRODUCT = 86;

  private static final int LAYOUT_ROWPRODUCTITEM = 87;

  private static final int LAYOUT_ROWPRODUCTLIST = 88;

  private static final int LAYOUT_ROWSELECTCITY = 89;

  private static final int LAYOUT_ROWSHOP = 90;

  private static final int LAYOUT_ROWTRANSPORTSORTING = 91;

  private static final int LAYOUT_ROWVEHICLELOCATIONCITY = 92;

  private static final int LAYOUT_ROWZONE = 93;

  private static final int LAYOUT_SEARCHROW = 94;

  private static final int LAYOUT_SEARCHTOOLBARLAYOUT = 95;

  private static final int LAYOUT_TOOLBARLAYOUT = 96;

  private static final int LAYOUT_TRACKINGROWITEM = 97;

  private static final int LAYOUT_TRANSPORTDETAILROWITEM = 98;

  private static final int LAYOUT_TRANSPORTHEADERROW = 99;

  /**
   * Last number of the second block: (100-1)/50 = 1.
   */
  private static final int LAYOUT_TRANSPORTIMAGEPAGER = 100;

  /**
   * First number of the third block: (101-1)/50 = 2, so internalGetViewDataBinding2 handles it.
   */
  private static final int LAYOUT_TRANSPORTORDERDETAIL = 101;

  private static final int LAYOUT_TRANSPORTORDERROW = 102;

  private static final int LAYOUT_TRANSPORTROW = 103;

  private static final int LAYOUT_TRANSPORTVEHICLEROW = 104;

  /**
   * Highest number in use, equal to the count of registered layouts and to the initial capacity of
   * the lookup tables. A new layout numbered 106 would still land in block 2, since (106-1)/50 =
   * 2. Block 2 holds numbers up to 150; 151 gives (151-1)/50 = 3, which no case in getDataBinder
   * handles, so that layout would get null.
   */
  private static final int LAYOUT_WEIGHTROW = 105;

  /**
   * Keyed by R.layout resource id, with the internal number as the value. 105 is only the starting
   * capacity, and SparseIntArray grows if more keys are added. The static block below fills it
   * while the outer class initializes, which happens before any instance method can read it.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(105);

  static {
    // Each resource id is put once. Putting the same resource id twice would overwrite the earlier
    // internal number, because SparseIntArray keeps one value per key. The order of the puts does
    // not affect lookups.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_inventory, LAYOUT_ACTIVITYADDINVENTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_admin_order_detail, LAYOUT_ACTIVITYADMINORDERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_area_admin_inventory_filter, LAYOUT_ACTIVITYAREAADMININVENTORYFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_checkout, LAYOUT_ACTIVITYCHECKOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_farmer_list, LAYOUT_ACTIVITYFARMERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_forgot, LAYOUT_ACTIVITYFORGOT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_fragment_container, LAYOUT_ACTIVITYFRAGMENTCONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_image_slider, LAYOUT_ACTIVITYIMAGESLIDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_inventory_list, LAYOUT_ACTIVITYINVENTORYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_inventory_product_list, LAYOUT_ACTIVITYINVENTORYPRODUCTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_detail, LAYOUT_ACTIVITYORDERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_otp, LAYOUT_ACTIVITYOTP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_place_picker, LAYOUT_ACTIVITYPLACEPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_product_detail, LAYOUT_ACTIVITYPRODUCTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_product_list, LAYOUT_ACTIVITYPRODUCTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_product_pager_detail, LAYOUT_ACTIVITYPRODUCTPAGERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_profile, LAYOUT_ACTIVITYPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_reset_otp, LAYOUT_ACTIVITYRESETOTP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search, LAYOUT_ACTIVITYSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_signin, LAYOUT_ACTIVITYSIGNIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_signup, LAYOUT_ACTIVITYSIGNUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_transport_detail, LAYOUT_ACTIVITYTRANSPORTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_web_view, LAYOUT_ACTIVITYWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_zone_filter, LAYOUT_ACTIVITYZONEFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.address_row, LAYOUT_ADDRESSROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cart_row, LAYOUT_CARTROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.check_out_address_row, LAYOUT_CHECKOUTADDRESSROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cod_row, LAYOUT_CODROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.drawer_login_button, LAYOUT_DRAWERLOGINBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.drawer_row, LAYOUT_DRAWERROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.drawer_title, LAYOUT_DRAWERTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.farmer_order_detail, LAYOUT_FARMERORDERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.farmer_order_item_row, LAYOUT_FARMERORDERITEMROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.farmer_order_row, LAYOUT_FARMERORDERROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.favourite_row, LAYOUT_FAVOURITEROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_about_us, LAYOUT_FRAGMENTABOUTUS);
    // The add_vehicle/address pair is put in name order, so each resource id lands on its own
    // internal number: 38 for add_vehicle and 39 for address.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_add_vehicle, LAYOUT_FRAGMENTADDVEHICLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_address, LAYOUT_FRAGMENTADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_admin_farmer, LAYOUT_FRAGMENTADMINFARMER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_area_admin_inventory, LAYOUT_FRAGMENTAREAADMININVENTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_cart, LAYOUT_FRAGMENTCART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_change_password, LAYOUT_FRAGMENTCHANGEPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_contact, LAYOUT_FRAGMENTCONTACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_contact_us, LAYOUT_FRAGMENTCONTACTUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_farmer, LAYOUT_FRAGMENTFARMER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_farmer_order, LAYOUT_FRAGMENTFARMERORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_favourite, LAYOUT_FRAGMENTFAVOURITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_feedback, LAYOUT_FRAGMENTFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_inventory, LAYOUT_FRAGMENTINVENTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_inventory_pager, LAYOUT_FRAGMENTINVENTORYPAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_location, LAYOUT_FRAGMENTLOCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_transport, LAYOUT_FRAGMENTMYTRANSPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_offer, LAYOUT_FRAGMENTOFFER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_order, LAYOUT_FRAGMENTORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_profile, LAYOUT_FRAGMENTPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_shop, LAYOUT_FRAGMENTSHOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_transport, LAYOUT_FRAGMENTTRANSPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_transport_order, LAYOUT_FRAGMENTTRANSPORTORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_web_view, LAYOUT_FRAGMENTWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_zone, LAYOUT_FRAGMENTZONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragmment_addaddress, LAYOUT_FRAGMMENTADDADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.header_contact_us, LAYOUT_HEADERCONTACTUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_not_in_zone, LAYOUT_LAYOUTNOTINZONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nav_header_navigation_drawer, LAYOUT_NAVHEADERNAVIGATIONDRAWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.offer_row, LAYOUT_OFFERROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.order_detail_row_item, LAYOUT_ORDERDETAILROWITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.order_item_row, LAYOUT_ORDERITEMROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.order_row, LAYOUT_ORDERROW);
    // row__inventory_product is put between order_row and row_admin_farmer, matching its internal
    // number 71.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row__inventory_product, LAYOUT_ROWINVENTORYPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_admin_farmer, LAYOUT_ROWADMINFARMER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_area_admin_inventory, LAYOUT_ROWAREAADMININVENTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_attach_item, LAYOUT_ROWATTACHITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_attachment_item, LAYOUT_ROWATTACHMENTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_contact, LAYOUT_ROWCONTACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_contact_us, LAYOUT_ROWCONTACTUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_farmer, LAYOUT_ROWFARMER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_farmer_list, LAYOUT_ROWFARMERLIST);
    // The resource name ends in an underscore, row_farmer_product_item_. Its expected tag string
    // further down therefore carries two underscores before the final 0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_farmer_product_item_, LAYOUT_ROWFARMERPRODUCTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_filter_master, LAYOUT_ROWFILTERMASTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_inventory, LAYOUT_ROWINVENTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_location, LAYOUT_ROWLOCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_place_picker, LAYOUT_ROWPLACEPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_price_break_up, LAYOUT_ROWPRICEBREAKUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_product, LAYOUT_ROWPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_product_item, LAYOUT_ROWPRODUCTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_product_list, LAYOUT_ROWPRODUCTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_select_city, LAYOUT_ROWSELECTCITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_shop, LAYOUT_ROWSHOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_transport_sorting, LAYOUT_ROWTRANSPORTSORTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_vehicle_location_city, LAYOUT_ROWVEHICLELOCATIONCITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_zone, LAYOUT_ROWZONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.search_row, LAYOUT_SEARCHROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.search_toolbar_layout, LAYOUT_SEARCHTOOLBARLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbar_layout, LAYOUT_TOOLBARLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tracking_row_item, LAYOUT_TRACKINGROWITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.transport_detail_row_item, LAYOUT_TRANSPORTDETAILROWITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.transport_header_row, LAYOUT_TRANSPORTHEADERROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.transport_image_pager, LAYOUT_TRANSPORTIMAGEPAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.transport_order_detail, LAYOUT_TRANSPORTORDERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.transport_order_row, LAYOUT_TRANSPORTORDERROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.transport_row, LAYOUT_TRANSPORTROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.transport_vehicle_row, LAYOUT_TRANSPORTVEHICLEROW);
    // Last registration, weight_row at 105. The table now holds exactly the 105 resource ids that
    // the three switch methods cover between them.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.weight_row, LAYOUT_WEIGHTROW);
  }

  /**
   * Handles internal numbers 1 to 50. Each case compares the view's tag with the single string
   * that layout expects, then builds the matching binding from the given component and root view.
   * The string literal is on the left of equals, so a tag of any other type just fails the
   * comparison instead of throwing. A mismatched tag throws IllegalArgumentException naming the
   * layout and the tag received. An internalId outside 1 to 50 matches no case and falls through
   * to return null.
   */
  private ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch(internalId) {
      // Example: getDataBinder with R.layout.activity_add_inventory looks up 1, and (1-1)/50 = 0
      // sends it here. A root view tagged layout/activity_add_inventory_0 gets an
      // ActivityAddInventoryBindingImpl. A view tagged layout/cart_row_0 throws instead, because
      // the tag must belong to the same layout that the resource id names.
      case  LAYOUT_ACTIVITYADDINVENTORY: {
        if ("layout/activity_add_inventory_0".equals(tag)) {
          return new ActivityAddInventoryBindingImpl(component, view);
        }
        // The received tag is joined into the message with string concatenation, so a tag that is
        // not a String shows up through its toString() value.
        throw new IllegalArgumentException("The tag for activity_add_inventory is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYADMINORDERDETAIL: {
        if ("layout/activity_admin_order_detail_0".equals(tag)) {
          return new ActivityAdminOrderDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_admin_order_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYAREAADMININVENTORYFILTER: {
        if ("layout/activity_area_admin_inventory_filter_0".equals(tag)) {
          return new ActivityAreaAdminInventoryFilterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_area_admin_inventory_filter is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHECKOUT: {
        if ("layout/activity_checkout_0".equals(tag)) {
          return new ActivityCheckoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_checkout is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFARMERLIST: {
        if ("layout/activity_farmer_list_0".equals(tag)) {
          return new ActivityFarmerListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_farmer_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFORGOT: {
        if ("layout/activity_forgot_0".equals(tag)) {
          return new ActivityForgotBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_forgot is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFRAGMENTCONTAINER: {
        if ("layout/activity_fragment_container_0".equals(tag)) {
          return new ActivityFragmentContainerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_fragment_container is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYIMAGESLIDER: {
        if ("layout/activity_image_slider_0".equals(tag)) {
          return new ActivityImageSliderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_image_slider is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYINVENTORYLIST: {
        if ("layout/activity_inventory_list_0".equals(tag)) {
          return new ActivityInventoryListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_inventory_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYINVENTORYPRODUCTLIST: {
        if ("layout/activity_inventory_product_list_0".equals(tag)) {
          return new ActivityInventoryProductListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_inventory_product_list is invalid. Received: " + tag);
      }
      // Same pattern as every other case: the resource id chooses the case, and the tag only
      // confirms it. A view inflated from one layout but passed in with another layout's id fails
      // here even if its own tag is well formed.
      case  LAYOUT_ACTIVITYMAIN: {
        if ("layout/activity_main_0".equals(tag)) {
          return new ActivityMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYORDERDETAIL: {
        if ("layout/activity_order_detail_0".equals(tag)) {
          return new ActivityOrderDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_order_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYOTP: {
        if ("layout/activity_otp_0".equals(tag)) {
          return new ActivityOtpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_otp is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPLACEPICKER: {
        if ("layout/activity_place_picker_0".equals(tag)) {
          return new ActivityPlacePickerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_place_picker is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPRODUCTDETAIL: {
        if ("layout/activity_product_detail_0".equals(tag)) {
          return new ActivityProductDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_product_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPRODUCTLIST: {
        if ("layout/activity_product_list_0".equals(tag)) {
          return new ActivityProductListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_product_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPRODUCTPAGERDETAIL: {
        if ("layout/activity_product_pager_detail_0".equals(tag)) {
          return new ActivityProductPagerDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_product_pager_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPROFILE: {
        if ("layout/activity_profile_0".equals(tag)) {
          return new ActivityProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_profile is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRESETOTP: {
        if ("layout/activity_reset_otp_0".equals(tag)) {
          return new ActivityResetOtpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_reset_otp is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSEARCH: {
        if ("layout/activity_search_0".equals(tag)) {
          return new ActivitySearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_search is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSIGNIN: {
        if ("layout/activity_signin_0".equals(tag)) {
          return new ActivitySigninBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_signin is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSIGNUP: {
        if ("layout/activity_signup_0".equals(tag)) {
          return new ActivitySignupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_signup is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTRANSPORTDETAIL: {
        if ("layout/activity_transport_detail_0".equals(tag)) {
          return new ActivityTransportDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_transport_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWEBVIEW: {
        if ("layout/activity_web_view_0".equals(tag)) {
          return new ActivityWebViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_web_view is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYZONEFILTER: {
        if ("layout/activity_zone_filter_0".equals(tag)) {
          return new ActivityZoneFilterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_zone_filter is invalid. Received: " + tag);
      }
      // Row layouts follow the same tag check as screens. Example: address_row is number 26, and
      // (26-1)/50 = 0 keeps it in this method.
      case  LAYOUT_ADDRESSROW: {
        if ("layout/address_row_0".equals(tag)) {
          return new AddressRowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for address_row is invalid. Received: " + tag);
      }
      case  LAYOUT_CARTROW: {
        if ("layout/cart_row_0".equals(tag)) {
          return new CartRowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cart_row is invalid. Received: " + tag);
      }
      case  LAYOUT_CHECKOUTADDRESSROW: {
        if ("layout/check_out_address_row_0".equals(tag)) {
          return new CheckOutAddressRowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for check_out_address_row is invalid. Received: " + tag);
      }
      case  LAYOUT_CODROW: {
        if ("layout/cod_row_0".equals(tag)) {
          return new CodRowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cod_row is invalid. Received: " + tag);
      }
      case  LAYOUT_DRAWERLOGINBUTTON: {
        if ("layout/drawer_login_button_0".equals(tag)) {
          return new DrawerLoginButtonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for drawer_login_button is invalid. Received: " + tag);
      }
      case  LAYOUT_DRAWERROW: {
        if ("layout/drawer_row_0".equals(tag)) {
          return new DrawerRowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for drawer_row is invalid. Received: " + tag);
      }
      case  LAYOUT_DRAWERTITLE: {
        if ("layout/drawer_title_0".equals(tag)) {
          return new DrawerTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for drawer_title is invalid. Received: " + tag);
      }
      case  LAYOUT_FARMERORDERDETAIL: {
        if ("layout/farmer_order_detail_0".equals(tag)) {
          return new FarmerOrderDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for farmer_order_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_FARMERORDERITEMROW: {
        if ("layout/farmer_order_item_row_0".equals(tag)) {
          return new FarmerOrderItemRowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for farmer_order_item_row is invalid. Received: " + tag);
      }
      case  LAYOUT_FARMERORDERROW: {
        if ("layout/farmer_order_row_0".equals(tag)) {
          return new FarmerOrderRowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for farmer_order_row is invalid. Received: " + tag);
      }
      case  LAYOUT_FAVOURITEROW: {
        if ("layout/favourite_row_0".equals(tag)) {
          return new FavouriteRowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for favourite_row is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTABOUTUS: {
        if ("layout/fragment_about_us_0".equals(tag)) {
          return new FragmentAboutUsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_about_us is invalid. Received: " + tag);
      }
      // Cases follow the numbers, so fragment_add_vehicle (38) comes before fragment_address (39),
      // the reverse of the constant declarations. The order of cases in a switch has no effect on
      // which one matches.
      case  LAYOUT_FRAGMENTADDVEHICLE: {
        if ("layout/fragment_add_vehicle_0".equals(tag)) {
          return new FragmentAddVehicleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_add_vehicle is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTADDRESS: {
        if ("layout/fragment_address_0".equals(tag)) {
          return new FragmentAddressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_address is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTADMINFARMER: {
        if ("layout/fragment_admin_farmer_0".equals(tag)) {
          return new FragmentAdminFarmerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_admin_farmer is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTAREAADMININVENTORY: {
        if ("layout/fragment_area_admin_inventory_0".equals(tag)) {
          return new FragmentAreaAdminInventoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_area_admin_inventory is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCART: {
        if ("layout/fragment_cart_0".equals(tag)) {
          return new FragmentCartBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_cart is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCHANGEPASSWORD: {
        if ("layout/fragment_change_password_0".equals(tag)) {
          return new FragmentChangePasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_change_password is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCONTACT: {
        if ("layout/fragment_contact_0".equals(tag)) {
          return new FragmentContactBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_contact is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCONTACTUS: {
        if ("layout/fragment_contact_us_0".equals(tag)) {
          return new FragmentContactUsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_contact_us is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFARMER: {
        if ("layout/fragment_farmer_0".equals(tag)) {
          return new FragmentFarmerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_farmer is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFARMERORDER: {
        if ("layout/fragment_farmer_order_0".equals(tag)) {
          return new FragmentFarmerOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_farmer_order is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFAVOURITE: {
        if ("layout/fragment_favourite_0".equals(tag)) {
          return new FragmentFavouriteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_favourite is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFEEDBACK: {
        if ("layout/fragment_feedback_0".equals(tag)) {
          return new FragmentFeedbackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_feedback is invalid. Received: " + tag);
      }
      // Last case of the first block. fragment_inventory (51) and later numbers are found only in
      // the next method.
      case  LAYOUT_FRAGMENTHOME: {
        if ("layout/fragment_home_0".equals(tag)) {
          return new FragmentHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
      }
    }
    // Reached only when internalId is outside 1 to 50. getDataBinder never sends such a value
    // here, because it picks this method only when (id-1)/50 is 0.
    return null;
  }

  /**
   * Handles internal numbers 51 to 100 with the same per-case pattern as the first method. It runs
   * from fragment_inventory ((51-1)/50 = 1) through transport_image_pager ((100-1)/50 = 1).
   */
  private ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch(internalId) {
      // First case of this block. Its number, 51, is the lowest that integer division by 50 maps
      // to 1 after subtracting one.
      case  LAYOUT_FRAGMENTINVENTORY: {
        if ("layout/fragment_inventory_0".equals(tag)) {
          return new FragmentInventoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_inventory is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTINVENTORYPAGER: {
        if ("layout/fragment_inventory_pager_0".equals(tag)) {
          return new FragmentInventoryPagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_inventory_pager is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLOCATION: {
        if ("layout/fragment_location_0".equals(tag)) {
          return new FragmentLocationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_location is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMYTRANSPORT: {
        if ("layout/fragment_my_transport_0".equals(tag)) {
          return new FragmentMyTransportBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_transport is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTOFFER: {
        if ("layout/fragment_offer_0".equals(tag)) {
          return new FragmentOfferBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_offer is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTORDER: {
        if ("layout/fragment_order_0".equals(tag)) {
          return new FragmentOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_order is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPROFILE: {
        if ("layout/fragment_profile_0".equals(tag)) {
          return new FragmentProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_profile is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSHOP: {
        if ("layout/fragment_shop_0".equals(tag)) {
          return new FragmentShopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_shop is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTRANSPORT: {
        if ("layout/fragment_transport_0".equals(tag)) {
          return new FragmentTransportBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_transport is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTRANSPORTORDER: {
        if ("layout/fragment_transport_order_0".equals(tag)) {
          return new FragmentTransportOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_transport_order is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTWEBVIEW: {
        if ("layout/fragment_web_view_0".equals(tag)) {
          return new FragmentWebViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_web_view is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTZONE: {
        if ("layout/fragment_zone_0".equals(tag)) {
          return new FragmentZoneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_zone is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMMENTADDADDRESS: {
        if ("layout/fragmment_addaddress_0".equals(tag)) {
          return new FragmmentAddaddressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragmment_addaddress is invalid. Received: " + tag);
      }
      case  LAYOUT_HEADERCONTACTUS: {
        if ("layout/header_contact_us_0".equals(tag)) {
          return new HeaderContactUsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for header_contact_us is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTNOTINZONE: {
        if ("layout/layout_not_in_zone_0".equals(tag)) {
          return new LayoutNotInZoneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_not_in_zone is invalid. Received: " + tag);
      }
      case  LAYOUT_NAVHEADERNAVIGATIONDRAWER: {
        if ("layout/nav_header_navigation_drawer_0".equals(tag)) {
          return new NavHeaderNavigationDrawerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for nav_header_navigation_drawer is invalid. Received: " + tag);
      }
      case  LAYOUT_OFFERROW: {
        if ("layout/offer_row_0".equals(tag)) {
          return new OfferRowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for offer_row is invalid. Received: " + tag);
      }
      case  LAYOUT_ORDERDETAILROWITEM: {
        if ("layout/order_detail_row_item_0".equals(tag)) {
          return new OrderDetailRowItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for order_detail_row_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ORDERITEMROW: {
        if ("layout/order_item_row_0".equals(tag)) {
          return new OrderItemRowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for order_item_row is invalid. Received: " + tag);
      }
      case  LAYOUT_ORDERROW: {
        if ("layout/order_row_0".equals(tag)) {
          return new OrderRowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for order_row is invalid. Received: " + tag);
      }
      // Number 71 puts this case between order_row (70) and row_admin_farmer (72). The expected
      // tag keeps the double underscore from the layout name, so a tag written with a single
      // underscore after row would throw.
      case  LAYOUT_ROWINVENTORYPRODUCT: {
        if ("layout/row__inventory_product_0".equals(tag)) {
          return new RowInventoryProductBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row__inventory_product is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWADMINFARMER: {
        if ("layout/row_admin_farmer_0".equals(tag)) {
          return new RowAdminFarmerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_admin_farmer is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWAREAADMININVENTORY: {
        if ("layout/row_area_admin_inventory_0".equals(tag)) {
          return new RowAreaAdminInventoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_area_admin_inventory is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWATTACHITEM: {
        if ("layout/row_attach_item_0".equals(tag)) {
          return new RowAttachItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_attach_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWATTACHMENTITEM: {
        if ("layout/row_attachment_item_0".equals(tag)) {
          return new RowAttachmentItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_attachment_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWCONTACT: {
        if ("layout/row_contact_0".equals(tag)) {
          return new RowContactBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_contact is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWCONTACTUS: {
        if ("layout/row_contact_us_0".equals(tag)) {
          return new RowContactUsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_contact_us is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWFARMER: {
        if ("layout/row_farmer_0".equals(tag)) {
          return new RowFarmerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_farmer is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWFARMERLIST: {
        if ("layout/row_farmer_list_0".equals(tag)) {
          return new RowFarmerListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_farmer_list is invalid. Received: " + tag);
      }
      // The tag ends in item__0 because the layout name already ends with an underscore and the _0
      // suffix is added after it. Dropping either underscore makes the comparison fail.
      case  LAYOUT_ROWFARMERPRODUCTITEM: {
        if ("layout/row_farmer_product_item__0".equals(tag)) {
          return new RowFarmerProductItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_farmer_product_item_ is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWFILTERMASTER: {
        if ("layout/row_filter_master_0".equals(tag)) {
          return new RowFilterMasterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_filter_master is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWINVENTORY: {
        if ("layout/row_inventory_0".equals(tag)) {
          return new RowInventoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_inventory is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWLOCATION: {
        if ("layout/row_location_0".equals(tag)) {
          return new RowLocationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_location is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWPLACEPICKER: {
        if ("layout/row_place_picker_0".equals(tag)) {
          return new RowPlacePickerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_place_picker is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWPRICEBREAKUP: {
        if ("layout/row_price_break_up_0".equals(tag)) {
          return new RowPriceBreakUpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_price_break_up is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWPRODUCT: {
        if ("layout/row_product_0".equals(tag)) {
          return new RowProductBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_product is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWPRODUCTITEM: {
        if ("layout/row_product_item_0".equals(tag)) {
          return new RowProductItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_product_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWPRODUCTLIST: {
        if ("layout/row_product_list_0".equals(tag)) {
          return new RowProductListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_product_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWSELECTCITY: {
        if ("layout/row_select_city_0".equals(tag)) {
          return new RowSelectCityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_select_city is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWSHOP: {
        if ("layout/row_shop_0".equals(tag)) {
          return new RowShopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_shop is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWTRANSPORTSORTING: {
        if ("layout/row_transport_sorting_0".equals(tag)) {
          return new RowTransportSortingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_transport_sorting is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWVEHICLELOCATIONCITY: {
        if ("layout/row_vehicle_location_city_0".equals(tag)) {
          return new RowVehicleLocationCityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_vehicle_location_city is invalid. Received: " + tag);
      }
      // row_zone is number 93: (93-1)/50 = 1 routes it here. It is the case used in the trace on
      // getDataBinder.
      case  LAYOUT_ROWZONE: {
        if ("layout/row_zone_0".equals(tag)) {
          return new RowZoneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_zone is invalid. Received: " + tag);
      }
      case  LAYOUT_SEARCHROW: {
        if ("layout/search_row_0".equals(tag)) {
          return new SearchRowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for search_row is invalid. Received: " + tag);
      }
      case  LAYOUT_SEARCHTOOLBARLAYOUT: {
        if ("layout/search_toolbar_layout_0".equals(tag)) {
          return new SearchToolbarLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for search_toolbar_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_TOOLBARLAYOUT: {
        if ("layout/toolbar_layout_0".equals(tag)) {
          return new ToolbarLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for toolbar_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_TRACKINGROWITEM: {
        if ("layout/tracking_row_item_0".equals(tag)) {
          return new TrackingRowItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tracking_row_item is invalid. Received: " + tag);
      }
      case  LAYOUT_TRANSPORTDETAILROWITEM: {
        if ("layout/transport_detail_row_item_0".equals(tag)) {
          return new TransportDetailRowItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for transport_detail_row_item is invalid. Received: " + tag);
      }
      case  LAYOUT_TRANSPORTHEADERROW: {
        if ("layout/transport_header_row_0".equals(tag)) {
          return new TransportHeaderRowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for transport_header_row is invalid. Received: " + tag);
      }
      // Last case of the second block, number 100. transport_order_detail at 101 is handled by the
      // third method.
      case  LAYOUT_TRANSPORTIMAGEPAGER: {
        if ("layout/transport_image_pager_0".equals(tag)) {
          return new TransportImagePagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for transport_image_pager is invalid. Received: " + tag);
      }
    }
    // Reached only for an internalId outside 51 to 100, which getDataBinder does not pass to this
    // method.
    return null;
  }

  /**
   * Handles internal numbers 101 to 105, the last five layouts, with the same tag check per case.
   * Numbers up to 150 would still be routed here by getDataBinder.
   */
  private ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch(internalId) {
      case  LAYOUT_TRANSPORTORDERDETAIL: {
        if ("layout/transport_order_detail_0".equals(tag)) {
          return new TransportOrderDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for transport_order_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_TRANSPORTORDERROW: {
        if ("layout/transport_order_row_0".equals(tag)) {
          return new TransportOrderRowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for transport_order_row is invalid. Received: " + tag);
      }
      case  LAYOUT_TRANSPORTROW: {
        if ("layout/transport_row_0".equals(tag)) {
          return new TransportRowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for transport_row is invalid. Received: " + tag);
      }
      case  LAYOUT_TRANSPORTVEHICLEROW: {
        if ("layout/transport_vehicle_row_0".equals(tag)) {
          return new TransportVehicleRowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for transport_vehicle_row is invalid. Received: " + tag);
      }
      // weight_row is number 105, the highest registered: (105-1)/50 = 2.
      case  LAYOUT_WEIGHTROW: {
        if ("layout/weight_row_0".equals(tag)) {
          return new WeightRowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for weight_row is invalid. Received: " + tag);
      }
    }
    // Reached only for an internalId outside 101 to 105.
    return null;
  }

  /**
   * Resolves the binding for a layout whose root is a single view. An unknown resource id gives
   * null without reading the view's tag. A known id needs a non-null tag, or a RuntimeException is
   * thrown. Trace: the resource id for row_zone looks up 93, (93-1)/50 = 1 selects
   * internalGetViewDataBinding1, and that method expects the tag layout/row_zone_0.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a key that was never put, which is the same result as an
    // unregistered layout.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Every registered number is between 1 and 105, so the test accepts exactly the registered
    // layouts.
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to be registered, so a view without a tag
      // is not an error for a layout this class does not handle.
      final Object tag = view.getTag();
      // A null tag fails here with a plain RuntimeException, before the per-layout tag comparison
      // and its IllegalArgumentException could run.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Layouts are split into groups of 50 per lookup method
      switch((localizedLayoutId-1)/50) {
        // Worked values for the block number: 1 to 50 give 0, 51 to 100 give 1, and 101 to 150
        // give 2. For example, 105 gives 104/50 = 2 and 50 gives 49/50 = 0.
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        // Block 1 covers fragment_inventory through transport_image_pager.
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
        // Block 2 covers transport_order_detail through weight_row.
        case 2: {
          return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached for unknown resource ids, and for any internal number whose block is above 2. With
    // numbers capped at 105, the second case does not occur.
    return null;
  }

  /**
   * Version for layouts resolved from several root views. A null or empty array returns null at
   * once, so view[0] is read only when it exists. For a registered id it still requires a tag on
   * the first view and throws RuntimeException if there is none. No branch here builds a binding,
   * so every call that does not throw returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] view,
      int layoutId) {
    if(view == null || view.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; the other elements of the array are never read.
      final Object tag = view[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * The reverse of the tag checks: maps a tag string such as layout/cart_row_0 to
   * R.layout.cart_row through InnerLayoutIdLookup. Returns 0 for a null tag and for any unknown
   * tag. The lookup is an exact, case-sensitive String match, so layout/cart_row without the _0
   * suffix gives 0. A non-zero result is a key of INTERNAL_LAYOUT_ID_LOOKUP, so it can be passed
   * straight to getDataBinder.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returning here means a null tag never touches InnerLayoutIdLookup. Reading sKeys below is
    // what first initializes that nested class and fills its map.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The Integer is unboxed only after the null check, so an unknown tag gives 0 instead of a
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a property id to its name through InnerBrLookup. SparseArray.get returns null for an id
   * that is not stored, so an id outside 0 to 271 gives null instead of throwing. Example: 1 gives
   * InventoryModel and 26 gives inventoryModel. Names that differ only in case are stored under
   * separate ids.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The first call initializes InnerBrLookup and fills all of its entries. Later calls only read
    // the table and return the same String object stored there.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Reports one other mapper, from the data binding library's base adapters package, as a
   * dependency of this one.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A capacity of 1 matches the single mapper added. Each call builds a fresh list and a fresh
    // mapper, so a caller that changes the list does not affect later calls.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new com.android.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the property-id names. As a nested static class it is initialized, and all its puts run,
   * only when sKeys is first read, which happens in convertBrIdToString. Keys run from 0 to 271
   * with no gaps, and 273 is only the starting capacity, not a limit.
   */
  private static class InnerBrLookup {
    /**
     * SparseArray keeps its int keys sorted, so lookups here search the keys instead of hashing
     * them.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(273);

    static {
      // Id 0 is stored too, so convertBrIdToString(0) returns _all and not null.
      sKeys.put(0, "_all");
      // InventoryModel here and inventoryModel at 26 are different entries. Code that compares
      // returned names must match the exact case.
      sKeys.put(1, "InventoryModel");
      sKeys.put(2, "productModel");
      sKeys.put(3, "favouriteListModel");
      sKeys.put(4, "OrderListModel");
      sKeys.put(5, "deviceId");
      sKeys.put(6, "transportOrederRowModel");
      sKeys.put(7, "mobail");
      sKeys.put(8, "InventoryProductListModel");
      sKeys.put(9, "path");
      sKeys.put(10, "trackingModel");
      sKeys.put(11, "AdminFarmerModel");
      sKeys.put(12, "ProductListModel");
      sKeys.put(13, "contactUsModel");
      sKeys.put(14, "userMobile");
      sKeys.put(15, "vehicleListModel");
      sKeys.put(16, "availableQty");
      sKeys.put(17, "state");
      sKeys.put(18, "buttonText");
      sKeys.put(19, "specialInstruction");
      sKeys.put(20, "pass");
      sKeys.put(21, "newPass");
      sKeys.put(22, "locality");
      sKeys.put(23, "active");
      sKeys.put(24, "zoneModel");
      sKeys.put(25, "inventoryProductListModel");
      sKeys.put(26, "inventoryModel");
      sKeys.put(27, "isfavourite");
      sKeys.put(28, "orderListModel");
      sKeys.put(29, "tags");
      sKeys.put(30, "hidePrimaryView");
      // TransportOrederRowModel at 31 sits beside transportOrederRowModel at 6. The two ids return
      // names that differ only in their first letter.
      sKeys.put(31, "TransportOrederRowModel");
      sKeys.put(32, "totalPayable");
      sKeys.put(33, "FarmerOrderModel");
      sKeys.put(34, "viewType");
      sKeys.put(35, "productPrice");
      sKeys.put(36, "statusCode");
      sKeys.put(37, "attachments");
      sKeys.put(38, "shopModel");
      sKeys.put(39, "retailerUomId");
      sKeys.put(40, "baseMOQ");
      sKeys.put(41, "search");
      sKeys.put(42, "AdminFarmerListModel");
      sKeys.put(43, "searchArrayList");
      sKeys.put(44, "userEmail");
      sKeys.put(45, "cartModel");
      sKeys.put(46, "noDataButtonText");
      sKeys.put(47, "arrayListSorting");
      sKeys.put(48, "email");
      sKeys.put(49, "address");
      // Ids are not grouped by kind: model names such as ShopCartModel and plain fields such as
      // email or address are interleaved throughout the table.
      sKeys.put(50, "ShopCartModel");
      sKeys.put(51, "transportModel");
      sKeys.put(52, "photo");
      sKeys.put(53, "qtyUomId");
      sKeys.put(54, "userId");
      sKeys.put(55, "orderModel");
      sKeys.put(56, "ZoneListModel");
      sKeys.put(57, "arrayListCity");
      sKeys.put(58, "feedbackModel");
      sKeys.put(59, "VehicleListModel");
      sKeys.put(60, "MasterData");
      sKeys.put(61, "ContactListModel");
      sKeys.put(62, "DocumentDetail");
      sKeys.put(63, "noDataLabel");
      sKeys.put(64, "vehiclesCount");
      sKeys.put(65, "OrderModel");
      sKeys.put(66, "langId");
      sKeys.put(67, "cartListModel");
      sKeys.put(68, "adminFarmerListModel");
      sKeys.put(69, "country");
      sKeys.put(70, "apiRunning");
      sKeys.put(71, "listAttachmentItems");
      sKeys.put(72, "totalInDouble");
      sKeys.put(73, "FarmerListModel");
      sKeys.put(74, "TransportListModel");
      sKeys.put(75, "AdminZoneModel");
      sKeys.put(76, "language");
      sKeys.put(77, "offerModel");
      sKeys.put(78, "Vehicle");
      sKeys.put(79, "languageChange");
      sKeys.put(80, "createdAt");
      sKeys.put(81, "TransportOrderModel");
      sKeys.put(82, "appStatusTyp");
      sKeys.put(83, "makePbVisible");
      sKeys.put(84, "farmerOrderModel");
      sKeys.put(85, "btmVisible");
      sKeys.put(86, "retailerUom");
      sKeys.put(87, "image");
      sKeys.put(88, "swipeRefress");
      sKeys.put(89, "shopItemModel");
      sKeys.put(90, "addressType");
      sKeys.put(91, "orederRowModel");
      sKeys.put(92, "strBottomImgTag");
      sKeys.put(93, "count");
      sKeys.put(94, "weight");
      sKeys.put(95, "TrackingModel");
      sKeys.put(96, "isChecked");
      sKeys.put(97, "AddressListModel");
      sKeys.put(98, "qty");
      sKeys.put(99, "TransportOrderListModel");
      // Id 100, name. Every id between 0 and 271 has exactly one name, so convertBrIdToString
      // returns non-null across that whole range.
      sKeys.put(100, "name");
      sKeys.put(101, "LocationRowModel");
      sKeys.put(102, "searchModel");
      sKeys.put(103, "page");
      sKeys.put(104, "offerListModel");
      sKeys.put(105, "ShopModel");
      sKeys.put(106, "changed");
      sKeys.put(107, "distance");
      sKeys.put(108, "transportOrderModel");
      sKeys.put(109, "show");
      sKeys.put(110, "description");
      sKeys.put(111, "homeModel");
      sKeys.put(112, "inventory");
      sKeys.put(113, "hideZoneFarmerName");
      sKeys.put(114, "ZoneModel");
      sKeys.put(115, "farmerListModel");
      sKeys.put(116, "addressListModel");
      sKeys.put(117, "street");
      sKeys.put(118, "zoneName");
      sKeys.put(119, "inventoryPagerModel");
      sKeys.put(120, "retailerUomName");
      sKeys.put(121, "ProductModel");
      sKeys.put(122, "InventoryProductRowModel");
      sKeys.put(123, "transportListModel");
      sKeys.put(124, "FarmerModel");
      sKeys.put(125, "shopCartModel");
      sKeys.put(126, "itemClick");
      sKeys.put(127, "mobile");
      sKeys.put(128, "FavouriteListModel");
      sKeys.put(129, "userName");
      sKeys.put(130, "FeedbackModel");
      sKeys.put(131, "CartModel");
      sKeys.put(132, "adminZoneModel");
      sKeys.put(133, "farmerOrderListModel");
      sKeys.put(134, "profileModel");
      sKeys.put(135, "inventoryProductRowModel");
      sKeys.put(136, "searchListModel");
      sKeys.put(137, "uomName");
      sKeys.put(138, "farmer");
      sKeys.put(139, "doorNo");
      sKeys.put(140, "aboutUsModel");
      sKeys.put(141, "currentPass");
      sKeys.put(142, "CartListModel");
      sKeys.put(143, "contryCode");
      sKeys.put(144, "listVehicleLocations");
      sKeys.put(145, "productCatId");
      sKeys.put(146, "changePass");
      sKeys.put(147, "type");
      sKeys.put(148, "rent");
      sKeys.put(149, "currentPos");
      // Each put uses a distinct key. Putting an existing key again would replace its name instead
      // of adding a second one.
      sKeys.put(150, "productName");
      sKeys.put(151, "AttachmentItem");
      sKeys.put(152, "uom");
      sKeys.put(153, "FarmerOrderListModel");
      sKeys.put(154, "price");
      sKeys.put(155, "model");
      sKeys.put(156, "id");
      sKeys.put(157, "shopListModel");
      sKeys.put(158, "sku");
      sKeys.put(159, "unitPrice");
      sKeys.put(160, "productId");
      sKeys.put(161, "contactUsListModel");
      sKeys.put(162, "mainPrice");
      sKeys.put(163, "addressChange");
      sKeys.put(164, "uomId");
      sKeys.put(165, "otp");
      sKeys.put(166, "resultsItem");
      sKeys.put(167, "priceUomList");
      sKeys.put(168, "showButton");
      sKeys.put(169, "arrayListLanguage");
      sKeys.put(170, "productQty");
      sKeys.put(171, "productItemModel");
      sKeys.put(172, "primary");
      sKeys.put(173, "status");
      sKeys.put(174, "masterData");
      sKeys.put(175, "lastName");
      sKeys.put(176, "city");
      sKeys.put(177, "totalPrice");
      sKeys.put(178, "rentType");
      sKeys.put(179, "vehicle");
      sKeys.put(180, "weightModel");
      sKeys.put(181, "capacity");
      sKeys.put(182, "contactListModel");
      sKeys.put(183, "purchaseTax");
      sKeys.put(184, "addressModel");
      sKeys.put(185, "locationRowModel");
      sKeys.put(186, "FarmerItemListModel");
      sKeys.put(187, "addressTypeLabel");
      sKeys.put(188, "imageSliderModel");
      sKeys.put(189, "productInventoryId");
      sKeys.put(190, "attachmentItem");
      sKeys.put(191, "more");
      sKeys.put(192, "rowModelArrayList");
      sKeys.put(193, "favourite");
      sKeys.put(194, "InventoryListModel");
      sKeys.put(195, "cityRowModel");
      sKeys.put(196, "inventoryListModel");
      sKeys.put(197, "hideFilter");
      sKeys.put(198, "capacityInTons");
      sKeys.put(199, "zoneFarmerName");
      sKeys.put(200, "contactNo");
      sKeys.put(201, "zipCode");
      sKeys.put(202, "OrederRowModel");
      sKeys.put(203, "transportOrderListModel");
      sKeys.put(204, "farmerListRowModel");
      sKeys.put(205, "pickUp");
      sKeys.put(206, "TransportModel");
      sKeys.put(207, "makeZoneVisible");
      sKeys.put(208, "favouriteModel");
      sKeys.put(209, "chatCount");
      sKeys.put(210, "zone");
      sKeys.put(211, "normalizeName");
      sKeys.put(212, "fev");
      sKeys.put(213, "ProductItemModel");
      sKeys.put(214, "zoneId");
      sKeys.put(215, "arrayList");
      sKeys.put(216, "stock");
      sKeys.put(217, "locationModel");
      sKeys.put(218, "conformPass");
      sKeys.put(219, "farmerModel");
      sKeys.put(220, "selected");
      sKeys.put(221, "documentDetail");
      sKeys.put(222, "updatedAt");
      sKeys.put(223, "visible");
      sKeys.put(224, "ShopItemModel");
      sKeys.put(225, "farmerItemListModel");
      sKeys.put(226, "canSwipeToFarmer");
      sKeys.put(227, "sortingSequence");
      // The name at 228 is stored exactly as written and is distinct from noDataLabel at 63.
      // Lookups never correct or merge similar names.
      sKeys.put(228, "noDataLable");
      sKeys.put(229, "sort");
      sKeys.put(230, "sent");
      sKeys.put(231, "InventoryPagerModel");
      sKeys.put(232, "expand");
      sKeys.put(233, "receivedQty");
      sKeys.put(234, "addline2");
      sKeys.put(235, "mainQty");
      sKeys.put(236, "adminFarmerModel");
      sKeys.put(237, "apiCallActive");
      sKeys.put(238, "productListModel");
      sKeys.put(239, "tellUS");
      sKeys.put(240, "userType");
      sKeys.put(241, "taxAmount");
      sKeys.put(242, "noDataImage");
      sKeys.put(243, "contactModel");
      sKeys.put(244, "code");
      sKeys.put(245, "categoryName");
      sKeys.put(246, "total");
      sKeys.put(247, "arrayListUser");
      sKeys.put(248, "baseProperties");
      sKeys.put(249, "ShopListModel");
      sKeys.put(250, "HomeModel");
      sKeys.put(251, "addLine1");
      sKeys.put(252, "uomArrayList");
      sKeys.put(253, "value");
      sKeys.put(254, "LocationModel");
      sKeys.put(255, "productType");
      sKeys.put(256, "mainActivityModel");
      sKeys.put(257, "btnText");
      sKeys.put(258, "usetId");
      sKeys.put(259, "latlongObj");
      sKeys.put(260, "languageId");
      sKeys.put(261, "drawer");
      sKeys.put(262, "zoneListModel");
      sKeys.put(263, "signUpModel");
      sKeys.put(264, "signIn");
      sKeys.put(265, "actualSuppliedQty");
      sKeys.put(266, "FavouriteModel");
      sKeys.put(267, "category");
      sKeys.put(268, "distanceMessage");
      sKeys.put(269, "categoryId");
      sKeys.put(270, "ContactModel");
      // 271 is the highest id stored. convertBrIdToString(272) and anything above it return null.
      sKeys.put(271, "priceUomId");
    }
  }

  /**
   * Maps tag strings to layout resource ids. It is initialized only on the first read in
   * getLayoutId. Each key is the layout name under layout/ with _0 added, the same string the
   * matching case in the switch methods compares against. Each value is the R.layout id that
   * INTERNAL_LAYOUT_ID_LOOKUP is keyed by. A layout renamed in only one of these three places
   * breaks the round trip from tag to resource id to binding.
   */
  private static class InnerLayoutIdLookup {
    /**
     * 105 is a starting capacity, not a bound. The map accepts more entries, and get returns null
     * for any key that was never put.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(105);

    static {
      // The fully qualified R here is the same class as the bare R in the outer static block,
      // since both refer to this package.
      sKeys.put("layout/activity_add_inventory_0", com.talbevel.organichomes.R.layout.activity_add_inventory);
      sKeys.put("layout/activity_admin_order_detail_0", com.talbevel.organichomes.R.layout.activity_admin_order_detail);
      sKeys.put("layout/activity_area_admin_inventory_filter_0", com.talbevel.organichomes.R.layout.activity_area_admin_inventory_filter);
      sKeys.put("layout/activity_checkout_0", com.talbevel.organichomes.R.layout.activity_checkout);
      sKeys.put("layout/activity_farmer_list_0", com.talbevel.organichomes.R.layout.activity_farmer_list);
      sKeys.put("layout/activity_forgot_0", com.talbevel.organichomes.R.layout.activity_forgot);
      sKeys.put("layout/activity_fragment_container_0", com.talbevel.organichomes.R.layout.activity_fragment_container);
      sKeys.put("layout/activity_image_slider_0", com.talbevel.organichomes.R.layout.activity_image_slider);
      sKeys.put("layout/activity_inventory_list_0", com.talbevel.organichomes.R.layout.activity_inventory_list);
      sKeys.put("layout/activity_inventory_product_list_0", com.talbevel.organichomes.R.layout.activity_inventory_product_list);
      sKeys.put("layout/activity_main_0", com.talbevel.organichomes.R.layout.activity_main);
      sKeys.put("layout/activity_order_detail_0", com.talbevel.organichomes.R.layout.activity_order_detail);
      sKeys.put("layout/activity_otp_0", com.talbevel.organichomes.R.layout.activity_otp);
      sKeys.put("layout/activity_place_picker_0", com.talbevel.organichomes.R.layout.activity_place_picker);
      sKeys.put("layout/activity_product_detail_0", com.talbevel.organichomes.R.layout.activity_product_detail);
      sKeys.put("layout/activity_product_list_0", com.talbevel.organichomes.R.layout.activity_product_list);
      sKeys.put("layout/activity_product_pager_detail_0", com.talbevel.organichomes.R.layout.activity_product_pager_detail);
      sKeys.put("layout/activity_profile_0", com.talbevel.organichomes.R.layout.activity_profile);
      sKeys.put("layout/activity_reset_otp_0", com.talbevel.organichomes.R.layout.activity_reset_otp);
      sKeys.put("layout/activity_search_0", com.talbevel.organichomes.R.layout.activity_search);
      sKeys.put("layout/activity_signin_0", com.talbevel.organichomes.R.layout.activity_signin);
      sKeys.put("layout/activity_signup_0", com.talbevel.organichomes.R.layout.activity_signup);
      sKeys.put("layout/activity_transport_detail_0", com.talbevel.organichomes.R.layout.activity_transport_detail);
      sKeys.put("layout/activity_web_view_0", com.talbevel.organichomes.R.layout.activity_web_view);
      sKeys.put("layout/activity_zone_filter_0", com.talbevel.organichomes.R.layout.activity_zone_filter);
      sKeys.put("layout/address_row_0", com.talbevel.organichomes.R.layout.address_row);
      sKeys.put("layout/cart_row_0", com.talbevel.organichomes.R.layout.cart_row);
      sKeys.put("layout/check_out_address_row_0", com.talbevel.organichomes.R.layout.check_out_address_row);
      sKeys.put("layout/cod_row_0", com.talbevel.organichomes.R.layout.cod_row);
      sKeys.put("layout/drawer_login_button_0", com.talbevel.organichomes.R.layout.drawer_login_button);
      sKeys.put("layout/drawer_row_0", com.talbevel.organichomes.R.layout.drawer_row);
      sKeys.put("layout/drawer_title_0", com.talbevel.organichomes.R.layout.drawer_title);
      sKeys.put("layout/farmer_order_detail_0", com.talbevel.organichomes.R.layout.farmer_order_detail);
      sKeys.put("layout/farmer_order_item_row_0", com.talbevel.organichomes.R.layout.farmer_order_item_row);
      sKeys.put("layout/farmer_order_row_0", com.talbevel.organichomes.R.layout.farmer_order_row);
      sKeys.put("layout/favourite_row_0", com.talbevel.organichomes.R.layout.favourite_row);
      sKeys.put("layout/fragment_about_us_0", com.talbevel.organichomes.R.layout.fragment_about_us);
      sKeys.put("layout/fragment_add_vehicle_0", com.talbevel.organichomes.R.layout.fragment_add_vehicle);
      sKeys.put("layout/fragment_address_0", com.talbevel.organichomes.R.layout.fragment_address);
      sKeys.put("layout/fragment_admin_farmer_0", com.talbevel.organichomes.R.layout.fragment_admin_farmer);
      sKeys.put("layout/fragment_area_admin_inventory_0", com.talbevel.organichomes.R.layout.fragment_area_admin_inventory);
      sKeys.put("layout/fragment_cart_0", com.talbevel.organichomes.R.layout.fragment_cart);
      sKeys.put("layout/fragment_change_password_0", com.talbevel.organichomes.R.layout.fragment_change_password);
      sKeys.put("layout/fragment_contact_0", com.talbevel.organichomes.R.layout.fragment_contact);
      sKeys.put("layout/fragment_contact_us_0", com.talbevel.organichomes.R.layout.fragment_contact_us);
      sKeys.put("layout/fragment_farmer_0", com.talbevel.organichomes.R.layout.fragment_farmer);
      sKeys.put("layout/fragment_farmer_order_0", com.talbevel.organichomes.R.layout.fragment_farmer_order);
      sKeys.put("layout/fragment_favourite_0", com.talbevel.organichomes.R.layout.fragment_favourite);
      sKeys.put("layout/fragment_feedback_0", com.talbevel.organichomes.R.layout.fragment_feedback);
      sKeys.put("layout/fragment_home_0", com.talbevel.organichomes.R.layout.fragment_home);
      sKeys.put("layout/fragment_inventory_0", com.talbevel.organichomes.R.layout.fragment_inventory);
      sKeys.put("layout/fragment_inventory_pager_0", com.talbevel.organichomes.R.layout.fragment_inventory_pager);
      sKeys.put("layout/fragment_location_0", com.talbevel.organichomes.R.layout.fragment_location);
      sKeys.put("layout/fragment_my_transport_0", com.talbevel.organichomes.R.layout.fragment_my_transport);
      sKeys.put("layout/fragment_offer_0", com.talbevel.organichomes.R.layout.fragment_offer);
      sKeys.put("layout/fragment_order_0", com.talbevel.organichomes.R.layout.fragment_order);
      sKeys.put("layout/fragment_profile_0", com.talbevel.organichomes.R.layout.fragment_profile);
      sKeys.put("layout/fragment_shop_0", com.talbevel.organichomes.R.layout.fragment_shop);
      sKeys.put("layout/fragment_transport_0", com.talbevel.organichomes.R.layout.fragment_transport);
      sKeys.put("layout/fragment_transport_order_0", com.talbevel.organichomes.R.layout.fragment_transport_order);
      sKeys.put("layout/fragment_web_view_0", com.talbevel.organichomes.R.layout.fragment_web_view);
      sKeys.put("layout/fragment_zone_0", com.talbevel.organichomes.R.layout.fragment_zone);
      sKeys.put("layout/fragmment_addaddress_0", com.talbevel.organichomes.R.layout.fragmment_addaddress);
      sKeys.put("layout/header_contact_us_0", com.talbevel.organichomes.R.layout.header_contact_us);
      sKeys.put("layout/layout_not_in_zone_0", com.talbevel.organichomes.R.layout.layout_not_in_zone);
      sKeys.put("layout/nav_header_navigation_drawer_0", com.talbevel.organichomes.R.layout.nav_header_navigation_drawer);
      sKeys.put("layout/offer_row_0", com.talbevel.organichomes.R.layout.offer_row);
      sKeys.put("layout/order_detail_row_item_0", com.talbevel.organichomes.R.layout.order_detail_row_item);
      sKeys.put("layout/order_item_row_0", com.talbevel.organichomes.R.layout.order_item_row);
      sKeys.put("layout/order_row_0", com.talbevel.organichomes.R.layout.order_row);
      // The key keeps the double underscore of row__inventory_product, matching the tag expected
      // by its case in internalGetViewDataBinding1.
      sKeys.put("layout/row__inventory_product_0", com.talbevel.organichomes.R.layout.row__inventory_product);
      sKeys.put("layout/row_admin_farmer_0", com.talbevel.organichomes.R.layout.row_admin_farmer);
      sKeys.put("layout/row_area_admin_inventory_0", com.talbevel.organichomes.R.layout.row_area_admin_inventory);
      sKeys.put("layout/row_attach_item_0", com.talbevel.organichomes.R.layout.row_attach_item);
      sKeys.put("layout/row_attachment_item_0", com.talbevel.organichomes.R.layout.row_attachment_item);
      sKeys.put("layout/row_contact_0", com.talbevel.organichomes.R.layout.row_contact);
      sKeys.put("layout/row_contact_us_0", com.talbevel.organichomes.R.layout.row_contact_us);
      sKeys.put("layout/row_farmer_0", com.talbevel.organichomes.R.layout.row_farmer);
      sKeys.put("layout/row_farmer_list_0", com.talbevel.organichomes.R.layout.row_farmer_list);
      // The key ends in item__0: the trailing underscore of the layout name comes first, then the
      // _0 suffix.
      sKeys.put("layout/row_farmer_product_item__0", com.talbevel.organichomes.R.layout.row_farmer_product_item_);
      sKeys.put("layout/row_filter_master_0", com.talbevel.organichomes.R.layout.row_filter_master);
      sKeys.put("layout/row_inventory_0", com.talbevel.organichomes.R.layout.row_inventory);
      sKeys.put("layout/row_location_0", com.talbevel.organichomes.R.layout.row_location);
      sKeys.put("layout/row_place_picker_0", com.talbevel.organichomes.R.layout.row_place_picker);
      sKeys.put("layout/row_price_break_up_0", com.talbevel.organichomes.R.layout.row_price_break_up);
      sKeys.put("layout/row_product_0", com.talbevel.organichomes.R.layout.row_product);
      sKeys.put("layout/row_product_item_0", com.talbevel.organichomes.R.layout.row_product_item);
      sKeys.put("layout/row_product_list_0", com.talbevel.organichomes.R.layout.row_product_list);
      sKeys.put("layout/row_select_city_0", com.talbevel.organichomes.R.layout.row_select_city);
      sKeys.put("layout/row_shop_0", com.talbevel.organichomes.R.layout.row_shop);
      sKeys.put("layout/row_transport_sorting_0", com.talbevel.organichomes.R.layout.row_transport_sorting);
      sKeys.put("layout/row_vehicle_location_city_0", com.talbevel.organichomes.R.layout.row_vehicle_location_city);
      sKeys.put("layout/row_zone_0", com.talbevel.organichomes.R.layout.row_zone);
      sKeys.put("layout/search_row_0", com.talbevel.organichomes.R.layout.search_row);
      sKeys.put("layout/search_toolbar_layout_0", com.talbevel.organichomes.R.layout.search_toolbar_layout);
      sKeys.put("layout/toolbar_layout_0", com.talbevel.organichomes.R.layout.toolbar_layout);
      sKeys.put("layout/tracking_row_item_0", com.talbevel.organichomes.R.layout.tracking_row_item);
      sKeys.put("layout/transport_detail_row_item_0", com.talbevel.organichomes.R.layout.transport_detail_row_item);
      sKeys.put("layout/transport_header_row_0", com.talbevel.organichomes.R.layout.transport_header_row);
      sKeys.put("layout/transport_image_pager_0", com.talbevel.organichomes.R.layout.transport_image_pager);
      sKeys.put("layout/transport_order_detail_0", com.talbevel.organichomes.R.layout.transport_order_detail);
      sKeys.put("layout/transport_order_row_0", com.talbevel.organichomes.R.layout.transport_order_row);
      sKeys.put("layout/transport_row_0", com.talbevel.organichomes.R.layout.transport_row);
      sKeys.put("layout/transport_vehicle_row_0", com.talbevel.organichomes.R.layout.transport_vehicle_row);
      // Last entry. The map now holds the same 105 layouts as INTERNAL_LAYOUT_ID_LOOKUP, so every
      // layout that getLayoutId resolves also has a binding case.
      sKeys.put("layout/weight_row_0", com.talbevel.organichomes.R.layout.weight_row);
    }
  }
}
