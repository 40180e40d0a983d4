/*
 * Shows a reusable confirmation dialog whose title, message, button labels and button tint are
 * passed as fragment arguments and read back in onCreateDialog. After reading them it picks a
 * result callback from the hosting activity and the dialog type, and onDismiss then reports
 * whether the positive button was pressed. Calls run newInstance, onCreateDialog, onCreateView,
 * onViewCreated, then a button click or cancel, then onDismiss; the binding exists only between
 * onCreateView and onDestroyView.
 */
package com.almefen.ai.common

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import com.almefen.ai.R
import com.almefen.ai.databinding.DialogConfirmationBinding
import com.almefen.ai.dialog.BaseDialog
import com.almefen.ai.view.profile.ProfileActivity
import com.almefen.ai.view.specialoffer.SpecialOfferActivity
import com.almefen.ai.view.subscription.AllPlanActivity
import com.almefen.ai.view.subscription.FreeTrialActivity

class CommonDialog : BaseDialog(), View.OnClickListener {
    /**
     * Set true only by a positive click; it stays false for the negative button or a cancel, so
     * the callback then reports false.
     */
    private var isPositive = false
    private var type: String = ""
    private var title: String? = null
    private var message: String? = null
    private var positiveText: String = ""
    private var negativeText: String = ""
    /**
     * Assigned in manageCallBack; it stays null for unmatched hosts or types, and then dismissing
     * reports nothing.
     */
    private var callback: ((isPositive: Boolean, type: String) -> Unit)? = null
    private var callbackWithPosition: ((isPositive: Boolean, position: Int?, type: String) -> Unit)? = null
    /**
     * A color resource id, not a color value; 0 keeps the button's default styling.
     */
    private var positiveButtonColorCode: Int = 0
    private var position: Int? = null

    private var _binding: DialogConfirmationBinding? = null
    /**
     * Throws if read outside the view lifecycle, since _binding is null before onCreateView and
     * after onDestroyView.
     */
    private val binding: DialogConfirmationBinding get() = _binding!!

    companion object {

        const val RESTORE_PURCHASE = "RESTORE_PURCHASE"
        const val SKIP_OFFER = "SKIP_OFFER"


        /**
         * Values go into the arguments Bundle so the framework can recreate the dialog with them;
         * position is stored only when it is non-null.
         */
        fun newInstance(
            type: String = "",
            title: String = "",
            message: String,
            positiveText: String = "",
            negativeText: String = "",
            position: Int? = null,
            positiveButtonColorCode: Int = 0,
        ): CommonDialog {
            val dialog = CommonDialog()
            val bundle = Bundle()
            bundle.apply {
                putString("type", type)
                putString("title", title)
                putString("message", message)
                putString("positiveText", positiveText)
                putString("negativeText", negativeText)
                putInt("positiveButtonColorCode", positiveButtonColorCode)
                position?.let { putInt("position", it) }
            }
            dialog.arguments = bundle
            return dialog
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        arguments?.apply {
            type = getString("type", "")
            title = getString("title")
            message = getString("message")
            positiveText = getString("positiveText", "")
            negativeText = getString("negativeText", "")
            positiveButtonColorCode = getInt("positiveButtonColorCode", 0)
            // containsKey keeps position null when it was never passed, since getInt would
            // otherwise return 0.
            if (this.containsKey("position")) {
                position = getInt("position")
            }
        }
        // Runs here because the type has just been read from arguments and the host activity is
        // reachable through context.
        manageCallBack()
        return super.onCreateDialog(savedInstanceState)
    }

    // Binds the result callback to the hosting activity for the supported dialog types
    private fun manageCallBack() {
        // Hosts are matched by concrete class, so a SKIP_OFFER dialog shown from ProfileActivity,
        // or RESTORE_PURCHASE from SpecialOfferActivity, gets no callback.
        when (val fragment = context) {
            is ProfileActivity -> {
                when (type) {
                    RESTORE_PURCHASE -> callback = fragment::handleCommonDialogCallBack
                }
            }
            is AllPlanActivity -> {
                when (type) {
                    RESTORE_PURCHASE -> callback = fragment::handleCommonDialogCallBack
                }
            }
            is FreeTrialActivity -> {
                when (type) {
                    RESTORE_PURCHASE -> callback = fragment::handleCommonDialogCallBack
                }
            }
            is SpecialOfferActivity -> {
                when (type) {
                    SKIP_OFFER -> callback = fragment::handleCommonDialogCallBack
                }
            }

        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = DialogConfirmationBinding.inflate(LayoutInflater.from(context))
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Touching outside does not dismiss, so the user has to pick a button or press back.
        dialog?.setCanceledOnTouchOutside(false)
        initUI()
    }

    private fun initUI() = with(binding) {
        // The fallback writes app_name back into the field, so an empty title argument shows the
        // app name.
        if (title.isNullOrEmpty()) {
            title = getString(R.string.app_name)
        }
        txtTitle.text = title
        txtMessage.text = message
        if (positiveText.isEmpty())
            btnPositive.visibility = View.GONE else btnPositive.text = positiveText
        if (positiveButtonColorCode != 0) {
            btnPositive.setTextColor(
                ContextCompat.getColor(
                    requireActivity(),
                    R.color.textColorWhite
                )
            )
            btnPositive.backgroundTintList = AppCompatResources.getColorStateList(
                requireActivity(),
                positiveButtonColorCode
            )
        }
        if (negativeText.isEmpty())
            btnNegative.visibility = View.GONE else btnNegative.text = negativeText
        btnPositive.setOnClickListener(this@CommonDialog)
        btnNegative.setOnClickListener(this@CommonDialog)
    }

    override fun onClick(view: View) = with(binding) {
        if (view == btnPositive) {
            isPositive = true;dismiss()
        } else if (view == btnNegative) {
            isPositive = false;dismiss()
        }
    }

    /**
     * Button clicks and back presses both end here, and the bound callback fires once with the
     * recorded choice.
     */
    override fun onDismiss(dialog: DialogInterface) {
        when (type) {
            RESTORE_PURCHASE -> callback?.invoke(isPositive, type)

            else -> {
                callback?.invoke(isPositive, type)
            }
        }
        super.onDismiss(dialog)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
