/*
 * Runs a five-step screen where each step button opens a timed activation dialog, and steps 2 and
 * 4 first show an IronSource interstitial when one is ready. Finishing a dialog sets that step's
 * flag and relabels its button. The install button checks all five flags. It then rebuilds a cache
 * directory, extracts the bundled .mcaddon asset into app storage, copies it into that directory
 * and hands it to another app through a FileProvider content URI. current_step is the shared
 * state: each step click sets it, and runActivation reads it when its delay ends. Two other views
 * and Back switch to ToolsFragment3 or ToolsFragment2 and finish this screen.
 */
package com.evretor.craft;

import android.app.Dialog;
import android.content.Intent;
import android.content.res.AssetManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;

import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.LevelPlayInterstitialListener;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.channels.FileChannel;
import java.util.Objects;

public class ToolsFragment4 extends AppCompatActivity {

    /**
     * Paired with IronSource.onResume in onResume, so the SDK follows this activity's foreground
     * state.
     */
    @Override
    protected void onPause() {
        super.onPause();
        IronSource.onPause(this);
    }

    /**
     * Copies all of in to out with FileChannel.transferTo, from position 0 for in's full size;
     * FileOutputStream creates or truncates out, and any IOException propagates to the caller.
     */
    public void copyFile(File in, File out) throws IOException {
        FileInputStream fis = new FileInputStream(in);
        FileOutputStream fos = new FileOutputStream(out);
        FileChannel inChannel = fis.getChannel();
        FileChannel outChannel = fos.getChannel();
        inChannel.transferTo(0, inChannel.size(), outChannel);
        fis.close();
        fos.close();
    }

    private Button s1Btn,s2Btn,s3Btn,s4Btn,s5Btn,rateBtn,install;
    /**
     * Plain fields set only in runActivation, so each new instance of this activity starts with
     * all five false.
     */
    private boolean step1Completed = false;
    private boolean step2Completed = false;
    private boolean step3Completed = false;
    private boolean step4Completed = false;
    private boolean step5Completed = false;

