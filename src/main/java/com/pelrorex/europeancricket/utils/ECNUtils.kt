/*
 * Gathers stateless top-level helpers used across the app's screens: user feedback through
 * snackbars, toasts and a blocking offline dialog, Glide image loading into nullable ImageViews,
 * and string shaping for image URLs, YouTube links, scores, HTML and player names. Other helpers
 * pick a starting fixture, drop repeated date entries, build ad views, share text, open links in a
 * Custom Tab, and turn a listing item into an Intent for a news, photo album or video details
 * screen. No function keeps state between calls, so they can be called in any order. Those that
 * touch views or start activities need a live Context and the main thread.
 */
package com.pelrorex.europeancricket.utils

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.graphics.Color
import android.graphics.Outline
import android.net.Uri
import android.os.Build
import android.text.Html
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.util.Log
import android.util.TypedValue
import android.view.ContextThemeWrapper
import android.view.View
import android.view.ViewOutlineProvider
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.content.ContextCompat

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.doubleclick.PublisherAdRequest
import com.google.android.gms.ads.doubleclick.PublisherAdView
import com.google.android.material.snackbar.Snackbar
import com.pelrorex.europeancricket.R
import com.pelrorex.europeancricket.repository.models.customMappedModels.DateTimeCustomModelItem
import com.pelrorex.europeancricket.repository.models.customMappedModels.ScoreManipulationCustomModel
import com.pelrorex.europeancricket.repository.models.customMappedModels.fixturesListingCustomModel.FixturesListingCustomItemModel
import com.pelrorex.europeancricket.repository.models.customMappedModels.layoutBuilderCustomModel.LBDependencyCustomItemModel
import com.pelrorex.europeancricket.repository.models.customMappedModels.layoutBuilderCustomModel.LBListingCustomItemModel
import com.pelrorex.europeancricket.ui.newsDetailsSection.activity.NewsDetailsActivity
import com.pelrorex.europeancricket.ui.photoDetailsAlbumSection.activity.PhotosDetailsAlbumActivity
import com.pelrorex.europeancricket.ui.videoDetailsSection.activity.VideoDetailsActivity
import com.pelrorex.europeancricket.utils.enums.AssetTypeIdEnumValues
import com.pelrorex.europeancricket.utils.enums.MatchStatusEnumValues

import java.io.UnsupportedEncodingException

/**
 * Displays a snack bar
 * */
fun showSnackBar(view: View, message: String) {
    Snackbar.make(view, message, Snackbar.LENGTH_SHORT).show()
}

/**
 * Displays toast message
 * */
fun showToastMessage(context: Context, message: String) =
    Toast.makeText(context, message, Toast.LENGTH_SHORT).show()

/**
 * Log debug message
 * */
fun logDebug(logTag: String, logValue: String) {
    Log.d(logTag, logValue)
}

/**
 * Highlights a part of a string in white and sets it on a text view
 * */
fun SpannableString.boldPartOfString(startIndex: Int, endIndex: Int, textView: TextView) {
    // The span covers characters from startIndex up to but not including endIndex.
    // EXCLUSIVE_EXCLUSIVE keeps text later inserted at either edge out of the white colour.
    setSpan(ForegroundColorSpan(Color.WHITE), startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    textView.text = this
}

/**
 * Loads and shows content (image) in an image view
 * */
fun ImageView?.loadMedia(url: String) {
    val requestOptions = RequestOptions()
            .fitCenter()
            .placeholder(R.drawable.img_placeholder)
            .error(R.drawable.img_placeholder)
    // A null receiver, or a view without a context, skips the load entirely. The placeholder and
    // error drawables are the same, so a failed load still leaves the placeholder showing.
    this?.context?.let {
        Glide.with(it)
                .load(url)
                .apply(requestOptions)
                .into(this)
    }
    // clipToOutline makes the image respect the view's outline, such as a rounded background
    // shape. It exists only from API 21, hence the version check.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
        this?.clipToOutline = true
    }
}

/**
 * Does the same load as loadMedia, but Glide crops the bitmap itself into a circle, so no outline
 * clipping is needed. A null receiver does nothing.
 */
fun ImageView?.loadCircularMediaImage(url: String) {
    this?.context?.let {
        Glide.with(it)
            .load(url)
            .centerCrop()
            .placeholder(R.drawable.ic_rounded_placeholder)
            .error(R.drawable.ic_rounded_placeholder)
            .apply(RequestOptions.circleCropTransform())
            .into(this)
    }
}

