/*
 * Shows a web page under a toolbar with a back arrow and a title taken from the intent. The URL
 * comes from the intent extras: a banner link if there is one, otherwise a streaming model's URL,
 * otherwise a menu item's URL. onCreate logs a screen view, installs the web view client, starts
 * the load, then applies settings and the toolbar. The progress bar hides once a page finishes.
 */
package com.pelrorex.europeancricket.ui.customViews

import android.graphics.Bitmap
import android.os.Build
import android.os.Bundle
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.pelrorex.europeancricket.R
import com.pelrorex.europeancricket.repository.models.apiModels.moreMenuModel.MoreMenuItems
import com.pelrorex.europeancricket.repository.models.customMappedModels.videoFeedsSourceCustomItemModel.VideoStreamingSourceMatchCustomItemModel
import com.pelrorex.europeancricket.utils.FireBaseAnalyticsUtility

class CustomWebViewActivity : AppCompatActivity() {

    /**
     * Used only when neither a banner link nor a streaming model is passed.
     */
    private var moreMenuItem: MoreMenuItems? = null
    private var videoStreamingModel: VideoStreamingSourceMatchCustomItemModel? = null
    private var titleForToolbar: String? = null
    private var widgetLink: String? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_custom_web_view)
        val extras = intent.extras
        moreMenuItem = extras?.getParcelable("bundleObjectKey")
        widgetLink = extras?.getString("bannerUrlLaunchUrl")
        videoStreamingModel =
            extras?.getParcelable("liveStreamingDataObjectKey")
        // The screen name holds the match id, so it reads "null" when no streaming model was
        // passed.
        FireBaseAnalyticsUtility.setCurrentScreenLogCapture(
            this,
            "Fancode Streaming - ${videoStreamingModel?.matchId}"
        )

        titleForToolbar = extras?.getString("TeamNameForWebView")
        setWebViewClient()
        webViewLoad()
        webViewSettings()
        // A missing title leaves the toolbar title empty.
        initToolbar(titleForToolbar ?: "")
    }


    private fun initToolbar(toolbarTitle: String) {
        findViewById<ImageView>(R.id.iv_tool_bar_back_arrow)?.visibility = View.VISIBLE
        findViewById<ImageView>(R.id.iv_tool_bar_share_button)?.visibility = View.GONE
        findViewById<TextView>(R.id.tv_toolbar_title_text)?.visibility = View.VISIBLE
        findViewById<ImageView>(R.id.iv_tool_bar_back_arrow)?.setOnClickListener {
            // The back arrow acts like the system back action.
            onBackPressed()
        }
        findViewById<TextView>(R.id.tv_toolbar_title_text)?.text = toolbarTitle
    }


    private fun webViewLoad() {
        // The first source present wins; a null URL inside that source loads an empty string and
        // does not fall through to the next source.
        if (widgetLink != null) {
            findViewById<WebView>(R.id.custom_web_view)?.loadUrl(widgetLink ?: "")
        } else if (videoStreamingModel != null) {
            findViewById<WebView>(R.id.custom_web_view)?.loadUrl(videoStreamingModel?.url ?: "")
        } else {
            findViewById<WebView>(R.id.custom_web_view)?.loadUrl(moreMenuItem?.moreMenuUrl ?: "")
        }
    }

    private fun setWebViewClient() {
        findViewById<WebView>(R.id.custom_web_view)?.webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                // Every link is loaded in this same web view, and returning true stops the system
                // from handling it a second time.
                view?.loadUrl(url ?: "")
                return true
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                // The bar hides after the first finished page and is not shown again here.
                findViewById<ProgressBar>(R.id.custom_web_view_progress_bar)?.visibility =
                    View.GONE
            }

        }
    }

    private fun webViewSettings() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Plain-HTTP resources are blocked on secure pages; this setting exists from API 21
            // on.
            findViewById<WebView>(R.id.custom_web_view)?.settings?.mixedContentMode =
                WebSettings.MIXED_CONTENT_NEVER_ALLOW
        }

        findViewById<WebView>(R.id.custom_web_view)?.settings?.javaScriptEnabled = true
        findViewById<WebView>(R.id.custom_web_view)?.settings?.domStorageEnabled = true
        findViewById<WebView>(R.id.custom_web_view)?.settings?.textSize = WebSettings.TextSize.NORMAL
        // Long presses are consumed and long clicks are turned off, so a press on the page opens
        // no menu.
        findViewById<WebView>(R.id.custom_web_view)?.setOnLongClickListener {
            true
        }
        findViewById<WebView>(R.id.custom_web_view)?.isLongClickable = false

        // This client maybe used to display a still image instead of the video before playing it //

        findViewById<WebView>(R.id.custom_web_view)
            .webChromeClient = object : WebChromeClient() {
            override fun getDefaultVideoPoster(): Bitmap? {
                // A blank, fully transparent 50 by 50 bitmap is returned in place of the default
                // video poster.
                return Bitmap.createBitmap(50, 50, Bitmap.Config.ARGB_8888)
            }
        }
    }
}
