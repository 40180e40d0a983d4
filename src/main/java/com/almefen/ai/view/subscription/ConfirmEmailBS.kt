/*
 * Bottom sheet that asks for an email address and, once it passes validation, hands it with the
 * sheet's type (restore or purchase) to the host activity and closes. The host's handler is
 * captured in onAttach, and the type is read from arguments in init. Both are used when the submit
 * button is pressed.
 */
package com.almefen.ai.view.subscription

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.util.Patterns
import android.view.View
import com.almefen.ai.R
import com.almefen.ai.databinding.BottomSheetConfirmEmailBinding
import com.almefen.ai.view.base.BaseBottomSheetFragment
import com.almefen.ai.view.profile.ProfileActivity
import com.almefen.ai.view.specialoffer.SpecialOfferActivity

class ConfirmEmailBS : BaseBottomSheetFragment<BottomSheetConfirmEmailBinding>(BottomSheetConfirmEmailBinding::inflate, true, false, true), View.OnClickListener {

    private var callback: ((type: String, email: String) -> Unit)? = null
    private var type: String? = null

    companion object {

        const val RESTORE = "restore"
        const val PURCHASE = "purchase"
        const val TYPE = "TYPE"
        /**
         * Stores the type in arguments so it survives the fragment being recreated.
         */
        fun newInstance(type: String): ConfirmEmailBS {
            val fragment = ConfirmEmailBS()
            fragment.arguments = Bundle().apply {
                putString(TYPE, type)
            }
            return fragment
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Only these five activity types supply a handler. Any other host leaves callback null,
        // and submit then just closes the sheet.
        if (context is AllPlanActivity) {
            callback = context::handleRestoreEmailCallBack
        }
        if (context is FreeTrialActivity) {
            callback = context::handleRestoreEmailCallBack
        }
        if (context is ProfileActivity) {
            callback = context::handleRestoreEmailCallBack
        }
        if (context is SpecialOfferActivity) {
            callback = context::handleRestoreEmailCallBack
        }
        if (context is UnlimitedPlanActivity) {
            callback = context::handleRestoreEmailCallBack
        }

    }

    override fun init() {
        super.init()
        binding.run {
            // Without a TYPE argument, the sheet defaults to restore.
            type = arguments?.getString(TYPE) ?: RESTORE
            setClickListener(this@ConfirmEmailBS)
        }
    }

    override fun onClick(v: View?) {
        binding.run {
            if (v == btnSubmit) {
                // Trimming means input made only of spaces counts as empty.
                val email = etEmail.text.toString().trim()
                when {
                    email.isEmpty() -> toast(getString(R.string.please_enter_email_address))
                    !Patterns.EMAIL_ADDRESS.matcher(email).matches() -> toast(getString(R.string.please_enter_valid_email_address))
                    else -> {
                        // dismissNow closes the sheet synchronously right after the handler runs.
                        callback?.invoke(type!!, email)
                        dismissNow()
                    }
                }
            }
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
    }

}
