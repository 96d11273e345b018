/*
 * Wraps one ArrayList of strings; equality and hashing follow the list's current contents.
 */
package com.pelrorex.europeancricket.repository.models.customMappedModels.fixturesListingCustomModel

import java.util.ArrayList

data class FixturesDateFilterCustomModelItem(
    val dateFilterArray: ArrayList<String>
)
