package com.tallalia.vietnam_game;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tallalia.vietnam_game.api.Api;
import com.tallalia.vietnam_game.bean.LoginResult;
import com.tallalia.vietnam_game.common.Constants;
import com.tallalia.vietnam_game.ui.activity.MainActivity;
import com.tallalia.vietnam_game.ui.dialog.TipsDialog;
import com.tallalia.vietnam_game.utils.GsonUtils;
import com.tallalia.vietnam_game.utils.StringUtils;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.io.OutputStream;
import java.time.Duration;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import gameserver.GameServer;
import io.reactivex.Scheduler;
import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import okhttp3.OkHttpClient;

/**
 * Base of the screen tests: the stand-in server on this machine as the app's line, sounds that
 * Robolectric can play, and helpers to log in, start a screen and wait for its replies.
 */
public abstract class ScreenTest {

    protected GameServer server;

    private static TestMainThread mainThread;

    /**
     * Rx's main thread for one test. A reply to a test's request that comes after the test ended
     * is dropped there, instead of running on the next test's looper with the ended test's
     * screens (a 403 would log the next test out; a dismiss of a dead dialog would crash).
     */
    private static final class TestMainThread extends Scheduler {
        private final Scheduler looper = AndroidSchedulers.from(Looper.getMainLooper());
        private volatile boolean ended;

        @Override
        public Worker createWorker() {
            Worker worker = looper.createWorker();
            return new Worker() {
                @Override
                public Disposable schedule(Runnable run, long delay, TimeUnit unit) {
                    return worker.schedule(() -> {
                        if (!ended) run.run();
                    }, delay, unit);
                }

                @Override
                public void dispose() {
                    worker.dispose();
                }

                @Override
                public boolean isDisposed() {
                    return worker.isDisposed();
                }
            };
        }
    }

    static void beginMainThread() {
        TestMainThread thread = new TestMainThread();
        mainThread = thread;
        RxAndroidPlugins.setMainThreadSchedulerHandler(scheduler -> thread);
    }

    static void endMainThread() {
        mainThread.ended = true;
    }

    @Before
    public void startServer() throws Exception {
        beginMainThread();
        // A tip left showing by an earlier test would swallow this test's tips.
        StringUtils.tipsDialog = null;
        ShadowMediaPlayer.setMediaInfoProvider(ScreenTest::sound);
        server = GameServer.start();
        InitApp.saveString("domain", server.baseUrl());
        Constants.APIURL = server.baseUrl();
    }

    /**
     * A sound lasts as long as on a device: a WAV in res/raw its data over its byte rate; others 1 s.
     * (An effect's completion stops whichever effect plays then, so lengths matter.)
     */
    protected static ShadowMediaPlayer.MediaInfo sound(DataSource source) {
        Context app = InitApp.getAppContext();
        for (java.lang.reflect.Field raw : R.raw.class.getFields()) {
            try {
                int id = raw.getInt(null);
                if (source.equals(DataSource.toDataSource("android.resource://" + app.getPackageName() + "/" + id))) {
                    try (InputStream in = app.getResources().openRawResource(id)) {
                        ByteBuffer wav = ByteBuffer.wrap(in.readAllBytes()).order(ByteOrder.LITTLE_ENDIAN);
                        if (wav.getInt(0) == 0x46464952) { // "RIFF"
                            return new ShadowMediaPlayer.MediaInfo((int) ((wav.capacity() - 44) * 1000L / wav.getInt(28)), 0);
                        }
                    }
                }
            } catch (IllegalAccessException | IOException e) {
                throw new AssertionError(e);
            }
        }
        return new ShadowMediaPlayer.MediaInfo();
    }

    @After
    public void stopServer() {
        endMainThread();
        server.stop();
        Constants.APIURL = null;
    }

    /** Logs in through the stand-in and stores the token and user as LoginDialog does. */
    protected void logIn(String account, String password) {
        LoginResult result = Api.getInstance().codeLogin(account, password, true).blockingFirst().d;
        InitApp.setToken(result.getToken());
        InitApp.saveString("user_bean", GsonUtils.beanToJSONString(result.getAccount_info()));
    }

