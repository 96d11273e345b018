package com.pelrorex.europeancricket.ui.videosListingSection.fragment

/**
 * Argument keys for this fragment's bundle, visible only in this file.
 */
private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"
