/*
 * Holds one layout identifier as a public static integer field.
 */
package com.tellevo.officereader;

public final class R$layout {
  public static int activity_office_reader = 2131492936;
}
