// Stand-in for Google Mobile Ads: shows no ads and calls no server.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdClosed() {
    }
}
