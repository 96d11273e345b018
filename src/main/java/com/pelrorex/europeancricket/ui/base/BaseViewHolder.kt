package com.pelrorex.europeancricket.ui.base

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * A row that binds one item of type T and reports clicks through the callbacks its adapter sets.
 */
abstract class BaseViewHolder<T>(itemView: View) : RecyclerView.ViewHolder(itemView) {

    @JvmField
    var itemClickCallbackWithPosAndData: ItemClickedCallbackWithPositionAndData<T>? = null

    @JvmField
    var singleClickCallbackWithPosAndData: SingleItemClickedCallbackWithPositionAndData<T>? = null

    @JvmField
    var itemLoadCallback: LoadDataFromExternalSourceCallback? = null

    abstract fun loadData(receivedData: T)

    fun setItemClickCallbackWithPosAndData(callback: ItemClickedCallbackWithPositionAndData<T>?) {
        itemClickCallbackWithPosAndData = callback
    }

    fun setSingleClickCallbackWithPosAndData(callback: SingleItemClickedCallbackWithPositionAndData<T>?) {
        singleClickCallbackWithPosAndData = callback
    }

    interface ItemClickedCallbackWithPositionAndData<T> {
        fun onItemClickedWithPositionAndData(position: Int, data: T)
    }

    interface SingleItemClickedCallbackWithPositionAndData<T> {
        fun onSingleItemClickedWithPositionAndData(position: Int, data: T)
    }

    /**
     * Lets a row ask its screen for data it does not hold yet.
     */
    interface LoadDataFromExternalSourceCallback {
        fun loadKeyEventsForLiveFixtures(entityIdUrl: String, keyMomentsUrl: String, gameId: String)
        fun loadDataForWidgetType(widgetType: Int)
    }
}
