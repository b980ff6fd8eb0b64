/*
 * A six-part checklist screen. Each part button records its number in selectedPart and opens a
 * modal dialog. The dialog's button starts a 2400 ms timed step that marks that part done and
 * relabels its button. IronSource interstitials come before the dialog for parts 2, 4 and 6,
 * before each timed step, and before the move to ToolsFragment4. The done flags, selectedPart and
 * the dialog's view fields are shared between the click handlers and the delayed callbacks, so
 * startDownload relies on showDownloadDialog having run first.
 */
package com.evretor.craft;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.LevelPlayInterstitialListener;

import java.util.Objects;

public class ToolsFragment3 extends AppCompatActivity {

    /**
     * Each of the six part buttons sets selectedPart before opening the dialog; nextButton moves
     * on only when all six parts are done.
     */
    private Button part1Button, part2Button, part3Button, part4Button, part5Button, part6Button, nextButton;
    /**
     * The dialog and its views are rebuilt on each showDownloadDialog call, and startDownload
     * works on whichever set was built last.
     */
    private Dialog downloadDialog;
    private TextView dialogTitle, dialogMessage;
    private ProgressBar dialogProgressBar;
    private Button dialogButton;

    /**
     * These flags are set only by the delayed callback in startDownload and checked together by
     * the next button; once set, a flag stays true.
     */
    private boolean part1Done = false;
    private boolean part2Done = false;
    private boolean part3Done = false;
    private boolean part4Done = false;
    private boolean part5Done = false;
    private boolean part6Done = false;

    /**
     * Part number from 1 to 6 for the open dialog; it is 0 until a part is tapped, and the switch
     * in startDownload ignores any value outside 1 to 6.
     */
    private int selectedPart = 0;

