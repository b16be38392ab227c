package jzfd.gyrktz.bbfuhlr.fragment;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

import jzfd.gyrktz.bbfuhlr.MainActivity;
import jzfd.gyrktz.bbfuhlr.R;
import jzfd.gyrktz.bbfuhlr.adapter.ChoicePageAdapter;

/**
 * Opens a tab of the main screen as the app does, and taps through it.
 */
final class MainTabs {
    static ActivityController<MainActivity> controller;
    static MainActivity main;

    static <T extends Fragment> T open(String title, Class<T> type) {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        main = controller.get();
        RecyclerView tabs = main.findViewById(R.id.tabs);
        main.showTab(((ChoicePageAdapter) tabs.getAdapter()).getData().indexOf(title));
        idle();
        for (Fragment page : main.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(page)) {
                return type.cast(page);
            }
        }
        throw new AssertionError(title);
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
    }

    /**
     * Waits for a list that loads on a worker thread to show its items.
     */
    static RecyclerView loaded(RecyclerView list) throws InterruptedException {
        for (int i = 0; i < 500; i++) {
            idle();
            if (list.getChildCount() > 0) {
                return list;
            }
            Thread.sleep(10);
        }
        fail("list stayed empty");
        return list;
    }

    /**
     * Taps the item shown at an adapter position and returns the screen it started.
     */
    static Intent tapItem(RecyclerView list, int position) {
        return tap(list.findViewHolderForAdapterPosition(position).itemView);
    }

    static Intent tap(View view) {
        view.performClick();
        idle();
        return shadowOf(main).getNextStartedActivity();
    }
}
