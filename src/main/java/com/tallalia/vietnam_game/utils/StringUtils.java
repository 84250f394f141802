/*
 * Collects static Android helpers for strings and text views. They cover clipboard copy, date
 * formatting, a single shared tips dialog, trimming zeros from decimal strings, vertical gradient
 * shaders on TextView paint, and batch setters for color, text, background and visibility. They
 * also cover hex-to-text decoding, phone number checks, an mm:ss time formatter and an EditText
 * copy/paste blocker. The time formatter works through static fields that resetData clears at the
 * start of each call, so every call shares that state. showToast keeps its last dialog in a static
 * field so dialogs do not stack.
 */
package com.tallalia.vietnam_game.utils;

import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.tallalia.vietnam_game.InitApp;
import com.tallalia.vietnam_game.R;
import com.tallalia.vietnam_game.ui.dialog.TipsDialog;

import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class StringUtils {
    /**
     * Scratch fields for getStringToTime, cleared by resetData on each call. Only minute and
     * second reach the returned string.
     */
    private static long day, hour, minute, second;
    private static boolean dayNotAlready = false, hourNotAlready = false,
            minuteNotAlready = false, secondNotAlready = false;
    /**
     * Last dialog opened by showToast. A new dialog is built only when this is null or no longer
     * showing.
     */
    public static TipsDialog tipsDialog;

    public static void copy(String content, Context context) {
        // 得到剪贴板管理器
        ClipboardManager cmb = (ClipboardManager) context
                .getSystemService(Context.CLIPBOARD_SERVICE);
        // The content is trimmed before it is copied, so it must not be null.
        cmb.setText(content.trim());
    }

    public static String stringLauch(long time) {
        return "yyyy";
    }

    public static String stringLauchDay(long time) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(
                "yyyy-MM-dd HH:mm:ss");
        // The long is boxed and formatted as epoch milliseconds in the default time zone,
        // producing text such as "2000-01-31 08:05:09".
        String date = simpleDateFormat.format(time);
        return date;
    }

    /**
     * @param ct
     * @param msg
     */
    public static void showToast(Context ct, String msg) {
        // Messages equal to the unknown-error string are dropped silently. Any message that
        // arrives while tipsDialog is still showing is also dropped, so at most one tips dialog
        // from here is visible.
        if (msg.equals(ct.getString(R.string.unknown_error_txt))) {
        } else {
            if (tipsDialog != null && tipsDialog.isShowing()) {

            } else {
                tipsDialog = new TipsDialog(ct, msg);
                DialoagUtils.setDialogShow(tipsDialog);
                tipsDialog.show();
            }
        }
    }

    public static String getNotZeroString(String tag) {
        // Returns the input as is, or an empty string for null or empty input.
        String end = "";
        if (TextUtils.isEmpty(tag)) {
            return end;
        }
        end = tag;
        tag.indexOf(".");
        return end;
    }

    /**
     * 去除为0的数据
     */
    public static String getNotZeroStringNew(String tag) {
        String end = "";
        if (TextUtils.isEmpty(tag)) {
            return end;
        }
        end = tag;
        // Trims only when a dot appears after the first character, so "100" keeps its zeros.
        // "1.500" becomes "1.5", and "2.000" becomes "2." and then "2". ".5" is left alone because
        // its dot is at index 0.
        int dotIndex = tag.indexOf(".");
        if (dotIndex > 0) {
            end = end.replaceAll("0+?$", "");// 去掉多余的0
            end = end.replaceAll("[.]$", "");// 如最后一位是.则去掉
        }
        return end;
    }

    /**
     * 设置字体渐变
     */
    public static void setTextViewStyles(Context context, TextView briefTv) {
        briefTv.getPaint().measureText(
                briefTv.getText().toString());// 得到总体长度
        // The gradient is vertical, from y=0 down to the text size, so it spans one line of
        // glyphs. CLAMP holds the end colors beyond that span, and invalidate redraws the view
        // with the new shader.
        float hight = briefTv.getPaint().getTextSize();
        int color0 = context.getResources().getColor(R.color.color_9f8d73);
        int color1 = context.getResources().getColor(R.color.color_dac09b);
        // 渐变效果
        LinearGradient lg = new LinearGradient(0, 0, 0, hight, color0, color1,
                Shader.TileMode.CLAMP);
        briefTv.getPaint().setShader(lg); // 设置渐变
        briefTv.invalidate();
    }

    /**
     * 设置字体渐变
     */
    public static void setTextViewStylesF(Context context, TextView briefTv) {
        briefTv.getPaint().measureText(
                briefTv.getText().toString());// 得到总体长度
        // Same vertical gradient as setTextViewStyles, built from a different pair of color
        // resources.
        float hight = briefTv.getPaint().getTextSize();
        int color0 = context.getResources().getColor(R.color.color_fcf0bc);
        int color1 = context.getResources().getColor(R.color.color_c49a5e);
        // 渐变效果
        LinearGradient lg = new LinearGradient(0, 0, 0, hight, color0, color1,
                Shader.TileMode.CLAMP);
        briefTv.getPaint().setShader(lg); // 设置渐变
        briefTv.invalidate();
    }

    // 设置一组字体颜色
    public static void setTextViewColors(int color, TextView... args) {
        // Every view gets the same color; an empty argument list does nothing.
        for (int i = 0; i < args.length; i++) {
            args[i].setTextColor(color);
        }
    }

    // 设置一组文字
    public static void setTextViewTexts(String text, TextView... args) {
        for (int i = 0; i < args.length; i++) {
            args[i].setText(text);
        }
    }

    // 设置一组背景
    public static void setTextViewBacks(int back, LinearLayout... args) {
        // back is a resource id, passed straight to setBackgroundResource.
        for (int i = 0; i < args.length; i++) {
            args[i].setBackgroundResource(back);
        }
    }

    public static void setTextViewStylesFs(Context context, TextView... args) {
        for (int i = 0; i < args.length; i++) {
            setTextViewStylesF(context, args[i]);
        }
    }

    public static void setTextViewStylesTs(Context context, TextView... args) {
        for (int i = 0; i < args.length; i++) {
            setTextViewStylesT(context, args[i]);
        }
    }

    public static void setTextViewBgFs(Context context, LinearLayoutCompat... args) {
        for (int i = 0; i < args.length; i++) {
            // Sets each layout's background to the transparent color resource.
            args[i].setBackgroundColor(context.getResources().getColor(R.color.transparent));
        }
    }

    public static void setTextViewBgFsRl(Context context, RelativeLayout... args) {
        for (int i = 0; i < args.length; i++) {
            args[i].setBackgroundColor(context.getResources().getColor(R.color.transparent));
        }
    }

    public static void setTextViewShowOrHide(Context context, int v, ImageView... args) {
        for (int i = 0; i < args.length; i++) {
            // v goes straight to setVisibility, so it should be View.VISIBLE, View.INVISIBLE or
            // View.GONE.
            args[i].setVisibility(v);
        }
    }

    /**
     * 设置字体渐变
     */
    public static void setTextViewStylesT(Context context, TextView briefTv) {
        briefTv.getPaint().measureText(
                briefTv.getText().toString());// 得到总体长度
        // Same vertical gradient as setTextViewStyles, with its own color pair.
        float hight = briefTv.getPaint().getTextSize();
        int color0 = context.getResources().getColor(R.color.color_090004);
        int color1 = context.getResources().getColor(R.color.color_241802);
        // 渐变效果
        LinearGradient lg = new LinearGradient(0, 0, 0, hight, color0, color1,
                Shader.TileMode.CLAMP);
        briefTv.getPaint().setShader(lg); // 设置渐变
        briefTv.invalidate();
    }

    // 设置字体渐变色
    public static void setTextViewStyles2(Context context, TextView briefTv, int clo1, int clo2) {
        briefTv.getPaint().measureText(
                briefTv.getText().toString());// 得到总体长度
        float hight = briefTv.getPaint().getTextSize();
        // clo1 and clo2 must be color resource ids, not color values, because they go through
        // getColor.
        int color0 = context.getResources().getColor(clo1);
        int color1 = context.getResources().getColor(clo2);
        // 渐变效果
        LinearGradient lg = new LinearGradient(0, 0, 0, hight, color0, color1,
                Shader.TileMode.CLAMP);
        briefTv.getPaint().setShader(lg); // 设置渐变
        briefTv.invalidate();
    }

    /**
     * Function Info:16进制解析
     */
    public static String hexStringToString(String result) {
        String ret = "";
        // The longer run is removed first; replacing the shorter run first would break up the
        // longer one so it no longer matched.
        result = result
                .replace(
                        "000000000000000000000000000000000000000000000000000000000000000200000000000000000000000000000000000000000000000000000000000000022",
                        "");
        result = result
                .replace("000000000000000000000000000000000000000000000000000000000000", "");
        if (result != null && !result.equals("")) {
            result = result.replace(" ", "");
            // With spaces removed, every two hex digits become one byte. An odd trailing digit is
            // ignored, and a pair that fails to parse leaves a zero byte.
            byte[] baKeyword = new byte[result.length() / 2];
            for (int i = 0; i < baKeyword.length; i++) {
                try {
                    baKeyword[i] = (byte) (0xff & Integer.parseInt(
                            result.substring(i * 2, i * 2 + 2), 16));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            try {
                result = new String(baKeyword, "UTF-8");
            } catch (Exception e) {
                e.printStackTrace();
            }
            ret = new String();
            // If the decoded text contains a double quote, only the part after the first quote up
            // to the next one is returned, so ab"cd"ef gives cd. An input that is empty after
            // stripping returns null, not "".
            if (result.split("\"").length >= 2) {
                return result.split("\"")[1];
            }
            return result;
        }
        return null;
    }

    /**
     * 判断是否是手机号
     */
    public static boolean isPhone(View mTxtView, String number) {

        // Both failures show the same toast through the application context. The pattern needs a
        // leading 1 and ten more digits, so 13800000000 passes and 23800000000 fails.
        if (number.length() != 11) {
            Toast.makeText(InitApp.AppContext, "请输入正确的手机号码！", Toast.LENGTH_SHORT).show();
            return false;
        }
        Pattern p = Pattern.compile("^[1]\\d{10}$");
        Matcher m = p.matcher(number);
        LogUtils.e(m.matches() + "");
        if (m.matches()) {
            return true;
        } else {
            Toast.makeText(InitApp.AppContext, "请输入正确的手机号码！", Toast.LENGTH_SHORT).show();
            return false;
        }
    }

    /**
     * 判断是否是手机号
     */
    public static boolean isPhoneLogin(String number) {
        // Same rule as isPhone, but no toast is shown.
        if (number.length() != 11) {
            return false;
        }
        Pattern p = Pattern.compile("^[1]\\d{10}$");
        Matcher m = p.matcher(number);
        LogUtils.e(m.matches() + "");
        if (m.matches()) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Converts milliseconds to zero-padded "mm:ss". Hours and days are split off but not shown, so
     * 3,725,000 ms (1 h 2 min 5 s) gives "02:05". Zero or negative input gives "00:00".
     */
    public static String getStringToTime(long time) {
        resetData();
        if (time > 0) {
            secondNotAlready = true;
            second = time / 1000;

            if (second >= 60) {
                minuteNotAlready = true;
                minute = second / 60;
                second = second % 60;
                if (minute >= 60) {
                    hourNotAlready = true;
                    hour = minute / 60;
                    minute = minute % 60;
                    // Days are split off only when hours exceed 24, so exactly 24 hours stays as
                    // hour 24.
                    if (hour > 24) {
                        dayNotAlready = true;
                        day = hour / 24;
                        hour = hour % 24;
                    }
                }
            }
        }
        String result_fen = "";
        if (minute < 10) {
            result_fen += "0";
        }
        result_fen += minute;
        String result_miao = "";
        if (second < 10) {
            result_miao += "0";
        }
        result_miao += second;

        String allString = result_fen + ":" + result_miao;
        return allString;
    }

    private static void resetData() {
        day = 0;
        hour = 0;
        minute = 0;
        second = 0;
        dayNotAlready = false;
        hourNotAlready = false;
        minuteNotAlready = false;
        secondNotAlready = false;
    }

    /**
     * 设置图片文字居中对齐
     *
     * @param view    显示图片文字的控件
     * @param content 文本
     * @param imgId   图片资源id
     */
    public static void setTextHtml(TextView view, String content, int imgId) {
        // Only the first of the two spaces is replaced by the image span; the second stays as a
        // gap between the image and the text.
        SpannableString ss = new SpannableString("  " + content); // 两个空格给图片留位置
        Drawable d = view.getResources().getDrawable(imgId);
        d.setBounds(0, 0, d.getMinimumWidth(), d.getMinimumHeight()); // 设置图片大小
        CenterAlignImageSpan span = new CenterAlignImageSpan(d);
        ss.setSpan(span, 0, 1, 1); // 替换第一个空格
        view.setText(ss);
    }

    /**
     * 禁止inputEdit复制粘贴
     */
    public static void disableCopyAndPaste(EditText editText) {
        if (editText==null){
            return;
        }
        try {
            // Copy and paste are blocked in three layers. Long clicks are consumed, the editor's
            // insertion and selection handles are switched off on each touch down, and the action
            // mode callback returns false from onCreateActionMode so the cut/copy/paste menu never
            // opens.
            editText.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    return true;
                }
            });
            // You can ALSO disable TextView selection-based touches:
            editText.setLongClickable(false);
            // 按下时禁用插入和选择控制器
            editText.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    if (event.getAction() == MotionEvent.ACTION_DOWN) {
                        setInsertionDisabled(editText);
                    }
                    // Returning false passes the touch on to the EditText, so focus and cursor
                    // placement still work.
                    return false;
                }
            });
            // disable selection
            editText.setCustomSelectionActionModeCallback(new ActionMode.Callback() {
                @Override
                public boolean onCreateActionMode(ActionMode mode, Menu menu) {
                    return false;
                }

                @Override
                public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
                    return false;
                }

                @Override
                public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
                    return false;
                }

                @Override
                public void onDestroyActionMode(ActionMode mode) {
                }
            });
        }catch (Exception e){
            e.printStackTrace();
        }
    }



    /**
     * Gets TextView's private mEditor object by reflection and clears its insertion and selection
     * controller flags. If a hidden field is missing or access is refused, the remaining steps are
     * skipped and the exception is printed.
     */
    private static void setInsertionDisabled(EditText editText) {
        try {

            Field editorField = TextView.class.getDeclaredField("mEditor");
            editorField.setAccessible(true);
            Object editorObject = editorField.get(editText);
            Class<?> editorClass = Class.forName("android.widget.Editor");
            Field mInsertionControllerEnabledField = editorClass.getDeclaredField("mInsertionControllerEnabled");
            mInsertionControllerEnabledField.setAccessible(true);
            mInsertionControllerEnabledField.set(editorObject, false);
            Field mSelectionControllerEnabledField = editorClass.getDeclaredField("mSelectionControllerEnabled");
            mSelectionControllerEnabledField.setAccessible(true);
            mSelectionControllerEnabledField.set(editorObject, false);
        } catch (Exception ignored) {
            ignored.printStackTrace();
        }
    }
}
