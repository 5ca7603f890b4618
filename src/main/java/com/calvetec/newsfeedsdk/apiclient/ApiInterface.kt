/*
 * Declares the feed server's endpoints for Retrofit, with paths relative to the base URL. Every
 * call returns an RxJava Observable, and callers choose its threads. Calls wrapped in Response
 * hand over the status and the raw request, which the crypto calls use for the URL and the send
 * time. The other calls deliver just the parsed body and signal an error for a non-2xx reply.
 */
package com.calvetec.newsfeedsdk.apiclient

import com.calvetec.newsfeedsdk.apicalls.ApiCrypto
import com.calvetec.newsfeedsdk.apicalls.ReportIssueModel
import com.calvetec.newsfeedsdk.model.CricketHomeResponse
import com.calvetec.newsfeedsdk.model.CricketResponse
import com.calvetec.newsfeedsdk.model.CricketScheduleResponse
import com.calvetec.newsfeedsdk.model.FeedCommentRequest
import com.calvetec.newsfeedsdk.model.FeedCommentResponseWrapper
import com.calvetec.newsfeedsdk.model.FeedReactionRequest
import com.calvetec.newsfeedsdk.model.FeedReactionResponse
import com.calvetec.newsfeedsdk.model.FollowPublisherRequest
import com.calvetec.newsfeedsdk.model.FollowPublisherResponse
import com.calvetec.newsfeedsdk.model.InterestResponseModel
import com.calvetec.newsfeedsdk.model.Language
import com.calvetec.newsfeedsdk.model.ReportRequest
import com.calvetec.newsfeedsdk.model.UpdateNotificationRequest
import com.calvetec.newsfeedsdk.model.UserResponse
import com.calvetec.newsfeedsdk.model.commentary.CommentaryData
import com.calvetec.newsfeedsdk.model.explore.ExploreResponseModel
import com.calvetec.newsfeedsdk.model.scorecard.ScoreCardData
import com.google.gson.JsonObject
import io.reactivex.rxjava3.core.Observable
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * The feed server's calls; each sends the user's JWT (when it has one) as its authorization.
 */
interface ApiInterface {
    /**
     * Posts the notification choice; the reply is parsed as a user.
     */
    @POST("user")
    fun updateUser(@Header("Authorization") jwt: String?, @Body request: UpdateNotificationRequest): Observable<UserResponse>

    @POST("comments")
    fun postComment(@Header("Authorization") jwt: String?, @Body request: FeedCommentRequest): Observable<FeedCommentResponseWrapper>

    /**
     * The country goes in as a non-null query. A null type or post_source is left out of the URL,
     * as Retrofit drops null query values.
     */
    @GET("cricket/home")
    fun getCricketHome(
        @Header("Authorization") jwt: String?,
        @Query("country") country: String,
        @Query("type") type: String?,
        @Query("version") version: Int,
        @Query("post_source") postSource: String?
    ): Observable<CricketHomeResponse>

    /**
     * Wrapped in Response so a caller can read the status and the raw request. A null page_token
     * is left out of the URL.
     */
    @GET("explore")
    fun explore(
        @Header("Authorization") jwt: String?,
        @Query("page_token") pageToken: String?,
        @Query("country") country: String,
        @Query("another_interest") anotherInterest: String
    ): Observable<Response<ExploreResponseModel>>

    /**
     * languages fits the comma-joined string that getLanguages builds, such as "hi,en". Null
     * leaves the parameter out.
     */
    @GET("cricket/points-table")
    fun getPointsTable(@Header("Authorization") jwt: String?, @Query("languages") languages: String?): Observable<CricketResponse>

    @GET("cricket/player-ranking")
    fun getPlayerRankingData(@Header("Authorization") jwt: String?, @Query("languages") languages: String?): Observable<CricketResponse>

    @POST("publishers/follow")
    fun followPublisher(@Header("Authorization") jwt: String?, @Body request: FollowPublisherRequest): Observable<FollowPublisherResponse>

    @POST("reactions")
    fun updateReaction(@Header("Authorization") jwt: String?, @Body request: FeedReactionRequest): Observable<FeedReactionResponse>

    /**
     * Takes a ReportIssueModel; the reply stays untyped JSON.
     */
    @POST("issues")
    fun reportIssues(@Header("Authorization") jwt: String?, @Body request: ReportIssueModel): Observable<JsonObject>

    @POST("reports")
    fun reportPost(@Header("Authorization") jwt: String?, @Body request: ReportRequest): Observable<JsonObject>

    /**
     * Returns a bare JSON array of languages. Interests, by contrast, come wrapped in an object
     * holding an interest list.
     */
    @GET("languages")
    fun getLanguages(@Header("Authorization") jwt: String?): Observable<List<Language>>

    @GET("interests")
    fun getInterests(@Header("Authorization") jwt: String?): Observable<InterestResponseModel>

    /**
     * The body is free-form JSON built by the caller, so field names are not checked here.
     */
    @POST("personalization")
    fun updateUserPersonalization(@Header("Authorization") jwt: String?, @Body request: JsonObject): Observable<JsonObject>

    /**
     * The type fills the path, so "live_matches" asks for cricket/schedule/live_matches. full is 1
     * or 0.
     */
    @GET("cricket/schedule/{type}")
    fun getCricketSchedule(
        @Header("Authorization") jwt: String?,
        @Path("type") type: String,
        @Query("full") full: Int
    ): Observable<CricketScheduleResponse>

    /**
     * Every query except the id may be null, and a null one is then left out. The Response wrapper
     * keeps the request URL for the caller.
     */
    @GET("crypto/coins/{id}")
    fun getCryptoCoinDetails(
        @Header("Authorization") jwt: String?,
        @Path("id") coinId: String,
        @Query("currency") currency: String?,
        @Query("days") days: String?,
        @Query("interval") interval: String?,
        @Query("page_token") pageToken: String?
    ): Observable<Response<ApiCrypto.CryptoResponse>>

    @POST("crypto/alerts")
    fun addCryptoAlert(@Header("Authorization") jwt: String?, @Body request: ApiCrypto.CryptoAlertRequest): Observable<JsonObject>

    @GET("crypto/alerts")
    fun getCryptoAlerts(@Header("Authorization") jwt: String?): Observable<Response<ApiCrypto.CryptoResponse>>

    /**
     * The match file name becomes a path segment, so Retrofit URL-encodes it. Commentary below
     * uses the same scheme.
     */
    @GET("cricket/scorecard/{file}")
    fun getScorecard(@Header("Authorization") jwt: String?, @Path("file") file: String, @Query("post_source") postSource: String?): Observable<ScoreCardData>

    @GET("cricket/commentary/{file}")
    fun getCommentary(@Header("Authorization") jwt: String?, @Path("file") file: String, @Query("post_source") postSource: String?): Observable<CommentaryData>
}
