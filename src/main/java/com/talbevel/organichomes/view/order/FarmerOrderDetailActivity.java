/*
 * Shows one farmer purchase order loaded from the local order database and lets the user either
 * dispatch it or update only its special instructions. The order is looked up by the "detail_id"
 * intent extra in setModelAndBinding, and initRecycler then hands that model's row list to the
 * adapter, so the model must be loaded before the views are set up. Both actions build a JSON body
 * holding a "purchaseOrders" array and send it through callPurchaseStatusUpdate; dispatch asks for
 * confirmation first. On success the returned orders are written back to the database, and
 * selectedData returns the caller's position extra with RESULT_OK and finishes.
 */
package com.talbevel.organichomes.view.order;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Rect;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.Toast;

import com.talbevel.organichomes.R;
import com.talbevel.organichomes.adapter.FarmerRowOrderItemAdapter;
import com.talbevel.organichomes.asynctask.ApiCalls;
import com.talbevel.organichomes.asynctask.OnApiCalled;
import com.talbevel.organichomes.databinding.FarmerOrderDetailBinding;
import com.talbevel.organichomes.db.OrderDbAdapter;
import com.talbevel.organichomes.util.AlertDialogAndIntents;
import com.talbevel.organichomes.util.AppConstant;
import com.talbevel.organichomes.util.JSONData;
import com.talbevel.organichomes.util.OnRecyclerItemClick;
import com.talbevel.organichomes.util.TwoButtonListener;
import com.talbevel.organichomes.view.basecomponent.BaseActivity;
import com.talbevel.organichomes.viewmodel.farmerOrder.FarmerOrderModel;
import com.talbevel.organichomes.viewmodel.farmerOrder.FarmerOrederRowModel;

