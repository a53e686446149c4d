/*
 * Stand-in for ML Kit's detector options under the name the callers use (ML Kit is not served):
 * callers only keep them.
 */
package visionopts;

public final class VisionOptions {
}
