package com.calvetec.newsfeedsdk.model;

import java.util.List;

/**
 * Every method here, including hashCode, throws NullPointerException when called.
 */
public final class Test {
        public final List<Player> getAllRounders() {
        throw null;
    }

        public final List<Player> getBatsmen() {
        throw null;
    }

        public final List<Player> getBowlers() {
        throw null;
    }

    public int hashCode() {
        throw null;
    }
}
