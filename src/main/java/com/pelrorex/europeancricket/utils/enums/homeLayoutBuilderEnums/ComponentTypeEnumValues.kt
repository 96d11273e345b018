/*
 * Pairs each layout component type with a numeric id that is held as a string.
 */
package com.pelrorex.europeancricket.utils.enums.homeLayoutBuilderEnums

enum class ComponentTypeEnumValues(val componentId: String){
    SICustom("211"),
    SIListing("7"),
    SIShowCase("9"),
    SiAdvertisement("1")
}
