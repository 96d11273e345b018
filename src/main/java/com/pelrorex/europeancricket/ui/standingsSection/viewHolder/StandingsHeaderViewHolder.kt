/*
 * Holds the column-header row of the standings list; loadData binds nothing, so the row shows only
 * what its inflated layout defines.
 */
package com.pelrorex.europeancricket.ui.standingsSection.viewHolder

import android.view.View
import com.pelrorex.europeancricket.repository.models.customMappedModels.standingsListingCustomModel.StandingsListingCustomItemModel
import com.pelrorex.europeancricket.ui.base.BaseViewHolder

class StandingsHeaderViewHolder(itemView: View) :
    BaseViewHolder<StandingsListingCustomItemModel>(itemView) {
    override fun loadData(receivedData: StandingsListingCustomItemModel) {

    }
}
