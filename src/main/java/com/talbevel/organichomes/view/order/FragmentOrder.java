/*
 * Shows the user's orders in a RecyclerView, loaded page by page from the order-list API, and lets
 * the user cancel an order, re-add its items to the cart or open its detail screen. onCreateView
 * builds an OrderListModel set to page 1 with empty-state text, binds it to the layout, wires the
 * list and pull-to-refresh, and sends the first request built by getReqObj. Each successful
 * response's "list" array is turned into OrderModel rows through OrderDbAdapter in fillArrayList.
 * The model's page, count, loading and refresh flags drive the bound layout. The model's list is
 * the same instance the OrderAdapter displays, so changes to it are followed by a notify call on
 * the adapter.
 */
package com.talbevel.organichomes.view.order;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.talbevel.organichomes.BaseAppClass;
import com.talbevel.organichomes.MainActivity;
import com.talbevel.organichomes.R;
import com.talbevel.organichomes.adapter.OrderAdapter;
import com.talbevel.organichomes.asynctask.ApiCalls;
import com.talbevel.organichomes.asynctask.OnApiCalled;
import com.talbevel.organichomes.databinding.FragmentOrderBinding;
import com.talbevel.organichomes.db.OrderDbAdapter;
import com.talbevel.organichomes.util.AlertDialogAndIntents;
import com.talbevel.organichomes.util.AppConstant;
import com.talbevel.organichomes.util.Constants;
import com.talbevel.organichomes.util.JSONData;
import com.talbevel.organichomes.util.OnRecyclerItemClick;
import com.talbevel.organichomes.util.ServiceUtility;
import com.talbevel.organichomes.util.TwoButtonListener;
import com.talbevel.organichomes.view.basecomponent.BaseFragment;
import com.talbevel.organichomes.view.cart.PaymentActivity;
import com.talbevel.organichomes.viewmodel.address.AddressModel;
import com.talbevel.organichomes.viewmodel.order.OrderListModel;
import com.talbevel.organichomes.viewmodel.order.OrderModel;
import com.talbevel.organichomes.viewmodel.order.OrederRowModel;

