/*
 * Uploads one file or a list of files through GetNetData. Each call logs the progress values from
 * an UploadListener at debug level. It then forwards success or failure from its own
 * OnHttpCallBack to the caller's unchanged, so the caller never receives progress.
 */
package com.talveren.greemall2.order;

import com.cyviro.baselibrary.net.constant.ActivityLifeCycleEvent;
import com.cyviro.baselibrary.net.exception.ApiException;
import com.cyviro.baselibrary.net.file.UploadListener;
import com.cyviro.baselibrary.net.help.OnHttpCallBack;
import com.blankj.utilcode.util.LogUtils;
import com.talveren.greemall2.base.GetNetData;
import com.talveren.greemall2.bean.response.UploadFileResponse;
import com.talveren.greemall2.bean.response.UploadFilesResponse;

import io.reactivex.subjects.PublishSubject;

import java.util.List;

public class UploadFileModel extends GetNetData {

    /**
     * The only constructor takes a lifecycle subject, so every upload is tied to the subject
     * handed in.
     */
    public UploadFileModel(PublishSubject<ActivityLifeCycleEvent> subject) {
        super(subject);
    }


    /**
     * The url string is given to postFile as the file to send, and the reply is parsed as
     * UploadFileResponse. callBack must not be null, since the wrapper calls it directly.
     */
    public void uploadFile(String url, OnHttpCallBack<UploadFileResponse> callBack) {
        postFile(UploadFileResponse.class, "mallv2/oss/upload", url, new UploadListener() {
            @Override
            public void onRequestProgress(int progress) {
                LogUtils.d("上传进度：" + progress);
            }
        }, new OnHttpCallBack<UploadFileResponse>() {
            @Override
            public void onSuccessful(UploadFileResponse response) {
                callBack.onSuccessful(response);
            }

            @Override
            public void onFailed(ApiException e) {
                callBack.onFailed(e);
            }
        });
    }

    /**
     * The whole list goes to the multi-file endpoint in a single postFiles call, and the result
     * comes back as one UploadFilesResponse. As with the single upload, callBack must not be null.
     */
    public void uploadFiles(List<String> urls, OnHttpCallBack<UploadFilesResponse> callBack) {
        postFiles(UploadFilesResponse.class, "mallv2/oss/upload_files", urls, new UploadListener() {
            @Override
            public void onRequestProgress(int progress) {
                LogUtils.d("上传进度：" + progress);
            }
        }, new OnHttpCallBack<UploadFilesResponse>() {
            @Override
            public void onSuccessful(UploadFilesResponse response) {
                callBack.onSuccessful(response);
            }

            @Override
            public void onFailed(ApiException e) {
                callBack.onFailed(e);
            }
        });
    }

}
