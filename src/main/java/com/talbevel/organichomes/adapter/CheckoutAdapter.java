/*
 * Builds the checkout screen's mixed list from one list of CartModel, where each item's
 * getViewType picks the row: a price break-up card, a cash-on-delivery checkbox, a delivery
 * address row or an editable cart item row. The holders do not act on taps themselves. Each holder
 * reports the position and a numeric action code to the OnRecyclerItemClick given to the
 * constructor. The only exception is the quantity shortcuts, which just focus the field. The COD
 * checkbox also writes its new state into the shared list before reporting. The isPickUp flag is
 * fixed at construction and controls whether the price card shows its delivery section.
 */
package com.talbevel.organichomes.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.text.InputFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.LinearLayout;

import com.talbevel.organichomes.R;
import com.talbevel.organichomes.databinding.CartRowBinding;
import com.talbevel.organichomes.databinding.CheckOutAddressRowBinding;
import com.talbevel.organichomes.databinding.CodRowBinding;
import com.talbevel.organichomes.databinding.RowPriceBreakUpBinding;
import com.talbevel.organichomes.util.AppConstant;
import com.talbevel.organichomes.util.Constants;
import com.talbevel.organichomes.util.InputFilterMinMax;
import com.talbevel.organichomes.util.OnRecyclerItemClick;
import com.talbevel.organichomes.viewmodel.cart.CartModel;

import java.util.ArrayList;

public class CheckoutAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    /**
     * The adapter keeps the caller's list reference, so the caller sees setCod changes made from
     * the COD row and must keep the list in step with what the RecyclerView has been told.
     */
    private ArrayList<CartModel> arrayList;
    private OnRecyclerItemClick onItemClick;
    /**
     * Full-width, wrap-height params with a 64dp bottom margin. They are given to the price card
     * only when it is the last row. normalLayoutParams is the same without the margin.
     */
    private LinearLayout.LayoutParams layoutParam;
    private LinearLayout.LayoutParams normalLayoutParams;
    /**
     * Set once in the constructor. When true, the price card's delivery container is hidden on
     * every bind.
     */
    private boolean isPickUp;

    public CheckoutAdapter(Context context, boolean isPickUp, ArrayList<CartModel> arrayList, OnRecyclerItemClick onItemClick) {
        this.context = context;
        this.isPickUp = isPickUp;
        this.arrayList = arrayList;
        this.onItemClick = onItemClick;
        layoutParam = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParam.setMargins(0, 0, 0, AppConstant.dp2px(context, 64));
        normalLayoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // View types TYPE_CART_PRICE_BREAK_UP, TYPE_COD and TYPE_ADDRESS each get their own layout.
        // Any other value, known or not, falls back to a cart row instead of failing.
        if (viewType == Constants.TYPE_CART_PRICE_BREAK_UP)
            return new PriceBreakUpHolder(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.row_price_break_up, parent, false));
        else if (viewType == Constants.TYPE_COD)
            return new CodHolder(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.cod_row, parent, false));
        else if (viewType == Constants.TYPE_ADDRESS)
            return new CheckOutAddressHolder(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.check_out_address_row, parent, false));
        else return new MyViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.cart_row, parent, false));
    }

    @Override
    public int getItemViewType(int position) {
        // The row kind comes from the model, so the order and kinds of rows are set entirely by
        // whoever builds the list.
        return arrayList.get(position).getViewType();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // This is a separate if, not part of the chain below. A price break-up holder matches none
        // of the later branches, so it is bound only here.
        if (holder instanceof PriceBreakUpHolder) {
            PriceBreakUpHolder priceBreakUpHolder = (PriceBreakUpHolder) holder;
            priceBreakUpHolder.binding.setModel(arrayList.get(position));
            priceBreakUpHolder.binding.executePendingBindings();
            priceBreakUpHolder.binding.deliveryContainer.setVisibility(isPickUp ? View.GONE : View.VISIBLE);
            // With 5 items, only position 4 gets the 64dp margin. The else branch is needed
            // because a recycled card that was last before would otherwise keep its margin.
            if (position == arrayList.size() - 1)
                priceBreakUpHolder.binding.cardView.setLayoutParams(layoutParam);
            else priceBreakUpHolder.binding.cardView.setLayoutParams(normalLayoutParams);
        }
        if (holder instanceof CheckOutAddressHolder) {
            CheckOutAddressHolder checkOutAddressHolder = (CheckOutAddressHolder) holder;
            checkOutAddressHolder.binding.setCartModel(arrayList.get(position));
            checkOutAddressHolder.binding.executePendingBindings();
        } else if (holder instanceof MyViewHolder) {
            MyViewHolder myViewHolder = (MyViewHolder) holder;
            myViewHolder.binding.setCartModel(arrayList.get(position));
            // Filters are replaced on every bind because each row has its own available quantity.
            // The allowed input range is 1.0 up to getAvailableQty(), enforced by
            // InputFilterMinMax.
            myViewHolder.binding.edtQty.setFilters(new InputFilter[]{new InputFilterMinMax(1.0, arrayList.get(position).getAvailableQty(),
                    false)});
            myViewHolder.binding.executePendingBindings();
        } else if (holder instanceof CodHolder) {
            CodHolder codHolder = (CodHolder) holder;
            codHolder.binding.setIsChecked(arrayList.get(position).isCod());
            codHolder.binding.executePendingBindings();
        }
    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    public class PriceBreakUpHolder extends RecyclerView.ViewHolder
            implements View.OnClickListener {
        RowPriceBreakUpBinding binding;

        public PriceBreakUpHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
            binding.deliveryChargeLbl.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
        }
    }

    public class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        CartRowBinding binding;

        public MyViewHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
            binding.imgDelete.setOnClickListener(this);
            binding.imgPlus.setOnClickListener(this);
            binding.imgMinus.setOnClickListener(this);
            binding.rlPlusItem.setOnClickListener(this);
            binding.cartUom.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // Codes sent: 3 for imgDelete, 6 for imgPlus and 7 for imgMinus. The cartUom and
            // rlPlusItem taps below raise no callback.
            switch (v.getId()) {
                case R.id.imgDelete:
                    onItemClick.onClick(getLayoutPosition(), 3);
                    break;

                case R.id.imgPlus:
                    onItemClick.onClick(getLayoutPosition(), 6);
                    break;

                case R.id.imgMinus:
                    onItemClick.onClick(getLayoutPosition(), 7);
                    break;

                case R.id.cartUom:
                case R.id.rlPlusItem:
                    // Focuses the quantity field and moves the cursor after its last character, so
                    // typing adds to the current value.
                    binding.edtQty.requestFocus();
                    binding.edtQty.setSelection(binding.edtQty.getText().length());
                    break;
            }
        }
    }

    public class CheckOutAddressHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        CheckOutAddressRowBinding binding;

        public CheckOutAddressHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // A tap anywhere on the address row reports code 8 with the adapter position.
            onItemClick.onClick(getAdapterPosition(), 8);
        }
    }

    public class CodHolder extends RecyclerView.ViewHolder implements CompoundButton.OnCheckedChangeListener {
        CodRowBinding binding;

        public CodHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
            binding.chkCod.setOnCheckedChangeListener(this);
        }

        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            // With no listener, the checkbox change is neither stored in the model nor reported.
            if (onItemClick != null) {
                // The model is updated before the callback, so the listener already sees the new
                // isCod value. 24 is sent when checked and 25 when unchecked.
                arrayList.get(getAdapterPosition()).setCod(isChecked);
                onItemClick.onClick(getLayoutPosition(), isChecked ? 24 : 25);
            }
        }
    }
}
