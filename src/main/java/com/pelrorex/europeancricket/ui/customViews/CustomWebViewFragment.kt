/*
 * Loads one More menu item's page into a WebView. When the host activity implements
 * OnFragmentInteractionListener, it also asks that activity to show its toolbar with the item's
 * name. The item is read from the arguments in onCreate and used once the view exists. The
 * listener is held only from attach to detach.
 */
package com.pelrorex.europeancricket.ui.customViews

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.fragment.app.Fragment
import com.pelrorex.europeancricket.R
import com.pelrorex.europeancricket.repository.models.apiModels.moreMenuModel.MoreMenuItems

/**
 * Shows the page of a More menu item (argument "bundleObjectKey") inside the More menu screen.
 * Links opened from the page stay in the same WebView. Not injected.
 */
class CustomWebViewFragment : Fragment() {

    private var moreMenuItem: MoreMenuItems? = null
    private var listener: OnFragmentInteractionListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        moreMenuItem = arguments?.getParcelable("bundleObjectKey")
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.fragment_custom_web_view, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val webView = view.findViewById<WebView>(R.id.custom_web_view_fragment_web_view)
        webView.webViewClient = object : WebViewClient() {
            // Loading the link in this same view and returning true keeps navigation inside the
            // WebView; a null link loads an empty string.
            override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                view?.loadUrl(url ?: "")
                return true
            }
        }
        webView.settings.javaScriptEnabled = true
        webView.loadUrl(moreMenuItem?.moreMenuUrl ?: "")
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is OnFragmentInteractionListener) {
            listener = context
            // onAttach runs before onCreate, so moreMenuItem is still null here and the title is
            // read from the arguments again; a missing item or name gives an empty title.
            listener?.showToolbarTitle(true, arguments?.getParcelable<MoreMenuItems>("bundleObjectKey")?.moreMenuItemName ?: "")
        }
    }

    override fun onDetach() {
        super.onDetach()
        listener = null
    }

    interface OnFragmentInteractionListener {
        fun showToolbarTitle(isAppBarLayoutShouldBeVisible: Boolean, title: String)
    }

    companion object {
        /**
         * The returned fragment carries no arguments, so both its page and its title come only
         * from an arguments bundle set on it before it is attached.
         */
        @JvmStatic
        fun newInstance() = CustomWebViewFragment()
    }
}
