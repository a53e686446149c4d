/*
 * Updates each FileItem in the given list in place through FileItemFactory.updateFileItem, passing
 * the stored hidden flag and the fragment's default locale, then returns the same list object.
 */
package app.filebrowser2;

import app.support4.FileItemFactory;

import cn.talbetor.greendao.FileItem;

import function.OneArgFunction;

import java.util.List;
import java.util.Locale;

public final class ItemActionFunction implements OneArgFunction {
    public final boolean $includeHidden;

    public ItemActionFunction(boolean var1) {
        super();
        this.$includeHidden = var1;
    }

    @Override
    public final Object invoke(Object var1) {
        List var7 = (List) var1;
        boolean var6 = VFolderFragment.firstResume;

        // The cast is unchecked, so a list element that is not a FileItem throws a
        // ClassCastException here.
        for (FileItem var3 : (List<FileItem>) var7) {
            Locale var4 = VFolderFragment.defaultLocale;
            FileItemFactory.updateFileItem(var3, this.$includeHidden, false, true, var4);
        }

        return var7;
    }
}
