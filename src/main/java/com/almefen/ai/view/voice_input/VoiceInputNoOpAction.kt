package com.almefen.ai.view.voice_input

/**
 * Performs no meaningful action when an action is expected
 */
internal object VoiceInputNoOpAction : () -> Unit {
    /**
     * This has no side effects, so any number of calls changes nothing.
     */
    override fun invoke(): Unit = Unit
}
