/*
 * initData wires up the list, the pull-to-refresh and the buttons, subscribes to three view-model
 * results, and then starts the info and record queries. Each result lands in its own observer, and
 * both observers end the refresh, which reruns both queries. The info result is kept in
 * invitationInfo and gates the share, rule and scan handlers, which do nothing until it arrives.
 * It may also supply the activity id. The WeChat share and the QR request both build on sharePath,
 * so both carry the activity, user and shop ids.
 */
package com.talveren.greemall2.mine.view;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.cyviro.baselibrary.img.ImageLoader;
import com.talveren.greemall2.R;
import com.talveren.greemall2.base.BaseTypeBean;
import com.talveren.greemall2.base.IBaseModelFragment;
import com.talveren.greemall2.base.ISupportBaseActivity;
import com.talveren.greemall2.base.UserSession;
import com.talveren.greemall2.bean.entity.TitleBean;
import com.talveren.greemall2.bean.request.InvitationInfoRequest;
import com.talveren.greemall2.bean.request.InvitationQrRequest;
import com.talveren.greemall2.bean.request.InvitationRecordRequest;
import com.talveren.greemall2.bean.response.InvitationInfo;
import com.talveren.greemall2.bean.response.InvitationRecord;
import com.talveren.greemall2.constant.UrlConstant;
import com.talveren.greemall2.databinding.FragmentInvitationBinding;
import com.talveren.greemall2.mine.adapter.InvitationItemDelegate;
import com.talveren.greemall2.mine.adapter.InvitationRecordAdapter;
import com.talveren.greemall2.mine.adapter.InvitationTitleDelegate;
import com.talveren.greemall2.mine.diaolog.InvitationQrcodeDialog;
import com.talveren.greemall2.mine.viewmodel.InvitationViewModel;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 邀请有礼: the invitation activity (its picture and rule), the friends invited so far, and the
 * two ways to invite: share the mini-program page to WeChat, or show its QR code to be scanned.
 * The activity id comes from the host's intent under ACTIVITY_ID_EXTRA.
 */
public class InvitationFragment extends IBaseModelFragment<InvitationViewModel, FragmentInvitationBinding> {
    /**
     * The id is read from the host activity's intent, not from this fragment's arguments.
     */
    public static final String ACTIVITY_ID_EXTRA = "activity_id";

    private String activityId;
    private InvitationInfo invitationInfo;
    private final List<BaseTypeBean> rows = new ArrayList<>();
    private InvitationRecordAdapter adapter;

    /**
     * The arguments bundle is left empty, so every input comes from the host's intent or the
     * server.
     */
    public static InvitationFragment newInstance() {
        Bundle args = new Bundle();
        InvitationFragment fragment = new InvitationFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_invitation;
    }

    @Override
    protected Class<InvitationViewModel> getViewModelClass() {
        return InvitationViewModel.class;
    }

    @Override
    public void initData() {
        // Without a host the id stays null, and showInvitationInfo then takes it from the server's
        // info.
        if (getActivity() != null) {
            activityId = getActivity().getIntent().getStringExtra(ACTIVITY_ID_EXTRA);
        }
        TitleBean titleBean = new TitleBean();
        titleBean.setTitleName(getString(R.string.invitation_title));
        titleBean.setShowLine(false);
        titleBean.setOnBackCallBack(this::finishActivity);
        binding.setTitleBean(titleBean);
        binding.setFragment(this);

        // rows is final and is refilled in place by showInvitationRecord, which then notifies the
        // adapter.
        adapter = new InvitationRecordAdapter(getContext(), rows);
        binding.invitationRl.setLayoutManager(new LinearLayoutManager(getContext()));
        // Nested scrolling is turned off so the surrounding content view drives the scrolling.
        binding.invitationRl.setNestedScrollingEnabled(false);
        binding.invitationRl.setAdapter(adapter);

        // Only pull-to-refresh is used; the record query asks for no page, so there is nothing
        // more to load.
        binding.smartRefreshLayout.setEnableLoadMore(false);
        binding.smartRefreshLayout.setOnRefreshListener(this::onRefresh);
        binding.startInvitationFb.setOnClickListener(this::onShareClick);
        binding.startInvitationFbInBottom.setOnClickListener(this::onShareClick);
        binding.startInvitationBtn.setOnClickListener(this::onRuleClick);
        binding.scanInvitationCl.setOnClickListener(this::onScanClick);

        // The observers are registered before loadData, so they are in place when the results are
        // posted.
        viewModel.getInvitationInfo().observe(this, this::showInvitationInfo);
        viewModel.getInvitationRecord().observe(this, this::showInvitationRecord);
        viewModel.getInvitationQr().observe(this, this::showQrcode);
        loadData();
    }

    private void finishActivity() {
        if (getActivity() != null) {
            getActivity().finish();
        }
    }

    /**
     * Both queries run on the first load and on every refresh; neither waits for the other.
     */
    private void loadData() {
        viewModel.queryInvitationInfo(new InvitationInfoRequest());
        viewModel.queryInvitationRecord(new InvitationRecordRequest());
    }

    private void onRefresh(RefreshLayout refreshLayout) {
        loadData();
    }

