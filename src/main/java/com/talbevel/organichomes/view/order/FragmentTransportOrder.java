/*
 * Shows a paged list of transport orders, marks selected ones as dispatched or delivered on the
 * server, and keeps the local order database in step. callApi asks the server for a page and reads
 * only the total count from the reply; the rows themselves always come from the local database
 * through fillArrayList. That method also runs after a filter change, a location update, a status
 * update and a return from the detail screen. The adapter, the scroll listener and the request
 * builders all work on the one list held in the bound model, so each change to it is followed by
 * notifyDataSetChanged.
 */
package com.talbevel.organichomes.view.order;

import android.app.Activity;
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
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Toast;

import com.talbevel.organichomes.BaseAppClass;
import com.talbevel.organichomes.MainActivity;
import com.talbevel.organichomes.R;
import com.talbevel.organichomes.adapter.TransportOrderAdapter;
import com.talbevel.organichomes.asynctask.ApiCalls;
import com.talbevel.organichomes.asynctask.OnApiCalled;
import com.talbevel.organichomes.databinding.FragmentTransportOrderBinding;
import com.talbevel.organichomes.db.AddressesDbAdapter;
import com.talbevel.organichomes.db.OrderDbAdapter;
import com.talbevel.organichomes.util.AlertDialogAndIntents;
import com.talbevel.organichomes.util.AppConstant;
import com.talbevel.organichomes.util.Constants;
import com.talbevel.organichomes.util.CountryClick;
import com.talbevel.organichomes.util.JSONData;
import com.talbevel.organichomes.util.LocationTracker;
import com.talbevel.organichomes.util.LocationUpdate;
import com.talbevel.organichomes.util.OnRecyclerItemClick;
import com.talbevel.organichomes.util.TwoButtonListener;
import com.talbevel.organichomes.view.basecomponent.BaseFragment;
import com.talbevel.organichomes.viewmodel.PopUpListModel;
import com.talbevel.organichomes.viewmodel.address.AddressModel;
import com.talbevel.organichomes.viewmodel.transportOrder.TransportOrderListModel;
import com.talbevel.organichomes.viewmodel.transportOrder.TransportOrderModel;

