/*
 * Mapping function for a list of file items: it runs FileOps.apply on each item in place with the
 * stored root flag, fixed false and true arguments and the fragment's default locale, then returns
 * the same list object. A null list makes the parameter check throw before any item is touched.
 */
package app.cache.scan;

import app.files.FileOps;
import cn.talbetor.greendao.FileItem;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.util.Iterator;
import java.util.List;
import java.util.Locale;

public final class ItemsTransform implements Function1 {
    public final boolean $isRoot;

    public ItemsTransform(boolean z) {
        this.$isRoot = z;
    }

    @Override
    public final Object invoke(Object obj) {
        List fileItems = (List) obj;
        boolean int1 = FolderFragment.sFirstResume;
        Intrinsics.checkNotNullParameter(fileItems, "fileItems");
        Iterator it = fileItems.iterator();
        while (it.hasNext()) {
            FileItem fileInStore = (FileItem) it.next();
            Locale locale = FolderFragment.DEFAULT_LOCALE;
            FileOps.apply(fileInStore, this.$isRoot, false, true, locale);
        }
        return fileItems;
    }
}
