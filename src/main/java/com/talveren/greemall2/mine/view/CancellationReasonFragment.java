/*
 * Runs the final cancellation step: the user picks one of six reasons, submits, and the screen
 * switches in place to a success or failure result. selectReason stores the reason id in
 * deleteRequest and enables the button. submitCancellation sends the request through
 * SecurityViewmodel.deleteUser, and the getDeleteUserResult observer moves resultStatus from
 * pending to success or failure. That field then decides where the back action and
 * navigateAfterCancel go. deleteRequest is created in initData, so selectReason and
 * submitCancellation rely on initData having run first.
 */
package com.talveren.greemall2.mine.view;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.talveren.greemall2.R;
import com.talveren.greemall2.base.BaseDBRVAdapter;
import com.talveren.greemall2.base.IBaseModelFragment;
import com.talveren.greemall2.base.UserSession;
import com.talveren.greemall2.bean.entity.TitleBean;
import com.talveren.greemall2.bean.request.DeleteUserRequest;
import com.talveren.greemall2.bean.response.DeleteUserResponse;
import com.talveren.greemall2.databinding.FragmentCancellationReasonBinding;
import com.talveren.greemall2.databinding.ItemCancellationReasonBinding;
import com.talveren.greemall2.main.main.MainActivity;
import com.talveren.greemall2.mine.adapter.CancellationAdapter;
import com.talveren.greemall2.mine.viewmodel.SecurityViewmodel;

public class CancellationReasonFragment extends IBaseModelFragment<SecurityViewmodel, FragmentCancellationReasonBinding> {

    /**
     * Built up across calls: selectReason sets the reason id, and submitCancellation adds the free
     * text and the user id just before sending.
     */
    private DeleteUserRequest deleteRequest;
    private final int statusPending = 0;
    private final int statusSuccess = 1;
    private final int statusFailure = 2;
    /**
     * Also passed to the binding as selectedType, so the three status values double as the view
     * state the layout is given.
     */
    private int resultStatus = 0;

    /**
     * While pending, back just finishes the activity; after a result it opens a new screen
     * instead: MainActivity with 0 after success, the security screen after failure.
     */
    private void navigateOnBack() {

        if (resultStatus == statusSuccess) {
            startActivity(MainActivity.newIntent(getContext(), 0));
        } else if (resultStatus == statusFailure) {
            startActivity(SecurtyActivity.newIntent(getContext()));
        } else {
            getActivity().finish();
        }

    }

