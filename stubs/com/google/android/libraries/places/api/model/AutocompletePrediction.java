// Stand-in for Google Places (not served): api.model.AutocompletePrediction.
package com.google.android.libraries.places.api.model;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.CharacterStyle;

/**
 * One place matching an autocomplete query: its id and its main text, with the part that matched
 * the query.
 */
public final class AutocompletePrediction {
    private final String placeId;
    private final String primaryText;
    private final int matchStart;
    private final int matchEnd;

    public AutocompletePrediction(String placeId, String primaryText, int matchStart, int matchEnd) {
        this.placeId = placeId;
        this.primaryText = primaryText;
        this.matchStart = matchStart;
        this.matchEnd = matchEnd;
    }

    public String getPlaceId() {
        return placeId;
    }

    /**
     * The main text, with matchStyle over the matched part (plain text when matchStyle is null).
     */
    public SpannableString getPrimaryText(CharacterStyle matchStyle) {
        SpannableString text = new SpannableString(primaryText);
        if (matchStyle != null && matchEnd > matchStart) {
            text.setSpan(CharacterStyle.wrap(matchStyle), matchStart, matchEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return text;
    }
}
