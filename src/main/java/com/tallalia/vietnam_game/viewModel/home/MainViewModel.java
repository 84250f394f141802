/*
 * Acts as a single Android view model that turns screen actions into calls on the shared Api
 * client and publishes each reply through LiveData holders that screens observe. Every request
 * method follows one pipeline: it builds the call, runs it on the RxJava IO scheduler, switches
 * back to the main thread, and hands it a BaseObserver. Most calls pass the session token from
 * InitApp.getToken(), read at the moment the method runs. On success the observer posts the
 * Result's d payload, sometimes reshaped, into a dedicated holder; most failures post to a shared
 * ErrorMesage channel, to TypeActionBean channels that echo a caller value back, or as null on the
 * success holder. Several holders are fed by more than one method, so observers see whichever
 * reply was posted last.
 */
package com.tallalia.vietnam_game.viewModel.home;

import androidx.lifecycle.MutableLiveData;

import com.azhon.basic.lifecycle.BaseViewModel;
import com.tallalia.vietnam_game.InitApp;
import com.tallalia.vietnam_game.R;
import com.tallalia.vietnam_game.api.Api;
import com.tallalia.vietnam_game.api.BaseObserver;
import com.tallalia.vietnam_game.api.Result;
import com.tallalia.vietnam_game.bean.ActResult;
import com.tallalia.vietnam_game.bean.ActivityBean;
import com.tallalia.vietnam_game.bean.AmountListResult;
import com.tallalia.vietnam_game.bean.CoinBean;
import com.tallalia.vietnam_game.bean.ConfBean;
import com.tallalia.vietnam_game.bean.CustomerBean;
import com.tallalia.vietnam_game.bean.EnterGameResult;
import com.tallalia.vietnam_game.bean.ErrorMesage;
import com.tallalia.vietnam_game.bean.FAQBean;
import com.tallalia.vietnam_game.bean.FindProportionaAllocationBean;
import com.tallalia.vietnam_game.bean.GameInfoBean;
import com.tallalia.vietnam_game.bean.GameLogResult;
import com.tallalia.vietnam_game.bean.GameSumReportBeanResult;
import com.tallalia.vietnam_game.bean.JieBeiLogResult;
import com.tallalia.vietnam_game.bean.LoginRegConfigBean;
import com.tallalia.vietnam_game.bean.LoginResult;
import com.tallalia.vietnam_game.bean.MessageResult;
import com.tallalia.vietnam_game.bean.MyPlayerResult;
import com.tallalia.vietnam_game.bean.MyProxyBean;
import com.tallalia.vietnam_game.bean.MyVipResult;
import com.tallalia.vietnam_game.bean.NoticeListResult;
import com.tallalia.vietnam_game.bean.OffLineBean;
import com.tallalia.vietnam_game.bean.OrderBean;
import com.tallalia.vietnam_game.bean.PayResult;
import com.tallalia.vietnam_game.bean.PayTypeBean;
import com.tallalia.vietnam_game.bean.PlatTypeBean;
import com.tallalia.vietnam_game.bean.PlatTypeResult;
import com.tallalia.vietnam_game.bean.QueryPerformanceBean;
import com.tallalia.vietnam_game.bean.RecommendResult;
import com.tallalia.vietnam_game.bean.RecommendResult1;
import com.tallalia.vietnam_game.bean.RedPackResult;
import com.tallalia.vietnam_game.bean.SafeDepositDetailResult;
import com.tallalia.vietnam_game.bean.SafeDepositInfoBean;
import com.tallalia.vietnam_game.bean.TypeActionBean;
import com.tallalia.vietnam_game.bean.UpdateBean;
import com.tallalia.vietnam_game.bean.UserBean;
import com.tallalia.vietnam_game.bean.UserCreditBean;
import com.tallalia.vietnam_game.bean.UserSignResult;
import com.tallalia.vietnam_game.bean.VideoIndexBean;
import com.tallalia.vietnam_game.bean.VideoIndexResult;
import com.tallalia.vietnam_game.bean.VideoResult;
import com.tallalia.vietnam_game.bean.WalletBankCardAddBean;
import com.tallalia.vietnam_game.bean.WalletLogResult;
import com.tallalia.vietnam_game.bean.WithdrawIndexBean;
import com.tallalia.vietnam_game.bean.XiMaBean;
import com.tallalia.vietnam_game.bean.XiMaLogResult;
import com.tallalia.vietnam_game.bean.XmRatioResult;
import com.tallalia.vietnam_game.utils.LogUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;

/**
 * Extends BaseViewModel and keeps no state besides the LiveData holders below. Each holder is
 * created once in the constructor and reused for the view model's lifetime, so a screen that
 * subscribes once keeps receiving later posts from any method that targets that holder.
 */
public class MainViewModel extends BaseViewModel {

    /**
     * Result holders. Each is written by the request methods below through postValue and keeps its
     * last value, so an observer attached after a reply arrived still receives that value as soon
     * as it starts observing.
     */
    protected MutableLiveData<HashMap<String, QueryPerformanceBean>> hashMapMutableLiveData;
    /**
     * Filled by getLoginRegConfig.
     */
    protected MutableLiveData<LoginRegConfigBean> loginRegConfigBeanMutableLiveData;
    /**
     * Filled by both submitPayV2 and onPay, with channel_id already set to the payType that was
     * requested whenever the order is non-null.
     */
    protected MutableLiveData<OrderBean> orderBeanMutableLiveData;
    protected MutableLiveData<List<XiMaBean>> ximaBeanMutableLiveData;
    protected MutableLiveData<XiMaLogResult> xiMaLogResultMutableLiveData;
    /**
     * Carries only true, posted when getamt succeeds; failures of that call go to the shared error
     * channel instead.
     */
    protected MutableLiveData<Boolean> getamtMutableLiveData;
    protected MutableLiveData<RedPackResult> redPackResultMutableLiveData;
    protected MutableLiveData<UpdateBean> updateBeanMutableLiveData;
    /**
     * Shared success and failure channel for applyDebit; each TypeActionBean echoes the caller's
     * index so the screen can match the reply to a row.
     */
    protected MutableLiveData<TypeActionBean> applyDebitMutableLiveData;
    /**
     * Same echo scheme as applyDebitMutableLiveData, used by payback.
     */
    protected MutableLiveData<TypeActionBean> payBackMutableLiveData;
    /**
     * Holds the video_category list taken out of VideoIndexResult, not the wrapper itself.
     */
    protected MutableLiveData<List<VideoIndexBean>> videoIndexBeanMutableLiveData;
    protected MutableLiveData<VideoResult> videoResultMutableLiveData;
    protected MutableLiveData<ActivityBean> activityBeanMutableLiveData;
    protected MutableLiveData<AmountListResult> amountListResultMutableLiveData;
    protected MutableLiveData<UserCreditBean> userCreditBeanMutableLiveData;
    /**
     * Filled by videoPlay with the GameInfoBean it returns.
     */
    protected MutableLiveData<GameInfoBean> gameInfoBeanMutableLiveData;

    protected MutableLiveData<UserSignResult> userSignResultMutableLiveData;
    /**
     * Shared by both walletLog overloads and walletLogTiXian, so with more than one of them in
     * flight the last reply to arrive wins.
     */
    protected MutableLiveData<WalletLogResult> walletLogResultMutableLiveData;

    /**
     * Filled by findProxyModeInfo with a plain string-to-string map. It is separate from
     * hashMapMutableLiveData, which holds QueryPerformanceBean values.
     */
    protected MutableLiveData<HashMap<String, String>> hashMapMutableLiveData1;

    /**
     * Filled by findProportionalAllocationList.
     */
    protected MutableLiveData<List<FindProportionaAllocationBean>> mutableLiveData;
    protected MutableLiveData<GameLogResult> gameLogResultMutableLiveData;
    protected MutableLiveData<GameSumReportBeanResult> gameSumReportBeanResultMutableLiveData;

    protected MutableLiveData<WithdrawIndexBean> withdrawIndexBeanMutableLiveData;

    protected MutableLiveData<WalletBankCardAddBean> walletBankCardAddBeanMutableLiveData;
    /**
     * Receives both outcomes of withdraw, so a withdraw screen can observe this single holder
     * instead of the shared error channel.
     */
    protected MutableLiveData<TypeActionBean> withdrawBeanMutableLiveData;

    /**
     * Receives both outcomes of either userCmXm overload.
     */
    protected MutableLiveData<TypeActionBean> userCmXmBeanMutableLiveData;
    /**
     * Receives both outcomes of saveApply and saveApplyBody.
     */
    protected MutableLiveData<TypeActionBean> saveApplyBeanMutableLiveData;
    /**
     * Receives both outcomes of getAward.
     */
    protected MutableLiveData<TypeActionBean> getAwardBeanMutableLiveData;