import java.sql.SQLException;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FragmentTransportOrder extends BaseFragment implements View.OnClickListener, LocationUpdate {
    public static final String TAG = "Purchase/Sales Order";
    private AddressesDbAdapter addressesDbAdapter;
    private FragmentTransportOrderBinding binding;
    private TransportOrderListModel model;
    private OrderDbAdapter orderDbAdapter;
    /**
     * True while the send button is in its normal on-screen position; hideFab and showFab flip it
     * so that repeated scroll events start only one animation in each direction.
     */
    private boolean isButtonSend = true;

    @Override
    public void onResume() {
        // openFrag may be null when the fragment is not hosted by an activity that provides the
        // toolbar, so the title update is skipped then.
        if (openFrag != null) {
            openFrag.setTitleAndToolbar(getString(R.string.orders_for_delivery), false, false, true, false, true, false, null, false, false);
        }
        // Registers this fragment as the location listener each time it becomes visible; onPause
        // removes it and stops listening, so location callbacks only rebuild the list while the
        // screen is shown.
        initLocation();
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        LocationTracker.getInstance(getActivity()).setmLocationUpdate(null);
        LocationTracker.getInstance(getActivity()).stopLocationListening();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored; only an OK result with data from the order
        // detail screen rebuilds the list, and it does so from the local database without a
        // network call.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }

        switch (requestCode) {
            // returned from the order detail screen
            case Constants.RESULT_ORDER: {
                if (data != null) {
                    fillArrayList();
                }
                break;
            }
            default:
                break;
        }

    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The model gets empty lists before it is bound, because the adapter and the filter popup
        // keep references to these same list objects and only ever clear and refill them.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_transport_order, container, false);
        model = new TransportOrderListModel();
        model.setArrayList(new ArrayList<TransportOrderModel>());
        model.setArrayListOrderType(new ArrayList<PopUpListModel>());
        setModelDetail();
        // The default order type means no sales or purchase filter, which matches the "All" entry
        // built in setOrderTypeTypeList.
        model.setOrderType(Constants.FILTER_ORDER_DEFAULT);
        binding.setTransportOrderListModel(model);
        initView();
        return binding.getRoot();
    }

    private void initView() {
        // The tracker's location is tried first; only if it gives null is the office-type address
        // from the address database used as a fallback.
        setLocationFromLocationService();
        if (model.getCurrentLocation() == null) {
            if (addressesDbAdapter == null)
                addressesDbAdapter = new AddressesDbAdapter(getActivity());
            try {
                addressesDbAdapter.open();
                // This local variable shadows the field, which is why the next lines use
                // this.model for the fragment's list model.
                AddressModel model = addressesDbAdapter.getOfficeTypeAddress();
                addressesDbAdapter.close();
                if (model != null) {
                    // The location is set only when an office address exists; otherwise the
                    // current location stays null and the rows are built without one.
                    this.model.setCurrentLocation(addressesDbAdapter.getLocation());
                }
            } catch (SQLException e) {
                e.printStackTrace();
            } catch (JSONException e) {
                e.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
        // The recycler must have its adapter before callApi runs, because both the success and the
        // error callbacks call notifyDataSetChanged on it.
        initRecycler();
        callApi();
        binding.btnSent.setOnClickListener(this);
        binding.btnFilter.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnSent:
                // Sending is confirmed first; only the positive button calls callStatusUpdate, and
                // cancelling does nothing, so the selection is kept.
                AlertDialogAndIntents.showTwoBtnPopUp(getActivity(), getString(R.string.app_name), getString(R.string.status_dispatch), getString(R.string.OK), getString(R.string.cancel), "", new TwoButtonListener() {
                    @Override
                    public void positiveClick() {
                        callStatusUpdate();
                    }

                    @Override
                    public void negativeClick() {

                    }
                });
                break;
            case R.id.txtShopping:
                openMainActivity();
                break;
            case R.id.btnFilter:
                // The type list is rebuilt before each popup so that its selected flag follows the
                // order type currently applied.
                setOrderTypeTypeList();
                callListPopUp(model.getArrayListOrderType());
                break;
            default:
                break;
        }
    }

    private void openMainActivity() {
        Intent intent = new Intent(getActivity(), MainActivity.class);
        // SINGLE_TOP with CLEAR_TOP reuses an existing MainActivity in the task and closes the
        // activities above it, instead of stacking a new copy.
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }

    private void setModelDetail() {
        // Paging starts at 1; callApi sends page == 1 as its first-page flag, and onSuccess moves
        // to the next page after each load.
        model.setPage(1);
        model.setNoDataButtonText(getString(R.string.startShopping));
        model.setNoDataLable(getString(R.string.noOrderLable));
        model.setNoDataMessage("");
        model.setNoDataImage(getResources().getDrawable(R.drawable.empty_cart));
    }

    private void initRecycler() {
        binding.recyclerView.setHasFixedSize(true);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The adapter is given the model's list itself, not a copy, so every clear and refill done
        // elsewhere shows up after notifyDataSetChanged.
        binding.recyclerView.setAdapter(new TransportOrderAdapter(getActivity(), model.getArrayList(), new OnRecyclerItemClick() {
            @Override
            public void onClick(int position, int isClick) {
                switch (isClick) {
                    // item tapped
                    case 0:
                        openDetails(position);
                        break;
                    // "sent" selection toggled
                    case 20:
                        // Code 20 comes when a row's sent flag is toggled; the send button is
                        // shown only while at least one row is selected, e.g. unticking the last
                        // of two selected rows hides it.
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
                // The bottom is reached when the visible child count plus the first visible
                // position covers the item count; with 10 items, 6 children and first position 4,
                // 6 + 4 >= 10, so the next page is considered.
                if (recyclerView.getLayoutManager().getChildCount() + ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition() >= recyclerView.getLayoutManager().getItemCount()) {
                    if (recyclerView.getLayoutManager().getChildCount() + ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition() >= recyclerView.getLayoutManager().getItemCount()) {
                        // Another page is asked for only while the server's count exceeds the rows
                        // loaded and no call is running, which stops repeated requests while
                        // scrolling at the bottom.
                        if (model.getCount() > model.getArrayList().size() && !model.isApiCallActive()) {
                            callApi();
                        }
                    }
                }
                // When scrolling stops with the button pushed off screen, it is brought back so
                // sending stays reachable.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && !isButtonSend) {
                    showFab();
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Scrolling down hides the send button and scrolling up shows it; a zero dy leaves
                // it as it is.
                if (dy > 0) {
                    hideFab();
                } else if (dy < 0) {
                    showFab();
                }
            }
        });
        binding.swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                if (AppConstant.isOnline(getActivity())) {
                    // A refresh resets paging to page 1 with count 0 and empties the list before
                    // loading, so the next success treats the reply as a first page.
                    model.setApiCallActive(true);
                    model.setSwipeRefress(false);
                    model.setPage(1);
                    model.setCount(0);
                    model.getArrayList().clear();
                    binding.recyclerView.getAdapter().notifyDataSetChanged();
                    callApi();
                } else {
                    // Offline, the spinner is stopped at once; otherwise it would keep turning
                    // because no call would finish to stop it.
                    binding.swipeRefresh.setRefreshing(false);
                }
            }
        });
    }

    private int getSelectionCount() {
        int count = 0;
        if (model.getArrayList().size() > 0) {
            for (int i = 0; i < model.getArrayList().size(); i++) {
                if (model.getArrayList().get(i).isSent())
                    count++;
            }

        }
        return count;
    }

    private void callApi() {

        // Offline, a toast is shown and nothing changes, so page, count and the list keep their
        // last values.
        if (!AppConstant.isOnline(getActivity())) {

            Toast.makeText(getActivity(), getString(R.string.search_no_internet_connection), Toast.LENGTH_LONG).show();

            return;

        }

        try {

            if (AppConstant.isOnline(getActivity())) {

                model.setApiCallActive(true);
                // Pages after the first set the refresh indicator as a loading sign; the first
                // page is marked only by the flag passed to transportOrderList.
                if (model.getPage() > 1)
                    model.setSwipeRefress(true);

                model.setApiCallActive(true);

                try {
                    ApiCalls.getInstance().transportOrderList(getContext(), getReqObj(), model.getPage() == 1, new OnApiCalled() {
                        @Override
                        public void onSuccess(String result) {
                            // A page of 1 or less means a fresh load, so old rows are dropped;
                            // fillArrayList clears and reloads from the database in any case.
                            if (model.getPage() <= 1)
                                model.getArrayList().clear();
                            try {
                                // Only data.count is taken from the reply, and it limits further
                                // paging in the scroll listener; if parsing fails, the old count
                                // stays.
                                model.setCount(JSONData.getInt(JSONData.getJSONObject(new JSONObject(result), "data"), "count"));
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            fillArrayList();
                            // The page is advanced only on success, so a failed page is asked for
                            // again on the next scroll to the bottom.
                            model.setPage(model.getPage() + 1);
                            binding.recyclerView.getAdapter().notifyDataSetChanged();
                            model.setApiCallActive(false);
                            model.setSwipeRefress(false);
                        }

                        @Override
                        public void onError(String error) {
                            model.setApiCallActive(false);
                            model.setSwipeRefress(false);
                            model.getArrayList().clear();
                            // Page 0 is at most 1, so the next successful call clears the list as
                            // a first load and then advances the page to 1.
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

    private JSONObject getReqObj() {
        JSONObject jsonObject = new JSONObject();
        try {
            // The request carries the last order-list sync date and the preferred language from
            // preferences; if a put fails, the partly filled object is still sent.
            jsonObject.put("lastSyncDate", BaseAppClass.getPreferences().getOrderListLastSyncDate());
            jsonObject.put("language", BaseAppClass.getPreferences().getPreferLanguage());
            return jsonObject;
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject;
    }

    private void fillArrayList() {
        // The list is always cleared, and it is refilled only when the zone is not the default
        // one, so in the default zone the list stays empty.
        model.getArrayList().clear();
        if (!BaseAppClass.getPreferences().getIsDefZone(getContext())) {
            model.setFilterApplied(true);
            if (orderDbAdapter == null)
                orderDbAdapter = new OrderDbAdapter(getActivity());
            try {
                orderDbAdapter.open();
            } catch (SQLException e) {
                e.printStackTrace();
            }
            // 19: transport orders
            JSONArray jsonArray = orderDbAdapter.getOrderListJsonArray(19, model.getOrderType());
            for (int i = 0; i < jsonArray.length(); i++) {
                try {
                    // Each stored row is turned into a list item together with the current
                    // location, which may be null; a row whose JSON fails is skipped and the loop
                    // goes on.
                    TransportOrderModel transportOrderModel = orderDbAdapter.getTransportOrder(jsonArray.get(i).toString(), model.getCurrentLocation());
                    model.getArrayList().add(transportOrderModel);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            try {
                orderDbAdapter.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
            // This runs after each rebuild, so an order id passed in the fragment's arguments
            // opens its detail screen once its row has loaded.
            checkAndOpenDetails();
        }
        // Clearing both flags here lets a rebuild that was not started by callApi also end a
        // loading state.
        model.setApiCallActive(false);
        model.setSwipeRefress(false);
        binding.recyclerView.getAdapter().notifyDataSetChanged();
    }

    private void callStatusUpdate() {
        // Offline, only a short toast is shown and the selection stays, so the user can send again
        // later.
        if (!AppConstant.isOnline(getActivity())) {
            AlertDialogAndIntents.showShortToast(getActivity(), getString(R.string.search_no_internet_connection));
            return;
        }
        try {

            // The request body is built from the rows selected right now, before the call starts.
            ApiCalls.getInstance().updateOrderStatus(getActivity(), getTransportStatusUpdateRequest(), false, new OnApiCalled() {
                @Override
                public void onSuccess(String result) {
                    try {
                        JSONObject jsonObject = new JSONObject(result);
                        if (orderDbAdapter == null)
                            orderDbAdapter = new OrderDbAdapter(getActivity());
                        try {
                            orderDbAdapter.open();
                            // 1: sales orders, 2: purchase orders
                            orderDbAdapter.updateOrderStatus(JSONData.getJSONArray(JSONData.getJSONObject(jsonObject, "data"), "salesOrder"), 1);
                            orderDbAdapter.updateOrderStatus(JSONData.getJSONArray(JSONData.getJSONObject(jsonObject, "data"), "purchaseOrder"), 2);
                            orderDbAdapter.close();
                        } catch (SQLException e) {
                            e.printStackTrace();
                        }
                        model.setApiCallActive(false);

                        // Rebuilding from the database clears every sent flag shown on screen,
                        // which is why the send button is hidden right after.
                        fillArrayList();
                        binding.recyclerView.getAdapter().notifyDataSetChanged();
                        binding.btnSent.setVisibility(View.GONE);
                        Toast.makeText(getContext(),JSONData.getString(jsonObject,"message"),Toast.LENGTH_SHORT).show();
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onError(String error) {
                    // On error only the message is shown; the local database and the selection
                    // stay as they were.
                    AlertDialogAndIntents.singleButtonAlertDialog(getActivity(), getString(R.string.app_name), error);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    private JSONObject getTransportStatusUpdateRequest() {
        JSONObject jsonObject = new JSONObject();
        JSONArray salesOrderArray = new JSONArray(), purchaseOrderArray = new JSONArray();
        String deleverdId = "", dispatchdId = "";

        try {
            // Uses orderDbAdapter without a null check, so it needs fillArrayList or an earlier
            // status update to have created it.
            orderDbAdapter.open();
            deleverdId = orderDbAdapter.getStatusId("DELIVERED");
            dispatchdId = orderDbAdapter.getStatusId("DISPATCHED");
            orderDbAdapter.close();
        } catch (SQLException e) {
            e.printStackTrace();
        }

        try {
            // The else-if belongs to the inner if, so only selected rows are used: type 1 rows get
            // the DELIVERED status id, type 2 rows get the DISPATCHED status id, and any other
            // type is left out.
            for (int i = 0; i < model.getArrayList().size(); i++) {
                if(model.getArrayList().get(i).isSent())
                if (model.getArrayList().get(i).getOrderType() == 1) {
                    JSONObject jsonObjectSales = new JSONObject();
                    jsonObjectSales.put("id", model.getArrayList().get(i).getId());
                    jsonObjectSales.put("status", deleverdId);
                    salesOrderArray.put(jsonObjectSales);
                } else if (model.getArrayList().get(i).getOrderType() == 2) {
                    JSONObject jsonObjectpurchase = new JSONObject();
                    jsonObjectpurchase.put("id", model.getArrayList().get(i).getId());
                    jsonObjectpurchase.put("status", dispatchdId);
                    purchaseOrderArray.put(jsonObjectpurchase);
                }
            }
            // Both arrays are always present; for example, one selected sales row and no purchase
            // rows give one entry in salesOrders and an empty purchaseOrders.
            jsonObject.put("salesOrders", salesOrderArray);
            jsonObject.put("purchaseOrders", purchaseOrderArray);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject;
    }

    private void hideFab() {
        if (isButtonSend) {
            isButtonSend = false;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
                Point size = new Point();
                getActivity().getWindow().getWindowManager().getDefaultDisplay().getSize(size);

                // moveBy is the button's top minus the screen height; with y 1700 and height 1920
                // it is -220, so translating by +220 moves the button down until its top meets the
                // screen's bottom edge.
                float moveBy = binding.btnSent.getY() - size.y;
                binding.btnSent.animate().translationYBy(-moveBy).start();
            } else {
                // Older platforms use a slide-out animation that stays at its end state and then
                // makes the button unclickable, since the view's real position does not change.
                Animation animation = AnimationUtils.makeOutAnimation(getActivity(), true);
                animation.setFillAfter(true);
                animation.setAnimationListener(new Animation.AnimationListener() {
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
                binding.btnSent.startAnimation(animation);
            }
        }
    }

    private void showFab() {
        if (!isButtonSend) {
            isButtonSend = true;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
                // Setting translation to 0 undoes whatever offset hideFab added, whatever the
                // screen size.
                binding.btnSent.animate().translationY(0).start();
            } else {
                // The slide-in holds its end state and makes the button clickable again, undoing
                // the click block set by hideFab.
                Animation animation = AnimationUtils.makeInAnimation(getActivity(), false);
                animation.setFillAfter(true);
                animation.setAnimationListener(new Animation.AnimationListener() {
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
                binding.btnSent.startAnimation(animation);
            }
        }
    }

    private void setOrderTypeTypeList() {
        ArrayList<PopUpListModel> list = new ArrayList<>();
        // The names and ids are kept at matching positions, and each id is stored as a string that
        // is parsed back for the comparison.
        String[] orderString = new String[]{"All", "Sales", "Purchase"};
        Integer[] orderInteger = new Integer[]{Constants.FILTER_ORDER_DEFAULT, 1, 2};
        for (int i = 0; i < orderString.length; i++) {
            PopUpListModel model = new PopUpListModel();
            model.setName(orderString[i]);
            model.setId(orderInteger[i].toString());
            if (this.model.getOrderType() == Integer.parseInt(model.getId()))
                model.setSelected(true);
            list.add(model);
        }
        // The model's list is cleared and refilled, not replaced, so callers that already hold it
        // see the new entries.
        this.model.getArrayListOrderType().clear();
        this.model.getArrayListOrderType().addAll(list);
    }

    private void callListPopUp(ArrayList<PopUpListModel> arrayList) {
        // The popup opens on the entry marked selected, and choosing one applies its id as the
        // order type and rebuilds from the local database without a network call.
        AppConstant.displayListPopup(getContext(), false, AppConstant.getSelectedPosition(arrayList), arrayList, false, "Order Type", new CountryClick() {
            @Override
            public void onItemClick(String name, String id, int position) {
                // The filter flag is cleared first; fillArrayList sets it to true again only when
                // the zone is not the default one.
                model.setFilterApplied(false);
                model.setOrderType(Integer.parseInt(id));
                fillArrayList();
            }
        });
    }

    public void onLocationUpdated() {
        // Shows a toast, then takes the new location and rebuilds the rows so that each item is
        // built again with it.
        Toast.makeText(getActivity(), "Location Udapted", Toast.LENGTH_SHORT).show();
        setLocationFromLocationService();
        fillArrayList();
    }

    private void setLocationFromLocationService() {
        try {
            // Any failure from the tracker is caught, and the previous location stays in the
            // model.
            model.setCurrentLocation(LocationTracker.getInstance(getActivity()).getCurrentLocation());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initLocation() {
        LocationTracker.getInstance(getActivity()).setmLocationUpdate(this);
        LocationTracker.getInstance(getActivity()).startListeningLocation();
    }

    @Override
    public void onLocationUpdate() {
        setLocationFromLocationService();
        fillArrayList();
    }

    private void checkAndOpenDetails() {
        // This runs on every rebuild while the fragment's arguments still hold "detail_id". The
        // first row with that id opens its detail screen, and the id is then removed.
        if (getArguments() != null && getArguments().getString("detail_id") != null) {
            for (int i = 0; i < model.getArrayList().size(); i++) {
                if (model.getArrayList().get(i).getId().equals(getArguments().getString("detail_id"))) {
                    getArguments().remove("detail_id");
                    openDetails(i);
                    break;
                }
            }
        }
    }

    private void openDetails(int position) {
        Intent i = new Intent(getActivity(), TransportOrderDetailActivity.class);
        // The detail screen gets both the order id and its position in the list.
        i.putExtra("detail_id", model.getArrayList().get(position).getId());
        i.putExtra(getString(R.string.position), position);
        // Request code RESULT_ORDER is the one onActivityResult reloads on.
        startActivityForResult(i, Constants.RESULT_ORDER);
        // The custom transition is set right after starting the activity so that it applies to
        // this screen change.
        getActivity().overridePendingTransition(R.anim.animation, R.anim.animation2);
    }

}
