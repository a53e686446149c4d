package app.loaders;

import kotlin.jvm.functions.Function1;

/**
 * Turns one argument into the files list it stands for; callers cast the result of invoke to
 * FilesList.
 */
public interface FilesListLoader extends Function1<Object, Object> {
}
