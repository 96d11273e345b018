/*
 * Turns the home screen layout response into a flat list of widget models that a screen can render
 * in order. The public getLayoutBuilderListingData fetches the layout with a key read from
 * DataManager and maps each widget on the IO scheduler. Mapping first resolves an integer widget
 * type from the component id, the layout name and the fixture position. That type then picks the
 * container data, which for listing widgets is built from the separate widgets_data array by
 * matching guid. DataManager supplies image base paths and share texts and URLs, and any error
 * ends in an empty list.
 */
package com.pelrorex.europeancricket.networkApiCoreLogic

import com.pelrorex.europeancricket.repository.DataManager
import com.pelrorex.europeancricket.repository.apiInterface.ApiSkeleton
import com.pelrorex.europeancricket.repository.models.apiModels.layoutBuilderModel.LayoutBuilderResponseModel
import com.pelrorex.europeancricket.repository.models.apiModels.layoutBuilderModel.lbWidgetsDataModel.lbWidgetDataItemModel.LBItemsModel
import com.pelrorex.europeancricket.repository.models.apiModels.layoutBuilderModel.lbWidgetsDataModel.lbWidgetDataItemModel.LayoutBuilderWidgetsDataModel
import com.pelrorex.europeancricket.repository.models.apiModels.layoutBuilderModel.lbWidgetsDataModel.lbWidgetDependencyModel.LBWidgetDependencyModel
import com.pelrorex.europeancricket.repository.models.apiModels.layoutBuilderModel.lbWidgetsModel.LayoutBuilderKeyEventsModel
import com.pelrorex.europeancricket.repository.models.apiModels.layoutBuilderModel.lbWidgetsModel.LayoutBuilderWidgetModel
import com.pelrorex.europeancricket.repository.models.customMappedModels.layoutBuilderCustomModel.LBDependencyCustomItemModel
import com.pelrorex.europeancricket.repository.models.customMappedModels.layoutBuilderCustomModel.LBKeyEventsCustomItemModel
import com.pelrorex.europeancricket.repository.models.customMappedModels.layoutBuilderCustomModel.LBKeyEventsEntityDataCustomItemModel
import com.pelrorex.europeancricket.repository.models.customMappedModels.layoutBuilderCustomModel.LBListingCustomItemModel
import com.pelrorex.europeancricket.repository.models.customMappedModels.layoutBuilderCustomModel.LBListingParentCustomModel
import com.pelrorex.europeancricket.repository.models.customMappedModels.layoutBuilderCustomModel.LayoutBuilderCustomItemModel
import com.pelrorex.europeancricket.repository.models.customMappedModels.layoutBuilderCustomModel.layoutBuilderContainerData.ADWidgetContainerData
import com.pelrorex.europeancricket.repository.models.customMappedModels.layoutBuilderCustomModel.layoutBuilderContainerData.FixturesWidgetContainerData
import com.pelrorex.europeancricket.repository.models.customMappedModels.layoutBuilderCustomModel.layoutBuilderContainerData.KeyEventsContainerData
import com.pelrorex.europeancricket.repository.models.customMappedModels.layoutBuilderCustomModel.layoutBuilderContainerData.LatestUpdatesListingContainerData
import com.pelrorex.europeancricket.repository.models.customMappedModels.layoutBuilderCustomModel.layoutBuilderContainerData.LatestVideosListingContainerData
import com.pelrorex.europeancricket.repository.models.customMappedModels.layoutBuilderCustomModel.layoutBuilderContainerData.LayoutBuilderContainerData
import com.pelrorex.europeancricket.repository.models.customMappedModels.layoutBuilderCustomModel.layoutBuilderContainerData.LiveFixturesWidgetContainerData
import com.pelrorex.europeancricket.repository.models.customMappedModels.layoutBuilderCustomModel.layoutBuilderContainerData.TournamentBannerContainerData
import com.pelrorex.europeancricket.repository.models.customMappedModels.layoutBuilderCustomModel.layoutBuilderContainerData.TournamentListingContainerData
import com.pelrorex.europeancricket.repository.models.customMappedModels.layoutBuilderCustomModel.layoutBuilderContainerData.UnknownWidgetContainerData
import com.pelrorex.europeancricket.repository.repoUtils.rx.SchedulerSkeleton
import com.pelrorex.europeancricket.utils.getImageUrl
import com.pelrorex.europeancricket.utils.enums.AssetTypeIdEnumValues
import com.pelrorex.europeancricket.utils.enums.homeLayoutBuilderEnums.ComponentTypeEnumValues
import com.pelrorex.europeancricket.utils.enums.homeLayoutBuilderEnums.LBHomeWidgetTypeEnum
import com.pelrorex.europeancricket.utils.enums.homeLayoutBuilderEnums.LBListingTypeEnumValues

