/*
 * Collects a feedback type, text, phone number and up to three photos, then submits them in one or
 * two requests. submit, reached through the binding, uploads any chosen photos through the view
 * model first. The uploadResult observer turns the returned files into URIs and passes them to
 * submitFeedback, which builds the parameter map and sends it. A failure from either request hides
 * loading and shows a toast, while a successful feedback result closes the activity.
 * selectedPhotos is shared with the grid adapter, and a placeholder entry stands for the add-photo
 * slot.
 */
package com.talveren.greemall2.ui.mine.feedback

import android.os.Bundle
import android.text.Editable
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import com.cyviro.baselibrary.net.exception.ApiException
import com.cyviro.baselibrary.widget.MyTextWatcher
import com.blankj.utilcode.util.CollectionUtils
import com.blankj.utilcode.util.StringUtils
import com.talveren.greemall2.R
import com.talveren.greemall2.base.IBaseModelFragment
import com.talveren.greemall2.base.UserSession
import com.talveren.greemall2.bean.response.UploadFilesResponse
import com.talveren.greemall2.bean.response.UserFeedbackResponse
import com.talveren.greemall2.databinding.FragmentUserFeedbackBinding
import java.util.HashMap

class UserFeedbackFragment : IBaseModelFragment<UserFeedbackViewModel, FragmentUserFeedbackBinding>(), View.OnTouchListener {

    /**
     * The adapter reads this list directly, so every change must be followed by
     * notifyDataSetChanged. It holds at most three entries, and the placeholder string marks the
     * add slot.
     */
    private val selectedPhotos: ArrayList<String> by lazy { ArrayList() }

    /**
     * Server code for the chosen type: flow-layout index 0..3 maps to 10, 20, 30 or 40 in
     * submitFeedback. It starts at 10 to match the preselected first entry.
     */
    private var feedbackType = 10

    override fun getLayoutId(): Int {
        return R.layout.fragment_user_feedback
    }

    override fun getViewModelClass() : Class<UserFeedbackViewModel>{
        return UserFeedbackViewModel::class.java
    }

    public override fun initData() {
        binding.fragment = this
        binding.typeFlowLayout.setSelectedMin(true)

        // 初始化类型选择器
        val types = resources.getStringArray(R.array.user_feedback).toList()
        val adapter = UserFeedbackTypeAdapter(types)
        binding.typeFlowLayout.adapter = adapter
        // Preselects the first type, which agrees with feedbackType's default of 10.
        adapter.setSelectedList(0)

        // 初始化 photo
        selectedPhotos.add(getString(R.string.placeholder))
        binding.photoGrid.setAdapter(activity?.let {
            UserFeedbackPhotoAdapter(it, selectedPhotos, object : UserFeedbackPhotoAdapter.OnItemClickListener {
                override fun onPhotoSelect() {
                    (activity as UserFeedbackActivity).showPhotoDialog({
                        // Picked paths go through insertPhoto, which keeps the three-item cap.
                        insertPhoto(it)
                    }, false)
                }

                override fun onPhotoClear(position: Int) {
                    selectedPhotos.removeAt(position)
                    // Re-adds the add slot only when it is missing. For example, clearing index 1
                    // from [c,b,a] leaves [c,a], which has no placeholder and becomes [c,a,P]. If
                    // a placeholder is still present, nothing is added.
                    if (selectedPhotos.size <= 3 && CollectionUtils.select(selectedPhotos
                    ) { s: String? -> (s == getString(R.string.placeholder)) }.isEmpty()) {
                        selectedPhotos.add(getString(R.string.placeholder))
                    }
                    binding.photoGrid.notifyDataSetChanged()
                }
            })
        })

        // 输入框
        binding.etContent.addTextChangedListener(object : MyTextWatcher() {

            override fun textChanged(editable: Editable) {
                // Shows the current character count against 500, e.g. 42 characters display
                // "42/500".
                val number = editable.toString().length.toString() + "/500"
                binding.numberText.text= number
            }
        })
        // Lets the multi-line box scroll its own text inside a scrolling parent; see onTouch.
        binding.etContent.setOnTouchListener(this)

        observeViewModel7()
    }

