/*
 * Shows a banner of the first five audio entries and a horizontal list of a second audio set, with
 * a feed ad. A tap on either stores the AudioModel, sets typeIndex to 1 and calls showAd().
 * onShowPending then requests the storage write permission and hands over openSelectVideo as the
 * action. openSelectVideo launches SelectVideoActivity with the chosen clip's url. A StopEvent
 * posted on EventBus is handled on the main thread by calling onStop, and onDestroy releases the
 * MediaPlayer.
 */
package jzfd.gyrktz.bbfuhlr.fragment;

import android.Manifest;
import android.content.Intent;
import android.media.MediaPlayer;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.welrira.media.picker.PermissionHelper;
import com.youth.banner.Banner;
import com.youth.banner.indicator.DrawableIndicator;
import com.youth.banner.listener.OnBannerListener;

import jzfd.gyrktz.bbfuhlr.R;
import jzfd.gyrktz.bbfuhlr.App;
import jzfd.gyrktz.bbfuhlr.activity.AudioActivity;
import jzfd.gyrktz.bbfuhlr.activity.SelectVideoActivity;
import ads.AdFragment;
import jzfd.gyrktz.bbfuhlr.adapter.BannerTitleAdapter;
import jzfd.gyrktz.bbfuhlr.adapter.Dongdapter;
import jzfd.gyrktz.bbfuhlr.entity.AudioModel;
import jzfd.gyrktz.bbfuhlr.entity.StopEvent;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class Zd2Fragment extends AdFragment {

    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.flFeed)
    FrameLayout flFeed;
    @BindView(R.id.indicator)
    DrawableIndicator indicator;
    private AudioModel audioModel;
    private Dongdapter adapter;
    /**
     * -1 means nothing is pending. Both tap handlers set it to 1, the value onShowPending acts on.
     */
    private int typeIndex = -1;

    private MediaPlayer player = new MediaPlayer();

    private String url = "";

    /**
     * Needs audioModel set by a tap first; its url goes into the intent under the extra key shown.
     */
    private void openSelectVideo() {
        Intent intent = new Intent(getContext(), SelectVideoActivity.class);
        intent.putExtra("yinping", audioModel.url);
        intent.putExtra("flag", 13);
        intent.putExtra("title", "动漫配音");
        startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return 2131427442;
    }

    @Override
    protected void initView() {
        // subList(0, 5) needs at least five audio entries.
        banner.setAdapter(new BannerTitleAdapter(AudioModel.getAudio().subList(0, 5)));
        banner.setLoopTime(5000);
        banner.setIndicator(indicator, false);
        banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(Object data, int position) {
                audioModel = (AudioModel) data;
                typeIndex = 1;
                showAd();
            }
        });
        rv.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
        adapter = new Dongdapter(AudioModel.getAudio2());
        rv.setAdapter(adapter);
        adapter.setOnItemClickListener((quickAdapter, view, position) -> {
            audioModel = adapter.getItem(position);
            typeIndex = 1;
            showAd();
        });
        showFeedAd(flFeed);
    }

    @Override
    protected void onShowPending() {
        flFeed.post(() -> {
            if (typeIndex != -1) {
                if (typeIndex == 1) {
                    // The message comes from a string resource. openSelectVideo is passed as the
                    // callback and is not called here.
                    PermissionHelper.request(getChildFragmentManager(), activity, App.getContext().getString(2131689680), this::openSelectVideo, Manifest.permission.WRITE_EXTERNAL_STORAGE);
                } else if (typeIndex != 0) {
                    AudioActivity.start(context, typeIndex);
                }
            }
            // Reset after every call, so a later onShowPending does nothing without a new tap.
            typeIndex = -1;
        });
    }

    /**
     * Subscribed on the main thread, so onStop runs on the UI thread whichever thread posted the
     * event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void stopPlay(StopEvent model) {
        onStop();
    }

    @Override
    public void onDestroy() {
        // super runs first, then the player's resources are freed; the player cannot be used after
        // this.
        super.onDestroy();
        player.release();
    }
}
