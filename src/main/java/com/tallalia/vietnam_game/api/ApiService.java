/*
 * Declares the app's HTTP endpoints as a Retrofit interface. Each method maps to a path relative
 * to the Retrofit base URL, and calling it on a Retrofit-built proxy returns an RxJava Observable
 * that runs the request when subscribed. Most methods are form-encoded POSTs whose @Field
 * parameters become body fields, with the session token passed explicitly as the token field. The
 * GETs send no body, and conf is the only GET with a parameter, which it puts in the query string.
 * Every response is wrapped in the generic Result type: parameterized with the bean its data part
 * is parsed into, or raw where no data type is given. Several paths are reached by more than one
 * method, so callers can send different field sets to one endpoint.
 */
package com.tallalia.vietnam_game.api;

import com.tallalia.vietnam_game.bean.ActResult;
import com.tallalia.vietnam_game.bean.ActivityBean;
import com.tallalia.vietnam_game.bean.AmountListResult;
import com.tallalia.vietnam_game.bean.CheckIsSetPwdBean;
import com.tallalia.vietnam_game.bean.CoinBean;
import com.tallalia.vietnam_game.bean.ConfBean;
import com.tallalia.vietnam_game.bean.CustomerBean;
import com.tallalia.vietnam_game.bean.EnterGameResult;
import com.tallalia.vietnam_game.bean.FAQBean;
import com.tallalia.vietnam_game.bean.FindProportionaAllocationBean;
import com.tallalia.vietnam_game.bean.GameInfoBean;
import com.tallalia.vietnam_game.bean.GameLogResult;
import com.tallalia.vietnam_game.bean.GameSumReportBeanResult;
import com.tallalia.vietnam_game.bean.GetAmtBean;
import com.tallalia.vietnam_game.bean.HongBaoBean;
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
import com.tallalia.vietnam_game.bean.OrderInfoBean;
import com.tallalia.vietnam_game.bean.PayTypeBean;
import com.tallalia.vietnam_game.bean.PlatTypeBean;
import com.tallalia.vietnam_game.bean.PlatTypeResult;
import com.tallalia.vietnam_game.bean.QueryApplyBean;
import com.tallalia.vietnam_game.bean.QueryPerformanceBean;
import com.tallalia.vietnam_game.bean.RechargeLogBean;
import com.tallalia.vietnam_game.bean.RecommendResult;
import com.tallalia.vietnam_game.bean.RecommendResult1;
import com.tallalia.vietnam_game.bean.RedPackResult;
import com.tallalia.vietnam_game.bean.SafeDepositDetailResult;
import com.tallalia.vietnam_game.bean.SafeDepositInfoBean;
import com.tallalia.vietnam_game.bean.TaskResult;
import com.tallalia.vietnam_game.bean.UpayBean;
import com.tallalia.vietnam_game.bean.UpdateBean;
import com.tallalia.vietnam_game.bean.UserBean;
import com.tallalia.vietnam_game.bean.UserCreditBean;
import com.tallalia.vietnam_game.bean.UserSignInBean;
import com.tallalia.vietnam_game.bean.UserSignResult;
import com.tallalia.vietnam_game.bean.VideoIndexResult;
import com.tallalia.vietnam_game.bean.VideoResult;
import com.tallalia.vietnam_game.bean.WalletBankCardAddBean;
import com.tallalia.vietnam_game.bean.WalletLogResult;
import com.tallalia.vietnam_game.bean.WithBean;
import com.tallalia.vietnam_game.bean.WithdrawIndexBean;
import com.tallalia.vietnam_game.bean.XiMaBean;
import com.tallalia.vietnam_game.bean.XiMaLogResult;
import com.tallalia.vietnam_game.bean.XmRatioResult;
import com.tallalia.vietnam_game.ui.fragment.topup.OrderBean1;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Overloads that share a path, such as codeLogin, accountRegister or bindThirdAccount, are chosen
 * by Java argument types at compile time. The server only sees which fields arrive.
 */
public interface ApiService {

    //  ###--------------------Game----------------------###
    //游戏列表
    @FormUrlEncoded
    @POST("frontend/chess/getPlatType")
    Observable<Result<PlatTypeResult>> getPlatType(@Field("game_type") int gameType);


