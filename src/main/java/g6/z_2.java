/*
 * The base the app's Room databases extend (AppDatabase, FileInfoDatabase, FoldervDatabase,
 * NoteDatabase): a RoomDatabase (x_2) with the hooks the generated *_Impl classes answer. d gives
 * the invalidation tracker over the tables, e the open delegate; the rest name auto-migrations,
 * their specs and the type converters, in the two shapes the generated classes use (c/j/l and
 * g/k/m), each empty unless a class overrides it.
 */
package g6;

import androidx.recyclerview.widget.c1;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public abstract class z_2 extends x_2 {
    public abstract i d();

    public abstract c1 e();

    public List c(LinkedHashMap autoMigrationSpecs) {
        return new ArrayList();
    }

    public Set j() {
        return new LinkedHashSet();
    }

    public LinkedHashMap l() {
        return new LinkedHashMap();
    }

    public List g(LinkedHashMap autoMigrationSpecs) {
        return new ArrayList();
    }

    public Set k() {
        return new LinkedHashSet();
    }

    public Map m() {
        return new HashMap();
    }
}
