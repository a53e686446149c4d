// Stand-in for the Dropbox SDK's DbxUserFilesRequests under its short name (the app carries a renamed copy of the
// Dropbox client): the files routes, each handed on to the served requests object, a failure rethrown as the
// copy's DbxException (hb.o_2). a copy, b create folder, c delete, g list folder, h list folder continue, i move,
// j search, searchContinue the next search page. a_2 is the copy's raw route client as the search caller reaches
// it: g(host, route, arg, …) sends the 2/files/search_v2 route through the served requests object.
package tb;

import com.dropbox.core.DbxException;
import com.dropbox.core.v2.files.DbxUserFilesRequests;
import com.dropbox.core.v2.files.SearchErrorException;
import com.dropbox.core.v2.files.SearchV2Builder;

public class g_2 {
    /** The copy's raw route client (DbxRawClientV2) as the search caller reaches it. */
    public final class Raw {
        /**
         * Sends route with arg; the serializers of the copy are not needed, the served requests object has its own.
         * Only the search route is reached by the callers.
         */
        public Object g(String host, String route, Object arg, Object argSerializer, Object resultSerializer,
                Object errorSerializer) throws hb.u_2, hb.o_2 {
            if (!"2/files/search_v2".equals(route)) {
                throw new hb.o_2("route not handed on: " + route);
            }
            u0_2 search = (u0_2) arg;
            SearchV2Builder builder = real.searchV2Builder(search.a);
            if (search.b != null) {
                builder.withOptions(search.b.real);
            }
            try {
                return new w0_2(builder.start());
            } catch (SearchErrorException e) {
                throw new hb.u_2(new o0(e.errorValue), e.getRequestId());
            } catch (DbxException e) {
                throw new hb.o_2(e.getMessage(), e);
            }
        }
    }

    public final DbxUserFilesRequests real;
    public final Raw a_2 = new Raw();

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

    /** The next page of a search after cursor. */
    public w0_2 searchContinue(String cursor) throws hb.o_2 {
        try {
            return new w0_2(real.searchContinueV2(cursor));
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
