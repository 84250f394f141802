/*
 * Stand-in for the NetEase captcha SDK's configuration (not served): keeps the captcha id and the
 * listener that Captcha reports to. The look and server settings are accepted and ignored, since
 * the stand-in shows no panel and makes no request.
 */
package com.netease.nis.captcha;

import android.content.Context;

public class CaptchaConfiguration {
    final String captchaId;
    final CaptchaListener listener;

    public enum Theme {
        LIGHT, DARK
    }

    private CaptchaConfiguration(Builder builder) {
        this.captchaId = builder.captchaId;
        this.listener = builder.listener;
    }

    public static class Builder {
        private String captchaId;
        private CaptchaListener listener;

        public Builder captchaId(String captchaId) {
            this.captchaId = captchaId;
            return this;
        }

        public Builder listener(CaptchaListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder debug(boolean debug) { return this; }
        public Builder timeout(long timeout) { return this; }
        public Builder backgroundDimAmount(float amount) { return this; }
        public Builder touchOutsideDisappear(boolean value) { return this; }
        public Builder hideCloseButton(boolean value) { return this; }
        public Builder isCloseButtonBottom(boolean value) { return this; }
        public Builder isShowLoading(boolean value) { return this; }
        public Builder theme(Theme theme) { return this; }
        public Builder loadingAnimResId(int resId) { return this; }
        public Builder size(String size) { return this; }
        public Builder apiServer(String server) { return this; }
        public Builder staticServer(String server) { return this; }
        public Builder setImagePanelAlign(String value) { return this; }
        public Builder setImagePanelBorderRadius(String value) { return this; }
        public Builder setControlBarHeight(String value) { return this; }
        public Builder setControlBarBorderRadius(String value) { return this; }
        public Builder setControlBarBorderColor(String value) { return this; }
        public Builder setControlBarBackground(String value) { return this; }
        public Builder setControlBarBorderColorMoving(String value) { return this; }
        public Builder setControlBarBackgroundMoving(String value) { return this; }
        public Builder setControlBarBorderColorSuccess(String value) { return this; }
        public Builder setControlBarBackgroundSuccess(String value) { return this; }
        public Builder setControlBarBorderColorError(String value) { return this; }
        public Builder setControlBarBackgroundError(String value) { return this; }
        public Builder setControlBarSlideBackground(String value) { return this; }
        public Builder setControlBarTextSize(String value) { return this; }
        public Builder setControlBarTextColor(String value) { return this; }
        public Builder setGap(String value) { return this; }
        public Builder setExecuteBorderRadius(String value) { return this; }
        public Builder setExecuteBackground(String value) { return this; }
        public Builder setExecuteTop(String value) { return this; }
        public Builder setExecuteRight(String value) { return this; }
        public Builder setCapBarTextAlign(String value) { return this; }
        public Builder setCapBarBorderColor(String value) { return this; }
        public Builder setCapBarTextColor(String value) { return this; }
        public Builder setCapBarTextWeight(String value) { return this; }
        public Builder setCapBarHeight(int value) { return this; }
        public Builder setCapBarTextSize(int value) { return this; }
        public Builder setCapPadding(int value) { return this; }
        public Builder setCapPaddingBottom(int value) { return this; }
        public Builder setCapPaddingTop(int value) { return this; }
        public Builder setCapPaddingRight(int value) { return this; }
        public Builder setCapPaddingLeft(int value) { return this; }
        public Builder setRadius(int value) { return this; }
        public Builder setPaddingTop(int value) { return this; }
        public Builder setPaddingBottom(int value) { return this; }
        public Builder setOpacity(float value) { return this; }

        public CaptchaConfiguration build(Context context) {
            return new CaptchaConfiguration(this);
        }
    }
}
