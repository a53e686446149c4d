/*
 * A transfer screen row that carries a transfer: its status (100 running, 200 done, 500 failed)
 * and how far it got in percent.
 */
package app.ui;

public class TransferItem extends SessionApi28 {
    public int status;
    public float percent;

    public TransferItem(Object message, String name, boolean outgoing) {
        super(message, name, outgoing);
    }
}
