// Stands in for the mobile ads SDK's parsed ad config (obfuscated, not served) under its short name: L0 the configs of a response, x0 the source info (a), if any.
package dramerex;

import java.util.ArrayList;
import java.util.List;

public class l2_2 {
    public static final List<Object> L0 = new ArrayList<>();
    public SourceInfo x0;
    /** The native engine config, if any: e its URL, f whether a new engine is not to be built. */
    public EngineConfig J;

    /** The native engine config: e the engine URL, f the flag. */
    public static class EngineConfig {
        public String e;
        public boolean f;
    }

    /** The ad source info: a its value. */
    public static class SourceInfo {
        public Object a;
    }
}
