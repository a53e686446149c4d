// Stands in for the mobile ads SDK's banner ad implementation (obfuscated, not served) under its short name: a loaded banner
// (a BannerAd) with its state (e) and the view that shows it (c). Ads are not served, so nothing makes one.
package dramerex;

import android.view.View;

import ads.BannerAd;

public class n83 implements BannerAd {
    public final e9_2 e;
    public final View c;

    public n83(e9_2 state, View view) {
        this.e = state;
        this.c = view;
    }
}
