/*
 * Renders a mixed invoice list of title rows and three kinds of body rows: personal normal,
 * company normal and VAT. Each kind is bound to its own layout. convert switches on the holder's
 * view type and casts the item to the bean that matches it, so an item's type constant must agree
 * with its class. Body rows take a rounded or square background depending on whether they end
 * their group.
 */
package com.talveren.greemall2.invoice_center.adapter;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.talveren.greemall2.R;
import com.talveren.greemall2.invoice_center.bean.InvoiceMultipleEntity;
import com.talveren.greemall2.invoice_center.bean.InvoiceTitle;
import com.talveren.greemall2.invoice_center.bean.NormalInvoiceCompanyBody;
import com.talveren.greemall2.invoice_center.bean.NormalInvoicePersonBody;
import com.talveren.greemall2.invoice_center.bean.VATInvoiceBody;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.List;

public class InvoiceListMultipleItemAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {
    public InvoiceListMultipleItemAdapter(@Nullable List<MultiItemEntity> data) {
        super(data);
        // Each call maps an item type constant to its layout. convert casts by these same
        // constants, so an item reporting the wrong type fails with a ClassCastException.
        addItemType(InvoiceMultipleEntity.INVOICE_TITLE, R.layout.invoice_center_list_title_item);
        addItemType(InvoiceMultipleEntity.NORMAL_PERSON_BODY, R.layout.invoice_center_list_person_body_item);
        addItemType(InvoiceMultipleEntity.NORMAL_COMPANY_BODY, R.layout.invoice_center_list_company_body_item);
        addItemType(InvoiceMultipleEntity.VAT_BODY, R.layout.invoice_center_list_vat_body_item);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, MultiItemEntity item) {
        // The holder's view type comes from the item's type registered above, so it picks both the
        // layout and the cast.
        int itemViewType = helper.getItemViewType();
        switch (itemViewType) {
            case InvoiceMultipleEntity.INVOICE_TITLE:
                InvoiceTitle invoiceTitle = (InvoiceTitle) item;
                int titleType = invoiceTitle.getTitleType();
                // A title type other than 2, 3 or 4 still sets an empty string. This clears any
                // text left over from a recycled row.
                String title = "";
                switch (titleType) {
                    case 2:
                        title = StringUtils.getString(R.string.invoice_center_type2);
                        break;
                    case 3:
                        title = StringUtils.getString(R.string.invoice_center_type3);
                        break;
                    case 4:
                        title = StringUtils.getString(R.string.invoice_center_type4);
                        break;
                }
                helper.setText(R.id.tv_invoice_type_title, title);
                break;
            case InvoiceMultipleEntity.NORMAL_PERSON_BODY:
                NormalInvoicePersonBody invoicePersonBody = (NormalInvoicePersonBody) item;
                // The personal body sets only the name, through the same background rule as the
                // other bodies.
                setItemBackground(helper, invoicePersonBody.isBottomBody());
                helper.setText(R.id.tv_invoice_name, invoicePersonBody.getInvoiceTitle());
                break;
            case InvoiceMultipleEntity.NORMAL_COMPANY_BODY:
                NormalInvoiceCompanyBody invoiceCompanyBody = (NormalInvoiceCompanyBody) item;
                setItemBackground(helper, invoiceCompanyBody.isBottomBody());
                helper.setText(R.id.tv_invoice_name, invoiceCompanyBody.getInvoiceTitle());
                // The view with id tv_invoice_phone receives the taxpayer value, and the VAT case
                // below does the same.
                helper.setText(R.id.tv_invoice_phone, invoiceCompanyBody.getInvoiceTaxpayer());
                break;
            case InvoiceMultipleEntity.VAT_BODY:
                VATInvoiceBody vatInvoiceBody = (VATInvoiceBody) item;
                setItemBackground(helper, vatInvoiceBody.isBottomBody());
                helper.setText(R.id.tv_invoice_name, vatInvoiceBody.getInvoiceTitle());
                helper.setText(R.id.tv_invoice_phone, vatInvoiceBody.getInvoiceTaxpayer());
                break;
        }
    }

    /**
     * Both branches set both backgrounds, so a recycled holder never keeps the rounded bottom of
     * an earlier row. A bottom row gets 12dp rounded bottom corners on the root and a matching
     * right-bottom corner on the delete button. Other rows get plain white and red fills.
     */
    private void setItemBackground(BaseViewHolder helper, boolean isBottomBody) {
        if (isBottomBody) {
            helper.setBackgroundResource(R.id.sml_root, R.drawable.white_bottom_round_12dp_bg);
            helper.setBackgroundResource(R.id.btn_delete, R.drawable.red_right_bottom_round_12dp);
        } else {
            helper.setBackgroundResource(R.id.sml_root, R.color.fff);
            helper.setBackgroundResource(R.id.btn_delete, R.color.color_EF2F2F);
        }
    }
}
