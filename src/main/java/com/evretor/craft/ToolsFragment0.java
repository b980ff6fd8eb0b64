/*
 * Hides the status text and skip button, then starts the IronSource SDK, passing a string resource
 * as the app key. When init completes, it sets an interstitial listener that ignores every event
 * and asks for an interstitial load, so a later screen can find an ad ready. Separately, a 5.2 s
 * delayed post on the shared handler opens ToolsFragment1 and finishes this screen, whether or not
 * the load has finished. The same handler is cleared in onDestroy.
 */
package com.evretor.craft;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.InitializationListener;
import com.ironsource.mediationsdk.sdk.LevelPlayInterstitialListener;

public class ToolsFragment0 extends AppCompatActivity {

    private TextView statusText;

    private Button skipButton;

    /**
     * Created with the activity on the main thread, so the delayed post runs there too, where
     * startActivity and finish are allowed.
     */
    private final Handler handler = new Handler();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tools_fragment0);

        statusText = findViewById(R.id.tet);

        skipButton = findViewById(R.id.gdshkkjg);
        // A tap repeats the whole sequence: hide the views, call init again and queue another
        // delayed move.
        skipButton.setOnClickListener(view -> startAdsAndScheduleNext());

        startAdsAndScheduleNext();
    }

    private void startAdsAndScheduleNext() {

        // Both views are hidden first, and nothing in this class makes them visible again.
        statusText.setVisibility(View.GONE);
        skipButton.setVisibility(View.GONE);

        IronSource.init(this, getResources().getString(R.string.firstscreen3),
                new InitializationListener() {
                    @Override
                    public void onInitializationComplete() {
                        // The load is requested only after init reports completion, not right
                        // after the init call.
                        prepareInterstitial();
                    }
                });


        // Advances after 5200 ms (5.2 s) whether or not init or the load has finished. Finishing
        // here means back never returns to this screen; onDestroy drops a move still pending.
        handler.postDelayed(() -> {
            startActivity(new Intent(this, ToolsFragment1.class));
            finish();
        }, 5200);
    }

    private void prepareInterstitial() {
        // Every callback is empty because this screen only starts the load; ToolsFragment1 later
        // installs a listener that reacts to a close or a failed show.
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
    protected void onResume() { super.onResume(); IronSource.onResume(this); }
    @Override
    protected void onPause()  { super.onPause();  IronSource.onPause(this);  }
    @Override
    protected void onDestroy() { super.onDestroy(); handler.removeCallbacksAndMessages(null); }
}
