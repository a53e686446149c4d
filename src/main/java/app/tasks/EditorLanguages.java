/*
 * Defines the nine supported languages as constants and lists them in index order. On class
 * initialization it checks that each index matches its list position, then builds a table from
 * lowercase file extensions to those same constants. Several extensions share one constant: h maps
 * to C++, json to JavaScript, htm to HTML and log to Text. Static initializers run top to bottom,
 * so the constants must stay above both the list and the table, because a field moved above them
 * would read null for them.
 */
package app.tasks;

import app.dispatch.MediaCallback;

import java.util.List;

import sz.g_2;
import app.editor.LanguageEntry;

public abstract class EditorLanguages {

     /**
      * C takes index 0 and has no built-in scheme; the later constants take indices 1 to 8 in
      * declaration order.
      */
     public static final LanguageEntry C_LANG=

            (   new LanguageEntry(
                0, "C",
                new MediaCallback(18)
               ,
                null));

     public static final LanguageEntry CPP_LANG =
            new LanguageEntry(1, "C++", new MediaCallback(19), null);

     public static final LanguageEntry JAVA_LANG =
            new LanguageEntry(2, "Java", new MediaCallback(20), null);

     public static final LanguageEntry JAVASCRIPT_LANG =
            new LanguageEntry(3, "JavaScript", new MediaCallback(21), null);

     /**
      * HTML is the only language with a built-in scheme factory, MediaCallback(23); every other
      * language passes null.
      */
     public static final LanguageEntry HTML_LANG =
            new LanguageEntry(4, "HTML", new MediaCallback(22), new MediaCallback(23));

     public static final LanguageEntry PYTHON_LANG =
            new LanguageEntry(5, "Python", new MediaCallback(24), null);

     public static final LanguageEntry CSS3_LANG =
            new LanguageEntry(6, "CSS3", new MediaCallback(25), null);

     public static final LanguageEntry XML_LANG =
            new LanguageEntry(7, "Xml", new MediaCallback(26), null);

     public static final LanguageEntry TEXT_LANG =
            new LanguageEntry(8, "Text", new MediaCallback(27), null);


     /**
      * The order here must match indices 0 to 8, or the check below throws.
      */
     public static final List<LanguageEntry> languages=

            tz.i.b
            (new LanguageEntry[]{


            C_LANG, CPP_LANG    , JAVA_LANG  , JAVASCRIPT_LANG,
                    HTML_LANG, PYTHON_LANG, CSS3_LANG, XML_LANG, TEXT_LANG});

    // Every entry's index must match its position in the list.
static {
        // A mismatch throws IllegalStateException during class initialization, before extensionMap
        // below is ever assigned. The message names the label, the stored index and the position.
        int i = 0;
        for (Object item: languages) {
        int position = i;
        i++;
        if (position < 0) {
            tz.k_2.k();
            throw null;
        }
        LanguageEntry langEntry = (LanguageEntry)item;
        if (langEntry.index != position) {
            throw new IllegalStateException(new StringBuilder()
                    .append("EditorLanguages: ")
                    .append(langEntry.label)
                    .append(" 的 index=")
                    .append(langEntry.index)
                    .append(" 与其在 entries 中的位置 ")
                    .append(position)
                    .append(" 不一致")
                    .toString());
        }
    }
    }


     // File extension to language entry.
     public static final Object extensionMap=

            (       tz.w_2.d
            (new g_2[]{
                    new g_2("c",    C_LANG),
                
                    
                    new g_2("cpp",  CPP_LANG),
                        new g_2("h",   CPP_LANG),
                    
                    new g_2("java", JAVA_LANG),
                    
                    new g_2("js", JAVASCRIPT_LANG),
                        new g_2("json", JAVASCRIPT_LANG),
                        
                    new g_2("html", HTML_LANG),
                        new g_2("htm", HTML_LANG),
                        
                    new g_2("py",   PYTHON_LANG),
                        new g_2("css", CSS3_LANG),
                        new g_2("xml", XML_LANG),
                        new g_2("txt", TEXT_LANG),
                            new g_2("log", TEXT_LANG)}));


}
