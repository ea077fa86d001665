/*
 * Shows the user's saved addresses in a list read from a local table, and lets the user select,
 * delete, make primary, edit or add an address. On creation the list is filled from the local
 * table, then a server list request runs and the table is read again whichever way that request
 * ends; pull-to-refresh repeats this. Row actions from AddressAdapter lead either to server calls
 * (update, delete, delivery-zone check) or to AddAddressActivity, and returning from that activity
 * reloads the list. In checkout mode a chosen address is handed back to the host activity as a
 * result and that activity finishes. The views, the adapter and the callbacks all share one
 * AddressListModel and its single list object.
 */
package com.talbevel.organichomes.view.address;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.talbevel.organichomes.BaseAppClass;
import com.talbevel.organichomes.MainActivity;
import com.talbevel.organichomes.R;
import com.talbevel.organichomes.adapter.AddressAdapter;
import com.talbevel.organichomes.asynctask.ApiCalls;
import com.talbevel.organichomes.asynctask.OnApiCalled;
import com.talbevel.organichomes.databinding.FragmentAddressBinding;
import com.talbevel.organichomes.db.AddressesDbAdapter;
import com.talbevel.organichomes.util.AlertDialogAndIntents;
import com.talbevel.organichomes.util.AppConstant;
import com.talbevel.organichomes.util.AppLanguageOrAddressChange;
import com.talbevel.organichomes.util.Constants;
import com.talbevel.organichomes.util.OnRecyclerItemClick;
import com.talbevel.organichomes.util.TwoButtonListener;
import com.talbevel.organichomes.view.basecomponent.BaseFragment;
import com.talbevel.organichomes.view.basecomponent.FragmentContainerActivity;
import com.talbevel.organichomes.viewmodel.address.AddressListModel;
import com.talbevel.organichomes.viewmodel.address.AddressModel;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Fragment arguments drive its behaviour: the checkout and billing flags decide what a row tap
 * does, and a position value is copied into checkout results.
 */
public class FragmentAddress extends BaseFragment implements View.OnClickListener {
    public static final String TAG = "My Address";
    private FragmentAddressBinding binding;
    /**
     * Holds the list that the recycler adapter also references, plus the loading, refresh and
     * empty-state values bound into the layout.
     */
    private AddressListModel model;
    /**
     * Created lazily by initDb and opened only for the span of each read. The delete branch of the
     * row listener uses it directly, relying on fillArrayList having already run in initView.
     */
    private AddressesDbAdapter dbAdapter;

    @Override
    public void onResume() {
        // Passed to the toolbar setup together with the inverse of the address argument; when
        // openFrag is null the title is not set at all.
        boolean isMainActivity = getActivity() instanceof MainActivity;
        if (openFrag != null)
            openFrag.setTitleAndToolbar(getString(R.string.my_address), !getArguments().getBoolean(getString(R.string.address))
                    , false, isMainActivity, false, true, false, null, false, false);

        super.onResume();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        getActivity();
        // Add and edit both launch with request code REQUEST_CHANGE_ADDRESS, so returning from
        // either reloads the list from the local table.
        if (requestCode == -1 || requestCode == Constants.REQUEST_CHANGE_ADDRESS) {
            fillArrayList();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_address, container, false);
        model = new AddressListModel();
        // The list must exist before initRecycler runs, because initRecycler hands this same
        // object to AddressAdapter.
        model.setArrayList(new ArrayList<AddressModel>());
        setModelDetail();
        binding.setAddressListModel(model);

        initView();
        return binding.getRoot();
    }

    private void initView() {
        // Both buttons lead to the same add screen through onClick.
        binding.btnAddAddress.setOnClickListener(this);
        binding.btnNoAddress.setOnClickListener(this);

        // The adapter is attached before fillArrayList runs, because fillArrayList calls
        // notifyDataSetChanged on it.
        initRecycler();

        // Cached rows appear at once, and the server request that follows reloads them when it
        // completes.
        fillArrayList();
        callApi(false);
    }

