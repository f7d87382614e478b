// Stand-in for the Zucks Ad Network SDK: no ad server can be reached here.
package net.zucks.listener;

import net.zucks.view.AdBanner;

public abstract class AdBannerListener {
    public void onFailure(AdBanner banner, Exception e) {
    }
}
