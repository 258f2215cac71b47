/*
 * Validates, uploads and submits a trial report, and loads an existing report for display. submit
 * checks the text lengths and image counts, then asks for confirmation. On confirm, submitPhoto
 * splits each image list into local files to upload and remote URLs to keep. Each URL list ends up
 * as remote URLs followed by newly uploaded URIs, filled either at once or in the upload callback.
 * submitData posts the report only once both lists are filled. The progress bar is hidden when the
 * submit finishes or fails, or when an upload fails or returns no files.
 */
package com.talveren.greemall2.newtry.report.mvp;

import com.cyviro.baselibrary.net.exception.ApiException;
import com.cyviro.baselibrary.net.help.OnHttpCallBack;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.CollectionUtils.Predicate;
import com.blankj.utilcode.util.CollectionUtils.Transformer;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.StringUtils;
import com.talveren.greemall2.bean.custom.ImageTypeBean;
import com.talveren.greemall2.bean.custom.TrialReportBean;
import com.talveren.greemall2.bean.response.ReportDetailsResponse;
import com.talveren.greemall2.bean.response.UploadFilesResponse;
import com.talveren.greemall2.newtry.report.AddTrialReportActivity;
import com.talveren.greemall2.order.UploadFileModel;
import com.talveren.greemall2.widget.OnDialogConfirmClickListener;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;

public class AddTrialReportPresenter implements AddTrialReportContract.IAddTrialReportPresenter {

    private final UploadFileModel uploadModel;
    private AddTrialReportContract.AddTrialReportView mView;
    /**
     * URL lists gathered for the overall effect and details experience images. Both are cleared at
     * the start of each submitPhoto and read by submitData.
     */
    private List<String> mUrlsOverall;
    private List<String> mUrlsDetails;
    private ReportDetailsModel mDetailModel;
    private AddTrialReportModel mSubmitModel;

    public AddTrialReportPresenter(AddTrialReportContract.AddTrialReportView mView) {
        this.mView = mView;
        mSubmitModel = new AddTrialReportModel(mView.getLifeCycle());
        mDetailModel = new ReportDetailsModel(this.mView.getLifeCycle());
        uploadModel = new UploadFileModel(this.mView.getLifeCycle());
        mUrlsOverall = new ArrayList<>();
        mUrlsDetails = new ArrayList<>();
    }

    @Override
    public void getReportDetails() {
        mView.showPb();
        mDetailModel.getReportDetails(mView.getReportId(), new OnHttpCallBack<ReportDetailsResponse>() {
            @Override
            public void onSuccessful(ReportDetailsResponse reportDetailsResponse) {
                mView.dissPb();
                // A null result only hides the progress bar; nothing is shown.
                if (reportDetailsResponse == null) {
                    return;
                }
                mView.showData(reportDetailsResponse);
            }

            @Override
            public void onFailed(ApiException e) {
                mView.dissPb();
                mView.onError(e);
            }
        });
    }

    @Override
    public void submit() {
        String s = submitVerify();
        if (!StringUtils.isEmpty(s)) {
            mView.showToast(s);
            return;
        }
        // Validation passes only when submitVerify returns an empty message. Upload and submit
        // start only after the user confirms the dialog.
        mView.showHintDialog(new OnDialogConfirmClickListener() {
            @Override
            public void onConfirm() {
                submitPhoto();
            }
        });
    }

