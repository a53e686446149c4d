/*
 * Stand-in for Glide's ResourceEncoder in the app's renamed copy of Glide's engine, under the short
 * name k_2: l writes a resource to a file (encode), s says how it is cached (getEncodeStrategy, as
 * the copy's EncodeStrategy ordinal).
 */
package ba;

import java.io.File;

public interface k_2 {
    boolean l(Object data, File file, h_2 options);

    int s(h_2 options);
}
