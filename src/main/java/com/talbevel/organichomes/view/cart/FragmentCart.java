/*
 * Shows the user's cart in a RecyclerView and lets the user change quantities, remove items and go
 * to checkout. Each cart row joins the server's cart list with product data stored locally by the
 * shop list. On creation the fragment loads the checkout address, the minimum delivery amount and
 * the pickup address. It then calls the shop list API and, whether that succeeds or fails, the
 * cart list API, and fillArrayList builds the rows from that reply. Quantity and remove actions go
 * to the server, and new ones are ignored while the model's qty-API flag marks one as pending.
 * Each reply refreshes the delivery charges and the price breakup row at the end of the list.
 */
package com.talbevel.organichomes.view.cart;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.CardView;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.talbevel.organichomes.BaseAppClass;
import com.talbevel.organichomes.MainActivity;
import com.talbevel.organichomes.R;
import com.talbevel.organichomes.adapter.CartAdapter;
import com.talbevel.organichomes.asynctask.ApiCalls;
import com.talbevel.organichomes.asynctask.OnApiCalled;
import com.talbevel.organichomes.databinding.FragmentCartBinding;
import com.talbevel.organichomes.db.AddressesDbAdapter;
import com.talbevel.organichomes.db.MasterDbAdapter;
import com.talbevel.organichomes.db.ProductDbAdapter;
import com.talbevel.organichomes.db.ShopListDbAdapter;
import com.talbevel.organichomes.util.AlertDialogAndIntents;
import com.talbevel.organichomes.util.AppConstant;
import com.talbevel.organichomes.util.AppPreference;
import com.talbevel.organichomes.util.Constants;
import com.talbevel.organichomes.util.CustomBindingAdapter;
import com.talbevel.organichomes.util.EditTextListener;
import com.talbevel.organichomes.util.JSONData;
import com.talbevel.organichomes.util.OnRecyclerItemClick;
import com.talbevel.organichomes.util.PickUpUpdated;
import com.talbevel.organichomes.util.TwoButtonListener;
import com.talbevel.organichomes.view.basecomponent.BaseFragment;
import com.talbevel.organichomes.viewmodel.cart.CartListModel;
import com.talbevel.organichomes.viewmodel.cart.CartModel;
import com.talbevel.organichomes.viewmodel.shop.ShopItemModel;
import com.example.user.customwidgets.CustomTextView;

import java.sql.SQLException;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * @ FragmentCart handles functionality for cart.
 */
public class FragmentCart extends BaseFragment implements View.OnClickListener, PickUpUpdated {
    public static final String TAG = "My Cart";
    /**
     * Set in onCreateView; every view access below, including those inside API callbacks, relies
     * on it being inflated.
     */
    private FragmentCartBinding binding;
    /**
     * The list holds item rows (view type 1) followed by the price breakup row (view type
     * TYPE_CART_PRICE_BREAK_UP) that updatePriceBreakUpRow appends.
     */
    private CartListModel model;
    /**
     * Created lazily by fillArrayList, which opens it before reading product rows and closes it
     * after the loop.
     */
    private ShopListDbAdapter shopListDbAdapter;
    /**
     * Created lazily inside the delete success callback and used only there, to drop the removed
     * product from the local cart data.
     */
    private ProductDbAdapter productDbAdapter;
    /**
     * Created by initDb and used only in onCreateView to read the checkout address into the model.
     */
    private AddressesDbAdapter dbAdapter;

    @Override
    public void onResume() {
        // The toolbar is set on every resume, so the cart title comes back when the user returns
        // from checkout or another screen.
        if (openFrag != null) {
            openFrag.setTitleAndToolbar(getString(R.string.myCart), true, false, false, true, true, false, null, false, false);
        }
        super.onResume();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // REQUEST_CHECKOUT is the request code openCheckout uses. Result RESULT_CHECK_OUT_SUCCESS
        // with a cancelled transaction reloads the cart. Any other result RESULT_CHECK_OUT_SUCCESS
        // is passed on to the host activity, which then closes.
        if (requestCode == Constants.REQUEST_CHECKOUT && resultCode == Constants.RESULT_CHECK_OUT_SUCCESS) {
            if (data != null && data.hasExtra("isTransactionCancelled") && data.getBooleanExtra("isTransactionCancelled", false)) {
                callShopListApi();
            } else {
                getActivity().setResult(Constants.RESULT_CHECK_OUT_SUCCESS);
                getActivity().finish();
            }
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_cart, container, false);
        // The model and both of its lists must exist before setModelDetail and the binding use
        // them. The list object made here is the one the adapter keeps, and the rest of the class
        // only clears and refills it, so the adapter always sees the current rows.
        model = new CartListModel();
        model.setArrayList(new ArrayList<CartModel>());
        model.setSearchArrayList(new ArrayList<CartModel>());
        setModelDetail();
        binding.setCartListModel(model);
        // initDb must run before dbAdapter.open, because the adapter is created there.
        initDb();
        try {
            dbAdapter.open();
            // The shipping flag is what getDeliveryLocationObject checks before reading this
            // address's lat-long. If open throws, the flag is never set, and the cart, quantity
            // and delete requests send no location.
            model.setShippingAddress(true);
            model.setAddressModel(dbAdapter.getCheckOutAddressIds(true));
            dbAdapter.close();
        } catch (SQLException e) {
            e.printStackTrace();
        }
        // The minimum is loaded before initView, so it is in the model before the cart is fetched
        // or checkout can be tapped.
        setMinDeliveryAmount();
        initView();

        return binding.getRoot();
    }

