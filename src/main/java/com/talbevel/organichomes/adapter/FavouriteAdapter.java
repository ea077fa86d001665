package com.talbevel.organichomes.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.talbevel.organichomes.R;
import com.talbevel.organichomes.databinding.FavouriteRowBinding;
import com.talbevel.organichomes.util.Constants;
import com.talbevel.organichomes.util.OnRecyclerItemClick;
import com.talbevel.organichomes.viewmodel.favourite.FavouriteModel;

import java.util.ArrayList;

/**
 * Shows favourite products. Click codes sent to onItemClick are 0 for the row, 11 for
 * add-to-cart and 3 for remove.
 */
public class FavouriteAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private ArrayList<FavouriteModel> arrayList;
    private OnRecyclerItemClick onItemClick;

    public FavouriteAdapter(Context context, ArrayList<FavouriteModel> arrayList, OnRecyclerItemClick onItemClick) {
        this.context = context;
        this.arrayList = arrayList;
        this.onItemClick = onItemClick;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.favourite_row, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof MyViewHolder) {
            MyViewHolder viewHolder = (MyViewHolder) holder;
            viewHolder.binding.setFavouriteModel(arrayList.get(position));
            viewHolder.binding.executePendingBindings();
        }
    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        FavouriteRowBinding binding;

        public MyViewHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
            binding.cardView.setOnClickListener(this);
            binding.txtAddToCart.setOnClickListener(this);
            binding.imgDelete.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.cardView:
                    onItemClick.onClick(getAdapterPosition(), 0);
                    break;
                case R.id.txtAddToCart:
                    onItemClick.onClick(getAdapterPosition(), Constants.ADD_TO_CART);
                    break;
                case R.id.imgDelete:
                    onItemClick.onClick(getAdapterPosition(), Constants.DELETE);
                    break;
            }
        }
    }
}
