// Stand-in for appcompat's action bar animation update listener under the name the app's merged animator listener
// uses (kind 3): delegate is the action bar (u0_2) it redraws. Plain stand-in: nothing in the app builds one.
package app.log;

public class DelegateHolder {
    public Object delegate;
}