    /**
     * Same path as getPlatType, but sends token and flag instead of game_type. It reads data as a
     * JSON object whose string keys map to lists of PlatTypeBean, so each key present in the reply
     * becomes one map entry.
     */
    @FormUrlEncoded
    @POST("frontend/chess/getPlatType")
    Observable<Result<HashMap<String, java.util.List<PlatTypeBean>>>> getPlatTypeAll(
            @Field("token") String token,
            @Field("flag") String flag
    );

    /**
     * POST variant of the recommend path carrying a game_type field. The parameterless GET
     * recommend just below requests the same path with no fields at all.
     */
    @FormUrlEncoded
    @POST("frontend/chess/recommend")
    Observable<Result<RecommendResult>> recommendType(@Field("game_type") int gameType);

    //游戏大厅页面
    @GET("frontend/chess/recommend")
    Observable<Result<RecommendResult>> recommend();

    @GET("frontend/index/conf")
    Observable<Result<ConfBean>> conf(@Query("token") String token);


  /**
   * Two overloads share this path; this one has no plat_type parameter, so the field is absent
   * rather than sent empty. nopage is an int and goes out as its decimal text, e.g. 1 becomes
   * nopage=1.
   */
  @FormUrlEncoded
    @POST("frontend/chess/getChessListByType")
    Observable<Result<RecommendResult1>> getChessListByType(
    @Field("game_type") String gameType,
      @Field("nopage") int nopage
    );


    //根据条件获取游戏列表
    @FormUrlEncoded
    @POST("frontend/chess/getChessListByType")
    Observable<Result<RecommendResult1>> getChessListByType(
      @Field("game_type") String gameType,
      @Field("plat_type") String platText,
      @Field("nopage") int nopage
    );

    //进入游戏
    @FormUrlEncoded
    @POST("frontend/chess/enterChess")
    Observable<Result<EnterGameResult>> enterChess(
            @Field("token") String token,
            @Field("game_code") String gameName
    );

    //按玩法类型获取余额
    @GET("frontend/chess/getBalanceByPlayType")
    Observable<Result<CoinBean>> getBalanceByPlayType();

    //获取视讯页面信息
    @FormUrlEncoded
    @POST("frontend/video/index")
    Observable<Result<VideoIndexResult>> videoIndex(
            @Field("token") String token
    );

    //获取点击游戏的信息
    @FormUrlEncoded
    @POST("frontend/video/list")
    Observable<Result<VideoResult>> videoList(
            @Field("token") String token,
            @Field("id") String id,
            @Field("op") String op,
            @Field("page") String page,
            @Field("nogame") String nogame
    );

    //点击视讯，获取游戏链接
    @FormUrlEncoded
    @POST("frontend/video/videoPlay")
    Observable<Result<GameInfoBean>> videoPlay(
            @Field("token") String token,
            @Field("id") String id
    );

    /**
     * All paging and filter values are Strings, so the caller formats numbers itself. A null
     * argument is dropped from the form by Retrofit, which lets filters such as iswin, plat_type
     * or game_type be left unset instead of sent blank.
     */
    @FormUrlEncoded
    @POST("frontend/chess/gameLog")
    Observable<Result<GameLogResult>> gameLog(
            @Field("token") String token,
            @Field("page") String page,
            @Field("pagesize") String pagesize,
            @Field("quicktm") String quicktm,
            @Field("iswin") String iswin,
            @Field("plat_type") String plat_type,
            @Field("game_type") String game_type
    );

    //游戏汇总报表查询
    @FormUrlEncoded
    @POST("frontend/chess/gameSumReport")
    Observable<Result<GameSumReportBeanResult>> gameSumReport(
            @Field("token") String token,
            @Field("quicktm") String quicktm
    );


    //  ###--------------------USER----------------------###

    @FormUrlEncoded
    @POST("frontend/account/saveAccount")
    Observable<Result> saveAccount(
            @Field("token") String token,
            @Field("nick") String nick,
            @Field("truename") String truename,
            @Field("gender") String gender,
            @Field("birthday") String birthday,
            @Field("email") String email,
            @Field("qq") String qq,
            @Field("wechat") String wechat,
            @Field("phone") String phone

    );


    //用户的vip等级及彩金和领取vip彩金
    @GET("frontend/account/myVip")
    Observable<Result<MyVipResult>> myVip();

    /**
     * Sends op and level alongside the token. Declared with a raw Result, so no bean type is given
     * for any data part of the reply.
     */
    @FormUrlEncoded
    @POST("frontend/account/getAward")
    Observable<Result> getAward(
            @Field("token") String token,
            @Field("op") String op,
            @Field("level") String level
    );


