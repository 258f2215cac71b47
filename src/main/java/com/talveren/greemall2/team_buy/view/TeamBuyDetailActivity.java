/*
 * Hosts a TeamBuyDetailFragment in R.id.fragment_container, passing it the three ids put into the
 * intent by newIntent. The activity listens on the bus tag "bus_tag_no_login" and opens
 * LoginActivity when no token is stored. When that login screen returns with REQUEST_LOGIN, it
 * asks the fragment to refresh its address.
 */
package com.talveren.greemall2.team_buy.view;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.BusUtils;
import com.talveren.greemall2.R;
import com.talveren.greemall2.base.ISupportBaseActivity;
import com.talveren.greemall2.base.UserSession;
import com.talveren.greemall2.login.view.LoginActivity;

/**
 * 拼团
 */
public class TeamBuyDetailActivity extends ISupportBaseActivity {

    private final int REQUEST_LOGIN = 0x509;
    private TeamBuyDetailFragment detailFragment;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_base;
    }

    public static Intent newIntent(Context context, String groupBuyingCode, String skuId, String activityId) {
        Intent intent = new Intent(context, TeamBuyDetailActivity.class);
        intent.putExtra("groupBuyingCode", groupBuyingCode);
        intent.putExtra("skuId", skuId);
        intent.putExtra("activityId", activityId);
        return intent;
    }

    @Override
    protected void initView() {
        Intent intent = getIntent();
        String groupBuyingCode = intent.getStringExtra("groupBuyingCode");
        String skuId = intent.getStringExtra("skuId");
        String activityId = intent.getStringExtra("activityId");
        // The fragment manager may already hold a fragment in the container, for example after the
        // activity is recreated. Reusing it avoids adding a second copy.
        detailFragment = (TeamBuyDetailFragment) getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        if (detailFragment == null) {
            detailFragment = TeamBuyDetailFragment.newInstance(groupBuyingCode, skuId, activityId);
            getSupportFragmentManager().
                    beginTransaction().add(R.id.fragment_container, detailFragment)
                    .commit();
        }

        // The container gets a top margin equal to the status bar height.
        BarUtils.addMarginTopEqualStatusBarHeight(findViewById(R.id.fragment_container));
        // The bus registration is removed again in onDestroy.
        BusUtils.register(this);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The result code is not checked, so the address refresh also runs when login was
        // cancelled.
        if (requestCode == REQUEST_LOGIN && detailFragment != null) {
            detailFragment.requestAddressRefresh();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        BusUtils.unregister(this);
    }

    @BusUtils.Bus(tag = "bus_tag_no_login")
    public void shouldLogin() {
        String userToken = UserSession.getToken();
        // The bus event only starts login when the token is empty. With a token present, it does
        // nothing.
        if (TextUtils.isEmpty(userToken)) {
            Intent intent = new Intent(this, LoginActivity.class);
            startActivityForResult(intent, REQUEST_LOGIN);
        }
    }
}
