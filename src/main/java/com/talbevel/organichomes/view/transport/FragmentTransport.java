/*
 * Shows a paged list of transport offers ordered by distance from a reference point. That point is
 * the device's first location fix, a city picked through place autocomplete, or the stored primary
 * address. onCreateView builds one TransportListModel that every handler shares, wires the list,
 * the city search and the sort dialog, and then calls callApi, which posts coordinates, page,
 * limit and sort and appends the result through fillArrayList. The model's page counter, total
 * count, apiCallActive flag and selected coordinates link the handlers: each reload resets the
 * page to 1 before callApi, and scrolling asks for a further page only while no request is active.
 * Location fixes arrive through LocationUpdate from LocationTracker, which is started in onCreate
 * and detached in onDestroy.
 */
package com.talbevel.organichomes.view.transport;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.CardView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.inputmethod.EditorInfo;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.talbevel.organichomes.BaseAppClass;
import com.talbevel.organichomes.R;
import com.talbevel.organichomes.adapter.CityAdapter;
import com.talbevel.organichomes.adapter.TransportAdapter;
import com.talbevel.organichomes.adapter.TransportSortingAdapter;
import com.talbevel.organichomes.asynctask.ApiCalls;
import com.talbevel.organichomes.asynctask.OnApiCalled;
import com.talbevel.organichomes.databinding.FragmentTransportBinding;
import com.talbevel.organichomes.db.AddressesDbAdapter;
import com.talbevel.organichomes.util.AlertDialogAndIntents;
import com.talbevel.organichomes.util.AppConstant;
import com.talbevel.organichomes.util.JSONData;
import com.talbevel.organichomes.util.LocationTracker;
import com.talbevel.organichomes.util.LocationUpdate;
import com.talbevel.organichomes.util.OnRecyclerItemClick;
import com.talbevel.organichomes.util.TwoButtonListener;
import com.talbevel.organichomes.view.basecomponent.BaseFragment;
import com.talbevel.organichomes.viewmodel.PopUpListModel;
import com.talbevel.organichomes.viewmodel.address.AddressModel;
import com.talbevel.organichomes.viewmodel.transport.TransportListModel;
import com.talbevel.organichomes.viewmodel.transport.TransportModel;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.libraries.places.api.Places;
import com.google.android.libraries.places.api.model.AutocompletePrediction;
import com.google.android.libraries.places.api.model.AutocompleteSessionToken;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.api.net.FetchPlaceRequest;
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsRequest;
import com.google.android.libraries.places.api.net.PlacesClient;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FragmentTransport extends BaseFragment implements View.OnClickListener, LocationUpdate {

    /**
     * Selects which reference point updateLocationText names in the distance message that
     * showAlert displays.
     */
    private enum LocationType {
        CURRENT_LOCATION, PRIMARY_ADDRESS, CITY
    }

    //region variable
    public static final String TAG = "Transport";
    /**
     * Inflated in onCreateView; every view handler and API callback reaches the screen through it.
     */
    private FragmentTransportBinding binding;
    /**
     * Shared state for the whole fragment: both item lists, the city and sorting lists, the page,
     * the total count, the busy flag and the selected coordinates.
     */
    private TransportListModel model;
    /**
     * Holds the sort dialog, not a location dialog: setSortListPopup builds it once in initView
     * and the sort label only shows it again.
     */
    private Dialog locationPopup;
    /**
     * The first page number; a successful response for this page replaces the list instead of
     * appending to it.
     */
    private final int DEF_PAGE = 1;
    /**
     * Collects cities only when the city fillArrayList is called with isTopCity true.
     */
    private ArrayList<PopUpListModel> selectedList;

    /**
     * Created in onCreateView after initView has run, which is fine because initView only
     * registers listeners that reach it later, on typing or city clicks.
     */
    private PlacesClient placesClient;
    /**
     * Set when a city's coordinates are fetched; nothing in this class clears it, so from then on
     * onLocationUpdate returns at once.
     */
    private boolean isCityPicked;
    //endregion

    //region override method

    @Override
    public void onResume() {
        if (openFrag != null) {
            // openFrag comes from BaseFragment and can be null, so the toolbar is set up only when
            // a host is attached.
            openFrag.setTitleAndToolbar(getString(R.string.transport), false, false, true, true, true, false, null, false, false);
        }
        super.onResume();
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Location listening starts once per fragment instance, before any view exists, and is
        // stopped in onDestroy.
        initLocation();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_transport, container, false);
        // A fresh model with empty lists: the adapters created in initView keep references to
        // these exact list objects, so the lists must exist first and later code must clear and
        // refill them in place rather than replace them.
        model = new TransportListModel();
        model.setArrayList(new ArrayList<>());
        model.setSearchArrayList(new ArrayList<>());
        model.setArrayListSorting(new ArrayList<>());
        // Sets the page to DEF_PAGE before initView's first callApi reads it.
        setModelDetail();
        binding.setTransportListModel(model);
        initView();
        placesClient = Places.createClient(getActivity());
        return binding.getRoot();
    }

    //endregion

    //region initView

    private void initView() {
        // Creates the list adapter before anything can call notifyDataSetChanged on it.
        initRecycler();
        selectedList = new ArrayList<>();
        binding.imgClear.setOnClickListener(this);
        binding.etSearch.setOnClickListener(this);
        binding.imgShowPopup.setOnClickListener(this);
        model.setArrayListCity(new ArrayList<>());
        initRecyclerCity();
        setCitySearch();
        binding.linMainView.setOnClickListener(this);
        binding.recyclerView.setOnClickListener(this);
        // Touching the transport list closes the city suggestions; returning false leaves the
        // touch to the RecyclerView so scrolling still works.
        binding.recyclerView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                hideSearchCity();
                return false;
            }
        });
        binding.txtSortBy.setOnClickListener(this);
        // The sort entries must be filled before setSortListPopup, because the dialog decides its
        // search card visibility from the list size and its adapter keeps this same list.
        setSortingType();
        setSortListPopup(getActivity(), false, getString(R.string.list_sort_by), model.getArrayListSorting());
        // The first message names the primary address; a location fix or a picked city replaces it
        // later.
        updateLocationText(LocationType.PRIMARY_ADDRESS, null);
        // Passes false so that, with neither a primary address nor coordinates, the address list
        // is fetched first.
        callApi(false);
    }

    private boolean checkLocPermission() {
        // Returns true only when fine location is granted to this process or its caller.
        if (getContext().checkCallingOrSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            return true;
        }
        return false;
    }


    //endregion

    //region onClick

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.imgClose:
                // A first tap on close clears typed text; only a tap with empty text hides the
                // suggestion card.
                if (model.getSearch().length() > 0) {
                    model.setSearch("");
                } else {
                    hideSearchCity();
                }
                break;
            case R.id.imgClear:
                model.setSearch("");
                break;
            case R.id.imgShowPopup:
                // Shows the message last built by updateLocationText, so it names the current
                // reference point.
                showAlert();
                break;
            case R.id.txtSortBy:
                // Reuses the dialog built once in initView, so the sort selection it shows
                // persists between openings.
                locationPopup.show();
                break;
        }
    }

    private void hideSearchCity() {
        // Acts only when the suggestion card is visible, hiding the keyboard opened for etSearch
        // along with it.
        if (binding.cityCardView.getVisibility() == View.VISIBLE) {
            AppConstant.hideKeyboard(getActivity(), binding.etSearch);
            binding.cityCardView.setVisibility(View.GONE);
        }
    }

    //endregion

    //region Model

    private void setModelDetail() {
        model.setNoDataButtonText("");
        model.setNoDataLable(getString(R.string.noTransportLable));
        model.setNoDataMessage("");
        model.setPage(DEF_PAGE);
        // Page starts at DEF_PAGE so the first successful response replaces rather than appends.
        model.setNoDataImage(getResources().getDrawable(R.drawable.no_transport));
    }

    //endregion

    //region RecyclerView

    private void initRecycler() {
        binding.recyclerView.setHasFixedSize(true);
        // A one-column grid lays items out like a vertical list and is a LinearLayoutManager,
        // which the scroll listener relies on for its cast.
        binding.recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 1));
        // Click type 0 opens details for the item at that position in the displayed list, which
        // may be the filtered one after search.
        binding.recyclerView.setAdapter(new TransportAdapter(getActivity(), model.getArrayList(), new OnRecyclerItemClick() {
            @Override
            public void onClick(int position, int type) {
                hideSearchCity();
                if (type == 0) {
                    Intent intent = new Intent(getActivity(), TransportDetailActivity.class);
                    // Sends the TransportModel itself as an extra under the details key, so the
                    // model must be Parcelable or Serializable for putExtra to accept it.
                    intent.putExtra(getString(R.string.details), model.getArrayList().get(position));
                    startActivity(intent);
                    getActivity().overridePendingTransition(R.anim.animation, R.anim.animation2);
                }
            }
        }));


        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // This loads the next page when the last item is on screen, more items exist than
                // are loaded (the search copy holds every loaded item, also while a search filters
                // the list), and no request is running. Example: 20 loaded and 6 visible from
                // position 14 gives 6 + 14 >= 20, and a count of 45 means more pages exist. The
                // cast works because GridLayoutManager extends LinearLayoutManager.
                if (recyclerView.getLayoutManager().getChildCount() + ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition() >= recyclerView.getLayoutManager().getItemCount()
                        && recyclerView.getLayoutManager().getChildCount() + ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition() >= recyclerView.getLayoutManager().getItemCount()
                        && model.getCount() > model.getSearchArrayList().size() && !model.isApiCallActive()) {
                    callApi(false);
                }
            }
        });

        // The refresh marks a request as active before clearing, so a scroll event during the
        // reset cannot start a second load; both lists and the count are emptied so paging
        // restarts from page 1. Offline, only the spinner stops and the loaded data stays.
        binding.swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                if (AppConstant.isOnline(getActivity())) {
                    model.setApiCallActive(true);
                    model.setPage(1);
                    model.setCount(0);
                    model.getArrayList().clear();
                    model.getSearchArrayList().clear();
                    binding.recyclerView.getAdapter().notifyDataSetChanged();
                    callApi(false);
                } else {
                    binding.swipeRefresh.setRefreshing(false);
                }
            }
        });
    }

    /**
     * The argument is true only when re-entered from callAddressListApi after the address list has
     * been fetched.
     */
    private void callApi(boolean isPrimaryAddressSelected) {
        try {
            if (AppConstant.isOnline(getActivity())) {

                // The refresh spinner stops when the request starts, not when the response
                // arrives.
                if (binding.swipeRefresh.isRefreshing()) {
                    binding.swipeRefresh.setRefreshing(false);
                }

                model.setApiCallActive(true);

                // With no primary address and no city or location coordinates, the address list is
                // fetched first and callApi is
                // re-entered with true. If there is still no primary address on that second pass,
                // it returns instead of fetching again, so the two calls cannot loop.
                if (getPrimaryAddress() == null && model.getSelectedCityLatLng() == null) {
                    if (isPrimaryAddressSelected) {
                        model.setApiCallActive(false);
                        return;
                    }
                    callAddressListApi();
                } else {
                    try {
                        // The request body is built at call time, so it carries the current page,
                        // coordinates and sort selection.
                        ApiCalls.getInstance().transportListHttpCall(getActivity(), getReqObj(), true, new OnApiCalled() {
                            @Override
                            public void onSuccess(String response) {
                                try {
                                    JSONObject objMain = JSONData.getJSONObject(new JSONObject(response), "data");
                                    // Page 1 marks a new query (refresh, sort change, city pick or
                                    // first location fix), so old rows are dropped; later pages
                                    // append. Example: after page 1 succeeds the page becomes 2,
                                    // and the next scroll load asks for page 2.
                                    if (model.getPage() == DEF_PAGE) {
                                        model.getArrayList().clear();
                                    }

                                    model.setPage(model.getPage() + 1);
                                    // The count is the server-side total that the scroll listener
                                    // compares with the loaded size to decide whether more pages
                                    // exist.
                                    fillArrayList(JSONData.getJSONArray(objMain, "list"), JSONData.getInt(objMain, "count"));
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                                // The busy flag is cleared even when parsing fails, so a later
                                // scroll or refresh can try again.
                                model.setApiCallActive(false);
                            }

                            @Override
                            public void onError(String error) {
                                // On error the shown list is emptied and the page reset, so the
                                // next trigger starts from the first page.
                                model.getArrayList().clear();
                                model.setApiCallActive(false);
                                model.getArrayList().clear();
                                model.setPage(DEF_PAGE);
                                binding.recyclerView.getAdapter().notifyDataSetChanged();
                            }
                        });
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            } else {
                // Offline, only a toast is shown; the busy flag was not set on this path, so
                // paging is not blocked afterwards.
                Toast.makeText(getActivity(), getString(R.string.search_no_internet_connection), Toast.LENGTH_LONG).show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds the request body: coordinates in longitude, latitude order, the page, a fixed limit
     * of 20 per page, and an optional sort. Example: with name selected in descending order the
     * body holds "sort": {"name": -1}; with no entry selected no sort key is sent.
     */
    private JSONObject getReqObj() {
        JSONObject req = new JSONObject();
        try {
            // Picked-city or location coordinates take precedence over the primary address.
            if (model.getSelectedCityLatLng() != null) {
                JSONArray array = new JSONArray();
                array.put(model.getSelectedCityLatLng().longitude).put(model.getSelectedCityLatLng().latitude);
                req.put("coordinates", array);
            } else {
                AddressModel addressModel = getPrimaryAddress();
                // callApi reaches this branch only when the primary address exists, because it
                // requires either coordinates or a primary address; its stored latlong JSON
                // supplies the coordinates array as is.
                JSONObject objLatLong = new JSONObject(addressModel.getLatlongObj());
                req.put("coordinates", JSONData.getJSONArray(objLatLong, "coordinates"));
            }
            req.put("page", model.getPage());
            req.put("limit", 20);
            for (PopUpListModel sort : model.getArrayListSorting()) {
                if (sort.isSelected()) {
                    // The entry's id names the sort field and its code, "1" or "-1", is parsed
                    // into the direction; a later selected entry would replace an earlier one, and
                    // the dialog keeps one selected at a time.
                    req.put("sort", new JSONObject().put(sort.getId(), Integer.parseInt(sort.getCode())));
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        Log.d(TAG, "jsonObjectMain:" + req);

        return req;
    }

    /**
     * Opens the address database for each lookup, reads the primary row and closes it. On
     * SQLException the error is logged and null is returned, which callers treat as having no
     * primary address.
     */
    private AddressModel getPrimaryAddress() {
        AddressesDbAdapter addressesDBAdopter = new AddressesDbAdapter(getActivity());
        AddressModel primaryAddress = null;
        try {
            addressesDBAdopter.open();
            primaryAddress = addressesDBAdopter.getPrimary();
            addressesDBAdopter.close();
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return primaryAddress;
    }

    /**
     * Converts one page of transport JSON into list items and appends them. When the default-zone
     * preference is set, no items are added, but the search copy, count and adapter are still
     * updated. Each item takes its owner name and id from the nested userId object and the rent
     * from the nested rent object.
     */
    private void fillArrayList(JSONArray jArray, int count) {

        if (!BaseAppClass.getPreferences().getIsDefZone(getContext())) {
            for (int i = 0; i < jArray.length(); i++) {
                try {
                    JSONObject object = jArray.getJSONObject(i);
                    TransportModel transportModel = new TransportModel();
                    transportModel.setViewType(1);
                    transportModel.setVehicleType(JSONData.getString(object, "name"));
                    transportModel.setCapacity(JSONData.getDouble(object, "capacityInTons"));
                    transportModel.setTransportDetailsObj(JSONData.getJSONObject(object, "userId").toString());
                    transportModel.setAttachmentArray(JSONData.getJSONArray(object, "attachments").toString());
                    transportModel.setTransportId(JSONData.getString(JSONData.getJSONObject(object, "userId"), "id"));
                    transportModel.setRating(JSONData.getDouble(object, "avgRating").floatValue());
                    transportModel.setDistance(JSONData.getDouble(object, "distance"));
                    JSONObject ownerObject = JSONData.getJSONObject(object, "userId");
                    JSONObject rent = JSONData.getJSONObject(object, "rent");
                    transportModel.setName(JSONData.getString(ownerObject, "name"));
                    transportModel.setRent(JSONData.getInt(rent, "rent"));
                    transportModel.setImage("drawable://2131231346");
                    model.getArrayList().add(transportModel);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }

        // The search copy is rebuilt from the full list after every page, so search always filters
        // over everything loaded so far.
        model.getSearchArrayList().clear();
        model.getSearchArrayList().addAll(model.getArrayList());
        model.setCount(count);
        binding.recyclerView.getAdapter().notifyDataSetChanged();
    }

    /**
     * Rebuilds the shown list from the search copy: null restores every item, otherwise it keeps
     * items whose non-empty name contains the text, ignoring case. Example: "tru" keeps "Truck Co"
     * and drops "Van Lines".
     */
    public void search(String searchText, Context context) {

        model.getArrayList().clear();
        if (searchText == null) {
            model.getArrayList().addAll(model.getSearchArrayList());
        } else {
            String keyword = searchText.toLowerCase(Locale.getDefault());
            for (int i = 0; i < model.getSearchArrayList().size(); i++) {
                try {
                    if (model.getSearchArrayList().get(i).getName().length() > 0) {
                        if (model.getSearchArrayList().get(i).getName().toLowerCase(Locale.getDefault()).contains(keyword)) {
                            model.getArrayList().add(model.getSearchArrayList().get(i));
                        }
                        binding.recyclerView.getAdapter().notifyDataSetChanged();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        binding.recyclerView.getAdapter().notifyDataSetChanged();
    }

    //endregion

    //region city Recycler

    public void setCitySearch() {
        binding.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Autocomplete runs only past two trimmed characters, so "Pu" does nothing while
                // "Pun" searches. Clearing the field reloads the first page, unless a request is
                // already running, and closes the suggestions.
                if (s.toString().trim().length() > 2) {
                    searchCityList();
                } else if (s.toString().trim().length() == 0) {
                    if (!model.isApiCallActive()) {
                        model.setPage(DEF_PAGE);
                        callApi(false);
                    }
                    hideSearchCity();
                }
            }
        });
        binding.etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // The keyboard search action searches at any non-blank length, bypassing the
                // three-character threshold.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    searchCityList();
                    return true;
                }
                return false;
            }
        });
    }

    private void initRecyclerCity() {
        // The city list grows with the suggestion count, so fixed size is off.
        binding.recyclerViewCity.setHasFixedSize(false);
        binding.recyclerViewCity.setNestedScrollingEnabled(false);
        binding.recyclerViewCity.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.recyclerViewCity.setAdapter(new CityAdapter(getActivity(), model.getArrayListCity(), new OnRecyclerItemClick() {
            @Override
            public void onClick(int position, int type) {

                // Only the clicked city stays selected; the place is then fetched for its id, name
                // and coordinates.
                for (int i = 0; i < model.getArrayListCity().size(); i++) {
                    model.getArrayListCity().get(i).setSelected(false);
                }

                model.getArrayListCity().get(position).setSelected(true);

                // Specify the fields to return.
                List<Place.Field> placeFields = Arrays.asList(Place.Field.ID, Place.Field.NAME, Place.Field.LAT_LNG);

                // Construct a request object, passing the place ID and fields array.
                final FetchPlaceRequest request = FetchPlaceRequest.builder(model.getArrayListCity().get(position).getId(), placeFields)
                        .build();
                placesClient.fetchPlace(request).addOnSuccessListener(response -> {
                    Place place = response.getPlace();
                    // The city's coordinates replace any location fix, and isCityPicked keeps
                    // later fixes from overwriting them. The page is reset and the list cleared
                    // before callApi so the first page for the city replaces the old results.
                    model.setSelectedCityLatLng(place.getLatLng());
                    isCityPicked = true;
                    model.setPage(DEF_PAGE);
                    updateLocationText(LocationType.CITY, place.getName().toString());
                    model.getArrayList().clear();
                    callApi(false);
                    hideSearchCity();
                });
            }
        }));

        binding.recyclerViewCity.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Loads more cities when the end is visible, using model.getCount(), the same
                // count field the transport list sets, against the number of cities held.
                if (recyclerView.getLayoutManager() instanceof LinearLayoutManager) {
                    if (recyclerView.getLayoutManager().getChildCount() + ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition() >= recyclerView.getLayoutManager().getItemCount()
                            && model.getCount() > model.getArrayListCity().size() && !model.isApiCallActive()) {
                        callCitiesListApi(model.getSearch(), false, true);
                    }
                }
            }
        });
    }

    /**
     * Each query gets a new session token and empties the city list before the request. On success
     * the card is shown and each prediction's primary text and place id become one entry.
     */
    private void searchCityList() {
        if (model.getSearch().trim().length() > 0) {
            model.getArrayListCity().clear();
            AutocompleteSessionToken sessionToken = AutocompleteSessionToken.newInstance();
            FindAutocompletePredictionsRequest request = FindAutocompletePredictionsRequest.builder()
                    .setSessionToken(sessionToken)
                    .setQuery(model.getSearch().trim())
                    .build();

            placesClient.findAutocompletePredictions(request).addOnSuccessListener((response) -> {
                if (binding.cityCardView.getVisibility() == View.GONE) {
                    binding.cityCardView.setVisibility(View.VISIBLE);
                }
                for (AutocompletePrediction prediction : response.getAutocompletePredictions()) {
                    PopUpListModel popUpListModel = new PopUpListModel();
                    popUpListModel.setName(prediction.getPrimaryText(null).toString());
                    popUpListModel.setId(prediction.getPlaceId());
                    model.getArrayListCity().add(popUpListModel);
                }
                binding.recyclerViewCity.getAdapter().notifyDataSetChanged();
            });
        }
    }

    /**
     * Offline, it returns after a toast without touching the busy flag. Otherwise it sends the
     * search key only for a non-empty keyword and parses the "data" array through the
     * three-argument fillArrayList.
     */
    private void callCitiesListApi(String keyword, boolean isApiCalledOnSearch, boolean loadMore) {
        if (!(AppConstant.isOnline(getActivity()))) {
            Toast.makeText(getActivity(), getString(R.string.search_no_internet_connection), Toast.LENGTH_LONG).show();
            return;
        }
        try {
            JSONObject reqObj = new JSONObject();
            if (keyword != null && keyword.length() > 0) {
                reqObj.put("search", keyword);
            }
            model.setApiCallActive(true);
            ApiCalls.getInstance().getCitiesList(getActivity(), isApiCalledOnSearch, reqObj, new OnApiCalled() {
                @Override
                public void onSuccess(String response) {
                    try {
                        JSONObject jsonObject = new JSONObject(response);
                        fillArrayList(JSONData.getJSONArray(jsonObject, "data"), isApiCalledOnSearch, loadMore);
                        model.setApiCallActive(false);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onError(String error) {
                    model.setApiCallActive(false);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Replaces, not appends, the city list with one entry per JSON object, storing the boundary
     * object as a string in the entry's code.
     */
    private void fillArrayList(JSONArray jArray, boolean isTopCity, boolean loadMore) {
        model.getArrayListCity().clear();
        for (int i = 0; i < jArray.length(); i++) {
            try {
                JSONObject jsonObject = jArray.getJSONObject(i);
                PopUpListModel popUpListModel = new PopUpListModel();
                popUpListModel.setId(JSONData.getString(jsonObject, "id"));
                popUpListModel.setName(JSONData.getString(jsonObject, "name"));
                popUpListModel.setCode(JSONData.getObject(jsonObject, "boundary").toString());
                model.getArrayListCity().add(popUpListModel);


                if (isTopCity) {
                    selectedList.add(popUpListModel);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        // notifyChange refreshes the model's bound fields, and the adapter call redraws the rows.
        model.notifyChange();
        binding.recyclerViewCity.getAdapter().notifyDataSetChanged();
    }

    //endregion city Recycler


    //region Alert
    private void showAlert() {
        // A single-button dialog showing the distance message; both callbacks are empty, so it
        // only informs.
        AlertDialogAndIntents.showSingBtnClick(getActivity(),
                getString(R.string.app_name),
                model.getDistanceMessage(),
                new TwoButtonListener() {
                    @Override
                    public void positiveClick() {

                    }

                    @Override
                    public void negativeClick() {

                    }
                },
                getString(R.string.OK),
                "");
    }
    //endregion Alert

    //region api

    private void callAddressListApi() {
        if (!AppConstant.isOnline(getActivity())) {
            // Clears the busy flag that callApi set before calling here, so later loads are not
            // blocked.
            model.setApiCallActive(false);
            AlertDialogAndIntents.showShortToast(getActivity(), getString(R.string.search_no_internet_connection));
        } else {
            try {
                ApiCalls.getInstance().addressListHttpCall(getActivity(), true, new OnApiCalled() {
                    @Override
                    public void onSuccess(String response) {
                        // Re-enters callApi with true, which lets it stop rather than fetch the
                        // address list again.
                        callApi(true);
                    }

                    @Override
                    public void onError(String error) {
                        model.setApiCallActive(false);
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    //endregion api

    //region setSortingType
    private void setSortingType() {
        ArrayList<PopUpListModel> arrayList = new ArrayList<>();
        PopUpListModel model = new PopUpListModel();
        model.setName(getString(R.string.distance));
        model.setId("distance");
        model.setCode("1");
        arrayList.add(model);

        model = new PopUpListModel();
        model.setName(getString(R.string.name));
        model.setId("name");
        model.setCode("1");
        arrayList.add(model);

        // Cleared and refilled in place because the sort dialog's adapter keeps this same list.
        this.model.getArrayListSorting().clear();
        this.model.getArrayListSorting().addAll(arrayList);


    }

    //region setSortListPopup

    public void setSortListPopup(Context context, boolean isMultiple,
                                 String title, final ArrayList<PopUpListModel> arrayList) {
        // Builds the dialog once with no title, a transparent background and full-width layout;
        // isMultiple false hides the search row.
        locationPopup = new Dialog(context);
        locationPopup.getWindow().setBackgroundDrawableResource(
                android.R.color.transparent);
        locationPopup.requestWindowFeature(Window.FEATURE_NO_TITLE);
        locationPopup.setContentView(R.layout.location_popup);
        locationPopup.getWindow().setLayout(FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.WRAP_CONTENT);

        CardView cardViewSearch = locationPopup.findViewById(R.id.cardViewSearch);
        LinearLayout searchLayout = locationPopup.findViewById(R.id.searchLay);
        searchLayout.setVisibility(
                isMultiple ? View.VISIBLE : View.GONE);

        CardView cardviewSearch = locationPopup.findViewById(R.id.cardviewSearch);
        cardViewSearch.setVisibility(View.VISIBLE);

        SearchView searchView = locationPopup.findViewById(R.id.searchView);

        RecyclerView recyclerView = locationPopup.findViewById(R.id.recyclerView);

        TextView txtTitle = locationPopup.findViewById(R.id.txtTitle);
        TextView txtNoDataFound = locationPopup.findViewById(R.id.txtNoDataFound);


        locationPopup.findViewById(R.id.imgClose).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                locationPopup.dismiss();
            }
        });

        txtTitle.setText(title);
        txtNoDataFound.setText("No " + title + " Found");

        // The search card is hidden only when there are no sort entries.
        cardviewSearch.setVisibility((arrayList.size() == 0) ? View.GONE : View.VISIBLE);

        recyclerView.setHasFixedSize(false);
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));

        // Clicking an entry with type 8 flips its direction between "1" and "-1" first. Any click
        // then selects only that entry, shows its name on the sort label, closes the dialog and
        // reloads from the first page. Example: type 8 on distance with code "1" makes it "-1",
        // giving "sort": {"distance": -1}.
        TransportSortingAdapter mAdapter = new TransportSortingAdapter(context, arrayList, new OnRecyclerItemClick() {
            @Override
            public void onClick(int position, int type) {
                // type 8 toggles the sort direction of the clicked entry
                if (type != 0) {
                    if (type == 8) {
                        if (arrayList.get(position).getCode().equals("1")) {
                            arrayList.get(position).setCode("-1");
                        } else {
                            arrayList.get(position).setCode("1");
                        }
                    }
                }
                for (int i = 0; i < arrayList.size(); i++) {
                    arrayList.get(i).setSelected(false);
                }
                arrayList.get(position).setSelected(true);
                binding.txtSortBy.setText(arrayList.get(position).getName());
                locationPopup.dismiss();
                model.setSort(true);
                model.setPage(DEF_PAGE);
                callApi(false);
            }
        }

        );

        recyclerView.setAdapter(mAdapter);

        // Not focusable, so opening the dialog does not pop up the keyboard.
        searchView.setFocusable(false);
    }

    //endregion

    //endregion setSortingType

    //region helper method
    private void initLocation() {
        // The listener is registered before listening starts so the first fix reaches
        // onLocationUpdate.
        LocationTracker.getInstance(getActivity()).setmLocationUpdate(this);
        LocationTracker.getInstance(getActivity()).startListeningLocation();
    }

    //endregion helper method

    //region lifecycle method

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The listener is detached before listening stops, so no update reaches a destroyed
        // fragment.
        LocationTracker.getInstance(getActivity()).setmLocationUpdate(null);
        LocationTracker.getInstance(getActivity()).stopLocationListening();
    }

    @Override
    public void onLocationUpdate() {
        // Once a city is picked, fixes are ignored so the city's coordinates stay in use.
        if (isCityPicked)
            return;
        // Reads the tracker's current location on each fix.
        double lat = LocationTracker.getInstance(getActivity()).getCurrentLocation().getLatitude();
        double lng = LocationTracker.getInstance(getActivity()).getCurrentLocation().getLongitude();
        // Otherwise the coordinates are stored on every fix, before the first-time check. Later paging
        // requests therefore use the newest position even though only the first fix reloads the
        // list.
        model.setSelectedCityLatLng(new LatLng(lat, lng));

        // Only the first fix resets the page, updates the message and reloads; later fixes only
        // refresh the stored coordinates.
        if (model.isLocationUpdatedOnce())
            return;

        model.setLocationUpdatedOnce(true);
        model.setPage(DEF_PAGE);
        updateLocationText(LocationType.CURRENT_LOCATION, null);
        model.getArrayList().clear();
        // The reload waits one second after the list has been cleared and the page reset.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                callApi(false);
            }
        }, 1000);
        model.setLocationUpdatedOnce(true);
    }

    /**
     * Builds the distance message as a label and the point's description. Example: a city named
     * "Pune" gives the label, a space and "Pune"; the primary address case adds its label, a
     * newline and the address text, or nothing when no address is stored.
     */
    private void updateLocationText(LocationType type, String cityAddress) {
        StringBuilder message = new StringBuilder();
        message.append(getString(R.string.distance_to_mesure));
        message.append(" ");

        if (type == LocationType.CITY) {
            message.append(cityAddress);
        } else if (type == LocationType.CURRENT_LOCATION) {
            message.append(getString(R.string.current_location));
        } else if (type == LocationType.PRIMARY_ADDRESS) {
            message.append(getString(R.string.your_default_address));
            message.append("\n");
            AddressModel primaryAddress = getPrimaryAddress();
            message.append(primaryAddress != null && primaryAddress.getAddress() != null ? primaryAddress.getAddress() : "");
        }
        model.setDistanceMessage(message.toString());
    }


    //endregion lifecycle method
}
