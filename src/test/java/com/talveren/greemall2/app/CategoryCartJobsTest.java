/*
 * These tests drive the category tab, the search page, the search results page and the shopping
 * cart under Robolectric, launching real activities and fragments against the shared backend
 * store. Each test either seeds that store under a lock on it or leaves it as it is, opens a
 * screen, and waits through waitFor until the expected texts show. It then taps views found by
 * their exact text and checks the Intent that was started, the store's contents, or both. The
 * helpers at the end find visible TextViews by text, click their nearest clickable ancestor, and
 * read cart quantities and coupons from the store. Tests that change shared seed data or stock put
 * the old values back in a finally block.
 */
package com.talveren.greemall2.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.talveren.greemall2.R;
import com.talveren.greemall2.base.UserSession;
import com.talveren.greemall2.bean.request.FillOrderConfirmOrderRequest;
import com.talveren.greemall2.category.view.CategoryFilterActivity;
import com.talveren.greemall2.category.view.CategoryFragment;
import com.talveren.greemall2.category.view.CategorySearchActivity;
import com.talveren.greemall2.fillorder.view.FillOrderActivity;
import com.talveren.greemall2.main.cart.ShoppingCartFragment;
import com.talveren.greemall2.main.main.MainActivity;
import com.talveren.greemall2.productdetail.view.ProductDetailActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import backendstub.CartRoutes;
import backendstub.CouponRoutes;
import backendstub.Json;
import backendstub.ProductRoutes;
import backendstub.SearchRoutes;
import backendstub.User;

/** Category, search and cart. A tall screen, so every row of a short list is laid out. */
@Config(qualifiers = "w400dp-h2000dp")
public class CategoryCartJobsTest extends AppTest {

