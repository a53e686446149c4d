/*
 * Makes the FileItem of a File under the name the file search uses (another name of
 * app.support4.FileFragments.createFileItem, as util.FragmentFactory.create is, which it hands
 * on to).
 */
package yi;

import cn.talbetor.greendao.FileItem;

import java.io.File;

public final class FragmentFactory {
    private FragmentFactory() {
    }

    public static FileItem newItem(File file, String name, boolean selected, boolean locked) {
        return app.support4.FileFragments.createFileItem(file, name, selected, locked);
    }
}
