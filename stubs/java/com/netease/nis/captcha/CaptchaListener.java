/*
 * Stand-in for the NetEase captcha SDK's listener (not served): the callbacks Captcha reports to.
 */
package com.netease.nis.captcha;

public interface CaptchaListener {
    void onReady();

    void onValidate(String result, String validate, String msg);

    void onError(int code, String msg);

    void onClose(Captcha.CloseType type);
}