fun ImageView?.loadCircularMedia(url: String) {
    val requestOptions = RequestOptions()
        .fitCenter()
        .placeholder(R.drawable.img_placeholder)
        .error(R.drawable.img_placeholder)
    this?.context?.let {
        Glide.with(it)
            .load(url)
            .apply(requestOptions)
            .into(this)
    }
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
        this?.run {
            // The outline is a rectangle the size of the view with corners of radius 30 pixels,
            // not dp. It is rebuilt from the view's current width and height each time the outline
            // is requested, and clipping to it rounds the loaded image's corners.
            outlineProvider = object : ViewOutlineProvider() {
                override fun getOutline(mView: View?, outline: Outline?) {
                    if (mView != null && outline != null) {
                        outline.setRoundRect(0, 0, mView.width, mView.height, 30f)
                    }
                }
            }
            clipToOutline = true
        }
    }
}

/**
 * Make a string template and append image path and image name to image url.
 * */
fun getImageUrl(baseImageUrl: String, imagePath: String?, imageName: String?): String {
    // A null path or name becomes empty text. Example: path "a/0/b/" becomes "a/b/", and a base of
    // "{{image_path}}{{file_name}}" with name "c.jpg" gives "a/b/c.jpg". Every "/0/" and every
    // placeholder occurrence is replaced.
    val imagePathDefaultCheck: String = imagePath?.replace("/0/", "/") ?: ""
    return baseImageUrl.replace("{{image_path}}", imagePathDefaultCheck).replace("{{file_name}}", imageName ?: "")
}

/**
 * Appends the word "Images" to the total asset count, e.g. "10 Images"
 * */
fun appendTotalAssetCount(totalAssetCount: Int): String {
    return "$totalAssetCount Images"
}

/**
 * Splits URL received and extracts youtube video URL from it
 * */
fun splitUrlAndGetYouTubeVideoUrl(urlReceived: String): String {
    var subStringResult = urlReceived
    // Only text starting with YOUTUBE_URL_CHECK is cut, and everything after the first "=" is
    // returned, e.g. "watch?v=abc" gives "abc". With no "=", indexOf gives -1 and substring(0)
    // returns the whole string; other input comes back unchanged.
    if (urlReceived.startsWith(YOUTUBE_URL_CHECK)) {
        subStringResult = urlReceived.substring(urlReceived.indexOf("=") + 1)
        Log.d("SubStringResult: ", subStringResult)
    }
    return subStringResult
}

/**
 * Strip HTML tags from a received string and return string as normal text
 * */
fun stripHtmlTagsFromGivenText(receivedText: String): String {
    var infoSourceTextString = receivedText
    try {
        // Android N added the flags overload, and older releases use the deprecated one-argument
        // form. Either way tags are dropped and entities decoded into plain text. If the catch
        // runs, the original text is returned untouched.
        infoSourceTextString = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Html.fromHtml(receivedText, Html.FROM_HTML_MODE_LEGACY).toString()
        } else {
            @Suppress("DEPRECATION")
            Html.fromHtml(receivedText).toString()
        }
    } catch (e: UnsupportedEncodingException) {
        e.printStackTrace()
    }
    return infoSourceTextString
}

/**Share Link Text On Share Button Clicked*/
fun shareLinkOnShareClicked(context: Context, shareTitleText: String, shareBodyText: String) {
    val sharingIntent = Intent(Intent.ACTION_SEND)
    sharingIntent.type = "text/plain"
    sharingIntent.putExtra(Intent.EXTRA_SUBJECT, shareTitleText)
    sharingIntent.putExtra(Intent.EXTRA_TEXT, shareBodyText)
    // The chooser, titled "Share via", lets the user pick any app that accepts plain text; the
    // subject and body travel in the standard extras.
    context.startActivity(Intent.createChooser(sharingIntent, "Share via"))
}

/**
 * Always returns two entries, first team then second, because each when has a branch for non-empty
 * and for empty input. A score is split at each single whitespace character, and its first two
 * pieces fill the model, e.g. "150/3 (20.0)" gives "150/3" and "(20.0)". An empty score yields two
 * empty strings.
 */
fun scoreManipulation(firstTeamScoreReceived: String, secondTeamScoreReceived: String): ArrayList<ScoreManipulationCustomModel> {
    val arrayList = arrayListOf<ScoreManipulationCustomModel>()
    when {
        firstTeamScoreReceived.isNotEmpty() -> {
            val firstTeamSplitScore = firstTeamScoreReceived.split("\\s".toRegex())
            arrayList.add(ScoreManipulationCustomModel(firstTeamSplitScore[0], firstTeamSplitScore[1]))
        }
        firstTeamScoreReceived == "" -> {
            arrayList.add(ScoreManipulationCustomModel("", ""))
        }
    }
    when {
        secondTeamScoreReceived.isNotEmpty() -> {
            val secondTeamSplitScore = secondTeamScoreReceived.split("\\s".toRegex())
            arrayList.add(ScoreManipulationCustomModel(secondTeamSplitScore[0], secondTeamSplitScore[1]))
        }
        secondTeamScoreReceived == "" -> {
            arrayList.add(ScoreManipulationCustomModel("", ""))
        }
    }
    return arrayList
}

