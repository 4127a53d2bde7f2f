// Stand-in for the Facebook Audience Network SDK: shows no ads and calls no server.
package com.facebook.ads;

import android.content.Context;

public class AudienceNetworkAds {
    /**
     * Does nothing here; the SDK sets itself up in this call.
     */
    public static void initialize(Context context) {
    }
}
