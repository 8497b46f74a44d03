/*
 * Shows one wallpaper image passed in through the launch intent and lets the user save, share,
 * report, rescale, view fullscreen, and favourite or unfavourite it. onCreate reads the intent
 * extras, routes every button to onClick, sets the heart icon from the repository, loads each ad
 * unit named in the stored AppConfig, and builds the locked-download dialog. onClick dispatches on
 * view id. Below Android 11, a save first needs the write-storage permission, and the result comes
 * back through onRequestPermissionsResult with request code 1. Ad objects sit in public fields,
 * and adView follows the activity's pause, resume and destroy.
 */
package com.renvato.wallpaper.soccer.activity;

import imageloader.ImageLoader;

import app.wallpaper.ui.ActivityFieldReader;
import ui.DownloadImageTask;
import app.wallpaper.ui.SetWallpaperAdCloseCallback;
import app.wallpaper.ui.SetWallpaperAdLoadCallback;
import app.wallpaper.ui.SetWallpaperClickListener;
import app.wallpaper.ui.SetWallpaperDialogListener;
import app.wallpaper.ui.SetWallpaperInterstitialLoadCallback;
import app.wallpaper.ui.SetWallpaperReportListener;

import sheet.ShareBottomSheetDialog;
import sheet.WallpaperModeListener;

import database.WallpaperRepository;

import download.WallpaperSaver;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.fragment.app.BackStackRecord;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.renvato.wallpaper.soccer.R;
import com.renvato.wallpaper.soccer.model.AppConfig;
import com.renvato.wallpaper.soccer.model.Wallp;
import com.renvato.wallpaper.soccer.model.WallpDao;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd;

import state.ConfigStore;

import compat.BaseActivity;

import cleanup.ActivityCleanup;

import java.io.Serializable;
import java.util.Objects;

import adrequest.AdRequestBuilder;

import ads.AdBanner;
import ads.AdLoadRequest;

import ads.AdManager;

import interstitial.InterstitialAdHolder;

import callback.InterstitialLoadCallback;

import banner.BannerAttachRunnable;
import activitycompat.PermissionHelper;

import contextcompat.PermissionStatus;

public class SetWallpaperActivity extends BaseActivity implements View.OnClickListener, Serializable, WallpaperModeListener {

    public static final int initMarker = 0;
    public ImageView wallpaperImage;
    public Dialog reportDialog;
    public ViewFlipper viewFlipper;
    public ImageButton lovePost;
    /**
     * Holds only the image and thumb from the intent; the image string also serves as the
     * favourites key.
     */
    public Wallp wallpaper;
    public Dialog exitDialog;
    /**
     * While non-null, tapping download opens exitDialog instead of saving.
     */
    public RewardedAd videoAd;
    /**
     * While non-null, share shows this ad instead of the share sheet.
     */
    public RewardedInterstitialAd rewardedInterstitialAd;
    public boolean adDismissed;
    public WallpaperSaver wallpaperSaver;
    public ProgressDialog progressDialog;
    public boolean adLoaded;
    public WallpaperRepository wallpaperDatabase;
    /**
     * Built once in onCreate from the image path and category, and shown in the report dialog.
     */
    public String reportText;
    public AppConfig appConfig;
    public FrameLayout bannerContainer;
    public AdBanner adView;
    public String pendingText;

