/*
 * Shows the user's vehicles in a data-bound list that is filled from the local
 * MyTransportListDbAdapter tables, and starts a MyTransportVehicleListSyncTask whose success
 * callback rereads those tables. One ArrayList, created in onCreateView and held by
 * VehicleListModel, is shared by reference with TransportVehicleAdapter, so every change is made
 * to that list and followed by notifyDataSetChanged. Adding and editing go through
 * AddVehicleActivity with request code 20 and a reload in onActivityResult; deleting and toggling
 * active write the database first and then request a full sync. The model's apiCallActive and
 * swipeRefress flags go true when a sync starts and false when it ends or the list reloads.
 */
package com.talbevel.organichomes.view.mytransport;

import android.app.Activity;
import android.content.Context;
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
import com.talbevel.organichomes.R;
import com.talbevel.organichomes.adapter.TransportVehicleAdapter;
import com.talbevel.organichomes.asynctask.MyTransportVehicleListSyncTask;
import com.talbevel.organichomes.asynctask.OnApiCalled;
import com.talbevel.organichomes.databinding.FragmentMyTransportBinding;
import com.talbevel.organichomes.db.MyTransportListDbAdapter;
import com.talbevel.organichomes.util.AlertDialogAndIntents;
import com.talbevel.organichomes.util.AppConstant;
import com.talbevel.organichomes.util.OnRecyclerItemClick;
import com.talbevel.organichomes.util.TwoButtonListener;
import com.talbevel.organichomes.view.basecomponent.BaseFragment;
import com.talbevel.organichomes.viewmodel.transport.Vehicle;
import com.talbevel.organichomes.viewmodel.transport.VehicleListModel;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

/**
 * <h1>Class to manage the user's transport vehicles.</h1>
 **/

public class FragmentMyTransport extends BaseFragment implements View.OnClickListener {

    public static final String TAG = "My Transport";
    private FragmentMyTransportBinding binding;
    private VehicleListModel model;

    /**
     * Holds only the most recently created sync task; each callApi call replaces it.
     */
    private MyTransportVehicleListSyncTask myTransportVehicleListSyncTask;

    @Override
    public void onResume() {
        if (openFrag != null) {
            openFrag.setTitleAndToolbar(getString(R.string.my_transport), false, false,
                    true,
                    true, true,
                    false, null, false, false);
        }
        super.onResume();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // AddVehicleActivity is started with request code 20 for both adding and editing, so a
        // return with that code reloads the list from the database to show whatever was saved
        // there.
        if (requestCode == Activity.RESULT_OK || requestCode == 20) {
            fillArrayList();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The list must exist before setModelDetail and setVehicleListModel, and initView runs
        // last because it reads binding views and hands the same list to the adapter.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_my_transport, container, false);
        model = new VehicleListModel();
        model.setArrayList(new ArrayList<Vehicle>());
        setModelDetail();
        binding.setVehicleListModel(model);
        initView();
        return binding.getRoot();
    }

    private void initView() {
        binding.btnAddAddress.setOnClickListener(this);
        binding.btnNoAddress.setOnClickListener(this);
        initRecycler();
        fillArrayList();
        // A full sync is requested only while the stored last-sync date still equals the 1970
        // epoch string; otherwise the task is built with isfullSync false.
        callApi(BaseAppClass.getPreferences().getContactLastSyncDate().equals("1970-01-01T00:00:00.000Z"));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            default:
                break;
            // Both the header button and the empty-state button open AddVehicleActivity in add
            // mode, with the Add extra true.
            case R.id.btnAddAddress:
            case R.id.btnNoAddress:
                Intent intent = new Intent(getActivity(), AddVehicleActivity.class);
                intent.putExtra(getString(R.string.Add), true);
                startActivityForResult(intent, 20);
                getActivity().overridePendingTransition(R.anim.animation, R.anim.animation2);
                break;
        }
    }

    private void setModelDetail() {
        model.setNoDataButtonText(getString(R.string.add_new_vehicle));
        model.setNoDataLable(getString(R.string.no_vehicle));
        model.setNoDataMessage(getString(R.string.add_vehicles));
        model.setNoDataImage(getResources().getDrawable(R.drawable.no_transport));
    }