    /**
     * Step the open dialog belongs to, 1 to 5; set by the step click handlers and read by
     * runActivation after its 2400 ms delay.
     */
    private int current_step;
    /**
     * dialog, pb, title, content and button hold the latest dialog built by showActivationDialog;
     * runActivation works on these fields, so each new dialog replaces them.
     */
    private Dialog dialog;
    private ProgressBar pb;
    private TextView title;
    private TextView content;
    private Button button;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tools_fragment4);

        s1Btn = findViewById(R.id.eryeue1);
        s2Btn = findViewById(R.id.terurt2);
        s3Btn = findViewById(R.id.yiti3);
        s4Btn = findViewById(R.id.uititi4);
        s5Btn = findViewById(R.id.tyuitir5);
        rateBtn = findViewById(R.id.rtyewry6);

        install = findViewById(R.id.yttyewwq7);

        // Steps 1, 3 and 5 open the dialog directly, while steps 2 and 4 go through
        // showAdThenActivate first.
        s1Btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                current_step = 1;
                showActivationDialog();
            }
        });

        s2Btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                current_step = 2;
                showAdThenActivate();
            }
        });

        s3Btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                current_step = 3;
                showActivationDialog();
            }
        });

        s4Btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                current_step = 4;
                showAdThenActivate();
            }
        });

        s5Btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                current_step = 5;
                showActivationDialog();
            }
        });

        rateBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Tries the market: scheme first; if no app handles it, startActivity throws and
                // the catch falls back to the web store URL. NO_HISTORY keeps the store out of the
                // back stack, and NEW_DOCUMENT with MULTIPLE_TASK opens it in its own task.
                Intent rateIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName()));
                rateIntent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_DOCUMENT | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                try {
                    startActivity(rateIntent);
                } catch (Exception e) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + getPackageName())));
                }
            }
        });


        install.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only steps 1 to 5 are tracked; rateBtn never sets a flag.
                if (step1Completed && step2Completed && step3Completed && step4Completed && step5Completed) {
                    // prepareAddonDirectory empties this cache subdirectory, so the exists check
                    // below is normally false and the asset is extracted fresh on each tap.
                    File out = new File(getCacheDir(), "editiongamesystem");
                    prepareAddonDirectory(out);
                    // new Handler() here binds to the main looper, so the work runs on the UI
                    // thread after this click returns.
                    new Handler().post(() -> {
                        File out2 = new File(out + "/editiongamesystem.mcaddon");
                        if (!out2.exists()) {
                            // Extract the bundled addon from assets, then copy it into the cache directory
                            File of = new File(getFilesDir(), "editiongamesystem.mcaddon");
                            AssetManager am = getAssets();
                            try {
                                // of's name doubles as the asset name, so the file is read from
                                // the root of the APK's assets.
                                InputStream is = am.open(of.getName());
                                // MODE_PRIVATE replaces any copy left from an earlier install.
                                OutputStream os = openFileOutput(of.getName(), MODE_PRIVATE);
                                copyStream(is, os);
                                is.close();
                                os.flush();
                                os.close();
                            } catch (Exception ex) {
                                ex.printStackTrace();
                                return;
                            }
                            try {
                                out2 = new File(out + "/" + of.getName());
                            } catch (Exception ex) {
                                ex.printStackTrace();
                            }
                            try {
                                // getUriForFile below throws IllegalArgumentException if the
                                // provider's configured paths do not include this cache location.
                                copyFile(of, out2);
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        }
                        // Every copy failure above is only logged; a failed extraction ends the
                        // tap, and so does a copy that produced no file.
                        if (out2.exists()) {
                            // The authority is the package name plus .provider, the MIME type
                            // selects the handling app, and FLAG_GRANT_READ_URI_PERMISSION lets
                            // that app read the content URI.
                            Intent intent = new Intent(Intent.ACTION_VIEW)
                                    .setDataAndType(FileProvider.getUriForFile(ToolsFragment4.this, getPackageName() + ".provider", out2), "application/mcaddon")
                                    .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                            try {
                                startActivity(intent);
                            } catch (Exception e) {
                                // startActivity throws ActivityNotFoundException when no installed
                                // app handles application/mcaddon.
                                Toast.makeText(ToolsFragment4.this, "Cannot activate, Minecraft is not found on device.", Toast.LENGTH_LONG).show();
                            }
                        }
                    });
                } else {
                    // Shown when any of the five step flags is still false.
                    Toast.makeText(ToolsFragment4.this, "Install all parts required", Toast.LENGTH_SHORT).show();
                }
            }
        });

        // Both navigation views start another screen and finish this one, so this activity does
        // not stay in the back stack.
        findViewById(R.id.yuiereryyiere).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(ToolsFragment4.this, ToolsFragment3.class));
                finish();
            }
        });

        findViewById(R.id.wuopypypi).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(ToolsFragment4.this, ToolsFragment2.class));
                finish();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        IronSource.onResume(this);
    }

    /**
     * Reads up to 1024 bytes per pass until read returns -1, and writes only count bytes, so a
     * short final chunk carries no stale buffer bytes. The caller closes and flushes both streams.
     */
    private void copyStream(InputStream inputStream, OutputStream outputStream) throws IOException {
        byte[] buffer = new byte[1024];
        int count;
        while ((count = inputStream.read(buffer)) != -1) outputStream.write(buffer, 0, count);
    }

    /**
     * With an ad loaded, the dialog waits for the listener; with none, loading starts for a later
     * tap and the dialog opens at once, so a missing ad never blocks a step.
     */
    private void showAdThenActivate() {
        if (IronSource.isInterstitialReady()) {
            // This listener opens the dialog once the ad is closed, or fails to show, and starts
            // loading the next ad.
            IronSource.setLevelPlayInterstitialListener(new LevelPlayInterstitialListener() {
                @Override
                public void onAdReady(@NonNull AdInfo adInfo) {
                }

                @Override
                public void onAdLoadFailed(@NonNull IronSourceError ironSourceError) {
                }

                @Override
                public void onAdOpened(@NonNull AdInfo adInfo) {
                }

                @Override
                public void onAdShowSucceeded(@NonNull AdInfo adInfo) {
                }

                @Override
                public void onAdShowFailed(@NonNull IronSourceError ironSourceError, @NonNull AdInfo adInfo) {
                    // A failed show takes the same path as a close, so the step can still be
                    // completed.
                    onAdClosed(adInfo);
                }

                @Override
                public void onAdClicked(@NonNull AdInfo adInfo) {
                }

                @Override
                public void onAdClosed(@NonNull AdInfo adInfo) {
                    // loadInterstitialAd swaps in an empty listener, so this one does not fire for
                    // later ads.
                    loadInterstitialAd();
                    showActivationDialog();
                }
            });
            IronSource.showInterstitial();
        } else {
            loadInterstitialAd();
            showActivationDialog();
        }
    }

    /**
     * Registers a listener whose callbacks do nothing, then requests the next interstitial;
     * readiness is checked later by polling isInterstitialReady in showAdThenActivate, not through
     * onAdReady.
     */
    private void loadInterstitialAd() {
        IronSource.setLevelPlayInterstitialListener(new LevelPlayInterstitialListener() {
            @Override
            public void onAdReady(@NonNull AdInfo adInfo) {
            }

            @Override
            public void onAdLoadFailed(@NonNull IronSourceError ironSourceError) {
            }

            @Override
            public void onAdOpened(@NonNull AdInfo adInfo) {
            }

            @Override
            public void onAdShowSucceeded(@NonNull AdInfo adInfo) {
            }

            @Override
            public void onAdShowFailed(@NonNull IronSourceError ironSourceError, @NonNull AdInfo adInfo) {
            }

            @Override
            public void onAdClicked(@NonNull AdInfo adInfo) {
            }

            @Override
            public void onAdClosed(@NonNull AdInfo adInfo) {
            }
        });
        IronSource.loadInterstitial();
    }

    /**
     * Builds a fresh dialog that shows only a spinner; after 1000 ms the text and the Activate
     * button appear, and tapping that button calls runActivation.
     */
    private void showActivationDialog() {
        dialog = new Dialog(this);
        dialog.setContentView(R.layout.tools_alert_okey);
        // Back and outside taps cannot close it; only the Ok button that runActivation installs
        // dismisses it.
        dialog.setCancelable(false);

        pb = dialog.findViewById(R.id.qqoorrrr);
        content = dialog.findViewById(R.id.pppuuiiiiuyyuio);
        button = dialog.findViewById(R.id.ppoopiutrrtfuiiuytrew);

        title = dialog.findViewById(R.id.qwrrrqqrqw);

        title.setText("Activate");
        content.setText("Activate the mod");
        button.setText("Activate");

        pb.setVisibility(View.VISIBLE);
        content.setVisibility(View.GONE);
        button.setVisibility(View.GONE);

        // Runs on the main looper, so the visibility change happens on the UI thread.
        new Handler().postDelayed(() -> {
            pb.setVisibility(View.GONE);
            content.setVisibility(View.VISIBLE);
            button.setVisibility(View.VISIBLE);
        },1000);

        button.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                runActivation();
            }
        });
        dialog.show();
        // getWindow is used after show() for the background and size; the transparent drawable
        // replaces the default window background.
        Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // 91.1% of screen width; on a 1080-pixel-wide display, (int)(1080 * 0.911) = (int)983.88 =
        // 983 pixels, and the height wraps content.
        int width = (int) (getResources().getDisplayMetrics().widthPixels * 0.911);
        dialog.getWindow().setLayout(width, WindowManager.LayoutParams.WRAP_CONTENT);
    }

    /**
     * Shows the spinner for 2400 ms, then moves the dialog to its done state and marks the step in
     * current_step as completed. A value outside 1 to 5 matches no case and sets nothing.
     */
    private void runActivation() {
        pb.setVisibility(View.VISIBLE);
        content.setText("Activating Mod...");
        button.setVisibility(View.GONE);

        new Handler().postDelayed(() -> {
            pb.setVisibility(View.GONE);
            content.setText("The activation has been completed!");
            button.setText("Ok");
            button.setVisibility(View.VISIBLE);

            // Replaces the runActivation listener, so the next tap dismisses the dialog instead of
            // starting the delay again.
            button.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });

            switch (current_step) {
                case 1:
                    step1Completed = true;
                    s1Btn.setText("Completed");
                    break;

                case 2:
                    step2Completed = true;
                    s2Btn.setText("Completed");
                    break;

                case 3:
                    step3Completed = true;
                    s3Btn.setText("Completed");
                    break;

                case 4:
                    step4Completed = true;
                    s4Btn.setText("Completed");
                    break;

                case 5:
                    step5Completed = true;
                    s5Btn.setText("Completed");
                    break;
            }
        },2400);
    }

    // Empties the target directory and removes the previously extracted addon, or creates the directory
    private void prepareAddonDirectory(File out) {
        // list() returns null if out is not a readable directory, and requireNonNull then throws
        // NullPointerException.
        if (out.exists()) {
            if (Objects.requireNonNull(out.list()).length > 0) {
                String[] c = out.list();
                for (int i = 0; i < c.length; i++) {
                    // Deletes only direct children; delete() returns false for a non-empty
                    // subdirectory and leaves it, and the result is not used.
                    new File(out, c[i]).delete();
                }
            }
            // Runs only when out already existed; on a first run the directory is created and any
            // files-dir copy stays until openFileOutput overwrites it.
            File t = new File(getFilesDir(), "editiongamesystem.mcaddon");
            if (t.exists()) t.delete();
        } else out.mkdirs();
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed() finishes this activity, and starting ToolsFragment3 afterwards
        // sends Back to that screen instead of the previous entry.
        super.onBackPressed();
        startActivity(new Intent(ToolsFragment4.this, ToolsFragment3.class));
        finish();
    }
}
