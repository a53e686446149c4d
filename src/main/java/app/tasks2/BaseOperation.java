/*
 * The measurement runtime's log as its callbacks reach it: the ContactSource channels and the log
 * tag (analytics is a plain stand-in here).
 */
package app.tasks2;

import app.tasks.ContactSource;

public class BaseOperation extends ContactSource {
    public String getLogTag() {
        return "FA";
    }
}
