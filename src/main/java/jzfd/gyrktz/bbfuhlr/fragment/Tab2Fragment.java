/*
 * Shows three horizontal lists that split the first forty-five entries of AudioModel.getAudio2
 * into slices of fifteen. Tapping any entry stores it in selectedAudio, sets pendingAction to 1
 * and calls showAd. runPendingAction, posted from onViewReady, requests the storage permission
 * with openDubbingEditor as the callback, which starts SelectVideoActivity for the stored entry's
 * url.
 */
package jzfd.gyrktz.bbfuhlr.fragment;

import android.Manifest;
import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.welrira.media.picker.PermissionHelper;

import jzfd.gyrktz.bbfuhlr.R;
import jzfd.gyrktz.bbfuhlr.App;
import jzfd.gyrktz.bbfuhlr.activity.SelectVideoActivity;
import ads.AdFragment;
import jzfd.gyrktz.bbfuhlr.adapter.Dongdapter;
import jzfd.gyrktz.bbfuhlr.entity.AudioModel;
import jzfd.gyrktz.bbfuhlr.entity.StopEvent;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class Tab2Fragment extends AdFragment {

    @BindView(R.id.rv1)
    RecyclerView rv1;
    @BindView(R.id.rv2)
    RecyclerView rv2;
    @BindView(R.id.rv3)
    RecyclerView rv3;
    @BindView(R.id.fl_feed)
    FrameLayout flFeed;

    /**
     * Reassigned for each list in initViews, so after setup it refers only to the adapter of rv3.
     */
    private Dongdapter audioAdapter;

    private AudioModel selectedAudio;
    private int pendingAction = -1;

    @Override
    protected int getLayoutId() {
        return 2131427436;
    }

    @Override
    protected void initViews() {
        showFeedAd(flFeed);
        rv1.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        // The slices are entries 0 to 14, 15 to 29 and 30 to 44, so getAudio2 must return at least
        // forty-five entries.
        audioAdapter = new Dongdapter(AudioModel.getAudio2().subList(0,15));
        rv1.setAdapter(audioAdapter);
        audioAdapter.setOnItemClickListener((adapter, view, position) -> onAudioClick1(adapter, view, position));

        rv2.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        audioAdapter = new Dongdapter(AudioModel.getAudio2().subList(15,30));
        rv2.setAdapter(audioAdapter);
        audioAdapter.setOnItemClickListener((adapter, view, position) ->onAudioClick2(adapter, view, position));

        rv3.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        audioAdapter = new Dongdapter(AudioModel.getAudio2().subList(30,45));
        rv3.setAdapter(audioAdapter);
        audioAdapter.setOnItemClickListener((adapter, view, position) -> onAudioClick3(adapter, view, position));

    }

    @Override
    protected void onViewReady() {
        flFeed.post(() -> runPendingAction());
    }

    private void onAudioClick3(BaseQuickAdapter adapter, View view, int position) {
        // audioAdapter is rv3's adapter at this point, so reading from the field matches the list
        // that was tapped.
        selectedAudio = audioAdapter.getItem(position);
        pendingAction = 1;
        showAd();
    }

    /**
     * Only the value 1 leads to an action. The callback reads selectedAudio when it runs, so it
     * uses whichever entry was tapped last.
     */
    private void runPendingAction() {
        if(pendingAction == -1) return;
        if(pendingAction == 1) PermissionHelper.request(getChildFragmentManager(), activity, App.getContext().getString(2131689680),
                () -> openDubbingEditor(), Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    private void openDubbingEditor() {
        Intent intent = new Intent(getContext(), SelectVideoActivity.class);
        // Passes the tapped entry's url together with a fixed flag and title for
        // SelectVideoActivity.
        intent.putExtra("yinping", selectedAudio.url);
        intent.putExtra("flag", 13);
        intent.putExtra("title", "动漫配音");
        startActivity(intent);
    }

    private void onAudioClick1(BaseQuickAdapter adapter, View view, int position) {
        // Reads from the adapter argument because the audioAdapter field no longer refers to the
        // adapter of rv1. onAudioClick2 does the same for rv2.
        selectedAudio = (AudioModel) adapter.getItem(position);
        pendingAction = 1;
        showAd();
    }

    private void onAudioClick2(BaseQuickAdapter adapter, View view, int position) {
        selectedAudio = (AudioModel) adapter.getItem(position);
        pendingAction = 1;
        showAd();
    }


    /**
     * When EventBus delivers a StopEvent, it runs on the main thread and calls the fragment's own
     * onStop directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void stopPlay(StopEvent event) {
        onStop();
    }
}
