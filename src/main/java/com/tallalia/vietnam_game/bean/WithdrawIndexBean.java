/*
 * Groups related values into a top-level object with three nested static holder types and a list
 * of AccountBean, reached only through getters and setters. The nested classes are static, so each
 * can be created on its own without an outer instance, filled separately, and then attached
 * through setTodaystat, setLs and setSet. No method validates, converts or copies anything. Unset
 * fields, including nested objects and lists, are null, so a reader must check each level before
 * descending.
 */
package com.tallalia.vietnam_game.bean;

import java.util.ArrayList;
import java.util.List;

public class WithdrawIndexBean {

    /**
     * Held as a String like every scalar here; callers must parse it before any arithmetic, and it
     * is null until set.
     */
    private String coin;
    private TodaystatDTO todaystat;
    private LsDTO ls;
    private SetDTO set;
    private String diff_ls;
    /**
     * Stays null, not empty, until setAccount is called, so callers should check for null before
     * iterating.
     */
    private List<AccountBean> account;

    public String getCoin() {
        return coin;
    }

    public void setCoin(String coin) {
        this.coin = coin;
    }


    /**
     * Returns the stored list reference itself, so changes made through it are visible to this
     * object.
     */
    public List<AccountBean> getAccount() {
        return account;
    }

    public void setAccount(List<AccountBean> account) {
        this.account = account;
    }

    public TodaystatDTO getTodaystat() {
        return todaystat;
    }

    public void setTodaystat(TodaystatDTO todaystat) {
        this.todaystat = todaystat;
    }

    public LsDTO getLs() {
        return ls;
    }

    public void setLs(LsDTO ls) {
        this.ls = ls;
    }

    public SetDTO getSet() {
        return set;
    }

    public void setSet(SetDTO set) {
        this.set = set;
    }

    public String getDiff_ls() {
        return diff_ls;
    }

    public void setDiff_ls(String diff_ls) {
        this.diff_ls = diff_ls;
    }

    /**
     * Two string values with plain accessors and no logic; a null todaystat on the outer object
     * means neither value is available.
     */
    public static class TodaystatDTO {

        private String counts;
        private String dots;

        public String getCounts() {
            return counts;
        }

        public void setCounts(String counts) {
            this.counts = counts;
        }

        public String getDots() {
            return dots;
        }

        public void setDots(String dots) {
            this.dots = dots;
        }
    }

    /**
     * Holder for two string values with no derived state; each is null until its setter runs.
     */
    public static class LsDTO {

        private String ckls;
        private String tzls;

        public String getCkls() {
            return ckls;
        }

        public void setCkls(String ckls) {
            this.ckls = ckls;
        }

        public String getTzls() {
            return tzls;
        }

        public void setTzls(String tzls) {
            this.tzls = tzls;
        }
    }

    /**
     * Carries fifteen values: one list and fourteen strings. None are parsed or compared with each
     * other here, so any ordering between min_out_money and max_out_money, or between any other
     * pair, is left to whoever reads them.
     */
    public static class SetDTO {

        /**
         * Declared as a raw ArrayList while its accessors use ArrayList<String>, so element types
         * are not checked when stored; an element that is not a String fails only when read as
         * one.
         */
        private ArrayList gdmoney;
        private String min_out_money;
        private String max_out_money;
        private String no_money_type;
        private String all_int_type;
        private String day_out_num;
        private String day_out_total;
        private String day_out_tips;
        private String day_out_total_tips;
        private String no_money_tips;
        private String out_money_rate_type;
        private String out_money_rate;
        private String not_out_rate_type;
        private String not_out_rate;
        private String one_rate_limit;

        public ArrayList<String> getGdmoney() {
            return gdmoney;
        }

        public void setGdmoney(ArrayList<String> gdmoney) {
            this.gdmoney = gdmoney;
        }

        /**
         * Returned as the raw stored text; comparing it with an amount requires parsing, and a
         * null or non-numeric value must be handled by the caller.
         */
        public String getMin_out_money() {
            return min_out_money;
        }

        public void setMin_out_money(String min_out_money) {
            this.min_out_money = min_out_money;
        }

        public String getMax_out_money() {
            return max_out_money;
        }

        public void setMax_out_money(String max_out_money) {
            this.max_out_money = max_out_money;
        }

        public String getAll_int_type() {
            return all_int_type;
        }

        public void setAll_int_type(String all_int_type) {
            this.all_int_type = all_int_type;
        }

        public String getDay_out_num() {
            return day_out_num;
        }

        public void setDay_out_num(String day_out_num) {
            this.day_out_num = day_out_num;
        }

        public String getDay_out_total() {
            return day_out_total;
        }

        public void setDay_out_total(String day_out_total) {
            this.day_out_total = day_out_total;
        }

        public String getNo_money_type() {
            return no_money_type;
        }

        public void setNo_money_type(String no_money_type) {
            this.no_money_type = no_money_type;
        }

        public String getDay_out_tips() {
            return day_out_tips;
        }

        public void setDay_out_tips(String day_out_tips) {
            this.day_out_tips = day_out_tips;
        }

        public String getDay_out_total_tips() {
            return day_out_total_tips;
        }

        public void setDay_out_total_tips(String day_out_total_tips) {
            this.day_out_total_tips = day_out_total_tips;
        }

        public String getNo_money_tips() {
            return no_money_tips;
        }

        public void setNo_money_tips(String no_money_tips) {
            this.no_money_tips = no_money_tips;
        }

        public String getOut_money_rate_type() {
            return out_money_rate_type;
        }

        public void setOut_money_rate_type(String out_money_rate_type) {
            this.out_money_rate_type = out_money_rate_type;
        }

        public String getOut_money_rate() {
            return out_money_rate;
        }

        public void setOut_money_rate(String out_money_rate) {
            this.out_money_rate = out_money_rate;
        }

        public String getNot_out_rate_type() {
            return not_out_rate_type;
        }

        public void setNot_out_rate_type(String not_out_rate_type) {
            this.not_out_rate_type = not_out_rate_type;
        }

        public String getNot_out_rate() {
            return not_out_rate;
        }

        public void setNot_out_rate(String not_out_rate) {
            this.not_out_rate = not_out_rate;
        }

        public String getOne_rate_limit() {
            return one_rate_limit;
        }

        public void setOne_rate_limit(String one_rate_limit) {
            this.one_rate_limit = one_rate_limit;
        }
    }
}
