/*
 * Second screen in the flow: a tap on the text view is the only way forward. If an interstitial is
 * ready, it is shown and the move to ToolsFragment2 waits for it to close or fail to show. If none
 * is ready, it moves on at once. On both paths, a no-op listener is set again and loadInterstitial
 * is called before leaving, so the next screen can find a loaded ad. The state the screens share
 * is the SDK's single interstitial listener and its loaded ad.
 */
package com.evretor.craft;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.LevelPlayInterstitialListener;

public class ToolsFragment1 extends AppCompatActivity {

    private TextView actionText;

    @Override
    protected void onPause() {
        super.onPause();
        IronSource.onPause(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tools_fragment);

        // The click listener is set in onCreate only; nothing else calls initialize.
        actionText = findViewById(R.id.uuewyrtytu);
        actionText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                initialize();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        IronSource.onResume(this);
    }

    private void initialize() {

        loadAd();  // 🔒 reklamı göster ya da onu kapatınca geç

    }

    /**
     * The SDK holds one interstitial listener, so this replaces the no-op one set by
     * prepareInterstitial. A close or a failed show advances.
     */
    private void loadAd() {
        // The load started by ToolsFragment0, or by an earlier prepareInterstitial, decides this.
        // If it is false, nothing waits for it.
        if (IronSource.isInterstitialReady()) {
            IronSource.setLevelPlayInterstitialListener(new LevelPlayInterstitialListener() {
                @Override
                public void onAdClosed(AdInfo adInfo) {
                    // Reloads before leaving. It also swaps in the no-op listener, so later
                    // callbacks from this ad reach nothing here.
                    prepareInterstitial();

                    openNextScreen();
                }
                @Override public void onAdReady(AdInfo adInfo) {}
                @Override public void onAdLoadFailed(IronSourceError error) {}
                @Override public void onAdOpened(AdInfo adInfo) {}
                @Override public void onAdShowSucceeded(AdInfo adInfo) {}
                // Routes a failed show through the close path, so the user still gets a reload and
                // the next screen instead of staying here.
                @Override public void onAdShowFailed(IronSourceError error, AdInfo adInfo) { onAdClosed(adInfo); }
                @Override public void onAdClicked(AdInfo adInfo) {}
            });
            // Navigation happens only in the listener above, after the SDK reports a close or a
            // failed show.
            IronSource.showInterstitial();
        } else {
            prepareInterstitial();
            // With no ad ready, it starts a load for the next screen and advances without delay.
            openNextScreen();
        }
    }

    private void openNextScreen() {
        Intent intent = new Intent(ToolsFragment1.this, ToolsFragment2.class);
        startActivity(intent);
        // Finished so that Back from later screens does not return to this instance;
        // ToolsFragment2 opens a fresh one instead.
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
        // ToolsFragment0 finished itself, so Back from here does not return to it.
        super.onBackPressed();
        finish();
    }
}