    /** Starts the screen and returns once its first requests are answered, as a user waits for it to fill. */
    protected <T extends Activity> T start(Class<T> activityClass) {
        T activity = Robolectric.buildActivity(activityClass,
                new Intent(InitApp.getAppContext(), activityClass)).setup().get();
        waitForReplies();
        return activity;
    }

    /** Runs the main looper until the condition holds (the replies come on Rx's io threads). */
    protected static void waitUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 30000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            assertTrue("timed out waiting", System.currentTimeMillis() < end);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /**
     * Starts the app as the launcher does: the manifest's launcher activity (StartUpActivity),
     * then, as the main looper's clock runs, the activity it starts (MainActivity), which is
     * returned once its lobby side list is built from conf and the server has answered the rest of
     * its first requests (the balance, and when logged out the start-up dialog's rewards), so a late
     * reply can't put an old token or balance back over what the test does next.
     */
    protected static MainActivity startApp(GameServer server) {
        Activity startUp = launch();
        Intent next = waitForStart(startUp);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        waitUntil(() -> {
            RecyclerView side = main.findViewById(R.id.recycler);
            return side.getAdapter() != null && side.getChildCount() > 0;
        });
        waitForReplies(server);
        return main;
    }

    /** Creates the launcher activity from the manifest's launcher intent. */
    protected static Activity launch() {
        Context app = InitApp.getAppContext();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        try {
            Class<? extends Activity> launcher =
                    Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            return Robolectric.buildActivity(launcher, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Runs the main looper's clock on until the activity starts another; that one's intent. */
    protected static Intent waitForStart(Activity activity) {
        Intent[] started = new Intent[1];
        waitUntil(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            started[0] = shadowOf(activity).getNextStartedActivity();
            return started[0] != null;
        });
        return started[0];
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Runs the main looper until the app has no request out and the server has had no new one for
     * half a second (a request waits on an io thread before it goes out).
     */
    protected void waitForReplies() {
        waitForReplies(server);
    }

    protected static void waitForReplies(GameServer server) {
        OkHttpClient client = ReflectionHelpers.getStaticField(Api.class, "okHttpClient");
        long[] quiet = {-1, 0};
        waitUntil(() -> {
            long hits = server.hits.values().stream().mapToLong(Integer::longValue).sum();
            if (hits != quiet[0] || client.dispatcher().runningCallsCount() > 0) {
                quiet[0] = hits;
                quiet[1] = System.currentTimeMillis();
            }
            return System.currentTimeMillis() - quiet[1] > 500;
        });
    }

    protected static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    /** The text of the app's toast: StringUtils.showToast shows it in a TipsDialog. */
    protected static String toast() {
        TipsDialog tips = StringUtils.tipsDialog;
        return tips == null || !tips.isShowing() ? null : text(tips.findViewById(R.id.tips_tv));
    }

    /** Taps a row of the screen's side list, as a user picks a tab, and waits for the tab's replies. */
    protected void side(Activity activity, int position) {
        RecyclerView side = activity.findViewById(R.id.recycler);
        side.scrollToPosition(position);
        idle();
        side.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.big_bg).performClick();
        waitForReplies();
    }

    /** The shown view with this id in the fragment area (hidden tabs keep their views and ids). */
    protected static View visible(Activity activity, int id) {
        return find(activity.findViewById(R.id.fragmeLayout), id);
    }

    private static View find(View view, int id) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view.getId() == id) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), id);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Draws the activity's window into target/&lt;name&gt; (the test class needs native graphics),
     * with its views' entrance animations ended as a device ends them.
     */
    protected static File screenshot(Activity activity, String name) throws IOException {
        View screen = activity.getWindow().getDecorView();
        endAnimations(screen);
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        File png = new File("target", name);
        try (OutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return png;
    }

    private static void endAnimations(View view) {
        view.clearAnimation();
        if (view instanceof ViewGroup) {
            ((ViewGroup) view).setLayoutAnimation(null);
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                endAnimations(((ViewGroup) view).getChildAt(i));
            }
        }
    }

    /** Whether any TextView under the view shows the text. */
    protected static boolean shows(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }
}
