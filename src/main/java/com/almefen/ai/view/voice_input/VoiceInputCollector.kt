package com.almefen.ai.view.voice_input

import kotlinx.coroutines.flow.collectLatest

/**
 * Collects the voice input flow of [VoiceInputViewModel].
 *
 * It is the outer collector that launches [VoiceInputLimitCollector] internally.
 *
 * @param viewModel The [VoiceInputViewModel] that owns all relevant state flows
 */
internal class VoiceInputCollector(
    private val viewModel: VoiceInputViewModel
) : suspend (String) -> Unit {

    override suspend operator fun invoke(input: String) {
        // The input argument is ignored. This suspends while collecting, and each new value
        // cancels the limit check still running for the previous one.
        viewModel._voiceInput.collectLatest(VoiceInputLimitCollector(viewModel))
    }
}
