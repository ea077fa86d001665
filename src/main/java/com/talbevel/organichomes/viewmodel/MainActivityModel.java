package com.talbevel.organichomes.viewmodel;

import android.content.Context;
import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.support.v4.app.Fragment;

import com.talbevel.organichomes.BR;

/**
 * State of the main screen: the tag of the bottom tab now shown ("" before any), so a second tap
 * on the same tab can be ignored.
 */
public class MainActivityModel extends BaseObservable {
    private final Context context;
    private final BottomBtnClick bottomBtnClick;
    private String strBottomImgTag = "";

    public MainActivityModel(Context context, BottomBtnClick bottomBtnClick) {
        this.context = context;
        this.bottomBtnClick = bottomBtnClick;
    }

    @Bindable
    public String getStrBottomImgTag() {
        return strBottomImgTag;
    }

    public void setStrBottomImgTag(String strBottomImgTag) {
        this.strBottomImgTag = strBottomImgTag;
        notifyPropertyChanged(BR.strBottomImgTag);
    }

    /**
     * Told which tab was tapped, with the fragment to show and the tab's tag.
     */
    public interface BottomBtnClick {
        void onBottomBtnClick(Fragment frag, String tag);
    }
}
