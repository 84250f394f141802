/*
 * One row of the JieBei log: order id, amount, status, expiry and revert status, all held as text.
 */
package com.tallalia.vietnam_game.bean;

public class JieBeiLogBean {

    private String order_id;
    private String amount;
    private String status;
    /**
     * Kept as a string, so any comparison with the current time needs parsing first.
     */
    private String expire;
    private String revert_status;

    public String getOrder_id() {
        return order_id;
    }

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getExpire() {
        return expire;
    }

    public void setExpire(String expire) {
        this.expire = expire;
    }

    public String getRevert_status() {
        return revert_status;
    }

    public void setRevert_status(String revert_status) {
        this.revert_status = revert_status;
    }
}