    private void submitPhoto() {
        mView.showPb();
        // Clearing first keeps URLs from an earlier attempt from being sent again.
        mUrlsOverall.clear();
        mUrlsDetails.clear();
        //筛选出本地图片进行上传
        Collection<ImageTypeBean> overall = CollectionUtils.select(mView.getOverallEffectUrl(), new Predicate<ImageTypeBean>() {
            @Override
            public boolean evaluate(ImageTypeBean object) {
                return object.isLocal();
            }
        });
        Collection<ImageTypeBean> details = CollectionUtils.select(mView.getDetailsExperienceUrl(), new Predicate<ImageTypeBean>() {
            @Override
            public boolean evaluate(ImageTypeBean object) {
                return object.isLocal();
            }
        });

        //上传成功后存储到总的list 中
        if (overall.size() <= 0) {
            // With no local overall images, the remote URLs are kept as they are, skipping entries
            // equal to the fixed marker string, and submitData is tried at once. That call returns
            // without sending while the details list is still empty.
            Collection<ImageTypeBean> select = CollectionUtils.select(mView.getOverallEffectUrl(), new Predicate<ImageTypeBean>() {
                @Override
                public boolean evaluate(ImageTypeBean object) {
                    return !object.isLocal() && !object.getUrl().equals("占位图");
                }
            });
            Collection<String> collect = CollectionUtils.collect(select, new Transformer<ImageTypeBean, String>() {
                @Override
                public String transform(ImageTypeBean input) {
                    return input.getUrl();
                }
            });
            mUrlsOverall.addAll(collect);
            submitData();
        } else {
            // Otherwise the overall list is filled later, in the upload callback.
            uploadOverallFiles(overall);
        }
        // The details list follows the same steps, and whichever list is filled last triggers the
        // real submit. For example, take local overall images and only remote details images. The
        // details list is filled here, and this submitData call returns because the overall list
        // is still empty. The upload callback's submitData then sends the report.
        if (details.size() <= 0) {
            Collection<ImageTypeBean> select = CollectionUtils.select(mView.getDetailsExperienceUrl(), new Predicate<ImageTypeBean>() {
                @Override
                public boolean evaluate(ImageTypeBean object) {
                    return !object.isLocal() && !object.getUrl().equals("占位图");
                }
            });
            Collection<String> collect = CollectionUtils.collect(select, new Transformer<ImageTypeBean, String>() {
                @Override
                public String transform(ImageTypeBean input) {
                    return input.getUrl();
                }
            });
            mUrlsDetails.addAll(collect);
            submitData();
        } else {
            uploadDetailsFiles(details);
        }

    }

    private void uploadDetailsFiles(Collection<ImageTypeBean> details) {
        // Any type other than 10, here 20, makes the upload callback rebuild and fill the details
        // list.
        uploadFiles(details, 20);
    }

    private void uploadOverallFiles(Collection<ImageTypeBean> overall) {
        uploadFiles(overall, 10);
    }

    /**
     * Uploads the local image paths in one request. type selects which view list and which URL
     * list the callback rebuilds.
     */
    private void uploadFiles(Collection<ImageTypeBean> local, final int type) {
        Collection<String> collect = CollectionUtils.collect(local, new Transformer<ImageTypeBean, String>() {
            @Override
            public String transform(ImageTypeBean input) {
                return input.getUrl();
            }
        });
        uploadModel.uploadFiles(new ArrayList<>(collect), new OnHttpCallBack<UploadFilesResponse>() {
            @Override
            public void onSuccessful(UploadFilesResponse uploadFilesResponse) {
                LogUtils.d(GsonUtils.toJson(uploadFilesResponse));
                // A null response or file list hides the progress bar, reports the failed upload
                // and returns without calling submitData.
                if (uploadFilesResponse == null || uploadFilesResponse.getFiles() == null) {
                    mView.dissPb();
                    mView.showToast("图片上传失败");
                    return;
                }
                // The uploaded files' URIs are taken in the order the response lists them.
                Collection<String> collect = CollectionUtils.collect(uploadFilesResponse.getFiles(), new Transformer<UploadFilesResponse.FilesBean, String>() {
                    @Override
                    public String transform(UploadFilesResponse.FilesBean input) {
                        return input.getUri();
                    }
                });
                List<String> urls_local = new ArrayList<>(collect);
                // The remote URLs are read from the view again at callback time, so they reflect
                // the view's images when the upload returns.
                Collection<ImageTypeBean> remote = CollectionUtils.select(type == 10 ? mView.getOverallEffectUrl() : mView.getDetailsExperienceUrl(), new Predicate<ImageTypeBean>() {
                    @Override
                    public boolean evaluate(ImageTypeBean object) {
                        return !object.isLocal() && !object.getUrl().equals("占位图");
                    }
                });
                Collection<String> urls_remote = CollectionUtils.collect(remote, new Transformer<ImageTypeBean, String>() {
                    @Override
                    public String transform(ImageTypeBean input) {
                        return input.getUrl();
                    }
                });
                // Remote URLs come first and uploaded URIs after. With two remote and three local
                // images, the list holds five entries, remote first.
                urls_remote.addAll(urls_local);
                if (type == 10) {
                    mUrlsOverall.addAll(urls_remote);
                } else {
                    mUrlsDetails.addAll(urls_remote);
                }
                submitData();
            }

            @Override
            public void onFailed(ApiException e) {
                // An upload failure shows the message and hides the progress bar without calling
                // submitData.
                mView.showToast(e.getDisplayMessage());
                mView.dissPb();
            }
        });
    }