    /**
     * The category tab's left list must hold the top categories and its right list only the first
     * category's sections. Tapping the second tab swaps in that category's sections, and tapping a
     * section starts CategoryFilterActivity with type 20 and the section's value "3021" as extras.
     */
    @Test
    public void theCategoryTabShowsTopCategoriesWithTheirSubCategoriesAndOpensTheirGoods() {
        MainActivity main = launch(MainActivity.class, new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        main.findViewById(R.id.cnb_category).performClick();
        settle();
        // The fragment is looked up by its class name as tag, so this depends on MainActivity
        // adding CategoryFragment under that tag. If no such fragment exists, getView fails with a
        // NullPointerException rather than a clear assertion.
        View category = main.getSupportFragmentManager().findFragmentByTag(CategoryFragment.class.getName()).getView();
        View tabs = category.findViewById(R.id.ry_left);
        View sections = category.findViewById(R.id.ry_right);
        // Sections arrive asynchronously, so the test waits for a known one before asserting
        // anything. An assertion made right after settle could see an empty list.
        waitFor(main, "the first category's sections", () -> texts(sections).contains("柜机空调"));
        assertTrue(texts(tabs), texts(tabs).contains("空调") && texts(tabs).contains("生活电器"));
        // "电风扇" belongs to the second category, so its absence here proves the right list holds
        // only the first category's sections.
        assertTrue(texts(sections), texts(sections).contains("挂机空调") && !texts(sections).contains("电风扇"));

        click(tabs, "生活电器");
        waitFor(main, "the second category's sections", () -> texts(sections).contains("空气净化器") && !texts(sections).contains("柜机空调"));

        click(sections, "电风扇");
        // getNextStartedActivity removes the recorded intent from the queue, so the extras are
        // read from this one Intent object.
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(CategoryFilterActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(20, next.getIntExtra("type", -1));
        assertEquals("3021", next.getStringExtra("value"));
    }

    /**
     * Calling autoLoadMore on the refresh layout stands in for pulling up past the last section.
     * The right list must then show the next category's sections and drop the first category's.
     */
    @Test
    public void pullingUpTheSectionsMovesToTheNextCategory() {
        MainActivity main = launch(MainActivity.class, new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        main.findViewById(R.id.cnb_category).performClick();
        settle();
        View category = main.getSupportFragmentManager().findFragmentByTag(CategoryFragment.class.getName()).getView();
        View sections = category.findViewById(R.id.ry_right);
        waitFor(main, "the first category's sections", () -> texts(sections).contains("柜机空调"));

        ((SmartRefreshLayout) category.findViewById(R.id.refreshLayout)).autoLoadMore();
        waitFor(main, "the next category's sections", () -> texts(sections).contains("空气净化器") && !texts(sections).contains("柜机空调"));
    }

    /**
     * The page is opened with type 10 and the word "空调". Its header must be laid out: the 搜索
     * button is shown with a width, both icons are drawn with a height, and the input sits above
     * the hot words. Typing "风扇" brings suggestions, and tapping one starts the results with that
     * word. The word is then saved as the user's first history entry, and a second launch shows it
     * under history.
     */
    @Test
    public void searchShowsHotWordsAndSuggestionsAndKeepsTheSearchedWordInHistory() {
        User user = logIn();
        Intent intent = CategorySearchActivity.createSearchIntent(RuntimeEnvironment.getApplication(), 10, "空调", "空调");
        CategorySearchActivity search = launch(CategorySearchActivity.class, intent);
        View hot = search.findViewById(R.id.flow_hot_search);
        waitFor(search, "hot words", () -> texts(hot).contains("挂机空调"));
        // The input heads the page between its back and clear icons and its 搜索 button; the titled hot words follow.
        TextView submit = search.findViewById(R.id.tv_cancel);
        // isShown can be true for a view that was never laid out, so the width above zero checks
        // that it was actually measured.
        assertTrue(submit.isShown() && submit.getWidth() > 0 && "搜索".contentEquals(submit.getText()));
        for (int icon : new int[] {R.id.iv_clear_history, R.id.iv_delete_all}) {
            android.widget.ImageView image = search.findViewById(icon);
            assertTrue(image.getDrawable() != null && image.getHeight() > 0);
        }
        // getLocationInWindow fills an array as [x, y], so comparing index 1 of each array checks
        // the vertical order on screen.
        int[] inputAt = new int[2], hotAt = new int[2];
        search.findViewById(R.id.et_input).getLocationInWindow(inputAt);
        hot.getLocationInWindow(hotAt);
        assertTrue(inputAt[1] < hotAt[1] && screen(search).contains("热门搜索"));

        ((EditText) search.findViewById(R.id.et_input)).setText("风扇");
        View suggestions = search.findViewById(R.id.rv_search_result);
        waitFor(search, "suggestions", () -> texts(suggestions).contains("电风扇"));
        click(suggestions, "电风扇");
        // peekNextStartedActivity leaves the intent in the queue, so the getNextStartedActivity
        // call that follows can still take it.
        waitFor(search, "the result screen", () -> shadowOf(search).peekNextStartedActivity() != null);
        Intent results = shadowOf(search).getNextStartedActivity();
        assertEquals(CategoryFilterActivity.class.getName(), results.getComponent().getClassName());
        assertEquals(10, results.getIntExtra("type", -1));
        assertEquals("电风扇", results.getStringExtra("value"));
        // The history is saved by a request that can finish after the results screen starts, so
        // the test waits for the user's key before reading entry 0.
        waitFor(search, "the saved word", () -> SearchRoutes.history(backend.store()).containsKey(user.userId));
        assertEquals("电风扇", Json.str(SearchRoutes.history(backend.store()).get(user.userId).get(0), "name"));

        // A second launch with the same intent builds the page anew, so the history it shows comes
        // from the backend and not from the first page's views.
        CategorySearchActivity again = launch(CategorySearchActivity.class, intent);
        View history = again.findViewById(R.id.flow_history);
        waitFor(again, "the history word", () -> texts(history).contains("电风扇"));
    }

    /** A typed word that is no slogan word is searched as typed. */
    @Test
    public void aTypedWordIsSearchedAsTyped() {
        // Pressing tv_cancel, the view labelled 搜索 in the search test, submits the typed text. The
        // results intent must carry "净化" unchanged as its value.
        CategorySearchActivity search = launch(CategorySearchActivity.class,
                CategorySearchActivity.createSearchIntent(RuntimeEnvironment.getApplication(), 10, "空调", "空调"));
        ((EditText) search.findViewById(R.id.et_input)).setText("净化");
        search.findViewById(R.id.tv_cancel).performClick();
        waitFor(search, "the result screen", () -> shadowOf(search).peekNextStartedActivity() != null);
        Intent results = shadowOf(search).getNextStartedActivity();
        assertEquals(CategoryFilterActivity.class.getName(), results.getComponent().getClassName());
        assertEquals("净化", results.getStringExtra("value"));
    }

    /**
     * No wait is needed before reading the intent, because click settles after performClick. The
     * tapped hot word itself becomes the value, with type 10.
     */
    @Test
    public void aTappedHotWordSearchesForItself() {
        CategorySearchActivity search = launch(CategorySearchActivity.class,
                CategorySearchActivity.createSearchIntent(RuntimeEnvironment.getApplication(), 10, "空调", "空调"));
        View hot = search.findViewById(R.id.flow_hot_search);
        waitFor(search, "hot words", () -> texts(hot).contains("空气净化器"));
        click(hot, "空气净化器");
        Intent results = shadowOf(search).getNextStartedActivity();
        assertEquals(CategoryFilterActivity.class.getName(), results.getComponent().getClassName());
        assertEquals(10, results.getIntExtra("type", -1));
        assertEquals("空气净化器", results.getStringExtra("value"));
    }

    /**
     * The test seeds one history entry for the user straight into the store, then checks that the
     * page shows it together with the clear icon and the 历史搜索 heading. Tapping the icon opens a
     * confirm dialog, and confirming must empty both the shown history and the stored one.
     */
    @Test
    public void clearingTheSearchHistoryEmptiesItAfterConfirming() {
        User user = logIn();
        // The store is also read by the code that answers the app's requests, so every write and
        // read in this class is synchronized on it.
        synchronized (backend.store()) {
            // List.of returns an unmodifiable list, so it is copied into an ArrayList to give the
            // user's history a list that can be changed in place.
            SearchRoutes.history(backend.store()).put(user.userId, new java.util.ArrayList<>(java.util.List.of(
                    Json.obj("id", "91001", "name", "落地扇", "searchMode", 10, "source", 10, "createTime", Json.now()))));
        }
        CategorySearchActivity search = launch(CategorySearchActivity.class,
                CategorySearchActivity.createSearchIntent(RuntimeEnvironment.getApplication(), 10, "空调", "空调"));
        View history = search.findViewById(R.id.flow_history);
        waitFor(search, "the history word", () -> texts(history).contains("落地扇"));
        android.widget.ImageView clear = search.findViewById(R.id.iv_clear_hot);
        assertTrue(clear.getDrawable() != null && clear.getHeight() > 0 && screen(search).contains("历史搜索"));

        search.findViewById(R.id.iv_clear_hot).performClick();
        settle();
        // ShadowDialog.getLatestDialog returns the dialog shown most recently, here the confirm
        // dialog opened by the clear icon. The settle call before it lets that dialog show.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        waitFor(search, "the history gone", () -> !texts(history).contains("落地扇"));
        synchronized (backend.store()) {
            // The assertion expects the user's key to stay in the map with an empty list. If the
            // key were removed, get would return null and isEmpty would throw a
            // NullPointerException.
            assertTrue(SearchRoutes.history(backend.store()).get(user.userId).isEmpty());
        }
    }

    /**
     * A search for "空调" must list both air conditioners and leave out "清凉款", which belongs to
     * another shop. The page header must sit above the list. Two sorts then each change which good
     * comes first, and tapping the first row opens its product.
     */
    @Test
    public void searchResultsListTheMatchingGoodsSortByPriceAndOpenAProduct() {
        Intent intent = CategoryFilterActivity.createMoneyOffIntent(RuntimeEnvironment.getApplication(), 10, "空调", "空调", null);
        CategoryFilterActivity results = launch(CategoryFilterActivity.class, intent);
        RecyclerView goods = results.findViewById(R.id.rcyView_goods);
        waitFor(results, "the goods found", () -> texts(goods).contains("静享 3匹 变频冷暖立式柜机"));
        assertTrue(texts(goods), texts(goods).contains("舒适型 1.5匹 变频冷暖挂机空调"));
        assertTrue("another shop's goods: " + texts(goods), !texts(goods).contains("清凉款"));
        // The searched word heads the page, with the 筛选 button, above the goods.
        View word = results.findViewById(R.id.fl_brand);
        int[] wordAt = new int[2], goodsAt = new int[2];
        word.getLocationInWindow(wordAt);
        goods.getLocationInWindow(goodsAt);
        // The word's bottom edge must not pass the list's top edge. For example, a word view at y
        // 100 that is 48 tall needs the goods list to start at y 148 or lower.
        assertTrue(texts(word).contains("空调") && wordAt[1] + word.getHeight() <= goodsAt[1] && screen(results).contains("筛选"));
        // Beside it, the search button that takes the word back to the search page.
        assertTappable(results.findViewById(R.id.flow_layout));

        // Fewest sold first (36 before 128), then cheapest first (2999 before 6999).
        results.findViewById(R.id.tv_sort_sale).performClick();
        // firstGoods reads position 0. The sales sort puts "静享" first and the price sort puts
        // "舒适型" first, so each wait proves that its own sort took effect.
        waitFor(results, "fewest sold first", () -> firstGoods(goods).startsWith("静享"));
        results.findViewById(R.id.lay_sort_price).performClick();
        waitFor(results, "cheapest first", () -> firstGoods(goods).startsWith("舒适型"));

        // After the price sort, position 0 is the cheapest good, whose product id P10001 the
        // detail intent must carry. The check searches the extras' toString, so it does not depend
        // on the extra's key.
        goods.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent detail = shadowOf(results).getNextStartedActivity();
        assertEquals(ProductDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertTrue(detail.getExtras().toString(), detail.getExtras().toString().contains("P10001"));
    }

    /**
     * A search for "洗衣机" matches nothing. The goods adapter must report zero items, the
     * recommendation layout must show other goods, and the go-to-cart button must still be
     * tappable.
     */
    @Test
    public void aSearchThatFindsNothingRecommendsOtherGoods() {
        Intent intent = CategoryFilterActivity.createMoneyOffIntent(RuntimeEnvironment.getApplication(), 10, "洗衣机", "洗衣机", null);
        CategoryFilterActivity results = launch(CategoryFilterActivity.class, intent);
        View recommended = results.findViewById(R.id.layout_recommend);
        waitFor(results, "the recommendations", () -> texts(recommended).contains("七叶静音落地扇"));
        assertEquals(0, ((RecyclerView) results.findViewById(R.id.rcyView_goods)).getAdapter().getItemCount());
        assertTappable(results.findViewById(R.id.fbGoCart));
    }

    /**
     * Tapping fl_brand opens a filter drawer. A price range of 3000 to 9000 confirmed with
     * right_button must keep the 6999 cabinet unit and drop the 2999 wall unit.
     */
    @Test
    public void theFilterPanelNarrowsTheResultsToAPriceRange() {
        Intent intent = CategoryFilterActivity.createMoneyOffIntent(RuntimeEnvironment.getApplication(), 10, "空调", "空调", null);
        CategoryFilterActivity results = launch(CategoryFilterActivity.class, intent);
        RecyclerView goods = results.findViewById(R.id.rcyView_goods);
        waitFor(results, "the goods found", () -> texts(goods).contains("舒适型 1.5匹 变频冷暖挂机空调"));

        assertTappable(results.findViewById(R.id.fl_brand));
        results.findViewById(R.id.fl_brand).performClick();
        // The drawer only slides in as frames are drawn, so drawFrames runs first to put the price
        // fields in place before they are typed into and checked.
        drawFrames(results);
        ((EditText) results.findViewById(R.id.et_price_min)).setText("3000");
        assertTappable(results.findViewById(R.id.et_price_max));
        ((EditText) results.findViewById(R.id.et_price_max)).setText("9000");
        assertTappable(results.findViewById(R.id.right_button));
        results.findViewById(R.id.right_button).performClick();
        waitFor(results, "only the goods in the range", () -> !texts(goods).contains("舒适型 1.5匹 变频冷暖挂机空调")
                && texts(goods).contains("静享 3匹 变频冷暖立式柜机"));
        // Goods were found, so no empty-state text shows under them.
        assertTrue(screen(results), !screen(results).contains(results.getString(R.string.filter_empty)));
    }

    /**
     * A logged-out user taps add-to-cart, and the app starts the login screen for a result. After
     * logging in, the test delivers RESULT_OK the way a device would, and the store must then hold
     * exactly one cart entry. The controller is built by hand so that pause and resume can be
     * driven, and finally tears it down.
     */
    @Test
    public void aGoodTappedIntoTheCartWhileLoggedOutIsAddedAfterTheLogin() {
        UserSession.logout();
        // The last argument, "MO1", is the money-off id. The other results tests pass null there.
        Intent intent = CategoryFilterActivity.createMoneyOffIntent(RuntimeEnvironment.getApplication(), 10, "空调", "空调", "MO1");
        ActivityController<CategoryFilterActivity> controller = Robolectric.buildActivity(CategoryFilterActivity.class, intent).setup();
        try {
            CategoryFilterActivity results = controller.get();
            RecyclerView goods = results.findViewById(R.id.rcyView_goods);
            waitFor(results, "the goods found", () -> texts(goods).contains("舒适型 1.5匹 变频冷暖挂机空调"));
            rowOf(goods, "舒适型 1.5匹 变频冷暖挂机空调").findViewById(R.id.ivAddCart).performClick();
            settle();
            // getNextStartedActivityForResult returns the request together with its intent, and
            // receiveResult needs that same intent to match the result to the request.
            Intent login = shadowOf(results).getNextStartedActivityForResult().intent;
            User user = logIn();
            // As on a device, the result comes while the page is paused, before it resumes.
            controller.pause();
            shadowOf(results).receiveResult(login, Activity.RESULT_OK, null);
            controller.resume();
            // Expecting a size of exactly 1 checks that the good was added once, not once for each
            // resume.
            settleUntil("the good in the cart", () -> CartRoutes.entries(backend.store(), user).size() == 1);
        } finally {
            controller.pause().stop().destroy();
        }
    }

    /**
     * The test seeds a money-off activity "MO2" with a label and opens the results page with that
     * id and no tip. The page must then show the label behind the "满减：" prefix. The seed key is
     * removed in finally, so a failed wait still leaves the seed without it for later tests.
     */
    @Test
    public void aMoneyOffPageOpenedWithoutItsTipShowsTheActivitysLabel() {
        JsonArray offers = new JsonArray();
        offers.add(Json.obj("id", "MO2", "label", "满3000减300"));
        synchronized (backend.store()) {
            backend.store().seed.add("moneyOffActivities", offers);
        }
        try {
            Intent intent = CategoryFilterActivity.createMoneyOffIntent(RuntimeEnvironment.getApplication(), 10, "空调", "空调", "MO2");
            CategoryFilterActivity results = launch(CategoryFilterActivity.class, intent);
            waitFor(results, "the money-off label", () -> screen(results).contains("满减：满3000减300"));
        } finally {
            synchronized (backend.store()) {
                backend.store().seed.remove("moneyOffActivities");
            }
        }
    }

    /**
     * The cart holds one air conditioner and two fans. Pressing plus on the fan row must raise the
     * stored quantity to 3. Deleting the ticked air conditioner in edit mode, and confirming, must
     * remove it from both the store and the list while the fan stays.
     */
    @Test
    public void theCartTabListsTheUsersGoodsAndChangesAndRemovesThem() {
        User user = logIn();
        synchronized (backend.store()) {
            // The arguments are the product id, the sku id and the quantity; the final argument is
            // passed as null in every call in this class.
            CartRoutes.add(backend.store(), user, "P10001", "S100011", 1, null);
            CartRoutes.add(backend.store(), user, "P10003", "S100031", 2, null);
        }
        MainActivity main = launch(MainActivity.class, new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        main.findViewById(R.id.cnb_cart).performClick();
        settle();
        View cartView = cartFragment(main).getView();
        RecyclerView cart = cartView.findViewById(R.id.rv_content);
        waitFor(main, "the cart's goods", () -> texts(cart).contains("七叶静音落地扇 白色"));
        assertTrue(texts(cart), texts(cart).contains("舒适型 1.5匹 变频冷暖挂机空调 1.5匹 白色"));

        // One more fan.
        rowOf(cart, "七叶静音落地扇 白色").findViewById(R.id.ib_add).performClick();
        // The check reads the quantity from the store, so it proves the change reached the backend
        // and not only the screen.
        waitFor(main, "the new quantity", () -> cartQuantity(user, "S100031") == 3);

        // Edit mode: tick the air conditioner, delete it, confirm.
        cartView.findViewById(R.id.tb_edit).performClick();
        settle();
        rowOf(cart, "舒适型 1.5匹 变频冷暖挂机空调 1.5匹 白色").findViewById(R.id.check_item).performClick();
        settle();
        cartView.findViewById(R.id.fb_delete).performClick();
        settle();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        // The test waits for the store to drop the entry before it waits for the list, so a list
        // that refreshes too early cannot pass on its own.
        waitFor(main, "the removal", () -> cartQuantity(user, "S100011") == 0);
        waitFor(main, "the list without it", () -> !texts(cart).contains("舒适型 1.5匹 变频冷暖挂机空调 1.5匹 白色"));
        assertTrue(texts(cart), texts(cart).contains("七叶静音落地扇 白色"));
    }

    /**
     * Deleting the only entry must show the cart_empty text. The test looks for that text inside
     * the RecyclerView, so the empty state is expected as one of its rows.
     */
    @Test
    public void removingTheLastCartItemShowsTheEmptyCart() {
        User user = logIn();
        synchronized (backend.store()) {
            CartRoutes.add(backend.store(), user, "P10003", "S100031", 1, null);
        }
        MainActivity main = launch(MainActivity.class, new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        main.findViewById(R.id.cnb_cart).performClick();
        settle();
        View cartView = cartFragment(main).getView();
        RecyclerView cart = cartView.findViewById(R.id.rv_content);
        waitFor(main, "the cart's goods", () -> texts(cart).contains("七叶静音落地扇 白色"));

        cartView.findViewById(R.id.tb_edit).performClick();
        settle();
        rowOf(cart, "七叶静音落地扇 白色").findViewById(R.id.check_item).performClick();
        settle();
        cartView.findViewById(R.id.fb_delete).performClick();
        settle();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        waitFor(main, "the removal", () -> cartQuantity(user, "S100031") == 0);
        waitFor(main, "the empty cart", () -> texts(cart).contains(main.getString(R.string.cart_empty)));
        assertTrue(texts(cart), !texts(cart).contains("七叶静音落地扇 白色"));
    }

    /**
     * A long press on the purifier row opens the "cart_menu_dialog" in the cart fragment's child
     * manager. Moving the good to the favourites must remove its sku from the cart and add P10004
     * to the user's favourites.
     */
    @Test
    public void aLongPressedCartItemMovesToTheFavourites() {
        User user = logIn();
        synchronized (backend.store()) {
            CartRoutes.add(backend.store(), user, "P10004", "S100041", 1, null);
            CartRoutes.add(backend.store(), user, "P10003", "S100031", 1, null);
        }
        MainActivity main = launch(MainActivity.class, new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        main.findViewById(R.id.cnb_cart).performClick();
        settle();
        ShoppingCartFragment cartFragment = cartFragment(main);
        RecyclerView cart = cartFragment.getView().findViewById(R.id.rv_content);
        waitFor(main, "the cart's goods", () -> texts(cart).contains("除甲醛空气净化器 标准版"));

        rowOf(cart, "除甲醛空气净化器 标准版").performLongClick();
        settle();
        DialogFragment menu = (DialogFragment) cartFragment.getChildFragmentManager().findFragmentByTag("cart_menu_dialog");
        menu.getDialog().findViewById(R.id.tv_move_collect).performClick();
        waitFor(main, "the purifier out of the cart", () -> cartQuantity(user, "S100041") == 0);
        synchronized (backend.store()) {
            assertTrue(ProductRoutes.favorites(backend.store(), user).toString(),
                    ProductRoutes.favorites(backend.store(), user).toString().contains("P10004"));
        }
        // The fan still has quantity 1, which shows that only the long-pressed entry moved.
        assertEquals(1, cartQuantity(user, "S100031"));
        waitFor(main, "the list without it", () -> !texts(cart).contains("除甲醛空气净化器 标准版"));
    }

    /**
     * The cart's only good belongs to "官方自营旗舰店", whose header row gets a 领券 entry. The coupon
     * dialog must list that shop's coupons and the platform coupon, but not another shop's.
     * Getting one records coupon 6002 for the user and shows a 领取成功 toast.
     */
    @Test
    public void aShopInTheCartOffersItsCouponsAndOneIsGot() {
        User user = logIn();
        synchronized (backend.store()) {
            CartRoutes.add(backend.store(), user, "P10001", "S100011", 1, null);
        }
        MainActivity main = launch(MainActivity.class, new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        main.findViewById(R.id.cnb_cart).performClick();
        settle();
        ShoppingCartFragment cartFragment = cartFragment(main);
        RecyclerView cart = cartFragment.getView().findViewById(R.id.rv_content);
        // The wait checks that the entry is VISIBLE and not merely present, since rowOf below
        // skips hidden views and would otherwise fail.
        waitFor(main, "the shop's coupon entry", () -> cart.getChildCount() > 0 && cart.getChildAt(0).findViewById(R.id.tv_get_coupon) != null
                && cart.getChildAt(0).findViewById(R.id.tv_get_coupon).getVisibility() == View.VISIBLE);
        rowOf(cart, "官方自营旗舰店").findViewById(R.id.tv_get_coupon).performClick();
        settle();

        DialogFragment dialog = (DialogFragment) cartFragment.getChildFragmentManager().findFragmentByTag("coupon_get_dialog");
        RecyclerView coupons = dialog.getDialog().findViewById(R.id.rv_content);
        waitFor(main, "the shop's coupons", () -> texts(coupons).contains("空调专享满3000减300"));
        assertTrue(texts(coupons), texts(coupons).contains("平台满1000减100") && !texts(coupons).contains("天河店无门槛20元券"));
        rowOf(coupons, "空调专享满3000减300").findViewById(R.id.fb_btn).performClick();
        waitFor(main, "the coupon got", () -> userHasCoupon(user, "6002"));
        // As the toast assertion in checkingOutWithNothingTickedIsRefused shows, texts of the
        // toast view ends with a line break, so it is trimmed before being compared.
        waitFor(main, "the message", () -> ShadowToast.getLatestToast() != null && texts(ShadowToast.getLatestToast().getView()).trim().equals("领取成功"));
    }

    /**
     * The cart's only good is an air conditioner from the shop whose coupon is got. After the
     * coupon "6003" is got, a second tap on the same button starts CategoryFilterActivity with
     * type 140. That page must list the fan and the purifier the coupon applies to, and no air
     * conditioner.
     */
    @Test
    public void aGotShopCouponListsTheGoodsItAppliesTo() {
        User user = logIn();
        synchronized (backend.store()) {
            CartRoutes.add(backend.store(), user, "P10001", "S100011", 1, null);
        }
        MainActivity main = launch(MainActivity.class, new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        main.findViewById(R.id.cnb_cart).performClick();
        settle();
        ShoppingCartFragment cartFragment = cartFragment(main);
        RecyclerView cart = cartFragment.getView().findViewById(R.id.rv_content);
        waitFor(main, "the shop's coupon entry", () -> texts(cart).contains("领券"));
        rowOf(cart, "官方自营旗舰店").findViewById(R.id.tv_get_coupon).performClick();
        settle();
        DialogFragment dialog = (DialogFragment) cartFragment.getChildFragmentManager().findFragmentByTag("coupon_get_dialog");
        RecyclerView coupons = dialog.getDialog().findViewById(R.id.rv_content);
        waitFor(main, "the shop's coupons", () -> texts(coupons).contains("生活电器9.5折券"));
        rowOf(coupons, "生活电器9.5折券").findViewById(R.id.fb_btn).performClick();
        waitFor(main, "the coupon got", () -> userHasCoupon(user, "6003"));

        // Got, its button now leads to the goods it applies to.
        rowOf(coupons, "生活电器9.5折券").findViewById(R.id.fb_btn).performClick();
        settle();
        Intent goodsIntent = shadowOf(main).getNextStartedActivity();
        assertEquals(CategoryFilterActivity.class.getName(), goodsIntent.getComponent().getClassName());
        assertEquals(140, goodsIntent.getIntExtra("type", -1));
        // Robolectric records a started activity without running it, so the results page is
        // launched here with the recorded intent.
        CategoryFilterActivity results = launch(CategoryFilterActivity.class, goodsIntent);
        RecyclerView goods = results.findViewById(R.id.rcyView_goods);
        waitFor(results, "the coupon's goods", () -> texts(goods).contains("七叶静音落地扇") && texts(goods).contains("除甲醛空气净化器"));
        assertTrue(texts(goods), !texts(goods).contains("空调"));
    }

    /**
     * The cart holds an ordinary air conditioner and a fan that joined a seckill session. Checking
     * out everything must open FillOrderActivity with isSecKill set. Only the fan must carry an
     * activity token, and the store must have issued that token to the logged-in user.
     */
    @Test
    public void checkingOutTheTickedGoodsTakesASeckillTokenAndOpensTheOrderForm() {
        User user = logIn();
        synchronized (backend.store()) {
            CartRoutes.add(backend.store(), user, "P10001", "S100011", 1, null);
            // Added from the seckill page while the all-day session runs.
            CartRoutes.joinSeckill(backend.store(), CartRoutes.add(backend.store(), user, "P10003", "S100031", 1, null));
        }
        MainActivity main = launch(MainActivity.class, new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        main.findViewById(R.id.cnb_cart).performClick();
        settle();
        View cartView = cartFragment(main).getView();
        RecyclerView cart = cartView.findViewById(R.id.rv_content);
        waitFor(main, "the cart's goods", () -> texts(cart).contains("舒适型 1.5匹 变频冷暖挂机空调 1.5匹 白色"));

        // check_all ticks every entry, so both goods, in whatever shops, go into the order.
        cartView.findViewById(R.id.check_all).performClick();
        settle();
        cartView.findViewById(R.id.fb_clearing).performClick();
        waitFor(main, "the order form", () -> shadowOf(main).peekNextStartedActivity() != null);
        Intent form = shadowOf(main).getNextStartedActivity();
        assertEquals(FillOrderActivity.class.getName(), form.getComponent().getClassName());
        assertTrue(form.getBooleanExtra("isSecKill", false));
        java.util.Map<String, String> tokens = new java.util.HashMap<>();
        java.util.ArrayList<FillOrderConfirmOrderRequest.ShopsBean> shops = form.getParcelableArrayListExtra("shopsInfo");
        for (FillOrderConfirmOrderRequest.ShopsBean shop : shops) {
            for (FillOrderConfirmOrderRequest.ProductsBean product : shop.getProducts()) {
                // A product with no activity infos maps to a null token. Keying the map by sku id
                // makes the checks independent of the order of shops and products.
                String token = product.getActivityInfos() == null || product.getActivityInfos().isEmpty() ? null
                        : product.getActivityInfos().get(0).getActivityToken();
                tokens.put(product.getSkuId(), token);
            }
        }
        // Comparing sets checks that exactly these two skus were sent, in any order.
        assertEquals(tokens.toString(), java.util.Set.of("S100031", "S100011"), tokens.keySet());
        assertEquals(null, tokens.get("S100011"));
        synchronized (backend.store()) {
            // The token the app sent must be one the store issued. A null or made-up token finds
            // no entry, and the assertNotNull below then reports the tokens seen.
            JsonObject issued = CartRoutes.seckillTokens(backend.store()).get(tokens.get("S100031"));
            assertNotNull("no such token: " + tokens, issued);
            assertEquals(user.userId, Json.str(issued, "userId"));
        }
    }

    /**
     * With the one cart entry left unticked, pressing checkout must show the no_item_selected_hint
     * toast and start no activity.
     */
    @Test
    public void checkingOutWithNothingTickedIsRefused() {
        User user = logIn();
        synchronized (backend.store()) {
            CartRoutes.add(backend.store(), user, "P10003", "S100031", 1, null);
        }
        MainActivity main = launch(MainActivity.class, new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        main.findViewById(R.id.cnb_cart).performClick();
        settle();
        View cartView = cartFragment(main).getView();
        RecyclerView cart = cartView.findViewById(R.id.rv_content);
        waitFor(main, "the cart's goods", () -> texts(cart).contains("七叶静音落地扇 白色"));

        // Notifications on, so the app's toasts are system toasts.
        shadowOf((NotificationManager) main.getSystemService(Context.NOTIFICATION_SERVICE)).setNotificationsEnabled(true);
        cartView.findViewById(R.id.fb_clearing).performClick();
        settle();
        // The app's toasts carry their text in their own view.
        assertEquals(main.getString(R.string.no_item_selected_hint) + "\n", texts(ShadowToast.getLatestToast().getView()));
        // A null here means no order form or any other screen was started by the refused checkout.
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    /**
     * The fan and the purifier are in the cart. The purifier's stock is set to 0 only after the
     * list has loaded, so it shows as normal but is found sold out at checkout. The sold-out
     * dialog must list just the purifier, and going on must order only the fan.
     */
    @Test
    public void goodsSoldOutSinceTheyWereAddedAreListedAndLeftOutOfTheOrder() {
        User user = logIn();
        JsonObject purifier;
        synchronized (backend.store()) {
            CartRoutes.add(backend.store(), user, "P10003", "S100031", 1, null);
            CartRoutes.add(backend.store(), user, "P10004", "S100041", 1, null);
            // The test changes the stock property on this object it read from skus, and in finally
            // it puts back the value saved before the change.
            purifier = backend.store().skus.get("S100041");
        }
        MainActivity main = launch(MainActivity.class, new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        main.findViewById(R.id.cnb_cart).performClick();
        settle();
        ShoppingCartFragment cartFragment = cartFragment(main);
        RecyclerView cart = cartFragment.getView().findViewById(R.id.rv_content);
        waitFor(main, "the cart's goods", () -> texts(cart).contains("除甲醛空气净化器 标准版"));
        int stock;
        synchronized (backend.store()) {
            // The stock is saved with 0 as the default for a missing field, so the restore in
            // finally always has a value to write.
            stock = Json.integer(purifier, "stock", 0);
            purifier.addProperty("stock", 0);
        }
        try {
            cartFragment.getView().findViewById(R.id.check_all).performClick();
            settle();
            cartFragment.getView().findViewById(R.id.fb_clearing).performClick();
            // The dialog is found through the cart fragment's child manager by the
            // "FailureGoodsDialog" tag. No order form may start until it is answered.
            waitFor(main, "the sold-out list", () -> cartFragment.getChildFragmentManager().findFragmentByTag("FailureGoodsDialog") != null);
            assertNull(shadowOf(main).getNextStartedActivity());
            DialogFragment soldOut = (DialogFragment) cartFragment.getChildFragmentManager().findFragmentByTag("FailureGoodsDialog");
            settle();
            View list = soldOut.getDialog().findViewById(R.id.rv_content);
            assertTrue(texts(list), texts(list).contains("除甲醛空气净化器 标准版") && !texts(list).contains("七叶静音落地扇"));

            // Going on orders what is left.
            soldOut.getDialog().findViewById(R.id.fb_continue).performClick();
            waitFor(main, "the order form", () -> shadowOf(main).peekNextStartedActivity() != null);
            Intent form = shadowOf(main).getNextStartedActivity();
            assertEquals(FillOrderActivity.class.getName(), form.getComponent().getClassName());
            java.util.List<String> skus = new java.util.ArrayList<>();
            java.util.ArrayList<FillOrderConfirmOrderRequest.ShopsBean> shops = form.getParcelableArrayListExtra("shopsInfo");
            for (FillOrderConfirmOrderRequest.ShopsBean shop : shops) {
                for (FillOrderConfirmOrderRequest.ProductsBean product : shop.getProducts()) skus.add(product.getSkuId());
            }
            // Comparing with a one-element list checks that the fan alone was ordered and that it
            // was ordered once.
            assertEquals(java.util.List.of("S100031"), skus);
        } finally {
            synchronized (backend.store()) {
                purifier.addProperty("stock", stock);
            }
        }
    }

    /**
     * NATIVE graphics mode lets assertTextsDraw really render the confirm button. tf_attr opens
     * the spec sheet, and picking "香槟金" enables confirm and shows the choice. Confirming must move
     * the entry from S100011 to S100012, keeping quantity 1.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aCartItemTakesAnotherSpecOfItsProduct() {
        User user = logIn();
        synchronized (backend.store()) {
            CartRoutes.add(backend.store(), user, "P10001", "S100011", 1, null);
        }
        MainActivity main = launch(MainActivity.class, new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        main.findViewById(R.id.cnb_cart).performClick();
        settle();
        ShoppingCartFragment cartFragment = cartFragment(main);
        RecyclerView cart = cartFragment.getView().findViewById(R.id.rv_content);
        waitFor(main, "the cart's goods", () -> texts(cart).contains("舒适型 1.5匹 变频冷暖挂机空调 1.5匹 白色"));

        rowOf(cart, "舒适型 1.5匹 变频冷暖挂机空调 1.5匹 白色").findViewById(R.id.tf_attr).performClick();
        settle();
        DialogFragment specs = (DialogFragment) cartFragment.getChildFragmentManager().findFragmentByTag("goods_attr_select_dialog");
        View values = specs.getDialog().findViewById(R.id.rv_sku_list);
        waitFor(main, "the product's specs", () -> texts(values).contains("香槟金"));
        click(values, "香槟金");
        waitFor(main, "the gold spec picked", () -> specs.getDialog().findViewById(R.id.fb_confirm).isEnabled()
                && texts(specs.getDialog().findViewById(R.id.tv_select_attr)).contains("香槟金"));
        assertTextsDraw(specs.getDialog().findViewById(R.id.fb_confirm));
        specs.getDialog().findViewById(R.id.fb_confirm).performClick();
        waitFor(main, "the entry on the gold spec", () -> cartQuantity(user, "S100012") == 1 && cartQuantity(user, "S100011") == 0);
        waitFor(main, "the list showing it", () -> texts(cart).contains("舒适型 1.5匹 变频冷暖挂机空调 1.5匹 香槟金"));
    }

    /**
     * The controller is built by hand so that recreate can be called. After recreation the spec
     * sheet must be gone and the cart must show its good again. finally tears the activity down.
     */
    @Test
    public void theSpecSheetClosesWhenTheCartIsRecreated() {
        User user = logIn();
        synchronized (backend.store()) {
            CartRoutes.add(backend.store(), user, "P10001", "S100011", 1, null);
        }
        ActivityController<MainActivity> page = Robolectric.buildActivity(MainActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)).setup();
        try {
            page.get().findViewById(R.id.cnb_cart).performClick();
            settle();
            RecyclerView cart = cartFragment(page.get()).getView().findViewById(R.id.rv_content);
            waitFor(page.get(), "the cart's goods", () -> texts(cart).contains("舒适型 1.5匹 变频冷暖挂机空调 1.5匹 白色"));
            rowOf(cart, "舒适型 1.5匹 变频冷暖挂机空调 1.5匹 白色").findViewById(R.id.tf_attr).performClick();
            settle();
            assertNotNull(cartFragment(page.get()).getChildFragmentManager().findFragmentByTag("goods_attr_select_dialog"));
            // Turning the device recreates the cart with the sheet, which has lost the item it was for.
            page.recreate();
            settle();
            // recreate gives a new activity and fragment, so the fragment and the list are looked
            // up again instead of reusing the old views.
            assertNull(cartFragment(page.get()).getChildFragmentManager().findFragmentByTag("goods_attr_select_dialog"));
            RecyclerView shown = cartFragment(page.get()).getView().findViewById(R.id.rv_content);
            waitFor(page.get(), "the cart again", () -> texts(shown).contains("舒适型 1.5匹 变频冷暖挂机空调 1.5匹 白色"));
        } finally {
            page.pause().stop().destroy();
        }
    }

    // ---- helpers ----

    /** settleUntil that shows the screen when it times out. */
    private static void waitFor(Activity activity, String what, java.util.function.BooleanSupplier done) {
        try {
            settleUntil(what, done);
        } catch (AssertionError e) {
            // Only the original message is carried over, followed by the screen's text and
            // backend.unknownPaths(), so a timeout shows what was on screen and which request
            // paths went unanswered.
            throw new AssertionError(e.getMessage() + "; shown:\n" + screen(activity) + "\nunknown paths: " + backend.unknownPaths());
        }
    }

    /** Draws the screen's frames for a second, so that a drawer slides in (Robolectric draws none by itself). */
    private static void drawFrames(Activity activity) {
        // The bitmap takes the decor view's size, so the window must already be laid out.
        // Bitmap.createBitmap rejects a width or height of zero.
        View screen = activity.getWindow().getDecorView();
        android.graphics.Canvas canvas = new android.graphics.Canvas(
                android.graphics.Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), android.graphics.Bitmap.Config.ARGB_8888));
        // 20 passes of 50 ms each advance the main looper by one second, drawing one frame per
        // step.
        for (int i = 0; i < 20; i++) {
            screen.draw(canvas);
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
        }
        settle();
    }

    private static ShoppingCartFragment cartFragment(MainActivity main) {
        // This is null until the cart tab has been opened, because the fragment is found by its
        // class-name tag.
        return (ShoppingCartFragment) main.getSupportFragmentManager().findFragmentByTag(ShoppingCartFragment.class.getName());
    }

    /** How many of the SKU the user has in the stand-in's cart. */
    private static int cartQuantity(User user, String skuId) {
        // The method returns the quantity of the first entry whose skuId matches, and 0 when no
        // entry matches or the field is missing. For example, with only S100031 at quantity 3 in
        // the cart, asking for S100011 gives 0.
        synchronized (backend.store()) {
            for (JsonObject entry : CartRoutes.entries(backend.store(), user)) {
                if (skuId.equals(Json.str(entry, "skuId"))) return Json.integer(entry, "quantity", 0);
            }
            return 0;
        }
    }

    private static boolean userHasCoupon(User user, String couponId) {
        // The method returns true as soon as any of the user's stored coupons has the given
        // couponId, and false otherwise.
        synchronized (backend.store()) {
            for (JsonObject coupon : CouponRoutes.userCoupons(backend.store(), user.userId)) {
                if (couponId.equals(Json.str(coupon, "couponId"))) return true;
            }
            return false;
        }
    }

    /** The row of the list that shows the text. */
    private static View rowOf(RecyclerView list, String text) {
        // Only attached children are scanned, that is, rows that are laid out; the tall screen
        // qualifier keeps short lists fully laid out. The first row holding a visible TextView
        // with exactly this text is returned, even when the match is nested deep in the row.
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            java.util.List<TextView> found = new java.util.ArrayList<>();
            findAll(row, text, found);
            if (!found.isEmpty()) return row;
        }
        throw new AssertionError(text + " not in the list:\n" + texts(list));
    }

    /** The name of the first goods row shown. */
    private static String firstGoods(RecyclerView list) {
        // The holder is null when the list is empty or position 0 is not laid out, and an empty
        // string is returned then. A wait that calls this keeps polling instead of throwing.
        RecyclerView.ViewHolder first = list.findViewHolderForAdapterPosition(0);
        if (first == null) return "";
        TextView name = first.itemView.findViewById(R.id.tv_goods_name);
        return name == null ? "" : name.getText().toString();
    }

    private static void findAll(View root, String text, java.util.List<TextView> out) {
        // A view that is not VISIBLE is skipped together with all its children, so nothing under a
        // hidden or gone parent can match.
        if (root.getVisibility() != View.VISIBLE) return;
        // contentEquals requires the whole text to match, so "空调" does not match "挂机空调".
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) out.add((TextView) root);
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) findAll(((ViewGroup) root).getChildAt(i), text, out);
        }
    }

    /** Taps the text under root: the nearest view holding it that reacts to a click, as a finger would. */
    private static void click(View root, String text) {
        // The method fails at once when the text is not shown under root, and lists what is shown.
        java.util.List<TextView> found = new java.util.ArrayList<>();
        findAll(root, text, found);
        assertTrue(text + " not shown:\n" + texts(root), !found.isEmpty());
        for (TextView shown : found) {
            // The walk moves up from each match, includes root itself and stops after it. It also
            // stops at a parent that is not a View, such as the view tree's top. For example, a
            // name TextView inside a row whose itemView has a listener leads to the row being
            // clicked.
            for (View view = shown; view != null; view = view == root || !(view.getParent() instanceof View) ? null : (View) view.getParent()) {
                // Only the first view with a click listener is clicked, then the app settles. If
                // no ancestor up to root listens, the next match is tried.
                if (view.hasOnClickListeners()) {
                    view.performClick();
                    settle();
                    return;
                }
            }
        }
        // No match under root had a clickable view between it and root, inclusive.
        throw new AssertionError(text + " not clickable");
    }
}
