/*
 * Retrofit interface that issues GET rss with a geo query parameter and returns an RxJava
 * Observable of the response.
 */
package com.calvetec.newsfeedsdk.utils;

import io.reactivex.rxjava3.core.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface TrendingSearchesApi {
	@GET("rss")
	Observable<TrendingSearchResponseWrapper> getTrendingSearches(@Query("geo") String region);
}
