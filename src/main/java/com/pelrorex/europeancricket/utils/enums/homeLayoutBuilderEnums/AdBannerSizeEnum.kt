/*
 * Maps the two advertisement sizes to their size label strings.
 */
package com.pelrorex.europeancricket.utils.enums.homeLayoutBuilderEnums

enum class AdBannerSizeEnum(val adBannerSize: String){
    SmallSizedAdvertisement("SmallSize"),
    MediumSizedAdvertisement("MediumSize")
}
