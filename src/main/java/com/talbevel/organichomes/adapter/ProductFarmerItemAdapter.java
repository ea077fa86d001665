/*
 * Shows a farmer's product rows, each bound to a ProductItemModel through data binding, with a
 * weight field, a price field, a unit spinner and an inventory label. setItemList swaps in the
 * rows and the parent position, and onBindViewHolder then fills each holder's own SpinnerAdapter
 * from the row's option list. Choosing a spinner option marks exactly one option as selected and
 * rebinds every row, and each bind moves the spinner back to the flagged option. Taps on weight or
 * price, and every text change in either field, report code 15 with the row position through
 * OnRecyclerItemClick. A tap on a non-inventory row toggles its selected flag, which switches the
 * inventory label between bold and regular text.
 */
package com.talbevel.organichomes.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import com.talbevel.organichomes.R;
import com.talbevel.organichomes.databinding.RowFarmerProductItemBinding;
import com.talbevel.organichomes.util.AppConstant;
import com.talbevel.organichomes.util.OnRecyclerItemClick;
import com.talbevel.organichomes.viewmodel.product.ListModel;
import com.talbevel.organichomes.viewmodel.product.ProductItemModel;
import com.example.user.customwidgets.CustomEditText;

import java.util.ArrayList;

public class ProductFarmerItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Used by the holders to build their SpinnerAdapter and by the bold and regular span helpers.
     */
    private Context context;
    /**
     * One flag shared by the text watchers of every row, so it holds the state of whichever field
     * changed last.
     */
    boolean istextChange;
    private ArrayList<ProductItemModel> arrayList;
    private ArrayList<ListModel> listModels;
    private OnRecyclerItemClick onItemClick;
    /**
     * Position of the enclosing parent row; together with row position 0 it picks the single
     * weight field that asks for focus.
     */
    private int mainPosition;

    public ProductFarmerItemAdapter(Context context,OnRecyclerItemClick onItemClick) {
        this.context = context;
        this.arrayList = new ArrayList<>();
        this.listModels = new ArrayList<>();
        this.onItemClick = onItemClick;
    }

    /**
     * Replaces the list references without notifying, so the caller has to trigger a redraw after
     * this call.
     */
    public void setItemList(ArrayList<ProductItemModel> arrayList, int parentPosition, ArrayList<ListModel> listModels) {
        this.arrayList = arrayList;
        this.listModels = listModels;
        this.mainPosition = parentPosition;

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every view type inflates the same row layout; the type from getItemViewType does not
        // change which view is created.
        return new ProductFarmerItemAdapter.MyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_farmer_product_item_, parent, false));
    }

    @Override
    public int getItemViewType(int position) {
        return arrayList.get(position).getViewType();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {

        if (holder instanceof MyViewHolder) {

            MyViewHolder myViewHolder = (MyViewHolder) holder;
            myViewHolder.binding.setProductItemModel(arrayList.get(position));
            myViewHolder.binding.executePendingBindings();


            // Only inventory rows touch focus: the first row of the first parent (mainPosition 0,
            // position 0) requests it and every other inventory row clears it.
            if (arrayList.get(position).isInventory()) {
                if (mainPosition==0&&position==0) {
                    myViewHolder.binding.weight.requestFocus();
                }else
                    myViewHolder.binding.weight.clearFocus();
            }


            myViewHolder.spinnerAdapter.setDropDownViewResource(R.layout.auto_complte_text);
            // The spinner shows the row's own option list instance, so the flags the listener sets
            // are the ones the restore loop below reads.
            myViewHolder.spinnerAdapter.setArraylist(arrayList.get(position).getArrayList());

            // The listener is replaced on each bind and captures this bind's position, so a
            // recycled holder updates its current row.
            myViewHolder.binding.txtMU.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

                /** Called when a new item is selected (in the Spinner) */
                public void onItemSelected(AdapterView<?> parent, final View view,
                                           int pos, long id) {

                    // Clears every flag but the chosen one; with three options and pos 1 the flags
                    // become false, true, false.
                    for (int i=0;i<arrayList.get(position).getArrayList().size();i++){
                        if (i==pos){
                            arrayList.get(position).getArrayList().get(i).setSelected(true);
                        }else {
                            arrayList.get(position).getArrayList().get(i).setSelected(false);
                        }
                    }
                    // Rebinds all rows so the restore loop below runs again with the new flags.
                    notifyDataSetChanged();

                }

                public void onNothingSelected(AdapterView<?> parent) {
                    // Do nothing.
                }
            });


            // Each flagged option calls setSelection, so if more than one is flagged the last
            // flagged index wins; with none flagged the spinner keeps its current position.
            for (int i=0;i<arrayList.get(position).getArrayList().size();i++){
                if (arrayList.get(position).getArrayList().get(i).isSelected()){
                    myViewHolder.binding.txtMU.setSelection(i);
                }
            }



            // Re-spans the label's current text, bold for selected rows and regular otherwise, so
            // the text keeps its value and only the font changes.
            if (arrayList.get(position).isSelected()) {

                myViewHolder.binding.txtInventory.setText(AppConstant.spanFontBold(myViewHolder.binding.txtInventory.getText().toString(),context));

            }else {
                myViewHolder.binding.txtInventory.setText(AppConstant.spanFontRegular(myViewHolder.binding.txtInventory.getText().toString(),context));
            }

        }
    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        RowFarmerProductItemBinding binding;
        private SpinnerAdapter spinnerAdapter;

        public MyViewHolder(View view) {
            super(view);

            binding = DataBindingUtil.bind(view);

            // Each holder owns one spinner adapter, which onBindViewHolder refills with the row's
            // options on every bind.
            spinnerAdapter = new SpinnerAdapter(context, android.R.layout.simple_spinner_item);

            binding.txtMU.setAdapter(spinnerAdapter);

            binding.linMain.setOnClickListener(this);
            binding.weight.setOnClickListener(this);
            binding.price.setOnClickListener(this);

            // Watchers are added once per holder and read the position through getAdapterPosition,
            // so they follow the holder as it is rebound to other rows.
            valuechange(binding.price, this);
            valuechange(binding.weight, this);

        }

        @Override
        public void onClick(View v) {
            switch (v.getId()) {

                case R.id.weight:
                    onItemClick.onClick(getAdapterPosition(), 15);
                    break;
                case R.id.price:
                    onItemClick.onClick(getAdapterPosition(), 15);
                    break;
                case R.id.linMain:
                    // Inventory rows ignore taps; other rows flip their selected flag and redraw
                    // just that row.
                    if (!arrayList.get(getAdapterPosition()).isInventory()) {
                        arrayList.get(getAdapterPosition()).setSelected(!arrayList.get(getAdapterPosition()).isSelected());
                        notifyItemChanged(getAdapterPosition());
                    }
                    break;
            }
        }
    }


    /**
     * Adds a watcher that reports code 15 with the holder's position at each text change. The
     * returned flag is read at attach time, before any edit has happened.
     */
    public boolean valuechange(final CustomEditText edt_text,final RecyclerView.ViewHolder holder){
        // beforeTextChanged clears the shared flag and onTextChanged and afterTextChanged set it
        // again, so after any edit it ends up true.
        edt_text.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable s) {
                istextChange=true;
            }

            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
                istextChange=false;
            }

            public void onTextChanged(CharSequence s, int start,
                                      int before, int count) {
                istextChange=true;
                // Reports at every character change, not only when editing ends.
                onItemClick.onClick(holder.getAdapterPosition(),15);
            }
        });

        return istextChange;

    }
}
