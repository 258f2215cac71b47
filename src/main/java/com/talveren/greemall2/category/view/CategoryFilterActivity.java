/*
 * Host screen for the category filter fragment. Its static factories build launch intents that
 * carry a type code plus extras under the keys "value", "values", "name", "CouponSearchRequest",
 * "moneyOffActivityId", "fullDiscountTip" and "shopId". Each factory sets a different subset of
 * those extras, so the fragment has to read them according to the type it receives. The activity
 * only adds the fragment and offsets its container below the status bar.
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

public class CategoryFilterActivity extends ISupportBaseActivity {

    public static Intent createCouponIntent(Context context, int type, CouponSearchRequest data) {
        Intent intent = new Intent(context, CategoryFilterActivity.class);
        intent.putExtra("type", type);
        // CouponSearchRequest is put as an extra directly, so its type must be one that
        // Intent.putExtra accepts, such as Serializable or Parcelable.
        intent.putExtra("CouponSearchRequest", data);
        return intent;
    }

    public static Intent createValueIntent(Context context, int type, String value, String name, CouponSearchRequest couponData) {
        Intent intent = new Intent(context, CategoryFilterActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("value", value);
        intent.putExtra("name", name);
        intent.putExtra("CouponSearchRequest", couponData);
        return intent;
    }

    public static Intent createMoneyOffIntent(Context context, int type, String value, String name, String moneyOffActivityId) {
        Intent intent = new Intent(context, CategoryFilterActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("value", value);
        intent.putExtra("name", name);
        intent.putExtra("moneyOffActivityId", moneyOffActivityId);
        return intent;
    }

    public static Intent createValuesIntent(Context context, int type, String[] values, String name) {
        Intent intent = new Intent(context, CategoryFilterActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("values", values);
        intent.putExtra("name", name);
        return intent;
    }

    public static Intent createFullDiscountIntent(Context context, String fullDiscountTip, String moneyOffActivityId, String shopId) {
        Intent intent = new Intent(context, CategoryFilterActivity.class);
        // This entry point always fixes the type at 10 instead of taking it from the caller.
        intent.putExtra("type", 10);
        intent.putExtra("moneyOffActivityId", moneyOffActivityId);
        intent.putExtra("fullDiscountTip", fullDiscountTip);
        intent.putExtra("shopId", shopId);
        return intent;
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    protected void initView() {
        // The fragment is added only when the container is empty, because after the activity is
        // recreated the fragment manager has already restored the earlier fragment, and adding
        // again would stack a second copy.
        if (getSupportFragmentManager().findFragmentById(R.id.fragment_container) == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.fragment_container, CategoryFilterFragment.newInstance()).commit();
        }
        // Pushes the container down by the status bar height so the content is not drawn under the
        // bar.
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
