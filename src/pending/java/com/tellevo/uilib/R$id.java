/*
 * View ids named progressBar and tvMsg, read at runtime through these fields.
 */
package com.tellevo.uilib;

public final class R$id {
  public static int progressBar = 2131297682;
  
  public static int tvMsg = 2131298201;
}
