/*
 * Sends the feedback and photo-upload requests through the base class's requestHelper and exposes
 * each result as read-only LiveData. Failures are passed on through postException. When photos are
 * attached, uploadFiles must finish before submitFeedback is called, and the fragment chains the
 * two through uploadResult.
 */
package com.talveren.greemall2.ui.mine.feedback

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.cyviro.baselibrary.net.exception.ApiException
import com.cyviro.baselibrary.net.help.OnHttpCallBack
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.talveren.greemall2.R
import com.talveren.greemall2.base.BaseViewModel
import com.talveren.greemall2.bean.response.UploadFilesResponse
import com.talveren.greemall2.bean.response.UserFeedbackResponse
import java.util.HashMap

class UserFeedbackViewModel(application: Application) : BaseViewModel(application) {

    private val mutableUpload : MutableLiveData<UploadFilesResponse> by lazy { MutableLiveData<UploadFilesResponse>() }
    /**
     * Read-only view of mutableUpload, so only this class can publish upload results.
     */
    val uploadResult : LiveData<UploadFilesResponse> = mutableUpload

    private val mutableFeedback : MutableLiveData<UserFeedbackResponse> by lazy { MutableLiveData<UserFeedbackResponse>() }
    val feedbackResult : LiveData<UserFeedbackResponse> = mutableFeedback

    fun submitFeedback(params: HashMap<String, Any>) {
        requestHelper.request(UserFeedbackResponse::class.java, "mallv2/user/feedback/add", params
            , object : OnHttpCallBack<UserFeedbackResponse> {
                override fun onSuccessful(data: UserFeedbackResponse) {
                    mutableFeedback.value = data
                }

                override fun onFailed(ex: ApiException) {
                    postException(ex)
                }
            })
    }



    fun uploadFiles(files: Collection<String>?) {
        // Upload progress is only logged; the UI gets no progress updates.
        requestHelper.upload(UploadFilesResponse::class.java, "mallv2/oss/upload_files", files as List<String>?, { progress: Int ->
            LogUtils.d("上传进度：$progress")
        }, object : OnHttpCallBack<UploadFilesResponse?> {
            override fun onSuccessful(response: UploadFilesResponse?) {
                // A null body counts as failure: a toast is shown and nothing is posted, so the
                // upload observer does not fire and feedback is never submitted.
                if (null == response) {
                    ToastUtils.showShort(StringUtils.getString(R.string.submit_failed))
                    return
                }
                mutableUpload.value = response
            }

            override fun onFailed(ex: ApiException) {
                // Replaces the server's message with the generic submit-failed text, so the user
                // sees the same wording whatever the cause.
                ex.displayMessage = StringUtils.getString(R.string.submit_failed)
                postException(ex)
            }
        })
    }
}
