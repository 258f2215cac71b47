/*
 * Hosts an InvitationFragment in the shared base layout. The activity id travels on this
 * activity's launch Intent, not through InvitationFragment.newInstance(), which takes no
 * arguments.
 */
package com.talveren.greemall2.mine.view;

import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.annotation.RequiresApi;

import com.blankj.utilcode.util.BarUtils;
import com.talveren.greemall2.R;
import com.talveren.greemall2.base.ISupportBaseActivity;

public class InvitationActivity extends ISupportBaseActivity {

    /**
     * The id is put on the Intent under a key defined on InvitationFragment. A null activityId is
     * stored as is.
     */
    public static Intent newIntent(Context context, String activityId){
        Intent Intent=new Intent(context, InvitationActivity.class);
        Intent.putExtra(InvitationFragment.ACTIVITY_ID_EXTRA,activityId);
        return Intent;
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    protected void initView() {
        // The fragment is added unless one is already restored. The status-bar margin goes on the
        // container, so the whole fragment starts below the bar.
        if (getSupportFragmentManager().findFragmentById(R.id.fragment_container) == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.fragment_container,InvitationFragment.newInstance())
                    .commit();
        }
        BarUtils.addMarginTopEqualStatusBarHeight(findViewById(R.id.fragment_container));
    }

    @Override
    public int getLayoutResId() {
        // activity_base is the shared layout that provides the fragment_container used in
        // initView.
        return R.layout.activity_base;
    }

    @Override
    protected void initData() {

    }
}
