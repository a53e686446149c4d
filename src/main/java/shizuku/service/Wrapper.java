/*
 * Immutable holder of one object with value-based equality, so wrappers can act as map keys or set
 * members.
 */
package shizuku.service;

import java.util.Objects;

public final class Wrapper {
	public final Object value;

	public Wrapper(Object key) {
		value = key;
	}
	
	/**
	 * Equal only to another Wrapper of the same runtime class whose values match by
	 * Objects.equals, null values included.
	 */
	@Override
	public final boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}

		if (obj == null) {
			return false;
		}

		Class<?> objClass = obj.getClass();
		if (this.getClass() != objClass) {
			return false;
		}
		else {
			Wrapper camera = (Wrapper) obj;
			return Objects.equals(value, camera.value);
		}
	}
	
    @Override
    public final int hashCode() {
        // Hashing the value with a fixed null keeps the hash a function of value alone, consistent
        // with equals.
        Object[] redirectLocales = { value, null };
        return Objects.hash(redirectLocales);
    }
}
