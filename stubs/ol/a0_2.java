// Stand-in for the Play core HSDP service connection under its short name a0_2 (the hsdp SDK is not
// served): a is the connection manager it reports to.
package ol;

public class a0_2 {
    public final b0_2 a;

    public a0_2(b0_2 manager) {
        this.a = manager;
    }
}
