/*
 * Checks the activation screen ToolsFragment4 end to end under Robolectric. Each test starts the
 * screen through Screens and drives its step dialogs, rate, install and guide buttons by tap. It
 * then reads the result from the recorded intent, the latest toast, the button labels or the app's
 * cache folder. The activate helper runs chosen step dialogs to completion, so a test decides
 * which steps count as done before it taps install. Install taps are followed by idle(0), so work
 * posted to the main looper has run before anything is checked.
 */
package com.evretor.craft;

import static com.evretor.craft.Screens.assertMovedTo;
import static com.evretor.craft.Screens.idle;
import static com.evretor.craft.Screens.runDialog;
import static com.evretor.craft.Screens.start;
import static com.evretor.craft.Screens.tap;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.widget.Button;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.Map;

/** Jobs 6 to 9 on ToolsFragment4: activate the five steps, rate, install the add-on, back to the guide. */
@RunWith(RobolectricTestRunner.class)
public class ActivationTest {

    /**
     * The five step buttons in screen order. activate(STEPS) completes all of them, and leaving
     * out the last one is how the missing-step case is built.
     */
    private static final int[] STEPS = {R.id.eryeue1, R.id.terurt2, R.id.yiti3, R.id.uititi4, R.id.tyuitir5};

    /** FileProvider keeps its roots for the whole process, but each test has a data folder of its own. */
    @Before
    public void forgetFileProviderRoots() throws ReflectiveOperationException {
        // sCache is FileProvider's private static map from authority to path strategy. Emptying it
        // makes the next URI lookup rebuild the roots from this test's cache folder.
        Field cache = FileProvider.class.getDeclaredField("sCache");
        // The field is private, so reflection must open it before it can be read.
        cache.setAccessible(true);
        ((Map<?, ?>) cache.get(null)).clear();
    }

    /** Runs the given steps' dialogs to the end and closes each with Ok. */
    private static ToolsFragment4 activate(int... steps) {
        ToolsFragment4 activity = start(ToolsFragment4.class);
        for (int step : steps) {
            Dialog dialog = runDialog(activity, step);
            // The completion text is checked before closing, so a step whose run did not finish
            // fails here rather than later at install.
            assertEquals("The activation has been completed!",
                    ((TextView) dialog.findViewById(R.id.pppuuiiiiuyyuio)).getText().toString());
            // The dialog's one button reads Ok after the run and closes it. The check below proves
            // the close, so each loop turn starts with no dialog showing.
            tap(dialog, R.id.ppoopiutrrtfuiiuytrew);
            assertFalse(dialog.isShowing());
        }
        return activity;
    }

    @Test
    public void activatingTheFiveStepsMarksEachCompleted() {
        // Every step button's label must switch to Completed once its dialog has run.
        ToolsFragment4 activity = activate(STEPS);
        for (int step : STEPS) {
            assertEquals("Completed", ((Button) activity.findViewById(step)).getText().toString());
        }
    }

    @Test
    public void rateOpensTheStorePage() {
        ToolsFragment4 activity = start(ToolsFragment4.class);
        // Robolectric records a started intent without checking that anything handles it, so the
        // market URI is what comes out here.
        tap(activity, R.id.rtyewry6);
        assertEquals(Uri.parse("market://details?id=com.evretor.craft"),
                shadowOf(activity).getNextStartedActivity().getData());
    }

    @Test
    public void rateFallsBackToTheWebPageWhereNothingHandlesMarket() {
        // Registers an activity for http VIEW intents only and turns on activity checks. Starting
        // the market intent then fails to resolve, and the screen must fall back to the web
        // address.
        ComponentName browser = new ComponentName("org.example.browser", "Browser");
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addActivityIfNotPresent(browser);
        IntentFilter web = new IntentFilter(Intent.ACTION_VIEW);
        web.addCategory(Intent.CATEGORY_DEFAULT);
        web.addDataScheme("http");
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addIntentFilterForActivity(browser, web);
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);

