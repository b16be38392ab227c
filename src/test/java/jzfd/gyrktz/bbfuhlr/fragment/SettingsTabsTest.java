/*
 * Opens the Mine and Set tabs of a fresh MainActivity and checks that each entry starts the
 * expected screen with the expected extras, then tests the personalized-ad switch and the feedback
 * form on their own activities. showTab finds a tab by the class of its pager fragment, and tap
 * clicks a view, runs the main looper, and asserts the class of the started screen before
 * returning its intent.
 */
package jzfd.gyrktz.bbfuhlr.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.qmuiteam.qmui.widget.QMUIViewPager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import ads.AdSdkHelper;
import jzfd.gyrktz.bbfuhlr.MainActivity;
import jzfd.gyrktz.bbfuhlr.R;
import jzfd.gyrktz.bbfuhlr.activity.AboutActivity;
import jzfd.gyrktz.bbfuhlr.activity.AdviceActivity;
import jzfd.gyrktz.bbfuhlr.activity.PrivacyActivity;
import jzfd.gyrktz.bbfuhlr.activity.ProviderActivity;
import jzfd.gyrktz.bbfuhlr.activity.SetPersonalizedActivity;

@RunWith(RobolectricTestRunner.class)
public class SettingsTabsTest {

    @Test
    public void mineTabOpensPolicyFilingAndFeedback() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View mine = showTab(main, MineFragment.class);
        String number = main.getString(R.string.filing_number);
        // The provider line shows the filing number string, and the same value is passed on as
        // "number".
        assertEquals(number, ((TextView) mine.findViewById(R.id.tv_provider)).getText().toString());

        // The policy screen is shared: type 0 shows the privacy policy and type 1 the service
        // terms.
        assertEquals(0, tap(main, mine, R.id.tv_privacy, PrivacyActivity.class).getIntExtra("type", -1));
        assertEquals(1, tap(main, mine, R.id.tv_service, PrivacyActivity.class).getIntExtra("type", -1));
        assertEquals(number, tap(main, mine, R.id.tv_provider, ProviderActivity.class).getStringExtra("number"));
        tap(main, mine, R.id.tv_feedback, AdviceActivity.class);
    }

    @Test
    public void setTabOpensItsScreensAndShares() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View set = showTab(main, SetFragment.class);
        tap(main, set, R.id.tv_personalized, SetPersonalizedActivity.class);
        tap(main, set, R.id.tv_about, AboutActivity.class);
        assertEquals(0, tap(main, set, R.id.tv_privacy, PrivacyActivity.class).getIntExtra("type", -1));
        tap(main, set, R.id.tv_feedbck, AdviceActivity.class);

        set.findViewById(R.id.tv_share).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Sharing goes through a chooser, so the share intent is taken from its EXTRA_INTENT.
        Intent chooser = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains(main.getString(R.string.app_name)));
    }

    @Test
    public void personalizedSwitchWritesThePreferenceAndUpdatesTheSdk() {
        // The ad helper is initialized with a null context before the screen opens; the idle runs
        // anything it posted, and the check below reads the SDK config.
        AdSdkHelper.init(null);
        shadowOf(Looper.getMainLooper()).idle();
        SetPersonalizedActivity screen = Robolectric.buildActivity(SetPersonalizedActivity.class).setup().get();
        ImageView toggle = screen.findViewById(R.id.qib_personalizedAd);
        // The switch starts on, shown by the switch_on image.
        assertEquals(R.mipmap.switch_on, shadowOf(toggle.getDrawable()).getCreatedFromResId());

        toggle.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // One tap turns the notice off and puts value "0" into the data string of the SDK config.
        assertFalse(AdSdkHelper.isNoticeOpen());
        assertTrue(TTAdSdk.getConfig().getData().contains("\"value\":\"0\""));
        assertEquals(R.mipmap.switch_off, shadowOf(toggle.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void feedbackNeedsTextOrContact() {
        AdviceActivity advice = Robolectric.buildActivity(AdviceActivity.class).setup().get();
        // Checking question 3 clears the advice check, so only one choice is selected at a time.
        advice.findViewById(R.id.rb_question_check3).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(advice.findViewById(R.id.rb_question_check3).isSelected());
        assertFalse(advice.findViewById(R.id.rb_advice_check).isSelected());

        ((EditText) advice.findViewById(R.id.edit_des)).setText("  ");
        advice.findViewById(R.id.btn_submit).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(advice.isFinishing());
        assertEquals("未输入反馈建议及联系方式", ShadowToast.getTextOfLatestToast());

        ((EditText) advice.findViewById(R.id.edit_phone)).setText("13800000000");
        advice.findViewById(R.id.btn_submit).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(advice.isFinishing());
    }

    static View showTab(MainActivity main, Class<? extends Fragment> page) {
        QMUIViewPager pager = main.findViewById(R.id.pager);
        // Fragments are matched by class on the adapter's items, then the tab is shown by that
        // index.
        for (int i = 0; i < pager.getAdapter().getCount(); i++) {
            if (page.isInstance(((androidx.fragment.app.FragmentPagerAdapter) pager.getAdapter()).getItem(i))) {
                main.showTab(i);
                shadowOf(Looper.getMainLooper()).idle();
                return ((androidx.fragment.app.FragmentPagerAdapter) pager.getAdapter()).getItem(i).requireView();
            }
        }
        // Reached only when no pager item is of the given class.
        throw new AssertionError(page.getSimpleName() + " is not a tab");
    }

    private static Intent tap(MainActivity main, View page, int id, Class<?> expected) {
        page.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(expected.getName(), next.getComponent().getClassName());
        return next;
    }
}
