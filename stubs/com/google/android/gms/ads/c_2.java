// Stand-in for Google Mobile Ads' ad event listener; a_2.a() is the ad-clicked event.
package com.google.android.gms.ads;

public class c_2 {
    public abstract static class a_2 {
        public void a() {
        }
    }
}
