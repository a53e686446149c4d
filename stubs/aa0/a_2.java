// Stand-in for SLF4J's ILoggerFactory under its short name: hands out a logger by name.
package aa0;

public interface a_2 {
    b e(String name);
}
