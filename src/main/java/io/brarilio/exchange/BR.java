/*
 * Holds a single int constant, _all, with the value zero.
 */
package io.brarilio.exchange;

public class BR {
  public static final int _all = 0;
}
