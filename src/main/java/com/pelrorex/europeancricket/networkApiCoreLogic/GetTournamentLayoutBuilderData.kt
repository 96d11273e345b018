/*
 * Fetches a tournament page's layout-builder response and turns it into a list of widget items
 * ready for display. The public entry point asks DataManager for the request value for a page
 * alias, calls the API on the io scheduler, maps the response, and emits an empty list on any
 * error. Mapping walks each widget, classifies it into a widget type number from its component id
 * and layout type, and then builds its container data. Fixture, live and ad widgets get containers
 * built without widgets_data, listing widgets take items from the widgets_data entry whose guid
 * matches plus mapped dependency items, and banners read only metaInfo.
 */
package com.pelrorex.europeancricket.networkApiCoreLogic

import com.pelrorex.europeancricket.repository.DataManager
import com.pelrorex.europeancricket.repository.apiInterface.ApiSkeleton
import com.pelrorex.europeancricket.repository.models.apiModels.layoutBuilderModel.LayoutBuilderResponseModel
import com.pelrorex.europeancricket.repository.models.apiModels.layoutBuilderModel.lbWidgetsDataModel.lbWidgetDataItemModel.LayoutBuilderWidgetsDataModel
import com.pelrorex.europeancricket.repository.models.apiModels.layoutBuilderModel.lbWidgetsDataModel.lbWidgetDependencyModel.LBWidgetDependencyModel
import com.pelrorex.europeancricket.repository.models.apiModels.layoutBuilderModel.lbWidgetsModel.LayoutBuilderWidgetModel
import com.pelrorex.europeancricket.repository.models.customMappedModels.layoutBuilderCustomModel.LBDependencyCustomItemModel
import com.pelrorex.europeancricket.repository.models.customMappedModels.layoutBuilderCustomModel.LBListingCustomItemModel
import com.pelrorex.europeancricket.repository.models.customMappedModels.layoutBuilderCustomModel.LBListingParentCustomModel
import com.pelrorex.europeancricket.repository.models.customMappedModels.layoutBuilderCustomModel.LayoutBuilderCustomItemModel
import com.pelrorex.europeancricket.repository.models.customMappedModels.layoutBuilderCustomModel.layoutBuilderContainerData.ADWidgetContainerData
import com.pelrorex.europeancricket.repository.models.customMappedModels.layoutBuilderCustomModel.layoutBuilderContainerData.FixturesWidgetContainerData
import com.pelrorex.europeancricket.repository.models.customMappedModels.layoutBuilderCustomModel.layoutBuilderContainerData.LatestUpdatesListingContainerData
import com.pelrorex.europeancricket.repository.models.customMappedModels.layoutBuilderCustomModel.layoutBuilderContainerData.LatestVideosListingContainerData
import com.pelrorex.europeancricket.repository.models.customMappedModels.layoutBuilderCustomModel.layoutBuilderContainerData.LayoutBuilderContainerData
import com.pelrorex.europeancricket.repository.models.customMappedModels.layoutBuilderCustomModel.layoutBuilderContainerData.LiveFixturesWidgetContainerData
import com.pelrorex.europeancricket.repository.models.customMappedModels.layoutBuilderCustomModel.layoutBuilderContainerData.TournamentBannerContainerData
import com.pelrorex.europeancricket.repository.models.customMappedModels.layoutBuilderCustomModel.layoutBuilderContainerData.TournamentListingContainerData
import com.pelrorex.europeancricket.repository.models.customMappedModels.layoutBuilderCustomModel.layoutBuilderContainerData.UnknownWidgetContainerData
import com.pelrorex.europeancricket.repository.repoUtils.rx.SchedulerSkeleton
import com.pelrorex.europeancricket.utils.enums.AssetTypeIdEnumValues
import com.pelrorex.europeancricket.utils.enums.homeLayoutBuilderEnums.ComponentTypeEnumValues
import com.pelrorex.europeancricket.utils.enums.homeLayoutBuilderEnums.LBListingTypeEnumValues
import com.pelrorex.europeancricket.utils.enums.tournamentLayoutBuilderEnums.LBTournamentWidgetTypeEnum
import com.pelrorex.europeancricket.utils.getImageUrl

