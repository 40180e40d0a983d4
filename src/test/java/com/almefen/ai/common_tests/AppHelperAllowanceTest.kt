/*
 * Checks AppHelper's character allowance against real preferences: deductions add up within a day,
 * one request gets the smaller of the cap and what is left, and a remainder stored on an earlier
 * day is ignored.
 */
package com.almefen.ai.common_tests

import android.content.Context
import com.almefen.ai.Controller
import com.almefen.ai.utilities.AppHelper
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AppHelperAllowanceTest {

    private val daily = AppHelper.DAILY_CHARACTER_LIMIT
    private val perRequest = AppHelper.CHARACTER_LIMIT_PER_REQUEST

    @Test
    fun usedCharactersAreTakenOffTodaysAllowance() {
        // Nothing is stored yet, so the full allowance comes back.
        assertEquals(daily, AppHelper.calculatedRemainingCharacter)
        AppHelper.setCalculateRemainingCharacter(120)
        AppHelper.setCalculateRemainingCharacter(80)
        // Worked example: 2500 - 120 = 2380, then 2380 - 80 = 2300, which is the daily limit less
        // 200.
        assertEquals(daily - 200, AppHelper.calculatedRemainingCharacter)
    }

    @Test
    fun oneRequestGetsTheCapUntilLessIsLeftThenWhatIsLeft() {
        assertEquals(true, perRequest >= 500 && perRequest < daily)
        assertEquals(perRequest, AppHelper.calculatedRemainingCharacterPerRequest)
        // This leaves 2500 - 2380 = 120, below the 500 cap, so one request may take all 120.
        AppHelper.setCalculateRemainingCharacter(daily - 120)
        assertEquals(120, AppHelper.calculatedRemainingCharacterPerRequest)
        // Taking 500 from 120 would go negative. The floor keeps it at 0, so the per-request value
        // is 0 as well.
        AppHelper.setCalculateRemainingCharacter(500)
        assertEquals(0, AppHelper.calculatedRemainingCharacter)
        assertEquals(0, AppHelper.calculatedRemainingCharacterPerRequest)
    }

    @Test
    fun aNewDayStartsWithTheFullAllowance() {
        // Using the whole allowance leaves 0, stored with today's date.
        AppHelper.setCalculateRemainingCharacter(daily)
        assertEquals(0, AppHelper.calculatedRemainingCharacter)
        // What was left is dated by the day it was written; move that day into the past.
        Controller.instance.getSharedPreferences("app_preferences", Context.MODE_PRIVATE).edit()
            .putString("remaining_character_date", "01-Jan-2000").commit()
        // The stored date no longer matches today, so the stored 0 is ignored and the full 2500
        // returns. The per-request value goes back to the 500 cap.
        assertEquals(daily, AppHelper.calculatedRemainingCharacter)
        assertEquals(perRequest, AppHelper.calculatedRemainingCharacterPerRequest)
    }
}