    //获取用户基础信息
    @GET("frontend/account/baseInfo")
    Observable<Result<UserBean>> baseInfo();

    //注销
    @FormUrlEncoded
    @POST("frontend/account/logout")
    Observable<Result> logout(
            @Field("token") String token
    );

    /**
     * Takes no token or other argument, so the same URL is requested every time and the call can
     * be made without a token in hand.
     */
    @GET("frontend/index/version")
    Observable<Result<UpdateBean>> androidVersion();

    /**
     * Here data is a JSON array, parsed straight into a List of FAQBean rather than into a wrapper
     * result object.
     */
    @FormUrlEncoded
    @POST("frontend/index/listFAQ")
    Observable<Result<List<FAQBean>>> listFAQ(
            @Field("token") String token
    );

    /**
     * Only the token is sent; the reply's data is mapped onto CustomerBean.
     */
    @FormUrlEncoded
    @POST("frontend/index/getCustomerUrl")
    Observable<Result<CustomerBean>> getCustomerUrl(
            @Field("token") String token
    );

    /**
     * Like androidVersion, it needs no token argument, so it can be called before a login has
     * produced one.
     */
    @GET("frontend/register/getLoginRegConfig")
    Observable<Result<LoginRegConfigBean>> getLoginRegConfig();

    /**
     * Returns a RedPackResult for the token. userGetRepacket below takes a single id with the
     * token and parses its reply into HongBaoBean.
     */
    @FormUrlEncoded
    @POST("frontend/repacket/getRedpacketList")
    Observable<Result<RedPackResult>> getRedpacketList(@Field("token") String token);

    /**
     * The id is sent as a String field next to the token; a null id is omitted from the form
     * rather than sent empty.
     */
    @FormUrlEncoded
    @POST("frontend/repacket/userGetRepacket")
    Observable<Result<HongBaoBean>> userGetRepacket(
            @Field("token") String token,
            @Field("id") String id
    );

    /**
     * page is an int here, unlike the String page fields on most other list calls in this
     * interface, so callers pass a number and Retrofit writes its decimal text.
     */
    @FormUrlEncoded
    @POST("frontend/account/xiMaLog")
    Observable<Result<XiMaLogResult>> xiMaLog(
            @Field("token") String token,
            @Field("page") int page
    );

    //获取用户信用额度
    @FormUrlEncoded
    @POST("frontend/credit/getUserCredit")
    Observable<Result<UserCreditBean>> getUserCredit(
            @Field("token") String token
    );


    //获取VIP信用额度列表
    @FormUrlEncoded
    @POST("frontend/credit/getVIPAmountList")
    Observable<Result<AmountListResult>> getVIPAmountList(
            @Field("token") String token
    );

    /**
     * amount is sent exactly as the caller formats it; nothing in this declaration checks that it
     * is numeric or positive. The raw Result means only the wrapper is read.
     */
    @FormUrlEncoded
    @POST("frontend/credit/applyDebit")
    Observable<Result> applyDebit(
            @Field("token") String token,
            @Field("amount") String amount
    );

    /**
     * Same field shape as applyDebit: token plus a caller-formatted amount string, with a raw
     * Result reply.
     */
    @FormUrlEncoded
    @POST("frontend/credit/payback")
    Observable<Result> payback(
            @Field("token") String token,
            @Field("amount") String amount
    );


    //获取借呗记录
    @FormUrlEncoded
    @POST("frontend/credit/getUserDebitOrders")
    Observable<Result<JieBeiLogResult>> getUserDebitOrders(@Field("token") String token, @Field("page") String page,
                                                           @Field("pagesize") String pagesize
    );


    //获取洗码比例
    @FormUrlEncoded
    @POST("frontend/xm/getXmRatio")
    Observable<Result<XmRatioResult>> getXmRatio(@Field("token") String token);


    //领取洗码，和洗码金额
    @FormUrlEncoded
    @POST("frontend/account/userCmXm")
    Observable<Result> userCmXm(
            @Field("token") String token
    );

    /**
     * Same path as the single-argument userCmXm above, adding id and sign fields. Which overload
     * is used depends only on how many arguments the call site passes.
     */
    @FormUrlEncoded
    @POST("frontend/account/userCmXm")
    Observable<Result> userCmXm(
            @Field("token") String token,
            @Field("id") String id,
            @Field("sign") String sign

    );

