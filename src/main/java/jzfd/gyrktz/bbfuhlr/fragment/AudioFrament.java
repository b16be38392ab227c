/*
 * Shows a looping banner of five audio entries and a three-column grid of audio entries, plus a
 * feed ad. Tapping either one stores the chosen AudioModel and an action code in position, then
 * asks for an interstitial. When onAfterLoad runs, dispatch is posted to the UI queue; it opens
 * SelectVideoActivity with the entry's url and then clears the pending code. A main-thread
 * EventBus handler for StopEvent calls onStop, and onDestroy releases the MediaPlayer.
 */
package jzfd.gyrktz.bbfuhlr.fragment;

import android.content.Intent;
import android.media.MediaPlayer;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.youth.banner.Banner;
import com.youth.banner.indicator.DrawableIndicator;
import com.youth.banner.listener.OnBannerListener;

import jzfd.gyrktz.bbfuhlr.R;
import jzfd.gyrktz.bbfuhlr.activity.AudioActivity;
import jzfd.gyrktz.bbfuhlr.activity.SelectVideoActivity;
import ads.AdFragment;
import jzfd.gyrktz.bbfuhlr.adapter.BannerTitleAdapter;
import jzfd.gyrktz.bbfuhlr.adapter.DubAdapter;
import jzfd.gyrktz.bbfuhlr.decoration.GridSpaceItemDecoration;
import jzfd.gyrktz.bbfuhlr.entity.AudioModel;
import jzfd.gyrktz.bbfuhlr.entity.StopEvent;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AudioFrament extends AdFragment {

    @BindView(R.id.rv)
    RecyclerView rv;

    @BindView(R.id.fl_feed)
    FrameLayout flFeed;
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.indicator)
    DrawableIndicator indicator;

    private DubAdapter adapter;

    private MediaPlayer mediaPlayer = new MediaPlayer();
    private AudioModel audioModel;

    /**
     * Pending action code read by dispatchPendingAction: -1 means nothing is pending and 1 opens
     * the video picker with audioModel's url. It is reset to -1 after each dispatch.
     */
    private int position = -1;

    @Override
    protected int getLayoutId() {
        return 2131427426;
    }

    @Override
    protected void initView() {

        // subList(0, 5) takes the first five entries of getAudio and throws
        // IndexOutOfBoundsException if there are fewer than five; the banner moves through them
        // every 5000 ms.
        banner.setAdapter(new BannerTitleAdapter(AudioModel.getAudio().subList(0, 5)));
        banner.setLoopTime(5000L);
        banner.setIndicator(indicator, false);
        banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(Object data, int index) {
                // The clicked banner item is cast back to AudioModel, so the banner adapter's data
                // must hold AudioModel objects.
                audioModel = (AudioModel) data;
                position = 1;
                showInterstitialAd();
            }
        });
        rv.setLayoutManager(new GridLayoutManager(getContext(), 3));
        // Three columns, matching the layout manager, with two spacings of 15 dp and 18 dp
        // converted to pixels for the screen density.
        rv.addItemDecoration(new GridSpaceItemDecoration(3, QMUIDisplayHelper.dp2px(context, 15), QMUIDisplayHelper.dp2px(context, 18)));
        adapter = new DubAdapter(AudioModel.getAudio2());
        rv.setAdapter(adapter);
        // Follows the same flow as a banner click: store the tapped entry and code 1, then ask for
        // the interstitial.
        adapter.setOnItemClickListener((quickAdapter, view, i) -> {
            position = 1;
            audioModel = adapter.getItem(i);
            showInterstitialAd();
        });

        loadFeedAd(flFeed);
    }

    @Override
    protected void onAfterLoad() {
        // Posting to flFeed defers the dispatch to a later pass of the UI thread's message queue
        // instead of running it inside onAfterLoad.
        flFeed.post(this::dispatchPendingAction);
    }

    private void dispatchPendingAction() {
        int action = position;
        if (action != -1) {
            switch (action) {
                case 0:
                    break;
                case 1:
                    // Passes the entry's url under "yinping", a fixed flag of 13 and a title;
                    // audioModel is always set together with position, so it is not null here.
                    Intent intent = new Intent(getContext(), SelectVideoActivity.class);
                    intent.putExtra("yinping", audioModel.url);
                    intent.putExtra("flag", 13);
                    intent.putExtra("title", "动漫配音");
                    startActivity(intent);
                    break;
                default:
                    AudioActivity.start(context, action);
            }
        }
        // Clearing after every branch keeps a later onAfterLoad from repeating the same
        // navigation.
        position = -1;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void stopPlay(StopEvent event) {
        onStop();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mediaPlayer.release();
    }

}
