/*
 * Stand-in for JFPicker's OptionPickerNew (not served): a plain list dialog of the options, the
 * selected id checked, that reports the picked option's id and text to the listener.
 */
package com.Jfpicker.wheelpicker.picker_option;

import android.app.Activity;
import android.app.AlertDialog;

import com.Jfpicker.wheelpicker.picker_option.entity.OptionEntity;

import java.util.List;

public class OptionPickerNew {
    private final Activity activity;
    private final String title;
    private final List<OptionEntity> options;
    private final String selectedId;
    private OnOptionPickedListener listener;

    public interface OnOptionPickedListener {
        void onOptionPicked(String id, String text);
    }

    public OptionPickerNew(Activity activity, String title, List<OptionEntity> options, String selectedId) {
        this.activity = activity;
        this.title = title;
        this.options = options;
        this.selectedId = selectedId;
    }

    public void setOnOptionPickedListener(OnOptionPickedListener listener) {
        this.listener = listener;
    }

    public void show() {
        String[] names = new String[options.size()];
        int checked = -1;
        for (int i = 0; i < options.size(); i++) {
            names[i] = options.get(i).getName();
            if (options.get(i).getId().equals(selectedId)) {
                checked = i;
            }
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        if (title != null && !title.isEmpty()) {
            builder.setTitle(title);
        }
        builder.setSingleChoiceItems(names, checked, (dialog, which) -> {
            dialog.dismiss();
            if (listener != null) {
                OptionEntity picked = options.get(which);
                listener.onOptionPicked(picked.getId(), picked.getName());
            }
        });
        builder.setNegativeButton(android.R.string.cancel, null);
        builder.show();
    }
}
