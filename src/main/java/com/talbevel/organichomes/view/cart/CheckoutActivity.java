/*
 * Runs the checkout screen. It reads the cart request JSON from the launching intent and builds a
 * list of rows: delivery address, billing address, an optional cash-on-delivery payment row and a
 * price break-up row. CheckoutAdapter receives that same list object, and each row change is
 * followed by an adapter notification. The checkout button places a pickup order at once; for a
 * delivery order it first asks the server for the transport cost and places the order only when
 * that cost is unchanged. A placed order either finishes with a success result for cash on
 * delivery, or opens PaymentActivity with the server's order id and the stored addresses.
 */
package com.talbevel.organichomes.view.cart;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Point;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Toast;

import com.talbevel.organichomes.BaseAppClass;
import com.talbevel.organichomes.R;
import com.talbevel.organichomes.adapter.CheckoutAdapter;
import com.talbevel.organichomes.asynctask.ApiCalls;
import com.talbevel.organichomes.asynctask.OnApiCalled;
import com.talbevel.organichomes.databinding.ActivityCheckoutBinding;
import com.talbevel.organichomes.db.AddressesDbAdapter;
import com.talbevel.organichomes.db.MasterDbAdapter;
import com.talbevel.organichomes.util.AlertDialogAndIntents;
import com.talbevel.organichomes.util.AppConstant;
import com.talbevel.organichomes.util.Constants;
import com.talbevel.organichomes.util.JSONData;
import com.talbevel.organichomes.util.OnRecyclerItemClick;
import com.talbevel.organichomes.util.ServiceUtility;
import com.talbevel.organichomes.util.TwoButtonListener;
import com.talbevel.organichomes.view.basecomponent.BaseActivity;
import com.talbevel.organichomes.view.basecomponent.FragmentContainerActivity;
import com.talbevel.organichomes.viewmodel.address.AddressModel;
import com.talbevel.organichomes.viewmodel.cart.CartListModel;
import com.talbevel.organichomes.viewmodel.cart.CartModel;

