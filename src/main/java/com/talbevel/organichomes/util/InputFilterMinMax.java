package com.talbevel.organichomes.util;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * Keeps a quantity field between min and max; a decimal point is accepted only when decimalAllowed.
 * Clearing the field is always allowed.
 */
public class InputFilterMinMax implements InputFilter {

    private final double min;
    private final double max;
    private final boolean decimalAllowed;

    public InputFilterMinMax(double min, double max, boolean decimalAllowed) {
        this.min = min;
        this.max = max;
        this.decimalAllowed = decimalAllowed;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        String result = dest.subSequence(0, dstart).toString() + source.subSequence(start, end)
                + dest.subSequence(dend, dest.length());
        if (result.length() == 0) {
            return null;
        }
        if (!decimalAllowed && result.contains(".")) {
            return "";
        }
        try {
            double value = Double.parseDouble(result);
            // null keeps the edit, "" rejects it
            return value >= min && value <= max ? null : "";
        } catch (NumberFormatException e) {
            return "";
        }
    }
}
