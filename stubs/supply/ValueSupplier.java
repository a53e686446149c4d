// Stand-in for Glide's GlideSuppliers.GlideSupplier under the name the callers use (the app carries its own copy of
// Glide's set-up code): get gives the value; it is the real GlideSupplier, so Glide's memorize takes it.
package supply;

import com.bumptech.glide.util.GlideSuppliers;

public interface ValueSupplier extends GlideSuppliers.GlideSupplier<Object> {
}