    private void initRecycler() {
        binding.recyclerView.setHasFixedSize(true);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.recyclerView.setAdapter(new TransportVehicleAdapter(getActivity(), model.getArrayList(), new OnRecyclerItemClick() {
            @Override
            public void onClick(int position, int viewId) {
                // action codes from the adapter: 3 delete, 14 toggle active, 8 edit
                switch (viewId) {
                    case 3:
                        delete(position);
                        break;
                    case 14:
                        // The in-memory flag is flipped before activateDeactivate so that
                        // insertLocaly stores the new state; an active vehicle, for example, is
                        // saved as inactive.
                        model.getArrayList().get(position).setActive(!model.getArrayList().get(position).isActive());
                        activateDeactivate(position);
                        break;

                    case 8:
                        // Edit mode passes Add false, the row index and the vehicle itself; the
                        // cast requires Vehicle to implement Parcelable or it throws
                        // ClassCastException.
                        Intent intent = new Intent(getActivity(), AddVehicleActivity.class);
                        intent.putExtra(getString(R.string.Add), false);
                        intent.putExtra(getString(R.string.position), position);
                        intent.putExtra(getString(R.string.details), (Parcelable) model.getArrayList().get(position));
                        startActivityForResult(intent, 20);
                        getActivity().overridePendingTransition(R.anim.animation, R.anim.animation2);
                        break;
                }
                // This runs after every action code, including 3, where the delete dialog has only
                // been shown and nothing is deleted yet.
                callApi(BaseAppClass.getPreferences().getContactLastSyncDate().equals("1970-01-01T00:00:00.000Z"));


            }
        }));

        binding.swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // When offline the pull only stops the spinner; the list and paging values are kept.
                if (AppConstant.isOnline(getActivity())) {
                    model.setApiCallActive(true);
                    model.setSwipeRefress(false);
                    // Paging is reset to page 1 and count 0 and the list emptied so the refresh
                    // starts from scratch; swipeRefress is set false here and callApi sets it back
                    // to true.
                    model.setPage(1);
                    model.setCount(0);
                    model.getArrayList().clear();
                    binding.recyclerView.getAdapter().notifyDataSetChanged();
                    callApi(true);
                } else {
                    binding.swipeRefresh.setRefreshing(false);
                }
            }
        });


    }

    private void fillArrayList() {
        try {

            // Clearing first keeps repeated reloads from duplicating rows; if an exception is
            // thrown afterwards the list stays empty until the next reload.
            model.getArrayList().clear();
            // In the default zone nothing is read from the database and the no-data button is
            // hidden, so the list shows empty.
            if (!BaseAppClass.getPreferences().getIsDefZone(getContext())) {
                MyTransportListDbAdapter databaseAdapter = new MyTransportListDbAdapter(getActivity());
                databaseAdapter.open();
                // The current search text filters the query, and the rows are then sorted by name
                // ignoring case.
                model.getArrayList().addAll(databaseAdapter.getList(model.getSearchTxt()));
                databaseAdapter.close();
                Collections.sort(model.getArrayList(), StringAscComparator);
                // One or more vehicles hides the add button; nothing in this class makes it
                // visible again.
                if (model.getArrayList().size() >= 1) {
                    binding.btnAddAddress.setVisibility(View.GONE);
                }
                model.setApiCallActive(false);
                model.setSwipeRefress(false);
            } else {
                model.setApiCallActive(false);
                model.setSwipeRefress(false);
                binding.btnNoAddress.setVisibility(View.GONE);
            }
            // Needed in both branches because the adapter holds this same list object and does not
            // otherwise see the clear or addAll.
            binding.recyclerView.getAdapter().notifyDataSetChanged();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void search(String searchText, Context context) {
        // The no-data label switches to the no-search-result text and the image is removed, so an
        // empty result reads as a failed search rather than as having no vehicles.
        model.setSearchTxt(searchText);
        model.setNoDataLable(getString(R.string.noSearchResult));
        model.setNoDataImage(null);
        fillArrayList();
    }

    private void callApi(boolean isfullSync) {
        model.setApiCallActive(true);
        model.setSwipeRefress(true);
        // The response string is not parsed here; on success the list is rebuilt from the local
        // database.
        myTransportVehicleListSyncTask = new MyTransportVehicleListSyncTask(getActivity(), 1, isfullSync, false, new OnApiCalled() {
            @Override
            public void onSuccess(String response) {
                try {

                    fillArrayList();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                model.setApiCallActive(false);
                model.setSwipeRefress(false);

            }

            @Override
            public void onError(String message) {
                model.setApiCallActive(false);
                model.setSwipeRefress(false);
            }
        });
    }

    public void delete(final int position) {

        AlertDialogAndIntents.showTwoBtnPopUp(getActivity(), getString(R.string.are_you_sure), getString(R.string.delete_transport), getString(R.string.delete), getString(R.string.cancel), null, new TwoButtonListener() {
            @Override
            public void positiveClick() {
                MyTransportListDbAdapter adapter = new MyTransportListDbAdapter(getActivity());
                try {
                    adapter.open();
                    // The local row is marked deleted by id, then the same index is removed from
                    // the list, and a full sync follows. A row the server never received has no id
                    // yet, so it is removed by its device id instead.
                    if (model.getArrayList().get(position).getId() != null) {
                        adapter.deleteLocaly(model.getArrayList().get(position).getId());
                    } else {
                        adapter.deleteItem(null, model.getArrayList().get(position).getDeviceId());
                    }
                    // The same index is removed from the shared list only after the database call
                    // returns, so a SQLException leaves the row on screen.
                    model.getArrayList().remove(position);
                    binding.recyclerView.getAdapter().notifyDataSetChanged();
                    adapter.close();
                    callApi(true);

                } catch (SQLException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void negativeClick() {

            }
        });
    }

    public void activateDeactivate(int position) {
        MyTransportListDbAdapter adapter = new MyTransportListDbAdapter(getActivity());
        try {
            adapter.open();
            // The whole vehicle, with its flipped active flag, is written back locally before a
            // full sync is requested.
            adapter.insertLocaly(model.getArrayList().get(position));
            adapter.close();
            callApi(true);
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    /**
     * Orders vehicles by name ignoring case, so "bike" sorts before "Car"; both names must be
     * non-null, since a null on either side throws NullPointerException.
     */
    public Comparator<Vehicle> StringAscComparator = new Comparator<Vehicle>() {

        @Override
        public int compare(Vehicle s1, Vehicle s2) {
            return s1.getName().compareToIgnoreCase(s2.getName());
        }

    };

}
