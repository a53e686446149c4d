// Stands in for two library classes that share this short name: libsu's Shell.Initializer (a
// shell initializer; a(context, shell) runs when a shell is made and says whether it may be
// used) and Sardine's SardineUtil (a() gives the simple-xml serializer of WebDAV bodies; the field
// a is read only to load the class). Neither library is served.
package kw;

import android.content.Context;

import org.simpleframework.xml.Serializer;
import org.simpleframework.xml.core.Persister;

public class b {
    public static final String[] a = new String[0];

    public static Serializer a() {
        return new Persister();
    }

    public boolean a(Context context, d_2 shell) {
        return true;
    }
}
