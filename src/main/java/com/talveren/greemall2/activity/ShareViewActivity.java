/*
 * Exists only to show a share dialog. getStartIntent packs the URL, title, description and
 * thumbnail. initData unpacks them and hands them to a share helper from the base class, and
 * onDismiss finishes the activity when the dialog closes.
 */
package com.talveren.greemall2.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.talveren.greemall2.R;
import com.talveren.greemall2.base.IBaseActivity;
import com.talveren.greemall2.constant.UrlConstant;
import com.talveren.greemall2.databinding.ActivityShareBinding;
import com.talveren.greemall2.widget.ShareDialog;

/**
 * <p>
 * 多方调用分享activity
 */
public class ShareViewActivity extends IBaseActivity<ActivityShareBinding> implements ShareDialog.DismissListener {

    /**
     * 获取启动本界面的意图
     *
     * @param context 上下文
     * @return 启动本界面的意图
     */
    public static Intent getStartIntent(Context context, String shareUrl, String title, String content, String imageUrl) {
        Intent intent = new Intent(context, ShareViewActivity.class);
        intent.putExtra("shareUrl", shareUrl);
        intent.putExtra("title", title);
        // The content is stored under the key "description", and initData must read the same key.
        intent.putExtra("description", content);
        intent.putExtra("thumb", imageUrl);
        return intent;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_share;
    }

    @Override
    protected void initData() {
        Intent intent = getIntent();
        String shareUrl = intent.getStringExtra("shareUrl");
        String title = intent.getStringExtra("title");
        String content = intent.getStringExtra("description");
        String imageUrl = intent.getStringExtra("thumb");
        //分流
        if (!TextUtils.isEmpty(shareUrl) && shareUrl.contains(UrlConstant.SECKILL_LIST_URL)) { //限时购
            shareSeckill(shareUrl);
            return;
        }
        shareWebPageWithCallback(shareUrl, title, content, imageUrl, this); //限时购 不走
    }

    @Override
    protected void initView() {
    }

    @Override
    public void onDismiss() {
        finish();
    }
}
