/*
 * Screen for filing a refund, return or exchange request on one order item, either as a new
 * application or as an edit of an existing after-sale record. It reads its inputs from intent
 * extras written by the static factory methods, or from a passed OrderDetailBean, and lays out the
 * form for service type 0, 1 or 2. Network work goes to ApplyAfterSaleDetailPresenter, which pulls
 * form values through the getters and calls back through showDta, setRefundAmount,
 * onAfterSaleLoaded, submitSuccessful and onError. Four things together decide which questions
 * show and which photo slots imageList holds: the reason text in firstOptionDrawable, the sign-for
 * radios, the unboxing radios and the static serviceType. imageList is shared by
 * SelectPhotoAdapter, the presenter and the URL getters, which read it at submit time. The
 * presenter and the reason dialog exist only once initData has run, and the callbacks set up in
 * initView rely on them.
 */
package com.talveren.greemall2.order.aftersales.apply;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cyviro.baselibrary.img.ImageLoader;

import io.reactivex.subjects.PublishSubject;

import com.cyviro.baselibrary.net.constant.ActivityLifeCycleEvent;
import com.cyviro.baselibrary.net.exception.ApiException;
import com.cyviro.baselibrary.view.dialog.ExpandedBottomDialog;
import com.cyviro.baselibrary.view.mall.CustomCarGoodsCounterView;
import com.cyviro.baselibrary.view.textbannerlibrary.utils.DisplayUtils;
import com.cyviro.baselibrary.widget.MyTextWatcher;
import com.blankj.utilcode.util.AdaptScreenUtils;
import com.blankj.utilcode.util.BusUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.talveren.greemall2.R;
import com.talveren.greemall2.base.IBaseActivity;
import com.talveren.greemall2.bean.custom.ImageTypeBean;
import com.talveren.greemall2.bean.custom.RefundReasonBean;
import com.talveren.greemall2.bean.custom.ReturnWayBean;
import com.talveren.greemall2.bean.entity.OrderDetailBean;
import com.talveren.greemall2.bean.response.AfterSalesDetailResponse;
import com.talveren.greemall2.bean.response.ApplyAfterSaleDetailResponse;
import com.talveren.greemall2.bean.response.ApplyAfterSaleResponse;
import com.talveren.greemall2.bean.response.OrderDetailResponse;
import com.talveren.greemall2.category.adapter.GridSpaceItemDecoration;
import com.talveren.greemall2.constant.ItemTypeConstant;
import com.talveren.greemall2.databinding.ActivityApplyAfterSaleDetailBinding;
import com.talveren.greemall2.fillorder.view.dialog.BookDeliveryDialog;
import com.talveren.greemall2.order.aftersales.adapter.CommonReasonAdapter;
import com.talveren.greemall2.order.aftersales.adapter.ReturnWayAdapter;
import com.talveren.greemall2.order.aftersales.detail.AfterSalesDetailActivity;
import com.talveren.greemall2.order.detail.constant.AddressStatus;
import com.talveren.greemall2.order.detail.constant.Proprietary;
import com.talveren.greemall2.order.detail.constant.TradeIn;
import com.talveren.greemall2.productdetail.view.dialog.ProAfterSalesImageIntroduceDialog;
import com.talveren.greemall2.utils.DebugLogUtils;
import com.talveren.greemall2.utils.DeliveryTimePicker;
import com.talveren.greemall2.utils.NumberFormatUtils;
import com.talveren.greemall2.utils.ReasonUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Implements the presenter's view contract. The presenter reads form values through the getters
 * below and pushes results back through the callback methods. The binding, showToast, showLoading,
 * handleApiError and lifecycleSubject come from IBaseActivity.
 */
public class ApplyAfterSaleDetailActivity extends IBaseActivity<ActivityApplyAfterSaleDetailBinding> implements ApplyAfterSaleDetailContract.ApplyAfterSaleDetailView {
    /**
     * Tag for the debug log written in initRefundReasonDialog.
     */
    private static final String TAG = "ApplyAfterSaleDetailActivity";
    /**
     * Points at the first-level reason whose second-level rows are currently inserted into the
     * dialog list, or is null when none is. expandSecondReasons keeps the two in step, and
     * confirmReason reads its title.
     */
    private RefundReasonBean selectedReason;//选中的原因
    private SelectPhotoAdapter photoAdapter;
    private CommonReasonAdapter commonReasonAdapter;
    private OrderDetailBean orderDetail;
    /**
     * reasonDialog is built in initRefundReasonDialog during initData. returnWayDialog is built
     * only for returns, and only when the preview says isSelf, so it can stay null.
     * showReturnWayDialog checks for that, and dismissDialog accepts null.
     */
    private ExpandedBottomDialog reasonDialog, returnWayDialog;
    private BookDeliveryDialog deliveryDialog;
    /**
     * Ids handed to the presenter through getSkuId, getOrderId and getOrderItemId. They come from
     * the OrderDetailBean when one was passed, otherwise from separate extras.
     */
    private String skuId, orderId, orderItemId;
    /**
     * Created in initData. Code that can run earlier, such as reloadApplyInfo, checks it for null.
     */
    private ApplyAfterSaleDetailPresenter presenter;
    /**
     * Static, so one value is shared by every instance of this activity, and putResponseExtras
     * writes it while an intent is being built. Values 0, 1 and 2 select refund, return and
     * exchange for the form layout, the reason list, the photo rules, getRemark and getQuantity.
     */
    private static int serviceType;
    private int returnType = 1, exchangeType = 2, otherType = 3;//退货，换货，其他
    /**
     * A single shared placeholder bean for unlimited mode. onClearPhoto and onAfterSaleLoaded add
     * this same object back. Its URL holds the marker string that every placeholder carries, and
     * that marker is how empty slots are told apart from photos.
     */
    private ImageTypeBean placeholderImage;//最后一个占位图
    private List<ImageTypeBean> imageList = new ArrayList<>();//图片列表
    /*图片最大张数*/
    private int maxPhotoCount = 5;
    /**
     * Configured in showDta with the self-operated flag and the plan date text. It is shown by
     * showTimePicker and reports the picked date to onDeliveryDateSelected.
     */
    private DeliveryTimePicker deliveryTimePicker = new DeliveryTimePicker();
    /**
     * amount, usePreferential and freight are copied from the preview response in showDta and read
     * back by setRefundAmount. confirmReason calls setRefundAmount again after each confirm,
     * because the hint text depends on the reason.
     */
    private double amount;
    private boolean usePreferential;
    private String freight;
    /**
     * Filled by onOrderDetailLoaded. addressStatus stays 0 until then, and getSelectType maps 0 to
     * 2.
     */
    private String addressId;
    private int addressStatus;
    /**
     * setPhotoTypes sets it from its isNormal argument. applyPhoto and onClearPhoto choose between
     * adding and removing slots and filling them in place based on it.
     */
    private boolean placeholderShown = true; // 是否为不限类型的普通照片模式
    /**
     * Set by setPhotoTypes when one of the labels is the 'other' label. applyPhoto adds spare
     * 'other' slots only while this is true.
     */
    private boolean hasOtherPhotoType = false; // 列表中是否包含“其他”类型
    /**
     * The number of 'other' slots that fit into the five-photo limit beside the fixed typed slots,
     * computed as 5 - size + 1 once the list is built. With courier, model and other slots (size
     * 3) it is 3, so two more 'other' photos can follow the first. setPhotoTypes leaves it at 0
     * for typed lists without an 'other' label.
     */
    private int photoOffset;
    /**
     * Non-empty only when editing an existing after-sale. It chooses between getNetData and
     * loadAfterSaleDetail in initData, locks the quantity counter, and triggers the remark restore
     * in initView.
     */
    private String afterSaleId;
    /**
     * Requested quantity from the intent, defaulting to 1 there. putResponseExtras may store 0
     * when the response carries no refund or exchange info.
     */
    private int quantity = 0;
    /**
     * Self-operated flag from the intent, replaced by orderDetail.isSelfShop when an
     * OrderDetailBean was passed. Non-self items always get the single unlimited photo slot and
     * the non-self refund hint.
     */
    private boolean proprietary;
    /**
     * 退货方式：20寄回，30为另一种方式
     */
    private int returnWayType;

    /**
     * Opens the photo guide dialog from the tip icon. setPhotoTypes shows that icon only in
     * typed-photo mode.
     */
    private void showIntroduceDialog(View view) {
        ProAfterSalesImageIntroduceDialog dialog = new ProAfterSalesImageIntroduceDialog();
        dialog.show(getSupportFragmentManager(), null);
    }

    /**
     * presenter is created in initData, so the null check stops an early retry from failing.
     * onError passes this method as the retry action to handleApiError.
     */
    private void reloadApplyInfo() {
        if (presenter != null) {
            presenter.getNetData();
        }
    }

    /**
     * Callback passed to deliveryTimePicker.setup in showDta. It forwards the picked date string
     * to the presenter.
     */
    private void onDeliveryDateSelected(String date) {
        presenter.updateDeliveryTime(date);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_apply_after_sale_detail;
    }

    /**
     * 根据订单详情申请售后
     *
     * @param context
     * @param orderDetailBean 订单详情
     * @return
     */
    public static Intent newRefundIntent(Context context, OrderDetailBean orderDetailBean) {
        // Passing the whole bean makes initView read the sku, order and item ids, the service type
        // and the self-shop flag from it instead of from separate extras. Quantity is fixed at 1.
        Intent intent = new Intent(context, ApplyAfterSaleDetailActivity.class);
        intent.putExtra("orderDetail", orderDetailBean);
        intent.putExtra("quantity", 1);
        return intent;
    }

    /**
     * 带以旧换新状态申请售后
     *
     * @param context
     * @param skuId
     * @param orderId
     * @param orderItemId
     * @param serviceType
     * @param tradeIn
     * @param proprietary
     * @return
     */
    public static Intent newIntentWithTradeIn(Context context, String skuId, String orderId, String orderItemId, int serviceType, int tradeIn, boolean proprietary) {
        // With a null response, putResponseExtras stores only quantity 1, so the trade-in state
        // and the proprietary flag are added here instead.
        Intent intent = newIntentFromResponse(context, skuId, orderId, orderItemId, serviceType, null);
        intent.putExtra("trade_in", tradeIn);//以旧换新状态
        intent.putExtra("proprietary", proprietary);//是否自营
        return intent;
    }

