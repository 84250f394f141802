package com.tallalia.vietnam_game;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.text.TextUtils;
import android.util.DisplayMetrics;

import com.alibaba.pdns.DNSResolver;
import com.azhon.basic.base.BaseActivity;
import com.blankj.utilcode.util.LanguageUtils;
import com.tallalia.vietnam_game.bean.UserBean;
import com.tallalia.vietnam_game.config.Config;
import com.tallalia.vietnam_game.utils.DeviceUtil;
import com.tallalia.vietnam_game.utils.GsonUtils;
import com.tallalia.vietnam_game.utils.LogUtils;
import com.tencent.bugly.crashreport.CrashReport;

import java.util.Locale;

/**
 * Application entry point. It also holds static helpers for the "InitApp" SharedPreferences file.
 */
public class InitApp extends Application {

    /**
     * Set in onCreate. Static helpers that read it earlier throw NullPointerException, except
     * getString and getToken, which return their defaults.
     */
    public static Context AppContext;
    public static InitApp initApp;
    private String accountID  = "YOUR_ACCOUNT_ID";
    private String accessKeyId = "YOUR_ACCESS_KEY_ID";
    private String accessKeySecret = "YOUR_ACCESS_KEY_SECRET";

    public static Context getAppContext() {
        return AppContext;
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Assigned first so the static preference helpers work for the rest of onCreate and
        // afterwards.
        AppContext = getApplicationContext();
        initApp = this;
        DeviceUtil.init(this);

        initARouter();

        CrashReport.initCrashReport(getApplicationContext(), "YOUR_BUGLY_APP_ID", false);
        Locale appLanguage = LanguageUtils.getAppliedLanguage();
        LogUtils.i("地区默认：" + appLanguage);
        LogUtils.i("地区获取设备：" + Locale.getDefault().toString());
        // With no applied app language, index 0 is stored, so the device-locale branch below is
        // not taken in that case.
        if (appLanguage == null) {
            BaseActivity.saveInt(InitApp.getAppContext(), "locale", 0);
        }
        // Locale index: -1 means nothing is stored and the device locale is followed, 0 means
        // Chinese, and any other value means vi_VN.
        int locale_k = BaseActivity.getInt(InitApp.getAppContext(), "locale", -1);
        LogUtils.i("地区下标：" + locale_k);
        if (locale_k == -1) {
            LanguageUtils.updateAppContextLanguage(Locale.getDefault(), null);
        } else if (locale_k == 0) {
            LanguageUtils.updateAppContextLanguage(Locale.CHINESE, null);
            // Applied to both the system and the app Resources so strings resolve in the chosen
            // language whichever one is used.
            applyLanguage(Resources.getSystem(), Locale.CHINESE);
            applyLanguage(getResources(), Locale.CHINESE);
        } else {
            Locale locale_v = new Locale("vi", "VN");
            LanguageUtils.updateAppContextLanguage(locale_v, null);
            applyLanguage(Resources.getSystem(), locale_v);
            applyLanguage(getResources(), locale_v);
        }

        // Credentials come from the three fields above.
        DNSResolver.Init(this, accountID, accessKeyId, accessKeySecret);

    }

    /**
     * Also replaces the process-wide default Locale, which changes formatting everywhere and not
     * only in this Resources object.
     */
    public static void applyLanguage(Resources resources, Locale locale) {
        Locale.setDefault(locale);

        Configuration configuration = resources.getConfiguration();
        DisplayMetrics dm = resources.getDisplayMetrics();
        configuration.locale = locale;
        // Mutates the given Resources in place; nothing is returned.
        resources.updateConfiguration(configuration, dm);
    }

    private void initARouter() {
    }

