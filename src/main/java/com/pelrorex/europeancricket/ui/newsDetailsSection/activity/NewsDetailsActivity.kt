/*
 * Shows a single news article. The title alias from the intent is passed to the view model. When
 * the view model's live data emits, the activity fills in the image, author, relative date,
 * headline, intro and HTML body (shown in a WebView), lists related articles and requests two ads.
 * Tapping a related article starts a new instance of this activity with that item's alias. The
 * data callback stores the share title and URL in fields, and the share button reads them later.
 * The app bar is moved by hand to follow the scroll view's offset.
 */
package com.pelrorex.europeancricket.ui.newsDetailsSection.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import android.webkit.WebSettings

import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.google.android.gms.ads.AdListener
import com.pelrorex.europeancricket.R
import com.pelrorex.europeancricket.repository.DataManager
import com.pelrorex.europeancricket.repository.models.customMappedModels.newsDetailsCustomModel.NewsDetailsCustomItemModel
import com.pelrorex.europeancricket.repository.models.customMappedModels.newsDetailsCustomModel.NewsDetailsNextPrevCustomModel
import com.pelrorex.europeancricket.ui.base.BaseActivity
import com.pelrorex.europeancricket.ui.base.BaseViewHolder
import com.pelrorex.europeancricket.ui.base.ViewModelProviderFactory
import com.pelrorex.europeancricket.ui.newsDetailsSection.adapter.NewsDetailsAdapter
import com.pelrorex.europeancricket.ui.newsDetailsSection.viewModel.NewsDetailsViewModel
import com.pelrorex.europeancricket.utils.DateFormatUtility
import com.pelrorex.europeancricket.utils.FireBaseAnalyticsUtility
import com.pelrorex.europeancricket.utils.loadBannerAd
import com.pelrorex.europeancricket.utils.loadMediumRectangleAd
import com.pelrorex.europeancricket.utils.loadMedia
import com.pelrorex.europeancricket.utils.shareLinkOnShareClicked
import com.pelrorex.europeancricket.utils.stripHtmlTagsFromGivenText

import kotlinx.android.synthetic.main.activity_news_details.*

import javax.inject.Inject

/**
 * news details activity having news data with html content loaded in web view
 */
class NewsDetailsActivity : BaseActivity(), View.OnClickListener {

    /**
     * Dagger injections
     */
    @Inject lateinit var providerFactory: ViewModelProviderFactory
    @Inject lateinit var newsDetailsAdapter: NewsDetailsAdapter
    @Inject lateinit var dataManager: DataManager