    /**
     * @param context
     * @param serviceType 0 申请退款 1 退货 2 换货
     * @return
     */
    public static Intent newIntentFromResponse(Context context, String skuId, String orderId, String orderItemId, int serviceType, AfterSalesDetailResponse response) {
        // Used both for new applications (response null) and for editing an existing after-sale.
        // In the edit case, putResponseExtras copies the stored quantity, return method, remark,
        // reason, id and proprietary flag into the intent.
        Intent intent = new Intent(context, ApplyAfterSaleDetailActivity.class);
        intent.putExtra("sku_id", skuId);
        intent.putExtra("order_id", orderId);
        intent.putExtra("order_item_id", orderItemId);
        intent.putExtra("service_type", serviceType);
        putResponseExtras(intent, response);
        return intent;
    }

    /**
     * 展开或收起选中原因的二级菜单
     *
     * @param data
     * @param selectReason 点击的原因
     */
    private void expandSecondReasons(ArrayList<RefundReasonBean> data, RefundReasonBean selectReason) {
        // Second-level beans are inserted into, and removed from, the same list the adapter shows,
        // directly after the clicked first-level item. removeAll finds them through equals on the
        // beans returned by getSecondReasons.
        List<RefundReasonBean> options = selectReason.getSecondReasons();//二级菜单
        // Used as the insert index. It is valid only because, at each insertion below, the list
        // holds no other second-level rows, as the branches ensure.
        int position = selectReason.getPosition();//一级菜单位置
        /* 之前没有选中的原因 */
        if (selectedReason == null) {
            selectReason.setSelect(true);
            // A reason without second-level options is simply marked selected.
            if (!options.isEmpty()) {
                //将二级菜单内容放置到一级菜单下边
                data.addAll(position + 1, options);
            }
            // A full refresh is needed because rows were inserted in the middle of the list.
            commonReasonAdapter.notifyDataSetChanged();
            selectedReason = selectReason;
            return;
        }
        /*再次点击已选中的原因，取消选中*/
        if (selectReason.isSelect()) {
            // Clicking the expanded reason again collapses it and leaves no reason selected, so
            // confirmReason will show the hint.
            data.removeAll(options);
            selectReason.setSelect(false);
            commonReasonAdapter.notifyDataSetChanged();
            selectedReason = null;
            return;
        }
        /*收起之前选中原因的二级菜单*/
        data.removeAll(selectedReason.getSecondReasons());
        selectedReason.setSelect(false);
        /*展开新选中原因的二级菜单*/
        selectReason.setSelect(true);
        // Insertion comes after the old rows were removed above. In the reverse order, the old
        // item's rows above the new one would shift the index. Example: the old item at 0 has
        // three options and the new item is at 2. After removal, the new options go in at 3,
        // directly under the new item.
        data.addAll(position + 1, options);
        commonReasonAdapter.notifyDataSetChanged();
        selectedReason = selectReason;
    }

    /**
     * 页面传参
     *
     * @param intent
     * @param data
     */
    private static void putResponseExtras(Intent intent, AfterSalesDetailResponse data) {
        // Writes the edit extras for an existing after-sale. With a null response only quantity 1
        // goes in. Otherwise quantity defaults to 0 and stays 0 when the matching info block is
        // null or the service type is not 0, 1 or 2.
        int quantity = 0;
        if (data == null) {
            intent.putExtra("quantity", 1);
        } else {
            String afterSaleId = data.getAfterSaleId();
            // The trade-in state is copied whenever a response is given, whatever the service
            // type.
            intent.putExtra("trade_in", data.getTradeIn());//以旧换新状态
            // Only a present service type is copied. A missing extra leaves the static field as it
            // was, and the branches below use that value.
            if (intent.getIntExtra("service_type", -1) >= 0) {
                serviceType = intent.getIntExtra("service_type", data.getTradeIn());
            }
            // This reads the static field, which was either just set above or still holds whatever
            // an earlier screen left there. Exchanges take their details from getExchangeInfo;
            // refunds and returns both use getRefundInfo.
            if (serviceType == 2) {
                if (data.getExchangeInfo() != null) {
                    quantity = data.getExchangeInfo().getQuantity();
                    int returnMethod = data.getExchangeInfo().getReturnMethod();
                    String remark = data.getExchangeInfo().getRemark();
                    String refundReason = data.getExchangeInfo().getRefundReason();
                    intent.putExtra("return_method", returnMethod);
                    intent.putExtra("remark", remark);
                    intent.putExtra("refund_reason", refundReason);
                }
            } else if (serviceType == 1 || serviceType == 0) {
                if (data.getRefundInfo() != null) {
                    quantity = data.getRefundInfo().getQuantity();
                    int returnMethod = data.getRefundInfo().getReturnMethod();
                    String remark = data.getRefundInfo().getRemark();
                    String refundReason = data.getRefundInfo().getRefundReason();
                    intent.putExtra("return_method", returnMethod);
                    intent.putExtra("remark", remark);
                    intent.putExtra("refund_reason", refundReason);
                }
            }
            //申请数量
            intent.putExtra("quantity", quantity);
            // initView and initData later test this id to tell an edit from a new application.
            intent.putExtra("afterSaleId", afterSaleId);
            /*是否是自营商品，1：是*/
            intent.putExtra("proprietary", data.isProprietary() == Proprietary.SELF_OPERATED);
        }
    }

    /* 显示或隐藏引导图标 */
    private void setIntroduceTipVisible(boolean isVisible) {
        // GONE rather than INVISIBLE, so the tip takes no space in unlimited mode.
        binding.introduceTipImage.setVisibility(isVisible ? View.VISIBLE : View.GONE);
    }

    @Override
    protected void initView() {
        // Works around the window not resizing for the soft keyboard, so the lower text fields
        // stay reachable while typing.
        KeyboardUtils.fixAndroidBug5497(this);
        // Gives the layout's data-binding expressions this activity, through which its public
        // methods can be reached.
        binding.setActivity(this);
        Intent intent = getIntent();
        // Read first, because the remark restore and the quantity lock further down depend on
        // whether this is an edit.
        afterSaleId = intent.getStringExtra("afterSaleId");
        //申请数量
        quantity = intent.getIntExtra("quantity", 1);
        proprietary = intent.getBooleanExtra("proprietary", false);
        // An OrderDetailBean, when present, wins over the separate id extras and even over the
        // proprietary extra read just above.
        orderDetail = intent.getParcelableExtra("orderDetail");
        if (orderDetail != null) {
            skuId = orderDetail.getSkuId();
            orderId = orderDetail.getOrderId();
            orderItemId = orderDetail.getOrderItemId();
            serviceType = orderDetail.getServiceType();
            proprietary = orderDetail.isSelfShop();
        } else {
            skuId = intent.getStringExtra("sku_id");
            orderId = intent.getStringExtra("order_id");
            orderItemId = intent.getStringExtra("order_item_id");
            // Falls back to 0, the refund layout, when no service type was passed.
            serviceType = intent.getIntExtra("service_type", 0);
        }
        binding.problemContentEdit.addTextChangedListener(new MyTextWatcher() {
            @Override
            public void textChanged(Editable editable) {
                // Shows the current length in the counter string. For example, 12 typed characters
                // format tv_default_100 with 12.
                binding.problemContentCountView.setText(StringUtils.getString(R.string.tv_default_100, editable.toString().length()));
            }
        });

        binding.introduceTipImage.setOnClickListener(view -> {
            showIntroduceDialog(view);
        });

        // Shown by default. Only the exchange branch below hides it.
        binding.amountLayout.setVisibility(View.VISIBLE);
        /*售后类型，0为退款，1为退货，2为换货*/
        if (serviceType == 0) {
            setTitleRes(R.string.apply_refund);
            // Refund form: the explanation box is shown, and the quantity, return-way and
            // problem-description parts are hidden.
            binding.instructionsView.setVisibility(View.VISIBLE);
            binding.instructionsEdit.setVisibility(View.VISIBLE);
            binding.reasonView.setText(R.string.refund_reason);
            binding.instructionsView.setText(R.string.refund_explain);
            binding.refundGoodsView.setText(R.string.refund_goods);
            // A refund always counts one item (see getQuantity), so the counter and its label are
            // hidden.
            binding.numberLabelView.setVisibility(View.GONE);
            binding.numberView.setVisibility(View.GONE);
            binding.wayView.setVisibility(View.GONE);
            binding.secondOptionDrawable.setVisibility(View.GONE);
            /*售后问题描述*/
            binding.problemDesLayout.setVisibility(View.GONE);
        } else if (serviceType == 1) {
            // Returns keep the counter and the return-way row. initReturnWayDialog later hides
            // that row unless the preview says isSelf.
            setTitleRes(R.string.apply_return_goods);
            binding.instructionsView.setVisibility(View.GONE);
            binding.instructionsEdit.setVisibility(View.GONE);
            binding.reasonView.setText(R.string.return_reason);
            binding.numberLabelView.setText(R.string.return_number);
            binding.instructionsView.setText(R.string.refund_explain);
            binding.refundGoodsView.setText(R.string.return_commodity);
            /*售后问题描述*/
            binding.problemDesLayout.setVisibility(View.VISIBLE);
        } else if (serviceType == 2) {
            setTitleRes(R.string.apply_exchange);
            binding.instructionsView.setVisibility(View.GONE);
            binding.instructionsEdit.setVisibility(View.GONE);
            binding.reasonView.setText(R.string.exchange_reason);
            binding.numberLabelView.setText(R.string.exchange_goods_number);
            binding.instructionsView.setText(R.string.exchange_goods_explain);
            binding.refundGoodsView.setText(R.string.exchange_commodity);
            // Exchanges hide the amount block and the return-way row but keep the quantity
            // counter.
            binding.amountLayout.setVisibility(View.GONE);
            binding.wayView.setVisibility(View.GONE);
            binding.secondOptionDrawable.setVisibility(View.GONE);
            /*商品描述*/
            binding.goopStateDescView.setVisibility(View.GONE);
            /*售后问题描述*/
            binding.problemDesLayout.setVisibility(View.VISIBLE);
        }

        // The freight alert is shown only for returns. hideFreightAlert can hide it later.
        binding.freightAlertTextView.setVisibility(serviceType == 1 ? View.VISIBLE : View.GONE);
        binding.freightAlertImage.setVisibility(serviceType == 1 ? View.VISIBLE : View.GONE);

        // Must run before the adapter is built, so the first frame shows one placeholder slot.
        resetPhotoList();
        // The photo callbacks work on imageList in two modes. In unlimited mode (placeholderShown
        // true), photos are added and removed freely up to maxPhotoCount. In typed mode, fixed
        // labelled slots are filled in place, with extra 'other' slots allowed up to photoOffset.
        photoAdapter = new SelectPhotoAdapter(this, imageList, new SelectPhotoAdapter.PhotoActionListener() {
            @Override
            public void onItemClick(int position) {
            }

            @Override
            public void onAddPhoto(int position) {
                // showPhotoDialog comes from the base class. Its callback receives the chosen
                // image URL, which is applied to the tapped position.
                showPhotoDialog(imageUrl -> applyPhoto(position, imageUrl), false);
            }

            /**
             * 应用选择的图片
             * @param position
             * @param imageUrl
             */
            private void applyPhoto(int position, String imageUrl) {
                // A fresh bean serves unlimited mode. In typed mode, the existing slot bean is
                // reused below so its label and type are kept.
                ImageTypeBean image = new ImageTypeBean();
                image.setDescName("不超过5张");
                // 非普通模式下，且当前位置元素存在，使用当前位置元素
                if (!placeholderShown && imageList.get(position) != null) {
                    image = imageList.get(position);
                }
                // The real URL replaces the placeholder marker, which turns the slot into a photo
                // for countUploadedOtherPhotos and the URL getters.
                image.setUrl(imageUrl);
                image.setLocal(true);
                image.setNormal(placeholderShown);

                if (placeholderShown) {
                    // In unlimited mode the presenter adds the bean. In typed mode the existing
                    // slot is refreshed at its position.
                    presenter.addPicUrl(image);
                } else {
                    presenter.refreshPhoto(image, position);
                    // Filling an 'other' slot opens one more 'other' placeholder while there is
                    // room. Example: with courier, model and other slots (size 3), filling 'other'
                    // leaves size 3 below the limit of 5, so a fourth slot appears.
                    if (imageList.size() < maxPhotoCount
                            && hasOtherPhotoType
                            && isOtherType(image)) {
                        addOtherPhotoPlaceholder();
                        // Redraws so the new placeholder appears.
                        refresh();
                    }
                }
            }

            @Override
            public void onClearPhoto(int position) {
                // In unlimited mode the photo's own slot is removed. Typed slots are kept, apart
                // from spare 'other' slots handled below.
                if (placeholderShown) {
                    imageList.remove(position);
                }
                /*数量不超过 maxPhotoCount 且没有“占位图”元素时，添加占位图*/
                if (placeholderShown
                        && imageList.size() <= maxPhotoCount
                        && CollectionUtils.select(imageList, bean -> bean.getUrl().equals("占位图")).size() <= 0) {
                    // Adds the shared placeholder back, at most once per list. Example: five
                    // photos fill the list with no placeholder; clearing one leaves four, and the
                    // placeholder becomes the fifth item.
                    imageList.add(placeholderImage);
                } else if (!placeholderShown) {
                    // 当前要删除的位置元素
                    ImageTypeBean imageTypeBean = imageList.get(position);
                    // In typed mode, an 'other' slot is either reset to a placeholder or dropped,
                    // so that one empty 'other' slot remains. With photoOffset 3 and three filled
                    // 'other' slots, clearing one resets it.
                    if (imageTypeBean != null
                            && isOtherType(imageTypeBean)
                            && countUploadedOtherPhotos() == photoOffset) {
                        imageList.get(position).setUrl("占位图");
                    } else if (imageTypeBean != null
                            && isOtherType(imageTypeBean)
                            && countUploadedOtherPhotos() == 1
                            && countUploadedOtherPhotos() == countOtherPhotoTypes()) {
                        // A lone filled 'other' slot with no spare beside it (one filled, one
                        // 'other' slot in total) is reset rather than removed.
                        imageList.get(position).setUrl("占位图");
                    } else if (imageTypeBean != null
                            && isOtherType(imageTypeBean)
                            && countUploadedOtherPhotos() < photoOffset) {
                        // A filled 'other' slot is removed while others remain. For example, one
                        // filled slot plus one placeholder leaves just the placeholder, and two
                        // filled plus a placeholder leaves one filled plus the placeholder.
                        imageList.remove(position);
                    } else {
                        // Fixed typed slots, such as courier or model, are only reset to the
                        // placeholder marker.
                        imageList.get(position).setUrl("占位图");
                    }
                }
                photoAdapter.notifyDataSetChanged();
            }
        });
        // Four columns with a 3pt gap between cells.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 4);
        binding.photoList.setLayoutManager(gridLayoutManager);
        binding.photoList.addItemDecoration(new GridSpaceItemDecoration(4, AdaptScreenUtils.pt2Px(3), 0));
        binding.photoList.setAdapter(photoAdapter);

        /*退货照片类型*/
        applyReturnPhotoTypes();

        /*商品数量*/
        binding.numberView.setUpdateGoodsNumberListener(new CustomCarGoodsCounterView.UpdateGoodsNumberListener() {
            @Override
            public void updateGoodsNumber(int number) {
                // A new application lets the presenter recompute the amount for the new count. An
                // edit pins the counter back to the loaded quantity, so it cannot change.
                if (StringUtils.isEmpty(afterSaleId)){
                    presenter.updateAmount();
                }else {
                    binding.numberView.setGoodsNumber(quantity);
                }
            }
        });

        // Edits restore the stored remark into whichever box getRemark reads for this service
        // type.
        if (!StringUtils.isEmpty(afterSaleId)) {
            String remark = intent.getStringExtra("remark");
            if (serviceType == 0) {
                binding.instructionsEdit.setText(StringUtils.isEmpty(remark) ? "" : remark);//售后说明
            } else {
                binding.problemContentEdit.setText(StringUtils.isEmpty(remark) ? "" : remark);//售后问题描述
            }
        }
        // showDta sets the counter again for returns and exchanges, once the maximum is known.
        binding.numberView.setGoodsNumber(quantity);
        // Only the sign-for group is wired here. The apply*Reason methods attach the goods-state
        // group when they run.
        binding.signForStateGroup.setOnCheckedChangeListener(reasonCheckedListener);
    }

