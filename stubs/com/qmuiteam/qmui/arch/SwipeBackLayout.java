/*
 * Stand-in for QMUI's arch module (not served by any registry here): the swipe-back container,
 * with the one member its callers use. This stand-in tracks no gestures.
 */
package com.qmuiteam.qmui.arch;

import android.content.Context;
import android.widget.FrameLayout;

public class SwipeBackLayout extends FrameLayout {
    public SwipeBackLayout(Context context) {
        super(context);
    }

    public void setEnableSwipeBack(boolean enableSwipeBack) {
        // Nothing to switch: this stand-in has no swipe gesture.
    }
}
