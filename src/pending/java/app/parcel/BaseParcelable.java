/*
 * Declares an empty abstract subclass of ParcelBase that adds no fields or methods.
 */
package app.parcel;

import app.common.ParcelBase;

public abstract class BaseParcelable extends ParcelBase {
}
