package com.talbevel.organichomes.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.talbevel.organichomes.R;
import com.talbevel.organichomes.databinding.RowProductBinding;
import com.talbevel.organichomes.util.OnRecyclerItemClick;
import com.talbevel.organichomes.viewmodel.product.ProductModel;

import java.util.ArrayList;

/**
 * Shows the farmer's inventory one category (ProductModel) per card, with the category's products
 * in a nested ProductFarmerItemAdapter (unit, weight and price per product). Click codes sent to
 * onItemClick, with the category's position: 0 for the card, 10 for the category name, and 15 when
 * a product's weight or price is tapped or edited.
 */
public class FarmerInventoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private ArrayList<ProductModel> arrayList;
    private OnRecyclerItemClick onItemClick;

    public FarmerInventoryAdapter(Context context, ArrayList<ProductModel> arrayList, OnRecyclerItemClick onItemClick) {
        this.context = context;
        this.arrayList = arrayList;
        this.onItemClick = onItemClick;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_product, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof MyViewHolder) {
            MyViewHolder viewHolder = (MyViewHolder) holder;
            viewHolder.binding.setProductModel(arrayList.get(position));
            viewHolder.binding.executePendingBindings();
            viewHolder.itemAdapter.setItemList(arrayList.get(position).getProductItem(), position, arrayList.get(position).getListModelArrayList());
            viewHolder.itemAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        RowProductBinding binding;
        ProductFarmerItemAdapter itemAdapter;

        public MyViewHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
            itemAdapter = new ProductFarmerItemAdapter(context, new OnRecyclerItemClick() {
                @Override
                public void onClick(int position, int type) {
                    onItemClick.onClick(getAdapterPosition(), type);
                }
            });
            binding.recyclerItem.setLayoutManager(new LinearLayoutManager(context));
            binding.recyclerItem.setNestedScrollingEnabled(false);
            binding.recyclerItem.setAdapter(itemAdapter);
            binding.cardView.setOnClickListener(this);
            binding.txtName.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.cardView:
                    onItemClick.onClick(getAdapterPosition(), 0);
                    break;
                case R.id.txtName:
                    onItemClick.onClick(getAdapterPosition(), 10);
                    break;
            }
        }
    }
}
