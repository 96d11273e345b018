/*
 * Gives each More menu entry a unique integer id from 1 to 16, with 5 left unused; ids 1 to 4
 * match the bottom menu.
 */
package com.pelrorex.europeancricket.utils.enums

enum class MoreMenuItemEnumValues(val moreMenuItemId: Int){
    Home(1),
    News(2),
    Videos(3),
    Photos(4),
    Statistics(6),
    Fixtures(7),
    Standings(8),
    KeyEvents(9),
    AboutUs(10),
    ContactUs(11),
    Enquiries(12),
    PrivacyPolicy(13),
    WebView1(14),
    WebView2(15),
    WebView3(16)
}
