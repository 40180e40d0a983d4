/*
 * Converts between epoch milliseconds, Date objects and date-time strings in a set of fixed
 * patterns, for display and for exchange in UTC. Shared SimpleDateFormat fields live on the
 * singleton, and several methods change a shared formatter's time zone in place before using it,
 * so the zone a shared formatter holds depends on which method ran last. Other methods build a
 * fresh formatter on each call. Strings arriving as UTC are parsed in a UTC zone and printed in
 * the device zone, and convertLOCALtoUTC goes the other way. Parse failures are mostly caught and
 * turned into null, an empty string, zero or the current time, depending on the method, while
 * relative labels and the week, month and contract checks come from Calendar arithmetic against
 * the current moment.
 */
package com.almefen.ai.utilities

import android.os.Build
import android.text.format.DateUtils
import android.util.Log

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.GregorianCalendar
import java.util.Locale
import java.util.TimeZone

import kotlin.jvm.JvmStatic

object DateFormatUtils {
    const val MESSAGE_DATE_FORMAT = "MMM d, h:mm a"
    /**
     * An entry from today drops the month and day and pads the hour to two digits, so 9:07 in the
     * evening prints as 09:07 followed by the PM marker.
     */
    const val MESSAGE_DATE_FORMAT_TODAY = "hh:mm a"

    /**
     * Shared by getDateWithServerTimeStamp, convertDateToString and both convertDateToUtcDate
     * forms, while the two UTC converters clone it and only borrow its pattern. Its hh is the
     * 12-hour clock, so the a marker is what tells 01:00 from 13:00.
     */
    public var full_formatter = SimpleDateFormat("dd/MM/yyyy hh:mm a", Locale.ENGLISH)

    /**
     * Same fields as full_formatter but year first; currentDate sets its zone on every call and
     * leaves that zone on it.
     */
    var full_formatter_filter = SimpleDateFormat("yyyy/MM/dd hh:mm a", Locale.ENGLISH)

    var date_formatter = SimpleDateFormat("dd/MM/yyyy", Locale.ENGLISH)

    var time_formatter = SimpleDateFormat("hh:mm a", Locale.ENGLISH)
    /**
     * Read once, when the object is first used; resetTimeZone puts this value back as the JVM
     * default, so a device zone change after that point is undone by the next reset.
     */
    private val defaultTimeZone = TimeZone.getDefault()
    /**
     * Built with the locale in force when the object is first used, so month names and AM/PM
     * markers do not follow a later locale change.
     */
    val msg = SimpleDateFormat(MESSAGE_DATE_FORMAT, Locale.getDefault())
    val msgToday = SimpleDateFormat(MESSAGE_DATE_FORMAT_TODAY, Locale.getDefault())
    /**
     * A single H accepts one or two digits when parsing, so 9:05:00 and 09:05:00 both read as
     * 09:05; getFormattedDateTimeFromUtc sets its zone to UTC in place.
     */
    val UTC_FORMAT = SimpleDateFormat("yyyy-MM-dd H:mm:ss", Locale.ENGLISH)
    /**
     * Default locale and zone, and used only by checkDateContract, for both printing and parsing.
     */
    private val sdf = SimpleDateFormat("yyyy-MM-dd")

    fun messageTime(timeInMilis: Long): String {
        val date = Date(timeInMilis)
        // DateUtils.isToday checks against the device calendar day, so the switch between the two
        // shared formatters happens at local midnight.
        return if (DateUtils.isToday(timeInMilis)) msgToday.format(date) else msg.format(
            date
        )
    }

    /**
     * Changes the JVM-wide default, which any formatter built afterwards without an explicit zone
     * picks up.
     */
    fun resetTimeZone() {
        TimeZone.setDefault(defaultTimeZone)
    }


    /**
     * TimeZone.getTimeZone falls back to GMT for an ID it does not recognize, so a bad zone string
     * does not fail here but yields UTC times.
     */
    fun getTimeZone(timeZone: String?): TimeZone {
        return TimeZone.getTimeZone(timeZone)
    }


    /**
     * The offset comes back as hours and minutes packed into one integer, not as a count of
     * minutes: +0530 gives 530 and -0800 gives -800, so the last two digits are minutes.
     */
    fun getUTCoffset(): Int {
        val tz = SimpleDateFormat("XX", Locale.getDefault())
        val offset = tz.format(System.currentTimeMillis())
        // "XX" yields "Z" for a zero offset
        if (offset == "Z") return 0
        return Integer.parseInt(offset)
    }


