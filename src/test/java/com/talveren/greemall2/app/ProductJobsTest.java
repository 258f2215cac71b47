package com.talveren.greemall2.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.google.gson.JsonObject;
import com.talveren.greemall2.R;
import com.talveren.greemall2.productdetail.view.ProductDetailActivity;
import com.talveren.greemall2.productdetail.view.ProductDetailFragment;
import com.talveren.greemall2.productdetail.view.dialog.ProSkuDialog;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import backendstub.CartRoutes;
import backendstub.ProductRoutes;
import backendstub.User;

/** J16–J24: the product detail page and its dialogs. */
public class ProductJobsTest extends AppTest {

    @Test
    public void theDetailPageShowsTheProductAndRecordsTheVisit() {
        User user = logIn();
        ProductDetailActivity activity = openDetail("P10001", "S100011");
        String shown = screen(activity);
        assertTrue(shown, shown.contains("¥2999.00") && shown.contains("1.5匹 白色") && shown.contains("新一级能效，变频节能，静音运行。"));
        assertTrue(shown, shown.contains("好评率 100%\n"));
        List<JsonObject> history = ProductRoutes.browse(backend.store(), user);
        assertEquals("P10001", history.get(0).get("productId").getAsString());
    }

    @Test
    public void theSkuDialogAddsTheChosenSkuAndQuantityToTheCart() {
        User user = logIn();
        ProductDetailActivity activity = openDetail("P10001", "S100011");
        ProductDetailFragment detail = detail(activity);
        detail.requireView().findViewById(R.id.btn_add_to_cart).performClick();
        settle();
        ProSkuDialog sku = dialog(detail, ProSkuDialog.class);
        View dialogView = sku.requireView();
        viewWithText(dialogView, "香槟金").performClick();
        settle();
        dialogView.findViewById(R.id.iv_add_num).performClick();
        settle();
        assertTrue(texts(dialogView), texts(dialogView).contains("3099.00"));
        // Opened from "add to cart", the dialog confirms with its single button.
        TextView confirm = dialogView.findViewById(R.id.btn_single);
        assertEquals("确定", confirm.getText().toString());
        confirm.performClick();
        settleUntil("the cart entry", () -> !CartRoutes.entries(backend.store(), user).isEmpty());
        JsonObject entry = CartRoutes.entries(backend.store(), user).get(0);
        assertEquals("S100012", entry.get("skuId").getAsString());
        assertEquals(2, entry.get("quantity").getAsInt());
    }

    // ---- helpers ----------------------------------------------------------------------------------

    private ProductDetailActivity openDetail(String itemId, String skuId) {
        ProductDetailActivity activity = launch(ProductDetailActivity.class,
                ProductDetailActivity.newIntent(RuntimeEnvironment.getApplication(), itemId, skuId));
        settleUntil("the detail page", () -> screen(activity).contains("¥"));
        return activity;
    }

    private static ProductDetailFragment detail(ProductDetailActivity activity) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof ProductDetailFragment) return (ProductDetailFragment) f;
        }
        throw new AssertionError("no detail fragment");
    }

    private static <T extends DialogFragment> T dialog(Fragment host, Class<T> type) {
        for (Fragment f : host.getChildFragmentManager().getFragments()) {
            if (type.isInstance(f)) return type.cast(f);
        }
        throw new AssertionError("no " + type.getSimpleName() + " among " + host.getChildFragmentManager().getFragments());
    }

    /** The visible view whose text is exactly this. */
    private static View viewWithText(View root, String text) {
        View found = find(root, text);
        assertNotNull("no view with text " + text + " in\n" + texts(root), found);
        return found;
    }

    private static View find(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) return null;
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }
}