import java.sql.SQLException;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FarmerOrderDetailActivity extends BaseActivity implements View.OnClickListener {
    public static final String TAG = "Farmer Order Detail";
    /**
     * Padding passed to setDefaultViewPadding whenever the keyboard listener judges the soft
     * keyboard hidden.
     */
    public static final int DEF_PADDING = 4;

    /**
     * Created lazily, either by initDb or by inline null checks; each use opens and closes it
     * around one query or update.
     */
    private OrderDbAdapter orderDbAdapter;
    private FarmerOrderDetailBinding binding;
    /**
     * Starts as an empty placeholder and is replaced by setModelDetail when the lookup succeeds;
     * the click handlers, the keyboard listener and the request builders all read this field.
     */
    private FarmerOrderModel farmerOrderModel;

    @Override
    public void setLanguage() {
        setLanguage(getSelectedLanguageCode());
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void setModelAndBinding() {
        // The binding must exist before setModelDetail runs, because a successful load writes the
        // order number into the toolbar title.
        binding = DataBindingUtil.setContentView(this, R.layout.farmer_order_detail);
        farmerOrderModel = new FarmerOrderModel();
        // Giving the placeholder an empty row list means the model bound below still has a list if
        // setModelDetail closes the screen early.
        farmerOrderModel.setFarmerOrederRowModels(new ArrayList<FarmerOrederRowModel>());
        setModelDetail();
        // Bound only after setModelDetail, so views show the loaded order rather than the
        // placeholder.
        binding.setFarmerOrderModel(farmerOrderModel);
    }


    @Override
    public void setToolBar() {
        // The toolbar and back image are only shown when the included toolbar is present in the
        // layout.
        if (binding.included.toolbar != null) {
            binding.included.toolbar.setVisibility(View.VISIBLE);
            setSupportActionBar(binding.included.toolbar);
            binding.included.imgBack.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The home item closes with the same slide transition as the back image, and the event is
        // still passed on to super.
        if (item.getItemId() == android.R.id.home) {
            closeActivity();
        }
        return super.onOptionsItemSelected(item);
    }

    private void setModelDetail() {
        // Without the key the screen shows a toast and closes, so no lookup runs.
        if (!getIntent().hasExtra("detail_id")) {
            AlertDialogAndIntents.showShortToast(this, getString(R.string.please_try_later));
            closeActivity();
            return;
        }
        initDb();
        try {
            orderDbAdapter.open();
            try {
                // This replaces the whole model. The adapter is closed once opened, whether or
                // not the lookup throws.
                farmerOrderModel = orderDbAdapter.getFarmerOrder(orderDbAdapter.getOrderObjectById(18, getIntent().getStringExtra("detail_id")).toString());
            } finally {
                orderDbAdapter.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
            AlertDialogAndIntents.showShortToast(this, getString(R.string.please_try_later));
            closeActivity();
            return;
        }
        // Reached only after a successful lookup, because both failure paths return first.
        binding.included.txtTitle.setText(farmerOrderModel.getOrderNo());

    }

    @Override
    public void initViews() {
        initRecycler();
        setOnClick();
        // Sets the starting padding before the keyboard listener begins adjusting it.
        setDefaultViewPadding(8);
        setGlobalListenerForKeyboard(binding.getRoot());
    }

    private void setGlobalListenerForKeyboard(final View screen) {
        // Any failure while attaching the listener is only logged, and the screen keeps working
        // without the keyboard handling.
        try {
            screen.getViewTreeObserver()
                    .addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                        @Override
                        public void onGlobalLayout() {
                            Rect r = new Rect();
                            //r will be populated with the coordinates of your view that area still visible.
                            screen.getWindowVisibleDisplayFrame(r);
                            // The listener fires on every layout pass. For example, a root view
                            // 1920 px tall with a visible frame from 0 to 1100 gives 1920 - 1100 =
                            // 820, which exceeds 500, so the keyboard counts as open.
                            int heightDiff = screen.getRootView().getHeight() - (r.bottom - r.top);
                            if (heightDiff > 500) { // a difference this large is taken as the soft keyboard being shown
                                // Hiding the dispatch button while typing keeps it from sitting
                                // above the keyboard.
                                binding.btnDispatch.setVisibility(View.GONE);
                                setDefaultViewPadding(200);
                            } else {
                                // When the keyboard closes, the button comes back only if the
                                // model marks it visible, so closing the keyboard never reveals a
                                // button the order hides.
                                if (farmerOrderModel.isVisible()) {
                                    binding.btnDispatch.setVisibility(View.VISIBLE);
                                }
                                setDefaultViewPadding(DEF_PADDING);

                            }
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initDb() {
        if (orderDbAdapter == null) {
            orderDbAdapter = new OrderDbAdapter(this);
        }
    }


    private void setOnClick() {
        binding.included.imgBack.setOnClickListener(this);
        binding.btnDispatch.setOnClickListener(this);
        binding.txtUpdate.setOnClickListener(this);
    }

    private void initRecycler() {
        // With nested scrolling off, the list scrolls with its parent instead of on its own.
        binding.recyclerView.setNestedScrollingEnabled(false);
        binding.recyclerView.setHasFixedSize(true);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter gets the same list object the model holds, so the rows it shows are the
        // model's rows.
        binding.recyclerView.setAdapter(new FarmerRowOrderItemAdapter(this, farmerOrderModel.getFarmerOrederRowModels(), new OnRecyclerItemClick() {
            @Override
            public void onClick(int position, int fromWhere) {
                if (fromWhere == 27) {
                    // Only callbacks with a fromWhere of 27 trigger notifyChange, which makes
                    // every binding on the model re-read its values.
                    farmerOrderModel.notifyChange();
                }
            }
        }));
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.imgBack: {
                closeActivity();
                break;
            }
            case R.id.btnDispatch: {
                createUpdateOrderReqAndValidate();
                break;
            }
            case R.id.txtUpdate: {
                updateSpecialInstruction();
                break;
            }
        }
    }


    @Override
    public void closeActivity() {
        // The back image, the home item and both load failures all end here.
        finish();
        overridePendingTransition(R.anim.left_to_right, R.anim.right_to_left);
    }

    private void setDefaultViewPadding(int dimen) {
    }


    private void createUpdateOrderReqAndValidate() {
        JSONObject reqObj = new JSONObject();
        JSONArray purchaseOrders = new JSONArray();
        JSONArray items;
        try {
            String statusId = "";
            items = new JSONArray();
            if (orderDbAdapter == null) orderDbAdapter = new OrderDbAdapter(this);
            try {
                orderDbAdapter.open();
                // The dispatch request needs the status id stored for "DISPATCHED". If the query
                // throws SQLException, statusId stays empty and the request is still built.
                statusId = orderDbAdapter.getStatusId("DISPATCHED");
                orderDbAdapter.close();
            } catch (SQLException e) {
                e.printStackTrace();
            }
            JSONObject orderItem = new JSONObject();
            orderItem.put("id", farmerOrderModel.getId());
            orderItem.put("status", statusId);
            orderItem.put("specialInstructions", farmerOrderModel.getSpecialInstruction());
            // Each row adds one entry holding its product id and actual supplied quantity. The
            // body comes out as
            // {"purchaseOrders":[{"id","status","specialInstructions","items":[{"productId","received"}]}]}.
            for (int x = 0; x < farmerOrderModel.getFarmerOrederRowModels().size(); x++) {
                JSONObject item = new JSONObject();
                item.put("productId", farmerOrderModel.getFarmerOrederRowModels().get(x).getProductId());
                item.put("received", farmerOrderModel.getFarmerOrederRowModels().get(x).getActualSuppliedQty());
                items.put(item);
            }
            orderItem.put("items", items);
            purchaseOrders.put(orderItem);
            reqObj.put("purchaseOrders", purchaseOrders);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Nothing is sent yet; the request goes out only if the user confirms the dialog.
        showMsg(reqObj);
    }

    private void updateSpecialInstruction() {
        AppConstant.hideKeyboard(this, binding.txtUpdate);
        // Empty instructions stop here with a toast, so no request is made.
        if (farmerOrderModel.getSpecialInstruction().isEmpty()) {
            Toast.makeText(this, getString(R.string.nothing_to_update), Toast.LENGTH_LONG).show();
            return;
        }
        JSONObject reqObj = new JSONObject();
        JSONArray purchaseOrders = new JSONArray();
        try {
            // This body carries no status and no items, so only the instructions are sent for this
            // order id.
            JSONObject orderItem = new JSONObject();
            orderItem.put("id", farmerOrderModel.getId());
            orderItem.put("specialInstructions", farmerOrderModel.getSpecialInstruction());
            purchaseOrders.put(orderItem);
            reqObj.put("purchaseOrders", purchaseOrders);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        callPurchaseStatusUpdate(reqObj);
    }

    private void callPurchaseStatusUpdate(final JSONObject reqObj) {
        // When offline, a toast is shown and no call is made.
        if (!AppConstant.isOnline(this)) {
            AlertDialogAndIntents.showShortToast(this, getString(R.string.search_no_internet_connection));
            return;
        }
        try {
            ApiCalls.getInstance().updateOrderStatus(this, reqObj, false, new OnApiCalled() {
                @Override
                public void onSuccess(String responseStr) {
                    try {
                        // The success response is read as an object whose "data" key holds the
                        // updated "purchaseOrder" array.
                        JSONObject data = new JSONObject(responseStr).getJSONObject("data");
                        JSONData.getJSONArray(data, "purchaseOrder");
                        if (orderDbAdapter == null) orderDbAdapter = new OrderDbAdapter(FarmerOrderDetailActivity.this);
                        try {
                            orderDbAdapter.open();
                            // The returned orders are written into the local database before the
                            // screen closes. A database error is only logged, and the result is
                            // still returned to the caller.
                            orderDbAdapter.updateOrderStatus(JSONData.getJSONArray(data, "purchaseOrder"), 2);
                            orderDbAdapter.close();
                        } catch (SQLException e) {
                            e.printStackTrace();
                        }
                        selectedData();
                        // finish() inside selectedData does not stop this method, so the list
                        // refresh and the server message toast still run afterwards.
                        binding.recyclerView.getAdapter().notifyDataSetChanged();
                        Toast.makeText(FarmerOrderDetailActivity.this, JSONData.getString(new JSONObject(responseStr), "message"), Toast.LENGTH_SHORT).show();
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onError(String errorStr) {
                    // On an error the screen stays open and shows the server's error text in a
                    // single-button dialog.
                    AlertDialogAndIntents.singleButtonAlertDialog(FarmerOrderDetailActivity.this, getString(R.string.app_name), errorStr);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    private void showMsg(final JSONObject reqObj) {
        // Only the positive button sends the request; the negative button drops it.
        AlertDialogAndIntents.showTwoBtnPopUp(this, getString(R.string.app_name), getString(R.string.farmerMsg), getString(R.string.yes), getString(R.string.no), "", new TwoButtonListener() {
            @Override
            public void positiveClick() {
                callPurchaseStatusUpdate(reqObj);
            }

            @Override
            public void negativeClick() {
                // nothing to do
            }
        });
    }

    public void selectedData() {
        Intent intent = new Intent();
        // Passes the caller's position extra back unchanged, or 0 when it is absent, so the caller
        // can tell which entry was updated.
        intent.putExtra(getString(R.string.position), getIntent().getIntExtra(getString(R.string.position), 0));
        setResult(RESULT_OK, intent);
        finish();
    }
}
