/*
 * Shows a row of text tabs built from a list of labels, reports each selection to a listener, and
 * styles the selected tab's text apart from the rest. initView must inflate the layout before
 * initList runs, because every later step finds the tab layout by id inside it. initList rebuilds
 * the tabs, adds gray dividers, attaches the selection listener and then marks the first tab as
 * selected by hand.
 */
package com.pelrorex.europeancricket.ui.customViews

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.widget.TextViewCompat
import com.google.android.material.tabs.TabLayout
import com.pelrorex.europeancricket.R

class CustomTabLayoutView constructor(context: Context, attrs: AttributeSet?) :
    FrameLayout(context, attrs) {
    /**
     * Set this before initList to receive the first tab's report, which initList sends directly.
     */
    var tabLayoutClickListener: TabLayoutClickListener? = null

    interface TabLayoutClickListener {
        fun onTabItemClicked(tabName: String, position: Int)
    }

    fun initView() {
        val mLayoutInflater =
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        mLayoutInflater.inflate(R.layout.custom_tab_layout_view, this, true)

    }

    fun initList(tabLayoutList: ArrayList<String>) {
        findViewById<TabLayout>(R.id.filter_tab_layout)?.removeAllTabs()
        // The listener of an earlier call goes too, so one tap reports one click.
        findViewById<TabLayout>(R.id.filter_tab_layout)?.clearOnTabSelectedListeners()
        // Each label gets its own row view; the label set on its text view is read back when the
        // tab is selected.
        for (item in tabLayoutList) {

            val newTab =
                findViewById<TabLayout>(R.id.filter_tab_layout)?.newTab()
                    ?.setCustomView(R.layout.stats_filter_tab_row_item)

            val textView: TextView? = newTab?.customView?.findViewById(R.id.tv_tab_item)
            textView?.text = item
            if (newTab != null) {
                findViewById<TabLayout>(R.id.filter_tab_layout)?.addTab(newTab)
            }
        }

        // Dividers are set only after the tabs are added, on the strip that holds the tab views.
        setDivider()

        findViewById<TabLayout>(R.id.filter_tab_layout)
            ?.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {

                override fun onTabUnselected(tab: TabLayout.Tab?) {
                    onUnselectedTabView(tab)
                }

                override fun onTabSelected(tab: TabLayout.Tab?) {
                    onSelectedTabView(tab)
                }

                // Reselection does nothing, so tapping the current tab again reports no click.
                override fun onTabReselected(tab: TabLayout.Tab?) {}
            })

        //  Initially select the first tab view
        if (findViewById<TabLayout>(R.id.filter_tab_layout)?.tabCount ?: 0 >= 0) {
            // The listener was attached after the tabs were added, so it has not seen the first
            // selection; this styles the first tab and reports it as position 0.
            onSelectedTabView(findViewById<TabLayout>(R.id.filter_tab_layout)?.getTabAt(0))

        }
    }


    private fun onSelectedTabView(tab: TabLayout.Tab?) {
        try {
            val textView = tab?.customView?.findViewById<TextView>(R.id.tv_tab_item)

            // With no tab or text view, this reports an empty label and position 0.
            tabLayoutClickListener?.onTabItemClicked(textView?.text?.toString() ?: "", tab?.position ?: 0)
            if (textView != null) {
                TextViewCompat.setTextAppearance(
                    textView,
                    R.style.statistics_filter_selected_text
                )
            }
        } catch (ex: Exception) {
            // Failures while reporting or styling are only printed, so an exception thrown by the
            // listener does not reach the tab layout.
            ex.printStackTrace()
        }
    }

    private fun onUnselectedTabView(tab: TabLayout.Tab?) {
        try {
            val textView =
                tab?.customView?.findViewById<TextView>(R.id.tv_tab_item)
            if (textView != null) {
                TextViewCompat.setTextAppearance(
                    textView,
                    R.style.statistics_filter_not_selected_text
                )
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    private fun setDivider() {
        // The tab layout's first child is taken to be the strip of tab views; without an inflated
        // layout, this cast throws.
        val tabStrip: LinearLayout = findViewById<TabLayout>(R.id.filter_tab_layout)?.getChildAt(0) as LinearLayout
        tabStrip.showDividers = LinearLayout.SHOW_DIVIDER_MIDDLE
        val drawable = GradientDrawable()
        drawable.setColor(Color.GRAY)
        // The intrinsic width of 2 gives a 2-pixel gray line between tabs, and the strip sets its
        // height.
        drawable.setSize(2, 1)
        tabStrip.dividerDrawable = drawable
    }


}
