package com.tallalia.vietnam_game.bean;

/**
 * The withdraw reply; its payload is not read.
 */
public class WithBean {
}
