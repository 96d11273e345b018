/*
 * Binds a header cell from a plain string by writing it into tvStatsValue. The safe call leaves
 * the view unchanged when the layout has no view with that id.
 */
package com.pelrorex.europeancricket.ui.statisticsSection.viewHolder

import android.annotation.SuppressLint
import android.view.View
import android.widget.TextView

import com.pelrorex.europeancricket.R
import com.pelrorex.europeancricket.ui.base.BaseViewHolder

class StatsHeaderMovingViewHolder(itemView: View): BaseViewHolder<String>(itemView) {
    @SuppressLint("SetTextI18n")
    override fun loadData(receivedData: String) {
        itemView.findViewById<TextView>(R.id.tvStatsValue)?.text = receivedData
    }
}
