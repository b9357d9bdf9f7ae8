/*
 * Declares the JPUSH_MESSAGE permission name as a string constant for code that refers to the
 * push-message permission.
 */
package io.brarilio.exchange;

/**
 * 用于JPush的
 */
public final class Manifest {
  public static final class permission {
    public static final String JPUSH_MESSAGE = "io.brarilio.exchange.permission.JPUSH_MESSAGE";
  }
}
