/*
 * Supplies an a_2 decoder object on request.
 */
package app.factory;

public interface DecoderSource
{
    pl.droidsonroids.gif.a_2 getDecoder();
}
