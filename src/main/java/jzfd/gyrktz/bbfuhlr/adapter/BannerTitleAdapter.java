/*
 * Feeds a banner carousel with AudioModel pages. onCreateHolder inflates one page layout and wraps
 * it in a TitleHolder, which looks up the image and title views once. onBindView then fills those
 * stored views for each page from the item's img and title.
 */
package jzfd.gyrktz.bbfuhlr.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bytedance.sdk.openadsdk.R;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

import jzfd.gyrktz.bbfuhlr.entity.AudioModel;

public class BannerTitleAdapter extends BannerAdapter<AudioModel, BannerTitleAdapter.TitleHolder> {

    public BannerTitleAdapter(List<AudioModel> dataList) {
        super(dataList);
    }

    @Override
    public void onBindView(TitleHolder holder, AudioModel data, int position, int size) {
        // Both the memory cache and the disk cache are skipped, so every bind loads the image
        // again from its source.
        Glide.with(holder.itemView)
                .load(data.img)
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .into(holder.image);
        holder.title.setText(data.title);
    }

    @Override
    public TitleHolder onCreateHolder(ViewGroup parent, int viewType) {
        return new TitleHolder(LayoutInflater.from(parent.getContext()).inflate(2131427448, parent, false));
    }


    /**
     * An inner, non-static holder, so each one keeps a reference to its adapter; both views are
     * found here once and reused on every bind.
     */
    class TitleHolder extends RecyclerView.ViewHolder {

        public ImageView image;
        public TextView title;

        public TitleHolder(@NonNull View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.image);
            title = itemView.findViewById(androidx.media.R.id.title);
        }
    }
}
