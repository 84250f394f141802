package com.tallalia.ipline.protocol;

import com.tallalia.ipline.HandleProtocol;

/**
 * onHandle returns null rather than a Result, so callers must null-check before reading isOk.
 */
public class AppUpdateHandleProtocol implements HandleProtocol {
    @Override
    public Result onHandle(String url) {
        return null;
    }
}