    @Override
    protected void onPause() {
        super.onPause();
        IronSource.onPause(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tools_fragment3);

        part1Button = findViewById(R.id.ewrrewewr1);
        part2Button = findViewById(R.id.tryrtewr2);
        part3Button = findViewById(R.id.iuiouoi3);
        part4Button = findViewById(R.id.tyiuoiuoi4);
        part5Button = findViewById(R.id.etry5);
        part6Button = findViewById(R.id.ute6);
        nextButton = findViewById(R.id.ueerery7);

        // Odd-numbered parts open the dialog at once, while parts 2, 4 and 6 go through
        // loadAdThenShowDialog, so they can show one ad before the dialog and another on its
        // button.
        part1Button.setOnClickListener(v -> {
            selectedPart = 1;
            showDownloadDialog();
        });

        part2Button.setOnClickListener(v -> {
            selectedPart = 2;
            loadAdThenShowDialog();
        });

        part3Button.setOnClickListener(v -> {
            selectedPart = 3;
            showDownloadDialog();
        });

        part4Button.setOnClickListener(v -> {
            selectedPart = 4;
            loadAdThenShowDialog();
        });

        part5Button.setOnClickListener(v -> {
            selectedPart = 5;
            showDownloadDialog();
        });

        part6Button.setOnClickListener(v -> {
            selectedPart = 6;
            loadAdThenShowDialog();
        });

        nextButton.setOnClickListener(v -> {
            // All six flags must be true: for example, with parts 1 to 5 done and part 6 not, only
            // the toast appears and the screen stays.
            if (part1Done && part2Done && part3Done && part4Done && part5Done && part6Done) {
                // A ready interstitial delays the move to ToolsFragment4 until it closes or
                // fails. Otherwise the move happens at once after a load starts.
                if (IronSource.isInterstitialReady()) {
                    IronSource.setLevelPlayInterstitialListener(new LevelPlayInterstitialListener() {
                        @Override
                        public void onAdReady(AdInfo adInfo) {}

                        @Override
                        public void onAdLoadFailed(IronSourceError ironSourceError) {}

                        @Override
                        public void onAdOpened(AdInfo adInfo) {}

                        @Override
                        public void onAdShowFailed(IronSourceError ironSourceError, AdInfo adInfo) {
                            onAdClosed(adInfo);
                        }

                        @Override
                        public void onAdShowSucceeded(AdInfo adInfo) {}

                        @Override
                        public void onAdClicked(AdInfo adInfo) {}

                        @Override
                        public void onAdClosed(AdInfo adInfo) {
                            // Starts the next load, then leaves for ToolsFragment4 and finishes,
                            // which drops this instance's done flags.
                            loadInterstitialAd();
                            startActivity(new Intent(ToolsFragment3.this, ToolsFragment4.class));
                            finish();
                        }
                    });
                    IronSource.showInterstitial();
                } else {
                    loadInterstitialAd();
                    startActivity(new Intent(ToolsFragment3.this, ToolsFragment4.class));
                    finish();
                }
            } else {
                Toast.makeText(ToolsFragment3.this, "Import all parts required", Toast.LENGTH_SHORT).show();
            }
        });

        // The back button goes straight to ToolsFragment2c without running onBackPressed; the
        // system back key reaches the same screen through onBackPressed below.
        findViewById(R.id.yuiereryyiere).setOnClickListener(_view -> {
            startActivity(new Intent(ToolsFragment3.this, ToolsFragment2c.class));
            finish();
        });

        findViewById(R.id.wuopypypi).setOnClickListener(_view -> {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/developer?id=Example+Developer")));
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        IronSource.onResume(this);
    }

    /**
     * If an ad is ready, the dialog opens after the ad closes or fails. If not, a load starts and
     * the dialog opens at once.
     */
    private void loadAdThenShowDialog() {
        // When no ad is ready, the dialog is not held back waiting for one; a load is only
        // requested.
        if (IronSource.isInterstitialReady()) {
            IronSource.setLevelPlayInterstitialListener(new LevelPlayInterstitialListener() {
                @Override
                public void onAdReady(AdInfo adInfo) {}

                @Override
                public void onAdLoadFailed(IronSourceError ironSourceError) {}

                @Override
                public void onAdOpened(AdInfo adInfo) {}

                @Override
                public void onAdShowFailed(IronSourceError ironSourceError, AdInfo adInfo) {
                    // A failed show still opens the dialog by reusing onAdClosed.
                    onAdClosed(adInfo);
                }

                @Override
                public void onAdShowSucceeded(AdInfo adInfo) {}

                @Override
                public void onAdClicked(AdInfo adInfo) {}

                @Override
                public void onAdClosed(AdInfo adInfo) {
                    loadInterstitialAd();
                    showDownloadDialog();
                }
            });
            IronSource.showInterstitial();
        } else {
            loadInterstitialAd();
            showDownloadDialog();
        }
    }

    /**
     * Follows the same ad-then-act pattern as loadAdThenShowDialog, but the action is
     * startDownload on the dialog that is already open.
     */
    private void loadAdThenDownload() {
        if (IronSource.isInterstitialReady()) {
            IronSource.setLevelPlayInterstitialListener(new LevelPlayInterstitialListener() {
                @Override
                public void onAdReady(AdInfo adInfo) {}

                @Override
                public void onAdLoadFailed(IronSourceError ironSourceError) {}

                @Override
                public void onAdOpened(AdInfo adInfo) {}

                @Override
                public void onAdShowFailed(IronSourceError ironSourceError, AdInfo adInfo) {
                    onAdClosed(adInfo);
                }

                @Override
                public void onAdShowSucceeded(AdInfo adInfo) {}

                @Override
                public void onAdClicked(AdInfo adInfo) {}

                @Override
                public void onAdClosed(AdInfo adInfo) {
                    loadInterstitialAd();
                    startDownload();
                }
            });
            IronSource.showInterstitial();
        } else {
            loadInterstitialAd();
            startDownload();
        }
    }

    /**
     * Only requests a load; every callback is empty, so success shows up only in a later
     * isInterstitialReady check.
     */
    private void loadInterstitialAd() {
        IronSource.setLevelPlayInterstitialListener(new LevelPlayInterstitialListener() {
            @Override
            public void onAdReady(AdInfo adInfo) {}

            @Override
            public void onAdLoadFailed(IronSourceError ironSourceError) {}

            @Override
            public void onAdOpened(AdInfo adInfo) {}

            @Override
            public void onAdShowFailed(IronSourceError ironSourceError, AdInfo adInfo) {}

            @Override
            public void onAdShowSucceeded(AdInfo adInfo) {}

            @Override
            public void onAdClicked(AdInfo adInfo) {}

            @Override
            public void onAdClosed(AdInfo adInfo) {}
        });
        IronSource.loadInterstitial();
    }

    private void showDownloadDialog() {
        // setCancelable(false) blocks the back key and outside taps, so the dialog closes only
        // through the Ok listener that startDownload sets.
        downloadDialog = new Dialog(this);
        downloadDialog.setContentView(R.layout.tools_alert_okey);
        downloadDialog.setCancelable(false);

        dialogProgressBar = downloadDialog.findViewById(R.id.qqoorrrr);
        dialogMessage = downloadDialog.findViewById(R.id.pppuuiiiiuyyuio);
        dialogButton = downloadDialog.findViewById(R.id.ppoopiutrrtfuiiuytrew);
        dialogTitle = downloadDialog.findViewById(R.id.qwrrrqqrqw);

        dialogTitle.setText("Download");
        dialogMessage.setText("Download the mod");
        dialogButton.setText("Download");

        // For the first 1000 ms only the spinner shows; the message and button appear when the
        // delayed task runs.
        dialogProgressBar.setVisibility(View.VISIBLE);
        dialogMessage.setVisibility(View.GONE);
        dialogButton.setVisibility(View.GONE);

        // Handler() with no argument binds to the calling thread's looper, here the main thread,
        // so the delayed view changes run on the UI thread.
        new Handler().postDelayed(() -> {
            dialogProgressBar.setVisibility(View.GONE);
            dialogMessage.setVisibility(View.VISIBLE);
            dialogButton.setVisibility(View.VISIBLE);
        }, 1000);

        // The first tap shows a ready interstitial, then starts the timed sequence. startDownload
        // later replaces this listener with dismiss.
        dialogButton.setOnClickListener(v -> loadAdThenDownload());

        downloadDialog.show();

        // requireNonNull throws at once if the shown dialog has no window, before the background
        // or size are touched.
        Objects.requireNonNull(downloadDialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // The width is 91.1% of the screen width, truncated to whole pixels: a 1080 px screen
        // gives 1080 * 0.911 = 983.88, set as 983. The height wraps the content.
        downloadDialog.getWindow().setLayout((int) (getResources().getDisplayMetrics().widthPixels * 0.911), ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /**
     * Reached only from loadAdThenDownload; hiding the button stops a second tap from stacking
     * another 2400 ms step.
     */
    private void startDownload() {
        dialogProgressBar.setVisibility(View.VISIBLE);
        dialogMessage.setText("Downloading Mod...");
        dialogButton.setVisibility(View.GONE);

        new Handler().postDelayed(() -> {
            dialogProgressBar.setVisibility(View.GONE);
            dialogMessage.setText("The download has been completed!");
            dialogButton.setText("Ok");
            dialogButton.setVisibility(View.VISIBLE);

            // From here on the same button only dismisses the dialog, so further taps do not
            // restart the step.
            dialogButton.setOnClickListener(v -> downloadDialog.dismiss());

            // Marks the part chosen when the dialog opened; the non-cancelable dialog blocks the
            // part buttons, so selectedPart cannot change during the delay. Repeating a completed
            // part leaves its flag true.
            switch (selectedPart) {
                case 1:
                    part1Done = true;
                    part1Button.setText("Completed");
                    break;
                case 2:
                    part2Done = true;
                    part2Button.setText("Completed");
                    break;
                case 3:
                    part3Done = true;
                    part3Button.setText("Completed");
                    break;
                case 4:
                    part4Done = true;
                    part4Button.setText("Completed");
                    break;
                case 5:
                    part5Done = true;
                    part5Button.setText("Completed");
                    break;
                case 6:
                    part6Done = true;
                    part6Button.setText("Completed");
                    break;
            }
        }, 2400);
    }

    @Override
    public void onBackPressed() {
        // The default back handling runs, then ToolsFragment2c is started and this screen
        // finished, matching the back button above.
        super.onBackPressed();
        startActivity(new Intent(this, ToolsFragment2c.class));
        finish();
    }
}