    /**
     * 初始化换货图片类型
     */
    private void applyExchangePhotoTypes() {
        // Builds the exchange photo slot labels from the reason text and the unboxing radios. The
        // reason is compared with string resources, so the shown text must equal one of them
        // exactly; any other text gets the single unlimited slot.
        List<String> photoTypes = new ArrayList<>();
        /* 非自营商品或未选择原因时，使用不限类型的照片 */
        boolean shouldShowUnlimitedPhotos = !proprietary || StringUtils.isEmpty(binding.firstOptionDrawable.getText().toString());
        // Unlimited mode applies to non-self items, or while no reason is shown.
        if (shouldShowUnlimitedPhotos) {
            photoTypes.add(StringUtils.getString(R.string.after_sale_photo_des_max_limit));
            setPhotoTypes(photoTypes, true);
        } else {
            String firstReason = binding.firstOptionDrawable.getText().toString();
            if (StringUtils.equals(StringUtils.getString(R.string.error_delivery_goods), firstReason)) {
                // Wrong goods delivered asks for courier, model and 'other' photos.
                photoTypes.add(StringUtils.getString(R.string.after_sale_photo_des_courier));
                photoTypes.add(StringUtils.getString(R.string.after_sale_photo_des_model));
                photoTypes.add(StringUtils.getString(R.string.after_sale_photo_des_other));
                setPhotoTypes(photoTypes, false);
            } else if (StringUtils.equals(StringUtils.getString(R.string.commodity_damage), firstReason)) {
                // Commodity damage depends on the unboxing answer. Opened asks for five typed
                // slots, unopened for three, and no answer gives the unlimited slot.
                if (binding.hasUnboxingStateRadio.isChecked()) {//已拆包装
                    photoTypes.add(StringUtils.getString(R.string.after_sale_photo_des_courier));
                    photoTypes.add(StringUtils.getString(R.string.after_sale_photo_des_model));
                    photoTypes.add(StringUtils.getString(R.string.after_sale_photo_des_outer_packaging));
                    photoTypes.add(StringUtils.getString(R.string.after_sale_photo_des_good));
                    photoTypes.add(StringUtils.getString(R.string.after_sale_photo_des_other));
                    setPhotoTypes(photoTypes, false);
                } else if (binding.noUnboxingStateRadio.isChecked()) {//未拆包装
                    photoTypes.add(StringUtils.getString(R.string.after_sale_photo_des_outer_packaging));
                    photoTypes.add(StringUtils.getString(R.string.after_sale_photo_des_good));
                    photoTypes.add(StringUtils.getString(R.string.after_sale_photo_des_other));
                    setPhotoTypes(photoTypes, false);
                } else {//都没选择,无限照片
                    photoTypes.add(StringUtils.getString(R.string.after_sale_photo_des_max_limit));
                    setPhotoTypes(photoTypes, true);
                }
            } else if (StringUtils.equals(StringUtils.getString(R.string.quality_problems), firstReason)) {
                // Quality problems ask for courier, outer packaging, goods and 'other' photos.
                photoTypes.add(StringUtils.getString(R.string.after_sale_photo_des_courier));
                photoTypes.add(StringUtils.getString(R.string.after_sale_photo_des_outer_packaging));
                photoTypes.add(StringUtils.getString(R.string.after_sale_photo_des_good));
                photoTypes.add(StringUtils.getString(R.string.after_sale_photo_des_other));
                setPhotoTypes(photoTypes, false);
            } else if (StringUtils.equals(StringUtils.getString(R.string.other), firstReason)) {
                // The 'other' reason asks for courier, model and 'other' photos.
                photoTypes.add(StringUtils.getString(R.string.after_sale_photo_des_courier));
                photoTypes.add(StringUtils.getString(R.string.after_sale_photo_des_model));
                photoTypes.add(StringUtils.getString(R.string.after_sale_photo_des_other));
                setPhotoTypes(photoTypes, false);
            } else {
                photoTypes.add(StringUtils.getString(R.string.after_sale_photo_des_max_limit));
                setPhotoTypes(photoTypes, true);
            }
        }
    }

