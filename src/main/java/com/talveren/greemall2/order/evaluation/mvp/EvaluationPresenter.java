/*
 * Drives the evaluation screen: it loads the order's products into the view's shared row list,
 * attaches compressed images per product, checks scores and comments, uploads each product's
 * images and finally submits the evaluation. While a product row has fewer than five images, its
 * image list ends with a placeholder entry, and that entry is left out of the request. Submitting
 * starts one upload per product. uploadNumber counts the finished products, so the request is sent
 * only from the callback that brings that count up to the number of products.
 */
package com.talveren.greemall2.order.evaluation.mvp;

import android.text.TextUtils;

import com.cyviro.baselibrary.net.exception.ApiException;
import com.cyviro.baselibrary.net.help.OnHttpCallBack;
import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.StringUtils;
import com.talveren.greemall2.base.BaseTypeBean;
import com.talveren.greemall2.bean.custom.ImageBean;
import com.talveren.greemall2.bean.request.EvaluationRequest;
import com.talveren.greemall2.bean.response.EvaluationSubmitResponse;
import com.talveren.greemall2.bean.response.OrderEvaluationResponse;
import com.talveren.greemall2.bean.response.UploadFilesResponse;
import com.talveren.greemall2.constant.ItemTypeConstant;
import com.talveren.greemall2.order.UploadFileModel;
import com.talveren.greemall2.order.evaluation.EvaluationSuccessfulActivity;
import com.talveren.greemall2.widget.pictureselector.FileUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import top.zibin.luban.CompressionPredicate;
import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

public class EvaluationPresenter implements EvaluationContract.IEvaluationPresenter {
    private EvaluationContract.EvaluationView mView;
    private EvaluationModel mModel;
    private UploadFileModel uploadModel;

    /**
     * Both models are given the view's lifecycle subject, so the view must be able to return it
     * when the presenter is constructed.
     */
    public EvaluationPresenter(EvaluationContract.EvaluationView view) {
        this.mView = view;
        mModel = new EvaluationModel(this.mView.getLifeCycle());
        uploadModel = new UploadFileModel(this.mView.getLifeCycle());
    }

    @Override
    public void getNetData() {
        mView.showPb();
        mModel.getGoodsList(mView.getOrderId(), new OnHttpCallBack<OrderEvaluationResponse>() {
            @Override
            public void onSuccessful(OrderEvaluationResponse o) {
                mView.dissPb();
                // A null response only hides the progress bar and leaves the list as it was.
                if (o == null) {
                    return;
                }
                setData(o);
            }

            @Override
            public void onFailed(ApiException e) {
                mView.dissPb();
                mView.onError(e);
            }
        });
    }


    /**
     * Clears the view's list in place and rebuilds it as one goods row per product followed by a
     * single footer row, then asks the view to redraw.
     */
    private void setData(OrderEvaluationResponse o) {
        List<BaseTypeBean> data = mView.getData();
        data.clear();
        List<OrderEvaluationResponse.ProductsBean> products = o.getProducts();
        for (OrderEvaluationResponse.ProductsBean productsBean : products) {
            // This placeholder entry with type 10 is the add-image slot. addImage replaces the
            // last entry, and submitEvaluation filters entries with this URL out.
            productsBean.getImg().add(new ImageBean("占位图",10));
            data.add(new BaseTypeBean(ItemTypeConstant.ITEM_TYPE_EVALUATION_GOODS, productsBean));
        }
        data.add(new BaseTypeBean(ItemTypeConstant.ITEM_TYPE_EVALUATION_FOOTER));
        mView.showData();
    }

