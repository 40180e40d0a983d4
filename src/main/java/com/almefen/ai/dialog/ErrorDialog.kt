/*
 * Shows a non-cancelable error dialog whose text comes from the string given to newInstance and
 * stored in the arguments bundle. onCreate copies that string into a field, and onViewCreated puts
 * it in the text view. onDoneClick dismisses the dialog and always posts a back-stack event to the
 * activity-scoped voice play view model.
 */
package com.almefen.ai.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import com.almefen.ai.databinding.DialogErrorBinding
import com.almefen.ai.view.voice_play.UiEvent
import com.almefen.ai.view.voice_play.VoicePlayViewModel

class ErrorDialog : BaseDialog() {

    private val viewModel: VoicePlayViewModel by activityViewModels()
    private val binding get() = _binding!!

    private var _binding: DialogErrorBinding? = null
    private var message: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.getString(MESSAGE)?.let {
            message = it
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = DialogErrorBinding.inflate(LayoutInflater.from(context))
        binding.dialog = this
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog?.setCanceledOnTouchOutside(false)
        dialog?.setCancelable(false)

        // When no message argument is present, the text view keeps whatever the layout set.
        message?.let {
            binding.txtMessage.text = it
        }
    }

    fun onDoneClick() {
        dismiss()
        viewModel.setEvent(UiEvent.BackStack)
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
        private const val MESSAGE = "message"
        fun newInstance(
            message: String,
        ): ErrorDialog {
            val dialog = ErrorDialog()
            val bundle = Bundle()
            bundle.putString(MESSAGE, message)
            dialog.arguments = bundle
            return dialog
        }
    }

}
