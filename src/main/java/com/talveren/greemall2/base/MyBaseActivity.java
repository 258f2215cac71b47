/*
 * Base screen that wraps each subclass layout in a shared title bar, status-bar setup and content
 * container. onCreate sets the common layout and then runs initViews, initStatusBar and
 * bindRemoveClick in that order, because the later two use views that initViews finds. Each
 * lifecycle callback pushes an event to lifecycleSubject, and the resumed flag set by those
 * callbacks decides whether loading progress may appear. The share helpers all end in
 * showShareDialog, which builds a UMWeb and opens a ShareDialog. The title back button and the
 * hardware back key both go through handleBackClick.
 */
package com.talveren.greemall2.base;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.StringRes;
import androidx.appcompat.app.AppCompatActivity;

import com.cyviro.baselibrary.net.constant.ActivityLifeCycleEvent;
import com.cyviro.baselibrary.utils.GToastUtils;
import com.cyviro.baselibrary.utils.ProgressConfig;
import com.cyviro.baselibrary.view.text.TextDrawable;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.AdaptScreenUtils;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.talveren.greemall2.R;
import com.talveren.greemall2.constant.UrlConstant;
import com.talveren.greemall2.utils.ImageUrlUtils;
import com.talveren.greemall2.widget.ShareDialog;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import io.reactivex.subjects.PublishSubject;

/**
 * 所有公共的Activity均继承该类
 * <p>
 * 提供公共的Title，子类通过getLayoutResId提供内容布局，
 * 内容布局添加到<code>FrameLayout</code>容器中
 */
public abstract class MyBaseActivity extends AppCompatActivity {

    protected ImageView backButton;
    protected TextView titleText;
    protected ToggleButton editToggle;  //编辑按钮
    protected ImageView searchButton;
    private FrameLayout searchContainer;    //搜索框容器
    private TextDrawable searchInput;	//搜索点
    private ImageView removeButton; //删除按钮
    private View titleLayout;
    private View titleBgView;
    private RelativeLayout titleBar;
    protected FrameLayout contentContainer;
    private View bgView;
    protected View contentView; //子类添加的内容块
    private boolean resumed = false;	//生命周期状态，pause之后不再显示Progress
    /**
     * Each lifecycle callback emits here. As a PublishSubject it replays nothing, so a subscriber
     * sees only the events that come after it subscribes.
     */
    public PublishSubject<ActivityLifeCycleEvent> lifecycleSubject =
            PublishSubject.create();

