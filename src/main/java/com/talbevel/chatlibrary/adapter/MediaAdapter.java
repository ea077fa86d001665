/*
 * Shows a list of CaseMediaModel items as image rows with an optional description and date, each
 * with a delete button. The hosting Activity changes the behaviour. Inside ViewRoomDetail the
 * delete button follows canEdit, and images load with Glide from the chat API base joined to the
 * item's url, falling back to a local file. In any other Activity deletion is always offered and
 * only the local file is decoded. Delete taps remove the item from the shared list and redraw all
 * rows, while image taps build a JSON array describing every item.
 */
package com.talbevel.chatlibrary.adapter;

import android.app.Activity;
import android.graphics.BitmapFactory;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.talbevel.chatlibrary.R;
import com.talbevel.chatlibrary.model.CaseMediaModel;
import com.talbevel.chatlibrary.util.ChatPrefences;
import com.talbevel.chatlibrary.util.DateUtils;
import com.talbevel.chatlibrary.view.ViewRoomDetail;
import com.example.user.customwidgets.GlideApp;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MediaAdapter extends RecyclerView.Adapter<MediaAdapter.RecyclerViewHolder> {

    /**
     * Same list object the caller passed in, so deletions made here change the caller's list as
     * well.
     */
    ArrayList<CaseMediaModel> dataList;


    private Activity context;
    /**
     * Read both when holders are created and on every bind.
     */
    private boolean canEdit;
    private String dialogId;

    public MediaAdapter(Activity context, ArrayList<CaseMediaModel> dataList, String dialogId, boolean canEdit) {
        this.context = context;
        this.dataList = dataList;
        this.dialogId = dialogId;
        this.canEdit = canEdit;

    }

    /**
     * Only binds after this call see the new value. Delete-click listeners are attached when a
     * holder is created and again when it is bound with editing on.
     */
    public void setCanEdit(boolean canEdit) {
        this.canEdit = canEdit;
    }

    @Override
    public RecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.media_row, parent, false);
        RecyclerViewHolder rcv = new RecyclerViewHolder(view);
        return rcv;
    }

    @Override
    public void onBindViewHolder(RecyclerViewHolder holder, int position) {
        // The Activity type, not a flag, selects between remote and local image loading.
        if (context instanceof ViewRoomDetail) {
            if (canEdit) {
                holder.imgMediaDelete.setVisibility(View.VISIBLE);
                // Attached again here because a holder created while editing was off has no delete
                // listener yet.
                holder.imgMediaDelete.setOnClickListener(holder);
            } else {
                holder.imgMediaDelete.setVisibility(View.GONE);
            }
            // getUrl must not be null; a non-empty url is appended as is to the base from
            // ChatPrefences, and the placeholder colour shows while loading and on error.
            if (dataList.get(position).getUrl().length() > 0) {

                GlideApp
                        .with(context)
                        .load(ChatPrefences.getChatApi(context) + dataList.get(position).getUrl())
                        .placeholder(com.talbevel.customwidgets.R.color.picker_imageloading)
                        .error(com.talbevel.customwidgets.R.color.picker_imageloading)
                        .into(holder.imgMedia);
            } else {

                // BitmapFactory.decodeFile returns null for a missing or undecodable file, which
                // leaves the view with no bitmap.
                holder.imgMedia.setImageBitmap(BitmapFactory.decodeFile(dataList.get(position).getLocal()));
            }
        } else {
            holder.imgMediaDelete.setVisibility(View.VISIBLE);
            holder.imgMedia.setImageBitmap(BitmapFactory.decodeFile(dataList.get(position).getLocal()));
        }


        // getStrDesc must not be null; blank or whitespace-only text hides the description.
        if (dataList.get(position).getStrDesc().equals("") || dataList.get(position).getStrDesc().trim().length() == 0) {
            holder.txtImgDesc.setVisibility(View.GONE);
        } else {
            holder.txtImgDesc.setText(dataList.get(position).getStrDesc());
            holder.txtImgDesc.setVisibility(View.VISIBLE);
        }

        if (dataList.get(position).getStrDate().equals("") || dataList.get(position).getStrDate().trim().length() == 0) {
            holder.txtImgDate.setVisibility(View.GONE);
        } else {
            try {
                // The stored date is a number in text form, e.g. "1500" becomes 1500L for
                // DateUtils; if parsing fails, setText is skipped and the view is still made
                // visible with its earlier text.
                holder.txtImgDate.setText(DateUtils.getCaseDate(Long.valueOf(dataList.get(position).getStrDate())));
            } catch (NumberFormatException e) {
                e.toString();
            }

            holder.txtImgDate.setVisibility(View.VISIBLE);
        }


    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    class RecyclerViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private ImageView imgMedia, imgMediaDelete;
        private TextView txtImgDesc, txtImgDate;

        public RecyclerViewHolder(View itemView) {
            super(itemView);
            imgMedia = itemView.findViewById(R.id.imgMedia);
            imgMediaDelete = itemView.findViewById(R.id.imgMediaDelete);
            txtImgDesc = itemView.findViewById(R.id.txtImgDesc);
            txtImgDate = itemView.findViewById(R.id.txtImgDate);
            imgMedia.setOnClickListener(this);

            // canEdit is read once here; if editing is off at creation, the listener is attached
            // only by a later bind with editing on.
            if (context instanceof ViewRoomDetail) {
                if (canEdit) {
                    imgMediaDelete.setOnClickListener(this);
                }
            } else {
                imgMediaDelete.setOnClickListener(this);
            }
        }

        @Override
        public void onClick(View v) {
            if (v.getId() == R.id.imgMediaDelete) {
                int position = getAdapterPosition();
                // A holder whose row is being removed or not yet laid out reports NO_POSITION, so
                // the tap is dropped.
                if (position == RecyclerView.NO_POSITION) {
                    return;
                }
                dataList.remove(position);
                // A full refresh rebinds every row, so each item after the removed one moves up by
                // one position.
                notifyDataSetChanged();
            } else if (v.getId() == R.id.imgMedia) {
                try {
                    JSONArray jsonArray = new JSONArray();
                    // Each item becomes one object with its local path, url, description and date,
                    // in list order.
                    for (int i = 0; i < dataList.size(); i++) {

                        JSONObject jsonObject = new JSONObject();

                        jsonObject.put("imgPath", dataList.get(i).getLocal());
                        jsonObject.put("imgUrl", dataList.get(i).getUrl());
                        jsonObject.put("imgDesc", dataList.get(i).getStrDesc());
                        jsonObject.put("imgDate", dataList.get(i).getStrDate());
                        jsonArray.put(jsonObject);
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
