/*
 * Shows shop items and sends row taps to OnRecyclerItemClick as code 0 for the row, 1 for the
 * image and 11 for add to cart. A long press starts selection mode when a user is logged in, the
 * item has stock above zero and AppConstant.getUserType accepts the user type with false.
 * setSelection then toggles the item's checked flag, stores it through ShopListDbAdapter,
 * recomputes selection mode when an item is unchecked, rebinds all rows and reports code 18 while
 * selection stays active or 17 once it ends. The add-to-cart button is shown or hidden by the same
 * user-type test.
 */
package com.talbevel.organichomes.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.talbevel.organichomes.BaseAppClass;
import com.talbevel.organichomes.R;
import com.talbevel.organichomes.databinding.RowShopBinding;
import com.talbevel.organichomes.db.ShopListDbAdapter;
import com.talbevel.organichomes.util.AppConstant;
import com.talbevel.organichomes.util.OnRecyclerItemClick;
import com.talbevel.organichomes.viewmodel.shop.ShopItemModel;

import java.sql.SQLException;
import java.util.ArrayList;

public class ShopAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    private Context context;
    private ArrayList<ShopItemModel> arrayList;

    /**
     * True while at least one item is checked, once a long press has started selection;
     * isItemSelected recomputes it.
     */
    private boolean isSelectionActive=false;

    public boolean isSelectionActive() {
        return isSelectionActive;
    }

    public void setSelectionActive(boolean selectionActive) {
        isSelectionActive = selectionActive;
    }

    private OnRecyclerItemClick onItemClick;
    private ShopListDbAdapter dbAdapter;


    public ShopAdapter(Context context, ArrayList<ShopItemModel> arrayList, OnRecyclerItemClick onItemClick) {
        this.context = context;
        this.arrayList = arrayList;
        this.onItemClick = onItemClick;

        // One database helper per adapter, opened and closed around each toggle in setSelection.
        dbAdapter = new ShopListDbAdapter(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_shop, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {

        if (holder instanceof MyViewHolder) {

            MyViewHolder myViewHolder = (MyViewHolder) holder;
            myViewHolder.binding.setShopModel(arrayList.get(position));
            myViewHolder.binding.executePendingBindings();

            // When no user is logged in the button's visibility is left as it is.
            if (BaseAppClass.getPreferences().isUserLoggedIn()){
                if (AppConstant.getUserType(BaseAppClass.getPreferences().getUserType(),false)){
                    myViewHolder.binding.txtAddToCart.setVisibility(View.VISIBLE);
                }else {
                    myViewHolder.binding.txtAddToCart.setVisibility(View.GONE);
                }
            }

        }

    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener, View.OnLongClickListener {

        RowShopBinding binding;

        public MyViewHolder(View view) {
            super(view);

            binding = DataBindingUtil.bind(view);

            binding.main.setOnClickListener(this);
            binding.main.setOnLongClickListener(this);
            binding.img.setOnClickListener(this);
            binding.txtAddToCart.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {

            switch (v.getId()){

                case R.id.main:
                    onItemClick.onClick(getAdapterPosition(),0);
                    break;
                case R.id.img:
                    onItemClick.onClick(getAdapterPosition(),1);
                    break;
                case R.id.txtAddToCart:
                    onItemClick.onClick(getAdapterPosition(),11);
                    break;
            }

        }

        @Override
        public boolean onLongClick(View v) {

            if (BaseAppClass.getPreferences().isUserLoggedIn()) {
                // Items with no stock cannot start selection; returning false leaves the long
                // press unconsumed.
                if (arrayList.get(getAdapterPosition()).getAvailableQty() > 0) {
                    if (AppConstant.getUserType(BaseAppClass.getPreferences().getUserType(),false)) {
                        // Selection mode is switched on before the toggle, so the first checked
                        // item reports code 18.
                        setSelectionActive(true);
                        setSelection(getAdapterPosition());
                        return true;
                    }
                }
            }
            return false;
        }
    }


    /**
     * Returns at the first checked item; if none is checked it turns selection mode off.
     */
    private boolean isItemSelected(){
        for(int i=0;i<arrayList.size();i++) {
            if (arrayList.get(i).isChecked()) {
                setSelectionActive(true);
                return true;
            }
        }
        setSelectionActive(false);
        return false;
    }

    private void setSelection(int position) {

        // Checks stock again, so items with zero or negative quantity are never toggled.
        if (arrayList.get(position).getAvailableQty()<=0){
            return;
        }

        try {

            try {
                // A failure here is printed and the toggle still goes on.
                dbAdapter.open();
            } catch (SQLException e) {
                e.printStackTrace();
            }

            arrayList.get(position).setChecked(!arrayList.get(position).isChecked());

            // Stores the new flag under the item's id so the checked state is kept in the
            // database.
            dbAdapter.updateIsChecked(arrayList.get(position).getId(),arrayList.get(position).isChecked());

            // Only unchecking can leave no item checked, so only then is the mode recomputed; with
            // two items checked, unchecking one reports 18 and unchecking the last reports 17.
            if (!arrayList.get(position).isChecked()){
                isItemSelected();
            }

            notifyDataSetChanged();
            onItemClick.onClick(position,isSelectionActive()?18:17);
            dbAdapter.close();
        } catch (android.database.SQLException e) {
            e.printStackTrace();
        }
    }
}
