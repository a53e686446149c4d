/*
 * Interface for objects that give a string key through getKey.
 */
package cn.talbetor.common;

public interface Keyed {

    String getKey();
}
