/* Stand-in for an ads SDK class under its short name t9_2 (not served): the install referrer connection only reads its static j (a class set-up read; the value is not used). */
package dramerex;

public final class t9_2 {
    public static int j;
}
