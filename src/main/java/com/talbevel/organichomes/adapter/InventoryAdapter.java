/*
 * Lists editable inventory rows, each bound to an InventoryModel through data binding, with
 * quantity and price text fields and two spinners for the quantity and price units. Each holder
 * listens to its bound model's property changes and sets that model's changed flag. Spinner picks
 * write the chosen unit id and selected flags back into the model and rebind the row. Delete and
 * info icon taps go to OnRecyclerItemClick with action codes 3 and 22, and the last row's bottom
 * view gets a 64 dp bottom margin.
 */
package com.talbevel.organichomes.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.Observable;
import android.support.v7.widget.RecyclerView;
import android.text.InputFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;

import com.talbevel.organichomes.R;
import com.talbevel.organichomes.databinding.RowInventoryBinding;
import com.talbevel.organichomes.util.AppConstant;
import com.talbevel.organichomes.util.InputFilterDecimal;
import com.talbevel.organichomes.util.OnRecyclerItemClick;
import com.talbevel.organichomes.viewmodel.inventory.InventoryModel;

import java.util.ArrayList;

public class InventoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private ArrayList<InventoryModel> arrayList;
    private OnRecyclerItemClick onItemClick;
    private LinearLayout.LayoutParams layoutParam,normalLayoutParams;

    public InventoryAdapter(Context context, ArrayList<InventoryModel> arrayList, OnRecyclerItemClick onItemClick) {
        this.context = context;
        this.arrayList = arrayList;
        this.onItemClick = onItemClick;
        // Used only for the last row's bottom view: full width, wrap-content height and a 64 dp
        // bottom margin converted to pixels by AppConstant.dp2px.
        layoutParam = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
        );
        layoutParam.setMargins(0, 0, 0, AppConstant.dp2px(context, 64));

        // Used for every other row: full width and a fixed height of 2 pixels.
        normalLayoutParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, 2
        );

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_inventory, parent, false);
        return new MyViewHolder(v);
    }

    @Override
    public int getItemViewType(int position) {
        // The view type comes from the model, but every type inflates the same row_inventory
        // layout, so the type only keeps the recycling pools apart.
        return arrayList.get(position).getViewType();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof MyViewHolder) {
            MyViewHolder myViewHolder = (MyViewHolder) holder;
            // A recycled holder still has its callback registered on the model it showed before.
            // Without detaching it, property changes on that old model would fire the callback and
            // set the changed flag on the newly bound model, and the old model would keep a
            // reference to this holder.
            if (myViewHolder.boundModel != null) {
                myViewHolder.boundModel.removeOnPropertyChangedCallback(myViewHolder.changeCallback);
            }
            myViewHolder.boundModel = arrayList.get(position);
            myViewHolder.boundModel.addOnPropertyChangedCallback(myViewHolder.changeCallback);
            myViewHolder.binding.setInventoryModel(arrayList.get(position));
            // The spinner adapters are created once per holder; here they only receive this row's
            // unit lists.
            myViewHolder.qtySpinner.setDropDownViewResource(R.layout.auto_complte_text);
            myViewHolder.qtySpinner.setArraylist(arrayList.get(position).getUomArrayList());
            myViewHolder.priceSpinner.setDropDownViewResource(R.layout.auto_complte_text);
            myViewHolder.priceSpinner.setArraylist(arrayList.get(position).getPriceUomList());

            // Restores each spinner position from the model's selected flags. If several entries
            // are flagged, the last flagged index is the one applied.
            for (int i = 0; i < arrayList.get(position).getUomArrayList().size(); i++) {
                if (arrayList.get(position).getUomArrayList().get(i).isSelected()) {
                    myViewHolder.binding.qtyUom.setSelection(i);
                }
            }
            for (int i = 0; i < arrayList.get(position).getPriceUomList().size(); i++) {
                if (arrayList.get(position).getPriceUomList().get(i).isSelected()) {
                    myViewHolder.binding.priceUom.setSelection(i);
                }
            }
            // Only the final row uses layoutParam. Other rows are reset explicitly because a
            // recycled holder may have been the last row before.
            if (position == arrayList.size() - 1) {
                myViewHolder.binding.btmView.setLayoutParams(layoutParam);
            } else {
                myViewHolder.binding.btmView.setLayoutParams(normalLayoutParams);
            }
            // Forces the binding to update now, so the row is correct before it is measured.
            myViewHolder.binding.executePendingBindings();
        }
    }

    private String qytUom(int pos) {
        return arrayList.get(pos).getQtyUomId();
    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener, AdapterView.OnItemSelectedListener, View.OnFocusChangeListener {

        RowInventoryBinding binding;
        private SpinnerAdapter qtySpinner, priceSpinner;
        private InventoryModel boundModel;
        /**
         * Any property change on the bound model, except the one excluded below, sets that model's
         * changed flag.
         */
        private final Observable.OnPropertyChangedCallback changeCallback = new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // changes to binding property 106 do not mark the row as edited
                if (propertyId != 106 && boundModel != null) {
                    boundModel.setChanged(true);
                }
            }
        };

        public MyViewHolder(View v) {
            super(v);
            binding = DataBindingUtil.bind(v);
            binding.imgDelete.setOnClickListener(this);
            binding.imgInfo.setOnClickListener(this);
            // One pair of SpinnerAdapters per holder, reused across binds; the dropdown layout is
            // set in onBindViewHolder.
            qtySpinner = new SpinnerAdapter(context, android.R.layout.simple_spinner_item);
            priceSpinner = new SpinnerAdapter(context, android.R.layout.simple_spinner_item);
            binding.qtyUom.setAdapter(qtySpinner);
            binding.priceUom.setAdapter(priceSpinner);
            binding.qtyUom.setOnItemSelectedListener(this);
            binding.priceUom.setOnItemSelectedListener(this);
            // Both text fields accept input only through InputFilterDecimal.
            binding.txtPrice.setFilters(new InputFilter[] {new InputFilterDecimal()});
            binding.txtQty.setFilters(new InputFilter[] {new InputFilterDecimal()});
            binding.txtQty.setOnFocusChangeListener(this);
            binding.txtPrice.setOnFocusChangeListener(this);
        }

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.imgDelete:
                    // Action code 3 for the delete icon and 22 for the info icon let the listener
                    // tell the two taps apart.
                    onItemClick.onClick(getAdapterPosition(), 3);
                    break;
                case R.id.imgInfo:
                    onItemClick.onClick(getAdapterPosition(), 22);
                    break;
            }
        }

        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            if(parent.getId()==R.id.qtyUom){
                // getAdapterPosition returns -1 when the holder no longer maps to a data position,
                // and an out-of-range spinner index also fails. Both raise
                // IndexOutOfBoundsException, which is swallowed, so the pick is dropped.
                try {
                    // Stores the chosen unit's id on the model and flags only that entry as
                    // selected: picking index 2 of four units leaves the flags false, false, true,
                    // false. The row is then rebound with a -1 payload; because no payload-aware
                    // bind is overridden, that falls back to a full onBindViewHolder.
                    arrayList.get(getAdapterPosition()).setQtyUomId(arrayList.get(getAdapterPosition()).getUomArrayList().get(position).getId());
                    for (int i = 0; i < arrayList.get(getAdapterPosition()).getUomArrayList().size(); i++) {
                        if (position == i) {
                            arrayList.get(getAdapterPosition()).getUomArrayList().get(i).setSelected(true);
                        } else {
                            arrayList.get(getAdapterPosition()).getUomArrayList().get(i).setSelected(false);
                        }
                    }
                    qtySpinner.notifyDataSetChanged();
                    notifyItemChanged(getAdapterPosition(), -1);
                } catch (IndexOutOfBoundsException ex) {

                }
            }else if(parent.getId()==R.id.priceUom){
                try {
                    // Same steps as the quantity branch, applied to the price unit list and
                    // priceUomId.
                    arrayList.get(getAdapterPosition()).setPriceUomId(arrayList.get(getAdapterPosition()).getPriceUomList().get(position).getId());
                    for (int i = 0; i < arrayList.get(getAdapterPosition()).getPriceUomList().size(); i++) {
                        if (position == i) {
                            arrayList.get(getAdapterPosition()).getPriceUomList().get(i).setSelected(true);
                        } else {
                            arrayList.get(getAdapterPosition()).getPriceUomList().get(i).setSelected(false);
                        }
                    }
                    priceSpinner.notifyDataSetChanged();
                    notifyItemChanged(getAdapterPosition(), -1);

                } catch (IndexOutOfBoundsException ex) {

                }
            }
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {

        }

        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            // Acts only when a field gains focus: the cursor moves to the end of the existing
            // text, so typing appends to it.
            if (!hasFocus)
                return;
            switch (v.getId()) {
                case R.id.txtQty:
                    binding.txtQty.setSelection(binding.txtQty.getText().length());
                    break;
                case R.id.txtPrice:
                    binding.txtPrice.setSelection(binding.txtPrice.getText().length());
                    break;
            }
        }
    }
}
