/*
 * Stand-in for ML Kit's shared context (MlKitContext) under the name the callers use (ML Kit is not
 * served): callers only check that one is given.
 */
package vision;

public final class VisionContext {
}
