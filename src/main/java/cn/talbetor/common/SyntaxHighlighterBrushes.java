/*
 * Maps short language identifiers to SyntaxHighlighter brush names. The languages array lists
 * exactly the 23 keys that the static block puts in the map, in the same order.
 */
package cn.talbetor.common;

import java.util.HashMap;

public abstract class SyntaxHighlighterBrushes {


    /**
     * Use this array when order matters, since iterating the HashMap does not keep insertion
     * order.
     */
    public static final String[] languages = {
            "as3" ,
            "bash" ,
            "cf" ,
            "csharp" ,
            "cpp" ,
            "css" ,
            "delphi" ,
            "diff" ,
            "erl" ,
            "groovy" ,
            "js" ,
            "java" ,
            "jfx" ,
            "perl" ,
            "php" ,
            "plain" ,
            "ps" ,
            "py" ,
            "rails" ,
            "scala" ,
            "sql" ,
            "vb" ,
            "xml"
    };


    /**
     * A raw map, so values come back as Object and callers must cast them to String; an unknown
     * language gives null.
     */
    public static final HashMap brushes= new HashMap();

    static {
        brushes.put("as3", "shBrushAS3");
        brushes.put("bash", "shBrushBash");
        brushes.put("cf", "shBrushColdFusion");
        brushes.put("csharp", "shBrushCSharp");
        brushes.put("cpp",  "shBrushCpp");;
        brushes.put("css", "shBrushCss");
        brushes.put("delphi", "shBrushDelphi");
        brushes.put("diff", "shBrushDiff");
        brushes.put("erl", "shBrushErlang");
        brushes.put("groovy", "shBrushGroovy");
        brushes.put("js", "shBrushJScript");
        brushes.put("java", "shBrushJava");
        brushes.put("jfx", "shBrushJavaFX");
        brushes.put("perl", "shBrushPerl");
        brushes.put("php", "shBrushPhp");
        brushes.put("plain", "shBrushPlain");
        brushes.put("ps", "shBrushPowerShell");
        brushes.put("py", "shBrushPython");
        // The "rails" key uses the Ruby brush.
        brushes.put("rails", "shBrushRuby");
        brushes.put("scala", "shBrushScala");
        brushes.put("sql", "shBrushSql");
        brushes.put("vb", "shBrushVb");
        brushes.put("xml", "shBrushXml");
    }




}
