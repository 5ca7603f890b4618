package com.calvetec.newsfeedsdk.model.feeds;

import androidx.annotation.Keep;

/**
 * One image of a post's content (see Content.getImages()).
 */
@Keep
public final class ContentImage {
}
