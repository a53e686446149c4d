/*
 * Holds one drawable identifier as a public static integer field.
 */
package com.tellevo.officereader;

public final class R$drawable {
  public static int ic_office_back = 2131231307;
}
