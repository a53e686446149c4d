// Stand-in for Glide's VideoDecoder.AssetFileDescriptorInitializer under the name the app's registry copy uses (kind
// 15): the served initializer is package-private, so it carries only its kind; the frame decoder stand-in picks the
// served initializer by the source's type.
package binder;

public class BinderConnection {
    public final int kind;

    public BinderConnection(int kind) {
        this.kind = kind;
    }
}