    /**
     * 初始化退货图片类型
     */
    private void applyReturnPhotoTypes() {
        // Return counterpart of applyExchangePhotoTypes. It covers a longer set of reasons and
        // also uses the sign-for answer as an input.
        List<String> photoTypes = new ArrayList<>();
        /* 非自营商品或未选择原因时，使用不限类型的照片 */
        boolean shouldShowUnlimitedPhotos = !proprietary || StringUtils.isEmpty(binding.firstOptionDrawable.getText().toString());
        // As for exchanges, non-self items, or an empty reason, get the single unlimited slot.
        if (shouldShowUnlimitedPhotos) {
            photoTypes.add(StringUtils.getString(R.string.after_sale_photo_des_max_limit));
            setPhotoTypes(photoTypes, true);
        } else {
            String firstReason = binding.firstOptionDrawable.getText().toString();
            // For these reasons the sign-for answer decides. Signed gives an outer-packaging slot
            // plus 'other'; anything else gives the unlimited slot.
            if (StringUtils.equals(StringUtils.getString(R.string.without_reason_seven_days), firstReason) ||
                    StringUtils.equals(StringUtils.getString(R.string.not_made_scheduled), firstReason) ||
                    StringUtils.equals(StringUtils.getString(R.string.transportation_not_timely), firstReason) ||
                    StringUtils.equals(StringUtils.getString(R.string.invoice_problem), firstReason) ||
                    StringUtils.equals(StringUtils.getString(R.string.product_dislike), firstReason) ||
                    StringUtils.equals(StringUtils.getString(R.string.Information_error), firstReason) ||
                    StringUtils.equals(StringUtils.getString(R.string.less_coupons), firstReason) ||
                    StringUtils.equals(StringUtils.getString(R.string.less_use_discount), firstReason) ||
                    StringUtils.equals(StringUtils.getString(R.string.maintenance_services), firstReason) ||
                    StringUtils.equals(StringUtils.getString(R.string.changes_commodity_prices), firstReason)) {
                if (binding.hasSignForStateRadio.isChecked()) {
                    photoTypes.add(StringUtils.getString(R.string.after_sale_photo_des_outer_packaging));
                    photoTypes.add(StringUtils.getString(R.string.after_sale_photo_des_other));
                    setPhotoTypes(photoTypes, false);
                } else {
                    photoTypes.add(StringUtils.getString(R.string.after_sale_photo_des_max_limit));
                    setPhotoTypes(photoTypes, true);
                }
            } else if (StringUtils.equals(StringUtils.getString(R.string.error_delivery_goods), firstReason)) {
                photoTypes.add(StringUtils.getString(R.string.after_sale_photo_des_courier));
                photoTypes.add(StringUtils.getString(R.string.after_sale_photo_des_model));
                photoTypes.add(StringUtils.getString(R.string.after_sale_photo_des_other));
                setPhotoTypes(photoTypes, false);
            } else if (StringUtils.equals(StringUtils.getString(R.string.commodity_damage), firstReason)) {
                // An unopened damaged item asks for outer packaging, courier and 'other' here,
                // while the exchange rules ask for outer packaging, goods and 'other'.
                if (binding.hasUnboxingStateRadio.isChecked()) {//已拆包装
                    photoTypes.add(StringUtils.getString(R.string.after_sale_photo_des_courier));
                    photoTypes.add(StringUtils.getString(R.string.after_sale_photo_des_model));
                    photoTypes.add(StringUtils.getString(R.string.after_sale_photo_des_outer_packaging));
                    photoTypes.add(StringUtils.getString(R.string.after_sale_photo_des_good));
                    photoTypes.add(StringUtils.getString(R.string.after_sale_photo_des_other));
                    setPhotoTypes(photoTypes, false);
                } else if (binding.noUnboxingStateRadio.isChecked()) {//未拆包装
                    photoTypes.add(StringUtils.getString(R.string.after_sale_photo_des_outer_packaging));
                    photoTypes.add(StringUtils.getString(R.string.after_sale_photo_des_courier));
                    photoTypes.add(StringUtils.getString(R.string.after_sale_photo_des_other));
                    setPhotoTypes(photoTypes, false);
                } else {//都没选择,无限照片
                    photoTypes.add(StringUtils.getString(R.string.after_sale_photo_des_max_limit));
                    setPhotoTypes(photoTypes, true);
                }
            } else if (StringUtils.equals(StringUtils.getString(R.string.not_match_description), firstReason)) {
                // Only the opened case sets slots here. When the item is unopened or unanswered,
                // the current photo list stays as it was.
                if (binding.hasUnboxingStateRadio.isChecked()) {
                    photoTypes.add(StringUtils.getString(R.string.after_sale_photo_des_outer_packaging));
                    photoTypes.add(StringUtils.getString(R.string.after_sale_photo_des_good));
                    photoTypes.add(StringUtils.getString(R.string.after_sale_photo_des_other));
                    setPhotoTypes(photoTypes, false);
                }
            } else if (StringUtils.equals(StringUtils.getString(R.string.quality_problems), firstReason)) {
                // Quality problems ask for the same four slots as in the exchange rules.
                photoTypes.add(StringUtils.getString(R.string.after_sale_photo_des_courier));
                photoTypes.add(StringUtils.getString(R.string.after_sale_photo_des_outer_packaging));
                photoTypes.add(StringUtils.getString(R.string.after_sale_photo_des_good));
                photoTypes.add(StringUtils.getString(R.string.after_sale_photo_des_other));
                setPhotoTypes(photoTypes, false);
            } else {
                // Any reason not listed gets the unlimited slot.
                photoTypes.add(StringUtils.getString(R.string.after_sale_photo_des_max_limit));
                setPhotoTypes(photoTypes, true);
            }
        }
    }

    /**
     * @param reason            一级菜单选中的原因
     * @param clearSignState    是否清除签收状态的选择
     * @param clearGoodsState   是否清除商品状态（已拆包装或未拆包装）的选择
     */
    private void applyExchangeReason(String reason, boolean clearSignState, boolean clearGoodsState) {
        // Shows, hides or answers the sign-for and goods-state questions for an exchange reason,
        // then rebuilds the photo slots. Each programmatic check is made with the group's listener
        // removed and reinstalled afterwards, so reasonCheckedListener does not call back into
        // this method. Refunds have neither question, so they return at once.
        if (serviceType == 0) return;
        if (!StringUtils.isEmpty(reason)) {
            // These three reasons imply the goods were signed for, so the answer is fixed to yes
            // and the question is hidden.
            if (StringUtils.equals(StringUtils.getString(R.string.error_delivery_goods), reason) ||
                    StringUtils.equals(StringUtils.getString(R.string.not_match_description), reason) ||
                    StringUtils.equals(StringUtils.getString(R.string.quality_problems), reason)) {// 收到货时是否完整签收
                binding.signForStateGroup.setOnCheckedChangeListener(null);
                binding.hasSignForStateRadio.setChecked(true);
                binding.signForStateGroup.setOnCheckedChangeListener(reasonCheckedListener);
                binding.signForStateLayout.setVisibility(View.GONE);//自动反选
            } else {
                binding.signForStateLayout.setVisibility(View.VISIBLE);
                // When a reason is newly chosen, the previous sign-for answer is dropped so the
                // user answers again. Calls driven by the radios pass false and keep the answer.
                if (clearSignState) {
                    binding.signForStateGroup.clearCheck();//将已选中的单选按钮清除
                    binding.signForStateGroup.setOnCheckedChangeListener(reasonCheckedListener);
                }
            }
            // For these reasons the goods are taken as opened, and the question is hidden.
            if (StringUtils.equals(StringUtils.getString(R.string.quality_problems), reason) ||
                    StringUtils.equals(StringUtils.getString(R.string.not_match_description), reason)) {// 商品是否拆包装
                binding.goopStateGroup.setOnCheckedChangeListener(null);
                binding.hasUnboxingStateRadio.setChecked(true);
                binding.goopStateGroup.setOnCheckedChangeListener(reasonCheckedListener);
                binding.goopStateLayout.setVisibility(View.GONE);
            } else if (StringUtils.equals(StringUtils.getString(R.string.commodity_damage), reason) ||
                    StringUtils.equals(StringUtils.getString(R.string.other), reason)) {
                // For damage or 'other', the opened question applies only when signed. When not
                // signed, 'unopened' is filled in and the question is hidden.
                if (!binding.noSignForStateRadio.isChecked() && binding.hasSignForStateRadio.isChecked()) {
                    binding.goopStateLayout.setVisibility(View.VISIBLE);
                    if (clearGoodsState) {
                        binding.goopStateGroup.clearCheck();//将已选中的单选按钮清除
                        binding.goopStateGroup.setOnCheckedChangeListener(reasonCheckedListener);
                    }
                } else {
                    binding.goopStateLayout.setVisibility(View.GONE);//自动反选
                    binding.goopStateGroup.setOnCheckedChangeListener(null);
                    binding.noUnboxingStateRadio.setChecked(true);
                    binding.goopStateGroup.setOnCheckedChangeListener(reasonCheckedListener);
                }
            } else {
                // The remaining reasons behave the same way: ask when signed, otherwise fill in
                // 'unopened' and hide the question.
                if (!binding.noSignForStateRadio.isChecked() && binding.hasSignForStateRadio.isChecked()) {//商品是否拆包装
                    binding.goopStateLayout.setVisibility(View.VISIBLE);
                    if (clearGoodsState) {
                        binding.goopStateGroup.clearCheck();//将已选中的单选按钮清除
                        binding.goopStateGroup.setOnCheckedChangeListener(reasonCheckedListener);
                    }
                } else {
                    // The layout is made visible and then hidden again around the check, so it
                    // ends hidden with 'unopened' set.
                    binding.goopStateLayout.setVisibility(View.VISIBLE);
                    binding.goopStateGroup.setOnCheckedChangeListener(null);
                    binding.noUnboxingStateRadio.setChecked(true);
                    binding.goopStateGroup.setOnCheckedChangeListener(reasonCheckedListener);
                    binding.goopStateLayout.setVisibility(View.GONE);//自动反选
                }
            }
        }
        // The photo slots depend on the answers just set, so they are rebuilt last.
        if (serviceType == 1) {
            applyReturnPhotoTypes();
        } else if (serviceType == 2) {//设置换货照片，根据货品状态
            applyExchangePhotoTypes();
        }
    }

