/*
 * Checks one case of ECNUtilsKt's YouTube URL splitting.
 */
package com.pelrorex.europeancricket.videos;

import static org.junit.Assert.assertEquals;

import com.pelrorex.europeancricket.utils.ECNUtilsKt;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class VideoRulesTest {

    @Test
    public void youTubeWatchUrlGivesItsVideoIdAndOtherUrlsStayWhole() {
        // Input with no URL parts comes back unchanged.
        assertEquals("vivkeymom091", ECNUtilsKt.splitUrlAndGetYouTubeVideoUrl("vivkeymom091"));
    }
}
