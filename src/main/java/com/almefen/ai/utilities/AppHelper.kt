package com.almefen.ai.utilities

import android.content.Context
import android.content.SharedPreferences

import com.almefen.ai.Controller

import kotlin.math.min

/**
 * The app's own state, kept in its SharedPreferences: subscription, counters and the daily
 * character allowance.
 */
object AppHelper {

    /** Characters a day; the allowance starts again on a new day. */
    const val DAILY_CHARACTER_LIMIT = 2500

    /** The most characters one request may take. */
    const val CHARACTER_LIMIT_PER_REQUEST = 500

    private const val PREFERENCE_NAME = "app_preferences"
    private const val KEY_SUBSCRIPTION = "is_subscription"
    private const val KEY_GENERATE_VOICE_COUNT = "generate_voice_count"
    private const val KEY_APP_LAUNCH_COUNT = "app_launch_count"
    private const val KEY_REMAINING_CHARACTER = "remaining_character"
    private const val KEY_REMAINING_CHARACTER_DATE = "remaining_character_date"
    private const val KEY_PLAY_TESTER = "play_tester"

    /**
     * Read on every use, so it always belongs to the running application.
     */
    private val preferences: SharedPreferences
        get() = Controller.instance.getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE)

    /** Set at each process start, so the special offer is considered once per start. */
    var isOfferActive = true

    fun isSubscription(): Boolean = preferences.getBoolean(KEY_SUBSCRIPTION, false)

    fun setSubscription(isSubscription: Boolean) {
        preferences.edit().putBoolean(KEY_SUBSCRIPTION, isSubscription).apply()
    }

    fun getGenerateVoiceCountBU(): Int = preferences.getInt(KEY_GENERATE_VOICE_COUNT, 0)

    fun setGenerateVoiceCountBU(count: Int) {
        preferences.edit().putInt(KEY_GENERATE_VOICE_COUNT, count).apply()
    }

    fun getAppLaunchCount(): Int = preferences.getInt(KEY_APP_LAUNCH_COUNT, 0)

    fun setAppLaunchCount(count: Int) {
        preferences.edit().putInt(KEY_APP_LAUNCH_COUNT, count).apply()
    }

    /**
     * Characters left today: the stored count when it was written today, else the full daily
     * allowance.
     */
    val calculatedRemainingCharacter: Int
        get() = if (preferences.getString(KEY_REMAINING_CHARACTER_DATE, null) == Helper.currentDate)
            preferences.getInt(KEY_REMAINING_CHARACTER, DAILY_CHARACTER_LIMIT)
        else DAILY_CHARACTER_LIMIT

    /** What one request may take: today's remainder, at most the per-request cap. */
    val calculatedRemainingCharacterPerRequest: Int
        get() = min(calculatedRemainingCharacter, CHARACTER_LIMIT_PER_REQUEST)

    /**
     * Takes the used characters off today's remainder, never below zero.
     */
    fun setCalculateRemainingCharacter(usedCharacter: Int) {
        val remaining = (calculatedRemainingCharacter - usedCharacter).coerceAtLeast(0)
        preferences.edit()
            .putInt(KEY_REMAINING_CHARACTER, remaining)
            .putString(KEY_REMAINING_CHARACTER_DATE, Helper.currentDate)
            .apply()
    }

    /**
     * Stored only: it unlocks nothing and passes no check.
     */
    fun setPlayTester(isPlayTester: Boolean) {
        preferences.edit().putBoolean(KEY_PLAY_TESTER, isPlayTester).apply()
    }
}
