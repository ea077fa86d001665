/*
 * Shows inventory products as data-bound rows of InventoryProductRowModel. A tap on a row's main
 * layout goes to OnRecyclerItemClick with the adapter position and action code 0. The last row's
 * main layout gets a 64 dp bottom margin, while all other rows use plain full-width, wrap-content
 * parameters.
 */
package com.talbevel.organichomes.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.talbevel.organichomes.R;
import com.talbevel.organichomes.databinding.RowProductListBinding;
import com.talbevel.organichomes.util.AppConstant;
import com.talbevel.organichomes.util.OnRecyclerItemClick;
import com.talbevel.organichomes.viewmodel.inventory.InventoryProductRowModel;

import java.util.ArrayList;

public class InventoryProductAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private ArrayList<InventoryProductRowModel> arrayList;
    private OnRecyclerItemClick onItemClick;
    private LinearLayout.LayoutParams layoutParam,normalLayoutParams;

    public InventoryProductAdapter(Context context, ArrayList<InventoryProductRowModel> arrayList, OnRecyclerItemClick onItemClick) {
        this.context = context;
        this.arrayList = arrayList;
        this.onItemClick = onItemClick;
        // The 64 dp bottom margin is converted to pixels by AppConstant.dp2px and applied only at
        // the last position.
        layoutParam= new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
        );
        layoutParam.setMargins(0,0,0,AppConstant.dp2px(context,64));

        // Same size as layoutParam but without margins. It is set on every other row because a
        // recycled holder may still carry the last row's margin.
        normalLayoutParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
        );
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_product_list, parent, false);
        return new MyViewHolder(v);
    }

    @Override
    public int getItemViewType(int position) {
        // Every view type inflates row_product_list, so the type only keeps the recycling pools
        // separate.
        return arrayList.get(position).getViewType();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof MyViewHolder) {
            MyViewHolder myViewHolder = (MyViewHolder) holder;
            myViewHolder.binding.setInventoryProductRowModel(arrayList.get(position));
            // Applies the binding immediately rather than on the next frame.
            myViewHolder.binding.executePendingBindings();
            if(position==arrayList.size()-1){
                myViewHolder.binding.linMain.setLayoutParams(layoutParam);
            }else {
                myViewHolder.binding.linMain.setLayoutParams(normalLayoutParams);
            }
        }
    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private RowProductListBinding binding;

        public MyViewHolder(View v) {
            super(v);
            binding = DataBindingUtil.bind(v);
            binding.linMain.setOnClickListener(this);


        }

        @Override
        public void onClick(View v) {
            // Only linMain has this holder as its listener, so the switch has a single case.
            switch (v.getId()) {
                case R.id.linMain:
                    onItemClick.onClick(getAdapterPosition(), 0);
                    break;
            }
        }
    }
}
