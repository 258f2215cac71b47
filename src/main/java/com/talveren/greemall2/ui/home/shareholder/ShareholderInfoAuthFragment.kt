/*
 * Lets the user bind a shareholder record. A radio group picks the shareholder type (1 or 2), a
 * bottom-sheet list picks the verification way, and the field's keyboard, hint and validator
 * follow both. Input is checked locally when focus leaves the field and again on a debounced
 * submit, before the view model posts it. A successful response or error code 10106 marks the
 * session bound, opens the page named by configValue and finishes the activity; other errors show
 * a dialog or a centered toast. initData must run setupVerifyTypeDialog before setupListeners,
 * because checking a radio can call resetInput, which uses the adapter.
 */
package com.talveren.greemall2.ui.home.shareholder

import android.app.Dialog
import android.os.Bundle
import android.text.InputType
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.widget.AppCompatEditText
import androidx.recyclerview.widget.RecyclerView
import com.cyviro.baselibrary.utils.CardVerifyUtils
import com.cyviro.baselibrary.view.dialog.ExpandedBottomDialog
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.Utils
import com.talveren.greemall2.R
import com.talveren.greemall2.base.IBaseModelFragment
import com.talveren.greemall2.base.UserSession
import com.talveren.greemall2.data.shareholder.ShareholderTypeBean
import com.talveren.greemall2.databinding.FragmentShareholderInfoBinding
import com.talveren.greemall2.ui.flutter.MyFlutterBoostUtil

