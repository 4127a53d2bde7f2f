// Stand-in for Google Mobile Ads: shows no ads and calls no server.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/** A banner that a layout can hold: a plain view that takes no room. */
public class AdView extends View {
    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(0, 0);
    }

    /**
     * Fetches nothing; the SDK's loadAd requests a banner.
     */
    public void loadAd(AdRequest adRequest) {
    }
}
