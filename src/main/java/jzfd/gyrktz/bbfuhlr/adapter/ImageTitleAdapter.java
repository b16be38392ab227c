/*
 * Feeds a banner carousel with DataModel pages. onCreateHolder inflates one page layout and wraps
 * it in an ImageHolder that looks up the image and title views once. onBindView then fills those
 * stored views for each page from getImg and getTitle.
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

import jzfd.gyrktz.bbfuhlr.entity.DataModel;

public class ImageTitleAdapter extends BannerAdapter<DataModel, ImageTitleAdapter.ImageHolder> {


    public ImageTitleAdapter(List<DataModel> models) {
        super(models);
    }

    @Override
    public void onBindView(ImageHolder holder, DataModel data, int position, int size) {
        // Skips both the memory cache and the disk cache, so each bind fetches the image again
        // rather than reusing a stored copy.
        Glide.with(holder.itemView)
                .load(data.getImg())
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .into(holder.image);
        holder.title.setText(data.getTitle());
    }

    @Override
    public ImageHolder onCreateHolder(ViewGroup parent, int viewType) {
        return new ImageHolder(LayoutInflater.from(parent.getContext()).inflate(2131427384, parent, false));
    }


    /**
     * An inner, non-static holder, so it holds a reference to its adapter; both views are found
     * once here and reused on every bind.
     */
    class ImageHolder extends RecyclerView.ViewHolder {

        public ImageView image;
        public TextView title;

        public ImageHolder(@NonNull View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.image);
            title = itemView.findViewById(androidx.media.R.id.title);
        }
    }
}
