/*
 * Stands in for Guava's Supplier under the name the callers use: it is the real Supplier (get).
 */
package base;

import com.google.common.base.Supplier;

public interface ValueSupplier extends Supplier<Object> {
}