    /**
     * Filled by findSafeDepositInfo.
     */
    protected MutableLiveData<SafeDepositInfoBean> safeDepositInfoBeanMutableLiveData;
    /**
     * Filled by transfer. It holds the same bean type as safeDepositInfoBeanMutableLiveData but is
     * kept apart, so a transfer reply cannot overwrite an info refresh or be mistaken for one.
     */
    protected MutableLiveData<SafeDepositInfoBean> safeDepositInfoBeanMutableLiveData1;
    protected MutableLiveData<SafeDepositDetailResult> safeDepositDetailResultMutableLiveData;
    protected MutableLiveData<List<FAQBean>> faqBeanMutableLiveData;
    /**
     * Shared by both accountRegister overloads and by saveOpenshare. Success posts true; only the
     * registration methods ever post false.
     */
    protected MutableLiveData<Boolean> resultMutableLiveData;
    protected MutableLiveData<MessageResult> messageResultMutableLiveData;
    /**
     * Shared by delMsg and delMsgById; only true is ever posted here.
     */
    protected MutableLiveData<Boolean> delMsgMutableLiveData;
    protected MutableLiveData<CustomerBean> customerBeanMutableLiveData;
    /**
     * Three MyPlayerResult holders, one per query: myplayers fills this one, agentquery the next,
     * and findProxyCountAgentAll the last. All three queries can be in flight at once without
     * overwriting each other.
     */
    protected MutableLiveData<MyPlayerResult> myPlayerResultMutableLiveData;
    protected MutableLiveData<MyPlayerResult> myPlayerResultMutableLiveData1;
    protected MutableLiveData<MyPlayerResult> myPlayerResultMutableLiveData2;

    protected MutableLiveData<List<PayTypeBean>> payTypeListMutableLiveData;
    /**
     * Despite its name, holds PayResult objects from both offLine and onLine. The sign field
     * carries pay_type for offLine and amount for onLine.
     */
    protected MutableLiveData<PayResult> offLineListMutableLiveData;


    protected MutableLiveData<JieBeiLogResult> jieBeiLogResultMutableLiveData;

    protected MutableLiveData<NoticeListResult> noticeListResultMutableLiveData;

    protected MutableLiveData<Boolean> allReadMutableLiveData;
    protected MutableLiveData<Boolean> changePasswordMutableLiveData;
    /**
     * Filled by recommend and by recommendType.
     */
    protected MutableLiveData<RecommendResult> codeResultBeanMutableLiveData;
    protected MutableLiveData<LoginResult> loginResultMutableLiveData;
    protected MutableLiveData<CoinBean> coinBeanMutableLiveData;
    protected MutableLiveData<UserBean> userBeanMutableLiveData;
    protected MutableLiveData<MyVipResult> myVipResultMutableLiveData;
    protected MutableLiveData<MyProxyBean> myProxyBeanMutableLiveData;
    /**
     * Filled by both getChessListByType overloads.
     */
    protected MutableLiveData<RecommendResult1> codeResultBeanMutableLiveData1;
    protected MutableLiveData<EnterGameResult> enterGameResultMutableLiveData;
    protected MutableLiveData<XmRatioResult> xmRatioResultMutableLiveData;
    /**
     * Filled by getPlatType and by getPlatType1, which send the same request.
     */
    protected MutableLiveData<PlatTypeResult> platTypeResultMutableLiveData;
    /**
     * Filled by getPlatTypeAll with lists grouped under string keys.
     */
    protected MutableLiveData<HashMap<String, List<PlatTypeBean>>> platTypeResultMutableLiveData1;
    protected MutableLiveData<List<String>> listMutableLiveData;
    protected MutableLiveData<List<String>> listImageMutableLiveData;
    /**
     * Filled by conf. A null value posted here means the request failed, because conf uses no
     * other failure signal.
     */
    protected MutableLiveData<ConfBean> confBeanMutableLiveData;
    protected MutableLiveData<Boolean> showDialogMutableLiveData;
    protected MutableLiveData<Boolean> closeAccountResultBeanMutableLiveData;
    /**
     * The error channels and actResult are private, so code outside this class reaches them only
     * through their getters. This one is the payment failure channel: it carries the payType of
     * the failed order rather than an error code.
     */
    private MutableLiveData<TypeActionBean> errorMesageMutableLiveDataPay;
    /**
     * Shared failure channel used by most requests; each failure posts a new ErrorMesage built
     * from the code and message that the observer callback received.
     */
    private MutableLiveData<ErrorMesage> errorMesageMutableLiveData;
    /**
     * Failure channel for enterChess, which sends the code as text, and for onLine, which sends
     * the caller's id.
     */
    private MutableLiveData<TypeActionBean> errorMesageMutableLiveData1;
    /**
     * Failure channel for recommend, recommendType, both getChessListByType overloads and
     * getPlatType1. Each posts (false, message, code as text).
     */
    private MutableLiveData<TypeActionBean> errorMesageMutableLiveDataIndex;
    private MutableLiveData<ActResult> actResultMutableLiveData;

    /**
     * Allocates every holder before any request can run, so no getter ever returns null. Each
     * holder starts with no value, so getValue() returns null on it until its first post.
     */
    public MainViewModel() {
        hashMapMutableLiveData = new MutableLiveData<>();
        loginRegConfigBeanMutableLiveData = new MutableLiveData<>();
        orderBeanMutableLiveData = new MutableLiveData<>();
        ximaBeanMutableLiveData = new MutableLiveData<>();
        xiMaLogResultMutableLiveData = new MutableLiveData<>();
        getamtMutableLiveData = new MutableLiveData<>();
        redPackResultMutableLiveData = new MutableLiveData<>();
        updateBeanMutableLiveData = new MutableLiveData<>();
        applyDebitMutableLiveData = new MutableLiveData<>();
        payBackMutableLiveData = new MutableLiveData<>();
        videoIndexBeanMutableLiveData = new MutableLiveData<>();
        videoResultMutableLiveData = new MutableLiveData<>();
        activityBeanMutableLiveData = new MutableLiveData<>();
        amountListResultMutableLiveData = new MutableLiveData<>();
        userCreditBeanMutableLiveData = new MutableLiveData<>();
        gameInfoBeanMutableLiveData = new MutableLiveData<>();
        userSignResultMutableLiveData = new MutableLiveData<>();
        walletLogResultMutableLiveData = new MutableLiveData<>();
        hashMapMutableLiveData1 = new MutableLiveData<>();
        mutableLiveData = new MutableLiveData<>();
        gameLogResultMutableLiveData = new MutableLiveData<>();
        gameSumReportBeanResultMutableLiveData = new MutableLiveData<>();
        withdrawIndexBeanMutableLiveData = new MutableLiveData<>();
        walletBankCardAddBeanMutableLiveData = new MutableLiveData<>();
        withdrawBeanMutableLiveData = new MutableLiveData<>();
        userCmXmBeanMutableLiveData = new MutableLiveData<>();
        saveApplyBeanMutableLiveData = new MutableLiveData<>();
        getAwardBeanMutableLiveData = new MutableLiveData<>();
        safeDepositInfoBeanMutableLiveData = new MutableLiveData<>();
        safeDepositInfoBeanMutableLiveData1 = new MutableLiveData<>();
        safeDepositDetailResultMutableLiveData = new MutableLiveData<>();


        faqBeanMutableLiveData = new MutableLiveData<>();


        resultMutableLiveData = new MutableLiveData<>();


        messageResultMutableLiveData = new MutableLiveData<>();


        delMsgMutableLiveData = new MutableLiveData<>();


        customerBeanMutableLiveData = new MutableLiveData<>();


        myPlayerResultMutableLiveData = new MutableLiveData<>();
        myPlayerResultMutableLiveData1 = new MutableLiveData<>();
        myPlayerResultMutableLiveData2 = new MutableLiveData<>();

        payTypeListMutableLiveData = new MutableLiveData<>();
        offLineListMutableLiveData = new MutableLiveData<>();
        jieBeiLogResultMutableLiveData = new MutableLiveData<>();
        noticeListResultMutableLiveData = new MutableLiveData<>();
        allReadMutableLiveData = new MutableLiveData<>();
        changePasswordMutableLiveData = new MutableLiveData<>();
        codeResultBeanMutableLiveData = new MutableLiveData<>();
        loginResultMutableLiveData = new MutableLiveData<>();
        coinBeanMutableLiveData = new MutableLiveData<>();
        userBeanMutableLiveData = new MutableLiveData<>();
        myVipResultMutableLiveData = new MutableLiveData<>();
        myProxyBeanMutableLiveData = new MutableLiveData<>();
        codeResultBeanMutableLiveData1 = new MutableLiveData<>();
        enterGameResultMutableLiveData = new MutableLiveData<>();
        xmRatioResultMutableLiveData = new MutableLiveData<>();
        platTypeResultMutableLiveData = new MutableLiveData<>();
        platTypeResultMutableLiveData1 = new MutableLiveData<>();
        listMutableLiveData = new MutableLiveData<>();
        listImageMutableLiveData = new MutableLiveData<>();
        confBeanMutableLiveData = new MutableLiveData<>();
        showDialogMutableLiveData = new MutableLiveData<>();
        closeAccountResultBeanMutableLiveData = new MutableLiveData<>();
        errorMesageMutableLiveDataPay = new MutableLiveData<>();
        errorMesageMutableLiveData = new MutableLiveData<>();
        errorMesageMutableLiveData1 = new MutableLiveData<>();
        errorMesageMutableLiveDataIndex = new MutableLiveData<>();
        actResultMutableLiveData = new MutableLiveData<>();
    }

    /**
     * The getters return the mutable holders themselves, not read-only LiveData, so callers can
     * post into them as well. The request methods below also post through these getters rather
     * than through the fields.
     */
    public MutableLiveData<HashMap<String, QueryPerformanceBean>> getHashMapMutableLiveData() {
        return hashMapMutableLiveData;
    }

