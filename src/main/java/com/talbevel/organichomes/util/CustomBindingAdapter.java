/*
 * Data binding adapters that set images, visibility, text and listeners from layout attributes.
 * The generated binding code calls them whenever a bound value changes. Relative image paths are
 * joined to a base read from the organic.api system property and loaded with Glide. The no-data
 * and not-in-zone views depend on the stored login, user type and zone through isShowNodata.
 */
package com.talbevel.organichomes.util;

import android.databinding.BindingAdapter;
import android.databinding.BindingConversion;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.support.v4.view.ViewPager;
import android.text.Html;
import android.util.Log;
import android.view.View;
import android.webkit.URLUtil;
import android.widget.ImageView;
import android.widget.TextView;

import com.talbevel.organichomes.BaseAppClass;
import com.talbevel.organichomes.R;
import com.talbevel.organichomes.asynctask.ApiCalls;
import com.example.user.customwidgets.GlideApp;

public class CustomBindingAdapter {

    /**
     * A url that isn't already valid is treated as a relative path and prefixed with the base. A
     * null url, or one that ends up equal to the base alone, loads product_bg instead. For
     * example, an empty string fails isValidUrl, becomes just the base, and so gets the default
     * image.
     */
    @BindingAdapter(value = {"imageUrl", "placeHolder", "placeHolderError", "shouldNotFit"}, requireAll = false)
    public static void loadImage(ImageView imageView, String url, Drawable placeHolder, Drawable error, boolean shouldNotFit) {
        if (url != null && !URLUtil.isValidUrl(url))
            url = System.getProperty("organic.api", "https://www.shop.example/") + url;

        if (url != null && !url.isEmpty()) {
            ApiCalls.getInstance();
            if (!url.equalsIgnoreCase(System.getProperty("organic.api", "https://www.shop.example/"))) {
                GlideApp.with(imageView.getContext()).load(url).placeholder(placeHolder).error(error).into(imageView);
                return;
            }
        }
        GlideApp.with(imageView.getContext()).load(R.drawable.product_bg).into(imageView);
    }

    /**
     * Marks a view that loadLocalImage hid, so that only those views are shown again. Views that
     * screens hide themselves stay hidden.
     */
    private static final Object HIDDEN_WITHOUT_IMAGE = new Object();

    @BindingAdapter(value = "localImage", requireAll = false)
    public static void loadLocalImage(ImageView imageView, Drawable drawable) {
        // A null drawable hides the view and marks it. A later non-null drawable shows the view
        // again only if that mark is still its tag. Marking or clearing the mark replaces any
        // other tag the view held.
        if (drawable == null) {
            imageView.setVisibility(View.GONE);
            imageView.setTag(HIDDEN_WITHOUT_IMAGE);
        } else if (imageView.getTag() == HIDDEN_WITHOUT_IMAGE) {
            imageView.setVisibility(View.VISIBLE);
            imageView.setTag(null);
        }
        imageView.setImageDrawable(drawable);

    }

    /**
     * While a request is running the view is hidden whatever the size. Otherwise isNoData true
     * shows the view only for an empty list, and false shows it only when the list has items. For
     * example, size 0 with isNoData true gives VISIBLE, and size 3 gives GONE.
     */
    @BindingAdapter(value = {"viewVisibility", "isNoData", "isApiRunning"}, requireAll = false)
    public static void toggleVisibility(View view, int size, boolean shouldDataShow, boolean isApiRunning) {
        if (isApiRunning) {
            view.setVisibility(View.GONE);
        } else {

            if (shouldDataShow)
                view.setVisibility(size > 0 ? View.GONE : View.VISIBLE);
            else
                view.setVisibility(size > 0 ? View.VISIBLE : View.GONE);
        }
    }


    /**
     * True hides the view and false shows it; setViewVisibility below maps the other way round.
     */
    @BindingAdapter("viewVisibility")
    public static void setVisibility(View view, boolean isVisible) {
        Log.d("CustomBindingAdapter", "isVisible:" + isVisible);
        view.setVisibility(isVisible ? View.GONE : View.VISIBLE);
    }

    @BindingAdapter("setViewVisibility")
    public static void setViewVisibility(View view, boolean isVisible) {
        Log.d("CustomBindingAdapter", "isVisible:" + isVisible);
        view.setVisibility(isVisible ? View.VISIBLE : View.GONE);
    }


    /**
     * Null or blank text leaves the existing text in place instead of clearing it.
     */
    @BindingAdapter("setHtmlText")
    public static void setHtmlText(TextView textView, String text) {
        if (text != null && text.trim().length() > 0)
            textView.setText(Html.fromHtml(text));
    }


    /**
     * Lets an int colour bind where a Drawable is expected. 0, which is fully transparent black,
     * converts to null rather than to a transparent drawable.
     */
    @BindingConversion
    public static ColorDrawable convertColorToDrawable(int color) {
        return color == 0 ? null : new ColorDrawable(color);
    }

    @BindingAdapter(value = "android:typeface")
    public static void setTypeface(TextView textView, String typeface) {
        // Only "bold" gives bold and any other value gives normal. A null value throws
        // NullPointerException, because a switch on a null String does.
        switch (typeface) {
            case "bold":
                textView.setTypeface(null, Typeface.BOLD);
                break;
            default:
                textView.setTypeface(null, Typeface.NORMAL);
        }
    }

    @BindingAdapter("onPageChangeListener")
    public static void setOnPageChangeListener(ViewPager view, ViewPager.OnPageChangeListener onPageChangeListener) {
        Log.i("ChangeListener", "asdasd");
        // This adds a listener rather than replacing one, so each rebinding attaches one more.
        view.addOnPageChangeListener(onPageChangeListener);
    }


    @BindingAdapter(value = "textWithLine")
    public static void setTextUnderLine(TextView textView, String text) {
        if (text == null)
            return;
        AppConstant.setUnderLine(textView, text);
    }

    @BindingAdapter("isNotInzoneView")
    public static void setNotInZone(View textView, boolean was) {
        // Only true changes visibility; false leaves the view as it was.
        if (was)
            textView.setVisibility(isShowNodata() ? View.GONE : View.VISIBLE);
    }

    @BindingAdapter("nodataMsg")
    public static void setNoDataMsg(TextView textView, String was) {
        if (isShowNodata())
            textView.setText(was);
        else
            textView.setText(textView.getContext().getString(R.string.not_in_zone_msg));
    }

    /**
     * True when the user is logged out, when the user type is ADMIN, SUPER_ADMIN or AREA_ADMIN, or
     * when the stored default-zone flag is false.
     */
    private static boolean isShowNodata() {
        return !BaseAppClass.getPreferences().isUserLoggedIn()
                || BaseAppClass.getPreferences().getUserType().equalsIgnoreCase(Constants.ADMIN)
                || BaseAppClass.getPreferences().getUserType().equalsIgnoreCase(Constants.SUPER_ADMIN)
                || BaseAppClass.getPreferences().getUserType().equalsIgnoreCase(Constants.AREA_ADMIN)
                || !BaseAppClass.getPreferences().getIsDefZone(BaseAppClass.getInstance());
    }
}
