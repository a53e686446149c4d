/*
 * Supplies a fixed level (a log or priority level).
 */
package app.level;

public interface LevelProvider {
    int getLevel();
}
