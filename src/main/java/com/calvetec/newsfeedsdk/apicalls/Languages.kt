package com.calvetec.newsfeedsdk.apicalls

import com.calvetec.newsfeedsdk.FeedSdk
import java.util.Locale

/**
 * The user's languages that a feed offers ([offered] ids, e.g. "hi"), comma-joined, or null when
 * the user picked none of them.
 */
fun getLanguages(offered: List<String>): String? {
    // Keeps the user's pick order. Picks "HI" and "en" with offered ["en","hi"] give "hi,en".
    // Offered ids must be lower-case to match.
    val languages = FeedSdk.languagesList.map { it.id.lowercase(Locale.getDefault()) }.filter { it in offered }
    return if (languages.isEmpty()) null else languages.joinToString(",")
}
