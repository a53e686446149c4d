/*
 * Stand-in for media3's ExtractorsFactory (the app carries its own copy of the extractors) under the
 * name FileActionCallback2 implements: createSamplers gives the extractors to try.
 */
package extractor;

public interface ExtractorFactory {
    ConnectionSession[] createSamplers();
}
