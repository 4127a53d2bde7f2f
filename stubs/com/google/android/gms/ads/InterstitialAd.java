// Stand-in for Google Mobile Ads: shows no ads and calls no server.
package com.google.android.gms.ads;

import android.content.Context;

/**
 * Loaded as soon as loadAd is called; show() closes it at once (onAdClosed) and leaves it
 * unloaded until the next loadAd.
 */
public class InterstitialAd {
    private AdListener listener;
    private boolean loaded;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    /**
     * Marks the ad loaded with no request and no onAdLoaded call; the SDK loads asynchronously.
     */
    public void loadAd(AdRequest adRequest) {
        loaded = true;
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void show() {
        if (loaded) {
            loaded = false;
            if (listener != null) {
                listener.onAdClosed();
            }
        }
    }
}
