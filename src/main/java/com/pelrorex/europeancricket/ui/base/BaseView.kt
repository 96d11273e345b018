/*
 * Contract for screens that can show and hide a loading indicator.
 */
package com.pelrorex.europeancricket.ui.base

interface BaseView {
    fun showLoading()
    fun hideLoading()
}
