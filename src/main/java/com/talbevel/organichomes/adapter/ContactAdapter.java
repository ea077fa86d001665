/*
 * Shows ContactModel entries as contact rows that display either the contact's bitmap photo or a
 * first-letter placeholder. It also supplies first-letter section titles to the fast scroller
 * through SectionTitleProvider. A tap on linMain goes to the OnRecyclerItemClick as code 0, and a
 * tap on imgIsFav as code 1. A long press on the row's frame toggles that item's selected flag in
 * the list and runs a FlipAnimation between the front and back layouts.
 */
package com.talbevel.organichomes.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.talbevel.organichomes.R;
import com.talbevel.organichomes.databinding.RowContactBinding;
import com.talbevel.organichomes.util.AppConstant;
import com.talbevel.organichomes.util.OnRecyclerItemClick;
import com.talbevel.organichomes.viewmodel.contact.ContactModel;
import com.example.user.customwidgets.FlipAnimation;
import com.example.user.customwidgets.fastscroller.SectionTitleProvider;

import java.util.ArrayList;

public class ContactAdapter extends RecyclerView.Adapter implements SectionTitleProvider {
    private Context context;
    private FlipAnimation flipAnimation;
    private ArrayList<ContactModel> arrayList;
    private OnRecyclerItemClick itemClick;
    /**
     * Full-width params with a 64dp bottom margin for the last row. normalLayoutParams has no
     * margin and is applied to every other row.
     */
    private LinearLayout.LayoutParams layoutParam;
    private LinearLayout.LayoutParams normalLayoutParams;

    public ContactAdapter(Context context, ArrayList<ContactModel> arrayList, OnRecyclerItemClick itemClick) {
        this.context = context;
        this.arrayList = arrayList;
        this.itemClick = itemClick;
        layoutParam = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParam.setMargins(0, 0, 0, AppConstant.dp2px(context, 64));
        normalLayoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Both branches inflate the same row_contact layout, and getItemViewType returns 1 for
        // every position, so every row is a Holder.
        if (viewType == 1) {
            return new Holder(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.row_contact, parent, false));
        }

        return new Holder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_contact, parent, false));

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof Holder) {
            Holder myViewHolder = (Holder) holder;
            myViewHolder.binding.setContactModel(arrayList.get(position));
            myViewHolder.binding.executePendingBindings();
            // Both branches set both views' visibility because holders are recycled. Without this,
            // a row that last showed a photo would keep it and hide the letter.
            if (arrayList.get(position).getPhoto() != null) {
                myViewHolder.binding.imgUser.setImageBitmap(arrayList.get(position).getPhoto());
                myViewHolder.binding.imgUser.setVisibility(View.VISIBLE);
                myViewHolder.binding.txtFirstLetter.setVisibility(View.GONE);
            } else {
                myViewHolder.binding.imgUser.setVisibility(View.GONE);
                myViewHolder.binding.txtFirstLetter.setVisibility(View.VISIBLE);
            }
            // In a list of 10, only position 9 gets the 64dp margin. Others get the plain params
            // so a recycled former last row loses the margin.
            if (position == arrayList.size() - 1) {
                myViewHolder.binding.linMain.setLayoutParams(layoutParam);
            } else {
                myViewHolder.binding.linMain.setLayoutParams(normalLayoutParams);
            }
        }
    }

    @Override
    public int getItemViewType(int i) {
        if (arrayList.get(i).getViewType() == 1) {

        }
        return 1;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty instead of throwing.
        return arrayList != null ? arrayList.size() : 0;
    }

    @Override
    public String getSectionTitle(int position) {
        // Uses the first character of the name as the fast-scroll title. An empty name makes
        // substring throw, and a null name throws a NullPointerException.
        return arrayList.get(position).getName().substring(0, 1);
    }

    private boolean isItemSelected() {
        for (int i = 0; i < arrayList.size(); i++) {
            if (arrayList.get(i).isSelected()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Flips the item's selected flag first, then builds a FlipAnimation from the two layouts. The
     * animation is reversed only when the flag has just turned off, and it runs on the enclosing
     * frame.
     */
    private void setSelection(FrameLayout frameLayout, LinearLayout layoutFront, LinearLayout layoutBack, int pos) {
        arrayList.get(pos).setSelected(!arrayList.get(pos).isSelected());
        flipAnimation = new FlipAnimation(layoutFront, layoutBack);
        if (!arrayList.get(pos).isSelected())
            flipAnimation.reverse();
        frameLayout.startAnimation(flipAnimation);
    }

    public class Holder extends RecyclerView.ViewHolder implements View.OnClickListener, View.OnLongClickListener {
        public RowContactBinding binding;

        public Holder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
            binding.imgIsFav.setOnClickListener(this);
            binding.linMain.setOnClickListener(this);
            binding.frameLayout.setOnLongClickListener(this);
        }

        @Override
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.linMain:
                    itemClick.onClick(getLayoutPosition(), 0);
                    break;
                case R.id.imgIsFav:
                    itemClick.onClick(getLayoutPosition(), 1);
                    break;
            }
        }

        @Override
        public boolean onLongClick(View view) {
            switch (view.getId()) {
                case R.id.frameLayout:
                    setSelection(binding.frameLayout, binding.layoutFront, binding.layoutBack, getLayoutPosition());
                    break;
            }
            return true;
        }
    }
}
