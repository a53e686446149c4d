// Stands in for the receiver of a load result in ExoPlayer's analytics copy: told each ResultItem.
package app.dispatch4;

public interface ResultHolder {
    void onResult(ResultItem result);
}
