/*
 * Shows the current user's profile fields and offers two dialogs: RegDialog to edit the profile
 * and HeadDialog to change the avatar. setUpView asks the activity-scoped MainViewModel for base
 * info and observes its user LiveData. Each user that arrives is stored in userBean and drawn by
 * changeInfo. Both dialogs call baseInfo again from their callbacks, so an edit reaches the screen
 * through that same observer. The edit button does nothing until the first user has arrived.
 */
package com.tallalia.vietnam_game.ui.fragment.user;

import androidx.lifecycle.ViewModelProviders;

import com.azhon.basic.base.BaseLazyFragment;
import com.azhon.basic.utils.AnimUtil;
import com.tallalia.vietnam_game.InitApp;
import com.tallalia.vietnam_game.R;
import com.tallalia.vietnam_game.bean.UserBean;
import com.tallalia.vietnam_game.databinding.FragmentMyBaseInfoBinding;
import com.tallalia.vietnam_game.ui.activity.UserInfoActivity;
import com.tallalia.vietnam_game.ui.dialog.HeadDialog;
import com.tallalia.vietnam_game.ui.dialog.LoginDialog;
import com.tallalia.vietnam_game.ui.dialog.RegDialog;
import com.tallalia.vietnam_game.utils.DialoagUtils;
import com.tallalia.vietnam_game.viewModel.home.MainViewModel;

import java.util.Map;

public class MyVipBaseFragment extends BaseLazyFragment<MainViewModel, FragmentMyBaseInfoBinding> {
    /**
     * Last user delivered by the observer. It stays null until the first delivery, and the edit
     * button is ignored while it is null.
     */
    private UserBean userBean;
    UserInfoActivity activity;

    public static MyVipBaseFragment newInstance() {
        MyVipBaseFragment messageFragment = new MyVipBaseFragment();
        return messageFragment;
    }

    @Override
    protected int setLayoutResourceID() {
        return R.layout.fragment_my_base_info;
    }

    @Override
    protected void showError(Object errorMsg) {

    }

    @Override
    protected void setUpView() {
        // The host must be a UserInfoActivity; the cast throws for any other activity.
        activity= (UserInfoActivity) getActivity();
        dataBinding.editLy.setOnClickListener(view -> {
            activity.changeBgMusic();
            if (userBean != null) {
                // The dialog opens with the user currently shown.
                RegDialog rDialog = new RegDialog(getActivity(), true, userBean);
                // Of this listener's three callbacks, only checkAudio does anything; both toLogin
                // methods are left empty.
                rDialog.setOnToVipListener(new LoginDialog.OnToLoginListener() {
                    @Override
                    public void toLogin(LoginDialog loginDialog, String account, String pwd, boolean checked) {

                    }

                    @Override
                    public void toLogin() {

                    }

                    @Override
                    public void checkAudio() {
                        activity.changeBgMusic();
                    }
                }, new RegDialog.OnToLoginListener() {
                    @Override
                    public void regSucc(RegDialog dialog, String msg, String pwd, Map<String, String> loginMap) {

                    }

                    @Override
                    public void regSucc1(RegDialog dialog, String account, String pwd, String msg, Map<String, String> loginMap) {

                    }

                    // Asks for base info again after an edit, so the user observer stores and
                    // redraws the new data.
                    @Override
                    public void changeUserInfo() {
                        viewModel.baseInfo();
                    }

                    @Override
                    public void checkAudio() {
                        activity.changeBgMusic();
                    }
                });
                DialoagUtils.setDialogShow(rDialog);
                rDialog.show();

            }

        });

        AnimUtil.setAnimViews(dataBinding.editLy,dataBinding.userHeadIv);
        dataBinding.userHeadIv.setOnClickListener(view -> {
            activity.changeBgMusic();
            HeadDialog headDialog = new HeadDialog(getActivity());
            // The avatar choice is not sent back here. Reloading base info makes changeInfo read
            // the stored user_head value again.
            headDialog.setOnToVipListener(()->{
                viewModel.baseInfo();
            });
            DialoagUtils.setDialogShow(headDialog);
            headDialog.show();
        });
        // The request goes out before the observer is registered; LiveData still hands the latest
        // value to the observer once it is active.
        viewModel.baseInfo();
        viewModel.getUserBeanMutableLiveData().observe(this, userBean -> {
            this.userBean=userBean;
            changeInfo(userBean);
        });
    }

    private void changeInfo(UserBean userBean) {
        // Concatenating with an empty string turns each field into text; a null field is shown as
        // the word null.
        dataBinding.zhanghaoTv.setText(""+userBean.getUseraccount());
        dataBinding.nichengTv.setText(""+userBean.getNick());
        dataBinding.xingmingTv.setText(""+userBean.getTrue_name());
        // "1" and "2" select the two gender labels; any other value shows no_know_txt.
        if(userBean.getGender().equals("1")){
            dataBinding.xingbieTv.setText(getString(R.string.men_txt));
        }else if(userBean.getGender().equals("2")){
            dataBinding.xingbieTv.setText(getString(R.string.feman_txt));
        }else{
            dataBinding.xingbieTv.setText(R.string.no_know_txt);
        }
        dataBinding.shengriTv.setText(""+userBean.getBirthday());
        dataBinding.qqTv.setText(""+userBean.getQq_account());
        dataBinding.wexinTv.setText(""+userBean.getWechat_account());
        dataBinding.phoneTv.setText(""+userBean.getBind_phone());
        dataBinding.emailTv.setText(""+userBean.getEmail_account());
        // The avatar comes from the stored user_head value, with head_1 as the default, and not
        // from userBean.
        dataBinding.userHeadIv.setImageResource(InitApp.getInt("user_head",R.mipmap.head_1));
        dataBinding.vipTv.setText(""+userBean.getLevelnm());
    }

    @Override
    protected void setUpData() {
        dataBinding.setModel(viewModel);

        dataBinding.setLifecycleOwner(this);
    }

    @Override
    protected MainViewModel initViewModel() {
        // Scoped to the activity, so user data is shared with the host and its other fragments
        // that use MainViewModel.
        return ViewModelProviders.of(getActivity()).get(MainViewModel.class);
    }

    @Override
    protected void lazyLoad() {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }

    @Override
    public void onResume() {
        super.onResume();

    }
}
