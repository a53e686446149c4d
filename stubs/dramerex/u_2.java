// Stands in for the ads SDK's activity lifecycle event enum (not served) under its short name, with the event the callers report.
package dramerex;

public enum u_2 {
    CREATED
}
