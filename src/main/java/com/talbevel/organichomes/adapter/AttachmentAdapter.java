/*
 * Shows a list of DocumentDetail attachments in one of two row layouts and reports taps, deletions
 * and selection changes to an OnRecyclerItemClick. The type given to the constructor fixes the
 * layout for every row, and setArrayList swaps in a whole new list and redraws it. Each row picks
 * its preview from the item's type: a file-extension icon, a video thumbnail made from the file
 * path or, in the compact layout only, an audio image. The second layout adds a selection mode: a
 * long press toggles an item, and while any item is selected a plain tap toggles too, with each
 * toggle reported as code 9.
 */
package com.talbevel.organichomes.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.media.ThumbnailUtils;
import android.provider.MediaStore;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.talbevel.organichomes.R;
import com.talbevel.organichomes.databinding.RowAttachItemBinding;
import com.talbevel.organichomes.databinding.RowAttachmentItemBinding;
import com.talbevel.organichomes.model.DocumentDetail;
import com.talbevel.organichomes.util.Constants;
import com.talbevel.organichomes.util.OnRecyclerItemClick;

import java.util.ArrayList;

public class AttachmentAdapter extends RecyclerView.Adapter {
    private Context context;
    private ArrayList<DocumentDetail> arrayList;
    private OnRecyclerItemClick onItemClick;
    /**
     * Chosen once in the constructor: 11 picks the compact row_attach_item layout, and any other
     * value picks row_attachment_item.
     */
    private int type;
    private boolean isHideAddAttachment;

    public AttachmentAdapter(Context context, int type, OnRecyclerItemClick onItemClick) {
        this.context = context;
        this.onItemClick = onItemClick;
        this.type = type;
        // Starts empty, so getItemCount returns 0 until setArrayList supplies data.
        arrayList = new ArrayList<>();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is ignored, so all rows in one adapter share one holder class; onBindViewHolder
        // checks the holder class to know which binding it has.
        if (type == 11)
            return new MyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_attach_item, parent, false));
        else
            return new MyViewHolderAttcahmentItem(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_attachment_item, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof MyViewHolder) {
            MyViewHolder viewHolder = (MyViewHolder) holder;
            viewHolder.binding.setAttachmentItem(arrayList.get(position));
            viewHolder.binding.executePendingBindings();
            if (arrayList.get(position).getType() == 3) {
                viewHolder.binding.imgDocument.setImageResource(Constants.getExtensionImage(arrayList.get(position).getExtension()));
            } else if (arrayList.get(position).getType() == 2) {
                // The thumbnail is decoded from the file path during bind, and a null result
                // leaves imgVideo as it was.
                Bitmap bitmap = ThumbnailUtils.createVideoThumbnail(arrayList.get(position).getImgPath(), MediaStore.Video.Thumbnails.MICRO_KIND);
                if (bitmap != null) {
                    viewHolder.binding.imgVideo.setImageBitmap(bitmap);
                }
            } else if (arrayList.get(position).getType() == 4) {
                viewHolder.binding.imgVideo.setImageDrawable(context.getResources().getDrawable(R.drawable.only_audio));
            }
            // Visibility is set on every bind because a recycled holder keeps the visibility from
            // the row it showed before.
            if (isHideAddAttachment) {
                viewHolder.binding.imgDelete.setVisibility(View.GONE);
            } else {
                viewHolder.binding.imgDelete.setVisibility(View.VISIBLE);
            }
        } else if (holder instanceof MyViewHolderAttcahmentItem) {
            MyViewHolderAttcahmentItem viewHolder = (MyViewHolderAttcahmentItem) holder;
            viewHolder.binding.setDocumentDetail(arrayList.get(position));
            viewHolder.binding.executePendingBindings();
            if (arrayList.get(position).getType() == 3) {
                viewHolder.binding.imgDocument.setImageResource(Constants.getExtensionImage(arrayList.get(position).getExtension()));
            } else if (arrayList.get(position).getType() == 2) {
                Bitmap bitmap = ThumbnailUtils.createVideoThumbnail(arrayList.get(position).getImgPath(), MediaStore.Video.Thumbnails.MICRO_KIND);
                if (bitmap != null) {
                    viewHolder.binding.imgVideo.setImageBitmap(bitmap);
                }
            }
        }
    }

    /**
     * The new list is stored as given, not copied, so later changes by the caller show only after
     * another notify call.
     */
    public void setArrayList(ArrayList<DocumentDetail> newList) {
        arrayList = newList;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public RowAttachItemBinding binding;

        public MyViewHolder(View itemView) {
            super(itemView);

            binding = DataBindingUtil.bind(itemView);

            binding.imgDelete.setOnClickListener(this);
            binding.linMain.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.imgDelete:
                    // Both holders send code 3 for delete and code 0 for opening the item.
                    onItemClick.onClick(getLayoutPosition(), 3);
                    break;
                case R.id.linMain:
                    onItemClick.onClick(getLayoutPosition(), 0);
                    break;
            }
        }
    }

    public class MyViewHolderAttcahmentItem extends RecyclerView.ViewHolder implements View.OnClickListener,
            View.OnLongClickListener {
        public RowAttachmentItemBinding binding;

        public MyViewHolderAttcahmentItem(View itemView) {
            super(itemView);

            binding = DataBindingUtil.bind(itemView);

            binding.imgDelete.setOnClickListener(this);
            binding.linMain.setOnClickListener(this);
            binding.linMain.setOnLongClickListener(this);
        }

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.imgDelete:
                    onItemClick.onClick(getLayoutPosition(), 3);
                    break;
                case R.id.linMain:
                    // while any item is selected, a tap toggles selection instead of opening
                    if (isItemSelected())
                        setSelection(getLayoutPosition());
                    else
                        onItemClick.onClick(getLayoutPosition(), 0);
                    break;
            }
        }

        @Override
        public boolean onLongClick(View v) {
            // Returning true consumes the long press, so no normal click follows it.
            setSelection(getLayoutPosition());
            return true;
        }
    }

    /**
     * Scans only up to the first selected item, so the cost grows with list size on every row tap;
     * an empty list gives false.
     */
    private boolean isItemSelected() {
        boolean isSelected = false;
        for (int i = 0; i < arrayList.size(); i++) {
            if (arrayList.get(i).isSelected()) {
                isSelected = true;
                break;
            }
        }
        return isSelected;
    }

    /**
     * Flips the item's flag, tells the listener with code 9 and then rebinds only that row so its
     * binding shows the new state.
     */
    private void setSelection(int pos) {
        arrayList.get(pos).setSelected(!arrayList.get(pos).isSelected());
        onItemClick.onClick(pos, 9);
        notifyItemChanged(pos);
    }
}
