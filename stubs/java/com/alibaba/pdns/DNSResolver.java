/*
 * Stand-in for Alibaba's public DNS resolver (not served): hands each lookup on to the system
 * resolver.
 */
package com.alibaba.pdns;

import android.content.Context;

import java.net.InetAddress;
import java.net.UnknownHostException;

public class DNSResolver {
    private static final DNSResolver instance = new DNSResolver();

    public static void Init(Context context, String accountId, String accessKeyId,
            String accessKeySecret) {
    }

    public static DNSResolver getInstance() {
        return instance;
    }

    /** The host's IPv4 and IPv6 addresses, or an empty array when it does not resolve. */
    public String[] getIpsByHost(String host) {
        try {
            InetAddress[] addresses = InetAddress.getAllByName(host);
            String[] ips = new String[addresses.length];
            for (int i = 0; i < addresses.length; i++) {
                ips[i] = addresses[i].getHostAddress();
            }
            return ips;
        } catch (UnknownHostException e) {
            return new String[0];
        }
    }
}
