package com.pelrorex.europeancricket.ui.statisticsSection.fragment

/**
 * File-private argument keys, so only this file can read or write these bundle entries.
 */
private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"
