/*
 * Shows the privacy text, with two tappable links that open web pages, in a centred dialog that
 * cannot be cancelled and can only be closed with its two buttons. Agreeing enables Android ID
 * access through AppDataUtil, stores the consent in the "sp_gl_mall2" preferences and posts an
 * event-bus tag. Disagreeing closes the dialog and opens a confirm popup, whose two buttons post
 * tags that either bring this dialog back or ask for the app to exit. The dialog starts no
 * follow-up itself: it reports every outcome through BusUtils tags for the host to handle.
 */
package com.talveren.greemall2.index;

import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.blankj.utilcode.util.BusUtils;
import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.talveren.greemall2.R;
import com.talveren.greemall2.activity.WebViewActivity;
import com.talveren.greemall2.constant.UrlConstant;
import com.talveren.greemall2.databinding.DialogPrivacyInfoBinding;
import com.braritra.util.AppDataUtil;
import com.lxj.xpopup.XPopup;

import java.util.Objects;

public class PrivacyDialog extends DialogFragment {

    private DialogPrivacyInfoBinding binding;

    public static PrivacyDialog newInstance() {
        PrivacyDialog fragment = new PrivacyDialog();
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DialogPrivacyInfoBinding.inflate(inflater, container, false);
        // This blocks the back key and outside taps from closing the dialog.
        setCancelable(false);
        return binding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
        // The window is sized in onStart, once the dialog and its window exist. requireNonNull
        // throws a NullPointerException if there is no dialog.
        Objects.requireNonNull(getDialog()).getWindow().setGravity(Gravity.CENTER);
        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        // Example: a 1080x2340 display gives a 972x1638 window.
        Objects.requireNonNull(getDialog()).getWindow().setLayout(
                (int) (dm.widthPixels * 0.9),
                (int) (dm.heightPixels * 0.7));
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        bindClickListeners();
        setupAgreementText();
    }

    private void bindClickListeners() {
        // Taps on the same button within 1000 ms are ignored, so a double tap cannot post the bus
        // tags twice.
        ClickUtils.applySingleDebouncing(binding.btnDisagree, 1000, this::onDisagreeClicked);
        ClickUtils.applySingleDebouncing(binding.btnAgree, 1000, this::onAgreeClicked);
    }

    private void setupAgreementText() {
        // Each setBackgroundColor and setClickSpan applies to the segment appended just before it.
        // That makes content2 and content4 the two coloured links, and content1, 3 and 5 plain
        // text.
        SpanUtils.with(binding.tvContent)
                .append(getString(R.string.index_privacy_info_content1))
                .append(getString(R.string.index_privacy_info_content2))
                .setBackgroundColor(ColorUtils.getColor(R.color.fff))
                .setClickSpan(ColorUtils.getColor(R.color.color_3996EC), false, this::openUserAgreement)
                .append(getString(R.string.index_privacy_info_content3))
                .append(getString(R.string.index_privacy_info_content4))
                .setBackgroundColor(ColorUtils.getColor(R.color.fff))
                .setClickSpan(ColorUtils.getColor(R.color.color_3996EC), false, this::openPrivacyPolicy)
                .append(getString(R.string.index_privacy_info_content5))
                .create();
    }

    private void onDisagreeClicked(View view) {
        // The privacy dialog closes before the popup opens, so the popup's listeners post a tag
        // rather than showing this instance again.
        dismiss();
        showDisagreeDialog();
    }

    private void onAgreeClicked(View view) {
        // The consent is written before dismissing and posting the tag, so subscribers to
        // "bus_tag_agree_privacy_dialog" already find the stored flag.
        AppDataUtil.getInstance().setAllowGetAndroidId(true);
        SPUtils.getInstance("sp_gl_mall2").put("agree_privacy", true);
        dismiss();
        BusUtils.post("bus_tag_agree_privacy_dialog");
    }

    private void openUserAgreement(View view) {
        startActivity(WebViewActivity.createActivityIntentFromUrl(getContext(), UrlConstant.POLICY_URL_1));
    }

    private void openPrivacyPolicy(View view) {
        startActivity(WebViewActivity.createActivityIntentFromUrl(getContext(), UrlConstant.POLICY_URL_2));
    }

    private void showDisagreeDialog() {
        String title = getString(R.string.index_pop_title);
        String content = getString(R.string.index_pop_content);
        String positiveBtnText = getString(R.string.index_still_disagree);
        String negativeBtnText = getString(R.string.index_look_again);

        XPopup.Builder builder = new XPopup.Builder(getContext())
                .popupWidth((int) (ScreenUtils.getScreenWidth() * 0.9));
        // The first lambda posts the tag that shows the privacy dialog again and the second posts
        // the exit tag. Passing false keeps both buttons visible, and the popup is 90% of the
        // screen width.
        builder.asConfirm(title, content, positiveBtnText, negativeBtnText, () -> BusUtils.post("bus_tag_show_privacy_dialog"), () -> BusUtils.post("bus_tag_exit_app"), false, R.layout.dialog_index_del_confirm).show();
    }
}
