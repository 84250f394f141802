/*
 * Stand-in for BounceView (not served): scales a view while it is pressed and back on release,
 * leaving the touch to the view's own click handling.
 */
package com.github.hariprasanths.bounceview;

import android.view.MotionEvent;
import android.view.View;

public class BounceView {
    private float pushInScaleX = 0.9f;
    private float pushInScaleY = 0.9f;
    private float popOutScaleX = 1f;
    private float popOutScaleY = 1f;

    private BounceView(View view) {
        view.setOnTouchListener((v, event) -> {
            int action = event.getAction();
            if (action == MotionEvent.ACTION_DOWN) {
                v.setScaleX(pushInScaleX);
                v.setScaleY(pushInScaleY);
            } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
                v.setScaleX(popOutScaleX);
                v.setScaleY(popOutScaleY);
            }
            return false;
        });
    }

    public static BounceView addAnimTo(View view) {
        return new BounceView(view);
    }

    public BounceView setScaleForPushInAnim(float scaleX, float scaleY) {
        pushInScaleX = scaleX;
        pushInScaleY = scaleY;
        return this;
    }

    public BounceView setScaleForPopOutAnim(float scaleX, float scaleY) {
        popOutScaleX = scaleX;
        popOutScaleY = scaleY;
        return this;
    }
}
