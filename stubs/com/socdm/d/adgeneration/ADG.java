// Stand-in for the AdGeneration SDK: no ad server can be reached here.
// Every start() fails with NEED_CONNECTION posted to the main looper; a tap reaches onClickAd().
package com.socdm.d.adgeneration;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

public class ADG extends FrameLayout {
    public enum AdFrameSize {
        SP,
        LARGE,
        RECT
    }

    private String locationId;
    private AdFrameSize adFrameSize;
    private ADGListener listener;

    public ADG(Context context) {
        super(context);
        setOnClickListener(v -> {
            if (listener != null) {
                listener.onClickAd();
            }
        });
    }

    public void setLocationId(String locationId) {
        this.locationId = locationId;
    }

    public void setAdFrameSize(AdFrameSize adFrameSize) {
        this.adFrameSize = adFrameSize;
    }

    public void setAdListener(ADGListener listener) {
        this.listener = listener;
    }

    /**
     * Never fetches an ad, unlike AdGeneration's ADG: onReceiveAd is never called, and every start
     * reports NEED_CONNECTION on the main thread.
     */
    public void start() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) {
                listener.onFailedToReceiveAd(ADGConsts.ADGErrorCode.NEED_CONNECTION);
            }
        });
    }
}
