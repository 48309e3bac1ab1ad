/*
 * Robolectric tests that drive the app's web pages through the JavaScript bridge, in the same way
 * page script would. `page` reaches the shadow of the WebView behind an activity's DWebView.
 * `call` invokes the "_dsbridge" interface and then runs the main looper, so any callback script
 * has already been evaluated when the test checks it. `openedPage` builds the next activity a
 * screen started as a MyWebView. Each test then checks the loaded URL, the Referer header, the
 * page title, the evaluated callback script or the started activity.
 */
package com.calrino.calrino.components.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.KeyEvent;
import android.webkit.WebView;
import android.widget.TextView;

import com.calrino.calrino.R;
import com.calrino.calrino.components.view.bridge.DWebView;
import com.calrino.calrino.config.UrlConfig;
import com.calrino.calrino.module.home.activity.WelcomeActivity;
import com.calrino.calrino.module.login.activity.RegisterActivity;
import com.calrino.calrino.network.bean.BannerListItemBean;
import com.calrino.calrino.util.AppPrefs;
import com.calrino.calrino.util.BannerJumper;
import com.hjq.permissions.Permission;
import com.zhihu.matisse.ui.MatisseActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowWebView;

import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class WebPagesTest {

    /**
     * Works only for activities whose layout holds R.id.web_view_common, and it casts the
     * DWebView's inner view to WebView so the Robolectric shadow can report loads and evaluated
     * scripts.
     */
    static ShadowWebView page(Activity activity) {
        DWebView web = activity.findViewById(R.id.web_view_common);
        return shadowOf((WebView) web.getView());
    }

    /** The page's script calling window._dsbridge.call(method, {data, _dscbstub}). */
    static String call(Activity activity, String method, String data, String stub) {
        // The argument is built as JSON: data is quoted and escaped with JSONObject.quote. A null
        // stub leaves out "_dscbstub", so no callback script is expected. For example, method
        // "LGL.getStorage", data "k" and stub null send {"data":"k"}. The synchronous answer is
        // returned only after the looper idles.
        DWebView.BridgeEntry bridge = (DWebView.BridgeEntry) page(activity).getJavascriptInterface("_dsbridge");
        String answer = bridge.call(method, "{\"data\":" + org.json.JSONObject.quote(data)
                + (stub == null ? "}" : ",\"_dscbstub\":\"" + stub + "\"}"));
        ShadowLooper.idleMainLooper();
        return answer;
    }

    static MyWebView openedPage(Activity from) {
        // Each call consumes the intent it takes from shadowOf(from), so a second call sees the
        // next started activity, not the same one.
        return Robolectric.buildActivity(MyWebView.class, shadowOf(from).getNextStartedActivity()).setup().get();
    }

    @Test
    public void theCreditWalletEntryOpensItsPageForAMemberOnly() {
        Activity mine = Robolectric.setupActivity(Activity.class);
        BannerListItemBean credit = new BannerListItemBean();
        credit.setJumpType(-12);

        // With no saved token the jump starts RegisterActivity. After saveToken, the same bean
        // starts a page that loads creditWalletUrl.
        BannerJumper.handleBannerJump(mine, credit);
        assertEquals(RegisterActivity.class.getName(), shadowOf(mine).getNextStartedActivity().getComponent().getClassName());

        AppPrefs.saveToken(mine, "t1");
        BannerJumper.handleBannerJump(mine, credit);
        assertEquals(UrlConfig.creditWalletUrl, page(openedPage(mine)).getLastLoadedUrl());
    }

    @Test
    public void theAgreementLinkOpensTheOutsidePageWithItsTitleAndReferer() {
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        // Advances the main looper by 600 ms, so work WelcomeActivity posted with a delay has run
        // before the agreement text and its span are read.
        ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS);
        TextView agreement = welcome.findViewById(R.id.tv_read_agreement);
        ((Spanned) agreement.getText()).getSpans(0, agreement.length(), ClickableSpan.class)[0].onClick(agreement);

        // Clicking the first ClickableSpan in the agreement text starts the outside page. It is
        // built from that intent to check its URL, its Referer header and its title view.
        Intent next = shadowOf(welcome).getNextStartedActivity();
        MyOutWebView out = Robolectric.buildActivity(MyOutWebView.class, next).setup().get();
        assertEquals("https://app.shopmate.example/user.html", page(out).getLastLoadedUrl());
        assertEquals("https://referer-site.example", page(out).getLastAdditionalHttpHeaders().get("Referer"));
        assertEquals("Shopmate用户协议", ((TextView) out.findViewById(R.id.tv_web_title)).getText().toString());
    }

    @Test
    public void aPageReadsAndStoresValuesAndOpensAnOrderWithTheAddedValues() {
        Activity from = Robolectric.setupActivity(Activity.class);
        AppPrefs.saveToken(from, "t1");
        AppPrefs.saveInstalment(from, true);
        MyWebView.startActivity(from, UrlConfig.orderListUrl + "-1", "");
        MyWebView web = openedPage(from);

        // The immediate answer only reports code 0; the token itself comes back through the
        // callback script window['cb1'](...).
        assertEquals("{\"code\":0}", call(web, "LGL.GetTokenMethod", "", "cb1"));
        assertTrue(page(web).getLastEvaluatedJavascript().contains("window['cb1'](\"t1\")"));
        // setStorage takes its data as a pair, with "first" as the key and "second" as the value.
        // A later getStorage for "k" returns the stored value in the "data" field of its answer.
        call(web, "LGL.setStorage", "{\"first\":\"k\",\"second\":\"甲\"}", null);
        assertEquals("{\"code\":0,\"data\":\"甲\"}", call(web, "LGL.getStorage", "k", null));
        // An unknown method name answers code -1.
        assertEquals("{\"code\":-1}", call(web, "LGL.noSuchMethod", "", "cb2"));

        // The order page URL is orderInformationUrl followed by the orderStatus, then &orderSn=SN1
        // and &fenqiShow=true; instalment was saved as true above.
        call(web, "LGL.PushToOrderDetailVC", "{\"orderStatus\":\"1\",\"orderSn\":\"SN1\"}", "cb3");
        assertEquals(UrlConfig.orderInformationUrl + "1&orderSn=SN1&fenqiShow=true",
                page(openedPage(web)).getLastLoadedUrl());
    }

    @Test
    public void backOnThePaySuccessPageOpensTheOrderListPage() {
        Activity from = Robolectric.setupActivity(Activity.class);
        // The pay page is opened with inline HTML, then its DWebView is moved to paySuccessUrl
        // plus an order number. The back key is sent after that, and the order list page at
        // orderListUrl + "-1" is expected to open.
        UnionpayHtmlGram.startActivity(from, "<html><body>银联支付</body></html>", "");
        UnionpayHtmlGram pay = Robolectric.buildActivity(UnionpayHtmlGram.class, shadowOf(from).getNextStartedActivity()).setup().get();
        ((DWebView) pay.findViewById(R.id.mWebView)).loadUrl(UrlConfig.paySuccessUrl + "SN1");
        pay.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals(UrlConfig.orderListUrl + "-1", page(openedPage(pay)).getLastLoadedUrl());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void thePhotoPickedInTheAlbumIsHandedToThePage() throws Exception {
        Activity from = Robolectric.setupActivity(Activity.class);
        // Granting the storage group up front lets openPhoto go straight to the album picker
        // instead of asking for permission.
        shadowOf(from.getApplication()).grantPermissions(Permission.Group.STORAGE);
        File photo = new File(from.getCacheDir(), "photo.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            // An 8x8 PNG in the cache directory stands as the picked photo whose URI the album
            // hands back.
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        MyWebView.startActivity(from, UrlConfig.creditWalletUrl, "");
        MyWebView web = openedPage(from);

        // openPhoto starts MatisseActivity for a result. The picker is built from that intent, fed
        // an OK result carrying the photo URI, and its own result code and intent are then
        // forwarded to the web page.
        call(web, "LGL.openPhoto", "", "cb1");
        ShadowActivity.IntentForResult album = shadowOf(web).getNextStartedActivityForResult();
        MatisseActivity picker = Robolectric.buildActivity(MatisseActivity.class, album.intent).setup().get();
        shadowOf(picker).receiveResult(shadowOf(picker).getNextStartedActivity(), Activity.RESULT_OK,
                new Intent().setData(Uri.fromFile(photo)));
        shadowOf(web).receiveResult(album.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        ShadowLooper.idleMainLooper();
        // The page receives a JSON array string whose first entry is a JPEG data URI. The slashes
        // and quotes are escaped inside the callback's string argument.
        assertTrue(page(web).getLastEvaluatedJavascript().contains("window['cb1'](\"[\\\"data:image\\/jpeg;base64,"));
    }
}
