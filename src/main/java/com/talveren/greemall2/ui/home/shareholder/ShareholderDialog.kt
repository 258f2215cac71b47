/*
 * Shows a centered, non-cancelable message dialog of 300 by 164 dp with one close button. The
 * message goes from newInstance through the arguments Bundle into msg in onCreate. onViewCreated
 * then puts it into tvContent, using the dataBinding that onCreateView has already set.
 */
package com.talveren.greemall2.ui.home.shareholder

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.cyviro.baselibrary.utils.Utils
import com.talveren.greemall2.databinding.DialogSimpleStyleLayoutBinding

class ShareholderDialog: DialogFragment() {
    companion object Factory{
        /**
         * Passing the message through arguments lets it survive fragment recreation, unlike a
         * constructor parameter.
         */
        fun newInstance(msg: String?): ShareholderDialog {
            val bundle = Bundle().also {
                it.putString("msg", msg)
            }
            return ShareholderDialog().also {
                it.arguments = bundle
            }
        }
    }
    private fun applyWindowLayout() {
        val window = dialog?.window
        // Color value 0 is fully transparent, so only the layout's own background shows.
        window?.setBackgroundDrawable(ColorDrawable(0))
        window?.attributes?.width = Utils.dp2px(context, 300f) // 设置dialog宽度
        window?.attributes?.height = Utils.dp2px(context, 164f) // 设置dialog高度
        window?.attributes?.gravity = Gravity.CENTER // 重新计算悬浮位置
    }
    lateinit var msg: String
    lateinit var dataBinding: DialogSimpleStyleLayoutBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val bundle=arguments
        msg = bundle?.getString("msg").toString()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        dataBinding = DialogSimpleStyleLayoutBinding.inflate(inflater, container, false)
        // Back presses and outside taps cannot dismiss the dialog; only btnClose does.
        isCancelable = false
        return dataBinding.root
    }

    override fun onStart() {
        super.onStart()
        // Runs here because the dialog window exists by this point in the lifecycle.
        applyWindowLayout()
    }

    fun reset() {

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dataBinding.tvContent.text = msg
        dataBinding.btnClose.setOnClickListener {
            dismiss()
        }
    }
}