    /**
     * Flips to child 0 of the flipper and loads the image into wallpaperImage, then sets the
     * window fullscreen flag; runs at the end of onCreate and from the fullscreen button.
     */
    public final void showFullscreenImage() {
        viewFlipper.setDisplayedChild(0);
        ImageLoader.get(getApplicationContext()).load(wallpaper.getImage()).into(wallpaperImage, new ConfigStore(this, 22));
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }
    /**
     * Shows a progress dialog unless the activity is finishing, then starts a DownloadImageTask
     * for the image with the given mode; the task starts even when the dialog is skipped.
     */
    public final void downloadImage(int mode) {
        if (!isFinishing()) {
            String message = getString(R.string.message_progress_dialog_download_image);
            // Created once and reused on later calls, so taps share one dialog.
            if (progressDialog == null) {
                progressDialog = new ProgressDialog(this);
            }
            progressDialog.setMessage(message);
            progressDialog.show();
        }
        DownloadImageTask task = new DownloadImageTask(this, mode);
        task.execute(wallpaper.getImage());
    }
    /**
     * A held rewarded interstitial takes priority; only when there is none does the share sheet
     * open, followed by the shared interstitial if one is configured and loaded.
     */
    public final void showAdOrBottomSheet() {
        if (rewardedInterstitialAd != null) {
            rewardedInterstitialAd.show(this, new SetWallpaperAdCloseCallback(this, 0));
        } else {

            // shows the bottom sheet through a new fragment transaction
            DialogFragment bottomSheetAd = new ShareBottomSheetDialog(this);
            FragmentManager fragmentManager = mFragments.mHost.mFragmentManager;
            // Mirrors what DialogFragment.show sets before adding itself, so the fragment's own
            // dismiss logic treats it as shown.
            bottomSheetAd.mDismissed = false;
            bottomSheetAd.mShownByMe = true;
            BackStackRecord transaction = new BackStackRecord(fragmentManager);
            transaction.doAddOp(0, bottomSheetAd, "MyBottomSheetDialog", 1);
            // false disallows state loss, as commit() does, so running this after the activity's
            // state is saved throws IllegalStateException.
            transaction.commitInternal(false);

            // appConfig stays null when no config row existed at onCreate, which skips the
            // interstitial.
            if (appConfig != null && !appConfig.getInterstitialId().isEmpty()) {
                // Read from a static field on InterstitialLoadCallback rather than from this
                // activity.
                InterstitialAdHolder interstitialAd = InterstitialLoadCallback.interstitialAd;
                if (interstitialAd != null) {
                    interstitialAd.show(this);
                }
            }
        }
    }

    @Override
    @SuppressLint("NonConstantResourceId")
    public void onClick(View v) {
        switch (v.getId()) {
            // The dialog layout is set again on every tap, so its views and listeners start fresh
            // each time.
            case R.id.report:
                if (!isFinishing()) {
                    reportDialog.setContentView(R.layout.dialog_report);
                    RadioGroup rg = reportDialog.findViewById(R.id.radio_group);
                    TextView texte = reportDialog.findViewById(R.id.text);
                    Button bCancel = reportDialog.findViewById(R.id.cancel);
                    // Looked up on the dialog, so this finds the dialog's button, not the activity
                    // view with the same id.
                    Button bReport = reportDialog.findViewById(R.id.report);
                    // Starts disabled and is handed to the radio-group listener.
                    bReport.setEnabled(false);
                    texte.setText(reportText);
                    rg.setOnCheckedChangeListener(new SetWallpaperReportListener(this, bReport));

                    // The second argument selects which action the shared listener runs: 0 for
                    // cancel, 1 for report, and 2 and 3 for the download dialog's buttons.
                    bCancel.setOnClickListener(new SetWallpaperClickListener(this, 0));
                    bReport.setOnClickListener(new SetWallpaperClickListener(this, 1));
                    reportDialog.show();
                }
                break;
            case R.id.close_activity:
                onBackPressed();
                break;
            case R.id.download:
                // A loaded rewarded ad locks downloads; the dialog offers the video instead of
                // saving.
                if (videoAd != null) {
                    exitDialog.show();
                } else {
                    // From API 30 the save runs without asking. Below that, WRITE_EXTERNAL_STORAGE
                    // must be granted; if it is not, it is requested with code 1 and the flow
                    // resumes in onRequestPermissionsResult.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        // The current millisecond count, turned to a string by concatenation, is
                        // passed as the name argument.
                        wallpaperSaver.saveImage(this, wallpaper.getImage(), System.currentTimeMillis() + "");
                    } else if (PermissionStatus.check(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED)
                        PermissionHelper.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
                    else
                        wallpaperSaver.saveImage(this, wallpaper.getImage(), System.currentTimeMillis() + "");
                }
                break;
            case R.id.button_back:
                ImageView.ScaleType scaleType;
                // Toggles between CENTER_CROP and FIT_CENTER; any other scale type goes to
                // CENTER_CROP.
                if (wallpaperImage.getScaleType() == ImageView.ScaleType.CENTER_CROP)
                    scaleType = ImageView.ScaleType.FIT_CENTER;
                else
                    scaleType = ImageView.ScaleType.CENTER_CROP;
                wallpaperImage.setScaleType(scaleType);
                break;
            case R.id.love:
                // Favourite state is keyed by the image string: zero matching rows means the tap
                // adds it, and one or more means the tap removes it.
                if (wallpaperDatabase.countByImage(wallpaper.getImage()) == 0)
                    saveWallpaperToDatabase();
                else
                    unlikeWallpaper();
                break;
            case R.id.share:
                showAdOrBottomSheet();
                break;
            case R.id.fullscreen:
                showFullscreenImage();
                break;
        }
    }
    /**
     * Inserts the Wallp, switches the heart to the filled icon, and confirms with a dialog unless
     * the activity is finishing.
     */
    private void saveWallpaperToDatabase() {
        wallpaperDatabase.session.getWallpDao().insert(wallpaper);
        lovePost.setImageResource(R.drawable.ic_round_favorite_checked);
        if (!isFinishing()) {
            new AlertDialog.Builder(this)
                    .setIcon(R.drawable.ic_round_check_circle)
                    .setTitle(R.string.message_toast_favorite_add)
                    .setNegativeButton(R.string.ok, null)
                    .create().show();
        }
    }
    private void unlikeWallpaper() {
        // Removes every row whose image column equals this image, using a bound parameter; the
        // column name comes from the DAO's property metadata.
        wallpaperDatabase.session.getDatabase().execSQL("DELETE FROM Wallpaper WHERE " + WallpDao.Properties.Image.columnName + " = ?", new Object[]{wallpaper.getImage()});
        lovePost.setImageResource(R.drawable.ic_round_favorite_border);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wallpaper_set);
        wallpaperSaver = new WallpaperSaver(this);
        wallpaperDatabase = WallpaperRepository.getInstance(this);

