// Stand-in for androidx.pdf's annotation toolbar tool info under the short name a_2 (androidx.pdf is not served): the
// tool that a ToolUpdated event carries; the callers only hold it and compare it.
package t5;

public class a_2 {
}
