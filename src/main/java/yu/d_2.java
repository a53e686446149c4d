// Stand-in for Universal Image Loader's DisplayImageOptions under its short name in another renaming: the options of the
// app's image loader copy (app.core3.DisplayOptions, which ResourceHolder displays with), made from the builder yu.c_2.
package yu;

import app.core3.DisplayOptionsBuilder;

public class d_2 extends app.core3.DisplayOptions {
    public d_2(c_2 builder) {
        super(options(builder));
    }

    /** a, b, c: loading, empty-uri and failure images; d, e: memory and disk cache; f: 1 + the scale type, 0 for the default; h: the displayer. */
    private static DisplayOptionsBuilder options(c_2 builder) {
        DisplayOptionsBuilder options = new DisplayOptionsBuilder();
        options.loadingImageRes = builder.a;
        options.emptyImageRes = builder.b;
        options.failImageRes = builder.c;
        options.cacheInMemory = builder.d;
        options.cacheOnDisk = builder.e;
        if (builder.f > 0) {
            options.scaleType = builder.f - 1;
        }
        if (builder.config != null) {
            options.config = builder.config;
        }
        options.displayer = builder.h;
        return options;
    }
}
