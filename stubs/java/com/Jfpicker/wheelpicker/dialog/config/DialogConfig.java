/*
 * Stand-in for JFPicker's DialogConfig (not served): keeps the shared default look settings the
 * callers chain; the plain list picker stand-in needs none of them.
 */
package com.Jfpicker.wheelpicker.dialog.config;

public class DialogConfig {
    private static final DialogConfig DEFAULT = new DialogConfig();

    public static DialogConfig getDefault() {
        return DEFAULT;
    }

    public DialogConfig setDialogStyle(int style) {
        return this;
    }

    public DialogConfig setSplitLineColor(int color) {
        return this;
    }

    public DialogConfig setConfirmTextColor(int color) {
        return this;
    }

    public DialogConfig setCancelTextColor(int color) {
        return this;
    }

    public DialogConfig setDialogWidthP(float widthPercent) {
        return this;
    }

    public DialogConfig setDialogCornerRound(int round) {
        return this;
    }

    public DialogConfig setCornerRadius(int radius) {
        return this;
    }
}
