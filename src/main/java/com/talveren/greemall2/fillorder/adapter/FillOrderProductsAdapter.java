/*
 * Binds each ordered product to a row with image, name, optional attributes, an optional activity
 * badge, price and a quantity field. Constructor flags decide whether the quantity group shows,
 * and displayType 2 turns the quantity into a read-only label such as "X2". When editing is
 * allowed, a watcher kept in the field's tag enables the minus button only for quantities above 1;
 * it is swapped on every bind so recycled rows do not keep watchers from other products.
 */
package com.talveren.greemall2.fillorder.adapter;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import com.cyviro.baselibrary.img.ImageLoader;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.talveren.greemall2.R;
import com.talveren.greemall2.bean.response.FillOrderConfirmOrderResponse;
import com.talveren.greemall2.utils.NumberFormatUtils;
import com.talveren.greemall2.widget.PriceTextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;

public class FillOrderProductsAdapter extends BaseQuickAdapter<FillOrderConfirmOrderResponse.ProductsBean, BaseViewHolder> {
    /**
     * Together with allowEdit, decides in convert whether the quantity group is hidden.
     */
    private boolean readOnly;
    private boolean showActivityFlag;
    private boolean allowEdit;
    private boolean hideNumber;
    private int displayType;

    /**
     * This constructor leaves allowEdit and hideNumber false and displayType 0, so the quantity
     * stays editable and shown unless readOnly hides it.
     */
    public FillOrderProductsAdapter(@Nullable List<FillOrderConfirmOrderResponse.ProductsBean> data, boolean readOnly, boolean showActivityFlag) {
        super(R.layout.fill_order_products_item, data);
        this.readOnly = readOnly;
        this.showActivityFlag = showActivityFlag;
    }

    public FillOrderProductsAdapter(@Nullable List<FillOrderConfirmOrderResponse.ProductsBean> data, boolean readOnly, boolean allowEdit, boolean showActivityFlag, boolean hideNumber, int displayType) {
        super(R.layout.fill_order_products_item, data);
        this.readOnly = readOnly;
        this.allowEdit = allowEdit;
        this.showActivityFlag = showActivityFlag;
        this.hideNumber = hideNumber;
        this.displayType = displayType;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, FillOrderConfirmOrderResponse.ProductsBean item) {
        ImageLoader.getInstance().load(item.getProductImg())
                .placeholder(R.drawable.iv_placeholder)
                .error(R.drawable.iv_placeholder)
                .into(getContext(), helper.getView(R.id.iv_pro_img));

        helper.setText(R.id.tv_pro_name, item.getSkuName());

        // Attributes are shown only when present; an empty value hides the view so it takes no
        // space.
        if (!TextUtils.isEmpty(item.getSkuAttr())) {
            helper.setGone(R.id.tv_pro_attr, false);
            helper.setText(R.id.tv_pro_attr, item.getSkuAttr());
        } else {
            helper.setGone(R.id.tv_pro_attr, true);
        }

        if (showActivityFlag) {
            helper.setGone(R.id.tv_activity_flag, false);
            TextView view = helper.getView(R.id.tv_activity_flag);
            view.setBackgroundResource(R.drawable.bg_gradient_2eb1fd_4d66f7);
            // Colors are ARGB, so the badge text runs from opaque 4d66f7 to opaque 2eb1fd.
            NumberFormatUtils.setTextGradient(view, 0xff4d66f7, 0xff2eb1fd);
        } else {
            helper.setGone(R.id.tv_activity_flag, true);
        }

        PriceTextUtils.setPrice(item.getPrice(), helper.getView(R.id.tv_pro_price));
        // display type 2 disables editing the quantity
        boolean canEditNum;
        if (displayType == 2) {
            canEditNum = false;
        } else {
            canEditNum = true;
        }

        // Read-only rows hide the group unless allowEdit is set, in which case its visibility is
        // left as the layout or an earlier bind left it. Other rows hide it when hideNumber is set
        // or the quantity is not editable, and show it otherwise.
        if (readOnly) {
            if (!allowEdit) {
                helper.setGone(R.id.group_num, true);
            }
        } else {
            if (hideNumber) {
                helper.setGone(R.id.group_num, true);
            } else if (!canEditNum) {
                helper.setGone(R.id.group_num, true);
            } else {
                helper.setGone(R.id.group_num, false);
            }
        }

        EditText editText = helper.getView(R.id.et_edit_num);
        ImageButton plus = helper.getView(R.id.iv_add_num);
        ImageButton reduce = helper.getView(R.id.iv_add_sub);


        // Removing the old watcher before deciding to add one leaves a non-editable row with none
        // and an editable row with exactly one.
        Object oldWatcher = editText.getTag(R.id.et_edit_num);
        if (oldWatcher instanceof TextWatcher) {
            editText.removeTextChangedListener((TextWatcher) oldWatcher);
        }
        if (canEditNum) {
            TextWatcher watcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Example: "3" enables the minus button, while "1" or an empty field disables
                    // it.
                    if (!TextUtils.isEmpty(s) && Integer.parseInt(s.toString()) > 1) {
                        reduce.setEnabled(true);
                    } else {
                        reduce.setEnabled(false);
                    }
                }
            };
            editText.addTextChangedListener(watcher);
            editText.setTag(R.id.et_edit_num, watcher);


        }

        // Setting the text after the watcher is added runs it once, so the minus button matches
        // the loaded quantity.
        helper.setText(R.id.et_edit_num, item.getProductQuantity());

        editText.setEnabled(canEditNum);

        // Non-editable rows drop the field background and prefix the quantity, e.g. "2" becomes
        // "X2"; an empty quantity shows nothing.
        if (!canEditNum) {
            editText.setBackground(null);
            helper.setText(R.id.et_edit_num, TextUtils.isEmpty(item.getProductQuantity()) ? "" : ("X" + item.getProductQuantity()));
        }
    }
}
