package com.talbevel.organichomes.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.webkit.URLUtil;

import com.talbevel.organichomes.asynctask.ApiCalls;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * One attachment (photo, video, document or audio): a local file not yet uploaded (isSync 0,
 * imgPath) or a file on the server (isSync 1, serverPath).
 */
public class DocumentDetail implements Parcelable {
    private String imgPath;
    private String serverPath;
    private String extension;
    private String name;
    private String attachmentId;
    private int type;
    private int isSync;
    private boolean selected;

    public DocumentDetail() {
    }

    protected DocumentDetail(Parcel in) {
        imgPath = in.readString();
        serverPath = in.readString();
        extension = in.readString();
        name = in.readString();
        attachmentId = in.readString();
        type = in.readInt();
        isSync = in.readInt();
        selected = in.readByte() != 0;
    }

    public static final Creator<DocumentDetail> CREATOR = new Creator<DocumentDetail>() {
        @Override
        public DocumentDetail createFromParcel(Parcel in) {
            return new DocumentDetail(in);
        }

        @Override
        public DocumentDetail[] newArray(int size) {
            return new DocumentDetail[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(imgPath);
        dest.writeString(serverPath);
        dest.writeString(extension);
        dest.writeString(name);
        dest.writeString(attachmentId);
        dest.writeInt(type);
        dest.writeInt(isSync);
        dest.writeByte((byte) (selected ? 1 : 0));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getImgPath() {
        return imgPath;
    }

    public void setImgPath(String imgPath) {
        this.imgPath = imgPath;
    }

    public String getServerPath() {
        return serverPath;
    }

    public void setServerPath(String serverPath) {
        this.serverPath = serverPath;
    }

    public String getExtension() {
        return extension;
    }

    public void setExtension(String extension) {
        this.extension = extension;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAttachmentId() {
        return attachmentId;
    }

    public void setAttachmentId(String attachmentId) {
        this.attachmentId = attachmentId;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getIsSync() {
        return isSync;
    }

    public void setIsSync(int isSync) {
        this.isSync = isSync;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    /**
     * Where to load the file from, never null: the local file as a file:// URL while it exists on
     * this device, else the server path under the API host, else "".
     */
    public String getPath() {
        if (imgPath != null && imgPath.length() > 0 && new File(imgPath).exists()) {
            return "file://" + imgPath;
        }
        if (serverPath != null && serverPath.length() > 0) {
            return URLUtil.isValidUrl(serverPath) ? serverPath : ApiCalls.api + serverPath;
        }
        return "";
    }

    /**
     * The image shown in the vehicle image pager; same source as getPath.
     */
    public String getImage() {
        return getPath();
    }

    /**
     * Last change time of the local file as "yyyy-MM-dd HH:mm", or null for a server-only file.
     */
    public String getDate() {
        if (imgPath == null || !new File(imgPath).exists()) {
            return null;
        }
        return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).format(new Date(new File(imgPath).lastModified()));
    }

    /**
     * The local file's date as shown in the attachment row, e.g. "05 Mar 2024".
     */
    public String getFormatedDate() {
        if (imgPath == null || !new File(imgPath).exists()) {
            return "";
        }
        return new SimpleDateFormat("dd MMM yyyy", Locale.getDefault()).format(new Date(new File(imgPath).lastModified()));
    }
}
