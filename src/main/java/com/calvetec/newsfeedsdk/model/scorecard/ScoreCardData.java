package com.calvetec.newsfeedsdk.model.scorecard;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

/**
 * Gson model for a scorecard entry. Getters expose day, type and innings, with no getter for
 * feedId.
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
     * Null when the response has no "innings" key.
     */
    @SerializedName("innings")
    private Innings innings;

}