        // Only the presence of "id" is checked and its value is never read. Without it the
        // activity finishes, and the return keeps the rest of setup from using the null wallpaper.
        if (getIntent().hasExtra("id")) {
            wallpaper = new Wallp();
            wallpaper.setImage(getIntent().getStringExtra("image"));
            wallpaper.setThumb(getIntent().getStringExtra("thumb"));
            String title = getIntent().getStringExtra("titleCategory");
            String name = getIntent().getStringExtra("image");
            // Throws NullPointerException when "image" is absent, before substring is reached.
            Objects.requireNonNull(name);
            // substring starts at the last '/', so the slash is kept: "a/b/pic.jpg" yields
            // "(/pic.jpg)". With no slash, lastIndexOf gives -1 and substring throws.
            name = "Report this image id (" + name.substring(name.lastIndexOf("/")) + ")";
            reportText = name + " Category : " + title;
        } else {
            finish();
            return;
        }

        View back = findViewById(R.id.button_back);
        View fullscreenButton = findViewById(R.id.fullscreen);
        wallpaperImage = findViewById(R.id.wallpaper);
        reportDialog = new Dialog(SetWallpaperActivity.this);
        viewFlipper = findViewById(R.id.viewflipper);
        lovePost = findViewById(R.id.love);
        View share = findViewById(R.id.share);
        View report = findViewById(R.id.report);
        View download = findViewById(R.id.download);
        View close = findViewById(R.id.close_activity);
        download.setOnClickListener(this);
        share.setOnClickListener(this);
        close.setOnClickListener(this);
        lovePost.setOnClickListener(this);
        report.setOnClickListener(this);
        fullscreenButton.setOnClickListener(this);
        back.setOnClickListener(this);

        // Sets the heart to match the stored state before any tap.
        lovePost.setImageResource(wallpaperDatabase.countByImage(wallpaper.getImage()) == 0 ? R.drawable.ic_round_favorite_border : R.drawable.ic_round_favorite_checked);

