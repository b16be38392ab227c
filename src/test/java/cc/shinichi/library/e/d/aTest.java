/*
 * Checks a.INSTANCE's three screen helpers under a fixed qualifier of 360dp by 640dp at xhdpi,
 * where one dp is two pixels, so the test expects 720, 1280 and their quotient 1280 / 720.
 */
package cc.shinichi.library.e.d;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class aTest {

    @Test
    public void realScreenSizeAndRatio() {
        Context context = RuntimeEnvironment.getApplication();
        assertEquals(720, a.INSTANCE.getPhoneWid(context));
        assertEquals(1280, a.INSTANCE.getPhoneHei(context));
        assertEquals(1280f / 720f, a.INSTANCE.getPhoneRatio(context), 0.0001f);
    }
}
