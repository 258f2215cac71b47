/*
 * Base screen on SupportActivity, so it can host Fragmentation pages, with the same shared title
 * bar, content container and search controls as MyBaseActivity. onCreate emits CREATE, sets the
 * common layout, inflates the subclass layout into the container, applies the status bar and wires
 * the search clear button, in that order. Each lifecycle callback emits to lifecycleSubject. There
 * is no resumed flag, so progress can show in any state and is dismissed only in onDestroy. The
 * title back button always finishes, with no intercept hook.
 */
package com.talveren.greemall2.base;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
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

import me.yokeyword.fragmentation.ISupportFragment;
import me.yokeyword.fragmentation.SupportActivity;

import io.reactivex.subjects.PublishSubject;

/**
 * 所有公共的Activity均继承该类
 * <p>
 * 提供公共的Title，子类通过getLayoutResId提供内容布局，
 * 内容布局添加到<code>FrameLayout</code>容器中
 */
public abstract class SupportBaseActivity extends SupportActivity {
    protected TextView titleText;
    protected ToggleButton editToggle;  //编辑按钮
    protected ImageView backButton;
    private TextDrawable searchInput;   //搜索位置的点
    private ImageView searchButton;
    private View titleView; //标题控件
    private RelativeLayout titleBar;    //标题颜色设置
    private FrameLayout searchContainer;  //搜索框容器
    private ImageView removeButton;   //删除按钮
    protected FrameLayout contentContainer;
    public PublishSubject<ActivityLifeCycleEvent> lifecycleSubject = PublishSubject.create();


