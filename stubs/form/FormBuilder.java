/*
 * Stand-in for OkHttp's FormBody.Builder under the name the callers use: add keeps a field's name
 * and value form-encoded (the real FormBody.Builder encodes them) in names and values, in order.
 */
package form;

import java.util.ArrayList;

import okhttp3.FormBody;

public final class FormBuilder {
    public final ArrayList names = new ArrayList();
    public final ArrayList values = new ArrayList();

    // The argument is the default-arguments mask of the Kotlin constructor (no charset given).
    public FormBuilder(int defaultsMask) {
    }

    public FormBuilder add(String name, String value) {
        FormBody encoded = new FormBody.Builder().add(name, value).build();
        names.add(encoded.encodedName(0));
        values.add(encoded.encodedValue(0));
        return this;
    }
}
