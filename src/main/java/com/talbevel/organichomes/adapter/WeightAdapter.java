/*
 * Shows WeightModel entries as selectable rows and reports a tap on a row's main area to the
 * caller's OnRecyclerItemClick as the row's layout position with code 0. The list is supplied
 * after construction through setArraylist, which also rebinds all rows; until then the adapter
 * reports zero items, so binding never runs without a list.
 */
package com.talbevel.organichomes.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.talbevel.organichomes.R;
import com.talbevel.organichomes.databinding.WeightRowBinding;
import com.talbevel.organichomes.util.OnRecyclerItemClick;
import com.talbevel.organichomes.viewmodel.product.WeightModel;

import java.util.ArrayList;

public class WeightAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private ArrayList<WeightModel> arrayList;
    private OnRecyclerItemClick onItemClick;



    public WeightAdapter(Context context, OnRecyclerItemClick onItemClick) {
        this.context = context;
        this.arrayList = arrayList;
        this.onItemClick = onItemClick;

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.weight_row, parent, false));
    }



    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof MyViewHolder) {
            MyViewHolder myHolder = (MyViewHolder) holder;
            myHolder.binding.setWeightModel(arrayList.get(position));
            myHolder.binding.executePendingBindings();
        }
    }

    /**
     * Replaces the whole list and calls notifyDataSetChanged, so every visible row is rebound with
     * no item animations.
     */
    public void setArraylist(ArrayList<WeightModel> arrayList){
        this.arrayList=arrayList;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // One row per entry of arrayList; none until it is set.
        return arrayList == null ? 0 : arrayList.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        WeightRowBinding binding;

        public MyViewHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
            binding.linMain.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.linMain:
                    // Code 0 is the only action this row reports; the position is the layout
                    // position at the time of the tap.
                    onItemClick.onClick(getLayoutPosition(), 0);
                    break;
            }

        }
    }
}
