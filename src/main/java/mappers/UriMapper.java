/*
 * The map step of the share screen's URI flow (kind 4, on the IO scheduler): told the list of
 * shared URIs that the flow starts with, it hands on the files they stand for as a FilesList of
 * their paths (file URIs), for the result handler of the same screen. The screen (owner) is kept
 * for the step.
 */
package mappers;

import android.net.Uri;

import cn.talbetor.model.FilesList;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

public final class UriMapper implements Function1<Object, Object> {
    public final int kind;
    public final List uris;
    public final Object owner;

    public UriMapper(int kind, List uris, Object owner) {
        this.kind = kind;
        this.uris = uris;
        this.owner = owner;
    }

    @Override
    public Object invoke(Object value) {
        ArrayList<String> paths = new ArrayList<>();
        for (Object item : (List) value) {
            Uri uri = (Uri) item;
            if ("file".equals(uri.getScheme()) && uri.getPath() != null) {
                paths.add(uri.getPath());
            }
        }
        FilesList files = new FilesList();
        files.fileNames = paths;
        return files;
    }
}
