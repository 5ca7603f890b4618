/*
 * Mutable Gson model of a post's reactions: five counters plus five flags for the viewer's own
 * state. The like and dislike counts and every flag have setters, so UI code can update an
 * instance in place after a tap. The share, interested and not-interested counts can only be read.
 */
package com.calvetec.newsfeedsdk.model.feeds;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

@Keep
public final class Reactions {

	@SerializedName("like")
	private int like;

	@SerializedName("dislike")
	private int dislike;

	@SerializedName("share")
	private int share;

	@SerializedName("interested")
	private int interested;

	@SerializedName("not_interested")
	private int nOtInterested;

	public final int getLike() {
		return like;
	}

	public void setLike(int like) {
		this.like = like;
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

	public void setDislike(int dislike) {
		this.dislike = dislike;
	}

	public boolean isLiked() {
		return isLiked;
	}

	public void setLiked(boolean liked) {
		isLiked = liked;
	}

	public boolean isDisliked() {
		return isDisliked;
	}

	public void setDisliked(boolean disliked) {
		isDisliked = disliked;
	}

	public boolean isBookmarked() {
		return isBookmarked;
	}

	public void setBookmarked(boolean bookmarked) {
		isBookmarked = bookmarked;
	}

	public boolean isInterested() {
		return isInterested;
	}

	/**
	 * Sets the isInterested flag, not the interested counter, which has no setter.
	 */
	public void setInterested(boolean interested) {
		isInterested = interested;
	}

	public boolean isNotInterested() {
		return isNotInterested;
	}

	public void setNotInterested(boolean notInterested) {
		isNotInterested = notInterested;
	}

	/**
	 * The JSON keys for the flags match the field names, and each flag stays false when its key is
	 * absent.
	 */
	@SerializedName("isLiked")
	private boolean isLiked;

	@SerializedName("isDisliked")
	private boolean isDisliked;

	@SerializedName("isBookmarked")
	private boolean isBookmarked;

	@SerializedName("isInterested")
	private boolean isInterested;

	@SerializedName("isNotInterested")
	private boolean isNotInterested;

	@Override
	public boolean equals(Object o) {
		// Null, or an object of any other class, is unequal; otherwise all ten fields must match.
		if (o == null || getClass() != o.getClass()) return false;
		Reactions reactions = (Reactions) o;
		return like == reactions.like &&
				dislike == reactions.dislike &&
				share == reactions.share &&
				interested == reactions.interested &&
				nOtInterested == reactions.nOtInterested &&
				isLiked == reactions.isLiked &&
				isDisliked == reactions.isDisliked &&
				isBookmarked == reactions.isBookmarked &&
				isInterested == reactions.isInterested &&
				isNotInterested == reactions.isNotInterested;
	}

	@Override
	public int hashCode() {
		// Uses the same ten fields as equals, so equal objects hash alike. A setter changes the
		// hash, so do not mutate an instance while it is a HashMap key or a HashSet element.
		return Objects.hash(like, dislike, share, interested, nOtInterested, isLiked, isDisliked, isBookmarked, isInterested, isNotInterested);
	}
}
