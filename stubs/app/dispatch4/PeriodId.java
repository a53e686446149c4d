// Stands in for ExoPlayer's media period id under the second name the analytics code uses; the callers only pass it on.
package app.dispatch4;

public class PeriodId extends ItemInfo {
}
