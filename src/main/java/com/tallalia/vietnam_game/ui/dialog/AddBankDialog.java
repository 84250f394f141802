/*
 * Collects a withdrawal account (holder name, bank or wallet choice, card number or withdrawal
 * address, and branch address) and submits it to the server, either as a new binding or as a
 * change to an existing account. The constructor taking an AccountBean selects edit mode and
 * onCreate prefills the form from it; the other constructor selects add mode with an empty form.
 * Tapping the bank name opens a wheel picker over the bank list, which sets bankName, bankBean and
 * whether the branch address row is shown. The submit text validates the fields in order and then
 * toBind sends one of four requests; on success the listener's addBank runs and the dialog closes,
 * on error the server message is toasted.
 */
package com.tallalia.vietnam_game.ui.dialog;

import static android.view.WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
import static io.reactivex.android.schedulers.AndroidSchedulers.mainThread;
import static io.reactivex.schedulers.Schedulers.io;

import android.app.Dialog;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.text.InputType;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.Jfpicker.wheelpicker.dialog.config.DialogConfig;
import com.Jfpicker.wheelpicker.picker_option.OptionPickerNew;
import com.Jfpicker.wheelpicker.picker_option.entity.OptionEntity;
import com.azhon.basic.utils.AnimUtil;
import com.azhon.basic.view.LoadingDialog;
import com.tallalia.vietnam_game.InitApp;
import com.tallalia.vietnam_game.R;
import com.tallalia.vietnam_game.api.Api;
import com.tallalia.vietnam_game.api.BaseObserver;
import com.tallalia.vietnam_game.api.Result;
import com.tallalia.vietnam_game.bean.AccountBean;
import com.tallalia.vietnam_game.bean.BankBean;
import com.tallalia.vietnam_game.bean.UserBean;
import com.tallalia.vietnam_game.server.MusicServer;
import com.tallalia.vietnam_game.ui.activity.WithdrawalActivity;
import com.tallalia.vietnam_game.utils.GsonUtils;
import com.tallalia.vietnam_game.utils.LogUtils;
import com.tallalia.vietnam_game.utils.RawUtils;
import com.tallalia.vietnam_game.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class AddBankDialog extends Dialog {
    private Context mContext;
    private ImageView coloseIv;
    private EditText userNameEt;
    private EditText cardNumberEt;
    private TextView bankNameTv;
    private EditText addressEt;
    private TextView tipsTv;
    private TextView toLoginTv;
    private TextView titleTv;
    private TextView yinhangkaTipsTv;
    MusicServer musicServer;
    /**
     * Optional callbacks: checkAudio runs before the picker opens and before each submit attempt,
     * addBank after a successful request; a null listener skips both.
     */
    OnToActionListener onToLoginListener;
    /**
     * Progress dialog shown during a request; null whenever none is showing after dismissDialog.
     */
    private LoadingDialog loadingDialog;
    private LinearLayout kaihudizhiLy;
    /**
     * Edit-mode constructor: keeps the existing account, logs both inputs as JSON, and picks the
     * bank entry whose name equals the account's bankinfo; with duplicate names the last match
     * wins, and with no match bankBean stays null so isWalletSelected falls back to the
     * account_type.
     */
    public AddBankDialog(Context context, ArrayList<BankBean> cardBean, AccountBean accountBean,
                         WithdrawalActivity withdrawalActivity) {
        super(context, R.style.MaterialDesignDialog1);
        this.mContext=context;
        this.orderBean =cardBean;
        isAdd=false;
        this.withdrawalActivity=withdrawalActivity;
        this.accountBean=accountBean;
        LogUtils.i("获取到的数据："+ GsonUtils.beanToJSONString(accountBean));
        LogUtils.i("获取到的数据："+ GsonUtils.beanToJSONString(cardBean));
        for (int i=0;i<cardBean.size();i++)
        {
            if (cardBean.get(i).getNm().equals(accountBean.getBankinfo()))
                this.bankBean =cardBean.get(i);
        }
    }
    /**
     * True only for the constructor without an account; chooses the empty form in onCreate and the
     * add requests in toBind.
     */
    boolean isAdd;
    /**
     * Used as the host when building the option picker, rather than the dialog's own context.
     */
    WithdrawalActivity withdrawalActivity;
    AccountBean accountBean;
    public AddBankDialog(Context context, ArrayList<BankBean> cardBean, WithdrawalActivity withdrawalActivity) {
        super(context, R.style.MaterialDesignDialog1);
        this.mContext=context;
        this.orderBean =cardBean;
        isAdd=true;
        this.withdrawalActivity=withdrawalActivity;
    }

    public void setOnToVipListener(OnToActionListener onToLoginListener) {
        this.onToLoginListener = onToLoginListener;
    }

    public interface OnToActionListener {
        void addBank();
        void checkAudio();
    }

    /**
     * bankName is the chosen bank or wallet name, empty in add mode until picked, which the submit
     * check rejects; nameInde is the picker index held as a string, "0" until a match or a pick
     * changes it.
     */
    String bankName="",nameInde="0";
    ArrayList<BankBean> orderBean;
    /**
     * Set only by the edit constructor or by a pick; in add mode it is non-null whenever bankName
     * is non-empty, because the picker sets both together, which toBind relies on when it reads
     * the wallet flag.
     */
    BankBean bankBean=null;
    private void fullScreenImmersive(View view) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            int uiOptions = View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
            view.setSystemUiVisibility(uiOptions);
        }
    }
    @Override
    public void show() {
        //Set the dialog to immersive
        //防止获焦事件重置虚拟按键消失
        getWindow().setFlags(FLAG_NOT_FOCUSABLE, FLAG_NOT_FOCUSABLE);
        // Shown while not focusable so focus cannot bring the system bars back before immersive
        // mode is applied; the flag is cleared afterwards so the text fields can take input.
        super.show();
        fullScreenImmersive(getWindow().getDecorView());
        //Clear the not focusable flag from the window
        getWindow().clearFlags(FLAG_NOT_FOCUSABLE);
    }

    /**
     * The logged-in user read from the app; when it has a true name, that name fills the holder
     * field.
     */
    UserBean userBean;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_add_bank);
        coloseIv =findViewById(R.id.colose_iv);
        userNameEt =findViewById(R.id.user_name_et);
        bankNameTv =findViewById(R.id.bank_name_tv);
        cardNumberEt =findViewById(R.id.card_number_et);
        addressEt = findViewById(R.id.address_et);
        tipsTv =findViewById(R.id.tips_tv);
        toLoginTv =findViewById(R.id.to_login_tv);
        titleTv =findViewById(R.id.title_tv);
        yinhangkaTipsTv =findViewById(R.id.yinhangka_tips_tv);
        kaihudizhiLy =findViewById(R.id.kaihudizhi_ly);
        AnimUtil.setAnimViews(coloseIv, bankNameTv);
        // Edit mode prefills every field from the saved account and retitles the dialog as a
        // change.
        if (!isAdd){
            titleTv.setText(R.string.change_bank_txt);
            bankName = accountBean.getBankinfo();
            userNameEt.setText(accountBean.getAccount_info());
            bankNameTv.setText(bankName);
            cardNumberEt.setText(accountBean.getAccount());
            addressEt.setText(accountBean.getBankaddr());
        // A wallet account hides the branch address row and relabels the number field as a
        // withdrawal address; any other type shows the row with bank card wording.
        if (accountBean.getAccount_type().equals("wallet")){
            kaihudizhiLy.setVisibility(View.GONE);
            yinhangkaTipsTv.setText(getContext().getString(R.string.tikuandizhi_txt));
            cardNumberEt.setHint(R.string.qingshurutikuandizhi_txt);
        }else {
            kaihudizhiLy.setVisibility(View.VISIBLE);
            yinhangkaTipsTv.setText(getContext().getString(R.string.bank_card_number_txt));
            cardNumberEt.setHint(getContext().getString(R.string.bank_number_hint_txt));
        }
            // In edit mode the holder name is never editable, and the user's true name, when
            // present, replaces the saved account_info.
            userNameEt.setInputType(InputType.TYPE_NULL);
            userBean=InitApp.getUserBean();
            if (userBean!=null&&!TextUtils.isEmpty(userBean.getTrue_name()))
                userNameEt.setText(userBean.getTrue_name());
        }else {
            // In add mode the name is locked only when the user has a true name on record;
            // otherwise it stays typed by hand.
            userBean=InitApp.getUserBean();
            if (userBean!=null&&!TextUtils.isEmpty(userBean.getTrue_name())){
                userNameEt.setText(userBean.getTrue_name());
                userNameEt.setInputType(InputType.TYPE_NULL);
            }
        }
        coloseIv.setOnClickListener(
                v -> {
                    // Plays the close sound, then dismisses without sending anything.
                    MusicServer.playOne(getContext(), RawUtils.getRaw("guanbi"));
                    dismiss();
                }
        );
        bankNameTv.setOnClickListener(
                v -> {
                    if (onToLoginListener!=null) onToLoginListener.checkAudio();
                    // The picker reads bankName at open time to preselect the current entry.
                    showPickerView();
                }
        );
        toLoginTv.setOnClickListener(
                v -> {
                    // Checks run in order: name, bank, then number and address; the first blank
                    // field, after trimming, toasts its message and stops, so toBind runs only
                    // when every required field has text.
                    if (onToLoginListener!=null) onToLoginListener.checkAudio();

                    if (TextUtils.isEmpty(userNameEt.getText().toString().trim()))
                    {
                        StringUtils.showToast(getContext(),mContext.getResources().getString(R.string.zhengshi_name_not_null_txt));
                        return;
                    }
                    if (TextUtils.isEmpty(bankName))
                    {
                        StringUtils.showToast(getContext(),mContext.getResources().getString(R.string.with_type_null_txt));
                        return;
                    }
                    // A wallet needs only the address in the number field; a bank needs both the
                    // card number and the branch address.
                    if (isWalletSelected()){
                        if (TextUtils.isEmpty(cardNumberEt.getText().toString().trim()))
                        {
                            StringUtils.showToast(getContext(),getContext().getString(R.string.tikuandizhinotnull_txt));
                            return;
                        }
                    }else {
                        if (TextUtils.isEmpty(cardNumberEt.getText().toString().trim()))
                        {
                            StringUtils.showToast(getContext(),mContext.getResources().getString(R.string.bank_no_null_txt));
                            return;
                        }
                        if (TextUtils.isEmpty(addressEt.getText().toString().trim()))
                        {
                            StringUtils.showToast(getContext(),mContext.getResources().getString(R.string.address_null_txt));
                            return;
                        }
                    }
                    toBind();
                }
        );
        Window window=getWindow();
        final WindowManager.LayoutParams attributes=window.getAttributes();
        // Centered and sized to content, unlike the bottom-sheet list dialogs.
        attributes.gravity= Gravity.CENTER;
        attributes.width=WindowManager.LayoutParams.WRAP_CONTENT;
        attributes.height=WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(attributes);
    }
    private void showPickerView() {  //弹出选择器
        // Builds one option per bank with its index as the id, and remembers the index of the
        // entry matching bankName; example: names A, B, C with bankName "B" give nameInde "1", and
        // with duplicate names the last match wins.
        List<OptionEntity> mData = new ArrayList<>();
        for (int i = 0; i < orderBean.size(); i++) {
            mData.add(new OptionEntity(i + "", orderBean.get(i).getNm()));
            if (bankName.equals(orderBean.get(i).getNm()))
                nameInde = i + "";
        }


        //设置选择器对话框主题
        DialogConfig.getDefault().setDialogStyle(0);
        //设置分割线颜色
        DialogConfig.getDefault().setSplitLineColor(getContext().getResources().getColor(R.color.teal_700))
                //设置确定和取消两个文字按钮的颜色
                .setConfirmTextColor(getContext().getResources().getColor(R.color.black))
                .setSplitLineColor(getContext().getResources().getColor(R.color.teal_700))
                .setCancelTextColor(getContext().getResources().getColor(R.color.color_999999))
                .setDialogWidthP(1.0F)
                .setDialogCornerRound(1)
                .setCornerRadius(0);

        // The picker gets the host activity, an empty title, the options and the index to
        // preselect.
        OptionPickerNew optionPicker = new OptionPickerNew(withdrawalActivity, "", mData, nameInde);
        optionPicker.setOnOptionPickedListener((position, option) -> {
            // The picked name is matched against the list in order, so with duplicate names the
            // first entry with that name becomes bankBean even if another position was picked.
            for (int i = 0; i < orderBean.size(); i++) {
                if (orderBean.get(i).getNm().equals(option)) {
                    nameInde = position;
                    bankName = option;
                    bankBean = orderBean.get(i);
                    bankNameTv.setText(bankName);
                    // Wallet flag "1" switches the form to wallet layout, hiding the branch
                    // address row; any other value shows the bank layout.
                    if (bankBean.getWallet().equals("1")){
                        kaihudizhiLy.setVisibility(View.GONE);
                        yinhangkaTipsTv.setText(getContext().getString(R.string.tikuandizhi_txt));
                        cardNumberEt.setHint(R.string.qingshurutikuandizhi_txt);
                    }else {
                        kaihudizhiLy.setVisibility(View.VISIBLE);
                        yinhangkaTipsTv.setText(getContext().getString(R.string.bank_card_number_txt));
                        cardNumberEt.setHint(getContext().getString(R.string.bank_number_hint_txt));
                    }
                    // Stops at the first matching entry so later duplicates cannot overwrite the
                    // choice.
                    return;
                }
            }
        });
        optionPicker.show();
    }
    /**
     * Shows the loading dialog, then sends one of four requests. Add mode follows the chosen
     * bank's wallet flag. Edit mode follows the chosen bank's wallet flag, or the saved
     * account_type when no bank entry matches, and also sends the account id.
     * Wallet requests omit the branch address.
     */
    private boolean isWalletSelected() {
        // The chosen entry's wallet flag decides when one is set; only in edit mode with no name
        // match does the saved account_type decide instead.
        if (bankBean != null) return bankBean.getWallet().equals("1");
        return accountBean.getAccount_type().equals("wallet");
    }
    /**
     * Every branch reads and trims the fields at call time and shares the same handling: on
     * success hide the loader, call addBank and close; on error hide the loader and toast the
     * message while the dialog stays open for another try.
     */
    private void toBind()
    {
        if (isAdd) {
            showDialog();
            // Add mode reads bankBean directly, which is set because the submit check already
            // required a picked bank name.
            if (bankBean.getWallet().equals("1")) {
                // The request runs on the io scheduler and its callbacks on the main thread, so
                // they can touch the dialogs and views.
                Api.getInstance().bindThirdAccount(InitApp.getToken(), cardNumberEt.getText().toString().trim(),userNameEt.getText().toString().trim(), "wallet", bankName).subscribeOn(io())
                        .observeOn(mainThread()).subscribe(new BaseObserver<Result>() {
                            @Override
                            public void onSuccess(Result result) {
                                // The loader is hidden before the dialog closes so it is not left
                                // on screen.
                                dismissDialog();
                                if (onToLoginListener != null)
                                    onToLoginListener.addBank();
                                dismiss();
                            }

                            @Override
                            public void onError(int code, String msg) {
                                dismissDialog();
                                StringUtils.showToast(AddBankDialog.this.getContext(), msg);
                            }
                        });
            } else {
                // The bank request additionally carries the trimmed branch address.
                Api.getInstance().bindThirdAccount(InitApp.getToken(), cardNumberEt.getText().toString().trim(), userNameEt.getText().toString().trim(), "bank", bankName, addressEt.getText().toString().trim()).subscribeOn(io())
                        .observeOn(mainThread()).subscribe(new BaseObserver<Result>() {
                            @Override
                            public void onSuccess(Result result) {
                                dismissDialog();
                                if (onToLoginListener != null)
                                    onToLoginListener.addBank();
                                dismiss();
                            }

                            @Override
                            public void onError(int code, String msg) {
                                dismissDialog();
                                StringUtils.showToast(AddBankDialog.this.getContext(), msg);
                            }
                        });
            }
        }else{
          showDialog();
          // Edit mode also sends the existing account id so the server updates that account
          // instead of creating one.
          if (isWalletSelected()){
              // The wallet variant uses its own endpoint and sends no branch address.
              Api.getInstance().bindThirdAccountWallet(InitApp.getToken(), cardNumberEt.getText().toString().trim(),
                      userNameEt.getText().toString().trim(), "wallet", bankName,accountBean.getId()).subscribeOn(io())
                      .observeOn(mainThread()).subscribe(new BaseObserver<Result>() {
                  @Override
                  public void onSuccess(Result result) {
                      dismissDialog();
                      if (onToLoginListener != null)
                          onToLoginListener.addBank();
                      dismiss();
                  }
                  @Override
                  public void onError(int code, String msg) {
                      dismissDialog();
                      StringUtils.showToast(AddBankDialog.this.getContext(), msg);
                  }
              });
          }else {
              // The bank variant sends the branch address followed by the account id.
              Api.getInstance().bindThirdAccount(InitApp.getToken(), cardNumberEt.getText().toString().trim(), userNameEt.getText().toString().trim(), "bank", bankName, addressEt.getText().toString().trim(),accountBean.getId()).subscribeOn(io())
                      .observeOn(mainThread()).subscribe(new BaseObserver<Result>() {
                  @Override
                  public void onSuccess(Result result) {
                      dismissDialog();
                      if (onToLoginListener != null)
                          onToLoginListener.addBank();
                      dismiss();
                  }
                  @Override
                  public void onError(int code, String msg) {
                      dismissDialog();
                      StringUtils.showToast(AddBankDialog.this.getContext(), msg);
                  }
              });
          }
        }
    }
    /**
     * 显示加载进度框
     */
    protected void showDialog() {
        // A loader already showing is reused with its message refreshed; otherwise a new one is
        // created, so repeated calls never stack loaders.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.setLoadingMsg(getContext().getString(R.string.loading_txt));
        } else {
            loadingDialog = new LoadingDialog(getContext());
            loadingDialog.setLoadingMsg(getContext().getString(R.string.loading_txt));
            loadingDialog.show();
        }
    }

    /**
     * 让加载进度框隐藏
     */
    protected void dismissDialog() {
        // Dropping the reference after dismissing means the next showDialog builds a fresh loader;
        // with none showing this does nothing.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
    }
    /**
     * 点击输入框以外的区域时关闭键盘
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Only the start of a touch is checked, so moves and releases never hide the keyboard.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            //获得当前得到焦点的View，一般情况下就是EditText（特殊情况就是轨迹求或者实体案件输入方法完成后点击输入框）
            View v = getCurrentFocus();

            // The focused view may be null; isShouldHideKeyboard then returns false, so no window
            // token is read from null.
            if (isShouldHideKeyboard(v, event)) {
                //调用方法判断是否需要隐藏键盘
                hideKeyboard(v.getWindowToken());
            }
        }
        // The event is always passed on, so a tap that hides the keyboard still reaches the view
        // under it.
        return super.dispatchTouchEvent(event);
    }
    /**
     * 判断触点是否落在当前获焦的输入框之外
     */
    private boolean isShouldHideKeyboard(View v, MotionEvent event) {
        // Only an EditText with focus qualifies; any other focused view or none leaves the
        // keyboard alone.
        if ((v != null) && (v instanceof EditText)) {
            int[] leftTop = {0, 0};
            //获取输入框当前的location位置
            v.getLocationInWindow(leftTop);
            int left = leftTop[0];
            int top = leftTop[1];
            int bottom = top + v.getHeight();
            int right = left+v.getWidth();
            // Bounds are strict: an EditText at window position 100,200 sized 300 by 50 keeps the
            // keyboard only for 100 < x < 400 and 200 < y < 250, so a touch exactly on an edge
            // hides it.
            if (event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom) {
                // 点击的是输入框区域，保留点击EditText的事件
                return false;
            } else {
                return true;
            }
        }
        return false;
    }
    /**
     * 获取InputMethodManager，隐藏软键盘
     */
    private void hideKeyboard(IBinder token) {
        // A null token means nothing to hide from, so the system service is not called.
        if (token != null) {
            InputMethodManager im = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            // HIDE_NOT_ALWAYS skips hiding when the user opened the keyboard explicitly rather
            // than by focusing a field.
            im.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }
}
