/*
 * Robolectric tests of GoodsDetailActivity for product P1001 against ShopServerRule's shop server.
 * `open` builds the page and waits in two rounds: first for the prices and the default SKU text,
 * then for the private productDetail field and the goods adapter's soldCount and productItems.
 * Those arrive in separate replies. The tests drive the SKU dialog, the cart, favourite, address
 * and buy-now buttons, the share board, the reviews page, and late replies passed straight to
 * dealCommentList and dealDetailPageProductList. The `text` and `find` helpers read views by id or
 * by exact text; `find` searches the view tree depth first.
 */
package com.calrino.calrino.module.goods.activity;

import static com.calrino.calrino.ShopServerRule.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.calrino.calrino.R;
import com.calrino.calrino.ShopServerRule;
import com.calrino.calrino.components.view.ProductSkuDialog;
import com.calrino.calrino.module.car.activity.CarActivity;
import com.calrino.calrino.module.car.activity.ConfirmOrderActivity;
import com.calrino.calrino.module.home.MainActivityTest;
import com.calrino.calrino.module.login.activity.RegisterActivity;
import com.calrino.calrino.module.mine.activity.AddressAddActivity;
import com.calrino.calrino.network.bean.CommentListData;
import com.calrino.calrino.network.bean.DetailPageGoodsByCategoryIdData;
import com.calrino.calrino.util.AppPrefs;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h2000dp")
public class GoodsDetailActivityTest {

    @Rule
    public ShopServerRule shop = new ShopServerRule();

    @Before
    public void setUp() throws Exception {
        // Runs before each test, along with the saved instalment flag below.
        MainActivityTest.freshClicks();
        AppPrefs.saveInstalment(RuntimeEnvironment.getApplication(), false); // as WelcomeActivity does first
    }