    /**
     * No info (a failed request) shows the empty view in place of the activity.
     */
    private void showInvitationInfo(InvitationInfo info) {
        // finishRefresh is also called in showInvitationRecord, so the spinner stops at whichever
        // of the two results arrives first.
        binding.smartRefreshLayout.finishRefresh();
        // The info is stored even when it is null, which turns the share, rule and scan handlers
        // into no-ops until a later load succeeds.
        invitationInfo = info;
        if (info == null) {
            binding.invitationEmptyView.getRoot().setVisibility(View.VISIBLE);
            binding.contentScrollView.setVisibility(View.GONE);
            return;
        }
        binding.invitationEmptyView.getRoot().setVisibility(View.GONE);
        binding.contentScrollView.setVisibility(View.VISIBLE);
        // The intent's id takes precedence; the server's id is used only when the intent carried
        // none.
        if (TextUtils.isEmpty(activityId)) {
            activityId = info.getActivityId();
        }
        // The image is skipped when there is no image URL or no context, for example after the
        // fragment has been detached.
        if (!TextUtils.isEmpty(info.getActivityImg()) && getContext() != null) {
            ImageLoader.getInstance().load(info.getActivityImg())
                    .placeholder(R.drawable.iv_placeholder)
                    .error(R.drawable.iv_placeholder)
                    .into(getContext(), binding.invitationBg);
        }
        // Inviting is offered only while the activity runs and the server allows the button.
        boolean canInvite = info.isActivityIng() && info.getIsDisPlayButton();
        // One flag covers all three entry points: the activity must be running and the display
        // flag must be true, and if either is false all three are hidden.
        binding.startInvitationFb.setVisibility(canInvite ? View.VISIBLE : View.GONE);
        binding.startInvitationFbInBottom.setVisibility(canInvite ? View.VISIBLE : View.GONE);
        binding.scanInvitationCl.setVisibility(canInvite ? View.VISIBLE : View.GONE);
    }

    /**
     * A heading row with the total, then one row per invited friend. Without records the default
     * title and text say that nobody has been invited yet.
     */
    private void showInvitationRecord(InvitationRecord record) {
        binding.smartRefreshLayout.finishRefresh();
        rows.clear();
        // A null record, or null or empty records, leaves rows empty, which hides the list and
        // shows the default texts. The heading row is never added without at least one invitee.
        if (record != null && record.getRecords() != null && record.getRecords().size() > 0) {
            // The heading's count is the server's total, not the number of records listed here.
            rows.add(new BaseTypeBean(InvitationTitleDelegate.TYPE, null, 0, record.getTotal()));
            for (InvitationRecord.InviteeBean invitee : record.getRecords()) {
                rows.add(new BaseTypeBean(InvitationItemDelegate.TYPE, invitee));
            }
        }
        boolean empty = rows.isEmpty();
        binding.invitationRl.setVisibility(empty ? View.GONE : View.VISIBLE);
        binding.invitationDefaultTitle.setVisibility(empty ? View.VISIBLE : View.GONE);
        binding.invitationDefaultDes.setVisibility(empty ? View.VISIBLE : View.GONE);
        // The whole list is notified because rows was cleared and rebuilt.
        adapter.notifyDataSetChanged();
    }

    private void showQrcode(String qrcode) {
        // A null or empty code shows a toast instead of the dialog.
        if (TextUtils.isEmpty(qrcode)) {
            showToastResId(R.string.invitation_qrcode_failed);
            return;
        }
        new InvitationQrcodeDialog(getContext(), qrcode).show();
    }

    private String sharePath() {
        // The info's shop id is used when present; otherwise the session's selected shop fills in,
        // including when the info has not arrived.
        String shopId = invitationInfo != null && !TextUtils.isEmpty(invitationInfo.getShopId())
                ? invitationInfo.getShopId() : UserSession.getSelectedShopId();
        // The three values fill the pattern's placeholders in this order: activity id, user id,
        // shop id.
        return String.format(UrlConstant.INVITATION_SHARE_PATH, activityId, UserSession.getUserId(), shopId);
    }

    /**
     * Shares the invitation page to WeChat as a mini program; the web page is the fallback link.
     */
    private void onShareClick(View view) {
        // The tap does nothing before the info arrives or when the host activity cannot share.
        if (invitationInfo == null || !(getActivity() instanceof ISupportBaseActivity)) {
            return;
        }
        // A missing share text falls back to the page title, and the same string is passed for
        // both text arguments.
        String title = TextUtils.isEmpty(invitationInfo.getWeChatShareText())
                ? getString(R.string.invitation_title) : invitationInfo.getWeChatShareText();
        ((ISupportBaseActivity) getActivity()).shareWebPage(UrlConstant.INVITATION_SHARE_H5, title, title,
                R.drawable.iv_placeholder, sharePath(), R.drawable.iv_placeholder);
    }

    /**
     * The activity's rule, as the server gives it.
     */
    private void onRuleClick(View view) {
        if (invitationInfo == null || getContext() == null) {
            return;
        }
        new AlertDialog.Builder(getContext())
                .setTitle(R.string.invitation_rule)
                .setMessage(invitationInfo.getActivityRule())
                .setPositiveButton(R.string.invitation_rule_ok, null)
                .show();
    }

    /**
     * Asks for the QR code of the invitation page; showQrcode shows it when it arrives.
     */
    private void onScanClick(View view) {
        if (invitationInfo == null) {
            return;
        }
        InvitationQrRequest request = new InvitationQrRequest();
        // The page is sent without parameters; they travel in the scene value instead.
        request.setPage(UrlConstant.INVITATION_SHARE_PATH_NOT_PARAM);
        String path = sharePath();
        // The scene is everything after the first '?'. For "pages/x?a=1&b=2" it is "a=1&b=2". With
        // no '?', indexOf gives -1, so the whole path is used.
        request.setScene(path.substring(path.indexOf('?') + 1));
        request.setCheck_path(false);
        // The answer comes back through getInvitationQr to showQrcode.
        viewModel.queryInvitationQr(request);
    }
}