    public MutableLiveData<LoginRegConfigBean> getLoginRegConfigBeanMutableLiveData() {
        return loginRegConfigBeanMutableLiveData;
    }

    public MutableLiveData<OrderBean> getOrderBeanMutableLiveData() {
        return orderBeanMutableLiveData;
    }

    public MutableLiveData<List<XiMaBean>> getXimaBeanMutableLiveData() {
        return ximaBeanMutableLiveData;
    }

    public MutableLiveData<XiMaLogResult> getXiMaLogResultMutableLiveData() {
        return xiMaLogResultMutableLiveData;
    }

    public MutableLiveData<Boolean> getGetamtMutableLiveData() {
        return getamtMutableLiveData;
    }

    public MutableLiveData<RedPackResult> getRedPackResultMutableLiveData() {
        return redPackResultMutableLiveData;
    }

    public MutableLiveData<UpdateBean> getUpdateBeanMutableLiveData() {
        return updateBeanMutableLiveData;
    }

    public MutableLiveData<TypeActionBean> getApplyDebitMutableLiveData() {
        return applyDebitMutableLiveData;
    }

    public MutableLiveData<TypeActionBean> getPayBackMutableLiveData() {
        return payBackMutableLiveData;
    }

    public MutableLiveData<List<VideoIndexBean>> getVideoIndexBeanMutableLiveData() {
        return videoIndexBeanMutableLiveData;
    }

    public MutableLiveData<VideoResult> getVideoResultMutableLiveData() {
        return videoResultMutableLiveData;
    }

    public MutableLiveData<ActivityBean> getActivityBeanMutableLiveData() {
        return activityBeanMutableLiveData;
    }

    public MutableLiveData<AmountListResult> getAmountListResultMutableLiveData() {
        return amountListResultMutableLiveData;
    }

    public MutableLiveData<UserCreditBean> getUserCreditBeanMutableLiveData() {
        return userCreditBeanMutableLiveData;
    }

    public MutableLiveData<GameInfoBean> getGameInfoBeanMutableLiveData() {
        return gameInfoBeanMutableLiveData;
    }

    public MutableLiveData<UserSignResult> getUserSignResultMutableLiveData() {
        return userSignResultMutableLiveData;
    }

    public MutableLiveData<WalletLogResult> getWalletLogResultMutableLiveData() {
        return walletLogResultMutableLiveData;
    }

    public MutableLiveData<HashMap<String, String>> getHashMapMutableLiveData1() {
        return hashMapMutableLiveData1;
    }

    public MutableLiveData<List<FindProportionaAllocationBean>> getMutableLiveData() {
        return mutableLiveData;
    }

    public MutableLiveData<GameLogResult> getGameLogResultMutableLiveData() {
        return gameLogResultMutableLiveData;
    }

    public MutableLiveData<GameSumReportBeanResult> getGameSumReportBeanResultMutableLiveData() {
        return gameSumReportBeanResultMutableLiveData;
    }

    public MutableLiveData<WithdrawIndexBean> getWithdrawIndexBeanMutableLiveData() {
        return withdrawIndexBeanMutableLiveData;
    }

    public MutableLiveData<WalletBankCardAddBean> getWalletBankCardAddBeanMutableLiveData() {
        return walletBankCardAddBeanMutableLiveData;
    }

    public MutableLiveData<TypeActionBean> getWithdrawBeanMutableLiveData() {
        return withdrawBeanMutableLiveData;
    }

    public MutableLiveData<TypeActionBean> getUserCmXmBeanMutableLiveData() {
        return userCmXmBeanMutableLiveData;
    }

    public MutableLiveData<TypeActionBean> getSaveApplyBeanMutableLiveData() {
        return saveApplyBeanMutableLiveData;
    }

    public MutableLiveData<TypeActionBean> getGetAwardBeanMutableLiveData() {
        return getAwardBeanMutableLiveData;
    }

    public MutableLiveData<SafeDepositInfoBean> getSafeDepositInfoBeanMutableLiveData() {
        return safeDepositInfoBeanMutableLiveData;
    }

    public MutableLiveData<SafeDepositInfoBean> getSafeDepositInfoBeanMutableLiveData1() {
        return safeDepositInfoBeanMutableLiveData1;
    }

    public MutableLiveData<SafeDepositDetailResult> getSafeDepositDetailResultMutableLiveData() {
        return safeDepositDetailResultMutableLiveData;
    }

    public MutableLiveData<List<FAQBean>> getFaqBeanMutableLiveData() {
        return faqBeanMutableLiveData;
    }

    public MutableLiveData<Boolean> getResultMutableLiveData() {
        return resultMutableLiveData;
    }

    public MutableLiveData<MessageResult> getMessageResultMutableLiveData() {
        return messageResultMutableLiveData;
    }

    public MutableLiveData<Boolean> getDelMsgMutableLiveData() {
        return delMsgMutableLiveData;
    }

    public MutableLiveData<CustomerBean> getCustomerBeanMutableLiveData() {
        return customerBeanMutableLiveData;
    }

    public MutableLiveData<MyPlayerResult> getMyPlayerResultMutableLiveData() {
        return myPlayerResultMutableLiveData;
    }

    public MutableLiveData<MyPlayerResult> getMyPlayerResultMutableLiveData1() {
        return myPlayerResultMutableLiveData1;
    }

    public MutableLiveData<MyPlayerResult> getMyPlayerResultMutableLiveData2() {
        return myPlayerResultMutableLiveData2;
    }

    public MutableLiveData<List<PayTypeBean>> getPayTypeListMutableLiveData() {
        return payTypeListMutableLiveData;
    }

    public MutableLiveData<PayResult> getOffLineListMutableLiveData() {
        return offLineListMutableLiveData;
    }

    public MutableLiveData<JieBeiLogResult> getJieBeiLogResultMutableLiveData() {
        return jieBeiLogResultMutableLiveData;
    }

    public MutableLiveData<NoticeListResult> getNoticeListResultMutableLiveData() {
        return noticeListResultMutableLiveData;
    }

    public MutableLiveData<Boolean> getAllReadMutableLiveData() {
        return allReadMutableLiveData;
    }

    public MutableLiveData<Boolean> getChangePasswordMutableLiveData() {
        return changePasswordMutableLiveData;
    }

    public MutableLiveData<RecommendResult> getCodeResultBeanMutableLiveData() {
        return codeResultBeanMutableLiveData;
    }

    public MutableLiveData<LoginResult> getLoginResultMutableLiveData() {
        return loginResultMutableLiveData;
    }

    public MutableLiveData<CoinBean> getCoinBeanMutableLiveData() {
        return coinBeanMutableLiveData;
    }

    public MutableLiveData<UserBean> getUserBeanMutableLiveData() {
        return userBeanMutableLiveData;
    }

    public MutableLiveData<MyVipResult> getMyVipResultMutableLiveData() {
        return myVipResultMutableLiveData;
    }

    public MutableLiveData<MyProxyBean> getMyProxyBeanMutableLiveData() {
        return myProxyBeanMutableLiveData;
    }

    public MutableLiveData<RecommendResult1> getCodeResultBeanMutableLiveData1() {
        return codeResultBeanMutableLiveData1;
    }

    public MutableLiveData<EnterGameResult> getEnterGameResultMutableLiveData() {
        return enterGameResultMutableLiveData;
    }

    public MutableLiveData<XmRatioResult> getXmRatioResultMutableLiveData() {
        return xmRatioResultMutableLiveData;
    }

    public MutableLiveData<PlatTypeResult> getPlatTypeResultMutableLiveData() {
        return platTypeResultMutableLiveData;
    }

    public MutableLiveData<HashMap<String, List<PlatTypeBean>>> getPlatTypeResultMutableLiveData1() {
        return platTypeResultMutableLiveData1;
    }

    public MutableLiveData<List<String>> getListMutableLiveData() {
        return listMutableLiveData;
    }

    public MutableLiveData<List<String>> getListImageMutableLiveData() {
        return listImageMutableLiveData;
    }

    public MutableLiveData<ConfBean> getConfBeanMutableLiveData() {
        return confBeanMutableLiveData;
    }

    public MutableLiveData<Boolean> getShowDialogMutableLiveData() {
        return showDialogMutableLiveData;
    }

    public MutableLiveData<Boolean> getCloseAccountResultBeanMutableLiveData() {
        return closeAccountResultBeanMutableLiveData;
    }

    public MutableLiveData<TypeActionBean> getErrorMesageMutableLiveDataPay() {
        return errorMesageMutableLiveDataPay;
    }

    public MutableLiveData<ErrorMesage> getErrorMesageMutableLiveData() {
        return errorMesageMutableLiveData;
    }

    public MutableLiveData<TypeActionBean> getErrorMesageMutableLiveData1() {
        return errorMesageMutableLiveData1;
    }

    public MutableLiveData<TypeActionBean> getErrorMesageMutableLiveDataIndex() {
        return errorMesageMutableLiveDataIndex;
    }

    public MutableLiveData<ActResult> getActResultMutableLiveData() {
        return actResultMutableLiveData;
    }

