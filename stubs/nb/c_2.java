// Stand-in for the Dropbox SDK's StoneSerializers under its short name (the app carries its own renamed copy of the
// Dropbox client): h is the void serializer; the served raw client has its own serializers, so it is only passed on.
package nb;

import com.dropbox.core.stone.StoneSerializer;
import com.dropbox.core.stone.StoneSerializers;

public class c_2 {
    public static final c_2 h = new c_2(StoneSerializers.void_());

    public final StoneSerializer<?> real;

    public c_2(StoneSerializer<?> real) {
        this.real = real;
    }
}
