/*
 * Checks the date-formatting helpers and one text-styling helper under Robolectric. It covers
 * input that fails to parse, UTC times read back in the device zone, the 24-hour current time,
 * week counts past a year, and case-insensitive styling of a word. Several tests change the JVM
 * default time zone, so the zone captured at construction is put back after every test.
 */
package com.almefen.ai.common_tests

import android.graphics.Typeface
import android.text.Spanned
import android.text.style.StyleSpan
import androidx.appcompat.widget.AppCompatTextView
import com.almefen.ai.R
import com.almefen.ai.utilities.DateFormatUtils
import com.almefen.ai.utilities.Helper
import java.text.SimpleDateFormat
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneOffset
import java.util.TimeZone
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class DateAndTextUtilitiesTest {

    /**
     * Read when the instance is built, before any test body runs, so it holds the zone that was in
     * force before the test changed it.
     */
    private val deviceZone = TimeZone.getDefault()

    /**
     * Without this, a zone set by one test would leak into the tests that run after it in the same
     * JVM.
     */
    @After
    fun restoreZone() = TimeZone.setDefault(deviceZone)

    @Test
    fun textThatDoesNotParseGivesAnEmptyString() {
        // The input uses dots where the pattern expects dashes, so parsing fails, and the result
        // must be "" rather than an exception.
        assertEquals("", DateFormatUtils.getFormatChange("yyyy-MM-dd", "dd MMM", "16.12.2026"))
        assertEquals("", DateFormatUtils.getFormatChange(null))
        assertEquals("", DateFormatUtils.getFormatChangeShare("2026-12-16T10:00:00Z"))
        assertEquals("", DateFormatUtils.getFormatChangeToDateTime("2026-12-16T10:00:00Z"))
        // An empty second argument must also give "" instead of throwing.
        assertEquals("", DateFormatUtils.convertLOCALtoUTC("2026-12-16 10:00", ""))
    }

    @Test
    fun utcTimesAreReadInUtcNoonIncluded() {
        // With the default zone at UTC, a UTC time must come back unchanged, including a time in
        // the 12 o'clock hour.
        TimeZone.setDefault(TimeZone.getTimeZone("UTC"))
        assertEquals("12:30", DateFormatUtils.getFormattedDateTimeFromUtc("2026-12-16 12:30:00", SimpleDateFormat("HH:mm")))

        // A server-zone call leaves its zone on the shared formatter.
        DateFormatUtils.getDateWithServerTimeStamp("16/12/2026 10:00 AM", "Asia/Tokyo")
        // Kolkata is UTC+5:30. The expected instant is still 10:00Z after the Tokyo call, so the
        // UTC readers must not carry over Tokyo's zone.
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Kolkata"))
        assertEquals(Instant.parse("2026-12-16T10:00:00Z"), DateFormatUtils.convertUtcDateToLocalDate("16/12/2026 10:00 AM")!!.toInstant())
        // 10:00 UTC plus 5:30 is 15:30, shown on the 12-hour pattern as "03:30 PM".
        assertEquals("16/12/2026 03:30 PM", DateFormatUtils.convertUtcDateToLocalDateString("16/12/2026 10:00 AM"))
    }

    @Test
    fun theCurrentTimeIsOnTheTwentyFourHourClock() {
        // A zone where it is now 14 o'clock.
        val offset = 14 - Instant.now().atZone(ZoneOffset.UTC).hour
        // %+03d gives a sign and two digits. For example, at 09 UTC the offset is 5, giving
        // "GMT+05:00". Offsets run from -9 to +14 across the hours of the day.
        TimeZone.setDefault(TimeZone.getTimeZone(String.format("GMT%+03d:00", offset)))
        // A 12-hour clock would show 02 here. The bound of 13 leaves an hour of slack in case the
        // hour turns between computing the offset and this call.
        assertTrue(DateFormatUtils.get24CurrentTime().substring(0, 2).toInt() >= 13)
    }

    @Test
    fun weeksAgoAreCountedAcrossTheYear() {
        // Fifty-three weeks is more than a year, yet the text must still count weeks rather than
        // switch to years or stop at 52.
        assertEquals("53 weeks ago", DateFormatUtils.formatToYesterdayOrToday(LocalDate.now().minusWeeks(53).toString()))
    }

    @Test
    fun aWordInAnotherCaseIsStillMarked() {
        // In "Say Hello world", "Hello" starts at index 4.
        val view = AppCompatTextView(RuntimeEnvironment.getApplication()).apply { text = "Say Hello world" }
        // The search word is lower case while the text has "Hello", so matching must ignore case.
        Helper.changeText(view.context, view, arrayOf("hello"), R.color.white)
        // Turns each StyleSpan into a pair of its start index and its style.
        val spans = (view.text as Spanned).let { text -> text.getSpans(0, text.length, StyleSpan::class.java).map { text.getSpanStart(it) to it.style } }
        // Both spans must start at 4, with bold before italic.
        assertEquals(listOf(4 to Typeface.BOLD, 4 to Typeface.ITALIC), spans)
    }
}
