package oj;

/**
 * Polls the app-open ad preloader for its ready ad. Ads are not served, so no ad is ever ready
 * and c() gives none (oj.b.a_2.b() is false, so AppOpenAdManager never asks).
 */
public final class a {
    private a() {
    }

    public static dramerex.nl_2 c() {
        return null;
    }
}
