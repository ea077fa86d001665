/*
 * Lets the user create or edit a transport vehicle listing: name, description, rent type and
 * amount, vehicle count, capacity, one or more map locations, and photo or file attachments. The
 * Vehicle model is either read from the launching intent or created empty, then bound to the
 * layout. Its location and attachment lists are shared by reference with the two RecyclerView
 * adapters, so edits change those lists and then call notifyDataSetChanged. On submit,
 * checkValidation checks the fields in order. If every attachment is already synced, the vehicle
 * goes straight into the local database; otherwise the unsynced files are uploaded first, and an
 * "uploadBroadcast" with a true uploadStatus triggers the same insert. After the insert a sync
 * task is built, and its success callback sets RESULT_OK and closes the screen.
 */
package com.talbevel.organichomes.view.mytransport;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.databinding.DataBindingUtil;
import android.location.Address;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.Snackbar;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.FileProvider;
import android.support.v7.widget.LinearLayoutManager;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.talbevel.chatlibrary.util.ChatConstants;
import com.talbevel.filepicker.FileChooser;
import com.talbevel.organichomes.R;
import com.talbevel.organichomes.adapter.AttachmentAdapter;
import com.talbevel.organichomes.adapter.VehicleLocationsAdapter;
import com.talbevel.organichomes.asynctask.ApiCalls;
import com.talbevel.organichomes.asynctask.MyTransportVehicleListSyncTask;
import com.talbevel.organichomes.asynctask.OnApiCalled;
import com.talbevel.organichomes.asynctask.UploadSingleFiles;
import com.talbevel.organichomes.databinding.FragmentAddVehicleBinding;
import com.talbevel.organichomes.db.MyTransportListDbAdapter;
import com.talbevel.organichomes.model.DocumentDetail;
import com.talbevel.organichomes.util.AlertDialogAndIntents;
import com.talbevel.organichomes.util.AppConstant;
import com.talbevel.organichomes.util.Constants;
import com.talbevel.organichomes.util.CountryClick;
import com.talbevel.organichomes.util.CustomProgressDialog;
import com.talbevel.organichomes.util.OnRecyclerItemClick;
import com.talbevel.organichomes.util.PermissionCallback;
import com.talbevel.organichomes.util.PermissionUtil;
import com.talbevel.organichomes.util.TwoButtonListener;
import com.talbevel.organichomes.util.Validation;
import com.talbevel.organichomes.view.ViewImagePager;
import com.talbevel.organichomes.view.basecomponent.BaseActivity;
import com.talbevel.organichomes.view.placePicker.PlacePickerActivity;
import com.talbevel.organichomes.viewmodel.PopUpListModel;
import com.talbevel.organichomes.viewmodel.transport.Vehicle;
import com.example.user.customwidgets.mediapicker.MediaOptions;
import com.example.user.customwidgets.mediapicker.activities.MediaPickerActivity;
import com.example.user.customwidgets.mediapicker.utils.MediaUtils;
import com.example.user.customwidgets.util.ImageUtil;
import com.google.android.gms.maps.model.LatLng;

