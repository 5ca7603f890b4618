package com.calvetec.newsfeedsdk.model

/**
 * A feed language: its id (e.g. "hi"), English and native names, a sample text, and whether the
 * user picked it.
 */
data class Language(
    val id: String,
    val language: String?,
    val sampleText: String?,
    var isSelected: Boolean,
    val nativeName: String?
)
