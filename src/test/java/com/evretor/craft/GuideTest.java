/*
 * Walks the guide screens from ToolsFragment0 to ToolsFragment4 under Robolectric: the launch
 * delay, forward taps, the back key and back view, and the more-apps link. The interstitial is
 * left ready, absent or failing to show. The forward and back helpers start a fresh screen for
 * every pair. Screens.assertMovedTo then checks that the right next activity was started and that
 * the current one is finishing. IronSource holds its ready flag and listener in static fields, so
 * each test sets the ad state it needs just before it acts.
 */
package com.evretor.craft;

import static com.evretor.craft.Screens.assertMovedTo;
import static com.evretor.craft.Screens.idle;
import static com.evretor.craft.Screens.interstitialReadyButShowFails;
import static com.evretor.craft.Screens.noInterstitialReady;
import static com.evretor.craft.Screens.start;
import static com.evretor.craft.Screens.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.ironsource.mediationsdk.IronSource;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** Jobs 1 to 4: launch, forward and back through the guide, more apps. */
@RunWith(RobolectricTestRunner.class)
public class GuideTest {

    @Test
    public void launchLoadsAnInterstitialAndOpensTheGuideAfterFiveSeconds() {
        // Uses up any ready ad, so the check below proves that the launch screen itself loaded
        // one.
        noInterstitialReady();
        ToolsFragment0 launch = start(ToolsFragment0.class);
        assertTrue(IronSource.isInterstitialReady());
        // Nothing has started 5100 ms in, yet by 5200 ms ToolsFragment1 has. Setup and
        // Robolectric's frames move the clock a little, so the end of the five-second delay falls
        // between the two checks.
        idle(5100);
        assertNull(shadowOf(launch).peekNextStartedActivity());
        idle(100);
        assertMovedTo(launch, ToolsFragment1.class);
    }

    @Test
    public void aLaunchScreenRecreatedDuringTheDelayOpensTheGuideOnce() {
        // The screen is recreated at 1000 ms while its delayed move is pending. After 5200 ms
        // more, exactly one ToolsFragment1 start must be recorded, and the second read must find
        // no further start.
        ActivityController<ToolsFragment0> launch = Robolectric.buildActivity(ToolsFragment0.class).setup();
        idle(1000);
        launch.recreate();
        idle(5200);
        assertEquals(ToolsFragment1.class.getName(),
                shadowOf(launch.get()).getNextStartedActivity().getComponent().getClassName());
        assertNull(shadowOf(launch.get()).getNextStartedActivity());
    }

    @Test
    public void forwardStepsThroughTheGuide() {
        // ueerery7 is the next button on ToolsFragment2b, 2c and 2d (and on ToolsFragment3, see
        // PartsTest); the first two guide screens use ids of their own.
        assertForward(ToolsFragment1.class, R.id.uuewyrtytu, ToolsFragment2.class);
        assertForward(ToolsFragment2.class, R.id.iwiwtiuooiqrqrrq, ToolsFragment2b.class);
        assertForward(ToolsFragment2b.class, R.id.ueerery7, ToolsFragment2c.class);
        assertForward(ToolsFragment2c.class, R.id.ueerery7, ToolsFragment2d.class);
        assertForward(ToolsFragment2d.class, R.id.ueerery7, ToolsFragment3.class);
    }

    @Test
    public void aReadyInterstitialThatFailsToShowStillMovesOn() {
        // The same walk, but each tap meets an ad that reports ready and whose show fails. Its
        // close goes to another listener, so each screen must move on without waiting for a close
        // of its own.
        assertForward(ToolsFragment1.class, R.id.uuewyrtytu, ToolsFragment2.class, true);
        assertForward(ToolsFragment2.class, R.id.iwiwtiuooiqrqrrq, ToolsFragment2b.class, true);
        assertForward(ToolsFragment2b.class, R.id.ueerery7, ToolsFragment2c.class, true);
        assertForward(ToolsFragment2c.class, R.id.ueerery7, ToolsFragment2d.class, true);
        assertForward(ToolsFragment2d.class, R.id.ueerery7, ToolsFragment3.class, true);
    }

