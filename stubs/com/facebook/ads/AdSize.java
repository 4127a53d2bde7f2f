// Stand-in for the Facebook Audience Network SDK: shows no ads and calls no server.
package com.facebook.ads;

public class AdSize {
    public static final AdSize BANNER_HEIGHT_50 = new AdSize();
}