    ////获取支持的提现方式和银行卡列表
    @FormUrlEncoded
    @POST("frontend/withdraw/index")
    Observable<Result<WithdrawIndexBean>> withdrawIndex(@Field("token") String token);

    //获取提现订单
    @FormUrlEncoded
    @POST("frontend/withdraw/getWithOrder")
    Observable<Result<OrderInfoBean>> getWithOrder(
            @Field("token") String token
    );

    //添加提现账号
    @FormUrlEncoded
    @POST("frontend/account/bindThirdAccount")
    Observable<Result> bindThirdAccount(
            @Field("token") String token,
            @Field("account") String cardNo,
            @Field("account_info") String account_info,
            @Field("account_type") String account_type,
            @Field("bankinfo") String bankinfo
    );

    /**
     * Adds bankaddr to the five fields of the first bindThirdAccount overload; the form field
     * account is filled from the cardNo parameter in every variant.
     */
    @FormUrlEncoded
    @POST("frontend/account/bindThirdAccount")
    Observable<Result> bindThirdAccount(
            @Field("token") String token,
            @Field("account") String cardNo,
            @Field("account_info") String account_info,
            @Field("account_type") String account_type,
            @Field("bankinfo") String bankinfo,
            @Field("bankaddr") String bankaddr
    );

    //添加钱包绑定
    @FormUrlEncoded
    @POST("frontend/account/bindThirdAccount")
    Observable<Result> bindThirdAccountWallet(@Field("token") String token, @Field("account") String cardNo, @Field("account_info") String account_info, @Field("account_type") String account_type, @Field("bankinfo") String bankinfo,
                                              @Field("cid")
                                                      String cid
    );

    /**
     * Sends both bankaddr and cid. bindThirdAccountWallet sends cid without bankaddr, so the four
     * methods on this path cover every combination of those two fields.
     */
    @FormUrlEncoded
    @POST("frontend/account/bindThirdAccount")
    Observable<Result> bindThirdAccount(
            @Field("token") String token,
            @Field("account") String cardNo,
            @Field("account_info") String account_info,
            @Field("account_type") String account_type,
            @Field("bankinfo") String bankinfo,
            @Field("bankaddr") String bankaddr,
            @Field("cid") String cid
    );

    @FormUrlEncoded
    @POST("frontend/task/saveApply")
    Observable<Result> saveApply(@FieldMap Map<String, String> params); // map是传的全部参数，包括id——提交申请

    /**
     * Multipart variant of the same path, not form-encoded: the caller builds the whole
     * MultipartBody and Retrofit sends it with the multipart content type. Any token must be a
     * part inside that body, since there is no separate parameter for it.
     */
    @POST("frontend/task/saveApply")
    Observable<Result> saveApplyBody(@Body MultipartBody body);


    /**
     * page is an int, sent as its decimal text; the reply is parsed into MessageResult.
     */
    @FormUrlEncoded
    @POST("frontend/msg/getSystemDetail")
    Observable<Result<MessageResult>> getSystemDetail(
            @Field("token") String token,
            @Field("page") int page
    );

    /**
     * Only the token is sent; the data part is parsed into NoticeListResult.
     */
    @FormUrlEncoded
    @POST("frontend/msg/getNoticeList")
    Observable<Result<NoticeListResult>> getNoticeList(@Field("token") String token);


    /**
     * The data part is a JSON array, mapped to a List of PayTypeBean.
     */
    @FormUrlEncoded
    @POST("frontend/pay/getPayType")
    Observable<Result<List<PayTypeBean>>> getPayType(@Field("token") String token);

    /**
     * Shares path and fields with onLine1 below. This one parses data as a list of OffLineBean,
     * which is the same type offLine returns.
     */
    @FormUrlEncoded
    @POST("frontend/pay/onLine")
    Observable<Result<List<OffLineBean>>> onLine(
            @Field("token") String token,
            @Field("pay_type") String pay_type,
            @Field("sign") String sign
    );

    //    在线支付下单
    @FormUrlEncoded
    @POST("frontend/pay/onPay")
    Observable<Result<OrderBean>> onPay(
            @Field("token") String token,
            @Field("channel_id") String channel_id,
            @Field("custom_money") String custom_money
    );

