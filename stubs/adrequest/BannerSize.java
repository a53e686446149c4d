// Stand-in for the mobile ads SDK's banner AdSize as ZipActivity names it (not served): a banner size in dp.
package adrequest;

public class BannerSize extends ads.AdSize {
    public BannerSize(int width, int height) {
        super(width, height);
    }
}
