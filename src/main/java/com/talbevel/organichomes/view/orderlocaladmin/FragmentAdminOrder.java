package com.talbevel.organichomes.view.orderlocaladmin;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.talbevel.organichomes.MainActivity;
import com.talbevel.organichomes.R;
import com.talbevel.organichomes.adapter.OrderAdapter;
import com.talbevel.organichomes.asynctask.ApiCalls;
import com.talbevel.organichomes.asynctask.OnApiCalled;
import com.talbevel.organichomes.databinding.FragmentOrderBinding;
import com.talbevel.organichomes.db.MasterDbAdapter;
import com.talbevel.organichomes.db.OrderDbAdapter;
import com.talbevel.organichomes.util.AlertDialogAndIntents;
import com.talbevel.organichomes.util.AppConstant;
import com.talbevel.organichomes.util.Constants;
import com.talbevel.organichomes.util.JSONData;
import com.talbevel.organichomes.view.basecomponent.BaseFragment;
import com.talbevel.organichomes.viewmodel.PopUpListModel;
import com.talbevel.organichomes.viewmodel.order.OrderListModel;
import com.talbevel.organichomes.viewmodel.order.OrderModel;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;

/**
 * The area admin's online orders: the zone's sales orders page by page (20 a page, more on
 * scrolling to the end, all again on pull-to-refresh). A row opens AdminOrderDetailActivity; the
 * toolbar filter icon picks several orders and gives them one new status in a single call.
 */
public class FragmentAdminOrder extends BaseFragment implements View.OnClickListener {
    public static final String TAG = "Orders";
    private static final int REQUEST_DETAIL = 25;

    private FragmentOrderBinding binding;
    private OrderListModel model;

