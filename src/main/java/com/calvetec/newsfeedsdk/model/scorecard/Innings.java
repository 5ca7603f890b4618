package com.calvetec.newsfeedsdk.model.scorecard;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One innings of a scorecard as parsed by Gson. Absent lists stay null, not empty.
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

}