    public static CancellationReasonFragment newInstance() {
        Bundle args = new Bundle();
        CancellationReasonFragment fragment = new CancellationReasonFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initData() {
        deleteRequest = new DeleteUserRequest();

        TitleBean titleBean = new TitleBean();
        titleBean.setTitleName(getString(R.string.security_unsubscribe));
        titleBean.setShowLine(false);
        titleBean.setOnBackCallBack(() -> navigateOnBack());
        binding.setTitleBean(titleBean);
        binding.setFragment(this);
        binding.setButtonEnabled(Boolean.FALSE);
        // Reset so the screen starts in the reason-picking state.
        resultStatus = statusPending;
        binding.setSelectedType(statusPending);

        binding.reasonInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                // The counter shows length over 50, e.g. 12 characters gives "12/50". Text
                // enables the button, and empty text disables it, only while the free-text option reasonOption6 is checked.
                binding.countText.setText(s.length() + "/50");

                // Other options keep the button on regardless of the text, so typing while one of
                // them is selected only updates the counter.
                if (binding.reasonOption6.isChecked())
                    binding.setButtonEnabled(s.length() > 0);
            }
        });


        viewModel.getDeleteUserResult().observe(this, new Observer<DeleteUserResponse>() {
            @Override
            public void onChanged(DeleteUserResponse response) {

                // A null response is ignored and leaves the status pending, so the user can submit
                // again.
                if (response != null) {

                    // A non-empty failList means the cancellation was refused, and its string
                    // entries are listed in reasonList through a new CancellationAdapter; a null
                    // or empty list counts as success.
                    if (response.getFailList() != null && response.getFailList().size() > 0) {
                        resultStatus = statusFailure;
                        binding.setSelectedType(resultStatus);
                        binding.resultIcon.setImageResource(R.mipmap.cancellation_fial);
                        binding.resultText.setText(R.string.cancellation_fail);

                        BaseDBRVAdapter<String, ItemCancellationReasonBinding> adapter = new CancellationAdapter();
                        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
                        binding.reasonList.setLayoutManager(layoutManager);
                        binding.reasonList.setAdapter(adapter);
                        adapter.setNewData(response.getFailList());

                    } else {
                        resultStatus = statusSuccess;
                        binding.setSelectedType(resultStatus);
                        binding.resultIcon.setImageResource(R.mipmap.cancellation_success);
                        binding.resultText.setText(R.string.cancellation_success);
                        // Success records a logout reason and then ends the local session through
                        // UserSession.
                        UserSession.saveLogoutReason("server_failure");
                        UserSession.logout();
                    }


                    // Both outcomes relabel the button; with resultStatus no longer pending,
                    // submitCancellation ignores further taps.
                    binding.confirmButton.setText(getString(R.string.ok));
                }

            }
        });

    }

    @Override
    protected Class<SecurityViewmodel> getViewModelClass() {
        return SecurityViewmodel.class;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_cancellation_reason;
    }

    /**
     * Any status other than success leads to the security screen, including pending.
     */
    public void navigateAfterCancel() {

        if (resultStatus == statusSuccess) {
            startActivity(MainActivity.newIntent(getContext(), 0));

        } else {
            startActivity(SecurtyActivity.newIntent(getContext()));
        }
    }

    public void submitCancellation() {

        // Requests are sent only while pending; once a result has set success or failure this
        // returns without sending.
        if (resultStatus == statusPending) {

            // No reason picked yet, so nothing is sent.
            if (TextUtils.isEmpty(deleteRequest.getReasonId()))
                return;

            // "99" is the free-text reason
            if ("99".equals(deleteRequest.getReasonId())) {
                // Trimmed before sending, so "  slow  " is sent as "slow".
                String reasonContent = binding.reasonInput.getText().toString().trim();
                deleteRequest.setDeleteReason(reasonContent);
            }

            // The user id is read from UserSession at send time, not when the screen opens.
            deleteRequest.setUserId(UserSession.getUserId());
            viewModel.deleteUser(deleteRequest);
        }

    }

    /**
     * Maps each radio id to the reason id that is sent: rb_reason1 to rb_reason5 give "1" to "5",
     * and rb_reason6 gives "99". Picking another option later overwrites the id. The free-text
     * field is read only when "99" is sent.
     */
    public void selectReason(View view) {

        switch (view.getId()) {
            case R.id.rb_reason1:
                deleteRequest.setReasonId("1");
                binding.setButtonEnabled(Boolean.TRUE);
                break;
            case R.id.rb_reason2:
                deleteRequest.setReasonId("2");
                binding.setButtonEnabled(Boolean.TRUE);
                break;

            case R.id.rb_reason3:
                deleteRequest.setReasonId("3");
                binding.setButtonEnabled(Boolean.TRUE);
                break;
            case R.id.rb_reason4:
                deleteRequest.setReasonId("4");
                binding.setButtonEnabled(Boolean.TRUE);
                break;
            case R.id.rb_reason5:
                deleteRequest.setReasonId("5");
                binding.setButtonEnabled(Boolean.TRUE);
                break;
            case R.id.rb_reason6:
                deleteRequest.setReasonId("99");
                // Option 6 enables the button only if text is already typed; after that the text
                // watcher keeps it in step with edits.
                if (TextUtils.isEmpty(binding.reasonInput.getText())) {
                    binding.setButtonEnabled(Boolean.FALSE);
                } else {
                    binding.setButtonEnabled(Boolean.TRUE);
                }

                break;
            // Any other view leaves both the request and the button unchanged.
            default:
        }

    }
}
