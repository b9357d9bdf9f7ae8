/*
 * Request header names used as flags; HostSelectionInterceptor skips host rewriting when all_path
 * is present and non-empty.
 */
package com.raldavia.commom.network.utlis;

public class HeaderKey {
    public static final String CHANGE_HOST = "change";
    public static final String MOCK_HOST = "mock";
    public static final String ALLPATH = "all_path";
    public static final String NEW_NET_SPEC = "new:network";
}
