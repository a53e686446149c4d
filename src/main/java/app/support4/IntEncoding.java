/*
 * Lists three integer encoding choices: DEFAULT, SIGNED and FIXED.
 */
package app.support4;

public enum IntEncoding {
  DEFAULT,
  SIGNED,
  FIXED
}
