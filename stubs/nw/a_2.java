/*
 * Stand-in for libsu's ExtendedFile under its short name a_2: a File that a root file system
 * hands out; a_4 lists its children (null when it is no folder or cannot be read), as
 * listFiles does.
 */
package nw;

import java.io.File;

public class a_2 extends File {
    public a_2(String path) {
        super(path);
    }

    public a_2[] a_4() {
        String[] names = list();
        if (names == null) {
            return null;
        }
        a_2[] children = new a_2[names.length];
        for (int i = 0; i < names.length; i++) {
            children[i] = new a_2(new File(this, names[i]).getPath());
        }
        return children;
    }
}
