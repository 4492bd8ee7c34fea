/*
 * Holds permission-name string constants; each value is scoped to the com.b412759899.akm package
 * rather than the package this class sits in.
 */
package com.misavan.cast;

@SuppressWarnings("all")
public final class Manifest {
    public static final class permission {
        public static final String akm = "getui.permission.GetuiService.com.b412759899.akm";
        public static final String MIPUSH_RECEIVE = "com.b412759899.akm.permission.MIPUSH_RECEIVE";
        public static final String PROCESS_PUSH_MSG = "com.b412759899.akm.permission.permission.PROCESS_PUSH_MSG";
    }
}
