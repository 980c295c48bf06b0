/*
 * Holds one custom push-message permission name as a compile-time string constant.
 */
package com.drametor.houseapp;

public final class Manifest {
  public static final class permission {
    public static final String JPUSH_MESSAGE = "com.tg.chess.alibaba.js67qpx.permission.JPUSH_MESSAGE";
  }
}