class ShareholderInfoAuthFragment :
    IBaseModelFragment<ShareholderInfoAuthViewModel, FragmentShareholderInfoBinding>() {
    /**
     * Holds 1 or 2, set by the radio group, and chooses which verify-way list VerifyWayUtils
     * returns. Type 1 takes an ID number and type 2 a unified social credit code.
     */
    private var shareholderType: Int = 1
    private lateinit var verifyWayList: ArrayList<ShareholderTypeBean>
    /**
     * The way in force. Position 0 means the security account path, and any other position means
     * the ID or credit-code path, depending on shareholderType.
     */
    private lateinit var currentVerifyTypeBean: ShareholderTypeBean
    /**
     * Holds the pick made in the dialog list but not yet confirmed. Only the dialog's OK button
     * copies it into currentVerifyTypeBean, and resetInput clears it.
     */
    private var pendingVerifyTypeBean: ShareholderTypeBean? = null
    private lateinit var bottomDialog: ExpandedBottomDialog
    private lateinit var shareholderTypeAdapter: ShareholderTypeAdapter
    /**
     * Built once by initToast and reused by showCenterToast, so no message may be shown before
     * initToast has run.
     */
    private lateinit var toast: Toast
    private lateinit var textview: TextView
    lateinit var configValue: String

    override fun getLayoutId() = R.layout.fragment_shareholder_info
    override fun getViewModelClass() = ShareholderInfoAuthViewModel::class.java

    private fun showCenterToast(s: String) {
        textview.text = s
        toast.show()
    }

    /**
     * Clears the field first. Position 0 takes digits with the security-account hint; any other
     * position takes text, with an ID hint for type 1 and a credit-code hint otherwise.
     */
    private fun updateInputHint(position: Int) {
        binding.inputEdit.setText("")
        var hintTextInput = getString(R.string.please_enter_your_security_account)
        if (position == 0) {
            binding.inputEdit.inputType = InputType.TYPE_CLASS_NUMBER
        } else {
            binding.inputEdit.inputType = InputType.TYPE_CLASS_TEXT
            hintTextInput = if (shareholderType == 1) {
                getString(R.string.please_enter_your_id_number)
            } else {
                getString(R.string.please_enter_the_unified_social_credit_code)
            }
        }
        binding.inputEdit.hint = hintTextInput
    }

    /**
     * The boolean tells the view model to send a securities code, which takes priority over the
     * type-based field choice.
     */
    private fun submitVerification() {
        val input = binding.inputEdit.text.toString().trim()
        if (isInputValid()) {
            viewModel.bindShareholder(
                shareholderType,
                currentVerifyTypeBean.position == 0,
                input
            )
        }
    }

    /**
     * Runs only when focus is lost with non-blank input. It picks the validator for the current
     * way and type, and shows that validator's tip only if the input is invalid. Gaining focus, or
     * blank input, hides the tip.
     */
    private fun validateAccount(hasFocus: Boolean) {
        if (!hasFocus && !isEmptyInput(binding.inputEdit)) {
            val input = binding.inputEdit.text.toString().trim()
            var isValid = false
            var hint = ""
            if (currentVerifyTypeBean.position == 0) {
                isValid = CardVerifyUtils.isLegalSecurityAccount(input)
                hint = getString(R.string.shareholder_tip_4)
            } else {
                if (shareholderType == 1) {
                    isValid = CardVerifyUtils.isLegalIdCard(input)
                    hint = getString(R.string.shareholder_tip_1)
                }
                if (shareholderType == 2) {
                    isValid = CardVerifyUtils.isLegalSocialCreditCode(input)
                    hint = getString(R.string.shareholder_tip_2)
                }
            }
            binding.firstLabel.text = hint
            binding.firstLabel.visibility = if (isValid) View.INVISIBLE else View.VISIBLE
            return
        }
        binding.firstLabel.visibility = View.INVISIBLE
    }

    /**
     * Applies the same rules as validateAccount at submit time, with one shared toast for every
     * failure. Position 0 returns early, so the type checks apply only to the other ways.
     */
    private fun isInputValid(): Boolean {
        val input = binding.inputEdit.text.toString().trim()
        if (currentVerifyTypeBean.position == 0) {
            if (!CardVerifyUtils.isLegalSecurityAccount(input)) {
                showCenterToast(getString(R.string.shareholder_toast_2))
                return false
            } else {
                return true
            }
        }
        if (shareholderType == 1 && !CardVerifyUtils.isLegalIdCard(input)) {
            showCenterToast(getString(R.string.shareholder_toast_2))
            return false
        }
        if (shareholderType == 2 && !CardVerifyUtils.isLegalSocialCreditCode(input)) {
            showCenterToast(getString(R.string.shareholder_toast_2))
            return false
        }
        return true
    }

    private fun dismissDialog(dialog: Dialog?) {
        if (dialog != null && dialog.isShowing) {
            dialog.dismiss()
        }
    }


    /**
     * The first entry of the list for the current type becomes the default way. Close dismisses
     * the sheet without change; OK commits the pending pick, updates the label and hint, and hides
     * any stale tip.
     */
    private fun setupVerifyTypeDialog() {
        verifyWayList = VerifyWayUtils.getVerifyWayList(shareholderType)
        currentVerifyTypeBean = verifyWayList[0]
        bottomDialog =
            ExpandedBottomDialog(requireContext(), R.style.CustomBottomSheetDialogTheme)
        bottomDialog.setContentView(
            LayoutInflater.from(requireContext())
                .inflate(R.layout.dialog_shareholder_verify_type_select, null, false)
        )
        val rvList = bottomDialog.findViewById<RecyclerView>(R.id.rv_content)
        bottomDialog.findViewById<View>(R.id.llClose)?.setOnClickListener {
            bottomDialog.dismiss()
        }
        bottomDialog.findViewById<View>(R.id.fb_ok)?.setOnClickListener {
            // If nothing was picked since the last reset, the current way stays unchanged.
            pendingVerifyTypeBean?.let { currentVerifyTypeBean = it }
            binding.secondLabel.text = currentVerifyTypeBean.title
            binding.firstLabel.visibility = View.INVISIBLE
            updateInputHint(currentVerifyTypeBean.position)
            bottomDialog.dismiss()
        }
        shareholderTypeAdapter = ShareholderTypeAdapter(requireContext(),
            verifyWayList, object : ShareholderTypeAdapter.ItemSelectListener {
                override fun onTypeSelected(item: ShareholderTypeBean) {
                    selectType(item)
                }
            })
        rvList?.adapter = shareholderTypeAdapter
    }


    private fun initToast() {
        val inflater = LayoutInflater.from(requireContext())
        val layout: View = inflater.inflate(R.layout.toast_layout, null)
        textview = layout.findViewById<TextView>(R.id.tv)!!
        // Built on the application context with the inflated layout as its custom view, centered
        // with zero offset.
        toast = Toast(Utils.getApp())
        toast.setGravity(Gravity.CENTER, 0, 0)
        toast.duration = Toast.LENGTH_SHORT
        toast.view = layout
    }

    /**
     * True for null or empty text, and for text made only of whitespace.
     */
    private fun isEmptyInput(text: AppCompatEditText) =
        (TextUtils.isEmpty(text.text) || TextUtils.isEmpty(text.text.toString().trim()))

    /**
     * Records the bound state before navigating, then finishes the host activity so Back does not
     * return to this form.
     */
    private fun openNextPage() {
        UserSession.setShareholderBound(true)
        startActivity(MyFlutterBoostUtil.getActivityPageIntent(requireContext(), configValue))
        requireActivity().finish()
    }

    /**
     * Makes m the only selected item and remembers it as pending; tapping an already selected item
     * does nothing. Other items are cleared by comparing position, so positions must be unique in
     * the list.
     */
    private fun selectType(m: ShareholderTypeBean) {
        if (m.isSelect) {
            return
        }
        m.isSelect = true
        pendingVerifyTypeBean = m
        for (item in shareholderTypeAdapter.datas) {
            if (m.position != item.position) {
                item.isSelect = false
            }
        }
        shareholderTypeAdapter.notifyDataSetChanged()
    }

    /**
     * Dismisses the bottom sheet if it is still showing, so it does not outlive the fragment.
     */
    override fun onDestroy() {
        dismissDialog(bottomDialog)
        super.onDestroy()
    }

    private fun observeViewModel6() {
        // Both observers use the fragment as lifecycle owner, so they stop delivering once it is
        // destroyed.
        viewModel.responseLiveData.observe(this) {
            openNextPage()
        }
        viewModel.exceptionLiveData.observe(this) {
            when (it.code) {
                // handled the same way as a successful binding
                10106 -> {
                    openNextPage()
                }
                // message is shown in a dialog instead of a toast
                10105 -> {
                    ShareholderDialog.newInstance(it.displayMessage)
                        .showNow(childFragmentManager, null)
                }
                else -> {
                    showCenterToast(it.displayMessage)
                }
            }
        }
    }

    private fun setupTypeRadio() {
        // secondRadio maps to type 1 and firstRadio to type 2. Any change resets the form, because
        // the valid input formats differ.
        binding.radioGroup.setOnCheckedChangeListener { _, checkedId ->
            when (checkedId) {
                binding.secondRadio.id -> {
                    shareholderType = 1
                }
                binding.firstRadio.id -> {
                    shareholderType = 2
                }
            }
            resetInput()
        }
    }

    private fun setupListeners() {
        binding.inputEdit.setOnFocusChangeListener { _, hasFocus ->
            validateAccount(hasFocus)
        }
        // Selects type 1 by default; if this changes the checked radio, the listener runs
        // resetInput.
        binding.radioGroup.check(binding.secondRadio.id)
    }

    /**
     * Restores the defaults for the current type: empty numeric input, security-account hint, no
     * tip, no pending pick, and the first way of the list both as current way and as label. The
     * adapter is given the list for the new type.
     */
    private fun resetInput() {
        binding.inputEdit.setText("")
        binding.inputEdit.hint =
            getString(R.string.please_enter_your_security_account)
        binding.firstLabel.visibility = View.INVISIBLE
        pendingVerifyTypeBean = null
        VerifyWayUtils.getVerifyWayList(shareholderType)[0].apply {
            currentVerifyTypeBean = this
            binding.secondLabel.text = this.title
        }
        shareholderTypeAdapter.setData(VerifyWayUtils.getVerifyWayList(shareholderType))
        binding.inputEdit.inputType = InputType.TYPE_CLASS_NUMBER
    }

    override fun initData() {
        // A missing argument becomes the string "null", because toString is called on a nullable
        // value.
        configValue = arguments?.getString("configValue").toString()
        setupVerifyTypeDialog()
        setupTypeRadio()
        setupListeners()
        binding.inputEdit.setTextChangeListener {
            // The submit button is enabled only while the trimmed input is non-blank.
            binding.button.isEnabled = !isEmptyInput(binding.inputEdit)
        }
        initToast()
        // Clicks within 1000 ms of the previous one are ignored, so a double tap does not send two
        // bind requests.
        ClickUtils.applySingleDebouncing(binding.button, 1000) {
            submitVerification()
        }
        observeViewModel6()
        binding.secondLabel.setOnClickListener {
            bottomDialog.show()
        }
    }

    companion object Factory {
        /**
         * Stores the parameter under the key "configValue", which initData reads back; null is
         * accepted.
         */
        fun newInstance(parameter: String?): ShareholderInfoAuthFragment {
            val args = Bundle()
            args.putString("configValue", parameter)
            val fragment = ShareholderInfoAuthFragment()
            fragment.arguments = args
            return fragment
        }
    }

}