    /**
     * Walks the goods rows in list order and stops at the first problem. For each product it
     * checks the product score, description, service and express speed scores, then the comment,
     * and a score of 0 counts as not rated. When a hint is set, nothing is uploaded and only that
     * hint is shown.
     */
    @Override
    public void submitEvaluation() {
        List<BaseTypeBean> data = mView.getData();
        EvaluationRequest request = new EvaluationRequest();
        request.setOrderId(mView.getOrderId());
        List<EvaluationRequest.ItemCommentBean> itemComment = new ArrayList<>();

        String hint = "";

        for (BaseTypeBean datum : data) {
            if (datum.getType() == ItemTypeConstant.ITEM_TYPE_EVALUATION_GOODS) {
                //商品评论类型
                OrderEvaluationResponse.ProductsBean goods = (OrderEvaluationResponse.ProductsBean) datum.getData();
                EvaluationRequest.ItemCommentBean item = new EvaluationRequest.ItemCommentBean();
                List<ImageBean> img = goods.getImg();
                // selectRejected keeps the entries that do not match, so the request gets only
                // real image paths while the row's own list keeps its placeholder.
                List<ImageBean> imageBeans = new ArrayList<>(CollectionUtils.selectRejected(img, new CollectionUtils.Predicate<ImageBean>() {
                    @Override
                    public boolean evaluate(ImageBean object) {
                        return object.getImageUrl().equals("占位图");
                    }
                }));
                item.setImages(imageBeans);
                item.setProductId(goods.getProductId());
                item.setSkuId(goods.getSkuId());

                int productScore = goods.getProductScore();
                int descriptionScore = goods.getDescriptionScore();
                int serviceScore = goods.getServiceScore();
                int expressSpeedScore = goods.getExpressSpeedScore();
                if (productScore == 0) {
                    hint = "请对商品评分进行评分";
                    break;
                } else if (descriptionScore == 0) {
                    hint = "请对商品描述进行评分";
                    break;
                } else if (serviceScore == 0) {
                    hint = "请对商品服务态度进行评分";
                    break;
                } else if (expressSpeedScore == 0) {
                    hint = "请对商品到货速度进行评分";
                    break;
                } else {
                    item.setProductScore(productScore);
                    item.setDescriptionScore(descriptionScore);
                    item.setServiceScore(serviceScore);
                    item.setExpressSpeedScore(expressSpeedScore);
                }

                String comment = goods.getComment();
                if (StringUtils.isEmpty(comment)) {
                    hint = "请录入评价内容";
                    break;
                } else {
                    // The limit uses String.length(), so a 4-character comment is rejected and any
                    // 5 characters pass.
                    if (comment.length() < 5) {
                        hint = "评价内容不能少于5个汉字";
                        break;
                    } else {
                        item.setComment(comment);
                    }
                }
                // An item is added only after all of its checks pass; if a later product fails,
                // the collected items are dropped because hint is set.
                itemComment.add(item);
            }
        }

        // An empty hint means every goods row passed. The progress bar shown here is hidden by the
        // callback that ends the submit, whether it fails or succeeds.
        if (StringUtils.isEmpty(hint)) {
            mView.showPb();
            request.setItemComment(itemComment);
            submit(request);
        } else {
            mView.showHint(hint);
        }


    }

    /**
     * Number of items whose images are settled, either because there were none or because the
     * uploaded addresses were swapped in. submit resets it, and submitData compares it with the
     * item count.
     */
    private int uploadNumber;

    /**
     * Starts one upload chain per item. Each chain calls submitData when it is done, and only the
     * call that completes the count sends the request.
     */
    private void submit(EvaluationRequest request) {
        uploadNumber = 0;
        List<EvaluationRequest.ItemCommentBean> itemComment = request.getItemComment();
        for (int i = 0; i < itemComment.size(); i++) {
            uploadFiles(request, i);
        }
    }


    private void uploadFiles(EvaluationRequest request, int i) {
        EvaluationRequest.ItemCommentBean itemCommentBean = request.getItemComment().get(i);
        // Maps the item's images to their path strings, which are the local files added by
        // addImage.
        Collection<String> collect = CollectionUtils.collect(itemCommentBean.getImages(), new CollectionUtils.Transformer<ImageBean, String>() {
            @Override
            public String transform(ImageBean imageBean) {
                return imageBean.getImageUrl();
            }
        });
        List<String> strings = new ArrayList<>(collect);
        // An item with no images counts as done at once. For example, with 3 items where this one
        // finishes last, uploadNumber becomes 3 and submitData sends the request.
        if (strings.size() <= 0) {
            uploadNumber++;
            submitData(request);
        } else {
            uploadModel.uploadFiles(strings, new OnHttpCallBack<UploadFilesResponse>() {
                @Override
                public void onSuccessful(UploadFilesResponse uploadFilesResponse) {
                    LogUtils.d(GsonUtils.toJson(uploadFilesResponse));
                    // A missing response or file list ends this chain without counting the item,
                    // so submitData cannot reach the total during this submit.
                    if (uploadFilesResponse == null || uploadFilesResponse.getFiles() == null) {
                        mView.dissPb();
                        mView.showHint("图片上传失败");
                        return;
                    }
                    //替换图片地址   成功
                    replaceImagePath(itemCommentBean, uploadFilesResponse.getFiles());
                    //上传数据（在回调函数里继续上传数据）
                    submitData(request);
                }

                @Override
                public void onFailed(ApiException e) {
                    // The item is not counted here either, so no evaluation request is sent for
                    // this submit.
                    mView.showHint(e.getDisplayMessage());
                    mView.dissPb();
                }
            });
        }
    }

