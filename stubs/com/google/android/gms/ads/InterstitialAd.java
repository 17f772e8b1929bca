// Stand-in for the Google Mobile Ads SDK, which can't be had here: an interstitial is loaded at
// once, and showing it logs it and closes it as a person would.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;

public final class InterstitialAd {
    private String adUnitId;
    private AdListener adListener;
    private boolean loaded;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public void loadAd(AdRequest request) {
        loaded = true;
        adListener.onAdLoaded();
    }

    public boolean isLoaded() {
        return loaded;
    }

    /**
     * Logs and closes even when nothing is loaded, whereas the SDK shows nothing until an ad has
     * loaded.
     */
    public void show() {
        Log.i("Ads", "Interstitial " + adUnitId + " shown");
        loaded = false;
        adListener.onAdClosed();
    }
}
