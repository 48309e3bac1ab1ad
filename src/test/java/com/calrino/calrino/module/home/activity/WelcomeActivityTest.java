/*
 * Drives the welcome screen through its launch paths under Robolectric. On a first launch the
 * agreement panel must be accepted. The same panel has two links and a disagree button. On a later
 * launch the screen counts down straight into the main screen. A first launch is told apart from a
 * later one by the flag that AppPrefs.isSplash reads, and the third test sets it with
 * markSplashShown before building the activity. setUp calls MainActivityTest.freshClicks before
 * every test.
 */
package com.calrino.calrino.module.home.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;

import com.calrino.calrino.R;
import com.calrino.calrino.components.view.MyOutWebView;
import com.calrino.calrino.module.home.MainActivity;
import com.calrino.calrino.module.home.MainActivityTest;
import com.calrino.calrino.module.home.fragment.HomeFragment;
import com.calrino.calrino.util.AppPrefs;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class WelcomeActivityTest {

    @Before
    public void setUp() throws Exception {
        MainActivityTest.freshClicks();
    }

    @Test
    public void firstLaunchShowsTheAgreementThenEntersMain() {
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        // Advances the main looper clock by 600 ms so work posted with a delay during setup has
        // run. The agreement panel is asserted visible only after this step.
        ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS);
        assertTrue(welcome.findViewById(R.id.ll_agreement).isShown());

        welcome.findViewById(R.id.agree).performClick();
        // Idles the looper between the agree click and the button click, so anything the agree
        // click posted has run before the button is pressed.
        ShadowLooper.idleMainLooper();
        welcome.findViewById(R.id.tv_button).performClick();

        Intent next = shadowOf(welcome).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(welcome.isFinishing());
        // After accepting, isSplash reads false. The disagree path in the next test leaves it
        // true, so the flag changes only on acceptance.
        assertFalse(AppPrefs.isSplash(welcome));
        // Builds MainActivity from the very intent the welcome screen fired, so whatever extras it
        // carries reach the main screen as they would on a device.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        assertTrue(main.getSupportFragmentManager().getFragments().stream()
                .anyMatch(fragment -> fragment instanceof HomeFragment && fragment.isVisible()));
    }

    @Test
    public void agreementLinksOpenTheUserAndPrivacyPagesAndDisagreeClosesTheApp() {
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS);
        TextView agreement = welcome.findViewById(R.id.tv_read_agreement);
        Spanned text = (Spanned) agreement.getText();
        ClickableSpan[] links = text.getSpans(0, text.length(), ClickableSpan.class);
        // Exactly two clickable spans are expected in the agreement text. Index 0 is asserted to
        // open the user page and index 1 the privacy page, in that order.
        assertEquals(2, links.length);

        links[0].onClick(agreement);
        Intent user = shadowOf(welcome).getNextStartedActivity();
        assertEquals(MyOutWebView.class.getName(), user.getComponent().getClassName());
        assertTrue(user.getStringExtra("mWebUrl").endsWith("user.html"));
        links[1].onClick(agreement);
        // getNextStartedActivity removes each intent as it returns it, so this call sees only the
        // one fired by the second link.
        assertTrue(shadowOf(welcome).getNextStartedActivity().getStringExtra("mWebUrl").endsWith("privacy.html"));

        welcome.findViewById(R.id.tv_disagree).performClick();
        assertTrue(welcome.isFinishing());
        assertTrue(AppPrefs.isSplash(welcome));
    }

    @Test
    public void laterLaunchCountsDownIntoMainWithoutThePanel() {
        AppPrefs.markSplashShown(RuntimeEnvironment.getApplication());
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        // At 1000 ms the countdown view is showing and nothing has been started yet. After a
        // further 2000 ms, 3000 ms in all, MainActivity has been started and the panel never
        // appeared.
        ShadowLooper.idleMainLooper(1000, TimeUnit.MILLISECONDS);
        assertTrue(welcome.findViewById(R.id.tv_finish).isShown());
        assertNull(shadowOf(welcome).getNextStartedActivity());

        ShadowLooper.idleMainLooper(2000, TimeUnit.MILLISECONDS);
        assertFalse(welcome.findViewById(R.id.ll_agreement).isShown());
        assertEquals(MainActivity.class.getName(), shadowOf(welcome).getNextStartedActivity().getComponent().getClassName());
    }
}
