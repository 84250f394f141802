/*
 * Wraps a list of Integer values given to the constructor; the getter hands back the stored list
 * itself, so a caller that changes it changes this bean's contents.
 */
package com.tallalia.vietnam_game.bean;

import java.util.ArrayList;

public class GameListBean {
    private ArrayList<Integer> gameLists;

    public GameListBean(ArrayList<Integer> gameLists) {
        this.gameLists = gameLists;
    }

    public ArrayList<Integer> getGameLists() {
        return gameLists;
    }

    public void setGameLists(ArrayList<Integer> gameLists) {
        this.gameLists = gameLists;
    }
}
