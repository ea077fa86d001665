/*
 * Renders the cart as a RecyclerView of CartModel items, where each item's view type selects
 * either a product row with an editable quantity or a price break-up summary. Product rows send
 * delete, plus and minus taps to an OnRecyclerItemClick as codes 3, 6 and 7. They report a
 * finished quantity edit as code 27 when the field loses focus, when the keyboard's done action
 * fires, or when the row is tapped while the field has focus. The break-up row is bound to its
 * model, collapsed to zero height by a shared layout parameter, and opens a delivery-charge dialog
 * from its label.
 */
package com.talbevel.organichomes.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.graphics.Paint;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.talbevel.organichomes.R;
import com.talbevel.organichomes.databinding.CartRowBinding;
import com.talbevel.organichomes.databinding.RowPriceBreakUpBinding;
import com.talbevel.organichomes.util.AlertDialogAndIntents;
import com.talbevel.organichomes.util.Constants;
import com.talbevel.organichomes.util.InputFilterMinMax;
import com.talbevel.organichomes.util.OnRecyclerItemClick;
import com.talbevel.organichomes.viewmodel.cart.CartModel;

import java.util.ArrayList;

public class CartAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private ArrayList<CartModel> arrayList;
    private OnRecyclerItemClick onItemClick;
    private LinearLayout.LayoutParams layoutParam;

    public CartAdapter(Context context, ArrayList<CartModel> arrayList, OnRecyclerItemClick onItemClick) {
        this.context = context;
        this.arrayList = arrayList;
        this.onItemClick = onItemClick;
        // A height of 0 means the break-up container takes no vertical space once onBindViewHolder
        // applies these params; one instance is reused for every such row.
        layoutParam = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                0);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Only view type TYPE_CART_PRICE_BREAK_UP gets the price break-up layout. Every other value
        // becomes a cart row.
        if(viewType==Constants.TYPE_CART_PRICE_BREAK_UP)
            return new PriceBreakUpHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_price_break_up, parent, false));

        return new MyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.cart_row, parent, false));
    }

    @Override
    public int getItemViewType(int position) {
        // The row layout depends only on this value, so if a model's view type changes, the
        // adapter must be notified for that row to be recreated.
        return arrayList.get(position).getViewType();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if(holder instanceof  PriceBreakUpHolder) {
            PriceBreakUpHolder viewHolder = (PriceBreakUpHolder) holder;
            viewHolder.binding.setModel(arrayList.get(position));
            viewHolder.binding.priceBreakUpContainer.setLayoutParams(layoutParam);
        }else if(holder instanceof MyViewHolder){
            MyViewHolder viewHolder = (MyViewHolder) holder;
            viewHolder.binding.setCartModel(arrayList.get(position));
            // A new filter is built on each bind because a recycled quantity field may have served
            // a product with a different available quantity or decimal rule; its bounds are 0 and
            // the model's converted available quantity.
            viewHolder.binding.edtQty.setFilters(new InputFilter[] { new InputFilterMinMax(0,
                    arrayList.get(position).getConvertedAvailableQty(),
                    arrayList.get(position).isDecimalAllowed())});
            // The input type is reset on every bind for the same reason: decimal products get a
            // number keyboard that allows a decimal point, and others get input type 146.
            if(arrayList.get(position).isDecimalAllowed())
                viewHolder.binding.edtQty.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
            else
                viewHolder.binding.edtQty.setInputType(146);
            // A positive discount strikes through txtPrice, and the other branch must clear the
            // flag because a reused TextView keeps the paint flags of the product it showed
            // before.
            if (arrayList.get(position).getDiscPercentage() > 0) {
                viewHolder.binding.txtPrice.setPaintFlags(viewHolder.binding.txtPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            } else {
                // Clears only the strike-through flag on txtPrice and keeps the other paint flags.
                viewHolder.binding.txtPrice.setPaintFlags(viewHolder.binding.txtPrice.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
            }
            viewHolder.binding.executePendingBindings();
        }
    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder implements
            View.OnClickListener,View.OnFocusChangeListener, TextView.OnEditorActionListener,
            TextWatcher {

        CartRowBinding binding;

        public MyViewHolder(View view) {
            super(view);
            binding = DataBindingUtil.bind(view);


            binding.imgDelete.setOnClickListener(this);
            binding.imgPlus.setOnClickListener(this);
            binding.imgMinus.setOnClickListener(this);
            binding.rlPlusItem.setOnClickListener(this);
            binding.cartUom.setOnClickListener(this);
            binding.chatrowContainer.setOnClickListener(this);
            binding.edtQty.setOnFocusChangeListener(this);
            binding.edtQty.setOnEditorActionListener(this);
        }

        @Override
        public void onClick(View v) {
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
                case R.id.rlPlusItem:
                    // Tapping the quantity area focuses the field and puts the cursor after the
                    // last character, so typing appends to the current value.
                    binding.edtQty.requestFocus();
                    binding.edtQty.setSelection(binding.edtQty.getText().length());
                    break;
                case R.id.chatrowContainer:
                    // A row tap counts as finishing the edit only while the quantity field has
                    // focus; otherwise it does nothing.
                    if(binding.edtQty.hasFocus()) {
                        onItemClick.onClick(getLayoutPosition(), 27);
                    }
                    break;
            }
        }

        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            // Losing focus commits the edit with code 27, and the null check keeps a holder
            // without a listener from crashing.
            if (!hasFocus && onItemClick != null) {
                onItemClick.onClick(getLayoutPosition(), 27);
            }
        }

        @Override
        public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
            // Returning true for the done action marks it handled, so the default IME handling for
            // done is skipped; other actions return false and keep their default behavior.
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                if (onItemClick != null) {
                    onItemClick.onClick(getLayoutPosition(), 27);
                }
                return true;
            }
            return false;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            if (onItemClick != null) {
                onItemClick.onClick(getLayoutPosition(), 27);
            }

        }
    }


    public class PriceBreakUpHolder extends RecyclerView.ViewHolder implements View.OnClickListener{

        RowPriceBreakUpBinding binding;

        public PriceBreakUpHolder(View view) {
            super(view);
            binding = DataBindingUtil.bind(view);

            // Only the delivery charge label listens for taps here; it shows a dialog and never
            // calls onItemClick.
            binding.deliveryChargeLbl.setOnClickListener(this);

        }

        @Override
        public void onClick(View v) {
            switch (v.getId()){
                case R.id.deliveryChargeLbl:
                    AlertDialogAndIntents.singleButtonAlertDialog(context,context.getString(R.string.deliveryCharge),context.getString(R.string.delivery_charge_message));
                    break;
            }
        }
    }
}
