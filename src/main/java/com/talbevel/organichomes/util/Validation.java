package com.talbevel.organichomes.util;

import android.content.Context;
import android.util.Patterns;
import android.widget.EditText;
import android.widget.TextView;

import com.talbevel.organichomes.R;

/**
 * Form checks shared by the input screens, and the way a failed check is shown on its field.
 */
public class Validation {

    private static Validation instance;
    private final Context context;

    public Validation(Context context) {
        this.context = context;
    }

    /**
     * Shared instance; the context of the first call is kept.
     */
    public static Validation getInstance(Context context) {
        if (instance == null) {
            instance = new Validation(context.getApplicationContext());
        }
        return instance;
    }

    /**
     * True for null, "" or only blanks.
     */
    public static boolean isStringEmpty(String value) {
        return value == null || value.trim().length() == 0;
    }

    public boolean isEmailValid(String email) {
        return !isStringEmpty(email) && Patterns.EMAIL_ADDRESS.matcher(email.trim()).matches();
    }

    /**
     * A phone number of 10 to 15 digits, optionally written with a leading "+".
     */
    public boolean isMobileValid(String mobile) {
        return !isStringEmpty(mobile) && mobile.trim().matches("\\+?[0-9]{10,15}");
    }

    /**
     * At least R.integer.password_length characters.
     */
    public boolean isPasswordValid(String password) {
        return password != null && password.length() >= context.getResources().getInteger(R.integer.password_length);
    }

    /**
     * Shows the message as the field's error, focuses the field and puts the cursor at the end.
     */
    public void showMessageAndSetCursor(EditText editText, String message) {
        editText.setError(message);
        editText.requestFocus();
        editText.setSelection(editText.getText().length());
    }

    /**
     * Shows the message as the error of a non-editable field and focuses it.
     */
    public void showMessageAndSetCursorText(TextView textView, String message) {
        textView.setError(message);
        textView.setFocusableInTouchMode(true);
        textView.requestFocus();
    }
}
