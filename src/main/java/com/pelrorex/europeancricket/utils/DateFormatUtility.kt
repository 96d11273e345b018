/*
 * Turns date strings from the API into display text: relative or short dates, match times, a match
 * schedule line, a sorted list of filter days with month labels, and a month range. Every call
 * builds its own SimpleDateFormat, so no formatter instance is shared between calls or threads.
 * Only getHoursDifference and getShortFormatDate force UTC when parsing. The fixture methods read
 * the zone from the text and print in the device zone, except getDateForMatchEvents, which prints
 * in a fixed zone.
 */
package com.pelrorex.europeancricket.utils

import android.text.format.DateUtils
import com.pelrorex.europeancricket.repository.models.apiModels.fixturesListingModel.FixturesMatchesModel
import com.pelrorex.europeancricket.repository.models.customMappedModels.DateTimeCustomModelItem
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.TreeSet

class DateFormatUtility {

    companion object {

        /**
         * kk is hour 1–24, and z expects a zone in the text, such as 2021-06-12T14:30+0100 or
         * 2021-06-12T14:30GMT+01:00.
         */
        const val FIXTURES_DATE_FORMAT = "yyyy-MM-dd'T'kk:mmz"

        const val FIXTURE_MONTH_AND_YEAR_FORMAT = "MMM ''yy"

        const val SORTED_DATE_FORMAT = "ddMMyyyy"

        const val DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ss"

        const val NEWS_DETAILS_FORMAT = "yyyy-MM-dd HH:mm:ss"

        const val ARTICLE_DETAIL_UTC_FORMAT = "yyyy-MM-dd HH:mm:ss"

        /**
         *  Fetching difference between dates. If the date is of today then the relative date will be
         *  returned a minute ago, 2 minutes ago, 4 hours ago etc. else getShortFormatDate() will be called.
         *  excepted input - UTC time expected
         */
        fun getHoursDifference(inputDate: String, dateFormat: String): String {
            val sdf = SimpleDateFormat(dateFormat, Locale.getDefault())
            //Converting from UTC to Local timezone
            sdf.timeZone = TimeZone.getTimeZone("UTC")
            // Throws ParseException on text that does not match dateFormat; this method does not
            // catch it, but getFixturesMatchSchedule does.
            val inputDateInLong: Date = sdf.parse(inputDate)
            val currentDateInLongFormat = System.currentTimeMillis()

            // isToday uses the device zone, so whether a UTC time counts as today depends on where
            // the device is.
            return if (DateUtils.isToday(inputDateInLong.time)) {
                // Resolution is one minute: a time 90 seconds earlier reads "1 minute ago", and a
                // later time today reads "In 3 hours".
                DateUtils.getRelativeTimeSpanString(
                    inputDateInLong.time, currentDateInLongFormat, DateUtils.MINUTE_IN_MILLIS
                ).toString()

            } else {
                // The short format also reads the input as UTC and gives the day in the device's zone.
                getShortFormatDate(inputDate, dateFormat)
            }
        }


        /**
         * Function is used to format the date in a way in which - '03 Dec 2020'
         */
        private fun getShortFormatDate(dateNonFormatDate: String, dateFormat: String): String {
            val sdfShort = SimpleDateFormat(SHORT_DATE_FORMAT, Locale.getDefault())
            val sdfNews = SimpleDateFormat(dateFormat, Locale.getDefault())
            sdfNews.timeZone = TimeZone.getTimeZone("UTC")

            var parsedDate: String
            try {
                // A null parse result becomes "", which format rejects. That exception, and any
                // parse failure, lands in the catch, which returns the input text unchanged.
                val date: Any = sdfNews.parse(dateNonFormatDate) ?: ""
                parsedDate = sdfShort.format(date)
            } catch (e: Exception) {
                parsedDate = dateNonFormatDate
                e.printStackTrace()
            }

            return parsedDate
        }

        //Sample - 08 Dec 2020
        private const val SHORT_DATE_FORMAT = "dd MMM yyyy"


        fun getDateForMatchEvents(receivedDate: String): String {

            // Every space becomes '+', so an offset sent as "T14:30 0530" parses as +0530. A
            // negative offset keeps its '-'.
            val dateString = receivedDate.replace(Regex(" "), "+")
            val sdf = SimpleDateFormat(FIXTURES_DATE_FORMAT, Locale.ENGLISH)

            // Throws on text that still does not parse after the replacement; nothing here catches
            // it.
            val date = sdf.parse(dateString)
            val calendar = Calendar.getInstance()
            calendar.time = date
            val sdfShort = SimpleDateFormat(SHORT_DATE_FORMAT)
            // The day is printed in the Asia/Kolkata zone whatever the device zone, so 20:00 UTC
            // gives the following day.
            sdfShort.timeZone = TimeZone.getTimeZone("Asia/Kolkata")
            return sdfShort.format(calendar.time)
        }


        fun getFixturesMatchSchedule(fixturesListItem: FixturesMatchesModel): String {

            // A null start date becomes "" here, which getHoursDifference cannot parse.
            // getMatchTime gets the raw nullable value instead.
            val startDate = fixturesListItem.startDate ?: ""

            val matchName = fixturesListItem.eventName ?: ""

            var matchHoursDifference = matchName + " | "

            // A null or unparseable start date leaves the date part empty, as getMatchTime does
            // for the time part.
            matchHoursDifference +=
                (try { getHoursDifference(startDate, FIXTURES_DATE_FORMAT) } catch (e: Exception) { "" }) + "| "

            // With eventName "Final" and a start three hours ago today at 14:30 local time, the
            // result is "Final | 3 hours ago| 14:30".
            matchHoursDifference += getMatchTime(fixturesListItem.startDate)

            return matchHoursDifference
        }

        fun getMatchTime(matchDate: String?): String {

            var matchMadeTime: String

            try {
                val sdf = SimpleDateFormat(FIXTURES_DATE_FORMAT, Locale.ENGLISH)
                val timeFormatter = SimpleDateFormat(MATCH_TIME_FORMAT, Locale.ENGLISH)
                // parse(null) also throws, so a null date and unparseable text both end in the
                // empty string.
                val date = sdf.parse(matchDate)
                logDebug("TimeZone: ", getTimeZoneOffsetValue())
                logDebug("Time: ", timeFormatter.format(date))
                // timeFormatter has no zone set, so the time is shown in the device zone:
                // 14:30+0000 prints 20:00 on a +0530 device.
                matchMadeTime = timeFormatter.format(date)
            } catch (e: Exception) {
                matchMadeTime = ""
            }
            return matchMadeTime
        }

        fun getTimeZoneOffsetValue(): String {
            val now: Calendar =
                Calendar.getInstance(TimeZone.getTimeZone("GMT"), Locale.getDefault())
            // Z prints the formatter's zone, the device default, not the calendar's GMT, because
            // only the Date is passed. A +0530 device gives "+0530".
            val format = SimpleDateFormat("Z")
            return format.format(now.time).trim()
        }

        private const val MATCH_DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ss'Z'"

        private const val MATCH_TIME_FORMAT = "HH:mm"

        //Parses a ddMMyyyy date into a Calendar, null if it cannot be parsed
        private fun getMatchDateForFixtureDateFilter(date: String): Calendar? {
            return try {
                val df = SimpleDateFormat(SORTED_DATE_FORMAT, Locale.getDefault())
                // The returned Date is ignored; the formatter's own calendar holds the parsed day
                // afterwards. Lenient parsing rolls 32062021 over to 2 July.
                df.parse(date)
                df.calendar
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
        }

        //Receives a date list and returns the dates with their month and year labels
        fun parseDateListForFixturesDateFilter(dateListReceived: ArrayList<String>): List<DateTimeCustomModelItem> {

            // Calendar compares by instant, so the TreeSet sorts days in ascending order and keeps
            // one entry per identical midnight. For example,
            // ["15062021","02062021","15062021","x"] yields 02062021 and then 15062021.
            val dateTreeSet = TreeSet<Calendar>()

            dateListReceived.map { date ->
                val dateCalendar: Calendar? =
                    getMatchDateForFixtureDateFilter(date)
                if (dateCalendar != null) {
                    dateTreeSet.add(dateCalendar)
                }
            }

            val generateArrayList = ArrayList<DateTimeCustomModelItem>()

            val format = SimpleDateFormat(FIXTURE_MONTH_AND_YEAR_FORMAT, Locale.ENGLISH)
            val dayFormat = SimpleDateFormat(SORTED_DATE_FORMAT, Locale.ENGLISH)

            // Each sorted date supplies both its ddMMyyyy text and its month label.
            dateTreeSet.forEach { date ->
                val monthYear: String = format.format(date.time)
                // Each item pairs the normalised ddMMyyyy day with a label such as "Jun '21"; the
                // doubled quote in the pattern prints one apostrophe.
                generateArrayList.add(
                    DateTimeCustomModelItem(
                        dayFormat.format(date.time), monthYear
                    )
                )
            }

            return removeDuplicatesFromAnArray(generateArrayList)
        }


        fun getCurrentDateRange(date: String): String {

            val format = SimpleDateFormat(SORTED_DATE_FORMAT, Locale.ENGLISH)

            // Throws ParseException for text that is not in ddMMyyyy form.
            val date = format.parse(date)

            val cal = Calendar.getInstance()

            cal.time = date

            // Moves the calendar to the month's first day and then to its last day. For example,
            // 15022024 gives 01022024-29022024 in that leap year.
            cal[Calendar.DAY_OF_MONTH] = cal.getActualMinimum(Calendar.DAY_OF_MONTH)

            val monthBegin: Date = cal.time

            cal[Calendar.DAY_OF_MONTH] = cal.getActualMaximum(Calendar.DAY_OF_MONTH)
            val monthEnd: Date = cal.time

            return format.format(monthBegin) + "-" + format.format(monthEnd)
        }


    }


}