    /**
     * Formats now in the given zone and parses that text back in the same zone, so the instant
     * stays the same apart from losing seconds and milliseconds: 10:42:37 comes back as 10:42:00.
     * A parse failure gives null.
     */
    fun currentDate(timeZone: String?): Date? {
        val calendar = Calendar.getInstance()
        full_formatter_filter.timeZone = getTimeZone(timeZone)
        var parsed: Date? = null
        try {
            parsed = full_formatter_filter.parse(
                full_formatter_filter.format(
                    calendar.time
                )
            )
        } catch (e: ParseException) {
        }
        // Only the JVM default is restored; full_formatter_filter keeps the zone it was just
        // given.
        resetTimeZone()
        return parsed
    }

    /**
     * Prints the minute-truncated instant with full_formatter in whatever zone it last held, which
     * is not necessarily timeZone; a null from currentDate becomes an empty string.
     */
    fun currentDateString(timeZone: String?): String {
        val date = currentDate(timeZone) ?: return ""
        return full_formatter.format(date)
    }


    /**
     * Reads the server string as wall time in timeZone; null input or text that fails to parse
     * gives null.
     */
    fun getDateWithServerTimeStamp(strDate: String?, timeZone: String?): Date? {
        if (strDate == null) return null
        var parsed: Date? = null
        // full_formatter keeps this zone after the call returns. resetTimeZone only restores the
        // JVM default, so every later use of full_formatter (convertDateToUtcDate) works in
        // whichever zone was set last.
        full_formatter.timeZone = getTimeZone(timeZone)
        try {
            parsed = full_formatter.parse(strDate)
        } catch (e: ParseException) {
        }
        resetTimeZone()
        return parsed
    }


    /**
     * A null date gives an empty string; otherwise the instant is printed as wall time in
     * timeZone.
     */
    fun convertDateToString(date: Date?, timeZone: String?): String {
        if (date == null) return ""
        full_formatter.timeZone = getTimeZone(timeZone)
        val str = full_formatter.format(date)
        resetTimeZone()
        return str
    }


    /**
     * Example: 10:00 PM read as UTC prints as 12:00 AM on a device at UTC+2, with the date part
     * moving forward a day as well.
     */
    fun convertUtcDateToLocalDateString(utcDateStr: String?): String {
        if (utcDateStr == null) return ""
        // A copy in the device zone, whatever zone full_formatter was last given.
        val df = (full_formatter.clone() as SimpleDateFormat).apply { timeZone = TimeZone.getDefault() }
        val date = convertUtcDateToLocalDate(utcDateStr) ?: return ""
        return df.format(date)
    }


    /**
     * This parses in UTC, with a copy of full_formatter, so the zone that getDateWithServerTimeStamp
     * or convertDateToString left on it does not count. Unparseable input gives null.
     */
    fun convertUtcDateToLocalDate(utcDateStr: String?): Date? {
        if (utcDateStr == null) return null
        val df = (full_formatter.clone() as SimpleDateFormat).apply { timeZone = TimeZone.getTimeZone("UTC") }
        var parsed: Date? = null
        try {
            parsed = df.parse(utcDateStr)
        } catch (e: ParseException) {
        }
        return parsed
    }


    /**
     * The format and parse round trip uses full_formatter's current zone for both steps, so the
     * instant is kept except that seconds and milliseconds drop to zero; null in gives null.
     */
    fun convertDateToUtcDate(date: Date?): Date? {
        if (date == null) return null
        val df = full_formatter
        var parsed: Date? = null
        try {
            parsed = df.parse(df.format(date))
        } catch (e: ParseException) {
        }
        return parsed
    }

    /**
     * Parses 24-hour text in the JVM default zone and locale; a failure prints its stack trace and
     * returns 0.
     */
    fun convertDateTimeStringToMillis(mDate: String): Long {
        var milliseconds: Long = 0
        val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        try {
            val parsed = sdf.parse(mDate)
            milliseconds = parsed.time
            println("Date in milli :: $milliseconds")
        } catch (e: ParseException) {
            e.printStackTrace()
        }
        return milliseconds
    }


    /**
     * Same round trip as the one-argument form, carried out in the zone full_formatter currently
     * holds.
     */
    fun convertDateToUtcDate(date: Date?, timeZone: String?): Date? {
        if (date == null) return null
        val df = full_formatter
        var parsed: Date? = null
        try {
            parsed = df.parse(df.format(date))
        } catch (e: ParseException) {
        }
        return parsed
    }

