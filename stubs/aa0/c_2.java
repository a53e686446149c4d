// Stand-in for SLF4J's LoggerFactory under its short name: b(class) gives the logger for a class, the real SLF4J
// logger wrapped as the callers use it (aa0.b).
package aa0;

import org.slf4j.LoggerFactory;

public final class c_2 {
    private c_2() {
    }

    public static b b(Class<?> clazz) {
        return new b(LoggerFactory.getLogger(clazz));
    }
}