import java.sql.SQLException;
import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class CheckoutActivity extends BaseActivity implements View.OnClickListener {
    public static final String TAG = "Check Out";
    /**
     * binding and model are created in setModelAndBinding and dereferenced by nearly every other
     * method, so that method must run before initViews.
     */
    private ActivityCheckoutBinding binding;
    private CartListModel model;
    /**
     * True while the checkout button sits in its normal place; hideFab and showFab flip it so each
     * animation runs only once per change of scroll direction.
     */
    private boolean isButtonProceed = true;
    /**
     * Created lazily by initAddressDb and reused; each caller opens it before querying.
     */
    private AddressesDbAdapter dbAdapter;

    @Override
    public void setLanguage() {
        setLanguage(getSelectedLanguageCode());
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code REQUEST_CHANGE_ADDRESS comes from the address screen opened from a row.
        switch (requestCode) {
            // Request code -1 takes the same address branch as REQUEST_CHANGE_ADDRESS.
            case -1:
            case Constants.REQUEST_CHANGE_ADDRESS:
                // returning from the add/edit address screen
                if (data != null) {
                    initAddressDb();
                    try {
                        dbAdapter.open();
                        // The row index comes from the position extra that the row click put in
                        // the intent, defaulting to 0. The row's address is replaced by reading
                        // the returned address id back from the local address table.
                        model.getArrayList().get(data.getIntExtra(getString(R.string.position), 0)).setAddressModel(dbAdapter.getAddressFromId(data.getStringExtra(getString(R.string.addressId))));
                        // A new delivery address can change the transport cost, so the cost is
                        // recomputed; false means the order is not placed afterwards. A billing
                        // change needs no new cost.
                        if (model.getArrayList().get(data.getIntExtra(getString(R.string.position), 0)).isShippingAddress()) {
                            callTransportCost(false);
                        }
                    } catch (SQLException e) {
                        // On a database failure the row keeps its old address but is still redrawn
                        // below.
                        e.printStackTrace();
                    }
                    binding.recyclerView.getAdapter().notifyItemChanged(data.getIntExtra(getString(R.string.position), 0));
                }
                break;
            default:
                // payment finished: pass the result on and close
                if (resultCode == Constants.RESULT_CHECK_OUT_SUCCESS && requestCode == Constants.RESULT_CHECK_OUT_SUCCESS) {
                    setResult(Constants.RESULT_CHECK_OUT_SUCCESS, data);
                    finish();
                }
                break;
        }
    }

    @Override
    public void setModelAndBinding() {
        binding = (ActivityCheckoutBinding) DataBindingUtil.setContentView(this, R.layout.activity_checkout);
        model = new CartListModel();
        // The list starts empty; initViews fills it after the adapter has been given this same
        // list object.
        model.setArrayList(new ArrayList<CartModel>());
        binding.setCartListModel(model);
    }

    @Override
    public void setToolBar() {
        if (binding.included.toolbar != null) {
            binding.included.toolbar.setVisibility(View.VISIBLE);
            setSupportActionBar(binding.included.toolbar);
            binding.included.imgBack.setVisibility(View.VISIBLE);
            binding.included.txtTitle.setText(getString(R.string.checkout_title));
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // The action bar's home item closes with the same slide animation as the back image,
            // and the event still reaches the base class.
            closeActivity();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void initViews() {
        binding.included.imgBack.setOnClickListener(this);
        binding.btnCheckout.setOnClickListener(this);

        try {

            // The cart request built by the previous screen arrives as a JSON string. It becomes
            // the request object that getCheckoutReqObj completes in place and sends.
            model.setCheckOutRequestObject(new JSONObject(getIntent().getStringExtra(getString(R.string.myCart))));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // deliveryType 1 marks a pickup order, which drops the delivery row and skips the
        // transport cost call.
        model.setPickUp((JSONData.getInt(model.getCheckOutRequestObject(), "deliveryType") == 1));

        // The adapter must exist before getDetailArrayList, which notifies it when the price row
        // is inserted.
        initRecycler();
        getDetailArrayList();
    }

    private void initRecycler() {
        binding.recyclerView.setHasFixedSize(true);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter gets the pickup flag only once, at creation, so initViews sets the flag
        // before this call.
        binding.recyclerView.setAdapter(new CheckoutAdapter(this, model.isPickUp(), model.getArrayList(), new OnRecyclerItemClick() {
            @Override
            public void onClick(int position, int id) {
                switch (id) {
                    // Choosing online payment or cash on delivery only relabels the button here;
                    // isCod reads the choice from the rows later.
                    case Constants.PAYMENT:
                        binding.btnCheckout.setText(getString(R.string.processToPayment));
                        break;
                    case Constants.COD:
                        binding.btnCheckout.setText(getString(R.string.checkout_title));
                        break;
                    // Id 8 opens the address screen (view 5). Its result comes back through request
                    // code REQUEST_CHANGE_ADDRESS in onActivityResult, with the row position sent
                    // along.
                    case 8:
                        // open the add/edit address screen for the clicked address row
                        Intent intent = new Intent(CheckoutActivity.this, FragmentContainerActivity.class);
                        intent.putExtra(getString(R.string.viewIdentyNo), 5);
                        // The billing flag is true only for the row at position 0.
                        intent.putExtra(getString(R.string.billing), position == 0);
                        intent.putExtra(getString(R.string.checkout), true);
                        intent.putExtra(getString(R.string.position), position);
                        startActivityForResult(intent, Constants.REQUEST_CHANGE_ADDRESS);
                        overridePendingTransition(R.anim.animation, R.anim.animation2);
                        break;
                }
            }
        }));
        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // When scrolling stops with the button hidden, it comes back, so the button is not
                // left off screen at rest.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && !isButtonProceed) showFab();
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // A positive dy (scrolling down) hides the button and a negative dy shows it; a dy
                // of 0 changes nothing.
                if (dy > 0) {
                    hideFab();
                } else if (dy < 0) {
                    showFab();
                }
            }
        });
    }

    @Override
    public void closeActivity() {
        finish();
        overridePendingTransition(R.anim.left_to_right, R.anim.right_to_left);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnCheckout:
                // Pickup orders go straight to order placement. Delivery orders first refresh the
                // transport cost, and true tells callTransportCost to place the order if that cost
                // is unchanged.
                if (model.isPickUp()) {
                    callCheckoutApi();
                } else {
                    callTransportCost(true);
                }

                break;
            case R.id.imgBack:
                closeActivity();
                break;
        }
    }

    private void initAddressDb() {
        if (dbAdapter == null) {
            dbAdapter = new AddressesDbAdapter(this);
        }
    }

    public void getDetailArrayList() {
        // Clearing first lets this run again without duplicating rows.
        model.getArrayList().clear();
        // Rows are gathered in a separate list, so a database failure part way only keeps the rows
        // built before it.
        ArrayList<CartModel> modelList = new ArrayList<>();
        try {
            initAddressDb();
            dbAdapter.open();
            CartModel deliveryModel = new CartModel();
            deliveryModel.setViewType(Constants.TYPE_ADDRESS);
            deliveryModel.setName(getString(R.string.delivery));
            deliveryModel.setShippingAddress(true);
            // getCheckOutAddressIds(true) loads the stored delivery address, and false loads the
            // billing one.
            deliveryModel.setAddressModel(dbAdapter.getCheckOutAddressIds(true));
            // Rows are always in this order: delivery, billing, the optional payment row (type
            // TYPE_COD), then the price row (type TYPE_CART_PRICE_BREAK_UP) added last.
            modelList.add(deliveryModel);

            CartModel billingAddress = new CartModel();
            billingAddress.setViewType(Constants.TYPE_ADDRESS);
            billingAddress.setName(getString(R.string.billing));
            billingAddress.setShippingAddress(false);
            billingAddress.setAddressModel(dbAdapter.getCheckOutAddressIds(false));
            modelList.add(billingAddress);
            // The payment row is added only when the stored preference says cash on delivery is
            // offered, and it starts with COD off.
            if (BaseAppClass.getPreferences().isCODAvailable(this)) {
                CartModel paymentModel = new CartModel();
                paymentModel.setViewType(Constants.TYPE_COD);
                paymentModel.setCod(false);
                modelList.add(paymentModel);
            }

            dbAdapter.close();
        } catch (SQLException e) {
            e.printStackTrace();
        }
        model.getArrayList().addAll(modelList);
        updatePriceBreakUpRow();
        model.setPickUp((JSONData.getInt(model.getCheckOutRequestObject(), "deliveryType") == 1));
        // For pickup the delivery row at index 0 is dropped, leaving billing at index 0;
        // getCheckoutReqObj relies on this when it picks the billing row.
        if (model.isPickUp()) model.getArrayList().remove(0);
    }

    private void updatePriceBreakUpRow() {
        CartModel priceModel = new CartModel();
        priceModel.setViewType(Constants.TYPE_CART_PRICE_BREAK_UP);
        // Every amount comes from an intent extra set by the caller and is 0 when missing; the
        // quantity is fixed at "1".
        priceModel.setTotal(getIntent().getDoubleExtra(getString(R.string.bagTotal), 0));
        priceModel.setQty("1");
        priceModel.setDiscAmount(getIntent().getDoubleExtra(getString(R.string.bagDiscount), 0));
        priceModel.setSubTotal(getIntent().getDoubleExtra(getString(R.string.subTotal), 0.0));
        priceModel.setTaxAmount(getIntent().getDoubleExtra(getString(R.string.taxAmmount), 0.0));
        priceModel.setDeliveryCharges(getIntent().getDoubleExtra(getString(R.string.deliveryCharge), 0.0));
        priceModel.setTotalPayable(getIntent().getDoubleExtra(getString(R.string.totalPay), 0.0));
        model.getArrayList().add(priceModel);
        // Only the inserted last row is announced to the adapter.
        binding.recyclerView.getAdapter().notifyItemInserted(model.getArrayList().size() - 1);
    }

    private void callCheckoutApi() {
        // Without a connection a toast is shown and no request is made.
        if (!AppConstant.isOnline(this)) {
            AlertDialogAndIntents.showShortToast(this, getString(R.string.search_no_internet_connection));
        } else {
            try {
                ApiCalls.getInstance().checkoutHttpCall(this, getCheckoutReqObj(), new OnApiCalled() {
                    @Override
                    public void onSuccess(String s) {
                        // Once the server accepts the order, the saved cart count is reset to 0
                        // before the response is parsed.
                        BaseAppClass.getPreferences().saveCartCount(CheckoutActivity.this, 0);
                        JSONObject object = null;
                        try {
                            object = new JSONObject(s);
                            initAddressDb();
                            // The shipping and billing ids that were sent in the request are
                            // written back to the local address table.
                            dbAdapter.updateAddressType(JSONData.getStringDefNull(model.getCheckOutRequestObject(), "shippingAddress"), JSONData.getStringDefNull(model.getCheckOutRequestObject(), "billingAddress"));
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        // If the response cannot be parsed, object stays null and the COD toast
                        // falls back to the order placed text.
                        if (isCod()) {
                            AlertDialogAndIntents.showShortToast(CheckoutActivity.this, (object != null) ? JSONData.getString(object, "message") : getString(R.string.order_placed));
                            setResult(Constants.RESULT_CHECK_OUT_SUCCESS);
                            finish();
                        } else {
                            try {
                                // For online payment, the server's order id under data.id goes to
                                // the payment screen together with an empty data object and the
                                // model's total payable amount.
                                JSONObject orderObject = JSONData.getJSONObject(new JSONObject(s), "data");
                                callPaymentGateway(JSONData.getString(orderObject, "id"), new JSONObject(), model.getTotalPayableAmount());
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    }

                    @Override
                    public void onError(String s) {

                        // Server errors are shown in a one-button dialog titled with the app name.
                        AlertDialogAndIntents.singleButtonAlertDialog(CheckoutActivity.this, getString(R.string.app_name), s);
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Only the payment row (type TYPE_COD) can turn COD on. When COD is not offered that row is
     * never added, so this is always false and the order is placed as online payment.
     */
    private boolean isCod() {
        for (CartModel model : model.getArrayList()) {
            // The first payment row with COD set decides; the other row types never match.
            if (model.getViewType() == Constants.TYPE_COD && model.isCod()) return true;
        }
        return false;
    }

    private JSONObject getCheckoutReqObj() {
        try {
            // Billing is row 0 for pickup, because the delivery row was removed, and row 1
            // otherwise. The request object is changed in place, so repeated taps overwrite the
            // same keys.
            model.getCheckOutRequestObject().put("billingAddress", model.getArrayList().get(model.isPickUp() ? 0 : 1).getAddressModel().getId());
            if (!model.isPickUp())
                model.getCheckOutRequestObject().put("shippingAddress", model.getArrayList().get(0).getAddressModel().getId());
            else {
                // A pickup order carries no shipping id. Instead, the primaryAddress object from
                // the stored pickup address JSON is sent as pickupAddress.
                model.getCheckOutRequestObject().remove("shippingAddress");
                JSONObject addressObj = new JSONObject(BaseAppClass.getPreferences().getPickupAddress(this));
                model.getCheckOutRequestObject().put("pickupAddress", JSONData.getJSONObject(addressObj, "primaryAddress"));
            }
            model.getCheckOutRequestObject().put("canCreateOrder", true);
            // The payment mode is sent as the id looked up in the master table for the code COD or
            // ONLINE_BANKING, as chosen by isCod.
            model.getCheckOutRequestObject().put("modeOfPayment", getModeOfPaymentMasterCode((isCod() ? "COD" : "ONLINE_BANKING")));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return model.getCheckOutRequestObject();
    }

    private String getModeOfPaymentMasterCode(String string) {
        MasterDbAdapter masterDbAdapter = new MasterDbAdapter(this);
        try {
            masterDbAdapter.open();
            // Returns the looked-up id; after a database failure the method returns null instead.
            string = masterDbAdapter.getStatusId(string);
            masterDbAdapter.close();
            return string;
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return null;
    }

    private void hideFab() {
        // The flag check keeps repeated scroll events from stacking the hide animation.
        if (isButtonProceed) {
            isButtonProceed = false;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
                Point size = new Point();
                getWindow().getWindowManager().getDefaultDisplay().getSize(size);
                // The button moves down by the screen height minus its top y, so its top lands on
                // the bottom edge. On a 1920 px tall screen with the button at y 1800,
                // translationY is -120 and the button moves down by 120.
                float translationY = binding.btnCheckout.getY() - size.y;
                binding.btnCheckout.animate().translationYBy(-translationY).start();
            } else {
                // Older platforms use a view animation, which moves only the drawing and not the
                // touch area. Clickability is therefore turned off when the animation ends, and
                // showFab turns it back on.
                Animation anim = AnimationUtils.makeOutAnimation(this, true);
                anim.setFillAfter(true);
                anim.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        binding.btnCheckout.setClickable(false);
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {

                    }
                });
                binding.btnCheckout.startAnimation(anim);
            }
        }
    }

    private void showFab() {
        if (!isButtonProceed) {
            isButtonProceed = true;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
                // translationY(0) returns the button to its laid-out place, however far hideFab
                // moved it.
                binding.btnCheckout.animate().translationY(0).start();
            } else {
                Animation anim = AnimationUtils.makeInAnimation(this, false);
                anim.setFillAfter(true);
                anim.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        binding.btnCheckout.setClickable(true);
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {

                    }
                });
                binding.btnCheckout.startAnimation(anim);
            }
        }
    }

    /**
     * Asks the server for the transport cost of the current delivery location and writes it into
     * the price row. With shallCheckoutDirectly true the order is placed next, but only when the
     * cost comes back unchanged.
     */
    private void callTransportCost(final boolean shallCheckoutDirectly) {
        if (!AppConstant.isOnline(this)) {
            AlertDialogAndIntents.showShortToast(this, getString(R.string.search_no_internet_connection));
        } else {
            JSONObject postObject = getTransportRequest();
            // A null request means no delivery location could be read; getTransportRequest has
            // already shown a toast.
            if (postObject != null) {
                try {
                    ApiCalls.getInstance().apiTransportCost(this, postObject, false, new OnApiCalled() {
                        @Override
                        public void onSuccess(String response) {
                            // The old charge is read before the update so the two can be compared.
                            double oldPrice = model.getArrayList().get(model.getPriceRowPosition()).getDeliveryCharges();
                            try {
                                JSONObject resObj = new JSONObject(response);
                                JSONObject dataObj = resObj.getJSONObject("data");
                                model.getArrayList().get(model.getPriceRowPosition()).updateCharges(JSONData.getDouble(dataObj, "transportCost"));
                                binding.recyclerView.getAdapter().notifyDataSetChanged();
                                model.setApiCallActive(false);
                                double newPrice = JSONData.getDouble(dataObj, "transportCost");
                                // A changed cost stops the flow: the user sees a price-updated
                                // dialog and must tap checkout again. With an old charge of 40 and
                                // a new one of 50 the dialog shows; the next tap gets 50 again,
                                // finds it equal and places the order.
                                if (oldPrice != newPrice)
                                    AlertDialogAndIntents.showSingBtnClick(CheckoutActivity.this, getString(R.string.price_updated), getString(R.string.price_updated), new TwoButtonListener() {
                                        @Override
                                        public void positiveClick() {

                                        }

                                        @Override
                                        public void negativeClick() {

                                        }
                                    }, getString(R.string.OK), "");
                                else if (shallCheckoutDirectly) {
                                    callCheckoutApi();
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onError(String s) {
                            AlertDialogAndIntents.singleButtonAlertDialog(CheckoutActivity.this, getString(R.string.app_name), s);
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    private JSONObject getTransportRequest() {
        JSONObject transportObj = new JSONObject();
        try {
            JSONObject location = getDeliveryLocationObject();
            if (location == null) {
                // Without a delivery location no request is built; the user is asked to select an
                // address and null is returned.
                Toast.makeText(this, getString(R.string.selectAddress), Toast.LENGTH_SHORT).show();
                return null;
            }

            // Sends the price row's total without the delivery charge, the cart items from the
            // request, the stored user id and the location.
            transportObj.put("total", model.getArrayList().get(model.getPriceRowPosition()).getPriceWithoutDeliveryCharge());
            transportObj.put("items", JSONData.getJSONArray(model.getCheckOutRequestObject(), "items"));
            transportObj.put("userId", BaseAppClass.getPreferences().getUserId());
            transportObj.put("location", location);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // If a put fails, the partly filled object is still returned.
        return transportObj;
    }

    private JSONObject getDeliveryLocationObject() {
        // The first row flagged as the shipping address supplies the location, which its address
        // holds as a JSON string of coordinates.
        for (CartModel model : model.getArrayList()) {
            if (model.isShippingAddress()) {
                try {
                    JSONObject location = new JSONObject(model.getAddressModel().getLatlongObj());
                    return location;
                } catch (JSONException e) {
                    e.printStackTrace();
                    // An unparsable coordinate string gives null, the same result as having no
                    // shipping row.
                    return null;
                }
            }
        }
        return null;
    }

    /**
     * Builds the payment screen's extras from the stored checkout addresses and user preferences,
     * then starts it for a result.
     */
    private void callPaymentGateway(String orderId, JSONObject data, String amount) throws JSONException {
        initAddressDb();

        AddressModel deliveryAddress = null;
        AddressModel billingAddress = null;
        try {
            dbAdapter.open();
            deliveryAddress = dbAdapter.getCheckOutAddressIds(true);
            billingAddress = dbAdapter.getCheckOutAddressIds(false);
        } catch (SQLException e) {
            e.printStackTrace();
        } finally {
            // The adapter is closed in finally so the fallback lookups below can reopen it.
            dbAdapter.close();
        }
        // Each address with no stored checkout choice falls back, separately, to the default
        // location from the same table.
        if (deliveryAddress == null) {
            try {
                dbAdapter.open();
                deliveryAddress = dbAdapter.getDefaultLocationId();
                dbAdapter.close();
            } catch (SQLException e) {
                e.printStackTrace();
            }
        }
        if (billingAddress == null) {
            try {
                dbAdapter.open();
                billingAddress = dbAdapter.getDefaultLocationId();
                dbAdapter.close();
            } catch (SQLException e) {
                e.printStackTrace();
            }
        }

        // The same full name from preferences serves as both billing and delivery name, while the
        // phone numbers come from getUserMobiles for billing and getUserMobile for delivery.
        String billingName = BaseAppClass.getPreferences().getUserFirstName() + " " + BaseAppClass.getPreferences().getUserLastName();
        String billingAddressS = billingAddress.getAddress();
        // The country is lowercased before capitalizeFirstLetter, so a stored value of INDIA
        // reaches that call as india.
        String billingCountry = AppConstant.capitalizeFirstLetter(billingAddress.getCountry().toLowerCase());
        String billingCity = billingAddress.getCity();
        String billingState = billingAddress.getState();
        String billingZipcode = billingAddress.getZipCode();
        String billingTel = BaseAppClass.getPreferences().getUserMobiles();

        String deliveryName = BaseAppClass.getPreferences().getUserFirstName() + " " + BaseAppClass.getPreferences().getUserLastName();
        String deliveryAddressS = deliveryAddress.getAddress();
        String deliveryCountry = AppConstant.capitalizeFirstLetter(deliveryAddress.getCountry().toLowerCase());
        String deliveryCity = deliveryAddress.getCity();
        String deliveryState = deliveryAddress.getState();
        String deliveryZipCode = deliveryAddress.getZipCode();
        String deliveryMobile = BaseAppClass.getPreferences().getUserMobile();
        String email = BaseAppClass.getPreferences().getUserEmails();

        Intent intent = new Intent(this, PaymentActivity.class);
        // Each string extra goes through ServiceUtility.chkNull and is trimmed; amount,
        // gift_voucher and data are passed unchanged.
        intent.putExtra("access_code", ServiceUtility.chkNull(getString(R.string.access)).toString().trim());
        intent.putExtra("order_id", ServiceUtility.chkNull(orderId).toString().trim());
        intent.putExtra("merchant_id", ServiceUtility.chkNull(getString(R.string.merchant)).toString().trim());
        intent.putExtra("billing_name", ServiceUtility.chkNull(billingName).toString().trim());
        intent.putExtra("billing_address", ServiceUtility.chkNull(billingAddressS).toString().trim());
        intent.putExtra("billing_country", ServiceUtility.chkNull(billingCountry).toString().trim());

        intent.putExtra("billing_state", ServiceUtility.chkNull(billingState).toString().trim());
        intent.putExtra("billing_city", ServiceUtility.chkNull(billingCity).toString().trim());
        intent.putExtra("billing_zip", ServiceUtility.chkNull(billingZipcode).toString().trim());
        intent.putExtra("billing_tel", ServiceUtility.chkNull(billingTel).toString().trim());
        intent.putExtra("billing_email", ServiceUtility.chkNull(email).toString().trim());

        intent.putExtra("delivery_name", ServiceUtility.chkNull(deliveryName).toString().trim());
        intent.putExtra("delivery_address", ServiceUtility.chkNull(deliveryAddressS).toString().trim());
        intent.putExtra("delivery_country", ServiceUtility.chkNull(deliveryCountry).toString().trim());
        intent.putExtra("delivery_state", ServiceUtility.chkNull(deliveryState).toString().trim());
        intent.putExtra("delivery_city", ServiceUtility.chkNull(deliveryCity).toString().trim());
        intent.putExtra("delivery_zip", ServiceUtility.chkNull(deliveryZipCode).toString().trim());
        intent.putExtra("delivery_tel", ServiceUtility.chkNull(deliveryMobile).toString().trim());

        // The currency is fixed rather than taken from the order.
        intent.putExtra("currency", ServiceUtility.chkNull("INR").toString().trim());
        intent.putExtra("amount", amount);
        intent.putExtra("rsa_key_url", ServiceUtility.chkNull("https://www.shop.example/payment/ccav-get-rsa").toString().trim());
        intent.putExtra("gift_voucher", false);
        // data is sent as its JSON text; callCheckoutApi always passes an empty object here.
        intent.putExtra("data", data.toString());
        // Request code RESULT_CHECK_OUT_SUCCESS matches the payment branch in onActivityResult,
        // which passes result RESULT_CHECK_OUT_SUCCESS back and closes this screen.
        startActivityForResult(intent, Constants.RESULT_CHECK_OUT_SUCCESS);
    }
}
