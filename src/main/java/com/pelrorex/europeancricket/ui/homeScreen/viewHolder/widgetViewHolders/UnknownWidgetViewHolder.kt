package com.pelrorex.europeancricket.ui.homeScreen.viewHolder.widgetViewHolders

import android.view.View
import com.pelrorex.europeancricket.repository.models.customMappedModels.layoutBuilderCustomModel.LayoutBuilderCustomItemModel
import com.pelrorex.europeancricket.ui.base.BaseViewHolder

class UnknownWidgetViewHolder(itemView: View) : BaseViewHolder<LayoutBuilderCustomItemModel>(itemView) {

    /**
     * Binding does nothing, so an unrecognised widget type does not break the list.
     */
    override fun loadData(receivedData: LayoutBuilderCustomItemModel) {
        //DO NOTHING AS WE DO NOT KNOW HOW TO BUILD IT
    }
}
