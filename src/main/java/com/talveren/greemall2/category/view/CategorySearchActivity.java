/*
 * Host screen for the category search fragment. Its static factories build launch intents with a
 * type code, value and name, plus optional extras under "CouponSearchRequest",
 * "moneyOffActivityId" and "showName". CategoryFragment uses createSearchIntent when a search hint
 * is tapped. The activity only adds the fragment and offsets its container below the status bar.
 */
package com.talveren.greemall2.category.view;

import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.annotation.RequiresApi;

import com.blankj.utilcode.util.BarUtils;
import com.talveren.greemall2.R;
import com.talveren.greemall2.base.ISupportBaseActivity;
import com.talveren.greemall2.bean.request.CouponSearchRequest;

public class CategorySearchActivity extends ISupportBaseActivity {


    /**
     * Carries only the type, value and name, so the fragment finds no coupon, money-off or
     * show-name extras in this case.
     */
    public static Intent createSearchIntent(Context context, int type, String value, String name) {
        Intent intent = new Intent(context, CategorySearchActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("value", value);
        intent.putExtra("name", name);
        return intent;
    }

    /**
     * The coupon request and the money-off activity id are added on top of the basic search
     * extras, so the fragment must accept either of them being null.
     */
    public static Intent createCouponSearchIntent(Context context, int type, String value, String name, CouponSearchRequest data, String moneyOffActivityId) {
        Intent intent = new Intent(context, CategorySearchActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("value", value);
        intent.putExtra("name", name);
        intent.putExtra("CouponSearchRequest", data);
        intent.putExtra("moneyOffActivityId", moneyOffActivityId);
        return intent;
    }

    /**
     * Like the coupon variant, but it carries a separate display name under "showName" instead of
     * a coupon request.
     */
    public static Intent createShowNameIntent(Context context, int type, String value, String name, String showName, String moneyOffActivityId) {
        Intent intent = new Intent(context, CategorySearchActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("value", value);
        intent.putExtra("name", name);
        intent.putExtra("showName", showName);
        intent.putExtra("moneyOffActivityId", moneyOffActivityId);
        return intent;
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    protected void initView() {
        // The fragment is added only when the container is empty, so a recreated activity keeps
        // its restored fragment instead of adding a second one.
        if (getSupportFragmentManager().findFragmentById(R.id.fragment_container) == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.fragment_container, CategorySearchFragment.newInstance()).commit();
        }
        // Moves the container below the status bar so the search content is not drawn underneath
        // it.
        BarUtils.addMarginTopEqualStatusBarHeight(findViewById(R.id.fragment_container));
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_base;
    }

    @Override
    protected void initData() {

    }
}