    /**
     * True only when this process's name equals the package name. If no running entry matches, the
     * name stays empty and the result is false.
     */
    public boolean isMainProcess() {
        int pid = android.os.Process.myPid();
        String processName = "";
        ActivityManager manager = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.RunningAppProcessInfo process : manager.getRunningAppProcesses()) {
            if (process.pid == pid) {
                processName = process.processName;
            }
        }
        return getApplicationInfo().packageName.equals(processName);
    }

    /**
     * apply() writes to disk asynchronously, but a read right afterwards already sees the new
     * value in memory.
     */
    public static void saveInt(String key, int value) {
        SharedPreferences sp = AppContext.getSharedPreferences("InitApp", Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = sp.edit();
        edit.putInt(key, value);
        edit.apply();
    }

    public static void saveFloat(String key, float value) {
        SharedPreferences sp = AppContext.getSharedPreferences("InitApp", Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = sp.edit();
        edit.putFloat(key, value);
        edit.apply();
    }

    public static void saveLong(String key, long value) {
        SharedPreferences sp = AppContext.getSharedPreferences("InitApp", Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = sp.edit();
        edit.putLong(key, value);
        edit.apply();
    }

    public static void saveString(String key, String value) {
        SharedPreferences sp = AppContext.getSharedPreferences("InitApp", Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = sp.edit();
        edit.putString(key, value);
        edit.apply();
    }

    public static void deleteKey(String key) {
        SharedPreferences sp = AppContext.getSharedPreferences("InitApp", Context.MODE_PRIVATE);
        // A missing key returns early without opening an editor.
        if (!sp.contains(key)) {
            return;
        }
        SharedPreferences.Editor edit = sp.edit();
        edit.remove(key);
        edit.apply();
    }

    public static void saveBoolean(String key, boolean value) {
        SharedPreferences sp = AppContext.getSharedPreferences("InitApp", Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = sp.edit();
        edit.putBoolean(key, value);
        edit.apply();
    }

    public static int getInt(String key, int defaultValue) {
        SharedPreferences sp = AppContext.getSharedPreferences("InitApp", Context.MODE_PRIVATE);
        return sp.getInt(key, defaultValue);
    }

    public static float getFloat(String key, float defaultValue) {
        SharedPreferences sp = AppContext.getSharedPreferences("InitApp", Context.MODE_PRIVATE);
        return sp.getFloat(key, defaultValue);
    }

    public static long getLong(String key, long defaultValue) {
        SharedPreferences sp = AppContext.getSharedPreferences("InitApp", Context.MODE_PRIVATE);
        return sp.getLong(key, defaultValue);
    }

    public static boolean getBoolean(String key, boolean defaultValue) {
        SharedPreferences sp = AppContext.getSharedPreferences("InitApp", Context.MODE_PRIVATE);
        return sp.getBoolean(key, defaultValue);
    }

    /**
     * Unlike the other getters, this one returns defaultValue while AppContext is null, so it can
     * be called before onCreate.
     */
    public static String getString(String key, String defaultValue) {
        if (AppContext == null) {
            return defaultValue;
        }
        SharedPreferences sp = AppContext.getSharedPreferences("InitApp", Context.MODE_PRIVATE);
        return sp.getString(key, defaultValue);
    }


    /**
     * Returns an empty string when the context is not ready or no token is stored.
     */
    public static String getToken() {
        if (AppContext == null) {
            return "";
        }
        String string = getString(Config.API_TOKEN_TAG, "");
        return string;
    }

    /**
     * 保存数据
     */
    public static void setToken(String val) {
        // Stored under Config.API_TOKEN_TAG, the same key getToken reads.
        SharedPreferences sp = AppContext.getSharedPreferences("InitApp", Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = sp.edit();
        edit.putString(Config.API_TOKEN_TAG, val);
        edit.apply();
    }

    /**
     * Returns null when nothing is stored under "user_bean"; otherwise the stored JSON is parsed
     * with GsonUtils.
     */
    public static UserBean getUserBean() {
        String user_bean = getString("user_bean", "");
        if (TextUtils.isEmpty(user_bean)) {
            return null;
        }
        UserBean userBean = GsonUtils.getObjFromJSON(user_bean, UserBean.class);
        return userBean;
    }
}
