package com.tallalia.vietnam_game;

/**
 * Has no members and no behaviour.
 */
public class DataBindingTriggerClass {
}
