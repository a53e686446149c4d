/*
 * Publishes a fixed, ordered list of seven color-scheme entries. When the class initializes, it
 * checks that entries.get(i).index == i holds for every i.
 */
package app.tasks;

import app.dispatch.MediaCallback;

import java.util.List;

public abstract class ColorSchemes {

     /**
      * Indices 0 to 6 follow list order, so a new scheme must be appended with the next index.
      * Each factory is a MediaCallback built with its own argument, 11 to 17.
      */
     public static final List<SchemeEntry> entries=

            tz.i.b(new SchemeEntry[]{
                    new SchemeEntry(0, "Default", new MediaCallback(11)),
                    new SchemeEntry(1, "GitHub",  new MediaCallback(12)),
                    new SchemeEntry(2, "Eclipse", new MediaCallback(13)),
                    new SchemeEntry(3, "Darcula", new MediaCallback(14)),
                    new SchemeEntry(4, "VS2019",  new MediaCallback(15)),
                    new SchemeEntry(5, "NotepadXX", new MediaCallback(16)),
                    new SchemeEntry(6, "HTML", new MediaCallback(17))
            });


    // Every entry's index must match its position in the list.
static {
        // Static initializers run in textual order, so entries is already built here. A mismatch
        // throws IllegalStateException while the class initializes, so the first use of
        // ColorSchemes fails, and the message names the label, the stored index and the position.
        int i = 0;
        for (Object item: entries) {
            int position = i;
            i++;
            if (position < 0) {
                tz.k_2.k();
                throw null;
            }
            SchemeEntry schemeEntry = (SchemeEntry)item;
            if (schemeEntry.index != position) {
                throw new IllegalStateException(
                        new StringBuilder()
                                .append("EditorColorSchemes: ")
                                .append(schemeEntry.label)
                                .append(" 的 index=")
                                .append(schemeEntry.index)
                                .append(" 与其在 entries 中的位置 ")
                                .append(position)
                                .append(" 不一致")
                                .toString()

                );
            }
        }
    }

}
