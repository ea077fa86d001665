/*
 * Lists SearchModel entries in search_row layouts through data binding and draws a divider under
 * every row except the last. The list is held by reference from the constructor, so changes made
 * by the caller show after it notifies the adapter.
 */
package com.talbevel.organichomes.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.talbevel.organichomes.R;
import com.talbevel.organichomes.databinding.SearchRowBinding;
import com.talbevel.organichomes.util.OnRecyclerItemClick;
import com.talbevel.organichomes.viewmodel.search.SearchModel;

import java.util.ArrayList;

public class SearchAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    private Context context;
    private ArrayList<SearchModel> arrayList;
    private OnRecyclerItemClick onItemClick;

    public SearchAdapter(Context context, ArrayList<SearchModel> arrayList, OnRecyclerItemClick onItemClick) {
        this.context = context;
        this.arrayList = arrayList;
        this.onItemClick = onItemClick;

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.search_row, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {

        if (holder instanceof MyViewHolder) {

            MyViewHolder myViewHolder = (MyViewHolder) holder;
            myViewHolder.binding.setSearchModel(arrayList.get(position));
            // Set on every bind so a recycled view never keeps another row's divider; with three
            // entries rows 0 and 1 show the line and row 2 hides it.
            myViewHolder.binding.line.setVisibility((position + 1) < arrayList.size() ? View.VISIBLE : View.GONE);
            // Runs after the visibility change so the bound model values are applied at once as
            // well.
            myViewHolder.binding.executePendingBindings();
        }

    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        SearchRowBinding binding;

        public MyViewHolder(View view) {
            super(view);

            binding = DataBindingUtil.bind(view);

        }

        @Override
        public void onClick(View v) {

        }
    }
}
