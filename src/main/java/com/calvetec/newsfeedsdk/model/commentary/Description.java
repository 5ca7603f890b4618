package com.calvetec.newsfeedsdk.model.commentary;

import androidx.annotation.Keep;

/**
 * The description of a commentary message (see CommentaryData).
 */
@Keep
public final class Description {
}
