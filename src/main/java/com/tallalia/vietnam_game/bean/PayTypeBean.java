/*
 * Describes one payment type with nine String fields and plain accessors, and is Serializable, so
 * instances can be written with Java serialization, for example as an Android Intent extra.
 */
package com.tallalia.vietnam_game.bean;

import java.io.Serializable;

/**
 * Every field is a String, and String is itself serializable, so default serialization covers all
 * of them; no serialVersionUID is declared, so the runtime computes one from the class shape, and
 * adding or removing a field changes it.
 */
public class PayTypeBean implements Serializable {

    private String pay_mode;
    private String pay_name;
    private String logo;
    private String pay_tag;
    private String is_push;
    /**
     * is_online and isonline are two independent fields with their own accessors; setting one
     * leaves the other unchanged.
     */
    private String is_online;
    private String remark;
    private String isonline;
    private String sign;

    public String getPay_mode() {
        return pay_mode;
    }

    public void setPay_mode(String pay_mode) {
        this.pay_mode = pay_mode;
    }

    public String getPay_name() {
        return pay_name;
    }

    public void setPay_name(String pay_name) {
        this.pay_name = pay_name;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public String getPay_tag() {
        return pay_tag;
    }

    public void setPay_tag(String pay_tag) {
        this.pay_tag = pay_tag;
    }

    public String getIs_push() {
        return is_push;
    }

    public void setIs_push(String is_push) {
        this.is_push = is_push;
    }

    public String getIs_online() {
        return is_online;
    }

    public void setIs_online(String is_online) {
        this.is_online = is_online;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getIsonline() {
        return isonline;
    }

    public void setIsonline(String isonline) {
        this.isonline = isonline;
    }

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }
}
