/*
 * Gives each video feed source a distinct integer partner id value.
 */
package com.pelrorex.europeancricket.utils.enums

enum class VideoFeedsSourceEnumValues(val partnerIdValue: Int) {
    Youtube(1),
    FanCode(2)
}
