/*
 * Result of a sync operation: TypefaceSuccess wraps the API result, TypefaceFailure the error.
 */
package app.result;

import app.results.TypefaceResult;

public abstract class OperationResult extends TypefaceResult {
    protected OperationResult() {}
}