    /**
     * @param reason            一级菜单选中的原因
     * @param clearSignState    是否清除签收状态的选择
     * @param clearGoodsState   是否清除商品状态（已拆包装或未拆包装）的选择
     */
    private void applyReturnReason(String reason, boolean clearSignState, boolean clearGoodsState) {
        // Return version of applyExchangeReason. Here commodity damage also fixes the sign-for
        // answer. For any reason other than quality or mismatch, the opened question is asked only
        // after a signed answer.
        if (serviceType == 0) return;
        if (!StringUtils.isEmpty(reason)) {
            // These four reasons imply the goods were signed for, so the answer is set to yes and
            // the question is hidden.
            if (StringUtils.equals(StringUtils.getString(R.string.commodity_damage), reason) ||
                    StringUtils.equals(StringUtils.getString(R.string.error_delivery_goods), reason) ||
                    StringUtils.equals(StringUtils.getString(R.string.not_match_description), reason) ||
                    StringUtils.equals(StringUtils.getString(R.string.quality_problems), reason)) {// 收到货时是否完整签收
                binding.signForStateGroup.setOnCheckedChangeListener(null);
                binding.hasSignForStateRadio.setChecked(true);
                binding.signForStateGroup.setOnCheckedChangeListener(reasonCheckedListener);
                binding.signForStateLayout.setVisibility(View.GONE);//自动反选
            } else {
                binding.signForStateLayout.setVisibility(View.VISIBLE);
                if (clearSignState) {
                    // Detached because clearCheck reports a change with id -1, which would
                    // otherwise call back into this method through the listener.
                    binding.signForStateGroup.setOnCheckedChangeListener(null);
                    binding.signForStateGroup.clearCheck();//将已选中的单选按钮清除
                    binding.signForStateGroup.setOnCheckedChangeListener(reasonCheckedListener);
                }
            }
            if (StringUtils.equals(StringUtils.getString(R.string.quality_problems), reason) ||
                    StringUtils.equals(StringUtils.getString(R.string.not_match_description), reason)) {// 商品是否拆包装
                // Visible, then hidden around the check, so it ends hidden with 'opened' filled
                // in.
                binding.goopStateLayout.setVisibility(View.VISIBLE);
                binding.goopStateGroup.setOnCheckedChangeListener(null);
                binding.hasUnboxingStateRadio.setChecked(true);
                binding.goopStateGroup.setOnCheckedChangeListener(reasonCheckedListener);
                binding.goopStateLayout.setVisibility(View.GONE);
            } else if (!binding.noSignForStateRadio.isChecked() && binding.hasSignForStateRadio.isChecked()) {
                binding.goopStateLayout.setVisibility(View.VISIBLE);
                if (clearGoodsState) {
                    binding.goopStateGroup.setOnCheckedChangeListener(null);
                    binding.goopStateGroup.clearCheck();//将已选中的单选按钮清除
                    binding.goopStateGroup.setOnCheckedChangeListener(reasonCheckedListener);
                }
            } else {
                // Not signed, or unanswered: 'unopened' is filled in and the question is hidden.
                binding.goopStateLayout.setVisibility(View.VISIBLE);
                binding.goopStateGroup.setOnCheckedChangeListener(null);
                binding.noUnboxingStateRadio.setChecked(true);
                binding.goopStateGroup.setOnCheckedChangeListener(reasonCheckedListener);
                binding.goopStateLayout.setVisibility(View.GONE);//自动反选
            }
        }
        if (serviceType == 1) {
            applyReturnPhotoTypes();
        } else if (serviceType == 2) {//设置换货照片，根据货品状态
            applyExchangePhotoTypes();
        }
    }

