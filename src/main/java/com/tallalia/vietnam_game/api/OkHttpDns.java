/*
 * OkHttp Dns that asks the public DNS resolver first and falls back to the system resolver when it
 * returns no address. Api uses it through the single shared instance.
 */
package com.tallalia.vietnam_game.api;

import com.alibaba.pdns.DNSResolver;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Dns;

/**
 * Resolves hosts through the public DNS resolver, falling back to the system resolver.
 */
public class OkHttpDns implements Dns {

    private static final OkHttpDns instance = new OkHttpDns();

    public static OkHttpDns getInstance() {
        return instance;
    }

    @Override
    public List<InetAddress> lookup(String hostname) throws UnknownHostException {
        List<InetAddress> addresses = new ArrayList<>();
        // Each answer is an IP literal, which InetAddress.getByName parses without doing a further
        // lookup.
        for (String ip : DNSResolver.getInstance().getIpsByHost(hostname)) {
            addresses.add(InetAddress.getByName(ip));
        }
        // On an empty answer, the system lookup decides, and it throws UnknownHostException if
        // that fails too.
        if (addresses.isEmpty()) {
            return Dns.SYSTEM.lookup(hostname);
        }
        return addresses;
    }
}
