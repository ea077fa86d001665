package com.talbevel.organichomes.util;

import android.text.InputFilter;
import android.text.Spanned;

import java.util.regex.Pattern;

/**
 * Lets a field hold only a plain decimal number: digits, at most one point and two decimals.
 */
public class InputFilterDecimal implements InputFilter {

    private static final Pattern DECIMAL = Pattern.compile("[0-9]*(\\.[0-9]{0,2})?");

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        String result = dest.subSequence(0, dstart).toString() + source.subSequence(start, end)
                + dest.subSequence(dend, dest.length());
        // null keeps the edit, "" rejects it
        return DECIMAL.matcher(result).matches() ? null : "";
    }
}
