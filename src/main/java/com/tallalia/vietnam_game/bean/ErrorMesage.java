/*
 * Pairs an int code with a message and an optional index. The two-argument constructor leaves
 * index at 0, and the empty one leaves every field at its default.
 */
package com.tallalia.vietnam_game.bean;

/**
 * 错误消息实体类
 */
public class ErrorMesage {
    public int code;
    public String errorMessage;
    public int index;

    public ErrorMesage() {
    }

    public ErrorMesage(int code, String errorMessage) {
        this.code = code;
        this.errorMessage = errorMessage;
    }

    public ErrorMesage(int code, String errorMessage, int index) {
        this.code = code;
        this.errorMessage = errorMessage;
        this.index = index;
    }
}
