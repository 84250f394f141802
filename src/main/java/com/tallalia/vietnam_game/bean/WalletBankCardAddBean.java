/*
 * Wraps a banks list of BankBean items; the list passed to setBanks is stored and returned by
 * reference.
 */
package com.tallalia.vietnam_game.bean;

import java.util.List;

public class WalletBankCardAddBean {

    private List<BankBean> banks;

    public List<BankBean> getBanks() {
        return banks;
    }

    public void setBanks(List<BankBean> banks) {
        this.banks = banks;
    }
}
