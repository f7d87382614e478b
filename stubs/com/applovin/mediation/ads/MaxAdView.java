// Stand-in for the AppLovin SDK: no ad server can be reached here.
// Every load fails with a "No network connection" error posted to the main looper.
package com.applovin.mediation.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;
import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;

public class MaxAdView extends FrameLayout {
    private final String adUnitId;
    private final MaxAdFormat adFormat;
    private MaxAdViewAdListener listener;

    public MaxAdView(String adUnitId, MaxAdFormat adFormat, Context context) {
        super(context);
        this.adUnitId = adUnitId;
        this.adFormat = adFormat;
    }

    public void setListener(MaxAdViewAdListener listener) {
        this.listener = listener;
    }

    /**
     * Never requests an ad, unlike AppLovin's MaxAdView: every call ends in onAdLoadFailed on the
     * main thread, and nothing is reported without a listener.
     */
    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) {
                listener.onAdLoadFailed(adUnitId, new NoNetworkError());
            }
        });
    }

    private static final class NoNetworkError implements MaxError {
        @Override
        public int getCode() {
            return -1009;
        }

        @Override
        public String getMessage() {
            return "No network connection";
        }
    }
}