    /**
     * Clearing the search first puts the title back to its icon state and then tells the subclass,
     * so onSearchRemoved runs with the search box already hidden.
     */
    private void bindRemoveClick() {
        removeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showSearchButton();
                onSearchRemoved();
            }
        });
    }

    private UMImage buildImageFromResId(int resId) {
        return new UMImage(this, resId);
    }

    /**
     * The link goes through ImageUrlUtils.resolve before UMImage wraps it, so callers pass the
     * link in whatever form that resolver accepts.
     */
    private UMImage buildImageFromUrl(String url) {
        return new UMImage(this, ImageUrlUtils.resolve(url));
    }

    /**
     * 分享信函
     *
     * @param link      链接
     * @param imageLink 图片链接
     */
    public void shareLetters(String link, String imageLink) {
        // Title and description come from string resources. This path has no mini-program path and
        // no thumb resource, so the dialog gets null and -1 for them.
        shareWebPageWithImageUrl(
                link,
                getString(R.string.gree_lettres),
                getString(R.string.letters_share_desc),
                imageLink
        );
    }

    /**
     * Used only by shareWebPageWithCallback. It differs from shareWebPageWithImageUrl only in
     * passing a dismiss listener.
     */
    private void shareWebPage(String link, String title, String desc, UMImage thumb, ShareDialog.DismissListener dismissListener) {
        showShareDialog(link, title, desc, thumb, dismissListener, null, -1);
    }

    /**
     * @param link          链接
     * @param title         标题
     * @param miniPath      小程序路径
     * @param thumb         图片
     * @param dismissListener 取消监听
     */
    private void showShareDialog(String link, String title, String desc, UMImage thumb,
                                 ShareDialog.DismissListener dismissListener,
                                 String miniPath, int imageResId) {
        UMWeb web = new UMWeb(link);
        web.setTitle(title);
        web.setThumb(thumb);
        web.setDescription(desc);
        ShareDialog dialog = new ShareDialog();
        // Only the two WEIXIN targets are offered. miniPath may be null and imageResId may be -1
        // when there is no mini-program card. The dialog is added to the support fragment manager
        // under the tag share_dialog.
        dialog.setWebMedia(web)
                .setMiniPath(miniPath)
                .setThumbResId(imageResId)
                .setDismissListener(dismissListener)
                .setShareMedias(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE)
                .show(getSupportFragmentManager(), "share_dialog");
    }

    /**
     * 分享秒杀
     *
     * @param url
     */
    public void shareSeckill(String url) {
        // The path is the seckill constant followed by shopId= and the shop id, so a shop id of 12
        // gives the constant plus shopId=12. No ? or & is added here, so any separator has to be
        // part of the constant itself.
        StringBuilder miniPath = new StringBuilder();
        miniPath.append(UrlConstant.SHARE_SECKILL_PATH_FOR_MIN_PROGRAM);
        miniPath.append("shopId=");
        miniPath.append(UserSession.getShopId());
        // The same description string serves as both title and description. icon_seckill becomes
        // the UMImage thumb, and image_seckill_share goes to the dialog as its thumb resource.
        shareWithImageRes(
                url,
                getString(R.string.seckill_share_description),
                getString(R.string.seckill_share_description),
                R.mipmap.icon_seckill,
                miniPath.toString(),
                R.mipmap.image_seckill_share
        );
    }

    /**
     * This needs titleLayout, so it can only run after initViews. The added top margin equals the
     * status bar height, which keeps the title bar below the status bar.
     */
    private void initStatusBar() {
        BarUtils.setStatusBarColor(this, getResources().getColor(R.color.baseColorTitleBG));//纯色状态栏
        BarUtils.setStatusBarLightMode(this, true);
        BarUtils.addMarginTopEqualStatusBarHeight(titleLayout);
    }

    private void initViews() {
        /**
         * 添加各个view
         */
        titleLayout = findViewById(R.id.include_title);
        titleBgView = findViewById(R.id.view_bg);
        titleBar = titleLayout.findViewById(R.id.rl_base_title);
        titleText = findViewById(R.id.tv_base_title);
        // A plain setTextSize value is read as SP, and this activity's scaled resources then size
        // it.
        titleText.setTextSize(17);
        editToggle = findViewById(R.id.tb_edit);  //编辑按钮
        searchButton = findViewById(R.id.iv_base_search);    //搜索按钮
        searchContainer = findViewById(R.id.fl_base_search);    //有搜索框时，取消搜索按钮
        searchInput = titleLayout.findViewById(R.id.tv_input);    //搜索框
        removeButton = titleLayout.findViewById(R.id.iv_remove);  //删除
        bgView = findViewById(R.id.vw_bg);
        contentContainer = findViewById(R.id.ll_content);
        // The layout is inflated with attachToRoot false and then added. Its root layout params
        // are therefore built against the container. The view is kept in contentView so subclasses
        // can reach it.
        contentView = LayoutInflater.from(this).inflate(getLayoutResId(), contentContainer, false);
        contentContainer.addView(contentView);
        //返回按钮
        backButton = titleLayout.findViewById(R.id.iv_base_back);

        //返回上一个页面
        backButton.setOnClickListener((v) -> handleBackClick(v));
    }

    @Override
    public Resources getResources() {

        // Every resource lookup through this activity, including the colour in initStatusBar, is
        // scaled so that the screen width counts as 375 design units.
        return AdaptScreenUtils.adaptWidth(super.getResources(), 375);
    }

    /**
     * 设置标题控件的背景，以及状态栏区域背景与标题栏背景一致
     *
     * @param resourceId —— 背景图片资源Id
     */
    public void setTitleBackgroundRes(int resourceId) {
        // Removes the status-bar margin that initStatusBar added, so the title rises into the
        // status bar area. titleBgView is then shown there with the same background as titleBar.
        BarUtils.subtractMarginTopEqualStatusBarHeight(titleLayout);
        bgView.setVisibility(View.GONE);
        titleBgView.setVisibility(View.VISIBLE);
        titleBgView.setBackgroundResource(resourceId);
        titleBar.setBackgroundResource(resourceId);
    }

    /**
     * 设置状态栏区域以及标题控件的背景色，
     * 设置后的背景色覆盖{@linkplain #setTitleBackgroundRes(int)}
     * 调用设置
     *
     * @param colorStr —— 颜色的字符串表示，格式“#RRGGBB”
     */
    public void setTitleBackgroundColor(String colorStr) {
        BarUtils.subtractMarginTopEqualStatusBarHeight(titleLayout);
        bgView.setVisibility(View.GONE);
        titleBgView.setVisibility(View.VISIBLE);
        // A string equal to the transparent resource, in any case, is replaced by the
        // transparent_color resource before parsing.
        if (colorStr.equalsIgnoreCase(getString(R.string.transparent))) {
            colorStr = getString(R.string.transparent_color);
        }
        try {
            // Color.parseColor throws on a string it cannot read, such as #12. The catch then
            // keeps the old colours, but the margin and view visibility above have already been
            // changed.
            int backgroundColor = Color.parseColor(colorStr);
            BarUtils.setStatusBarColor(this, backgroundColor);//纯色状态栏
            titleBgView.setBackgroundColor(backgroundColor);
            titleBar.setBackgroundColor(backgroundColor);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 设置标题栏内容
     *
     * @param title —— 标题栏内容
     */
    public void setTitleRes(@StringRes int title) {
        // Unlike setTitle(String), this shows the title bar whatever text the resource holds.
        titleText.setText(title);
        titleLayout.setVisibility(View.VISIBLE);
    }

    /**
     * 设置标题
     *
     * @param title
     */
    public void setTitle(String title) {
        //初始化title
        titleText.setText(title);
        // A null or empty title hides the whole title layout, not only the text.
        if (StringUtils.isEmpty(title)) {
            titleLayout.setVisibility(View.GONE);
        } else {
            titleLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 获得标题栏的可见性
     *
     * @return 可见性
     */
    public int getTitleVisibility() {
        // Returns View.VISIBLE or View.GONE as set by the title setters, or whatever the layout
        // declares if none has run.
        return titleLayout.getVisibility();
    }

    /**
     * 设置标题栏visibility状态
     *
     * @param flag —— true 显示标题栏，false 隐藏标题栏
     */
    public void setTitleBarVisible(boolean flag) {
        // Same as setTitleVisible.
        setTitleVisible(flag);
    }

    public void setTitleVisible(boolean flag) {
        // Hiding the title adds a status-bar-height top margin to the content so it stays below
        // the status bar. Showing the title again does not remove that margin here.
        if (!flag) {
            BarUtils.addMarginTopEqualStatusBarHeight(contentContainer);
        }
        titleLayout.setVisibility(flag ? View.VISIBLE : View.GONE);
    }

    protected void showLoading() {
        // Progress appears only while resumed. onPause clears the flag and dismisses any progress,
        // so a request that finishes in the background does not open a dialog.
        if (resumed) {
            ProgressConfig.getInstance().showProgress(this);
        }
    }

    protected void showLoadingMessage(String message) {
        if (resumed) {
            ProgressConfig.getInstance().showProgress(this, message);
        }
    }

    /**
     * Dismisses whether or not the screen is resumed.
     */
    protected void dismissLoading() {
        ProgressConfig.getInstance().dismissProgress();
    }

    /**
     * The same progress as showLoading, under the name the screens' view interfaces use.
     */
    public void showLoadingDialog() {
        if (resumed) {
            ProgressConfig.getInstance().showProgress(this);
        }
    }

    /**
     * hideLoadingDialog, hideLoading and dismissLoadingDialog all just call dismissLoading.
     */
    public void hideLoadingDialog() {
        dismissLoading();
    }

    protected void hideLoading() {
        dismissLoading();
    }

    protected void dismissLoadingDialog() {
        dismissLoading();
    }

    /**
     * Opens a screen with the forward transition.
     */
    protected void launchActivity(Intent intent) {
        startActivityWithAnim(intent);
    }

    /**
     * Leaves the screen with the back transition.
     */
    protected void goBack() {
        finishWithAnim();
    }

    public void showToast(String message) {
        ToastUtils.showShort(message);
    }

    /**
     * 显示搜索框及其内容
     */
    public void showSearchInput(String searchWords) {
        // Shows the search box with the given words in place of the search icon. showSearchButton
        // does the reverse.
        searchContainer.setVisibility(View.VISIBLE);
        searchButton.setVisibility(View.GONE);
        searchInput.setText(searchWords);
    }

    /**
     * 搜索内容被删除时回调
     */
    protected void onSearchRemoved() {
    }

    /**
     * 显示搜索按钮
     */
    public void showSearchButton() {
        searchContainer.setVisibility(View.GONE);
        searchButton.setVisibility(View.VISIBLE);
    }

    /**
     * 跳转到下一个页面，默认有转场动画
     */
    protected void startActivityWithAnim(Intent intent) {
        // overridePendingTransition must follow startActivity directly to apply to this launch.
        // Opening a screen uses back_enter and back_exit, and finishWithAnim uses enter_back and
        // exit_back.
        startActivity(intent);
        applyBackTransition();
    }

    /**
     * 跳转页面并回传结果，默认有转场动画
     */
    protected void startActivityForResultWithAnim(Intent intent, int requestCode) {
        // The transition is set in the same way for launches that return a result.
        startActivityForResult(intent, requestCode);
        applyBackTransition();
    }

    /**
     * 页面跳转的转场动画
     */
    protected void applyBackTransition() {
        overridePendingTransition(R.anim.back_enter, R.anim.back_exit);
    }

    /**
     * 结束当前页
     */
    protected void finishWithAnim() {
        // Called right after finish(), this sets the animation for this close.
        finish();
        overridePendingTransition(R.anim.enter_back, R.anim.exit_back);
    }


    /**
     * 试用分享
     */
    public void shareTrial(String link) {
        // The format constant takes the trial share parameter first and the shop id second.
        String miniPath =
                String.format(UrlConstant.SHARE_TRIAL_PATH_FOR_MIN_PROGRAM,
                        UserSession.getTrialShareParam(),
                        UserSession.getShopId()
                );
        //分享试用
        shareWithImageRes(
                link,
                getString(R.string.trail_share_description),
                getString(R.string.trail_share_description),
                R.mipmap.icon_trial_share,
                miniPath,
                R.mipmap.image_trial_share
        );
    }

    /**
     * 分享本地图片
     */
    public void shareWithImageRes(String link, String title, String desc, int imageResId, String miniPath, int thumbResId) {
        // imageResId becomes the UMImage thumb of the web media, and thumbResId goes to the dialog
        // on its own.
        showShareDialog(
                link,
                title,
                desc,
                buildImageFromResId(imageResId),
                null,
                miniPath,
                thumbResId
        );
    }

    /**
     * 分享远程图片，带回调
     */
    public void shareWebPageWithCallback(String link, String title, String desc, String imageLink, ShareDialog.DismissListener callback) {
        // The callback becomes the dialog's dismiss listener.
        shareWebPage(
                link,
                title,
                desc,
                buildImageFromUrl(imageLink),
                callback
        );
    }

    /**
     * 分享远程图片，不带回调
     *
     * @param link
     * @param title
     * @param desc
     * @param imageLink
     */
    public void shareWebPageWithImageUrl(String link, String title, String desc, String imageLink) {
        // No dismiss listener, no mini-program path and -1 as the thumb resource.
        showShareDialog(
                link,
                title,
                desc,
                buildImageFromUrl(imageLink),
                null,
                null,
                -1
        );
    }

    /**
     * 分享远程图片，带小程序路径
     *
     * @param link         链接
     * @param title        标题
     * @param desc         描述
     * @param imageLink    图片链接
     * @param miniPath     小程序链接
     * @param thumbResId   分享图片资源Id
     */
    public void shareWebPageWithMiniPath(String link, String title, String desc, String imageLink, String miniPath, int thumbResId) {
        // Same as shareWebPageWithImageUrl, plus a mini-program path and a thumb resource.
        showShareDialog(
                link,
                title,
                desc,
                buildImageFromUrl(imageLink),
                null,
                miniPath,
                thumbResId
        );
    }

    /**
     * 子类提供layout id
     *
     * @return
     */
    abstract public int getLayoutResId();

    /**
     * Subclasses return true to swallow both the title back button and the hardware back key. With
     * the default, both close the screen through finishWithAnim.
     */
    protected boolean canInterceptBack() {
        return false;
    }

    @Override
    public boolean moveTaskToBack(boolean nonRoot) {
        // True is passed whatever the caller gives, so the task moves back even when this activity
        // is not its root.
        return super.moveTaskToBack(true);
    }

    private void handleBackClick(View view) {
        if (canInterceptBack()) {
            return;
        }
        finishWithAnim();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is consumed here and takes the same path as the title button. Returning
        // true stops the default finish.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            handleBackClick(backButton);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // CREATE is emitted before super.onCreate. resumed is already set to true here, so
        // showLoading works during onCreate before onResume.
        lifecycleSubject.onNext(ActivityLifeCycleEvent.CREATE);
        resumed = true;
        super.onCreate(savedInstanceState);
        int flags = getIntent().getFlags();
        //从最近任务中启动时重启应用
        if ((flags & Intent.FLAG_ACTIVITY_LAUNCHED_FROM_HISTORY) != 0) {
            AppUtils.relaunchApp();
            ActivityUtils.finishActivity(this);
            return;
        }
        //添加公共类布局
        setContentView(R.layout.activity_my_base);
        initViews();
        initStatusBar();
        bindRemoveClick();
    }

    @Override
    protected void onPause() {
        // PAUSE is emitted and progress is dismissed before super.onPause. Clearing resumed blocks
        // any new progress until onResume.
        lifecycleSubject.onNext(ActivityLifeCycleEvent.PAUSE);
        resumed = false;
        dismissLoading();
        super.onPause();
    }

    @Override
    protected void onResume() {
        lifecycleSubject.onNext(ActivityLifeCycleEvent.RESUME);
        resumed = true;
        super.onResume();
    }

    @Override
    protected void onStart() {
        lifecycleSubject.onNext(ActivityLifeCycleEvent.START);
        super.onStart();
    }

    @Override
    protected void onStop() {
        lifecycleSubject.onNext(ActivityLifeCycleEvent.STOP);
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        lifecycleSubject.onNext(ActivityLifeCycleEvent.DESTROY);
        // Cancels any GToastUtils toast so it does not outlive the screen.
        GToastUtils.cancel();
        super.onDestroy();
    }

    public PublishSubject<ActivityLifeCycleEvent> getLifecycleSubject() {
        return lifecycleSubject;
    }

    /**
     * The same subject as getLifecycleSubject(), under the name the view interfaces use.
     */
    public PublishSubject<ActivityLifeCycleEvent> provideLifecycleSubject() {
        return getLifecycleSubject();
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // A touch that no view consumed hides the keyboard when something has focus. The result is
        // whether the keyboard was hidden, and super is skipped in that case.
        if (getCurrentFocus() != null) {
            InputMethodManager manager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            return manager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
        }
        return super.onTouchEvent(ev);
    }

    /**
     * 设置编辑按钮
     *
     * @param onCheckedListener 编辑按钮回调监听
     */
    public void setEditButtonClickListener(CompoundButton.OnCheckedChangeListener onCheckedListener) {
        // The edit toggle appears only once a listener is set.
        editToggle.setVisibility(View.VISIBLE);
        editToggle.setOnCheckedChangeListener(onCheckedListener);
    }

    /**
     * 设置搜索按钮点击事件
     *
     * @param onClickListener 点击搜索按钮
     */
    public void setSearchButtonClickListener(View.OnClickListener onClickListener) {
        // The icon and the search box get the same listener, so tapping the shown search words
        // opens search too.
        searchButton.setVisibility(View.VISIBLE);
        searchButton.setOnClickListener(onClickListener);
        searchContainer.setOnClickListener(onClickListener);
    }

    /**
     * 添加搜索按钮简单版
     * @param iconResourceId 搜索按钮icon
     * @param onClickListener 搜索按钮点击事件
     */
    protected void setSearchIcon(int iconResourceId, View.OnClickListener onClickListener){
        // Unlike setSearchButtonClickListener, only the icon gets the listener and the search box
        // is left unchanged.
        searchButton.setVisibility(View.VISIBLE);
        searchButton.setImageResource(iconResourceId);
        searchButton.setOnClickListener(onClickListener);
    }
}
