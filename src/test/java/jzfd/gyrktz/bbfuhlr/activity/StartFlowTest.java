/*
 * Walks the launch chain against a ConfigServer that serves a config file from the working tree:
 * StartActivity's consent dialog, then SplashActivity, then MainActivity. It also checks that
 * declining consent finishes without going on. waitForStart, also used by SplashConfigTest, pumps
 * the main looper until an activity reports a started intent.
 */
package jzfd.gyrktz.bbfuhlr.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;

import androidx.appcompat.app.AlertDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.util.concurrent.TimeUnit;

import ads.AdConfig;
import configserver.ConfigServer;
import j.f.i.p;
import jzfd.gyrktz.bbfuhlr.MainActivity;

@RunWith(RobolectricTestRunner.class)
public class StartFlowTest {
    private ConfigServer server;

    @Before
    public void startServer() throws Exception {
        // A relative File, so it resolves against the directory the tests run from.
        server = ConfigServer.start(0, new File("stubs/configserver/config.json"));
        p.setDomain("http://localhost:" + server.port() + "/");
        // closeAd is static; resetting it keeps an earlier test's value from changing the flow.
        AdConfig.closeAd = false;
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void consentThenConfigThenSplashReachesMainScreen() throws Exception {
        // setup brings up the consent dialog, which answerConsent then answers.
        StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();
        answerConsent(DialogInterface.BUTTON_POSITIVE);
        Intent splashIntent = shadowOf(start).getNextStartedActivity();
        assertEquals(SplashActivity.class.getName(), splashIntent.getComponent().getClassName());
        assertTrue(start.isFinishing());

        // The splash is built from the exact intent StartActivity produced, so any extras it set
        // carry over.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, splashIntent).setup().get();
        Intent main = waitForStart(splash);
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertTrue(splash.isFinishing());
        // Only checks that MainActivity can be created and resumed from that intent without
        // throwing.
        Robolectric.buildActivity(MainActivity.class, main).setup();
    }

    @Test
    public void decliningConsentFinishesWithoutSplash() {
        StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();
        answerConsent(DialogInterface.BUTTON_NEGATIVE);
        assertTrue(start.isFinishing());
        assertNull(shadowOf(start).getNextStartedActivity());
    }

    private static void answerConsent(int button) {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(button).performClick();
        // Runs the work the click posted, such as starting or finishing, before the caller checks.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Runs the main looper, with its delayed tasks, until the activity starts another one.
     */
    static Intent waitForStart(Activity activity) throws InterruptedException {
        // Up to 500 rounds of 100 ms looper time plus a 10 ms real sleep, i.e. 50 s of looper time
        // and about 5 s of real time. Looper time covers delayed tasks, and the sleep lets other
        // threads post back.
        for (int i = 0; i < 500; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(100, TimeUnit.MILLISECONDS);
            Intent next = shadowOf(activity).getNextStartedActivity();
            if (next != null) {
                return next;
            }
            Thread.sleep(10);
        }
        throw new AssertionError("no activity started");
    }
}
