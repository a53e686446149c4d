/*
 * The options that the m3_2 holder of kind 8 is built with; the holder only keeps them.
 */
package config;

public interface Options {
}
