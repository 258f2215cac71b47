/*
 * Shows a dialog three fifths of the screen tall where the user browses cards on two pages, usable
 * and unusable, held in a ViewPager2 and switched through a two-tab MagicIndicator header, and can
 * type a card password to bind a new card. newInstance packs the card list and current selection
 * into arguments, onCreate reads them back, and onViewCreated finds the views, builds the pager
 * before the navigator and wires the clicks. Binding does not call any method here: it posts the
 * password on BusUtils under "fill_order_bind_card_clicked". When updateCardList gets a non-null
 * list after the view exists, it rebuilds the pages and tabs and empties the input.
 */
package com.talveren.greemall2.fillorder.view.dialog;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager2.widget.ViewPager2;

import com.cyviro.baselibrary.widget.MyTextWatcher;
import com.blankj.utilcode.util.BusUtils;
import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ResourceUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.talveren.greemall2.R;
import com.talveren.greemall2.bean.response.FillOrderConfirmOrderResponse;
import com.talveren.greemall2.fillorder.adapter.FillOrderCardViewPagerAdapter;
import com.talveren.greemall2.fillorder.util.ViewPager2Helper;
import com.talveren.greemall2.productdetail.view.myview.ScaleTransitionPagerTitleView;
import com.talveren.greemall2.widget.FullScreenDialog;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

import razerdp.basepopup.BasePopupWindow;

/*
 * 明珠卡选择的dialog
 */
public class MZCardDialog extends FullScreenDialog {

    //region Field

    private static final String ARG_CARD_LIST_BEAN = "cardListBean";
    /**
     * Bundle keys for the selected card's id and money. They travel through fragment arguments, so
     * the values come back when the fragment is recreated.
     */
    private static final String ARG_SELECT_CARD_ID = "selectCardId";
    private static final String ARG_SELECT_CARD_MONEY = "selectCardMoney";

    private ImageView closeImage;
    private MagicIndicator headIndicator;
    private Button bindButton;
    private TextView useDescText;
    private EditText cardPwdInput;
    private ImageView clearImage;

    private ViewPager2 cardViewPager;
    private RelativeLayout bindLayout;

    /**
     * Source for both the pager pages and the tab titles. It is replaced as a whole by
     * updateCardList.
     */
    private FillOrderConfirmOrderResponse.CardListBean cardListBean;
    private String selectCardId;
    private String selectCardMoney;
    /**
     * Null until onViewCreated runs initViewPager, so updateCardList uses it to tell whether the
     * view exists yet.
     */
    private FillOrderCardViewPagerAdapter pagerAdapter;
    //失效明珠详情
    private InvalidCardPopup invalidCardPopup;
    /**
     * Kept as a field because onPageSelected reads tab 1's title view from it, and updateCardList
     * swaps it for a new navigator.
     */
    private CommonNavigator navigator;

    //endregion



    //region Init Method

    //初始化ViewPager，装入CardList数据
    private void initViewPager() {
        // Each call builds a new adapter from the current cardListBean, so a refresh replaces the
        // pages wholesale rather than updating them in place.
        pagerAdapter = new FillOrderCardViewPagerAdapter(this, cardListBean, selectCardId, selectCardMoney);
        // Swiping is off, so pages change only through setCurrentItem in onTabClicked.
        cardViewPager.setUserInputEnabled(false);
        cardViewPager.setAdapter(pagerAdapter);
    }

