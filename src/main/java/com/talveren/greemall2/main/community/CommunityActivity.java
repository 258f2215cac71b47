/*
 * Hosts one CommunityFragment in R.id.frame_layout and hands it the URL carried in the "newUrl"
 * extra that createIntent puts on the intent. initView reuses a fragment the fragment manager
 * already holds, so recreating the activity does not stack a second fragment. Activity results and
 * back key presses are passed on to the fragment.
 */
package com.talveren.greemall2.main.community;

import android.content.Context;
import android.content.Intent;
import android.view.KeyEvent;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.KeyboardUtils;
import com.talveren.greemall2.R;
import com.talveren.greemall2.base.IBaseActivity;
import com.talveren.greemall2.databinding.ActivityCommunityBinding;

/**
 * 社区
 */
public class CommunityActivity extends IBaseActivity<ActivityCommunityBinding> {

    private CommunityFragment fragment;
    private static final String urlExtraKey = "newUrl";
    private String url;


    public static Intent createIntent(Context context, String newUrl) {
        Intent intent = new Intent(context, CommunityActivity.class);
        intent.putExtra(urlExtraKey, newUrl);
        return intent;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_community;
    }

    @Override
    protected void initView() {
        KeyboardUtils.fixAndroidBug5497(this);
        url = getIntent().getStringExtra(urlExtraKey);
        // After recreation the fragment manager has already restored the fragment, so a new one is
        // created and added only when none is found.
        fragment = (CommunityFragment) getSupportFragmentManager().findFragmentById(R.id.frame_layout);
        if (fragment == null) {
            fragment = CommunityFragment.newInstance(url);
            getSupportFragmentManager().beginTransaction().add(R.id.frame_layout, fragment).commit();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The fragment uses this to finish the activity after a successful login when it was
        // opened with a URL.
        fragment.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void initData() {

    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed only when the fragment's web view stepped back in its history;
        // otherwise the default handling runs.
        if (keyCode == KeyEvent.KEYCODE_BACK && fragment != null && fragment.onBackPressed()) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
