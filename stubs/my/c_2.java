/*
 * Stand-in under the short name c_2 for the code editor's text object (sora-editor's Content as
 * the app's editor copy holds it in d0): callers only hand it on.
 */
package my;

public class c_2 {
}