import java.io.File;
import java.io.IOException;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AddVehicleActivity extends BaseActivity implements View.OnClickListener, PermissionCallback {

    public static final String TAG = "My Vehicle";
    private FragmentAddVehicleBinding binding;
    private Vehicle model;
    /**
     * Index in the location list that the next place-picker result replaces; -1 means the result
     * is appended instead. The add-location buttons and the validation path reset it to -1, and
     * the location adapter's edit action (type 8) sets it to the tapped row.
     */
    private int locationClickPosition = -1;
    /**
     * Attachment position remembered across a permission request, so onRequestPermissionsResult
     * can reopen the gallery or file chooser for the same slot; -1 is used for a new attachment.
     */
    private int selectedPosition = -1;
    /**
     * Geo object for the most recent place pick. onActivityResult replaces it with a new empty
     * object before each reverse-geocode, and each location keeps its own string copy through
     * toString, so later picks never alter stored locations.
     */
    private JSONObject jsonGeoObject;
    /**
     * Target file handed to the camera app through a FileProvider URI. It is saved in
     * onSaveInstanceState and restored in onCreate because the activity may be recreated while the
     * camera is in front. It is cleared once the photo has been copied into the attachment list.
     */
    private File cameraDest = null;
    /**
     * A new receiver is created in each onResume and unregistered in onPause, so upload completion
     * is acted on only while this screen is in the foreground.
     */
    private BroadcastReceiver uploadBroadCast;
    /**
     * Holds the sync task built by callApi after a successful local insert.
     */
    private MyTransportVehicleListSyncTask myTransportVehicleListSyncTask;

    @Override
    public void setLanguage() {
        setLanguage(getSelectedLanguageCode());
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pairs with the registerReceiver in onResume, which installs a fresh receiver each time.
        // The permission callback is detached while paused and attached again on resume.
        unregisterReceiver(uploadBroadCast);
        setPermissionCallback(null);
    }

    @Override
    public void onResume() {
        super.onResume();
        IntentFilter intentFilter = new IntentFilter("uploadBroadcast");
        // High priority so this receiver is ordered ahead of other receivers for the same action
        // when the broadcast is ordered.
        intentFilter.setPriority(IntentFilter.SYSTEM_HIGH_PRIORITY);
        uploadBroadCast = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // Only a successful upload leads to the local insert; a false or missing
                // uploadStatus extra leaves the form unchanged.
                if (intent.getBooleanExtra("uploadStatus", false)) {
                    insertLocally(model);
                }
            }
        };
        // The filter matches only the "uploadBroadcast" action.
        registerReceiver(uploadBroadCast, intentFilter);
        setPermissionCallback(this);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restores the camera target path saved in onSaveInstanceState. Without it, a photo taken
        // before the activity was recreated would have no source file when the
        // REQUEST_CODE_TAKE_PICTURE result arrives.
        if (savedInstanceState != null && savedInstanceState.getString("cameraDest") != null) {
            cameraDest = new File(savedInstanceState.getString("cameraDest"));
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (cameraDest != null) {
            outState.putString("cameraDest", cameraDest.getPath());
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Request codes match those issued by openDocument: 259 for the file chooser, 257 for the
        // gallery and 258 for the camera. Each retries its action with selectedPosition once every
        // requested permission is granted; a denial does nothing further.
        if (requestCode == 259) {
            if (PermissionUtil.verifyPermissions(grantResults))
                openFileExplorer(selectedPosition);
        } else if (requestCode == 257) {
            if (PermissionUtil.verifyPermissions(grantResults))
                openGallery(selectedPosition);
        } else if (requestCode == 258) {
            if (PermissionUtil.verifyPermissions(grantResults))
                takePicture();
        } else if (requestCode == 24) {
            // For code 24 the grant result is checked, but no follow-up action is taken; any other
            // code goes to BaseActivity.
            PermissionUtil.verifyPermissions(grantResults);
        } else {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    /**
     * Dispatches an attachment action by type. 0 opens the gallery, or, when a file already exists
     * at pos, the chooser dialog without the file option. 1 opens the file chooser, 2 the full
     * chooser dialog, and 3 the camera. On Android 6 and later each branch checks runtime
     * permissions first. If they are missing, it requests them with the code that
     * onRequestPermissionsResult maps back to the same action, and a Snackbar explains the request
     * when the system says a rationale should be shown.
     */
    public void openDocument(int type, int pos, boolean isFileAvailable) {
        // Stored before any permission request so the retry after the grant uses this slot.
        selectedPosition = pos;
        switch (type) {
            case 0:
                if (isFileAvailable) {
                    showAlertDialog(pos, true);
                } else {
                    if (AppConstant.isAndroid6()) {
                        if (ActivityCompat.checkSelfPermission(this,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                            if (ActivityCompat.shouldShowRequestPermissionRationale(this,
                                    Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                                Snackbar.make(binding.recyclerViewAttachment, "Storage permission is needed to access external storage.",
                                        Snackbar.LENGTH_INDEFINITE).setAction("Ok", new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        ActivityCompat.requestPermissions(AddVehicleActivity.this,
                                                new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                                        Manifest.permission.READ_EXTERNAL_STORAGE}, 257);
                                    }
                                }).show();
                            } else {
                                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                        Manifest.permission.READ_EXTERNAL_STORAGE}, 257);
                            }
                        } else {
                            openGallery(pos);
                        }
                    } else {
                        openGallery(pos);
                    }
                }
                break;
            case 1:
                if (AppConstant.isAndroid6()) {
                    if (ActivityCompat.checkSelfPermission(this,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                        if (ActivityCompat.shouldShowRequestPermissionRationale(this,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                            Snackbar.make(binding.recyclerViewAttachment, "Storage permission is needed to access external storage.",
                                    Snackbar.LENGTH_INDEFINITE).setAction("Ok", new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    ActivityCompat.requestPermissions(AddVehicleActivity.this,
                                            new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                                    Manifest.permission.READ_EXTERNAL_STORAGE}, 259);
                                }
                            }).show();
                        } else {
                            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                    Manifest.permission.READ_EXTERNAL_STORAGE}, 259);
                        }
                    } else {
                        openFileExplorer(pos);
                    }
                } else {
                    openFileExplorer(pos);
                }
                break;
            case 2:
                showAlertDialog(pos, false);
                break;
            case 3:
                if (AppConstant.isAndroid6()) {
                    // The camera path needs both CAMERA and READ_EXTERNAL_STORAGE. It requests
                    // them directly when no rationale is due for either one, and shows the
                    // Snackbar first when a rationale is due for at least one.
                    if (ActivityCompat.checkSelfPermission(this, Manifest.permission.CAMERA)
                            == PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(this,
                            Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                        takePicture();
                    } else if (!ActivityCompat.shouldShowRequestPermissionRationale(this,
                            Manifest.permission.CAMERA) && !ActivityCompat.shouldShowRequestPermissionRationale(this,
                            Manifest.permission.READ_EXTERNAL_STORAGE)) {
                        requestPermissions(new String[]{Manifest.permission.CAMERA,
                                Manifest.permission.READ_EXTERNAL_STORAGE}, 258);
                    } else {
                        Snackbar.make(binding.recyclerViewAttachment, "Camera permission is needed to access device camera.",
                                Snackbar.LENGTH_INDEFINITE).setAction("Ok", new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                ActivityCompat.requestPermissions(AddVehicleActivity.this,
                                        new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE},
                                        258);
                            }
                        }).show();
                    }
                } else {
                    takePicture();
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Result code 111 closes this screen; the switch below still runs for it and, since 111 is
        // not RESULT_OK, returns.
        if (resultCode == 111) {
            finish();
        }
        switch (resultCode) {
            // Any result other than RESULT_OK returns here without reaching the super call at the
            // end.
            default:
                return;
            case Activity.RESULT_OK:
                // Request 1 comes from openGallery. Only the first selected item's origin URI is
                // checked for "image". When it passes, every selected item is copied into
                // ChatConstants.imageDir under a timestamped name and added as a type 1
                // attachment.
                if (requestCode == 1) {
                    if (MediaPickerActivity.getMediaItemSelected(data).get(0).getUriOrigin().toString().contains("image")) {
                        try {
                            for (int i = 0; i < MediaPickerActivity.getMediaItemSelected(data).size(); i++) {
                                File dst = new File(ChatConstants.imageDir.toString(), "Img_" + System.currentTimeMillis() + ".jpg");
                                if (!dst.exists()) {
                                    dst.getParentFile().mkdirs();
                                }
                                // The attachment points at the app's own copy, not the picked
                                // original; if saveImage returns false, that item is skipped
                                // without any message.
                                if (ImageUtil.saveImage(MediaPickerActivity.getMediaItemSelected(data).get(i).getPathOrigin(this), dst)) {
                                    DocumentDetail detail = new DocumentDetail();
                                    detail.setImgPath(dst.getPath());
                                    detail.setExtension(MediaUtils.getFileExtension(dst));
                                    detail.setType(1);
                                    detail.setAttachmentId(AppConstant.generateAttachId());
                                    model.getListAttachmentItems().add(detail);
                                    model.setApiCallActive(false);
                                    binding.recyclerViewAttachment.getAdapter().notifyDataSetChanged();
                                }

                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                } else if (requestCode == Constants.REQUEST_CODE_TAKE_PICTURE) {
                    try {
                        File dst = new File(ChatConstants.imageDir.toString(), "Img_" + System.currentTimeMillis() + ".jpg");
                        if (!dst.exists()) {
                            dst.getParentFile().mkdirs();
                        }
                        if (ImageUtil.saveImage(cameraDest.getPath(), dst)) {
                            DocumentDetail detail = new DocumentDetail();
                            detail.setName(dst.getName());
                            detail.setImgPath(dst.getPath());
                            detail.setExtension(MediaUtils.getFileExtension(dst));
                            detail.setType(1);
                            detail.setAttachmentId(AppConstant.generateAttachId());
                            // isSync 0 marks an attachment as not yet uploaded. Such items count
                            // toward the upload size, make checkAllDocumentUploaded return false,
                            // and are deleted from the list without an API call.
                            detail.setIsSync(0);
                            model.getListAttachmentItems().add(detail);
                            model.setApiCallActive(false);
                            binding.recyclerViewAttachment.getAdapter().notifyDataSetChanged();
                            cameraDest = null;
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                } else if (requestCode == 4) {
                    // Request 4 comes from openFileExplorer. The chooser returns the file path in
                    // the "fileSelected" extra, and the file is added as a type 3 attachment in
                    // place.
                    File file = new File(data.getStringExtra("fileSelected"));
                    DocumentDetail detail = new DocumentDetail();
                    detail.setName(file.getName());
                    detail.setImgPath(file.getPath().toString());
                    detail.setExtension(MediaUtils.getFileExtension(file));
                    detail.setType(3);
                    detail.setAttachmentId(AppConstant.generateAttachId());
                    detail.setIsSync(0);
                    model.getListAttachmentItems().add(detail);
                    model.setApiCallActive(false);
                    binding.recyclerViewAttachment.getAdapter().notifyDataSetChanged();
                } else if (requestCode == Constants.REQUEST_PLACE_PICKER) {
                    // A new geo object is started for each pick, and the picked point is
                    // reverse-geocoded before anything is added to the location list.
                    jsonGeoObject = new JSONObject();
                    LatLng latLng = data.getParcelableExtra("latLng");
                    getLocationFromLatLng(latLng);
                }
                break;
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Builds a GeoJSON point for the picked place and stores its string form as the location's
     * code, which insertLocally later parses back. Example: a pick at latitude 12.97, longitude
     * 77.59 yields location.coordinates [77.59, 12.97], location.type "Point" and name set to the
     * address. The entry replaces index locationClickPosition when that is not -1; otherwise it is
     * appended.
     */
    private void setLocationFromPlaceAPI(LatLng latLng, String address) {
        try {
            // GeoJSON point: longitude first, then latitude
            JSONArray coordinateArr = new JSONArray();
            coordinateArr.put(latLng.longitude);
            coordinateArr.put(latLng.latitude);
            JSONObject childObj = new JSONObject();
            childObj.put("coordinates", coordinateArr);
            childObj.put("type", "Point");
            jsonGeoObject.put("location", childObj);
            jsonGeoObject.put("name", address);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        if (locationClickPosition != -1) {
            PopUpListModel location = new PopUpListModel();
            location.setName(address);
            location.setCode(jsonGeoObject.toString());
            // Editing an existing row keeps its position in the list.
            model.getListVehicleLocations().set(locationClickPosition, location);
        } else {
            PopUpListModel location = new PopUpListModel();
            location.setName(address);
            location.setCode(jsonGeoObject.toString());
            model.getListVehicleLocations().add(location);
        }
        model.setApiCallActive(false);
        binding.recyclerViewLocations.getAdapter().notifyDataSetChanged();
    }

    /**
     * Reverse-geocodes the picked point off the main thread behind a non-cancelable progress
     * dialog, then, back on the main thread, uses the first address line of the first result. A
     * null or empty result shows the invalid-place toast and adds nothing. The dialog is dismissed
     * in both cases.
     */
    private void getLocationFromLatLng(LatLng selectedPlace) {
        CustomProgressDialog dialog = new CustomProgressDialog(1, this).createProgressBar();
        dialog.setCancelable(false);
        new AsyncTask<Void, Void, Void>() {
            List<Address> addressList;

            @Override
            protected void onPreExecute() {
                super.onPreExecute();
                if (dialog != null && !dialog.isShowing()) {
                    dialog.show();
                }
            }

            @Override
            protected Void doInBackground(Void... params) {
                // Geocoder lookups can block, hence the background thread; addressList is read
                // only in onPostExecute, after this returns.
                addressList = AppConstant.getGeocoderAddress(AddVehicleActivity.this, selectedPlace.latitude, selectedPlace.longitude);
                return null;
            }

            @Override
            protected void onPostExecute(Void aVoid) {
                super.onPostExecute(aVoid);
                if (addressList != null && addressList.size() > 0) {
                    String mPlace = addressList.get(0).getAddressLine(0);
                    setLocationFromPlaceAPI(selectedPlace, mPlace);
                } else {
                    AlertDialogAndIntents.showShortToast(AddVehicleActivity.this, getString(R.string.invalid_place));
                }
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
                // Pushes pending model changes to the bound views immediately rather than on the
                // next frame.
                binding.executePendingBindings();
            }
        }.execute();
    }

    @Override
    public void setModelAndBinding() {
        // The binding must exist before setModelDetail, which writes into its text fields. The
        // model must exist before setVehicle binds it to the layout.
        binding = DataBindingUtil.setContentView(this, R.layout.fragment_add_vehicle);
        setModelDetail();
        binding.setVehicle(model);
    }

    @Override
    public void setToolBar() {
        // The toolbar comes from the included layout; the title and back icon are set only when
        // that toolbar is present.
        if (binding.included.toolbar != null) {
            binding.included.toolbar.setVisibility(View.VISIBLE);
            setSupportActionBar(binding.included.toolbar);
            binding.included.imgBack.setVisibility(View.VISIBLE);
            binding.included.txtTitle.setText(R.string.my_vehicle);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                // Home closes with the same exit animation as the back icon; the return value
                // still comes from BaseActivity.
                closeActivity();
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void initViews() {
        binding.included.imgBack.setOnClickListener(this);
        binding.relativeDone.setOnClickListener(this);
        binding.etRentTypeCard.setOnClickListener(this);
        binding.etRentType.setOnClickListener(this);
        binding.imgPrimary.setOnClickListener(this);
        binding.imgAddLocations.setOnClickListener(this);
        binding.linImgAddLocations.setOnClickListener(this);
        binding.imgAddAttachment.setOnClickListener(this);
        binding.linImgAddAttachment.setOnClickListener(this);

        initRecyclerLocation();
        initRecyclerAttachment();
    }

    @Override
    public void closeActivity() {
        finish();
        overridePendingTransition(R.anim.left_to_right, R.anim.right_to_left);
    }

    /**
     * When editing, the Vehicle arrives as a parcelable under the R.string.details key. The button
     * label depends on the boolean under R.string.Add: the add label when true, update otherwise.
     * Numeric fields are filled with "" + value, so a zero shows as "0". The rent object is reset
     * to null and rebuilt by insertLocally. Without the extra, an empty Vehicle is created.
     */
    private void setModelDetail() {
        if (getIntent() != null && getIntent().hasExtra(getString(R.string.details))) {
            model = getIntent().getParcelableExtra(getString(R.string.details));
            model.setBtnText(getString(getIntent().getBooleanExtra(getString(R.string.Add), false) ? R.string.add_new_vehicle : R.string.update));

            binding.etRent.setText("" + model.getRent());
            binding.etVehicleCount.setText("" + model.getVehiclesCount());
            binding.etCapacity.setText("" + model.getCapacityInTons());
            model.setRentType(model.getRentType());
            model.setRentObj(null);
        } else {
            model = new Vehicle();
            model.setBtnText(getString(R.string.add_new_vehicle));
        }
        // Fresh working lists are created in both cases and filled from the model's stored
        // attachment and location lists. The adapters built in initRecyclerLocation and
        // initRecyclerAttachment receive these exact list objects, so later changes must modify
        // them rather than replace them.
        model.setListRentType(new ArrayList<PopUpListModel>());
        model.setListVehicleLocations(new ArrayList<PopUpListModel>());
        model.setListAttachmentItems(new ArrayList<DocumentDetail>());

        model.getListAttachmentItems().addAll(model.getAttachmentList());
        model.getListVehicleLocations().addAll(model.getLocationList());

        // setRentType must run first, because setUserRentType looks up the stored rent type id in
        // the list setRentType fills.
        setRentType();
        setUserRentType();

        // The Done key on the capacity field submits the form like the done button; other editor
        // actions are not consumed.
        binding.etCapacity.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    checkValidation();
                    return true;
                }
                return false;
            }
        });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.imgBack:
                closeActivity();
                break;
            case R.id.relativeDone:
                checkValidation();
                break;
            case R.id.etRentTypeCard:
            case R.id.etRentType:
                showListPopUp(model.getListRentType());
                break;
            case R.id.imgPrimary:
                model.setActive(!model.isActive());
                break;
            case R.id.imgAddLocations:
            case R.id.linImgAddLocations:
                // -1 makes the picked place an additional location rather than a replacement.
                locationClickPosition = -1;
                openGooglePlaces(false);
                break;
            case R.id.imgAddAttachment:
            case R.id.linImgAddAttachment:
                // -1 marks a new attachment, so the chooser dialog shows all three sources.
                showAlertDialog(-1, false);
                break;
        }
    }

    /**
     * Locations are listed vertically inside the scrolling form, so nested scrolling is off and
     * the view may resize as items change. Adapter click types: 8 reopens the picker to replace
     * the tapped row, 3 removes it, and 0 does nothing.
     */
    private void initRecyclerLocation() {
        binding.recyclerViewLocations.setHasFixedSize(false);
        binding.recyclerViewLocations.setNestedScrollingEnabled(false);
        binding.recyclerViewLocations.setLayoutManager(new LinearLayoutManager(this));

        VehicleLocationsAdapter adapter = new VehicleLocationsAdapter(this, model.getListVehicleLocations(),
                new OnRecyclerItemClick() {
                    @Override
                    public void onClick(int position, int type) {
                        switch (type) {
                            case 0:
                                break;
                            case 8:
                                locationClickPosition = position;
                                openGooglePlaces(false);
                                break;
                            case 3:
                                model.getListVehicleLocations().remove(position);
                                binding.recyclerViewLocations.getAdapter().notifyDataSetChanged();
                                break;
                        }
                    }
                });
        binding.recyclerViewLocations.setAdapter(adapter);
    }

    /**
     * Horizontal strip of attachments. Type 0 opens ViewImagePager at the tapped index with the
     * whole list. Type 3 deletes: an unsynced item (isSync 0) is removed only from the list, while
     * a synced one goes through the delete API and is removed from the list when that call
     * succeeds.
     */
    private void initRecyclerAttachment() {
        binding.recyclerViewAttachment.setHasFixedSize(true);
        binding.recyclerViewAttachment.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));

        AttachmentAdapter attachmentAdapter = new AttachmentAdapter(this, 11, new OnRecyclerItemClick() {
            @Override
            public void onClick(int position, int type) {
                switch (type) {
                    case 0:
                        Intent intent = new Intent(AddVehicleActivity.this, ViewImagePager.class);
                        intent.putExtra("pos", position);
                        intent.putExtra("imgArray", model.getListAttachmentItems());
                        startActivity(intent);
                        overridePendingTransition(R.anim.animation, R.anim.animation2);
                        break;
                    case 3:
                        if (model.getListAttachmentItems().get(position).getIsSync() == 0) {
                            model.getListAttachmentItems().remove(position);
                            binding.recyclerViewAttachment.getAdapter().notifyDataSetChanged();
                        } else {
                            callDeleteAttachmentApi(position);
                        }
                        break;
                }
            }
        });
        // The adapter gets the same list object the result handlers append to, so
        // notifyDataSetChanged is enough to show new items.
        attachmentAdapter.setArrayList(model.getListAttachmentItems());
        binding.recyclerViewAttachment.setAdapter(attachmentAdapter);
    }

    /**
     * Checks fields in order and stops at the first failure: name, description, rent type (also
     * opens the rent type popup), rent, vehicle count, capacity, then at least one location (also
     * opens the place picker in append mode). Text is trimmed, so input of only spaces counts as
     * empty. Only when every check passes is the keyboard hidden and the vehicle saved, either
     * directly or after uploading unsynced attachments.
     */
    private void checkValidation() {
        Validation validation = new Validation(this);
        if (Validation.isStringEmpty(binding.etName.getText().toString().trim())) {
            validation.showMessageAndSetCursor(binding.etName, getString(R.string.empty_msg, getString(R.string.name)));
        } else if (Validation.isStringEmpty(binding.etDesc.getText().toString().trim())) {
            validation.showMessageAndSetCursor(binding.etDesc, getString(R.string.empty_msg, getString(R.string.description)));
        } else if (Validation.isStringEmpty(binding.etRentType.getText().toString().trim())) {
            AlertDialogAndIntents.showLongToast(this, getString(R.string.select_msg, getString(R.string.rent_type)));
            showListPopUp(model.getListRentType());
        } else if (Validation.isStringEmpty(binding.etRent.getText().toString().trim())) {
            validation.showMessageAndSetCursor(binding.etRent, getString(R.string.empty_msg, getString(R.string.rent)));
        } else if (Validation.isStringEmpty(binding.etVehicleCount.getText().toString().trim())) {
            validation.showMessageAndSetCursor(binding.etVehicleCount, getString(R.string.empty_msg, getString(R.string.total_vehicle)));
        } else if (Validation.isStringEmpty(binding.etCapacity.getText().toString().trim())) {
            validation.showMessageAndSetCursor(binding.etCapacity, getString(R.string.empty_msg, getString(R.string.capacity_in_tons)));
        } else if (model.getListVehicleLocations().size() <= 0) {
            AlertDialogAndIntents.showLongToast(this, getString(R.string.select_msg, getString(R.string.location)));
            locationClickPosition = -1;
            openGooglePlaces(false);
        } else {
            // Any view in the window works as the anchor for hiding the keyboard; the attachment
            // list is used here.
            AppConstant.hideKeyboard(AddVehicleActivity.this, binding.recyclerViewAttachment);
            if (checkAllDocumentUploaded()) {
                insertLocally(model);
            } else {
                callDocumentUploadHttpCall();
            }
        }
    }

    /**
     * On Android 6 and later, a missing location permission is requested instead of opening the
     * picker; otherwise the picker opens directly.
     */
    private void openGooglePlaces(boolean showFreeAddressOption) {
        if (AppConstant.isAndroid6()) {
            if (isLocationPermissionMissing()) {
                requestPermissions(getLocationPermission(), getLocationPermCode());
            } else {
                openPlacePicker(showFreeAddressOption);
            }
        } else {
            openPlacePicker(showFreeAddressOption);
        }
    }

    /**
     * The result arrives in onActivityResult under REQUEST_PLACE_PICKER, with the chosen point in
     * the "latLng" extra.
     */
    private void openPlacePicker(boolean showFreeAddressOption) {
        startActivityForResult(new Intent(this, PlacePickerActivity.class), Constants.REQUEST_PLACE_PICKER);
    }

    /**
     * Fills the fixed rent type choices: id "1" named Hour and id "2" named Distance. Clearing
     * first stops repeated calls from duplicating entries. The local variable model shadows the
     * field, hence this.model for the list.
     */
    private void setRentType() {
        ArrayList<PopUpListModel> list = new ArrayList<>();
        PopUpListModel model = new PopUpListModel();
        model.setName("Hour");
        model.setId(String.valueOf(1));
        list.add(model);

        PopUpListModel model1 = new PopUpListModel();
        model1.setName("Distance");
        model1.setId(String.valueOf(2));
        list.add(model1);

        this.model.getListRentType().clear();
        this.model.getListRentType().addAll(list);
    }

    /**
     * Marks the choice whose id equals the stored rent type string; for example, "2" selects
     * Distance. A null, empty or unknown value leaves nothing selected.
     */
    private void setUserRentType() {
        if (model.getRentType() != null && !model.getRentType().equals("") && model.getRentType().length() > 0) {
            for (int i = 0; i < model.getListRentType().size(); i++) {
                if (model.getListRentType().get(i).getId().equals(model.getRentType())) {
                    model.getListRentType().get(i).setSelected(true);
                    break;
                }
            }
        }
    }

    /**
     * Shows a single-choice popup that starts at the currently selected index. On a pick, every
     * entry is deselected before the chosen index is marked, so at most one stays selected. The
     * chosen id becomes the model's rent type.
     */
    private void showListPopUp(final ArrayList<PopUpListModel> list) {
        AppConstant.displayListPopup(this, false, AppConstant.getSelectedPosition(list),
                list, false, getString(R.string.rent_type), new CountryClick() {
                    @Override
                    public void onItemClick(String item, String id, int index) {
                        for (int i = 0; i < list.size(); i++) {
                            list.get(i).setSelected(false);
                        }
                        list.get(index).setSelected(true);
                        model.setRentType(id);
                    }
                });
    }

    /**
     * Copies the form into the model and writes it to the local database. Both callers pass the
     * model field, so model and this.model are the same object here. Rent, count and capacity must
     * hold integer text, and the rent type must be a numeric id, because Integer.parseInt throws
     * otherwise. Example: rent type "1" and rent 500 give a rent object with type 1 and rent 500.
     */
    private void insertLocally(Vehicle model) {
        this.model.setRent(Integer.parseInt(binding.etRent.getText().toString()));
        this.model.setVehiclesCount(Integer.parseInt(binding.etVehicleCount.getText().toString()));
        this.model.setCapacityInTons(Integer.parseInt(binding.etCapacity.getText().toString()));

        JSONObject rentObj = null;
        try {
            rentObj = new JSONObject();
            rentObj.put("type", Integer.parseInt(this.model.getRentType()));
            rentObj.put("rent", this.model.getRent());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        model.setRentObj(rentObj.toString());

        // Each location's code is the GeoJSON string built in setLocationFromPlaceAPI; a code that
        // fails to parse is skipped and the rest are kept.
        JSONArray jsonArrLocation = new JSONArray();
        for (int i = 0; i < this.model.getListVehicleLocations().size(); i++) {
            try {
                jsonArrLocation.put(new JSONObject(this.model.getListVehicleLocations().get(i).getCode()));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        model.setLocationArray(jsonArrLocation.toString());

        // Attachments are serialized with their server path, which is why saving waits until every
        // attachment is uploaded; an entry that throws is left out.
        JSONArray jsonArrAttachment = new JSONArray();
        for (int i = 0; i < this.model.getListAttachmentItems().size(); i++) {
            try {
                JSONObject mainObj = new JSONObject();
                mainObj.put("path", this.model.getListAttachmentItems().get(i).getServerPath());
                mainObj.put("name", this.model.getListAttachmentItems().get(i).getName());
                mainObj.put("extension", this.model.getListAttachmentItems().get(i).getExtension());
                mainObj.put("type", this.model.getListAttachmentItems().get(i).getType());
                jsonArrAttachment.put(mainObj);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        model.setAttachmentArray(jsonArrAttachment.toString());

        // The sync API is called only after open, insert and close all succeed; an SQLException
        // skips it and leaves the screen open.
        MyTransportListDbAdapter db = new MyTransportListDbAdapter(this);
        try {
            db.open();
            db.insertLocaly(model);
            db.close();
            callApi(true);
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    /**
     * Marks the model busy and builds the sync task with showProgress. Its success handler clears
     * the busy flag, reports RESULT_OK to the calling screen and closes this one.
     */
    private void callApi(boolean showProgress) {
        this.model.setApiCallActive(true);
        myTransportVehicleListSyncTask = new MyTransportVehicleListSyncTask(this, 1,
                showProgress, false, new OnApiCalled() {
            @Override
            public void onSuccess(String msg) {
                model.setApiCallActive(false);
                setResult(RESULT_OK);
                closeActivity();
            }

            @Override
            public void onError(String msg) {
            }
        });
    }

    /**
     * True when no attachment has isSync 0, including when there are no attachments at all, so a
     * vehicle without attachments is saved without the upload step.
     */
    private boolean checkAllDocumentUploaded() {
        for (int i = 0; i < model.getListAttachmentItems().size(); i++) {
            if (model.getListAttachmentItems().get(i).getIsSync() == 0) {
                return false;
            }
        }
        return true;
    }

    /**
     * When offline, shows a toast. When online, asks for confirmation and shows the size of the
     * pending upload; Yes hands the whole attachment list to UploadSingleFiles. The receiver
     * registered in onResume performs the local insert when an "uploadBroadcast" reports success.
     */
    private void callDocumentUploadHttpCall() {
        if (!AppConstant.isOnline(this)) {
            Toast.makeText(this, getString(R.string.search_no_internet_connection), Toast.LENGTH_LONG).show();
        } else {
            if (AppConstant.isOnline(this)) {
                AlertDialogAndIntents.showTwoBtnAlert(this, getString(R.string.attach_upload_size_conf) +
                                getTotalDataSize() + " Data.", new TwoButtonListener() {
                            @Override
                            public void positiveClick() {
                                new UploadSingleFiles(AddVehicleActivity.this, model.getListAttachmentItems());
                            }

                            @Override
                            public void negativeClick() {

                            }
                        }, getString(R.string.yes),
                        getString(R.string.no));
            } else {
                Toast.makeText(this, getString(R.string.search_no_internet_connection), Toast.LENGTH_LONG).show();
            }
        }
    }

    /**
     * Sums unsynced attachment sizes in whole kilobytes per file, then converts the total to
     * megabytes. Integer division means a file under 1024 bytes adds 0. Example: files of 614400
     * and 1048576 bytes give 600 + 1024 = 1624 KB, and 1624 / 1024 = 1.5859375 is passed to
     * getTwoDecimalDouble before " MB" is appended.
     */
    private String getTotalDataSize() {
        long sizeInKb = 0;
        String strTotalDataSize;
        for (int i = 0; i < model.getListAttachmentItems().size(); i++) {
            if (model.getListAttachmentItems().get(i).getIsSync() == 0) {
                File file = new File(model.getListAttachmentItems().get(i).getImgPath());
                long size = file.length();
                sizeInKb += Long.parseLong(String.valueOf(size / 1024));
            }
        }
        strTotalDataSize = " " + AppConstant.getTwoDecimalDouble((double) sizeInKb / 1024) + " MB";
        return strTotalDataSize;
    }

    /**
     * Opens the media picker with multi-select enabled; results arrive under request code 1, where
     * the new attachments are appended to the list.
     */
    public void openGallery(int pos) {
        this.selectedPosition = pos;
        MediaOptions mo = new MediaOptions.Builder().canSelectMultiPhoto(true).build();
        Intent pickImageIntent = new Intent(this, MediaPickerActivity.class);
        pickImageIntent.putExtra("position", pos);
        pickImageIntent.putExtra("extra_media_options", mo);
        startActivityForResult(pickImageIntent, 1);
        overridePendingTransition(R.anim.animation, R.anim.animation2);
    }

    /**
     * The camera writes the full image to cameraDest through EXTRA_OUTPUT, using a content URI
     * from the app's FileProvider authority. The image folder is created first. If no camera
     * activity exists, the exception is ignored and nothing opens.
     */
    private void takePicture() {
        ChatConstants.checkAndCreateFolder();
        Intent intentCamera = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        cameraDest = null;
        cameraDest = new File(ChatConstants.imageDir.toString(), "Img_" + System.currentTimeMillis() + ".jpg");
        try {
            Uri cameraUri = FileProvider.getUriForFile(this, "com.talbevel.organichome.provider", cameraDest);
            intentCamera.putExtra(MediaStore.EXTRA_OUTPUT, cameraUri);
            intentCamera.putExtra("return-data", true);
            startActivityForResult(intentCamera, Constants.REQUEST_CODE_TAKE_PICTURE);
        } catch (ActivityNotFoundException ignored) {
        }
    }

    /**
     * The chosen file's path comes back under request code 4 in the "fileSelected" extra.
     */
    private void openFileExplorer(int pos) {
        this.selectedPosition = pos;
        Intent i = new Intent(this, FileChooser.class);
        i.putExtra("position", pos);
        startActivityForResult(i, 4);
        overridePendingTransition(R.anim.animation, R.anim.animation2);
    }

    /**
     * Source chooser for attachments: gallery, camera and, unless isAtta is true, the file system.
     * Each option forwards pos to openDocument with isFileAvailable false, so the chooser is not
     * shown again, and then dismisses the dialog.
     */
    public void showAlertDialog(final int pos, boolean isAtta) {
        final Dialog alertPopup = new Dialog(this);
        alertPopup.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        alertPopup.requestWindowFeature(Window.FEATURE_NO_TITLE);
        alertPopup.setContentView(R.layout.doc_selection_popup);
        alertPopup.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.WRAP_CONTENT);

        TextView txtGallary = (TextView) alertPopup.findViewById(R.id.txtGalary);
        TextView txtCamera = (TextView) alertPopup.findViewById(R.id.txtCamera);
        TextView txtFileSystem = (TextView) alertPopup.findViewById(R.id.txtFile);
        ImageView imgClose = (ImageView) alertPopup.findViewById(R.id.imgClose);

        if (isAtta) {
            txtFileSystem.setVisibility(View.GONE);
        }

        txtGallary.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openDocument(0, pos, false);
                alertPopup.dismiss();
            }
        });
        txtCamera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openDocument(3, pos, false);
                alertPopup.dismiss();
            }
        });
        txtFileSystem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openDocument(1, pos, false);
                alertPopup.dismiss();
            }
        });
        imgClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alertPopup.dismiss();
            }
        });
        alertPopup.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
            }
        });
        alertPopup.show();
    }

    /**
     * Deletes an uploaded attachment on the server and removes it from the list only on success;
     * errors appear in a one-button dialog. When offline, only a toast is shown. pos is captured
     * when the call starts, so the list must not be reordered before the callback runs.
     */
    private void callDeleteAttachmentApi(final int pos) {
        if (!AppConstant.isOnline(this)) {
            AlertDialogAndIntents.showShortToast(this, getString(R.string.search_no_internet_connection));
        } else {
            try {
                ApiCalls.getInstance().deleteAttachmentHttpCall(this, getDeleteAttachmentReqObj(pos),
                        new OnApiCalled() {
                            @Override
                            public void onSuccess(String msg) {
                                model.getListAttachmentItems().remove(pos);
                                binding.recyclerViewAttachment.getAdapter().notifyDataSetChanged();
                            }

                            @Override
                            public void onError(String msg) {
                                AlertDialogAndIntents.singleButtonAlertDialog(AddVehicleActivity.this, getString(R.string.app_name), msg);
                            }
                        });
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Request body holding one server path in the "paths" array, for example
     * {"paths":[serverPath]}.
     */
    private JSONObject getDeleteAttachmentReqObj(int pos) {
        JSONObject object = new JSONObject();
        JSONArray jsonArray = new JSONArray();
        try {
            jsonArray.put(model.getListAttachmentItems().get(pos).getServerPath());
            object.put("paths", jsonArray);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return object;
    }

    /**
     * Required by PermissionCallback; this screen reacts to permission results in
     * onRequestPermissionsResult instead.
     */
    @Override
    public void onPermissionCallback(boolean isGranted, int requestCode, @NonNull int[] permRes) {
    }
}