        ConfigStore appDatabaseHandler = ConfigStore.getInstance(this);
        bannerContainer = findViewById(R.id.banner_container);
        // appConfig is assigned only when at least one config row exists; otherwise it stays null
        // and no ads load.
        if (appDatabaseHandler.session.getAppConfigDao().count() != 0 && (appConfig = appDatabaseHandler.getAppConfig()) != null) {
            AdManager.getInstance().loadAd(this, new ActivityFieldReader(2));

            // Each ad unit loads only when its ID string is non-empty, so an empty ID turns that
            // unit off.
            if (!appConfig.getInterstitialId().isEmpty()) {
                InterstitialAdHolder.load(this, appConfig.getInterstitialId(), new AdLoadRequest(new AdRequestBuilder(2)), new InterstitialLoadCallback());
            }
            if (!appConfig.getVideoId().isEmpty()) {
                RewardedAd.load(this, appConfig.getVideoId(), new AdLoadRequest(new AdRequestBuilder(2)), new SetWallpaperAdLoadCallback(this));
            }
            if (!appConfig.getRewardedInterstitialAd().isEmpty()) {
                RewardedInterstitialAd.load(this, appConfig.getRewardedInterstitialAd(), new AdLoadRequest(new AdRequestBuilder(2)), new SetWallpaperInterstitialLoadCallback(this));
            }
            if (!appConfig.getBannerId().isEmpty()) {
                // The banner attaches in a posted runnable, which runs on the UI thread after
                // onCreate returns.
                bannerContainer.post(new BannerAttachRunnable(this, 8));
            }
        }

        // Built on every launch but shown only from the download button while a rewarded ad is
        // held. Because it is not cancellable, back presses and outside taps leave it open.
        exitDialog = new Dialog(this);
        exitDialog.setContentView(R.layout.dialog_download);
        ImageButton closeImageButton = exitDialog.findViewById(R.id.close);
        Button watchButton = exitDialog.findViewById(R.id.watchVideo);
        TextView titleTextView = exitDialog.findViewById(R.id.tv_dialog_title);
        TextView messageTextView = exitDialog.findViewById(R.id.tv_dialog_message);
        closeImageButton.setOnClickListener(new SetWallpaperClickListener(this, 2));
        titleTextView.setText(R.string.download_locked_popup_title);
        messageTextView.setText(R.string.download_locked_popup_description);
        watchButton.setText(R.string.download_locked_popup_watch_btn);
        watchButton.setOnClickListener(new SetWallpaperClickListener(this, 3));
        exitDialog.setCancelable(false);
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        // Copies the current attributes first so only the width changes. Together with bottom
        // gravity and a transparent background, this makes a full-width bottom panel.
        lp.copyFrom(exitDialog.getWindow().getAttributes());
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        exitDialog.getWindow().setAttributes(lp);
        exitDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        exitDialog.getWindow().setGravity(Gravity.BOTTOM);


        showFullscreenImage();
    }

    /**
     * Only code 1, the storage request from onClick, is handled. A grant repeats onClick's save
     * path; an empty result array or a denial shows the permission dialog unless the activity is
     * finishing.
     */
    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 1) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R)
                    wallpaperSaver.saveImage(this, wallpaper.getImage(), System.currentTimeMillis() + "");
                else {
                    if (PermissionStatus.check(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED)
                        PermissionHelper.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
                    else
                        wallpaperSaver.saveImage(this, wallpaper.getImage(), System.currentTimeMillis() + "");
                }
            } else if (!isFinishing()) {
                new AlertDialog.Builder(this).setIcon(R.drawable.ic_dialog_alert)
                        .setTitle(R.string.dialog_title_permission).setMessage(R.string.dialog_message_permission)
                        .setNegativeButton(R.string.dialog_positive_button_permission, new SetWallpaperDialogListener(this, 0))
                        .create().show();
            }
        }
    }

    @Override
    public final void onDestroy() {
        // adView is not assigned in onCreate, so each lifecycle hook checks it for null.
        if (adView != null) {
            adView.destroy();
        }
        ActivityCleanup.release(this);
        super.onDestroy();
    }

    @Override
    public final void onPause() {
        // Paused before super.onPause here and resumed after super.onResume below.
        if (adView != null) {
            adView.pause();
        }
        super.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();
        if (adView != null) {
            adView.resume();
        }
    }
}
