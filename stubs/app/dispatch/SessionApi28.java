// Stands in for Firebase Sessions' SessionData (firebase-sessions is not served) under the name the callers use: the
// session details, the time the app went to the background and the process data map. Plain holder.
package app.dispatch;

public class SessionApi28 {
    public final Object sessionDetails;
    public final Object backgroundTime;
    public final Object processDataMap;

    public SessionApi28(Object sessionDetails, Object backgroundTime, Object processDataMap) {
        this.sessionDetails = sessionDetails;
        this.backgroundTime = backgroundTime;
        this.processDataMap = processDataMap;
    }
}
