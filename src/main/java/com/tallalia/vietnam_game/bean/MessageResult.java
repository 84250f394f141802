/*
 * Wraps the message list; msg_list stays null when the reply has none.
 */
package com.tallalia.vietnam_game.bean;

import java.util.List;

public class MessageResult {

    private List<MessageBean> msg_list;

    public List<MessageBean> getMsg_list() {
        return msg_list;
    }

    public void setMsg_list(List<MessageBean> msg_list) {
        this.msg_list = msg_list;
    }
}
