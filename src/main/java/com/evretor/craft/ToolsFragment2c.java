/*
 * The middle screen of the same chain: next leads to ToolsFragment2d, both back paths lead to
 * ToolsFragment2b, and a third button opens a fixed URI through ACTION_VIEW. The forward move goes
 * through loadAd. It either waits for a ready interstitial to close or fail before starting the
 * next screen, or starts a fresh load and moves on at once. Every move finishes this activity.
 */
package com.evretor.craft;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.LevelPlayInterstitialListener;

public class ToolsFragment2c extends AppCompatActivity {
    @Override
    protected void onPause() {
        super.onPause();
        IronSource.onPause(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tools_fragment2c);
        // The next button; the move to ToolsFragment2d goes through loadAd so that an ad can come
        // first.
        findViewById(R.id.ueerery7).setOnClickListener(_view -> {
            initialize();
        });
        // The back button shares onBackPressed with the system back key.
        findViewById(R.id.yuiereryyiere).setOnClickListener(_view -> {
            onBackPressed();
        });
        // Opens the fixed URI externally; this activity is not finished.
        findViewById(R.id.wuopypypi).setOnClickListener(_view -> {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/developer?id=Example+Developer")));
        });
    }

    private void initialize() {
        loadAd();
    }

    @Override
    protected void onResume() {
        super.onResume();
        IronSource.onResume(this);
    }

    /**
     * Shows a ready interstitial and moves on after it closes or fails. If none is ready, it
     * starts a load and moves on at once.
     */
    private void loadAd() {
        if (IronSource.isInterstitialReady()) {
            // This listener serves only this one show; its onAdClosed hands over to
            // preloadInterstitial, which installs a new listener.
            IronSource.setLevelPlayInterstitialListener(new LevelPlayInterstitialListener() {
                @Override
                public void onAdReady(AdInfo adInfo) {
                }

                @Override
                public void onAdLoadFailed(IronSourceError ironSourceError) {
                }

                @Override
                public void onAdOpened(AdInfo adInfo) {
                }

                // Treats a failed show like a close, so navigation still happens.
                @Override
                public void onAdShowFailed(IronSourceError ironSourceError, AdInfo adInfo) {
                    onAdClosed(adInfo);
                }

                @Override
                public void onAdShowSucceeded(AdInfo adInfo) {
                }

                @Override
                public void onAdClicked(AdInfo adInfo) {
                }

                @Override
                public void onAdClosed(AdInfo adInfo) {
                    preloadInterstitial();
                    launchNextActivity();
                }
            });
            IronSource.showInterstitial();
        } else {
            preloadInterstitial();
            launchNextActivity();
        }
    }

    /**
     * Finishing here keeps back from ToolsFragment2d from returning to this instance; that
     * screen's back handler starts a new ToolsFragment2c instead.
     */
    private void launchNextActivity() {
        startActivity(new Intent(this, ToolsFragment2d.class));
        this.finish();
    }

    private void preloadInterstitial() {
        // Every callback is empty, so load results are not observed here; the next
        // isInterstitialReady call is what picks them up.
        IronSource.setLevelPlayInterstitialListener(new LevelPlayInterstitialListener() {
            @Override
            public void onAdReady(AdInfo adInfo) {
            }

            @Override
            public void onAdLoadFailed(IronSourceError ironSourceError) {
            }

            @Override
            public void onAdOpened(AdInfo adInfo) {
            }

            @Override
            public void onAdShowSucceeded(AdInfo adInfo) {
            }

            @Override
            public void onAdShowFailed(IronSourceError ironSourceError, AdInfo adInfo) {
            }

            @Override
            public void onAdClicked(AdInfo adInfo) {
            }

            @Override
            public void onAdClosed(AdInfo adInfo) {
            }
        });
        IronSource.loadInterstitial();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Back leads to a newly started ToolsFragment2b, because that screen finished itself when
        // it moved here.
        startActivity(new Intent(this, ToolsFragment2b.class));
        this.finish();
    }
}
