package com.calvetec.newsfeedsdk.model.scorecard;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson model for a scorecard entry: the innings being played (innings), the match equation and every
 * innings' score (innings_list). No getter for feedId.
 */
@Keep
public final class ScoreCardData {

    @SerializedName("feedId")
    private String feedId;

    @SerializedName("day")
    private String day;

    public final String getDay() {
        return day;
    }

    public final String getType() {
        return type;
    }

    public final Innings getInnings() {
        return innings;
    }

    @SerializedName("type")
    private String type;

    /**
     * The innings being played; null when the response has no "innings" key (not started).
     */
    @SerializedName("innings")
    private Innings innings;

    @SerializedName("equation")
    private String equation;

    @SerializedName("innings_list")
    private List<Innings> inningsList;

    public final String getEquation() {
        return equation;
    }

    public final List<Innings> getInningsList() {
        return inningsList;
    }

}
