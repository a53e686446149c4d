/*
 * Stand-in for Tink's HmacParams proto under the name the callers use (the app carries its own
 * copy of Tink's key protos): a message of the app's protobuf-lite copy (v_2) with the fields of
 * the served com.google.crypto.tink.proto.HmacParams, whose schema the served runtime is handed.
 * The hash (HashTypeProto, stored as its number) and the tag size in bytes.
 */
package proto;

import com.google.crypto.tink.proto.HmacParams;
import com.google.crypto.tink.shaded.protobuf.t_2;
import com.google.crypto.tink.shaded.protobuf.u_2;
import com.google.crypto.tink.shaded.protobuf.v_2;
import com.google.crypto.tink.shaded.protobuf.w0_2;

public final class HmacParamsProto extends v_2 {
    static final HmacParamsProto DEFAULT_INSTANCE;
    private int hash_;
    private int tagSize_;

    static {
        HmacParamsProto defaultInstance = new HmacParamsProto();
        DEFAULT_INSTANCE = defaultInstance;
        v_2.t(HmacParamsProto.class, defaultInstance);
    }

    /** The hash; null for a number that HashTypeProto does not have. */
    public HashTypeProto getHash() {
        HashTypeProto[] values = HashTypeProto.values();
        return hash_ >= 0 && hash_ < values.length ? values[hash_] : null;
    }

    public int getTagSize() {
        return tagSize_;
    }

    public static void setHash(HmacParamsProto message, HashTypeProto hash) {
        message.hash_ = hash.ordinal();
    }

    public static void setTagSize(HmacParamsProto message, int tagSize) {
        message.tagSize_ = tagSize;
    }

    public static t_2 newBuilder() {
        return DEFAULT_INSTANCE.g();
    }

    @Override
    public Object h(int method) {
        switch (method) {
            case 1:
                return (byte) 1;
            case 2:
                return null;
            case 3:
                return new w0_2(DEFAULT_INSTANCE, HmacParams.getDefaultInstance());
            case 4:
                return new HmacParamsProto();
            case 5:
                return new t_2(DEFAULT_INSTANCE);
            case 6:
                return DEFAULT_INSTANCE;
            default:
                return new u_2();
        }
    }
}
