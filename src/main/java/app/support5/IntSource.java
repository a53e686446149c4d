/*
 * Single-method interface that supplies an int on demand through getValue().
 */
package app.support5;

public interface IntSource
{
    int getValue();
}
