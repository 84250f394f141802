package com.tallalia.ipline;

import java.util.List;
import java.util.Map;

/**
 * Supplies candidate base URLs and filters a comma-separated list down to its http(s) entries.
 */
public interface PoolProtocol {
    Map<String, List<String>> getIpList();

    List<String> checkHttpDm(String dmList);
}
