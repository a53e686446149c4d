/*
 * Callback with one no-argument method, onFragmentBack, returning a boolean.
 */
package com.tellevo.base;

public interface OnFragmentBackListener {

    boolean onFragmentBack();
}