    private static void assertForward(Class<? extends Activity> screen, int id, Class<?> next) {
        assertForward(screen, id, next, false);
    }

    private static void assertForward(Class<? extends Activity> screen, int id, Class<?> next, boolean showFails) {
        Activity activity = start(screen);
        // The ad state is set after start, so it is exactly what the tap meets. loadInterstitial
        // leaves an ad that shows and then closes on the main looper.
        if (showFails) interstitialReadyButShowFails(); else IronSource.loadInterstitial();
        tap(activity, id);
        // idle(0) runs posted work, such as an ad's close, before the move is checked.
        idle(0);
        assertMovedTo(activity, next);
    }

    @Test
    public void backStepsThroughTheGuide() {
        // ToolsFragment3 goes back to ToolsFragment2c, skipping 2d, while every other screen
        // returns to the one before it in the forward walk.
        assertBack(ToolsFragment2.class, ToolsFragment1.class);
        assertBack(ToolsFragment2b.class, ToolsFragment2.class);
        assertBack(ToolsFragment2c.class, ToolsFragment2b.class);
        assertBack(ToolsFragment2d.class, ToolsFragment2c.class);
        assertBack(ToolsFragment3.class, ToolsFragment2c.class);
        assertBack(ToolsFragment4.class, ToolsFragment3.class);

        // The first guide screen has no previous screen: back only finishes it and starts nothing.
        ToolsFragment1 first = start(ToolsFragment1.class);
        first.onBackPressed();
        assertTrue(first.isFinishing());
        assertNull(shadowOf(first).getNextStartedActivity());
    }

    /** Both the back key and, where the screen has one, its back view. */
    private static void assertBack(Class<? extends Activity> screen, Class<?> previous) {
        Activity activity = start(screen);
        activity.onBackPressed();
        assertMovedTo(activity, previous);
        // A fresh instance is needed because the one above is already finishing. yuiereryyiere is
        // tapped only on screens whose layout has that view.
        activity = start(screen);
        if (activity.findViewById(R.id.yuiereryyiere) != null) {
            tap(activity, R.id.yuiereryyiere);
            assertMovedTo(activity, previous);
        }
    }

    @Test
    public void moreAppsOpensTheDeveloperPage() {
        // On these four screens, wuopypypi opens a web page whose path is the store's developer
        // listing. Unlike a move, it leaves the screen open.
        for (Class<? extends Activity> screen : java.util.List.of(
                ToolsFragment2b.class, ToolsFragment2c.class, ToolsFragment2d.class, ToolsFragment3.class)) {
            Activity activity = start(screen);
            tap(activity, R.id.wuopypypi);
            Intent page = shadowOf(activity).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, page.getAction());
            assertEquals("/store/apps/developer", page.getData().getPath());
            assertFalse(activity.isFinishing());
        }
    }

    @Test
    public void aReadyInterstitialIsShownAndTheMoveWaitsForItsClose() {
        IronSource.loadInterstitial();
        ToolsFragment2b activity = start(ToolsFragment2b.class);
        tap(activity, R.id.ueerery7);
        // The tap used the ready ad at once, and nothing starts until its close, which is posted
        // to the main looper and delivered by idle(0). After the move an ad is ready again, so a
        // load ran after the close.
        assertFalse(IronSource.isInterstitialReady());
        assertNull(shadowOf(activity).peekNextStartedActivity());
        idle(0);
        assertMovedTo(activity, ToolsFragment2c.class);
        assertTrue(IronSource.isInterstitialReady());
    }

    @Test
    public void withNoInterstitialReadyALoadStartsAndTheMoveHappensAtOnce() {
        // With no ad ready, the move happens without any idling, and a load is started for later.
        noInterstitialReady();
        ToolsFragment2b activity = start(ToolsFragment2b.class);
        tap(activity, R.id.ueerery7);
        assertMovedTo(activity, ToolsFragment2c.class);
        assertTrue(IronSource.isInterstitialReady());
    }
}
