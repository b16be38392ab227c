/*
 * Feeds SplashActivity one config answer after another through a local ConfigServer, which serves
 * a JSON file rewritten before each run. After each run it reads the static fields in AdConfig and
 * AdActivity that the answer sets. Each answer sits under the AdConfig.getAppId() key and carries
 * code, closeAd, vacation and an obj of string values. Every run, even with the server down, must
 * still end by starting MainActivity. Because these static fields outlive a test, they are reset
 * before each run and the channel version is cleared after each test.
 */
package jzfd.gyrktz.bbfuhlr.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import ads.AdActivity;
import ads.AdConfig;
import configserver.ConfigServer;
import j.f.i.p;
import jzfd.gyrktz.bbfuhlr.MainActivity;

/**
 * The rules that SplashActivity applies to the ad config answer, each answer served by the config
 * server stand-in for the app id key.
 */
@RunWith(RobolectricTestRunner.class)
public class SplashConfigTest {
    /**
     * Gives each test its own config file, removed afterwards.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    private File config;
    private ConfigServer server;

    @Before
    public void startServer() throws Exception {
        config = folder.newFile("config.json");
        // port() reports the port the server listens on, which goes into the base URL passed to
        // p.setDomain.
        server = ConfigServer.start(0, config);
        p.setDomain("http://localhost:" + server.port() + "/");
    }

    @After
    public void stopServer() {
        server.stop();
        // The channel version is static; setting it back to null keeps one test's value out of the
        // next.
        AdConfig.setHuawei(null);
    }

    @Test
    public void reviewVersionOfTheChannelClosesAds() throws Exception {
        // With code 200 and closeAd 0, status "0" plus version 1.0.2 closes ads while 1.0.1
        // doesn't, so the outcome hangs on that exact version string; closeAd 1 with status "1"
        // closes them too.
        runSplash(200, 0, 1, "\"status\": \"0\", \"huawei\": \"1.0.2\"");
        assertTrue(AdConfig.closeAd);
        runSplash(200, 0, 1, "\"status\": \"0\", \"huawei\": \"1.0.1\"");
        assertFalse(AdConfig.closeAd);
        runSplash(200, 1, 1, "\"status\": \"1\"");
        assertTrue(AdConfig.closeAd);
    }

    @Test
    public void adModeOverridesVacationAndDelayIsInMinutes() throws Exception {
        // Modes 1 to 5 are each stored as given, whatever vacation says, and adDelay "5" becomes
        // 300,000, that is 5 × 60 × 1000 ms.
        for (int mode = 1; mode <= 5; mode++) {
            runSplash(200, 0, 2, "\"adMode\": \"" + mode + "\", \"adDelay\": \"5\"");
            assertEquals(mode, AdConfig.adMode);
        }
        assertEquals(300000, AdActivity.adDelay);
        // Mode 6 is outside 1 to 5, so adMode ends as 2, the vacation value; the non-numeric
        // adDelay leaves the earlier 300,000 in place.
        runSplash(200, 0, 2, "\"adMode\": \"6\", \"adDelay\": \"x\"");
        assertEquals(2, AdConfig.adMode);
        assertEquals(300000, AdActivity.adDelay);
    }

    @Test
    public void zolOrModeThreeHidesAdsOnlyOnAValidChannel() throws Exception {
        // zol 1 alone keeps ads shown; once the channel version 1.0.2 is set, the same answer
        // hides them.
        runSplash(200, 0, 1, "\"zol\": \"1\"");
        assertTrue(AdConfig.showAd);
        AdConfig.setHuawei("1.0.2");
        runSplash(200, 0, 1, "\"zol\": \"1\"");
        assertFalse(AdConfig.showAd);
        // Vacation 3 hides ads even with status "1", while vacation 1 with status "1" shows them.
        runSplash(200, 0, 3, "\"status\": \"1\"");
        assertFalse(AdConfig.showAd);
        runSplash(200, 0, 1, "\"status\": \"1\"");
        assertTrue(AdConfig.showAd);
    }

    @Test
    public void otherCodesTakeOnlyCloseAd() throws Exception {
        // Under code 500 only closeAd is applied; obj's adMode 2 is ignored, leaving the reset
        // value 0.
        runSplash(500, 1, 4, "\"adMode\": \"2\"");
        assertTrue(AdConfig.closeAd);
        assertEquals(0, AdConfig.adMode);
        runSplash(500, 0, 4, "\"adMode\": \"2\"");
        assertFalse(AdConfig.closeAd);
    }

    @Test
    public void threeFailedTriesStillReachTheMainScreen() throws Exception {
        // Stopping the server first makes every config request fail; the splash must still move on
        // to MainActivity.
        server.stop();
        assertEquals(MainActivity.class.getName(), startSplash().getComponent().getClassName());
    }

    /**
     * Builds the answer around obj, a list of key-value pairs without braces, e.g. code 200,
     * closeAd 0, vacation 2, obj "\"adMode\": \"3\"" gives {"<appId>": {"code": 200, "msg": "",
     * "closeAd": 0, "vacation": 2, "obj": {"adMode": "3"}}}. The three resets give each assertion
     * only this run's effect.
     */
    private void runSplash(int code, int closeAd, int vacation, String obj) throws Exception {
        String answer = "{\"" + AdConfig.getAppId() + "\": {\"code\": " + code + ", \"msg\": \"\", \"closeAd\": "
                + closeAd + ", \"vacation\": " + vacation + ", \"obj\": {" + obj + "}}}";
        Files.write(config.toPath(), answer.getBytes(StandardCharsets.UTF_8));
        AdConfig.closeAd = false;
        AdConfig.showAd = true;
        AdConfig.adMode = 0;
        assertEquals(MainActivity.class.getName(), startSplash().getComponent().getClassName());
    }

    private static Intent startSplash() throws InterruptedException {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        return StartFlowTest.waitForStart(splash);
    }
}
