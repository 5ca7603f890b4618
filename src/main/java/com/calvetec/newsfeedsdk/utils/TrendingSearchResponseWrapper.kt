/*
 * Fetches a region's trending searches over RSS with Retrofit and RxJava, turning the feed into
 * the list of its item titles. load builds a new Retrofit client from the saved URL on each call,
 * with RssConverterFactory as its only converter, so the API's response type must be this wrapper.
 * The request and the parsing run on the IO scheduler, and the list comes back on the main thread.
 */
package com.calvetec.newsfeedsdk.utils

import android.util.Log
import android.util.Xml
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import okhttp3.ResponseBody
import org.xmlpull.v1.XmlPullParser
import retrofit2.Converter
import retrofit2.Retrofit
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import java.lang.reflect.Type

/** The trending searches of a region: the titles of the items of their RSS feed. */
class TrendingSearchResponseWrapper(val searches: List<String>) {

    /** Reads an RSS answer into a [TrendingSearchResponseWrapper]. */
    private class RssConverterFactory : Converter.Factory() {
        /**
         * Null tells Retrofit that this factory doesn't handle the type; use closes the response
         * body once parsing ends, even when parsing throws.
         */
        override fun responseBodyConverter(type: Type, annotations: Array<out Annotation>, retrofit: Retrofit) =
            if (type != TrendingSearchResponseWrapper::class.java) null
            else Converter<ResponseBody, TrendingSearchResponseWrapper> { body -> body.use { parse(it) } }

        private fun parse(body: ResponseBody): TrendingSearchResponseWrapper {
            val parser = Xml.newPullParser()
            parser.setInput(body.charStream())
            val titles = ArrayList<String>()
            // Only titles inside an item count, so the channel's own title is skipped:
            // <channel><title>Daily</title><item><title>A</title></item></channel> gives ["A"].
            var inItem = false
            while (parser.next() != XmlPullParser.END_DOCUMENT) {
                // Checked before the start-tag filter below, so a closing item tag ends the item.
                if (parser.eventType == XmlPullParser.END_TAG && parser.name == "item") inItem = false
                if (parser.eventType != XmlPullParser.START_TAG) continue
                if (parser.name == "item") inItem = true
                else if (inItem && parser.name == "title") titles.add(parser.nextText().trim())
            }
            // A feed with no items gives an empty list, not an error.
            return TrendingSearchResponseWrapper(titles)
        }
    }

    companion object {
        /**
         * Loads the trending searches of [region] (e.g. "IN") from the RSS server named by the
         * [SpUtil.TRENDING_SEARCHES_URL] setting, and gives them on the main thread.
         */
        @JvmStatic
        fun load(region: String, onLoaded: (List<String>) -> Unit) {
            val baseUrl = SpUtil.spUtilInstance?.getString(SpUtil.TRENDING_SEARCHES_URL)
            // Without the setting, onLoaded is never called.
            if (baseUrl.isNullOrEmpty()) return
            // A failure only logs its message, so onLoaded runs only on success.
            Retrofit.Builder().baseUrl(baseUrl)
                .addConverterFactory(RssConverterFactory())
                .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
                .build().create(TrendingSearchesApi::class.java)
                .getTrendingSearches(region)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe({ onLoaded(it.searches) }, { error ->
                    error.message?.let { Log.e(TrendingSearchesApi::class.java.simpleName, "handleApiError: $it") }
                })
        }
    }
}
