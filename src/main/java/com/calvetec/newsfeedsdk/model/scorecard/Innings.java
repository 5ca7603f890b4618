package com.calvetec.newsfeedsdk.model.scorecard;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One innings of a scorecard as parsed by Gson: its number (sequence), batting team and score, and in
 * the commentary its overs' summaries (overs_info) and balls (play_list). Absent lists stay null,
 * not empty.
 */
@Keep
public final class Innings {

    @SerializedName("overs_info")
    private List<String> overInfo;

    @SerializedName("status")
    private String status;

    @SerializedName("play_list")
    private List<String> playList;

    /**
     * Missing in JSON, this reads as zero.
     */
    @SerializedName("sequence")
    private int sequence;

    @SerializedName("team")
    private String team;

    @SerializedName("runs")
    private String runs;

    @SerializedName("wickets")
    private String wickets;

    @SerializedName("overs")
    private String overs;

    public final List<String> getPlayList() {
        return playList;
    }

    public final int getSequence() {
        return sequence;
    }

    public final String getTeam() {
        return team;
    }

    public final String getRuns() {
        return runs;
    }

    public final String getWickets() {
        return wickets;
    }

    public final String getOvers() {
        return overs;
    }

}
