/*
 * Maps this module's data-binding layouts to their generated binding classes, in both directions.
 * getDataBinder turns a layout resource ID into a small local index through
 * INTERNAL_LAYOUT_ID_LOOKUP. It then checks that the root view's tag is the matching
 * "layout/<name>_0" string and builds the binding class for that layout. getLayoutId goes the
 * other way, from tag string to resource ID, using the HashMap in InnerLayoutIdLookup.
 * convertBrIdToString reads InnerBrLookup, and collectDependencies hands back two further mappers
 * for a caller to consult. The constants, the sparse table, the switch and the string map are
 * filled only in static initializers and must stay in step: a layout added to one but not the
 * others either returns null or throws.
 */
package com.tallalia.vietnam_game;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tallalia.vietnam_game.databinding.ActivityActBindingImpl;
import com.tallalia.vietnam_game.databinding.ActivityActInfoBindingImpl;
import com.tallalia.vietnam_game.databinding.ActivityCustomerServiceBindingImpl;
import com.tallalia.vietnam_game.databinding.ActivityExtensionBindingImpl;
import com.tallalia.vietnam_game.databinding.ActivityH5WebBindingImpl;
import com.tallalia.vietnam_game.databinding.ActivityH5WebGameBindingImpl;
import com.tallalia.vietnam_game.databinding.ActivityJiebeiBindingImpl;
import com.tallalia.vietnam_game.databinding.ActivityMainBindingImpl;
import com.tallalia.vietnam_game.databinding.ActivityMessageBindingImpl;
import com.tallalia.vietnam_game.databinding.ActivityPlayerBindingImpl;
import com.tallalia.vietnam_game.databinding.ActivitySafeDepositBoxBindingImpl;
import com.tallalia.vietnam_game.databinding.ActivityStartUpBindingImpl;
import com.tallalia.vietnam_game.databinding.ActivityTopupBindingImpl;
import com.tallalia.vietnam_game.databinding.ActivityUserBindingImpl;
import com.tallalia.vietnam_game.databinding.ActivityVideoBindingImpl;
import com.tallalia.vietnam_game.databinding.ActivityWithdrawalBindingImpl;
import com.tallalia.vietnam_game.databinding.ActivityXimaBindingImpl;
import com.tallalia.vietnam_game.databinding.FragmentAlipayBindingImpl;
import com.tallalia.vietnam_game.databinding.FragmentAutoWithdrawalBindingImpl;
import com.tallalia.vietnam_game.databinding.FragmentBankOfflineBindingImpl;
import com.tallalia.vietnam_game.databinding.FragmentDianjingBindingImpl;
import com.tallalia.vietnam_game.databinding.FragmentDianziBindingImpl;
import com.tallalia.vietnam_game.databinding.FragmentHomeBindingImpl;
import com.tallalia.vietnam_game.databinding.FragmentHuankuanBindingImpl;
import com.tallalia.vietnam_game.databinding.FragmentJiebeiEduBindingImpl;
import com.tallalia.vietnam_game.databinding.FragmentJiebeiLogBindingImpl;
import com.tallalia.vietnam_game.databinding.FragmentJiekuanBindingImpl;
import com.tallalia.vietnam_game.databinding.FragmentMianxiBindingImpl;
import com.tallalia.vietnam_game.databinding.FragmentMyAchievementBindingImpl;
import com.tallalia.vietnam_game.databinding.FragmentMyAgentBindingImpl;
import com.tallalia.vietnam_game.databinding.FragmentMyBaseInfoBindingImpl;
import com.tallalia.vietnam_game.databinding.FragmentMyDetailsBindingImpl;
import com.tallalia.vietnam_game.databinding.FragmentMyDomesticBindingImpl;
import com.tallalia.vietnam_game.databinding.FragmentMyExtensionBindingImpl;
import com.tallalia.vietnam_game.databinding.FragmentMyGamePlayerBindingImpl;
import com.tallalia.vietnam_game.databinding.FragmentMyInfoBindingImpl;
import com.tallalia.vietnam_game.databinding.FragmentMySubordinateBindingImpl;
import com.tallalia.vietnam_game.databinding.FragmentMyVipBindingImpl;
import com.tallalia.vietnam_game.databinding.FragmentMyZhanjiBindingImpl;
import com.tallalia.vietnam_game.databinding.FragmentMyZhudanBindingImpl;
import com.tallalia.vietnam_game.databinding.FragmentQipaiChildBindingImpl;
import com.tallalia.vietnam_game.databinding.FragmentRealManBindingImpl;
import com.tallalia.vietnam_game.databinding.FragmentSafeRecordBindingImpl;
import com.tallalia.vietnam_game.databinding.FragmentSafeinBindingImpl;
import com.tallalia.vietnam_game.databinding.FragmentSafeoutBindingImpl;
import com.tallalia.vietnam_game.databinding.FragmentSelfBiliBindingImpl;
import com.tallalia.vietnam_game.databinding.FragmentSelfLogBindingImpl;
import com.tallalia.vietnam_game.databinding.FragmentSelfXimaBindingImpl;
import com.tallalia.vietnam_game.databinding.FragmentTopupGpayBindingImpl;
import com.tallalia.vietnam_game.databinding.FragmentTopupOfflineBindingImpl;
import com.tallalia.vietnam_game.databinding.FragmentUsdtOfflineBindingImpl;
import com.tallalia.vietnam_game.databinding.FragmentVideoBindingImpl;
import com.tallalia.vietnam_game.databinding.FragmentWalletManageBindingImpl;
import com.tallalia.vietnam_game.databinding.FragmentWithdrawalAutoBindingImpl;
import com.tallalia.vietnam_game.databinding.FragmentWithdrawalRecordBindingImpl;
import com.tallalia.vietnam_game.databinding.FragmentZhenren1BindingImpl;
import com.tallalia.vietnam_game.databinding.FragmentZhenrenBindingImpl;
import com.tallalia.vietnam_game.databinding.LayoutActionBar1BindingImpl;
import com.tallalia.vietnam_game.databinding.LayoutActionBarBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Answers binding lookups for the 59 layouts listed below, as a DataBinderMapper subclass. It
 * keeps no per-instance state; every table is static and is only read after class initialization,
 * so any number of instances give the same answers.
 */
