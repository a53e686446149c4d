// Stand-in for the Dropbox SDK's DbxUserFilesRequests under its short name (the app carries a renamed copy of the
// Dropbox client): the files routes, each handed on to the served requests object, a failure rethrown as the
// copy's DbxException (hb.o_2). a copy, b create folder, c delete, g list folder, h list folder continue, i move,
// j search.
package tb;

import com.dropbox.core.DbxException;
import com.dropbox.core.v2.files.DbxUserFilesRequests;

public class g_2 {
    public final DbxUserFilesRequests real;

    public g_2(DbxUserFilesRequests real) {
        this.real = real;
    }

    public n0_2 a(String fromPath, String toPath) throws hb.o_2 {
        try {
            return new n0_2(real.copyV2(fromPath, toPath));
        } catch (DbxException e) {
            throw new hb.o_2(e.getMessage(), e);
        }
    }

    public f_2 b(String path) throws hb.o_2 {
        try {
            return new f_2(real.createFolderV2(path));
        } catch (DbxException e) {
            throw new hb.o_2(e.getMessage(), e);
        }
    }

    public j_2 c(String path) throws hb.o_2 {
        try {
            return new j_2(real.deleteV2(path));
        } catch (DbxException e) {
            throw new hb.o_2(e.getMessage(), e);
        }
    }

    public c0_2 g(String path) throws hb.o_2 {
        try {
            return new c0_2(real.listFolder(path));
        } catch (DbxException e) {
            throw new hb.o_2(e.getMessage(), e);
        }
    }

    public c0_2 h(String cursor) throws hb.o_2 {
        try {
            return new c0_2(real.listFolderContinue(cursor));
        } catch (DbxException e) {
            throw new hb.o_2(e.getMessage(), e);
        }
    }

    public n0_2 i(String fromPath, String toPath) throws hb.o_2 {
        try {
            return new n0_2(real.moveV2(fromPath, toPath));
        } catch (DbxException e) {
            throw new hb.o_2(e.getMessage(), e);
        }
    }

    public w0_2 j(String query) throws hb.o_2 {
        try {
            return new w0_2(real.searchV2(query));
        } catch (DbxException e) {
            throw new hb.o_2(e.getMessage(), e);
        }
    }
}
