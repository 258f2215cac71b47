/*
 * Shows the saved invoices as a multi-type list of title rows and invoice body rows, and handles
 * adding, editing, deleting and picking. onLazyLoad creates the presenter and requests the list,
 * getInvoiceListSuccess replaces the adapter data, and the list is requested again whenever the
 * fragment is shown after being hidden. Row child clicks open the detail fragment, confirm a
 * delete, or, when the host's entry type is 1, return the tapped invoice as the activity result.
 * After the presenter reports a delete, deleteInvoiceSuccess patches the adapter data in place
 * instead of reloading.
 */
package com.talveren.greemall2.invoice_center.view;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import io.reactivex.subjects.PublishSubject;

import com.cyviro.baselibrary.net.constant.ActivityLifeCycleEvent;
import com.cyviro.baselibrary.net.exception.ApiException;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.talveren.greemall2.R;
import com.talveren.greemall2.base.ISupportBaseActivity;
import com.talveren.greemall2.base.ISupportBaseBindingFragment;
import com.talveren.greemall2.bean.response.object.FillOrderInvoiceBean;
import com.talveren.greemall2.databinding.FragmentInvoiceCenterBinding;
import com.talveren.greemall2.invoice_center.mvp.InvoiceCenterContract;
import com.talveren.greemall2.invoice_center.mvp.InvoiceCenterListPresenter;
import com.talveren.greemall2.invoice_center.adapter.InvoiceListMultipleItemAdapter;
import com.talveren.greemall2.invoice_center.bean.InvoiceData;
import com.talveren.greemall2.invoice_center.bean.InvoiceTitle;
import com.talveren.greemall2.invoice_center.bean.NormalInvoiceCompanyBody;
import com.talveren.greemall2.invoice_center.bean.NormalInvoicePersonBody;
import com.talveren.greemall2.invoice_center.bean.VATInvoiceBody;
import com.talveren.greemall2.invoice_center.view.fragment.InvoiceCenterItemDetailFragment;
import com.talveren.greemall2.widget.CommonDialog;

import java.util.List;

public class InvoiceCenterListFragment extends ISupportBaseBindingFragment<FragmentInvoiceCenterBinding> implements InvoiceCenterContract.InvoiceCenterListView {

    /**
     * Stays null until onLazyLoad; loadInvoices and the delete confirmation both rely on the first
     * lazy load having run.
     */
    private InvoiceCenterListPresenter presenter;

    private InvoiceListMultipleItemAdapter adapter;

    private int entryType;


    /**
     * 统计列表中发票(非标题)的数量
     */
    private int getInvoiceCount() {
        if (adapter == null) return 0;
        int count = 0;
        if (adapter.getData() == null) return 0;
        List<MultiItemEntity> entities = adapter.getData();
        for (MultiItemEntity entity : entities) {
            // Every entry that is not an InvoiceTitle counts: title, VAT, title, person, company
            // gives 3.
            if (!(entity instanceof InvoiceTitle)) {
                count++;
            }
        }
        return count;
    }


    private void onChildClick(BaseQuickAdapter adapter, View view, int position) {
        switch (view.getId()) {
            case R.id.iv_edit:
                // The cast expects the edit icon to sit on an InvoiceData row. this.adapter is
                // used because the parameter of the same name shadows the field.
                InvoiceData data = (InvoiceData) this.adapter.getData().get(position);
                FillOrderInvoiceBean selectedData = new FillOrderInvoiceBean(data);
                boolean isShowVatData = true;
                if (this.adapter != null && this.adapter.getData() != null) {
                    List<MultiItemEntity> entities = this.adapter.getData();
                    for (MultiItemEntity entity : entities) {
                        if (entity instanceof VATInvoiceBody) {
                            //列表中已有VAT数据，此item详情页就不显示vatTab
                            isShowVatData = false;
                            break;
                        }
                    }
                }
                start(InvoiceCenterItemDetailFragment.newInstance(selectedData, isShowVatData));
                break;
            case R.id.btn_delete://删除发票提示
                showDeleteDialog(position);
                break;
            case R.id.rl_item_root://返回选中的发票
                // Any other entry type ignores a row tap.
                if (entryType == 1) {
                    Intent intent = new Intent();
                    InvoiceData selectedItem = (InvoiceData) this.adapter.getData().get(position);
                    intent.putExtra("invoice_selected_data", new FillOrderInvoiceBean(selectedItem));
                    // Hands the selection back under the key invoice_selected_data and finishes
                    // the whole host activity, not just this fragment.
                    getActivity().setResult(Activity.RESULT_OK, intent);
                    getActivity().finish();
                }
                break;
        }
    }

