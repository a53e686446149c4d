/*
 * Subclasses lp.a_2 to fix List<? extends CleanRule> as its concrete type argument.
 */
package app.filebrowser2;

import java.util.List;

public final class FileListTypeToken extends lp.a_2<List<? extends com.tellevo.file.file.CleanRule>> {
}