    private void submitData() {
        // Both URL lists must be non-empty. This guard lets both fill paths call submitData while
        // only the later call sends.
        if (mUrlsOverall.size() <= 0 || mUrlsDetails.size() <= 0) return;

        HashMap<String, Object> hashMap = new HashMap<>();
        TrialReportBean bean = mView.getData();
        // The view's report id is sent as id, with the activity, commodity and SKU fields taken
        // from the view's report bean.
        hashMap.put("id", mView.getReportId());
        hashMap.put("shopId", bean.getShopId());
        hashMap.put("applyId", bean.getApplyId());
        hashMap.put("trialActivityId", bean.getTrialActivityId());
        hashMap.put("trialActivityName", bean.getTrialActivityName());
        hashMap.put("trialCommodityId", bean.getTrialCommodityId());
        hashMap.put("skuId", bean.getSkuId());
        hashMap.put("skuName", bean.getSkuName());
        hashMap.put("overallEffect", mView.getOverallEffect());
        hashMap.put("overallEffectUrl", mUrlsOverall);
        hashMap.put("detailsExperience", mView.getDetailsExperience());
        hashMap.put("detailsExperienceUrl", mUrlsDetails);
        hashMap.put("suggestion", mView.getSuggestion());
        mSubmitModel.submit(hashMap, new OnHttpCallBack<Object>() {
            @Override
            public void onSuccessful(Object o) {
                mView.dissPb();
                mView.showToast("提交成功");
                // On success the report screen is finished through ActivityUtils after the toast.
                ActivityUtils.finishActivity(AddTrialReportActivity.class);
            }

            @Override
            public void onFailed(ApiException e) {
                mView.dissPb();
                mView.showToast(e.getDisplayMessage());
            }
        });
    }

    private String submitVerify() {
        String overallEffect = mView.getOverallEffect();
        // Each text section needs at least 100 characters; a null or empty string fails the same
        // check.
        if (StringUtils.isEmpty(overallEffect) || overallEffect.length() < 100) {
            return "整体效果的字数不足100字";
        }
        // Each image list must hold more than 3 entries, so 3 fails and 4 passes. The count
        // includes every entry in the view's list, whatever its URL.
        if (mView.getOverallEffectUrl().size() <= 3) {
            return "整体效果的的配图不足3张";
        }
        String details = mView.getDetailsExperience();
        if (StringUtils.isEmpty(details) || details.length() < 100) {
            return "细节体验的字数不足100字";
        }
        if (mView.getDetailsExperienceUrl().size() <= 3) {
            return "细节体验的的配图不足3张";
        }
        String suggestion = mView.getSuggestion();
        if (StringUtils.isEmpty(suggestion) || suggestion.length() < 100) {
            return "亮点与建议的字数不足100字";
        }
        // An empty string means every check passed; submit tests it with StringUtils.isEmpty.
        return "";
    }
}