        ToolsFragment4 activity = start(ToolsFragment4.class);
        tap(activity, R.id.rtyewry6);
        assertEquals(Uri.parse("http://play.google.com/store/apps/details?id=com.evretor.craft"),
                shadowOf(activity).getNextStartedActivity().getData());
    }

    @Test
    public void installHandsTheAddOnToTheGameThroughTheFileProvider() throws IOException {
        // Install refuses to run with a step missing (see the missing-step test), so all five
        // steps are completed first.
        ToolsFragment4 activity = activate(STEPS);
        tap(activity, R.id.yttyewwq7);
        idle(0);
        Intent sent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, sent.getAction());
        // The intent must carry the add-on's MIME type, a content URI under the provider's
        // authority and the read grant, because the receiving app cannot read this app's cache
        // folder without that grant.
        assertEquals("application/mcaddon", sent.getType());
        assertEquals("content://com.evretor.craft.provider/editiongamesystem/editiongamesystem.mcaddon",
                sent.getData().toString());
        assertTrue((sent.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        // The file behind the URI must equal the bundled asset byte for byte, which proves the
        // copy into the cache is whole.
        assertArrayEquals(asset(activity), Files.readAllBytes(
                new File(activity.getCacheDir(), "editiongamesystem/editiongamesystem.mcaddon").toPath()));
    }

    /** The third install follows the system's clearing of the cache folder. */
    @Test
    public void installingAgainLeavesOneIntactCopy() throws IOException {
        ToolsFragment4 activity = activate(STEPS);
        File folder = new File(activity.getCacheDir(), "editiongamesystem");
        // Run 0 creates the copy and run 1 installs over an existing file. Run 2 starts after the
        // folder and its files are deleted, so the screen must create the folder again. After all
        // three runs, exactly one file holding the asset's bytes must remain.
        for (int run = 0; run < 3; run++) {
            if (run == 2) {
                // Each file left by the earlier runs must be deleted before the now empty folder
                // can be removed.
                for (File file : folder.listFiles()) assertTrue(file.delete());
                assertTrue(folder.delete());
            }
            tap(activity, R.id.yttyewwq7);
            idle(0);
        }
        assertArrayEquals(new String[] {"editiongamesystem.mcaddon"}, folder.list());
        assertArrayEquals(asset(activity), Files.readAllBytes(new File(folder, "editiongamesystem.mcaddon").toPath()));
    }

    @Test
    public void installWithAStepMissingToastsAndSendsNothing() {
        // Four of the five steps; tyuitir5 is left undone.
        ToolsFragment4 activity = activate(R.id.eryeue1, R.id.terurt2, R.id.yiti3, R.id.uititi4);
        tap(activity, R.id.yttyewwq7);
        idle(0);
        assertEquals("Install all parts required", ShadowToast.getTextOfLatestToast());
        // getNextStartedActivity gives null when no intent was recorded, so this proves nothing
        // was started.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void installWithNoGameToOpenTheAddOnToasts() {
        // With activity checks on and nothing registered for the add-on's VIEW intent, the start
        // cannot resolve, and the screen must show the not-found toast instead.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        ToolsFragment4 activity = activate(STEPS);
        tap(activity, R.id.yttyewwq7);
        idle(0);
        assertEquals("Cannot activate, Minecraft is not found on device.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void guideButtonLeavesForTheGuide() {
        ToolsFragment4 activity = start(ToolsFragment4.class);
        // On this screen wuopypypi leads back to ToolsFragment2, while on the screens in GuideTest
        // the same id opens the developer page.
        tap(activity, R.id.wuopypypi);
        assertMovedTo(activity, ToolsFragment2.class);
    }

    /**
     * Reads the add-on bundled in the app's assets, which is the reference the installed copy is
     * compared with.
     */
    private static byte[] asset(ToolsFragment4 activity) throws IOException {
        try (InputStream in = activity.getAssets().open("editiongamesystem.mcaddon")) {
            return in.readAllBytes();
        }
    }
}
