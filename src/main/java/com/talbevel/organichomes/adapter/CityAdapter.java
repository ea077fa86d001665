/*
 * Shows PopUpListModel entries as city rows bound through data binding, with a single row layout.
 * A tap on a row's linMain is reported to the supplied OnRecyclerItemClick as action 0 with the
 * row's position.
 */
package com.talbevel.organichomes.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.talbevel.organichomes.R;
import com.talbevel.organichomes.databinding.RowSelectCityBinding;
import com.talbevel.organichomes.util.OnRecyclerItemClick;
import com.talbevel.organichomes.viewmodel.PopUpListModel;

import java.util.ArrayList;

public class CityAdapter extends RecyclerView.Adapter {
    private Context context;
    private ArrayList<PopUpListModel> arrayList;
    private OnRecyclerItemClick onItemClick;

    public CityAdapter(Context context, ArrayList<PopUpListModel> arrayList, OnRecyclerItemClick onItemClick) {
        this.context = context;
        this.arrayList = arrayList;
        this.onItemClick = onItemClick;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Only one row kind exists, so viewType is not consulted.
        return new MyViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_select_city, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof MyViewHolder) {
            MyViewHolder myViewHolder = (MyViewHolder) holder;
            myViewHolder.binding.setCityRowModel(arrayList.get(position));
            myViewHolder.binding.executePendingBindings();
        }
    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    /**
     * Replaces the backing list without notifying the RecyclerView, so the caller must trigger a
     * refresh for the new entries to appear.
     */
    public void setData(ArrayList<PopUpListModel> arrayList) {
        this.arrayList = arrayList;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public RowSelectCityBinding binding;

        public MyViewHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
            binding.linMain.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            if (view.getId() == R.id.linMain) {
                // getLayoutPosition gives the position as currently drawn, which can differ from
                // the adapter data while updates are still pending.
                onItemClick.onClick(getLayoutPosition(), 0);
            }
        }
    }
}
