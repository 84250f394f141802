/*
 * Stand-in for JFPicker's DialogConfig (not served): the shared look of the picker dialogs. The
 * stand-in picker uses the split line and button colours and the width share; style and corners
 * change nothing on its plain list dialog.
 */
package com.Jfpicker.wheelpicker.dialog.config;

public class DialogConfig {
    private static final DialogConfig DEFAULT = new DialogConfig();

    Integer splitLineColor;
    Integer confirmTextColor;
    Integer cancelTextColor;
    float dialogWidthP;

    public static DialogConfig getDefault() {
        return DEFAULT;
    }

    public DialogConfig setDialogStyle(int dialogStyle) {
        return this;
    }

    public DialogConfig setSplitLineColor(int color) {
        this.splitLineColor = color;
        return this;
    }

    public DialogConfig setConfirmTextColor(int color) {
        this.confirmTextColor = color;
        return this;
    }

    public DialogConfig setCancelTextColor(int color) {
        this.cancelTextColor = color;
        return this;
    }

    /** Share of the screen width the dialog takes, 0 for its own width. */
    public DialogConfig setDialogWidthP(float widthP) {
        this.dialogWidthP = widthP;
        return this;
    }

    public DialogConfig setDialogCornerRound(int round) {
        return this;
    }

    public DialogConfig setCornerRadius(int radius) {
        return this;
    }

    public Integer getSplitLineColor() {
        return splitLineColor;
    }

    public Integer getConfirmTextColor() {
        return confirmTextColor;
    }

    public Integer getCancelTextColor() {
        return cancelTextColor;
    }

    public float getDialogWidthP() {
        return dialogWidthP;
    }
}
