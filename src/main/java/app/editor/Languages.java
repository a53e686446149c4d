/*
 * Declares the supported editor languages as static entries, collects them in index order, checks
 * that each index matches its position, and builds a file extension lookup over the same entries.
 * All of this runs once in the static initializer, so the entries exist before the lookup refers
 * to them.
 */
package app.editor;

import dramerex.g_2;

import app.split.EditorFactory;

import java.util.List;

import rz.Pair;
import kotlin.collections.ArraysKt;
import sz.l_2;
import sz.x_2;

/**
 * 编辑器语言注册中心。
 *
 * <p>集中定义可用的编程语言，初始化时校验每个语言的 index 与其在列表中的位置一致。</p>
 *
 * <p>{@link #extensionMap} 按文件扩展名映射到语言词条。</p>
 */
public abstract class Languages {

    public static final LanguageEntry langC;
    public static final LanguageEntry langCpp;
    public static final LanguageEntry langJava;
    public static final LanguageEntry langJavaScript;
    public static final LanguageEntry langHtml;
    public static final LanguageEntry langPython;
    public static final LanguageEntry langCss;
    public static final LanguageEntry langXml;
    public static final LanguageEntry langText;

    public static final List<LanguageEntry> entries;

    /** 文件扩展名 → 语言 Entry 的常量映射表 */
    public static final Object extensionMap;

    static {
        // Each entry holds an index, a display label, a primary factory and an optional second
        // factory; only HTML supplies the second factory here.
        langC = new LanguageEntry(0, "C", new EditorFactory(17), null);
        langCpp = new LanguageEntry(1, "C++", new EditorFactory(18), null);
        langJava = new LanguageEntry(2, "Java", new EditorFactory(19), null);
        langJavaScript = new LanguageEntry(3, "JavaScript", new EditorFactory(20), null);
        langHtml = new LanguageEntry(4, "HTML", new EditorFactory(21), new EditorFactory(22));
        langPython = new LanguageEntry(5, "Python", new EditorFactory(23), null);
        langCss = new LanguageEntry(6, "CSS3", new EditorFactory(24), null);
        langXml = new LanguageEntry(7, "Xml", new EditorFactory(25), null);
        langText = new LanguageEntry(8, "Text", new EditorFactory(26), null);

        // List order must follow the index values; the loop below rejects any entry whose index
        // differs from its slot.
        List<LanguageEntry> list = ArraysKt.asList(new LanguageEntry[]{
                langC, langCpp, langJava, langJavaScript, langHtml,
                langPython, langCss, langXml, langText
        });

        int i = 0;
        for (Object item : list) {
            if (i < 0) {
                l_2.k();
                throw null; // unreachable
            }
            LanguageEntry entry = (LanguageEntry) item;
            // A mismatch throws IllegalStateException, so the class fails to initialize.
            if (entry.index != i) {
                throw new IllegalStateException(g_2.k(i, " 不一致",
                        g_2.q(entry.index, "EditorLanguages: ", entry.label, " 的 index=", " 与其在 entries 中的位置 ")));
            }
            i++;
        }
        entries = list;

        // Several extensions map to the same entry: h and cpp both resolve to C++, json to
        // JavaScript, and log to Text. The keys are written in lowercase and without a leading
        // dot.
        Object extMap = x_2.d(new Pair[]{
                new Pair("c", langC),
                new Pair("cpp", langCpp),
                new Pair("h", langCpp),
                new Pair("java", langJava),
                new Pair("js", langJavaScript),
                new Pair("json", langJavaScript),
                new Pair("html", langHtml),
                new Pair("htm", langHtml),
                new Pair("py", langPython),
                new Pair("css", langCss),
                new Pair("xml", langXml),
                new Pair("txt", langText),
                new Pair("log", langText)
        });
        extensionMap = extMap;
    }
}
