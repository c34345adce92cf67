/*
 * Passes fling gestures from a GestureDetector to a WheelView, sending only the vertical velocity
 * to scrollBy and ignoring horizontal motion.
 */
package app.wheel.gesture;

import android.view.GestureDetector;
import android.view.MotionEvent;

import com.contrarywind.view.WheelView;

/**
 * 滚轮手势监听器类
 */
public final class WheelGestureListener extends GestureDetector.SimpleOnGestureListener {
    private final WheelView wheelView;

    public WheelGestureListener(WheelView wheelView) {
        this.wheelView = wheelView;
    }

    @Override
    public final boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        wheelView.scrollBy(velocityY);
        // Returning true marks the fling as consumed.
        return true;
    }
}