    /**
     * A Long can be passed here because DateFormat.format(Object) takes a Number as epoch
     * milliseconds.
     */
    fun getCalendarViewDate(date: Long): String {
        return SimpleDateFormat("EEE, dd MMM yyyy", Locale.US).format(date)
    }

    /**
     * Both formatters passed in are changed in place, with oldPattern left in UTC and newPattern
     * in the device zone, and a caller that reuses them gets those zones. Null, empty or
     * unparseable text gives an empty string.
     */
    fun getFormatChange(
        oldPattern: SimpleDateFormat,
        newPattern: SimpleDateFormat,
        mDate: String?
    ): String {
        if (mDate == null || mDate.length == 0) {
            return ""
        }
        try {
            oldPattern.timeZone = TimeZone.getTimeZone("UTC")
            val myDate = oldPattern.parse(mDate) ?: return ""
            newPattern.timeZone = TimeZone.getDefault()
            return newPattern.format(myDate)
        } catch (e: ParseException) {
        }
        return ""
    }

    /**
     * Same UTC-to-local conversion as the formatter form of getFormatChange, reading through the
     * shared UTC_FORMAT and leaving it set to UTC.
     */
    fun getFormattedDateTimeFromUtc(mDate: String?, newPattern: SimpleDateFormat): String {

        if (mDate == null || mDate.length == 0) {
            return ""
        }
        try {
            val oldPattern = UTC_FORMAT
            oldPattern.timeZone = TimeZone.getTimeZone("UTC")
            val myDate = oldPattern.parse(mDate) ?: return ""
            newPattern.timeZone = TimeZone.getDefault()
            return newPattern.format(myDate)
        } catch (e: ParseException) {
        }
        return ""
    }

    /**
     * Both sides use the device zone, so only the layout changes, not the wall time. Null input,
     * or a parse failure that leaves date null, returns an empty string.
     */
    fun getFormatChange(oldPattern: String?, newPattern: String?, mDate: String?): String {
        var date: Date? = null
        var timestamp: String? = null
        val sdf = SimpleDateFormat(oldPattern)
        try {
            sdf.timeZone = TimeZone.getDefault()
            date = sdf.parse(mDate ?: return "")
        } catch (ex: ParseException) {
            Log.e("Date parsing error:", ex.toString())
        }
        val sdfnewformat = SimpleDateFormat(newPattern)
        try {
            sdfnewformat.timeZone = TimeZone.getDefault()
            timestamp = sdfnewformat.format(date ?: return "")
        } catch (ex: ParseException) {
            Log.e("Date parsing error:", ex.toString())
        }
        return timestamp.toString()
    }

    /**
     * The hour and minute keep their values and gain weekday and month abbreviations in the
     * default locale; null or unparseable input gives an empty string.
     */
    fun getFormatChange(mDate: String?): String {
        var date: Date? = null
        var timestamp: String? = null
        val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm")
        try {
            sdf.timeZone = TimeZone.getDefault()
            date = sdf.parse(mDate ?: return "")
        } catch (ex: ParseException) {
            Log.e("Date parsing error:", ex.toString())
        }
        val sdfnewformat = SimpleDateFormat("EEE. dd MMM HH:mm")
        sdfnewformat.timeZone = TimeZone.getDefault()
        timestamp = sdfnewformat.format(date ?: return "")
        return timestamp
    }

    /**
     * Unlike convertDateTimeStringToMillis, a parse failure returns the current time instead of 0,
     * so input that does not parse comes back as now.
     */
    fun getMilisecond(date: String?): Long {
        var milliseconds: Long = 0
        val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm")
        try {
            val mDate = sdf.parse(date)
            milliseconds = mDate.time
            println("Date in milli :: $milliseconds")
        } catch (e: ParseException) {
            e.printStackTrace()
            return System.currentTimeMillis()
        }
        return milliseconds
    }

    /**
     * The trailing Z in the input pattern is a quoted literal, not a zone field, so it is the UTC
     * zone set on sdf that makes the text count as UTC. For example, 12:00:00.000Z prints as 05:30
     * PM followed by the local zone's short name on a device at UTC+5:30.
     */
    fun getFormatChangeShare(mDate: String?): String {
        var date: Date? = null
        var timestamp: String? = null
        val sdf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
        try {
            sdf.timeZone = TimeZone.getTimeZone("UTC")
            date = sdf.parse(mDate ?: return "")
        } catch (ex: ParseException) {
            Log.e("Date parsing error:", ex.toString())
        }
        val sdfnewformat = SimpleDateFormat("hh:mm a z | EEE, MMM dd, yyyy")
        sdfnewformat.timeZone = TimeZone.getDefault()
        timestamp = sdfnewformat.format(date ?: return "")
        return timestamp
    }

