/*
 * Builds the refund reason options for an after-sales form, picking one of three fixed sets by an
 * integer type. Each top-level option is a new RefundReasonBean with a title read from string
 * resources, and a few options hold second-level beans whose presence depends on the boolean
 * flags. Every call creates new lists and beans, so a caller can edit the result without affecting
 * later calls.
 */
package com.talveren.greemall2.utils;

import com.blankj.utilcode.util.StringUtils;
import com.talveren.greemall2.R;
import com.talveren.greemall2.constant.ItemTypeConstant;
import com.talveren.greemall2.bean.custom.RefundReasonBean;

import java.util.ArrayList;

/**
 * Has no fields, so getReasons keeps no state between calls.
 */
public class RefundReasonUtils {

    /**
     * Returns a new list for type 0, 1 or 2. isStore and canModify matter only for type 0, where
     * they decide the sub-options under the information error entry. isUploadInvoice matters for
     * types 0 and 1 through the invoice problem entry, and type 2 ignores all three flags.
     */
    public static ArrayList<RefundReasonBean> getReasons(int type,boolean isStore,boolean isUploadInvoice,boolean canModify) {
        ArrayList<RefundReasonBean> options = null;
        switch (type){
            case 0:
                options = new ArrayList<>();
                RefundReasonBean reasonBean0 = new RefundReasonBean();
                // Titles are looked up at call time, not cached in this class.
                reasonBean0.setTitle(StringUtils.getString(R.string.not_want_bay));
                // Every top-level reason gets type ITEM_REFUND and a position equal to its index in the
                // returned list. Keep positions in step with the add order below when inserting or
                // removing an entry.
                reasonBean0.setType(ItemTypeConstant.ITEM_REFUND);
                reasonBean0.setPosition(0);

                // Information error at position 1 is the only type 0 option that can carry two
                // sub-options.
                RefundReasonBean reasonBean1 = new RefundReasonBean();
                reasonBean1.setTitle(StringUtils.getString(R.string.Information_error));
                reasonBean1.setType(ItemTypeConstant.ITEM_REFUND);
                reasonBean1.setPosition(1);
                // Collects the sub-options for the information error entry, and is attached only
                // if one of the two blocks below adds to it.
                ArrayList<RefundReasonBean> reasonBeans = new ArrayList<>();
                // This test and the one below exclude each other, since one needs isUploadInvoice
                // false and the other true, so the list ends with zero, one or two entries.
                // Example: isUploadInvoice false and canModify false give one address entry;
                // isUploadInvoice true and isStore true give the address and the delivery entries;
                // isUploadInvoice true with isStore false, or isUploadInvoice false with canModify
                // true, give none.
                if (!isUploadInvoice&&!canModify){
                    RefundReasonBean reasonBean0_2 = new RefundReasonBean();
                    // Sub-reasons use type ITEM_SECOND_REFUND, carry an operate label and get no position.
                    reasonBean0_2.setType(ItemTypeConstant.ITEM_SECOND_REFUND);
                    reasonBean0_2.setTitle(StringUtils.getString(R.string.address_wrong_try));
                    reasonBean0_2.setOperate(StringUtils.getString(R.string.modify_address));
                    reasonBeans.add(reasonBean0_2);
                }
                // Both entries added here pair a title with an operate label, and the address
                // entry repeats the one built above with the same resources.
                if(isUploadInvoice&&isStore){
                    RefundReasonBean reasonBean0_2 = new RefundReasonBean();
                    reasonBean0_2.setType(ItemTypeConstant.ITEM_SECOND_REFUND);
                    reasonBean0_2.setTitle(StringUtils.getString(R.string.address_wrong_try));
                    reasonBean0_2.setOperate(StringUtils.getString(R.string.modify_address));
                    reasonBeans.add(reasonBean0_2);
                    RefundReasonBean reasonBean0_3 = new RefundReasonBean();
                    reasonBean0_3.setType(ItemTypeConstant.ITEM_SECOND_REFUND);
                    reasonBean0_3.setTitle(StringUtils.getString(R.string.wrong_delivery_try));
                    reasonBean0_3.setOperate(StringUtils.getString(R.string.modify_delivery));
                    reasonBeans.add(reasonBean0_3);
                }
                // An empty list is never attached, so with no sub-options the bean keeps the
                // second-reason value it had when constructed.
                if (reasonBeans.size()>0){
                    reasonBean1.setSecondReasons(reasonBeans);
                }

                RefundReasonBean reasonBean2 = new RefundReasonBean();
                reasonBean2.setTitle(StringUtils.getString(R.string.invoice_problem));
                reasonBean2.setType(ItemTypeConstant.ITEM_REFUND);
                reasonBean2.setPosition(2);
                // Unlike the list above, this one is handed to the bean inside the condition
                // before its single entry is added, so the bean gets a list only when
                // isUploadInvoice is true.
                ArrayList<RefundReasonBean> secondReasons2 = new ArrayList<>();

                if (isUploadInvoice){
                    reasonBean2.setSecondReasons(secondReasons2);
                    RefundReasonBean reasonBean2_1 = new RefundReasonBean();
                    reasonBean2_1.setType(ItemTypeConstant.ITEM_SECOND_REFUND);
                    reasonBean2_1.setTitle(StringUtils.getString(R.string.invoice_wrong));
                    reasonBean2_1.setOperate(StringUtils.getString(R.string.modify_invoice));
                    secondReasons2.add(reasonBean2_1);
                }
                // Options from position 3 on have no sub-options in type 0.
                RefundReasonBean reasonBean3 = new RefundReasonBean();
                reasonBean3.setTitle(StringUtils.getString(R.string.out_of_stock));
                reasonBean3.setType(ItemTypeConstant.ITEM_REFUND);
                reasonBean3.setPosition(3);

                RefundReasonBean reasonBean4 = new RefundReasonBean();
                reasonBean4.setTitle(StringUtils.getString(R.string.product_dislike));
                reasonBean4.setType(ItemTypeConstant.ITEM_REFUND);
                reasonBean4.setPosition(4);

                RefundReasonBean reasonBean5 = new RefundReasonBean();
                reasonBean5.setTitle(StringUtils.getString(R.string.changes_commodity_prices));
                reasonBean5.setType(ItemTypeConstant.ITEM_REFUND);
                reasonBean5.setPosition(5);

                RefundReasonBean reasonBean6 = new RefundReasonBean();
                reasonBean6.setTitle(StringUtils.getString(R.string.less_coupons));
                reasonBean6.setType(ItemTypeConstant.ITEM_REFUND);
                reasonBean6.setPosition(6);

                RefundReasonBean reasonBean7 = new RefundReasonBean();
                reasonBean7.setTitle(StringUtils.getString(R.string.untimely_delivery));
                reasonBean7.setType(ItemTypeConstant.ITEM_REFUND);
                reasonBean7.setPosition(7);

                RefundReasonBean reasonBean8 = new RefundReasonBean();
                reasonBean8.setTitle(StringUtils.getString(R.string.bought_too_much));
                reasonBean8.setType(ItemTypeConstant.ITEM_REFUND);
                reasonBean8.setPosition(8);

                // Nine options go in at indexes 0 to 8 in the order their positions were assigned;
                // the information error entry lands at index 1 and the invoice problem entry at
                // index 2.
                options.add(reasonBean0);
                options.add(reasonBean1);
                options.add(reasonBean2);
                options.add(reasonBean3);
                options.add(reasonBean4);
                options.add(reasonBean5);
                options.add(reasonBean6);
                options.add(reasonBean7);
                options.add(reasonBean8);


                break;
            // Type 1 offers thirteen options at positions 0 to 12 and ignores isStore and
            // canModify; only the invoice problem entry can hold a sub-option.
            case 1:
                options = new ArrayList<>();
                RefundReasonBean reasonBean0_ = new RefundReasonBean();
                reasonBean0_.setTitle(StringUtils.getString(R.string.without_reason_seven_days));
                reasonBean0_.setType(ItemTypeConstant.ITEM_REFUND);
                reasonBean0_.setPosition(0);

                RefundReasonBean reasonBean1_ = new RefundReasonBean();
                reasonBean1_.setTitle(StringUtils.getString(R.string.error_delivery_goods));
                reasonBean1_.setType(ItemTypeConstant.ITEM_REFUND);
                reasonBean1_.setPosition(1);

                RefundReasonBean reasonBean2_ = new RefundReasonBean();
                reasonBean2_.setTitle(StringUtils.getString(R.string.changes_commodity_prices));
                reasonBean2_.setType(ItemTypeConstant.ITEM_REFUND);
                reasonBean2_.setPosition(2);

                RefundReasonBean reasonBean3_ = new RefundReasonBean();
                reasonBean3_.setTitle(StringUtils.getString(R.string.not_made_scheduled));
                reasonBean3_.setType(ItemTypeConstant.ITEM_REFUND);
                reasonBean3_.setPosition(3);

                RefundReasonBean reasonBean4_ = new RefundReasonBean();
                reasonBean4_.setTitle(StringUtils.getString(R.string.transportation_not_timely));
                reasonBean4_.setType(ItemTypeConstant.ITEM_REFUND);
                reasonBean4_.setPosition(4);

                RefundReasonBean reasonBean5_ = new RefundReasonBean();
                reasonBean5_.setTitle(StringUtils.getString(R.string.commodity_damage));
                reasonBean5_.setType(ItemTypeConstant.ITEM_REFUND);
                reasonBean5_.setPosition(5);

                RefundReasonBean reasonBean6_ = new RefundReasonBean();
                reasonBean6_.setTitle(StringUtils.getString(R.string.quality_problems));
                reasonBean6_.setType(ItemTypeConstant.ITEM_REFUND);
                reasonBean6_.setPosition(6);

                RefundReasonBean reasonBean7_ = new RefundReasonBean();
                reasonBean7_.setTitle(StringUtils.getString(R.string.not_match_description));
                reasonBean7_.setType(ItemTypeConstant.ITEM_REFUND);
                reasonBean7_.setPosition(7);

                RefundReasonBean reasonBean8_7 = new RefundReasonBean();
                reasonBean8_7.setTitle(StringUtils.getString(R.string.invoice_problem));
                reasonBean8_7.setType(ItemTypeConstant.ITEM_REFUND);
                reasonBean8_7.setPosition(8);
                // Same rule as in type 0: the invoice sub-option list is attached, with its one
                // entry, only when isUploadInvoice is true.
                ArrayList<RefundReasonBean> secondReasons8_7 = new ArrayList<>();
                if (isUploadInvoice){
                    reasonBean8_7.setSecondReasons(secondReasons8_7);
                    RefundReasonBean reasonBean8_7_1 = new RefundReasonBean();
                    reasonBean8_7_1.setType(ItemTypeConstant.ITEM_SECOND_REFUND);
                    reasonBean8_7_1.setTitle(StringUtils.getString(R.string.invoice_wrong));
                    reasonBean8_7_1.setOperate(StringUtils.getString(R.string.modify_invoice));
                    secondReasons8_7.add(reasonBean8_7_1);
                }

                RefundReasonBean reasonBean9 = new RefundReasonBean();
                reasonBean9.setTitle(StringUtils.getString(R.string.product_dislike));
                reasonBean9.setType(ItemTypeConstant.ITEM_REFUND);
                reasonBean9.setPosition(9);

                RefundReasonBean reasonBean10_ = new RefundReasonBean();
                reasonBean10_.setTitle(StringUtils.getString(R.string.less_use_discount));
                reasonBean10_.setType(ItemTypeConstant.ITEM_REFUND);
                reasonBean10_.setPosition(10);

                RefundReasonBean reasonBean11_ = new RefundReasonBean();
                reasonBean11_.setTitle(StringUtils.getString(R.string.maintenance_services));
                reasonBean11_.setType(ItemTypeConstant.ITEM_REFUND);
                reasonBean11_.setPosition(11);

                RefundReasonBean reasonBean12_ = new RefundReasonBean();
                reasonBean12_.setTitle(StringUtils.getString(R.string.Information_error));
                reasonBean12_.setType(ItemTypeConstant.ITEM_REFUND);
                reasonBean12_.setPosition(12);

                // Thirteen adds in position order; reasonBean8_7 is the option at index 8 and
                // reasonBean9 the one at index 9, so each variable's number matches its index.
                options.add(reasonBean0_);
                options.add(reasonBean1_);
                options.add(reasonBean2_);
                options.add(reasonBean3_);
                options.add(reasonBean4_);
                options.add(reasonBean5_);
                options.add(reasonBean6_);
                options.add(reasonBean7_);
                options.add(reasonBean8_7);
                options.add(reasonBean9);
                options.add(reasonBean10_);
                options.add(reasonBean11_);
                options.add(reasonBean12_);

                break;
            // Type 2 has four fixed options with no sub-options and ignores all three flags; each
            // one is added right after it is built, so add order and positions 0 to 3 agree by
            // construction.
            case 2:
                options = new ArrayList<>();
                RefundReasonBean reasonBean0_1 = new RefundReasonBean();
                reasonBean0_1.setTitle(StringUtils.getString(R.string.error_delivery_goods));
                reasonBean0_1.setType(ItemTypeConstant.ITEM_REFUND);
                reasonBean0_1.setPosition(0);
                options.add(reasonBean0_1);

                RefundReasonBean reasonBean1_1 = new RefundReasonBean();
                reasonBean1_1.setTitle(StringUtils.getString(R.string.commodity_damage));
                reasonBean1_1.setType(ItemTypeConstant.ITEM_REFUND);
                reasonBean1_1.setPosition(1);
                options.add(reasonBean1_1);

                RefundReasonBean reasonBean2_1 = new RefundReasonBean();
                reasonBean2_1.setTitle(StringUtils.getString(R.string.quality_problems));
                reasonBean2_1.setType(ItemTypeConstant.ITEM_REFUND);
                reasonBean2_1.setPosition(2);
                options.add(reasonBean2_1);

                RefundReasonBean reasonBean3_1 = new RefundReasonBean();
                reasonBean3_1.setTitle(StringUtils.getString(R.string.other));
                reasonBean3_1.setType(ItemTypeConstant.ITEM_REFUND);
                reasonBean3_1.setPosition(3);
                options.add(reasonBean3_1);
                break;
        }

        // With a type outside 0 to 2 no case runs and this returns null, so callers that iterate
        // the result must check it first.
        return options;
    }

}