import io.reactivex.Observable

import java.util.ArrayList

import javax.inject.Inject

/**
 * Keeps no state of its own beyond the three injected collaborators, so each call to
 * getLayoutBuilderListingData runs a new request and a new mapping pass.
 */
class GetHomeLayoutBuilderData @Inject constructor(private val dataManager: DataManager,
                                                   private val apiSkeleton: ApiSkeleton,
                                                   private val schedulerProvider: SchedulerSkeleton)
{
    //region private functions
    private fun getLayoutBuilderListingDataFomApi(): Observable<LayoutBuilderResponseModel>
    {
        // The key is read from DataManager when this method is called, not later at subscription
        // time, so a value changed after the Observable is built is not picked up by it.
        val layoutBuilderValue = dataManager.homeScreenLayoutBuilderValue
        return apiSkeleton.getHomeLayoutBuilderListing(layoutBuilderValue)
    }

    /**
     * Builds one LayoutBuilderCustomItemModel per widget, in the order the response lists them. A
     * null response, content or widgets list gives an empty list rather than an error. Every
     * missing string falls back to "" and every missing number to 0, so the created models never
     * get null from these fields.
     */
    private fun mapLayoutBuilderListingData(layoutBuilderListingResponse: LayoutBuilderResponseModel?): ArrayList<LayoutBuilderCustomItemModel>
    {
        val list = arrayListOf<LayoutBuilderCustomItemModel>()
        // Widgets are mapped one by one, and any widget type, even -1, still adds an entry, so the
        // output size always equals the input widget count.
        layoutBuilderListingResponse?.content?.widgets?.forEach { singleWidget->

            val slNo = singleWidget.slno ?: 0
            val fixtureWidgetPosition = singleWidget.metaInfo?.fixtureWidgetPosition ?: 0
            val widgetId = singleWidget.widgetId ?: ""
            // Both componentid and widgetLayout must be present to classify. For example, a widget
            // with a componentid but no metaInfo gets -1, and getCorrespondingWidgetData then
            // returns UnknownWidgetContainerData for it.
            val widgetType = if (singleWidget.componentid != null && singleWidget.metaInfo?.widgetLayout != null)
            {   getWidgetType(singleWidget.componentid!!, singleWidget.metaInfo?.widgetLayout!!, fixtureWidgetPosition)
            }
            else { -1 }
            val title = singleWidget.title ?: ""
            val guid = singleWidget.guid ?: ""
            // Every widget in the loop reads this same widgets_data list from the response, and
            // each widget picks out its own entries later by guid.
            val widgetDataList = layoutBuilderListingResponse.content?.widgets_data ?: arrayListOf()

            // Container data is resolved before the model is built, because the model takes it as
            // a constructor argument together with the raw widget fields.
            val containerData = getCorrespondingWidgetData(widgetType, guid, singleWidget, widgetDataList)
            val getMatchEntityApi = singleWidget.metaInfo?.getMatchEntityApi ?: ""
            val matchListingKeyMomentsApi = singleWidget.metaInfo?.matchListingKeyMomentsApi ?: ""
            val requiredEntities = singleWidget.requiredEntities ?: ""
            val otherEntities = singleWidget.otherEntities ?: ""
            val excludeEntities = singleWidget.excludeEntities ?: ""
            val smRow = singleWidget.metaInfo?.smRow ?: ""

            val singleItemModel = LayoutBuilderCustomItemModel(slNo, fixtureWidgetPosition, false, widgetId,
                guid, widgetType, title, containerData, getMatchEntityApi, matchListingKeyMomentsApi,
                requiredEntities, otherEntities, excludeEntities, smRow)

            list.add(singleItemModel)
        }
        return list
    }

    /**
     * Maps the key events held in a widget's metaInfo, keeping their input order and not sorting
     * by the order field, which defaults to 0 when absent.
     */
    private fun mapKeyEvents(keyEventsArray: ArrayList<LayoutBuilderKeyEventsModel>): ArrayList<LBKeyEventsCustomItemModel>
    {
        val list = arrayListOf<LBKeyEventsCustomItemModel>()
        keyEventsArray.forEach { singleEvent->
            val name = singleEvent.name ?: ""
            val alias = singleEvent.alias ?: ""
            val order = singleEvent.order ?: 0
            val tournamentId = singleEvent.tourId ?: ""
            // The logo URL stays "" when the event has none; otherwise the relative path is
            // appended to a fixed host prefix, with no check for a leading slash.
            var logoUrl = ""
            if (singleEvent.logoUrl != null)
            {   logoUrl = "https://www.media-hub.example"+ singleEvent.logoUrl!!
            }
            val seriesId = singleEvent.seriesId ?: ""

            val entityDataList = arrayListOf<LBKeyEventsEntityDataCustomItemModel>()
            // A null entity_data gives an empty entity list, and each present entry becomes one
            // model whose three entity strings default to "".
            singleEvent.entity_data?.let {
                it.forEach { singleEntityData ->
                    val otherEntities = singleEntityData.otherEntities ?: ""
                    val excludeEntities = singleEntityData.excludeEntities ?: ""
                    val requiredEntities = singleEntityData.requiredEntities ?: ""
                    val entityData = LBKeyEventsEntityDataCustomItemModel(otherEntities, excludeEntities,
                        requiredEntities)
                    entityDataList.add(entityData)
                }
            }
            val singleItemVO = LBKeyEventsCustomItemModel(name, alias, order, tournamentId,
                logoUrl, seriesId, entityDataList)
            list.add(singleItemVO)
        }
        return list
    }

    /**
     * Chooses the container data type from the numeric widget type. Fixture and live fixture
     * widgets start with empty lists, and their content is not filled here. Key events, ads,
     * listings and banners take their content from the widget's metaInfo or from the shared
     * widgets_data list. Any type not handled, including -1, ends with UnknownWidgetContainerData.
     */
    private fun getCorrespondingWidgetData(widgetType: Int, guid: String,
                                           singleWidgetItem: LayoutBuilderWidgetModel,
                                           widgetDataList: ArrayList<LayoutBuilderWidgetsDataModel>):
            LayoutBuilderContainerData
    {
        when (widgetType)
        {
            // The top and bottom fixture widgets both map to the same container type, so only the
            // widget type stored on the item model tells them apart.
            LBHomeWidgetTypeEnum.FixturesWidgetTop.widgetType ->
            {
                return FixturesWidgetContainerData(arrayListOf())
            }

            LBHomeWidgetTypeEnum.FixturesWidgetBottom.widgetType ->
            {
                return FixturesWidgetContainerData(arrayListOf())
            }

            LBHomeWidgetTypeEnum.LiveFixtureWidget.widgetType ->
            {
                return LiveFixturesWidgetContainerData(arrayListOf())
            }

            LBHomeWidgetTypeEnum.KeyEventsWidget.widgetType ->
            {
                // A missing metaInfo or keyEvents still yields a KeyEventsContainerData, with an
                // empty list, so key events widgets never become unknown containers.
                singleWidgetItem.metaInfo?.keyEvents?.let {
                    return KeyEventsContainerData(mapKeyEvents(it))
                }?: kotlin.run {
                    return KeyEventsContainerData(arrayListOf())
                }
            }

            // Small and medium ad banners share one branch. The ad unit value is the android
            // entry, or "" when any level on the way to it is null.
            LBHomeWidgetTypeEnum.SmallSizedAdBanner.widgetType, LBHomeWidgetTypeEnum.MediumSizedAdBanner.widgetType ->
            {
                var adActualWidgetValue = ""
                singleWidgetItem.metaInfo?.adUnitValue?.android?.let { adValue ->
                    adActualWidgetValue = adValue
                }
                return ADWidgetContainerData(adActualWidgetValue)
            }

            LBHomeWidgetTypeEnum.TournamentListingWidget.widgetType, LBHomeWidgetTypeEnum.LatestUpdatesListingWidget.widgetType,
            LBHomeWidgetTypeEnum.LatestVideosListingWidget.widgetType ->
            {
                // Items of every entry matching the guid are collected; the dependency of the last match is used
                val requiredDataItem = arrayListOf<LBItemsModel>()
                var dependencyArray: ArrayList<LBWidgetDependencyModel> = arrayListOf()
                // Every widgets_data entry is scanned, not only the first match. For example, two
                // entries with this guid holding items [a, b] and [c] give three items, a, b and
                // c, while the dependency comes from the second entry only.
                for (singleWidgetData in widgetDataList)
                {
                    val dataObject = singleWidgetData.data
                    if (dataObject != null && guid == dataObject.guid)
                    {
                        // The array is replaced on each match, so a later matching entry whose
                        // dependency is null resets it to empty even when an earlier match had
                        // one.
                        dependencyArray = dataObject.dependency ?: arrayListOf()
                        dataObject.content?.data?.items?.let {
                            requiredDataItem.addAll(it)
                        }
                    }
                }

                val listingDataArray = arrayListOf<LBListingCustomItemModel>()
                // Each collected item becomes one listing model in collection order, with text
                // fields defaulting to "" and the asset type defaulting to 0.
                for (singleDataItem in requiredDataItem)
                {
                    val fullName = singleDataItem.fullName ?: ""
                    val userName = singleDataItem.userName ?: ""
                    // Two image URLs are built from the same path and file name, one with the
                    // default thumbnail base path and one with the 4:3 thumbnail base path.
                    val imageUrl = getImageUrl(dataManager.thumbnailImagePathValue,
                        singleDataItem.imagePath, singleDataItem.imageFileName)
                    val imageUrlFourByThree = getImageUrl(dataManager.thumbnailImagePathFourByThreeRatioValue,
                        singleDataItem.imagePath, singleDataItem.imageFileName)

                    val shortDesc = singleDataItem.shortDesc ?: ""
                    val headLine = singleDataItem.assetTitle ?: ""
                    val totalAssets = singleDataItem.totalAssets ?: ""
                    val titleAlias = singleDataItem.titleAlias ?: ""
                    val displayName = singleDataItem.displayName ?: ""
                    val date = singleDataItem.publishedDate ?: ""
                    val videoDuration = singleDataItem.duration ?: ""
                    val videoUrl = singleDataItem.videoUrl ?: ""
                    val assetId = singleDataItem.assetTypeId ?: 0

                    var shareText = ""
                    var shareUrl = ""
                    // Share text and share URL are set only for the news, photos and videos asset
                    // types, each from its own DataManager getter fed with titleAlias. Any other
                    // asset id, including the default 0, keeps both as "".
                    when (assetId)
                    {
                        AssetTypeIdEnumValues.News.assetTypeId ->
                        {
                            shareText = dataManager.newsShareTitleTextValue
                            shareUrl = dataManager.getNewsSharingUrlValue(titleAlias)
                        }

                        AssetTypeIdEnumValues.Photos.assetTypeId ->
                        {
                            shareText = dataManager.photosShareTitleTextValue
                            shareUrl = dataManager.getPhotosSharingUrlValue(titleAlias)
                        }

                        AssetTypeIdEnumValues.Videos.assetTypeId ->
                        {
                            shareText = dataManager.videosShareTitleTextValue
                            shareUrl = dataManager.getVideoSharingUrlValue(titleAlias)
                        }
                    }

                    val itemModel = LBListingCustomItemModel(fullName, userName, imageUrl, imageUrlFourByThree,
                        shortDesc, headLine, totalAssets, titleAlias, shareText, displayName, date, videoDuration,
                        videoUrl, shareUrl, assetId)
                    listingDataArray.add(itemModel)
                }

                // The dependency list is built for all three listing types, even though the videos
                // container below takes only the flat item list.
                val dependencyList = mapDependencyData(dependencyArray)
                val listingParentData = LBListingParentCustomModel(listingDataArray, dependencyList)

                // isDynamic defaults to false when metaInfo or the flag is missing. The tournament
                // and videos containers receive it, while the latest updates container always gets
                // false.
                val isDynamic = singleWidgetItem.metaInfo?.isDynamic ?: false
                when (widgetType)
                {
                    LBHomeWidgetTypeEnum.TournamentListingWidget.widgetType ->
                    {
                        return TournamentListingContainerData(listingParentData, isDynamic)
                    }

                    LBHomeWidgetTypeEnum.LatestUpdatesListingWidget.widgetType ->
                    {
                        return LatestUpdatesListingContainerData(listingParentData, false)
                    }

                    LBHomeWidgetTypeEnum.LatestVideosListingWidget.widgetType ->
                    {
                        return LatestVideosListingContainerData(listingDataArray, isDynamic)
                    }
                }
            }

            // The banner image path is joined directly onto DataManager's image base URL, while
            // the link URL is used as it is given.
            LBHomeWidgetTypeEnum.TournamentBannerWidget.widgetType ->
            {
                // Missing width or height falls back to 0, a missing image url to "".
                val width = singleWidgetItem.metaInfo?.widgetWidth ?: 0
                val height = singleWidgetItem.metaInfo?.widgetHeight ?: 0
                val imageUrl = singleWidgetItem.metaInfo?.widgetImageUrl?.let { dataManager.imageBaseUrlValue + it } ?: ""
                val linkUrl = singleWidgetItem.metaInfo?.widgetLink?: ""
                return TournamentBannerContainerData(width, height, imageUrl, linkUrl)
            }
        }

        // Reached for widget type -1, for any type not listed above, and also if the inner listing
        // switch matches nothing.
        return UnknownWidgetContainerData()
    }

    /**
     * Flattens the items of all dependency entries, in order, into one list of dependency models.
     * Any entry whose data, content, inner data or items is null is skipped without stopping the
     * loop. An empty input gives an empty list.
     */
    private fun mapDependencyData(correspondingDependencyArray: ArrayList<LBWidgetDependencyModel>):
            ArrayList<LBDependencyCustomItemModel>
    {
        val dependencyList = arrayListOf<LBDependencyCustomItemModel>()
        if (correspondingDependencyArray.size > 0)
        {
            for (singleDependencyObject in correspondingDependencyArray)
            {
                singleDependencyObject.data?.let { dependencyData ->
                    dependencyData.content?.let { dependencyContent ->
                        dependencyContent.data?.let { dependencyItems ->
                            dependencyItems.items?.let { listItems ->
                                for (singleDependencyListingData in listItems)
                                {
                                    // Dependency items get only the 4:3 thumbnail URL, unlike
                                    // listing items, which carry both image sizes.
                                    val imageUrl = getImageUrl(dataManager.thumbnailImagePathFourByThreeRatioValue,
                                        singleDependencyListingData.imagePath, singleDependencyListingData.imageFileName)
                                    val shortDesc = singleDependencyListingData.shortDesc ?: ""
                                    val headLine = singleDependencyListingData.assetTitle ?: ""
                                    val totalAssets = singleDependencyListingData.totalAssets ?: ""
                                    val titleAlias = singleDependencyListingData.titleAlias ?: ""
                                    val date = singleDependencyListingData.publishedDate ?: ""
                                    val videoDuration = singleDependencyListingData.duration ?: ""
                                    val videoUrl = singleDependencyListingData.videoUrl ?: ""
                                    val assetId = singleDependencyListingData.assetTypeId ?: 0

                                    var shareText = ""
                                    var shareUrl = ""
                                    // Uses the same asset type rules for sharing as the listing
                                    // items above, so any other asset id leaves shareText and
                                    // shareUrl as "".
                                    when (assetId)
                                    {
                                        AssetTypeIdEnumValues.News.assetTypeId ->
                                        {
                                            shareText = dataManager.newsShareTitleTextValue
                                            shareUrl = dataManager.getNewsSharingUrlValue(titleAlias)
                                        }

                                        AssetTypeIdEnumValues.Photos.assetTypeId ->
                                        {
                                            shareText = dataManager.photosShareTitleTextValue
                                            shareUrl = dataManager.getPhotosSharingUrlValue(titleAlias)
                                        }

                                        AssetTypeIdEnumValues.Videos.assetTypeId ->
                                        {
                                            shareText = dataManager.videosShareTitleTextValue
                                            shareUrl = dataManager.getVideoSharingUrlValue(titleAlias)
                                        }
                                    }

                                    val itemModel = LBDependencyCustomItemModel(imageUrl, shortDesc, headLine,
                                        totalAssets, titleAlias, shareText, date, videoDuration, videoUrl, shareUrl, assetId)
                                    // A dependency entry holding several items adds one model per
                                    // item, so this list can be longer than the number of
                                    // dependency entries.
                                    dependencyList.add(itemModel)
                                }
                            }
                        }
                    }
                }
            }
        }
        return dependencyList
    }

    /**
     * Maps a pair of component id and layout type, plus the fixture position for fixture widgets,
     * to a widget type through ordered checks, where the first match wins. A fixture layout for
     * the custom component needs position 1 for the top widget or 2 for the bottom widget. For
     * example, position 0 with that pair passes both fixture checks and, unless a later pair
     * matches, returns -1.
     */
    private fun getWidgetType(componentId: String, layoutType: String, fixtureWidgetPosition: Int): Int
    {
        if (componentId == ComponentTypeEnumValues.SICustom.componentId &&
            layoutType == LBListingTypeEnumValues.FixtureWidget.widgetLayoutType &&
            fixtureWidgetPosition == 1)
        { return LBHomeWidgetTypeEnum.FixturesWidgetTop.widgetType }
        if (componentId == ComponentTypeEnumValues.SIListing.componentId &&
            layoutType == LBListingTypeEnumValues.TournamentRelatedUpdates.widgetLayoutType)
        { return LBHomeWidgetTypeEnum.TournamentListingWidget.widgetType }
        if (componentId == ComponentTypeEnumValues.SIListing.componentId &&
            layoutType == LBListingTypeEnumValues.LatestUpdates.widgetLayoutType)
        { return LBHomeWidgetTypeEnum.LatestUpdatesListingWidget.widgetType }
        if (componentId == ComponentTypeEnumValues.SICustom.componentId &&
            layoutType == LBListingTypeEnumValues.FixtureWidget.widgetLayoutType &&
            fixtureWidgetPosition == 2)
        { return LBHomeWidgetTypeEnum.FixturesWidgetBottom.widgetType }
        if (componentId == ComponentTypeEnumValues.SIListing.componentId &&
            layoutType == LBListingTypeEnumValues.LatestVideos.widgetLayoutType)
        { return LBHomeWidgetTypeEnum.LatestVideosListingWidget.widgetType }
        if (componentId == ComponentTypeEnumValues.SICustom.componentId &&
            layoutType == LBListingTypeEnumValues.KeyEvents.widgetLayoutType)
        { return LBHomeWidgetTypeEnum.KeyEventsWidget.widgetType }
        if (componentId == ComponentTypeEnumValues.SICustom.componentId &&
            layoutType == LBListingTypeEnumValues.LiveMatchFixture.widgetLayoutType)
        { return LBHomeWidgetTypeEnum.LiveFixtureWidget.widgetType }
        if (componentId == ComponentTypeEnumValues.SICustom.componentId &&
            layoutType == LBListingTypeEnumValues.Banner.widgetLayoutType)
        { return LBHomeWidgetTypeEnum.TournamentBannerWidget.widgetType }
        if (componentId == ComponentTypeEnumValues.SiAdvertisement.componentId &&
            layoutType == LBListingTypeEnumValues.SmallViewAdvertisement.widgetLayoutType)
        { return LBHomeWidgetTypeEnum.SmallSizedAdBanner.widgetType }
        if (componentId == ComponentTypeEnumValues.SiAdvertisement.componentId &&
            layoutType == LBListingTypeEnumValues.MediumViewAdvertisement.widgetLayoutType)
        { return LBHomeWidgetTypeEnum.MediumSizedAdBanner.widgetType }

        // -1 marks an unrecognised widget. The caller keeps it on the item model, and
        // getCorrespondingWidgetData turns it into UnknownWidgetContainerData.
        return -1
    }
    //endregion

    fun getLayoutBuilderListingData(): Observable<ArrayList<LayoutBuilderCustomItemModel>>
    {
        // subscribeOn moves both the request subscription and the mapping onto the IO scheduler.
        // With no observeOn here, subscribers receive the list on that thread unless they switch
        // threads themselves. onErrorReturn turns a failed request or a mapping exception into a
        // single empty list followed by completion, so callers cannot tell a failure from a layout
        // with no widgets.
        return getLayoutBuilderListingDataFomApi()
            .subscribeOn(schedulerProvider.io())
            .map {
                return@map mapLayoutBuilderListingData(it)
            }
            .onErrorReturn { arrayListOf() }
    }
}