    @Override
    public void onResume() {
        if (openFrag != null) {
            openFrag.setTitleAndToolbar(getString(R.string.online_order), false, false, false, false, false, false, null, true, false);
        }
        if (getActivity() instanceof MainActivity) {
            ((MainActivity) getActivity()).imgFilter.setOnClickListener(this);
        }
        super.onResume();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_order, container, false);
        model = new OrderListModel();
        model.setArrayList(new ArrayList<OrderModel>());
        model.setPage(1);
        model.setNoDataButtonText("");
        model.setNoDataLable(getString(R.string.noOrderLable));
        model.setNoDataMessage("");
        model.setNoDataImage(getResources().getDrawable(R.drawable.orders));
        binding.setOrderListModel(model);
        initRecycler();
        callApi();
        return binding.getRoot();
    }

    private void initRecycler() {
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.recyclerView.setAdapter(new OrderAdapter(getActivity(), model.getArrayList(), (position, code) -> {
            if (code == 0) {
                openDetails(position);
            }
        }));
        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                LinearLayoutManager manager = (LinearLayoutManager) recyclerView.getLayoutManager();
                if (manager.findLastVisibleItemPosition() >= model.getArrayList().size() - 1
                        && model.getCount() > model.getArrayList().size() && !model.isApiCallActive()) {
                    callApi();
                }
            }
        });
        binding.swipeRefresh.setOnRefreshListener(() -> {
            model.setPage(1);
            model.setCount(0);
            callApi();
        });
    }

    private void openDetails(int position) {
        Intent intent = new Intent(getActivity(), AdminOrderDetailActivity.class);
        intent.putExtra(getString(R.string.position), position);
        intent.putExtra(getString(R.string.details), model.getArrayList().get(position));
        intent.putExtra(getString(R.string.status), model.getArrayList().get(position).getStatus());
        startActivityForResult(intent, REQUEST_DETAIL);
        getActivity().overridePendingTransition(R.anim.animation, R.anim.animation2);
    }

    /**
     * The detail screen hands back the row's model (status changed or not) under the status key.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_DETAIL && resultCode == Activity.RESULT_OK && data != null) {
            int position = data.getIntExtra(getString(R.string.position), -1);
            OrderModel orderModel = data.getParcelableExtra(getString(R.string.status));
            if (orderModel != null && position >= 0 && position < model.getArrayList().size()) {
                model.getArrayList().set(position, orderModel);
                binding.recyclerView.getAdapter().notifyItemChanged(position);
            }
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.imgFilter) {
            pickOrders();
        }
    }

    /**
     * First the orders to change (several may be ticked), then the status they all get.
     */
    private void pickOrders() {
        final ArrayList<PopUpListModel> orders = new ArrayList<>();
        for (OrderModel orderModel : model.getArrayList()) {
            orders.add(new PopUpListModel(orderModel.getOrderNo(), orderModel.getId(), orderModel.getStatus(), false));
        }
        AlertDialogAndIntents.displayListPopup(getActivity(), false, 0, orders, true, getString(R.string.online_order), (names, id, position) -> {
            final ArrayList<String> orderIds = new ArrayList<>();
            for (PopUpListModel order : orders) {
                if (order.isSelected()) {
                    orderIds.add(order.getId());
                }
            }
            if (!orderIds.isEmpty()) {
                pickStatus(orderIds);
            }
        });
    }

    private void pickStatus(final ArrayList<String> orderIds) {
        ArrayList<PopUpListModel> statuses = new ArrayList<>();
        try {
            MasterDbAdapter masterDbAdapter = new MasterDbAdapter(getActivity());
            masterDbAdapter.open();
            statuses.addAll(masterDbAdapter.getSalesOrderStatusList("SALES_ORDER_STATUS", null));
            masterDbAdapter.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        AppConstant.displayListPopup(getActivity(), false, 0, statuses, false, "Status",
                (statusName, statusId, statusPosition) -> callStatusUpdateApi(orderIds, statusId, statusName));
    }

    /**
     * Sends {orders:[ids], status} and, once the server accepts, shows the new status on the rows.
     */
    private void callStatusUpdateApi(final ArrayList<String> orderIds, final String statusId, final String statusName) {
        if (!AppConstant.isOnline(getActivity())) {
            AlertDialogAndIntents.showShortToast(getActivity(), getString(R.string.search_no_internet_connection));
            return;
        }
        JSONObject body = new JSONObject();
        try {
            body.put("orders", new JSONArray(orderIds));
            body.put("status", statusId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        try {
            ApiCalls.getInstance().changeOrderStatus(getActivity(), body, new OnApiCalled() {
                @Override
                public void onSuccess(String response) {
                    try {
                        AlertDialogAndIntents.singleButtonAlertDialog(getActivity(), getString(R.string.app_name),
                                JSONData.getString(new JSONObject(response), getString(R.string.message)));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    for (OrderModel orderModel : model.getArrayList()) {
                        if (orderIds.contains(orderModel.getId())) {
                            orderModel.setStatus(statusId);
                            orderModel.setStatusName(statusName);
                            orderModel.setStatusCode(statusName);
                        }
                    }
                    binding.recyclerView.getAdapter().notifyDataSetChanged();
                }

                @Override
                public void onError(String response) {
                    try {
                        AlertDialogAndIntents.singleButtonAlertDialog(getActivity(), getString(R.string.app_name),
                                JSONData.getString(new JSONObject(response), getString(R.string.message)));
                    } catch (JSONException e) {
                        AlertDialogAndIntents.singleButtonAlertDialog(getActivity(), getString(R.string.app_name), response);
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Loads the model's page; page 1 replaces the rows, later pages add to them.
     */
    private void callApi() {
        if (!AppConstant.isOnline(getActivity())) {
            AlertDialogAndIntents.showShortToast(getActivity(), getString(R.string.search_no_internet_connection));
            model.setSwipeRefress(false);
            return;
        }
        final int page = model.getPage();
        JSONObject reqObj = new JSONObject();
        try {
            reqObj.put("page", page);
            reqObj.put("limit", 20);
            reqObj.put("includes", new JSONArray().put("track"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        model.setApiCallActive(true);
        try {
            ApiCalls.getInstance().orderListHttpCall(getActivity(), page == 1, reqObj, new OnApiCalled() {
                @Override
                public void onSuccess(String result) {
                    if (page == 1) {
                        model.getArrayList().clear();
                    }
                    try {
                        JSONObject data = new JSONObject(result);
                        model.setCount(JSONData.getInt(data, "count"));
                        fillArrayList(JSONData.getJSONArray(data, "list"));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    model.setPage(page + 1);
                    model.setApiCallActive(false);
                    model.setSwipeRefress(false);
                    binding.recyclerView.getAdapter().notifyDataSetChanged();
                    checkAndOpenDetails();
                }

                @Override
                public void onError(String error) {
                    model.setApiCallActive(false);
                    model.setSwipeRefress(false);
                    binding.recyclerView.getAdapter().notifyDataSetChanged();
                    AlertDialogAndIntents.showShortToast(getActivity(), error);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void fillArrayList(JSONArray jsonArray) {
        OrderDbAdapter orderDbAdapter = new OrderDbAdapter(getActivity());
        try {
            orderDbAdapter.open();
            for (int i = 0; i < jsonArray.length(); i++) {
                try {
                    model.getArrayList().add(orderDbAdapter.getMyOrderModel(jsonArray.getJSONObject(i).toString()));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            orderDbAdapter.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Opened from a notification (arg detail_id): the matching order opens once it is loaded.
     */
    private void checkAndOpenDetails() {
        if (getArguments() != null && getArguments().getString(Constants.EXTRA_ID) != null) {
            String id = getArguments().getString(Constants.EXTRA_ID);
            getArguments().remove(Constants.EXTRA_ID);
            for (int i = 0; i < model.getArrayList().size(); i++) {
                if (id.equals(model.getArrayList().get(i).getId())) {
                    openDetails(i);
                    break;
                }
            }
        }
    }
}
