/*
 * Asks for consent once and stores the answer as the "agreed" boolean in the "privacy"
 * SharedPreferences file. show returns false at once if the flag is set. Otherwise it opens a
 * dialog: agreeing stores the flag and calls onAgree; declining calls onCancel and stores nothing,
 * so the dialog appears again on the next show.
 */
package jzfd.gyrktz.bbfuhlr.view;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import androidx.appcompat.app.AlertDialog;

import jzfd.gyrktz.bbfuhlr.R;

/**
 * The consent dialog, shown until the user agrees once.
 */
public final class PrivacyDialog {

    public interface Callback {
        void onCancel();

        void onAgree();
    }

    private PrivacyDialog() {
    }

    /**
     * Returns whether the dialog was shown; it is not once the user has agreed.
     */
    public static boolean show(Activity activity, Callback callback) {
        SharedPreferences prefs = activity.getSharedPreferences("privacy", Context.MODE_PRIVATE);
        if (prefs.getBoolean("agreed", false)) {
            return false;
        }
        // setCancelable(false) means back and outside taps cannot dismiss the dialog, so one of
        // the two buttons must answer it.
        new AlertDialog.Builder(activity)
                .setTitle(R.string.privacy_dialog_title)
                .setMessage(R.string.privacy_dialog_message)
                .setCancelable(false)
                .setPositiveButton(R.string.privacy_agree, (dialog, which) -> {
                    // apply writes to disk later, but the in-memory value updates at once, so a
                    // show call made from onAgree already returns false.
                    prefs.edit().putBoolean("agreed", true).apply();
                    callback.onAgree();
                })
                .setNegativeButton(R.string.privacy_decline, (dialog, which) -> callback.onCancel())
                .show();
        return true;
    }
}
