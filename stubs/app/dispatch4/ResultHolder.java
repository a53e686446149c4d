// Stands in for the receiver of a load result in ExoPlayer's analytics copy: told each result. Its caller
// (app.dispatch4.TaskRunner kind 0) hands it an app.result.ResultItem, an app class, so the stub takes Object.
package app.dispatch4;

public interface ResultHolder {
    void onResult(Object result);
}
