// Stand-in for the Facebook Audience Network SDK: shows no ads and calls no server.
package com.facebook.ads;

import android.content.Context;
import android.view.View;

/** A banner: a plain view that takes no room. */
public class AdView extends View {
    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(0, 0);
    }

    /**
     * Fetches nothing; the SDK's loadAd requests a banner.
     */
    public void loadAd() {
    }

    public void destroy() {
    }
}
