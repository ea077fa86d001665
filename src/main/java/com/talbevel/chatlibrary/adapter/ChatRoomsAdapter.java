/*
 * Feeds a RecyclerView of chat rooms in which each model's own view type picks the row: type 1
 * inflates a header with broadcast and group buttons, type 2 a swipeable room row. Binding fills
 * room rows from the model at the same index. It shows either an image or a coloured letter badge,
 * and hides empty unread and last-message fields. Clicks go back through the optional OnItemClick
 * callback as a position plus a code: 0 for a room, 2 for broadcast, 3 for group. Room holders
 * implement Extension so a swipe helper can ask how wide the revealed action panel is.
 */
package com.talbevel.chatlibrary.adapter;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.talbevel.chatlibrary.R;
import com.talbevel.chatlibrary.callback.OnItemClick;
import com.talbevel.chatlibrary.model.ChatRoomModel;
import com.talbevel.chatlibrary.util.DateUtils;
import com.example.user.customwidgets.CustomTextView;
import com.loopeer.itemtouchhelperextension.Extension;

import java.util.ArrayList;

/**
 * Uses the raw adapter type, so onBindViewHolder tells holders apart with instanceof checks.
 */
public class ChatRoomsAdapter extends RecyclerView.Adapter {
    private Context context;
    private ArrayList<ChatRoomModel> dataList;
    private static final String ATTACHMENT = "Attachment";
    private LayoutInflater vi;
    /**
     * Null when built with the two-argument constructor, and each click handler checks for that
     * before calling it.
     */
    private OnItemClick mItemClickCallback;

    public ChatRoomsAdapter(Context context, ArrayList<ChatRoomModel> dataList) {
        this.context = context;
        this.dataList = dataList;
    }


    public ChatRoomsAdapter(Context context, ArrayList<ChatRoomModel> dataList, OnItemClick mItemClickCallback) {
        this.context = context;
        this.dataList = dataList;
        this.mItemClickCallback = mItemClickCallback;
    }

    /**
     * Only replaces the list reference; the RecyclerView is not notified, so the caller has to
     * trigger a notify call before rows change.
     */
    public void setDataList(ArrayList<ChatRoomModel> dataList) {
        this.dataList = dataList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return getHolderType(parent, viewType);
    }

