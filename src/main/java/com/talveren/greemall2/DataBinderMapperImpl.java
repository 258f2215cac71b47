/*
 * Maps inflated views to their binding classes for the data-binding runtime. LAYOUTS pairs each
 * layout name with a binding class name, and a static block copies the pairs into IMPL_BY_LAYOUT.
 * Before looking up a tag, getDataBinder and getLayoutId both strip the layout/ prefix and the
 * trailing instance number. A match in getDataBinder is instantiated by reflection from the
 * databinding subpackage, while getLayoutId reads the matching int from R.layout.
 * convertBrIdToString and collectDependencies cover the variable-name and library-mapper parts of
 * the DataBinderMapper contract.
 */
package com.talveren.greemall2;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The app's data-binding mapper, which the binding compiler writes in a Gradle build: one entry per
 * *BindingImpl class, found by the layout tag on the view's root ("layout/NAME_0"). The classes are looked up
 * by name so that the mapper builds while some parts of the app are still outside the compile set.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Each row is a layout name followed by a class simple name. The first entry is matched
     * against the tag text and against R.layout field names, so it must equal the layout file name
     * without its extension. The second is resolved inside the com.talveren.greemall2.databinding
     * package. A layout left out of this table makes getDataBinder return null and getLayoutId
     * return 0.
     */
    private static final String[][] LAYOUTS = {
            {"activity_add_trial_report", "ActivityAddTrialReportBindingImpl"},
            {"activity_after_sales_detail", "ActivityAfterSalesDetailBindingImpl"},
            {"activity_after_sales_evaluation", "ActivityAfterSalesEvaluationBindingImpl"},
            {"activity_after_sales_list", "ActivityAfterSalesListBindingImpl"},
            {"activity_after_sales_progress", "ActivityAfterSalesProgressBindingImpl"},
            {"activity_after_sales_write_logistics", "ActivityAfterSalesWriteLogisticsBindingImpl"},
            {"activity_apply_after_sale_detail", "ActivityApplyAfterSaleDetailBindingImpl"},
            {"activity_apply_after_sale_type_select", "ActivityApplyAfterSaleTypeSelectBindingImpl"},
            {"activity_capture", "ActivityCaptureBindingImpl"},
            {"activity_community", "ActivityCommunityBindingImpl"},
            {"activity_evaluation_successful", "ActivityEvaluationSuccessfulBindingImpl"},
            {"activity_fill_order_invocie", "ActivityFillOrderInvocieBindingImpl"},
            {"activity_find_for_similar", "ActivityFindForSimilarBindingImpl"},
            {"activity_gallery", "ActivityGalleryBindingImpl"},
            {"activity_invoice_details", "ActivityInvoiceDetailsBindingImpl"},
            {"activity_live_broadcast_list", "ActivityLiveBroadcastListBindingImpl"},
            {"activity_logistics_detail", "ActivityLogisticsDetailBindingImpl"},
            {"activity_main", "ActivityMainBindingImpl"},
            {"activity_my_trial_list", "ActivityMyTrialListBindingImpl"},
            {"activity_order_details", "ActivityOrderDetailsBindingImpl"},
            {"activity_order_evaluation", "ActivityOrderEvaluationBindingImpl"},
            {"activity_order_search_results_list", "ActivityOrderSearchResultsListBindingImpl"},
            {"activity_phonearea", "ActivityPhoneareaBindingImpl"},
            {"activity_report_details", "ActivityReportDetailsBindingImpl"},
            {"activity_report_details_image", "ActivityReportDetailsImageBindingImpl"},
            {"activity_search", "ActivitySearchBindingImpl"},
            {"activity_seckill_list", "ActivitySeckillListBindingImpl"},
            {"activity_share", "ActivityShareBindingImpl"},
            {"activity_splash", "ActivitySplashBindingImpl"},
            {"activity_system_update", "ActivitySystemUpdateBindingImpl"},
            {"activity_team_buy_list", "ActivityTeamBuyListBindingImpl"},
            {"activity_test", "ActivityTestBindingImpl"},
            {"activity_trial_details", "ActivityTrialDetailsBindingImpl"},
            {"activity_trial_list", "ActivityTrialListBindingImpl"},
            {"activity_web", "ActivityWebBindingImpl"},
            {"activity_web_view", "ActivityWebViewBindingImpl"},
            {"binded_base_title", "BindedBaseTitleBindingImpl"},
            {"buy_free_in_order_item_layout", "BuyFreeInOrderItemLayoutBindingImpl"},
            {"buy_free_in_shopping_cart_item_layout", "BuyFreeInShoppingCartItemLayoutBindingImpl"},
            {"buy_free_layout", "BuyFreeLayoutBindingImpl"},
            {"can_join_team_buy_item", "CanJoinTeamBuyItemBindingImpl"},
            {"dialog_pearl_info", "DialogPearlInfoBindingImpl"},
            {"dialog_privacy_info", "DialogPrivacyInfoBindingImpl"},
            {"dialog_select_photo", "DialogSelectPhotoBindingImpl"},
            {"dialog_simple_style_layout", "DialogSimpleStyleLayoutBindingImpl"},
            {"fill_order_card_invalid_fragment", "FillOrderCardInvalidFragmentBindingImpl"},
            {"fill_order_card_valid_fragment", "FillOrderCardValidFragmentBindingImpl"},
            {"fill_order_coupon_invalid_fragment", "FillOrderCouponInvalidFragmentBindingImpl"},
            {"fill_order_coupon_list_fragment", "FillOrderCouponListFragmentBindingImpl"},
            {"fill_order_coupon_valid_fragment", "FillOrderCouponValidFragmentBindingImpl"},
            {"fill_order_invoice_normal", "FillOrderInvoiceNormalBindingImpl"},
            {"fill_order_invoice_vat", "FillOrderInvoiceVatBindingImpl"},
            {"fill_order_old_for_new_store_fragment", "FillOrderOldForNewStoreFragmentBindingImpl"},
            {"fragment_about", "FragmentAboutBindingImpl"},
            {"fragment_address_add", "FragmentAddressAddBindingImpl"},
            {"fragment_address_list", "FragmentAddressListBindingImpl"},
            {"fragment_app_update_dialog", "FragmentAppUpdateDialogBindingImpl"},
            {"fragment_bind_mobile", "FragmentBindMobileBindingImpl"},
            {"fragment_bind_wechat", "FragmentBindWechatBindingImpl"},
            {"fragment_brow", "FragmentBrowBindingImpl"},
            {"fragment_can_join_team_buy", "FragmentCanJoinTeamBuyBindingImpl"},
            {"fragment_cancellation", "FragmentCancellationBindingImpl"},
            {"fragment_cancellation_apply", "FragmentCancellationApplyBindingImpl"},
            {"fragment_cancellation_reason", "FragmentCancellationReasonBindingImpl"},
            {"fragment_captcha", "FragmentCaptchaBindingImpl"},
            {"fragment_category", "FragmentCategoryBindingImpl"},
            {"fragment_category_filter", "FragmentCategoryFilterBindingImpl"},
            {"fragment_category_filter_right", "FragmentCategoryFilterRightBindingImpl"},
            {"fragment_category_search", "FragmentCategorySearchBindingImpl"},
            {"fragment_change_password", "FragmentChangePasswordBindingImpl"},
            {"fragment_city", "FragmentCityBindingImpl"},
            {"fragment_city_all", "FragmentCityAllBindingImpl"},
            {"fragment_coupon", "FragmentCouponBindingImpl"},
            {"fragment_coupon_center", "FragmentCouponCenterBindingImpl"},
            {"fragment_coupon_detail", "FragmentCouponDetailBindingImpl"},
            {"fragment_coupon_main", "FragmentCouponMainBindingImpl"},
            {"fragment_credit", "FragmentCreditBindingImpl"},
            {"fragment_credit_expend", "FragmentCreditExpendBindingImpl"},
            {"fragment_credit_income", "FragmentCreditIncomeBindingImpl"},
            {"fragment_employee_voucher", "FragmentEmployeeVoucherBindingImpl"},
            {"fragment_favorite", "FragmentFavoriteBindingImpl"},
            {"fragment_fill_order_delivery", "FragmentFillOrderDeliveryBindingImpl"},
            {"fragment_fill_order_p1", "FragmentFillOrderP1BindingImpl"},
            {"fragment_fill_order_pick_up", "FragmentFillOrderPickUpBindingImpl"},
            {"fragment_forget_pwd", "FragmentForgetPwdBindingImpl"},
            {"fragment_home", "FragmentHomeBindingImpl"},
            {"fragment_ibase_title", "FragmentIbaseTitleBindingImpl"},
            {"fragment_invitation", "FragmentInvitationBindingImpl"},
            {"fragment_invoice", "FragmentInvoiceBindingImpl"},
            {"fragment_invoice_center", "FragmentInvoiceCenterBindingImpl"},
            {"fragment_invoice_center_item_detail", "FragmentInvoiceCenterItemDetailBindingImpl"},
            {"fragment_letters_detail", "FragmentLettersDetailBindingImpl"},
            {"fragment_letters_list", "FragmentLettersListBindingImpl"},
            {"fragment_live_broadcast_list", "FragmentLiveBroadcastListBindingImpl"},
            {"fragment_location", "FragmentLocationBindingImpl"},
            {"fragment_login_new_user", "FragmentLoginNewUserBindingImpl"},
            {"fragment_mine", "FragmentMineBindingImpl"},
            {"fragment_modify_register_info", "FragmentModifyRegisterInfoBindingImpl"},
            {"fragment_msg_delivery", "FragmentMsgDeliveryBindingImpl"},
            {"fragment_msg_main", "FragmentMsgMainBindingImpl"},
            {"fragment_msg_notice", "FragmentMsgNoticeBindingImpl"},
            {"fragment_msg_setting", "FragmentMsgSettingBindingImpl"},
            {"fragment_new_account_login", "FragmentNewAccountLoginBindingImpl"},
            {"fragment_new_login", "FragmentNewLoginBindingImpl"},
            {"fragment_nickname_modify", "FragmentNicknameModifyBindingImpl"},
            {"fragment_old_for_new", "FragmentOldForNewBindingImpl"},
            {"fragment_old_for_new_info", "FragmentOldForNewInfoBindingImpl"},
            {"fragment_old_for_new_no_self_shop_info_register", "FragmentOldForNewNoSelfShopInfoRegisterBindingImpl"},
            {"fragment_old_for_new_pay_success", "FragmentOldForNewPaySuccessBindingImpl"},
            {"fragment_old_for_new_pay_success2", "FragmentOldForNewPaySuccess2BindingImpl"},
            {"fragment_old_for_new_recommend", "FragmentOldForNewRecommendBindingImpl"},
            {"fragment_old_for_new_register", "FragmentOldForNewRegisterBindingImpl"},
            {"fragment_old_for_new_update_register_info", "FragmentOldForNewUpdateRegisterInfoBindingImpl"},
            {"fragment_order_address_list", "FragmentOrderAddressListBindingImpl"},
            {"fragment_pay_normal", "FragmentPayNormalBindingImpl"},
            {"fragment_pay_old_for_new", "FragmentPayOldForNewBindingImpl"},
            {"fragment_pay_success", "FragmentPaySuccessBindingImpl"},
            {"fragment_pay_success2", "FragmentPaySuccess2BindingImpl"},
            {"fragment_pearl_card", "FragmentPearlCardBindingImpl"},
            {"fragment_personal", "FragmentPersonalBindingImpl"},
            {"fragment_privacy_look", "FragmentPrivacyLookBindingImpl"},
            {"fragment_privacy_setting", "FragmentPrivacySettingBindingImpl"},
            {"fragment_pro_all_eva", "FragmentProAllEvaBindingImpl"},
            {"fragment_pro_default_eva", "FragmentProDefaultEvaBindingImpl"},
            {"fragment_product_detail", "FragmentProductDetailBindingImpl"},
            {"fragment_recommend", "FragmentRecommendBindingImpl"},
            {"fragment_recommend_setting", "FragmentRecommendSettingBindingImpl"},
            {"fragment_reset_pwd", "FragmentResetPwdBindingImpl"},
            {"fragment_search", "FragmentSearchBindingImpl"},
            {"fragment_sec_kill_rule", "FragmentSecKillRuleBindingImpl"},
            {"fragment_security", "FragmentSecurityBindingImpl"},
            {"fragment_send_sms", "FragmentSendSmsBindingImpl"},
            {"fragment_send_sms_auth", "FragmentSendSmsAuthBindingImpl"},
            {"fragment_settting", "FragmentSetttingBindingImpl"},
            {"fragment_shareholder_info", "FragmentShareholderInfoBindingImpl"},
            {"fragment_shopping_cart", "FragmentShoppingCartBindingImpl"},
            {"fragment_store_near", "FragmentStoreNearBindingImpl"},
            {"fragment_store_search", "FragmentStoreSearchBindingImpl"},
            {"fragment_team_bus_detail", "FragmentTeamBusDetailBindingImpl"},
            {"fragment_team_buy_detail_list", "FragmentTeamBuyDetailListBindingImpl"},
            {"fragment_team_buy_rule", "FragmentTeamBuyRuleBindingImpl"},
            {"fragment_trade_in_info", "FragmentTradeInInfoBindingImpl"},
            {"fragment_trial_address_list", "FragmentTrialAddressListBindingImpl"},
            {"fragment_trial_list", "FragmentTrialListBindingImpl"},
            {"fragment_user_feedback", "FragmentUserFeedbackBindingImpl"},
            {"full_discount_layout", "FullDiscountLayoutBindingImpl"},
            {"ibase_title", "IbaseTitleBindingImpl"},
            {"invitation_empty_view", "InvitationEmptyViewBindingImpl"},
            {"invitation_qrcode_dialog", "InvitationQrcodeDialogBindingImpl"},
            {"invoice_center_normal_detail", "InvoiceCenterNormalDetailBindingImpl"},
            {"invoice_center_vat_detail", "InvoiceCenterVatDetailBindingImpl"},
            {"item_address", "ItemAddressBindingImpl"},
            {"item_address_location", "ItemAddressLocationBindingImpl"},
            {"item_address_order_modify", "ItemAddressOrderModifyBindingImpl"},
            {"item_address_order_set", "ItemAddressOrderSetBindingImpl"},
            {"item_address_trial", "ItemAddressTrialBindingImpl"},
            {"item_after_sales_bottom_view", "ItemAfterSalesBottomViewBindingImpl"},
            {"item_after_sales_goods_info", "ItemAfterSalesGoodsInfoBindingImpl"},
            {"item_after_sales_info", "ItemAfterSalesInfoBindingImpl"},
            {"item_after_sales_progress", "ItemAfterSalesProgressBindingImpl"},
            {"item_apply_after_image_select", "ItemApplyAfterImageSelectBindingImpl"},
            {"item_associate", "ItemAssociateBindingImpl"},
            {"item_brow", "ItemBrowBindingImpl"},
            {"item_cancellation_reason", "ItemCancellationReasonBindingImpl"},
            {"item_category_classify", "ItemCategoryClassifyBindingImpl"},
            {"item_category_left", "ItemCategoryLeftBindingImpl"},
            {"item_category_right", "ItemCategoryRightBindingImpl"},
            {"item_category_right_children", "ItemCategoryRightChildrenBindingImpl"},
            {"item_coupon", "ItemCouponBindingImpl"},
            {"item_coupon_center", "ItemCouponCenterBindingImpl"},
            {"item_coupon_center_group", "ItemCouponCenterGroupBindingImpl"},
            {"item_coupon_group", "ItemCouponGroupBindingImpl"},
            {"item_credit", "ItemCreditBindingImpl"},
            {"item_employee_voucher", "ItemEmployeeVoucherBindingImpl"},
            {"item_exchange_address", "ItemExchangeAddressBindingImpl"},
            {"item_favorite", "ItemFavoriteBindingImpl"},
            {"item_filter", "ItemFilterBindingImpl"},
            {"item_filter_attribute", "ItemFilterAttributeBindingImpl"},
            {"item_filter_category", "ItemFilterCategoryBindingImpl"},
            {"item_filter_category_first", "ItemFilterCategoryFirstBindingImpl"},
            {"item_filter_category_second", "ItemFilterCategorySecondBindingImpl"},
            {"item_filter_category_three", "ItemFilterCategoryThreeBindingImpl"},
            {"item_filter_price", "ItemFilterPriceBindingImpl"},
            {"item_flow", "ItemFlowBindingImpl"},
            {"item_foot_load_more", "ItemFootLoadMoreBindingImpl"},
            {"item_head_load_more", "ItemHeadLoadMoreBindingImpl"},
            {"item_head_refresh", "ItemHeadRefreshBindingImpl"},
            {"item_home_bottom_list", "ItemHomeBottomListBindingImpl"},
            {"item_invoice_info", "ItemInvoiceInfoBindingImpl"},
            {"item_invoice_progress", "ItemInvoiceProgressBindingImpl"},
            {"item_letters", "ItemLettersBindingImpl"},
            {"item_location_inputtips", "ItemLocationInputtipsBindingImpl"},
            {"item_msg_delivery", "ItemMsgDeliveryBindingImpl"},
            {"item_msg_notice", "ItemMsgNoticeBindingImpl"},
            {"item_order_detail_address", "ItemOrderDetailAddressBindingImpl"},
            {"item_order_detail_address_empty", "ItemOrderDetailAddressEmptyBindingImpl"},
            {"item_order_detail_coupon_info", "ItemOrderDetailCouponInfoBindingImpl"},
            {"item_order_detail_discounts", "ItemOrderDetailDiscountsBindingImpl"},
            {"item_order_detail_earnest_presale_process", "ItemOrderDetailEarnestPresaleProcessBindingImpl"},
            {"item_order_detail_goods_info", "ItemOrderDetailGoodsInfoBindingImpl"},
            {"item_order_detail_info", "ItemOrderDetailInfoBindingImpl"},
            {"item_order_detail_state", "ItemOrderDetailStateBindingImpl"},
            {"item_pearl", "ItemPearlBindingImpl"},
            {"item_pearl_record", "ItemPearlRecordBindingImpl"},
            {"item_personal", "ItemPersonalBindingImpl"},
            {"item_pro_ad_coupon_sigle_type", "ItemProAdCouponSigleTypeBindingImpl"},
            {"item_pro_combo_buy_dialog", "ItemProComboBuyDialogBindingImpl"},
            {"item_setting", "ItemSettingBindingImpl"},
            {"item_setting_tool", "ItemSettingToolBindingImpl"},
            {"item_settings", "ItemSettingsBindingImpl"},
            {"item_store", "ItemStoreBindingImpl"},
            {"item_store_near", "ItemStoreNearBindingImpl"},
            {"item_title_save", "ItemTitleSaveBindingImpl"},
            {"layout_pro_ad_coupon_more", "LayoutProAdCouponMoreBindingImpl"},
            {"layout_rv_refresh", "LayoutRvRefreshBindingImpl"},
            {"layout_rv_seckill", "LayoutRvSeckillBindingImpl"},
            {"member_dialog", "MemberDialogBindingImpl"},
            {"pro_address_4level", "ProAddress4levelBindingImpl"},
            {"pro_address_list", "ProAddressListBindingImpl"},
            {"pro_banner_full_screen_layout", "ProBannerFullScreenLayoutBindingImpl"},
            {"pro_eva_full_screen_layout", "ProEvaFullScreenLayoutBindingImpl"},
            {"pro_fragment_business", "ProFragmentBusinessBindingImpl"},
            {"pro_fragment_coupon_list", "ProFragmentCouponListBindingImpl"},
            {"pro_graphic_full_fragment", "ProGraphicFullFragmentBindingImpl"},
            {"qrcode_dialog", "QrcodeDialogBindingImpl"}
    };
    /**
     * Filled once during class initialisation and only read afterwards, so every caller sees the
     * complete map.
     */
    private static final Map<String, String> IMPL_BY_LAYOUT = new HashMap<>();
    static {
        // put overwrites, so if a layout name appeared in two rows only the later class name would
        // be kept.
        for (String[] row : LAYOUTS) IMPL_BY_LAYOUT.put(row[0], row[1]);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // The root of a binding layout carries a String tag of the form layout/NAME_N. Any other
        // tag, or no tag, means this mapper has no binding for the view.
        final Object tag = view.getTag();
        // instanceof is false for a null tag, so startsWith never runs on null.
        if (!(tag instanceof String) || !((String) tag).startsWith("layout/")) return null;
        // The regex removes only an underscore followed by digits at the very end. For example,
        // layout/fragment_pay_success2_0 becomes fragment_pay_success2, keeping the 2 that belongs
        // to the name because no underscore sits directly before it. A tag without a numeric
        // suffix is left unchanged.
        String layout = ((String) tag).substring("layout/".length()).replaceAll("_[0-9]+$", "");
        String impl = IMPL_BY_LAYOUT.get(layout);
        // Returning null tells the caller that this mapper has no binding for the view.
        if (impl == null) return null;
        try {
            // The class is resolved by its full name at call time, so a row whose class cannot be
            // found fails here rather than when the mapper loads. The constructor must be public
            // and take exactly a DataBindingComponent and a View, in that order.
            Constructor<?> c = Class.forName("com.talveren.greemall2.databinding." + impl)
                    .getConstructor(DataBindingComponent.class, View.class);
            // The cast requires the instantiated class to extend ViewDataBinding; any other class
            // throws ClassCastException here.
            return (ViewDataBinding) c.newInstance(component, view);
        } catch (ReflectiveOperationException e) {
            // ReflectiveOperationException covers a missing class, a missing or inaccessible
            // constructor, an abstract class, and an exception thrown inside the constructor,
            // which arrives wrapped as InvocationTargetException. Each of these becomes an
            // unchecked IllegalStateException that names the class and the layout and keeps the
            // original cause.
            throw new IllegalStateException("Binding " + impl + " for layout " + layout + " is not available", e);
        }
    }

    /**
     * The runtime calls this overload for layouts that inflate to several root views, and it
     * returns null here for every input.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return null; // no <merge> root among the app's binding layouts
    }

    /**
     * Turns a layout tag into its R.layout id, using the same prefix and suffix handling as
     * getDataBinder.
     */
    @Override
    public int getLayoutId(String tag) {
        // A null tag, or one without the layout/ prefix, answers 0, which the data-binding API
        // treats as no layout.
        if (tag == null || !tag.startsWith("layout/")) return 0;
        String layout = tag.substring("layout/".length()).replaceAll("_[0-9]+$", "");
        // Only names present in the table are resolved, so a layout without a binding row gives 0
        // even when R.layout has a field for it.
        if (!IMPL_BY_LAYOUT.containsKey(layout)) return 0;
        try {
            // getField finds the public static int in R.layout by the layout name, and
            // getInt(null) reads it because the field is static. For the tag
            // layout/fragment_home_0, this reads R.layout.fragment_home.
            return R.layout.class.getField(layout).getInt(null);
        } catch (ReflectiveOperationException e) {
            // A table name with no matching R.layout field gives 0, the same answer as an unknown
            // tag.
            return 0;
        }
    }

    @Override
    public String convertBrIdToString(int localId) {
        // Only BR._all, whose value is 0, has a name; any other id gives null.
        return localId == BR._all ? "_all" : null;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Capacity 1 matches the single mapper added below.
        List<DataBinderMapper> result = new ArrayList<>(1);
        // Binding classes from the androidx base adapters library come from that library's own
        // DataBinderMapperImpl. Returning it here adds its bindings to the runtime's lookup
        // alongside this mapper.
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }
}
