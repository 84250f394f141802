/*
 * Turns each RxJava request stream into two callbacks for subclasses, onSuccess and onError(int,
 * String). Every emitted value is read as a Result: code 200 goes to onSuccess, and any other code
 * goes to onError with the result's own code and message. A 403 first deletes the stored token and
 * user_bean entries. Stream failures are mapped by exception type to the four codes declared
 * below, each with localized text. HTTP, connection and timeout failures also start a server
 * re-selection that rewrites the shared Constants.APIURL for every later request.
 */
package com.tallalia.vietnam_game.api;

import com.tallalia.ipline.IPSelector;
import com.tallalia.ipline.protocol.GamePoolProtocol;
import com.tallalia.ipline.protocol.PingHandleProtocol;
import com.tallalia.vietnam_game.InitApp;
import com.tallalia.vietnam_game.R;
import com.tallalia.vietnam_game.common.Constants;
import com.tallalia.vietnam_game.config.Config;
import com.tallalia.vietnam_game.utils.LogUtils;
import com.google.gson.JsonParseException;

import io.reactivex.observers.DisposableObserver;

import java.io.InterruptedIOException;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.text.ParseException;

import org.json.JSONException;

import retrofit2.HttpException;

/**
 * RxJava2回调封装
 */
public abstract class BaseObserver<T> extends DisposableObserver<T> {

    @Override
    public void onComplete() {
        //可以做一些进度条的关闭工作
    }

    @Override
    public void onNext(T response) {
        try {
            // The cast is unchecked, so if T is not a Result the ClassCastException lands in the
            // catch below and is reported as code 407.
            Result result = (Result) response;
            if (result.c == 200) {
                onSuccess(response);
            } else {
                //token失效
                if (result.c == 403) {
                    // Both entries are removed before onError runs, so the subclass already sees
                    // the logged-out state when it handles the 403.
                    InitApp.deleteKey(Config.API_TOKEN_TAG);
                    InitApp.deleteKey("user_bean");
                }
                onError(result.c, result.m);
            }
        } catch (Exception e) {
            e.printStackTrace();
            // The try also wraps onSuccess, so an exception thrown by a subclass inside onSuccess
            // comes back to it through onError(407, …) instead of reaching RxJava.
            onError(407, e.toString());
        }
    }


    @Override
    public void onError(Throwable e) {
        // The order of these instanceof checks decides which code a failure gets, because an
        // exception matching several branches takes the first one.
        if (e instanceof HttpException) {
            //   HTTP错误
            onException(BAD_NETWORK);
            // Only the network-level branches re-select the server; a parse error leaves the
            // current address in place.
            changeUrl();
        } else if (e instanceof ConnectException
                || e instanceof UnknownHostException) {
            //   连接错误
            onException(CONNECT_ERROR);
            changeUrl();
        } else if (e instanceof InterruptedIOException) {
            //  连接超时
            onException(CONNECT_TIMEOUT);
            changeUrl();
        } else if (e instanceof JsonParseException
                || e instanceof JSONException
                || e instanceof ParseException) {
            //  解析错误

            onException(PARSE_ERROR);
        } else if (e instanceof SocketTimeoutException) {
            onException(CONNECT_TIMEOUT);
            changeUrl();

        } else {
            // An unrecognised failure keeps its raw exception text instead of a localized message.
            onError(409, e.toString());
        }
    }

    /**
     * @描述 用来切换url
     */
    private void changeUrl() {
        //发现服务器响应超时等异常，通过ipselector重新选取可用的服务器地址
        IPSelector.create(InitApp.getAppContext()).cacheKey("domain")
                .poolProtocol(new GamePoolProtocol())
                .handleProtocol(new PingHandleProtocol())
                .onResult((rawIp, domain) -> {
                    // Constants.APIURL is static, so the picked address applies to every request
                    // built after this point; it is also saved under the key APIURL.
                    Constants.APIURL = rawIp;
                    InitApp.saveString("APIURL", Constants.APIURL);
                })
                .onError((code, msg, domain, poolsMsg) -> LogUtils.i("服务器地址IPSelector异常：" + domain.toString()))
                .start();
    }

    /**
     * @param errCode 错误码
     * @描述 错误统一处理
     */
    private void onException(int errCode) {
        // Each code is passed through unchanged with its own string resource, and PARSE_ERROR
        // reuses the generic unknown-error text.
        switch (errCode) {
            case PARSE_ERROR:
                onError(PARSE_ERROR, InitApp.getAppContext().getString(R.string.unknown_error_txt));
                break;
            case BAD_NETWORK:
                onError(BAD_NETWORK, InitApp.getAppContext().getString(R.string.network_problems_txt));
                break;
            case CONNECT_ERROR:
                onError(CONNECT_ERROR, InitApp.getAppContext().getString(R.string.connection_error_txt));
                break;
            case CONNECT_TIMEOUT:
                onError(CONNECT_TIMEOUT, InitApp.getAppContext().getString(R.string.connection_timed_out_txt));
                break;
            default:
                onError(409, InitApp.getAppContext().getString(R.string.unknown_error_txt));
                break;
        }
    }

    /**
     * @描述 错误回调
     */
    public abstract void onError(int errorCode, String msg);

    /**
     * 异常信息的错误code
     */
    public final static int PARSE_ERROR = 1001;//解析（服务器）数据错误
    public final static int BAD_NETWORK = 1002;//网络问题
    public final static int CONNECT_ERROR = 1003;//连接错误
    public final static int CONNECT_TIMEOUT = 1004;//网络超时

    /**
     * @描述 成功回调
     */
    public abstract void onSuccess(T msg);
}