    private RecyclerView.ViewHolder getHolderType(ViewGroup parent, int viewType) {

        // view type 1 is the header, 2 is a chat room row
        switch (viewType) {
            case 1:
                return new HeaderViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.chat_header_view, parent, false));
            case 2:
                return new ItemSwipeWithActionWidthNoSpringViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.chat_room, parent, false));
            // Any view type other than 1 or 2 from the model yields null here.
            default:
                return null;
        }
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        // Header rows bind nothing from the model.
        if (holder instanceof HeaderViewHolder) {
            HeaderViewHolder headerViewHolder = (HeaderViewHolder) holder;
        }


        // Type-2 holders pass this check because ItemSwipeWithActionWidthNoSpringViewHolder
        // extends MyViewHolder.
        if (holder instanceof MyViewHolder) {
            final MyViewHolder myViewHolder = (MyViewHolder) holder;
            myViewHolder.roomName.setText(dataList.get(position).getTitle());
            // The badge shows only for a non-null, non-empty count other than "0": "3" shows it,
            // while "" or "0" hides it; setting GONE also clears a badge left on a recycled row.
            if (dataList.get(position).getUnreadCount() != null && dataList.get(position).getUnreadCount().length() > 0 && !dataList.get(position).getUnreadCount().equalsIgnoreCase("0")) {
                myViewHolder.unreadMessage.setText(dataList.get(position).getUnreadCount());

                myViewHolder.unreadMessage.setVisibility(View.VISIBLE);
            } else {
                myViewHolder.unreadMessage.setVisibility(View.GONE);
            }

            myViewHolder.txtTime.setText(DateUtils.getTimeAgoDate(dataList.get(position).getUpdatedAt()));

            // A null or empty last message hides the line instead of leaving old text from a
            // recycled row.
            if (dataList.get(position).getLastMessage() != null && !dataList.get(position).getLastMessage().isEmpty()) {

                myViewHolder.lastMessage.setText(dataList.get(position).getLastMessage());
                myViewHolder.lastMessage.setVisibility(View.VISIBLE);
            } else {
                myViewHolder.lastMessage.setVisibility(View.GONE);
            }

            // getImage must not be null, since its length is read directly; an empty string falls
            // through to the letter badge.
            if (dataList.get(position).getImage().length() > 0) {
                setImage(myViewHolder, dataList.get(position).getImage());
                myViewHolder.txtRoomLable.setVisibility(View.GONE);

            } else {

                myViewHolder.txtRoomLable.setVisibility(View.VISIBLE);
                myViewHolder.txtRoomLable.setText(dataList.get(position).getFirstLater());
                ((GradientDrawable) myViewHolder.txtRoomLable.getBackground()).setColor(dataList.get(position).getColor());

            }


            // Runs after the last-message step, so for an attachment (flag exactly 1) the label
            // replaces the message text while the visibility chosen above is kept.
            if (dataList.get(position).getIsAttachment() == 1) {
                myViewHolder.lastMessage.setText(ATTACHMENT);
                myViewHolder.imgAttachment.setVisibility(View.VISIBLE);
            } else {

                myViewHolder.imgAttachment.setVisibility(View.GONE);
            }
        }
    }

    public int getItemCount() {

        // Counts every model, header entries included, because header rows are elements of
        // dataList too.
        return dataList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The view type comes straight from the model, so the list decides where header rows sit.
        return dataList.get(position).getViewType();

    }


    /**
     * Room-row holder that looks up the row's views and makes both the content area and the swipe
     * action panel clickable; its own onClick does nothing, so subclasses decide what a tap means.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {


        private ImageView roomImage, imgAttachment;
        private TextView roomName, lastMessage, txtTime, unreadMessage, txtRoomLable;

        public View mActionContainer;
        public View mViewContent;

        public TextView txtDetail;


        public MyViewHolder(View itemView) {
            super(itemView);

            roomImage = itemView.findViewById(R.id.roomImage);
            imgAttachment = itemView.findViewById(R.id.imgAttachment);
            roomName = itemView.findViewById(R.id.roomName);
            lastMessage = itemView.findViewById(R.id.lastMessage);
            txtTime = itemView.findViewById(R.id.txtTime);
            txtDetail = itemView.findViewById(R.id.txtDetail);
            unreadMessage = itemView.findViewById(R.id.unreadMessage);
            // These casts require swipView to be a LinearLayout and roomContainer a RelativeLayout
            // in chat_room, otherwise a ClassCastException is thrown.
            mActionContainer = (LinearLayout) itemView.findViewById(R.id.swipView);
            mViewContent = (RelativeLayout) itemView.findViewById(R.id.roomContainer);
            txtRoomLable = itemView.findViewById(R.id.txtRoomLable);

            mActionContainer.setOnClickListener(this);
            mViewContent.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {


        }
    }

    private void setImage(MyViewHolder viewHolder, String imageUrl) {
    }

    public class ItemSwipeWithActionWidthViewHolder extends MyViewHolder implements Extension {


        public ItemSwipeWithActionWidthViewHolder(View itemView) {
            super(itemView);
            mActionContainer.setOnClickListener(this);
            mViewContent.setOnClickListener(this);

        }

        @Override
        public float getActionWidth() {
            // Pixel width of the action panel, which is 0 until the row has been laid out; this is
            // what the swipe helper reads through Extension.
            return mActionContainer.getWidth();
        }

        @Override
        public void onClick(View v) {
            // Only taps on the content area are forwarded; taps on the action panel reach this
            // method but do nothing.
            if (v.getId() == R.id.roomContainer) {

                if (mItemClickCallback != null) {
                    // The adapter position indexes dataList directly, header entries included.
                    mItemClickCallback.onClick(getAdapterPosition(), 0);
                }

            }
        }
    }

    public class HeaderViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {


        public CustomTextView txtBroadcast, txtgroup;
        public LinearLayout llMain;


        public HeaderViewHolder(View itemView) {
            super(itemView);

            txtBroadcast = itemView.findViewById(R.id.txtBroadcast);
            txtgroup = itemView.findViewById(R.id.txtgroup);
            llMain = itemView.findViewById(R.id.llMain);

            txtBroadcast.setOnClickListener(this);
            txtgroup.setOnClickListener(this);

        }

        @Override
        public void onClick(View v) {
            // Without a callback, header taps are ignored.
            if (mItemClickCallback == null) {
                return;
            }
            // 2: broadcast, 3: group
            if (v.getId() == R.id.txtBroadcast) {
                mItemClickCallback.onClick(getAdapterPosition(), 2);
            } else if (v.getId() == R.id.txtgroup) {
                mItemClickCallback.onClick(getAdapterPosition(), 3);
            }


        }

    }

    /**
     * The holder created for view type 2; it keeps its parent's room-click handling.
     */
    public class ItemSwipeWithActionWidthNoSpringViewHolder extends ItemSwipeWithActionWidthViewHolder implements Extension {


        public ItemSwipeWithActionWidthNoSpringViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public float getActionWidth() {
            return mActionContainer.getWidth();
        }
    }
}
