package com.azhon.basic.utils;

import android.view.View;

import com.github.hariprasanths.bounceview.BounceView;

/**
 * Adds a bounce press effect: a pressed view scales by the given factor and returns to 1.0 on
 * release.
 */
public class AnimUtil {

    public static  void setAnimView(View clickView){
        BounceView.addAnimTo(clickView)
                .setScaleForPushInAnim(1.2f, 1.2f) // Scale value for push-in animation
                .setScaleForPopOutAnim(1.00f, 1.00f); // Scale value for pop-out animation
    }
    /**
     * scale applies to both axes; a value below 1 shrinks the view while it is pressed.
     */
    public static  void setAnimView(View clickView,float scale){
        BounceView.addAnimTo(clickView)
                .setScaleForPushInAnim(scale, scale) // Scale value for push-in animation
                .setScaleForPopOutAnim(1.00f, 1.00f); // Scale value for pop-out animation
    }
    /**
     * Applies the 1.2 bounce to each view in turn; an empty array does nothing.
     */
    public static  void setAnimViews(View... clickView){
        for (int i = 0; i < clickView.length; i++) {
            BounceView.addAnimTo(clickView[i])
                    .setScaleForPushInAnim(1.2f, 1.2f) // Scale value for push-in animation
                    .setScaleForPopOutAnim(1.00f, 1.00f); // Scale value for pop-out animation
        }

    }
}
