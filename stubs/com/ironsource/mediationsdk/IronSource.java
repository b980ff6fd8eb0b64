// Stand-in for the IronSource ad SDK, which no registry here serves: it fetches and shows no ads.
// It keeps one interstitial listener and at most one ready interstitial; a shown ad closes at once,
// and a show while another ad is still on screen fails.
package com.ironsource.mediationsdk;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.InitializationListener;
import com.ironsource.mediationsdk.sdk.LevelPlayInterstitialListener;

public final class IronSource {

    private static LevelPlayInterstitialListener interstitialListener;
    private static boolean interstitialReady;
    private static boolean interstitialShowing;

    private IronSource() {}

    /**
     * Calls the listener at once and ignores the app key, unlike the real SDK, which initializes
     * in the background.
     */
    public static void init(Activity activity, String appKey, InitializationListener listener) {
        listener.onInitializationComplete();
    }

    /** The SDK holds one listener: a new one replaces the last. */
    public static void setLevelPlayInterstitialListener(LevelPlayInterstitialListener listener) {
        interstitialListener = listener;
    }

    /**
     * Ready at once with no fetch, unlike the real SDK, which loads over the network and may call
     * onAdLoadFailed.
     */
    public static void loadInterstitial() {
        interstitialReady = true;
        if (interstitialListener != null) interstitialListener.onAdReady(new AdInfo());
    }

    public static boolean isInterstitialReady() {
        return interstitialReady;
    }

    /**
     * Uses the ready interstitial up. Its close goes to the listener it was shown with, from the main
     * looper, as a user's tap would.
     */
    public static void showInterstitial() {
        AdInfo adInfo = new AdInfo();
        if (!interstitialReady || interstitialShowing) {
            if (interstitialListener != null) interstitialListener.onAdShowFailed(new IronSourceError(), adInfo);
            return;
        }
        interstitialReady = false;
        interstitialShowing = true;
        LevelPlayInterstitialListener shown = interstitialListener;
        shown.onAdOpened(adInfo);
        shown.onAdShowSucceeded(adInfo);
        new Handler(Looper.getMainLooper()).post(() -> {
            interstitialShowing = false;
            shown.onAdClosed(adInfo);
        });
    }

    public static void onResume(Activity activity) {}

    public static void onPause(Activity activity) {}
}
