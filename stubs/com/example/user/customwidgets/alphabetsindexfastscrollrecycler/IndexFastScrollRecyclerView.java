// Replacement for the in-house widget module's IndexFastScrollRecyclerView (not served): a
// RecyclerView with an A-Z index bar; touching a letter jumps to its section.
package com.example.user.customwidgets.alphabetsindexfastscrollrecycler;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.widget.SectionIndexer;

/**
 * RecyclerView that, when its adapter is a SectionIndexer, draws the section names down its right
 * edge. Touching or dragging on that bar scrolls to the touched section and shows its name large
 * in the middle of the list.
 */
public class IndexFastScrollRecyclerView extends RecyclerView {
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint boxPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF box = new RectF();
    private float previewPadding;
    private int touchedSection = -1;

    public IndexFastScrollRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setIndexTextSize(12);
        setPreviewPadding(5);
        textPaint.setTextAlign(Paint.Align.CENTER);
        boxPaint.setColor(0x99000000);
    }

    /**
     * Size of the index bar's letters, in sp.
     */
    public void setIndexTextSize(int sp) {
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, getResources().getDisplayMetrics()));
        invalidate();
    }

    /**
     * Space around the touched section's name in the preview box, in dp.
     */
    public void setPreviewPadding(int dp) {
        previewPadding = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
        invalidate();
    }

    private Object[] sections() {
        return getAdapter() instanceof SectionIndexer ? ((SectionIndexer) getAdapter()).getSections() : null;
    }

    private float barWidth() {
        return textPaint.getTextSize() * 2;
    }

    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);
        Object[] sections = sections();
        if (sections == null || sections.length == 0) {
            return;
        }
        float step = (float) getHeight() / sections.length;
        float x = getWidth() - barWidth() / 2;
        textPaint.setColor(Color.GRAY);
        for (int i = 0; i < sections.length; i++) {
            canvas.drawText(String.valueOf(sections[i]), x, step * i + step / 2 + textPaint.getTextSize() / 3, textPaint);
        }
        if (touchedSection >= 0 && touchedSection < sections.length) {
            String name = String.valueOf(sections[touchedSection]);
            float half = textPaint.getTextSize() * 1.5f + previewPadding;
            box.set(getWidth() / 2f - half, getHeight() / 2f - half, getWidth() / 2f + half, getHeight() / 2f + half);
            canvas.drawRoundRect(box, previewPadding, previewPadding, boxPaint);
            float size = textPaint.getTextSize();
            textPaint.setTextSize(size * 3);
            textPaint.setColor(Color.WHITE);
            canvas.drawText(name, box.centerX(), box.centerY() + size, textPaint);
            textPaint.setTextSize(size);
        }
    }

    private boolean onBar(MotionEvent e) {
        return sections() != null && e.getX() >= getWidth() - barWidth();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        return (e.getActionMasked() == MotionEvent.ACTION_DOWN && onBar(e)) || super.onInterceptTouchEvent(e);
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        if (touchedSection < 0 && !(e.getActionMasked() == MotionEvent.ACTION_DOWN && onBar(e))) {
            return super.onTouchEvent(e);
        }
        switch (e.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                Object[] sections = sections();
                int section = Math.max(0, Math.min(sections.length - 1, (int) (e.getY() * sections.length / getHeight())));
                if (section != touchedSection) {
                    touchedSection = section;
                    int position = ((SectionIndexer) getAdapter()).getPositionForSection(section);
                    if (getLayoutManager() instanceof LinearLayoutManager) {
                        ((LinearLayoutManager) getLayoutManager()).scrollToPositionWithOffset(position, 0);
                    } else {
                        scrollToPosition(position);
                    }
                    invalidate();
                }
                return true;
            default:
                touchedSection = -1;
                invalidate();
                return true;
        }
    }
}