    /**
     * Sends the same three fields as onPay plus pay_channel_code, and parses the reply into the
     * same OrderBean type.
     */
    @FormUrlEncoded
    @POST("frontend/pay/submitPayV2")
    Observable<Result<OrderBean>> submitPayV2(
            @Field("token") String token,
            @Field("channel_id") String channel_id,
            @Field("custom_money") String custom_money,
            @Field("pay_channel_code") String pay_channel_code
    );

    //获取自动到分
    @FormUrlEncoded
    @POST("frontend/pay/accelerate")
    Observable<Result> accelerate(@Field("token") String token, @Field("orderid") String orderid);

    //取消订单
    @FormUrlEncoded
    @POST("frontend/pay/cancelGpay")
    Observable<Result> cancelGpay(@Field("token") String token, @Field("orderid") String orderid);

    /**
     * Same fields and path as onLine, but declared with a raw Result, so the data part is not
     * mapped to any bean.
     */
    @FormUrlEncoded
    @POST("frontend/pay/onLine")
    Observable<Result> onLine1(
            @Field("token") String token,
            @Field("pay_type") String pay_type,
            @Field("sign") String sign
    );

    /**
     * Looks an order up by the orderid form field, the same field accelerate and cancelGpay send.
     * The reply is parsed into OrderBean1 from the topup UI package.
     */
    @FormUrlEncoded
    @POST("frontend/pay/getDataGpay")
    Observable<Result<OrderBean1>> getDataGpay(
            @Field("token") String token,
            @Field("orderid") String orderId
    );

    //离线支付
    @FormUrlEncoded
    @POST("frontend/pay/offLine")
    Observable<Result<List<OffLineBean>>> offLine(
            @Field("token") String token,
            @Field("pay_type") String pay_type,
            @Field("sign") String sign
    );

    /**
     * Multipart like saveApplyBody: there is no token parameter, so everything the server needs
     * has to be placed in the body by the caller.
     */
    @POST("frontend/pay/confirmCz")
    Observable<Result> confirmCz(
            @Body MultipartBody body
    );

    //提现预处理
    @FormUrlEncoded
    @POST("frontend/withdraw/confirmWith")
    Observable<Result> confirmWith(
            @Field("token") String token,
            @Field("orderid") String orderid,
            @Field("sign") String sign
    );

    //获取用户历史充值
    @FormUrlEncoded
    @POST("frontend/log/rechargeLog")
    Observable<Result<java.util.List<RechargeLogBean>>> rechargeLog(@Field("token") String token, @Field("type") String op);
    /**
     * walletH5 and walletH5Query send identical fields, token and channel_id. They differ only in
     * path and in parsing the reply into OrderBean versus UpayBean.
     */
    @FormUrlEncoded
    @POST("frontend/pay/walletH5")
    Observable<Result<OrderBean>> walletH5(
            @Field("token") String token,
            @Field("channel_id") String channel_id
    );

    /**
     * Same inputs as walletH5; the reply is parsed into UpayBean.
     */
    @FormUrlEncoded
    @POST("frontend/pay/walletH5Query")
    Observable<Result<UpayBean>> walletH5Query(
            @Field("token") String token,
            @Field("channel_id") String channel_id
    );



//    ================= 接口日志=============================
    @FormUrlEncoded
    @POST("frontend/isonline/saveOpenshare")
    Observable<Result> saveOpenshare(@Field("msg") String msg,@Field("param") String param,@Field("channelCode") String channelCode,@Field("apiUrl") String apiUrl,@Field("model") String model,@Field("osVersion") String osVersion);

      //     ================= 登录相关=============================
    @FormUrlEncoded
    @POST("frontend/index/codeLogin")
    Observable<Result<LoginResult>> codeLogin(
            @Field("user_account") String account,
            @Field("password") String password,
            @Field("remember") boolean remember
    );

    /**
     * Adds ticket and randstr to the plain codeLogin. remember is a boolean and goes out as the
     * text true or false. Passing null for both ticket and randstr drops those fields, giving the
     * same body as the three-argument overload.
     */
    @FormUrlEncoded
    @POST("frontend/index/codeLogin")
    Observable<Result<LoginResult>> codeLogin(
            @Field("user_account") String account,
            @Field("password") String password,
            @Field("remember") boolean remember,
            @Field("ticket") String ticket,
            @Field("randstr") String randstr
    );

    /**
     * A GET with no parameters that parses its reply into LoginResult, the same type the login and
     * several register calls return.
     */
    @GET("frontend/account/getAccount")
    Observable<Result<LoginResult>> getAccount();

