/*
 * Shows one order to an admin and lets them change its status. The order arrives as a parcelable
 * intent extra and is bound to the layout, together with its line items, its tracking history, a
 * map pin and a tap-to-call customer contact. setModelAndBinding must run before setToolBar and
 * initViews because both read the model it builds. A status change goes to the server first. Only
 * on success is the model updated and a tracking row added locally. Closing returns the model and
 * the caller's list position as the activity result.
 */
package com.talbevel.organichomes.view.orderlocaladmin;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.support.v7.widget.LinearLayoutManager;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import com.talbevel.organichomes.R;
import com.talbevel.organichomes.adapter.OrderDetailRowItemAdapter;
import com.talbevel.organichomes.adapter.TrackingRowItemAdapter;
import com.talbevel.organichomes.asynctask.ApiCalls;
import com.talbevel.organichomes.asynctask.OnApiCalled;
import com.talbevel.organichomes.databinding.ActivityAdminOrderDetailBinding;
import com.talbevel.organichomes.db.MasterDbAdapter;
import com.talbevel.organichomes.db.OrderDbAdapter;
import com.talbevel.organichomes.util.AlertDialogAndIntents;
import com.talbevel.organichomes.util.AppConstant;
import com.talbevel.organichomes.util.JSONData;
import com.talbevel.organichomes.util.OnRecyclerItemClick;
import com.talbevel.organichomes.view.basecomponent.BaseActivity;
import com.talbevel.organichomes.viewmodel.PopUpListModel;
import com.talbevel.organichomes.viewmodel.order.OrderModel;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;