    //初始化导航栏的Navigator
    private void initNavigator() {

        navigator = new CommonNavigator(getContext());
        navigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // The tab count is fixed at two: index 0 is the usable tab and index 1 the
                // unusable tab, the same indices that onTabClicked and onPageSelected test.
                return 2;    //页面数量
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);                 //指定内容宽度
                indicator.setLineWidth(ConvertUtils.dp2px(30));                 //设置行宽
                indicator.setRoundRadius(2f);                                       //设置圆角
                indicator.setColors(ColorUtils.getColor(R.color.color_EF2F2F));     //设置选中的线条颜色
                return indicator;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {

                ScaleTransitionPagerTitleView scaleTitleView = new ScaleTransitionPagerTitleView(context);
                //设置标题，根据卡数量各自显示标题
                if (index == 0) {
                    // A positive count goes into the formatted title, e.g. 3 usable cards formats
                    // fill_order_card_tip3 with 3. A count of zero falls back to the plain label.
                    if (cardListBean.getUsableCardNum() > 0) {
                        scaleTitleView.setText(getString(R.string.fill_order_card_tip3,cardListBean.getUsableCardNum()));
                    } else {
                        scaleTitleView.setText(getString(R.string.coupon_userable));
                    }
                } else {
                    if (cardListBean.getUnusableCardNum() > 0) {
                        scaleTitleView.setText(getString(R.string.fill_order_card_tip4,cardListBean.getUnusableCardNum()));
                    } else {
                        scaleTitleView.setText(getString(R.string.coupon_unuserable));
                    }
                }
                scaleTitleView.setTextSize(18);                                                         //字体大小
                scaleTitleView.setPadding(ConvertUtils.dp2px(25),0,ConvertUtils.dp2px(25),0);//左右Padding
                scaleTitleView.setNormalColor(ColorUtils.getColor(R.color.color_666666));               //正常颜色
                scaleTitleView.setSelectedColor(ColorUtils.getColor(R.color.color_EF2F2F));             //选中颜色
                // The clicked title view is passed on so it can serve as the anchor for the
                // invalid-card popup.
                scaleTitleView.setOnClickListener(view -> {
                    onTabClicked(index, view);
                });

                return scaleTitleView;
            }
        });
        headIndicator.setNavigator(navigator);
        // Runs after initViewPager, because the binding needs cardViewPager to already hold its
        // adapter.
        ViewPager2Helper.bind(headIndicator, cardViewPager);
    }


    //endregion



    //region Util Method

    //键盘高度变化
    private void onKeyboardHeightChanged(int keyboardHeight) {
        // Any height under 10 px counts as the keyboard being hidden. Moving focus to bindLayout
        // takes it away from the password input.
        if (keyboardHeight < 10) {
            //隐藏键盘时让绑定区域获取焦点，使输入框失焦
            bindLayout.requestFocus();
        }
    }

    //Tab切换
    private void onTabClicked(int index, View view) {
        // A second tap on the unusable tab while its page is already shown opens the popup; any
        // other tap just switches page. The popup is created once, reused, and shown beside the
        // tapped tab toward its end side.
        if (cardViewPager.getCurrentItem() == 1 && index == 1) {
            //已在失效页时再次点击失效Tab，弹出失效说明popup
            if (invalidCardPopup == null) {
                invalidCardPopup = new InvalidCardPopup(MZCardDialog.this);
                invalidCardPopup.setPopupGravity(BasePopupWindow.GravityMode.ALIGN_TO_ANCHOR_SIDE, Gravity.END);
            }
            invalidCardPopup.showPopupWindow(view);
        } else {
            cardViewPager.setCurrentItem(index);
        }
    }

    //endregion



    //region Click Method

    //关闭点击
    private void onCloseClicked(View view) {
        dismiss();
    }

    //使用说明文本点击
    private void onUseDescClicked(View view) {
        // Uses the child fragment manager, so the instructions dialog belongs to this dialog
        // rather than the activity.
        CardInstructionsDialog.newInstance().show(getChildFragmentManager(), null);
    }

    //绑定按钮点击
    private void onBindCardClicked(View view) {
        // The keyboard is hidden before validation, so it closes in both branches.
        KeyboardUtils.hideSoftInput(cardPwdInput);
        // An empty password shows a toast and posts nothing.
        if (TextUtils.isEmpty(cardPwdInput.getText())) {
            ToastUtils.showShort("请输入明珠卡密码");
        } else {
            //通知外部绑定卡事件
            BusUtils.post("fill_order_bind_card_clicked", cardPwdInput.getText().toString());
        }
    }

    //删除点击
    private void onClearClicked(View view) {
        clearInput();
    }

    //endregion



    //region Public Method

    public static MZCardDialog newInstance(FillOrderConfirmOrderResponse.CardListBean cardListBean, String selectCardId, String selectCardMoney) {

        // The id and money may be null; onCreate reads them back unchanged.
        Bundle args = new Bundle();
        args.putParcelable(ARG_CARD_LIST_BEAN, cardListBean);
        args.putString(ARG_SELECT_CARD_ID, selectCardId);
        args.putString(ARG_SELECT_CARD_MONEY, selectCardMoney);

        MZCardDialog fragment = new MZCardDialog();
        fragment.setArguments(args);
        return fragment;
    }

    //清除输入框
    public void clearInput() {
        // Called from the clear icon and after every refresh in updateCardList.
        cardPwdInput.setText("");
        clearImage.setVisibility(View.GONE);
    }

    //更新明珠优惠券列表
    public void updateCardList(FillOrderConfirmOrderResponse.CardListBean cardListBean) {
        // A null list is ignored. Before the view exists, only the field is stored, and
        // onViewCreated later builds the pages from it.
        if (cardListBean != null) {
            this.cardListBean = cardListBean;
            if (pagerAdapter != null) {
                // Pager first, then navigator, because initNavigator binds to the pager. The new
                // navigator replaces the one that onPageSelected reads.
                initViewPager();
                initNavigator();
                //每次操作完后清空输入框
                clearInput();
            }
        }
    }

    //endregion



    //region Life Method

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        // Assumes arguments were set by newInstance; both initViewPager and the tab titles depend
        // on cardListBean.
        cardListBean = arguments.getParcelable(ARG_CARD_LIST_BEAN);
        selectCardId = arguments.getString(ARG_SELECT_CARD_ID);
        selectCardMoney = arguments.getString(ARG_SELECT_CARD_MONEY);
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        // Integer arithmetic multiplies before dividing: a 2400 px screen gives 2400 * 3 / 5 =
        // 1440 px.
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ScreenUtils.getScreenHeight() * 3 / 5);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        //region Init UI

        useDescText = view.findViewById(R.id.tv_use_desc);
        closeImage = view.findViewById(R.id.iv_close);
        cardPwdInput = view.findViewById(R.id.et_card_pwd);
        bindButton = view.findViewById(R.id.btn_bind_card);
        bindLayout = view.findViewById(R.id.ll_bind);
        clearImage = view.findViewById(R.id.iv_clear);
        headIndicator = view.findViewById(R.id.mi_head_nav);
        cardViewPager = view.findViewById(R.id.viewpager_card_list);
        initViewPager();
        //Attention ICON
        Drawable attentionIcon = ResourceUtils.getDrawable(R.mipmap.fill_order_attention);
        // setCompoundDrawables draws with the drawable's existing bounds, so an 18dp square is set
        // here first.
        attentionIcon.setBounds(0,0,ConvertUtils.dp2px(18),ConvertUtils.dp2px(18));
        //监听ViewPager切换
        cardViewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            //页面选中事件
            @Override
            public void onPageSelected(int position) {
                // Casts tab 1's title view. The attention icon shows to the right of that title
                // only while page 1 is selected, and is removed on the other page.
                SimplePagerTitleView title = (SimplePagerTitleView) navigator.getPagerTitleView(1);
                if (position == 1) {
                    title.setCompoundDrawables(null,null,attentionIcon,null);
                } else {
                    title.setCompoundDrawables(null,null,null,null);
                }
            }
        });

        //endregion



        //region Bind Click

        KeyboardUtils.registerSoftInputChangedListener(getActivity(), this::onKeyboardHeightChanged);
        // Built after the pager has its adapter and after the page callback is registered.
        initNavigator();
        // Global debouncing ignores taps within 1000 ms, shared across all three views registered
        // here.
        ClickUtils.applyGlobalDebouncing(closeImage,1000L,this::onCloseClicked);
        ClickUtils.applyGlobalDebouncing(useDescText,1000L,this::onUseDescClicked);
        ClickUtils.applyGlobalDebouncing(bindButton,1000L,this::onBindCardClicked);
        cardPwdInput.addTextChangedListener(new MyTextWatcher() {
            @Override
            public void textChanged(Editable s) {
                String string = s.toString();
                // The clear icon shows only while the input holds text.
                if (StringUtils.isEmpty(string) || string.length() <= 0) {
                    clearImage.setVisibility(View.GONE);
                } else {
                    clearImage.setVisibility(View.VISIBLE);
                }
            }
        });
        clearImage.setOnClickListener(this::onClearClicked);

        //endregion

    }

    @Override
    public void onDestroyView() {
        if (getActivity() != null) {
            // Undoes the listener registered in onViewCreated; skipped when the fragment is no
            // longer attached to an activity.
            KeyboardUtils.unregisterSoftInputChangedListener(getActivity().getWindow());
        }
        super.onDestroyView();
    }

    //endregion



    //region Override Method

    @Override
    protected View createContentView(LayoutInflater inflater, ViewGroup parent) {
        return inflater.inflate(R.layout.fill_order_mz_card_dialog, parent, false);
    }

    //endregion

}
