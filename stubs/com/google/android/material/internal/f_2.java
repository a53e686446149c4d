// Stand-in for material's content-opacity delegate under the short name f_2 (the app's renamed copy of material):
// a(opacity) applies the animated opacity to the content it manages. Plain stand-in: nothing in the app builds one.
package com.google.android.material.internal;

public interface f_2 {
    void a(float opacity);
}
