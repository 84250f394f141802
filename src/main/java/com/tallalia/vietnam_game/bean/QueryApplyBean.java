/*
 * Holds one applied record as five strings, each null until its setter runs. begtime and states
 * are kept as text, so any date or status check is up to the caller.
 */
package com.tallalia.vietnam_game.bean;

public class QueryApplyBean {

    private String title;
    private String content;
    private String begtime;
    /**
     * The name is plural, but this is a single String that is neither split nor parsed here.
     */
    private String states;
    private String replying;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getBegtime() {
        return begtime;
    }

    public void setBegtime(String begtime) {
        this.begtime = begtime;
    }

    public String getStates() {
        return states;
    }

    public void setStates(String states) {
        this.states = states;
    }

    public String getReplying() {
        return replying;
    }

    public void setReplying(String replying) {
        this.replying = replying;
    }
}
