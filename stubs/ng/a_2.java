// Stand-in for APNG4Android's FileLoader under its short name (not served): the loader of an animated PNG at a path,
// handed to the APNGDrawable stand-in hg.a_2. It is the file itself, which hg.a_2 reads its first frame from.
package ng;

import java.io.File;

public class a_2 extends File {
    public a_2(String path) {
        super(path);
    }
}
