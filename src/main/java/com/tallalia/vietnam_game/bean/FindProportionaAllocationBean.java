/*
 * A holder of amount strings, an int proxy_level and a between string, all read and written
 * through plain accessors.
 */
package com.tallalia.vietnam_game.bean;

public class FindProportionaAllocationBean {

    /**
     * The amounts are strings, so any range check against them needs parsing by the caller, and
     * nothing here makes sure start_money is below end_money.
     */
    private String start_money;
    private String end_money;
    private String get_money;
    private int proxy_level;
    private String between;

    public String getStart_money() {
        return start_money;
    }

    public void setStart_money(String start_money) {
        this.start_money = start_money;
    }

    public String getEnd_money() {
        return end_money;
    }

    public void setEnd_money(String end_money) {
        this.end_money = end_money;
    }

    public String getGet_money() {
        return get_money;
    }

    public void setGet_money(String get_money) {
        this.get_money = get_money;
    }

    public int getProxy_level() {
        return proxy_level;
    }

    public void setProxy_level(int proxy_level) {
        this.proxy_level = proxy_level;
    }

    public String getBetween() {
        return between;
    }

    public void setBetween(String between) {
        this.between = between;
    }
}
