/*
 * A dialog inflated from DialogLoadingBinding whose image starts spinning endlessly in the
 * constructor. setLoadingMsg only sets the window title.
 */
package com.azhon.basic.view;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;

import com.azhon.basic.databinding.DialogLoadingBinding;

/**
 * The loading dialog of the base screens: a turning image and a message.
 */
public class LoadingDialog extends Dialog {

    private final DialogLoadingBinding binding;

    public LoadingDialog(Context context) {
        super(context);
        binding = DialogLoadingBinding.inflate(LayoutInflater.from(context));
        setContentView(binding.getRoot());
        // The back key cannot close it; only the owner's dismiss() does.
        setCancelable(false);
        // A pivot of 0.5 relative to itself spins the image about its centre, one full turn every
        // 1000 ms, repeated without end.
        RotateAnimation rotate = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        rotate.setDuration(1000);
        rotate.setRepeatCount(Animation.INFINITE);
        binding.loadingIv.startAnimation(rotate);
    }

    public void setLoadingMsg(String msg) {
        setTitle(msg);
    }
}
