/*
 * Builds a table once, when the class loads, that maps FileMode ordinals to the case numbers used
 * by switch statements. Ordinals 0, 1 and 2 get cases 1, 2 and 3. The table is sized from
 * FileMode.values(), so any later ordinal stays at the array default of 0.
 */
package app.filebrowser2;

// Maps enum ordinals to the case numbers used by switch statements.
public abstract class EnumSwitchMaps {
    public static final int[] $SwitchMap$com$folderv$file$file$FileMode;

    static {
        int[] is = new int[com.tellevo.file.file.FileMode.values().length];
        try {
            is[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[2] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$folderv$file$file$FileMode = is;
        int[] is1 = new int[dramerex.g_2.A(5).length];
        try {
            is1[1] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is1[2] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is1[4] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            is1[3] = 4;
        } catch (NoSuchFieldError e) {}
    }
}
