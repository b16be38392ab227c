/*
 * Fills AudioActivity's rv and topBar fields from source by id and type; neither gets a click
 * listener, and a missing or differently typed view makes the constructor throw.
 */
package jzfd.gyrktz.bbfuhlr.activity;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import jzfd.gyrktz.bbfuhlr.R;

public class AudioActivity_ViewBinding implements Unbinder {

    @UiThread
    public AudioActivity_ViewBinding(AudioActivity audioActivity, View source) {
        audioActivity.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
        audioActivity.topBar = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'topBar'", QMUITopBarLayout.class);
    }

    @Override
    public void unbind() {
    }
}
