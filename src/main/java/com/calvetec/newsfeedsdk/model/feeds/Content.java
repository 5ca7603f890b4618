/*
 * Gson model of a feed item's content: title, description, link, duration, nested image lists and
 * a media list. The media list is the only field that can be replaced after parsing.
 */
package com.calvetec.newsfeedsdk.model.feeds;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Objects;

@Keep
public final class Content {

    @SerializedName("duration")
    private String duration;

    /**
     * The outer list holds groups of images, each group a list of ContentImage; it stays null when
     * the JSON has no images key.
     */
    @SerializedName("images")
    private List<List<ContentImage>> images;

    @SerializedName("media_list")
    private List<String> mediaList;

    public final List<String> getMediaList() {
        return mediaList;
    }

    public final void setMediaList(List<String> list) {
        this.mediaList = list;
    }

    public final String getDescription() {
        return description;
    }

    @SerializedName("description")
    private String description;

    @SerializedName("url")
    private String url;

    @SerializedName("title")
    private String title;

    public final String getUrl() {
        return url;
    }

    public final String getTitle() {
        return title;
    }

    public final List<List<ContentImage>> getImages() {
        return images;
    }


    public final String getDuration() {
        return duration;
    }

    @Override
    public int hashCode() {
        // The hash covers all six fields, so calling setMediaList changes the result.
        return Objects.hash(duration, images, mediaList, description, url, title);
    }
}
