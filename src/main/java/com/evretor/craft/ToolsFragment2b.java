/*
 * One screen in a chain that moves forward to ToolsFragment2c and back to ToolsFragment2, with a
 * third button that opens a fixed URI through an ACTION_VIEW intent. The forward move goes through
 * loadAd. If an IronSource interstitial is ready, loadAd shows it and moves on from its close or
 * show-failure callback. If none is ready, it starts a new load and moves on at once. Every move
 * finishes this activity, so this instance is not left behind on the back stack.
 */
package com.evretor.craft;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.LevelPlayInterstitialListener;

public class ToolsFragment2b extends AppCompatActivity {
    /**
     * Root view found in onCreate; it is made visible only after all three click listeners are
     * attached.
     */
    private View mainView;

    @Override
    protected void onPause() {
        super.onPause();
        // Forwards the pause to the IronSource SDK, paired with the IronSource.onResume call in
        // onResume.
        IronSource.onPause(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tools_fragment2b);
        mainView = findViewById(R.id.oiuoiuoiyty);

        // Next goes through loadAd, so a ready interstitial is shown before ToolsFragment2c opens.
        findViewById(R.id.ueerery7).setOnClickListener(_view -> {
            initialize();
        });

        // The back button reuses onBackPressed, so tapping it and pressing system back both lead
        // to ToolsFragment2.
        findViewById(R.id.yuiereryyiere).setOnClickListener(_view -> {
            onBackPressed();
        });

        // Opens the fixed URI through whichever app handles ACTION_VIEW; this activity is not
        // finished and stays underneath.
        findViewById(R.id.wuopypypi).setOnClickListener(_view -> {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/developer?id=Example+Developer")));
        });

        mainView.setVisibility(View.VISIBLE);
    }

    /**
     * Only passes the next button's tap on to loadAd and adds no checks of its own.
     */
    private void initialize() {
        loadAd();
    }

    @Override
    protected void onResume() {
        super.onResume();
        IronSource.onResume(this);
    }

    /**
     * If an interstitial is ready, it is shown and the move happens when it closes or fails.
     * Otherwise one starts loading and the move happens at once.
     */
    private void loadAd() {
        if (IronSource.isInterstitialReady()) {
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

                // A failed show is routed into onAdClosed so the user still moves on instead of
                // staying on this screen.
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
                    // Starts the next load before leaving; preloadInterstitial installs its own
                    // listener with empty callbacks before it loads.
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
     * Finishing here means back from ToolsFragment2c starts a fresh ToolsFragment2b rather than
     * returning to this instance.
     */
    private void launchNextActivity() {
        startActivity(new Intent(this, ToolsFragment2c.class));
        this.finish();
    }

    /**
     * Every callback of this listener is empty, so the outcome of this load matters only to the
     * next isInterstitialReady check.
     */
    private void preloadInterstitial() {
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
        // The default back handling runs first, then ToolsFragment2 is started explicitly and this
        // activity finished, so back always lands on ToolsFragment2.
        super.onBackPressed();
        startActivity(new Intent(this, ToolsFragment2.class));
        this.finish();
    }
}
