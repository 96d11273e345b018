/*
 * Gives the ECL and ECS league types one fixed integer parent id each.
 */
package com.pelrorex.europeancricket.utils.enums

enum class LeagueTypeEnumValues(val parentId: Int) {
    ECL(198),
    ECS(208)
}
