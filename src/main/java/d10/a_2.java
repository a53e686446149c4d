/*
 * kotlinx.serialization's KSerializer under its short name (the library is not served): a writes
 * a value to an encoder, b reads one from a decoder, d describes the serial form. It names the
 * decoder by its app-side name (app.util3.va_2), so it stands here rather than in stubs/.
 */
package d10;

public interface a_2 {
    void a(f6.a_2 encoder, Object value);

    Object b(app.util3.va_2 decoder);

    f10.d_2 d();
}
