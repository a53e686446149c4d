// Stand-in for sora-editor's default colour scheme (EditorColorScheme, not served) under its short
// name: a plain app.sora.ColorScheme, the type the editor stand-in's setColorScheme takes.
package oy;

import app.sora.ColorScheme;

public class o_2 extends ColorScheme {
}
