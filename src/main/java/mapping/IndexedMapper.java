package mapping;

import com.tellevo.file.file.WebDavFile;

import kotlin.jvm.functions.Function1;

/**
 * The loading step of the WebDAV browser (kind 12): maps the path it is handed to the entries of
 * that directory on the server.
 */
public final class IndexedMapper implements Function1<Object, Object> {
    public final int kind;
    public final WebDavFile file;

    public IndexedMapper(int kind, WebDavFile file) {
        this.kind = kind;
        this.file = file;
    }

    @Override
    public Object invoke(Object path) {
        return file.listDirectory((String) path);
    }
}
