/*
 * Holds one task entry: string text fields, an int tasksta with its tasksta_des text, a long tm
 * and two float counters. Nothing in the class checks or links the values; each setter stores what
 * it is given and each getter hands it back.
 */
package com.tallalia.vietnam_game.bean;

public class RwBean {

    private String id;
    private String title;
    private String des;
    private String sign;
    /**
     * Defaults to 0 when never set, so a zero status cannot be told apart from a missing one here.
     */
    private int tasksta;
    private String tasksta_des;
    private String award_money;
    private String money_need;
    private String logo;
    /**
     * Held as a long, so values beyond the int range fit; it defaults to 0 when absent.
     */
    private long tm;
    private String type;
    private String gamecode;
    private String jump;
    /**
     * startend and range are not parsed here, so their format is whatever the source supplies.
     */
    private String startend;
    private String range;
    /**
     * need_num and have_num are floats that default to 0.0f. Any ratio of have_num over need_num
     * gives Infinity or NaN rather than an exception when need_num is 0: 3/0 is Infinity and 0/0
     * is NaN.
     */
    private float need_num;
    private float have_num;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDes() {
        return des;
    }

    public void setDes(String des) {
        this.des = des;
    }

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public int getTasksta() {
        return tasksta;
    }

    public void setTasksta(int tasksta) {
        this.tasksta = tasksta;
    }

    public String getTasksta_des() {
        return tasksta_des;
    }

    public void setTasksta_des(String tasksta_des) {
        this.tasksta_des = tasksta_des;
    }

    public String getAward_money() {
        return award_money;
    }

    public void setAward_money(String award_money) {
        this.award_money = award_money;
    }

    public String getMoney_need() {
        return money_need;
    }

    public void setMoney_need(String money_need) {
        this.money_need = money_need;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public long getTm() {
        return tm;
    }

    public void setTm(long tm) {
        this.tm = tm;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getGamecode() {
        return gamecode;
    }

    public void setGamecode(String gamecode) {
        this.gamecode = gamecode;
    }

    public String getJump() {
        return jump;
    }

    public void setJump(String jump) {
        this.jump = jump;
    }

    public String getStartend() {
        return startend;
    }

    public void setStartend(String startend) {
        this.startend = startend;
    }

    public String getRange() {
        return range;
    }

    public void setRange(String range) {
        this.range = range;
    }

    public float getNeed_num() {
        return need_num;
    }

    public void setNeed_num(float need_num) {
        this.need_num = need_num;
    }

    public float getHave_num() {
        return have_num;
    }

    public void setHave_num(float have_num) {
        this.have_num = have_num;
    }
}
