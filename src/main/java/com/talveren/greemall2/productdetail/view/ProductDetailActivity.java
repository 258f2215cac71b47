/*
 * Hosts ProductDetailFragment full screen and passes it back presses, touches and activity
 * results. The newIntent factories put the item and SKU ids, and optionally entry and customer ids
 * or a web-view flag, into the intent. showProductDetail reads these extras and builds the
 * fragment, choosing the entry variant only when both entry and customer ids are non-empty. On
 * first creation the fragment becomes the root; a later intent arriving through onNewIntent stacks
 * a new fragment on the existing one, or loads it as root if none is found.
 */
package com.talveren.greemall2.productdetail.view;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.RequiresApi;

import com.cyviro.baselibrary.utils.KeyboardUtil;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.BusUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.LogUtils;
import com.talveren.greemall2.R;
import com.talveren.greemall2.base.ISupportBaseActivity;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.umeng.socialize.UMShareAPI;
import com.zzhoujay.richtext.RichText;

public class ProductDetailActivity extends ISupportBaseActivity {

    private static final String KEY_ITEM_ID = "itemId";
    private static final String KEY_SKU_ID = "skuId";
    private static final String KEY_IS_WEB_VIEW = "isWebView";

    /**
     * Public keys for the entry extras; both must be non-empty for showProductDetail to use the
     * entry variant of the fragment.
     */
    public static final String KEY_ENTRY_ID = "entry_id";
    public static final String KEY_CUSTOMER_ID = "customer_id";

    public static Intent newIntent(Context context, String itemId, String skuId) {
        Intent intent = new Intent(context, ProductDetailActivity.class);
        intent.putExtra(KEY_ITEM_ID, itemId);
        intent.putExtra(KEY_SKU_ID, skuId);
        return intent;
    }

    public static Intent newIntentWithEntry(Context context, String itemId, String skuId, String entryId, String customerId) {
        Intent intent = new Intent(context, ProductDetailActivity.class);
        intent.putExtra(KEY_ITEM_ID, itemId);
        intent.putExtra(KEY_SKU_ID, skuId);
        intent.putExtra(KEY_ENTRY_ID, entryId);
        intent.putExtra(KEY_CUSTOMER_ID, customerId);
        return intent;
    }

    /**
     * Adds the web-view flag, which showProductDetail hands to the fragment whenever it loads it
     * as root.
     */
    public static Intent newWebViewIntent(Context context, String itemId, String skuId) {
        Intent intent = newIntent(context, itemId, skuId);
        intent.putExtra(KEY_IS_WEB_VIEW, true);
        return intent;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_product_detail;
    }

    /**
     * Back is consumed in order: a full-screen video leaves full screen first, then the fragment
     * may handle it, and only then does the activity's default back run.
     */
    @Override
    public void onBackPressedSupport() {
        //1、先回退详情界面的视频播放页面
        if (GSYVideoManager.backFromWindowFull(this)) {
            return;
        }

        ProductDetailFragment fragment = findFragment(ProductDetailFragment.class);
        if (fragment != null && fragment.onBackPressedSupport()) {
            return;
        }
        super.onBackPressedSupport();
    }

    @Override
    protected void initData() {
        /*To use initCacheDir method, need init this method*/
        RichText.initCacheDir(this);
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    protected void initView() {
        /*沉浸式状态栏*/
        BarUtils.setStatusBarColor(this, Color.TRANSPARENT);
        showProductDetail(true);
    }

    private void showProductDetail(boolean ifCreate) {
        Intent intent = getIntent();
        String itemId = intent.getStringExtra(KEY_ITEM_ID);
        String skuId = intent.getStringExtra(KEY_SKU_ID);
        boolean ifWebView = intent.getBooleanExtra(KEY_IS_WEB_VIEW, false);

        String entryId = intent.getStringExtra(KEY_ENTRY_ID);
        String customerId = intent.getStringExtra(KEY_CUSTOMER_ID);

        ProductDetailFragment fragment;
        if(!TextUtils.isEmpty(entryId) && !TextUtils.isEmpty(customerId)) {
            fragment = ProductDetailFragment.newInstanceWithEntry(itemId, skuId, entryId, customerId);
        } else {
            fragment = ProductDetailFragment.newInstance(itemId, skuId);
        }

        // A fragment stacked on an existing one inherits that fragment's web-view mode rather than
        // the new intent's flag.
        if (ifCreate) {
            fragment.setWebView(ifWebView);
            loadRootFragment(R.id.frame_product_detail, fragment);
        } else {
            ProductDetailFragment articleDetailFragment = findFragment(ProductDetailFragment.class);
            if (articleDetailFragment == null) {
                LogUtils.d("ProductDetailActivity", "getNewIntent fragment == null");
                fragment.setWebView(ifWebView);
                loadRootFragment(R.id.frame_product_detail, fragment);
            } else {
                LogUtils.d("ProductDetailActivity", "getNewIntent fragment != null");
                fragment.setWebView(articleDetailFragment.isWebView());
                start(fragment);
            }
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only on finger down, and when KeyboardUtil.isShouldHideKeyboard says so for the focused
        // view, focus is cleared and the soft keyboard hidden; the event is still dispatched
        // normally either way.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            // 获得当前得到焦点的View
            View v = getCurrentFocus();
            if (KeyboardUtil.isShouldHideKeyboard(v, ev)) {
                v.clearFocus();
                KeyboardUtils.hideSoftInput(this);
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        /*umeng分享 onActivityResult 回调*/
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
        ProductDetailFragment productDetailFragment = findFragment(ProductDetailFragment.class);
        // Forwards the result to the hosted fragment after the share SDK has seen it.
        productDetailFragment.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Frees RichText resources tied to this activity after the base teardown.
        RichText.clear(this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent must come first because showProductDetail reads its extras through
        // getIntent().
        setIntent(intent);
        showProductDetail(false);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Unregisters this activity from BusUtils each time it stops.
        BusUtils.unregister(this);
    }
}