    /**
     * Four other methods post to this same path with different field sets. This is the only one
     * with true_name and invite_code parameters, and it reads a raw Result instead of LoginResult.
     */
    @FormUrlEncoded
    @POST("frontend/register/accountRegister")
    Observable<Result> accountRegister(
            @Field("token") String token,
            @Field("user_account") String account,
            @Field("password") String password,
            @Field("password_confirm") String password_confirm,
            @Field("true_name") String true_name,
            @Field("register_type") String register_type,
            @Field("apph5") String apph5,
            @Field("invite_code") String invite_code,
            @Field("code") String code,
            @Field("parentchild") String parentchild
    );

    /**
     * Named fields and FieldMap entries all go into one form body. A map key equal to a named
     * field, e.g. apph5, would make that field appear twice in the request.
     */
    @FormUrlEncoded
    @POST("frontend/register/accountRegister")
    Observable<Result<LoginResult>> accountRegisterNew(
            @Field("user_account") String account,
            @Field("password") String password,
            @Field("password_confirm") String password_confirm,
            @Field("register_type") String register_type,
            @Field("ticket") String ticket,
            @Field("randstr") String randstr,
            @Field("apph5") String apph5,
            @FieldMap Map<String, String> params
    );

    /**
     * Same as the overload above, but with code in place of ticket and randstr. Both take the
     * extra map, and a null key or value in it makes Retrofit throw.
     */
    @FormUrlEncoded
    @POST("frontend/register/accountRegister")
    Observable<Result<LoginResult>> accountRegisterNew(
            @Field("user_account") String account,
            @Field("password") String password,
            @Field("password_confirm") String password_confirm,
            @Field("register_type") String register_type,
            @Field("code") String code,
            @Field("apph5") String apph5,
            @FieldMap Map<String, String> params
    );

    /**
     * Has no token parameter, unlike the ten- and eight-argument accountRegister methods, and
     * returns LoginResult.
     */
    @FormUrlEncoded
    @POST("frontend/register/accountRegister")
    Observable<Result<LoginResult>> accountRegister(
            @Field("user_account") String account,
            @Field("password") String password,
            @Field("password_confirm") String password_confirm,
            @Field("register_type") String register_type,
            @Field("ticket") String ticket,
            @Field("randstr") String randstr
    );

    /**
     * Adds token and parentchild to the ticket-based registration fields above.
     */
    @FormUrlEncoded
    @POST("frontend/register/accountRegister")
    Observable<Result<LoginResult>> accountRegister(
            @Field("token") String token,
            @Field("user_account") String account,
            @Field("password") String password,
            @Field("password_confirm") String password_confirm,
            @Field("register_type") String register_type,
            @Field("ticket") String ticket,
            @Field("randstr") String randstr,
            @Field("parentchild") String parentchild
    );


    /**
     * Only the token is sent; the data part is parsed into WalletBankCardAddBean.
     */
    @FormUrlEncoded
    @POST("frontend/withdraw/walletBankCardAdd")
    Observable<Result<WalletBankCardAddBean>> walletBankCardAdd(@Field("token") String token);

    /**
     * Three methods post to walletLog. They differ only in adding a status field (walletLog with
     * five arguments), a type field (walletLogTiXian), or neither, as here.
     */
    @FormUrlEncoded
    @POST("frontend/log/walletLog")
    Observable<Result<WalletLogResult>> walletLog(
            @Field("token") String token,
            @Field("page") String page,
            @Field("pagesize") String pagesize,
            @Field("quicktm") String quicktm
    );

    /**
     * The cash parameter is sent as the form field dot, and id as accountId. withdrawBank below
     * sends the same fields but parses the reply into WithBean.
     */
    @FormUrlEncoded
    @POST("frontend/account/withdraw")
    Observable<Result> withdraw(
            @Field("token") String token,
            @Field("dot") String cash,
            @Field("accountId") String id
    );

    /**
     * Identical request to withdraw; only the declared response type differs, so the caller can
     * read the data part as WithBean.
     */
    @FormUrlEncoded
    @POST("frontend/account/withdraw")
    Observable<Result<WithBean>> withdrawBank(
            @Field("token") String token,
            @Field("dot") String cash,
            @Field("accountId") String id
    );


