/*
 * Nested style holder with public fields and no accessors. imagePanel and controlBar are
 * themselves null when the style lacks them, so readers must check both levels before reading a
 * value.
 */
package com.tallalia.vietnam_game.bean;

/**
 * Captcha style read from the "settings_super_custom" preference. Every value is text (e.g.
 * "10px", "#ffffff"); anything absent stays null.
 */
public class CustomStyleBean {
    public ImagePanel imagePanel;
    public ControlBar controlBar;
    public String gap;
    public String executeBorderRadius;
    public String executeBackground;
    public String executeTop;
    public String executeRight;

    public static class ImagePanel {
        public String align;
        public String borderRadius;
    }

    /**
     * Holds the slider bar's style: a base border colour and background, plus a pair for each of
     * the moving, success and error states, and text settings.
     */
    public static class ControlBar {
        public String height;
        public String borderRadius;
        public String borderColor;
        public String background;
        public String borderColorMoving;
        public String backgroundMoving;
        public String borderColorSuccess;
        public String backgroundSuccess;
        public String borderColorError;
        public String backgroundError;
        public String slideBackground;
        public String textSize;
        public String textColor;
    }
}
