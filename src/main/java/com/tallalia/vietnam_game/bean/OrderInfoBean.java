/*
 * Holds one order reply in two parts: a single WDTO record in w and a list of SubDTO rows in sub.
 * Each part is a plain holder with getters and setters. Nothing here parses, checks or links the
 * parts, and every value stays exactly as it was set. Any sum, comparison or lookup across the
 * rows therefore happens in the code that reads the bean.
 */
package com.tallalia.vietnam_game.bean;

import java.util.List;

public class OrderInfoBean {

    /**
     * The single top-level record; it is null until setW runs.
     */
    private WDTO w;
    /**
     * The list passed to setSub is stored as is and handed back by getSub, not copied, so changes
     * through either reference show in both.
     */
    private List<SubDTO> sub;

    public WDTO getW() {
        return w;
    }

    public void setW(WDTO w) {
        this.w = w;
    }

    public List<SubDTO> getSub() {
        return sub;
    }

    public void setSub(List<SubDTO> sub) {
        this.sub = sub;
    }

    /**
     * Static nested, so an instance can be created without an enclosing OrderInfoBean.
     */
    public static class WDTO {
        private String pay_no;
        /**
         * A number here (the panel compares it with 2), while SubDTO's state is text.
         */
        private Integer state;
        /**
         * money is text both here and in SubDTO, so a total needs each value parsed first, and a
         * blank or malformed value fails at that step rather than here.
         */
        private String money;
        private String dot_s;
        private String dot_w;

        public String getPay_no() {
            return pay_no;
        }

        public void setPay_no(String pay_no) {
            this.pay_no = pay_no;
        }

        /**
         * Returns the boxed value, which stays null until setState runs; unboxing a null into an
         * int throws NullPointerException.
         */
        public Integer getState() {
            return state;
        }

        public void setState(Integer state) {
            this.state = state;
        }

        public String getMoney() {
            return money;
        }

        public void setMoney(String money) {
            this.money = money;
        }

        public String getDot_s() {
            return dot_s;
        }

        public void setDot_s(String dot_s) {
            this.dot_s = dot_s;
        }

        public String getDot_w() {
            return dot_w;
        }

        public void setDot_w(String dot_w) {
            this.dot_w = dot_w;
        }
    }

    /**
     * Row type whose seven fields are all strings, so any check on its values compares text, not
     * numbers.
     */
    public static class SubDTO {
        private String orderid;
        private String sign;
        private String money;
        private String cj;
        private String cjtm;
        private String state;
        private String img;

        public String getOrderid() {
            return orderid;
        }

        public void setOrderid(String orderid) {
            this.orderid = orderid;
        }

        public String getSign() {
            return sign;
        }

        public void setSign(String sign) {
            this.sign = sign;
        }

        public String getMoney() {
            return money;
        }

        public void setMoney(String money) {
            this.money = money;
        }

        public String getCj() {
            return cj;
        }

        public void setCj(String cj) {
            this.cj = cj;
        }

        public String getCjtm() {
            return cjtm;
        }

        public void setCjtm(String cjtm) {
            this.cjtm = cjtm;
        }

        public String getState() {
            return state;
        }

        public void setState(String state) {
            this.state = state;
        }

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }
    }
}
