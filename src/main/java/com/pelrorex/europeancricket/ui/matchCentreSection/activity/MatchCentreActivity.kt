/*
 * Shows a match-centre web page in a WebView, taking the match id and page URL from the launching
 * intent's extras. onCreate builds the view model, logs an analytics event for the match, sets up
 * the toolbar and WebView, starts loading the URL, then attaches a client whose page-finished
 * callback hides the progress bar. The view model is the lifecycle observer handed to
 * BaseActivity, and errors appear as a snackbar on the toolbar.
 */
package com.pelrorex.europeancricket.ui.matchCentreSection.activity

import android.annotation.SuppressLint
import android.os.Build
import android.os.Bundle
import android.view.View
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.ViewModelProvider
import com.pelrorex.europeancricket.R
import com.pelrorex.europeancricket.ui.base.BaseActivity
import com.pelrorex.europeancricket.ui.base.ViewModelProviderFactory
import com.pelrorex.europeancricket.ui.matchCentreSection.viewModel.MatchCentreViewModel
import com.pelrorex.europeancricket.utils.FireBaseAnalyticsUtility
import kotlinx.android.synthetic.main.activity_match_centre.*
import javax.inject.Inject

class MatchCentreActivity: BaseActivity(), View.OnClickListener {

    @Inject
    lateinit var providerFactory: ViewModelProviderFactory

    private var matchId: String? = null
    private lateinit var matchCentreViewModel: MatchCentreViewModel
    private var matchCentreUrl: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_match_centre)

        // providerFactory must be injected before this line, since reading an unset lateinit
        // property throws.
        matchCentreViewModel =
            ViewModelProvider(this, providerFactory).get(MatchCentreViewModel::class.java)

        matchId = intent?.getStringExtra("matchCentreMatchIdKey")

        // No analytics event is logged when the intent carries no match id.
        matchId?.let {
            FireBaseAnalyticsUtility.eventLogCapture(
                "match_centre", "match_id",
                it, this
            )
        }
        matchCentreUrl=intent?.getStringExtra("matchCentreUrlKey")
        initToolbar()
        webViewSettings()
        match_centre_web_view?.loadUrl(matchCentreUrl)
        // The progress bar is hidden only from this client's onPageFinished callback.
        setWebViewClient()

    }

    /**
     * Only the back arrow registers this listener, so any other id does nothing.
     */
    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.iv_tool_bar_back_arrow -> this.onBackPressed()
        }
    }

    private fun initToolbar() {
        iv_tool_bar_back_arrow?.visibility = View.VISIBLE
        iv_tool_bar_share_button?.visibility = View.GONE
        iv_tool_bar_back_arrow?.setOnClickListener(this)
        tv_toolbar_title_text?.text = resources.getString(R.string.match_centre_toolbar_text)
    }

    private fun setWebViewClient() {
        match_centre_web_view?.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                hideLoading()
            }

        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun webViewSettings() {
        // @TAG: WEB VIEW SETTINGS
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Blocks HTTP resources on an HTTPS page; this setting exists only from Lollipop,
            // hence the version check.
            match_centre_web_view?.settings?.mixedContentMode = WebSettings.MIXED_CONTENT_NEVER_ALLOW
        }
        match_centre_web_view?.settings?.javaScriptEnabled = true
        match_centre_web_view?.settings?.domStorageEnabled = true
        match_centre_web_view?.settings?.textSize = WebSettings.TextSize.NORMAL
        // Consuming long clicks and marking the view not long-clickable stops the page's
        // text-selection menu from appearing.
        match_centre_web_view?.setOnLongClickListener { true }
        match_centre_web_view?.isLongClickable = false
    }

    override fun getLayoutId(): Int  = R.layout.activity_match_centre

    /**
     * Throws if called before onCreate assigns matchCentreViewModel.
     */
    override fun getLifeCycleObserver(): LifecycleObserver = matchCentreViewModel

    override fun getParentLayForSnackBar(): View? = match_centre_toolbar

    /**
     * If there is no toolbar view to anchor the snackbar, the error is silently dropped.
     */
    override fun onNotifyError(errorMessage: String) {
        getParentLayForSnackBar()?.let { showError(it, errorMessage) }
    }

    override fun showLoading() {
        match_centre_web_view_progress_bar?.visibility = View.VISIBLE
    }

    override fun hideLoading() {
        match_centre_web_view_progress_bar?.visibility = View.GONE
    }

}
