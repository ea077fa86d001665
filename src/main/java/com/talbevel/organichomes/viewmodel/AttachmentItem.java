/*
 * Bindable, parcelable record of one attachment. It holds a local path, a server path, an
 * extension, a date, integer sync and download markers, download progress, and selection flags.
 * getPath chooses a displayable address for type 1 items, and getFormatedDate formats the stored
 * date through AppConstant. The Parcel constructor reads fields in the same order writeToParcel
 * writes them. Any added or removed field must change both in step, or later fields are read from
 * the wrong positions.
 */
package com.talbevel.organichomes.viewmodel;

import android.databinding.BaseObservable;
import android.os.Parcel;
import android.os.Parcelable;

import com.talbevel.organichomes.util.AppConstant;
import com.talbevel.organichomes.util.Constants;

public class AttachmentItem extends BaseObservable implements Parcelable {

	private String attachmentId;
	private String imgPath;
	private String serverPath;
	private String extension;
	private String date;
	private String attachDocId;
	private int type;
	private int isSync;
	private int progress;
	private int isDownloaded;

	/**
	 * These two flags have no access modifier, so classes in this package can read and write them
	 * directly.
	 */
	boolean isDownloading;
	boolean isSelected;
	private boolean docChecked;

	public AttachmentItem() {
	}

	/**
	 * A Parcel is read by position, so this order must match writeToParcel exactly.
	 */
	protected AttachmentItem(Parcel in) {
		attachmentId = in.readString();
		imgPath = in.readString();
		serverPath = in.readString();
		extension = in.readString();
		date = in.readString();
		attachDocId = in.readString();
		type = in.readInt();
		isSync = in.readInt();
		progress = in.readInt();
		isDownloaded = in.readInt();
		// Booleans travel as one byte each; any nonzero byte reads back as true.
		isDownloading = in.readByte() != 0;
		isSelected = in.readByte() != 0;
		docChecked = in.readByte() != 0;
	}

	/**
	 * Android looks up this static CREATOR to rebuild instances and arrays from a Parcel.
	 */
	public static final Creator<AttachmentItem> CREATOR = new Creator<AttachmentItem>() {
		@Override
		public AttachmentItem createFromParcel(Parcel in) {
			return new AttachmentItem(in);
		}

		@Override
		public AttachmentItem[] newArray(int size) {
			return new AttachmentItem[size];
		}
	};

	public boolean isSelected() {
		return isSelected;
	}

	public void setSelected(boolean selected) {
		isSelected = selected;
	}

	public String getDate() {
		return date;
	}

	public void setDate(String date) {
		this.date = date;
	}

	public String getAttachDocId() {
		return attachDocId;
	}

	public void setAttachDocId(String attachDocId) {
		this.attachDocId = attachDocId;
	}

	public int getProgress() {
		return progress;
	}

	public void setProgress(int progress) {
		this.progress = progress;
	}

	public int getIsDownloaded() {
		return isDownloaded;
	}

	public void setIsDownloaded(int isDownloaded) {
		this.isDownloaded = isDownloaded;
	}

	public boolean isDownloading() {
		return isDownloading;
	}

	public void setDownloading(boolean downloading) {
		isDownloading = downloading;
	}

	public String getAttachmentId() {
		return attachmentId;
	}

	public void setAttachmentId(String attachmentId) {
		this.attachmentId = attachmentId;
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

	public boolean isDocChecked() {
		return docChecked;
	}

	public void setDocChecked(boolean docChecked) {
		this.docChecked = docChecked;
	}

	/**
	 * For type 1, returns the server URL if uploaded, otherwise the local file URI.
	 */
	public String getPath() {
		if (type == 1) {
			if (serverPath != null && serverPath.length() > 0) return "https://www.storefront.example/" + serverPath;
			else if (imgPath != null && imgPath.length() > 0) return "file://" + imgPath;
		}
		return "";
	}

	public String getFormatedDate() {
		// A null or empty date returns "" without calling the formatter.
		if (date != null && date.length() > 0) return AppConstant.getDate(date, Constants.DF_DDMMYY);
		else return "";
	}


	@Override
	public int describeContents() {
		// 0 means the parcel holds no file descriptors.
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(attachmentId);
		dest.writeString(imgPath);
		dest.writeString(serverPath);
		dest.writeString(extension);
		dest.writeString(date);
		dest.writeString(attachDocId);
		dest.writeInt(type);
		dest.writeInt(isSync);
		dest.writeInt(progress);
		dest.writeInt(isDownloaded);
		// Each boolean is written as 1 or 0, matching the `!= 0` reads in the Parcel constructor.
		dest.writeByte((byte) (isDownloading ? 1 : 0));
		dest.writeByte((byte) (isSelected ? 1 : 0));
		dest.writeByte((byte) (docChecked ? 1 : 0));
	}
}
