/*
 * Passes the filepaths XML resource to its base file provider at construction.
 */
package com.tellevo.file.provider;

import com.tellevo.file.R;

import fileprovider.FileProviderUtils;

public final class MyFileProvider extends FileProviderUtils {
   
   public MyFileProvider () {
      super(R.xml.filepaths);
   }
}