    /**
     * Fetches a map of QueryPerformanceBean values for num. Unlike most calls here, it sends no
     * session token. The map from d is posted unchanged, so an empty map reaches observers as an
     * empty map.
     */
    public void queryPerformance(int num) {
        Api.getInstance()
                .queryPerformance(num)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<Result<HashMap<String, QueryPerformanceBean>>>() {
                    // Runs on the main thread because of observeOn. postValue still defers
                    // delivery to a later main-loop turn, and if a second value reaches the same
                    // holder before that turn, observers receive only the newer one.
                    @Override
                    public void onSuccess(Result<HashMap<String, QueryPerformanceBean>> feedbackResp) {
                        getHashMapMutableLiveData().postValue(feedbackResp.d);
                    }

                    @Override
                    public void onError(int code, String message) {
                        // Failure goes to the shared channel and not to hashMapMutableLiveData, so
                        // that holder keeps its previous map.
                        getErrorMesageMutableLiveData().postValue(new ErrorMesage(code, message));
                    }
                });
    }

    /**
     * Requests a string map with the token as its only argument. The token is read when this
     * method runs, so the request carries whatever InitApp holds at that moment.
     */
    public void findProxyModeInfo() {
        Api.getInstance()
                .findProxyModeInfo(InitApp.getToken())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<Result<HashMap<String, String>>>() {

                    @Override
                    public void onSuccess(Result<HashMap<String, String>> feedbackResp) {
                        getHashMapMutableLiveData1().postValue(feedbackResp.d);
                    }

                    @Override
                    public void onError(int code, String message) {
                        getErrorMesageMutableLiveData().postValue(new ErrorMesage(code, message));
                    }
                });

    }

    /**
     * Passes agentAccount after the token, unchanged. The returned list lands in the generically
     * named mutableLiveData, and any failure goes to the shared channel.
     */
    public void findProportionalAllocationList(String agentAccount) {
        Api.getInstance()
                .findProportionalAllocationList(InitApp.getToken(), agentAccount)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<Result<List<FindProportionaAllocationBean>>>() {
                    @Override
                    public void onSuccess(Result<List<FindProportionaAllocationBean>> feedbackResp) {
                        getMutableLiveData().postValue(feedbackResp.d);
                    }

                    @Override
                    public void onError(int code, String message) {
                        getErrorMesageMutableLiveData().postValue(new ErrorMesage(code, message));
                    }
                });
    }

    /**
     * Loads a RecommendResult without a token into codeResultBeanMutableLiveData, the same holder
     * that recommendType fills. If both are in flight, the reply that finishes last decides what
     * observers see.
     */
    public void recommend() {
        Api.getInstance()
                .recommend()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<Result<RecommendResult>>() {
                    @Override
                    public void onSuccess(Result<RecommendResult> feedbackResp) {
                        getCodeResultBeanMutableLiveData().postValue(feedbackResp.d);
                    }

                    @Override
                    public void onError(int code, String message) {
                        // The code becomes text through string concatenation, so code 500 is sent
                        // as "500" in the TypeActionBean's third slot.
                        getErrorMesageMutableLiveDataIndex().postValue(new TypeActionBean(false, message, code + ""));
                    }
                });
    }

    /**
     * Single-argument form: derives the type key from num and sends a fixed second argument of 1,
     * with no token.
     */
    public void getChessListByType(int num) {
        // Prefixes the number, so num 3 gives the key "type3" and num 0 gives "type0".
        String type = "type" + num;
        Api.getInstance()
                .getChessListByType(type, 1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<Result<RecommendResult1>>() {
                    @Override
                    public void onSuccess(Result<RecommendResult1> feedbackResp) {
                        // Posts to the same holder as the two-argument overload further down.
                        getCodeResultBeanMutableLiveData1().postValue(feedbackResp.d);
                    }

                    @Override
                    public void onError(int code, String message) {
                        getErrorMesageMutableLiveDataIndex().postValue(new TypeActionBean(false, message, code + ""));
                    }
                });
    }

    /**
     * Fetches ConfBean with the token. Unlike most methods, it signals failure by posting null to
     * the same holder, so observers of getConfBeanMutableLiveData must read null as a failed
     * request, not as an empty configuration.
     */
    public void conf() {
        Api.getInstance()
                .conf(InitApp.getToken())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<Result<ConfBean>>() {
                    @Override
                    public void onSuccess(Result<ConfBean> resp) {
                        // Any exception raised while posting is caught and printed here, so it
                        // does not leave the observer callback.
                        try {
                            getConfBeanMutableLiveData().postValue(resp.d);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(int code, String message) {
                        // Null is the only failure signal this method gives; nothing goes to the
                        // shared error channel.
                        getConfBeanMutableLiveData().postValue(null);
                    }
                });
    }

    /**
     * Loads the ActResult with the token into actResultMutableLiveData, a private holder that is
     * exposed only through its getter.
     */
    public void acList() {
        Api.getInstance()
                .acList(InitApp.getToken())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<Result<ActResult>>() {
                    @Override
                    public void onSuccess(Result<ActResult> resp) {
                        getActResultMutableLiveData().postValue(resp.d);
                    }

                    @Override
                    public void onError(int code, String message) {
                        getErrorMesageMutableLiveData().postValue(new ErrorMesage(code, message));
                    }
                });
    }

    /**
     * Builds the same "type"+num key and the same trailing 1 as the single-argument overload, with
     * asc placed between them. Both overloads share one holder and one error channel, so observers
     * cannot tell which overload produced a given reply.
     */
    public void getChessListByType(int num, String asc) {
        Api.getInstance()
                .getChessListByType("type" + num, asc, 1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<Result<RecommendResult1>>() {
                    @Override
                    public void onSuccess(Result<RecommendResult1> feedbackResp) {
                        getCodeResultBeanMutableLiveData1().postValue(feedbackResp.d);
                    }

                    @Override
                    public void onError(int code, String message) {
                        getErrorMesageMutableLiveDataIndex().postValue(new TypeActionBean(false, message, code + ""));

                    }
                });
    }

    /**
     * Reads the game code from bean when the method is called, so later changes to bean do not
     * alter the request already sent.
     */
    public void enterChess(GameInfoBean bean) {
        Api.getInstance()
                .enterChess(InitApp.getToken(), bean.getGame_code())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<Result<EnterGameResult>>() {
                    @Override
                    public void onSuccess(Result<EnterGameResult> feedbackResp) {
                        // Attaches the caller's own bean to the reply before posting, so the
                        // observer of enterGameResultMutableLiveData knows which game the reply
                        // belongs to without tracking it separately.
                        feedbackResp.d.setGameInfoBean(bean);
                        getEnterGameResultMutableLiveData().postValue(feedbackResp.d);
                    }

                    @Override
                    public void onError(int code, String message) {
                        // Writes a fixed log line before reporting; the line carries no code or
                        // message.
                        LogUtils.i("\u5f02\u5e38\u6d41\u7a0b\u8d70\u4e86");
                        // Reports on errorMesageMutableLiveData1 with the code as text, so 404
                        // becomes "404".
                        getErrorMesageMutableLiveData1().postValue(new TypeActionBean(false, message, code + ""));
                    }
                });
    }

    /**
     * Posts the notice list on success. A failure posts nothing to any holder, so observers get no
     * callback and the holder keeps its previous list.
     */
    public void getNoticeList() {
        Api.getInstance()
                .getNoticeList(InitApp.getToken())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<Result<NoticeListResult>>() {

                    @Override
                    public void onSuccess(Result<NoticeListResult> feedbackResp) {
                        getNoticeListResultMutableLiveData().postValue(feedbackResp.d);
                    }

                    // Left empty, so the shared error channel never hears of a failed notice
                    // request.
                    @Override
                    public void onError(int code, String message) {
                    }
                });
    }

    /**
     * Requests PlatTypeResult for type without a token. getPlatType1 sends the identical request
     * to the same holder and differs only in where it reports failures.
     */
    public void getPlatType(int type) {
        Api.getInstance()
                .getPlatType(type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<Result<PlatTypeResult>>() {
                    @Override
                    public void onSuccess(Result<PlatTypeResult> feedbackResp) {
                        getPlatTypeResultMutableLiveData().postValue(feedbackResp.d);
                    }

                    @Override
                    public void onError(int code, String message) {
                        // This variant reports failures on the shared ErrorMesage channel.
                        getErrorMesageMutableLiveData().postValue(new ErrorMesage(code, message));
                    }
                });
    }

    /**
     * Twin of getPlatType whose failures go to errorMesageMutableLiveDataIndex as (false, message,
     * code as text). This suits screens that observe that channel rather than the shared one.
     */
    public void getPlatType1(int type) {
        Api.getInstance()
                .getPlatType(type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<Result<PlatTypeResult>>() {
                    @Override
                    public void onSuccess(Result<PlatTypeResult> feedbackResp) {
                        getPlatTypeResultMutableLiveData().postValue(feedbackResp.d);
                    }

                    @Override
                    public void onError(int code, String message) {
                        getErrorMesageMutableLiveDataIndex().postValue(new TypeActionBean(false, message, code + ""));
                    }
                });
    }

    /**
     * Sends the token and type, and posts the returned map of PlatTypeBean lists unchanged to
     * platTypeResultMutableLiveData1.
     */
    public void getPlatTypeAll(String type) {
        Api.getInstance()
                .getPlatTypeAll(InitApp.getToken(), type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<Result<HashMap<String, List<PlatTypeBean>>>>() {
                    @Override
                    public void onSuccess(Result<HashMap<String, List<PlatTypeBean>>> feedbackResp) {
                        getPlatTypeResultMutableLiveData1().postValue(feedbackResp.d);
                    }

                    @Override
                    public void onError(int code, String message) {
                        getErrorMesageMutableLiveData().postValue(new ErrorMesage(code, message));
                    }
                });
    }

    /**
     * Typed counterpart of recommend, using the same holder and the same error channel. Calling
     * both on one screen leaves observers with whichever reply arrives last.
     */
    public void recommendType(int type) {
        Api.getInstance()
                .recommendType(type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<Result<RecommendResult>>() {
                    @Override
                    public void onSuccess(Result<RecommendResult> feedbackResp) {
                        getCodeResultBeanMutableLiveData().postValue(feedbackResp.d);
                    }

                    @Override
                    public void onError(int code, String message) {
                        getErrorMesageMutableLiveDataIndex().postValue(new TypeActionBean(false, message, code + ""));
                    }
                });
    }

    /**
     * Fetches a LoginResult with no arguments at all; no token is passed from this method.
     */
    public void getAccount() {
        Api.getInstance()
                .getAccount()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<Result<LoginResult>>() {
                    @Override
                    public void onSuccess(Result<LoginResult> feedbackResp) {
                        getLoginResultMutableLiveData().postValue(feedbackResp.d);
                    }

                    @Override
                    public void onError(int code, String message) {
                        getErrorMesageMutableLiveData().postValue(new ErrorMesage(code, message));
                    }
                });
    }

    /**
     * Fetches a CoinBean with no token argument. Failures are dropped, so coinBeanMutableLiveData
     * keeps the last balance it received.
     */
    public void getBalanceByPlayType() {
        Api.getInstance()
                .getBalanceByPlayType()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<Result<CoinBean>>() {
                    @Override
                    public void onSuccess(Result<CoinBean> feedbackResp) {
                        getCoinBeanMutableLiveData().postValue(feedbackResp.d);
                    }

                    @Override
                    public void onError(int code, String message) {
                    }
                });
    }

    /**
     * Loads the UserBean with no token argument; failures go to the shared channel.
     */
    public void baseInfo() {
        Api.getInstance()
                .baseInfo()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<Result<UserBean>>() {
                    @Override
                    public void onSuccess(Result<UserBean> feedbackResp) {
                        getUserBeanMutableLiveData().postValue(feedbackResp.d);

                    }

                    @Override
                    public void onError(int code, String message) {
                        getErrorMesageMutableLiveData().postValue(new ErrorMesage(code, message));
                    }
                });
    }

    /**
     * Loads MyVipResult with no token argument into myVipResultMutableLiveData.
     */
    public void myVip() {
        Api.getInstance()
                .myVip()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<Result<MyVipResult>>() {
                    @Override
                    public void onSuccess(Result<MyVipResult> feedbackResp) {
                        getMyVipResultMutableLiveData().postValue(feedbackResp.d);

                    }

                    @Override
                    public void onError(int code, String message) {
                        getErrorMesageMutableLiveData().postValue(new ErrorMesage(code, message));
                    }
                });
    }

    /**
     * Loads MyProxyBean with the token; failures go to the shared channel.
     */
    public void myProxy() {
        Api.getInstance()
                .myProxy(InitApp.getToken())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<Result<MyProxyBean>>() {
                    @Override
                    public void onSuccess(Result<MyProxyBean> feedbackResp) {
                        getMyProxyBeanMutableLiveData().postValue(feedbackResp.d);

                    }

                    @Override
                    public void onError(int code, String message) {
                        getErrorMesageMutableLiveData().postValue(new ErrorMesage(code, message));
                    }
                });
    }

    /**
     * Five-argument registration. The token comes first, then the caller's values, with a fixed
     * "account" between phone and vCode and a fixed "1" last. Success posts true on
     * resultMutableLiveData.
     */
    public void accountRegister(String account, String pwd, String phone, String vCode, String recommendCode) {
        Api.getInstance()
                .accountRegister(InitApp.getToken(), account, pwd, phone, "account", vCode, recommendCode, "1")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<Result>() {
                    @Override
                    public void onSuccess(Result feedbackResp) {
                        getResultMutableLiveData().postValue(true);
                    }

                    @Override
                    public void onError(int code, String message) {
                        // Posts false before the error, so a screen that watches only
                        // resultMutableLiveData still learns that the attempt ended.
                        getResultMutableLiveData().postValue(false);
                        getErrorMesageMutableLiveData().postValue(new ErrorMesage(code, message));
                    }
                });
    }

    /**
     * Six-argument registration, chosen by arity over the five-argument form. It sends username,
     * password, mobilePhoneCode and email, then fixed "account" and "app" strings before
     * verifyCode and recommendCode, and a fixed "1" last.
     */
    public void accountRegister(String username, String password, String mobilePhoneCode, String email,
                                String verifyCode, String recommendCode) {
        Api.getInstance()
                .accountRegister(InitApp.getToken(), username, password, mobilePhoneCode, email, "account",
                        "app", verifyCode, recommendCode, "1")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<Result>() {
                    @Override
                    public void onSuccess(Result feedbackResp) {
                        getResultMutableLiveData().postValue(true);
                    }

                    @Override
                    public void onError(int code, String message) {
                        // Reports the same way as the five-argument overload: false on
                        // resultMutableLiveData, then the code and message on the shared channel.
                        getResultMutableLiveData().postValue(false);
                        getErrorMesageMutableLiveData().postValue(new ErrorMesage(code, message));
                    }
                });
    }

    /**
     * Queries MyPlayerResult for queryTime into the first of the three player holders. The token
     * is sent ahead of queryTime, which is passed through as given.
     */
    public void myplayers(String queryTime) {
        Api.getInstance()
                .myplayers(InitApp.getToken(), queryTime)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<Result<MyPlayerResult>>() {
                    @Override
                    public void onSuccess(Result<MyPlayerResult> feedbackResp) {
                        getMyPlayerResultMutableLiveData().postValue(feedbackResp.d);

                    }

                    @Override
                    public void onError(int code, String message) {
                        getErrorMesageMutableLiveData().postValue(new ErrorMesage(code, message));
                    }
                });
    }

    /**
     * Same shape as myplayers but a different Api call. It posts to the holder with suffix 1, so
     * its reply never replaces a myplayers reply.
     */
    public void agentquery(String queryTime) {
        Api.getInstance()
                .agentquery(InitApp.getToken(), queryTime)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<Result<MyPlayerResult>>() {
                    @Override
                    public void onSuccess(Result<MyPlayerResult> feedbackResp) {
                        getMyPlayerResultMutableLiveData1().postValue(feedbackResp.d);

                    }

                    @Override
                    public void onError(int code, String message) {
                        getErrorMesageMutableLiveData().postValue(new ErrorMesage(code, message));
                    }
                });
    }

    /**
     * Loads one MessageResult by its numeric messageId, sent after the token.
     */
    public void getSystemDetail(int messageId) {
        Api.getInstance()
                .getSystemDetail(InitApp.getToken(), messageId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<Result<MessageResult>>() {
                    @Override
                    public void onSuccess(Result<MessageResult> feedbackResp) {
                        getMessageResultMutableLiveData().postValue(feedbackResp.d);

                    }

                    @Override
                    public void onError(int code, String message) {
                        getErrorMesageMutableLiveData().postValue(new ErrorMesage(code, message));
                    }
                });
    }

    /**
     * Sends the fixed selector "all" instead of a caller value. Success posts true on
     * delMsgMutableLiveData, which delMsgById also uses.
     */
    public void delMsg() {
        Api.getInstance()
                .delMsg(InitApp.getToken(), "all")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<Result>() {
                    @Override
                    public void onSuccess(Result feedbackResp) {
                        // Only true is posted here; a failure shows up solely on the shared
                        // channel.
                        getDelMsgMutableLiveData().postValue(true);
                    }

                    @Override
                    public void onError(int code, String message) {
                        getErrorMesageMutableLiveData().postValue(new ErrorMesage(code, message));
                    }
                });
    }

    /**
     * Passes delType straight through. Because it shares delMsgMutableLiveData with delMsg,
     * observers cannot tell which call produced a given true.
     */
    public void delMsgById(String delType) {
        Api.getInstance()
                .delMsgById(InitApp.getToken(), delType)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<Result>() {
                    @Override
                    public void onSuccess(Result feedbackResp) {
                        getDelMsgMutableLiveData().postValue(true);
                    }

                    @Override
                    public void onError(int code, String message) {
                        getErrorMesageMutableLiveData().postValue(new ErrorMesage(code, message));
                    }
                });
    }

    /**
     * Sends only the token and posts true on allReadMutableLiveData when the call succeeds; that
     * holder never receives false.
     */
    public void allReadSystemMsg() {
        Api.getInstance()
                .allReadSystemMsg(InitApp.getToken())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<Result>() {
                    @Override
                    public void onSuccess(Result feedbackResp) {
                        getAllReadMutableLiveData().postValue(true);
                    }

                    @Override
                    public void onError(int code, String message) {
                        getErrorMesageMutableLiveData().postValue(new ErrorMesage(code, message));
                    }
                });
    }

    /**
     * Loads the FAQBean list with the token and posts it as received.
     */
    public void listFAQ() {
        Api.getInstance()
                .listFAQ(InitApp.getToken())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<Result<List<FAQBean>>>() {
                    @Override
                    public void onSuccess(Result<List<FAQBean>> feedbackResp) {
                        getFaqBeanMutableLiveData().postValue(feedbackResp.d);

                    }

                    @Override
                    public void onError(int code, String message) {
                        getErrorMesageMutableLiveData().postValue(new ErrorMesage(code, message));
                    }
                });


    }


    /**
     * Loads the XiMaBean list with the token; the list from d is posted without copying or
     * filtering.
     */
    public void userXmList() {
        Api.getInstance()
                .userXmList(InitApp.getToken())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<Result<List<XiMaBean>>>() {
                    @Override
                    public void onSuccess(Result<List<XiMaBean>> feedbackResp) {
                        getXimaBeanMutableLiveData().postValue(feedbackResp.d);

                    }

                    @Override
                    public void onError(int code, String message) {
                        getErrorMesageMutableLiveData().postValue(new ErrorMesage(code, message));
                    }
                });
    }

    /**
     * Requests one page of XiMaLogResult. Each reply replaces the previous page in the holder, so
     * any page merging is up to the observer.
     */
    public void xiMaLog(int page) {
        Api.getInstance()
                .xiMaLog(InitApp.getToken(), page)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<Result<XiMaLogResult>>() {
                    @Override
                    public void onSuccess(Result<XiMaLogResult> feedbackResp) {
                        getXiMaLogResultMutableLiveData().postValue(feedbackResp.d);

                    }

                    @Override
                    public void onError(int code, String message) {
                        getErrorMesageMutableLiveData().postValue(new ErrorMesage(code, message));
                    }
                });
    }

    /**
     * Fetches XmRatioResult with the token; failures go to the shared channel.
     */
    public void getXmRatio() {
        Api.getInstance()
                .getXmRatio(InitApp.getToken())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<Result<XmRatioResult>>() {
                    @Override
                    public void onSuccess(Result<XmRatioResult> feedbackResp) {
                        getXmRatioResultMutableLiveData().postValue(feedbackResp.d);

                    }

                    @Override
                    public void onError(int code, String message) {
                        getErrorMesageMutableLiveData().postValue(new ErrorMesage(code, message));
                    }
                });
    }

    /**
     * Loads one ActivityBean for acId, which is sent after the token.
     */
    public void acDetail(String acId) {
        Api.getInstance()
                .acDetail(InitApp.getToken(), acId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<Result<ActivityBean>>() {
                    @Override
                    public void onSuccess(Result<ActivityBean> feedbackResp) {
                        getActivityBeanMutableLiveData().postValue(feedbackResp.d);

                    }

                    @Override
                    public void onError(int code, String message) {
                        getErrorMesageMutableLiveData().postValue(new ErrorMesage(code, message));
                    }
                });
    }

    /**
     * Fetches a CustomerBean with the token into customerBeanMutableLiveData.
     */
    public void getCustomerUrl() {
        Api.getInstance()
                .getCustomerUrl(InitApp.getToken())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<Result<CustomerBean>>() {
                    @Override
                    public void onSuccess(Result<CustomerBean> feedbackResp) {
                        getCustomerBeanMutableLiveData().postValue(feedbackResp.d);

                    }

                    @Override
                    public void onError(int code, String message) {
                        getErrorMesageMutableLiveData().postValue(new ErrorMesage(code, message));
                    }
                });
    }

    /**
     * Takes the same queryTime argument as myplayers and agentquery but posts to the holder with
     * suffix 2, keeping all three replies apart.
     */
    public void findProxyCountAgentAll(String queryTime) {
        Api.getInstance()
                .findProxyCountAgentAll(InitApp.getToken(), queryTime)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<Result<MyPlayerResult>>() {
                    @Override
                    public void onSuccess(Result<MyPlayerResult> feedbackResp) {
                        getMyPlayerResultMutableLiveData2().postValue(feedbackResp.d);

                    }

                    @Override
                    public void onError(int code, String message) {
                        getErrorMesageMutableLiveData().postValue(new ErrorMesage(code, message));
                    }
                });
    }

    /**
     * Fetches LoginRegConfigBean with no token argument and posts it unchanged.
     */
    public void getLoginRegConfig() {
        Api.getInstance()
                .getLoginRegConfig()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<Result<LoginRegConfigBean>>() {
                    @Override
                    public void onSuccess(Result<LoginRegConfigBean> feedbackResp) {
                        getLoginRegConfigBeanMutableLiveData().postValue(feedbackResp.d);
                    }

                    @Override
                    public void onError(int code, String message) {
                        getErrorMesageMutableLiveData().postValue(new ErrorMesage(code, message));
                    }
                });

    }

    /**
     * Creates an order from payType, amount and payChannelCode, sent after the token in that
     * order. Both this method and onPay deliver to orderBeanMutableLiveData.
     */
    public void submitPayV2(String payType, String amount, String payChannelCode) {
        Api.getInstance()
                .submitPayV2(InitApp.getToken(), payType, amount, payChannelCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())

                .subscribe(new BaseObserver<Result<OrderBean>>() {
                    @Override
                    public void onSuccess(Result<OrderBean> feedbackResp) {
                        // Takes the order from the reply so it can be tagged before posting.
                        OrderBean orderBean = feedbackResp.d;
                        // Copies payType into channel_id only when an order came back. A null
                        // order skips tagging and is still posted, as null, so observers must
                        // handle null on success too.
                        if (orderBean != null)
                            orderBean.setChannel_id(payType);
                        getOrderBeanMutableLiveData().postValue(orderBean);
                    }

                    @Override
                    public void onError(int code, String message) {
                        // Failure goes to the payment channel carrying payType rather than the
                        // code, so a failure for payType "3" posts (false, message, "3").
                        getErrorMesageMutableLiveDataPay().postValue(new TypeActionBean(false, message, payType));
                    }
                });

    }

    /**
     * Two-argument order request without payChannelCode. It tags channel_id and reports failures
     * exactly as submitPayV2 does, into the same two holders.
     */
    public void onPay(String payType, String amount) {

        Api.getInstance()
                .onPay(InitApp.getToken(), payType, amount)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<Result<OrderBean>>() {
                    @Override
                    public void onSuccess(Result<OrderBean> feedbackResp) {
                        OrderBean orderBean = feedbackResp.d;
                        if (orderBean != null)
                            orderBean.setChannel_id(payType);
                        getOrderBeanMutableLiveData().postValue(orderBean);
                    }

                    @Override
                    public void onError(int code, String message) {
                        getErrorMesageMutableLiveDataPay().postValue(new TypeActionBean(false, message, payType));

                    }
                });
    }

    /**
     * Unwraps the video_category list from VideoIndexResult before posting, so observers of
     * videoIndexBeanMutableLiveData receive the list, not the wrapper.
     */
    public void videoIndex() {
        Api.getInstance()
                .videoIndex(InitApp.getToken())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<Result<VideoIndexResult>>() {
                    @Override
                    public void onSuccess(Result<VideoIndexResult> feedbackResp) {
                        getVideoIndexBeanMutableLiveData().postValue(feedbackResp.d.getVideo_category());

                    }

                    @Override
                    public void onError(int code, String message) {
                        getErrorMesageMutableLiveData().postValue(new ErrorMesage(code, message));
                    }
                });

    }

    /**
     * Sends id, a fixed "video", page, and a fixed "1" after the token. Each reply replaces the
     * holder's previous VideoResult, so pages are not accumulated here.
     */
    public void videoList(String id, String page) {
        Api.getInstance()
                .videoList(InitApp.getToken(), id, "video", page, "1")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<Result<VideoResult>>() {
                    @Override
                    public void onSuccess(Result<VideoResult> feedbackResp) {
                        getVideoResultMutableLiveData().postValue(feedbackResp.d);

                    }

                    @Override
                    public void onError(int code, String message) {
                        getErrorMesageMutableLiveData().postValue(new ErrorMesage(code, message));
                    }
                });
    }

    /**
     * Posts the GameInfoBean returned for videoId into gameInfoBeanMutableLiveData, a holder no
     * other method writes.
     */
    public void videoPlay(String videoId) {
        Api.getInstance()
                .videoPlay(InitApp.getToken(), videoId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<Result<GameInfoBean>>() {
                    @Override
                    public void onSuccess(Result<GameInfoBean> feedbackResp) {
                        getGameInfoBeanMutableLiveData().postValue(feedbackResp.d);

                    }

                    @Override
                    public void onError(int code, String message) {
                        getErrorMesageMutableLiveData().postValue(new ErrorMesage(code, message));
                    }
                });
    }


    /**
     * Fetches UserSignResult with the token; failures go to the shared channel.
     */
    public void userSigns() {
        Api.getInstance()
                .userSigns(InitApp.getToken())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<Result<UserSignResult>>() {
                    @Override
                    public void onSuccess(Result<UserSignResult> feedbackResp) {
                        getUserSignResultMutableLiveData().postValue(feedbackResp.d);

                    }

                    @Override
                    public void onError(int code, String message) {
                        getErrorMesageMutableLiveData().postValue(new ErrorMesage(code, message));
                    }
                });
    }

    /**
     * Fetches wallet records between startTime and endTime for type, with no page argument. The
     * reply goes to the holder shared with the paged overload and walletLogTiXian.
     */
    public void walletLog(String startTime, String endTime, String type) {
        Api.getInstance()
                .walletLog(InitApp.getToken(), startTime, endTime, type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<Result<WalletLogResult>>() {
                    @Override
                    public void onSuccess(Result<WalletLogResult> feedbackResp) {
                        getWalletLogResultMutableLiveData().postValue(feedbackResp.d);

                    }

                    @Override
                    public void onError(int code, String message) {
                        getErrorMesageMutableLiveData().postValue(new ErrorMesage(code, message));
                    }
                });
    }

    /**
     * Paged overload: adds page, sent as a string, after type and otherwise matches the
     * three-argument form.
     */
    public void walletLog(String startTime, String endTime, String type, String page) {
        Api.getInstance()
                .walletLog(InitApp.getToken(), startTime, endTime, type, page)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<Result<WalletLogResult>>() {
                    @Override
                    public void onSuccess(Result<WalletLogResult> feedbackResp) {
                        getWalletLogResultMutableLiveData().postValue(feedbackResp.d);

                    }

                    @Override
                    public void onError(int code, String message) {
                        getErrorMesageMutableLiveData().postValue(new ErrorMesage(code, message));
                    }
                });
    }

    /**
     * Takes the same arguments as the paged walletLog but makes a different Api call, and posts
     * into the same holder. A screen that mixes the two sees only the latest reply.
     */
    public void walletLogTiXian(String startTime, String endTime, String type, String page) {
        Api.getInstance()
                .walletLogTiXian(InitApp.getToken(), startTime, endTime, type, page)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<Result<WalletLogResult>>() {
                    @Override
                    public void onSuccess(Result<WalletLogResult> feedbackResp) {
                        getWalletLogResultMutableLiveData().postValue(feedbackResp.d);

                    }

                    @Override
                    public void onError(int code, String message) {
                        getErrorMesageMutableLiveData().postValue(new ErrorMesage(code, message));
                    }
                });
    }


    /**
     * Passes all six caller strings after the token, in their declared order and without
     * conversion, so paging values such as gamePage and pageSize stay strings.
     */
    public void gameLog(String startTime, String endTime, String searchGameType, String isFinished, String gamePage, String pageSize) {
        Api.getInstance()
                .gameLog(InitApp.getToken(), startTime, endTime, searchGameType, isFinished, gamePage, pageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<Result<GameLogResult>>() {
                    @Override
                    public void onSuccess(Result<GameLogResult> feedbackResp) {
                        getGameLogResultMutableLiveData().postValue(feedbackResp.d);

                    }

                    @Override
                    public void onError(int code, String message) {
                        getErrorMesageMutableLiveData().postValue(new ErrorMesage(code, message));
                    }
                });
    }

    /**
     * Fetches GameSumReportBeanResult for startTime into its own holder.
     */
    public void gameSumReport(String startTime) {
        Api.getInstance()
                .gameSumReport(InitApp.getToken(), startTime)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<Result<GameSumReportBeanResult>>() {
                    @Override
                    public void onSuccess(Result<GameSumReportBeanResult> feedbackResp) {
                        getGameSumReportBeanResultMutableLiveData().postValue(feedbackResp.d);

                    }

                    @Override
                    public void onError(int code, String message) {
                        getErrorMesageMutableLiveData().postValue(new ErrorMesage(code, message));
                    }
                });
    }

    /**
     * Fetches WithdrawIndexBean with the token; failures go to the shared channel.
     */
    public void withdrawIndex() {
        Api.getInstance()
                .withdrawIndex(InitApp.getToken())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<Result<WithdrawIndexBean>>() {
                    @Override
                    public void onSuccess(Result<WithdrawIndexBean> feedbackResp) {
                        getWithdrawIndexBeanMutableLiveData().postValue(feedbackResp.d);

                    }

                    @Override
                    public void onError(int code, String message) {
                        getErrorMesageMutableLiveData().postValue(new ErrorMesage(code, message));
                    }
                });
    }

    /**
     * Sends only the token and posts the WalletBankCardAddBean from d as received.
     */
    public void walletBankCardAdd() {
        Api.getInstance()
                .walletBankCardAdd(InitApp.getToken())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<Result<WalletBankCardAddBean>>() {
                    @Override
                    public void onSuccess(Result<WalletBankCardAddBean> feedbackResp) {
                        getWalletBankCardAddBeanMutableLiveData().postValue(feedbackResp.d);

                    }

                    @Override
                    public void onError(int code, String message) {
                        getErrorMesageMutableLiveData().postValue(new ErrorMesage(code, message));
                    }
                });
    }

    /**
     * Sends psw and amount after the token. Both outcomes post on withdrawBeanMutableLiveData,
     * (true, 0) or (false, message, 0), and the shared error channel is not used.
     */
    public void withdraw(String psw, String amount) {
        Api.getInstance()
                .withdraw(InitApp.getToken(), psw, amount)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<Result>() {
                    @Override
                    public void onSuccess(Result feedbackResp) {
                        getWithdrawBeanMutableLiveData().postValue(new TypeActionBean(true, 0));
                    }

                    @Override
                    public void onError(int code, String message) {
                        getWithdrawBeanMutableLiveData().postValue(new TypeActionBean(false, message, 0));
                    }
                });

    }

    /**
     * Sends bankId and amount. Its outcome lands on userCmXmBeanMutableLiveData in the same form
     * the token-only overload uses, so observers cannot tell the two apart.
     */
    public void userCmXm(String bankId, String amount) {
        Api.getInstance()
                .userCmXm(InitApp.getToken(), bankId, amount)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<Result>() {
                    @Override
                    public void onSuccess(Result feedbackResp) {
                        getUserCmXmBeanMutableLiveData().postValue(new TypeActionBean(true, 0));

                    }

                    @Override
                    public void onError(int code, String message) {
                        getUserCmXmBeanMutableLiveData().postValue(new TypeActionBean(false, message, 0));
                    }
                });
    }

    /**
     * Token-only overload, reporting (true, 0) or (false, message, 0) on the shared userCmXm
     * holder.
     */
    public void userCmXm() {
        Api.getInstance()
                .userCmXm(InitApp.getToken())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<Result>() {
                    @Override
                    public void onSuccess(Result feedbackResp) {
                        getUserCmXmBeanMutableLiveData().postValue(new TypeActionBean(true, 0));

                    }

                    @Override
                    public void onError(int code, String message) {
                        getUserCmXmBeanMutableLiveData().postValue(new TypeActionBean(false, message, 0));
                    }
                });
    }

    /**
     * Fetches SafeDepositInfoBean for type into the first of the two SafeDepositInfoBean holders.
     */
    public void findSafeDepositInfo(String type) {
        Api.getInstance()
                .findSafeDepositInfo(InitApp.getToken(), type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<Result<SafeDepositInfoBean>>() {
                    @Override
                    public void onSuccess(Result<SafeDepositInfoBean> feedbackResp) {
                        getSafeDepositInfoBeanMutableLiveData().postValue(feedbackResp.d);

                    }

                    @Override
                    public void onError(int code, String message) {
                        getErrorMesageMutableLiveData().postValue(new ErrorMesage(code, message));
                    }
                });

    }

    /**
     * Sends account, amount and pwd after the token. It posts the reply to the second
     * SafeDepositInfoBean holder, leaving the one filled by findSafeDepositInfo untouched;
     * failures use the shared channel.
     */
    public void transfer(String account, String amount, String pwd) {
        Api.getInstance()
                .transfer(InitApp.getToken(), account, amount, pwd)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<Result<SafeDepositInfoBean>>() {
                    @Override
                    public void onSuccess(Result<SafeDepositInfoBean> feedbackResp) {
                        getSafeDepositInfoBeanMutableLiveData1().postValue(feedbackResp.d);

                    }

                    @Override
                    public void onError(int code, String message) {
                        getErrorMesageMutableLiveData().postValue(new ErrorMesage(code, message));
                    }
                });
    }

    /**
     * Fetches one page of SafeDepositDetailResult for type; page is passed as a string.
     */
    public void findSafeDepositDetail(String type, String page) {
        Api.getInstance()
                .findSafeDepositDetail(InitApp.getToken(), type, page)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<Result<SafeDepositDetailResult>>() {
                    @Override
                    public void onSuccess(Result<SafeDepositDetailResult> feedbackResp) {
                        getSafeDepositDetailResultMutableLiveData().postValue(feedbackResp.d);

                    }

                    @Override
                    public void onError(int code, String message) {
                        getErrorMesageMutableLiveData().postValue(new ErrorMesage(code, message));
                    }
                });
    }

    /**
     * Sends the caller's map as is, with no token added by this method, and reports both outcomes
     * on saveApplyBeanMutableLiveData.
     */
    public void saveApply(Map<String, String> map) {
        Api.getInstance()
                .saveApply(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<Result>() {
                    @Override
                    public void onSuccess(Result feedbackResp) {
                        getSaveApplyBeanMutableLiveData().postValue(new TypeActionBean(true, 0));

                    }

                    @Override
                    public void onError(int code, String message) {
                        getSaveApplyBeanMutableLiveData().postValue(new TypeActionBean(false, message, 0));
                    }
                });
    }

    /**
     * Multipart counterpart of saveApply. The caller builds the whole body, and the outcome shares
     * saveApplyBeanMutableLiveData in the same (true, 0) or (false, message, 0) form.
     */
    public void saveApplyBody(MultipartBody requestBody) {
        Api.getInstance()
                .saveApplyBody(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<Result>() {
                    @Override
                    public void onSuccess(Result feedbackResp) {
                        getSaveApplyBeanMutableLiveData().postValue(new TypeActionBean(true, 0));

                    }

                    @Override
                    public void onError(int code, String message) {
                        getSaveApplyBeanMutableLiveData().postValue(new TypeActionBean(false, message, 0));
                    }
                });
    }

    /**
     * Sends id and num after the token and reports both outcomes on getAwardBeanMutableLiveData
     * rather than the shared channel.
     */
    public void getAward(String id, String num) {
        Api.getInstance()
                .getAward(InitApp.getToken(), id, num)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<Result>() {
                    @Override
                    public void onSuccess(Result feedbackResp) {
                        getGetAwardBeanMutableLiveData().postValue(new TypeActionBean(true, 0));

                    }

                    @Override
                    public void onError(int code, String message) {
                        getGetAwardBeanMutableLiveData().postValue(new TypeActionBean(false, message, 0));
                    }
                });
    }


    /**
     * Loads the PayTypeBean list with the token and posts it unchanged.
     */
    public void getPayType() {
        Api.getInstance()
                .getPayType(InitApp.getToken())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<Result<List<PayTypeBean>>>() {

                    @Override
                    public void onSuccess(Result<List<PayTypeBean>> feedbackResp) {
                        getPayTypeListMutableLiveData().postValue(feedbackResp.d);
                    }

                    @Override
                    public void onError(int code, String message) {
                        getErrorMesageMutableLiveData().postValue(new ErrorMesage(code, message));
                    }
                });

    }

    /**
     * Wraps the returned OffLineBean list in a new PayResult whose sign is pay_type. onLine posts
     * to the same holder with sign set to the amount instead.
     */
    public void offLine(String id, String pay_type) {
        Api.getInstance()
                .offLine(InitApp.getToken(), id, pay_type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<Result<List<OffLineBean>>>() {
                    @Override
                    public void onSuccess(Result<List<OffLineBean>> feedbackResp) {
                        // Builds a fresh PayResult for each reply, so a result posted earlier is
                        // never changed afterwards.
                        PayResult result = new PayResult();
                        result.sign = pay_type;
                        result.payTypeBeanList = feedbackResp.d;
                        getOffLineListMutableLiveData().postValue(result);
                    }

                    @Override
                    public void onError(int code, String message) {
                        getErrorMesageMutableLiveData().postValue(new ErrorMesage(code, message));
                    }
                });
    }

    /**
     * Sends id and amount after the token. The reply is wrapped like offLine's, with amount stored
     * in sign.
     */
    public void onLine(String id, String amount) {
        Api.getInstance()
                .onLine(InitApp.getToken(), id, amount)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<Result<List<OffLineBean>>>() {
                    @Override
                    public void onSuccess(Result<List<OffLineBean>> feedbackResp) {
                        PayResult result = new PayResult();
                        result.sign = amount;
                        result.payTypeBeanList = feedbackResp.d;
                        getOffLineListMutableLiveData().postValue(result);
                    }

                    @Override
                    public void onError(int code, String message) {
                        // Replaces one specific server message with the localized tongdao_err_txt
                        // string from the application context; any other message passes through
                        // unchanged.
                        if (message.equals("\u672a\u77e5\u9519\u8bef")) {
                            message = InitApp.getAppContext().getString(R.string.tongdao_err_txt);
                        }
                        // Reports on errorMesageMutableLiveData1 with id as the third argument, so
                        // the screen can match the failure to the entry it tried.
                        getErrorMesageMutableLiveData1().postValue(new TypeActionBean(true, message, id));
                    }
                });

    }

    /**
     * Fetches JieBeiLogResult between startTime and endTime into its own holder.
     */
    public void getUserDebitOrders(String startTime, String endTime) {
        Api.getInstance()
                .getUserDebitOrders(InitApp.getToken(), startTime, endTime)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<Result<JieBeiLogResult>>() {
                    @Override
                    public void onSuccess(Result<JieBeiLogResult> feedbackResp) {
                        getJieBeiLogResultMutableLiveData().postValue(feedbackResp.d);
                    }

                    @Override
                    public void onError(int code, String message) {
                        getErrorMesageMutableLiveData().postValue(new ErrorMesage(code, message));
                    }
                });
    }

    /**
     * Fetches AmountListResult with the token; failures go to the shared channel.
     */
    public void getVIPAmountList() {
        Api.getInstance()
                .getVIPAmountList(InitApp.getToken())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<Result<AmountListResult>>() {
                    @Override
                    public void onSuccess(Result<AmountListResult> feedbackResp) {
                        getAmountListResultMutableLiveData().postValue(feedbackResp.d);
                    }

                    @Override
                    public void onError(int code, String message) {
                        getErrorMesageMutableLiveData().postValue(new ErrorMesage(code, message));
                    }
                });
    }


    /**
     * Fetches UserCreditBean with the token into userCreditBeanMutableLiveData.
     */
    public void getUserCredit() {
        Api.getInstance()
                .getUserCredit(InitApp.getToken())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<Result<UserCreditBean>>() {
                    @Override
                    public void onSuccess(Result<UserCreditBean> feedbackResp) {
                        getUserCreditBeanMutableLiveData().postValue(feedbackResp.d);
                    }

                    @Override
                    public void onError(int code, String message) {
                        getErrorMesageMutableLiveData().postValue(new ErrorMesage(code, message));
                    }
                });
    }

    /**
     * Only amount is sent to the server; index is echoed back in the TypeActionBean for both
     * outcomes. Index 2 gives (true, 2) on success or (false, message, 2) on failure.
     */
    public void applyDebit(String amount, int index) {
        Api.getInstance()
                .applyDebit(InitApp.getToken(), amount)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<Result>() {

                    @Override
                    public void onSuccess(Result feedbackResp) {
                        getApplyDebitMutableLiveData().postValue(new TypeActionBean(true, index));

                    }

                    @Override
                    public void onError(int code, String message) {
                        getApplyDebitMutableLiveData().postValue(new TypeActionBean(false, message, index));
                    }
                });
    }

    /**
     * Uses the same index-echo scheme as applyDebit, sending only amount and posting to
     * payBackMutableLiveData.
     */
    public void payback(String amount, int index) {
        Api.getInstance()
                .payback(InitApp.getToken(), amount)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<Result>() {
                    @Override
                    public void onSuccess(Result feedbackResp) {
                        getPayBackMutableLiveData().postValue(new TypeActionBean(true, index));

                    }

                    @Override
                    public void onError(int code, String message) {
                        getPayBackMutableLiveData().postValue(new TypeActionBean(false, message, index));
                    }
                });
    }

    /**
     * Posts true on success. Failures go to the shared channel, so getamtMutableLiveData never
     * carries false.
     */
    public void getamt() {
        Api.getInstance()
                .getamt(InitApp.getToken())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<Result>() {
                    @Override
                    public void onSuccess(Result feedbackResp) {
                        getGetamtMutableLiveData().postValue(true);

                    }

                    @Override
                    public void onError(int code, String message) {
                        getErrorMesageMutableLiveData().postValue(new ErrorMesage(code, message));
                    }
                });
    }

    /**
     * Posts RedPackResult from d, then logs the response.
     */
    public void getRedpacketList() {
        Api.getInstance()
                .getRedpacketList(InitApp.getToken())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<Result<RedPackResult>>() {
                    @Override
                    public void onSuccess(Result<RedPackResult> feedbackResp) {
                        getRedPackResultMutableLiveData().postValue(feedbackResp.d);
                        // String concatenation calls the response's toString, so the whole Result
                        // appears in the log.
                        LogUtils.i("\u7ea2\u5305feedbackResp=" + feedbackResp);
                    }

                    @Override
                    public void onError(int code, String message) {
                        getErrorMesageMutableLiveData().postValue(new ErrorMesage(code, message));

                    }
                });
    }

    /**
     * Fetches UpdateBean with no token; failures go to the shared channel, and the holder keeps
     * its previous value.
     */
    public void androidVersion() {
        Api.getInstance()
                .androidVersion()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<Result<UpdateBean>>() {
                    @Override
                    public void onSuccess(Result<UpdateBean> feedbackResp) {
                        getUpdateBeanMutableLiveData().postValue(feedbackResp.d);
                    }

                    @Override
                    public void onError(int code, String message) {
                        getErrorMesageMutableLiveData().postValue(new ErrorMesage(code, message));
                    }
                });
    }

    /**
     * Sends the same request as androidVersion into the same holder, but a failure posts null
     * there instead. A caller can therefore wait on one holder and read null as "no update
     * information".
     */
    public void androidVersion1() {
        Api.getInstance()
                .androidVersion()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<Result<UpdateBean>>() {
                    @Override
                    public void onSuccess(Result<UpdateBean> feedbackResp) {
                        getUpdateBeanMutableLiveData().postValue(feedbackResp.d);
                    }

                    @Override
                    public void onError(int code, String message) {
                        getUpdateBeanMutableLiveData().postValue(null);
                    }
                });
    }

    /**
     * Sends the six caller strings as given, with no token. Success posts true on
     * resultMutableLiveData, shared with registration; failure posts only to the shared channel,
     * never false.
     */
    public void saveOpenshare(String year, String phone, String aliAcc, String amount, String Cert, String practiceName) {
        Api.getInstance()
                .saveOpenshare(year, phone, aliAcc, amount, Cert, practiceName)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<Result>() {
                    @Override
                    public void onSuccess(Result feedbackResp) {
                        getResultMutableLiveData().postValue(true);
                    }

                    @Override
                    public void onError(int code, String message) {
                        getErrorMesageMutableLiveData().postValue(new ErrorMesage(code, message));
                    }
                });
    }
}
