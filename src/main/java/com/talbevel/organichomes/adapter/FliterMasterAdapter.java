/*
 * Binds a list of MasterData items as filter chips through data binding. The row at selectedPos is
 * drawn with the action-bar border and colour, and every other row is drawn in grey. addData
 * appends an item only when no existing item has the same id. Taps go to OnRecyclerClick with the
 * adapter position as the second argument and -1 in the other three slots, and the caller changes
 * the selection through setSelectedPos.
 */
package com.talbevel.organichomes.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.talbevel.organichomes.R;
import com.talbevel.organichomes.databinding.RowFilterMasterBinding;
import com.talbevel.organichomes.model.MasterData;
import com.talbevel.organichomes.util.OnRecyclerClick;

import java.util.ArrayList;

public class FliterMasterAdapter extends RecyclerView.Adapter {

    private ArrayList<MasterData> arrayList;
    private Context context;
    private OnRecyclerClick onItemClick;
    /**
     * Defaults to 0, so the first chip is drawn selected until setSelectedPos is called. The
     * setter does not redraw.
     */
    private int selectedPos;

    public FliterMasterAdapter(Context context, OnRecyclerClick onItemClick) {
        this.context = context;
        this.onItemClick = onItemClick;
    }

    public void setArrayList(ArrayList<MasterData> arrayList) {
        this.arrayList = arrayList;
    }

    public ArrayList<MasterData> getArrayList() {
        return arrayList;
    }

    public void setSelectedPos(int selectedPos) {
        this.selectedPos = selectedPos;
    }

    public void addData(MasterData data) {
        // Checks for a duplicate id first. An item with id "7" is ignored if an item with id "7"
        // is already in the list; otherwise it is appended and the whole list is redrawn.
        if (findData(data.getId())) {
            arrayList.add(data);
            notifyDataSetChanged();
        }

    }

    /**
     * Returns true when no item's id equals the given id (a compareTo result of 0), and returns
     * false as soon as a match is found.
     */
    public boolean findData(String data) {
        for (MasterData masterData : arrayList) {
            if(masterData.getId().compareTo(data)==0)
                return false;
        }
        return true;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_filter_master, parent, false);
        return new MyViewHolder(v);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if(holder instanceof MyViewHolder){
            MyViewHolder myViewHolder= (MyViewHolder) holder;
            myViewHolder.binding.setMasterData(arrayList.get(position));
            if(selectedPos==position){
                myViewHolder.binding.txtFilter.setBackgroundResource(R.drawable.btn_selector_border_round_corner_actionbar);
                myViewHolder.binding.txtFilter.setTextColor(context.getResources().getColor(R.color.actionbar));
            }else {
                myViewHolder.binding.txtFilter.setBackgroundResource(R.drawable.btn_selector_border_round_corner_grey);
                myViewHolder.binding.txtFilter.setTextColor(context.getResources().getColor(R.color.txtgrey));
            }
            // Applies the bound MasterData now, so the row shows the right text before the next
            // layout pass instead of one frame later.
            myViewHolder.binding.executePendingBindings();

        }
    }

    @Override
    public int getItemCount() {
        // Requires setArrayList to have been called before the adapter is asked for its size.
        return arrayList.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public RowFilterMasterBinding binding;

        public MyViewHolder(View v) {
            super(v);
            binding = DataBindingUtil.bind(v);
            v.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            onItemClick.onClick(-1,getAdapterPosition(),-1,-1);
        }
    }
}
