/*
 * Shows a transport order looked up in the local order database by the detail_id extra. Its rows
 * go in a list, its shipping and pick-up coordinates become markers on two MapViews, and the
 * customer's mobile number appears as two underlined links that start a call. setModelAndBinding
 * must run before setToolBar and initViews, which read binding and model. The MapViews get
 * onCreate and onResume in initViews and onPause and onDestroy in onDestroy. The Delivered button
 * sends a status change to the server, stores the returned statuses, and returns the caller's
 * position with RESULT_OK.
 */
package com.talbevel.organichomes.view.order;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import com.talbevel.organichomes.R;
import com.talbevel.organichomes.adapter.TransportDetailRowItemAdapter;
import com.talbevel.organichomes.asynctask.ApiCalls;
import com.talbevel.organichomes.asynctask.OnApiCalled;
import com.talbevel.organichomes.databinding.TransportOrderDetailBinding;
import com.talbevel.organichomes.db.AddressesDbAdapter;
import com.talbevel.organichomes.db.OrderDbAdapter;
import com.talbevel.organichomes.util.AlertDialogAndIntents;
import com.talbevel.organichomes.util.AppConstant;
import com.talbevel.organichomes.util.JSONData;
import com.talbevel.organichomes.util.OnRecyclerItemClick;
import com.talbevel.organichomes.view.basecomponent.BaseActivity;
import com.talbevel.organichomes.viewmodel.transportOrder.TransportOrderModel;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapsInitializer;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.MarkerOptions;

import java.sql.SQLException;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Show detail of transport order
 */
public class TransportOrderDetailActivity extends BaseActivity implements View.OnClickListener {

    public static final String TAG = "Transport Order Detail";
    private TransportOrderDetailBinding binding;
    /**
     * Replaced wholesale by setModelDetail; map callbacks and click handlers read whichever
     * instance is current when they run.
     */
    private TransportOrderModel model;
    private OrderDbAdapter orderDbAdapter;

    @Override
    public void setLanguage() {
        setLanguage(getSelectedLanguageCode());
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        // binding is null if the activity is destroyed before setModelAndBinding ran; each MapView
        // is paused before it is destroyed, matching the onResume it got in initViews.
        if (binding != null && binding.mapViewShipping != null) {
            binding.mapViewShipping.onPause();
            binding.mapViewShipping.onDestroy();
        }
        if (binding != null && binding.mapViewPickUp != null) {
            binding.mapViewPickUp.onPause();
            binding.mapViewPickUp.onDestroy();
        }
        super.onDestroy();
    }

