/*
 * Shows a search screen, with a text field in the included toolbar over a RecyclerView that
 * SearchAdapter fills from the model's list. Each text change runs fillArrayList(String), which
 * empties the list, opens and closes ProductDbAdapter and refreshes the adapter. Scrolling to the
 * end while the model's count is larger than the list size requests the next page through
 * callSearchListApi, and its response is added by fillArrayList(JSONArray, boolean). The list,
 * page, count and apiCallActive flag all live on the shared model, and initViews uses the binding
 * created in setModelAndBinding, so it needs that method to have run first.
 */
package com.talbevel.organichomes.view.search;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;
import android.widget.Toast;

import com.talbevel.organichomes.R;
import com.talbevel.organichomes.adapter.SearchAdapter;
import com.talbevel.organichomes.asynctask.ApiCalls;
import com.talbevel.organichomes.asynctask.OnApiCalled;
import com.talbevel.organichomes.databinding.ActivitySearchBinding;
import com.talbevel.organichomes.db.ProductDbAdapter;
import com.talbevel.organichomes.util.AppConstant;
import com.talbevel.organichomes.util.JSONData;
import com.talbevel.organichomes.util.OnRecyclerItemClick;
import com.talbevel.organichomes.view.basecomponent.BaseActivity;
import com.talbevel.organichomes.viewmodel.search.SearchListModel;
import com.talbevel.organichomes.viewmodel.search.SearchModel;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SearchActivity extends BaseActivity implements View.OnClickListener {

    private ActivitySearchBinding binding;
    public static final String TAG = "";
    private SearchListModel model;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public void setModelAndBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_search);
        model = new SearchListModel();
        // This one list instance is handed to the adapter, so later code clears and adds to it in
        // place rather than replacing it.
        model.setArrayList(new ArrayList<SearchModel>());
        setModelDetail();
        binding.setSearchListModel(model);
    }

    @Override
    public void setToolBar() {
        // The toolbar and back icon are only shown when the included layout has a toolbar.
        if (binding.included.toolbar != null) {
            binding.included.toolbar.setVisibility(View.VISIBLE);
            setSupportActionBar(binding.included.toolbar);
            binding.included.imgBack.setVisibility(View.VISIBLE);

        }
    }

    @Override
    public void setLanguage() {
        setLanguage(getSelectedLanguageCode());
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The home item closes the screen but still falls through to the base handler.
            case android.R.id.home:
                closeActivity();
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void initViews() {
        binding.included.imgBack.setOnClickListener(this);
        binding.included.imgClearText.setOnClickListener(this);
        initRecycler();
        setSearch();
    }


    /**
     * Sets the texts and image shown when there is no data.
     */
    private void setModelDetail() {
        model.setNoDataButtonText(getString(R.string.startShopping));
        model.setNoDataLable(getString(R.string.noItemInCart));
        model.setNoDataMessage(getString(R.string.noItemCartMessage));
        model.setNoDataImage("@Drawable://2131230909");
    }


    private void initRecycler() {
        // The layout manager must be a LinearLayoutManager, because the scroll listener casts it
        // to one.
        binding.recyclerView.setHasFixedSize(true);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));

        SearchAdapter adapter = new SearchAdapter(this, model.getArrayList(), new OnRecyclerItemClick() {
            @Override
            public void onClick(int position, int clickId) {

            }
        });
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // The sum of on-screen rows and the first visible position reaches the item count
                // only when the last row is showing, for example 5 children starting at position
                // 15 with 20 items gives 20 >= 20.
                if ((recyclerView.getLayoutManager().getChildCount() + ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition() >= recyclerView.getLayoutManager().getItemCount())) {
                    // More is loaded only while the server count from the last response is larger
                    // than the rows held, for example a count of 45 with 40 rows loads again but
                    // 40 rows do not.
                    if ((recyclerView.getLayoutManager().getChildCount() + ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition() >= recyclerView.getLayoutManager().getItemCount()) && (model.getCount() > model.getArrayList().size())) {
                        // The flag stops a second request for the same page while one is still
                        // running.
                        if (!model.isApiCallActive()) {
                            // The page is raised before the call so the request asks for the next
                            // page.
                            model.setPage(model.getPage() + 1);
                            callSearchListApi(binding.included.searchView.getText().toString(), true);
                        }

                    }

                }
            }


        });

    }

    @Override
    public void closeActivity() {
        // The keyboard is hidden before finish so it does not stay open over the previous screen.
        AppConstant.hideKeyboard(SearchActivity.this, binding.linmain);
        finish();
        overridePendingTransition(R.anim.left_to_right, R.anim.right_to_left);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {

            case R.id.imgBack:
                closeActivity();
                break;

            case R.id.imgClearText:
                // Setting empty text fires the text watcher, which empties the list as well.
                binding.included.searchView.setText("");
                break;
        }
    }


    /**
     * Empties the list, opens and then closes the product database adapter, and refreshes the
     * RecyclerView; any exception is only logged.
     */
    private void fillArrayList(String searchText) {
        try {

            if (model.getArrayList().size() > 0){
                model.getArrayList().clear();
            }

            ProductDbAdapter productDbAdapter = new ProductDbAdapter(this);
            productDbAdapter.open();

            productDbAdapter.close();
            // The adapter shares the model's list, so notifying it is enough to show the change.
            binding.recyclerView.getAdapter().notifyDataSetChanged();


        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setSearch() {

        binding.included.searchView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // This and afterTextChanged both rebuild the list, so each edit runs the rebuild
                // twice.
                fillArrayList(binding.included.searchView.getText().toString());

            }

            @Override
            public void afterTextChanged(Editable s) {

                fillArrayList(binding.included.searchView.getText().toString());
            }
        });
        binding.included.searchView.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Returning true for Done marks the action as handled, so the TextView skips its
                // default handling of it; other actions are left to the default.
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    return true;
                }
                return false;
            }
        });
    }


    /**
     * isScroll is true when a scroll asks for another page, which makes the response get added to
     * the rows already shown.
     */
    private void callSearchListApi(String keyWord, final boolean isScroll) {
        if (!AppConstant.isOnline(SearchActivity.this)) {
            Toast.makeText(this, getString(R.string.search_no_internet_connection), Toast.LENGTH_LONG).show();
            return;
        }
        try {
            JSONObject jsonObject = new JSONObject();
            // The search, page and limit keys are only sent for a non-empty keyword; otherwise the
            // body is an empty object.
            if (keyWord != null && keyWord.length() > 0) {
                jsonObject.put("search", keyWord);
                jsonObject.put("page", model.getPage());
                // Pages hold 20 rows each.
                jsonObject.put("limit", 20);
            }
            // The flag is set before the call and cleared in both onSuccess and onError, so after
            // either one the scroll listener can ask for more.
            model.setApiCallActive(true);
            ApiCalls.getInstance().getSearchList(SearchActivity.this, true, jsonObject, new OnApiCalled() {
                @Override
                public void onSuccess(String response) {
                    try {
                        JSONObject jsonObject = new JSONObject(response);
                        // A response without a parsable list goes to the catch, which clears the
                        // flag without changing the rows.
                        fillArrayList(JSONData.getJSONArray(jsonObject, "list"), isScroll);
                        // The total from the response lets the scroll listener load the next page
                        // while fewer rows than that are shown.
                        model.setCount(JSONData.getInt(jsonObject, "count"));
                        model.setApiCallActive(false);
                    } catch (JSONException e) {
                        e.printStackTrace();
                        model.setApiCallActive(false);
                    }
                }

                @Override
                public void onError(String message) {
                    model.setApiCallActive(false);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();


        }
    }
    /**
     * A non-scroll call resets the page to 0, and page 0 clears the list before rows are added;
     * for example a scroll with page 2 keeps the existing rows and adds the new ones after them.
     */
    private void fillArrayList(JSONArray lsitArray, boolean isScroll) {
        if (!isScroll)
            model.setPage(0);
        if (model.getPage() == 0)
            model.getArrayList().clear();
        // A row that fails to parse is logged and skipped, and the rest are still added.
        for (int i = 0; i < lsitArray.length(); i++) {
            try {
                JSONObject object = lsitArray.getJSONObject(i);
                SearchModel mod = new SearchModel();
                mod.setName(JSONData.getString(object, "name"));
                // Every row gets the same image from the defaultImage string, whatever the
                // response holds.
                mod.setImage(getString(R.string.defaultImage));
                model.getArrayList().add(mod);
            } catch (JSONException e) {
                e.printStackTrace();
            }

        }
        binding.recyclerView.getAdapter().notifyDataSetChanged();
    }



}
