package ads;

import android.widget.FrameLayout;
import android.widget.Toast;

import jzfd.gyrktz.bbfuhlr.base.BaseFragment;

/**
 * Base for fragments that show ads. A tap that leads to another screen calls showAd; the
 * after-ad hook runs once whatever the ad did, and the subclass opens its screen there.
 * The several names of each step lead to one mechanism.
 */
public abstract class AdFragment extends BaseFragment {

    @Override
    protected void onViewInflated() {
        initView();
    }

    protected void initView() {
        initViews();
    }

    protected void initViews() {
    }

    protected void showAd() {
        AdActivity.showInterstitial(requireActivity(), this::onAfterLoad);
    }

    protected void showInterstitialAd() {
        showAd();
    }

    /**
     * The after-ad hook.
     */
    protected void onAfterLoad() {
        onViewReady();
    }

    protected void onViewReady() {
        onShowPending();
    }

    protected void onShowPending() {
    }

    protected void loadFeedAd(FrameLayout container) {
        AdActivity.loadFeed(requireActivity(), container);
    }

    protected void showFeedAd(FrameLayout container) {
        loadFeedAd(container);
    }

    protected void showToast(String msg) {
        Toast.makeText(requireContext(), msg, Toast.LENGTH_SHORT).show();
    }
}
