/*
 * Static helpers that show the app's toasts, full-screen custom popups and outgoing intents
 * (browser, dialer, email chooser, contact screen), plus the change-password and logout flows that
 * go from a popup to an API call. Most confirm popups funnel into showTwoBtnPopUp, which inflates
 * one shared layout and reports taps through a TwoButtonListener before it dismisses itself.
 * Popups with input report through their own listener types: EditTextListener for text and
 * RateUsListener for a rating. displayListPopup keeps working copies of the caller's list, filters
 * them with a SearchView and writes them back only on Select or Clear. Popups that take an
 * Activity-only action cast the given Context to Activity, so those callers must pass an Activity.
 */
package com.talbevel.organichomes.util;

import android.app.Activity;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.LabeledIntent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.support.v7.widget.CardView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import com.talbevel.organichomes.BaseAppClass;
import com.talbevel.organichomes.R;
import com.talbevel.organichomes.adapter.ListPopupAdapter;
import com.talbevel.organichomes.asynctask.ApiCalls;
import com.talbevel.organichomes.asynctask.OnApiCalled;
import com.talbevel.organichomes.db.BaseDatabaseAdapter;
import com.talbevel.organichomes.view.basecomponent.FragmentContainerActivity;
import com.talbevel.organichomes.viewmodel.PopUpListModel;
import com.example.user.customwidgets.CustomEditText;
import com.example.user.customwidgets.CustomTextView;

import java.io.IOException;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Static helpers for common alert popups, toasts and intents
 */
public class AlertDialogAndIntents {

    /*
       This method is used to show network toaster message.
    */
    public static void showNetworkToast(Context context) {
        // Uses the shared no-internet string, so every offline warning in the app reads the same.
        Toast.makeText(context, context.getString(R.string.search_no_internet_connection), Toast.LENGTH_SHORT).show();
    }

    /*
       This method is used to show toaster message with short duration.
    */
    public static void showShortToast(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }


    /*
       This method is used to show toaster message with long duration.
    */
    public static void showLongToast(Context context, String alertMessage) {
        Toast.makeText(context, alertMessage, Toast.LENGTH_LONG).show();
    }


    /*
       This method is used show alert popup during app close.
    */
    public static void closeAppPopup(Context mContext) {
        
        // Passes an empty image URL so no image is shown. The Cancel button gets an empty
        // listener, so it only dismisses the popup.
        showTwoBtnPopUp(mContext, mContext.getString(R.string.app_name), mContext.getString(R.string.app_exit), mContext.getString(R.string.exit), mContext.getString(R.string.cancel), "", new TwoButtonListener() {
            // The context must be an Activity. The transition is set before finish() so the exit
            // uses the app's slide animations and not the default one.
            @Override
            public void positiveClick() {
                ((Activity) mContext).overridePendingTransition(R.anim.left_to_right, R.anim.right_to_left);
                ((Activity) mContext).finish();
            }

            @Override
            public void negativeClick() {

            }
        });
    }

    /*
       This method is used show alert popup while we have only OK button.
    */
    public static void singleButtonAlertDialog(Context context, String title, String falMsg) {

        // The empty "no" label hides the cancel card in showTwoBtnPopUp, so only the OK button
        // appears. Both callbacks are empty, so OK just dismisses.
        showSingBtnClick(context, title, falMsg, new TwoButtonListener() {
            @Override
            public void negativeClick() {

            }

            @Override
            public void positiveClick() {

            }
        }, "OK", "");
    }

