// Stands in for the mobile ads SDK's event id enum (not served) under its short name: the callers only name EVENT_ID_UNSPECIFIED.
package dramerex;

public enum is0 {
    EVENT_ID_UNSPECIFIED
}
