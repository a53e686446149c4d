/*
 * Declares an empty abstract subclass of AbstractSafeParcelable that adds no fields or methods.
 */
package app.parcel;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public abstract class BaseParcelable extends AbstractSafeParcelable {
}
