/*
 * Third screen, with the same ad gate as ToolsFragment1: a tap shows a ready interstitial and
 * moves to ToolsFragment2b on close or failed show, or reloads and moves on at once when none is
 * ready. Each path sets the no-op listener again and calls loadInterstitial before leaving. Back
 * does not simply leave; it opens a new ToolsFragment1, because that screen finished itself on the
 * way here.
 */
package com.evretor.craft;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.LevelPlayInterstitialListener;

public class ToolsFragment2 extends AppCompatActivity {

    private View actionView;

    @Override
    protected void onPause() {
        super.onPause();
        IronSource.onPause(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tools_fragment2);

        // This view is the only trigger; the rest of the layout is not touched.
        actionView = findViewById(R.id.iwiwtiuooiqrqrrq);
        actionView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                initialize();
            }
        });
        // Forced visible here, so the tap target shows whatever visibility the layout gives it.
        actionView.setVisibility(View.VISIBLE);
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
     * This replaces the single SDK listener. onAdClosed moves on, and a failed show goes through it
     * too.
     */
    private void loadAd() {
        // It is true only if an earlier load, such as the one ToolsFragment1 requested on its way
        // out, has completed.
        if (IronSource.isInterstitialReady()) {
            IronSource.setLevelPlayInterstitialListener(new LevelPlayInterstitialListener() {
                @Override
                public void onAdClosed(AdInfo adInfo) {
                    // Starts the next load and resets the listener before leaving, so
                    // ToolsFragment2b can check for a ready ad.
                    prepareInterstitial();

                    openNextScreen();
                }
                @Override public void onAdReady(AdInfo adInfo) {}
                @Override public void onAdLoadFailed(IronSourceError error) {}
                @Override public void onAdOpened(AdInfo adInfo) {}
                @Override public void onAdShowSucceeded(AdInfo adInfo) {}
                // A failed show takes the same path as a close, so the move to ToolsFragment2b
                // still happens.
                @Override public void onAdShowFailed(IronSourceError error, AdInfo adInfo) { onAdClosed(adInfo); }
                @Override public void onAdClicked(AdInfo adInfo) {}
            });
            // The screen stays until the listener above fires; nothing here times out.
            IronSource.showInterstitial();
        } else {
            prepareInterstitial();
            // No ad ready: a load is requested and the user moves on straight away.
            openNextScreen();
        }
    }

    private void openNextScreen() {
        Intent intent = new Intent(ToolsFragment2.this, ToolsFragment2b.class);
        startActivity(intent);
        // Finished so that Back from ToolsFragment2b does not land on this instance.
        finish();
    }

    private void prepareInterstitial() {
        IronSource.setLevelPlayInterstitialListener(new LevelPlayInterstitialListener() {
            @Override public void onAdReady(AdInfo adInfo) {}
            @Override public void onAdLoadFailed(IronSourceError error) {}
            @Override public void onAdOpened(AdInfo adInfo) {}
            @Override public void onAdShowSucceeded(AdInfo adInfo) {}
            @Override public void onAdShowFailed(IronSourceError error, AdInfo adInfo) {}
            @Override public void onAdClicked(AdInfo adInfo) {}
            @Override public void onAdClosed(AdInfo adInfo) {}
        });
        IronSource.loadInterstitial();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // ToolsFragment1 finished when it opened this screen, so a new one is started. Reaching
        // this screen again means tapping through its ad gate again.
        Intent intent = new Intent(ToolsFragment2.this, ToolsFragment1.class);
        startActivity(intent);
        finish();
    }
}
