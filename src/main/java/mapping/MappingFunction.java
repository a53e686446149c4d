package mapping;

import com.tellevo.file.file.SftpFile;

import io.reactivex.functions.Function;

/**
 * The check step of saving an SFTP server (kind 8): connects with the entered settings and lists
 * the entered path, so the server is saved only when that works. A failure reaches the pipeline's
 * error handler.
 */
public final class MappingFunction implements Function<Object, Object> {
    public final String path;
    public final int kind;

    public MappingFunction(String path, int kind) {
        this.path = path;
        this.kind = kind;
    }

    @Override
    public Object apply(Object value) throws Exception {
        SftpFile file = (SftpFile) value;
        return file.list(path);
    }
}
