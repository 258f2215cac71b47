/*
 * An entry point for links from outside the app. It reads actionType and its parameters from the
 * query string of the intent's data URI, then takes one of two routes. If MainActivity is already
 * in the activity stack, it opens the target page directly. Otherwise it records the target
 * through ThirdStartRouter and launches the IndexActivity splash screen. It shows no UI of its own
 * and always finishes at the end of onCreate.
 */
package com.talveren.gmallnew.lianyun.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.activity.ComponentActivity;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ActivityUtils;
import com.talveren.greemall2.activity.WebViewActivity;
import com.talveren.greemall2.main.main.MainActivity;
import com.talveren.greemall2.productdetail.view.ProductDetailActivity;
import com.talveren.greemall2.team_buy.view.TeamBuyDetailActivity;

/**
 * 三方跳转
 */
public class ThirdStartActivity extends ComponentActivity {

    private String actionType;
    private String itemId;
    private String skuId;
    private String actUrl;
    private String groupBuyingCode;
    private String activityId;

    /**
     * Only the three known actionType values are recorded. An empty or unknown value records
     * nothing, and the splash then opens the app normally.
     */
    private void trackAction()  {
        if (TextUtils.isEmpty(actionType)) {
            return;
        }

        if (actionType.equals("proDetail")) {
            ThirdStartRouter.trackProductDetail(actionType, itemId, skuId);
        } else if (actionType.equals("activityUrl")) {
            ThirdStartRouter.trackActivityUrl(actionType, actUrl);
        } else if (actionType.equals("groupbuyDetails")) {
            ThirdStartRouter.trackGroupBuyDetail(actionType, groupBuyingCode, activityId, skuId);
        }
    }

    /**
     * This is only called after onCreate has checked that actionType is not empty, which keeps the
     * equals calls from failing on null. Each branch also needs all of its own parameters. For
     * example, proDetail with an itemId but no skuId opens nothing, and the activity just
     * finishes.
     */
    public void openTargetPage() {
        if (actionType.equals("proDetail") && !TextUtils.isEmpty(itemId) && !TextUtils.isEmpty(skuId)) {
            Intent productIntent = ProductDetailActivity.newIntent(getApplicationContext(), itemId, skuId);
            startActivity(productIntent);
        } else if (actionType.equals("activityUrl") && !TextUtils.isEmpty(actUrl)) {
            Intent webIntent = WebViewActivity.createActivityIntentFromUrl(getApplicationContext(), actUrl);
            startActivity(webIntent);
        } else if (actionType.equals("groupbuyDetails") && !TextUtils.isEmpty(groupBuyingCode) && !TextUtils.isEmpty(skuId) && !TextUtils.isEmpty(activityId)) {
            Intent teamBuyIntent = TeamBuyDetailActivity.newIntent(getApplicationContext(), groupBuyingCode, skuId, activityId);
            startActivity(teamBuyIntent);
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        Uri data = intent.getData();
        if (data != null) {
            actionType = data.getQueryParameter("actionType");
            itemId = data.getQueryParameter("itemId");
            skuId = data.getQueryParameter("skuId");
            actUrl = data.getQueryParameter("actUrl");
            groupBuyingCode = data.getQueryParameter("groupBuyingCode");
            activityId = data.getQueryParameter("activityId");
        }
        ThirdStartRouter.reset();
        // For example, a link with actionType=proDetail opens the product page at once when
        // MainActivity is alive, but on a cold start it is recorded and the app boots through the
        // splash. An empty actionType always takes the splash route.
        if (!TextUtils.isEmpty(actionType) && ActivityUtils.isActivityExistsInStack(MainActivity.class)) {
            //主页已存在,直接跳转目标页
            openTargetPage();
        } else {
            //记录跳转信息并启动首页
            trackAction();
            Intent mainIntent = new Intent(this, IndexActivity.class);
            startActivity(mainIntent);
        }
        finish();
    }
}