    /**
     * @ setMinDeliveryAmount will set minDeliveryAmount in the model.
     */
    private void setMinDeliveryAmount() {
        // Reads the MIN_DELIVERY_AMOUNT entry from the local master table. A database error or a
        // value that does not parse as a double is caught, and the model keeps whatever minimum it
        // had before.
        MasterDbAdapter masterDbAdapter = new MasterDbAdapter(getActivity());
        try {
            masterDbAdapter.open();
            String minDeliveryAmount = masterDbAdapter.getMasterDesc("MIN_DELIVERY_AMOUNT");
            masterDbAdapter.close();
            model.setMinDeliveryAmount(Double.parseDouble(minDeliveryAmount));
        } catch (SQLException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Creates the address adapter only once, so repeated calls reuse the same instance.
     */
    private void initDb() {
        if (dbAdapter == null)
            dbAdapter = new AddressesDbAdapter(getContext());
    }

    /**
     * @ initView will initialize the view.
     */
    private void initView() {
        // Only these four views are registered here. The txtShopping case in onClick depends on a
        // listener attached somewhere else.
        binding.totalPriceContainer.setOnClickListener(this);
        binding.btnCheckout.setOnClickListener(this);
        binding.imgInfo.setOnClickListener(this);
        binding.imgMinDelivery.setOnClickListener(this);
        // The recycler and its adapter must be in place before callShopListApi, because the reply
        // path ends in fillArrayList, which notifies that adapter.
        initRecycler();
        callShopListApi();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.txtShopping:
                openMainActivity();
                break;
            case R.id.imgInfo:
                showPickupAddress();
                break;
            case R.id.imgMinDelivery:
                showMinDeliAmtPopup();
                break;
            case R.id.totalPriceContainer:
                // Tapping the total jumps to the price breakup row, which updatePriceBreakUpRow
                // keeps at the end of the list.
                binding.recyclerView.scrollToPosition(model.getPriceRowPosition());
                break;
            case R.id.btnCheckout:
                // If the minimum check passes, the special-instructions dialog opens, and both
                // Save and Skip lead to checkout (Skip with an empty string). If it fails, only
                // the minimum delivery popup is shown.
                if (isAmtGreaterThanMiniAmt()) {
                    AlertDialogAndIntents.showSpecialInstruction(getActivity(), getString(R.string.instructions), getString(R.string.save), getString(R.string.skip), new EditTextListener() {
                        @Override
                        public void positiveClick(String specialInstructions) {
                            openCheckout(specialInstructions);
                        }

                        @Override
                        public void negativeClick() {
                            openCheckout("");
                        }
                    });
                } else {
                    showMinDeliAmtPopup();
                }
                break;
        }
    }

    /**
     * @ showPickupAddress will show pickup address
     */
    private void showPickupAddress() {
        // Builds a one-button popup from the shared two-button layout: the item image and the
        // cancel card are hidden, so only OK remains, and it just dismisses the dialog.
        final Dialog alertPopup = new Dialog(getActivity());
        alertPopup.getWindow().setBackgroundDrawableResource(R.color.white_alpha_50);
        alertPopup.requestWindowFeature(1);
        alertPopup.setContentView(R.layout.two_btn_popup);
        alertPopup.getWindow().setLayout(-1, -1);
        alertPopup.setCancelable(true);
        CustomTextView txtPositive = (CustomTextView) alertPopup.findViewById(R.id.txtPostitive);
        CustomTextView txtNegative = (CustomTextView) alertPopup.findViewById(R.id.txtNagetive);
        CardView cardCancel = (CardView) alertPopup.findViewById(R.id.cardCancel);
        TextView txtTitle = (TextView) alertPopup.findViewById(R.id.txtTitle);
        ImageView imgItem = (ImageView) alertPopup.findViewById(R.id.imgItem);
        TextView txtMessage = (TextView) alertPopup.findViewById(R.id.txtMessage);
        imgItem.setVisibility(View.GONE);
        cardCancel.setVisibility(View.GONE);
        txtTitle.setText(getString(R.string.pick_up_address));
        // For the default zone, the address is inserted into a resource message and rendered as
        // HTML. Otherwise the plain two-line address from setModelDetail is shown.
        if (model.isPickupAddressDefault()) {
            CustomBindingAdapter.setHtmlText(txtMessage, getString(R.string.address_not_in_any_zone, model.getPickupAddress()));
        } else {
            txtMessage.setText(model.getPickupAddress());
        }
        txtPositive.setText(getString(R.string.OK));
        txtPositive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertPopup.dismiss();
            }
        });
        alertPopup.show();
    }

    /**
     * @ isAmtGreaterThanMiniAmt will return the state of the amout whether it is greater than the minimum amount or not.
     */
    private boolean isAmtGreaterThanMiniAmt() {
        // Pickup always passes. For delivery, it fails only when the total is strictly below the
        // minimum. Example: with a minimum of 200, a total of 150 gives false and 200 gives true.
        return model.isPickUp() ? true : model.getTotalInDouble() < model.getMinDeliveryAmount() ? false : true;
    }

    /**
     * @ showMinDeliAmtPopup will show the minimum delvery amount popup.
     */
    private void showMinDeliAmtPopup() {
        // Shows the minimum from the model with both callbacks empty, so OK only closes the dialog
        // and the cart is unchanged.
        AlertDialogAndIntents.showSingBtnClick(getActivity(), getString(R.string.app_name), getString(R.string.min_deli_amt) + " \u20B9 " + model.getMinDeliveryAmount() + ".", new TwoButtonListener() {
            @Override
            public void positiveClick() {
            }

            @Override
            public void negativeClick() {
            }
        }, getString(R.string.OK), "");

    }

    /**
     * @ openCheckout will open checkout with the parameter of specialInstructions.
     */
    private void openCheckout(String specialInstructions) {
        // All money figures come from the price breakup row, so that row must be in the list
        // before checkout is opened. The extra keys are string resources, so the receiving
        // activity must read them with the same resources.
        int pos = model.getPriceRowPosition();
        Intent intent = new Intent(getContext(), CheckoutActivity.class);
        intent.putExtra(getString(R.string.myCart), getCheckoutReqObj(specialInstructions).toString());
        intent.putExtra(getString(R.string.bagTotal), model.getArrayList().get(pos).getTotal());
        intent.putExtra(getString(R.string.bagDiscount), model.getArrayList().get(pos).getDiscAmount());
        intent.putExtra(getString(R.string.subTotal), model.getArrayList().get(pos).getSubTotal());
        intent.putExtra(getString(R.string.taxAmmount), model.getArrayList().get(pos).getTaxAmount());
        // The delivery charge extra is the model's server value, while the payable total from the
        // row already has delivery set to zero for pickup.
        intent.putExtra(getString(R.string.deliveryCharge), model.getDeliveryCharges());
        intent.putExtra(getString(R.string.totalPay), model.getArrayList().get(pos).getTotalPayable());
        // Started for a result, so onActivityResult can react when checkout finishes or the
        // transaction is cancelled.
        startActivityForResult(intent, Constants.REQUEST_CHECKOUT);
    }

    /**
     * @ openMainActivity will open main activity.
     */
    private void openMainActivity() {
        Intent intent = new Intent(getActivity(), MainActivity.class);
        // SINGLE_TOP with CLEAR_TOP reuses an existing MainActivity and removes the activities
        // above it, instead of stacking a new instance.
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }

    /**
     * @ setModelDetail setting detail
     */
    private void setModelDetail() {
        // These texts and this image fill the empty-cart state shown when the list has no rows.
        model.setNoDataButtonText(getString(R.string.startShopping));
        model.setNoDataLable(getString(R.string.noItemInCart));
        model.setNoDataMessage("");
        model.setNoDataImage(getResources().getDrawable(R.drawable.empty_cart));
        // Registers this fragment as the model's pickup listener, so pickupUpdated runs when the
        // pickup choice changes.
        model.setmPickupUpdated(this);
        try {
            // The pickup address is a JSON string saved in preferences, and its primaryAddress
            // object supplies line1 and line2. A parse failure or a missing value is caught before
            // setPickupAddressDefault runs, so the default-zone flag then keeps its earlier value.
            JSONObject addressObj = new JSONObject(BaseAppClass.getPreferences().getPickupAddress(getContext()));
            JSONObject primaryObj = JSONData.getJSONObject(addressObj, "primaryAddress");
            model.setPickupAddress(JSONData.getString(primaryObj, "line1") + "\n" + JSONData.getString(primaryObj, "line2"));
            model.setPickupAddressDefault(BaseAppClass.getPreferences().getIsDefZone(getActivity()));
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
        // In the default zone the info icon is tinted red, which points the user to the
        // not-in-any-zone message shown by showPickupAddress.
        if (model.isPickupAddressDefault()) {
            binding.imgInfo.setColorFilter(ContextCompat.getColor(getContext(), R.color.color_red), PorterDuff.Mode.MULTIPLY);
        }

    }

    private void initRecycler() {
        binding.recyclerView.setHasFixedSize(true);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The adapter gets model.getArrayList() itself, so every add, remove or clear below
        // changes what it shows, and each change needs a notify call.
        binding.recyclerView.setAdapter(new CartAdapter(getActivity(), model.getArrayList(), new OnRecyclerItemClick() {
            @Override
            public void onClick(final int position, int changeTo) {
                // Each case works on the row at position. The quantity and remove cases return at
                // once while a quantity or delete request is pending, and that early return also
                // skips the breakup update at the end.
                switch (changeTo) {
                    // Quantity entered for the row
                    case Constants.QTY_CHANGED:
                        try {
                            if (model.isQtyApiCalled())
                                return;
                            // A typed quantity below the base MOQ is raised to the MOQ and sent.
                            // Example: with a base MOQ of 0.5, entering 0.2 sets the row to "0.5"
                            // and requests 0.50. The return skips the keyboard hiding and the
                            // breakup update.
                            if (model.getArrayList().get(position).getDoubleQty() < model.getArrayList().get(position).getBaseMoq()) {
                                // The -1 payload is passed to the adapter before the row's
                                // quantity is reset.
                                binding.recyclerView.getAdapter().notifyItemChanged(position, -1);
                                model.getArrayList().get(position).setQty(String.valueOf(model.getArrayList().get(position).getBaseMoq()));
                                // A value other than -1 makes getIncreaseDecreaseReqObj send the
                                // row's current quantity instead of stepping it.
                                callIncreaseDecreaseApi(position, true, model.getArrayList().get(position).getDoubleQty());
                                return;
                            } else {
                                // A quantity within stock is sent as typed. A quantity above
                                // availableQty sends no request.
                                if (model.getArrayList().get(position).getDoubleQty() <= model.getArrayList().get(position).getAvailableQty())
                                    callIncreaseDecreaseApi(position, true, model.getArrayList().get(position).getDoubleQty());
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        AppConstant.hideKeyboard(getActivity(), binding.recyclerView);
                        break;

                    // Decrease quantity by the base MOQ
                    case 7:
                        if (model.isQtyApiCalled())
                            return;
                        // The decrease is refused when it would drop below one MOQ. Example: with
                        // an MOQ of 1, a quantity of 1.5 would leave 0.5, so a toast is shown. A
                        // quantity of 2 leaves 1, which is allowed, and 2.00 - 1 = 1.00 is
                        // requested.
                        if ((model.getArrayList().get(position).getDoubleQty() - model.getArrayList().get(position).getBaseMoq()) < model.getArrayList().get(position).getBaseMoq()) {
                            AlertDialogAndIntents.showLongToast(getContext(), getString(R.string.min_qty, String.valueOf(model.getArrayList().get(position).getBaseMoq()), model.getArrayList().get(position).getRetailerUom()));
                        } else if (model.getArrayList().get(position).getDoubleQty() > model.getArrayList().get(position).getBaseMoq()) {
                            callIncreaseDecreaseApi(position, false, -1);
                        }
                        break;

                    // Remove item from cart
                    case 3:
                        if (model.isQtyApiCalled())
                            return;
                        // The confirm dialog shows the row's name and image. Only Remove calls the
                        // delete API, and Cancel leaves the cart unchanged.
                        AlertDialogAndIntents.showTwoBtnPopUp(getActivity(), getString(R.string.do_you_want_to_remove), model.getArrayList().get(position).getName() + "?", getString(R.string.remove), getString(R.string.cancel), model.getArrayList().get(position).getImage(), new TwoButtonListener() {
                            @Override
                            public void positiveClick() {
                                callDeleteApi(position);
                            }

                            @Override
                            public void negativeClick() {
                            }
                        });
                        break;

                    // Hide keyboard
                    case Constants.CLOSE_KEYBOARD:
                        AppConstant.hideKeyboard(getActivity(), binding.recyclerView);
                        break;

                    // Increase quantity by the base MOQ
                    case 6:
                        if (model.isQtyApiCalled())
                            return;
                        // The increase is refused when it would exceed stock. Example: with
                        // available 5 and an MOQ of 1, a quantity of 4.5 would reach 5.5, so a
                        // toast is shown. A quantity of 4 reaches exactly 5, which is allowed, and
                        // 5.00 is requested.
                        if (model.getArrayList().get(position).getDoubleQty() + model.getArrayList().get(position).getBaseMoq() > model.getArrayList().get(position).getAvailableQty()) {
                            AlertDialogAndIntents.showLongToast(getContext(), getString(R.string.max_qty, String.valueOf(model.getArrayList().get(position).getAvailableQty()), model.getArrayList().get(position).getRetailerUom()));
                        } else if (model.getArrayList().get(position).getDoubleQty() <= model.getArrayList().get(position).getAvailableQty()) {
                            callIncreaseDecreaseApi(position, true, -1);
                        }
                        break;
                }
                // Recomputes the totals from the rows' current local quantities right away, before
                // the server reply arrives. The success callbacks recompute them again with the
                // server's numbers.
                updatePriceBreakUpRow();
            }
        }));
    }

    /**
     * Delivery charges only appear in the breakup totals, so refreshing them means recalculating
     * that row.
     */
    private void updateDeliveryCharges() {
        updatePriceBreakUpRow();
    }

    /**
     * @ callShopListApi call shop list api to fetch uom multiplier data which is used to calculate price.
     */
    public void callShopListApi() {
        // Offline, nothing is fetched and the list stays as it is.
        if (!AppConstant.isOnline(getActivity()))
            return;
        try {
            if (AppConstant.isOnline(getActivity())) {
                try {
                    // Both callbacks continue to the cart list. fillArrayList reads product data
                    // from the local shop list, which this call refreshes first, and an error
                    // still loads the cart from whatever is already stored.
                    ApiCalls.getInstance().shopListHttpCall(getActivity(), model.getPage() == 1, getShopListReqObj(), new OnApiCalled() {
                        @Override
                        public void onSuccess(String response) {
                            callCartListApi();
                        }

                        @Override
                        public void onError(String message) {
                            callCartListApi();
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * @ getShopListReqObj getting shop list request to pass in the api call of shoplis.
     */
    private JSONObject getShopListReqObj() {
        // Sends the last shop list sync date and the user's zone id from preferences.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("lastSyncDate", BaseAppClass.getPreferences().getShopListSyncDate());
            jsonObject.put("zone", BaseAppClass.getPreferences().getUserZoneId(getContext()));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject;
    }

    /**
     * @ callCartListApi calls cart list api.
     */
    private void callCartListApi() {
        if (!AppConstant.isOnline(getContext()))
            return;
        try {
            // Marks the cart fetch as in progress. Both callbacks clear the flag, and
            // fillArrayList clears it too.
            model.setApiCallActive(true);
            ApiCalls.getInstance().cartListHttpCall(getActivity(), getReqObj(), true, new OnApiCalled() {
                @Override
                public void onSuccess(String response) {
                    try {
                        JSONObject jsonObject = new JSONObject(response);
                        // The reply's transport cost becomes the delivery charge used by
                        // calculatePriceBreakUp, and the direction and distance are kept for the
                        // checkout request.
                        model.setDeliveryCharges(JSONData.getDouble(jsonObject, "transportCost"));
                        model.setTransportDirection(JSONData.getString(jsonObject, "transportDirection"));
                        model.setTransportDistance(JSONData.getString(jsonObject, "transportDistance"));
                        // A missing "list" key raises JSONException, which is caught, so the rows
                        // are not rebuilt for that reply.
                        fillArrayList(JSONData.getJSONArray(jsonObject, "list"));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    model.setApiCallActive(false);
                }

                @Override
                public void onError(String message) {
                    model.setApiCallActive(false);
                    BaseAppClass.getPreferences();
                    // On error the stored cart count is set to zero and the adapter is redrawn,
                    // but the current rows are not cleared.
                    AppPreference.saveCartCount(getContext(), 0);
                    binding.recyclerView.getAdapter().notifyDataSetChanged();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * @ fillArrayList Fill array list with items
     */
    private void fillArrayList(JSONArray jsonArray) {
        // The list is rebuilt from scratch, so any earlier breakup row is removed too, and
        // updatePriceBreakUpRow appends a fresh one at the end.
        model.getArrayList().clear();
        // In the default zone no rows are built, so the cart shows as empty and the count is saved
        // as zero.
        if (!BaseAppClass.getPreferences().getIsDefZone(getContext())) {

            if (shopListDbAdapter == null) {
                shopListDbAdapter = new ShopListDbAdapter(getActivity());
            }
            try {
                shopListDbAdapter.open();
            } catch (SQLException e) {
                e.printStackTrace();
            }

            // A row whose JSON entry cannot be read is skipped through the catch, and the loop
            // goes on with the next entry.
            for (int i = 0; i < jsonArray.length(); i++) {
                try {
                    JSONObject json = jsonArray.getJSONObject(i);
                    CartModel cartModel = new CartModel();
                    // Products missing from the local shop list produce no row, so a cart item the
                    // shop list does not know about is not shown.
                    ShopItemModel itemModel = shopListDbAdapter.getShopItem(JSONData.getString(json, "productId"));
                    if (itemModel != null) {
                        cartModel.setDecimalAllowed(itemModel.isDecimalAllowed());
                        cartModel.setName(itemModel.getProductName());
                        cartModel.setImage(itemModel.getImage());
                        cartModel.setBaseMoq(itemModel.getBaseMoq());
                        cartModel.setTax(itemModel.getTax());
                        cartModel.setDiscPercentage(itemModel.getDiscPercentage());
                        cartModel.setRetailerUomId(itemModel.getRetailUOM());
                        cartModel.setRetailerUom(shopListDbAdapter.getUomName(itemModel.getRetailUOM()));
                        cartModel.setSourceMultiplier(itemModel.getSourceMultiplier());
                        cartModel.setTargetMultiplier(itemModel.getTargetMultiplier());
                        // The price and the available stock are both converted with the product's
                        // source and target multipliers, so the later quantity limits and totals
                        // use the same unit.
                        cartModel.setDbPrice(AppConstant.getSiUnitConvertedData(itemModel.getMainPrice(), cartModel.getSourceMultiplier(), cartModel.getTargetMultiplier()));
                        cartModel.setAvailableQty(AppConstant.getSiUnitConvertedData(itemModel.getAvailableQty(), cartModel.getSourceMultiplier(), cartModel.getTargetMultiplier()));
                        cartModel.setDiscAmount(AppConstant.convertDiscToAmount(cartModel.getDbPrice(), itemModel.getDiscPercentage()));
                        cartModel.setProductId(JSONData.getString(json, "productId"));
                        cartModel.setId(JSONData.getString(json, "id"));
                        // Server quantities are normalised to two decimals, e.g. "2" becomes
                        // "2.00".
                        cartModel.setQty(getFormatedQtyText(JSONData.getString(json, "quantity")));
                        cartModel.setUomId(JSONData.getString(json, "uom"));
                        cartModel.setUomName(shopListDbAdapter.getUomName(JSONData.getString(json, "uom")));
                        cartModel.setProductInventoryId(JSONData.getString(json, "productInventoryId"));
                        cartModel.setViewType(1);
                        // Items with no available stock are left out of the list.
                        if (cartModel.getAvailableQty() > 0)
                            model.getArrayList().add(cartModel);
                        // Recomputed on each pass, so after the loop it reflects every row that
                        // was added.
                        model.setTotal(model.getArrayList());

                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }
            shopListDbAdapter.close();
        }
        // The search list gets a copy of the item rows before any breakup row is appended, so it
        // holds items only.
        model.getSearchArrayList().clear();
        model.getSearchArrayList().addAll(model.getArrayList());
        BaseAppClass.getPreferences();
        // The count is taken before the breakup row is added, so it equals the number of item
        // rows.
        AppPreference.saveCartCount(getActivity(), model.getArrayList().size());
        model.setApiCallActive(false);
        binding.recyclerView.getAdapter().notifyDataSetChanged();
        // The breakup row is added only when at least one item row exists, which leaves an empty
        // list for the empty-cart state.
        if (model.getArrayList().size() > 0)
            updatePriceBreakUpRow();
    }

    /**
     * @ getFormatedQtyText Format quantity text to add two digits after decimal.
     */
    private String getFormatedQtyText(String text) {
        // Formats to exactly two decimals. Example: "1.5" gives "1.50" and "3" gives "3.00".
        DecimalFormat df = new DecimalFormat("0.00");
        if (!text.isEmpty()) {
            return df.format(Double.parseDouble(text));
        } else return df.format(Double.parseDouble(text));
    }

    /**
     * @ getFormatedQtyText Format quantity text to add two digits after decimal.
     */
    private String getFormatedQtyText(double qty) {
        // Formats a computed quantity the same way. Example: 2.0 + 0.5 gives "2.50".
        DecimalFormat df = new DecimalFormat("0.00");
        return df.format(qty);
    }

    /**
     * @ updatePriceBreakUpRow inject price breakup row in the list and update the values.
     */
    private void updatePriceBreakUpRow() {
        // A position of -1 is treated as "no breakup row yet". The new row is appended, so it
        // always sits after all item rows.
        int pos = model.getPriceRowPosition();
        if (pos == -1) {
            // To add price breakup array on the last item
            CartModel priceCartModel = new CartModel();
            priceCartModel.setViewType(Constants.TYPE_CART_PRICE_BREAK_UP);
            calculatePriceBreakUp(priceCartModel);
            model.getArrayList().add(priceCartModel);
            binding.recyclerView.getAdapter().notifyItemInserted(model.getArrayList().size() - 1);
        } else {
            // If its already there update the values.
            calculatePriceBreakUp(model.getArrayList().get(pos));
            // The row object was already changed in place by calculatePriceBreakUp, so setting it
            // back at pos keeps the same object.
            model.getArrayList().set(pos, model.getArrayList().get(pos));
        }
    }

    /**
     * @ calculatePriceBreakUp calculate and set values in the model.
     */
    private void calculatePriceBreakUp(CartModel null_model) {
        // Sums every item row's price times quantity, with the discount and tax on each, then
        // derives the figures shown on the breakup row. Example: rows totalling 100 with discount
        // 10 and tax 5 give Total 95, SubTotal 85, and with delivery 20, TotalPayable 85 + 20 + 5
        // = 110.
        double total = 0;
        double totalTax = 0;
        double allDisc = 0;
        double deliveryCharges = 0;

        // Only item rows are summed. The breakup row itself (view type TYPE_CART_PRICE_BREAK_UP) is
        // skipped, so its own values never feed back into the totals. Inside this loop the name
        // model means the row, not the field.
        for (CartModel model : model.getArrayList()) {
            if (model.getViewType() != Constants.TYPE_CART_PRICE_BREAK_UP) {
                double dbPrice = model.getDbPrice();
                double qty = model.getDoubleQty();
                double actualPrice = dbPrice * qty;
                total = total + actualPrice;
                allDisc = allDisc + AppConstant.convertDiscToAmount(actualPrice, model.getDiscPercentage());
                totalTax = totalTax + AppConstant.convertPercentageToAmount(actualPrice, model.getTax());
            }
        }
        // After the loop the name model again means the field. The server delivery charge applies
        // only when the model is not set to pickup; for pickup it is set to zero.
        deliveryCharges = this.model.getDeliveryCharges();
        if (model.isPickUp()) {
            deliveryCharges = 0.00;
        }
        null_model.setDiscAmount(allDisc);
        // The breakup row's quantity is set to 1.
        null_model.setQty("1");
        null_model.setTaxAmount(totalTax);
        // Tax is taken out of Total and SubTotal and added back in TotalPayable, so the payable
        // amount includes tax only once.
        null_model.setTotal(total - totalTax);
        null_model.setSubTotal(total - totalTax - null_model.getDiscAmount());
        null_model.setTotalPayable(null_model.getSubTotal() + deliveryCharges + totalTax);

        try {
            // The sticky total view mirrors the payable amount. A failure while setting it is
            // caught, so the row values are kept even if the view cannot be updated.
            binding.txtCartTotal.setText((null_model.getTotalPayableString()));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * @ search method for searching
     */
    public void search(String query, Context activity) {
        // Rebuilds the shown list from the item-only copy. A null query restores every item;
        // otherwise rows whose lowercased name contains the lowercased query are kept, and rows
        // with empty names are skipped. Because the copy has no breakup row, the filtered list
        // shows none until updatePriceBreakUpRow runs again.
        model.getArrayList().clear();
        if (query == null) {
            model.getArrayList().addAll(model.getSearchArrayList());
        } else {
            query = query.toLowerCase(Locale.getDefault());
            for (int i = 0; i < model.getSearchArrayList().size(); i++) {
                try {
                    if (model.getSearchArrayList().get(i).getName().length() > 0) {
                        if (model.getSearchArrayList().get(i).getName().toLowerCase(Locale.getDefault()).contains(query)) {
                            model.getArrayList().add(model.getSearchArrayList().get(i));
                        }
                        binding.recyclerView.getAdapter().notifyDataSetChanged();
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        }
        binding.recyclerView.getAdapter().notifyDataSetChanged();
    }

    /**
     * @ Call item delete API, if it is successful then remove item from list
     */
    private void callDeleteApi(final int deletePostion) {
        // Offline, only a toast is shown and the row stays in the list.
        if (!AppConstant.isOnline(getActivity())) {
            AlertDialogAndIntents.showShortToast(getActivity(), getString(R.string.search_no_internet_connection));
            return;
        }
        try {
            // The pending flag blocks further quantity and remove actions in the recycler until
            // one of the callbacks clears it.
            model.setQtyApiCalled(true);
            ApiCalls.getInstance().deleteCartHttpCall(getActivity(), getDeleteReqObj(deletePostion), new OnApiCalled() {
                @Override
                public void onSuccess(final String response) {
                    try {
                        JSONObject jsonObject = new JSONObject(response);
                        // Delivery figures in this reply sit under "data". The breakup is
                        // recalculated here while the deleted row is still in the list; the else
                        // branch below recalculates it again after removal.
                        model.setDeliveryCharges(JSONData.getDouble(jsonObject.getJSONObject("data"), "transportCost"));
                        model.setTransportDirection(JSONData.getString(jsonObject.getJSONObject("data"), "transportDirection"));
                        model.setTransportDistance(JSONData.getString(jsonObject.getJSONObject("data"), "transportDistance"));
                        updatePriceBreakUpRow();
                        Toast.makeText(getActivity(), JSONData.getString(jsonObject, "message"), Toast.LENGTH_SHORT).show();
                    } catch (JSONException e1) {
                        e1.printStackTrace();
                    }
                    if (productDbAdapter == null) {
                        productDbAdapter = new ProductDbAdapter(getActivity());
                    }
                    // The same row object is removed from the search copy, the local product store
                    // and the shown list. The position is read before the row is removed, so all
                    // three work on the same item.
                    model.getSearchArrayList().remove(model.getArrayList().get(deletePostion));
                    productDbAdapter.removeFromCart(model.getArrayList().get(deletePostion).getProductId());
                    model.getArrayList().remove(deletePostion);
                    model.setQtyApiCalled(false);
                    // A size of 1 means only the breakup row is left, so the cart is emptied, the
                    // count is set to zero, and the host activity closes.
                    if (model.getArrayList().size() == 1) {
                        model.getArrayList().clear();
                        BaseAppClass.getPreferences();
                        AppPreference.saveCartCount(getActivity(), 0);
                        getActivity().finish();
                    } else {
                        BaseAppClass.getPreferences();
                        // The count is the list size minus the breakup row, e.g. 3 rows give a
                        // count of 2 items.
                        AppPreference.saveCartCount(getActivity(), model.getArrayList().size() - 1);
                        updatePriceBreakUpRow();
                    }
                    binding.recyclerView.getAdapter().notifyDataSetChanged();

                }

                @Override
                public void onError(final String error) {
                    // On failure the server's error text is shown and the flag is cleared, so the
                    // row stays and can be removed again.
                    AlertDialogAndIntents.singleButtonAlertDialog(getActivity(), getString(R.string.app_name), error);
                    model.setQtyApiCalled(false);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds the cart list request from the area admin id, the delivery location and the user id.
     */
    private JSONObject getReqObj() {
        JSONObject jsonObject = new JSONObject();
        try {
            JSONObject deliveryAddress = new JSONObject();
            // A null location drops the "location" key, because org.json's put removes a key when
            // its value is null.
            JSONObject location = getDeliveryLocationObject();
            jsonObject.put("areaAdminId", BaseAppClass.getPreferences().getareaAdminId(getContext()));
            deliveryAddress.put("location", location);
            jsonObject.put("deliveryAddress", deliveryAddress);
            jsonObject.put("userId", BaseAppClass.getPreferences().getUserId());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject;
    }

    /**
     * Returns null unless the shipping address flag is set. It also returns null if the stored
     * lat-long string is not valid JSON.
     */
    private JSONObject getDeliveryLocationObject() {
        JSONObject location = null;
        if (model.isShippingAddress()) {
            try {
                location = new JSONObject(model.getAddressModel().getLatlongObj());
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return location;
    }

    /**
     * @ getDeleteReqObj builds the cart delete request.
     */
    private JSONObject getDeleteReqObj(int pos) {
        // The carts array holds the single server cart id of the row at pos.
        JSONObject requestObj = new JSONObject();
        JSONArray jsonArray = new JSONArray();
        try {
            jsonArray.put(model.getArrayList().get(pos).getId());
            requestObj.put("userId", BaseAppClass.getPreferences().getUserId());
            requestObj.put("carts", jsonArray);
            requestObj.put("areaAdminId", BaseAppClass.getPreferences().getareaAdminId(getContext()));
            JSONObject deliveryAddress = new JSONObject();
            deliveryAddress.put("location", getDeliveryLocationObject());
            requestObj.put("deliveryAddress", deliveryAddress);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return requestObj;
    }

    /**
     * Send increase and decrease request to server.
     *
     * @param position represents the position of item in the list.
     * @param type     is a boolean type which represent if its increase then its true otherwise false.
     * @param value    represents the qty number, or -1 to step by the base MOQ.
     */
    private void callIncreaseDecreaseApi(final int position, boolean type, final double value) {
        // Offline, only a toast is shown and the quantity stays as it is in the row.
        if (!AppConstant.isOnline(getActivity())) {
            AlertDialogAndIntents.showShortToast(getActivity(), getString(R.string.search_no_internet_connection));
            return;
        }
        try {
            model.setQtyApiCalled(true);
            // Quantity changes are sent through the add-to-cart call, with the new absolute
            // quantity built by getIncreaseDecreaseReqObj.
            ApiCalls.getInstance().shopListAddToCart(getActivity(), getIncreaseDecreaseReqObj(position, type, value), new OnApiCalled() {
                @Override
                public void onSuccess(final String response) {
                    try {
                        JSONObject jsonObject = new JSONObject(response);
                        JSONArray jsonArray = JSONData.getJSONArray(jsonObject.getJSONObject("data"), "list");
                        if (jsonArray.length() > 0) {
                            // The server's first list entry sets the row's quantity, so the local
                            // row ends up with the amount the server accepted rather than the one
                            // requested.
                            model.getArrayList().get(position).setQty(JSONData.getString(jsonArray.getJSONObject(0), "quantity"));
                        }
                        model.setDeliveryCharges(JSONData.getDouble(jsonObject.getJSONObject("data"), "transportCost"));
                        model.setTransportDirection(JSONData.getString(jsonObject.getJSONObject("data"), "transportDirection"));
                        model.setTransportDistance(JSONData.getString(jsonObject.getJSONObject("data"), "transportDistance"));
                        updatePriceBreakUpRow();
                        binding.recyclerView.getAdapter().notifyDataSetChanged();
                        Toast.makeText(getActivity(), JSONData.getString(jsonObject, "message"), Toast.LENGTH_SHORT).show();
                    } catch (JSONException e1) {
                        e1.printStackTrace();
                    }
                    // These steps run even if the reply could not be parsed, so the total is
                    // always recomputed and the pending flag always cleared after a success
                    // callback.
                    model.setTotal(model.getArrayList());
                    binding.recyclerView.getAdapter().notifyItemChanged(position, Constants.PAYLOAD);
                    model.setQtyApiCalled(false);
                }

                @Override
                public void onError(final String error) {
                    // On failure the server text is shown and the flag is cleared. The row keeps
                    // any quantity already set locally, such as the MOQ from the typed-quantity
                    // case.
                    AlertDialogAndIntents.singleButtonAlertDialog(getActivity(), getString(R.string.app_name), error);
                    model.setQtyApiCalled(false);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds a one-item carts array. With value -1 the quantity is stepped by the base MOQ up or
     * down; for any other value the row's current quantity is sent.
     */
    private JSONObject getIncreaseDecreaseReqObj(int pos, boolean increase, double value) {
        JSONObject requestObj = new JSONObject();
        JSONObject obj = new JSONObject();
        JSONArray array = new JSONArray();
        try {
            obj.put("productId", model.getArrayList().get(pos).getProductId());
            if (value == -1) {
                // Example: quantity 2.00 with an MOQ of 0.5 sends "2.50" for an increase and
                // "1.50" for a decrease.
                obj.put("quantity", increase ? getFormatedQtyText(model.getArrayList().get(pos).getDoubleQty() + model.getArrayList().get(pos).getBaseMoq()) : getFormatedQtyText(model.getArrayList().get(pos).getDoubleQty() - model.getArrayList().get(pos).getBaseMoq()));
            } else {
                obj.put("quantity", getFormatedQtyText(model.getArrayList().get(pos).getDoubleQty()));
            }
            obj.put("productInventoryId", model.getArrayList().get(pos).getProductInventoryId());
            // The uom sent is the retailer UOM id, the unit the availability and price were
            // converted to in fillArrayList.
            obj.put("uom", model.getArrayList().get(pos).getRetailerUomId());
            obj.put("date", AppConstant.getCurrentDateTime());
            obj.put("isPlusQuantity", false);
            array.put(obj);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        try {
            JSONObject deliveryAddress = new JSONObject();
            deliveryAddress.put("location", getDeliveryLocationObject());
            requestObj.put("deliveryAddress", deliveryAddress);
            requestObj.put("areaAdminId", BaseAppClass.getPreferences().getareaAdminId(getContext()));
            requestObj.put("userId", BaseAppClass.getPreferences().getUserId());
            requestObj.put("carts", array);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return requestObj;
    }

    /**
     * @ getCheckoutReqObj generate checkout object.
     */
    private JSONObject getCheckoutReqObj(String specialIntructions) {
        // Builds the checkout request from item rows only, skipping the breakup row, together with
        // the address and transport data.
        JSONObject jsonObject = new JSONObject();
        JSONArray jsonArray = new JSONArray();
        for (int i = 0; i < model.getArrayList().size(); i++) {
            try {
                if (model.getArrayList().get(i).getViewType() != Constants.TYPE_CART_PRICE_BREAK_UP) {
                    JSONObject itemObj = new JSONObject();
                    itemObj.put("inventoryId", model.getArrayList().get(i).getProductInventoryId());
                    itemObj.put("productId", model.getArrayList().get(i).getProductId());
                    // Each item's price is its discounted unit price from getProductUnitPrice, and
                    // its quantity is sent as a number, not a formatted string.
                    itemObj.put("price", getProductUnitPrice(model.getArrayList().get(i)));
                    itemObj.put("quantity", model.getArrayList().get(i).getDoubleQty());
                    itemObj.put("uom", model.getArrayList().get(i).getUomId());
                    // Tax is sent nested inside its own object.
                    JSONObject taxObj = new JSONObject().put("tax", model.getArrayList().get(i).getTax());
                    itemObj.put("tax", taxObj);
                    jsonArray.put(itemObj);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        try {
            AddressesDbAdapter dbHandler = new AddressesDbAdapter(getContext());
            try {
                dbHandler.open();
                // Billing and shipping both use the addressId of the default location address. A
                // database error skips these puts and every key after them, leaving the request
                // without the items or transport data.
                JSONObject addressObj = new JSONObject(dbHandler.getDefaultLocationAddress().toString());
                jsonObject.put("billingAddress", JSONData.getString(addressObj, "addressId"));
                jsonObject.put("shippingAddress", JSONData.getString(addressObj, "addressId"));
                jsonObject.put("specialInstructions", specialIntructions);
                // 1 is sent for pickup and 2 for delivery.
                jsonObject.put("deliveryType", model.isPickUp() ? 1 : 2);
                jsonObject.put("items", jsonArray);
                jsonObject.put("transportDistance", model.getTransportDistance());
                jsonObject.put("transportDirection", model.getTransportDirection());
                jsonObject.put("transportCost", model.getDeliveryCharges());
                dbHandler.close();
            } catch (SQLException e) {
                e.printStackTrace();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject;
    }

    /**
     * Subtracts the discounted amount from the converted price and rounds the result with
     * getRoundAmt before parsing it back to a double. The parameter hides the model field inside
     * this method.
     */
    private double getProductUnitPrice(CartModel model) {
        Double d1 = model.getDbPrice() - model.getDiscountedAmount();
        return Double.valueOf(AppConstant.getRoundAmt(d1, false));
    }

    /**
     * Called through the listener set in setModelDetail. Recalculating the breakup applies or
     * removes the delivery charge when the pickup choice changes.
     */
    @Override
    public void pickupUpdated() {
        updateDeliveryCharges();
    }
}
