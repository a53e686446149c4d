/*
 * Builds the fixed list of colour schemes once, when the class loads, each pairing a label with an
 * editor factory. It then checks that every entry's index equals its list position, so an index
 * can be used directly as a list lookup.
 */
package app.editor;

import dramerex.g_2;

import app.split.EditorFactory;

import java.util.List;

import kotlin.collections.ArraysKt;
import sz.l_2;

/**
 * 内置配色方案注册表。
 *
 * <p>集中定义所有可用方案（label + 工厂），初始化时校验每个方案的 index 与其在列表中的位置一致。</p>
 */
public abstract class ColorSchemes {

    public static final List<SchemeEntry> schemes;

    static {
        List<SchemeEntry> list = ArraysKt.asList(new SchemeEntry[]{
                new SchemeEntry(0, "Default",  new EditorFactory(10)),
                new SchemeEntry(1, "GitHub",   new EditorFactory(11)),
                new SchemeEntry(2, "Eclipse",  new EditorFactory(12)),
                new SchemeEntry(3, "Darcula",  new EditorFactory(13)),
                new SchemeEntry(4, "VS2019",   new EditorFactory(14)),
                new SchemeEntry(5, "NotepadXX", new EditorFactory(15)),
                new SchemeEntry(6, "HTML",     new EditorFactory(16))
        });

        // Position counter compared with each entry's index. A mismatch, such as an entry with
        // index 3 placed in slot 2, throws IllegalStateException during class initialization.
        int i = 0;
        for (Object item : list) {
            if (i < 0) l_2.k();
            SchemeEntry entry = (SchemeEntry) item;
            if (entry.index != i) {
                throw new IllegalStateException(g_2.k(i, " 不一致",
                        g_2.q(entry.index, "EditorColorSchemes: ", entry.label, " 的 index=", " 与其在 entries 中的位置 ")));
            }
            i++;
        }

        schemes = list;
    }
}
