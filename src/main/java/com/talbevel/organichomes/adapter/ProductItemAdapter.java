/*
 * Displays a list of ProductItemModel rows through data binding with no click handling;
 * setItemList replaces the list reference without notifying, so the caller triggers the redraw.
 */
package com.talbevel.organichomes.adapter;

import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.talbevel.organichomes.R;
import com.talbevel.organichomes.databinding.RowProductItemBinding;
import com.talbevel.organichomes.viewmodel.product.ProductItemModel;

import java.util.ArrayList;

public class ProductItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private ArrayList<ProductItemModel> arrayList = new ArrayList<>();

    public void setItemList(ArrayList<ProductItemModel> arrayList) {
        this.arrayList = arrayList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // One layout serves every row whatever view type the model reports.
        return new MyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_product_item, parent, false));
    }

    @Override
    public int getItemViewType(int position) {
        // The view type comes from each model, though onCreateViewHolder inflates the same layout
        // for all of them.
        return arrayList.get(position).getViewType();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        if (holder instanceof MyViewHolder) {

            MyViewHolder myViewHolder = (MyViewHolder) holder;
            myViewHolder.binding.setProductItemModel(arrayList.get(position));
            // Applies the bound model right away so the row shows its values before it is measured
            // and drawn.
            myViewHolder.binding.executePendingBindings();
        }
    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        RowProductItemBinding binding;

        public MyViewHolder(View view) {
            super(view);

            binding = DataBindingUtil.bind(view);
        }
    }
}
