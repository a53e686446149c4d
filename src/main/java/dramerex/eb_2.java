/*
 * A sort key for a compareBy, by kind: 21 and 22 order the storage roots (rd.StorageRoot) by description
 * and then by path; 23 to 29 order the apps of the Android/data and Android/obb pickers
 * (appitem.FileActions): apps with a launcher entry first, then those whose folder is there, then
 * by label and package name.
 */
package dramerex;

import appitem.FileActions;

import kotlin.jvm.functions.Function1;

public final class eb_2 implements Function1 {
    public final int kind;

    public eb_2(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object item) {
        switch (kind) {
            case 21:
                return ((rd.StorageRoot) item).c;
            case 22:
                return ((rd.StorageRoot) item).d;
            case 23:
            case 27:
                return Boolean.valueOf(!((FileActions) item).launchable);
            case 24:
            case 28:
                return Boolean.valueOf(!((FileActions) item).dirExists);
            case 25:
            case 29:
                return ((FileActions) item).label;
            default:
                return ((FileActions) item).packageName;
        }
    }
}
