/*
 * Shared helpers for the screen tests. start builds an activity through its full setup, tap clicks
 * a view by id, and idle advances the main looper's clock so that posted and delayed work runs.
 * assertMovedTo reads the next recorded start, so each call consumes one intent. The ad helpers
 * set the IronSource interstitial state that a tap will meet, and runDialog strings the other
 * helpers together into one dialog's full run.
 */
package com.evretor.craft;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.Button;

import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.LevelPlayInterstitialListener;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

/** Drives the screens as a user would: taps by id, and lets the main looper's clock run. */
final class Screens {

    private Screens() {}

    static <T extends Activity> T start(Class<T> screen) {
        return Robolectric.buildActivity(screen).setup().get();
    }

    static void tap(Activity activity, int id) {
        // performClick returns false when the view has no click listener, so tapping a button that
        // does nothing fails the test here.
        assertTrue(activity.findViewById(id).performClick());
    }

    static void tap(Dialog dialog, int id) {
        assertTrue(dialog.findViewById(id).performClick());
    }

    static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Asserts that the screen started {@code next} and closed itself. */
    static Intent assertMovedTo(Activity activity, Class<?> next) {
        // Consumes one recorded start; if nothing was started, started is null and the next line
        // throws instead of giving an assertion message.
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(next.getName(), started.getComponent().getClassName());
        assertTrue(activity.isFinishing());
        return started;
    }

    /** Uses up the ready interstitial, if any, so that the next check finds none. */
    static void noInterstitialReady() {
        // A listener that ignores every callback replaces the screen's, so using the ad up here
        // sets off none of the screen's reactions.
        IronSource.setLevelPlayInterstitialListener(new LevelPlayInterstitialListener() {
            @Override public void onAdReady(AdInfo adInfo) {}
            @Override public void onAdLoadFailed(IronSourceError error) {}
            @Override public void onAdOpened(AdInfo adInfo) {}
            @Override public void onAdShowSucceeded(AdInfo adInfo) {}
            @Override public void onAdShowFailed(IronSourceError error, AdInfo adInfo) {}
            @Override public void onAdClicked(AdInfo adInfo) {}
            @Override public void onAdClosed(AdInfo adInfo) {}
        });
        // Showing clears the ready flag, and idle(0) then runs the posted close, so no ad is left
        // on screen.
        if (IronSource.isInterstitialReady()) IronSource.showInterstitial();
        idle(0);
    }

    /**
     * Leaves an interstitial ready whose show fails, because another is still on screen until the
     * main looper runs.
     */
    static void interstitialReadyButShowFails() {
        // A test must tap before idling: idle would deliver the first ad's close and let the next
        // show succeed.
        noInterstitialReady();
        IronSource.loadInterstitial();
        IronSource.showInterstitial();
        IronSource.loadInterstitial();
    }

    /**
     * Taps a part or step button, waits for the dialog to offer its button (after any interstitial
     * closes and the dialog's 1 s), taps it and waits out the run. Returns the dialog, showing Ok.
     * Robolectric's frames move the clock a little, hence the margins.
     */
    static Dialog runDialog(Activity activity, int id) {
        tap(activity, id);
        // 1100 ms covers the dialog's 1 s delay plus any ad close posted at the tap.
        idle(1100);
        Dialog dialog = ShadowDialog.getLatestDialog();
        Button button = dialog.findViewById(R.id.ppoopiutrrtfuiiuytrew);
        assertEquals(View.VISIBLE, button.getVisibility());
        button.performClick();
        // 2500 ms covers the run, after which the same button reads Ok.
        idle(2500);
        assertEquals("Ok", button.getText().toString());
        return dialog;
    }
}
