// Replacement for the in-house widget module's mediapicker.MediaOptions (not served): what the
// media picker offers (photos, videos) and whether several may be picked.
package com.example.user.customwidgets.mediapicker;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Picker settings, passed to MediaPickerActivity in its intent. Photos are offered unless only
 * videos were asked for.
 */
public class MediaOptions implements Parcelable {
    private final boolean selectPhoto;
    private final boolean selectVideo;
    private final boolean multiPhoto;
    private final boolean multiVideo;

    private MediaOptions(boolean selectPhoto, boolean selectVideo, boolean multiPhoto, boolean multiVideo) {
        this.selectPhoto = selectPhoto;
        this.selectVideo = selectVideo;
        this.multiPhoto = multiPhoto;
        this.multiVideo = multiVideo;
    }

    /** True when the picker lists photos. */
    public boolean showsPhotos() {
        return selectPhoto || !selectVideo;
    }

    /** True when the picker lists videos. */
    public boolean showsVideos() {
        return selectVideo;
    }

    /** True when more than one item of the given MediaItem type may be picked. */
    public boolean canSelectMultiple(int mediaType) {
        return mediaType == MediaItem.TYPE_VIDEO ? multiVideo : multiPhoto;
    }

    /**
     * Builds MediaOptions; nothing selected means single photo.
     */
    public static class Builder {
        private boolean selectPhoto;
        private boolean selectVideo;
        private boolean multiPhoto;
        private boolean multiVideo;

        /** Lists photos. */
        public Builder selectPhoto() {
            selectPhoto = true;
            return this;
        }

        /** Lists videos. */
        public Builder selectVideo() {
            selectVideo = true;
            return this;
        }

        public Builder canSelectMultiPhoto(boolean multiple) {
            multiPhoto = multiple;
            return this;
        }

        public Builder canSelectMultiVideo(boolean multiple) {
            multiVideo = multiple;
            return this;
        }

        public MediaOptions build() {
            return new MediaOptions(selectPhoto, selectVideo, multiPhoto, multiVideo);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeBooleanArray(new boolean[]{selectPhoto, selectVideo, multiPhoto, multiVideo});
    }

    public static final Creator<MediaOptions> CREATOR = new Creator<MediaOptions>() {
        @Override
        public MediaOptions createFromParcel(Parcel in) {
            boolean[] b = new boolean[4];
            in.readBooleanArray(b);
            return new MediaOptions(b[0], b[1], b[2], b[3]);
        }

        @Override
        public MediaOptions[] newArray(int size) {
            return new MediaOptions[size];
        }
    };
}
