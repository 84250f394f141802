package com.tallalia.vietnam_game.bean;

import java.io.Serializable;

/**
 * url is the game page to open. gameInfoBean is not part of the reply: the view model attaches
 * the entered game to it.
 */
public class EnterGameResult implements Serializable {

    private String url;
    private GameInfoBean gameInfoBean;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public GameInfoBean getGameInfoBean() {
        return gameInfoBean;
    }

    public void setGameInfoBean(GameInfoBean gameInfoBean) {
        this.gameInfoBean = gameInfoBean;
    }
}