/**
 * Picks the position a fixtures list should start at. The scan stops at the first LIVE or UPCOMING
 * match, while each COMPLETED match moves the index forward and keeps scanning; other statuses are
 * skipped. Example: COMPLETED, COMPLETED, UPCOMING gives 2; all COMPLETED gives the last index; an
 * empty list gives 0.
 */
fun reArrangeFixturesListing(arrayListOfMatchFixturesListing: ArrayList<FixturesListingCustomItemModel>): Int {
    var rearrangeIndex = 0
            for ((index, value) in arrayListOfMatchFixturesListing.withIndex()) {
        if (value.matchOngoingStatus == MatchStatusEnumValues.LIVE.matchStatusValue) {
            rearrangeIndex = index
            break
        } else if (value.matchOngoingStatus == MatchStatusEnumValues.COMPLETED.matchStatusValue) {
            rearrangeIndex = index
            if(index == arrayListOfMatchFixturesListing.size - 1) {
                break
            }
        } else if (value.matchOngoingStatus == MatchStatusEnumValues.UPCOMING.matchStatusValue) {
            rearrangeIndex = index
            break
        }
    }
    return rearrangeIndex
}

fun ImageView?.blinkingAnimation(){
    // Alpha runs from fully visible to invisible, then REVERSE plays it back, repeating forever,
    // so the view pulses until its animation is cleared. A null receiver does nothing.
    val animationText: Animation = AlphaAnimation(1.0F, 0.0F)
    animationText.duration = 500 //You can manage the blinking time with this parameter
    animationText.interpolator = LinearInterpolator()
    animationText.repeatCount = Animation.INFINITE
    animationText.repeatMode = Animation.REVERSE
    this?.startAnimation(animationText)
}

fun getDeviceWidth(): Int {
    // Reads the system Resources, so no Context is needed; the value is in physical pixels.
    return Resources.getSystem().displayMetrics.widthPixels
}

/**
 * The ad is requested as soon as the view is built, but the caller must still add the returned
 * view to a layout for it to appear. BANNER is the standard 320x50 dp size.
 */
fun loadBannerAd(context: Context, adUnitId: String): PublisherAdView {
    val adView = PublisherAdView(context)
    adView.setAdSizes(AdSize.BANNER)
    adView.adUnitId = adUnitId
    val adRequest = PublisherAdRequest.Builder()
        .build()
    adView.loadAd(adRequest)
    return adView
}

/**
 * Follows the same flow as loadBannerAd, with the 300x250 dp medium rectangle size.
 */
fun loadMediumRectangleAd(context: Context, adUnitId: String): PublisherAdView {
    val adView = PublisherAdView(context)
    adView.setAdSizes(AdSize.MEDIUM_RECTANGLE)
    adView.adUnitId = adUnitId
    val adRequest = PublisherAdRequest.Builder()
        .build()
    adView.loadAd(adRequest)
    return adView
}

/**
 * Converts dp to pixels with the system display density and truncates toward zero, e.g. 10 dp at
 * density 2.625 gives 26.25, returned as 26.
 */
fun dpConversion(dpToConvert: Int): Int {
    val metrics = Resources.getSystem().displayMetrics
    return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dpToConvert.toFloat(), metrics).toInt()
}

/**
 * Chooses a details screen from the item's runtime type and assetTypeId, handling both model types
 * the same way. News and photo items pass their titleAlias, and video items pass videoUrl, each
 * under its own key. Any other type or asset id starts nothing.
 */