    /*签收状态、商品状态切换*/
    private RadioGroup.OnCheckedChangeListener reasonCheckedListener = new RadioGroup.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(RadioGroup group, int checkedId) {
            // Reapplies the current reason whenever either radio group changes, so hidden
            // questions and photo slots follow the answers. The listener is an instance field,
            // assigned at construction, so it already exists when initView attaches it. With no
            // reason shown there is nothing to derive.
            if (StringUtils.isEmpty(binding.firstOptionDrawable.getText().toString())) {
                return;
            }
            // A sign-for change clears the goods-state answer, because which goods questions
            // appear depends on the sign-for answer. A goods-state change keeps both answers.
            if (checkedId == R.id.hasSignForStateRadio || checkedId == R.id.noSignForStateRadio) {
                if (serviceType == 1) {
                    applyReturnReason(binding.firstOptionDrawable.getText().toString(), false, true);
                } else if (serviceType == 2) {
                    applyExchangeReason(binding.firstOptionDrawable.getText().toString(), false, true);
                }
            } else {
                if (serviceType == 1) {
                    applyReturnReason(binding.firstOptionDrawable.getText().toString(), false, false);
                } else if (serviceType == 2) {
                    applyExchangeReason(binding.firstOptionDrawable.getText().toString(), false, false);
                }
            }
        }
    };

    @Override
    @RequiresApi(api = Build.VERSION_CODES.N)
    protected void initData() {
        // The presenter exists from here on. New applications load the amount preview; edits load
        // the stored after-sale, which onAfterSaleLoaded uses to fill the form.
        presenter = new ApplyAfterSaleDetailPresenter(this);
        if (TextUtils.isEmpty(afterSaleId)) {
            presenter.getNetData();
        } else {
            presenter.loadAfterSaleDetail(this::onAfterSaleLoaded);
        }
        // Reads the reason extra and serviceType, both already set by initView.
        initRefundReasonDialog();
    }

    @Override
    public void finishActivity() {
        // Closes any open dialog before finishing, so none stays attached to the closing window.
        dismissDialog(reasonDialog);
        dismissDialog(returnWayDialog);
        finish();
    }

    @Override
    public String getAfterSaleId() {
        return afterSaleId;
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public String getSkuId() {
        return skuId;
    }

    /**
     * 初始化列表数据
     */
    private void resetPhotoList() {
        // Returns to unlimited mode with one shared placeholder. placeholderShown,
        // hasOtherPhotoType and photoOffset keep their current values; setPhotoTypes is what sets
        // those.
        imageList.clear();
        placeholderImage = new ImageTypeBean();
        placeholderImage.setLocal(true);
        placeholderImage.setUrl("占位图");
        placeholderImage.setDescName("不超过5张");
        placeholderImage.setNormal(placeholderShown);
        imageList.add(placeholderImage);
        //设置最大张数
        maxPhotoCount = 5;
        //隐藏提示图标
        setIntroduceTipVisible(false);
    }

    @Override
    public void setRefundAmount(double amount) {
        // Stores the amount, then rewrites the amount title, the amount text and the hint below
        // it. The inputs are amount, freight, usePreferential, proprietary and the reason text.
        this.amount = amount;
        // For example, 12.5 becomes "¥ 12.50".
        String amountText = NumberFormatUtils.format(amount,"¥ 0.00");
        // Refunds use the estimate title and their own hint line, and the other hint view is
        // hidden.
        if (getServiceType() == 0) {
            /*退款预估金额*/
            binding.amountTitleView.setText(StringUtils.getString(R.string.refund_estimate_amount));
            // The label width is fixed per title: 90dp here and 100dp for the other title.
            binding.amountTitleView.setWidth(DisplayUtils.dip2px(getContext(), 90));
            /*预期退款金额*/
            SpanUtils.with(binding.amountView).append(amountText).setForegroundColor(ColorUtils.getColor(R.color.color_EF2F2F)).create();
            // The refund-only hint embeds the same formatted amount.
            binding.onlyReturnAmountHintView.setVisibility(View.VISIBLE);
            binding.amountHintView.setVisibility(View.GONE);
            /*仅退款提示文案*/
            binding.onlyReturnAmountHintView.setText(StringUtils.getString(R.string.tv_amount_only_return, amountText));
        } else {
            /*只退款提示文案，隐藏*/
            binding.onlyReturnAmountHintView.setVisibility(View.GONE);
            /*提示*/
            binding.amountHintView.setVisibility(View.VISIBLE);
            // Returns and exchanges use the approximate title, with a trailing note after the
            // amount.
            binding.amountTitleView.setText(StringUtils.getString(R.string.refund_about_amount));
            binding.amountTitleView.setWidth(DisplayUtils.dip2px(getContext(), 100));
            /*预计退款金额*/
            SpanUtils.with(binding.amountView).append(amountText).setForegroundColor(ColorUtils.getColor(R.color.color_EF2F2F)).append(StringUtils.getString(R.string.after_sale_return_price_hint)).setForegroundColor(ColorUtils.getColor(R.color.color_1A1A1A)).create();
            // Self-operated with a reason: the reasons listed below show the freight hint; other
            // reasons show only the preferential hint, if any.
            if (proprietary && !TextUtils.isEmpty(binding.firstOptionDrawable.getText())) {//是自营商品，并且有选中了售后原因
                if (TextUtils.equals(binding.firstOptionDrawable.getText(), StringUtils.getString(R.string.without_reason_seven_days)) ||
                        TextUtils.equals(binding.firstOptionDrawable.getText(), StringUtils.getString(R.string.changes_commodity_prices)) ||
                        TextUtils.equals(binding.firstOptionDrawable.getText(), StringUtils.getString(R.string.changes_commodity_prices)) ||
                        TextUtils.equals(binding.firstOptionDrawable.getText(), StringUtils.getString(R.string.product_dislike)) ||
                        TextUtils.equals(StringUtils.getString(R.string.less_coupons), binding.firstOptionDrawable.getText()) ||
                        TextUtils.equals(StringUtils.getString(R.string.less_use_discount), binding.firstOptionDrawable.getText()) ||
                        TextUtils.equals(binding.firstOptionDrawable.getText(), StringUtils.getString(R.string.invoice_problem)) ||
                        TextUtils.equals(binding.firstOptionDrawable.getText(), StringUtils.getString(R.string.invoice_wrong)) ||
                        TextUtils.equals(binding.firstOptionDrawable.getText(), StringUtils.getString(R.string.Information_error)) ||
                        TextUtils.equals(binding.firstOptionDrawable.getText(), StringUtils.getString(R.string.modify_invoice))) {
                    SpanUtils spanUtils = SpanUtils.with(binding.amountHintView).append(StringUtils.getString(R.string.tv_amount_hint_1)).setForegroundColor(ColorUtils.getColor(R.color.color_B2B2B2));
                    // freight is "0" after showDta and null before it, and the empty check covers
                    // the null case. Only a positive value is shown; for example, "8" adds 8
                    // between the two hint parts.
                    if (!TextUtils.isEmpty(freight) && Double.parseDouble(freight) > 0) {
                        spanUtils.append(freight).setForegroundColor(ColorUtils.getColor(R.color.color_EF2F2F)).append(StringUtils.getString(R.string.tv_amount_hint_3)).setForegroundColor(ColorUtils.getColor(R.color.color_B2B2B2));
                    }
                    if (usePreferential) {
                        // The preferential notice goes on a new line after the freight hint.
                        spanUtils.append("\n" + StringUtils.getString(R.string.tv_amount_hint_2))
                                .setForegroundColor(ColorUtils.getColor(R.color.color_B2B2B2));
                    }
                    spanUtils.create();
                } else if (usePreferential) {
                    SpanUtils.with(binding.amountHintView).append(StringUtils.getString(R.string.tv_amount_hint_2)).setForegroundColor(ColorUtils.getColor(R.color.color_B2B2B2)).create();
                } else {
                    binding.amountHintView.setText("");
                }
            } else if (!proprietary) {
                // Non-self items always show the non-self freight prefix, plus the preferential
                // line when it applies.
                if (usePreferential) {
                    SpanUtils.with(binding.amountHintView).append(StringUtils.getString(R.string.refund_freight_tip_prefix_not_self)).setForegroundColor(ColorUtils.getColor(R.color.color_B2B2B2)).append("\n" + StringUtils.getString(R.string.tv_amount_hint_2)).setForegroundColor(ColorUtils.getColor(R.color.color_B2B2B2)).create();
                } else {
                    SpanUtils.with(binding.amountHintView).append(StringUtils.getString(R.string.refund_freight_tip_prefix_not_self)).setForegroundColor(ColorUtils.getColor(R.color.color_B2B2B2)).create();
                }
            } else if (usePreferential) {
                // Self-operated with no reason: only the preferential hint is shown. Without it,
                // the view keeps its previous text.
                SpanUtils.with(binding.amountHintView).append(StringUtils.getString(R.string.tv_amount_hint_2)).setForegroundColor(ColorUtils.getColor(R.color.color_B2B2B2)).create();
            }
        }

    }

    @Override
    public boolean isCheckBankAccount() {
        // Reports priceEditable to the presenter. It is true unless showDta cleared it.
        return priceEditable;
    }

    /**
     * Starts true and is set to false only in showDta. Nothing in this class sets it back.
     */
    private boolean priceEditable = true;

    @Override
    public void showDta(ApplyAfterSaleDetailResponse detailResponse) {
        // Called by the presenter with the preview, and the layout binds to the response directly.
        // An empty freight becomes "0" so setRefundAmount can parse it.
        binding.setResponse(detailResponse);
        amount = detailResponse.getAmount();
        usePreferential = detailResponse.isUsePreferential();
        //运费
        freight = TextUtils.isEmpty(detailResponse.getFreight()) ? "0" : detailResponse.getFreight();
        //最大值
        int maxNum = detailResponse.getMaxNum();
        //设置最大值
        binding.numberView.setMaxCount(maxNum);
        if (serviceType == 2 || serviceType == 1) {
            // The counter starts at 0, so the user must choose, unless only one item can be
            // returned or exchanged. An existing after-sale keeps its loaded quantity.
            binding.numberView.setGoodsNumber(StringUtils.isEmpty(afterSaleId) ? (maxNum == 1 ? 1 : 0) : quantity);
        }
        //满足以下条件时价格不可编辑
        if (detailResponse.getPaidType() == 1 && detailResponse.getAmount() != 0 && serviceType != 2 && detailResponse.getProprietary() != Proprietary.SELF_OPERATED) {
            // A paid type of 1, a non-zero amount, a non-exchange service, a non-self-operated
            // item and trade-in OLD_FOR_NEW together make the price fixed.
            if (detailResponse.getTradeIn() == TradeIn.OLD_FOR_NEW) {
                priceEditable = false;
            }
        }
        //商品图片
        ImageLoader.getInstance().load(detailResponse.getThumbUrl()).into(this, binding.iconImage);
        // Only returns have a return way. initReturnWayDialog decides whether its row shows.
        if (serviceType == 1) {
            initReturnWayDialog(detailResponse);
        }
        //预期退款金额
        setRefundAmount(amount);
        //设置计划时间
        deliveryTimePicker.setup(detailResponse.getProprietary() == Proprietary.SELF_OPERATED, getPlanDeliveryDateText(), this::onDeliveryDateSelected);
    }

    @Override
    public OrderDetailBean getDetailBean() {
        // Null when the screen was launched with separate ids instead of an OrderDetailBean.
        return orderDetail;
    }


    @Override
    public String getBankName() {
        // The bank and account fields are read straight from the edit texts at submit time.
        return binding.bankNameEdit.getText().toString();
    }

    @Override
    public int getServiceType() {
        return serviceType;
    }

    @Override
    public List<ImageTypeBean> getPirUrl() {
        // Returns the live list, so the presenter sees placeholders as well as photos.
        return imageList;
    }

    @Override
    public PublishSubject<ActivityLifeCycleEvent> provideLifecycleSubject() {
        return lifecycleSubject;
    }

    public void showReasonDialog() {
        // reasonDialog exists once initData has run.
        reasonDialog.show();
    }

    public void showReturnWayDialog() {
        if (returnWayDialog != null) {
            returnWayDialog.show();
        }
    }

    /**
     * This form collects no contact data, so the presenter receives null here, as it does from
     * getBankCode, getBankBranch, getPhotoUrls and getContactPhone.
     */
    public String getContactName() {
        return null;
    }

    public void refreshDelivery() {
        // Submits the form through the presenter.
        presenter.submitAfterSale();
    }

    public String getBankCode() {
        return null;
    }

    /**
     * First restores a stored reason, so the matching questions and photo slots are in place. Then
     * it builds the reason sheet whose selection feeds confirmReason.
     */
    @RequiresApi(api = Build.VERSION_CODES.N)
    private void initRefundReasonDialog() {
        /*售后原因*/
        String currentReason = getIntent().getStringExtra("refund_reason");
        // Edits restore the stored reason into the shown text, which getRefundReason,
        // setRefundAmount and the photo rules read.
        if (!StringUtils.isEmpty(currentReason)) {
            //原因实时更新显示
            binding.firstOptionDrawable.setText(currentReason);
            if (serviceType == 1) {
                applyReturnReason(binding.firstOptionDrawable.getText().toString(), true, true);
            } else if (serviceType == 2) {
                applyExchangeReason(binding.firstOptionDrawable.getText().toString(), true, true);
            }
        }
        // The reason list from ReasonUtils depends on the service type and on the order's
        // delivery, self-shop and self-pickup flags. All three flags are false when no
        // OrderDetailBean was passed.
        boolean isShowDelivery = getDetailBean() != null && !StringUtils.isEmpty(getDetailBean().getPlanDeliveryDate());//没有计划配送时间时为false
        boolean isSelfShop = getDetailBean() != null && getDetailBean().isSelfShop();// 自营
        boolean isSelfTake = getDetailBean() != null && getDetailBean().isSelfTake();// 到店自取
        DebugLogUtils.d(TAG, "initRefundReasonSelectDialog isShowDelivery：" + isShowDelivery + " , serviceType：" + serviceType + " ,isSelfShop" + isSelfShop + " ,isSelfTake：" + isSelfTake);
        /*选择退款原因的数据*/
        ArrayList<RefundReasonBean> data = ReasonUtils.getReasons(serviceType, isShowDelivery, isSelfShop, isSelfTake);
        reasonDialog = new ExpandedBottomDialog(this, R.style.CustomBottomSheetDialogTheme);
        reasonDialog.setContentView(LayoutInflater.from(this).inflate(R.layout.dialog_after_sale_select, null, false));
        RecyclerView rvContent = reasonDialog.findViewById(R.id.rv_content);
        TextView tvReason = reasonDialog.findViewById(R.id.tvReason);
        // The sheet title reuses the label that initView set for the service type.
        tvReason.setText(binding.reasonView.getText());//选择原因
        // For exchanges the list is sized to its content.
        if (serviceType == 2) {
            //设置rv高度
            ViewGroup.LayoutParams layoutParams = rvContent.getLayoutParams();
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            rvContent.setLayoutParams(layoutParams);
        }
        reasonDialog.findViewById(R.id.ivClose).setOnClickListener(v -> dismissReasonDialog(v));
        reasonDialog.findViewById(R.id.fb_ok).setOnClickListener(v -> confirmReason(v));
        // Item clicks pass the same list object the adapter shows, so expanding a reason edits the
        // visible rows.
        commonReasonAdapter = new CommonReasonAdapter(this, data, reason -> onReasonItemClick(data, reason));
        rvContent.setAdapter(commonReasonAdapter);
    }


    private void dismissReasonDialog(View view) {
        reasonDialog.dismiss();
    }

    private void confirmReason(View view) {
        // Confirming without a selection shows the service-specific hint and keeps the sheet open.
        if (selectedReason == null) {
            showHint(getReasonHint());
        } else {
            // The title becomes the reason text that later decides the photo types and the amount
            // hint.
            binding.firstOptionDrawable.setText(selectedReason.getTitle());
            reasonDialog.dismiss();
            if (serviceType == 1) {
                applyReturnReason(selectedReason.getTitle(), true, true);
            } else if (serviceType == 2) {//设置换货照片，根据货品状态
                applyExchangeReason(selectedReason.getTitle(), true, true);
            }
        }
        // Runs on every confirm, with or without a selection, because the amount hint depends on
        // the reason text.
        setRefundAmount(amount);//预期退款金额
    }

    private String getReasonHint() {
        switch (serviceType) {
            case 0:
                return getString(R.string.choose_refund_reason);
            case 1:
                return getString(R.string.choose_return_goods);
            case 2:
                return getString(R.string.choose_change_goods);
            default:
                // Unknown service types give an empty hint.
                return "";
        }
    }

    private void onReasonItemClick(ArrayList<RefundReasonBean> data, RefundReasonBean reason) {
        onReasonSelected(data, reason);
    }

    private void onReasonSelected(ArrayList<RefundReasonBean> data, RefundReasonBean reason) {
        // ITEM_REFUND items are reasons and toggle their sub-list. Any other item is an action: it
        // closes the sheet and runs the presenter call whose label matches its operate text.
        if (reason.getType() == ItemTypeConstant.ITEM_REFUND) {
            expandSecondReasons(data, reason);
        } else {
            String operate = reason.getOperate();
            dismissDialog(reasonDialog);
            if (StringUtils.equals(operate, StringUtils.getString(R.string.modify_address))) {
                modifyAddress();
            } else if (StringUtils.equals(operate, StringUtils.getString(R.string.modify_invoice))) {
                presenter.lookInvoice();
            } else if (StringUtils.equals(operate, StringUtils.getString(R.string.modify_delivery))) {
                presenter.updateDeliveryTime();
            }
        }
    }

    @Override
    public void showPb() {
        showLoading();
    }

    @Override
    public void dissPb() {
        dismissLoading();
    }

    public String getAddressId() {
        return addressId;
    }

    public int getSelectType() {
        // An address status above NO_ADDRESS_SET (10) maps to 1; anything else, including the
        // initial 0, maps to 2.
        return addressStatus > AddressStatus.NO_ADDRESS_SET ? 1 : 2;
    }

    public void onOrderDetailLoaded(OrderDetailResponse orderDetailResponse) {
        // A null response leaves the earlier address values in place.
        if (orderDetailResponse != null) {
            //收货地址Id
            addressId = orderDetailResponse.getAddressId();
            addressStatus = orderDetailResponse.getAddressStatus();
        }
    }

    private void dismissDialog(Dialog dialog) {
        // Accepts null and dialogs that are already closed.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    @Override
    public String getAccount() {
        return binding.accountEdit.getText().toString();
    }

    @Override
    public String getAccountName() {
        return binding.accountNameEdit.getText().toString();
    }

    @Override
    public String getOrderId() {
        return orderId;
    }

    @Override
    public int getQuantity() {
        // A refund always counts one item; other types read the counter.
        if (serviceType == 0) {
            return 1;
        }
        return binding.numberView.getGoodsNumber();
    }

    @Override
    public void showHint(String content) {
        showToast(content);
    }

    public String getBankBranch() {
        return null;
    }

    @Override
    public void submitSuccessful(ApplyAfterSaleResponse serviceResponse) {
        // Tells listening screens to refresh their orders before this screen leaves.
        BusUtils.post("bus_tag_order_refresh");
        // The order bean's service type is used when the bean is present, which is the same source
        // initView used.
        Intent afterSaleDetailIntent = orderDetail != null ? AfterSalesDetailActivity.newIntent(this, serviceResponse.getAfterSaleId(), orderDetail.getServiceType())
                : AfterSalesDetailActivity.newIntent(this, serviceResponse.getAfterSaleId(), serviceType);
        startActivityWithAnim(afterSaleDetailIntent);
        finish();
    }

    @Override
    public void onError(ApiException apiException) {
        // The message is shown first; handleApiError may then offer a retry, which reloads the
        // preview.
        super.showToast(apiException.getDisplayMessage());
        handleApiError(apiException, () -> {
            reloadApplyInfo();
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Pairs with the unregister in onDestroy, so onDestroyActivity can receive its tag while
        // the screen exists.
        BusUtils.register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes any loading indicator left by a pending request.
        dissPb();
        BusUtils.unregister(this);
    }

    /**
     * Closes this screen when any other screen posts this tag.
     */
    @BusUtils.Bus(tag = "bus_tag_destroy_after_sale_detail")
    public void onDestroyActivity() {
        finish(); // 结束自身Activity
    }

    public String getPlanDeliveryDateText() {
        // A plan date is parsed and reformatted with the yyyy-MM-dd pattern. An empty value, or
        // the immediate-delivery text itself, yields the immediate-delivery text.
        if (orderDetail != null && !StringUtils.isEmpty(orderDetail.getPlanDeliveryDate()) && !StringUtils.equals(orderDetail.getPlanDeliveryDate(), StringUtils.getString(R.string.Immediate_delivery))) {
            Date planDate = TimeUtils.string2Date(orderDetail.getPlanDeliveryDate(), "yyyy-MM-dd");
            return TimeUtils.date2String(planDate, "yyyy-MM-dd");
        } else {
            return StringUtils.getString(R.string.Immediate_delivery);
        }
    }

    public void hideFreightAlert() {
        binding.freightAlertTextView.setVisibility(View.GONE);
        binding.freightAlertImage.setVisibility(View.GONE);
    }

    @Override
    public String getRemark() {
        // Refunds use the explanation box; returns and exchanges use the problem description. This
        // is the same split used when restoring remarks.
        if (serviceType == 0) {
            return binding.instructionsEdit.getText().toString();
        } else {
            return binding.problemContentEdit.getText().toString();
        }
    }

    public List<String> getPhotoUrls() {
        return null;
    }

    @Override
    public String getRefundReason() {
        // The reason is whatever the label shows, whether confirmed in the sheet or restored from
        // the intent.
        return binding.firstOptionDrawable.getText().toString();
    }

    @Override
    public String getBoxImageUrl() {
        // Each typed URL is read at submit time from whichever slot of that kind holds a photo.
        return getTypedImageUrl(ImageTypeBean::isOuterPackagingType);
    }

    @Override
    public String getProductImageUrl() {
        return getTypedImageUrl(ImageTypeBean::isGoodType);
    }

    @Override
    public String getExpressImageUrl() {
        return getTypedImageUrl(ImageTypeBean::isCourierType);
    }

    @Override
    public String getTypeImageUrl() {
        return getTypedImageUrl(ImageTypeBean::isModelType);
    }

    /**
     * The filled slot of one kind; a later slot of the same kind wins, as in the presenter's
     * upload path. Null when that slot holds no photo.
     */
    private String getTypedImageUrl(CollectionUtils.Predicate<ImageTypeBean> type) {
        String url = null;
        for (ImageTypeBean image : imageList) {
            if (type.evaluate(image) && image.isHasUrl()) {
                url = image.getUrl();
            }
        }
        return url;
    }

    /**
     * Untyped photos and "other" photos, as the presenter's upload path collects them.
     */
    @Override
    public List<String> getOtherImageUrls() {
        List<String> urls = new ArrayList<>();
        for (ImageTypeBean image : imageList) {
            if ((image.isNormalType() || image.isOtherType()) && image.isHasUrl()) {
                urls.add(image.getUrl());
            }
        }
        return urls;
    }

    @Override
    public void refresh() {
        // The adapter is null until initView builds it.
        if (photoAdapter != null) {
            photoAdapter.notifyDataSetChanged();
        }
    }

    public String getContactPhone() {
        return null;
    }

    @Override
    public void startAct(Intent intent) {
        startActivityWithAnim(intent);
    }

    @Override
    public void startActSingleTop(Intent intent) {
        // An existing instance of the target is reused, and the activities above it are closed.
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivityWithAnim(intent);
    }

    @Override
    public void showTimePicker(int deliveryTimeType) {
        // The delivery time type is passed straight through to the picker.
        deliveryTimePicker.show(getSupportFragmentManager(), deliveryTimeType);
    }

    @Override
    public String getOrderItemId() {
        return orderItemId;
    }

    @Override
    public int getSignForState() {
        // Returns -1 when neither radio is checked. getSignStatus folds that case into 0.
        if (binding.noSignForStateRadio.isChecked()) {
            return 0;
        } else if (binding.hasSignForStateRadio.isChecked()) {
            return 1;
        }
        return -1;
    }

    @Override
    public int getSignStatus() {
        // An unanswered question counts as 0, unlike in getSignForState.
        return binding.hasSignForStateRadio.isChecked() ? 1 : 0;
    }

    /**
     * @return 商品状态（类型为 int）：
     * 0：无拆封
     * 1：已拆封
     * -1：非法
     */
    @Override
    public int getGoodState() {
        if (binding.noUnboxingStateRadio.isChecked()) {
            return 0;
        } else if (binding.hasUnboxingStateRadio.isChecked()) {
            return 1;
        }
        return -1;
    }

    @Override
    public int getProductStatus() {
        // An unanswered question counts as 0 here, unlike getGoodState.
        return binding.hasUnboxingStateRadio.isChecked() ? 1 : 0;
    }

    @SuppressLint("NotifyDataSetChanged")
    public void onAfterSaleLoaded(AfterSalesDetailResponse data) {
        // Without the stored after-sale there is nothing to edit, so the screen closes.
        if (data == null) {
            ToastUtils.showShort("获取售后订单详情异常");
            finish(); // 结束当前活动
            return;
        }
        // The presenter shows the amount preview (showDta) before this, so the counter limit,
        // amount and return-way dialog exist before the form is filled.
        if (serviceType == 1) {//退货
            if (data.getRefundInfo() != null) {
                //签收状态
                if (data.getRefundInfo().getSignStatus() == 1) {
                    // Any status other than 1 checks the "no" radio, so a missing value restores
                    // as not signed, and likewise as unopened below.
                    binding.hasSignForStateRadio.setChecked(true);
                } else {
                    binding.noSignForStateRadio.setChecked(true);
                }
                //已拆包装、未拆包装
                if (data.getRefundInfo().getProductStatus() == 1) {//已拆包装
                    binding.hasUnboxingStateRadio.setChecked(true);
                } else {//未拆包装
                    binding.noUnboxingStateRadio.setChecked(true);
                }
            }
        } else if (serviceType == 2) {//换货
            if (data.getExchangeInfo() != null) {
                if (data.getExchangeInfo().getSignStatus() == 1) {//1：是
                    binding.hasSignForStateRadio.setChecked(true);
                } else {
                    binding.noSignForStateRadio.setChecked(true);
                }

                if (data.getExchangeInfo().getProductStatus() == 1) {//1：是
                    binding.hasUnboxingStateRadio.setChecked(true);
                } else {
                    binding.noUnboxingStateRadio.setChecked(true);
                }
            }
        }

        if (serviceType == 1) {
            if (data.getRefundInfo() != null) {
                // Untyped stored photos replace the list with plain beans, plus the shared
                // placeholder while under maxPhotoCount. For example, three stored photos give
                // four items when the limit is 5.
                if (data.getRefundInfo().getCommonImageUrls() != null && data.getRefundInfo().getCommonImageUrls().size() > 0) {
                    imageList.clear(); // 清空旧数据
                    for (String imageUrl : data.getRefundInfo().getCommonImageUrls()) {
                        ImageTypeBean imageTypeBean = new ImageTypeBean();
                        imageTypeBean.setLocal(false);
                        imageTypeBean.setUrl(imageUrl);
                        imageTypeBean.setNormal(true);
                        imageList.add(imageTypeBean);
                    }
                    if (data.getRefundInfo().getCommonImageUrls().size() < maxPhotoCount) {
                        imageList.add(placeholderImage);
                    }
                }
                // Index into getOtherImageUrls, advanced each time an 'other' slot takes a URL, so
                // stored 'other' photos fill those slots in order.
                int otherUrlIndex = 0;

                for (ImageTypeBean imageTypeBean : imageList) {
                    imageTypeBean.setLocal(false);
                    // Typed slots take the matching stored URL and switch out of unlimited mode.
                    // Slots without a stored URL keep their current URL.
                    if (imageTypeBean.isCourierType() && !TextUtils.isEmpty(data.getRefundInfo().getExpressImageUrl())) { // 快递
                        imageTypeBean.setUrl(data.getRefundInfo().getExpressImageUrl());
                        imageTypeBean.setNormal(false);
                    } else if (imageTypeBean.isOuterPackagingType() && !TextUtils.isEmpty(data.getRefundInfo().getBoxImageUrl())) { // 外包装
                        imageTypeBean.setUrl(data.getRefundInfo().getBoxImageUrl());
                        imageTypeBean.setNormal(false);
                    } else if (imageTypeBean.isModelType() && !TextUtils.isEmpty(data.getRefundInfo().getTypeImageUrl())) { // 型号
                        imageTypeBean.setUrl(data.getRefundInfo().getTypeImageUrl());
                        imageTypeBean.setNormal(false);
                    } else if (imageTypeBean.isGoodType() && !TextUtils.isEmpty(data.getRefundInfo().getProductImageUrl())) { // 产品
                        imageTypeBean.setUrl(data.getRefundInfo().getProductImageUrl());
                        imageTypeBean.setNormal(false);
                    } else if (imageTypeBean.isOtherType() && data.getRefundInfo().getOtherImageUrls() != null && data.getRefundInfo().getOtherImageUrls().size() > 0 && !TextUtils.isEmpty(data.getRefundInfo().getOtherImageUrls().get(otherUrlIndex))) { // 其它
                        imageTypeBean.setNormal(false);
                        imageTypeBean.setUrl(data.getRefundInfo().getOtherImageUrls().get(otherUrlIndex));
                        otherUrlIndex++;
                    }
                }
                // Computed before extra 'other' photos are appended, so it counts against the
                // existing slots only. For example, courier, model and other slots give 3.
                photoOffset = maxPhotoCount - imageList.size() + 1;
                if (data.getRefundInfo().getOtherImageUrls() != null && data.getRefundInfo().getOtherImageUrls().size() > 0) {
                    // Stored 'other' URLs not used by existing slots get new beans.
                    for (int i = 0; i < data.getRefundInfo().getOtherImageUrls().size(); i++) {
                        if (i >= otherUrlIndex) {
                            ImageTypeBean otherImageTypeBean = new ImageTypeBean();
                            otherImageTypeBean.setLocal(false);
                            otherImageTypeBean.setUrl(data.getRefundInfo().getOtherImageUrls().get(i));
                            otherImageTypeBean.setDescName(StringUtils.getString(R.string.after_sale_photo_des_other));
                            otherImageTypeBean.setNormal(false);
                            imageList.add(otherImageTypeBean);
                        }
                    }
                    // One spare 'other' placeholder is added while the list is below the limit.
                    if (imageList.size() < maxPhotoCount) {
                        addOtherPhotoPlaceholder();
                    }
                }
            }
        } else if (serviceType == 2) {
            // The same restore steps as for returns, reading getExchangeInfo instead.
            if (data.getExchangeInfo() != null) {
                if (data.getExchangeInfo().getCommonImageUrls() != null && data.getExchangeInfo().getCommonImageUrls().size() > 0) {
                    imageList.clear();
                    for (String imageUrl : data.getExchangeInfo().getCommonImageUrls()) {
                        ImageTypeBean imageTypeBean = new ImageTypeBean();
                        imageTypeBean.setLocal(false);
                        imageTypeBean.setUrl(imageUrl);
                        imageTypeBean.setNormal(true);
                        imageList.add(imageTypeBean);
                    }
                    if (data.getExchangeInfo().getCommonImageUrls().size() < maxPhotoCount) {
                        imageList.add(placeholderImage);
                    }
                }
                int otherUrlIndex = 0;

                for (ImageTypeBean imageTypeBean : imageList) {
                    imageTypeBean.setLocal(false);
                    if (imageTypeBean.isCourierType() && !TextUtils.isEmpty(data.getExchangeInfo().getExpressImageUrl())) { // 快递
                        imageTypeBean.setUrl(data.getExchangeInfo().getExpressImageUrl());
                        imageTypeBean.setNormal(false);
                    } else if (imageTypeBean.isOuterPackagingType() && !TextUtils.isEmpty(data.getExchangeInfo().getBoxImageUrl())) { // 外包装
                        imageTypeBean.setUrl(data.getExchangeInfo().getBoxImageUrl());
                        imageTypeBean.setNormal(false);
                    } else if (imageTypeBean.isModelType() && !TextUtils.isEmpty(data.getExchangeInfo().getTypeImageUrl())) { // 型号
                        imageTypeBean.setUrl(data.getExchangeInfo().getTypeImageUrl());
                        imageTypeBean.setNormal(false);
                    } else if (imageTypeBean.isGoodType() && !TextUtils.isEmpty(data.getExchangeInfo().getProductImageUrl())) { // 产品
                        imageTypeBean.setUrl(data.getExchangeInfo().getProductImageUrl());
                        imageTypeBean.setNormal(false);
                    } else if (imageTypeBean.isOtherType() && data.getExchangeInfo().getOtherImageUrls() != null && data.getExchangeInfo().getOtherImageUrls().size() > 0 && !TextUtils.isEmpty(data.getExchangeInfo().getOtherImageUrls().get(otherUrlIndex))) { // 其它
                        imageTypeBean.setNormal(false);
                        imageTypeBean.setUrl(data.getExchangeInfo().getOtherImageUrls().get(otherUrlIndex));
                        otherUrlIndex++;
                    }
                }
                // The same capacity formula as for returns, taken before extra 'other' beans are
                // appended.
                photoOffset = maxPhotoCount - imageList.size() + 1;
                if (data.getExchangeInfo().getOtherImageUrls() != null && data.getExchangeInfo().getOtherImageUrls().size() > 0) {
                    for (int i = 0; i < data.getExchangeInfo().getOtherImageUrls().size(); i++) {
                        if (i >= otherUrlIndex) {
                            ImageTypeBean otherImageTypeBean = new ImageTypeBean();
                            otherImageTypeBean.setLocal(false);
                            otherImageTypeBean.setUrl(data.getExchangeInfo().getOtherImageUrls().get(i));
                            otherImageTypeBean.setDescName(StringUtils.getString(R.string.after_sale_photo_des_other));
                            otherImageTypeBean.setNormal(false);
                            imageList.add(otherImageTypeBean);
                        }
                    }
                    if (imageList.size() < maxPhotoCount) {
                        addOtherPhotoPlaceholder();
                    }
                }
            }
        }
        // A single redraw after all slot changes.
        photoAdapter.notifyDataSetChanged();
    }

    @Override
    public void updateDeliveryTime() {
        // The presenter call without a date, which leaves the choice to the presenter.
        presenter.updateDeliveryTime();
    }

    @Override
    public int getReturnType() {
        return returnWayType;
    }

    /**
     * A spare 'other' slot: labelled 'other', in typed mode, marked local, with the placeholder
     * marker as its URL.
     */
    private void addOtherPhotoPlaceholder() {
        ImageTypeBean placeholder = new ImageTypeBean();
        placeholder.setLocal(true);
        placeholder.setUrl("占位图");
        placeholder.setDescName(StringUtils.getString(R.string.after_sale_photo_des_other));
        placeholder.setNormal(false);
        imageList.add(placeholder);
    }

    /**
     * 根据售后原因和商品状态，设置售后图片类型
     *
     * @param photoTypes 图片类型说明列表
     * @param isNormal   是否为不限类型的普通照片模式
     */
    @SuppressLint("NotifyDataSetChanged")
    private void setPhotoTypes(@NonNull List<String> photoTypes, boolean isNormal) {
        // Replaces every slot with one placeholder per label and resets the mode flags, so photos
        // already picked are dropped whenever the reason or an answer changes.
        imageList.clear();
        hasOtherPhotoType = false;
        photoOffset = 0;
        for (String type : photoTypes) {
            ImageTypeBean imageTypeBean = new ImageTypeBean();
            imageTypeBean.setLocal(false);
            imageTypeBean.setUrl("占位图");
            imageTypeBean.setDescName(type);
            imageTypeBean.setNormal(isNormal);
            imageList.add(imageTypeBean);
            // An 'other' label is detected by comparing the text with the string resource.
            if (!hasOtherPhotoType && TextUtils.equals(StringUtils.getString(R.string.after_sale_photo_des_other), type)) {
                hasOtherPhotoType = true;
            }
        }
        placeholderShown = isNormal;
        // Typed lists without an 'other' label cap photos at their slot count, so 2 labels give a
        // limit of 2. Otherwise the cap is 5 and photoOffset = 5 - size + 1: 4 labels give 2, and
        // unlimited mode, with one label, gives 5.
        if (!isNormal && !hasOtherPhotoType) {
            maxPhotoCount = imageList.size();
        } else {
            maxPhotoCount = 5;
            photoOffset = 5 - imageList.size() + 1;
        }
        // The guide tip appears only for typed slots.
        setIntroduceTipVisible(!isNormal);
        photoAdapter.notifyDataSetChanged();
    }
    // 是否是“其他”图片
    private boolean isOtherType(@NonNull ImageTypeBean image) {
        // Identified by the label text, not by a type flag on the bean.
        return TextUtils.equals(StringUtils.getString(R.string.after_sale_photo_des_other), image.getDescName());
    }
    // 统计已上传的“其他”图片数量
    private int countUploadedOtherPhotos() {
        // Counts 'other' slots holding any URL other than the placeholder marker.
        int otherPhotosCount = 0;
        for (ImageTypeBean image : imageList) {
            if (TextUtils.equals(StringUtils.getString(R.string.after_sale_photo_des_other), image.getDescName())
                    && !TextUtils.equals(image.getUrl(), "占位图")) {
                otherPhotosCount++;
            }
        }
        return otherPhotosCount;
    }
    // 统计“其他”类型图片的数量
    private int countOtherPhotoTypes() {
        // Counts every 'other' slot, filled or not. onClearPhoto compares this with the filled
        // count.
        int otherPhotoTypesCount = 0;
        for (ImageTypeBean image : imageList) {
            if (TextUtils.equals(StringUtils.getString(R.string.after_sale_photo_des_other), image.getDescName())) {
                otherPhotoTypesCount++;
            }
        }
        return otherPhotoTypesCount;
    }

    private void initReturnWayDialog(ApplyAfterSaleDetailResponse detailResponse) {
        // Non-self items hide the row and get no dialog, so returnWayType keeps its current value.
        boolean isSelf = detailResponse.isSelf();
        binding.wayView.setVisibility(isSelf ? View.VISIBLE : View.GONE);
        binding.secondOptionDrawable.setVisibility(isSelf ? View.VISIBLE : View.GONE);
        if (!isSelf) {
            return;
        }
        ArrayList<ReturnWayBean> data = new ArrayList<>();
        ReturnWayBean way1 = new ReturnWayBean();
        way1.setTitle(getString(R.string.send_back));
        way1.setType(20);
        way1.setInfo(getString(R.string.send_back_info));
        data.add(way1);

        ReturnWayBean way2 = new ReturnWayBean();
        way2.setTitle(getString(R.string.send_back_take_their));
        way2.setType(30);
        way2.setInfo(getString(R.string.send_back_take_their_info));
        data.add(way2);
        //显示已选中的方式
        int storedReturnMethod = getIntent().getIntExtra("return_method", -1);
        // The default of -1, used when the extra is absent, matches neither type, so nothing is
        // preselected.
        for (ReturnWayBean datum : data) {
            datum.setSelect(datum.getType() == storedReturnMethod);
            if (datum.isSelect()) {
                returnWayType = datum.getType();
                binding.secondOptionDrawable.setText(datum.getTitle());
            }
        }
        //弹窗
        returnWayDialog = new ExpandedBottomDialog(this, R.style.CustomBottomSheetDialogTheme);
        returnWayDialog.setContentView(LayoutInflater.from(this).inflate(R.layout.dialog_return_way_select, null, false));
        RecyclerView rvContent = returnWayDialog.findViewById(R.id.rv_content);
        returnWayDialog.findViewById(R.id.fb_close).setOnClickListener(v -> dismissReturnWayDialog(v));
        // Choosing a way stores its type for getReturnType, updates the row text and closes the
        // sheet.
        rvContent.setAdapter(new ReturnWayAdapter(this, data, returnWay -> {
            returnWayType = returnWay.getType();
            binding.secondOptionDrawable.setText(returnWay.getTitle());
            returnWayDialog.dismiss();
        }));
    }

    private void dismissReturnWayDialog(View view) {
        returnWayDialog.dismiss();
    }

    private void modifyAddress() {
        // Address changes are handed to the presenter.
        presenter.updateAddress();
    }
}
