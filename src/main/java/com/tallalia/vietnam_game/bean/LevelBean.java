/*
 * Describes one level entry with text fields and three int status fields; MyVipResult keeps these
 * in its lv_arr map, and every accessor here just reads or replaces a field.
 */
package com.tallalia.vietnam_game.bean;

public class LevelBean {

    /**
     * All eight text values, including numeric-looking ones such as v2exp_min and v2exp, are
     * Strings that start null, so a caller comparing experience must parse them and guard against
     * null first.
     */
    private String level;
    private String levelnm;
    private String look_num;
    private String yuefenglu;
    private String zhoufenglu;
    private String jinjicaijin;
    private String v2exp_min;
    private String v2exp;
    /**
     * The three status fields are primitives that read 0 until set, so a value never filled in
     * cannot be told apart from an explicit 0.
     */
    private int w_status;
    private int m_status;
    private int j_status;

    public String getLevel() {
        return level;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public String getLevelnm() {
        return levelnm;
    }

    public void setLevelnm(String levelnm) {
        this.levelnm = levelnm;
    }

    public String getLook_num() {
        return look_num;
    }

    public void setLook_num(String look_num) {
        this.look_num = look_num;
    }

    public String getYuefenglu() {
        return yuefenglu;
    }

    public void setYuefenglu(String yuefenglu) {
        this.yuefenglu = yuefenglu;
    }

    public String getZhoufenglu() {
        return zhoufenglu;
    }

    public void setZhoufenglu(String zhoufenglu) {
        this.zhoufenglu = zhoufenglu;
    }

    public String getJinjicaijin() {
        return jinjicaijin;
    }

    public void setJinjicaijin(String jinjicaijin) {
        this.jinjicaijin = jinjicaijin;
    }

    public String getV2exp_min() {
        return v2exp_min;
    }

    public void setV2exp_min(String v2exp_min) {
        this.v2exp_min = v2exp_min;
    }

    public String getV2exp() {
        return v2exp;
    }

    public void setV2exp(String v2exp) {
        this.v2exp = v2exp;
    }

    public int getW_status() {
        return w_status;
    }

    public void setW_status(int w_status) {
        this.w_status = w_status;
    }

    public int getM_status() {
        return m_status;
    }

    public void setM_status(int m_status) {
        this.m_status = m_status;
    }

    public int getJ_status() {
        return j_status;
    }

    public void setJ_status(int j_status) {
        this.j_status = j_status;
    }
}
