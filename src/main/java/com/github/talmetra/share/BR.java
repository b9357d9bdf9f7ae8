/*
 * Holds one binding property id, _all, equal to 0.
 */
package com.github.talmetra.share;

public class BR {
    public static final int _all = 0;
}
