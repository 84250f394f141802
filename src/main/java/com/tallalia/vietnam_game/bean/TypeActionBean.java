/*
 * Reports a success flag together with either an index or a type, plus an optional error message.
 * The constructor used decides which is filled: the index stays 0 when a type is given, and the
 * type stays null when an index is given. The two-argument constructor also leaves the message
 * null.
 */
package com.tallalia.vietnam_game.bean;

public class TypeActionBean {
    public TypeActionBean(boolean isSuccess, String errorMessage, int index) {
        this.isSuccess = isSuccess;
        this.errorMessage = errorMessage;
        this.index = index;
    }

    public TypeActionBean(boolean isSuccess, int index) {
        this.isSuccess = isSuccess;
        this.index = index;
    }

    public boolean isSuccess;
    public String errorMessage;
    public int index;
    public String type;

    public TypeActionBean(boolean isSuccess, String errorMessage, String type) {
        this.isSuccess = isSuccess;
        this.errorMessage = errorMessage;
        this.type = type;
    }
}
