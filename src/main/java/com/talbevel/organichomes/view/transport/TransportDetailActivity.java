/*
 * Shows the details of one transporter passed in through the launching intent, then loads its
 * vehicles from the transport-details API into a RecyclerView. The model's vehicle list is shared
 * by reference with the adapter: callApi's callbacks and fillArrayList change that list in place
 * and then notify the adapter. initViews builds the adapter before it starts the request, so the
 * response handlers can rely on binding.recyclerView.getAdapter() being set. The toolbar shows the
 * transporter name as the title and the formatted distance next to a location icon, and the call
 * and email views open the dialer or mail client for the transporter's contact details.
 */
package com.talbevel.organichomes.view.transport;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.Toast;

import com.talbevel.organichomes.R;
import com.talbevel.organichomes.adapter.TransportVehicleAdapter;
import com.talbevel.organichomes.asynctask.ApiCalls;
import com.talbevel.organichomes.asynctask.OnApiCalled;
import com.talbevel.organichomes.databinding.ActivityTransportDetailBinding;
import com.talbevel.organichomes.util.AlertDialogAndIntents;
import com.talbevel.organichomes.util.AppConstant;
import com.talbevel.organichomes.util.JSONData;
import com.talbevel.organichomes.util.OnRecyclerItemClick;
import com.talbevel.organichomes.util.OpenFragment;
import com.talbevel.organichomes.view.basecomponent.BaseActivity;
import com.talbevel.organichomes.viewmodel.transport.TransportModel;
import com.talbevel.organichomes.viewmodel.transport.Vehicle;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class TransportDetailActivity extends BaseActivity implements OpenFragment, View.OnClickListener {
    ActivityTransportDetailBinding binding;
    TransportModel transportModel;

    @Override
    public void setModelAndBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_transport_detail);
        // Reads the parcelable stored under the details string key. A null result falls back to an
        // empty model so the binding and toolbar still have an object to read.
        transportModel = getIntent().getExtras().getParcelable(getString(R.string.details));

        if (transportModel == null)
            transportModel = new TransportModel();

        // Replaces any list carried by the parcel with a new empty one, so the screen starts with
        // no rows until the API response fills it.
        transportModel.setArrayList(new ArrayList<Vehicle>());

        binding.setTransportModel(transportModel);
        // The formatted distance is passed in the slot named rating, which setTitleAndToolbar
        // shows as the extra toolbar text.
        setTitleAndToolbar(transportModel.getName(), false, false, false,
                false, true, false,
                transportModel.getDistanceFormatted(), false, false);

    }

    @Override
    public void setLanguage() {
        setLanguage(getSelectedLanguageCode());
    }

    @Override
    public void onBackPressed() {
        closeActivity();
    }

    @Override
    public void setToolBar() {
        // Sets the back arrow icon and shows it; its click listener is added in initViews.
        binding.included.imgBack.setImageDrawable(getResources().getDrawable(R.drawable.back));
        binding.included.imgBack.setVisibility(View.VISIBLE);
    }

    @Override
    public void initViews() {
        binding.included.imgBack.setOnClickListener(this);
        // btnCall and txtCall both lead to the same call action in onClick.
        binding.btnCall.setOnClickListener(this);
        binding.txtCall.setOnClickListener(this);
        binding.txtEmail.setOnClickListener(this);
        // The adapter must exist before callApi, because both response handlers call getAdapter()
        // on the RecyclerView.
        initRecycler();
        callApi();
    }

    private void setModelDetail() {
        transportModel = getIntent().hasExtra(getString(R.string.details)) ? getIntent().getParcelableExtra(getString(R.string.details)) : new TransportModel();
    }

    @Override
    public void setToolbarHeight(int height) {

    }

    @Override
    public void closeActivity() {
        finish();
        // Plays the slide animations when this activity finishes.
        overridePendingTransition(R.anim.left_to_right, R.anim.right_to_left);
    }

    @Override
    public void addNewFragment(Fragment fragment, Fragment currentFragment, String tag) {

    }

    @Override
    public void setToolbarMenuIcon(int menuIcon) {

    }

    @Override
    public void setTitleAndToolbar(String title, boolean menu, boolean isAddVisible, boolean isCartVisible, boolean isSearchVisible, boolean isTitleVisible, boolean isDescVisible,
                                   String rating, boolean isTabVisible, boolean isImageVisible) {
        // Only the title, add, cart, search, delete and extra-text views are changed here; the
        // menu, title, description and tab flags are not read.
        setTitle(title);
        binding.included.imgAdd.setVisibility(isAddVisible ? View.VISIBLE : View.GONE);
        binding.included.frameCart.setVisibility(isCartVisible ? View.VISIBLE : View.GONE);
        binding.included.imgSearch.setVisibility(isSearchVisible ? View.VISIBLE : View.GONE);
        binding.included.imgDelete.setVisibility(isImageVisible ? View.VISIBLE : View.GONE);
        // The extra text is shown only when it is non-null and non-empty. For example, "" hides it
        // and "2.5 km" shows that text with the location icon on its left.
        binding.included.txtOtherText.setVisibility(rating != null && rating.length() > 0 ? View.VISIBLE : View.GONE);
        binding.included.txtOtherText.setText(rating != null && rating.length() > 0 ? rating : "");
        binding.included.txtOtherText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.location, 0, 0, 0);
    }

    private void setTitle(String title) {
        binding.included.txtTitle.setText(title == null ? "" : title);
    }

    @Override
    public void selectedData() {
        Intent intent = new Intent();
        // Sends back the position extra this activity was started with, defaulting to 0, so the
        // caller can tell which item the result belongs to.
        intent.putExtra(getString(R.string.position), getIntent().getIntExtra(getString(R.string.position), 0));
        setResult(RESULT_OK, intent);
        closeActivity();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.imgBack:
                closeActivity();
                break;

            case R.id.btnCall: {
                AlertDialogAndIntents.makeCall(this, transportModel.getContactNo());
                break;
            }

            case R.id.txtEmail: {
                AlertDialogAndIntents.sendEmail(this, transportModel.getUserEmails());
                break;
            }

            case R.id.txtCall: {
                AlertDialogAndIntents.makeCall(this, transportModel.getContactNo());
                break;
            }
        }
    }

    private void initRecycler() {
        binding.recyclerView.setHasFixedSize(true);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter holds the model's own list, so later clear and add calls on
        // transportModel.getArrayList() appear after notifyDataSetChanged. Item clicks are
        // ignored.
        binding.recyclerView.setAdapter(new TransportVehicleAdapter(this, transportModel.getArrayList(), new OnRecyclerItemClick() {
            @Override
            public void onClick(int newPos, int oldPos) {

            }
        }));
    }

    private void callApi() {

        // When offline, shows a toast and returns without starting a request.
        if (!AppConstant.isOnline(this)) {
            Toast.makeText(this, getString(R.string.search_no_internet_connection), Toast.LENGTH_LONG).show();
            return;
        }

        try {
            if (AppConstant.isOnline(this)) {
                try {
                    ApiCalls.getInstance().transportDetailsHttpCall(this, transportModel.getTransportId(), true, new OnApiCalled() {
                        @Override
                        public void onSuccess(String response) {
                            JSONObject jObjResult;
                            try {
                                // Parses the response and passes its "data" object to
                                // fillArrayList. On a JSONException the error is only logged and
                                // the list stays as it was.
                                jObjResult = new JSONObject(response);
                                JSONObject dataObj = JSONData.getJSONObject(jObjResult, "data");
                                fillArrayList(dataObj);
                                scrollRecycler();
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onError(String error) {
                            AlertDialogAndIntents.showShortToast(TransportDetailActivity.this, error);
                            // Empties the list on error so that no rows from an earlier response
                            // stay on screen.
                            transportModel.getArrayList().clear();
                            binding.recyclerView.getAdapter().notifyDataSetChanged();
                        }
                    });

                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                Toast.makeText(this, getString(R.string.search_no_internet_connection), Toast.LENGTH_LONG).show();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void fillArrayList(JSONObject dataObj) {

        // Clears the list first so that repeated responses replace the rows instead of adding to
        // them.
        transportModel.getArrayList().clear();
        // The first row, with view type 2, is a header built from the transporter object, the
        // first address-book entry and the first vehicle. It keeps the rating from the model
        // passed in through the intent.
        Vehicle model = new Vehicle();
        model.setViewType(2);
        model.setRating(transportModel.getRating());
        JSONObject transportObj = JSONData.getJSONObject(dataObj, "transporter");

        model.setTransportDetailsObj(transportObj.toString());
        JSONArray addressbook = JSONData.getJSONArray(transportObj, "addressBook");

        try {
            // Only the first address-book entry's location is used. An empty array throws here;
            // the exception is caught and the header is still added without a location.
            JSONObject addObj = addressbook.getJSONObject(0);
            JSONObject locationObj = JSONData.getJSONObject(addObj, "location");
            model.setLocationArray(locationObj.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        JSONArray jsonArray = JSONData.getJSONArray(dataObj, "vehicles");

        try {
            // Copies the first vehicle's rent, capacity, name, description, attachments and ids
            // into the header. If this read fails, the header is still added with those fields
            // unset.
            JSONObject jObj = jsonArray.getJSONObject(0);
            JSONObject rentObj = JSONData.getObject(jObj, "rent");
            model.setRentObj(rentObj.toString());

            model.setCapacityInTons(JSONData.getInt(jObj, "capacityInTons"));
            model.setName(JSONData.getString(jObj, "name"));
            model.setDescription(JSONData.getString(jObj, "description"));


            JSONArray array = JSONData.getJSONArray(jObj, "attachments");
            model.setAttachmentArray(array.toString());
            model.setId(JSONData.getString(jObj, "id"));
            model.setTransportId(JSONData.getString(jObj, "userId"));

        } catch (JSONException e) {
            e.printStackTrace();
        }

        transportModel.getArrayList().add(model);

        // Every vehicle, including the first, also gets its own row with view type 1. For example,
        // a response with 3 vehicles gives 4 rows: the header plus 3 vehicle rows.
        for (int i = 0; i < jsonArray.length(); i++) {

            try {
                JSONObject jObj = jsonArray.getJSONObject(i);

                Vehicle vehicle = new Vehicle();
                vehicle.setViewType(1);
                vehicle.setImage("drawable://2131231346");
                vehicle.setId(JSONData.getString(jObj, "id"));
                vehicle.setTransportId(JSONData.getString(jObj, "userId"));
                vehicle.setRentObj(JSONData.getObject(jObj, "rent").toString());
                // Vehicle rows also carry numberOfVehicle, which the header row does not.
                vehicle.setVehiclesCount(JSONData.getInt(jObj, "numberOfVehicle"));
                vehicle.setCapacityInTons(JSONData.getInt(jObj, "capacityInTons"));
                vehicle.setName(JSONData.getString(jObj, "name"));
                vehicle.setDescription(JSONData.getString(jObj, "description"));
                JSONArray array = JSONData.getJSONArray(jObj, "attachments");
                vehicle.setAttachmentArray(array.toString());
                transportModel.getArrayList().add(vehicle);

            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        // Notifies the adapter once, after all rows have been added.
        binding.recyclerView.getAdapter().notifyDataSetChanged();

    }

    private void scrollRecycler() {
    }

}