    /**
     * Parses the same way as getFormatChangeShare; the embedded newline puts the date and the time
     * on separate lines.
     */
    fun getFormatChangeToDateTime(mDate: String?): String {
        var date: Date? = null
        var timestamp: String? = null
        val sdf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
        try {
            sdf.timeZone = TimeZone.getTimeZone("UTC")
            date = sdf.parse(mDate ?: return "")
        } catch (ex: ParseException) {
            Log.e("Date parsing error:", ex.toString())
        }
        val sdfnewformat = SimpleDateFormat("MMM d, yyyy \nhh:mm a z")
        sdfnewformat.timeZone = TimeZone.getDefault()
        timestamp = sdfnewformat.format(date ?: return "")
        return timestamp
    }

    /**
     * Example: 05:30 PM on a device at UTC+5:30 comes out with the time part T12:00:00.000Z. Null
     * or unparseable input gives an empty string.
     */
    fun convertLOCALtoUTC(mDate: String?, abbr: String): String {
        var date: Date? = null
        var timestamp: String? = null
        val sdf = SimpleDateFormat("yyyy/MM/dd hh:mm a")
        try {
            sdf.timeZone = TimeZone.getDefault()
            date = sdf.parse(mDate ?: return "")
        } catch (ex: ParseException) {
            Log.e("Date parsing error:", ex.toString())
        }
        val sdfnewformat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
        sdfnewformat.timeZone = TimeZone.getTimeZone("UTC")

        timestamp = sdfnewformat.format(date ?: return "")
        Log.e("New Date Output:", timestamp.toString())
        resetTimeZone()
        return timestamp
    }

    fun getCurDate(): String {
        val curDate = Date()
        val dateFormat = SimpleDateFormat("yyyy-MM-dd")
        return dateFormat.format(curDate)
    }

    fun getCurDateTime(): String {
        val curDate = Date()
        val dateFormat = SimpleDateFormat("dd/MM/yyyy HH:mm")
        return dateFormat.format(curDate)
    }

    /**
     * Two hours are added as a fixed span of milliseconds, so across a daylight-saving change the
     * printed wall time moves by one or three hours.
     */
    fun getCurDateTwo(): String {
        val curDate = Date(System.currentTimeMillis() + 2 * DateUtils.HOUR_IN_MILLIS)
        val dateFormat = SimpleDateFormat("dd/MM/yyyy HH:mm")
        return dateFormat.format(curDate)
    }

    fun getTomorrowDateFilter(): String {
        // A fixed 24 hours: across a DST change, the wall-clock time shifts by an hour.
        val curDate = Date(System.currentTimeMillis() + DateUtils.DAY_IN_MILLIS)
        val dateFormat = SimpleDateFormat("yyyy/MM/dd hh:mm a")
        return dateFormat.format(curDate)
    }

    fun getCurrDateTime(): String {
        val curDate = Date(System.currentTimeMillis())
        val dateFormat = SimpleDateFormat("EEE. dd MMM HH:mm")
        return dateFormat.format(curDate)
    }

    fun getTwoHourDate(): String {
        val curDate = Date(System.currentTimeMillis() + 2 * DateUtils.HOUR_IN_MILLIS)
        val dateFormat = SimpleDateFormat("EEE. dd MMM HH:mm")
        return dateFormat.format(curDate)
    }

    /**
     * EEEE prints the full weekday name in the default locale.
     */
    fun getCurDay(): String {
        val curDate = Date()
        val dateFormat = SimpleDateFormat("EEEE")
        return dateFormat.format(curDate)
    }