    /**
     * The arguments bundle stays empty; entryType comes from the host activity in initView.
     */
    public static InvoiceCenterListFragment newInstance() {
        Bundle args = new Bundle();
        InvoiceCenterListFragment fragment = new InvoiceCenterListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private void loadInvoices() {
        presenter.getInvoiceList();
    }

    /**
     * Builds a confirmation dialog; cancel only dismisses it, and confirm sends the entry's id to
     * the presenter before dismissing.
     */
    private void showDeleteDialog(int position) {
        CommonDialog dialog = new CommonDialog(getActivity());
        dialog.setContent(getString(R.string.invoice_center_tip5))
                .setCancelText(getString(R.string.login_illegal_dialog_2))
                .setConfirmText(getString(R.string.batch_delete))
                .setOnClickBottomListener(new CommonDialog.OnClickBottomListener() {
                    @Override
                    public void onCancel() {
                        dialog.dismiss();
                    }

                    @Override
                    public void onConfirm() {
                        // The position is captured when the dialog is built. It is passed to the
                        // presenter, which hands it back to deleteInvoiceSuccess.
                        MultiItemEntity entity = adapter.getData().get(position);
                        if (entity instanceof InvoiceData) {
                            // Entries that are not InvoiceData close the dialog without a request.
                            presenter.deleteInvoiceItem(((InvoiceData) entity).getId(), position);
                        }
                        dialog.dismiss();
                    }
                });
        dialog.show();
    }


    @Override
    public int getLayoutId() {
        return R.layout.fragment_invoice_center;
    }

    @Override
    public PublishSubject<ActivityLifeCycleEvent> provideLifecycleSubject() {
        // Uses the host activity's lifecycle subject instead of its own; the cast needs the host
        // to be an ISupportBaseActivity.
        return ((ISupportBaseActivity) (getActivity())).lifecycleSubject;
    }

    @Override
    protected void onLazyLoad() {
        presenter = new InvoiceCenterListPresenter(this);
        presenter.getInvoiceList();
    }


    @Override
    public void showPb() {
        showLoading();
    }

    @Override
    public void deleteInvoiceSuccess(int position) {
        // hidePb comes first so the loading indicator closes even on the early return below.
        hidePb();
        List<MultiItemEntity> entities = adapter.getData();
        // A position at or past the current size is stale, so nothing is removed.
        if (entities == null || entities.size() <= position) return;

        MultiItemEntity selectedEntity = entities.get(position);
        // Needs a position of at least 1; with a title heading each group, no body sits at 0.
        MultiItemEntity preEntity = entities.get(position - 1);
        MultiItemEntity nextEntity = null;
        if (entities.size() - 1 > position) {
            nextEntity = entities.get(position + 1);
        }
        Class selectedClass = selectedEntity.getClass();
        Class preClass = preEntity.getClass();
        //remove selected
        entities.remove(position);
        //whether select the last entity ?
        if (nextEntity == null) {
            //pre-entity is title?
            if (preEntity instanceof InvoiceTitle) {
                // The title has no bodies left, so it goes too; the range of 2 covers the title
                // and the deleted row at their old positions.
                entities.remove(preEntity);
                adapter.notifyItemRangeRemoved(position - 1, 2);
            } else {
                adapter.notifyItemRemoved(position);
                //pre entity becomes the bottom body
                if (preEntity instanceof VATInvoiceBody) {
                    ((VATInvoiceBody) preEntity).setBottomBody(true);
                } else if (preEntity instanceof NormalInvoicePersonBody) {
                    ((NormalInvoicePersonBody) preEntity).setBottomBody(true);
                } else if (preEntity instanceof NormalInvoiceCompanyBody) {
                    ((NormalInvoiceCompanyBody) preEntity).setBottomBody(true);
                }
                // Rebinds the previous row so it draws with its new bottom-body flag.
                adapter.notifyItemChanged(position - 1);
            }
        } else {//selected entity isn't last one.
            //next entity is the same class?
            if (nextEntity.getClass() == selectedClass) {
                //删除的是BODY
                adapter.notifyItemRemoved(position);
            } else {
                //selected是该类别最后一个且前面还有同类别BODY吗?
                boolean isLastEntity = preClass == selectedClass;
                if (isLastEntity) {
                    adapter.notifyItemRemoved(position);
                    //pre entity becomes the bottom body
                    if (preEntity instanceof VATInvoiceBody) {
                        ((VATInvoiceBody) preEntity).setBottomBody(true);
                    } else if (preEntity instanceof NormalInvoicePersonBody) {
                        ((NormalInvoicePersonBody) preEntity).setBottomBody(true);
                    } else if (preEntity instanceof NormalInvoiceCompanyBody) {
                        ((NormalInvoiceCompanyBody) preEntity).setBottomBody(true);
                    }
                    adapter.notifyItemChanged(position - 1);
                } else {
                    // Only the title is left, so it is removed with the body as a two-row range
                    // starting at the title.
                    entities.remove(preEntity);
                    adapter.notifyItemRangeRemoved(position - 1, 2);
                }
            }
        }
        showToast(getString(R.string.delete_invoice_success));
    }

    @Override
    public void initView() {
        binding.setActivity(getActivity());
        binding.setTitle(getString(R.string.invoice_center_title));
        binding.setListFragment(this);
        if (getActivity() != null) {
            // Read here so onChildClick knows whether a row tap should return a result.
            entryType = ((InvoiceCenterActivity) (getActivity())).getEntryType();
        }
        binding.invoiceList.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.invoiceList.setItemAnimator(new DefaultItemAnimator());
        // The adapter starts with no data until getInvoiceListSuccess fills it.
        adapter = new InvoiceListMultipleItemAdapter(null);
        // The adapter shows this view while its data list is empty, with its image and tip set for
        // invoices.
        View emptyView = getLayoutInflater().inflate(R.layout.fill_order_coupon_dialog_empty_view, null);
        ImageView iv = emptyView.findViewById(R.id.iv_empty_img);
        iv.setImageResource(R.mipmap.invoice_center_empty);
        TextView tvTip = emptyView.findViewById(R.id.tv_empty_tip);
        tvTip.setText(R.string.invoice_center_tip6);
        adapter.setEmptyView(emptyView);
        binding.invoiceList.setAdapter(adapter);
        // Only these three child views report clicks, and onChildClick switches on exactly these
        // ids.
        adapter.addChildClickViewIds(R.id.rl_item_root, R.id.iv_edit, R.id.btn_delete);
        adapter.setOnItemChildClickListener((adapter, view, position) -> onChildClick(adapter, view, position));
    }

    @Override
    public void getInvoiceListSuccess(List<MultiItemEntity> entities) {
        // setList replaces every row, discarding any local changes deleteInvoiceSuccess made since
        // the last load.
        adapter.setList(entities);
    }

    public void addInvoice() {
        // Only non-title entries count, so at 20 invoices the add is refused with a toast.
        if (getInvoiceCount() >= 20) {
            showToast(getString(R.string.too_many_invoices));
            return;
        }
        boolean isShowVatData = true;
        if (adapter != null && adapter.getData() != null) {
            List<MultiItemEntity> entities = adapter.getData();
            for (MultiItemEntity entity : entities) {
                if (entity instanceof VATInvoiceBody) {
                    //列表中已有VAT数据，此item详情页就不显示vatTab
                    isShowVatData = false;
                    break;
                }
            }
        }
        // A null bean, unlike the edit path, opens the detail page without existing invoice data.
        start(InvoiceCenterItemDetailFragment.newInstance(null, isShowVatData));
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Each time the fragment becomes visible after being hidden, the whole list is requested
        // again.
        if (!hidden) {
            //reload invoices
            loadInvoices();
        }
    }

    @Override
    public void onError(ApiException e) {
        showToast(e.getDisplayMessage());
    }

    @Override
    public void hidePb() {
        dismissLoading();
    }
}
