package com.talbevel.chatlibrary.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.media.ThumbnailUtils;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.webkit.URLUtil;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.LinearLayout.LayoutParams;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.talbevel.chatlibrary.R;
import com.talbevel.chatlibrary.api.DownloadAttachmentTask;
import com.talbevel.chatlibrary.db.ChatMessageDbAdapter;
import com.talbevel.chatlibrary.db.ParticipantsDbAdapter;
import com.talbevel.chatlibrary.model.ChatModel;
import com.talbevel.chatlibrary.util.ChatConstants;
import com.talbevel.chatlibrary.util.ChatPrefences;
import com.talbevel.chatlibrary.util.DateUtils;
import com.talbevel.chatlibrary.view.ViewImageInDetail;
import com.example.user.customwidgets.ProgressPieView;

import java.io.File;
import java.net.URLConnection;
import java.sql.SQLException;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ChatAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Activity context;
    private ArrayList<ChatModel> mChatList;
    private int mThreadType = 1;
    private ScaleAnimation anim;
    private ChatMessageDbAdapter msgDbAdapter;
    private ParticipantsDbAdapter dbAdapter;

    private int incomingColor;
    private int outgoingColor;

    /**
     * The list is kept by reference. Download state, progress and local path are written back into
     * its entries, so the caller sees those changes.
     */
    public ChatAdapter(Activity context, ArrayList<ChatModel> mChatList) {
        this.context = context;
        this.mChatList = mChatList;
        anim = new ScaleAnimation(0f, 1f, 0f, 1f, Animation.RELATIVE_TO_SELF, .5f, Animation.RELATIVE_TO_SELF, .5f);
        anim.setDuration(1000);// animation duration
        anim.setFillAfter(true);
        msgDbAdapter = new ChatMessageDbAdapter(context);
        dbAdapter = new ParticipantsDbAdapter(context);

    }

    public void setThreadType(int threadType) {
        mThreadType = threadType;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // view type 2 is a log row
        if (viewType == 2) {
            return new LogHolder(inflater.inflate(R.layout.log_row, parent, false));
        } else {
            return new ViewHolder(inflater.inflate(R.layout.chat_row, parent, false));
        }
    }

    @Override
    public int getItemViewType(int position) {
        // The chat type doubles as the view type: 2 inflates a log row, any other value a chat
        // row.
        return mChatList.get(position).getChatType();
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof LogHolder) {

            setLogMessageView((LogHolder) holder, mChatList.get(position), position);
        } else {

            setChatMessageView((ViewHolder) holder, position);

        }
    }

    private void setLogMessageView(LogHolder holder, ChatModel model, int position) {

        holder.txtMessage.setText(model.getMessage());

        // A date header appears on the first row and on any row whose date differs from the
        // previous row. The previous row may be of either view type.
        if (position == 0) {
            holder.txtDate.setVisibility(View.VISIBLE);
            holder.txtDate.setText(DateUtils.getBubbleDate(mChatList.get(position).getCreatedAt()));
        } else {
            if (mChatList.size() > 1) {
                boolean diff = DateUtils.isDiffDate(mChatList.get(position - 1).getCreatedAt(), mChatList.get(position).getCreatedAt());
                if (diff) {
                    holder.txtDate.setVisibility(View.VISIBLE);
                    holder.txtDate.setText(DateUtils.getBubbleDate(mChatList.get(position).getCreatedAt()));
                } else {
                    holder.txtDate.setVisibility(View.GONE);
                    holder.txtDate.setText(null);
                }
            }
        }
    }

    private void setChatMessageView(final ViewHolder holder, final int position) {

        final ChatModel model = mChatList.get(position);
        setDateVisiblity(holder, position);

        // A null or empty message hides the text view so attachment-only rows show no empty bubble
        // text.
        if (model.getMessage() != null && model.getMessage().length() > 0) {
            holder.txtMessage.setText(model.getMessage());
            holder.txtMessage.setVisibility(View.VISIBLE);
        } else {
            holder.txtMessage.setVisibility(View.GONE);
        }
        holder.txtMessageTime.setText(DateUtils.getTime(model.getCreatedAt()));
        setAttachments(model, holder);
        // The progress is applied on every bind; visibility is decided in setAttachments.
        holder.progressView.setProgress(model.getAttachProgress());
        setMessageViewPosition(holder, model);

    }

    /**
     * Same date header rule as for log rows.
     */
    private void setDateVisiblity(ViewHolder holder, int position) {
        if (position == 0) {
            holder.txtDate.setVisibility(View.VISIBLE);
            holder.txtDate.setText(DateUtils.getBubbleDate(mChatList.get(position).getCreatedAt()));
        } else {
            if (mChatList.size() > 1) {
                boolean diff = DateUtils.isDiffDate(mChatList.get(position - 1).getCreatedAt(), mChatList.get(position).getCreatedAt());
                if (diff) {
                    holder.txtDate.setVisibility(View.VISIBLE);
                    holder.txtDate.setText(DateUtils.getBubbleDate(mChatList.get(position).getCreatedAt()));
                } else {
                    holder.txtDate.setVisibility(View.GONE);
                    holder.txtDate.setText(null);
                }
            }
        }
    }

    /**
     * Returns an empty string when the lookup throws. close() runs even when open() failed. This
     * is called on every bind of an incoming row.
     */
    private String getparticipantImg(String PostBy) {
        String image = "";
        try {
            dbAdapter.open();
            image = dbAdapter.getParticipantImage(PostBy);
        } catch (SQLException e) {
            e.printStackTrace();
        }
        dbAdapter.close();
        return image;
    }


    /**
     * This method is responsible for showing message at particular position.
     *
     * @param holder
     * @param model
     */
    private void setMessageViewPosition(final ViewHolder holder, ChatModel model) {

        // Only 1 counts as incoming; every other value renders as outgoing.
        boolean isIncoming = model.isInComing() == 1;

        int layoutBackground = R.drawable.chat_left_new;
        LayoutParams layoutParams = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);

        if (isIncoming) {
            // The sender name is shown only when the thread type is not 1.
            if (mThreadType != 1) {
                holder.txtUserName.setText(model.getUserName());
                holder.txtUserName.setVisibility(View.VISIBLE);
            } else {
                holder.txtUserName.setVisibility(View.GONE);
            }
            holder.frameUserIn.setVisibility(View.VISIBLE);
            holder.frameUserOut.setVisibility(View.GONE);
            setImageOrText(holder.imgUser, holder.txtImgUserIn, model);
            layoutBackground = R.drawable.chat_left_new;

            holder.imgMessageStatus.setVisibility(View.GONE);
            holder.txtMessage.setTextColor(Color.BLACK);
            holder.txtMessageTime.setGravity(Gravity.LEFT);
            layoutParams.gravity = Gravity.LEFT;

        } else {
            holder.frameUserIn.setVisibility(View.GONE);
            holder.frameUserOut.setVisibility(View.VISIBLE);
            setImageOrText(holder.imgUserOut, holder.txtUserOutName, model);
            holder.txtUserName.setVisibility(View.GONE);
            holder.txtUserName.setText("");
            layoutBackground = R.drawable.chat_right_new;
            holder.txtMessage.setTextColor(Color.BLACK);
            holder.imgMessageStatus.setVisibility(View.VISIBLE);
            holder.txtMessageTime.setGravity(Gravity.RIGHT);
            setMessageStatusImg(holder, model.getMessageStatus());
            layoutParams.gravity = Gravity.RIGHT;
        }

        holder.txtMessage.setLayoutParams(layoutParams);
        // The container gravity and bubble background follow the same incoming/outgoing split as
        // the text gravity above.
        holder.mainContainer.setGravity(isIncoming ? Gravity.LEFT : Gravity.RIGHT);
        holder.messageContainer.setBackgroundResource(layoutBackground);
    }

    /**
     * This method is used to show the user image, or the username letter when
     * there is no image, on the left side or right side.
     */
    private void setImageOrText(final ImageView img, final TextView txtName, final ChatModel model) {

        // This mutates the model on every bind. Outgoing rows take the image from preferences,
        // incoming rows from the participant table prefixed with the API base. Note that values
        // other than 0 and 1 go to the incoming branch here but are treated as outgoing in
        // setMessageViewPosition.
        if (model.isInComing() == 0) {
            model.setUserImage(ChatPrefences.getUserImage(context));
        } else {
            String participantImg = getparticipantImg(model.getPostBy());
            model.setUserImage(participantImg != null && participantImg.length() > 0
                    ? ChatPrefences.getChatApi(context) + participantImg : participantImg);
        }

        if (model.getUserImage() != null && model.getUserImage().length() > 0) {

            // Values that are not full URLs are treated as relative and get the API base
            // prepended.
            if (!URLUtil.isValidUrl(model.getUserImage())) {
                model.setUserImage(ChatPrefences.getChatApi(context) + model.getUserImage());
            }

            img.setVisibility(View.VISIBLE);
            txtName.setVisibility(View.GONE);
        } else {
            setNameLetter(img, txtName, model);
        }

    }

    private void setNameLetter(ImageView img, TextView txtName, ChatModel model) {
        img.setVisibility(View.GONE);
        txtName.setVisibility(View.VISIBLE);
        txtName.setText(model.getFirstLater());
        if (model.isInComing() == 1) {
            // The name view's background must be a GradientDrawable, or this cast throws.
            GradientDrawable bgShape = (GradientDrawable) txtName.getBackground();
            bgShape.setColor(incomingColor);
        } else {
            GradientDrawable bgShape = (GradientDrawable) txtName.getBackground();
            bgShape.setColor(outgoingColor);
        }
    }

    /**
     * This method is used to set the status of outgoing message like if message
     * is sending, sent, delivered or seen by peer user
     *
     * @param holder
     * @param status
     */
    private void setMessageStatusImg(final ViewHolder holder, int status) {
        // Status values outside 1 to 4 leave whatever icon the recycled view already showed.
        switch (status) {
            case 1:
                holder.imgMessageStatus.setImageResource(R.drawable.ic_sent_message);
                break;
            case 2:
                holder.imgMessageStatus.setImageResource(R.drawable.ic_deliverd_message);
                break;
            case 3:
                holder.imgMessageStatus.setImageResource(R.drawable.ic_seen);
                break;
            case 4:
                holder.imgMessageStatus.setImageResource(R.drawable.ic_sending_message);
                break;
        }
    }

    private void setAttachments(ChatModel model, ViewHolder holder) {
        // Views are recycled, so the attachment image, download button and progress pie are reset
        // before each bind; the show* methods only turn them on.
        holder.imgAttach.setImageBitmap(null);
        holder.imgDownloadBtn.setVisibility(View.GONE);
        holder.progressView.setVisibility(View.GONE);
        if (model.getAttachPath() != null && model.getAttachPath().length() > 0) {
            // attach types: 1 image, 2 video, 3 document, 4 audio
            if (model.getAttachType() == 1) {
                showImage(model, holder);
            } else if (model.getAttachType() == 2) {
                showVideo(model, holder);
            } else if (model.getAttachType() == 3) {
                showDoc(model, holder);
            } else if (model.getAttachType() == 4) {
                showAudio(model, holder);
            }

        } else {
            holder.imgDownloadBtn.setVisibility(View.GONE);
            holder.imgFrame.setVisibility(View.GONE);
        }
    }

    private void showImage(ChatModel model, ViewHolder holder) {

        holder.imgFrame.setVisibility(View.VISIBLE);

        // Lookup order is the stored local path, then the file name derived from the remote path;
        // only when neither exists is the download state consulted.
        if (model.getAttachLocalPath() != null && new File(model.getAttachLocalPath()).exists()) {
            holder.imgDownloadBtn.setVisibility(View.GONE);
        } else {
            if (ChatConstants.getFileName(model.getAttachPath(), model.getAttachType()) != null && new File(ChatConstants.getFileName
                    (model.getAttachPath(), model.getAttachType())).exists()) {
                holder.imgDownloadBtn.setVisibility(View.GONE);
            } else {
                setImage(holder, model);
            }
        }
    }

    private void showVideo(ChatModel model, ViewHolder holder) {

        holder.imgFrame.setVisibility(View.VISIBLE);

        if (model.getAttachLocalPath() != null && new File(model.getAttachLocalPath()).exists()) {
            holder.imgDownloadBtn.setVisibility(View.GONE);

            // The thumbnail path is derived from the local path, not the remote one.
            // createVideoThumbnail returns null when it cannot read the file, hence the check.
            Bitmap thumb = ThumbnailUtils.createVideoThumbnail(ChatConstants.getFileName(model.getAttachLocalPath(), model.getAttachType())
                    , MediaStore.Video.Thumbnails.MICRO_KIND);
            if (thumb != null) {
                holder.imgAttach.setImageBitmap(thumb);
            }

        } else {

            if (ChatConstants.getFileName(model.getAttachPath(), model.getAttachType()) != null && new File(ChatConstants.getFileName(model
                    .getAttachPath(), model.getAttachType())).exists()) {
                holder.imgDownloadBtn.setVisibility(View.GONE);

                Bitmap thumb = ThumbnailUtils.createVideoThumbnail(ChatConstants.getFileName(model.getAttachPath(), model.getAttachType()), MediaStore.Video.Thumbnails.MICRO_KIND);
                if (thumb != null) {
                    holder.imgAttach.setImageBitmap(thumb);
                }
            } else {
                setImage(holder, model);
            }
        }
    }

    private void showDoc(ChatModel model, ViewHolder holder) {

        holder.imgFrame.setVisibility(View.VISIBLE);

        if (model.getAttachLocalPath() != null && new File(model.getAttachLocalPath()).exists()) {
            holder.imgDownloadBtn.setVisibility(View.GONE);
        } else {
            if (ChatConstants.getFileName(model.getAttachPath(), model.getAttachType()) != null && new File(ChatConstants.getFileName
                    (model.getAttachPath(), model.getAttachType())).exists()) {
                holder.imgDownloadBtn.setVisibility(View.GONE);
            } else {
                setImage(holder, model);
            }
        }
    }

    /**
     * Audio never calls setImage, so a missing audio file shows no download button or progress.
     */
    private void showAudio(ChatModel model, ViewHolder holder) {

        holder.imgFrame.setVisibility(View.VISIBLE);

        if (model.getAttachLocalPath() != null && new File(model.getAttachLocalPath()).exists()) {
            holder.imgDownloadBtn.setVisibility(View.GONE);
        } else {
            if (ChatConstants.getFileName(model.getAttachPath(), model.getAttachType()) != null && new File(ChatConstants.getFileName
                    (model.getAttachPath(), model.getAttachType())).exists()) {
                holder.imgDownloadBtn.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Drives the download button and progress pie from the download state. State 4 shows the
     * download button again; state 3 and unknown values leave both hidden.
     */
    private void setImage(final ViewHolder holder, ChatModel model) {

        int status = model.getAttachDownloadState();

        // download states: 1 not downloaded, 2 downloading, 3 downloaded, 4 failed
        switch (status) {
            case 1:
                holder.progressView.setVisibility(View.GONE);
                holder.imgDownloadBtn.setVisibility(View.VISIBLE);
                break;
            case 2:
                holder.progressView.setProgress(model.getAttachProgress());
                holder.progressView.setVisibility(View.VISIBLE);
                holder.imgDownloadBtn.setVisibility(View.GONE);
                break;

            case 3:
                holder.progressView.setVisibility(View.GONE);
                holder.imgDownloadBtn.setVisibility(View.GONE);
                break;

            case 4:
                holder.progressView.setVisibility(View.GONE);
                holder.imgDownloadBtn.setVisibility(View.VISIBLE);
                break;

        }

    }

    @Override
    public int getItemCount() {
        return mChatList.size();
    }

    /**
     * Holds a chat row's views. Taps on the attachment image open it, and taps on the download
     * button start a download.
     */
    private class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private ImageView imgMessageStatus, imgUser, imgAttach, imgUserOut, imgDownloadBtn;
        private TextView txtMessage, txtDate, txtUserName, txtMessageTime, txtImgUserIn, txtUserOutName;
        private RelativeLayout mainContainer;
        private LinearLayout messageContainer;
        private FrameLayout imgFrame, frameUserIn, frameUserOut;
        private ProgressPieView progressView;

        public ViewHolder(View itemView) {
            super(itemView);
            mainContainer = (RelativeLayout) itemView.findViewById(R.id.mainContainer);
            messageContainer = (LinearLayout) itemView.findViewById(R.id.messageContainer);

            imgFrame = (FrameLayout) itemView.findViewById(R.id.imgFrame);
            frameUserIn = (FrameLayout) itemView.findViewById(R.id.frameUser);
            frameUserOut = (FrameLayout) itemView.findViewById(R.id.frameUserSending);

            imgUserOut = (ImageView) itemView.findViewById(R.id.imgUserSending);
            imgAttach = (ImageView) itemView.findViewById(R.id.imgAttach);
            imgUser = (ImageView) itemView.findViewById(R.id.imgUser);
            imgMessageStatus = (ImageView) itemView.findViewById(R.id.imgMessageStatus);
            imgDownloadBtn = (ImageView) itemView.findViewById(R.id.imgDownloadBtn);

            txtDate = (TextView) itemView.findViewById(R.id.txtDate);
            txtMessage = (TextView) itemView.findViewById(R.id.txtMessage);
            txtMessageTime = (TextView) itemView.findViewById(R.id.txtMessageTime);
            txtUserName = (TextView) itemView.findViewById(R.id.txtUserName);
            txtImgUserIn = (TextView) itemView.findViewById(R.id.txtImgUserName);
            txtUserOutName = (TextView) itemView.findViewById(R.id.txtUserSendingName);
            progressView = (ProgressPieView) itemView.findViewById(R.id.progressView);

            imgAttach.setOnClickListener(this);
            imgDownloadBtn.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {

            if (v.getId() == R.id.imgAttach) {
                // Only attachments in state 3 (downloaded) respond to a tap; other states do
                // nothing.
                if (mChatList.get(getAdapterPosition()).getAttachDownloadState() == 3) {
                    if (mChatList.get(getAdapterPosition()).getAttachType() == 1) {

                        openImageDetail(mChatList.get(getAdapterPosition()).getAttachPath());

                    } else if (mChatList.get(getAdapterPosition()).getAttachType() == 2) {

                        openVideo(mChatList.get(getAdapterPosition()).getAttachPath());
                    } else if (mChatList.get(getAdapterPosition()).getAttachType() == 3) {
                        // Documents are looked up by the remote path under docsDir first, falling
                        // back to the stored local path.
                        if (new File(ChatConstants.docsDir, mChatList.get(getAdapterPosition()).getAttachPath())
                                .exists()) {
                            ChatConstants.openFile(context, mChatList.get(getAdapterPosition()).getAttachPath(),
                                    ChatConstants.docsDir);
                        } else {
                            ChatConstants.openFile(context, mChatList.get(getAdapterPosition()).getAttachLocalPath(),
                                    ChatConstants.docsDir);
                        }
                    }
                }

            } else if (v.getId() == R.id.imgDownloadBtn) {
                // The target folder must exist before the task writes into it.
                ChatConstants.checkAndCreateFolder();
                // The state is set to 2 (downloading) and the row is rebound before the task
                // starts, so setImage shows the progress pie and hides the download button right
                // away.
                mChatList.get(getAdapterPosition()).setAttachDownloadState(2);
                notifyItemChanged(getAdapterPosition());

                // The position captured here at click time is the one the callback later writes
                // to; it is not looked up again when progress arrives.
                DownloadAttachmentTask mDownloadAttachmentTask = new DownloadAttachmentTask(context, getAdapterPosition(), mChatList.get
                        (getAdapterPosition()).getAttachType(), ChatPrefences.getChatApi(context) + mChatList.get(getAdapterPosition())
                        .getAttachPath(), new DownloadAttachmentTask.UpdateProgress() {
                    @Override
                    public void onProgressUpdate(int position, int progress, boolean error, String localPath) {
                        if (error) {
                            mChatList.get(position).setAttachDownloadState(4);
                        } else {
                            // Only a report of exactly 100 marks the attachment as downloaded; the
                            // local path and database are updated only when a path is also given.
                            if (progress == 100) {
                                mChatList.get(position).setAttachDownloadState(3);
                                if (localPath != null) {
                                    mChatList.get(position).setAttachLocalPath(localPath);
                                    updateDb(position, localPath);
                                }
                            }
                        }
                        // Progress is stored and the row is rebound on every report, including
                        // error reports.
                        mChatList.get(position).setAttachProgress(progress);
                        notifyItemChanged(position);
                    }
                });
                mDownloadAttachmentTask.execute();
            }
        }

        /**
         * Persists the attachment as JSON with path, type and local_path under the message id. A
         * JSONException still reaches close(), but if open() throws, close() is skipped.
         */
        private void updateDb(int index, String localPath) {
            try {
                msgDbAdapter.open();
                try {
                    JSONObject json = new JSONObject();
                    json.put("path", mChatList.get(index).getAttachPath());
                    json.put("type", mChatList.get(index).getAttachType());
                    json.put("local_path", localPath);

                    msgDbAdapter.updateAttachments(mChatList.get(index).getMessageId(), json);

                } catch (JSONException e) {
                    e.printStackTrace();
                }
                msgDbAdapter.close();
            } catch (SQLException e) {
                e.printStackTrace();
            }
        }

        private void openImageDetail(String imgPath) {

            JSONArray array = new JSONArray();
            int responsePosition = -1;

            for (int i = 0; i < mChatList.size(); i++) {
                if (mChatList.get(i).getAttachPath() != null) {
                    JSONObject object = new JSONObject();
                    try {
                        // Only images in state 3 (downloaded) enter the viewer array.
                        if (mChatList.get(i).getAttachType() == 1 && mChatList.get(i).getAttachDownloadState() == 3) {
                            if (mChatList.get(i).getAttachLocalPath() != null && new File(mChatList.get(i).getAttachLocalPath()).exists()) {
                                // A local copy is preferred; otherwise the API base plus the
                                // remote path is sent, with a flag telling the viewer which one it
                                // got.
                                object.put(context.getString(R.string.imageUrl), mChatList.get(i).getAttachLocalPath());
                                object.put(context.getString(R.string.isLocalPathAvailable), true);
                                array.put(object);
                            } else {
                                object.put(context.getString(R.string.imageUrl), ChatPrefences.getChatApi(context) + mChatList.get(i)
                                        .getAttachPath());
                                object.put(context.getString(R.string.isLocalPathAvailable), false);
                                array.put(object);
                            }

                        }

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    // The match is checked for every row with a non-null path, even rows not added
                    // to the array, and a later row with the same path overrides an earlier one.
                    if (imgPath.equals(mChatList.get(i).getAttachPath())) {
                        responsePosition = array.length();
                    }

                }
            }

            // responsePosition holds the array length right after the tapped path was seen, so it
            // is a 1-based count; this turns it into a 0-based index. For example, with downloaded
            // images at list rows 2, 5 and 9 and row 5 tapped, the length is 2 at the match and
            // "pos" becomes 1. It stays -1 when no row matched, and 0 when the match came before
            // any entry was added.
            if (responsePosition > 0) {
                responsePosition = responsePosition - 1;
            }

            Intent intent = new Intent(context, ViewImageInDetail.class);
            // These extra keys are the contract with ViewImageInDetail.
            intent.putExtra("pos", responsePosition);
            intent.putExtra("isFromChat", true);

            intent.putExtra("imgArray", array.toString());

            context.startActivity(intent);

        }

        private void openVideo(String videopath) {
            // The file path is derived from the remote path with type 2; the stored local path is
            // not consulted.
            File file = new File(ChatConstants.getFileName(videopath, 2));
            if (file.exists()) {
                Uri uri = Uri.fromFile(file);
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_VIEW);
                // guessContentTypeFromName returns null for an unknown extension, leaving the
                // intent without a type.
                intent.setDataAndType(uri, URLConnection.guessContentTypeFromName(uri.toString()));
                context.startActivity(intent);
            } else {
                Toast.makeText(context, "Video file does not exist", Toast.LENGTH_LONG).show();
            }
        }


    }

    /**
     * Holds a log row, which has only the message text and the date header.
     */
    private class LogHolder extends RecyclerView.ViewHolder {

        private TextView txtMessage, txtDate;

        public LogHolder(View itemView) {
            super(itemView);

            this.txtMessage = (TextView) itemView.findViewById(R.id.txtMessage);
            this.txtDate = (TextView) itemView.findViewById(R.id.txtDate);
        }

    }
}
