/*
 * Routes full-screen ad events to handlers chosen by kind. With kind 0 the holder is
 * SetWallpaperActivity and the events come from its rewarded video. With kind 1 the holder is the
 * SetWallpaperInterstitialLoadCallback that registered the listener. Kind 2, set only by the first
 * constructor, forwards close and open events to the object in holder. On dismissal, kinds 0 and 1
 * read the flags that SetWallpaperAdCloseCallback set when a reward was earned: a reward saves the
 * image or shows the share sheet, otherwise a retry dialog appears whose button calls back through
 * SetWallpaperDialogListener.
 */
package app.wallpaper.ui;

import S1.A_2;

import adrequest.AdRequestBuilder;

import ads.AdLoadRequest;

import android.app.AlertDialog;
import android.content.Context;
import android.os.RemoteException;

import androidx.fragment.app.BackStackRecord;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.renvato.wallpaper.soccer.R;
import com.renvato.wallpaper.soccer.activity.SetWallpaperActivity;
import com.google.ads.mediation.AbstractAdViewAdapter;
import com.google.android.gms.internal.ads.Mt;
import com.google.android.gms.internal.ads.Xa;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.rewarded.RewardedAd;

import java.util.Objects;

import sheet.ShareBottomSheetDialog;

public final class SetWallpaperAdEventListener extends FullScreenContentCallback {

    public final int kind;
    public final Object holder;

    public SetWallpaperAdEventListener(AbstractAdViewAdapter adapter, B1.j_2 listener) {
        this.kind = 2;
        this.holder = listener;
    }

    public SetWallpaperAdEventListener(Object holder, int kind) {
        this.kind = kind;
        this.holder = holder;
    }

    private void firstOnAdClosed() {
        SetWallpaperActivity activity = (SetWallpaperActivity) holder;

        // A shown ad cannot be shown again, so videoAd is cleared whether or not a reward was
        // earned.
        activity.videoAd = null;
        // adLoaded is still false when the video was closed before the reward. A new ad is
        // requested so that Retry has something to show; if that load has not finished, videoAd is
        // null and the Retry tap does nothing.
        if (!activity.adLoaded) {
            AdRequestBuilder value = new AdRequestBuilder(2);
            AdLoadRequest request = new AdLoadRequest(value);
            RewardedAd.load(activity, activity.appConfig.getVideoId(), request,
                    new SetWallpaperAdLoadCallback(activity));
            // isFinishing is checked so that no dialog is built for an activity that is closing.
            if (!activity.isFinishing()) {
                new AlertDialog.Builder(activity)
                        .setIcon(R.drawable.ic_warning_black_24dp)
                        .setTitle(activity.getString(R.string.error))
                        .setMessage(R.string.failed_loading_ad)
                        .setNegativeButton(R.string.btn_cancel, null)
                        .setPositiveButton(activity.getString(R.string.btn_retry),
                                new SetWallpaperDialogListener(this, 1)).create().show();
            }
        } else {
            // The current time in milliseconds is passed as the last argument, so each save gets a
            // different value.
            String time = String.valueOf(System.currentTimeMillis());
            activity.wallpaperSaver.saveImage(activity,
                    activity.wallpaper.getImage(), time);
        }
    }

    private void secondOnAdClosed() {
        SetWallpaperInterstitialLoadCallback interstitialCallback =
                (SetWallpaperInterstitialLoadCallback) holder;
        SetWallpaperActivity activity = interstitialCallback.activity;

        // adDismissed is set by the kind-0 close callback once the interstitial's reward is
        // earned.
        if (activity.adDismissed) {
            DialogFragment bottomSheet = new ShareBottomSheetDialog(activity);
            // Mirrors DialogFragment.show: it clears mDismissed, sets mShownByMe, and commits an
            // add transaction tagged MyBottomSheetDialog.
            FragmentManager fragmentManager = activity.mFragments.mHost.mFragmentManager;
            bottomSheet.mDismissed = false;
            bottomSheet.mShownByMe = true;
            Objects.requireNonNull(fragmentManager);
            BackStackRecord ft = new BackStackRecord(fragmentManager);
            ft.doAddOp(0, bottomSheet, "MyBottomSheetDialog", 1);
            ft.commitInternal(false);
        } else {
            if (!activity.isFinishing()) {
                Context context = interstitialCallback.activity;
                // The positive button uses a kind-2 dialog listener, which calls
                // showAdOrBottomSheet on this activity.
                new AlertDialog.Builder(context)
                        .setIcon(R.drawable.ic_warning_black_24dp)
                        .setTitle(R.string.rewarded_prompt)
                        .setMessage(context.getString(R.string.failed_loading_ad))
                        .setNegativeButton(R.string.btn_cancel, null)
                        .setPositiveButton(context.getString(R.string.btn_try_again),
                                new SetWallpaperDialogListener(this, 2)).create().show();
            }
        }
    }

    private void thirdOnAdClosed() {
        Mt adapter = (Mt) this.holder;
        Objects.requireNonNull(adapter);
        A_2.d("#008 Must be called on the main UI thread.");
        z1.g_2.d("Adapter called onAdClosed.");
        // A RemoteException from the forwarded call is logged and swallowed, so the dismissal
        // still completes.
        try {
            ((Xa) adapter.o).c();
        } catch (RemoteException e) {
            z1.g_2.k("#007 Could not call remote method.", e);
        }
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        // Any kind other than 0 or 1 goes to the third handler, which casts holder.
        switch (kind) {
            case 0:
                firstOnAdClosed();
                break;
            case 1:
                secondOnAdClosed();
                break;
            default:
                thirdOnAdClosed();
                break;
        }
    }

    /**
     * A click on the rewarded video clears videoAd, so a later attempt to show it again finds no
     * ad.
     */
    private void firstOnAdLeftApplication() {
        ((SetWallpaperActivity) holder).videoAd = null;
    }

    /**
     * Clicks are ignored for kinds 1 and 2.
     */
    private void secondOnAdLeftApplication() {}

    @Override
    public void onAdClicked() {
        switch (kind) {
            case 0:
                firstOnAdLeftApplication();
                break;
            default:
                secondOnAdLeftApplication();
                break;
        }
    }

    private void secondOnAdOpened() {}

    private void thirdOnAdOpened() {
        Mt adapter = (Mt) this.holder;
        Objects.requireNonNull(adapter);
        A_2.d("#008 Must be called on the main UI thread.");
        z1.g_2.d("Adapter called onAdOpened.");
        try {
            ((Xa) adapter.o).p();
        } catch (RemoteException e) {
            z1.g_2.k("#007 Could not call remote method.", e);
        }
    }

    @Override
    public void onAdShowedFullScreenContent() {
        // Only kind 2 reacts to the ad opening; kinds 0 and 1 do nothing.
        switch (kind) {
            case 2:
                thirdOnAdOpened();
                break;
            default:
                secondOnAdOpened();
                break;
        }
    }
}
