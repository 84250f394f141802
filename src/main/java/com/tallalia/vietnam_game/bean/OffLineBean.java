/*
 * Describes one payment entry: names, account details, money limits, a list of fixed amounts,
 * rates and display assets. Most values are Strings; is_guding is a primitive int, yh_ratio and
 * wallet_coin are boxed Floats, and gdmoneyarr is a list of Strings. PayResult carries a list of
 * these.
 */
package com.tallalia.vietnam_game.bean;

import java.util.List;

public class OffLineBean {

    private String id;
    private String pay_name;
    private String account;
    private String username;
    private String images;
    /**
     * Both limits are text, so checking an entered amount means parsing them first; compared as
     * strings, "100" sorts before "20".
     */
    private String minmoney;
    private String maxmoney;
    private String gd_money;
    private String yh_name;
    private String yh_address;
    private String remark;
    private String logo;
    private String is_youhui;
    /**
     * A boxed Float that stays null until set, so unboxing it, as in float r = getYh_ratio(),
     * throws a NullPointerException when it was never filled.
     */
    private Float yh_ratio;
    private String qr_code;
    private String cz_url;
    private String wallet;
    private String pay_type;
    private String e_rate;
    /**
     * A primitive int that reads 0 until set, so an unset value looks the same as an explicit 0.
     */
    private int is_guding;


    /**
     * Boxed like yh_ratio and needs the same null check before arithmetic; walletstr is a separate
     * String and is not derived from it here.
     */
    private Float wallet_coin;
    private String walletstr;

    /**
     * Stored and returned as the same list object, so edits made through the getter show up in
     * this bean; it stays null until set, and nothing here links it to gd_money.
     */
    private List<String> gdmoneyarr;
    private String pay_mode;

    public String getWalletstr() {
        return walletstr;
    }

    public void setWalletstr(String walletstr) {
        this.walletstr = walletstr;
    }

    public Float getWallet_coin() {
        return wallet_coin;
    }

    public void setWallet_coin(Float wallet_coin) {
        this.wallet_coin = wallet_coin;
    }

    public String getPay_mode() {
        return pay_mode;
    }

    public void setPay_mode(String pay_mode) {
        this.pay_mode = pay_mode;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getPay_name() {
        return pay_name;
    }

    public void setPay_name(String pay_name) {
        this.pay_name = pay_name;
    }

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getImages() {
        return images;
    }

    public void setImages(String images) {
        this.images = images;
    }

    public String getYh_name() {
        return yh_name;
    }

    public void setYh_name(String yh_name) {
        this.yh_name = yh_name;
    }

    public String getYh_address() {
        return yh_address;
    }

    public void setYh_address(String yh_address) {
        this.yh_address = yh_address;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getIs_youhui() {
        return is_youhui;
    }

    public void setIs_youhui(String is_youhui) {
        this.is_youhui = is_youhui;
    }

    public Float getYh_ratio() {
        return yh_ratio;
    }

    public void setYh_ratio(Float yh_ratio) {
        this.yh_ratio = yh_ratio;
    }

    public String getQr_code() {
        return qr_code;
    }

    public void setQr_code(String qr_code) {
        this.qr_code = qr_code;
    }

    public String getMinmoney() {
        return minmoney;
    }

    public void setMinmoney(String minmoney) {
        this.minmoney = minmoney;
    }

    public String getMaxmoney() {
        return maxmoney;
    }

    public void setMaxmoney(String maxmoney) {
        this.maxmoney = maxmoney;
    }

    public String getGd_money() {
        return gd_money;
    }

    public void setGd_money(String gd_money) {
        this.gd_money = gd_money;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public String getCz_url() {
        return cz_url;
    }

    public void setCz_url(String cz_url) {
        this.cz_url = cz_url;
    }

    public String getWallet() {
        return wallet;
    }

    public void setWallet(String wallet) {
        this.wallet = wallet;
    }

    public String getPay_type() {
        return pay_type;
    }

    public void setPay_type(String pay_type) {
        this.pay_type = pay_type;
    }

    public String getE_rate() {
        return e_rate;
    }

    public void setE_rate(String e_rate) {
        this.e_rate = e_rate;
    }

    public List<String> getGdmoneyarr() {
        return gdmoneyarr;
    }

    public void setGdmoneyarr(List<String> gdmoneyarr) {
        this.gdmoneyarr = gdmoneyarr;
    }

    public int getIs_guding() {
        return is_guding;
    }

    public void setIs_guding(int is_guding) {
        this.is_guding = is_guding;
    }
}
