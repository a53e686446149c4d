/*
 * Stand-in for media3's Extractor (the app carries its own copy of the extractors) under the name
 * the extractors factory hands it out; no caller calls a member through this name (the unknown-format
 * extractor implements none).
 */
package extractor;

public interface ConnectionSession {
}
