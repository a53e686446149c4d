/*
 * Styled attribute values as a view reads them while it is built: the context and the TypedArray
 * obtained for its attributes.
 */
package app.callbacks;

import android.content.Context;
import android.content.res.TypedArray;

public class StyledAttributes {
    public final Context context;
    public final TypedArray array;

    public StyledAttributes(Context context, TypedArray array) {
        this.context = context;
        this.array = array;
    }
}
