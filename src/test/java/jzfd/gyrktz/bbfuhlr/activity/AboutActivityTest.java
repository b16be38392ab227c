/*
 * Builds AboutActivity and checks its version label and the screens its three links start. The
 * privacy and service links both open PrivacyActivity and are told apart by the type extra; the
 * filing link opens IcpActivity.
 */
package jzfd.gyrktz.bbfuhlr.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import jzfd.gyrktz.bbfuhlr.R;

@RunWith(RobolectricTestRunner.class)
public class AboutActivityTest {

    @Test
    public void showsVersionAndOpensPolicyAndFilingPages() {
        AboutActivity about = Robolectric.buildActivity(AboutActivity.class).setup().get();
        assertEquals("V1.0.2", ((TextView) about.findViewById(R.id.version)).getText().toString());

        Intent privacy = tap(about, R.id.tv_pravicy);
        assertEquals(PrivacyActivity.class.getName(), privacy.getComponent().getClassName());
        // The default of -1 makes a missing extra fail against both 0 and 1.
        assertEquals(0, privacy.getIntExtra("type", -1));

        Intent service = tap(about, R.id.tv_duty);
        assertEquals(PrivacyActivity.class.getName(), service.getComponent().getClassName());
        assertEquals(1, service.getIntExtra("type", -1));

        Intent filing = tap(about, R.id.tv_beian);
        assertEquals(IcpActivity.class.getName(), filing.getComponent().getClassName());
    }

    private static Intent tap(AboutActivity about, int id) {
        about.findViewById(id).performClick();
        // ButterKnife's debouncing listener enables clicks again from a posted task.
        shadowOf(Looper.getMainLooper()).idle();
        // Each tap takes exactly one started intent, so the links are checked one at a time.
        return shadowOf(about).getNextStartedActivity();
    }
}
