package jzfd.gyrktz.bbfuhlr;

import android.app.Application;
import android.content.Context;

import java.io.File;

import j.f.i.p;

import org.litepal.LitePal;

/**
 * The application: a process-wide context and the folders the app writes into, all under its own
 * storage.
 */
public class App extends Application {
    private static App app;

    @Override
    public void onCreate() {
        super.onCreate();
        app = this;
        p.setDomain(getString(R.string.config_base_url));
        LitePal.initialize(this);
    }

    public static Context getAppContext() {
        return app;
    }

    public static App getContext() {
        return app;
    }

    /**
     * Downloaded clips; ends with a separator, as callers append a file name.
     */
    public String getAudioPath() {
        return folder("audio") + File.separator;
    }

    public String getVideoPath() {
        return folder("video");
    }

    public String getSavePath() {
        return folder("save");
    }

    private String folder(String name) {
        File base = getExternalFilesDir(null);
        File dir = new File(base != null ? base : getFilesDir(), name);
        dir.mkdirs();
        return dir.getAbsolutePath();
    }
}
