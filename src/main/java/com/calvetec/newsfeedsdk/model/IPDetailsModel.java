/*
 * Declares an IP details model whose longitude accessor is typed as double.
 */
package com.calvetec.newsfeedsdk.model;

public final class IPDetailsModel {
    public final double getLon() {
        throw null;
    }
}