    fun curWeekStartDate(): String {
        val dateFormat = SimpleDateFormat("yyyy/MM/dd hh:mm a")
        // Below API 24 this returns an empty string. Setting DAY_OF_WEEK moves within the current
        // Monday-to-Sunday week, and the time of day stays at now.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            val cal = Calendar.getInstance()
            val curweek = cal[Calendar.WEEK_OF_YEAR]
            val first = cal.firstDayOfWeek
            // The week runs Monday to Sunday whatever the locale says, so a Sunday belongs to the
            // week of the Monday before it.
            cal.firstDayOfWeek = Calendar.MONDAY
            cal[Calendar.DAY_OF_WEEK] = Calendar.MONDAY
            dateFormat.format(cal.time)
        } else {
            ""
        }
    }

    fun curWeekEndDate(): String {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            val cal = Calendar.getInstance()
            val curweek = cal[Calendar.WEEK_OF_YEAR]
            val first = cal.firstDayOfWeek
            // The week runs Monday to Sunday whatever the locale says, so a Sunday belongs to the
            // week of the Monday before it.
            cal.firstDayOfWeek = Calendar.MONDAY
            cal[Calendar.DAY_OF_WEEK] = Calendar.MONDAY
            val dateFormatEnd = SimpleDateFormat("yyyy/MM/dd hh:mm a")
            // Six days after the Monday is the Sunday that ends the week, at the same time of day
            // as now.
            cal.add(Calendar.DAY_OF_MONTH, 6)
            return dateFormatEnd.format(cal.time)
        } else {
            return ""
        }
    }

    fun curMonthStartDate(): String {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            val firstDayOfTheMonth: Date
            val lastDayOfTheMonth: Date
            val cal = Calendar.getInstance()
            cal.add(Calendar.MONTH, 0)

            // getActualMinimum of DAY_OF_MONTH is 1, so the first of the current month is printed
            // at the present time of day, not at midnight.
            cal[Calendar.DAY_OF_MONTH] = cal.getActualMinimum(Calendar.DAY_OF_MONTH)
            firstDayOfTheMonth = cal.time
            cal[Calendar.DAY_OF_MONTH] = cal.getActualMaximum(Calendar.DAY_OF_MONTH)
            lastDayOfTheMonth = cal.time
            val dateFormat = SimpleDateFormat("yyyy/MM/dd hh:mm a")
            return dateFormat.format(firstDayOfTheMonth)
        } else {
            return ""
        }
    }

    fun curMonthEndDate(): String {
        var firstDayOfTheMonth: Date
        var lastDayOfTheMonth: Date
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            val cal = Calendar.getInstance()
            cal.add(Calendar.MONTH, 0)
            cal[Calendar.DAY_OF_MONTH] = cal.getActualMinimum(Calendar.DAY_OF_MONTH)
            firstDayOfTheMonth = cal.time
            // getActualMaximum follows the month's length, from 28 to 31, with a leap-year
            // February giving 29, and the time of day stays at now.
            cal[Calendar.DAY_OF_MONTH] = cal.getActualMaximum(Calendar.DAY_OF_MONTH)
            lastDayOfTheMonth = cal.time
            val dateFormat = SimpleDateFormat("yyyy/MM/dd hh:mm a")
            return dateFormat.format(lastDayOfTheMonth)
        } else {
            return ""
        }
    }

    fun getCurrentTime(): String {
        val curDate = Calendar.getInstance().time
        val dateFormat = SimpleDateFormat("hh:mm a")
        return dateFormat.format(curDate)
    }

    fun get24CurrentTime(): String {
        val curDate = Calendar.getInstance().time
        // "HH" is the 24-hour clock: 13:05:09 prints as 13:05:09.
        val dateFormat = SimpleDateFormat("HH:mm:ss")
        return dateFormat.format(curDate)
    }

    /**
     * month is the zero-based Calendar value, so 0 is January and 11 is December. The time of day
     * stays at now, and the lenient Calendar rolls out-of-range values over, so day 32 moves into
     * the next month.
     */
    fun getTimeInMillis(day: Int, month: Int, year: Int): Long {
        val calendar = Calendar.getInstance()

        calendar[Calendar.YEAR] = year
        calendar[Calendar.MONTH] = month
        calendar[Calendar.DAY_OF_MONTH] = day

        return calendar.timeInMillis
    }

    @Throws(ParseException::class)
    fun formatToYesterdayOrToday(date: String): String {
        val dateTime: Date = SimpleDateFormat("yyyy-MM-dd").parse(date)
        val currentTime = Calendar.getInstance()
        currentTime.time = dateTime
        val today = Calendar.getInstance()
        val yesterday = Calendar.getInstance()
        yesterday.add(Calendar.DATE, -1)
        val twoDaysAgo = Calendar.getInstance()
        twoDaysAgo.add(Calendar.DATE, -2)
        val threeDaysAgo = Calendar.getInstance()
        threeDaysAgo.add(Calendar.DATE, -3)
        val fourDaysAgo = Calendar.getInstance()
        fourDaysAgo.add(Calendar.DATE, -4)
        val fiveDaysAgo = Calendar.getInstance()
        fiveDaysAgo.add(Calendar.DATE, -5)
        val sixDaysAgo = Calendar.getInstance()
        sixDaysAgo.add(Calendar.DATE, -6)
        val dateFormat = SimpleDateFormat("HH:mm")
        return if (currentTime[Calendar.YEAR] == today[Calendar.YEAR] && currentTime[Calendar.DAY_OF_YEAR] == today[Calendar.DAY_OF_YEAR]
        ) {
            "Today"
        } else if (currentTime[Calendar.YEAR] == yesterday[Calendar.YEAR] && currentTime[Calendar.DAY_OF_YEAR] == yesterday[Calendar.DAY_OF_YEAR]
        ) {
            "1 days ago"
        } else if (currentTime[Calendar.YEAR] == twoDaysAgo[Calendar.YEAR] && currentTime[Calendar.DAY_OF_YEAR] == twoDaysAgo[Calendar.DAY_OF_YEAR]
        ) {
            "2 days ago "
        } else if (currentTime[Calendar.YEAR] == threeDaysAgo[Calendar.YEAR] && currentTime[Calendar.DAY_OF_YEAR] == threeDaysAgo[Calendar.DAY_OF_YEAR]
        ) {
            "3 days ago "
        } else if (currentTime[Calendar.YEAR] == fourDaysAgo[Calendar.YEAR] && currentTime[Calendar.DAY_OF_YEAR] == fourDaysAgo[Calendar.DAY_OF_YEAR]
        ) {
            "4 days ago "
        } else if (currentTime[Calendar.YEAR] == fiveDaysAgo[Calendar.YEAR] && currentTime[Calendar.DAY_OF_YEAR] == fiveDaysAgo[Calendar.DAY_OF_YEAR]
        ) {
            "5 days ago "
        } else if (currentTime[Calendar.YEAR] == sixDaysAgo[Calendar.YEAR] && currentTime[Calendar.DAY_OF_YEAR] == sixDaysAgo[Calendar.DAY_OF_YEAR]
        ) {
            "6 days ago "
        } else {
            // Example: a day 10 days back rounds to 10 days, and 10 / 7 gives "1 weeks ago";
            // anything from 7 to 13 days back also gives 1.
            countWeek(date, getCurDate())
        }
    }

    @Throws(ParseException::class)
    private fun countWeek(startDate: String, endDate: String): String {
        val sdf = SimpleDateFormat("yyyy-MM-dd")
        val start = sdf.parse(startDate)
        val end = sdf.parse(endDate)
        return weeksBetween(start, end).toString() + " weeks ago"
    }

    private fun weeksBetween(start: Date, end: Date): Int {
        val startCal: Calendar = GregorianCalendar()
        startCal.time = start
        val endCal: Calendar = GregorianCalendar()
        endCal.time = end
        // Whole weeks between the two days, across years too; rounding to whole days absorbs a
        // daylight-saving hour. 24 days apart gives 3.
        return (Math.round((endCal.timeInMillis - startCal.timeInMillis) / DateUtils.DAY_IN_MILLIS.toDouble()) / 7).toInt()
    }

    /**
     * 12-hour clock with the AM/PM marker of the default locale, so a 14:30 slot prints as 02:30
     * followed by the PM marker.
     */
    fun getTimeSlot(slot: Date?): String {
        return SimpleDateFormat("hh:mm aa").format(slot)
    }

    /**
     * True when currentDate is at or before eventDate, compared to the minute; if either string
     * fails to parse, the stack trace is printed and the result is false.
     */
    fun checkDates(currentDate: String?, eventDate: String?): Boolean {
        val sdf = SimpleDateFormat("dd/MM/yyyy HH:mm")
        try {
            if (sdf.parse(currentDate).before(sdf.parse(eventDate)) || sdf.parse(currentDate) == sdf.parse(
                    eventDate
                )
            ) {
                return true
            }
        } catch (e: ParseException) {
            e.printStackTrace()
        }
        return false
    }

    @JvmStatic
    @Throws(ParseException::class)
    fun checkDateContract(eventDate: String): Boolean {
        // The limit is seven days after now, at the current time of day. eventDate is read as
        // local midnight, so any past event and any event on a day up to seven days ahead return
        // true. A string that fails to parse throws.
        val now = Date()
        println("now : " + sdf.format(now))
        val cal = Calendar.getInstance()
        cal.add(Calendar.DATE, 7)
        val thirtyDaysAgo = cal.time
        println("thirtyDaysAgo : " + sdf.format(thirtyDaysAgo))
        return sdf.parse(eventDate).before(thirtyDaysAgo)
    }
}