import java.io.IOException;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AdminOrderDetailActivity extends BaseActivity implements View.OnClickListener, OnMapReadyCallback {
    public static final String TAG = "Order Detail";
    private OrderModel model;
    private ActivityAdminOrderDetailBinding binding;
    private GoogleMap mMap;
    private OrderDbAdapter orderDbAdapter;
    private TrackingRowItemAdapter trackingAdapter;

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
        binding = DataBindingUtil.setContentView(this, R.layout.activity_admin_order_detail);
        model = new OrderModel();
        model.setOrederRowModels(new ArrayList<>());
        model.setListStatus(new ArrayList<>());
        setModelDetail();
        fillStatusArrayList();
        binding.setOrderModel(model);
        // Hides the update button when the loaded order is already cancelled, so no further status
        // change is offered.
        if (model.getStatusName().equalsIgnoreCase("CANCELLED")) {
            binding.btnUpdateStatus.setVisibility(View.GONE);
        }
    }


    @Override
    public void setToolBar() {
        if (binding.included.toolbar != null) {
            binding.included.toolbar.setVisibility(View.VISIBLE);
            setSupportActionBar(binding.included.toolbar);
            binding.included.imgBack.setVisibility(View.VISIBLE);
            binding.included.txtTitle.setText(model.getOrderNo());
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home)
            closeActivity();
        return super.onOptionsItemSelected(item);
    }

    private void setModelDetail() {
        // Falls back to an empty OrderModel when the launching intent carries no order extra.
        model = getIntent().hasExtra(getString(R.string.details)) ? getIntent().getParcelableExtra(getString(R.string.details)) : new OrderModel();
        // The tracking list always starts empty here and is filled later from the order's track
        // JSON by fillArrayList.
        model.setTrackingModels(new ArrayList<>());
        initDb();
        binding.included.txtTitle.setText(model.getOrderNo());

        binding.btnUpdateStatus.setOnClickListener(view -> {
            callListPopUp(model.getListStatus());
        });

        binding.customerContact.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Dials the country code and mobile number joined with no separator, for example
                // "+91" and "9876543210" give "+919876543210".
                AlertDialogAndIntents.makeCall(view.getContext(), model.getCountryCode() + model.getMobileNo());
            }
        });

        binding.mapLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Builds a geo URI whose q parameter makes the map app drop a pin. For example,
                // latitude 12.9 and longitude 77.6 give "geo:12.9,77.6?q=12.9%2C77.6", since
                // Uri.encode escapes the comma.
                String map = "geo:" + model.getLatitude() + "," + model.getLongitude();
                map += "?q=" + Uri.encode(model.getLatitude() + "," + model.getLongitude());
                Intent intent1 =
                        new Intent(android.content.Intent.ACTION_VIEW,
                                Uri.parse(map));
                startActivity(intent1);
            }
        });


    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.M)
    public void initViews() {
        // When offline this returns before the map, recyclers and back-button listener are set up,
        // so trackingAdapter stays null; callStatusUpdateApi checks for that.
        if (!AppConstant.isOnline(this))
            return;

        // On Android 6 and later, the map is loaded here only if location permission is already
        // granted; otherwise only the permission request is made.
        if (AppConstant.isAndroid6()) {
            if (isLocationPermissionMissing())
                requestPermissions(getLocationPermission(), getLocationPermCode());
            else
                mapFragment();
        } else
            mapFragment();

        initRecycler();
        setOnClick();
        // Rebuilds the tracking rows from the order's track JSON and attaches a tracking adapter
        // over them.
        fillArrayList();
        initTrackingRecycler();
    }

    private void setOnClick() {
        binding.included.imgBack.setOnClickListener(this);
    }

    private void initDb() {
        if (orderDbAdapter == null)
            orderDbAdapter = new OrderDbAdapter(this);
    }

    private void initRecycler() {
        binding.recyclerView.setHasFixedSize(true);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(new OrderDetailRowItemAdapter(this, model.getOrederRowModels(), new OnRecyclerItemClick() {
            @Override
            public void onClick(int position, int id) {
            }

        }));
        binding.recyclerView.setNestedScrollingEnabled(false);
    }

    private void initTrackingRecycler() {
        binding.trackingrecyclerView.setHasFixedSize(false);
        binding.trackingrecyclerView.setNestedScrollingEnabled(false);
        binding.trackingrecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter also receives the status string passed in the launching intent, separate
        // from the model's own status.
        trackingAdapter = new TrackingRowItemAdapter(this, model.getTrackingModels(), getIntent().getStringExtra(getString(R.string.status)), (position, id) -> {
        });
        binding.trackingrecyclerView.setAdapter(trackingAdapter);
    }


    /**
     * Parses model.getTrack() as a JSON array of objects with "status" and "createdAt" keys. Each
     * object becomes a tracking model looked up by status in the order database, with its date
     * reformatted for display.
     */
    private void fillArrayList() {
        try {
            model.getTrackingModels().clear();
            initDb();
            // The order database is opened here and left open for later status updates; onDestroy
            // closes it.
            orderDbAdapter.open();
            JSONArray jsonArray = new JSONArray(model.getTrack());
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObject = jsonArray.getJSONObject(i);
                model.getTrackingModels().add(orderDbAdapter.getTrackStatus(JSONData.getString(jsonObject, "status"), AppConstant.getDate(JSONData.getString(jsonObject, "createdAt"), AppConstant.EEE_dd_MMM_HH_mm_a)));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        initTrackingRecycler();
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.imgBack) {
            closeActivity();
        }
    }

    @Override
    public void closeActivity() {
        // selectedData already calls finish, so the transition override that follows applies to
        // that closing.
        selectedData();
        overridePendingTransition(R.anim.left_to_right, R.anim.right_to_left);
    }

    public void selectedData() {
        Intent data = new Intent();
        // Echoes back the list position the caller passed in (0 if absent), so the caller knows
        // which row to refresh.
        data.putExtra(getString(R.string.position), getIntent().getIntExtra(getString(R.string.position), 0));
        // The whole model, including any updated status, is returned under the status key.
        data.putExtra(getString(R.string.status), model);
        setResult(RESULT_OK, data);
        finish();
    }

    /**
     * Loads the status choices for the popup from the master database, passing the order's current
     * status. On any error the list stays empty.
     */
    private void fillStatusArrayList() {
        try {
            model.setListStatus(new ArrayList<>());
            MasterDbAdapter masterDbAdapter = new MasterDbAdapter(this);
            masterDbAdapter.open();
            model.getListStatus().addAll(masterDbAdapter.getSalesOrderStatusList("SALES_ORDER_STATUS", model.getStatus()));
            masterDbAdapter.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void callListPopUp(ArrayList<PopUpListModel> listStatus) {
        // Opens the popup preselected at the currently selected status. Picking an entry sends its
        // name, id and position on to the status update call.
        AppConstant.displayListPopup(this, false, AppConstant.getSelectedPosition(listStatus), listStatus, false, "Status", (statusName, statusId, statusPosition) -> callStatusUpdateApi(statusName, statusId, statusPosition));
    }

    private void callStatusUpdateApi(final String statusName, final String statusId, final int statusPosition) {
        // The request body looks like {"orders":[orderId],"status":statusId}, so a single order is
        // sent as a one-element array.
        JSONObject jsonObject = new JSONObject();
        JSONArray jsonArray = new JSONArray();
        jsonArray.put(model.getId());
        try {
            jsonObject.put("orders", jsonArray);
            jsonObject.put("status", statusId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        if (AppConstant.isOnline(this))
            try {
                ApiCalls.getInstance().changeOrderStatus(this, jsonObject, new OnApiCalled() {
                    @Override
                    public void onSuccess(String response) {
                        try {
                            JSONObject jsonObject1 = new JSONObject(response);
                            // Shows the server's message field from the success response in a
                            // one-button dialog.
                            AlertDialogAndIntents.singleButtonAlertDialog(AdminOrderDetailActivity.this, getString(R.string.app_name), JSONData.getString(jsonObject1, getString(R.string.message)));
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        // The local model changes only after the server accepts the update. The
                        // status name is stored as both name and code.
                        model.setStatus(statusId);
                        model.setStatusName(statusName);
                        model.setStatusCode(statusName);
                        // Choosing cancelled hides the button, as on first load.
                        if (statusName.equalsIgnoreCase("CANCELLED"))
                            binding.btnUpdateStatus.setVisibility(View.GONE);
                        // Builds a local tracking entry stamped with the current time in ISO form.
                        // It passes through the same status lookup and date formatting as server
                        // entries, so the new row looks like the loaded ones.
                        JSONObject jsonObjectTrack = new JSONObject();
                        try {
                            jsonObjectTrack.put("status", statusId);
                            jsonObjectTrack.put("order", model.getId());
                            jsonObjectTrack.put("type", 1);
                            jsonObjectTrack.put("createdAt", AppConstant.getISOTime(AppConstant.getCurrentTimeStamp()));
                            // If the screen opened offline, no adapter exists yet and the database
                            // may be unopened. fillArrayList creates both before the next line
                            // uses them.
                            if (trackingAdapter == null)
                                fillArrayList();
                            model.getTrackingModels().add(orderDbAdapter.getTrackStatus(JSONData.getString(jsonObjectTrack, "status"), AppConstant.getDate(JSONData.getString(jsonObjectTrack, "createdAt"), AppConstant.EEE_dd_MMM_HH_mm_a)));
                            trackingAdapter.notifyDataSetChanged();
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        // Clears every selection flag, then marks the chosen position, so the next
                        // popup opens on the new status.
                        for (int i = 0; i < model.getListStatus().size(); i++) {
                            model.getListStatus().get(i).setSelected(false);
                        }
                        model.getListStatus().get(statusPosition).setSelected(true);

                    }

                    @Override
                    public void onError(String response) {
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            AlertDialogAndIntents.singleButtonAlertDialog(AdminOrderDetailActivity.this, getString(R.string.app_name), JSONData.getString(jsonObject, getString(R.string.message)));
                        } catch (JSONException e) {
                            e.printStackTrace();
                            // When the error body is not JSON, the raw response text is shown
                            // instead.
                            AlertDialogAndIntents.singleButtonAlertDialog(AdminOrderDetailActivity.this, getString(R.string.app_name), response);
                        }
                    }
                });
            } catch (IOException e) {
                e.printStackTrace();
            }
        else
            Toast.makeText(this, getString(R.string.search_no_internet_connection), Toast.LENGTH_LONG).show();

    }

    @Override
    public void onDestroy() {
        // Closes the database only when its helper exists, which is after an open.
        if (orderDbAdapter != null && orderDbAdapter.ourHelper != null)
            orderDbAdapter.close();
        super.onDestroy();
    }

    public void mapFragment() {
        // Get the SupportMapFragment and request notification
        // when the map is ready to be used.
        SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager()
                .findFragmentById(R.id.map);
        // The map loads asynchronously; onMapReady places the pin once it is ready.
        mapFragment.getMapAsync(this);
    }

    @Override
    public void onMapReady(GoogleMap gMap) {
        mMap = gMap;
        mMap.setBuildingsEnabled(true);
        LatLng currentLatLng = new LatLng(model.getLatitude(), model.getLongitude());
        mMap.addMarker(new MarkerOptions().position(currentLatLng));
        // Centres on the order's coordinates at zoom level 14 with a single marker.
        mMap.moveCamera(CameraUpdateFactory.newLatLngZoom(currentLatLng, 14.0f));

    }
}
