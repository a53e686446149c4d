// Stand-in for the request options factory of Glide's GlideBuilder.setDefaultRequestOptions under the name the app's
// module uses: build gives the fixed options it was made with (the served RequestOptions of a ta.a); kind is the
// merged class's kind (9).
package app.db2;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

public final class FixedValueFactory implements Glide.RequestOptionsFactory {
    public final int kind;
    private final ta.a value;

    public FixedValueFactory(int kind, ta.a value) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public RequestOptions build() {
        return value.real;
    }
}
