package com.tallalia.ipline;

/**
 * Probes one base URL. Result.isOk tells whether content holds a usable answer.
 */
public interface HandleProtocol {
    final class Result {
        public boolean isOk;
        public String content;

        public Result(boolean isOk, String content) {
            this.isOk = isOk;
            this.content = content;
        }
    }

    HandleProtocol.Result onHandle(String url);
}
