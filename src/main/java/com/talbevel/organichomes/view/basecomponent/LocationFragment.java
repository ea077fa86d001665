/*
 * Loads a list of countries, states or cities from the server and records the rows the user taps.
 * onCreateView builds a model with an empty row list and hands that list to the adapter, then
 * after a 100 ms delay initView reads the fragment arguments and picks one of three API calls.
 * Each successful response passes its "list" array to fillArray, which refills the shared list in
 * name order and switches between the list and the no-data text. A tap marks its row selected,
 * copies the selected rows into the SelectData singleton, and then calls openFrag.selectedData().
 */
package com.talbevel.organichomes.view.basecomponent;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.talbevel.organichomes.R;
import com.talbevel.organichomes.adapter.LocationAdapter;
import com.talbevel.organichomes.asynctask.ApiCalls;
import com.talbevel.organichomes.asynctask.OnApiCalled;
import com.talbevel.organichomes.databinding.FragmentLocationBinding;
import com.talbevel.organichomes.util.AppConstant;
import com.talbevel.organichomes.util.JSONData;
import com.talbevel.organichomes.util.OnRecyclerItemClick;
import com.talbevel.organichomes.viewmodel.LocationModel;
import com.talbevel.organichomes.viewmodel.LocationRowModel;
import com.talbevel.organichomes.viewmodel.SelectData;
import com.talbevel.organichomes.viewmodel.SelectedDataModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class LocationFragment extends BaseFragment {

    public static final String TAG = "location";
    FragmentLocationBinding binding;
    /**
     * Holds the row list that initRecycler gives to the adapter, so fillArray clears and refills
     * this list instead of setting a new one.
     */
    private LocationModel model;
    private LocationAdapter adapter;

    public LocationFragment() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment's container attaches the returned root view
        // itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_location, container, false);
        model = new LocationModel();
        // The list must exist before initRecycler, which passes it to the adapter and reads its
        // size.
        model.setLocationRowModelArrayList(new ArrayList<LocationRowModel>());
        model.setNoData(getString(R.string.no_data));
        binding.setLocationModel(model);
        initRecycler();
        // Loading is posted 100 ms later, so the API call starts after onCreateView has returned
        // the view.
        callHandler(100);
        return binding.getRoot();
    }

    /**
     * The no-argument Handler posts to the looper of the calling thread, which is the main thread
     * when called from onCreateView, so initView and its UI calls run there.
     */
    public void callHandler(long delay) {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                initView();
            }
        }, delay);
    }

    private void initView() {
        // The arguments must carry this key: 1 loads countries, 2 loads the states of the given
        // id, 3 loads the cities of the given id, and any other value loads nothing.
        switch (getArguments().getInt(getString(R.string.viewIdentyNo))) {
            case 1:
                callCountryApi(getArguments().getString(getString(R.string.id)), false);
                break;
            case 2:
                // With no id, no request is made and the list stays empty.
                if (getArguments().getString(getString(R.string.id)) != null)
                    callStateApi(getArguments().getString(getString(R.string.id)), false);
                break;
            case 3:
                if (getArguments().getString(getString(R.string.id)) != null)
                    callCityApi(getArguments().getString(getString(R.string.id)), false);
                break;
        }
    }

    private void initRecycler() {
        binding.recyclerView.setHasFixedSize(true);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // A tap only sets its row's flag to true, and getSelectedData then collects every row
        // whose flag is set, so the singleton receives all flagged rows.
        adapter = new LocationAdapter(getActivity(), model.getLocationRowModelArrayList(), new OnRecyclerItemClick() {
            @Override
            public void onClick(int position, int identityNo) {
                model.getLocationRowModelArrayList().get(position).setSelected(true);
                binding.recyclerView.getAdapter().notifyDataSetChanged();
                getSelectedData();
                openFrag.selectedData();
            }
        });
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.setIndexTextSize(12);
        binding.recyclerView.setPreviewPadding(0);
        // The list is still empty here, so the recycler starts hidden until fillArray shows it.
        binding.recyclerView.setVisibility(model.getLocationRowModelArrayList().size() > 0 ? View.VISIBLE : View.GONE);
    }

    private void callCountryApi(String id, boolean b) {
        JSONObject jsonObject = new JSONObject();
        // When offline, only a toast is shown and the list keeps its current content.
        if (AppConstant.isOnline(getActivity())) {
            // The country request is sent with an empty JSON body.
            ApiCalls.getInstance().getCountry(getActivity(), jsonObject, new OnApiCalled() {
                @Override
                public void onSuccess(final String response) {
                    try {
                        // A response that fails to parse is only logged, and the displayed list is
                        // left unchanged.
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            fillArray(JSONData.getJSONArray(jsonObject, "list"));
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    } catch (IllegalStateException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onError(String error) {
                }
            });
        } else {
            Toast.makeText(getActivity(), getString(R.string.search_no_internet_connection), Toast.LENGTH_SHORT).show();
        }
    }

    private void callStateApi(String id, boolean b) {
        JSONObject jsonObject = new JSONObject();
        try {
            // The id is sent as the parent country under "country_id"; put only throws for invalid
            // keys or values, so the body is still sent.
            jsonObject.put("country_id", id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        if (AppConstant.isOnline(getActivity())) {
            ApiCalls.getInstance().getState(getActivity(), jsonObject, new OnApiCalled() {
                @Override
                public void onSuccess(final String response) {
                    try {
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            fillArray(JSONData.getJSONArray(jsonObject, "list"));
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    } catch (IllegalStateException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onError(String error) {
                }
            });
        } else {
            Toast.makeText(getActivity(), getString(R.string.search_no_internet_connection), Toast.LENGTH_SHORT).show();
        }
    }

    private void callCityApi(String id, boolean b) {
        JSONObject jsonObject = new JSONObject();
        try {
            // The id is sent as the parent state under "state_id".
            jsonObject.put("state_id", id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        if (AppConstant.isOnline(getActivity())) {
            ApiCalls.getInstance().getCity(getActivity(), jsonObject, new OnApiCalled() {
                @Override
                public void onSuccess(final String response) {
                    try {
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            fillArray(JSONData.getJSONArray(jsonObject, "list"));
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    } catch (IllegalStateException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onError(String error) {
                }
            });
        } else {
            Toast.makeText(getActivity(), getString(R.string.search_no_internet_connection), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Called from each API success callback, and it replaces the whole displayed list with the
     * entries of jsonArray.
     */
    public void fillArray(JSONArray jsonArray) {
        ArrayList<LocationRowModel> rowModelArrayList = new ArrayList<>();
        ArrayList<SelectedDataModel> selectedDataModels = new ArrayList<>();
        for (int i = 0; i < jsonArray.length(); i++) {

            // An entry that is not a JSON object, or whose name is empty, is skipped, and the
            // remaining entries still load.
            try {
                JSONObject jsonObject = jsonArray.getJSONObject(i);
                LocationRowModel locationRowModel = new LocationRowModel();
                // Only the first character is upper-cased, so "new delhi" becomes "New delhi".
                locationRowModel.setName((JSONData.getString(jsonObject, "name").toUpperCase().charAt(0)) + (JSONData.getString(jsonObject, "name").substring(1)));
                // The id and region id are stored on the row so that getSelectedData can copy them
                // into the selection.
                locationRowModel.setId(JSONData.getString(jsonObject, "_id"));
                locationRowModel.setRegion_id(JSONData.getString(jsonObject, "region_id"));
                rowModelArrayList.add(locationRowModel);

            } catch (JSONException | StringIndexOutOfBoundsException e) {
                e.printStackTrace();
            }

        }
        // String.compareTo is case-sensitive and compares character codes, so with the first
        // letter upper-cased, "NEW" (with 'E' as 69) sorts before "New" (with 'e' as 101).
        Collections.sort(rowModelArrayList, new Comparator<LocationRowModel>() {
            @Override
            public int compare(LocationRowModel s1, LocationRowModel s2) {
                return s1.getName().compareTo(s2.getName());
            }
        });
        // The list is cleared and refilled in place because the adapter holds this same instance.
        // Only notifyDataSetChanged then makes it redraw.
        model.getLocationRowModelArrayList().clear();
        model.getLocationRowModelArrayList().addAll(rowModelArrayList);
        binding.recyclerView.getAdapter().notifyDataSetChanged();
        // Exactly one of the recycler and the no-data text is visible: the recycler when at least
        // one row loaded, and the text when none did.
        binding.recyclerView.setVisibility(model.getLocationRowModelArrayList().size() > 0 ? View.VISIBLE : View.GONE);
        binding.txtNodata.setVisibility(model.getLocationRowModelArrayList().size() == 0 ? View.VISIBLE : View.GONE);
    }

    /**
     * Builds a fresh selection from the flagged rows in list order. The click handler ignores the
     * return value, so the selection reaches other code only through SelectData.
     */
    private ArrayList<SelectedDataModel> getSelectedData() {
        ArrayList<SelectedDataModel> selectedDataModels = new ArrayList<>();
        for (int i = 0; i < model.getLocationRowModelArrayList().size(); i++) {
            if (model.getLocationRowModelArrayList().get(i).isSelected()) {
                SelectedDataModel dataModel = new SelectedDataModel();
                dataModel.setName(model.getLocationRowModelArrayList().get(i).getName());
                dataModel.setId(model.getLocationRowModelArrayList().get(i).getId());
                dataModel.setRegionId(model.getLocationRowModelArrayList().get(i).getRegion_id());
                selectedDataModels.add(dataModel);
            }
        }
        // The singleton's selection is replaced on each tap, not added to.
        SelectData.getInstance().setSelectedDataArrayList(selectedDataModels);

        return selectedDataModels;
    }
}