    /**
     * Same as the four-argument walletLog plus a status field; passing null for status yields the
     * same request as that overload.
     */
    @FormUrlEncoded
    @POST("frontend/log/walletLog")
    Observable<Result<WalletLogResult>> walletLog(
            @Field("token") String token,
            @Field("page") String page,
            @Field("pagesize") String pagesize,
            @Field("quicktm") String quicktm,
            @Field("status") String status
    );


    /**
     * Same as the four-argument walletLog plus a type field, which here carries the withdrawal
     * filter rather than status.
     */
    @FormUrlEncoded
    @POST("frontend/log/walletLog")
    Observable<Result<WalletLogResult>> walletLogTiXian(
            @Field("token") String token,
            @Field("page") String page,
            @Field("pagesize") String pagesize,
            @Field("quicktm") String quicktm,
            @Field("type") String type
    );


    /**
     * The form field flag is filled from the parameter named status; delMsgById below posts to the
     * same path with an id field instead.
     */
    @FormUrlEncoded
    @POST("frontend/msg/delMsg")
    Observable<Result> delMsg(
            @Field("token") String token,
            @Field("flag") String status

    );

    /**
     * Same path as delMsg, but sends id rather than flag.
     */
    @FormUrlEncoded
    @POST("frontend/msg/delMsg")
    Observable<Result> delMsgById(
            @Field("token") String token,
            @Field("id") String id

    );

    /**
     * With only a token this overload posts to allReadSystemMsg; the overload below, despite the
     * same name, posts to oneReadSystemMsg.
     */
    @FormUrlEncoded
    @POST("frontend/msg/allReadSystemMsg")
    Observable<Result> allReadSystemMsg(
            @Field("token") String token
    );

    /**
     * Adding or removing the id argument at a call site switches between the two endpoints,
     * because the overloads share a Java name but not a path.
     */
    @FormUrlEncoded
    @POST("frontend/msg/oneReadSystemMsg")
    Observable<Result> allReadSystemMsg(
            @Field("token") String token,
            @Field("id") String id
    );


//     ================= 活动=============================

    //活动
    @FormUrlEncoded
    @POST("frontend/activities/acList")
    Observable<Result<ActResult>> acList(@Field("token") String token);

    //活动详情
    @FormUrlEncoded
    @POST("frontend/activities/acDetail")
    Observable<Result<ActivityBean>> acDetail(@Field("token") String token, @Field("id") String id);

//    ================= 任务=============================

    //活动任务
    @FormUrlEncoded
    @POST("frontend/activities/rwList")
    Observable<Result<TaskResult>> rwList(
            @Field("token") String token
    );

    //领取
    @FormUrlEncoded
    @POST("frontend/activities/rwAward")
    Observable<Result<Result>> rwAward(

            @Field("token") String token,
            @Field("id") String id,
            @Field("tm") String tm,
            @Field("sign") String sign
    );

    //查询
    @FormUrlEncoded
    @POST("frontend/task/queryApply")
    Observable<Result<List<QueryApplyBean>>> queryApply(
            @Field("token") String token,
            @Field("id") String id
    );

//    ================= 任务=============================

//    ================= 代理=============================

    @FormUrlEncoded
    @POST("frontend/proxy/getamt")
    Observable<Result> getamt(@Field("token") String token);

    /**
     * The data part is a JSON array, mapped to a List of GetAmtBean; getamt above sends the same
     * token but reads a raw Result.
     */
    @FormUrlEncoded
    @POST("frontend/proxy/listamt")
    Observable<Result<List<GetAmtBean>>> listamt(@Field("token") String token);

//    ================= 代理=============================

    //    ================= 保险箱=============================
    @FormUrlEncoded
    @POST("frontend/insurancebox/checkIsSetPwd")
    Observable<Result<CheckIsSetPwdBean>> checkIsSetPwd(
            @Field("token") String token
    );

    /**
     * The password goes into the form body exactly as given, so any transformation of it has to
     * happen before this call.
     */
    @FormUrlEncoded
    @POST("frontend/insurancebox/setPassword")
    Observable<Result> setPassword(
            @Field("token") String token,
            @Field("password") String password
    );

    /**
     * The password is sent again with each info request, next to the token; the data part is
     * parsed into SafeDepositInfoBean.
     */
    @FormUrlEncoded
    @POST("frontend/insurancebox/findSafeDepositInfo")
    Observable<Result<SafeDepositInfoBean>> findSafeDepositInfo(
            @Field("token") String token,
            @Field("password") String password
    );

