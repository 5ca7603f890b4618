/*
 * Holds one format's ranked players in three role lists, each returned as stored. hashCode
 * combines batsmen, bowlers and allRounders in that order through Objects.hash, which accepts null
 * lists.
 */
package com.calvetec.newsfeedsdk.model;

import java.util.List;

/**
 * The player rankings of one format, by role.
 */
public final class Odi {
    private List<Player> batsmen;
    private List<Player> bowlers;
    private List<Player> allRounders;

        public final List<Player> getAllRounders() {
        return allRounders;
    }

        public final List<Player> getBatsmen() {
        return batsmen;
    }

        public final List<Player> getBowlers() {
        return bowlers;
    }

    public int hashCode() {
        return java.util.Objects.hash(batsmen, bowlers, allRounders);
    }
}
