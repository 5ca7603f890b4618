/*
 * Holds one commentary entry parsed from JSON by Gson using the SerializedName keys; only the
 * description is exposed, and channel stays an untyped Object.
 */
package com.calvetec.newsfeedsdk.model.commentary;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
public final class CommentaryData {

	@SerializedName("feedId")
	private String feedId;

	@SerializedName("day")
	private String day;

	@SerializedName("request_id")
	private String requestId;

	@SerializedName("channel")
	private Object channel;

	@SerializedName("description")
	private Description description;

	@SerializedName("type")
	private String type;

	@SerializedName("id")
	private String id;

	@SerializedName("version")
	private int version;

	public final Description getDescription() {
		return description;
	}
}
