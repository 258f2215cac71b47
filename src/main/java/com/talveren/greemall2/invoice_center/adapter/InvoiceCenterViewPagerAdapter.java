/*
 * Backs a two-page pager, with the normal-invoice form at position 0 and the VAT form at any other
 * position, and gives both the same invoice bean. It keeps references to the two page fragments so
 * a caller can collect the invoice each form builds. It returns null for a page whose fragment
 * this adapter does not hold yet.
 */
package com.talveren.greemall2.invoice_center.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.talveren.greemall2.bean.response.object.FillOrderInvoiceBean;
import com.talveren.greemall2.invoice_center.view.fragment.InvoiceCenterNormalFragment;
import com.talveren.greemall2.invoice_center.view.fragment.InvoiceCenterVATFragment;

public class InvoiceCenterViewPagerAdapter extends FragmentPagerAdapter {

    private FillOrderInvoiceBean invoiceBean;
    private InvoiceCenterNormalFragment normalFragment;
    private InvoiceCenterVATFragment vatFragment;

    public InvoiceCenterViewPagerAdapter(@NonNull FragmentManager fm, FillOrderInvoiceBean invoiceBean) {
        // With this behaviour only the page on screen is resumed, and the other page is held at
        // STARTED.
        super(fm, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.invoiceBean = invoiceBean;
    }

    public FillOrderInvoiceBean getNormalInvoice() {
        // Null until the pager has instantiated this page, so callers must handle
        // null.
        if (normalFragment != null) {
            return normalFragment.buildInvoiceBean();
        }
        return null;
    }

    /**
     * Follows getNormalInvoice for page 1, returning null until the VAT fragment is held.
     */
    public FillOrderInvoiceBean getVatInvoice() {
        if (vatFragment != null) {
            return vatFragment.buildInvoice();
        }
        return null;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        // The fields are assigned here and in instantiateItem, and both pages receive the same invoiceBean.
        if (position == 0) {
            if (normalFragment == null) {
                normalFragment = InvoiceCenterNormalFragment.newInstance(invoiceBean);
            }
            return normalFragment;
        }
        if (vatFragment == null) {
            vatFragment = InvoiceCenterVATFragment.newInstance(invoiceBean);
        }
        return vatFragment;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // When the FragmentManager already has a fragment for this position, such as after a
        // restore, it hands that back without calling getItem. Re-pointing the fields here makes
        // the getters read the attached instance.
        Fragment fragment = (Fragment) super.instantiateItem(container, position);
        if (position == 0) {
            normalFragment = (InvoiceCenterNormalFragment) fragment;
        } else {
            // Any position other than 0 is cast to the VAT fragment. This holds because getCount
            // fixes the pager at two pages.
            vatFragment = (InvoiceCenterVATFragment) fragment;
        }
        return fragment;
    }

    @Override
    public int getCount() {
        return 2;
    }
}
