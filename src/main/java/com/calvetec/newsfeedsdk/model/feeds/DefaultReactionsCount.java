/*
 * Gson model of the five reaction counters read from JSON. The not_interested key maps to
 * nOtInterested, and any key missing from the JSON leaves its count at zero.
 */
package com.calvetec.newsfeedsdk.model.feeds;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

@Keep
public final class DefaultReactionsCount {

	@SerializedName("like")
	private int like;

	public final int getLike() {
		return like;
	}

	public final int getDislike() {
		return dislike;
	}

	public final int getShare() {
		return share;
	}

	public final int getInterested() {
		return interested;
	}

	public final int getNOtInterested() {
		return nOtInterested;
	}

	@SerializedName("dislike")
	private int dislike;

	@SerializedName("share")
	private int share;

	@SerializedName("interested")
	private int interested;

	@SerializedName("not_interested")
	private int nOtInterested;

	@Override
	public int hashCode() {
		// Combines all five counts, so two instances with the same counts get the same hash.
		return Objects.hash(like, dislike, share, interested, nOtInterested);
	}
}
