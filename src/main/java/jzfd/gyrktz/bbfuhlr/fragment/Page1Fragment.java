/*
 * Shows a looping 3D cover flow of five fixed image values, a gallery-style banner of fifteen
 * DataModel entries, and a feed ad. A cover tap stores its index and a banner tap stores its
 * model, and each then asks for an interstitial. onAfterLoad posts openSelected, which opens
 * DetailActivity for a stored model or else TypesActivity for a stored index, and then clears
 * both.
 */
package jzfd.gyrktz.bbfuhlr.fragment;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;

import java.util.Arrays;

import jzfd.gyrktz.bbfuhlr.R;
import jzfd.gyrktz.bbfuhlr.data.DataRepository;
import jzfd.gyrktz.bbfuhlr.activity.DetailActivity;
import jzfd.gyrktz.bbfuhlr.activity.TypesActivity;
import ads.AdFragment;
import jzfd.gyrktz.bbfuhlr.adapter.CFAdapter2;
import jzfd.gyrktz.bbfuhlr.adapter.ImageTitleAdapter;
import jzfd.gyrktz.bbfuhlr.entity.DataModel;
import jzfd.gyrktz.bbfuhlr.view.RecyclerCoverFlow;

public class Page1Fragment extends AdFragment {

    @BindView(R.id.rcf)
    RecyclerCoverFlow rcf;
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.fl_feed)
    FrameLayout flFeed;
    private CFAdapter2 coverAdapter;

    private DataModel selectedModel;
    /**
     * -1 means no cover was tapped; any other value is the cover-flow position passed to
     * TypesActivity.
     */
    private int selectedIndex = -1;

    private Integer[] coverImages = {
            2131492994, 2131492995, 2131492996,
            2131492997, 2131492998
    };

    @Override
    protected int getLayoutId() {
        return 2131427441;
    }

    @Override
    protected void initView() {
        loadFeedAd(flFeed);

        // Arrays.asList wraps the array, so the adapter receives a fixed-size list of the five
        // values.
        coverAdapter = new CFAdapter2(Arrays.asList(coverImages));
        rcf.setAdapter(coverAdapter);
        rcf.setLoop();
        rcf.set3DItem(true);
        rcf.setAlphaItem(true);
        rcf.setIntervalRatio(0.5f);
        coverAdapter.setOnItemClickListener((quickAdapter, view, pos) -> onCoverItemClick(quickAdapter, view, pos));
        // subList(15, 30) picks entries 15 through 29, fifteen in all, and throws if getBannerData
        // returns fewer than 30 entries.
        banner.setAdapter(new ImageTitleAdapter(DataRepository.getBannerData().subList(15, 30)));
        banner.setLoopTime(5000L);
        banner.setBannerGalleryEffect(20, 28);
        banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(Object data, int position) {
                // The cast requires ImageTitleAdapter's data to hold DataModel objects.
                // selectedIndex is left as it is, and openSelected gives the model priority.
                selectedModel = (DataModel) data;
                showInterstitialAd();
            }
        });

    }

    @Override
    protected void onAfterLoad() {
        flFeed.post(this::openSelected);
    }

    private void openSelected() {
        // A model wins when both are set. For example, a cover tap at index 2 followed by a banner
        // tap before the load opens only DetailActivity.
        if (selectedModel != null) {
            DetailActivity.start(context, selectedModel);
        } else if (selectedIndex != -1) {
            TypesActivity.start(context, selectedIndex);
        }
        // Both values are cleared after every call, so an onAfterLoad with nothing stored starts
        // no activity.
        selectedModel = null;
        selectedIndex = -1;
    }

    private void onCoverItemClick(BaseQuickAdapter adapterView, View view, int index) {
        // Stores only the cover-flow position; the cover's image value itself is not passed on.
        selectedIndex = index;
        showInterstitialAd();
    }

}
