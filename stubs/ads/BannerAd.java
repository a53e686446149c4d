// Stand-in for the mobile ads SDK's BannerAd (not served): a loaded banner; callers only hold it.
package ads;

public interface BannerAd {
}
