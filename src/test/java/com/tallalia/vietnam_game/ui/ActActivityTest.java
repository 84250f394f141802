/*
 * Walks the promotion screens as player01: ActActivity's category list and tile grid,
 * ActInfoActivity's apply form with text, choice, date and image fields, its picture-code check
 * and its progress query, and ActListDialog used by itself. Helpers open the list and the detail
 * the way a user would, then read back what the server stored through PromoApi's applications and
 * AccountApi's last drawn code, so each submit can pass or fail the code check on purpose.
 */
package com.tallalia.vietnam_game.ui;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;

import com.tallalia.vietnam_game.R;
import com.tallalia.vietnam_game.bean.ActivityBean;
import com.tallalia.vietnam_game.ui.activity.ActActivity;
import com.tallalia.vietnam_game.ui.activity.ActInfoActivity;
import com.tallalia.vietnam_game.ui.dialog.ActListDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.ByteArrayInputStream;
import java.util.ArrayList;
import java.util.Map;

import gameserver.AccountApi;
import gameserver.PromoApi;

/**
 * Promotions: the screen the lobby's huodongLy opens (categories and their grid), a promotion's
 * detail with its apply form, and the progress query. player01 starts with no applications.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w780dp-h400dp-land")
public class ActActivityTest extends PromoScreenTest {

    /**
     * Bytes handed to the app as the picked picture; the test checks that the server receives
     * exactly these.
     */
    private static final byte[] IMAGE = {(byte) 0x89, 'P', 'N', 'G', 1, 2, 3};
    private ActActivity list;

    private View grid() {
        return list.findViewById(R.id.recycler_right);
    }

    /**
     * Logs in first so the requests carry a token, then waits until both the category list and the
     * first category's grid show three rows.
     */
    private void openList() {
        logIn("player01", "pass1234");
        list = start(ActActivity.class);
        waitUntil(() -> rows(list.findViewById(R.id.recycler)) == 3 && rows(grid()) == 3);
    }

    /** Taps the promotion's tile and opens the detail with the Intent the tile sends. */
    private ActInfoActivity openDetail(int category, int tile) {
        // Each call opens the list afresh, so a test uses it once.
        openList();
        side(list, category);
        tap(row(grid(), tile).findViewById(R.id.big_bg));
        // The tile only sends an Intent; the detail is built from that Intent so it gets the same
        // id and name extras.
        Intent intent = shadowOf(list).getNextStartedActivity();
        ActInfoActivity detail = Robolectric.buildActivity(ActInfoActivity.class, intent).setup().get();
        // The detail is ready once the server has drawn a picture code and the promotion's content
        // is shown.
        waitUntil(() -> code() != null && detail.findViewById(R.id.zhuti_cl).getVisibility() == View.VISIBLE);
        return detail;
    }

    /** The picture code the stand-in drew last. */
    private String code() {
        // Submitting this value passes the server's code check; any other value fails it.
        return AccountApi.of(server).lastCode();
    }

    private static View field(Activity detail, int position) {
        return row(detail.findViewById(R.id.recycler), position);
    }

    private void type(Activity detail, int position, String text) {
        ((EditText) field(detail, position).findViewById(R.id.item_et)).setText(text);
    }

    /** Picks a choice in ActInfoListDialog. */
    private void choose(Activity detail, int position, int choice) {
        // The choice field opens a list dialog; the tapped row's big_bg picks that choice.
        tap(field(detail, position).findViewById(R.id.item_tv1));
        tap(row(dialog().findViewById(R.id.recycler), choice).findViewById(R.id.big_bg));
    }

    private void submit(Activity detail, String code) {
        ((EditText) detail.findViewById(R.id.code_et)).setText(code);
        tap(detail.findViewById(R.id.read_btn));
    }

    @Test
    public void categoriesShowTheirPromotionsAndATileOpensItsDetail() {
        openList();
        assertTrue(shows(list.findViewById(R.id.recycler), "体育活动"));
        side(list, 1);
        // The second category holds a single promotion.
        assertEquals(1, rows(grid()));
        tap(row(grid(), 0).findViewById(R.id.big_bg));
        Intent intent = shadowOf(list).getNextStartedActivity();
        assertEquals(ActInfoActivity.class.getName(), intent.getComponent().getClassName());
        // Extras the detail reads to load the promotion.
        assertEquals("201", intent.getStringExtra("id"));
        assertEquals("体育串关奖", intent.getStringExtra("name"));
    }

    @Test
    public void everyFieldKindIsSentWithTheImageAndTheProgressQueryListsIt() {
        ActInfoActivity detail = openDetail(0, 0);
        assertEquals("首充加赠", text(detail.findViewById(R.id.title1_tv)));
        type(detail, 0, "张三");
        choose(detail, 1, 1);
        assertEquals("USDT", text(field(detail, 1).findViewById(R.id.item_tv1)));
        tap(field(detail, 2).findViewById(R.id.item_tv1));
        DatePickerDialog date = (DatePickerDialog) dialog();
        // The month is zero-based, so 11 is December and the field shows 2026-12-05.
        date.updateDate(2026, 11, 5);
        tap(date.getButton(DialogInterface.BUTTON_POSITIVE));
        assertEquals("2026-12-05", text(field(detail, 2).findViewById(R.id.item_tv1)));
        // The picker stand-in hands on to the system picker, which answers with a content Uri.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        tap(field(detail, 3).findViewById(R.id.item_tv1));
        Intent pick = shadowOf(detail).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        Uri picked = Uri.parse("content://media/external/images/media/7");
        // The content Uri the picker returns must be readable, so the resolver is given the bytes
        // to serve for it.
        shadowOf(detail.getContentResolver()).registerInputStream(picked, new ByteArrayInputStream(IMAGE));
        shadowOf(detail).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(picked));
        submit(detail, code());
        waitUntil(() -> getString(R.string.action_succ_txt).equals(toast()));
        PromoApi.Application application = promo().applications.get(0);
        assertEquals("101", application.activityId);
        // Each value is keyed by its field's id; the image is sent apart from these text values.
        assertEquals(Map.of("f1011", "张三", "f1012", "USDT", "f1013", "2026-12-05"), application.values);
        assertArrayEquals(IMAGE, application.image);

        // The form is reloaded empty; a second application needs a new picture.
        tipCloses();
        // Waits for the reload that empties the form.
        waitForReplies();
        type(detail, 0, "张三");
        choose(detail, 1, 1);
        tap(field(detail, 2).findViewById(R.id.item_tv1));
        // The date dialog is accepted with its preset date; only the picture is left missing.
        tap(((DatePickerDialog) dialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        submit(detail, code());
        // Checked before any request: the toast is the image field's label followed by the
        // not-empty text, and no second application is stored.
        assertEquals("充值截图" + getString(R.string.bunengweikong_txt), toast());
        tipCloses();
        assertEquals(1, promo().applications.size());

        tap(detail.findViewById(R.id.jindu_iv));
        // Kept now because after the next tap dialog() returns the picker, not the query dialog.
        View query = dialog().findViewById(R.id.to_login_tv);
        tap(dialog().findViewById(R.id.user_pass_et));
        AlertDialog picker = (AlertDialog) dialog();
        tap(picker.getButton(DialogInterface.BUTTON_POSITIVE));
        tap(query);
        // The answer opens a dialog with the application's content and its status.
        waitUntil(() -> dialog().findViewById(R.id.neirong_et) != null
                && text(dialog().findViewById(R.id.zhuangtai_et)).equals("审核中"));
        assertTrue(text(dialog().findViewById(R.id.neirong_et)).startsWith("首充加赠 真实姓名: 张三，充值方式: USDT"));
    }

    @Test
    public void aFormWithoutImageIsSentAsAForm() {
        ActInfoActivity detail = openDetail(0, 1);
        type(detail, 0, "player01");
        // Choice 2 of the second promotion's list, stored as 棋牌.
        choose(detail, 1, 2);
        submit(detail, code());
        waitUntil(() -> promo().applications.size() == 1);
        assertEquals(Map.of("f1021", "player01", "f1022", "棋牌"), promo().applications.get(0).values);
        // With no image field the form goes out without a picture, so the server stores none.
        assertNull(promo().applications.get(0).image);
    }

    @Test
    public void emptyFieldCodeOrPromotionGiveTheirToasts() {
        ActInfoActivity detail = openDetail(0, 1);
        submit(detail, code());
        // The empty-field check runs first and names the first empty field's label.
        assertEquals("游戏账号" + getString(R.string.bunengweikong_txt), toast());
        tipCloses();
        type(detail, 0, "player01");
        choose(detail, 1, 0);
        submit(detail, "");
        // An empty code is rejected before anything is sent.
        assertEquals(getString(R.string.ver_code_not_null_txt), toast());
        tipCloses();
        submit(detail, "x");
        // A wrong code needs the server's reply, so the test waits for its toast and finds no
        // application stored.
        waitUntil(() -> "验证码错误".equals(toast()));
        assertTrue(promo().applications.isEmpty());
        tipCloses();

        tap(detail.findViewById(R.id.jindu_iv));
        tap(dialog().findViewById(R.id.to_login_tv));
        // Querying with no promotion chosen gives its own toast.
        assertEquals(getString(R.string.xiangmu_tips_txt), toast());
    }

    /** ActListDialog, which nothing opens, lists promotions and hands the tapped one on. */
    @Test
    public void actListDialogHandsOnTheTappedPromotion() {
        openList();
        ArrayList<ActivityBean> beans = new ArrayList<>();
        for (String name : new String[]{"首充加赠", "每日救援金"}) {
            ActivityBean bean = new ActivityBean();
            // Ids 101 and 102, in the order the names are added.
            bean.setTask_ac_id(String.valueOf(101 + beans.size()));
            bean.setName(name);
            beans.add(bean);
        }
        ActivityBean[] picked = new ActivityBean[1];
        // The third argument names the promotion shown as the current one.
        ActListDialog actList = new ActListDialog(list, beans, "每日救援金");
        actList.setOnToVipListener(bean -> picked[0] = bean);
        actList.show();
        idle();
        assertTrue(shows(actList.findViewById(R.id.recycler), "首充加赠"));
        tap(row(actList.findViewById(R.id.recycler), 1).findViewById(R.id.big_bg));
        assertEquals("102", picked[0].getTask_ac_id());
        // Handing on a promotion also closes the dialog.
        assertFalse(actList.isShowing());
    }

    private static String getString(int id) {
        return RuntimeEnvironment.getApplication().getString(id);
    }
}
