// Replacement for the in-house widget module's CustomTypefaceSpan (not served): a text span in a
// font loaded from the app's assets.
package com.example.user.customwidgets;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.style.TypefaceSpan;

/**
 * Draws its text in the typeface read from an asset font file (e.g. "fonts/regular.ttf"), keeping
 * the bold/italic of the text it covers.
 */
public class CustomTypefaceSpan extends TypefaceSpan {
    private final Typeface typeface;

    /**
     * Span in the font at fontPath under the assets folder.
     */
    public CustomTypefaceSpan(Context context, String fontPath) {
        this(context, fontPath, fontPath);
    }

    /**
     * Span in the font at fontPath, reporting family as its font family.
     */
    public CustomTypefaceSpan(Context context, String fontPath, String family) {
        super(family);
        typeface = Typeface.createFromAsset(context.getAssets(), fontPath);
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        apply(ds);
    }

    @Override
    public void updateMeasureState(TextPaint paint) {
        apply(paint);
    }

    private void apply(Paint paint) {
        Typeface old = paint.getTypeface();
        int style = old == null ? 0 : old.getStyle();
        int fake = style & ~typeface.getStyle();
        if ((fake & Typeface.BOLD) != 0) {
            paint.setFakeBoldText(true);
        }
        if ((fake & Typeface.ITALIC) != 0) {
            paint.setTextSkewX(-0.25f);
        }
        paint.setTypeface(typeface);
    }
}
