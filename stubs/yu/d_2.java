// Stand-in for Universal Image Loader's DisplayImageOptions under its short name in another renaming (the same
// options as zu.d_2): made from the builder yu.c_2; real holds the served options.
package yu;

public class d_2 extends zu.d_2 {
    public d_2(c_2 builder) {
        super(builder);
    }
}
