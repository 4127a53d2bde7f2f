// Stand-in for Google Mobile Ads: shows no ads and calls no server.
package com.google.android.gms.ads;

public class AdRequest {
    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