    @Override
    public void onClick(View view) {
        // The clicked view is not checked, so any registered click starts AddAddressActivity in
        // add mode with other_key set to -1 and the checkout flag forwarded. The result comes back
        // through onActivityResult.
        Intent intent = new Intent(getActivity(), AddAddressActivity.class);
        intent.putExtra(getString(R.string.Add), true);
        intent.putExtra(getString(R.string.other_key), -1);
        intent.putExtra(getString(R.string.checkout), getArguments().getBoolean(getString(R.string.checkout)));
        startActivityForResult(intent, Constants.REQUEST_CHANGE_ADDRESS);
        getActivity().overridePendingTransition(R.anim.animation, R.anim.animation2);
    }

    private void setModelDetail() {
        model.setNoDataButtonText(getString(R.string.addNewAddress));
        model.setNoDataLable(getString(R.string.noAddress));
        model.setNoDataMessage(getString(R.string.noAddressMessage));
        model.setNoDataImage(getResources().getDrawable(R.drawable.empty_address));
    }

    private void initRecycler() {
        binding.recyclerView.setHasFixedSize(true);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.recyclerView.setAdapter(new AddressAdapter(getActivity(), model.getArrayList(), new OnRecyclerItemClick() {
            @Override
            public void onClick(int position, int action) {
                // Action codes come from AddressAdapter; codes not listed here are ignored.
                switch (action) {
                    // select address
                    case Constants.ROW_CLICK:
                        // Outside checkout, tapping a row sends the update request for it. The
                        // ADDRESS argument then decides in callUpdateApi whether the screen closes
                        // or reloads.
                        if (!getArguments().getBoolean(getString(R.string.checkout))) {
                            callUpdateApi(position, false, getArguments().getBoolean("ADDRESS"));
                        } else {
                            // In checkout, a billing pick must first pass the delivery-zone check,
                            // while any other pick is returned to the caller directly.
                            if (getArguments().getBoolean(getString(R.string.billing))) {
                                checkIsInZone(position);
                            } else {
                                setResultForCheckOut(position);
                            }
                        }
                        break;

                    // delete address
                    case Constants.DELETE:
                        // A primary address cannot be deleted; the user only sees an informative
                        // alert.
                        if (model.getArrayList().get(position).isPrimary()) {
                            showAlertForPrimary();
                        } else {
                            // When the local adapter reports a default-type count of one and
                            // getAddressIdUsingType is true for this row's id, deletion is blocked
                            // with an alert naming the row's type label. Otherwise the user must
                            // confirm before anything is sent.
                            if (dbAdapter.getDefaultTypeCount() == 1 && dbAdapter.getAddressIdUsingType(model.getArrayList().get(position).getId())) {
                                showUserRelatedOneAddress(position);
                            } else
                                showDeletePopup(position);
                        }
                        break;

                    // make address primary
                    case Constants.PRIMARY:
                        // Ignored in checkout mode. Passing true for both flags means a successful
                        // update reloads the list instead of closing the screen.
                        if (!getArguments().getBoolean(getString(R.string.checkout))) {
                            callUpdateApi(position, true, true);
                        }
                        break;

                    // edit address
                    case Constants.EDIT:
                        // Opens AddAddressActivity in edit mode with the row, its position and its
                        // type. The row model is cast to Parcelable so it can travel in the
                        // intent.
                        Intent intentEdit = new Intent(getActivity(), AddAddressActivity.class);
                        intentEdit.putExtra(getString(R.string.Add), false);
                        intentEdit.putExtra(getString(R.string.isSignUp), false);
                        intentEdit.putExtra(getString(R.string.position), position);
                        intentEdit.putExtra(getString(R.string.addressType_key), model.getArrayList().get(position).getAddressType());
                        intentEdit.putExtra(getString(R.string.details), (Parcelable) model.getArrayList().get(position));
                        intentEdit.putExtra(getString(R.string.other_key), getAddressCount(model.getArrayList().get(position).getAddressType()));
                        intentEdit.putExtra(getString(R.string.checkout), getArguments().getBoolean(getString(R.string.checkout)));
                        startActivityForResult(intentEdit, Constants.REQUEST_CHANGE_ADDRESS);
                        getActivity().overridePendingTransition(R.anim.animation, R.anim.animation2);
                        break;
                }
            }
        }));

        binding.swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                if (AppConstant.isOnline(getActivity())) {
                    model.setApiCallActive(true);
                    // Cleared here and then set again by callApi(true); the callback's reload ends
                    // the spinner.
                    model.setSwipeRefress(false);
                    // The list is emptied before the request and refilled from the local table
                    // when it ends.
                    // Offline, the pull only stops the spinner.
                    model.getArrayList().clear();
                    binding.recyclerView.getAdapter().notifyDataSetChanged();
                    callApi(true);
                } else {
                    binding.swipeRefresh.setRefreshing(false);
                }
            }
        });
    }

    /**
     * The result carries the chosen address id, the position argument this fragment was opened
     * with, and the billing flag, so the caller can tell which slot the address fills.
     */
    private void setResultForCheckOut(int position) {
        Intent resultIntent = new Intent();
        resultIntent.putExtra(getString(R.string.addressId), model.getArrayList().get(position).getId());
        resultIntent.putExtra(getString(R.string.position), getArguments().getInt(getString(R.string.position)));
        // This has the same effect as copying the billing argument, which is false when the
        // argument is absent.
        if (getArguments().getBoolean(getString(R.string.billing)))
            resultIntent.putExtra(getString(R.string.billing), true);
        else
            resultIntent.putExtra(getString(R.string.billing), false);
        getActivity().setResult(Activity.RESULT_OK, resultIntent);
        getActivity().finish();

        // The exit transition is applied after finish so that the closing screen slides out.
        getActivity().overridePendingTransition(R.anim.left_to_right, R.anim.right_to_left);
    }

    private int getAddressCount(String addressType) {
        String userType = BaseAppClass.getPreferences().getUserType();
        switch (userType) {
            case "5":
                if (addressType.equals(4) && model.getArrayList().size() > 0) {
                    for (int i = 0; i < model.getArrayList().size(); i++) {
                        if (model.getArrayList().get(i).getAddressType().equalsIgnoreCase(String.valueOf(4)))
                            return 0;
                    }
                }
                return 0;

            default:
                return 0;
        }
    }

    /**
     * Neither button of this alert does anything; it is only dismissed.
     */
    private void showAlertForPrimary() {
        AlertDialogAndIntents.showSingBtnClick(getActivity(), getString(R.string.app_name), getString(R.string.default_address_delete_msg), new TwoButtonListener() {
            @Override
            public void positiveClick() {
            }

            @Override
            public void negativeClick() {
            }
        }, getString(R.string.OK), "");
    }

    /**
     * Only the Delete button sends the request; Cancel leaves the list unchanged.
     */
    private void showDeletePopup(final int position) {
        AlertDialogAndIntents.showTwoBtnPopUp(getActivity(), getString(R.string.app_name), getString(R.string.delete_address_msg),
                getString(R.string.delete), getString(R.string.cancel), null, new TwoButtonListener() {
                    @Override
                    public void positiveClick() {
                        callDeleteApi(position);
                    }

                    @Override
                    public void negativeClick() {
                    }
                });
    }

    private void showUserRelatedOneAddress(final int position) {
        AlertDialogAndIntents.showSingBtnClick(getActivity(), getString(R.string.app_name), getString(R.string.atleastOneAddress,
                model.getArrayList().get(position).getAddressTypeLabel()), new TwoButtonListener() {
            @Override
            public void positiveClick() {
            }

            @Override
            public void negativeClick() {
            }
        }, getString(R.string.OK), "");
    }

    /**
     * One adapter is reused for the fragment's life, and each caller opens and closes it around
     * its own use.
     */
    private void initDb() {
        if (dbAdapter == null)
            dbAdapter = new AddressesDbAdapter(getActivity());
    }

    /**
     * Refills the model's list in place with clear then addAll instead of replacing it, because
     * the recycler adapter holds this very list object. The list is cleared before the read, so if
     * open or getList throws, the list stays empty and the exception is only printed.
     */
    private void fillArrayList() {
        try {
            model.getArrayList().clear();
            initDb();
            dbAdapter.open();
            List<AddressModel> tempList = dbAdapter.getList();
            model.getArrayList().addAll(tempList);
            dbAdapter.close();
            // Ends the loading and refresh indicators for every caller, including the API
            // callbacks that set them again right after this.
            model.setApiCallActive(false);
            model.setSwipeRefress(false);
            binding.recyclerView.getAdapter().notifyDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void callApi(boolean isRefresh) {
        // Offline, only a toast is shown and the loading flags are left as they are.
        if (!AppConstant.isOnline(getActivity())) {
            AlertDialogAndIntents.showShortToast(getActivity(), getString(R.string.search_no_internet_connection));
            return;
        }
        try {
            model.setApiCallActive(true);
            // Only pull-to-refresh shows the swipe spinner; the first load uses the general
            // loading flag alone.
            if (isRefresh)
                model.setSwipeRefress(true);
            ApiCalls.getInstance().addressListHttpCall(getActivity(), true, new OnApiCalled() {
                @Override
                public void onSuccess(String message) {
                    // Success and error both re-read the local table, so the list shows whatever
                    // the table holds once the call ends.
                    fillArrayList();
                    model.setApiCallActive(false);
                    model.setSwipeRefress(false);
                }

                @Override
                public void onError(String message) {
                    fillArrayList();
                    model.setApiCallActive(false);
                    model.setSwipeRefress(false);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void callDeleteApi(final int position) {
        if (!AppConstant.isOnline(getActivity())) {
            AlertDialogAndIntents.showShortToast(getActivity(), getString(R.string.search_no_internet_connection));
            return;
        }
        try {
            model.setApiCallActive(true);
            // The request body lists only this row's id.
            ApiCalls.getInstance().deleteAddressHttpCall(getActivity(), getDeleteReqObj(position), new OnApiCalled() {
                @Override
                public void onSuccess(String message) {
                    // A separate local adapter removes the row with the id found at the same
                    // position, and fillArrayList then reloads the list from the table.
                    AddressesDbAdapter dbAdapter = new AddressesDbAdapter(getActivity());
                    try {
                        dbAdapter.open();
                    } catch (SQLException e) {
                        e.printStackTrace();
                    }
                    dbAdapter.deleteItem(model.getArrayList().get(position).getId());
                    dbAdapter.close();
                    fillArrayList();
                    model.setApiCallActive(false);
                }

                @Override
                public void onError(String message) {
                    // On error the server message is shown and the table and list stay unchanged.
                    AlertDialogAndIntents.singleButtonAlertDialog(getActivity(), getString(R.string.app_name), message);
                    model.setApiCallActive(false);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private JSONObject getDeleteReqObj(int position) {
        // Builds a body whose address key holds a one-element array with the row id. A JSON error
        // is printed and the object is returned as far as it was built.
        JSONObject finalObj = new JSONObject();
        JSONArray addressArray = new JSONArray();
        addressArray.put(model.getArrayList().get(position).getId());
        try {
            finalObj.put("address", addressArray);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return finalObj;
    }

    /**
     * isPrimary and isFromMain only steer the success branch. When both are false the host
     * activity closes with RESULT_OK; otherwise the list reloads and AppLanguageOrAddressChange
     * clears its data.
     */
    private void callUpdateApi(final int position, final boolean isPrimary, final boolean isFromMain) {
        if (!AppConstant.isOnline(getActivity())) {
            AlertDialogAndIntents.showShortToast(getActivity(), getString(R.string.search_no_internet_connection));
            return;
        }
        try {
            model.setApiCallActive(true);
            // The request body is built inside the try, so a failure while building it, such as a
            // NumberFormatException from the address type, is caught below and no request is sent.
            ApiCalls.getInstance().updateAddressHttpCall(getActivity(), getUpdateReqObj(position), new OnApiCalled() {
                @Override
                public void onSuccess(String message) {
                    if (!isPrimary && !isFromMain) {
                        Intent resultIntent = new Intent();
                        getActivity().setResult(Activity.RESULT_OK, resultIntent);
                        getActivity().finish();

                        getActivity().overridePendingTransition(R.anim.left_to_right, R.anim.right_to_left);
                    } else {
                        fillArrayList();
                        model.setApiCallActive(false);
                        AppLanguageOrAddressChange.getInstance().clearAllData(getContext());
                    }
                }

                @Override
                public void onError(String message) {
                    AlertDialogAndIntents.singleButtonAlertDialog(getActivity(), getString(R.string.app_name), message);
                    model.setApiCallActive(false);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private JSONObject getUpdateReqObj(int position) {
        // Sends the whole row back with isPrimary always true, whatever action triggered the
        // update. The address type string is parsed to an int, so "2" becomes 2, and the stored
        // location string is parsed into a JSON object.
        JSONObject finalObj = new JSONObject();
        try {
            finalObj.put("userId", BaseAppClass.getPreferences().getUserId());
            finalObj.put("addressId", model.getArrayList().get(position).getId());
            finalObj.put("isPrimary", true);
            finalObj.put("doorNo", model.getArrayList().get(position).getDoorNo());
            finalObj.put("streetName", model.getArrayList().get(position).getStreet());
            finalObj.put("city", model.getArrayList().get(position).getCity());
            finalObj.put("state", model.getArrayList().get(position).getState());
            finalObj.put("country", model.getArrayList().get(position).getCountry());
            finalObj.put("addressType", Integer.parseInt(model.getArrayList().get(position).getAddressType()));
            finalObj.put("zipCode", model.getArrayList().get(position).getZipCode());
            finalObj.put("location", new JSONObject(model.getArrayList().get(position).getLatlongObj()));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return finalObj;
    }

    private void checkIsInZone(final int position) {
        if (!AppConstant.isOnline(getActivity())) {
            AlertDialogAndIntents.showShortToast(getActivity(), getString(R.string.search_no_internet_connection));
            return;
        }
        try {
            // The row's stored location string becomes the request body; if it fails to parse, the
            // exception is caught before the loading flag is set.
            JSONObject reqObj = new JSONObject(model.getArrayList().get(position).getLatlongObj());
            model.setApiCallActive(true);
            ApiCalls.getInstance().checkIsInZoneCall(getActivity(), reqObj, new OnApiCalled() {
                @Override
                public void onSuccess(String message) {
                    model.setApiCallActive(false);
                    // Only an in-zone answer returns the address to checkout.
                    setResultForCheckOut(position);
                }

                @Override
                public void onError(String message) {
                    // The out-of-zone case is recognised by comparing the message with the string
                    // resource. It offers Contact Us, while Change Address only closes the dialog
                    // so the user can pick again.
                    if (message.equals(getString(R.string.delivery_out_of_zone))) {
                        AlertDialogAndIntents.showTwoBtnAlert(getActivity(), message, new TwoButtonListener() {
                                    @Override
                                    public void positiveClick() {
                                        startContactUsActivity();
                                    }

                                    @Override
                                    public void negativeClick() {

                                    }
                                }, getString(R.string.contact_us),
                                getString(R.string.change_address));
                    } else
                        AlertDialogAndIntents.singleButtonAlertDialog(getActivity(), getString(R.string.app_name), message);
                    model.setApiCallActive(false);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void startContactUsActivity() {
        Intent intent = new Intent(getActivity(), FragmentContainerActivity.class);
        // Opens the container activity with view identifier 7.
        intent.putExtra(getString(R.string.viewIdentyNo), 7);
        startActivity(intent);
        getActivity().overridePendingTransition(R.anim.animation, R.anim.animation2);
    }

    /**
     * Returns true when it has handled back: any non-null tag finishes the host activity with
     * RESULT_OK and an empty intent. A null tag returns false and finishes nothing.
     */
    public boolean onBackPressed(String TAG) {
        if (TAG != null) {
            Intent resultIntent = new Intent();
            getActivity().setResult(Activity.RESULT_OK, resultIntent);
            getActivity().finish();

            return true;
        }
        return false;
    }
}