    /**
     * page and pagesize are Strings formatted by the caller, with no password field, unlike
     * findSafeDepositInfo.
     */
    @FormUrlEncoded
    @POST("frontend/insurancebox/findSafeDepositDetail")
    Observable<Result<SafeDepositDetailResult>> findSafeDepositDetail(
            @Field("token") String token,
            @Field("page") String page,
            @Field("pagesize") String pagesize
    );

    /**
     * Sends type, balance and password. It returns the same SafeDepositInfoBean type as
     * findSafeDepositInfo, so the reply can be read like an info response.
     */
    @FormUrlEncoded
    @POST("frontend/insurancebox/transfer")
    Observable<Result<SafeDepositInfoBean>> transfer(
            @Field("token") String token,
            @Field("type") String type,
            @Field("balance") String balance,
            @Field("password") String password
    );

//    ================= 保险箱END=============================


    //    ================= 代理=============================
    @FormUrlEncoded
    @POST("frontend/proxy/myProxy")
    Observable<Result<MyProxyBean>> myProxy(
            @Field("token") String token
    );

    //    推广中心 myplayers
    @FormUrlEncoded
    @POST("frontend/proxy/myplayers")
    Observable<Result<MyPlayerResult>> myplayers(
            @Field("token") String token,
            @Field("id") String id
    );

    /**
     * Takes the same token and id as myplayers and parses into the same MyPlayerResult, but posts
     * to a different path.
     */
    @FormUrlEncoded
    @POST("frontend/proxy/agentquery")
    Observable<Result<MyPlayerResult>> agentquery(
            @Field("token") String token,
            @Field("id") String id
    );

    /**
     * data is read as a flat JSON object with string keys and string values, held in a HashMap.
     */
    @FormUrlEncoded
    @POST("frontend/proxy/findProxyModeInfo")
    Observable<Result<HashMap<String, String>>> findProxyModeInfo(
            @Field("token") String token
    );

    /**
     * The parameter uid is sent as the form field id.
     */
    @FormUrlEncoded
    @POST("frontend/proxy/findProxyCountAgentAll")
    Observable<Result<MyPlayerResult>> findProxyCountAgentAll(
            @Field("token") String token,
            @Field("id") String uid

    );


    /**
     * The type filter travels next to the token; the data part is a JSON array of
     * FindProportionaAllocationBean.
     */
    @FormUrlEncoded
    @POST("frontend/proxy/findProportionalAllocationList")
    Observable<Result<List<FindProportionaAllocationBean>>> findProportionalAllocationList(
            @Field("token") String token,
            @Field("type") String type
    );

    /**
     * Unlike its neighbours, this sends no token field, only an int type written as decimal text.
     * The data part is an object keyed by strings, each mapped to a QueryPerformanceBean.
     */
    @FormUrlEncoded
    @POST("frontend/proxy/queryPerformance")
    Observable<Result<HashMap<String, QueryPerformanceBean>>> queryPerformance(@Field("type") int type);
//    ================= 代理END=============================

    @FormUrlEncoded
    @POST("frontend/account/userSignIn")
    Observable<Result<UserSignInBean>> userSignIn(@Field("token") String token);

    /**
     * Same token-only request shape as userSignIn, but a different path and result type,
     * UserSignResult.
     */
    @FormUrlEncoded
    @POST("frontend/account/userSigns")
    Observable<Result<UserSignResult>> userSigns(@Field("token") String token);

    /**
     * The data part is a JSON array, mapped to a List of XiMaBean.
     */
    @FormUrlEncoded
    @POST("frontend/account/userXmList")
    Observable<Result<List<XiMaBean>>> userXmList(
            @Field("token") String token
    );

    /**
     * old_password, password and confirm_password are sent as three separate fields. Nothing here
     * compares password with confirm_password.
     */
    @FormUrlEncoded
    @POST("frontend/account/changePwd")
    Observable<Result> changePwd(
            @Field("token") String token,
            @Field("old_password") String old_password,
            @Field("password") String password,
            @Field("confirm_password") String confirm_password
    );


    /**
     * Interface fields are implicitly public static final. This path, unlike the annotation paths,
     * begins with a slash: given to Retrofit as a relative URL, it resolves from the host root and
     * drops any path in the base URL.
     */
    String VER_CODE = "/frontend/wlaile/index";

}
