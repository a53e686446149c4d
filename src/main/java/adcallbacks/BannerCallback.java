package adcallbacks;

/**
 * ZipActivity's banner load callback (kind 26): the banner view is shown either way, so a load or a
 * failure needs nothing more.
 */
public class BannerCallback implements pj.d_2 {
    public final int kind;

    public BannerCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public void onAdLoaded(Object ad) {
    }

    @Override
    public void onAdFailedToLoad(pj.p_2 error) {
    }
}
