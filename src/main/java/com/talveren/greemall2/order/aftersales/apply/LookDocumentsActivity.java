/*
 * A dialog-like activity that pages through four bundled sample images and closes from its back
 * icon. initView stretches the window to full size, makes its background transparent and dims what
 * is behind by 0.7. It then attaches a ViewPager adapter that builds one ImageView per page.
 * Nothing is read from the intent, and initData is empty.
 */
package com.talveren.greemall2.order.aftersales.apply;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.cyviro.baselibrary.img.ImageLoader;

import com.talveren.greemall2.R;

import java.util.ArrayList;
import java.util.List;

public class LookDocumentsActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_look_documents);
        initView();
        initData();
    }

    private void initView() {
        Window window = getWindow();
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.width = ViewGroup.LayoutParams.MATCH_PARENT;
        attributes.height = ViewGroup.LayoutParams.MATCH_PARENT;
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setDimAmount(0.7f);
        // Changes to the attributes object take effect only once they are passed back through
        // setAttributes here.
        getWindow().setAttributes(attributes);

        findViewById(R.id.iv_back)
                .setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        ViewPager viewPager = findViewById(R.id.vp_content);
        //示例图片资源
        List<Integer> imgRes = new ArrayList<Integer>();
        imgRes.add(R.mipmap.icon_sample_1);
        imgRes.add(R.mipmap.icon_sample_2);
        imgRes.add(R.mipmap.icon_sample_3);
        imgRes.add(R.mipmap.icon_sample_4);

        //viewPager设置适配器
        viewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return imgRes.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
                // Each page is keyed by its own ImageView, which instantiateItem returns as the
                // page object.
                return view==o;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                Context context = container.getContext();
                ImageView imageView = new ImageView(context);
                ViewParent parent = imageView.getParent();
                if (parent != null) {
                    ((ViewGroup)parent).removeView(imageView);
                }
                // Loads the drawable resource for this position through the shared ImageLoader,
                // then adds the view to the pager.
                ImageLoader.getInstance().load(imgRes.get(position)).into(context, imageView);
                container.addView(imageView);
                return imageView;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                // Removes a page the pager no longer keeps. The view is dropped, and a new one is
                // built if that page comes back.
                container.removeView((View) object);
            }
        });
    }

    private void initData() {
    }

    /**
     * The screen needs no extras.
     */
    public static Intent createIntent(Context context) {
        Intent intent = new Intent(context, LookDocumentsActivity.class);
        return intent;
    }
}
