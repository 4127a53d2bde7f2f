// Stand-in for the Facebook Audience Network SDK: shows no ads and calls no server.
package com.facebook.ads;

import android.content.Context;
import android.view.View;

/** A banner: a plain, empty view. */
public class AdView extends View implements Ad {
    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
    }

    public void loadAd() {
    }

    public void destroy() {
    }
}
