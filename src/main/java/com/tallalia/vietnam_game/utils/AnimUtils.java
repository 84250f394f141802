package com.tallalia.vietnam_game.utils;

import android.content.Context;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;

import com.tallalia.vietnam_game.R;

/**
 * Lets the children of a list enter one after another on its next layout.
 */
public class AnimUtils {

    public static void setAnim(Context context, ViewGroup viewGroup) {
        LayoutAnimationController controller = new LayoutAnimationController(
                AnimationUtils.loadAnimation(context, R.anim.item_entrance_anim), 0.1f);
        controller.setOrder(LayoutAnimationController.ORDER_NORMAL);
        viewGroup.setLayoutAnimation(controller);
        viewGroup.scheduleLayoutAnimation();
    }
}
