/*
 * Plain data object filled by Gson from the config endpoint or by AppConfigDao from the APP_CONFIG
 * row. The DAO writes the package-private fields directly, so the class needs no setters.
 */
package com.renvato.wallpaper.soccer.model;

/** The backend's config: ad unit ids (empty = that ad is off) and the categories' version. */
public class AppConfig {
    Long id;
    String bannerId;
    String interstitialId;
    String videoId;
    String rewardedInterstitialAd;
    int version;

    public Long getId() {
        return id;
    }

    public String getBannerId() {
        return bannerId;
    }

    public String getInterstitialId() {
        return interstitialId;
    }

    public String getVideoId() {
        return videoId;
    }

    public String getRewardedInterstitialAd() {
        return rewardedInterstitialAd;
    }

    public int getVersion() {
        return version;
    }
}
