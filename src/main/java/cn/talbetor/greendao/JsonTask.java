/*
 * Records one background task: its type and payload strings, message, outcome and timestamps, plus
 * progress counters for the whole task and for the current item. Cancelling goes through
 * cancelTask, which sets the stored cancel flag and also fires the CancelToken that isCanceled
 * reads. The long constructor rebuilds a task from saved values, while the empty one starts a new
 * task with a generated taskId and zeroed counters.
 */
package cn.talbetor.greendao;

import cn.talbetor.common.IdUtils;

import java.util.Random;

import signal.CancelToken;

public class JsonTask {

    private Long id;
    /**
     * Generated for every new instance, but the long constructor and setTaskId overwrite it.
     */
    public String taskId = IdUtils.generateId();
    public String taskType;
    public String task;
    public String msg;
    public Boolean cancel = false;
    public Boolean success = false;
    public String errorMsg;
    /**
     * Drawn once, from a freshly seeded Random at construction. It never changes for the
     * life of the task.
     */
    public final int tid = new Random().nextInt();
    /**
     * Created fresh with each instance and marked transient, so Java serialization skips it. A
     * task rebuilt through the long constructor has an untriggered token even when its cancel
     * argument is true.
     */
    public final transient CancelToken cancellationSignal = new CancelToken();
    public boolean removeTaskAfterFinish = false;
    public Long timeCreate = 0L;
    public Long timeStart = 0L;
    public Long timeEnd = 0L;
    public Long progress = 0L;
    public Long total = 0L;
    public Long itemProgress = 0L;
    public Long itemTotal = 0L;

    /**
     * Does not take tid, the token or removeTaskAfterFinish, so those keep their fresh initial
     * values (removeTaskAfterFinish is false).
     */
    public JsonTask(Long id, String taskId, String taskType, String task, String msg, Boolean cancel, Boolean success, String errorMsg, Long timeCreate, Long timeStart, Long timeEnd, Long progress, Long total, Long itemProgress, Long itemTotal) {
        this.id = id;
        this.taskId = taskId;
        this.taskType = taskType;
        this.task = task;
        this.msg = msg;
        this.cancel = cancel;
        this.success = success;
        this.errorMsg = errorMsg;
        this.timeCreate = timeCreate;
        this.timeStart = timeStart;
        this.timeEnd = timeEnd;
        this.progress = progress;
        this.total = total;
        this.itemProgress = itemProgress;
        this.itemTotal = itemTotal;
    }

    public JsonTask() {
    }

    public void cancelTask() {
        // Both steps are needed. The field is the stored record, while the token is what
        // isCanceled answers from, so setCancel(true) alone leaves isCanceled false.
        this.cancel = true;
        this.cancellationSignal.cancel();
    }

    public Boolean getCancel() {
        return cancel;
    }

    public CancelToken getCancellationSignal() {
        return cancellationSignal;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public Long getId() {
        return id;
    }

    public Long getItemProgress() {
        return itemProgress;
    }

    public Long getItemTotal() {
        return itemTotal;
    }

    public String getMsg() {
        return msg;
    }

    public Long getProgress() {
        return progress;
    }

    public Boolean getSuccess() {
        return success;
    }

    public String getTask() {
        return task;
    }

    public String getTaskId() {
        return taskId;
    }

    public String getTaskType() {
        return taskType;
    }

    public Long getTimeCreate() {
        return timeCreate;
    }

    public Long getTimeEnd() {
        return timeEnd;
    }

    public Long getTimeStart() {
        return timeStart;
    }

    public Long getTotal() {
        return total;
    }

    public boolean isCanceled() {
        return cancellationSignal.isCanceled();
    }

    public boolean isSuccess() {
        // A null success counts as failure.
        return success == null ? false : success;
    }

    public int processPercent() {
        // Gives a whole percent of total, rounded down: progress 50 of total 200 gives 25, and 1
        // of 3 gives 33. A null or zero total, or a null progress, gives 0 instead of dividing.
        // Progress above total is not capped, so 300 of 200 gives 150.
        if (progress != null && total != null && total > 0) {
            return (int) (progress * 100 / total);
        }
        return 0;
    }

    public void setCancel(Boolean cancel) {
        this.cancel = cancel;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setItemProgress(Long itemProgress) {
        this.itemProgress = itemProgress;
    }

    public void setItemTotal(Long itemTotal) {
        this.itemTotal = itemTotal;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setProgress(Long progress) {
        this.progress = progress;
    }

    public void setSuccess(Boolean success) {
        this.success = success;
    }

    public void setTask(String task) {
        this.task = task;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    public void setTaskType(String taskType) {
        this.taskType = taskType;
    }

    public void setTimeCreate(Long timeCreate) {
        this.timeCreate = timeCreate;
    }

    public void setTimeEnd(Long timeEnd) {
        this.timeEnd = timeEnd;
    }

    public void setTimeStart(Long timeStart) {
        this.timeStart = timeStart;
    }

    public void setTotal(Long total) {
        this.total = total;
    }
}
