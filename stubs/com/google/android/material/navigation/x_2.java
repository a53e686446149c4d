/* Stand-in for Material's NavigationView.OnNavigationItemSelectedListener under the short name x_2, as the app's drawer code holds the navigation view's listener. */
package com.google.android.material.navigation;

public interface x_2 extends NavigationView.OnNavigationItemSelectedListener {
}
