/*
 * Robolectric checks of the helpers that the news, photos and videos rows show their data through:
 * the image URL template, mapping of an article without an author, HTML stripping and the
 * published-date text. The date test changes the JVM's default time zone, so the zone captured at
 * construction is put back after every test.
 */
package com.pelrorex.europeancricket.news;

import static com.pelrorex.europeancricket.AppTestSupport.apiAnswering;
import static com.pelrorex.europeancricket.AppTestSupport.immediateSchedulers;
import static org.junit.Assert.assertEquals;

import android.os.SystemClock;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.gson.Gson;
import com.pelrorex.europeancricket.networkApiCoreLogic.GetNewsDetailsData;
import com.pelrorex.europeancricket.repository.DataManager;
import com.pelrorex.europeancricket.repository.apiInterface.ApiSkeleton;
import com.pelrorex.europeancricket.repository.models.apiModels.newsDetailsModel.NewsDetailsResponse;
import com.pelrorex.europeancricket.repository.models.customMappedModels.newsDetailsCustomModel.NewsDetailsCustomItemModel;
import com.pelrorex.europeancricket.utils.DateFormatUtility;
import com.pelrorex.europeancricket.utils.ECNUtilsKt;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;
import java.util.TimeZone;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The rules the news, photos and videos rows show their items through. */
@RunWith(RobolectricTestRunner.class)
public class NewsRulesTest {

    /**
     * Captured when the test instance is created, before any test body changes the default.
     */
    private final TimeZone zone = TimeZone.getDefault();

    @After
    public void restoreZone() {
        TimeZone.setDefault(zone);
    }

    @Test
    public void imageUrlFillsTheTemplateAndDropsAZeroFolder() {
        String template = "http://img/16x9/{{image_path}}{{file_name}}";
        assertEquals("http://img/16x9/news/a.jpg", ECNUtilsKt.getImageUrl(template, "news/", "a.jpg"));
        // A 0 folder is dropped from the path: ecn/0/photos/ becomes ecn/photos/ before the file
        // name is added.
        assertEquals("http://img/16x9/ecn/photos/1.jpg", ECNUtilsKt.getImageUrl(template, "ecn/0/photos/", "1.jpg"));
        // Null path and name leave both placeholders empty, so only the template's fixed prefix
        // remains.
        assertEquals("http://img/16x9/", ECNUtilsKt.getImageUrl(template, null, null));
    }

    @Test
    public void anArticleWithoutAnAuthorKeepsItsTextAndShowsNoByline() {
        DataManager dataManager = new DataManager(FirebaseRemoteConfig.getInstance());
        // Two author shapes are covered: an empty authors list, and a list holding one author with
        // no fields. Both must map to an empty name without losing the title.
        String[] articles = {"{\"content\": {\"data\": {\"title\": \"Rain\"}}, \"AuthorData\": {\"authors\": []}}",
            "{\"content\": {\"data\": {\"title\": \"Rain\"}}, \"AuthorData\": {\"authors\": [{}]}}"};
        for (String article : articles) {
            ApiSkeleton api = apiAnswering(new Gson().fromJson(article, NewsDetailsResponse.class), new ArrayList<>());
            NewsDetailsCustomItemModel details = new GetNewsDetailsData(dataManager, api, immediateSchedulers()).getNewsDetailsData("rain").blockingFirst();
            assertEquals("Rain", details.getNewsTitle());
            assertEquals("", details.getNewsAuthorName());
        }
    }

    @Test
    public void htmlTitlesShowAsPlainText() {
        // Tags are removed and the &amp; entity is decoded to a plain ampersand.
        assertEquals("Bears & Trolls tie", ECNUtilsKt.stripHtmlTagsFromGivenText("<b>Bears</b> &amp; Trolls tie"));
    }

    @Test
    public void publishedDateShowsHoursAgoTodayElseTheLocalDay() {
        SimpleDateFormat utc = new SimpleDateFormat(DateFormatUtility.DATE_FORMAT, Locale.ENGLISH);
        utc.setTimeZone(TimeZone.getTimeZone("UTC"));
        long now = System.currentTimeMillis();
        // A zone where it is now about noon, so two hours ago is the same day; the framework's
        // clock (DateUtils.isToday) is set to the wall clock the app reads.
        int utcHour = Calendar.getInstance(TimeZone.getTimeZone("UTC")).get(Calendar.HOUR_OF_DAY);
        // The offset is 12 minus the UTC hour. For example, at 20:xx UTC this gives GMT-08, where
        // it is 12:xx locally, so two hours earlier is 10:xx on the same day. Hours 0 to 23 give
        // offsets from +12 down to -11.
        TimeZone.setDefault(TimeZone.getTimeZone(String.format(Locale.ENGLISH, "GMT%+03d:00", 12 - utcHour)));
        SystemClock.setCurrentTimeMillis(now);
        assertEquals("2 hours ago", DateFormatUtility.Companion.getHoursDifference(utc.format(now - 2 * 3_600_000L), DateFormatUtility.DATE_FORMAT));

        // 20:00 UTC on 8 Dec 2020 is 01:30 on 9 Dec in India.
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Kolkata"));
        assertEquals("09 Dec 2020", DateFormatUtility.Companion.getHoursDifference("2020-12-08T20:00:00", DateFormatUtility.DATE_FORMAT));
        // The two format constants parse the T-separated and the space-separated forms of the same
        // instant, and both must give the same local day.
        assertEquals("09 Dec 2020", DateFormatUtility.Companion.getHoursDifference("2020-12-08 20:00:00", DateFormatUtility.NEWS_DETAILS_FORMAT));
    }
}