    //替换图片地址
    private void replaceImagePath(EvaluationRequest.ItemCommentBean itemCommentBean, List<UploadFilesResponse.FilesBean> path) {
        // Works on the item inside the request, so the request sent later carries the uploaded
        // addresses.
        List<ImageBean> images = itemCommentBean.getImages();
        // Uploaded files replace the local paths only when the counts match one to one, e.g. 3
        // images and 3 returned files. Otherwise the images stay as they were, this product is
        // not counted as done and the upload is reported as failed.
        if (path.size() == images.size()) {
            uploadNumber++;
            // New entries follow the order of the returned file list; they are not matched to the
            // local images by name.
            Collection<ImageBean> imageBeans = CollectionUtils.collect(path, new CollectionUtils.Transformer<UploadFilesResponse.FilesBean, ImageBean>() {
                @Override
                public ImageBean transform(UploadFilesResponse.FilesBean filesBean) {
                    String fileName = filesBean.getFileName();
                    ImageBean imageBean = new ImageBean();
                    imageBean.setImageUrl(filesBean.getUri());
                    // A file name containing .mp4 gives type 20, and anything else gives 10, the
                    // same rule addImage applies to the picked path.
                    if (fileName.contains(".mp4")) {
                        imageBean.setImageType(20);
                    } else {
                        imageBean.setImageType(10);
                    }
                    return imageBean;
                }
            });
            itemCommentBean.setImages(new ArrayList<>(imageBeans));
        } else {
            mView.dissPb();
            mView.showHint("图片上传失败");
        }
    }

    /**
     * Called once per finished item. With 3 items, the first two calls log 1/3 and 2/3 and return,
     * and the third call sends the request.
     */
    private void submitData(EvaluationRequest request) {
        List<EvaluationRequest.ItemCommentBean> itemComment = request.getItemComment();
        if (uploadNumber < itemComment.size()) {
            LogUtils.d("列表里的 商品评价图片  没有上传完毕", uploadNumber + "/" + itemComment.size());
            return;
        }

        mModel.submitEvaluation(request, new OnHttpCallBack<EvaluationSubmitResponse>() {
            @Override
            public void onSuccessful(EvaluationSubmitResponse response) {
                mView.dissPb();
                // If the server does not report success, only the progress bar is hidden and the
                // screen stays open.
                if (response.isCommentSuccess()) {
                    // The success screen is started with the server's tip text before the view is
                    // told that the evaluation is complete.
                    mView.startAct(EvaluationSuccessfulActivity.createIntent(mView.getContext(), response.getCommentTip()));
                    mView.evaluationComplete();

                }

            }

            @Override
            public void onFailed(ApiException e) {
                mView.dissPb();
                mView.showHint(e.getDisplayMessage());
            }
        });
    }

    /**
     * Compresses the picked file and puts it into the image list of the row at position, in place
     * of that row's trailing placeholder. The row's data is cast to ProductsBean, so position must
     * point to a goods row.
     */
    @Override
    public void addImage(String photoPath, int position) {
        Luban.with(mView.getContext())
                .load(photoPath)                                   // 传入要压缩的图片
                .ignoreBy(100)                                  // 忽略不压缩图片的大小
                .setTargetDir(FileUtils.getImageCacheDir(mView.getContext())) // 设置压缩后文件存储位置
                .filter(new CompressionPredicate() {
                    @Override
                    public boolean apply(String path) {
                        // Empty paths, GIFs and MP4s are left out of compression. The path is
                        // lowercased first, so clip.MP4 is also excluded.
                        return !(TextUtils.isEmpty(path) || path.toLowerCase().endsWith(".gif") || path.toLowerCase().endsWith(".mp4"));
                    }
                })

                .setCompressListener(new OnCompressListener() { //设置回调
                    @Override
                    public void onStart() {
                        mView.showPb();
                    }

                    @Override
                    public void onSuccess(File file) {
                        mView.dissPb();
                        List<ImageBean> img = ((OrderEvaluationResponse.ProductsBean) mView.getData().get(position).getData()).getImg();
                        // Removes the trailing placeholder, adds the new image, then adds a
                        // placeholder back only while there are fewer than five entries. For
                        // example, a fourth image gets a placeholder as the fifth entry, but a
                        // fifth image leaves none, so the row shows no add slot.
                        img.remove(img.size() - 1);
                        // The type comes from the original path, not from the compressed file.
                        int imageType = photoPath.contains(".mp4") ? 20 : 10;
                        img.add(new ImageBean(file.getAbsolutePath(), imageType));
                        if (img.size() < 5) {
                            img.add(new ImageBean("占位图",10));
                        }
                        mView.notifyEvaluationGoodsIVD(position);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // If compression fails, the original uncompressed path is used, with the
                        // same placeholder handling as on success.
                        mView.dissPb();
                        List<ImageBean> img = ((OrderEvaluationResponse.ProductsBean) mView.getData().get(position).getData()).getImg();
                        img.remove(img.size() - 1);

                        int imageType = photoPath.contains(".mp4") ? 20 : 10;
                        img.add(new ImageBean(photoPath,imageType));
                        if (img.size() < 5) {
                            img.add(new ImageBean("占位图",10));
                        }
                        mView.notifyEvaluationGoodsIVD(position);
                    }
                }).launch();    //启动压缩
    }
}
