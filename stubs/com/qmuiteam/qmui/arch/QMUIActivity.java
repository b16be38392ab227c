/*
 * Stand-in for QMUI's arch module (not served by any registry here): the activity base that the
 * app's screens extend, written from its callers. Back presses go through u().
 */
package com.qmuiteam.qmui.arch;

import androidx.appcompat.app.AppCompatActivity;

public class QMUIActivity extends AppCompatActivity {

    @Override
    public void onBackPressed() {
        u();
    }

    /**
     * The back action; subclasses override it to consume a back press first.
     */
    protected void u() {
        super.onBackPressed();
    }
}
