// Stand-in for the builder of ML Kit's Firelog logging options under its short name (ML Kit is not served):
// ServiceProvider makes one, with enableFirelog and firelogEventType set, and hands it to the shared factory.
package xi;

public final class o_2 {
    public o_2() {
    }
}
