/*
 * Binds a group title row by writing the item's groupName into tv_group_name; if the layout has no
 * view with that id, the ?. leaves the row unchanged.
 */
package com.pelrorex.europeancricket.ui.standingsSection.viewHolder

import android.view.View
import android.widget.TextView
import com.pelrorex.europeancricket.R
import com.pelrorex.europeancricket.repository.models.customMappedModels.standingsListingCustomModel.StandingsListingCustomItemModel
import com.pelrorex.europeancricket.ui.base.BaseViewHolder

class StandingsGroupViewHolder(itemView: View): BaseViewHolder<StandingsListingCustomItemModel>(itemView) {
    override fun loadData(receivedData: StandingsListingCustomItemModel) {
        itemView.findViewById<TextView>(R.id.tv_group_name)?.text = receivedData.groupName
    }
}
