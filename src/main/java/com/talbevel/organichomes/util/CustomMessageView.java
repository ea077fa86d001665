/*
 * Shows messages through one shared indefinite snackbar built over an activity's content view.
 * init must run before show or dismiss have any effect. Each init replaces the snackbar, so
 * messages go to the activity passed last.
 */
package com.talbevel.organichomes.util;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.androidadvance.topsnackbar.TSnackbar;
import com.talbevel.organichomes.R;

public class CustomMessageView {

    public static final String VIEW = "View";
    private TSnackbar snackbar;

    private static CustomMessageView ourInstance = new CustomMessageView();

    public static CustomMessageView getInstance() {
        return ourInstance;
    }

    private CustomMessageView() {
    }

    public void init(Activity context) {
        if (context == null)
            return;
        snackbar = TSnackbar.make(context.findViewById(android.R.id.content), "", TSnackbar.LENGTH_INDEFINITE);

        View snackView = snackbar.getView();
        snackView.setBackgroundColor(context.getResources().getColor(R.color.black));
        TextView textView = (TextView) snackView.findViewById(R.id.snackbar_text);
        textView.setTextColor(Color.WHITE);

    }

    /**
     * Any message already on screen is dismissed first, so only one is visible at a time. It stays
     * until dismiss is called, because the snackbar was made with LENGTH_INDEFINITE.
     */
    public void show(String msg, String type) {
        if (snackbar == null)
            return;

        if (snackbar.isShown())
            snackbar.dismiss();

        snackbar.setText(msg);
        snackbar.setId(type);
        snackbar.show();
    }

    public void dismiss() {
        if (snackbar != null && snackbar.isShown())
            snackbar.dismiss();
    }
}
