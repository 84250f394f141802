/*
 * Holds a URL together with the haveHader flag, set through the two-argument constructor or the
 * setters; the no-argument constructor leaves url null and the flag false.
 */
package com.tallalia.vietnam_game.bean;

public class GetLCBean {

    public GetLCBean() {
    }

    private String url;
    private boolean haveHader;
    public GetLCBean(String url,boolean isHeader) {
        this.url = url;
        haveHader = isHeader;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setHaveHader(boolean haveHader) {
        this.haveHader = haveHader;
    }

    public String getUrl() {
        return url;
    }

    public boolean isHaveHader() {
        return haveHader;
    }

    @Override
    public String toString() {
        return "GetLCBean{" +
                "url='" + url + '\'' +
                '}';
    }
}
