/*
 * Shows one order handed over by the launching screen. The parcelled OrderModel from the details
 * extra becomes the bound model, its rows fill one list, and its track JSON becomes the rows of a
 * second, tracking list. setModelAndBinding must run before setToolBar and initViews, because both
 * read binding and model. Tracking rows come from looking up each track entry's status in the
 * local order database, which is opened and closed around that loop. The back arrow and the home
 * item finish with a slide transition; selectedData instead returns the caller's position with
 * RESULT_OK.
 */
package com.talbevel.organichomes.view.order;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.support.v7.widget.LinearLayoutManager;
import android.view.MenuItem;
import android.view.View;

import com.talbevel.organichomes.R;
import com.talbevel.organichomes.adapter.OrderDetailRowItemAdapter;
import com.talbevel.organichomes.adapter.TrackingRowItemAdapter;
import com.talbevel.organichomes.databinding.ActivityOrderDetailBinding;
import com.talbevel.organichomes.db.OrderDbAdapter;
import com.talbevel.organichomes.util.AppConstant;
import com.talbevel.organichomes.util.JSONData;
import com.talbevel.organichomes.util.OnRecyclerItemClick;
import com.talbevel.organichomes.view.basecomponent.BaseActivity;
import com.talbevel.organichomes.viewmodel.order.OrderModel;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Show Detail of order
 */
public class OrderDetailActivity extends BaseActivity implements View.OnClickListener {

    public static final String TAG = "Order Detail";
    private ActivityOrderDetailBinding binding;
    private OrderModel model;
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
    public void setModelAndBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_order_detail);
        model = new OrderModel();
        model.setOrederRowModels(new ArrayList<>());
        // Replaces model with the order from the intent; binding.setOrderModel runs afterwards so
        // the layout binds that replacement rather than the empty model made above.
        setModelDetail();
        binding.setOrderModel(model);
    }

    @Override
    public void setToolBar() {
        if (binding.included.toolbar != null) {
            binding.included.toolbar.setVisibility(View.VISIBLE);
            setSupportActionBar(binding.included.toolbar);
            // Enable the Up button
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
        // Without the details key a blank OrderModel is used; with it, the extra must hold an
        // OrderModel parcel for the cast to succeed.
        model = getIntent().hasExtra(getString(R.string.details)) ? (OrderModel) getIntent().getParcelableExtra(getString(R.string.details)) : new OrderModel();
        // The tracking list always starts empty here and is filled later by fillArrayList in
        // initViews.
        model.setTrackingModels(new ArrayList<>());
        initDb();
        binding.included.txtTitle.setText(model.getOrderNo());
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    public void initViews() {
        initRecycler();
        setOnClick();
        fillArrayList();
        initTrackingRecycler();

    }

    private void setOnClick() {
        binding.included.imgBack.setOnClickListener(this);
    }

    private void initDb() {
        if (orderDbAdapter == null) {
            orderDbAdapter = new OrderDbAdapter(this);
        }
    }

    private void initRecycler() {
        binding.recyclerView.setHasFixedSize(true);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Rows are not clickable; the click callback does nothing.
        binding.recyclerView.setAdapter(new OrderDetailRowItemAdapter(this, model.getOrederRowModels(), new OnRecyclerItemClick() {
            @Override
            public void onClick(int position, int click) {

            }

        }));
         binding.recyclerView.setNestedScrollingEnabled(false);
    }

    private void initTrackingRecycler() {
        binding.trackingrecyclerView.setHasFixedSize(false);
        binding.trackingrecyclerView.setNestedScrollingEnabled(false);
        binding.trackingrecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter also receives the launching intent's status extra, which is null when that
        // extra is absent.
        binding.trackingrecyclerView.setAdapter(new TrackingRowItemAdapter(this, model.getTrackingModels(), getIntent().getStringExtra(getString(R.string.status)), new OnRecyclerItemClick() {
            @Override
            public void onClick(int position, int click) {

            }

        }));

    }

    private void fillArrayList() {
        try {
            // Cleared first so that rebuilding the list never appends to entries from an earlier
            // call.
            model.getTrackingModels().clear();
            initDb();
            orderDbAdapter.open();
            try {
                // track is a JSON array string. Each element's status is resolved through the
                // database, and its createdAt is reformatted with the EEE_dd_MMM_HH_mm_a pattern
                // constant, giving one tracking model per element.
                JSONArray TrackArray = new JSONArray(model.getTrack());
                for (int i = 0; i < TrackArray.length(); i++) {
                    JSONObject trackingModel = TrackArray.getJSONObject(i);
                    model.getTrackingModels().add(orderDbAdapter.getTrackStatus(JSONData.getString(trackingModel, "status"), AppConstant.getDate(JSONData.getString(trackingModel, "createdAt"), AppConstant.EEE_dd_MMM_HH_mm_a)));
                }
            } finally {
                // Closed in finally, so the database is released even when parsing or a lookup
                // throws.
                orderDbAdapter.close();
            }
        } catch (Exception e) {
            // A null or malformed track, or a database error, is only logged; entries added before
            // the failure stay in the list.
            e.printStackTrace();
        }
        // Attaches a fresh adapter over the rebuilt list, including the partial list left by a
        // failure.
        initTrackingRecycler();
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {

            case R.id.imgBack:
                closeActivity();
                break;
        }
    }

    @Override
    public void closeActivity() {
        finish();
        // Called straight after finish so the slide animations apply to this exit.
        overridePendingTransition(R.anim.left_to_right, R.anim.right_to_left);
    }

    public void selectedData() {
        Intent returnIntent = new Intent();

        // Echoes the position extra the caller sent, or 0 if none, so the caller can tell which
        // item the result belongs to.
        returnIntent.putExtra(getString(R.string.position), getIntent().getIntExtra(getString(R.string.position), 0));

        setResult(Activity.RESULT_OK, returnIntent);
        finish();
    }


}
