/*
 * Lists AreaAdminInventoryModel items as editable inventory rows and turns taps into calls on an
 * OnRecyclerItemClick or into a local dialog. Each row binds its model through data binding and
 * limits its stock field with InputFilterDecimal. Its holder handles the save, info and inactive
 * icons as well as taps on the row itself. Saving reaches the listener with Constants.SAVE and a
 * plain row tap with code 0, while the info icon shows an alert without calling the listener.
 */
package com.talbevel.organichomes.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.text.InputFilter;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.talbevel.organichomes.R;
import com.talbevel.organichomes.databinding.RowAreaAdminInventoryBinding;
import com.talbevel.organichomes.util.AlertDialogAndIntents;
import com.talbevel.organichomes.util.AppConstant;
import com.talbevel.organichomes.util.Constants;
import com.talbevel.organichomes.util.InputFilterDecimal;
import com.talbevel.organichomes.util.OnRecyclerItemClick;
import com.talbevel.organichomes.viewmodel.inventory.AreaAdminInventoryModel;

import java.util.ArrayList;

public class AreaAdminInventoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private ArrayList<AreaAdminInventoryModel> arrayList;
    private OnRecyclerItemClick onItemClick;
    private LinearLayout.LayoutParams layoutParam, normalLayoutParams;

    public AreaAdminInventoryAdapter(Context context, ArrayList<AreaAdminInventoryModel> arrayList, OnRecyclerItemClick onItemClick) {
        this.context = context;
        this.arrayList = arrayList;
        this.onItemClick = onItemClick;
        // Full-width, wrap-content params with a 64dp bottom margin, converted to pixels for this
        // context's density; normalLayoutParams is full-width with a fixed height of 2 pixels.
        layoutParam = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        layoutParam.setMargins(0, 0, 0, AppConstant.dp2px(context, 64));

        normalLayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 2);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_area_admin_inventory, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof MyViewHolder) {
            MyViewHolder viewHolder = (MyViewHolder) holder;
            viewHolder.binding.setInventoryModel(arrayList.get(position));
            viewHolder.binding.executePendingBindings();
        }
    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        RowAreaAdminInventoryBinding binding;

        public MyViewHolder(View view) {
            super(view);
            binding = DataBindingUtil.bind(view);

            binding.imgSave.setOnClickListener(this);
            binding.imgInfo.setOnClickListener(this);
            binding.imgInactive.setOnClickListener(this);
            // The filter is set once per holder, so it stays on the field as the row is rebound to
            // other items.
            binding.stockInput.setFilters(new InputFilter[]{new InputFilterDecimal()});

            // The root row uses this listener too; its id matches no case below, so it falls to
            // default and sends code 0.
            binding.getRoot().setOnClickListener(this);

        }

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                // This tap is only logged and never reaches the listener.
                case R.id.imgInactive:
                    Log.d("MyViewHolder", "Clicked");
                    break;
                case R.id.imgSave:
                    // getAdapterPosition reflects pending adapter changes and can be
                    // RecyclerView.NO_POSITION (-1) if the row was just removed, so the listener
                    // must check it before indexing.
                    onItemClick.onClick(getAdapterPosition(), Constants.SAVE);
                    break;
                case R.id.imgInfo:
                    AlertDialogAndIntents.singleButtonAlertDialog(context, context.getString(R.string.app_name), context.getString(R.string.admin_inventory_error));
                    break;
                default:
                    onItemClick.onClick(getAdapterPosition(), 0);
                    break;

            }
        }
    }
}
