/*
 * Subclasses MarkdownViewerActivity without adding or overriding anything, so it behaves exactly
 * as that activity does.
 */
package com.tellevo.file.activity;

public class HighlightCodeActivity extends MarkdownViewerActivity {

}
