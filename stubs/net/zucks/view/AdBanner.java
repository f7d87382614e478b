// Stand-in for the Zucks Ad Network SDK: no ad server can be reached here.
// Every load() fails with an IOException posted to the main looper.
package net.zucks.view;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;
import java.io.IOException;
import net.zucks.listener.AdBannerListener;

public class AdBanner extends FrameLayout {
    private final String frameId;
    private final AdBannerListener listener;
    private int gravity;

    public AdBanner(Context context, String frameId, AdBannerListener listener) {
        super(context);
        this.frameId = frameId;
        this.listener = listener;
    }

    public void setGravity(int gravity) {
        this.gravity = gravity;
    }

    /**
     * No request is made, unlike Zucks' AdBanner: load only ever reports onFailure with an
     * IOException, posted to the main thread.
     */
    public void load() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) {
                listener.onFailure(this, new IOException("No network connection"));
            }
        });
    }
}