@SuppressWarnings("unchecked")
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local indices run from 1 to 59 with no gaps and no repeats, one per layout. 0 is deliberately
   * left unused because SparseIntArray.get returns 0 for a missing key, and getDataBinder relies
   * on that to tell known layouts from unknown ones.
   */
  private static final int LAYOUT_ACTIVITYACT = 1;

  private static final int LAYOUT_ACTIVITYACTINFO = 2;

  private static final int LAYOUT_ACTIVITYCUSTOMERSERVICE = 3;

  private static final int LAYOUT_ACTIVITYEXTENSION = 4;

  private static final int LAYOUT_ACTIVITYH5WEB = 5;

  private static final int LAYOUT_ACTIVITYH5WEBGAME = 6;

  private static final int LAYOUT_ACTIVITYJIEBEI = 7;

  private static final int LAYOUT_ACTIVITYMAIN = 8;

  private static final int LAYOUT_ACTIVITYMESSAGE = 9;

  private static final int LAYOUT_ACTIVITYPLAYER = 10;

  private static final int LAYOUT_ACTIVITYSAFEDEPOSITBOX = 11;

  private static final int LAYOUT_ACTIVITYSTARTUP = 12;

  private static final int LAYOUT_ACTIVITYTOPUP = 13;

  private static final int LAYOUT_ACTIVITYUSER = 14;

  private static final int LAYOUT_ACTIVITYVIDEO = 15;

  private static final int LAYOUT_ACTIVITYWITHDRAWAL = 16;

  private static final int LAYOUT_ACTIVITYXIMA = 17;

  /**
   * Fragment layouts begin here at 18, straight after the 17 activity layouts; the numbering is
   * only an internal key and carries no meaning beyond matching a switch case.
   */
  private static final int LAYOUT_FRAGMENTALIPAY = 18;

  private static final int LAYOUT_FRAGMENTAUTOWITHDRAWAL = 19;

  private static final int LAYOUT_FRAGMENTBANKOFFLINE = 20;

  private static final int LAYOUT_FRAGMENTDIANJING = 21;

  private static final int LAYOUT_FRAGMENTDIANZI = 22;

  private static final int LAYOUT_FRAGMENTHOME = 23;

  private static final int LAYOUT_FRAGMENTHUANKUAN = 24;

  private static final int LAYOUT_FRAGMENTJIEBEIEDU = 25;

  private static final int LAYOUT_FRAGMENTJIEBEILOG = 26;

  private static final int LAYOUT_FRAGMENTJIEKUAN = 27;

  private static final int LAYOUT_FRAGMENTMIANXI = 28;

  private static final int LAYOUT_FRAGMENTMYACHIEVEMENT = 29;

  private static final int LAYOUT_FRAGMENTMYAGENT = 30;

  private static final int LAYOUT_FRAGMENTMYBASEINFO = 31;

  private static final int LAYOUT_FRAGMENTMYDETAILS = 32;

  private static final int LAYOUT_FRAGMENTMYDOMESTIC = 33;

  private static final int LAYOUT_FRAGMENTMYEXTENSION = 34;

  private static final int LAYOUT_FRAGMENTMYGAMEPLAYER = 35;

  private static final int LAYOUT_FRAGMENTMYINFO = 36;

  private static final int LAYOUT_FRAGMENTMYSUBORDINATE = 37;

  private static final int LAYOUT_FRAGMENTMYVIP = 38;

  private static final int LAYOUT_FRAGMENTMYZHANJI = 39;

  private static final int LAYOUT_FRAGMENTMYZHUDAN = 40;

  private static final int LAYOUT_FRAGMENTQIPAICHILD = 41;

  private static final int LAYOUT_FRAGMENTREALMAN = 42;

  private static final int LAYOUT_FRAGMENTSAFERECORD = 43;

  private static final int LAYOUT_FRAGMENTSAFEIN = 44;

  private static final int LAYOUT_FRAGMENTSAFEOUT = 45;

  private static final int LAYOUT_FRAGMENTSELFBILI = 46;

  private static final int LAYOUT_FRAGMENTSELFLOG = 47;

  private static final int LAYOUT_FRAGMENTSELFXIMA = 48;

  private static final int LAYOUT_FRAGMENTTOPUPGPAY = 49;

  private static final int LAYOUT_FRAGMENTTOPUPOFFLINE = 50;

  private static final int LAYOUT_FRAGMENTUSDTOFFLINE = 51;

  private static final int LAYOUT_FRAGMENTVIDEO = 52;

  private static final int LAYOUT_FRAGMENTWALLETMANAGE = 53;

  private static final int LAYOUT_FRAGMENTWITHDRAWALAUTO = 54;

  private static final int LAYOUT_FRAGMENTWITHDRAWALRECORD = 55;

  /**
   * LAYOUT_FRAGMENTZHENREN and LAYOUT_FRAGMENTZHENREN1 are separate layouts with separate binding
   * classes, so they need distinct indices even though their names differ only by a digit.
   */
  private static final int LAYOUT_FRAGMENTZHENREN = 56;

  private static final int LAYOUT_FRAGMENTZHENREN1 = 57;

  /**
   * The last two indices, 58 and 59, cover the two action-bar layouts; 59 is also the entry count
   * used to size both lookup tables.
   */
  private static final int LAYOUT_LAYOUTACTIONBAR = 58;

  private static final int LAYOUT_LAYOUTACTIONBAR1 = 59;

  /**
   * Keyed by R.layout resource ID, valued by the local index above. The initial capacity of 59
   * matches the number of puts below, so the backing arrays are not regrown during class
   * initialization.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(59);

  static {
    // Each put pairs a build-time resource ID with its local index, and order does not matter for
    // lookups. Two layouts sharing a key would make the later put overwrite the earlier one.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_act, LAYOUT_ACTIVITYACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_act_info, LAYOUT_ACTIVITYACTINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_customer_service, LAYOUT_ACTIVITYCUSTOMERSERVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_extension, LAYOUT_ACTIVITYEXTENSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_h5_web, LAYOUT_ACTIVITYH5WEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_h5_web_game, LAYOUT_ACTIVITYH5WEBGAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_jiebei, LAYOUT_ACTIVITYJIEBEI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_message, LAYOUT_ACTIVITYMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_player, LAYOUT_ACTIVITYPLAYER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_safe_deposit_box, LAYOUT_ACTIVITYSAFEDEPOSITBOX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_start_up, LAYOUT_ACTIVITYSTARTUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_topup, LAYOUT_ACTIVITYTOPUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user, LAYOUT_ACTIVITYUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video, LAYOUT_ACTIVITYVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_withdrawal, LAYOUT_ACTIVITYWITHDRAWAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_xima, LAYOUT_ACTIVITYXIMA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_alipay, LAYOUT_FRAGMENTALIPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_auto_withdrawal, LAYOUT_FRAGMENTAUTOWITHDRAWAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bank_offline, LAYOUT_FRAGMENTBANKOFFLINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dianjing, LAYOUT_FRAGMENTDIANJING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dianzi, LAYOUT_FRAGMENTDIANZI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_huankuan, LAYOUT_FRAGMENTHUANKUAN);
    // Every layout that getDataBinder should handle needs a row here; without one the lookup
    // returns 0 and the method returns null without reaching the switch.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_jiebei_edu, LAYOUT_FRAGMENTJIEBEIEDU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_jiebei_log, LAYOUT_FRAGMENTJIEBEILOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_jiekuan, LAYOUT_FRAGMENTJIEKUAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mianxi, LAYOUT_FRAGMENTMIANXI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_achievement, LAYOUT_FRAGMENTMYACHIEVEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_agent, LAYOUT_FRAGMENTMYAGENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_base_info, LAYOUT_FRAGMENTMYBASEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_details, LAYOUT_FRAGMENTMYDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_domestic, LAYOUT_FRAGMENTMYDOMESTIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_extension, LAYOUT_FRAGMENTMYEXTENSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_game_player, LAYOUT_FRAGMENTMYGAMEPLAYER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_info, LAYOUT_FRAGMENTMYINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_subordinate, LAYOUT_FRAGMENTMYSUBORDINATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_vip, LAYOUT_FRAGMENTMYVIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_zhanji, LAYOUT_FRAGMENTMYZHANJI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_zhudan, LAYOUT_FRAGMENTMYZHUDAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_qipai_child, LAYOUT_FRAGMENTQIPAICHILD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_real_man, LAYOUT_FRAGMENTREALMAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_safe_record, LAYOUT_FRAGMENTSAFERECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_safein, LAYOUT_FRAGMENTSAFEIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_safeout, LAYOUT_FRAGMENTSAFEOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_self_bili, LAYOUT_FRAGMENTSELFBILI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_self_log, LAYOUT_FRAGMENTSELFLOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_self_xima, LAYOUT_FRAGMENTSELFXIMA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_topup_gpay, LAYOUT_FRAGMENTTOPUPGPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_topup_offline, LAYOUT_FRAGMENTTOPUPOFFLINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_usdt_offline, LAYOUT_FRAGMENTUSDTOFFLINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_video, LAYOUT_FRAGMENTVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_wallet_manage, LAYOUT_FRAGMENTWALLETMANAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_withdrawal_auto, LAYOUT_FRAGMENTWITHDRAWALAUTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_withdrawal_record, LAYOUT_FRAGMENTWITHDRAWALRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_zhenren, LAYOUT_FRAGMENTZHENREN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_zhenren1, LAYOUT_FRAGMENTZHENREN1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_action_bar, LAYOUT_LAYOUTACTIONBAR);
    // Last of the 59 entries; it must agree with the LAYOUT_LAYOUTACTIONBAR1 case in getDataBinder
    // and with the "layout/layout_action_bar1_0" key in InnerLayoutIdLookup.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_action_bar1, LAYOUT_LAYOUTACTIONBAR1);
  }

  /**
   * Builds the binding for a single-root layout. Example: layoutId R.layout.activity_main gives
   * local index 8, and a root tagged "layout/activity_main_0" returns a new
   * ActivityMainBindingImpl. A resource ID not in the table returns null, a known layout whose
   * root has no tag throws RuntimeException, and a known layout with any other tag throws
   * IllegalArgumentException.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown layoutId yields 0 from the SparseIntArray, so the > 0 test below skips the tag
    // check and the switch entirely.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only once a layout is known to belong here, so views from layouts outside
      // this table never need a tag.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every local index from 1 to 59 has its own case. Each case compares a string literal
      // against the tag with equals, so a tag that is not a String simply fails the comparison and
      // produces the IllegalArgumentException, not a ClassCastException.
      switch(localizedLayoutId) {
        // Each block returns on a match or throws, so no case falls through to the next one or
        // reaches the final return null.
        case  LAYOUT_ACTIVITYACT: {
          if ("layout/activity_act_0".equals(tag)) {
            return new ActivityActBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_act is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYACTINFO: {
          if ("layout/activity_act_info_0".equals(tag)) {
            return new ActivityActInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_act_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCUSTOMERSERVICE: {
          if ("layout/activity_customer_service_0".equals(tag)) {
            return new ActivityCustomerServiceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_customer_service is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEXTENSION: {
          if ("layout/activity_extension_0".equals(tag)) {
            return new ActivityExtensionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_extension is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYH5WEB: {
          if ("layout/activity_h5_web_0".equals(tag)) {
            return new ActivityH5WebBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_h5_web is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYH5WEBGAME: {
          if ("layout/activity_h5_web_game_0".equals(tag)) {
            return new ActivityH5WebGameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_h5_web_game is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYJIEBEI: {
          if ("layout/activity_jiebei_0".equals(tag)) {
            return new ActivityJiebeiBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_jiebei is invalid. Received: " + tag);
        }
        // Traced example: R.layout.activity_main maps to 8 in the static table, so control lands
        // here. Only the exact tag "layout/activity_main_0" builds the binding; a tag such as
        // "layout/activity_main_1" throws with that value in the message.
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMESSAGE: {
          if ("layout/activity_message_0".equals(tag)) {
            return new ActivityMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_message is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPLAYER: {
          if ("layout/activity_player_0".equals(tag)) {
            return new ActivityPlayerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_player is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSAFEDEPOSITBOX: {
          if ("layout/activity_safe_deposit_box_0".equals(tag)) {
            return new ActivitySafeDepositBoxBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_safe_deposit_box is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSTARTUP: {
          if ("layout/activity_start_up_0".equals(tag)) {
            return new ActivityStartUpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_start_up is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTOPUP: {
          if ("layout/activity_topup_0".equals(tag)) {
            return new ActivityTopupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_topup is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUSER: {
          if ("layout/activity_user_0".equals(tag)) {
            return new ActivityUserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_user is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIDEO: {
          if ("layout/activity_video_0".equals(tag)) {
            return new ActivityVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_video is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWITHDRAWAL: {
          if ("layout/activity_withdrawal_0".equals(tag)) {
            return new ActivityWithdrawalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_withdrawal is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYXIMA: {
          if ("layout/activity_xima_0".equals(tag)) {
            return new ActivityXimaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_xima is invalid. Received: " + tag);
        }
        // First fragment case, index 18. The binding class is chosen by the tag check alone, and
        // the component argument is passed through unchanged to the constructor.
        case  LAYOUT_FRAGMENTALIPAY: {
          if ("layout/fragment_alipay_0".equals(tag)) {
            return new FragmentAlipayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_alipay is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTAUTOWITHDRAWAL: {
          if ("layout/fragment_auto_withdrawal_0".equals(tag)) {
            return new FragmentAutoWithdrawalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_auto_withdrawal is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBANKOFFLINE: {
          if ("layout/fragment_bank_offline_0".equals(tag)) {
            return new FragmentBankOfflineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_bank_offline is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDIANJING: {
          if ("layout/fragment_dianjing_0".equals(tag)) {
            return new FragmentDianjingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dianjing is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDIANZI: {
          if ("layout/fragment_dianzi_0".equals(tag)) {
            return new FragmentDianziBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dianzi is invalid. Received: " + tag);
        }
        // The message in the throw below names the expected layout and includes the received tag,
        // so a mismatch between the tag and the resource ID shows both in the exception text.
        case  LAYOUT_FRAGMENTHOME: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHUANKUAN: {
          if ("layout/fragment_huankuan_0".equals(tag)) {
            return new FragmentHuankuanBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_huankuan is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTJIEBEIEDU: {
          if ("layout/fragment_jiebei_edu_0".equals(tag)) {
            return new FragmentJiebeiEduBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_jiebei_edu is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTJIEBEILOG: {
          if ("layout/fragment_jiebei_log_0".equals(tag)) {
            return new FragmentJiebeiLogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_jiebei_log is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTJIEKUAN: {
          if ("layout/fragment_jiekuan_0".equals(tag)) {
            return new FragmentJiekuanBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_jiekuan is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMIANXI: {
          if ("layout/fragment_mianxi_0".equals(tag)) {
            return new FragmentMianxiBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mianxi is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMYACHIEVEMENT: {
          if ("layout/fragment_my_achievement_0".equals(tag)) {
            return new FragmentMyAchievementBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_achievement is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMYAGENT: {
          if ("layout/fragment_my_agent_0".equals(tag)) {
            return new FragmentMyAgentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_agent is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMYBASEINFO: {
          if ("layout/fragment_my_base_info_0".equals(tag)) {
            return new FragmentMyBaseInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_base_info is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMYDETAILS: {
          if ("layout/fragment_my_details_0".equals(tag)) {
            return new FragmentMyDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_details is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMYDOMESTIC: {
          if ("layout/fragment_my_domestic_0".equals(tag)) {
            return new FragmentMyDomesticBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_domestic is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMYEXTENSION: {
          if ("layout/fragment_my_extension_0".equals(tag)) {
            return new FragmentMyExtensionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_extension is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMYGAMEPLAYER: {
          if ("layout/fragment_my_game_player_0".equals(tag)) {
            return new FragmentMyGamePlayerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_game_player is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMYINFO: {
          if ("layout/fragment_my_info_0".equals(tag)) {
            return new FragmentMyInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_info is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMYSUBORDINATE: {
          if ("layout/fragment_my_subordinate_0".equals(tag)) {
            return new FragmentMySubordinateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_subordinate is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMYVIP: {
          if ("layout/fragment_my_vip_0".equals(tag)) {
            return new FragmentMyVipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_vip is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMYZHANJI: {
          if ("layout/fragment_my_zhanji_0".equals(tag)) {
            return new FragmentMyZhanjiBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_zhanji is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMYZHUDAN: {
          if ("layout/fragment_my_zhudan_0".equals(tag)) {
            return new FragmentMyZhudanBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_zhudan is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTQIPAICHILD: {
          if ("layout/fragment_qipai_child_0".equals(tag)) {
            return new FragmentQipaiChildBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_qipai_child is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREALMAN: {
          if ("layout/fragment_real_man_0".equals(tag)) {
            return new FragmentRealManBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_real_man is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSAFERECORD: {
          if ("layout/fragment_safe_record_0".equals(tag)) {
            return new FragmentSafeRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_safe_record is invalid. Received: " + tag);
        }
        // Tag strings follow the resource names exactly, here "fragment_safein" with no separator
        // before "in". The keys in InnerLayoutIdLookup must use the same spelling for getLayoutId
        // to find them.
        case  LAYOUT_FRAGMENTSAFEIN: {
          if ("layout/fragment_safein_0".equals(tag)) {
            return new FragmentSafeinBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_safein is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSAFEOUT: {
          if ("layout/fragment_safeout_0".equals(tag)) {
            return new FragmentSafeoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_safeout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSELFBILI: {
          if ("layout/fragment_self_bili_0".equals(tag)) {
            return new FragmentSelfBiliBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_self_bili is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSELFLOG: {
          if ("layout/fragment_self_log_0".equals(tag)) {
            return new FragmentSelfLogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_self_log is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSELFXIMA: {
          if ("layout/fragment_self_xima_0".equals(tag)) {
            return new FragmentSelfXimaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_self_xima is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTOPUPGPAY: {
          if ("layout/fragment_topup_gpay_0".equals(tag)) {
            return new FragmentTopupGpayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_topup_gpay is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTOPUPOFFLINE: {
          if ("layout/fragment_topup_offline_0".equals(tag)) {
            return new FragmentTopupOfflineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_topup_offline is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUSDTOFFLINE: {
          if ("layout/fragment_usdt_offline_0".equals(tag)) {
            return new FragmentUsdtOfflineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_usdt_offline is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVIDEO: {
          if ("layout/fragment_video_0".equals(tag)) {
            return new FragmentVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_video is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWALLETMANAGE: {
          if ("layout/fragment_wallet_manage_0".equals(tag)) {
            return new FragmentWalletManageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_wallet_manage is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWITHDRAWALAUTO: {
          if ("layout/fragment_withdrawal_auto_0".equals(tag)) {
            return new FragmentWithdrawalAutoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_withdrawal_auto is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWITHDRAWALRECORD: {
          if ("layout/fragment_withdrawal_record_0".equals(tag)) {
            return new FragmentWithdrawalRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_withdrawal_record is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTZHENREN: {
          if ("layout/fragment_zhenren_0".equals(tag)) {
            return new FragmentZhenrenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_zhenren is invalid. Received: " + tag);
        }
        // The index 57 case expects "layout/fragment_zhenren1_0"; a root carrying the tag of
        // fragment_zhenren would be rejected here, even though the names are close.
        case  LAYOUT_FRAGMENTZHENREN1: {
          if ("layout/fragment_zhenren1_0".equals(tag)) {
            return new FragmentZhenren1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_zhenren1 is invalid. Received: " + tag);
        }
        // The two action-bar layouts are matched the same way as the activities and fragments, by
        // local index first and then by the exact tag.
        case  LAYOUT_LAYOUTACTIONBAR: {
          if ("layout/layout_action_bar_0".equals(tag)) {
            return new LayoutActionBarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_action_bar is invalid. Received: " + tag);
        }
        // Final case, local index 59; any change to the index numbering has to keep this case and
        // the table entry for R.layout.layout_action_bar1 pointing at the same value.
        case  LAYOUT_LAYOUTACTIONBAR1: {
          if ("layout/layout_action_bar1_0".equals(tag)) {
            return new LayoutActionBar1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_action_bar1 is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout is not in INTERNAL_LAYOUT_ID_LOOKUP, because every known index
    // has a case that returns or throws.
    return null;
  }

  /**
   * Handles the form where a layout's content is given as several root views. It returns null for
   * a null or empty array and for an unknown layout. For a known layout it first checks the tag of
   * views[0]: a null tag throws, and otherwise it returns null because the switch below has no
   * cases.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // This guard must come before views[0] is read; without it an empty array would throw
    // ArrayIndexOutOfBoundsException and a null array would throw NullPointerException.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same resource-ID-to-index lookup as the single-view method, with 0 meaning the layout is not
    // handled by this mapper.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is inspected; any tags on the remaining views are not read here.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Turns a root-view tag back into its layout resource ID. Example: "layout/fragment_home_0"
   * returns R.layout.fragment_home. A null tag, or any string not among the 59 keys, returns 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // Checked before the map lookup so that null is answered with 0 directly instead of being used
    // as a key.
    if (tag == null) {
      return 0;
    }
    // Touching InnerLayoutIdLookup triggers its class initialization on first use, so the HashMap
    // is built the first time this method runs, not when the outer class loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The map returns an Integer or null, and the null test keeps the ternary from unboxing null,
    // which would throw NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a binding-variable index into its name: 0 gives "_all" and 1 gives "model". Any other
   * index returns null, because SparseArray.get returns null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns the two other mappers, the base adapters one from androidx.databinding and the one in
   * com.azhon.basic. Each call builds a fresh list with new instances, so callers may keep or
   * change the list without affecting later calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 2 matches the two adds below, so the list never grows.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.azhon.basic.DataBinderMapperImpl());
    return result;
  }

  /**
   * Binding-variable names keyed by index, held in a nested class so the array is filled only when
   * convertBrIdToString first touches it.
   */
  private static class InnerBrLookup {
    /**
     * Only two entries exist here, indices 0 and 1. convertBrIdToString has no fallback for other
     * indices and returns null for them.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "model");
    }
  }

  /**
   * Tag-string-to-resource-ID map for getLayoutId, kept in its own holder class so it is built
   * lazily on first access.
   */
  private static class InnerLayoutIdLookup {
    /**
     * HashMap rounds the requested 59 up to a table of 64, with a resize threshold of 64 × 0.75 =
     * 48. Loading the 59 entries below therefore crosses the threshold once and grows the table to
     * 128 during initialization.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(59);

    static {
      // Keys are exactly the tag strings that getDataBinder compares against, and each value is
      // the resource ID that INTERNAL_LAYOUT_ID_LOOKUP maps to the same layout. The two tables
      // together make the tag and resource-ID mappings inverses of each other.
      sKeys.put("layout/activity_act_0", R.layout.activity_act);
      sKeys.put("layout/activity_act_info_0", R.layout.activity_act_info);
      sKeys.put("layout/activity_customer_service_0", R.layout.activity_customer_service);
      sKeys.put("layout/activity_extension_0", R.layout.activity_extension);
      sKeys.put("layout/activity_h5_web_0", R.layout.activity_h5_web);
      sKeys.put("layout/activity_h5_web_game_0", R.layout.activity_h5_web_game);
      sKeys.put("layout/activity_jiebei_0", R.layout.activity_jiebei);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_message_0", R.layout.activity_message);
      sKeys.put("layout/activity_player_0", R.layout.activity_player);
      sKeys.put("layout/activity_safe_deposit_box_0", R.layout.activity_safe_deposit_box);
      sKeys.put("layout/activity_start_up_0", R.layout.activity_start_up);
      sKeys.put("layout/activity_topup_0", R.layout.activity_topup);
      sKeys.put("layout/activity_user_0", R.layout.activity_user);
      sKeys.put("layout/activity_video_0", R.layout.activity_video);
      sKeys.put("layout/activity_withdrawal_0", R.layout.activity_withdrawal);
      sKeys.put("layout/activity_xima_0", R.layout.activity_xima);
      sKeys.put("layout/fragment_alipay_0", R.layout.fragment_alipay);
      sKeys.put("layout/fragment_auto_withdrawal_0", R.layout.fragment_auto_withdrawal);
      sKeys.put("layout/fragment_bank_offline_0", R.layout.fragment_bank_offline);
      sKeys.put("layout/fragment_dianjing_0", R.layout.fragment_dianjing);
      sKeys.put("layout/fragment_dianzi_0", R.layout.fragment_dianzi);
      sKeys.put("layout/fragment_home_0", R.layout.fragment_home);
      sKeys.put("layout/fragment_huankuan_0", R.layout.fragment_huankuan);
      // A repeated key would silently replace the earlier resource ID, so each tag string has to
      // stay unique across all 59 entries.
      sKeys.put("layout/fragment_jiebei_edu_0", R.layout.fragment_jiebei_edu);
      sKeys.put("layout/fragment_jiebei_log_0", R.layout.fragment_jiebei_log);
      sKeys.put("layout/fragment_jiekuan_0", R.layout.fragment_jiekuan);
      sKeys.put("layout/fragment_mianxi_0", R.layout.fragment_mianxi);
      sKeys.put("layout/fragment_my_achievement_0", R.layout.fragment_my_achievement);
      sKeys.put("layout/fragment_my_agent_0", R.layout.fragment_my_agent);
      sKeys.put("layout/fragment_my_base_info_0", R.layout.fragment_my_base_info);
      sKeys.put("layout/fragment_my_details_0", R.layout.fragment_my_details);
      sKeys.put("layout/fragment_my_domestic_0", R.layout.fragment_my_domestic);
      sKeys.put("layout/fragment_my_extension_0", R.layout.fragment_my_extension);
      sKeys.put("layout/fragment_my_game_player_0", R.layout.fragment_my_game_player);
      sKeys.put("layout/fragment_my_info_0", R.layout.fragment_my_info);
      sKeys.put("layout/fragment_my_subordinate_0", R.layout.fragment_my_subordinate);
      sKeys.put("layout/fragment_my_vip_0", R.layout.fragment_my_vip);
      sKeys.put("layout/fragment_my_zhanji_0", R.layout.fragment_my_zhanji);
      sKeys.put("layout/fragment_my_zhudan_0", R.layout.fragment_my_zhudan);
      sKeys.put("layout/fragment_qipai_child_0", R.layout.fragment_qipai_child);
      sKeys.put("layout/fragment_real_man_0", R.layout.fragment_real_man);
      sKeys.put("layout/fragment_safe_record_0", R.layout.fragment_safe_record);
      // These two keys keep the unseparated spelling of the resource names, "safein" and
      // "safeout", matching the literals in getDataBinder's cases 44 and 45.
      sKeys.put("layout/fragment_safein_0", R.layout.fragment_safein);
      sKeys.put("layout/fragment_safeout_0", R.layout.fragment_safeout);
      sKeys.put("layout/fragment_self_bili_0", R.layout.fragment_self_bili);
      sKeys.put("layout/fragment_self_log_0", R.layout.fragment_self_log);
      sKeys.put("layout/fragment_self_xima_0", R.layout.fragment_self_xima);
      sKeys.put("layout/fragment_topup_gpay_0", R.layout.fragment_topup_gpay);
      sKeys.put("layout/fragment_topup_offline_0", R.layout.fragment_topup_offline);
      sKeys.put("layout/fragment_usdt_offline_0", R.layout.fragment_usdt_offline);
      sKeys.put("layout/fragment_video_0", R.layout.fragment_video);
      sKeys.put("layout/fragment_wallet_manage_0", R.layout.fragment_wallet_manage);
      sKeys.put("layout/fragment_withdrawal_auto_0", R.layout.fragment_withdrawal_auto);
      sKeys.put("layout/fragment_withdrawal_record_0", R.layout.fragment_withdrawal_record);
      sKeys.put("layout/fragment_zhenren_0", R.layout.fragment_zhenren);
      sKeys.put("layout/fragment_zhenren1_0", R.layout.fragment_zhenren1);
      sKeys.put("layout/layout_action_bar_0", R.layout.layout_action_bar);
      // Last of the 59 keys; a layout added to the other tables without a line here would still
      // bind, but getLayoutId would return 0 for its tag.
      sKeys.put("layout/layout_action_bar1_0", R.layout.layout_action_bar1);
    }
  }
}
