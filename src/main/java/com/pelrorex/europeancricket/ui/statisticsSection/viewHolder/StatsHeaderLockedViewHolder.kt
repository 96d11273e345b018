/*
 * View holder for the locked header. Its loadData does nothing, so the row shows only what its
 * inflated layout contains, whatever model is passed in.
 */
package com.pelrorex.europeancricket.ui.statisticsSection.viewHolder

import android.view.View

import com.pelrorex.europeancricket.repository.models.customMappedModels.statsCustomModel.StatsListingCustomItemModel
import com.pelrorex.europeancricket.ui.base.BaseViewHolder

class StatsHeaderLockedViewHolder(itemView: View): BaseViewHolder<StatsListingCustomItemModel>(itemView) {
    override fun loadData(receivedData: StatsListingCustomItemModel) {

    }
}
