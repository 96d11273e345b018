/*
 * Pairs each asset kind with a fixed integer id: 1, 2 and 4.
 */
package com.pelrorex.europeancricket.utils.enums

enum class AssetTypeIdEnumValues(val assetTypeId: Int){
    News(1),
    Photos(2),
    Videos(4)
}
