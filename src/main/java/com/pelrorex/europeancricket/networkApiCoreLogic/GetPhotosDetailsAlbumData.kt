/*
 * Loads a photo album by title alias and maps each image into a display model.
 * getPhotosDetailsAlbumData gets the request value from DataManager, calls ApiSkeleton on the io
 * scheduler with no observeOn, and maps the images with mapPhotoDetailsAlbumData. Any error turns
 * into an empty list, which matches an album with no images.
 */
package com.pelrorex.europeancricket.networkApiCoreLogic

import com.pelrorex.europeancricket.repository.DataManager
import com.pelrorex.europeancricket.repository.apiInterface.ApiSkeleton
import com.pelrorex.europeancricket.repository.models.apiModels.photoDetailsModel.PhotoDetailsResponse
import com.pelrorex.europeancricket.repository.models.customMappedModels.photosAlbumCustomModel.PhotosAlbumCustomItemModel
import com.pelrorex.europeancricket.repository.repoUtils.rx.SchedulerSkeleton
import com.pelrorex.europeancricket.utils.getImageUrl

import io.reactivex.Observable

import java.util.ArrayList

import javax.inject.Inject

class GetPhotosDetailsAlbumData @Inject constructor(private val dataManager: DataManager, private val apiSkeleton: ApiSkeleton, private val schedulerProvider: SchedulerSkeleton) {


    private fun getPhotosDetailsAlbumDataFomApi(titleAlias: String): Observable<PhotoDetailsResponse> {
        val photosDetailValue = dataManager.getPhotosDetailValue(titleAlias)
        return apiSkeleton.getPhotoDetails(photosDetailValue)
    }

    fun getPhotosDetailsAlbumData(titleAlias: String): Observable<ArrayList<PhotosAlbumCustomItemModel>> {
        return getPhotosDetailsAlbumDataFomApi(titleAlias)
                .subscribeOn(schedulerProvider.io())
                .map { this.mapPhotoDetailsAlbumData(it) }
                .onErrorReturn {
                    ArrayList()
                }
    }

    private fun mapPhotoDetailsAlbumData(photosDetailsResponse: PhotoDetailsResponse?): ArrayList<PhotosAlbumCustomItemModel> {
        val photoAlbumList = ArrayList<PhotosAlbumCustomItemModel>()
        // Only imagesData.items is read. A null at any step yields an empty list.
        val photosAlbumListData =  photosDetailsResponse?.imagesData?.items

        if (photosAlbumListData != null) {

            for (model in photosAlbumListData) {

                var photoAlbumImageTitle = ""
                var photoAlbumImageUrl = ""
                var photoAlbumImageUrl4x3 = ""
                var photoAlbumShareUrl = ""
                var photoAlbumShareText = ""
                var photoAlbumImageTitleAlias = ""

                // The image description serves as the item's title and stays empty when missing.
                if (model.imageDescription != null) {
                    photoAlbumImageTitle = model.imageDescription
                }
                // Two URLs are built from the same path and file name: one from the plain
                // thumbnail base and one from the 4:3 base.
                photoAlbumImageUrl = getImageUrl(dataManager.thumbnailImagePathValue, model.imagePath, model.imageFileName)
                photoAlbumImageUrl4x3 = getImageUrl(dataManager.thumbnailImagePathFourByThreeRatioValue, model.imagePath, model.imageFileName)
                if (model.titleAlias != null) {
                    photoAlbumImageTitleAlias = model.titleAlias
                }

                // This uses the image's own alias from above, so it must follow that assignment. A
                // missing alias gives a URL built from an empty string.
                photoAlbumShareUrl =  dataManager.getPhotosSharingUrlValue(photoAlbumImageTitleAlias)

                // The share text is the same DataManager value for every image.
                photoAlbumShareText = dataManager.photosShareTitleTextValue


                // The alias comes fourth here, after both URLs. Keep this positional order in step
                // with the model's constructor.
                photoAlbumList.add(PhotosAlbumCustomItemModel(photoAlbumImageTitle, photoAlbumImageUrl, photoAlbumImageUrl4x3, photoAlbumImageTitleAlias, photoAlbumShareUrl, photoAlbumShareText))
            }
        }

        return photoAlbumList
    }

}
