// Stand-in for the AppLovin SDK: no ad server can be reached here.
package com.applovin.sdk;

import android.content.Context;

public final class AppLovinPrivacySettings {
    private static boolean hasUserConsent;

    private AppLovinPrivacySettings() {
    }

    /**
     * The context is ignored and the flag is only kept in a static field; AppLovin's class also
     * lets hasUserConsent(context) read it back.
     */
    public static void setHasUserConsent(boolean consent, Context context) {
        hasUserConsent = consent;
    }
}
