/*
 * Stand-in for the permission library's check (not served): asks the package manager.
 */
package e.c.a;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

public final class j_2 {
    private j_2() {
    }

    /**
     * Whether the permission is granted.
     */
    public static boolean d(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }
}
