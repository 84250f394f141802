package com.tallalia.vietnam_game;

/**
 * Data binding variable ids: model is 1, and 0 stands for all variables.
 */
public class BR {
  public static final int _all = 0;

  public static final int model = 1;
}
