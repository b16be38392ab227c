/*
 * Base class for fragments. The O override inflates the layout from getLayoutId and binds views
 * with ButterKnife. The Z override runs lazyInit only the first time it is called on this
 * instance. The tip, the request code 1025 hook and the EventBus and dialog cleanup in onDestroy
 * work as they do in the activity base.
 */
package jzfd.gyrktz.bbfuhlr.base;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import butterknife.ButterKnife;

import com.qmuiteam.qmui.arch.QMUIFragment;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

import org.greenrobot.eventbus.EventBus;

public abstract class BaseFragment extends QMUIFragment {

    protected Context context;
    protected FragmentActivity activity;
    private QMUITipDialog tipDialog;
    private QMUITipDialog loadingDialog;
    /**
     * Stays true until lazyInit has run once and is never reset, so later Z calls skip it.
     */
    private boolean lazyInitPending = true;


    @Override
    protected View O() {
        activity = getActivity();
        context = getContext();
        // Inflating with a null parent means the layout's root view gets no layout parameters from
        // a container.
        View view = LayoutInflater.from(activity).inflate(getLayoutId(), null);
        ButterKnife.bind(this, view);
        // Runs after binding, so subclasses can use the bound views here.
        onViewInflated();
        return view;
    }

    @Override
    protected void Z(@NonNull View view) {
        super.Z(view);
        if (lazyInitPending) {
            lazyInit();
            // The flag is cleared only after lazyInit returns; if lazyInit throws, it stays true.
            lazyInitPending = false;
        }
    }

    protected abstract int getLayoutId();

    protected void onViewInflated() {
    }

    protected void lazyInit() {
    }

    protected void showSuccessTip(@NonNull View rootView, String msg) {
        QMUITipDialog.Builder builder = new QMUITipDialog.Builder(getActivity());
        builder.setIconType(QMUITipDialog.Builder.ICON_TYPE_FAIL);
        builder.setTipWord(msg);
        tipDialog = builder.create();
        tipDialog.show();
        // The tip closes after 1000 ms, scheduled on the root view.
        rootView.postDelayed(this::dismissTipDialog, 1000);
    }

    private void dismissTipDialog() {
        if (tipDialog != null && tipDialog.isShowing()) {
            tipDialog.dismiss();
        }
    }

    protected void onSystemPermissionBack() {
        System.out.println("BaseFragment-turnSystemPermissionBack");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1025) {
            onSystemPermissionBack();
        }
    }

    @Override
    public void onDestroy() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
        if (tipDialog != null) {
            tipDialog.cancel();
            tipDialog = null;
        }
        if (loadingDialog != null) {
            loadingDialog.cancel();
            loadingDialog = null;
        }
    }
}
