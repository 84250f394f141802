/*
 * Routes results and failures the same way as BaseObserver in this package, with two differences.
 * A Result code of 201 counts as success alongside 200. Network failures only report an error:
 * nothing here re-selects the server, so Constants.APIURL is never changed by this class.
 */
package com.tallalia.vietnam_game.api;

import com.tallalia.vietnam_game.InitApp;
import com.tallalia.vietnam_game.R;
import com.tallalia.vietnam_game.config.Config;
import com.google.gson.JsonParseException;

import io.reactivex.observers.DisposableObserver;

import java.io.InterruptedIOException;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.text.ParseException;

import org.json.JSONException;

import retrofit2.HttpException;

public abstract class BaseObserver1<T> extends DisposableObserver<T> {

    @Override
    public void onComplete() {
        //可以做一些进度条的关闭工作
    }

    @Override
    public void onNext(T response) {
        try {
            // An unchecked cast: if T is not a Result, the exception is caught below and reported
            // as code 407.
            Result result = (Result) response;
            // Example: a result with c = 201 reaches onSuccess here, even though
            // Result.isSuccessful() returns false for it, so handlers that call isSuccessful must
            // allow for that case.
            if (result.c == 200 || result.c == 201) {
                onSuccess(response);
            } else {
                //token失效
                if (result.c == 403) {
                    // The token and user_bean entries are cleared before onError runs, so the
                    // handler sees the logged-out state.
                    InitApp.deleteKey(Config.API_TOKEN_TAG);
                    InitApp.deleteKey("user_bean");
                }
                onError(result.c, result.m);
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Exceptions thrown from a subclass's onSuccess are caught here too, and they come
            // back as onError(407, …).
            onError(407, e.toString());
        }
    }


    @Override
    public void onError(Throwable e) {

        // Failures map to the same codes and texts as in BaseObserver, and nothing here retries
        // the request or changes the address.
        if (e instanceof HttpException) {
            //   HTTP错误
            onException(BAD_NETWORK);
        } else if (e instanceof ConnectException
                || e instanceof UnknownHostException) {
            //   连接错误
            onException(CONNECT_ERROR);
        } else if (e instanceof InterruptedIOException) {
            //  连接超时
            onException(CONNECT_TIMEOUT);
        } else if (e instanceof JsonParseException
                || e instanceof JSONException
                || e instanceof ParseException) {
            //  解析错误

            onException(PARSE_ERROR);
        } else if (e instanceof SocketTimeoutException) {
            onException(CONNECT_TIMEOUT);

        } else {
            // Unmatched failures report the raw exception text under 409.
            onError(409, e.toString());
        }
    }


    /**
     * @param errCode 错误码
     * @描述 错误统一处理
     */
    private void onException(int errCode) {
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