    private fun insertPhoto(path: String) {
        // New photos go to the front and push the placeholder back. From [b,a,P], adding c gives
        // [c,b,a,P], which is over three, so the placeholder is dropped and the list becomes
        // [c,b,a].
        selectedPhotos.add(0, path)
        if (selectedPhotos.size > 3) selectedPhotos.removeAt(selectedPhotos.size - 1)
        binding.photoGrid.notifyDataSetChanged()
    }

    private fun observeViewModel7() {
        viewModel.exceptionLiveData.observe(this) { e: ApiException -> showApiError(e) }
        viewModel.uploadResult.observe(this) { response: UploadFilesResponse ->
            val images = CollectionUtils.collect(response.files
            ) { file: UploadFilesResponse.FilesBean -> file.uri }
            // Chains the second request, so feedback is only sent after the upload succeeds, with
            // the uploaded URIs as picUrls.
            submitFeedback(images)
        }
        viewModel.feedbackResult.observe(this) { response: UserFeedbackResponse? ->
            hideLoading()
            showToast(StringUtils.getString(R.string.submit_successful))
            activity?.finish()
        }
    }

    fun submit() {
        if (StringUtils.isEmpty(binding.etContent.text.toString().trim()
                .toString())) {
            showToast(StringUtils.getString(R.string.please_input_feedback))
            return
        }

        showLoading()
        // Drops the placeholder so only real paths are uploaded. With no photos, feedback is sent
        // at once without a picUrls entry.
        val files = CollectionUtils.selectRejected(selectedPhotos
        ) { s: String? -> (s == getString(R.string.placeholder)) }
        if (!files.isEmpty()) {
            viewModel.uploadFiles(files)
        } else {
            submitFeedback(null)
        }
    }

    private fun submitFeedback(images: Collection<String>?) {
        val feedbackContent = binding.etContent.text.toString().trim().toString()
        val phone = binding.etPhone.text.toString().trim().toString()
        // Checked again because this also runs from the upload observer, by which time the text
        // may have been cleared.
        if (StringUtils.isEmpty(feedbackContent)) {
            showToast(StringUtils.getString(R.string.please_input_feedback))
            return
        }
        val selectedList = binding.typeFlowLayout.selectedList
        // If several types are selected, the last one iterated wins, and an index outside 0..3
        // leaves the previous value in place.
        for (selectedType in selectedList) {
            when (selectedType) {
                0 -> feedbackType = 10
                1 -> feedbackType = 20
                2 -> feedbackType = 30
                3 -> feedbackType = 40
                else -> {}
            }
        }
        val params = HashMap<String, Any>()
        params["feedbackType"] = feedbackType
        params["feedbackContent"] = feedbackContent
        // With no photos, the key is left out rather than sent empty.
        if (images != null) params["picUrls"] = images
        params["phone"] = phone
        params["userId"] = UserSession.getLoginUid()
        viewModel.submitFeedback(params)
    }

    private fun showApiError(e: ApiException) {
        hideLoading()
        showToast(e.displayMessage)
    }

    private fun canScroll(editText: EditText): Boolean {
        val scrollY = editText.scrollY
        // The range is the text layout's height minus the visible text area. For example, a 600px
        // layout in a 400px view with 20px padding at top and bottom gives 600 - 360 = 240.
        val scrollRange = editText.layout?.height!! - (editText.height - editText.compoundPaddingTop - editText.compoundPaddingBottom)
        if (scrollRange == 0) return false
        // True when the text is scrolled down from the top or has not yet reached the bottom, so
        // there is room to scroll.
        return scrollY > 0 || scrollY < scrollRange - 1
    }

    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
        when (v?.id) {
            R.id.et_content -> {
                (v as EditText).also {
                    if (canScroll(it)) {
                        // Keeps the parent from taking the gesture so the EditText scrolls its own
                        // text; on ACTION_UP the parent may intercept again.
                        it.parent.requestDisallowInterceptTouchEvent(true)
                        when (event?.action) {
                            MotionEvent.ACTION_UP -> it.parent?.requestDisallowInterceptTouchEvent(false)
                            else -> {}
                        }
                    }
                }
            }
            else -> {}
        }
        // Returning false leaves the touch to the EditText's own handling, such as cursor
        // placement and scrolling.
        return false
    }

    companion object Factory {
        fun createInstance() : UserFeedbackFragment {
            // The Bundle is empty; no arguments are read from it.
            val args = Bundle()
            val fragment = UserFeedbackFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
