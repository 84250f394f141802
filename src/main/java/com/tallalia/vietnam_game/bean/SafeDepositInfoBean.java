/*
 * Carries two balance values as strings and implements Serializable, so the object and both fields
 * can pass through Java serialization. No number parsing or formatting happens in the class.
 */
package com.tallalia.vietnam_game.bean;

import java.io.Serializable;

public class SafeDepositInfoBean implements Serializable {

    private String wallet_balance;
    private String insurancebox_balance;

    public String getWallet_balance() {
        return wallet_balance;
    }

    public void setWallet_balance(String wallet_balance) {
        this.wallet_balance = wallet_balance;
    }

    public String getInsurancebox_balance() {
        return insurancebox_balance;
    }

    public void setInsurancebox_balance(String insurancebox_balance) {
        this.insurancebox_balance = insurancebox_balance;
    }
}
