/*
 * Dialog that inflates a DialogShareBinding and sets itself as that binding's dialog variable.
 * onDoneClick dismisses it. The binding is held only from onCreateView until onDestroyView.
 */
package com.almefen.ai.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.almefen.ai.databinding.DialogShareBinding

/** Tells the user the voice was saved to the history; Done closes it. */
class SavedDialog : BaseDialog() {

    /**
     * Throws NullPointerException if read before onCreateView or after onDestroyView.
     */
    private val binding get() = _binding!!

    private var _binding: DialogShareBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = DialogShareBinding.inflate(LayoutInflater.from(context))
        // Sets this fragment as the binding's dialog variable.
        binding.dialog = this
        return binding.root
    }

    fun onDoneClick() {
        dismiss()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the reference after the view is destroyed lets the view tree be freed while the
        // fragment object lives on.
        _binding = null
    }

    companion object {
        /**
         * Takes no arguments, so the dialog needs no Bundle.
         */
        fun newInstance(): SavedDialog = SavedDialog()
    }
}