    private static GoodsDetailActivity open(String productSn) throws InterruptedException {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GoodsDetailActivity.class).putExtra("productId", productSn);
        GoodsDetailActivity detail = Robolectric.buildActivity(GoodsDetailActivity.class, intent).setup().get();
        // The Activity form of text returns "" for a view not yet present, so this wait polls
        // instead of throwing.
        idleUntil(() -> text(detail, R.id.tv_activityOldPrice).equals("1999") && text(detail, R.id.tv_memberPrice).equals("1899")
                && text(detail, R.id.tv_confirmShippingText).equals("曜石黑 8+128G"));
        // The detail, the reviews and the goods grid come in replies of their own.
        Object goods = ReflectionHelpers.getField(detail, "goodsAdapter");
        // Reflection on goodsAdapter's soldCount and productItems ties this wait to those private
        // field names.
        idleUntil(() -> ReflectionHelpers.getField(detail, "productDetail") != null && ReflectionHelpers.getField(goods, "soldCount") != null
                && !((java.util.List<?>) ReflectionHelpers.getField(goods, "productItems")).isEmpty());
        return detail;
    }

    @Test
    public void skusShowTheirPriceAndStockAndASignedOutBuyerIsAskedToSignInFirst() throws Exception {
        GoodsDetailActivity detail = open("P1001");
        // The SKU area opens a ProductSkuDialog, whose window content is searched by text below.
        detail.findViewById(R.id.layout_skuSelect).performClick();
        Dialog skus = ShadowDialog.getLatestDialog();
        assertTrue(skus instanceof ProductSkuDialog && skus.isShowing());
        View sheet = skus.getWindow().getDecorView();

        // 冰川蓝 with 8+256G has no stock. Submitting then only shows 库存不足, and the dialog stays
        // open.
        find(sheet, "冰川蓝").performClick();
        find(sheet, "8+256G").performClick();
        assertEquals("库存0件", text(sheet, R.id.tv_sku_quantity));
        sheet.findViewById(R.id.btn_submit).performClick();
        assertEquals("库存不足", ShadowToast.getTextOfLatestToast());
        assertTrue(skus.isShowing());

        // 8+128G costs ¥2099.00, and two taps on plus raise the quantity from 1 to 3.
        find(sheet, "8+128G").performClick();
        assertEquals("¥2099.00", text(sheet, R.id.tv_sku_selling_price));
        sheet.findViewById(R.id.btn_sku_quantity_plus).performClick();
        sheet.findViewById(R.id.btn_sku_quantity_plus).performClick();
        assertEquals("3", text(sheet, R.id.et_sku_quantity_input));
        sheet.findViewById(R.id.btn_submit).performClick();
        // Submitting copies the chosen SKU and its price into the detail page's SKU text and
        // member price.
        idleUntil(() -> text(detail, R.id.tv_confirmShippingText).equals("冰川蓝 8+128G") && text(detail, R.id.tv_memberPrice).equals("2099"));

        // The cart button shows the same dialog again, so the sheet captured above is reused.
        // Signed out, its submit starts RegisterActivity.
        detail.findViewById(R.id.rl_product_car).performClick();
        sheet.findViewById(R.id.btn_submit).performClick();
        assertEquals(RegisterActivity.class.getName(), shadowOf(detail).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aSignedInBuyerAddsToTheCartMarksAFavouriteAndBuysNow() throws Exception {
        shop.signIn("13800003333");
        GoodsDetailActivity detail = open("P1001");
        detail.findViewById(R.id.rl_product_car).performClick();
        View sheet = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // One tap on plus makes the quantity 2, and the cart badge must then show 2 and become
        // visible.
        sheet.findViewById(R.id.btn_sku_quantity_plus).performClick();
        sheet.findViewById(R.id.btn_submit).performClick();
        TextView count = detail.findViewById(R.id.tvCartNum);
        idleUntil(() -> "2".equals(count.getText().toString()) && count.getVisibility() == View.VISIBLE);

        detail.findViewById(R.id.ivCollection).performClick();
        // The waits compare the favourite icon's drawable resource id; after freshClicks, the
        // second tap on the same icon must show the other id.
        idleUntil(() -> shadowOf(((android.widget.ImageView) detail.findViewById(R.id.ivCollection)).getDrawable()).getCreatedFromResId() == 2131624058);
        MainActivityTest.freshClicks();
        detail.findViewById(R.id.ivCollection).performClick();
        idleUntil(() -> shadowOf(((android.widget.ImageView) detail.findViewById(R.id.ivCollection)).getDrawable()).getCreatedFromResId() == 2131624059);

        // The address row starts AddressAddActivity, and the cart icon starts CarActivity.
        detail.findViewById(R.id.layout_address).performClick();
        assertEquals(AddressAddActivity.class.getName(), shadowOf(detail).getNextStartedActivity().getComponent().getClassName());
        detail.findViewById(R.id.ivCartNum).performClick();
        assertEquals(CarActivity.class.getName(), shadowOf(detail).getNextStartedActivity().getComponent().getClassName());

        MainActivityTest.freshClicks();
        // Buy-now goes through the same sheet. Its submit starts ConfirmOrderActivity with the
        // default SKU P1001-1 in the "list" JSON and orderType 2.
        detail.findViewById(R.id.tvBuyRight).performClick();
        sheet.findViewById(R.id.btn_submit).performClick();
        Intent confirm = shadowOf(detail).getNextStartedActivity();
        assertEquals(ConfirmOrderActivity.class.getName(), confirm.getComponent().getClassName());
        assertEquals("P1001-1", JSON.parseArray(confirm.getStringExtra("list")).getJSONObject(0).getString("skuSn"));
        assertEquals(2, confirm.getIntExtra("orderType", 0));
    }

    @Test
    public void sharingIsCancelledByTheShareServiceAndAllReviewsOpenWithTheirPhotos() throws Exception {
        GoodsDetailActivity detail = open("P1001");
        detail.findViewById(R.id.ivShare).performClick();
        // The share board is the latest PopupWindow. The wait lasts until it shows and its 钉钉
        // label exists, and the label's parent view is the one clicked.
        PopupWindow board = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        idleUntil(() -> board.isShowing() && find(board.getContentView(), "钉钉") != null);
        ((View) find(board.getContentView(), "钉钉").getParent()).performClick();
        assertEquals("分享取消", ShadowToast.getTextOfLatestToast());

        idleUntil(() -> detail.findViewById(R.id.layout_comments) != null);
        detail.findViewById(R.id.layout_comments).performClick();
        // All reviews open in GoodsClassifyActivity with type 1.
        Intent all = shadowOf(detail).getNextStartedActivity();
        assertEquals(1, all.getIntExtra("type", 0));
        ActivityController<GoodsClassifyActivity> page = Robolectric.buildActivity(GoodsClassifyActivity.class, all).setup();
        // A rotation makes the system build the page and its reviews again.
        GoodsClassifyActivity reviews = page.recreate().get();
        idleUntil(() -> reviews.findViewById(R.id.iv_comment) != null);
        assertEquals("质量很好，和描述一样，物流也快。", text(reviews, R.id.tv_info));
        reviews.findViewById(R.id.iv_comment).performClick();
        Intent photos = shadowOf(reviews).getNextStartedActivity();
        assertEquals(PhotoViewActivity.class.getName(), photos.getComponent().getClassName());
        // The first photo URL handed to PhotoViewActivity must end with the review image's path.
        assertTrue(photos.getStringArrayListExtra("url").get(0).endsWith("/img/1e88e5.png"));
    }

    @Test
    public void repliesThatComeAfterThePageIsShownRefreshItsReviewsAndItsGoodsGrid() throws Exception {
        GoodsDetailActivity detail = open("P1001");
        // A hand-made reply with totalSold "7" must update the sold count to （已售: 7件）.
        detail.dealCommentList(JSON.parseObject("{\"code\":\"0\",\"data\":{\"commentList\":[{\"userNickName\":\"小林\",\"commentContent\":\"又买了一台\",\"commentPicList\":[]}],\"totalSold\":\"7\",\"favorableRate\":\"98\"}}", CommentListData.class));
        idleUntil(() -> text(detail, R.id.tv_goodCount).equals("（已售: 7件）"));

        RecyclerView list = detail.findViewById(R.id.recyclerGoodsDetail);
        // Scrolling to the last item makes the grid's row bind, so layout_root exists before new
        // goods are passed in.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        idleUntil(() -> list.findViewById(R.id.layout_root) != null);
        detail.dealDetailPageProductList(JSON.parseObject("{\"code\":\"0\",\"data\":[{\"productName\":\"新到的好物\"}]}", DetailPageGoodsByCategoryIdData.class));
        ShadowLooper.idleMainLooper();
        // Scrolls again after the new reply, since the item count or layout may have changed, then
        // waits for the new product's name anywhere in the list.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        idleUntil(() -> find(list, "新到的好物") != null);
    }

    private static String text(android.app.Activity screen, int id) {
        View view = screen.findViewById(id);
        return view == null ? "" : ((TextView) view).getText().toString();
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The shown TextView that holds exactly this text. */
    private static TextView find(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) return (TextView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }
}
