/*
 * Declares the GET requests the app makes, each returning an RxJava 2 Observable of the model the
 * response body is parsed into. Retrofit treats the @Url argument as the request address: an
 * absolute URL is used whole, and a relative one would be resolved against the base URL. With
 * Retrofit's RxJava 2 adapter, each subscription sends a fresh request, emits the parsed body once
 * and completes. A non-2xx status or a network failure arrives through onError.
 */
package com.pelrorex.europeancricket.repository.apiInterface

import com.pelrorex.europeancricket.repository.models.apiModels.entityIdModel.EntityIdResponse
import com.pelrorex.europeancricket.repository.models.apiModels.fixturesListingModel.FixturesResponseModel
import com.pelrorex.europeancricket.repository.models.apiModels.fixturesListingModel.fixturesDateFilterModel.FixturesDateFilterResponseModel
import com.pelrorex.europeancricket.repository.models.apiModels.fixturesListingModel.fixturesLeagueFilterModel.FixturesTournamentFilterResponseModel
import com.pelrorex.europeancricket.repository.models.apiModels.keyMomentsModel.KeyMomentsResponse
import com.pelrorex.europeancricket.repository.models.apiModels.layoutBuilderModel.LayoutBuilderResponseModel
import com.pelrorex.europeancricket.repository.models.apiModels.listingModel.ListingResponseModel
import com.pelrorex.europeancricket.repository.models.apiModels.newsDetailsModel.NewsDetailsResponse
import com.pelrorex.europeancricket.repository.models.apiModels.photoDetailsModel.PhotoDetailsResponse
import com.pelrorex.europeancricket.repository.models.apiModels.seriesCategoryModel.SeriesCategoryResponse
import com.pelrorex.europeancricket.repository.models.apiModels.standingsListingModel.StandingsListingResponseModel
import com.pelrorex.europeancricket.repository.models.apiModels.statisticsModel.statsBattingResponse.StatsBattingResponseModel
import com.pelrorex.europeancricket.repository.models.apiModels.statisticsModel.statsBowlingResponse.StatsBowlingResponseModel
import com.pelrorex.europeancricket.repository.models.apiModels.statisticsModel.statsFieldingResponse.StatsFieldingResponseModel
import com.pelrorex.europeancricket.repository.models.apiModels.tourSeriesModel.TourSeriesResponseModel
import com.pelrorex.europeancricket.repository.models.apiModels.videoDetailsModel.VideoDetailsResponse
import com.pelrorex.europeancricket.repository.models.apiModels.videoFeedsSourceModel.VideoStreamingSourceResponseModel

import io.reactivex.Observable

import retrofit2.http.GET
import retrofit2.http.Url

/**
 * Every call takes one full URL, built by DataManager or taken from layout-builder or stats
 * metadata, so Retrofit's base URL is never used.
 */
interface ApiSkeleton {

    @GET
    fun getEntityId(@Url url: String): Observable<EntityIdResponse>

    /**
     * The date-filter and tournament-filter endpoints each have their own response model, unlike
     * the match listings below.
     */
    @GET
    fun getFixturesDateFilterListing(@Url url: String): Observable<FixturesDateFilterResponseModel>

    @GET
    fun getFixturesTournamentFilterListing(@Url url: String): Observable<FixturesTournamentFilterResponseModel>

    /**
     * These five calls share FixturesResponseModel and differ only in name; which matches come
     * back depends solely on the URL passed.
     */
    @GET
    fun getLiveFixturesListing(@Url url: String): Observable<FixturesResponseModel>

    @GET
    fun getFixturesListing(@Url url: String): Observable<FixturesResponseModel>

    @GET
    fun getFixturesWithDateRangeFilter(@Url url: String): Observable<FixturesResponseModel>

    @GET
    fun getFixturesWithTeamFilter(@Url url: String): Observable<FixturesResponseModel>

    @GET
    fun getFixturesWithTournamentFilter(@Url url: String): Observable<FixturesResponseModel>

    /**
     * Home and tournament layouts parse into the same LayoutBuilderResponseModel; only the URL
     * tells them apart.
     */
    @GET
    fun getHomeLayoutBuilderListing(@Url url: String): Observable<LayoutBuilderResponseModel>

    @GET
    fun getTournamentLayoutBuilderListing(@Url url: String): Observable<LayoutBuilderResponseModel>

    /**
     * RxJava 2 never emits null, so the nullable type argument here and on the next two calls
     * affects only Kotlin's typing, not what subscribers receive.
     */
    @GET
    fun getKeyMoments(@Url url: String): Observable<KeyMomentsResponse?>

    @GET
    fun getLatestUpdatesListing(@Url url: String): Observable<ListingResponseModel?>

    @GET
    fun getLatestVideosListing(@Url url: String): Observable<ListingResponseModel?>

    /**
     * News, photo and video listings parse into the same ListingResponseModel as the two listings
     * above.
     */
    @GET
    fun getNewsListing(@Url url: String): Observable<ListingResponseModel>

    @GET
    fun getNewsDetails(@Url url: String): Observable<NewsDetailsResponse>

    @GET
    fun getPhotosListing(@Url url: String): Observable<ListingResponseModel>

    @GET
    fun getPhotoDetails(@Url url: String): Observable<PhotoDetailsResponse>

    @GET
    fun getVideosListing(@Url url: String): Observable<ListingResponseModel>

    @GET
    fun getVideoDetails(@Url fullUrl: String): Observable<VideoDetailsResponse>

    @GET
    fun getSeriesCategoryListing(@Url url: String): Observable<SeriesCategoryResponse>

    @GET
    fun getStandingsListing(@Url url: String): Observable<StandingsListingResponseModel>

    @GET
    fun getTourSeriesListing(@Url fullUrl: String): Observable<TourSeriesResponseModel>

    /**
     * Batting, bowling and fielding stats each parse into their own model, though all three take
     * just a URL.
     */
    @GET
    fun getBattingStatsListing(@Url url: String): Observable<StatsBattingResponseModel>

    @GET
    fun getBowlingStatsListing(@Url url: String): Observable<StatsBowlingResponseModel>

    @GET
    fun getFieldingStatsListing(@Url url: String): Observable<StatsFieldingResponseModel>

    /**
     * Both streaming-source calls return VideoStreamingSourceResponseModel; the choice of year or
     * tournament is carried in the URL.
     */
    @GET
    fun getVideoStreamingSourceViaYear(@Url url: String): Observable<VideoStreamingSourceResponseModel>

    @GET
    fun getVideoStreamingSourceViaTournamentId(@Url url: String): Observable<VideoStreamingSourceResponseModel>
}
