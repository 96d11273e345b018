package com.pelrorex.europeancricket.ui.base

import androidx.recyclerview.widget.RecyclerView

/**
 * Holds the adapter's items and the click callbacks handed on to its view holders. The members
 * are reachable both as properties and as getX()/setX() calls.
 */
abstract class BaseAdapter<T, VH : RecyclerView.ViewHolder> : RecyclerView.Adapter<VH>() {

    @JvmField
    var listOfItems: ArrayList<T> = ArrayList()

    val listSize: Int
        @JvmName("listSizeValue") get() = listOfItems.size

    @JvmField
    var itemClickCallbackWithPosAndData: BaseViewHolder.ItemClickedCallbackWithPositionAndData<T>? = null

    @JvmField
    var singleClickCallbackWithPosAndData: BaseViewHolder.SingleItemClickedCallbackWithPositionAndData<T>? = null

    fun getListOfItems(): ArrayList<T> = listOfItems

    fun getListSize(): Int = listOfItems.size

    fun getItemClickCallbackWithPosAndData() = itemClickCallbackWithPosAndData

    fun setItemClickCallbackWithPosAndData(callback: BaseViewHolder.ItemClickedCallbackWithPositionAndData<T>?) {
        itemClickCallbackWithPosAndData = callback
    }

    fun getSingleClickCallbackWithPosAndData() = singleClickCallbackWithPosAndData

    fun setSingleClickCallbackWithPosAndData(callback: BaseViewHolder.SingleItemClickedCallbackWithPositionAndData<T>?) {
        singleClickCallbackWithPosAndData = callback
    }

    /**
     * Replaces the items with the given list.
     */
    fun addAll(list: Collection<T>) {
        listOfItems = ArrayList(list)
        notifyDataSetChanged()
    }

    /**
     * Adds the given items after the ones already held (the next page).
     */
    fun appendList(list: Collection<T>) {
        listOfItems.addAll(list)
        notifyDataSetChanged()
    }

    fun clearData() {
        listOfItems.clear()
        notifyDataSetChanged()
    }
}
