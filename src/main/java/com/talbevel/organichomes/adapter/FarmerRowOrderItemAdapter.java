package com.talbevel.organichomes.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.talbevel.organichomes.R;
import com.talbevel.organichomes.databinding.FarmerOrderItemRowBinding;
import com.talbevel.organichomes.util.Constants;
import com.talbevel.organichomes.util.OnRecyclerItemClick;
import com.talbevel.organichomes.viewmodel.farmerOrder.FarmerOrederRowModel;

import java.util.ArrayList;

/**
 * Binds the item rows of a farmer order on its detail screen, with a separator line under every
 * row but the last. When the farmer types a supplied quantity, the change is reported with
 * Constants.QTY_CHANGED (27) after the binding has written it to the row model.
 */
public class FarmerRowOrderItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private ArrayList<FarmerOrederRowModel> arrayList;
    private OnRecyclerItemClick onItemClick;

    public FarmerRowOrderItemAdapter(Context context, ArrayList<FarmerOrederRowModel> arrayList, OnRecyclerItemClick onItemClick) {
        this.context = context;
        this.arrayList = arrayList;
        this.onItemClick = onItemClick;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.farmer_order_item_row, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof MyViewHolder) {
            MyViewHolder viewHolder = (MyViewHolder) holder;
            viewHolder.binding.setModel(arrayList.get(position));
            viewHolder.binding.executePendingBindings();
            viewHolder.binding.line1.setVisibility(position < arrayList.size() - 1 ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder implements TextWatcher {
        FarmerOrderItemRowBinding binding;

        public MyViewHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
            // The first pass attaches the binding's own watcher, so it writes the typed quantity
            // into the model before afterTextChanged below reports it.
            binding.executePendingBindings();
            binding.etActualSuplied.addTextChangedListener(this);
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            // Only typing counts; text set while binding a row does not.
            if (binding.etActualSuplied.hasFocus())
                onItemClick.onClick(getAdapterPosition(), Constants.QTY_CHANGED);
        }
    }
}
