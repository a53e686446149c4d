/*
 * Holds two compiled text patterns and exposes the shared default pattern map as this source's
 * patterns.
 */
package pdfview;

import h00.k_2;

import java.util.LinkedHashMap;
import java.util.Map;

import app.text.TextPattern;

public final class TextPatterns implements PatternSource {
    public static final TextPattern ALPHANUMERIC = new TextPattern("[^a-z0-9]");
    public static final TextPattern WHITESPACE = new TextPattern("\\s+");

    public final Map patterns;

    public TextPatterns() {
        // The field refers to the same map object as PatternDefaults.patterns.
        LinkedHashMap empty = PatternDefaults.patterns;
        k_2.f(empty, "patterns");
        this.patterns = empty;
    }
}
