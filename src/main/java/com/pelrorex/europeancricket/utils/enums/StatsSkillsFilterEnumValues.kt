/*
 * Gives the batting, bowling and fielding skills the integer ids 1 to 3.
 */
package com.pelrorex.europeancricket.utils.enums

enum class StatsSkillsFilterEnumValues(val skillId: Int) {
    Batting(1),
    Bowling(2),
    Fielding(3)
}
