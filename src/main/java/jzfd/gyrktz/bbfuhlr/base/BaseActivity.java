/*
 * Base class for activities. onCreate runs a fixed setup order that subclasses extend through
 * getLayoutId, onPreCreate and initView. The class also provides tip dialogs that close
 * themselves, a loading dialog that is either blocking or cancelable, open and close animations,
 * and a hook for results returned under request code 1025. It owns its dialogs and cancels them in
 * onDestroy.
 */
package jzfd.gyrktz.bbfuhlr.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import butterknife.ButterKnife;

import com.qmuiteam.qmui.arch.QMUIActivity;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

import org.greenrobot.eventbus.EventBus;

public abstract class BaseActivity extends QMUIActivity {


    /**
     * Both fields are set to this in onCreate, so they are null before that point.
     */
    protected Context context;
    protected BaseActivity activity;
    private QMUITipDialog tipDialog;
    private QMUITipDialog loadingDialog;

    protected abstract int getLayoutId();

    protected abstract void initView();

    protected void onPreCreate() {
    }

    /**
     * Subclasses return true to use the dark status bar mode instead of the light one.
     */
    public boolean isImmersive() {
        return false;
    }

    protected void showSuccessTip(View rootView, String msg) {
        QMUITipDialog.Builder builder = new QMUITipDialog.Builder(this);
        builder.setIconType(QMUITipDialog.Builder.ICON_TYPE_FAIL);
        builder.setTipWord(msg);
        tipDialog = builder.create();
        tipDialog.show();
        // The tip closes after 1000 ms through the root view's message queue. The delayed call
        // dismisses whatever tipDialog holds at that moment, which is the tip shown most recently.
        rootView.postDelayed(this::dismissTipDialog, 1000);
    }

    protected void showErrorTip(View rootView, String msg) {
        QMUITipDialog.Builder builder = new QMUITipDialog.Builder(this);
        builder.setIconType(QMUITipDialog.Builder.ICON_TYPE_INFO);
        builder.setTipWord(msg);
        tipDialog = builder.create();
        tipDialog.show();
        rootView.postDelayed(this::dismissTipDialog, 1000);
    }

    private void dismissTipDialog() {
        if (tipDialog != null && tipDialog.isShowing()) {
            tipDialog.dismiss();
        }
    }

    protected void showLoading(String msg) {
        dismissLoading();
        loadingDialog = null;

        QMUITipDialog.Builder builder = new QMUITipDialog.Builder(this);
        builder.setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING);
        builder.setTipWord(msg);
        // create(false) builds a dialog the user cannot cancel, so it stays until dismissLoading
        // or onDestroy.
        loadingDialog = builder.create(false);
        loadingDialog.show();
    }

    protected void showLoading() {
        showLoading("");
    }

    protected void showCancelableLoading(String msg) {
        dismissLoading();
        loadingDialog = null;

        QMUITipDialog.Builder builder = new QMUITipDialog.Builder(this);
        builder.setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING);
        builder.setTipWord(msg);
        // Unlike showLoading, the no-argument create() lets the user cancel this dialog.
        loadingDialog = builder.create();
        loadingDialog.show();
    }

    /**
     * Only the latest loading dialog is tracked; each show first dismisses the one before.
     */
    protected void dismissLoading() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }
    protected void onSystemPermissionBack() {
        System.out.println("BaseActivity-turnSystemPermissionBack");
    }

    @Override
    public void finish() {
        super.finish();
        // Runs after super.finish so the closing animation replaces the default exit transition.
        overridePendingTransition(2130771980, 2130771981);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1025) {
            onSystemPermissionBack();
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (isImmersive()) {
            QMUIStatusBarHelper.setStatusBarDarkMode(this);

        } else {
            QMUIStatusBarHelper.setStatusBarLightMode(this);

        }
        context = this;
        activity = this;
        overridePendingTransition(2130772054, 2130772055);
        // The order matters. onPreCreate runs before the layout is set. ButterKnife.bind must
        // follow setContentView because it looks up views in the inflated layout. initView runs
        // last so subclasses see the bound fields.
        onPreCreate();
        setContentView(getLayoutId());
        ButterKnife.bind(this);
        initView();
    }

    @Override
    protected void onDestroy() {
        // Subclasses may register with EventBus; unregistering before super.onDestroy stops events
        // from reaching the destroyed activity.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
        // Both dialogs are cancelled and their fields cleared, so neither stays tied to the
        // destroyed activity.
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
