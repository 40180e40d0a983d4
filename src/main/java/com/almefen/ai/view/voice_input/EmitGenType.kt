package com.almefen.ai.view.voice_input

import com.almefen.ai.R

// Maps the checked radio button to the generation type.
internal suspend fun VoiceInputViewModel.emitGenType(id: Int) {
    // Any other id emits nothing, so genType keeps its previous value.
    when(id) {
        R.id.rb_dialog -> { _genType.emit(VoiceInputViewModel.GenType.Dialog) }
        R.id.rb_voiceover -> { _genType.emit(VoiceInputViewModel.GenType.VoiceOver) }
    }
}
