// Stand-in for the Facebook Audience Network SDK: shows no ads and calls no server.
package com.facebook.ads;

/** An ad that the listener callbacks report on. */
public interface Ad {
}
