package com.obbetix;

/*
 * Ids of the data-binding variables.
 */
public class BR {
    public static final int _all = 0;
    public static final int fragment = 1;
    public static final int activity = 2;
}
