/*
 * Covers the parts screen ToolsFragment3. Each of the six part buttons opens a dialog whose button
 * appears after a second and runs a download within 2.5 s, marking the part Completed. Next moves
 * on only once all six parts are done. runDialog from Screens does a whole part run, and the tests
 * that drive a dialog by hand show the timing inside it. They also show how a ready interstitial
 * delays the download's start.
 */
package com.evretor.craft;

import static com.evretor.craft.Screens.assertMovedTo;
import static com.evretor.craft.Screens.idle;
import static com.evretor.craft.Screens.interstitialReadyButShowFails;
import static com.evretor.craft.Screens.runDialog;
import static com.evretor.craft.Screens.start;
import static com.evretor.craft.Screens.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.ironsource.mediationsdk.IronSource;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Job 5: fetch the six parts on ToolsFragment3. */
@RunWith(RobolectricTestRunner.class)
public class PartsTest {

    /**
     * The six part buttons; next is refused while any of them is not Completed.
     */
    private static final int[] PARTS = {
            R.id.ewrrewewr1, R.id.tryrtewr2, R.id.iuiouoi3, R.id.tyiuoiuoi4, R.id.etry5, R.id.ute6};

    @Test
    public void fetchingAllSixPartsLetsNextOpenActivation() {
        // The ready ad is used by the first part's tap, and runDialog's 1100 ms wait covers its
        // close.
        IronSource.loadInterstitial();
        ToolsFragment3 activity = start(ToolsFragment3.class);
        for (int part : PARTS) {
            Dialog dialog = runDialog(activity, part);
            // The part's label changes when the run ends, while its dialog is still open.
            assertEquals("Completed", ((Button) activity.findViewById(part)).getText().toString());
            tap(dialog, R.id.ppoopiutrrtfuiiuytrew);
            assertFalse(dialog.isShowing());
        }
        tap(activity, R.id.ueerery7);
        idle(0);
        assertMovedTo(activity, ToolsFragment4.class);
    }

    @Test
    public void nextWithAPartMissingToastsAndStays() {
        ToolsFragment3 activity = start(ToolsFragment3.class);
        // The loop starts at index 1, so ewrrewewr1 is the one part left undone. Each dialog is
        // dismissed directly instead of through its Ok.
        for (int i = 1; i < PARTS.length; i++) runDialog(activity, PARTS[i]).dismiss();
        tap(activity, R.id.ueerery7);
        idle(0);
        assertEquals("Import all parts required", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void downloadShowsAReadyInterstitialBeforeItRuns() {
        ToolsFragment3 activity = start(ToolsFragment3.class);
        tap(activity, R.id.ewrrewewr1);
        Dialog dialog = ShadowDialog.getLatestDialog();
        View download = dialog.findViewById(R.id.ppoopiutrrtfuiiuytrew);
        TextView message = dialog.findViewById(R.id.pppuuiiiiuyyuio);
        // The download button is hidden when the dialog opens and appears only after 1 s, hence
        // the 1100 ms wait.
        assertEquals(View.GONE, download.getVisibility());
        idle(1100);

        // With an ad ready, the download tap shows it first. The message keeps its first text
        // until idle(0) delivers the close, and then the run starts and finishes within 2500 ms.
        IronSource.loadInterstitial();
        download.performClick();
        assertFalse(IronSource.isInterstitialReady());
        assertEquals("Download the mod", message.getText().toString());
        idle(0);
        assertEquals("Downloading Mod...", message.getText().toString());
        idle(2500);
        assertEquals("The download has been completed!", message.getText().toString());
        assertEquals("Completed", ((Button) activity.findViewById(R.id.ewrrewewr1)).getText().toString());
    }

    @Test
    public void aReadyInterstitialThatFailsToShowStillOpensTheDialogRunsAndMovesOn() {
        ToolsFragment3 activity = start(ToolsFragment3.class);
        // The part tap meets a failing show, yet the dialog must still open once the looper runs.
        interstitialReadyButShowFails();
        tap(activity, R.id.tryrtewr2);
        idle(0);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        idle(1100);

        // The same failing state is set again before the download tap and before next, so all
        // three places where a show can fail are covered.
        interstitialReadyButShowFails();
        tap(dialog, R.id.ppoopiutrrtfuiiuytrew);
        idle(2500);
        assertEquals("Completed", ((Button) activity.findViewById(R.id.tryrtewr2)).getText().toString());

        // Runs every part, the second one again, so that all six are Completed before next is
        // tapped.
        for (int part : PARTS) runDialog(activity, part);
        interstitialReadyButShowFails();
        tap(activity, R.id.ueerery7);
        idle(0);
        assertMovedTo(activity, ToolsFragment4.class);
    }
}
