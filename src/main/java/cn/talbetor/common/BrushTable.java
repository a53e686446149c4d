/*
 * The syntax highlighter's brushes as the viewer page loads them: brushFiles maps a language alias
 * to its brush script's name (SyntaxHighlighterBrushes.brushes), and brushNames lists the brush
 * script names of all 23 languages in SyntaxHighlighterBrushes.languages order.
 */
package cn.talbetor.common;

import java.util.HashMap;

public final class BrushTable {

    public static final HashMap brushFiles = SyntaxHighlighterBrushes.brushes;

    public static final String[] brushNames;

    static {
        String[] languages = SyntaxHighlighterBrushes.languages;
        brushNames = new String[languages.length];
        for (int i = 0; i < languages.length; i++) {
            brushNames[i] = (String) brushFiles.get(languages[i]);
        }
    }

    private BrushTable() {
    }
}
