/*
 * The strip that getItemOffsets reserves below each item and the lines drawn over it both use
 * indicatorHeight, so the lines sit in the middle of that strip rather than over item content. The
 * single Paint is reused and has its colour switched for each line.
 */
package com.pelrorex.europeancricket.utils

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Draws one short line per item below a horizontal list, the first visible item's line dark and
 * the others light, and leaves room for them under every item.
 */
class LinePagerIndicatorDecoration : RecyclerView.ItemDecoration() {

    private val indicatorHeight = dpConversion(16)
    private val indicatorItemLength = dpConversion(16).toFloat()
    private val indicatorItemPadding = dpConversion(4).toFloat()
    private val paint = Paint().apply {
        strokeWidth = dpConversion(2).toFloat()
        style = Paint.Style.STROKE
        isAntiAlias = true
    }

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val itemCount = parent.adapter?.itemCount ?: 0
        if (itemCount == 0) return
        // A layout manager other than LinearLayoutManager marks item 0. When no item is visible
        // the returned -1 matches no position, so every line stays light.
        val activePosition = (parent.layoutManager as? LinearLayoutManager)?.findFirstVisibleItemPosition() ?: 0
        // Example: 3 items with length 20 and padding 5 on a 300-wide list give a total of 70, a
        // startX of 115, and lines starting at 115, 140 and 165.
        val totalLength = indicatorItemLength * itemCount + indicatorItemPadding * (itemCount - 1)
        var startX = (parent.width - totalLength) / 2f
        val y = parent.height - indicatorHeight / 2f
        for (position in 0 until itemCount) {
            paint.color = if (position == activePosition) Color.DKGRAY else Color.LTGRAY
            c.drawLine(startX, y, startX + indicatorItemLength, y, paint)
            startX += indicatorItemLength + indicatorItemPadding
        }
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)
        outRect.bottom = indicatorHeight
    }
}
