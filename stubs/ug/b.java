/*
 * Stand-in for datatransport's Dagger Factory under its short name: a provider (c_2) that builds
 * its value from other providers on get. It is the real dagger.internal.Factory.
 */
package ug;

import com.google.android.datatransport.runtime.dagger.internal.Factory;

public interface b extends c_2, Factory<Object> {
}
