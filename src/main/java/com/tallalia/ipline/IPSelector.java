package com.tallalia.ipline;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Picks a working base URL off the main thread: first the one cached under cacheKey, then the
 * pool's "ipList", each probed through the handle protocol. The first that answers is cached and
 * handed to onResult with the probe's content; with none, onError gets the failures. Callbacks run
 * on the selector's thread. One run at a time: start() while a run is going queues its own run.
 */
public class IPSelector {

    public interface OnResult {
        void onResult(String baseUrl, String content);
    }

    public interface OnError {
        void onError(int code, String message, Map<String, Set<String>> errorInfo, boolean handled);
    }

    public static final int ERROR_NO_LINE = -1;
    private static final ExecutorService runs = Executors.newSingleThreadExecutor(run -> {
        Thread thread = new Thread(run, "IPSelector");
        thread.setDaemon(true);
        return thread;
    });

    private final Context context;
    private String cacheKey;
    private PoolProtocol poolProtocol;
    private HandleProtocol handleProtocol;
    private OnResult onResult;
    private OnError onError;
    private String content;

    private IPSelector(Context context) {
        this.context = context.getApplicationContext();
    }

    public static IPSelector create(Context context) {
        return new IPSelector(context);
    }

    public IPSelector cacheKey(String cacheKey) {
        this.cacheKey = cacheKey;
        return this;
    }

    public IPSelector poolProtocol(PoolProtocol poolProtocol) {
        this.poolProtocol = poolProtocol;
        return this;
    }

    public IPSelector handleProtocol(HandleProtocol handleProtocol) {
        this.handleProtocol = handleProtocol;
        return this;
    }

    public IPSelector onResult(OnResult onResult) {
        this.onResult = onResult;
        return this;
    }

    public IPSelector onError(OnError onError) {
        this.onError = onError;
        return this;
    }

    public void start() {
        runs.execute(this::select);
    }

    private void select() {
        Map<String, Set<String>> errorInfo = new HashMap<>();
        Set<String> errorIp = new LinkedHashSet<>();
        errorInfo.put("errorIp", errorIp);
        String found = null;
        String failure = "no working line";
        try {
            SharedPreferences sp = context.getSharedPreferences("InitApp", Context.MODE_PRIVATE);
            String cached = sp.getString(cacheKey, null);
            if (!TextUtils.isEmpty(cached)) {
                found = probe(cached, errorIp);
            }
            // The pool is only asked once the cached line has failed.
            if (found == null && poolProtocol != null) {
                Map<String, List<String>> pool = poolProtocol.getIpList();
                errorInfo.put("failApiLine", new LinkedHashSet<>(listOf(pool, "apiLineList")));
                errorInfo.put("successApiLine", new LinkedHashSet<>(listOf(pool, "currentUseList")));
                for (String url : listOf(pool, "ipList")) {
                    if (!TextUtils.isEmpty(url) && !url.equals(cached)) {
                        found = probe(url, errorIp);
                        if (found != null) {
                            break;
                        }
                    }
                }
            }
            if (found != null) {
                sp.edit().putString(cacheKey, found).apply();
            }
        } catch (Exception e) {
            failure = e.toString();
        }
        if (found != null) {
            if (onResult != null) {
                onResult.onResult(found, content);
            }
        } else if (onError != null) {
            onError.onError(ERROR_NO_LINE, failure, errorInfo, false);
        }
    }

    /** The url when it answers (its content kept), else null with the url added to errorIp. */
    private String probe(String url, Set<String> errorIp) {
        HandleProtocol.Result result = handleProtocol.onHandle(url);
        if (result != null && result.isOk) {
            content = result.content;
            return url;
        }
        errorIp.add(url);
        return null;
    }

    private static List<String> listOf(Map<String, List<String>> pool, String key) {
        List<String> list = pool == null ? null : pool.get(key);
        return list == null ? new ArrayList<>() : list;
    }
}
