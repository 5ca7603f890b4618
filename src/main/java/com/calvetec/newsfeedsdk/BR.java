package com.calvetec.newsfeedsdk;

/**
 * Ids of the variables the SDK's layouts bind (generated at build time in an Android build), in
 * name order after _all.
 */
public class BR {
    /**
     * 0 is kept for _all. Each other id is what a setVariable call passes, e.g. BR.card is 1.
     */
    public static final int _all = 0;

    public static final int card = 1;

    public static final int interest = 2;

    public static final int item = 3;

    public static final int listener = 4;

    public static final int onAttachedListener = 5;

    public static final int onDetachedListener = 6;

    public static final int position = 7;

    public static final int tab = 8;
}
