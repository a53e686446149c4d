/*
 * Stand-in for crash reporting's report sender (the crash reporting service is not used): keeps
 * the transport whose base delivery context a flush raises to the highest priority. Nothing is
 * reported.
 */
package app.report;

import app.delivery.DeliveryContext;

public class ReportSender {
    /** The transport reports would go through. */
    public static class Transport {
        public DeliveryContext baseContext;
    }

    public final Transport transport;

    public ReportSender(Transport transport) {
        this.transport = transport;
    }
}
