/*
 * A holder of six string fields with plain accessors, all null until set.
 */
package com.tallalia.vietnam_game.bean;

public class AmountListBean {

    private String levelnm;
    /**
     * v2exp_min is a string, while AmountListResult.need_exp is a float, so comparing the two
     * needs the caller to parse this value first.
     */
    private String v2exp_min;
    private String jiebei;
    private String yuefenglu;
    private String zhoufenglu;
    private String jinjicaijin;

    public String getLevelnm() {
        return levelnm;
    }

    public void setLevelnm(String levelnm) {
        this.levelnm = levelnm;
    }

    public String getJiebei() {
        return jiebei;
    }

    public void setJiebei(String jiebei) {
        this.jiebei = jiebei;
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
}
