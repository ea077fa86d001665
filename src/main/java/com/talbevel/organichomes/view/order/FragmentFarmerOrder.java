/*
 * Shows the farmer's purchase orders awaiting delivery and lets the user mark orders as dispatched
 * with their received quantities. The list is fetched through ApiCalls, but rows are always read
 * back from the local OrderDbAdapter database by fillArrayList, which also refreshes the
 * unfiltered copy that search filters. Pressing the send button validates the marked rows, builds
 * a JSON request, asks for optional special instructions and posts the status update. On success
 * the database is updated, any rejected orders are listed in a popup built by initPopup, and the
 * list is reloaded. One lazily created OrderDbAdapter is shared by every method that reads or
 * writes the database.
 */
package com.talbevel.organichomes.view.order;

import android.app.ActionBar;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Point;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.talbevel.organichomes.BaseAppClass;
import com.talbevel.organichomes.MainActivity;
import com.talbevel.organichomes.R;
import com.talbevel.organichomes.adapter.FarmerOrderAdapter;
import com.talbevel.organichomes.adapter.OrderErrorPopupAdapter;
import com.talbevel.organichomes.asynctask.ApiCalls;
import com.talbevel.organichomes.asynctask.OnApiCalled;
import com.talbevel.organichomes.databinding.FragmentFarmerOrderBinding;
import com.talbevel.organichomes.db.OrderDbAdapter;
import com.talbevel.organichomes.model.ErrorOrder;
import com.talbevel.organichomes.util.AlertDialogAndIntents;
import com.talbevel.organichomes.util.AppConstant;
import com.talbevel.organichomes.util.Constants;
import com.talbevel.organichomes.util.EditTextListener;
import com.talbevel.organichomes.util.JSONData;
import com.talbevel.organichomes.util.LocationClick;
import com.talbevel.organichomes.util.OnRecyclerItemClick;
import com.talbevel.organichomes.view.basecomponent.BaseFragment;
import com.talbevel.organichomes.viewmodel.farmerOrder.FarmerOrderListModel;
import com.talbevel.organichomes.viewmodel.farmerOrder.FarmerOrderModel;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FragmentFarmerOrder extends BaseFragment implements View.OnClickListener {


    /**
     * Label for this fragment; the class itself never reads it.
     */
    public static final String TAG = "Purchase Order";
    private FragmentFarmerOrderBinding binding;
    private FarmerOrderListModel model;
    /**
     * True while the send button sits in its normal place. hideFab and showFab flip it, and each
     * does nothing if the button is already in the state it asks for.
     */
    private boolean isButtonSend = true;
    /**
     * Created on first use by whichever method needs the database first, then reused; each use
     * opens and closes it around its own queries.
     */
    private OrderDbAdapter orderDbAdapter;

    /**
     * Sets the toolbar title and options each time the fragment returns to the foreground, before
     * the base class resumes; it is skipped when openFrag is null.
     */
    @Override
    public void onResume() {
        if (openFrag != null) {
            openFrag.setTitleAndToolbar(getString(R.string.orders_for_delivery), false, false, true, false, true, false,
                    null, false, false);
        }
        super.onResume();
    }

    /**
     * Reloads the list from the database only when a screen started with request code RESULT_ORDER
     * finishes with RESULT_OK and returns a non-null intent. No network call is made, so the
     * reload shows what the detail screen saved locally.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == Constants.RESULT_ORDER) {
                if (data != null)
                    fillArrayList();
            }
        }

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Order matters here: both lists must exist before the adapter is built in initView,
        // because the adapter keeps a reference to model.getArrayList(), which is later only
        // cleared and refilled, never replaced.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_farmer_order, container, false);

        model = new FarmerOrderListModel();
        model.setArrayList(new ArrayList<>());
        model.setSearchArrayList(new ArrayList<>());
        setModelDetail();
        binding.setFarmerOrderListModel(model);
        initView();
        // initPopup creates errorList and the error popup views that checkForOrderError and
        // displayListPopup use later after a status update.
        initPopup();
        return binding.getRoot();
    }

    private void initView() {
        initRecycler();
        callApi();
        binding.btnSent.setOnClickListener(this);
    }

    /**
     * txtShopping opens the main screen, and btnSent starts validation of the marked rows; any
     * other view id is ignored.
     */
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.txtShopping:
                openMainActivity();
                break;
            case R.id.btnSent:
                createUpdateOrderReqAndValidate();
                break;
        }
    }


    /**
     * Returns to MainActivity through an intent with launch flags set, instead of stacking a new
     * copy on top of this screen.
     */
    private void openMainActivity() {
        Intent intent = new Intent(getActivity(), MainActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }

    /**
     * Starts paging at page 1 and fills the empty-state label, button text and image shown when
     * the list has no rows.
     */
    private void setModelDetail() {
        model.setPage(1);
        model.setNoDataButtonText(getString(R.string.startShopping));
        model.setNoDataLable(getString(R.string.no_farmer_orders));
        model.setNoDataMessage("");
        model.setNoDataImage(getResources().getDrawable(R.drawable.empty_cart));

    }

    /**
     * Wires the list adapter to model.getArrayList(), adds a scroll listener that loads more rows
     * and moves the send button, and adds pull-to-refresh.
     */
    private void initRecycler() {
        binding.recyclerView.setHasFixedSize(true);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.recyclerView.setAdapter(new FarmerOrderAdapter(getActivity(), model.getArrayList(), new OnRecyclerItemClick() {
            @Override
            public void onClick(int position, int info) {
                // Code 0 opens the detail screen with request code RESULT_ORDER so its result
                // reloads the list. Code 18 recounts the rows marked as sent, and the send button
                // is shown only while at least one row is marked.
                switch (info) {
                    case 0:
                        Intent intent = new Intent(getActivity(), FarmerOrderDetailActivity.class);
                        intent.putExtra("detail_id", model.getArrayList().get(position).getId());
                        intent.putExtra(getString(R.string.position), position);
                        startActivityForResult(intent, Constants.RESULT_ORDER);
                        getActivity().overridePendingTransition(R.anim.animation, R.anim.animation2);
                        break;
                    case 20:
                        if (model.getArrayList().get(position).getStatusCode().equalsIgnoreCase("DISPATCHED")) {

                        }
                        break;
                    case 18:

                        if (getSelectionCount() < 1) {
                            binding.btnSent.setVisibility(View.GONE);
                        } else {
                            binding.btnSent.setVisibility(View.VISIBLE);
                        }
                        break;

                }
            }
        }));

        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                // Works out whether the last row is on screen. For example, with 6 visible rows,
                // the first visible at position 14 and 20 rows in total, 6 + 14 >= 20, so more
                // rows are requested if the server count is still larger than the list and no call
                // is already running.
                LinearLayoutManager manager = (LinearLayoutManager) recyclerView.getLayoutManager();
                int visible = recyclerView.getLayoutManager().getChildCount();
                int total = recyclerView.getLayoutManager().getItemCount();
                int position = manager.findFirstVisibleItemPosition();

                if (visible + position >= total) //if end of list
                {
                    if (visible + position >= total) //if end of list
                    {
                        if (model.getCount() > model.getArrayList().size() && !model.isApiCallActive()) {
                            callApi();
                        }
                    }
                }

                // When scrolling stops, the send button slides back if an earlier downward scroll
                // hid it.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    if (!isButtonSend) {
                        showFab();
                    }
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Downward scrolling (positive dy) slides the send button off screen and upward
                // scrolling brings it back; dy of 0 leaves it alone.
                if (dy > 0) {
                    hideFab();
                } else if (dy < 0) {//scrolling up
                    showFab();
                }
            }
        });

        // A refresh while online resets paging to page 1 and the total count to 0, and empties the
        // list at once, so that callApi treats the next load as a first page. Offline, it only
        // stops the spinner and keeps the current rows.
        binding.swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                if (AppConstant.isOnline(getActivity())) {
                    model.setApiCallActive(true);
                    model.setSwipeRefress(false);
                    model.setPage(1);
                    model.setCount(0);
                    model.getArrayList().clear();
                    binding.recyclerView.getAdapter().notifyDataSetChanged();

                    callApi();
                } else {
                    binding.swipeRefresh.setRefreshing(false);
                }
            }
        });
    }

    /**
     * Requests the order list; callApi passes true as the first-page flag only when the page is 1.
     * Both success and error reload rows from the local database, so cached orders still show when
     * the request fails.
     */
    private void callApi() {

        if (!AppConstant.isOnline(getActivity())) {
            Toast.makeText(getActivity(), getString(R.string.search_no_internet_connection), Toast.LENGTH_LONG).show();
            return;
        }
        try {
            if (AppConstant.isOnline(getActivity())) {
                // Marks a call in progress so the scroll listener does not start a second load;
                // beyond page 1 the load-more indicator is shown.
                model.setApiCallActive(true);
                if (model.getPage() > 1) {
                    model.setSwipeRefress(true);
                }
                try {
                    ApiCalls.getInstance().farmerOrderList(getContext(), model.getPage() == 1, new OnApiCalled() {
                        @Override
                        public void onSuccess(String result) {
                            fillArrayList();
                            model.setApiCallActive(false);
                            model.setSwipeRefress(false);
                        }

                        @Override
                        public void onError(String error) {
                            fillArrayList();
                            model.setApiCallActive(false);
                            model.setSwipeRefress(false);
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
     * Counts rows whose isSent flag is set. The adapter callback uses it to show the send button
     * while the count is 1 or more and hide it at 0.
     */
    private int getSelectionCount() {
        int count = 0;
        if (model.getArrayList().size() > 0) {
            for (int i = 0; i < model.getArrayList().size(); i++) {
                if (model.getArrayList().get(i).isSent()) {
                    count++;
                }
            }
        }
        return count;
    }

    /**
     * Rebuilds the list from the database and only does so when the user's zone is not the default
     * one; in the default zone the list is just cleared and shown empty.
     */
    private void fillArrayList() {
        model.getArrayList().clear();
        if (!BaseAppClass.getPreferences().getIsDefZone(getContext())) {
            if (orderDbAdapter == null)
                orderDbAdapter = new OrderDbAdapter(getActivity());
            try {
                // A failure to open is printed and the query still runs on the adapter.
                orderDbAdapter.open();
            } catch (SQLException e) {
                e.printStackTrace();
            }
            // Reads the order rows as a JSON array using the fixed arguments 18 and
            // FILTER_ORDER_DEFAULT; each element is then turned into a FarmerOrderModel. A row
            // that fails JSON parsing is skipped and the rest still load.
            JSONArray array = orderDbAdapter.getOrderListJsonArray(18, Constants.FILTER_ORDER_DEFAULT);

            for (int i = 0; i < array.length(); i++) {
                try {
                    JSONObject jsonObject = array.getJSONObject(i);
                    FarmerOrderModel orderModel = orderDbAdapter.getFarmerOrder(jsonObject.toString());
                    // Stores the id of the "DISPATCHED" status on the list model; it is looked up
                    // again for every row.
                    model.setStatusId(orderDbAdapter.getStatusId("DISPATCHED"));
                    model.getArrayList().add(orderModel);

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            try {
                orderDbAdapter.close();
            } catch (Exception e) {
                e.printStackTrace();
            }

            // Takes a fresh snapshot of the full list for search, which filters from this copy so
            // a cleared query can restore every row.
            model.getSearchArrayList().clear();
            model.getSearchArrayList().addAll(model.getArrayList());
            // Runs after the snapshot so that a "detail_id" argument can be matched against the
            // freshly loaded rows.
            checkAndOpenDetails();
        }
        model.setApiCallActive(false);
        model.setSwipeRefress(false);
        binding.recyclerView.getAdapter().notifyDataSetChanged();
    }

    /**
     * Filters the visible list in place from the snapshot. A null query restores every row.
     * Otherwise a row is kept when its product name, lower-cased with the default locale, contains
     * the lower-cased query: "Tom" matches "Cherry Tomato". Rows with an empty product name are
     * never kept, and an exception on one row is printed and that row skipped.
     */
    public void search(String query, Context context) {
        model.getArrayList().clear();
        if (query == null) {
            model.getArrayList().addAll(model.getSearchArrayList());
        } else {
            String text = query.toLowerCase(Locale.getDefault());
            for (int i = 0; i < model.getSearchArrayList().size(); i++) {
                try {
                    if (model.getSearchArrayList().get(i).getProductName().length() > 0) {
                        if (model.getSearchArrayList().get(i).getProductName().toLowerCase(Locale.getDefault()).contains
                                (text)) {
                            model.getArrayList().add(model.getSearchArrayList().get(i));
                        }
                        binding.recyclerView.getAdapter().notifyDataSetChanged();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        }
        binding.recyclerView.getAdapter().notifyDataSetChanged();
    }

    /**
     * Posts the dispatch request built by createUpdateOrderReqAndValidate. Offline, it only shows
     * a toast and sends nothing.
     */
    private void callPurchaseStatusUpdate(JSONObject object) {
        if (!AppConstant.isOnline(getActivity())) {
            AlertDialogAndIntents.showShortToast(getActivity(), getString(R.string.search_no_internet_connection));
            return;
        }
        try {
            ApiCalls.getInstance().updateOrderStatus(getActivity(), object, false, new OnApiCalled() {
                @Override
                public void onSuccess(String result) {
                    // A successful reply is expected to hold a "data" object. Its "purchaseOrder"
                    // array is written to the database with the value 2, then its "errorOrders"
                    // object is checked for rejected orders before the list reloads. A JSON error
                    // stops the whole handler, so there is no reload and no toast.
                    try {
                        JSONObject jsnoObj = new JSONObject(result);
                        JSONObject data = jsnoObj.getJSONObject("data");
                        if (orderDbAdapter == null)
                            orderDbAdapter = new OrderDbAdapter(getActivity());
                        try {
                            orderDbAdapter.open();
                            JSONArray array = JSONData.getJSONArray(data, "purchaseOrder");
                            orderDbAdapter.updateOrderStatus(array, 2);
                            orderDbAdapter.close();
                        } catch (SQLException e) {
                            e.printStackTrace();
                        }

                        JSONObject errorOrder = JSONData.getJSONObject(data, "errorOrders");
                        checkForOrderError(errorOrder);

                        fillArrayList();
                        model.setApiCallActive(false);
                        binding.recyclerView.getAdapter().notifyDataSetChanged();
                        Toast.makeText(getContext(), JSONData.getString(new JSONObject(result), "message"), Toast.LENGTH_SHORT).show();
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                }

                @Override
                public void onError(String error) {
                    // Server errors are shown in a single-button dialog titled with the app name;
                    // the list is left as it was.
                    AlertDialogAndIntents.singleButtonAlertDialog(getActivity(), getString(R.string.app_name), error);

                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Builds {"purchaseOrders":[{"id","status","received"}]} from the rows marked as sent, using
     * the database id of the "DISPATCHED" status for each one. A marked row with an empty or "0"
     * received quantity stops everything: a toast is shown, the keyboard hidden and the list
     * scrolled to that row, and no request is made. For example, rows A (marked, "5"), B
     * (unmarked) and C (marked, "") stop at C, index 2.
     */
    private void createUpdateOrderReqAndValidate() {
        JSONObject object = new JSONObject();
        JSONArray array = new JSONArray();

        try {
            String statusId = "";
            if (orderDbAdapter == null)
                orderDbAdapter = new OrderDbAdapter(getActivity());
            try {
                orderDbAdapter.open();
                statusId = orderDbAdapter.getStatusId("DISPATCHED");
                orderDbAdapter.close();
            } catch (SQLException e) {
                e.printStackTrace();
            }

            for (int i = 0; i < model.getArrayList().size(); i++) {
                if (model.getArrayList().get(i).isSent()) {
                    JSONObject obj = new JSONObject();
                    obj.put("id", model.getArrayList().get(i).getId());
                    obj.put("status", statusId);

                    if (model.getArrayList().get(i).getReceivedQty().length() == 0 || model.getArrayList().get(i).getReceivedQty().equalsIgnoreCase("0")) {
                        Toast.makeText(getActivity(), getString(R.string.please_enter_qty), Toast.LENGTH_SHORT).show();
                        AppConstant.hideKeyboard(getActivity(), binding.recyclerView);
                        binding.recyclerView.smoothScrollToPosition(i);
                        return;
                    } else {
                        obj.put("received", model.getArrayList().get(i).getReceivedQty());
                    }
                    array.put(obj);

                }
                // This runs inside the loop, so the "purchaseOrders" key is only present when the
                // list has at least one row; it points at the same array each time.
                object.put("purchaseOrders", array);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        showSpecialInstructionDialog(object);
    }

    /**
     * Both choices send the request. "Save" first adds the entered text as "specialInstructions",
     * while "Skip" sends the request without that key.
     */
    private void showSpecialInstructionDialog(JSONObject request) {
        AlertDialogAndIntents.showSpecialInstruction(getActivity(), getString(R.string.instructions), getString(R.string.save), getString(R.string.skip), new EditTextListener() {
            @Override
            public void positiveClick(String result) {
                try {
                    request.put("specialInstructions", result);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                callPurchaseStatusUpdate(request);
            }

            @Override
            public void negativeClick() {
                callPurchaseStatusUpdate(request);
            }
        });
    }

    /**
     * Views and data of the rejected-order popup, all created once in initPopup.
     */
    private RecyclerView recyclerViewError;
    private ImageView imgClose;
    private TextView txtTitle, txtNoDataFound, txtSelect;
    private Dialog errorOrderPopup;
    private ArrayList<ErrorOrder> errorList;
    private OrderErrorPopupAdapter errorOrderAdapter;

    /**
     * Reads the "purchase" array from the reply's errorOrders object and does nothing when it is
     * empty. Otherwise it looks up the matching order numbers in the database and shows them in
     * the popup. It relies on orderDbAdapter already existing, which holds because its only caller
     * creates the adapter first.
     */
    private void checkForOrderError(JSONObject errorOrder) {
        JSONArray array = JSONData.getJSONArray(errorOrder, "purchase");
        if (array.length() == 0) {
            return;
        }

        try {
            orderDbAdapter.open();
            errorList.clear();
            // The lookup returns a new list, so errorList is replaced here; displayListPopup hands
            // the new list to the adapter, because the adapter still holds the old one.
            errorList = orderDbAdapter.getOrderNumber(array);
            errorList.size();
            orderDbAdapter.close();
        } catch (SQLException e) {
            e.printStackTrace();
        }


        displayListPopup(getString(R.string.error_updating_status));
    }


    /**
     * On API 14 and above the button is moved by the screen height minus its current top. For
     * example, with a top of 1700 on a 1920-pixel screen it moves 220 pixels down to the bottom
     * edge. Older versions play a slide-out animation and make the button unclickable when the
     * animation ends.
     */
    private void hideFab() {
        if (isButtonSend) {
            isButtonSend = false;
            if (Build.VERSION.SDK_INT >= 14) {
                Point size = new Point();
                WindowManager w = getActivity().getWindow().getWindowManager();
                w.getDefaultDisplay().getSize(size);

                float translationY = binding.btnSent.getY() - size.y;
                binding.btnSent.animate().translationYBy(-translationY).start();
            } else {
                Animation slideDown = AnimationUtils.makeOutAnimation(getActivity(), true);
                slideDown.setFillAfter(true);
                slideDown.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {
                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        binding.btnSent.setClickable(false);
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {
                    }
                });
                binding.btnSent.startAnimation(slideDown);
            }
        }
    }

    /**
     * Undoes hideFab: newer versions reset the translation to 0, and older ones play a slide-in
     * animation and make the button clickable again when it ends.
     */
    private void showFab() {
        if (!isButtonSend) {
            isButtonSend = true;
            if (Build.VERSION.SDK_INT >= 14) {
                binding.btnSent.animate().translationY(0).start();
            } else {
                Animation slideDown = AnimationUtils.makeInAnimation(getActivity(), false);
                slideDown.setFillAfter(true);
                slideDown.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {
                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        binding.btnSent.setClickable(true);
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {
                    }
                });
                binding.btnSent.startAnimation(slideDown);
            }
        }
    }


    /**
     * Builds the rejected-order dialog once, with a transparent, untitled window that wraps its
     * content, and hides the layout's multi-select row. Both the close icon and the select text
     * just dismiss it. errorList is created here and shared with the adapter.
     */
    private void initPopup() {
        errorOrderPopup = new Dialog(getActivity());
        errorOrderPopup.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        errorOrderPopup.requestWindowFeature(Window.FEATURE_NO_TITLE);
        errorOrderPopup.setContentView(R.layout.filter_popup);
        errorOrderPopup.getWindow().setLayout(ActionBar.LayoutParams.WRAP_CONTENT, ActionBar.LayoutParams.WRAP_CONTENT);

        recyclerViewError = errorOrderPopup.findViewById(R.id.recyclerView);
        txtTitle = errorOrderPopup.findViewById(R.id.txtTitle);
        txtSelect = errorOrderPopup.findViewById(R.id.txtSelect);
        LinearLayout linMulti = errorOrderPopup.findViewById(R.id.linMulti);
        txtNoDataFound = errorOrderPopup.findViewById(R.id.txtNoDataFound);
        imgClose = errorOrderPopup.findViewById(R.id.imgClose);

        linMulti.setVisibility(View.GONE);

        imgClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                errorOrderPopup.dismiss();
            }
        });
        txtSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                errorOrderPopup.dismiss();
            }
        });
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        recyclerViewError.setLayoutManager(layoutManager);

        errorList = new ArrayList<>();
        errorOrderAdapter = new OrderErrorPopupAdapter(getActivity(), errorList, new LocationClick() {
            @Override
            public void onItemClick(int position) {
                AppConstant.hideKeyboard(getActivity(), recyclerViewError);
            }
        }
        );
        recyclerViewError.setAdapter(errorOrderAdapter);
    }

    /**
     * Sets the title, shows the dialog and then gives the adapter the current errorList.
     */
    private void displayListPopup(String title) {
        txtTitle.setText(title);
        errorOrderPopup.show();
        errorOrderAdapter.setArrayList(errorList);
    }

    /**
     * A "detail_id" passed in the fragment arguments opens the transport detail screen for each
     * loaded row with that id. The key is then removed, even when nothing matched, so later
     * reloads do not open it again.
     */
    private void checkAndOpenDetails() {
        if (getArguments() != null) {
            if (getArguments().getString("detail_id") != null) {
                for (int i = 0; i < model.getArrayList().size(); i++) {
                    if (model.getArrayList().get(i).getId().equals(getArguments().getString("detail_id"))) {
                        openDetails(i);
                    }
                }
                getArguments().remove("detail_id");
            }
        }
    }

    /**
     * Opens TransportOrderDetailActivity with request code RESULT_ORDER, so that returning with
     * RESULT_OK reloads the list through onActivityResult.
     */
    private void openDetails(int position) {
        Intent i = new Intent(getActivity(), TransportOrderDetailActivity.class);
        i.putExtra("detail_id", model.getArrayList().get(position).getId()); // detail Id
        i.putExtra(getString(R.string.position), position);
        startActivityForResult(i, Constants.RESULT_ORDER);
        getActivity().overridePendingTransition(R.anim.animation, R.anim.animation2);
    }


}
