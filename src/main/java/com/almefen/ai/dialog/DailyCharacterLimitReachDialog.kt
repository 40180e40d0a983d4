/*
 * Shows a non-cancelable dialog saying the daily character limit was reached. One of two messages
 * is shown, picked by a boolean that newInstance puts in the arguments bundle. onCreate reads that
 * flag, onViewCreated uses it to choose the text, and onDoneClick dismisses the dialog and posts a
 * back-stack event to the activity-scoped voice input view model only when the flag is set. The
 * binding is nullable and cleared in onDestroyView, so it may only be read between onCreateView
 * and onDestroyView.
 */
package com.almefen.ai.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import com.almefen.ai.R
import com.almefen.ai.databinding.DialogDailyCharacterLimitReachBinding
import com.almefen.ai.view.voice_input.UiEvent
import com.almefen.ai.view.voice_input.VoiceInputViewModel

class DailyCharacterLimitReachDialog : BaseDialog() {

    private val viewModel: VoiceInputViewModel by activityViewModels()
    private val binding get() = _binding!!

    private var _binding: DialogDailyCharacterLimitReachBinding? = null
    private var onDoneBack = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Keeping the flag in arguments, not in a constructor parameter, lets it survive when the
        // system recreates the fragment.
        arguments?.getBoolean(DailyCharacterLimitReachDialog.ON_DONE_BACK)?.let {
            onDoneBack = it
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = DialogDailyCharacterLimitReachBinding.inflate(LayoutInflater.from(context))
        binding.dialog = this
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog?.setCanceledOnTouchOutside(false)
        dialog?.setCancelable(false)

        if (onDoneBack) {
            binding.txtMessage.text =
                getString(R.string.you_reached_daily_limit_please_try_again_next_day)
        } else {
            binding.txtMessage.text =
                getString(R.string.you_reached_daily_limit_cant_add_more_character)
        }
    }

    fun onDoneClick() {
        // The dialog is dismissed before the event is sent, so the back navigation starts while
        // this dialog is already closing.
        dismiss()
        if (onDoneBack) {
            viewModel.setEvent(UiEvent.BackStack)
        }
    }


    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding releases the view hierarchy, and reading binding after this point
        // throws.
        _binding = null
    }

    companion object {
        private const val ON_DONE_BACK = "onDoneBack"
        fun newInstance(
            onDoneBack: Boolean = false,
        ): DailyCharacterLimitReachDialog {
            val dialog = DailyCharacterLimitReachDialog()
            val bundle = Bundle()
            bundle.putBoolean(ON_DONE_BACK, onDoneBack)
            dialog.arguments = bundle
            return dialog
        }
    }

}
