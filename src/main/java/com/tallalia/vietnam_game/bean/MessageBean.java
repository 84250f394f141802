/*
 * One inbox message with an id, title, content, the time it was added and a read flag.
 */
package com.tallalia.vietnam_game.bean;

/**
 * add_time is in seconds; is_read is 0 for an unread message.
 */
public class MessageBean {

    private String id;
    private String title;
    private String content;
    /**
     * Seconds as text, so multiply by 1000 for millisecond APIs: "60" means 60000 ms after the
     * epoch.
     */
    private String add_time;
    private int is_read;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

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

    public String getAdd_time() {
        return add_time;
    }

    public void setAdd_time(String add_time) {
        this.add_time = add_time;
    }

    public int getIs_read() {
        return is_read;
    }

    public void setIs_read(int is_read) {
        this.is_read = is_read;
    }
}
