/*
 * Stand-in for the NetEase captcha SDK (not served): a verification service that shows no panel
 * and makes no request. validate() reports the check as passed to the configured listener, or as
 * an error when the configuration names no captcha id, which a real check cannot run without.
 */
package com.netease.nis.captcha;

import java.util.UUID;

public class Captcha {
    private static final Captcha instance = new Captcha();
    private CaptchaConfiguration configuration;

    public enum CloseType {
        USER_CLOSE, VERIFY_SUCCESS_CLOSE, TIP_CLOSE
    }

    public static Captcha getInstance() {
        return instance;
    }

    public void init(CaptchaConfiguration configuration) {
        this.configuration = configuration;
    }

    /** Passes the check at once: ready, then a fresh validate token, then the automatic close. */
    public void validate() {
        if (configuration == null || configuration.listener == null) {
            return;
        }
        CaptchaListener listener = configuration.listener;
        if (configuration.captchaId == null || configuration.captchaId.isEmpty()) {
            listener.onError(501, "no captcha id");
            return;
        }
        listener.onReady();
        listener.onValidate("true", "validate_" + UUID.randomUUID().toString().replace("-", ""), "");
        listener.onClose(CloseType.VERIFY_SUCCESS_CLOSE);
    }
}
