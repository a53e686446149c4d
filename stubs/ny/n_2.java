/*
 * Stand-in for sora-editor's EditorColorScheme under its short name n_2: the colour scheme a
 * language entry builds for the code editor, a plain app.sora.ColorScheme (the type the editor
 * stand-in's setColorScheme takes). Callers only hand it on.
 */
package ny;

public class n_2 extends app.sora.ColorScheme {
}