    private void initViews() {
        /**
         * 添加各个view
         */
        titleView = findViewById(R.id.include_title);
        titleBar = titleView.findViewById(R.id.rl_base_title);
        titleText = findViewById(R.id.tv_base_title);
        editToggle = findViewById(R.id.tb_edit);  //编辑按钮
        searchButton = findViewById(R.id.iv_base_search);    //搜索按钮
        searchContainer = findViewById(R.id.fl_base_search);    //有搜索框时，取消搜索按钮
        searchInput = titleView.findViewById(R.id.tv_input);    //搜索框
        removeButton = titleView.findViewById(R.id.iv_remove);  //删除
        contentContainer = findViewById(R.id.ll_content);
        // Inflated with attachToRoot false and then added, so the root layout params are built
        // against the container. No reference to the view is kept.
        contentContainer.addView(LayoutInflater.from(this).inflate(getLayoutResId(), contentContainer, false));

        //返回按钮
        backButton = titleView.findViewById(R.id.iv_base_back);
        // No onKeyDown override exists here, so the hardware back key follows SupportActivity
        // rather than this listener.
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finishWithAnim();
            }
        });
    }

    private void bindRemoveClick() {
        // Hides the search box and shows the icon before calling onSearchRemoved.
        removeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showSearchButton();
                onSearchRemoved();
            }
        });
    }

    /**
     * 跳转到下一个页面，默认有转场动画
     */
    protected void startActivityWithAnim(Intent intent) {
        startActivity(intent);
        // The transition must follow startActivity directly to apply to this launch.
        applyBackTransition();
    }

    /**
     * 取消吐司
     */
    public void cancelToast() {
        // Cancels ToastUtils toasts, while onDestroy cancels GToastUtils toasts.
        ToastUtils.cancel();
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
        finish();
        // Called right after finish(), this sets the close animation.
        overridePendingTransition(R.anim.enter_back, R.anim.exit_back);
    }

    /**
     * Same as finishWithAnim.
     */
    protected void finishWithAnimation() {
        finishWithAnim();
    }

    /**
     * Shows a page (fragment) of this screen on top of the current one; back returns to it.
     */
    public void startFragment(ISupportFragment fragment) {
        // start pushes the fragment onto this activity's Fragmentation stack.
        start(fragment);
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

    public PublishSubject<ActivityLifeCycleEvent> getLifecycleSubject() {
        return lifecycleSubject;
    }

    /**
     * The same subject as getLifecycleSubject(), under the name the view interfaces use.
     */
    public PublishSubject<ActivityLifeCycleEvent> provideLifecycleSubject() {
        // Same subject as getLifecycleSubject.
        return getLifecycleSubject();
    }

    /**
     * 获得标题栏的可见性
     *
     * @return
     */
    public int getTitleVisibility() {
        return titleView.getVisibility();
    }

    /**
     * This needs titleView, so onCreate calls it after initViews. The top margin keeps the title
     * below the status bar.
     */
    public void initStatusBar() {
        BarUtils.setStatusBarColor(this, getResources().getColor(R.color.baseColorTitleBG));//纯色状态栏
        BarUtils.setStatusBarLightMode(this, true);
        BarUtils.addMarginTopEqualStatusBarHeight(titleView);
    }

    public void setTitleBackgroundRes(int resourceId) {
        // Only the bar gets the image. The status bar colour and margin are unchanged, unlike
        // MyBaseActivity's version.
        titleBar.setBackgroundResource(resourceId);
    }

    /**
     * 设置标题栏内容
     *
     * @param title
     */
    public void setTitleRes(@StringRes int title) {
        titleText.setText(title);
        titleView.setVisibility(View.VISIBLE);
    }

    /**
     * 设置标题
     *
     * @param title
     */
    public void setTitle(String title) {
        //初始化title
        titleText.setText(title);
        // A null or empty title hides the whole title view.
        if (StringUtils.isEmpty(title)) {
            titleView.setVisibility(View.GONE);
        } else {
            titleView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 设置标题visibility
     *
     * @param flag
     */
    public void setTitleVisible(boolean flag) {
        // Hiding adds a status-bar-height top margin to the content. Showing again does not remove
        // it here.
        if (!flag) {
            BarUtils.addMarginTopEqualStatusBarHeight(contentContainer);
        }
        titleView.setVisibility(flag ? View.VISIBLE : View.GONE);
    }

    protected void showLoading() {
        // There is no resumed check, so progress can appear while paused.
        ProgressConfig.getInstance().showProgress(this);
    }

    protected void showLoadingMessage(String message) {
        ProgressConfig.getInstance().showProgress(this, message);
    }

    protected void dismissLoading() {
        ProgressConfig.getInstance().dismissProgress();
    }

    public abstract int getLayoutResId();

    @Override
    public Resources getResources() {

        // Resources are scaled so the screen width counts as 375 design units.
        return AdaptScreenUtils.adaptWidth(super.getResources(), 375);
    }

    @Override
    public boolean moveTaskToBack(boolean nonRoot) {
        // True is always used, so the task moves back even when this activity is not its root.
        return super.moveTaskToBack(true);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        lifecycleSubject.onNext(ActivityLifeCycleEvent.CREATE);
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
        // Progress is not dismissed on pause here; onDestroy does that.
        lifecycleSubject.onNext(ActivityLifeCycleEvent.PAUSE);
        super.onPause();
    }

    @Override
    protected void onResume() {
        lifecycleSubject.onNext(ActivityLifeCycleEvent.RESUME);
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
        // Dismisses any progress before the screen goes away.
        dismissLoading();
        GToastUtils.cancel();
        super.onDestroy();
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (getCurrentFocus() != null) {
            // A touch that no view consumed hides the keyboard when something has focus and
            // returns whether it was hidden. super runs only when nothing has focus.
            InputMethodManager manager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            return manager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
        }
        return super.onTouchEvent(ev);
    }

    public void showToast(String message) {
        ToastUtils.showShort(message);
    }

    /**
     * 设置编辑按钮
     *
     * @param onCheckedListener
     */
    public void setEditButtonClickListener(CompoundButton.OnCheckedChangeListener onCheckedListener) {
        // The edit toggle appears only once a listener is set.
        editToggle.setVisibility(View.VISIBLE);
        editToggle.setOnCheckedChangeListener(onCheckedListener);
    }

    /**
     * 设置搜索按钮点击事件
     *
     * @param onClickListener
     */
    public void setSearchButtonClickListener(View.OnClickListener onClickListener) {
        // The icon and the search box share the listener, so tapping the shown words opens search
        // too.
        searchButton.setVisibility(View.VISIBLE);
        searchButton.setOnClickListener(onClickListener);
        searchContainer.setOnClickListener(onClickListener);
    }
}
