/*
 * Collects a trial report: three text fields with live character counters, and two photo grids of
 * at most five tiles each. Each grid keeps a shared placeholder item as the add tile while it
 * holds fewer than five photos. initData reads a parcelable TrialReportBean, fills the product
 * header and creates the presenter. It asks the presenter for existing details only when the bean
 * has a report id, and showData then replaces both grids. The presenter reads the texts, the live
 * image lists and the report data back through the view getters.
 */
package com.talveren.greemall2.newtry.report;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;

import com.cyviro.baselibrary.img.ImageLoader;

import io.reactivex.subjects.PublishSubject;

import com.cyviro.baselibrary.net.constant.ActivityLifeCycleEvent;
import com.cyviro.baselibrary.net.exception.ApiException;
import com.cyviro.baselibrary.widget.MyTextWatcher;
import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.StringUtils;
import com.talveren.greemall2.R;
import com.talveren.greemall2.base.IBaseActivity;
import com.talveren.greemall2.base.MultiPhotoCallback;
import com.talveren.greemall2.bean.custom.ImageTypeBean;
import com.talveren.greemall2.bean.custom.TrialReportBean;
import com.talveren.greemall2.bean.response.ReportDetailsResponse;
import com.talveren.greemall2.databinding.ActivityAddTrialReportBinding;
import com.talveren.greemall2.newtry.report.mvp.AddTrialReportContract;
import com.talveren.greemall2.newtry.report.mvp.AddTrialReportPresenter;
import com.talveren.greemall2.order.aftersales.adapter.AfterSalePhotoAdapter;
import com.talveren.greemall2.widget.CommonDialog;
import com.talveren.greemall2.widget.OnDialogConfirmClickListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class AddTrialReportActivity extends IBaseActivity<ActivityAddTrialReportBinding> implements AddTrialReportContract.AddTrialReportView {

    /**
     * Intent extra key shared by newIntent and initData.
     */
    private final static String EXTRA_TRIAL_REPORT_DATA = "trial_report_data";
    private TrialReportBean trialReport;
    private AddTrialReportPresenter reportPresenter;

    /**
     * These lists are the adapters' own backing lists. They are edited in place and then
     * notifyDataSetChanged is called on the matching view.
     */
    private final List<ImageTypeBean> overallEffectImages = new ArrayList<>();
    private final List<ImageTypeBean> detailsExperienceImages = new ArrayList<>();
    /**
     * One instance is shared by both grids. It is recognised by its URL matching the placeholder
     * string, not by identity.
     */
    private ImageTypeBean placeholderItem;

    public static Intent newIntent(Context context, TrialReportBean reportBean) {
        Intent intent = new Intent(context, AddTrialReportActivity.class);
        intent.putExtra(EXTRA_TRIAL_REPORT_DATA, reportBean);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_add_trial_report;
    }

    @Override
    protected void initView() {
        // Exposes this activity to the data-binding layout.
        setTitleRes(R.string.add_trial_report);
        binding.setActivity(this);

        // Every add, remove and preview check compares tile URLs against this string to find the
        // add tile.
        final String placeholderUrl = getString(R.string.placeholder);

        placeholderItem = new ImageTypeBean();
        placeholderItem.setLocal(false);
        placeholderItem.setUrl(placeholderUrl);
        overallEffectImages.add(placeholderItem);
        binding.entiretyPhoto.setAdapter(new AfterSalePhotoAdapter(this, overallEffectImages, new AfterSalePhotoAdapter.PhotoActionListener() {
            @Override
            public void onRemove(int position) {
                // After a removal the add tile comes back only when the grid has five or fewer
                // items and none is the placeholder. For example, five photos minus one leaves
                // four, then the placeholder makes five tiles.
                overallEffectImages.remove(position);
                if (overallEffectImages.size() <= 5 && CollectionUtils.select(overallEffectImages, new CollectionUtils.Predicate<ImageTypeBean>() {
                    @Override
                    public boolean evaluate(ImageTypeBean object) {
                        return object.getUrl().equals(placeholderUrl);
                    }
                }).size() <= 0) {
                    overallEffectImages.add(placeholderItem);
                }
                binding.entiretyPhoto.notifyDataSetChanged();
            }

            @Override
            public void onAdd() {
                showMultiPhotoDialog(new MultiPhotoCallback() {
                    @Override
                    public void onPhotoSelected(String localMedia) {
                        addOverallImage(localMedia);
                    }

                    @Override
                    public void onPhotosSelected(ArrayList<String> result) {
                        // Photos are added one by one until the grid is full. Starting from three
                        // photos plus the add tile and picking three, the first makes five tiles
                        // with the add tile last. The second pushes the add tile out, so the loop
                        // breaks and the third is dropped.
                        if (result != null && result.size() > 0) {
                            for (String localMedia : result) {
                                addOverallImage(localMedia);

                                if (overallEffectImages.size() == 5
                                        && !overallEffectImages.get(overallEffectImages.size() - 1).getUrl().equals(placeholderUrl)) {
                                    break;
                                }
                            }
                        }
                    }
                }, false);
            }

            @Override
            public void onPreview(int position) {
                // The add tile is filtered out before preview. It is always last, so the tapped
                // position still points at the same photo.
                openImagePreview(position, new ArrayList<>(CollectionUtils.selectRejected(overallEffectImages, new CollectionUtils.Predicate<ImageTypeBean>() {
                    @Override
                    public boolean evaluate(ImageTypeBean object) {
                        return object.getUrl().equals(placeholderUrl);
                    }
                })));
            }
        }));

        detailsExperienceImages.add(placeholderItem);
        // The details grid follows the same placeholder and five-tile rules as the overall grid,
        // on its own list.
        binding.detailsPhoto.setAdapter(new AfterSalePhotoAdapter(this, detailsExperienceImages, new AfterSalePhotoAdapter.PhotoActionListener() {
            @Override
            public void onRemove(int position) {
                detailsExperienceImages.remove(position);
                if (detailsExperienceImages.size() <= 5 && CollectionUtils.select(detailsExperienceImages, new CollectionUtils.Predicate<ImageTypeBean>() {
                    @Override
                    public boolean evaluate(ImageTypeBean object) {
                        return object.getUrl().equals(placeholderUrl);
                    }
                }).size() <= 0) {
                    detailsExperienceImages.add(placeholderItem);
                }
                binding.detailsPhoto.notifyDataSetChanged();
            }

            @Override
            public void onAdd() {
                showMultiPhotoDialog(new MultiPhotoCallback() {
                    @Override
                    public void onPhotoSelected(String localMedia) {
                        addDetailsImage(localMedia);
                    }

                    @Override
                    public void onPhotosSelected(ArrayList<String> result) {
                        if (result != null && result.size() > 0) {
                            for (String localMedia : result) {
                                addDetailsImage(localMedia);

                                if (detailsExperienceImages.size() == 5
                                        && !detailsExperienceImages.get(detailsExperienceImages.size() - 1).getUrl().equals(placeholderUrl)) {
                                    break;
                                }
                            }
                        }
                    }
                }, false);
            }

            @Override
            public void onPreview(int position) {
                openImagePreview(position, new ArrayList<>(CollectionUtils.selectRejected(detailsExperienceImages, new CollectionUtils.Predicate<ImageTypeBean>() {
                    @Override
                    public boolean evaluate(ImageTypeBean object) {
                        return object.getUrl().equals(placeholderUrl);
                    }
                })));
            }
        }));

        // Each counter shows the current character count through the tv_default_500 format.
        binding.entiretyContent.addTextChangedListener(new MyTextWatcher() {
            @Override
            public void textChanged(Editable s) {
                String content = s.toString();
                binding.entiretyNumber.setText(StringUtils.getString(R.string.tv_default_500, content.length()));
            }
        });

        binding.detailsContent.addTextChangedListener(new MyTextWatcher() {
            @Override
            public void textChanged(Editable s) {
                String content = s.toString();
                binding.detailsNumber.setText(StringUtils.getString(R.string.tv_default_500, content.length()));
            }
        });

        binding.adviceContent.addTextChangedListener(new MyTextWatcher() {
            @Override
            public void textChanged(Editable s) {
                String content = s.toString();
                binding.adviceNumber.setText(StringUtils.getString(R.string.tv_default_500, content.length()));
            }
        });
    }

    private void openImagePreview(int position, List<ImageTypeBean> imageUrlList) {
        Intent intent = ReportDetailsImageActivity.createBeanIntent(getContext(), imageUrlList, position);
        launchActivity(intent);
    }

    /**
     * The new photo goes just before the last item, which is the add tile. When that makes six
     * items, the last item is removed, so a full grid ends with photos only.
     */
    private void addOverallImage(String localMedia) {
        ImageTypeBean imageTypeBean = new ImageTypeBean();
        imageTypeBean.setUrl(localMedia);
        imageTypeBean.setLocal(true);
        overallEffectImages.add(overallEffectImages.size() - 1, imageTypeBean);

        if (overallEffectImages.size() > 5) {
            overallEffectImages.remove(overallEffectImages.size() - 1);
        }

        binding.entiretyPhoto.notifyDataSetChanged();
    }


    private void addDetailsImage(String localMedia) {
        ImageTypeBean imageTypeBean = new ImageTypeBean();
        imageTypeBean.setUrl(localMedia);
        imageTypeBean.setLocal(true);
        detailsExperienceImages.add(detailsExperienceImages.size() - 1, imageTypeBean);
        if (detailsExperienceImages.size() > 5) {
            detailsExperienceImages.remove(detailsExperienceImages.size() - 1);
        }

        binding.detailsPhoto.notifyDataSetChanged();
    }


    @Override
    protected void initData() {
        // If the extra is missing, the method returns before the presenter is created, so
        // reportPresenter stays null.
        Intent intent = getIntent();
        trialReport = intent.getParcelableExtra(EXTRA_TRIAL_REPORT_DATA);
        LogUtils.d(GsonUtils.toJson(trialReport));

        if (trialReport == null)
            return;

        ImageLoader.getInstance()
                .load(trialReport.getSkuUrl())
                .into(this, binding.goodsIcon);

        binding.goodsName.setText(trialReport.getSkuName());

        reportPresenter = new AddTrialReportPresenter(this);

        // An empty report id means a new report, so nothing is fetched and the grids keep only
        // their add tiles.
        if (StringUtils.isEmpty(trialReport.getTrialReportId())) {
            return;
        }

        reportPresenter.getReportDetails();
    }

    @Override
    public void showData(ReportDetailsResponse reportDetailsResponse) {
        // Server text and images replace the local state completely. Any photos picked before the
        // fetch finished are discarded.
        binding.entiretyContent.setText(reportDetailsResponse.getOverallEffect());
        binding.detailsContent.setText(reportDetailsResponse.getDetailsExperience());
        binding.adviceContent.setText(reportDetailsResponse.getSuggestion());

        overallEffectImages.clear();
        detailsExperienceImages.clear();

        overallEffectImages.addAll(reportDetailsResponse.getOverallEffectList());
        detailsExperienceImages.addAll(reportDetailsResponse.getDetailsExperienceList());
        // The add tile is appended only when the server sent fewer than five images.
        if (overallEffectImages.size() < 5) {
            overallEffectImages.add(placeholderItem);
        }

        if (detailsExperienceImages.size() < 5) {
            detailsExperienceImages.add(placeholderItem);
        }

        binding.entiretyPhoto.notifyDataSetChanged();
        binding.detailsPhoto.notifyDataSetChanged();
    }


    @Override
    public TrialReportBean getData() {
        return trialReport;
    }

    @Override
    public String getReportId() {
        // Returns an empty id when no bean was passed in, instead of failing.
        if (trialReport == null)
            return "";

        return trialReport.getTrialReportId();
    }


    @Override
    public String getOverallEffect() {
        // requireNonNull turns a null Editable into a NullPointerException rather than returning
        // an empty string.
        return Objects.requireNonNull(binding.entiretyContent.getText()).toString();
    }

    @Override
    public String getDetailsExperience() {
        return Objects.requireNonNull(binding.detailsContent.getText()).toString();
    }

    @Override
    public String getSuggestion() {
        return Objects.requireNonNull(binding.adviceContent.getText()).toString();
    }

    @Override
    public void showPb() {
        showLoadingDialog();
    }

    /**
     * Passes the base activity's lifecycle subject to the presenter.
     */
    @Override
    public PublishSubject<ActivityLifeCycleEvent> getLifecycleSubject() {
        return lifecycleSubject;
    }

    @Override
    public void dissPb() {
        dismissLoadingDialog();
    }

    @Override
    public void onError(ApiException exception) {

    }

    /**
     * Returns the live backing list, including the add tile whenever it is present.
     */
    @Override
    public List<ImageTypeBean> getOverallEffectUrl() {
        return overallEffectImages;
    }

    @Override
    public List<ImageTypeBean> getDetailsExperienceUrl() {
        return detailsExperienceImages;
    }


    /**
     * Cancel only closes the dialog. Confirm closes it first and then runs the callback.
     */
    @Override
    public void showHintDialog(OnDialogConfirmClickListener callback) {
        CommonDialog dialog = new CommonDialog(this);
        dialog.setContent(getString(R.string.trial_report_dialog_content))
                .setCancelText(getString(R.string.cancel))
                .setConfirmText(getString(R.string.fill_order_coupon_dialog_confirm))
                .setOnClickBottomListener(new CommonDialog.OnClickBottomListener() {
                    @Override
                    public void onCancel() {
                        dialog.dismiss();
                    }

                    @Override
                    public void onConfirm() {
                        dialog.dismiss();
                        callback.onConfirm();
                    }
                });
        dialog.show();
    }

    @Override
    public Context getContext() {
        return this;
    }

    /**
     * Despite its name, this runs the presenter's submit. The null check covers the case where
     * initData returned before creating the presenter.
     */
    public void cancelPresenter() {
        if (null != reportPresenter) {
            reportPresenter.submit();
        }
    }
}
