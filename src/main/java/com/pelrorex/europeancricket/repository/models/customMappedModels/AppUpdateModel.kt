/*
 * Seven mutable string fields that hold an Android live version, an update popup type and its
 * texts, and a Play Store URL.
 */
package com.pelrorex.europeancricket.repository.models.customMappedModels

data class AppUpdateModel(
    var androidAppLiveVersion: String,
    var updatePopUpType: String,
    var updatePopUpTitleText: String,
    var updatePopUpBodyText: String,
    var updatePopUpYesOptionText: String,
    var updatePopUpNoOptionText: String,
    var androidPlayStoreUrl: String
)
