/*
 * Stands in for the code editor library's colour scheme (sora-editor's EditorColorScheme, not
 * served): the type the editor's setColorScheme takes; the schemes only pass instances along.
 */
package app.sora;

public class ColorScheme {
}
