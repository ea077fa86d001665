package com.talbevel.organichomes.util;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;
import android.widget.ProgressBar;

/**
 * Borderless busy dialog shown while a server call or sync runs.
 */
public class CustomProgressDialog extends Dialog {

    private final int type;

    /**
     * type picks the look: 1 is the round spinner every caller uses, any other value a horizontal bar.
     */
    public CustomProgressDialog(int type, Context context) {
        super(context);
        this.type = type;
    }

    /**
     * Builds the dialog content and returns this dialog, ready to show.
     */
    public CustomProgressDialog createProgressBar() {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        ProgressBar progressBar = type == 1 ? new ProgressBar(getContext())
                : new ProgressBar(getContext(), null, android.R.attr.progressBarStyleHorizontal);
        progressBar.setIndeterminate(true);
        setContentView(progressBar);
        if (getWindow() != null) {
            getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        setCanceledOnTouchOutside(false);
        return this;
    }
}
