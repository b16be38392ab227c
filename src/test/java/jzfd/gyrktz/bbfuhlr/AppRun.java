/*
 * Walks the app's launch chain. Each screen is built from the intent the previous screen started,
 * until MainActivity is reached or a screen starts nothing within the wait. Between screens, a
 * showing AlertDialog is answered with its positive button, and the main looper is then advanced
 * in 100 ms steps while the test polls for the next start. The config server runs for the whole
 * walk and is stopped in finally, even when building a screen throws.
 */
package jzfd.gyrktz.bbfuhlr;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import androidx.appcompat.app.AlertDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.util.concurrent.TimeUnit;

import configserver.ConfigServer;

/**
 * Starts the app as its host does: the Application, then the launcher activity, with the config
 * server stand-in on the port of the app's setting. A user agrees to the consent dialog; each
 * screen reached is printed. Run it with the README's start command.
 */
@RunWith(RobolectricTestRunner.class)
public class AppRun {

    @Test
    public void start() throws Exception {
        // The port comes from config_base_url, so the server listens on the port the app's setting
        // names.
        int port = Uri.parse(RuntimeEnvironment.getApplication().getString(R.string.config_base_url)).getPort();
        ConfigServer server = ConfigServer.start(port, new File("stubs/configserver/config.json"));
        try {
            Intent next = RuntimeEnvironment.getApplication().getPackageManager()
                    .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
            while (next != null) {
                Activity screen = Robolectric.buildActivity(
                        Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next)
                        .setup().get();
                System.out.println("screen: " + screen.getClass().getSimpleName());
                if (screen instanceof MainActivity) {
                    break;
                }
                Dialog dialog = ShadowDialog.getLatestDialog();
                if (dialog instanceof AlertDialog && dialog.isShowing()) {
                    System.out.println("consent dialog: agree");
                    ((AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
                }
                next = null;
                // Up to 500 polls of 100 ms of looper time each; if nothing starts, next stays
                // null and the outer loop ends.
                for (int i = 0; i < 500 && next == null; i++) {
                    shadowOf(Looper.getMainLooper()).idleFor(100, TimeUnit.MILLISECONDS);
                    next = shadowOf(screen).getNextStartedActivity();
                    Thread.sleep(10);
                }
            }
        } finally {
            server.stop();
        }
    }
}