import io.reactivex.Observable

import javax.inject.Inject

/**
 * The three constructor dependencies are read-only fields and the class keeps no mutable state, so
 * each call builds fresh lists. DataManager supplies the request value, image base paths, share
 * titles and sharing urls, and SchedulerSkeleton supplies the io scheduler used for the request.
 */
class GetTournamentLayoutBuilderData @Inject constructor(
    private val dataManager: DataManager,
    private val apiSkeleton: ApiSkeleton,
    private val schedulerProvider: SchedulerSkeleton,
) {

    /**
     * Turns the page alias into the request value through DataManager and returns the API
     * observable with no scheduler applied. The public method below adds the scheduling and error
     * handling.
     */
    private fun getTournamentLayoutBuilderListingDataFomApi(pageAlias: String) : Observable<LayoutBuilderResponseModel> {
        val layoutBuilderValue = dataManager.getTournamentScreenLayoutBuilderValue(pageAlias)
        return apiSkeleton.getTournamentLayoutBuilderListing(layoutBuilderValue)
    }

    /**
     * Subscription moves to the io scheduler and no observeOn is applied, so the mapped list is
     * delivered on that scheduler unless the caller switches threads. onErrorReturn turns a failed
     * request or a failed mapping into an empty list, so a subscriber sees a failure the same way
     * as a page with no widgets, and the stream never signals onError.
     */
    fun getTournamentLayoutBuilderListingData(pageAlias: String) : Observable<ArrayList<LayoutBuilderCustomItemModel>>{
        return getTournamentLayoutBuilderListingDataFomApi(pageAlias)
            .subscribeOn(schedulerProvider.io())
            .map {
                // The mapping runs on the io thread as part of the same chain, so an exception
                // thrown here is also caught by onErrorReturn.
                mapTournamentLayoutBuilderListingData(it)
            }
            .onErrorReturn {
                arrayListOf()
            }
    }

    /**
     * Produces exactly one item per widget, in response order, with no filtering. A null response,
     * content or widgets list yields an empty list. Widgets whose type cannot be determined are
     * still added, with type -1 and an UnknownWidgetContainerData.
     */
    private fun mapTournamentLayoutBuilderListingData(layoutBuilderListingResponse: LayoutBuilderResponseModel?): ArrayList<LayoutBuilderCustomItemModel> {
        val widgetItemList: ArrayList<LayoutBuilderCustomItemModel> = arrayListOf()
        layoutBuilderListingResponse?.content?.widgets?.let { widgetList ->
            widgetList.forEach {singleWidgetItem ->
                val slno: Int = singleWidgetItem.slno ?: 0
                // A missing position becomes 0. getWidgetType only recognises positions 1 and 2,
                // so a fixture widget with no position is classified as -1.
                val fixtureWidgetPosition: Int = singleWidgetItem.metaInfo?.fixtureWidgetPosition ?: 0
                val widgetId: String = singleWidgetItem.widgetId ?: ""

                val componentId: String? = singleWidgetItem.componentid
                val layoutType: String? = singleWidgetItem.metaInfo?.widgetLayout

                // A type is computed only when componentId, layoutType and metaInfo are all
                // non-null. If any of them is null the chain short-circuits to -1, and
                // getCorrespondingWidgetData then falls through to UnknownWidgetContainerData.
                val widgetType: Int = componentId?.let {
                    layoutType?.let { widgetLayoutType ->
                        singleWidgetItem.metaInfo?.let { _ ->
                            getWidgetType(it, widgetLayoutType, fixtureWidgetPosition)
                        }
                    }
                } ?: -1

                val widgetTitle: String = singleWidgetItem.title ?: ""

                val guid: String = singleWidgetItem.guid ?: "" //==> For Matching With Corresponding WidgetDependency
                // The whole widgets_data list is passed for every widget, and matching by guid
                // happens inside getCorrespondingWidgetData. A widget whose guid matches no entry
                // therefore gets empty listing and dependency lists rather than an error.
                val widgetDataList: ArrayList<LayoutBuilderWidgetsDataModel> = layoutBuilderListingResponse?.content?.widgets_data ?: arrayListOf()
                val widgetData = getCorrespondingWidgetData(widgetType, guid, singleWidgetItem, widgetDataList)

                // Missing string fields from metaInfo and the widget become "", so the built item
                // never holds nulls for these values.
                val matchEntityApi: String = singleWidgetItem.metaInfo?.getMatchEntityApi ?: ""
                val keyMomentsApi: String = singleWidgetItem.metaInfo?.matchListingKeyMomentsApi ?: ""
                val requiredEntities: String = singleWidgetItem.requiredEntities ?: ""
                val otherEntities: String = singleWidgetItem.otherEntities ?: ""
                val excludeEntities: String = singleWidgetItem.excludeEntities ?: ""
                val smRow: String = singleWidgetItem.metaInfo?.smRow ?: ""
                // The constructor is called positionally, so the arguments must follow
                // LayoutBuilderCustomItemModel's parameter order. The third argument is fixed at
                // false for every widget built here.
                widgetItemList.add(LayoutBuilderCustomItemModel(slno, fixtureWidgetPosition, false ,widgetId, guid, widgetType, widgetTitle, widgetData, matchEntityApi, keyMomentsApi, requiredEntities, otherEntities, excludeEntities, smRow))
            }
        }
        return widgetItemList
    }

    /**
     * Picks the container type from widgetType. Fixture, live and ad types return early without
     * reading widgetDataList, so the guid loop below runs only for listing, banner and unknown
     * types. For example, type FixturesWidgetTop returns an empty FixturesWidgetContainerData even
     * when a widgets_data entry carries the same guid.
     */
    private fun getCorrespondingWidgetData(widgetType: Int, widgetGuid: String, singleWidgetItem: LayoutBuilderWidgetModel, widgetDataList: ArrayList<LayoutBuilderWidgetsDataModel>): LayoutBuilderContainerData {
        if (widgetType == LBTournamentWidgetTypeEnum.FixturesWidgetTop.widgetType) {
            return FixturesWidgetContainerData(fixturesArray = arrayListOf())
        }
        if (widgetType == LBTournamentWidgetTypeEnum.FixturesWidgetBottom.widgetType) {
            return FixturesWidgetContainerData(fixturesArray = arrayListOf())
        }

        if (widgetType == LBTournamentWidgetTypeEnum.LiveFixtureWidget.widgetType) {
            return LiveFixturesWidgetContainerData(liveFixturesArrayList = arrayListOf())
        }

        // Both ad sizes build the same ADWidgetContainerData from the Android ad unit value, with
        // "" when any part is missing. The two sizes differ only in the widgetType stored on the
        // item.
        if (widgetType == LBTournamentWidgetTypeEnum.SmallSizedAdBanner.widgetType) {
            val adId = singleWidgetItem.metaInfo?.adUnitValue?.android ?: ""
            return ADWidgetContainerData(adUnit = adId)
        }
        if (widgetType == LBTournamentWidgetTypeEnum.MediumSizedAdBanner.widgetType) {
            val adId = singleWidgetItem.metaInfo?.adUnitValue?.android ?: ""
            return ADWidgetContainerData(adUnit = adId)
        }


        // Collects listing items from every widgets_data entry whose guid equals this widget's
        // guid.
        val tournamentListingArray: ArrayList<LBListingCustomItemModel> = arrayListOf<LBListingCustomItemModel>()
        // This is a var because each guid match replaces it. If several entries share the guid,
        // the listing items of all of them are appended, but only the dependency list of the last
        // match is kept.
        var correspondingDependencyArray: ArrayList<LBWidgetDependencyModel> = arrayListOf()

        //region getting and mapping corresponding widget single list data
        widgetDataList.forEach { singleWidgetData ->
            val guidValue: String? = singleWidgetData.data?.guid
            // Entries whose data or guid is null give a null guidValue, which never equals the
            // non-null widgetGuid, so those entries are skipped.
            if (widgetGuid == guidValue) {
                correspondingDependencyArray = singleWidgetData.data?.dependency ?:  arrayListOf()
                singleWidgetData.data?.content?.data?.items?.forEach {
                    val authorName: String = it.fullName ?: ""
                    val sourceName : String = it.userName ?: ""
                    // The same path and file name give two urls with different base paths: the
                    // plain thumbnail base for the sixteen-by-nine field and the four-by-three
                    // base for the other field.
                    val thumbnailImage: String = getImageUrl(dataManager.thumbnailImagePathValue, it.imagePath, it.imageFileName)
                    val imagePath: String = getImageUrl(dataManager.thumbnailImagePathFourByThreeRatioValue, it.imagePath, it.imageFileName) //setting four by three image url for tounamentListing
                    val shortDescription : String = it.shortDesc ?: ""
                    val assetTitle: String = it.assetTitle ?: ""
                    val totalAssets : String = it.totalAssets ?: ""
                    val titleAlias : String = it.titleAlias ?: ""
                    // A missing assetTypeId is compared as 0. Any id other than the News, Photos
                    // or Videos ids gives an empty share title.
                    val shareTitleText = when {
                        (it.assetTypeId ?: 0) == AssetTypeIdEnumValues.News.assetTypeId -> {
                            dataManager.newsShareTitleTextValue
                        }
                        (it.assetTypeId ?: 0) == AssetTypeIdEnumValues.Photos.assetTypeId -> {
                            dataManager.photosShareTitleTextValue
                        }
                        (it.assetTypeId ?: 0) == AssetTypeIdEnumValues.Videos.assetTypeId -> {
                            dataManager.videosShareTitleTextValue
                        }
                        else -> ""
                    }
                    val displayName : String = it.displayName ?: ""
                    val publishedDate : String = it.publishedDate ?: ""
                    val duration: String = it.duration ?: ""
                    val videoUrl: String = it.videoUrl ?: ""
                    // The sharing url is built by DataManager from the title alias, using the
                    // builder for the item's asset type. Other types get "", so an item can have a
                    // title alias but no sharing url.
                    val sharingUrl : String = when {
                        (it.assetTypeId ?: 0) == AssetTypeIdEnumValues.News.assetTypeId -> {
                            dataManager.getNewsSharingUrlValue(titleAlias)
                        }
                        (it.assetTypeId ?: 0) == AssetTypeIdEnumValues.Photos.assetTypeId -> {
                            dataManager.getPhotosSharingUrlValue(titleAlias)
                        }
                        (it.assetTypeId ?: 0) == AssetTypeIdEnumValues.Videos.assetTypeId -> {
                            dataManager.getVideoSharingUrlValue(titleAlias)
                        }
                        else -> ""
                    }
                    // The same fallback of 0 used in the type comparisons above is stored on the
                    // item.
                    val assetTypeId : Int = it.assetTypeId ?: 0

                    tournamentListingArray.add(LBListingCustomItemModel(
                        fullName = authorName,
                        userName = sourceName,
                        imageUrlSixteenIsToNine = thumbnailImage,
                        imageUrlFourIsToThree = imagePath,
                        shortDesc = shortDescription,
                        assetTitle = assetTitle,
                        totalAssetsCount = totalAssets,
                        titleAlias = titleAlias,
                        sharingTitleText = shareTitleText,
                        displayName = displayName,
                        publishedDate = publishedDate,
                        videoDuration = duration,
                        videoUrl = videoUrl,
                        sharingUrl = sharingUrl,
                        assetTypeId = assetTypeId
                    ))
                }
            }
        }
        //endregion

        //region getting and mapping corresponding dependecy widget data
        val correspondingDependencyArrayList = mapDependencyData(correspondingDependencyArray)
        //endregion

        val widgetListParentData = LBListingParentCustomModel(
            arrayListOfListingData = tournamentListingArray,
            arrayListOfDependencyData = correspondingDependencyArrayList
        )
        // The isDynamic flag is passed as doesRequireApiCall to the three listing containers. A
        // missing metaInfo or flag gives false.
        val isDynamicHeightValue: Boolean = singleWidgetItem.metaInfo?.isDynamic ?: false
        // The three listing types share the guid-matched data built above. The latest-videos
        // container receives only the flat item list, so the dependency items mapped for it are
        // not passed on. Every other type, including -1, ends as UnknownWidgetContainerData.
        return when {
            widgetType == LBTournamentWidgetTypeEnum.LatestUpdatesListingWidget.widgetType -> {
                LatestUpdatesListingContainerData(latestUpdatesListing = widgetListParentData, doesRequireApiCall = isDynamicHeightValue)
            }
            widgetType == LBTournamentWidgetTypeEnum.TournamentUpdatesListingWidget.widgetType -> {
                TournamentListingContainerData(tournamentListing = widgetListParentData, doesRequireApiCall = isDynamicHeightValue)
            }
            widgetType == LBTournamentWidgetTypeEnum.LatestVideosListingWidget.widgetType -> {
                LatestVideosListingContainerData(arrayOfVideoListing = tournamentListingArray, doesRequireApiCall = isDynamicHeightValue)
            }
            widgetType == LBTournamentWidgetTypeEnum.BannerWidget.widgetType -> {
                // The banner ignores the guid-matched data; size, image and link come only from
                // metaInfo, and a missing width or height becomes 0, a missing image url "".
                val width: Int = singleWidgetItem.metaInfo?.widgetWidth ?: 0
                val height: Int = singleWidgetItem.metaInfo?.widgetHeight ?: 0
                // The base url and the stored path are joined by plain string concatenation, so
                // any separator between them must already be present in one of the two values.
                val imageUrl: String = singleWidgetItem.metaInfo?.widgetImageUrl?.let { dataManager.imageBaseUrlValue + it } ?: ""
                val link: String = singleWidgetItem.metaInfo?.widgetLink ?: ""
                TournamentBannerContainerData(
                    bannerWidth = width,
                    bannerHeight = height,
                    bannerImageUrl = imageUrl,
                    widgetRedirectionLink = link
                )
            }
            else -> UnknownWidgetContainerData()
        }
    }

    /**
     * Flattens the items of every dependency entry into one list, in entry order and then item
     * order. An empty input, or entries with a null data, content or items chain, add nothing.
     * Unlike the listing mapping, it keeps only the four-by-three image url, and it does not carry
     * author, user or display names.
     */
    private fun mapDependencyData(correspondingDependencyArray: ArrayList<LBWidgetDependencyModel>): ArrayList<LBDependencyCustomItemModel> {
        val correspondingDependencyArrayList: ArrayList<LBDependencyCustomItemModel> = arrayListOf<LBDependencyCustomItemModel>()
        if (correspondingDependencyArray.size > 0) {
            correspondingDependencyArray.forEach { singleDependencyItem ->
                singleDependencyItem.data?.content?.data?.items?.forEach {
                    // The four-by-three base path is used for the single dependency image url.
                    val thumbnailImage: String = getImageUrl(dataManager.thumbnailImagePathFourByThreeRatioValue, it.imagePath, it.imageFileName)
                    val shortDescription : String = it.shortDesc ?: ""
                    val assetTitle: String = it.assetTitle ?: ""
                    val totalAssets : String = it.totalAssets ?: ""
                    val titleAlias : String = it.titleAlias ?: ""
                    // Share title and sharing url follow the same asset-type rules as the listing
                    // items, with "" for unrecognised or missing types.
                    val shareTitleText = when {
                        (it.assetTypeId ?: 0) == AssetTypeIdEnumValues.News.assetTypeId -> {
                            dataManager.newsShareTitleTextValue
                        }
                        (it.assetTypeId ?: 0) == AssetTypeIdEnumValues.Photos.assetTypeId -> {
                            dataManager.photosShareTitleTextValue
                        }
                        (it.assetTypeId ?: 0) == AssetTypeIdEnumValues.Videos.assetTypeId -> {
                            dataManager.videosShareTitleTextValue
                        }
                        else -> ""
                    }
                    val publishedDate : String = it.publishedDate ?: ""
                    val duration: String = it.duration ?: ""
                    val videoUrl: String = it.videoUrl ?: ""
                    val sharingUrl : String = when {
                        (it.assetTypeId ?: 0) == AssetTypeIdEnumValues.News.assetTypeId -> {
                            dataManager.getNewsSharingUrlValue(titleAlias)
                        }
                        (it.assetTypeId ?: 0) == AssetTypeIdEnumValues.Photos.assetTypeId -> {
                            dataManager.getPhotosSharingUrlValue(titleAlias)
                        }
                        (it.assetTypeId ?: 0) == AssetTypeIdEnumValues.Videos.assetTypeId -> {
                            dataManager.getVideoSharingUrlValue(titleAlias)
                        }
                        else -> ""
                    }
                    // A missing asset type is stored as 0, matching the value used in the
                    // comparisons above.
                    val assetTypeId : Int = it.assetTypeId ?: 0
                    correspondingDependencyArrayList.add(
                        LBDependencyCustomItemModel(
                            imageUrl = thumbnailImage,
                            shortDesc = shortDescription,
                            assetTitle = assetTitle,
                            totalAssetsCount = totalAssets,
                            titleAlias = titleAlias,
                            sharingTitleText = shareTitleText,
                            publishedDate = publishedDate,
                            videoDuration = duration,
                            videoUrl = videoUrl,
                            sharingUrl = sharingUrl,
                            assetTypeId = assetTypeId
                        )
                    )
                }
            }
        }
        return correspondingDependencyArrayList
    }

    /**
     * The cases are checked in order and the first match wins, so each (component id, layout type)
     * pair maps to one widget type. Position matters only for the FixtureWidget layout under
     * SICustom: position 1 gives FixturesWidgetTop, 2 gives FixturesWidgetBottom, and any other
     * value gives -1. A layout paired with the wrong component id also gives -1; for example,
     * SIListing with the Banner layout matches nothing, because Banner is recognised only under
     * SICustom.
     */
    private fun getWidgetType(componentId: String, layoutType: String, fixtureWidgetPosition: Int): Int {
        return when {
            ((componentId == ComponentTypeEnumValues.SICustom.componentId) && (layoutType == LBListingTypeEnumValues.LiveMatchFixture.widgetLayoutType)) -> {
                  LBTournamentWidgetTypeEnum.LiveFixtureWidget.widgetType
            }
            ((componentId == ComponentTypeEnumValues.SICustom.componentId) && (layoutType == LBListingTypeEnumValues.FixtureWidget.widgetLayoutType) && (fixtureWidgetPosition == 1)) -> {
                LBTournamentWidgetTypeEnum.FixturesWidgetTop.widgetType
            }
            ((componentId == ComponentTypeEnumValues.SICustom.componentId) && (layoutType == LBListingTypeEnumValues.FixtureWidget.widgetLayoutType) && (fixtureWidgetPosition == 2)) -> {
                LBTournamentWidgetTypeEnum.FixturesWidgetBottom.widgetType
            }
            ((componentId == ComponentTypeEnumValues.SIListing.componentId) && (layoutType == LBListingTypeEnumValues.TournamentRelatedUpdates.widgetLayoutType)) -> {
                LBTournamentWidgetTypeEnum.TournamentUpdatesListingWidget.widgetType
            }
            ((componentId == ComponentTypeEnumValues.SIListing.componentId) && (layoutType == LBListingTypeEnumValues.LatestUpdates.widgetLayoutType)) -> {
                LBTournamentWidgetTypeEnum.LatestUpdatesListingWidget.widgetType
            }
            ((componentId == ComponentTypeEnumValues.SIListing.componentId) && (layoutType == LBListingTypeEnumValues.LatestVideos.widgetLayoutType)) -> {
                LBTournamentWidgetTypeEnum.LatestVideosListingWidget.widgetType
            }
            ((componentId == ComponentTypeEnumValues.SICustom.componentId) && (layoutType == LBListingTypeEnumValues.Banner.widgetLayoutType)) -> {
                LBTournamentWidgetTypeEnum.BannerWidget.widgetType
            }
            ((componentId == ComponentTypeEnumValues.SiAdvertisement.componentId) && (layoutType == LBListingTypeEnumValues.SmallViewAdvertisement.widgetLayoutType)) -> {
                LBTournamentWidgetTypeEnum.SmallSizedAdBanner.widgetType
            }
            ((componentId == ComponentTypeEnumValues.SiAdvertisement.componentId) && (layoutType == LBListingTypeEnumValues.MediumViewAdvertisement.widgetLayoutType)) -> {
                LBTournamentWidgetTypeEnum.MediumSizedAdBanner.widgetType
            }
            else -> {
                -1
            }
        }
    }

}