    @Override
    public void setModelAndBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.transport_order_detail);
        model = new TransportOrderModel();
        // This empty model survives only when setModelDetail finds no detail_id or its lookup
        // fails; binding.setTransportOrderModel runs after setModelDetail so the layout binds the
        // looked-up order.
        model.setRowModelArrayList(new ArrayList<>());
        setModelDetail();
        binding.setTransportOrderModel(model);
    }

    @Override
    public void setToolBar() {
        if (binding.included.toolbar != null) {
            binding.included.toolbar.setVisibility(View.VISIBLE);
            setSupportActionBar(binding.included.toolbar);
            // Enable the Up button
            binding.included.imgBack.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home)
            closeActivity();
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
            // If anything here throws, model keeps the empty TransportOrderModel from
            // setModelAndBinding and the screen shows empty fields.
            model = (orderDbAdapter.getTransportOrder(orderDbAdapter.getOrderObjectById(19, getIntent().getStringExtra("detail_id")).toString(), new AddressesDbAdapter(this).getLocation()));
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Closed in finally so the database is released even when the lookup throws.
            orderDbAdapter.close();
        }
        binding.included.txtTitle.setText(model.getOrderNo());
    }

    @Override
    public void initViews() {
        initRecycler();
        setOnClick();
        // Each map is set up only if the layout provides that MapView.
        if (binding.mapViewShipping != null) {


            // MapView must get onCreate before getMapAsync. There is no saved map state, and
            // onResume runs at once so the map renders; the map is paused and destroyed in onDestroy.
            binding.mapViewShipping.onCreate(null);
            binding.mapViewShipping.onResume();
            binding.mapViewShipping.getMapAsync(new OnMapReadyCallback() {
                @Override
                public void onMapReady(final GoogleMap googleMap) {
                    // Initialised before the callback uses CameraUpdateFactory further down.
                    MapsInitializer.initialize(TransportOrderDetailActivity.this);
                    // The coordinate string is read as [longitude, latitude]: for [34.78, 32.08],
                    // lang is 34.78 and lat is 32.08. If the JSON cannot be parsed, both stay
                    // null, building the LatLng below throws, and the outer catch logs it, leaving
                    // the map without a marker.
                    Double lat = null, lang = null;
                    try {
                        JSONArray array = new JSONArray(model.getShippingLatLong());
                        for (int i = 0; i < array.length(); i++) {
                            try {
                                lat = array.getDouble(1);
                                lang = array.getDouble(0);
                            } catch (JSONException e) {

                                e.printStackTrace();
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    try {
                        // Hides the map toolbar so tapping the marker does not offer external map
                        // actions.
                        googleMap.getUiSettings().setMapToolbarEnabled(false);
                        LatLngBounds.Builder builder = new LatLngBounds.Builder();
                        MarkerOptions options = new MarkerOptions();
                        final LatLng loc = new LatLng(lat, lang);
                        options.position(loc);
                        builder.include(options.getPosition());
                        googleMap.addMarker(options);
                        // The camera animation waits for the map-loaded callback, so it runs only
                        // once the map has finished loading, not when the map object first becomes
                        // available.
                        googleMap.setOnMapLoadedCallback(new GoogleMap.OnMapLoadedCallback() {
                            @Override
                            public void onMapLoaded() {
                                CameraPosition cameraPosition = new CameraPosition.Builder()
                                        .target(loc)      // Sets the center of the map to the marker
                                        .zoom(15.5f)                   // Sets the zoom
                                        .bearing(0)                // Sets the orientation of the camera to north
                                        .tilt(25)                   // Sets the tilt of the camera to 25 degrees
                                        .build();                   // Creates a CameraPosition from the builder
                                googleMap.animateCamera(CameraUpdateFactory.newCameraPosition(cameraPosition));
                            }
                        });

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });

        }
        // Same steps as the shipping map, using the pick-up coordinates in the same [longitude,
        // latitude] order.
        if (binding.mapViewPickUp != null) {


            binding.mapViewPickUp.onCreate(null);
            binding.mapViewPickUp.onResume();
            binding.mapViewPickUp.getMapAsync(new OnMapReadyCallback() {
                @Override
                public void onMapReady(final GoogleMap googleMap) {
                    MapsInitializer.initialize(TransportOrderDetailActivity.this);
                    Double lat = null, lang = null;
                    try {
                        JSONArray array = new JSONArray(model.getPickUpLatLong());
                        for (int i = 0; i < array.length(); i++) {
                            try {
                                lat = array.getDouble(1);
                                lang = array.getDouble(0);
                            } catch (JSONException e) {

                                e.printStackTrace();
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    try {
                        googleMap.getUiSettings().setMapToolbarEnabled(false);
                        LatLngBounds.Builder builder = new LatLngBounds.Builder();
                        MarkerOptions options = new MarkerOptions();
                        final LatLng loc = new LatLng(lat, lang);
                        options.position(loc);
                        builder.include(options.getPosition());
                        googleMap.addMarker(options);
                        googleMap.setOnMapLoadedCallback(new GoogleMap.OnMapLoadedCallback() {
                            @Override
                            public void onMapLoaded() {
                                CameraPosition cameraPosition = new CameraPosition.Builder()
                                        .target(loc)      // Sets the center of the map to the marker
                                        .zoom(15.5f)                   // Sets the zoom
                                        .bearing(0)                // Sets the orientation of the camera to north
                                        .tilt(25)                   // Sets the tilt of the camera to 25 degrees
                                        .build();                   // Creates a CameraPosition from the builder
                                googleMap.animateCamera(CameraUpdateFactory.newCameraPosition(cameraPosition));
                            }
                        });

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });

        }
        // Both mobile views show the same number underlined, and setOnClick wires both to call it.
        AppConstant.setUnderLine(binding.txtUserMobile, model.getUserMobile());
        AppConstant.setUnderLine(binding.txtUserMobile1, model.getUserMobile());

    }

    private void setOnClick() {
        binding.included.imgBack.setOnClickListener(this);
        // The Delivered button starts the server status update in callStatusUpdate.
        binding.btnDelivered.setOnClickListener(this);
        binding.txtUserMobile.setOnClickListener(this);
        binding.txtUserMobile1.setOnClickListener(this);
    }

    private void initDb() {
        if (orderDbAdapter == null) {
            orderDbAdapter = new OrderDbAdapter(this);
        }
    }

    private void initRecycler() {
        binding.recyclerView.setHasFixedSize(true);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(new TransportDetailRowItemAdapter(this, model.getRowModelArrayList(), new OnRecyclerItemClick() {
            @Override
            public void onClick(int position, int click) {

            }

        }));
        binding.recyclerView.setNestedScrollingEnabled(false);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btnDelivered:
                callStatusUpdate();
                break;
            case R.id.imgBack:
                closeActivity();
                break;
            case R.id.txtUserMobile:
                // Both phone views dial the model's user mobile through the shared helper.
                AlertDialogAndIntents.makeCall(this, model.getUserMobile());
                break;
            case R.id.txtUserMobile1:
                AlertDialogAndIntents.makeCall(this, model.getUserMobile());
                break;
        }
    }

    @Override
    public void closeActivity() {
        finish();
        overridePendingTransition(R.anim.left_to_right, R.anim.right_to_left);
    }

    private void callStatusUpdate() {
        // Offline, the user gets a toast and no request is built or sent.
        if (!AppConstant.isOnline(this)) {
            AlertDialogAndIntents.showShortToast(this, getString(R.string.search_no_internet_connection));
            return;
        }
        try {
            // The request body is built synchronously, including its status-id database reads,
            // before the call is handed off.
            ApiCalls.getInstance().updateOrderStatus(this, getTransportStatusUpdateRequest(), false, new OnApiCalled() {

                @Override
                public void onSuccess(String data) {
                    try {
                        JSONObject result = new JSONObject(data);

                        initDb();
                        try {
                            orderDbAdapter.open();
                            // The server's data.salesOrder entries are stored as type 1 and
                            // data.purchaseOrder entries as type 2, the same codes
                            // getTransportStatusUpdateRequest uses to choose the array.
                            orderDbAdapter.updateOrderStatus(JSONData.getJSONArray(JSONData.getJSONObject(result, "data"), "salesOrder"), 1);
                            orderDbAdapter.updateOrderStatus(JSONData.getJSONArray(JSONData.getJSONObject(result, "data"), "purchaseOrder"), 2);
                            orderDbAdapter.close();
                            // On success this returns RESULT_OK and closes the screen. If the
                            // database update throws, the screen stays open, but the server
                            // message below is still shown.
                            selectedData();
                        } catch (SQLException e) {
                            e.printStackTrace();
                        }
                        Toast.makeText(TransportOrderDetailActivity.this, JSONData.getString(result, "message"), Toast.LENGTH_SHORT).show();
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onError(String error) {
                    // Server errors appear in a one-button dialog titled with the app name, and
                    // the screen stays open.
                    AlertDialogAndIntents.singleButtonAlertDialog(TransportOrderDetailActivity.this, getString(R.string.app_name), error);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private JSONObject getTransportStatusUpdateRequest() {
        JSONObject request = new JSONObject();
        JSONArray salesOrder = new JSONArray();
        JSONArray purchaseOrder = new JSONArray();
        initDb();
        // Both ids keep these initial values if the database read fails, and are then sent as they
        // are.
        String deliverStatusId = "";
        String dispatchedStatusId = "";
        try {
            orderDbAdapter.open();
            deliverStatusId = orderDbAdapter.getStatusId("DELIVERED");
            dispatchedStatusId = orderDbAdapter.getStatusId("DISPATCHED");
            orderDbAdapter.close();
        } catch (SQLException e) {
            e.printStackTrace();
        }

        JSONObject jsonObjSeles = new JSONObject();
        try {

            jsonObjSeles.put("id", model.getId());
            // Type 1 goes into salesOrders with the DELIVERED id, and type 2 into purchaseOrders
            // with the DISPATCHED id. For example, a type 2 order gives
            // {"salesOrders":[],"purchaseOrders":[{"id":<id>,"status":<DISPATCHED id>}]}. Any
            // other type sends both arrays empty.
            if (model.getOrderType() == 1) {
                jsonObjSeles.put("status", deliverStatusId);
                salesOrder.put(jsonObjSeles);
            } else if (model.getOrderType() == 2) {
                jsonObjSeles.put("status", dispatchedStatusId);
                purchaseOrder.put(jsonObjSeles);
            }
            // Both keys are always present, even when an array is empty.
            request.put("salesOrders", salesOrder);
            request.put("purchaseOrders", purchaseOrder);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return request;
    }

    public void selectedData() {
        Intent returnIntent = new Intent();

        // Echoes the caller's position extra, or 0 if none, so the caller knows which order was
        // updated.
        returnIntent.putExtra(getString(R.string.position), getIntent().getIntExtra(getString(R.string.position), 0));

        setResult(Activity.RESULT_OK, returnIntent);
        finish();
    }
}
