// Stand-in for the mobile ads SDK's AdSize (not served): a banner size in dp.
package ads;

public class AdSize {
    public final int width;
    public final int height;

    public AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
