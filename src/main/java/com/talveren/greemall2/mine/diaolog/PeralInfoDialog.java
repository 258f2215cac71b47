/*
 * Shows a card's pearl history as a paged, pull-to-refresh list inside a centered dialog. onCreate
 * builds the view and gets the CouponViewmodel scoped to the host activity, then initView asks for
 * page 1 and observes that view model's pearl-history LiveData. Requests go out through
 * requestPearlHistory, and each posted response comes back through onHistoryLoaded, which appends
 * it to records. Refresh resets to page 1 and clears records, while load-more moves on a page;
 * dismiss detaches the observer and clears the shared value.
 */
package com.talveren.greemall2.mine.diaolog;

import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.cyviro.baselibrary.view.slide.SwipeItemLayout;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.talveren.greemall2.R;
import com.talveren.greemall2.base.MyApplication;
import com.talveren.greemall2.base.UserSession;
import com.talveren.greemall2.bean.request.PearlHistoryRequest;
import com.talveren.greemall2.bean.response.PearlHistoryResponse;
import com.talveren.greemall2.databinding.DialogPearlInfoBinding;
import com.talveren.greemall2.mine.adapter.PearlInfoAdapter;
import com.talveren.greemall2.mine.viewmodel.CouponViewmodel;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class PeralInfoDialog extends Dialog {

    private Context context;

    private CouponViewmodel couponViewmodel;

    private DialogPearlInfoBinding binding;

    private int pageIndex = 1;
    private int pageSize = 10;

    /**
     * Holds every page received since the last refresh; the adapter is handed this whole list, not
     * just the latest page.
     */
    private List<PearlHistoryResponse.RecordsBean> records;

    private String cardId;

    private PearlInfoAdapter adapter;

    private Observer<PearlHistoryResponse> historyObserver;

    /**
     * The context must be an activity that is both a LifecycleOwner and a ViewModelStoreOwner,
     * since it is cast to both types.
     */
    public PeralInfoDialog(Context context, String cardId) {
        super(context, R.style.ActionSheetDialogStyle);
        this.context = context;
        this.cardId = cardId;
    }

    /**
     * Uses the current pageIndex and pageSize; the answer does not return here but arrives through
     * the observed LiveData.
     */
    private void requestPearlHistory() {
        PearlHistoryRequest request = new PearlHistoryRequest();
        request.setCardId(cardId);
        request.setUserId(UserSession.getUserId());
        request.setPageIndex(pageIndex);
        request.setPageSize(pageSize);
        couponViewmodel.queryPearlHistory(request);
    }

    private void initView() {
        binding.setShow(true);
        binding.setDialog(this);
        binding.tvTitle.setText(StringUtils.getString(R.string.coupon_card_id, cardId));

        requestPearlHistory();
        records = new ArrayList<>();

        binding.setShow(false);

        adapter = new PearlInfoAdapter();

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        binding.rvList.setLayoutManager(layoutManager);
        binding.rvList.addOnItemTouchListener(new SwipeItemLayout.OnSwipeItemTouchListener(getContext()));
        binding.rvList.setAdapter(adapter);
        binding.srl.setOnRefreshListener(refreshLayout -> {
            resetAndReload(refreshLayout);
        });
        binding.srl.setOnLoadMoreListener(refreshLayout -> {
            loadMore(refreshLayout);
        });

        // The observer follows the host's lifecycle and is removed when the dialog is dismissed.
        // It receives every result posted through the shared view model while shown.
        historyObserver = response -> {
            onHistoryLoaded(response);
        };
        couponViewmodel.getPearlHistory().observe((LifecycleOwner) context, historyObserver);
    }

    /**
     * initView sets historyObserver during onCreate, so it is already non-null at the first start;
     * observing again with the same observer and owner leaves LiveData with one registration.
     */
    @Override
    protected void onStart() {
        super.onStart();
        if (historyObserver != null) {
            couponViewmodel.getPearlHistory().observe((LifecycleOwner) context, historyObserver);
        }
    }

    /**
     * Clearing records before asking for page 1 makes the next result replace the list instead of
     * adding to it.
     */
    private void resetAndReload(RefreshLayout refreshLayout) {
        binding.srl.finishRefresh();
        pageIndex = 1;
        records.clear();
        requestPearlHistory();
    }

    /**
     * pageIndex is raised before the request, so after the first load this asks for page 2.
     */
    private void loadMore(RefreshLayout refreshLayout) {
        binding.srl.finishLoadMore();
        pageIndex++;
        requestPearlHistory();
    }

    /**
     * A non-empty page is appended and shown; a null or empty response shows the empty state only
     * when nothing is loaded yet. Example: pages of 10 and 3 rows give 13 records, and a later
     * empty page leaves those 13 shown.
     */
    private void onHistoryLoaded(PearlHistoryResponse response) {
        if (response != null && response.getRecords() != null && response.getRecords().size() != 0) {
            records.addAll(response.getRecords());
            adapter.setNewData(records);
            binding.setShow(false);
        } else if (records.size() == 0) {
            binding.setShow(true);
        }
    }

    public void copyToClipboard(String value) {
        ClipboardManager clipboard = (ClipboardManager) getContext()
                .getSystemService(Context.CLIPBOARD_SERVICE);
        // Drops the first three characters of the title before copying, so the title must hold at
        // least three characters or substring throws.
        ClipData clip = ClipData.newPlainText("Label", value.substring(3));
        clipboard.setPrimaryClip(clip);
        ToastUtils.showShort(StringUtils.getString(R.string.copy_succeed));
    }

    /**
     * After removing the observer the shared value is set to null, so a later dialog on the same
     * activity starts from null, which onHistoryLoaded treats as nothing loaded.
     */
    @Override
    public void dismiss() {
        super.dismiss();
        if (historyObserver != null) {
            couponViewmodel.getPearlHistory().removeObserver(historyObserver);
        }
        couponViewmodel.getPearlHistory().setValue(null);
    }

    /**
     * tv_close and tv_confirm both close the dialog, and tv_title copies the title; any other id
     * does nothing.
     */
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_close:
            case R.id.tv_confirm:
                dismiss();
                break;
            case R.id.tv_title:
                copyToClipboard(binding.tvTitle.getText().toString());
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DialogPearlInfoBinding.inflate(LayoutInflater.from(getContext()));
        setContentView(binding.getRoot());
        couponViewmodel = new CouponViewmodel(MyApplication.getInstance());
        // The provider keyed to the host activity replaces the instance built just above, so this
        // dialog shares one CouponViewmodel with that activity's other users.
        couponViewmodel = new ViewModelProvider((ViewModelStoreOwner) context,
                new ViewModelProvider.AndroidViewModelFactory(MyApplication.getInstance())).get(CouponViewmodel.class);

        setCanceledOnTouchOutside(false);
        Window window = this.getWindow();
        window.setGravity(Gravity.CENTER);
        // 17dp side padding on the decor view plus a full-width window leaves a 17dp margin on
        // each side.
        window.getDecorView().setPadding(ConvertUtils.dp2px(17f), 0, ConvertUtils.dp2px(17f), 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(lp);

        initView();
    }
}