    /*
     This method is used to navigate to external web browser of an android mobile .
    */
    public static void openUrl(Context mContext, String url) {
        // Any failure, such as a URL that no installed app can open, is caught and logged. The
        // caller gets no toast or result in that case.
        try {

            Intent i = new Intent(Intent.ACTION_VIEW,
                    Uri.parse(url));
            mContext.startActivity(i);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Dials by keeping at most the last 10 characters and putting a leading 0 in front. For
     * example, "+919876543210" (13 chars) becomes "09876543210", and "12345" becomes "012345". A
     * null or empty number does nothing. ACTION_VIEW with a tel: URI opens the dialer prefilled
     * and does not place the call.
     */
    public static void makeCall(Context mContext, String phone) {
        if (phone != null && !phone.isEmpty()) {
            String phoneNo;
            if (phone.length() > 10) {
                phoneNo = "0" + phone.substring(phone.length() - 10);
            } else {
                phoneNo = "0" + phone;
            }
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse("tel:" + phoneNo));
            mContext.startActivity(intent);
        }
    }

    /**
     * Shows a "Send Email" chooser for an rfc822 intent addressed to emailTo. Extra entries are
     * built from the apps that handle a plain-text ACTION_SEND.
     */
    public static void sendEmail(Context context, String emailTo) {

        final Intent emailIntent = new Intent();
        emailIntent.setAction(Intent.ACTION_SEND);
        emailIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{emailTo});
        emailIntent.setType("message/rfc822");

        PackageManager pm = context.getPackageManager();
        // This intent is used only to query installed ACTION_SEND handlers. It is never started.
        Intent sendIntent = new Intent(Intent.ACTION_SEND);
        sendIntent.setType("text/plain");

        Intent openInChooser = Intent.createChooser(emailIntent, "Send Email");

        // Apps are matched by substring of their package name. A package containing
        // "android.email" pins the main email intent to that package. A package containing
        // "android.gm" gets its own component-targeted LabeledIntent, which carries that app's
        // label and icon.
        List<ResolveInfo> resInfo = pm.queryIntentActivities(sendIntent, 0);
        List intentList = new ArrayList();
        for (int i = 0; i < resInfo.size(); i++) {
            // Extract the label, append it, and repackage it in a LabeledIntent
            ResolveInfo ri = resInfo.get(i);
            String packageName = ri.activityInfo.packageName;
            if (packageName.contains("android.email")) {
                emailIntent.setPackage(packageName);
            } else if (packageName.contains("android.gm")) {
                Intent intent = new Intent();
                intent.setComponent(new ComponentName(packageName, ri.activityInfo.name));
                intent.setAction(Intent.ACTION_SEND);
                intent.setType("text/plain");
                if (packageName.contains("android.gm")) {
                    intent.putExtra(Intent.EXTRA_EMAIL, new String[]{emailTo});
                    intent.setType("message/rfc822");
                }

                // Each labeled intent is aimed at one exact activity, so choosing it skips any
                // further app selection.
                intentList.add(new LabeledIntent(intent, packageName, ri.loadLabel(pm), ri.icon));
            }
        }

// convert intentList to array
        LabeledIntent[] extraIntents = (LabeledIntent[]) intentList.toArray(new LabeledIntent[intentList.size()]);

        // EXTRA_INITIAL_INTENTS puts the labeled intents at the top of the chooser, next to the
        // apps that match the rfc822 intent. When the array is empty, the chooser shows only those
        // matching apps.
        openInChooser.putExtra(Intent.EXTRA_INITIAL_INTENTS, extraIntents);
        context.startActivity(openInChooser);
    }

    /**
     * Two-button confirm popup titled with the app name, taken from the application instance, so
     * the caller's context is used only to build the dialog. A null listener is allowed: taps then
     * just dismiss.
     */
    public static void showTwoBtnAlert(Context context, String msg, final TwoButtonListener listener, String positive, String negative) {

        showTwoBtnPopUp(context, BaseAppClass.getInstance().getString(R.string.app_name), msg, positive, negative, "", new TwoButtonListener() {
            @Override
            public void positiveClick() {
                if (listener != null) {
                    listener.positiveClick();
                }
            }

            @Override
            public void negativeClick() {
                if (listener != null) {
                    listener.negativeClick();
                }
            }
        });
    }

    /**
     * Only the positive tap is forwarded. A negative tap just dismisses, even when a non-empty
     * "no" label makes the cancel button visible.
     */
    public static void showSingBtnClick(Context context, String title, String msg, final TwoButtonListener listener, String yes, String no) {
        showTwoBtnPopUp(context, title, msg, yes, no, "", new TwoButtonListener() {
            @Override
            public void positiveClick() {

                if (listener != null) {
                    listener.positiveClick();
                }
            }

            @Override
            public void negativeClick() {

            }
        });
    }


    /**
     * Returns true as soon as the popup is shown, before the user answers. The logout itself runs
     * only from the Yes callback.
     */
    public static boolean isLogout(final Context context) {
        showTwoBtnPopUp(context, context.getString(R.string.app_name), context.getString(R.string.logout_msg), context.getString(R.string.yes), context.getString(R.string.logout_cancel), "", new TwoButtonListener() {
            @Override
            public void positiveClick() {
                callLogoutApi(context);

            }

            @Override
            public void negativeClick() {

            }
        });
        return true;
    }


