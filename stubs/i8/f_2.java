// Stand-in for sardine's DavResource properties under the short name f_2 (sardine is not served): the last
// modification date (a_2), the content type (b_2, "httpd/unix-directory" for a collection), the content length (c, a
// Long, -1 when unknown) and every property by its qualified name (d). The same short name also stands for lifecycle's
// view model provider (made by symmetric.a_2.e): u(class, key) is its get, handed on to the real ViewModelProvider.
package i8;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;

import java.util.Date;
import java.util.HashMap;

public class f_2 {
    public final Date a_2;
    public final String b_2;
    public final Long c;
    public final HashMap d;

    public f_2(Date modified, String contentType, Long contentLength, HashMap properties) {
        this.a_2 = modified;
        this.b_2 = contentType;
        this.c = contentLength;
        this.d = properties;
        this.provider = null;
    }

    public final ViewModelProvider provider;

    public f_2(ViewModelProvider provider) {
        this.a_2 = null;
        this.b_2 = null;
        this.c = null;
        this.d = null;
        this.provider = provider;
    }

    /** The view model of the class under the key, made by the provider's factory on first use. */
    public ViewModel u(g00.f_2 modelClass, String key) {
        return provider.get(key, (Class<ViewModel>) modelClass.jClass);
    }

    /** The same get, for a Kotlin class reference. */
    public ViewModel getViewModel(KClass modelClass, String key) {
        return u(new g00.f_2(JvmClassMappingKt.getJavaClass(modelClass)), key);
    }
}
