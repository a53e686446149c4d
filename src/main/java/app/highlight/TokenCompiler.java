/*
 * Turns an editor text into highlight tokens for the sink, stopping when the tokenize task behind
 * the adapter is cancelled.
 */
package app.highlight;

import app.compat2.CompatAdapter;
import app.core2.TokenSink;

public interface TokenCompiler {
    void compileTokens(StringBuilder text, TokenSink sink, CompatAdapter adapter);
}
