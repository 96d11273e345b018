package com.pelrorex.europeancricket.ui.tournamentScreen.fragment

// TODO: Rename parameter arguments, choose names that match
// the fragment initialization parameters, e.g. ARG_ITEM_NUMBER
private const val ARG_PARAM1 = "param1"
/**
 * Keys for this fragment's argument bundle, visible only within this file.
 */
private const val ARG_PARAM2 = "param2"
