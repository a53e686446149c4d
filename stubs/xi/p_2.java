// Stand-in for ML Kit's event logger factory under its short name (ML Kit is not served): what the shared
// factory gives for a logging options builder (xi.o_2); the callers only hold it.
package xi;

public class p_2 {
}