    /**
     * Builds the change-password request body: "old_password" from the current field and
     * "password" from the given field, both trimmed. A JSONException is logged and a partly filled
     * object is returned.
     */
    private static JSONObject getChangePassReqObj(EditText etCurrentPass, EditText etConfirmPass) {
        JSONObject jObj = new JSONObject();
        try {
            jObj.put("old_password", etCurrentPass.getText().toString().trim());
            jObj.put("password", etConfirmPass.getText().toString().trim());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jObj;
    }

    /**
     * Checks a server response for the session-expired code. On a match, it clears stored data at
     * once (before the user sees anything), shows a one-button popup whose OK opens sign-in, and
     * returns true. Responses without the code key, or with any other code, return false and
     * change nothing.
     */
    public static boolean isTokenExpire(final Context context, JSONObject jObj) {


        if (jObj.has(context.getString(R.string.code)) && JSONData.getInt(jObj, context.getString(R.string.code)) == Constants.tokenExpire) {
            AppConstant.clearData(true);
            // showSingBtnClick ignores the negative tap, so Cancel only dismisses. The stored data
            // is already cleared by then, whichever button is pressed.
            showSingBtnClick(context, context.getString(R.string.app_name), context.getString(R.string.session_expire), new TwoButtonListener() {
                @Override
                public void positiveClick() {
                    AppConstant.startSignInActivity((Activity) context);
                }

                @Override
                public void negativeClick() {

                }
            }, context.getString(R.string.ok), context.getString(R.string.cancel));

            return true;
        }
        return false;
    }


    /**
     * Every two-button popup is drawn from one layout. The window fills the screen over a
     * half-transparent background, and the custom card inside acts as the dialog. The "no" label
     * must be non-null because its length decides whether the cancel card shows.
     */
    public static void showTwoBtnPopUp(final Context mContext, String title, String msg, String yes, String no, String imageUrl, final TwoButtonListener listener) {
        final Dialog alertPopup = new Dialog(mContext);
        alertPopup.getWindow().setBackgroundDrawableResource(
                R.color.white_alpha_50);
        // Requesting no title has to happen before setContentView. Android rejects window features
        // requested after content is set.
        alertPopup.requestWindowFeature(Window.FEATURE_NO_TITLE);
        alertPopup.setContentView(R.layout.two_btn_popup);
        alertPopup.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        // Being cancelable lets the back key close the popup. That path calls neither listener
        // method, because the dismiss listener below is empty.
        alertPopup.setCancelable(true);
        CustomTextView txtPostitive = (CustomTextView) alertPopup.findViewById(R.id.txtPostitive);
        CustomTextView txtNegative = (CustomTextView) alertPopup.findViewById(R.id.txtNagetive);
        CardView cardCancel = (CardView) alertPopup.findViewById(R.id.cardCancel);
        TextView txtTitle = (TextView) alertPopup.findViewById(R.id.txtTitle);
        ImageView imgItem = (ImageView) alertPopup.findViewById(R.id.imgItem);
        TextView txtMessage = (TextView) alertPopup.findViewById(R.id.txtMessage);


        // The image row appears only for a non-empty URL. Null or "" hides it.
        if (imageUrl != null && imageUrl.length() > 0) {
            imgItem.setVisibility(View.VISIBLE);
            CustomBindingAdapter.loadImage(imgItem, imageUrl, null, null, false);
        } else {
            imgItem.setVisibility(View.GONE);
        }
        // An empty "no" label hides the whole cancel card. This is how the single-button variants
        // get one button.
        cardCancel.setVisibility(no.length() > 0 ? View.VISIBLE : View.GONE);
        txtTitle.setText(title);
        txtMessage.setText(msg);
        txtPostitive.setText(yes);
        txtNegative.setText(no);

        // The listener runs before dismiss, so a callback that opens another popup or finishes the
        // Activity still sees this dialog attached.
        txtPostitive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (listener != null) {
                    listener.positiveClick();
                }
                alertPopup.dismiss();
            }
        });

        txtNegative.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.negativeClick();
                }
                alertPopup.dismiss();
            }
        });
        alertPopup.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {

            }
        });
        alertPopup.show();
    }

    /**
     * Popup for free-text instructions. Positive only succeeds with non-blank text. A negative tap
     * reports negativeClick and always dismisses.
     */
    public static void showSpecialInstruction(final Context mContext, String title, String yes, String no, final EditTextListener listener) {
        final Dialog alertPopup = new Dialog(mContext);
        alertPopup.getWindow().setBackgroundDrawableResource(
                R.color.white_alpha_50);
        alertPopup.requestWindowFeature(Window.FEATURE_NO_TITLE);
        alertPopup.setContentView(R.layout.popup_special_instruction);
        alertPopup.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        alertPopup.setCancelable(true);
        CustomTextView txtPostitive = (CustomTextView) alertPopup.findViewById(R.id.txtPostitive);
        CustomTextView txtNegative = (CustomTextView) alertPopup.findViewById(R.id.txtNagetive);
        TextView txtTitle = (TextView) alertPopup.findViewById(R.id.txtTitle);
        final CustomEditText txtInstruction = (CustomEditText) alertPopup.findViewById(R.id.txtInstruction);
        txtInstruction.setVisibility(View.VISIBLE);
        txtTitle.setText(title);
        txtPostitive.setText(yes);
        txtNegative.setText(no);

        txtPostitive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // With a null listener, the positive button does nothing and the popup stays open.
                // Only Cancel or back can close it then.
                if (listener != null) {

                    // The blank check trims the text, but the untrimmed text is what gets passed
                    // on. For example, "  ring bell " is delivered with its spaces.
                    if (!txtInstruction.getText().toString().trim().equalsIgnoreCase("")) {
                        listener.positiveClick(txtInstruction.getText().toString());
                        alertPopup.dismiss();
                    } else {
                        // Clearing the field removes whitespace-only input, so the user starts
                        // over from an empty box along with the toast.
                        txtInstruction.setText("");
                        Toast.makeText(mContext, mContext.getString(R.string.plz_add_instructions), Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });

        txtNegative.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.negativeClick();
                }
                alertPopup.dismiss();
            }
        });
        alertPopup.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {

            }
        });
        alertPopup.show();
    }


    /**
     * Rating popup. The bar starts at 2 stars, and positive passes whatever float rating is
     * showing when tapped, such as 3.5 on a half-step bar.
     */
    public static void showRateUSPopUp(final Context mContext, String title, String msg, String yes, String no, final RateUsListener listener) {
        final Dialog alertPopup = new Dialog(mContext);
        alertPopup.getWindow().setBackgroundDrawableResource(
                R.color.white_alpha_50);
        alertPopup.requestWindowFeature(Window.FEATURE_NO_TITLE);
        alertPopup.setContentView(R.layout.two_btn_rate_us_popup);
        alertPopup.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        alertPopup.setCancelable(true);
        CustomTextView txtPostitive = (CustomTextView) alertPopup.findViewById(R.id.txtPostitive);
        CustomTextView txtNegative = (CustomTextView) alertPopup.findViewById(R.id.txtNagetive);
        TextView txtTitle = (TextView) alertPopup.findViewById(R.id.txtTitle);
        TextView txtMessage = (TextView) alertPopup.findViewById(R.id.txtMessage);
        final RatingBar ratingBar = (RatingBar) alertPopup.findViewById(R.id.rating);
        ratingBar.setRating(2);
        txtTitle.setText(title);
        txtMessage.setText(msg);
        txtPostitive.setText(yes);
        txtNegative.setText(no);

        txtPostitive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (listener != null) {
                    listener.positiveClick(ratingBar.getRating());
                }
                alertPopup.dismiss();
            }
        });

        txtNegative.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.negativeClick();
                }
                alertPopup.dismiss();
            }
        });
        alertPopup.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {

            }
        });
        alertPopup.show();
    }


    /**
     * Reuses the generic two-button layout and reveals its hidden promo-code field. The typed text
     * is passed untrimmed, and an empty field is still passed as "".
     */
    public static void showPromoCodePopUp(final Context mContext, String title, String msg, String yes, String no, final EditTextListener listener) {
        final Dialog alertPopup = new Dialog(mContext);
        alertPopup.getWindow().setBackgroundDrawableResource(
                R.color.white_alpha_50);
        alertPopup.requestWindowFeature(Window.FEATURE_NO_TITLE);
        alertPopup.setContentView(R.layout.two_btn_popup);
        alertPopup.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        alertPopup.setCancelable(true);
        CustomTextView txtPostitive = (CustomTextView) alertPopup.findViewById(R.id.txtPostitive);
        CustomTextView txtNegative = (CustomTextView) alertPopup.findViewById(R.id.txtNagetive);
        TextView txtTitle = (TextView) alertPopup.findViewById(R.id.txtTitle);
        TextView txtMessage = (TextView) alertPopup.findViewById(R.id.txtMessage);

        // The layout must contain a txtPromoCode view. It is hidden by default and shown only
        // here.
        final CustomEditText txtPromoCode = (CustomEditText) alertPopup.findViewById(R.id.txtPromoCode);
        txtPromoCode.setVisibility(View.VISIBLE);
        txtTitle.setText(title);
        txtMessage.setText(msg);
        txtPostitive.setText(yes);
        txtNegative.setText(no);

        txtPostitive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (listener != null) {
                    listener.positiveClick(txtPromoCode.getText().toString());
                }
                alertPopup.dismiss();
            }
        });

        txtNegative.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.negativeClick();
                }
                alertPopup.dismiss();
            }
        });
        alertPopup.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {

            }
        });
        alertPopup.show();
    }


    /**
     * Change-password popup. Cancel closes it, and Submit validates the fields before calling the
     * API. The dialog stays open through validation errors and API errors, and closes only on API
     * success in callChangePassApi.
     */
    public static void changePasswordPopup(final Context context) {
        final Dialog forgotPopup = new Dialog(context);
        forgotPopup.getWindow().setBackgroundDrawableResource(
                android.R.color.transparent);
        forgotPopup.requestWindowFeature(Window.FEATURE_NO_TITLE);
        forgotPopup.setContentView(R.layout.change_password_popup);
        // Wrap-content height over a transparent background, unlike the full-screen message
        // popups.
        forgotPopup.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        forgotPopup.setCancelable(true);
        TextView btnCancel = (TextView) forgotPopup.findViewById(R.id.btnCancel);
        final TextView btnSubmit = (TextView) forgotPopup.findViewById(R.id.btnSubmit);
        final TextView txtTitle = (TextView) forgotPopup.findViewById(R.id.txtTitle);

        final EditText etCurrentPass = (EditText) forgotPopup.findViewById(R.id.etCurrentPass);
        final EditText etNewPass = (EditText) forgotPopup.findViewById(R.id.etNewPass);
        final EditText etConformPass = (EditText) forgotPopup.findViewById(R.id.etConformPass);
        txtTitle.setText(R.string.changePass);


        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (forgotPopup.isShowing()) {
                    forgotPopup.dismiss();
                }
            }
        });
        // The Done key on the confirm field submits the form the same way as tapping Submit. Other
        // IME actions return false and keep their default handling.
        etConformPass.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    btnSubmit.performClick();
                    return true;
                }
                return false;
            }
        });


        btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View btn) {
                Validation validation = Validation.getInstance(BaseAppClass.getInstance().getApplicationContext());
                // The checks run in order and stop at the first failure: empty current password,
                // then empty new password, then mismatched confirmation. The message is shown on
                // that field and the cursor moves there. Comparison is on trimmed text, so "abc "
                // matches "abc".
                if (etCurrentPass.getText().toString().trim().isEmpty()) {
                    validation.showMessageAndSetCursor(etCurrentPass, BaseAppClass.getInstance().getString(R.string.please_enter) + " " + context.getString(R.string.your_current_password));
                } else if (etNewPass.getText().toString().trim().isEmpty()) {
                    validation.showMessageAndSetCursor(etNewPass, BaseAppClass.getInstance().getString(R.string.please_enter) + " " + context.getString(R.string.your_new_password));
                } else if (!etConformPass.getText().toString().trim().equals(etNewPass.getText().toString().trim())) {
                    validation.showMessageAndSetCursor(etConformPass, BaseAppClass.getInstance().getString(R.string.confirm_pass_not_equal_with_pass));
                } else {
                    AppConstant.hideKeyboard(context, etNewPass);
                    // The keyboard is hidden before the call so the result toast is not covered.
                    // The confirm field is sent as the new password; it equals the new field after
                    // trimming at this point.
                    callChangePassApi(context, forgotPopup, getChangePassReqObj(etCurrentPass, etConformPass));
                }
            }
        });
        forgotPopup.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {

            }
        });
        forgotPopup.show();
    }


    /**
     * Offline, it shows a toast and returns without sending anything. Online, it sends the request
     * and shows the server's message. Success also dismisses the popup, and error leaves it open
     * so the user can correct the input and retry.
     */
    private static void callChangePassApi(final Context context, final Dialog dialog, JSONObject jObj) {
        if (!AppConstant.isOnline(BaseAppClass.getInstance())) {
            Toast.makeText(BaseAppClass.getInstance(), BaseAppClass.getInstance().getString(R.string.search_no_internet_connection), Toast.LENGTH_LONG).show();
            return;
        }
        if (AppConstant.isOnline(BaseAppClass.getInstance())) {
            try {
                // Exceptions thrown while starting the call are only logged. The popup then stays
                // open with no message.
                ApiCalls.getInstance().changePasswordHttpCall(context, true, jObj, new OnApiCalled() {
                    @Override
                    public void onSuccess(String message) {
                        dialog.dismiss();
                        AlertDialogAndIntents.showShortToast(context, message);
                    }

                    @Override
                    public void onError(String errorMsg) {
                        AlertDialogAndIntents.showShortToast(context, errorMsg);
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            Toast.makeText(BaseAppClass.getInstance(), BaseAppClass.getInstance().getString(R.string.search_no_internet_connection), Toast.LENGTH_LONG).show();
        }
    }


    /**
     * Filter list popup. arrayList holds new copies of the caller's items and backs the adapter.
     * arrayListMain holds the same copy objects, so selection flags set through either list are
     * shared, while arrayList alone is rebuilt by searches. The caller's arrayListDefault is
     * overwritten with the copies only by Select or Clear. Close, back and single-choice taps
     * leave it as it was.
     */
    public static void displayListPopup(Context context, final boolean isSearch, final int servicePosition, final ArrayList<PopUpListModel> arrayListDefault, final boolean isMulti, final String title,
                                        final CountryClick itemClick) {
        final ArrayList<PopUpListModel> arrayListMain = new ArrayList<>();
        final ArrayList<PopUpListModel> arrayList = new ArrayList<>();
        arrayList.clear();
        arrayListMain.clear();
        // Each item is copied into a new PopUpListModel, so toggling selections here does not
        // touch the caller's objects until they are written back.
        for (int i = 0; i < arrayListDefault.size(); i++) {
            arrayList.add(new PopUpListModel(arrayListDefault.get(i).getName(), arrayListDefault.get(i).getId(), arrayListDefault.get(i).getCode(), arrayListDefault.get(i).isSelected()));
        }
        arrayListMain.addAll(arrayList);
        final Dialog locationPopup = new Dialog(context);
        locationPopup.getWindow().setBackgroundDrawableResource(
                android.R.color.transparent);
        locationPopup.requestWindowFeature(Window.FEATURE_NO_TITLE);
        locationPopup.setContentView(R.layout.filter_popup);
        locationPopup.getWindow().setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
        final CardView cardViewSearch = (CardView) locationPopup.findViewById(R.id.cardViewSearch);
        final LinearLayout searchLay = (LinearLayout) locationPopup.findViewById(R.id.searchLay);
        LinearLayout linMulti = (LinearLayout) locationPopup.findViewById(R.id.linMulti);
        linMulti.setVisibility(isMulti ? View.VISIBLE : View.GONE);
        searchLay.setVisibility(isSearch ? View.VISIBLE : View.GONE);
        CardView cardviewSearch = (CardView) locationPopup.findViewById(R.id.cardviewSearch);
        cardViewSearch.setVisibility(View.VISIBLE);
        SearchView searchView = (SearchView) locationPopup.findViewById(R.id.searchView);
        final RecyclerView recyclerView = (RecyclerView) locationPopup.findViewById(R.id.recyclerView);
        final TextView txtTitle = (TextView) locationPopup.findViewById(R.id.txtTitle);
        final TextView txtSelect = (TextView) locationPopup.findViewById(R.id.txtSelect);
        final TextView txtClear = (TextView) locationPopup.findViewById(R.id.txtClear);
        final TextView txtNoDataFound = (TextView) locationPopup.findViewById(R.id.txtNoDataFound);
        ImageView imgClose = (ImageView) locationPopup.findViewById(R.id.imgClose);
        // Close puts the caller's original objects back in the adapter's list and then dismisses.
        // Selections made in this session are discarded, and no callback fires.
        imgClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                arrayList.clear();
                arrayList.addAll(arrayListDefault);
                recyclerView.getAdapter().notifyDataSetChanged();
                locationPopup.dismiss();
            }
        });
        // Select joins the names of selected items with " , ". For example, selecting Apple and
        // Mango gives "Apple , Mango". The caller gets that string with an empty code and the
        // servicePosition it passed in. With nothing selected, a toast names the filter and the
        // popup stays open.
        txtSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The caller's list is refilled with the copies before the names are checked. An
                // empty selection therefore still replaces the caller's items with the copied
                // ones.
                arrayListDefault.clear();
                arrayListDefault.addAll(arrayListMain);
                String strName = "";
                int count = 0;
                for (int i = 0; i < arrayListMain.size(); i++) {
                    if (arrayListMain.get(i).isSelected()) {
                        if (count == 0) {
                            strName = arrayListMain.get(i).getName();
                        } else {
                            strName = strName + " , " + arrayListMain.get(i).getName();
                        }

                        count++;
                    }
                }
                if (strName.length() == 0) {
                    showShortToast(context, context.getString(R.string.valid_filter, title));
                } else {
                    itemClick.onItemClick(strName, "", servicePosition);
                    locationPopup.dismiss();
                }

            }
        });
        // Clear writes the copies back, unselects every item, and reports ("", "", -1) so the
        // caller can reset its filter. The caller's list holds the same copy objects, so it sees
        // every flag as false.
        txtClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                arrayListDefault.clear();
                arrayListDefault.addAll(arrayListMain);
                for (int i = 0; i < arrayListMain.size(); i++) {
                    arrayListMain.get(i).setSelected(false);
                }
                itemClick.onItemClick("", "", -1);
                locationPopup.dismiss();
                recyclerView.getAdapter().notifyDataSetChanged();
            }
        });

        // The category title gets its own heading and search hint. Any other title is shown as
        // "filter" plus the title, and the no-data text is formatted with that title.
        if (title.equalsIgnoreCase(context.getString(R.string.category))) {
            txtTitle.setText(context.getString(R.string.filter_by_category));
        } else {
            txtTitle.setText(context.getString(R.string.filter) + " " + title);
        }
        String noDataMessage = context.getString(R.string.no_filter_list, title);
        txtNoDataFound.setText(noDataMessage);

        locationPopup.show();
        LinearLayoutManager linearLayoutmanager = new LinearLayoutManager(context);
        recyclerView.setLayoutManager(linearLayoutmanager);
        // The search card is hidden when there are no items at all, so an empty list shows no
        // search box.
        cardviewSearch.setVisibility(arrayListMain.size() == 0 ? View.GONE : View.VISIBLE);
        // Taps use positions in arrayList, which is the filtered list. In single-choice mode the
        // reported pos is therefore the index among the visible matches, not in the full list.
        recyclerView.setAdapter(new ListPopupAdapter(context, arrayList, new LocationClick() {
            @Override
            public void onItemClick(int pos) {
                AppConstant.hideKeyboard(context, recyclerView);
                // Single choice unselects only the items currently visible, marks the tapped one,
                // reports its name, code and position, and closes. Multi choice only toggles the
                // tapped item and waits for Select.
                if (!isMulti) {
                    for (int i = 0; i < arrayList.size(); i++) {
                        arrayList.get(i).setSelected(false);
                    }
                    arrayList.get(pos).setSelected(true);
                    recyclerView.getAdapter().notifyDataSetChanged();
                    itemClick.onItemClick(arrayList.get(pos).getName(), arrayList.get(pos).getCode(), pos);
                    locationPopup.dismiss();
                } else {
                    arrayList.get(pos).setSelected(!arrayList.get(pos).isSelected());
                    recyclerView.getAdapter().notifyDataSetChanged();
                }
            }
        }));
        searchView.setFocusable(false);
        AppConstant.setSearchtextSize(searchView, 14);
        if (title.equalsIgnoreCase(context.getString(R.string.category))) {
            searchView.setQueryHint(context.getString(R.string.select_category));
        } else {
            searchView.setQueryHint("Search " + title);
        }
        // Both callbacks rebuild arrayList from arrayListMain by a case-insensitive substring
        // match on the name, using the default locale. Items with empty names are never listed.
        // For example, "ma" keeps "Mango" and "Tomato" but drops "Apple". Returning false lets
        // SearchView keep its default handling.
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Submit filters only for a non-empty query, and it also drops focus and hides the
                // keyboard. An empty submit changes nothing.
                if (query.length() > 0) {
                    searchView.clearFocus();
                    AppConstant.hideKeyboard(context, searchView);
                    arrayList.clear();
                    if (query == null) {
                        arrayList.addAll(arrayListMain);
                    } else {
                        query = query.toLowerCase(Locale.getDefault());

                        for (int j = 0; j < arrayListMain.size(); j++) {
                            try {
                                if (arrayListMain.get(j).getName().length() > 0) {
                                    if (arrayListMain.get(j).getName()
                                            .toLowerCase(Locale.getDefault())
                                            .contains(query)) {
                                        arrayList.add(arrayListMain.get(j));
                                    }
                                    recyclerView.getAdapter().notifyDataSetChanged();
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                    recyclerView.getAdapter().notifyDataSetChanged();
                    // With no matches, the list is hidden and the no-data message is shown in its
                    // place. Any match restores the list.
                    if (arrayList.size() == 0) {
                        recyclerView.setVisibility(View.GONE);
                        txtNoDataFound.setVisibility(View.VISIBLE);
                    } else {
                        recyclerView.setVisibility(View.VISIBLE);
                        txtNoDataFound.setVisibility(View.GONE);
                    }
                }
                return false;
            }

            @Override
            public boolean onQueryTextChange(String query) {
                // Each keystroke filters the list again. An empty query matches every item with a
                // non-empty name, because every string contains "".
                arrayList.clear();
                if (query == null) {
                    arrayList.addAll(arrayListMain);
                } else {
                    query = query.toLowerCase(Locale.getDefault());

                    for (int j = 0; j < arrayListMain.size(); j++) {
                        try {
                            if (arrayListMain.get(j).getName().length() > 0) {
                                if (arrayListMain.get(j).getName()
                                        .toLowerCase(Locale.getDefault())
                                        .contains(query)) {
                                    arrayList.add(arrayListMain.get(j));
                                }
                                recyclerView.getAdapter().notifyDataSetChanged();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
                recyclerView.getAdapter().notifyDataSetChanged();
                if (arrayList.size() == 0) {
                    recyclerView.setVisibility(View.GONE);
                    txtNoDataFound.setVisibility(View.VISIBLE);
                } else {
                    recyclerView.setVisibility(View.VISIBLE);
                    txtNoDataFound.setVisibility(View.GONE);
                }
                return false;
            }
        });
    }

    /**
     * Opens the shared fragment container. The extra, keyed by the viewIdentyNo string, carries 7,
     * the screen number the container reads.
     */
    public static void startContactUsActivity(View view) {

        Intent intent = new Intent(view.getContext(), FragmentContainerActivity.class);
        intent.putExtra(view.getContext().getString(R.string.viewIdentyNo), 7);
        view.getContext().startActivity(intent);

    }

    /**
     * Logout is sent with the device's FCM token and a generated UUID. Local state is wiped only
     * after the server confirms. Offline, it shows a toast and sends nothing.
     */
    private static void callLogoutApi(final Context context) {
        if (!AppConstant.isOnline(context)) {
            Toast.makeText(context, context.getString(R.string.search_no_internet_connection), Toast.LENGTH_LONG).show();
            return;
        }

        JSONObject jLogOut = new JSONObject();

        try {
            // The body has the form {"android_token": {"token": ..., "imei": ...}}.
            JSONObject androidHeader = new JSONObject();
            androidHeader.put("token", AppPreference.getFCMToken(context));
            androidHeader.put("imei", AppConstant.generateUUID());
            jLogOut.put("android_token", androidHeader);

            if (AppConstant.isOnline(context)) {
                try {
                    ApiCalls.getInstance().setApi_logout(context, jLogOut, new OnApiCalled() {
                        @Override
                        public void onSuccess(String data) {
                            try {
                                // On success, the method clears stored data, marks the guest login
                                // flag false, empties the local database tables, and opens
                                // sign-in. A SQLException while clearing tables is caught inside,
                                // so sign-in still starts. The context must be an Activity for
                                // that last step.
                                AppConstant.clearData(true);
                                BaseDatabaseAdapter db = new BaseDatabaseAdapter(context);
                                try {
                                    // we mark guest user as logout
                                    BaseAppClass.getPreferences().saveIsGuestLogin(false);

                                    db.open();
                                    db.clearTableData();
                                    db.close();
                                } catch (SQLException e) {
                                    e.printStackTrace();
                                }

                                AppConstant.startSignInActivity((Activity) context);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onError(String errormsg) {
                            // On failure, the server's message is shown in a one-button popup, and
                            // the user stays logged in with local data kept.
                            AlertDialogAndIntents.singleButtonAlertDialog(context,
                                    context.getString(R.string.app_name), errormsg);
                        }
                    });
                } catch (IOException e) {
                    e.printStackTrace();
                }
            } else {
                Toast.makeText(context, context.getString(R.string.search_no_internet_connection), Toast.LENGTH_LONG).show();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }


}
