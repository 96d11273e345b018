/*
 * Holds the banner's integer width and height, image URL and redirection link, and reports that no
 * external call is needed.
 */
package com.pelrorex.europeancricket.repository.models.customMappedModels.layoutBuilderCustomModel.layoutBuilderContainerData

class TournamentBannerContainerData(
    val bannerWidth: Int,
    val bannerHeight: Int,
    val bannerImageUrl: String,
    val widgetRedirectionLink: String
) : LayoutBuilderContainerData {
    override fun doesRequireExternalCall(): Boolean = false
}
