// Stand-in for Glide's GlideSuppliers.GlideSupplier under its short name: get() supplies a value (Glide asks it for
// its registry when first needed).
package xa;

public interface g_2 {
    Object get();
}
