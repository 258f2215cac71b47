/*
 * Lets the order form read the built invoice from either tab and push status or new data into
 * them. getItem creates each fragment from the current invoiceData and the dispose object's VAT
 * and last-used invoice data, and instantiateItem re-caches whichever instance the manager
 * attaches. setInvoiceData only stores new data; refreshInvoiceFragment then hands it to the VAT
 * fragment when the invoice type is 4 and to the normal one otherwise, and calls
 * notifyDataSetChanged.
 */
package com.talveren.greemall2.fillorder.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.talveren.greemall2.bean.response.object.FillOrderInvoiceBean;
import com.talveren.greemall2.fillorder.bean.FillOrderInvoiceData;
import com.talveren.greemall2.fillorder.bean.InvoiceDataDispose;
import com.talveren.greemall2.fillorder.view.fragment.InvoiceNormalFragment;
import com.talveren.greemall2.fillorder.view.fragment.InvoiceVATFragment;

/**
 * Tab 0 is the normal invoice and tab 1 is the VAT invoice. Fragments are cached when instantiated
 * so the getters can reach them; each getter returns null until its tab exists.
 */
public class FillOrderInvoiceViewPagerAdapter extends FragmentPagerAdapter {
    private InvoiceNormalFragment normalFragment;
    private InvoiceVATFragment vatFragment;
    private FillOrderInvoiceData invoiceData;
    private InvoiceDataDispose invoiceDispose;

    public FillOrderInvoiceViewPagerAdapter(@NonNull FragmentManager fm, FillOrderInvoiceData invoiceData, InvoiceDataDispose invoiceDataDispose) {
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.invoiceData = invoiceData;
        this.invoiceDispose = invoiceDataDispose;
    }

    /**
     * The normal invoice is built on each call from the fragment's current input.
     */
    public FillOrderInvoiceBean getNormalInvoice() {
        if (normalFragment != null) {
            return normalFragment.buildInvoiceBean();
        }
        return null;
    }

    public FillOrderInvoiceBean getVatInvoice() {
        if (vatFragment != null) {
            return vatFragment.getInvoiceBean();
        }
        return null;
    }

    /**
     * Returns the stored data, not what the fragments currently hold.
     */
    public FillOrderInvoiceData getInvoiceData() {
        return invoiceData;
    }

    /**
     * Every tab that exists gets the same status, so both stay in step.
     */
    public void refreshInvoiceStatus(boolean isVat, int type) {
        if (normalFragment != null) {
            normalFragment.onTipsResult(isVat, type);
        }
        if (vatFragment != null) {
            vatFragment.onResult(isVat, type);
        }
    }

    /**
     * Expects the chosen tab to have been instantiated already, since its fragment is used without
     * a null check.
     */
    public void refreshInvoiceFragment() {
        // invoice type 4 is the VAT invoice
        if (invoiceData != null && invoiceData.getInvoiceData() != null && invoiceData.getInvoiceData().getInvoiceType() == 4) {
            vatFragment.setInvoiceData(invoiceData);
        } else {
            normalFragment.setInvoiceData(invoiceData);
        }
        notifyDataSetChanged();
    }

    /**
     * Only stores the data; fragments created later are built from it, and existing ones receive
     * it through refreshInvoiceFragment.
     */
    public void setInvoiceData(FillOrderInvoiceData invoiceData) {
        this.invoiceData = invoiceData;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        if (position == 0) {
            if (normalFragment == null) {
                // invoiceDispose is read in both branches, so it must be non-null by the time a
                // tab is created.
                normalFragment = InvoiceNormalFragment.newInstance(invoiceData, invoiceDispose.getLastInvoiceData());

            }
            return normalFragment;
        } else {
            if (vatFragment == null) {
                if (invoiceData != null) {
                    // The VAT page also receives the stored VAT invoice data and the last-used
                    // invoice data so it can prefill its fields.
                    vatFragment = InvoiceVATFragment.newInstance(invoiceData, invoiceDispose.getVatInvoiceData(), invoiceDispose.getLastInvoiceData());
                } else {
                    vatFragment = InvoiceVATFragment.newInstance(null, invoiceDispose.getVatInvoiceData(), invoiceDispose.getLastInvoiceData());
                }

            }
            return vatFragment;
        }
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        Object item = super.instantiateItem(container, position);
        // super.instantiateItem may return a fragment restored under this position's tag, so the
        // cached field is updated to that instance for the getters.
        if (position == 0 && item instanceof InvoiceNormalFragment) {
            normalFragment = (InvoiceNormalFragment) item;
        } else if (position == 1 && item instanceof InvoiceVATFragment) {
            vatFragment = (InvoiceVATFragment) item;
        }
        return item;
    }

    @Override
    public int getCount() {
        return 2;
    }

}
