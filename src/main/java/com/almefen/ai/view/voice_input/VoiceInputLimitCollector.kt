package com.almefen.ai.view.voice_input

/**
 * Collects voice input values inside [VoiceInputViewModel].
 *
 * Fires a [UiEvent.DailyLimitReach] event when the remaining character count is below 500
 * and the collected value is at least as long as the remaining character count.
 *
 * It is the inner collector launched by [VoiceInputCollector].
 *
 * @param viewModel The [VoiceInputViewModel] that owns all relevant state flows
 */
internal class VoiceInputLimitCollector(
    private val viewModel: VoiceInputViewModel
) : suspend (String) -> Unit {

    override suspend operator fun invoke(input: String) {
        // Throws if the remaining count is null. A count of 500 or more never fires the event,
        // whatever the input length.
        if (viewModel.remainingCharacterCount.value!! < 500) {
            // With 120 remaining, a 120-character input fires and a 119-character one does not.
            if (input.length >= viewModel.remainingCharacterCount.value!!) {
                viewModel.setEvent(UiEvent.DailyLimitReach(false))
            }
        }
    }
}
