/*
 * Stand-in for the image viewer library (not served here), written from its callers: m() gives
 * the builder, K(context), L(image), M(tap closes the screen), N(a flag this stand-in ignores),
 * and O() opens a screen that shows the image.
 */
package cc.shinichi.library;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

public final class ImagePreview {
    private Context context;
    private String image;
    private boolean closeOnTap;

    public static ImagePreview m() {
        return new ImagePreview();
    }

    public ImagePreview K(Context context) {
        this.context = context;
        return this;
    }

    public ImagePreview L(String image) {
        this.image = image;
        return this;
    }

    public ImagePreview M(boolean closeOnTap) {
        this.closeOnTap = closeOnTap;
        return this;
    }

    public ImagePreview N(boolean flag) {
        return this;
    }

    public void O() {
        Intent intent = new Intent(context, PreviewActivity.class);
        intent.putExtra("image", image);
        intent.putExtra("closeOnTap", closeOnTap);
        context.startActivity(intent);
    }

    /**
     * The viewer screen.
     */
    public static class PreviewActivity extends Activity {
        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            ImageView view = new ImageView(this);
            view.setScaleType(ImageView.ScaleType.FIT_CENTER);
            view.setBackgroundColor(0xFF000000);
            setContentView(view);
            Glide.with(this).load(getIntent().getStringExtra("image")).into(view);
            if (getIntent().getBooleanExtra("closeOnTap", false)) {
                view.setOnClickListener(v -> finish());
            }
        }
    }
}
