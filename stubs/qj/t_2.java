/*
 * Stand-in for the mobile ads SDK's preload configuration under its short name (ads not served):
 * the ad request an app open ad is preloaded with.
 */
package qj;

public class t_2 {
    public final f_2 request;

    public t_2(f_2 request) {
        this.request = request;
    }
}