fun openSpecificDetailsActivity(context: Context, listingModel: Any) {
    when (listingModel) {
        is LBListingCustomItemModel -> {
            if (listingModel.assetTypeId == AssetTypeIdEnumValues.News.assetTypeId) {
                val newsDetailsIntent = Intent(context, NewsDetailsActivity::class.java)
                newsDetailsIntent.putExtra(NEWS_DETAILS_TITLE_ALIAS_KEY, listingModel.titleAlias)
                context.startActivity(newsDetailsIntent)
            }
            else if (listingModel.assetTypeId == AssetTypeIdEnumValues.Photos.assetTypeId) {
                val photoDetailsIntent = Intent(context, PhotosDetailsAlbumActivity::class.java)
                photoDetailsIntent.putExtra(PHOTO_DETAILS_TITLE_ALIAS_KEY, listingModel.titleAlias)
                context.startActivity(photoDetailsIntent)
            }
            else if (listingModel.assetTypeId == AssetTypeIdEnumValues.Videos.assetTypeId) {
                val videoDetailsIntent = Intent(context, VideoDetailsActivity::class.java)
                videoDetailsIntent.putExtra(VIDEO_DETAILS_URL_KEY, listingModel.videoUrl)
                context.startActivity(videoDetailsIntent)
            }
        }
        is LBDependencyCustomItemModel -> {
            if (listingModel.assetTypeId == AssetTypeIdEnumValues.News.assetTypeId) {
                val newsDetailsIntent = Intent(context, NewsDetailsActivity::class.java)
                newsDetailsIntent.putExtra(NEWS_DETAILS_TITLE_ALIAS_KEY, listingModel.titleAlias)
                context.startActivity(newsDetailsIntent)
            }
            else if (listingModel.assetTypeId == AssetTypeIdEnumValues.Photos.assetTypeId) {
                val photoDetailsIntent = Intent(context, PhotosDetailsAlbumActivity::class.java)
                photoDetailsIntent.putExtra(PHOTO_DETAILS_TITLE_ALIAS_KEY, listingModel.titleAlias)
                context.startActivity(photoDetailsIntent)
            }
            else if (listingModel.assetTypeId == AssetTypeIdEnumValues.Videos.assetTypeId) {
                val videoDetailsIntent = Intent(context, VideoDetailsActivity::class.java)
                videoDetailsIntent.putExtra(VIDEO_DETAILS_URL_KEY, listingModel.videoUrl)
                context.startActivity(videoDetailsIntent)
            }
        }
    }
}

/**
 * Keeps the first item for each modifiedDateTime, in the original order. HashSet.add returns false
 * for a value already seen, so later duplicates are dropped. A null modifiedDateTime counts as a
 * key too, so only one item with null survives.
 */
fun removeDuplicatesFromAnArray(arrayListReceived: ArrayList<DateTimeCustomModelItem>): List<DateTimeCustomModelItem> {
    val distinctElements: ArrayList<DateTimeCustomModelItem> = arrayListOf()
    val elementsMatched: HashSet<String?> = hashSetOf()
    arrayListReceived.forEach {
        if (elementsMatched.add(it.modifiedDateTime)) {
            distinctElements.add(it)
        }
    }
    return distinctElements
}

/**
 * Reduces the first word to its initial and a dot and keeps the rest, e.g. "Ab Cd Ef" gives "A. Cd
 * Ef". A single word "Ab" gives "A. " with a trailing space, and an empty name is returned as it
 * is. The split is on single spaces only.
 */
fun getShortPlayerName(fullName: String): String {
    var shortName: String = fullName
    if (fullName.isNotEmpty()) {
        val nameChunks: MutableList<String> =  fullName.split(" ").toMutableList()
        val firstName = nameChunks.firstOrNull()?.get(0) ?: ""
        nameChunks.removeAt(0)
        shortName = nameChunks.joinToString(separator = " ")
        val shortNameForPrinting = "$firstName  $shortName"
        // Writes a two-space variant to standard output; it does not affect the returned name.
        print(shortNameForPrinting)
        shortName = "$firstName. $shortName"
    }
    return shortName
}

fun openWebLink(context: Context, webLink: String?) {
    // A null link opens nothing. Otherwise the page opens in a Custom Tab whose toolbar and
    // secondary toolbar both use colorPrimary.
    webLink?.let {
        val uri = Uri.parse(it)
        val customTabsIntentBuilder = CustomTabsIntent.Builder()
        customTabsIntentBuilder.setToolbarColor(
            ContextCompat.getColor(context, R.color.colorPrimary)
        )
        customTabsIntentBuilder.setSecondaryToolbarColor(
            ContextCompat.getColor(context, R.color.colorPrimary)
        )
        val customTabsIntent = customTabsIntentBuilder.build()
        customTabsIntent.launchUrl(context, uri)
    }
}

fun networkErrorDialog(activity: Activity) {
    // The dialog is not cancelable, so back presses and outside taps do not close it. Its only
    // button closes the dialog and finishes the activity, so the user leaves that screen.
    val builder = AlertDialog.Builder(ContextThemeWrapper(activity, R.style.AppTheme_NoActionBar))
    builder.setTitle(NO_INTERNET_CONNECTION_TITLE_TEXT)
    builder.setMessage(NO_INTERNET_CONNECTION_ERROR)
    builder.setCancelable(false)
    builder.setPositiveButton(
        NO_INTERNET_CONNECTION_ERROR_POSITIVE_BUTTON_TEXT
    ) { dialog, id ->
        dialog.cancel()
        activity.finish()
    }
    builder.show()
}
