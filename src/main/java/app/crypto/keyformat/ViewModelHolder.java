/*
 * Has the same shape as KeyFormatLiteBuilder. It passes a default message to the t_2 base,
 * delegates clone to c_3 and answers getDefaultInstanceForType with field a.
 */
package app.crypto.keyformat;

import com.google.crypto.tink.shaded.protobuf.n0_2;
import com.google.crypto.tink.shaded.protobuf.t_2;
import com.google.crypto.tink.shaded.protobuf.v_2;

public final class ViewModelHolder extends t_2 implements n0_2 {
    @Override
    public final Object clone() {
        return c_3();
    }

    @Override
    public final v_2 getDefaultInstanceForType() {
        return a;
    }

    public ViewModelHolder(v_2 defaultInstance) {
        super(defaultInstance);
    }
}
