package com.calvetec.newsfeedsdk.model.commentary;

import androidx.annotation.Keep;

import com.calvetec.newsfeedsdk.model.scorecard.Innings;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The description of a commentary message (see CommentaryData): each innings' overs and balls.
 */
@Keep
public final class Description {

    /**
     * Gson fills this by field name; it is null when the message has no "innings".
     */
    @SerializedName("innings")
    private List<Innings> innings;

    public final List<Innings> getInnings() {
        return innings;
    }
}
