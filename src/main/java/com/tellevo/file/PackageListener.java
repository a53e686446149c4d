/*
 * Receives PackageChangeReceiver's add, removal and replace events; only the replace event carries
 * no package name.
 */
package com.tellevo.file;

public interface PackageListener {
   void onPackageAdded(String packageName);

   void onPackageRemoved(String packageName);

   void onPackageReplaced();
}
