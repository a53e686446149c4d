/*
 * Declares an abstract class that adds nothing to ConflictResolveTask.
 */
package app.parcel;

import app.util3.ConflictResolveTask;

/**
 * Only concrete subclasses can be instantiated.
 */
public abstract class ParcelableBase extends ConflictResolveTask {}
