/*
 * Checks that AdSdkHelper's personal-ads preference drives the ad SDK's config: the preference
 * starts open, init with a null argument becomes ready once the main looper drains, and each
 * setNoticeOpen call rewrites the config data to the matching JSON entry.
 */
package ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.bytedance.sdk.openadsdk.TTAdSdk;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AdSdkHelperTest {
    private static final String OPEN = "[{\"name\":\"personal_ads_type\",\"value\":\"1\"}]";
    private static final String CLOSED = "[{\"name\":\"personal_ads_type\",\"value\":\"0\"}]";

    @Test
    public void personalAdsFollowTheStoredPreference() {
        assertTrue(AdSdkHelper.isNoticeOpen());
        AdSdkHelper.init(null);
        // Readiness is asserted only after the main-thread work queued by init has run.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(AdSdkHelper.isReady());

        AdSdkHelper.setNoticeOpen(false);
        assertFalse(AdSdkHelper.isNoticeOpen());
        assertEquals(CLOSED, TTAdSdk.getConfig().getData());

        AdSdkHelper.setNoticeOpen(true);
        assertEquals(OPEN, TTAdSdk.getConfig().getData());
    }
}
