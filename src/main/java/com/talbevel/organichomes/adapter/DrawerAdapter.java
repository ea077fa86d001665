/*
 * Builds the navigation drawer from a list of Drawer items, with each item's getIntViewType
 * choosing a profile header, a section title, a menu row or a login prompt. Menu rows show a name
 * and icon and are highlighted when selected. The header shows a name and takes both its
 * txtAddress text and its Glide profile image source from getId. Clicks are passed to the
 * OnRecyclerItemClick as the holder's position plus an action code: 0 for a row, the header
 * profile or the login button, 4 for imgBack and 5 for imgSetting.
 */
package com.talbevel.organichomes.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.talbevel.organichomes.R;
import com.talbevel.organichomes.databinding.DrawerLoginButtonBinding;
import com.talbevel.organichomes.databinding.DrawerRowBinding;
import com.talbevel.organichomes.databinding.DrawerTitleBinding;
import com.talbevel.organichomes.databinding.NavHeaderNavigationDrawerBinding;
import com.talbevel.organichomes.util.OnRecyclerItemClick;
import com.talbevel.organichomes.viewmodel.Drawer;
import com.example.user.customwidgets.GlideApp;

import java.util.ArrayList;

public class DrawerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private ArrayList<Drawer> drawerArrayList;
    private OnRecyclerItemClick itemClick;

    /**
     * These are the values Drawer.getIntViewType is expected to return. Any other value makes
     * onCreateViewHolder throw.
     */
    public static final int TYPE_HEADER = 0;
    public static final int TYPE_ITEM = 1;
    public static final int TYPE_Title = 2;
    public static final int TYPE_NOTLOGIN = 4;

    public DrawerAdapter(Context context, ArrayList<Drawer> drawerArrayList, OnRecyclerItemClick itemClick) {
        this.context = context;
        this.drawerArrayList = drawerArrayList;
        this.itemClick = itemClick;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_ITEM)
            return new MyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.drawer_row, parent, false));
        else if (viewType == TYPE_Title)
            return new MyViewTitle(LayoutInflater.from(parent.getContext()).inflate(R.layout.drawer_title, parent, false));
        else if(viewType == TYPE_HEADER)
            return new MyHeaderView(LayoutInflater.from(parent.getContext()).inflate(R.layout.nav_header_navigation_drawer,parent,false));
        else if(viewType == TYPE_NOTLOGIN)
            return new MyLogInView(LayoutInflater.from(parent.getContext()).inflate(R.layout.drawer_login_button, parent, false));
        else
        throw new RuntimeException("there is no type that matches the type " + viewType + " + make sure your using types correctly");

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof MyViewHolder) {
            MyViewHolder myViewHolder = (MyViewHolder) holder;
            myViewHolder.binding.txtName.setText(drawerArrayList.get(position).getName());
            myViewHolder.binding.imgDrawer.setImageResource(drawerArrayList.get(position).getDrawableID());
            // Both branches set a colour because holders are recycled. Without the transparent
            // reset, a reused row would keep the white_18 highlight.
            if(drawerArrayList.get(position).isSelected()){
                myViewHolder.binding.linMain.setBackgroundColor(context.getResources().getColor(R.color.white_18));
            }else {
                myViewHolder.binding.linMain.setBackgroundColor(context.getResources().getColor(android.R.color.transparent));
            }
        } else if (holder instanceof MyViewTitle) {
            MyViewTitle myViewTitle = (MyViewTitle) holder;
            myViewTitle.binding.txtName.setText(drawerArrayList.get(position).getName());
        }else if(holder instanceof MyHeaderView){
            MyHeaderView myHeaderView = (MyHeaderView) holder;
            myHeaderView.binding.txtName.setText(drawerArrayList.get(position).getName());
            myHeaderView.binding.txtAddress.setText(drawerArrayList.get(position).getId());

                // The same getId value used for the address text is passed to Glide as the image
                // source. icon_user is shown while loading and if loading fails.
                GlideApp.with(context)
                        .load(drawerArrayList.get(position).getId())
                        .placeholder(R.drawable.icon_user)
                        .error(R.drawable.icon_user)
                        .into(myHeaderView.binding.imgProfile);

        } else if(holder instanceof MyLogInView){

        }
    }

    @Override
    public int getItemCount() {
        return drawerArrayList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The row kind is read from the model, so the drawer's layout order is fixed by the order
        // of drawerArrayList.
        return drawerArrayList.get(position).getIntViewType();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        DrawerRowBinding binding;

        public MyViewHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
            binding.linMain.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            if (view.getId() == R.id.linMain) {
                // Menu rows report code 0 with their layout position. Header and login rows also
                // use code 0, so the listener can tell them apart only by the position.
                itemClick.onClick(getLayoutPosition(), 0);

            }
        }
    }

    public class MyViewTitle extends RecyclerView.ViewHolder implements View.OnClickListener {
        DrawerTitleBinding binding;

        public MyViewTitle(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }

        @Override
        public void onClick(View view) {
            view.getId();
        }
    }

    public class MyLogInView extends RecyclerView.ViewHolder implements View.OnClickListener {
        DrawerLoginButtonBinding binding;

        public MyLogInView(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
            binding.imgBack.setOnClickListener(this);
            binding.txtLogin.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // imgBack sends 4, matching the header's back button, and txtLogin sends 0. Both use
            // the adapter position.
            switch (v.getId()) {
                case R.id.imgBack:
                    itemClick.onClick(getAdapterPosition(),4);
                    break;

                case R.id.txtLogin:
                    itemClick.onClick(getAdapterPosition(),0);
                    break;
            }
        }
    }

    public class MyHeaderView extends RecyclerView.ViewHolder implements View.OnClickListener{
        NavHeaderNavigationDrawerBinding binding;

        public MyHeaderView(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
            binding.profileLayout.setOnClickListener(this);
            binding.imgBack.setOnClickListener(this);
            binding.imgSetting.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // profileLayout sends 0, imgBack 4 and imgSetting 5, each with the header's adapter
            // position.
            switch (v.getId()) {
                case R.id.profileLayout:
                    itemClick.onClick(getAdapterPosition(),0);
                    break;

                case R.id.imgBack:
                    itemClick.onClick(getAdapterPosition(),4);
                    break;

                case R.id.imgSetting:
                    itemClick.onClick(getAdapterPosition(),5);
                    break;
            }
        }
    }
}
