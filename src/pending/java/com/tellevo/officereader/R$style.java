/*
 * Holds one style identifier as a public static integer field.
 */
package com.tellevo.officereader;

public final class R$style {
  public static int Theme_OfficeReader = 2132018129;
}
