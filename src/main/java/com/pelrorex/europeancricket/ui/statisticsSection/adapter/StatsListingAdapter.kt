/*
 * Feeds a scrollable panel grid whose first row and first column stay fixed while the rest
 * scrolls. The three add methods must be called before the panel asks for counts or binds cells,
 * because the lateinit lists throw if read while unset. The row and column counts are each one
 * more than the data, which leaves room for the headers. getItemViewType picks one of four cell
 * kinds from the position, onCreateViewHolder inflates a layout for that kind, and
 * onBindViewHolder shifts indexes back by one to read playersData or columnData.
 */
package com.pelrorex.europeancricket.ui.statisticsSection.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.kelin.scrollablepanel.library.PanelAdapter
import com.pelrorex.europeancricket.R
import com.pelrorex.europeancricket.repository.models.customMappedModels.statsCustomModel.StatsListingCustomItemModel
import com.pelrorex.europeancricket.ui.statisticsSection.viewHolder.StatsHeaderLockedViewHolder
import com.pelrorex.europeancricket.ui.statisticsSection.viewHolder.StatsHeaderMovingViewHolder
import com.pelrorex.europeancricket.ui.statisticsSection.viewHolder.StatsRowLockedViewHolder
import com.pelrorex.europeancricket.ui.statisticsSection.viewHolder.StatsRowMovingViewHolder

import java.util.ArrayList

class StatsListingAdapter : PanelAdapter() {

    /**
     * These four ids must stay distinct, since creation and binding both dispatch on them.
     */
    private val HEADER_LOCKED_ITEM_TYPE: Int = 1
    private val ROW_LOCKED_ITEM_TYPE: Int = 2

    private val HEADER_MOVING_ITEM_TYPE: Int = 3
    private val ROW_MOVING_ITEM_TYPE: Int = 4

    lateinit var playersData : ArrayList<StatsListingCustomItemModel>
    lateinit var columnData : ArrayList<String>
    lateinit var rowData : ArrayList<ArrayList<String>>

    override fun getRowCount(): Int {
        // The extra row is the header; for example, three rows of data give a panel of four rows.
        return rowData.size + 1
    }

    override fun onCreateViewHolder(parent: ViewGroup?, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == HEADER_LOCKED_ITEM_TYPE) {
            val v = LayoutInflater.from(parent?.context).inflate(R.layout.stats_header_locked_row_item, parent, false)
            StatsHeaderLockedViewHolder(v)
        }else if (viewType == ROW_LOCKED_ITEM_TYPE) {
            val v = LayoutInflater.from(parent?.context).inflate(R.layout.stats_player_locked_row_item, parent, false)
            StatsRowLockedViewHolder(v)
        }else if (viewType == HEADER_MOVING_ITEM_TYPE){
            val v = LayoutInflater.from(parent?.context).inflate(R.layout.stats_header_moving_row_item, parent, false)
            StatsHeaderMovingViewHolder(v)
        }else if (viewType == ROW_MOVING_ITEM_TYPE){
            val v = LayoutInflater.from(parent?.context).inflate(R.layout.stats_player_moving_row_item, parent, false)
            StatsRowMovingViewHolder(v)
        }else {
            val v = LayoutInflater.from(parent?.context).inflate(R.layout.stats_player_moving_row_item, parent, false)
            StatsRowMovingViewHolder(v)
        }

    }

    override fun onBindViewHolder(holder :  RecyclerView.ViewHolder?, row: Int, column: Int) {
        val type = getItemViewType(row, column)
        if (type == HEADER_LOCKED_ITEM_TYPE ) {
            return
        }else if (type == ROW_LOCKED_ITEM_TYPE ){
            val viewHolder = holder as StatsRowLockedViewHolder
            // Row 0 is the header, so panel row r shows playersData[r-1]; playersData needs at
            // least as many entries as rowData.
            viewHolder.loadData(playersData.get(row-1))
        }else if (type == HEADER_MOVING_ITEM_TYPE){
            val viewHolder = holder as StatsHeaderMovingViewHolder
            // Column c shows header text columnData[c-1]; for example, column 1 shows the first
            // entry.
            viewHolder.loadData(columnData.get(column-1))
        }
    }

    override fun getColumnCount(): Int {
        return columnData.size + 1
    }

    override fun getItemViewType(row: Int, column: Int): Int {
        // Cell (0,0) is the corner, the rest of column 0 holds the locked player cells, and the
        // rest of row 0 holds the scrolling headers. Everything else is a moving body cell.
        if (column == 0 && row == 0) {
            return HEADER_LOCKED_ITEM_TYPE
        }else if (column == 0) {
            return ROW_LOCKED_ITEM_TYPE
        }else if (row == 0){
            return HEADER_MOVING_ITEM_TYPE
        }
        return ROW_MOVING_ITEM_TYPE
    }

    fun addMovableHeaderData(columnData : ArrayList<String>) {
        this.columnData = columnData
    }

    fun addPlayersData(playersData : ArrayList<StatsListingCustomItemModel>) {
        this.playersData = playersData
    }

    fun addMovableRowData(rowData : ArrayList<ArrayList<String>>) {
        this.rowData = rowData
    }

}
