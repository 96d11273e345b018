/*
 * Gives each bottom menu entry a unique integer id from 1 to 5.
 */
package com.pelrorex.europeancricket.utils.enums

enum class BottomMenuItemEnumValues(val bottomMenuItemId: Int){
    Home(1),
    News(2),
    Videos(3),
    Photos(4),
    More(5)
}
