/*
 * Stand-in for crash reporting's report sender (the crash reporting service is not used): keeps
 * the transport scheduler a flush schedules on. Nothing is reported.
 */
package app.reports;

import app.transport.TransportScheduler;

public class ReportSender {
    public final TransportScheduler transport;

    public ReportSender(TransportScheduler transport) {
        this.transport = transport;
    }
}
