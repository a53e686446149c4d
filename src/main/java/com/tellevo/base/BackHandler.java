package com.tellevo.base;

/**
 * A hosted fragment that gets the back press first; true means it consumed the press and the
 * activity does nothing more.
 */
public interface BackHandler {

    boolean handleBack();
}
