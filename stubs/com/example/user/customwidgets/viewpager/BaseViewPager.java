// Replacement for the in-house widget module's viewpager.BaseViewPager (not served): a ViewPager
// whose swiping can be switched off.
package com.example.user.customwidgets.viewpager;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.example.user.customwidgets.util.SwipeDirection;

/**
 * ViewPager that ignores the user's swipes when set to SwipeDirection.none.
 */
public class BaseViewPager extends ViewPager {
    private SwipeDirection direction = SwipeDirection.all;

    public BaseViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Allows (all) or blocks (none) paging by swipe; setCurrentItem still works.
     */
    public void setAllowedSwipeDirection(SwipeDirection direction) {
        this.direction = direction;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return direction == SwipeDirection.all && super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return direction == SwipeDirection.all && super.onTouchEvent(ev);
    }
}
