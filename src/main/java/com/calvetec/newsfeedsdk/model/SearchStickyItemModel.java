package com.calvetec.newsfeedsdk.model;

import androidx.annotation.Keep;

/**
 * An entry of the sticky search bar (see SearchStickyItemListener).
 */
@Keep
public final class SearchStickyItemModel {
}
