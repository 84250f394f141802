/*
 * Stand-in for JFPicker's OptionPickerNew (not served): instead of a wheel, a plain single-choice
 * list dialog. It opens on the option whose id is the given selection; confirming reports the
 * checked option's id and text to the listener, cancelling reports nothing.
 */
package com.Jfpicker.wheelpicker.picker_option;

import android.app.Activity;
import android.app.AlertDialog;
import android.graphics.drawable.ColorDrawable;
import android.view.ViewGroup;
import android.widget.ListView;

import com.Jfpicker.wheelpicker.dialog.config.DialogConfig;
import com.Jfpicker.wheelpicker.picker_option.entity.OptionEntity;

import java.util.List;

public class OptionPickerNew {

    public interface OnOptionPickedListener {
        void onOptionPicked(String id, String text);
    }

    private final Activity activity;
    private final String title;
    private final List<OptionEntity> options;
    private int checked;
    private OnOptionPickedListener listener;

    public OptionPickerNew(Activity activity, String title, List<OptionEntity> options, String selectedId) {
        this.activity = activity;
        this.title = title;
        this.options = options;
        for (int i = 0; i < options.size(); i++) {
            if (options.get(i).getId().equals(selectedId)) {
                checked = i;
            }
        }
    }

    public void setOnOptionPickedListener(OnOptionPickedListener listener) {
        this.listener = listener;
    }

    public void show() {
        String[] names = new String[options.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = options.get(i).getName();
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(activity)
                .setSingleChoiceItems(names, checked, (d, which) -> checked = which)
                .setPositiveButton(android.R.string.ok, (d, which) -> {
                    if (listener != null && checked >= 0 && checked < options.size()) {
                        listener.onOptionPicked(options.get(checked).getId(), options.get(checked).getName());
                    }
                })
                .setNegativeButton(android.R.string.cancel, null);
        if (title != null && !title.isEmpty()) {
            builder.setTitle(title);
        }
        AlertDialog dialog = builder.create();
        DialogConfig config = DialogConfig.getDefault();
        dialog.setOnShowListener(d -> {
            if (config.getConfirmTextColor() != null) {
                dialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(config.getConfirmTextColor());
            }
            if (config.getCancelTextColor() != null) {
                dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(config.getCancelTextColor());
            }
            ListView list = dialog.getListView();
            if (config.getSplitLineColor() != null && list != null) {
                list.setDivider(new ColorDrawable(config.getSplitLineColor()));
                list.setDividerHeight(1);
            }
            if (config.getDialogWidthP() > 0) {
                int width = (int) (activity.getResources().getDisplayMetrics().widthPixels * config.getDialogWidthP());
                dialog.getWindow().setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);
            }
        });
        dialog.show();
    }
}
