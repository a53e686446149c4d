/*
 * Stands in for media3's MediaLoadData under the name the analytics code passes on with load
 * events; callers only pass it on.
 */
package app.mediaload;

public class MediaQueryColumn {
}