import java.sql.SQLException;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FragmentOrder extends BaseFragment implements View.OnClickListener {

    public static final String TAG = "My Order";
    /**
     * Created in onCreateView; the API callbacks reach the list and refresh views through it, so
     * they must not run before onCreateView.
     */
    private FragmentOrderBinding binding;
    /**
     * Holds the row list shared with OrderAdapter, plus the paging state (page, count) and the
     * loading and refresh flags the layout binds to.
     */
    private OrderListModel model;
    /**
     * Created lazily on first use, then opened and closed around each batch of lookups rather than
     * kept open.
     */
    private OrderDbAdapter orderDbAdapter;

    @Override
    public void onResume() {
        // openFrag comes from BaseFragment and may be null when the host does not supply it; the
        // title is set again on every resume, so it is restored when the user returns from the
        // detail or payment screen.
        if (openFrag != null)
            openFrag.setTitleAndToolbar(getString(R.string.my_order), false, false, true, false, true, false, null, false, false);
        super.onResume();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // attachToRoot is false because the fragment manager adds the returned root view to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_order, container, false);
        // A new model is made on each view creation, and its list is set before initRecycler so
        // the adapter receives that same list instance.
        model = new OrderListModel();
        model.setArrayList(new ArrayList<OrderModel>());
        setModelDetail();
        // Bound after setModelDetail so the layout's first pass already sees page 1 and the
        // empty-state text and image.
        binding.setOrderListModel(model);
        initView();
        return binding.getRoot();
    }

    private void initView() {
        // The recycler must be set up before callApi, because the API callbacks call
        // getAdapter().notifyDataSetChanged() and would find no adapter otherwise.
        initRecycler();
        callApi(getReqObj());
    }

    @Override
    public void onClick(View v) {
        // Only the txtShopping view is handled; clicks from any other view id are ignored.
        switch (v.getId()) {
            case R.id.txtShopping:
                openMainActivity();
                break;
        }
    }

    private void openMainActivity() {
        Intent intent = new Intent(getActivity(), MainActivity.class);
        // SINGLE_TOP together with CLEAR_TOP makes an existing MainActivity in the task come to
        // the front, with the activities above it finished, instead of a second copy starting.
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }

    private void setModelDetail() {
        // Page 1 marks the first load: getReqObj sends it and callApi treats page 1 as the
        // non-paging request.
        model.setPage(1);
        model.setNoDataButtonText(getString(R.string.startShopping));
        model.setNoDataLable(getString(R.string.noOrderLable));
        model.setNoDataMessage("");
        model.setNoDataImage(getResources().getDrawable(R.drawable.empty_cart));
    }

    private void initRecycler() {
        binding.recyclerView.setHasFixedSize(true);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The adapter is handed model.getArrayList() itself, not a copy, so every later clear or
        // add on that list shows up once the adapter is notified.
        binding.recyclerView.setAdapter(new OrderAdapter(getActivity(), model.getArrayList(), new OnRecyclerItemClick() {
            @Override
            public void onClick(final int position, int v) {
                // v is the action code the adapter reports: 13 asks for confirmation and then
                // cancels, 0 opens the detail screen, and 12 adds the order's items to the cart;
                // any other code does nothing.
                switch (v) {
                    case 13:
                        // The confirmation popup shows the tapped order's image; only the positive
                        // button sends the cancel request, and the negative button just closes it.
                        AlertDialogAndIntents.showTwoBtnPopUp(getActivity(), getString(R.string.app_name), getString(R.string.do_you_want_to_cancel), getString(R.string.yes), getString(R.string.no), model.getArrayList().get(position).getImage(), new TwoButtonListener() {
                            @Override
                            public void positiveClick() {
                                callCancelApi(position);
                            }

                            @Override
                            public void negativeClick() {

                            }
                        });
                        break;

                    case 0:
                        openDetails(position);
                        break;

                    case 12:
                        callAddToCartApi(position);
                        break;
                }
            }
        }));

        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (recyclerView.getLayoutManager().getChildCount() + ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition() >=
                        recyclerView.getLayoutManager().getItemCount()) {
                    if (recyclerView.getLayoutManager().getChildCount() + ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition() >=
                            recyclerView.getLayoutManager().getItemCount() && model.getCount() > model.getArrayList().size() && model.isApiCallActive()) {
                    }
                }
            }
        });

        // Pull-to-refresh starts over from the first page instead of loading the next one.
        binding.swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                if (AppConstant.isOnline(getActivity())) {
                    // The list is cleared and the adapter notified before the request goes out, so
                    // old rows disappear at once; setPage(1) must come before getReqObj because
                    // the request reads the page from the model.
                    model.setApiCallActive(true);
                    model.setSwipeRefress(false);
                    model.setPage(1);
                    model.setCount(0);
                    model.getArrayList().clear();
                    binding.recyclerView.getAdapter().notifyDataSetChanged();
                    callApi(getReqObj());
                } else {
                    // When offline no request is sent, so nothing else would end the spinner; it
                    // is stopped here.
                    binding.swipeRefresh.setRefreshing(false);
                }
            }
        });
    }

    private void openDetails(int position) {
        Intent intent = new Intent(getActivity(), OrderDetailActivity.class);
        intent.putExtra(getString(R.string.position), position);
        // Passes the whole OrderModel as an extra; its status and order number are also sent as
        // separate extras, and the position lets the detail screen's result be matched to a row.
        intent.putExtra(getString(R.string.details), model.getArrayList().get(position));
        intent.putExtra(getString(R.string.status), model.getArrayList().get(position).getStatus());
        intent.putExtra(getString(R.string.orderNo), model.getArrayList().get(position).getOrderNo());
        // Request code RESULT_ORDER marks results from the detail screen, keeping them apart from
        // the payment screen's RESULT_CHECK_OUT_SUCCESS.
        startActivityForResult(intent, Constants.RESULT_ORDER);
        // The custom transition is applied right after starting the activity, so it replaces the
        // default animation for this start.
        getActivity().
                overridePendingTransition(R.anim.animation, R.anim.animation2);
    }

    /*************** Payment ***************/
    private void callPaymentGateway(String orderId, JSONObject resp) {
        AddressModel addressModel = null;
        // The billing and delivery names are both the stored first and last name joined by one
        // space.
        String billingName = BaseAppClass.getPreferences().getUserFirstName() + " " + BaseAppClass.getPreferences().getUserLastName();
        String billingAddress = addressModel.getAddress();
        String billingCountry = AppConstant.capitalizeFirstLetter(addressModel.getCountry().toLowerCase());
        String billingCity = addressModel.getCity();
        String billingState = addressModel.getState();
        String billingZip = addressModel.getZipCode();
        String billingTel = BaseAppClass.getPreferences().getUserMobiles();
        String deliveryName = BaseAppClass.getPreferences().getUserFirstName() + " " + BaseAppClass.getPreferences().getUserLastName();
        String deliveryAddress = addressModel.getAddress();
        String deliveryCountry = AppConstant.capitalizeFirstLetter(addressModel.getCountry().toLowerCase());
        String deliveryCity = addressModel.getCity();
        String deliveryState = addressModel.getState();
        String deliveryZip = addressModel.getZipCode();
        String deliveryTel = BaseAppClass.getPreferences().getUserMobile();
        String billingEmail = BaseAppClass.getPreferences().getUserEmails();

        // Each value goes through ServiceUtility.chkNull and then toString().trim() before it is
        // put into the PaymentActivity intent under its string key.
        Intent intent = new Intent(getActivity(), PaymentActivity.class);
        intent.putExtra("access_code", ServiceUtility.chkNull(getString(R.string.access)).toString().trim());
        intent.putExtra("order_id", ServiceUtility.chkNull(orderId).toString().trim());
        intent.putExtra("merchant_id", ServiceUtility.chkNull(getString(R.string.merchant)).toString().trim());
        intent.putExtra("billing_name", ServiceUtility.chkNull(billingName).toString().trim());
        intent.putExtra("billing_address", ServiceUtility.chkNull(billingAddress).toString().trim());
        intent.putExtra("billing_country", ServiceUtility.chkNull(billingCountry).toString().trim());
        intent.putExtra("billing_state", ServiceUtility.chkNull(billingState).toString().trim());
        intent.putExtra("billing_city", ServiceUtility.chkNull(billingCity).toString().trim());
        intent.putExtra("billing_zip", ServiceUtility.chkNull(billingZip).toString().trim());
        intent.putExtra("billing_tel", ServiceUtility.chkNull(billingTel).toString().trim());
        intent.putExtra("billing_email", ServiceUtility.chkNull(billingEmail).toString().trim());
        intent.putExtra("delivery_name", ServiceUtility.chkNull(deliveryName).toString().trim());
        intent.putExtra("delivery_address", ServiceUtility.chkNull(deliveryAddress).toString().trim());
        intent.putExtra("delivery_country", ServiceUtility.chkNull(deliveryCountry).toString().trim());
        intent.putExtra("delivery_state", ServiceUtility.chkNull(deliveryState).toString().trim());
        intent.putExtra("delivery_city", ServiceUtility.chkNull(deliveryCity).toString().trim());
        intent.putExtra("delivery_zip", ServiceUtility.chkNull(deliveryZip).toString().trim());
        intent.putExtra("delivery_tel", ServiceUtility.chkNull(deliveryTel).toString().trim());
        intent.putExtra("currency", ServiceUtility.chkNull("INR").toString().trim());
        intent.putExtra("amount", "1");
        intent.putExtra("rsa_key_url", ServiceUtility.chkNull("https://payments.example/payment/ccav-get-rsa").toString().trim());
        intent.putExtra("gift_voucher", false);
        // The whole response object passed to this method is forwarded as a JSON string under
        // "data".
        intent.putExtra("data", resp.toString());
        // Request code RESULT_CHECK_OUT_SUCCESS marks results coming back from PaymentActivity.
        startActivityForResult(intent, Constants.RESULT_CHECK_OUT_SUCCESS);
    }

    /*************** api call ***************/
    private void callApi(JSONObject reqObj) {
        // When offline the method returns before changing any model flag, so an earlier loading
        // state is left as it was.
        if (!AppConstant.isOnline(getActivity())) {
            Toast.makeText(getActivity(), getString(R.string.search_no_internet_connection), Toast.LENGTH_LONG).show();
            return;
        }
        try {
            if (AppConstant.isOnline(getActivity())) {
                // isApiCallActive marks a request in flight; swipeRefress is turned on only for
                // pages after the first, so the first load does not show the refresh indicator.
                model.setApiCallActive(true);
                if (model.getPage() > 1) { model.setSwipeRefress(true);}
                model.setApiCallActive(true);
                try {
                    // The boolean argument is true only when the page being fetched is 1.
                    ApiCalls.getInstance().orderListHttpCall(getContext(), model.getPage() == 1 ? true : false, reqObj, new OnApiCalled() {
                        @Override
                        public void onSuccess(String result) {
                            // The page is taken back from the request object rather than the
                            // current model, so the bookkeeping that follows matches the page that
                            // was actually requested.
                            model.setPage(JSONData.getInt(reqObj, "page"));
                            // A first-page response replaces the list instead of adding to it.
                            if (model.getPage() <= 1) {
                                model.getArrayList().clear();
                            }
                            // count comes from data.count in the response; if parsing fails the
                            // previous count stays.
                            try {
                                model.setCount(JSONData.getInt(JSONData.getJSONObject(new JSONObject(result), "data"), "count"));
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            // The top-level "list" array is handed to fillArrayList, which builds
                            // the rows and notifies the adapter itself.
                            try {
                                JSONObject response = new JSONObject(result);
                                fillArrayList(JSONData.getJSONArray(response, "list"));
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            // Moves the page forward for the next request; for example, a response
                            // to page 1 leaves the model at page 2, so the next getReqObj sends
                            // "page": 2.
                            model.setPage(model.getPage() + 1);
                            binding.recyclerView.getAdapter().notifyDataSetChanged();
                            model.setApiCallActive(false);
                            model.setSwipeRefress(false);

                        }

                        // On an error the list is emptied, both flags are cleared and the page is
                        // set to 0; pull-to-refresh sets it back to 1 before its next request.
                        @Override
                        public void onError(String error) {
                            model.getArrayList().clear();
                            model.setApiCallActive(false);
                            model.setSwipeRefress(false);
                            model.getArrayList().clear();
                            model.setPage(0);
                            binding.recyclerView.getAdapter().notifyDataSetChanged();
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }

            } else {
                Toast.makeText(getActivity(), getString(R.string.search_no_internet_connection), Toast.LENGTH_LONG).show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds the body for the order-list call, e.g. {"page": 1, "limit": 20, "includes":
     * ["track"]} on the first load, with the page read from the model at call time.
     */
    private JSONObject getReqObj() {
        JSONObject obj = new JSONObject();
        try {
            obj.put("page", model.getPage());
            obj.put("limit", 20);
            obj.put("includes", new JSONArray().put("track"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return obj;
    }

    private void fillArrayList(JSONArray jsonArray) {
        // The list is cleared first, so after this call it holds only the rows built from this
        // array.
        model.getArrayList().clear();
        // Rows are built only when getIsDefZone returns false; otherwise the list stays empty and
        // only the flags and the adapter are updated.
        if (!BaseAppClass.getPreferences().getIsDefZone(getContext())) {
            if (orderDbAdapter == null) {
                orderDbAdapter = new OrderDbAdapter(getContext());
            }
            // A failure to open is logged and the loop still runs.
            try {
                orderDbAdapter.open();
            } catch (SQLException e) {
                e.printStackTrace();
            }
            for (int i = 0; i < jsonArray.length(); i++) {
                try {
                    // Each array element is turned back into a JSON string and handed to
                    // getMyOrderModel; an element that cannot be read is logged and skipped, so
                    // the others are still added.
                    model.getArrayList().add(orderDbAdapter.getMyOrderModel(jsonArray.getJSONObject(i).toString()));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            try {
                // Closed after the whole loop, so one open and close covers every row of the page.
                orderDbAdapter.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
            model.setApiCallActive(false);
            model.setSwipeRefress(false);
            binding.recyclerView.getAdapter().notifyDataSetChanged();
            // Runs only after the list is filled, because it looks for the requested order among
            // the loaded rows.
            checkAndOpenDetails();
        } else {
            model.setApiCallActive(false);
            model.setSwipeRefress(false);
            binding.recyclerView.getAdapter().notifyDataSetChanged();
        }
    }

    private String getImage(JSONArray array) {
        return "";
    }

    private void checkAndOpenDetails() {
        // The "detail_id" argument asks for an order's detail screen to open once the list has
        // loaded.
        if (getArguments() != null && getArguments().getString("detail_id") != null) {
            for (int i = 0; i < model.getArrayList().size(); i++) {
                // Compares each row's id with the argument; the detail screen opens for every row
                // that matches, not just the first.
                if (model.getArrayList().get(i).getId().equals(getArguments().getString("detail_id"))) {
                    openDetails(i);
                }
            }
            // The argument is removed after the search, so later reloads such as pull-to-refresh
            // do not open the detail screen again.
            getArguments().remove("detail_id");
        }
    }

    private void callAddToCartApi(final int position) {
        // When offline only a short toast is shown and no request is sent.
        if (!AppConstant.isOnline(getActivity())) {
            AlertDialogAndIntents.showShortToast(getActivity(), getString(R.string.search_no_internet_connection));
            return;
        }
        try {
            ApiCalls.getInstance().shopListAddToCart(getActivity(), getAddReqObj(position), new OnApiCalled() {
                @Override
                public void onSuccess(String result) {
                    try {
                        // The counts are updated only when the host is MainActivity; a failure
                        // there is logged and the "added to cart" dialog is still shown.
                        if (getActivity() instanceof MainActivity) {
                            ((MainActivity) getActivity()).setCounts();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    try {
                        // The dialog message is the two strings joined with nothing between them;
                        // the positive button opens the cart through MainActivity, and the
                        // negative button does nothing.
                        AlertDialogAndIntents.showTwoBtnAlert(getActivity(), getString(R.string.added_to_cart) + getString(R.string.view_cart), new TwoButtonListener() {
                            @Override
                            public void positiveClick() {
                                if (getActivity() instanceof MainActivity) {
                                    ((MainActivity) getActivity()).openCart();
                                }
                            }

                            @Override
                            public void negativeClick() {

                            }
                        }, getString(R.string.proceed), getString(R.string.cancel));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onError(String error) {
                    // The error text returned by the call is shown as-is in a one-button dialog.
                    AlertDialogAndIntents.singleButtonAlertDialog(getActivity(), getString(R.string.app_name), error);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds {"userId": ..., "carts": [...]} with one cart entry for each row of the chosen order.
     */
    private JSONObject getAddReqObj(int position) {
        JSONObject initialObj = new JSONObject();
        JSONArray array = new JSONArray();
        // The loop variable named model hides the field inside the loop body, so model there is
        // the row; the list expression after the colon is outside the variable's scope and still
        // reads the field.
        for (OrederRowModel model : model.getArrayList().get(position).getOrederRowModels()) {
            try {
                JSONObject resp = new JSONObject();
                // Each entry copies the row's product, inventory, uom id and quantity, stamps the
                // current date and time, and sets isPlusQuantity to true.
                resp.put("productId", model.getProductId());
                resp.put("productInventoryId", model.getProductInventoryId());
                resp.put("uom", model.getUomId());
                resp.put("quantity", model.getQty());
                resp.put("date", AppConstant.getCurrentDateTime());
                resp.put("isPlusQuantity", true);
                array.put(resp);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        try {
            // A row whose entry fails to build is left out, while userId and the array are still
            // sent.
            initialObj.put("userId", BaseAppClass.getPreferences().getUserId());
            initialObj.put("carts", array);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return initialObj;
    }

    private void callCancelApi(final int position) {
        // When offline only a short toast is shown and no request is sent.
        if (!AppConstant.isOnline(getActivity())) {
            AlertDialogAndIntents.showShortToast(getActivity(), getString(R.string.search_no_internet_connection));
            return;
        }
        try {
            ApiCalls.getInstance().orderCancelHttpCall(getActivity(), true, getCancelRequest(position), new OnApiCalled() {
                @Override
                public void onSuccess(String result) {
                    try {
                        // Response text that is not a JSON object is logged before any row is
                        // changed.
                        JSONObject object = new JSONObject(result);
                        // The row takes the status returned by the server and is marked as no
                        // longer cancellable.
                        model.getArrayList().get(position).setStatus(JSONData.getString(object, "status"));
                        model.setApiCallActive(false);
                        model.getArrayList().get(position).setCanCancel(false);
                        if (orderDbAdapter == null) {
                            orderDbAdapter = new OrderDbAdapter(getContext());
                        }
                        try {
                            orderDbAdapter.open();
                        } catch (SQLException e) {
                            e.printStackTrace();
                        }
                        // Both the status name, from getUomName, and the status code, from
                        // getStatusCode, are looked up with the returned status while the adapter
                        // is open.
                        model.getArrayList().get(position).setStatusName(orderDbAdapter.getUomName(JSONData.getString(object, "status")));
                        model.getArrayList().get(position).setStatusCode(orderDbAdapter.getStatusCode(JSONData.getString(object, "status")));
                        try {
                            orderDbAdapter.close();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // Only the changed row is redrawn; the payload -1 is passed to the
                        // adapter's partial bind for that row.
                        binding.recyclerView.getAdapter().notifyItemChanged(position, -1);
                        // The server's "message" text is shown to the user as a short toast.
                        AlertDialogAndIntents.showShortToast(getActivity(), JSONData.getString(object, "message"));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onError(String error) {
                    AlertDialogAndIntents.singleButtonAlertDialog(getActivity(), getString(R.string.app_name), error);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The cancel request carries only the order id, e.g. {"id": "<row id>"}; the position must
     * still point at the same row when the call is built.
     */
    private JSONObject getCancelRequest(int position) {
        JSONObject object = new JSONObject();
        try {
            object.put("id", model.getArrayList().get(position).getId());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return object;
    }
}
