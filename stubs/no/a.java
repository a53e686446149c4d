/*
 * Stand-in for Firebase encoders' EncoderConfig under its short name a: d registers the object
 * encoder for a class and hands back the config.
 */
package no;

public interface a {
    a d(Class clazz, mo.d_2 encoder);
}
