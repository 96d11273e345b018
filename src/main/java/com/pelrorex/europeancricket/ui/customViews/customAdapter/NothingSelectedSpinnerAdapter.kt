package com.pelrorex.europeancricket.ui.customViews.customAdapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.SpinnerAdapter

/**
 * Puts a "nothing selected" prompt row, inflated from promptLayout, in front of the wrapped
 * adapter's rows: position 0 is the prompt (item id -1), position p is the wrapped row p - 1.
 */
class NothingSelectedSpinnerAdapter(
    private val adapter: SpinnerAdapter?,
    private val promptLayout: Int,
    private val context: Context?
) : BaseAdapter(), SpinnerAdapter {

    override fun getCount(): Int = (adapter?.count ?: 0) + 1

    override fun getItem(position: Int): Any? = if (position == 0) null else adapter?.getItem(position - 1)

    override fun getItemId(position: Int): Long = if (position == 0) -1 else adapter?.getItemId(position - 1) ?: -1

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View =
        if (position == 0) LayoutInflater.from(context ?: parent.context).inflate(promptLayout, parent, false)
        else adapter!!.getView(position - 1, null, parent)

    // The prompt takes no room in the open list, so it cannot be picked there.
    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View =
        if (position == 0) View(context ?: parent.context)
        else adapter!!.getDropDownView(position - 1, null, parent)

    override fun isEnabled(position: Int): Boolean = position != 0
}