    /**
     * view model instance, created in onCreate
     */
    private lateinit var newsDetailsViewModel: NewsDetailsViewModel
    /**
     *  getting layoutId
     */
    override fun getLayoutId(): Int = R.layout.activity_news_details
    /**
     * returning the view model as lifecycle observer
     */
    override fun getLifeCycleObserver(): LifecycleObserver? = newsDetailsViewModel
    /**
     * Becomes an empty string when the intent has no alias, and that empty value is still passed
     * to the view model.
     */
    private var newsTitleAlias=""
    private var newsTitle = ""
    /**
     * These stay null until an article has been bound, and the share button does nothing while
     * either one is null.
     */
    private var newsSharingUrl:String? = null
    private var newsSharingTitle:String? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        newsDetailsViewModel = ViewModelProvider(this,providerFactory).get(NewsDetailsViewModel::class.java)
        // The WebView settings are applied here, before any HTML is loaded, so they take effect
        // for the article body.
        webViewSettings()
        newsTitleAlias = intent.getStringExtra("newsDetailsTitleAlias") ?: ""
        newsDetailsViewModel.getNewsDetails(newsTitleAlias)
        // It is fine to observe after the request is made, because LiveData hands its latest value
        // to an observer as soon as that observer becomes active.
        observeNewsDetailsData()
        appBarScrollBehaviour()
    }

    private fun initToolbar() {
        iv_tool_bar_back_arrow?.visibility = View.VISIBLE
        iv_tool_bar_share_button?.visibility = View.VISIBLE
        iv_tool_bar_back_arrow?.setOnClickListener(this)
        iv_tool_bar_share_button?.setOnClickListener(this)
        tv_toolbar_title_text?.text = resources.getString(R.string.news_toolbar_title_text)
    }

    /**
     * handling appBar and scroll behaviour without nestedScroll on details news
     */
    private fun appBarScrollBehaviour() {
        // Nested scrolling is turned off, so the app bar is not moved by nested-scroll callbacks.
        // The listener below moves it instead.
        scroll_view?.isNestedScrollingEnabled = false
        scroll_view?.isSmoothScrollingEnabled = true
        scroll_view?.viewTreeObserver?.addOnScrollChangedListener {
            // Falls back to 0 when the view is missing, which puts the bar back in its resting
            // position.
            var scrollY = scroll_view?.scrollY ?: 0
            // The bar is shifted up by exactly the scroll offset. For example, scrollY 120 gives
            // translationY -120, so the bar slides away together with the content.
            app_bar_scroll_parent?.translationY = -(scrollY.toFloat())
        }

    }
    /**
     * observing news details live data & binding it to views
     */
    private fun observeNewsDetailsData() {
        // Each emission runs the whole binding again, including a screen-view log, adapter
        // loading, the click callback and new ad requests.
        newsDetailsViewModel.newsDetailsLiveData.observe(this, Observer { newsDetails ->
            FireBaseAnalyticsUtility.setCurrentScreenLogCapture(this@NewsDetailsActivity, "News Details - ${stripHtmlTagsFromGivenText(newsDetails.newsTitle)}")
            // The toolbar back and share buttons are made visible and given their click handling
            // only after data arrives.
            initToolbar()
            // Besides hiding the spinner, this also shows the app bar and the scroll view.
            hideLoading()
            // The "more news" heading is hidden when no related articles come back.
            if (newsDetails.arrayListOfMoreNews.size > 0) {
                tv_more_news_title_text?.visibility = View.VISIBLE
                newsDetailsAdapter.addAll(newsDetails.arrayListOfMoreNews)
                recycler_view_more_news_listing?.adapter = newsDetailsAdapter
                moreNewsItemClickListener()
            } else tv_more_news_title_text?.visibility = View.GONE
            displayNewsDetailsData(newsDetails)
            loadMediumRectAdViewInNewsDetails()
        })
    }

    /**
     * Called from displayNewsDetailsData once the body has been bound. The ad view is added to its
     * container, and the container made visible, only in onAdLoaded, so a failed load never
     * touches the slot.
     */
    private fun loadBannerAdViewInNewsDetails() {
        val publisherAdView = loadBannerAd(this, dataManager.adBannerUnitIdValue)
        publisherAdView.adListener = object: AdListener() {
            override fun onAdLoaded() {
                super.onAdLoaded()
                banner_ad_view_news_detail?.visibility = View.VISIBLE
                banner_ad_view_news_detail?.addView(publisherAdView)
            }
            override fun onAdClicked() { super.onAdClicked() }
            override fun onAdFailedToLoad(errorCode: Int) { super.onAdFailedToLoad(errorCode)
            }
        }
    }

    /**
     * Uses the same pattern as the banner ad: the container gets the ad view and becomes visible
     * only after the ad has loaded.
     */
    private fun loadMediumRectAdViewInNewsDetails() {
        val publisherAdView = loadMediumRectangleAd(this, dataManager.adMediumRectangleUnitIdValue)
        publisherAdView.adListener = object: AdListener() {
            override fun onAdLoaded() {
                super.onAdLoaded()
                medium_rect_ad_view_news_details_fragment?.visibility = View.VISIBLE
                medium_rect_ad_view_news_details_fragment?.addView(publisherAdView)
            }
            override fun onAdClicked() { super.onAdClicked() }
            override fun onAdFailedToLoad(errorCode: Int) { super.onAdFailedToLoad(errorCode) }
        }
    }

    /**
     * received data from network request is bind to views
     */
    private fun displayNewsDetailsData(newsDetails: NewsDetailsCustomItemModel) {
        // The share URL and titles are saved here so onClick can read them when the share button
        // is tapped.
        newsSharingUrl = newsDetails.newsSharingUrl
        newsTitle = newsDetails.newsTitle
        newsSharingTitle = newsDetails.newsSharingTitle
        iv_news_details_image.loadMedia(newsDetails.imageUrl)
        tv_news_details_author?.text = newsDetails.newsAuthorName
        // An empty timestamp is not parsed, and the date view keeps whatever text it already had.
        if (newsDetails.newsDateTimeStamp.isNotEmpty()) {
            // Turns the server's "yyyy-MM-dd HH:mm:ss" timestamp into a relative time string.
            tv_news_details_date_stamp?.text = DateFormatUtility.getHoursDifference(inputDate = newsDetails.newsDateTimeStamp, dateFormat = "yyyy-MM-dd HH:mm:ss")
        }
        tv_news_details_headline?.text = newsDetails.newsTitle
        tv_intro_text?.text = newsDetails.introText
        // Relative references in the body resolve against the twitter.com origin. The data is
        // loaded as UTF-8 HTML, and no history URL is set.
        news_details_web_view?.loadDataWithBaseURL("https://twitter.com", newsDetails.newsBodyFullText, "text/html", "UTF-8", null)
        loadBannerAdViewInNewsDetails()
    }

    /**
     * item click for more news list on new viewHolder
     */
    private fun moreNewsItemClickListener() {
        // Opens a new copy of this activity instead of reloading this one, so the current article
        // stays on the back stack.
        newsDetailsAdapter.setItemClickCallbackWithPosAndData(object : BaseViewHolder.ItemClickedCallbackWithPositionAndData<NewsDetailsNextPrevCustomModel> {
            override fun onItemClickedWithPositionAndData(position: Int, data: NewsDetailsNextPrevCustomModel) {
                val intent = Intent(this@NewsDetailsActivity, NewsDetailsActivity::class.java)
                intent.putExtra("newsDetailsTitleAlias", data.titleAlias)
                startActivity(intent)
            }
        })
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun webViewSettings() {
        // The mixed-content setting exists only on API 21 and above, so older versions keep the
        // WebView default.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            news_details_web_view?.settings?.mixedContentMode = WebSettings.MIXED_CONTENT_NEVER_ALLOW
        }
        // JavaScript and DOM storage are turned on so scripts in the article body can run.
        news_details_web_view?.settings?.javaScriptEnabled = true
        news_details_web_view?.settings?.domStorageEnabled = true
        news_details_web_view?.settings?.textSize = WebSettings.TextSize.NORMAL
        // Long clicks are consumed and long-clicking is disabled, which blocks the long-press menu
        // and text selection inside the article.
        news_details_web_view?.setOnLongClickListener { true }
        news_details_web_view?.isLongClickable = false
    }

    /**
     * Sharing needs both the title and the URL. If either is null, the tap is ignored and no
     * analytics event is logged.
     */
    override fun onClick(view: View?) {
        when(view?.id) {
            R.id.iv_tool_bar_back_arrow -> { onBackPressed() }
            R.id.iv_tool_bar_share_button -> {
                newsSharingTitle?.let { sharingTitle ->
                    newsSharingUrl?.let { sharingUrl ->
                        FireBaseAnalyticsUtility.eventLogCapture("news_share", "asset_title",newsTitle,this)
                        shareLinkOnShareClicked(this@NewsDetailsActivity, sharingTitle, sharingUrl)
                    }
                }
            }
        }
    }

    /**
     * Snack bar errors are anchored to the toolbar. If the toolbar is null, onNotifyError shows
     * nothing.
     */
    override fun getParentLayForSnackBar(): View? = news_details_toolbar
    override fun onNotifyError(errorMessage: String) { getParentLayForSnackBar()?.let { showError(it, errorMessage) } }
    /**
     * progressBar handling related to api network call
     */
    override fun showLoading() { news_details_progress_bar?.visibility = View.VISIBLE }
    /**
     * Hiding the spinner also makes the app bar and scroll view visible, so the content appears
     * just as loading ends.
     */
    override fun hideLoading() {
        news_details_progress_bar?.visibility = View.GONE
        app_bar_scroll_parent?.visibility = View.VISIBLE
        scroll_view?.visibility = View.VISIBLE
    }

}
