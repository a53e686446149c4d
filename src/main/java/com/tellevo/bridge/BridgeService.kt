/*
 * Runs a foreground service that obtains a privileged user service through Shizuku, starts a local
 * JSON file server inside it and mirrors that server's file tasks as notifications. onCreate and
 * onStartCommand gate binding on three checks: the Shizuku binder has been delivered, permission
 * is granted, and no earlier bind is still pending. The binding and bindStartTime pair records an
 * in-flight request until a connection callback, a timeout in isBindPending or clearBindingFlag
 * resets it. Once foldervService is set, onStartCommand reads its uid, reuses or restarts the JSON
 * server and publishes a RemoteItem. handleTask turns each task into a progress notification or,
 * when it is finished, into refresh events, task removal and a delayed notification clear.
 */
package com.tellevo.bridge

import android.annotation.SuppressLint
import android.app.Notification
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.BitmapFactory
import android.os.IBinder
import android.os.SystemClock
import android.text.TextUtils
import android.util.Log
import android.widget.Toast
import cn.talbetor.common.BaseOperation
import cn.talbetor.common.ByteUtil
import cn.talbetor.common.FileUtil
import cn.talbetor.common.IdGenerator
import cn.talbetor.greendao.JsonTask
import cn.talbetor.greendao.RemoteItem
import com.tellevo.base.BaseService
import com.tellevo.file.PendingIntentFlags
import com.tellevo.file.R
import com.tellevo.file.activity.BridgeInfoActivity
import com.tellevo.file.aidl.IFoldervService as LocalMode
import com.tellevo.file.file.FileManager
import com.tellevo.file.vFISHv
import compat.ByteWiper
import connection.UserServiceConnection
import app.event.ComponentWrapper
import app.event.FileEvent
import app.event.MediaScanRequest
import event.RefreshEvent
import intents.ErrorMessageBuilder
import json.JsonParser
import java.util.concurrent.ConcurrentHashMap
import kotlin.jvm.internal.Ref
import app.server.PortUtil
import app.notification.NotificationCanceler
import notification.ActionButton
import notify.ForegroundCompat
import notify.NotificationBuilder
import app.crypto.misc.BinderConnection
import receivers.DispatchingReceiver
import app.metrics.Snapshot
import app.bridge.shizuku.BinderDeadListener
import app.bridge.shizuku.BinderReceivedListener
import app.bridge.shizuku.PermissionResultListener
import app.bridge.shizuku.ShizukuDiagnostics
import shizukuclient.HsdpClientState
import shizukuclient.ShizukuState
import id.TaskRunnable as TaskNotificationWatcher
import reflect.TypeRef

/**
 * Lives in the app process; the privileged work runs in the bound user service reached through
 * foldervService, while this class keeps the server's port, password and notification state.
 */
class BridgeService : BaseService() {

    companion object {
        private const val TAG = "BridgeService"
        /**
         * One ID is shared by the foreground notification and every error notification, so each
         * ForegroundCompat.start call replaces the previous content rather than adding a new
         * notification.
         */
        const val NOTIFICATION_ID = 1234570

        /**
         * Set in onCreate and reset to null in onDestroy, so it is non-null only while a service
         * instance is alive.
         */
        @SuppressLint("StaticFieldLeak")
        @JvmField
        var instance: BridgeService? = null

        /** Whether Shizuku is running and has granted this app, so the bridge can start. */
        @JvmStatic
        fun isAvailable(context: android.content.Context): Boolean = app.support5.ShizukuHelper.hasShizukuPermission(context)

        /** Starts the bridge service on path. */
        @JvmStatic
        fun run(activity: android.app.Activity, path: String?) = app.support5.ShizukuHelper.startBridgeService(activity, path)

        /** The same start, as the Android/data access coroutine asks for access to path. */
        @JvmStatic
        fun requestAccess(activity: android.app.Activity, path: String?) = run(activity, path)

        /**
         * Cancels the notification [id] after [delayMs] on a background thread.
         */
        @JvmStatic
        fun scheduleNotificationClear(
            id: Int,
            delayMs: Long,
            notificationManager: NotificationManager
        ) {
            // Each call starts its own thread, so clearing many finished tasks runs many
            // short-lived threads in parallel instead of queueing them.
            Thread(NotificationCanceler(delayMs, notificationManager, id, 1)).start()
        }

        /**
         * Posts a [RefreshEvent] and then a [MediaScanRequest] for [path].
         */
        @JvmStatic
        fun postTaskEvent(path: String?) {
            // The refresh event is queued before the media scan request, so listeners see both for
            // the same path in that order.
            val event = RefreshEvent()
            event.path = path
            ComponentWrapper.getInstance().addItem(event)

            // A null path is passed through unchanged; copy tasks pass their destPath and rename
            // and delete tasks pass their path.
            val file = MediaScanRequest(0)
            file.path = path
            ComponentWrapper.getInstance().addItem(file)
        }
    }

    /**
     * The JSON server is only ever addressed over loopback; buildRequest and the published
     * RemoteItem both use this host.
     */
    val host: String = "127.0.0.1"
    /**
     * onStartCommand overwrites this with the intent's "initPath" extra, possibly null, and
     * pushRemoteItem then falls back to a path derived from internal storage.
     */
    var initPath: String? = "/sdcard/Android/data"
    /**
     * Generated once per service instance; the same value starts, probes and stops the JSON server
     * and is copied into the RemoteItem and into task requests.
     */
    val password: String = IdGenerator.generate()
    /**
     * Stays -1 until a connected user service reports a non-negative uid in onStartCommand, so
     * until then shellType is empty.
     */
    @JvmField
    var uid = -1

    /**
     * Maps a notification ID (the task's tid) to its taskId text; it is a concurrent map so writes
     * and reads from different threads do not need extra locking.
     */
    @JvmField
    val taskNotifications = ConcurrentHashMap<Int, String>()

    /**
     * Built by bindUserService and reused by onDestroy for unbindUserService, so unbinding targets
     * the same component and suffix that were bound.
     */
    private var userServiceArgs: HsdpClientState? = null
    @JvmField
    val gson = JsonParser()
    private val shizukuBinderListener = PermissionResultListener(this)
    private val shizukuDeathListener = BinderReceivedListener(this)
    private val shizukuPermissionListener = BinderDeadListener(this)
    /** binding 请求后多久无回调就放弃等待，允许下次重试（防止回调永不到达卡死）。 */
    private val bindTimeoutMs = 10_000L
    /**
     * Receives the connect and disconnect callbacks for the bind request; those callbacks are the
     * normal way a pending binding ends.
     */
    private val userServiceConnection = UserServiceConnection(1, this)
    /**
     * Zero until restartServer picks a free port; every later server call and RemoteItem uses the
     * latest value.
     */
    private var port = 0
    /**
     * Guards against adding the three Shizuku listeners twice and lets onDestroy remove them only
     * if they were added.
     */
    private var serviceRegistered = false
    /**
     * Holds the result of the last bindUserService call (request submitted), not proof of a live
     * connection; foldervService being non-null is the connection check.
     */
    @JvmField
    var binded = false
    /**
     * bindUserService 已调用但 ServiceConnection 回调还没到达的"在途"状态。
     * 用这个 flag 把回调到达前的重复 bind 请求闸掉。
     */
    @Volatile
    private var binding = false
    /** binding 请求时刻的时间戳（elapsedRealtime，ms）。 */
    @Volatile
    private var bindStartTime = 0L

    /**
     * Remote handle to the user service; onStartCommand sets it to null when reading its uid
     * throws, which treats the service as disconnected.
     */
    var foldervService: LocalMode?
        get() = remoteService
        set(value) { remoteService = value }
    /** The same handle under the name the Shizuku listeners read and clear. */
    @JvmField
    var remoteService: LocalMode? = null
    /**
     * Only read and reset here; restartServer starts the task watcher thread only while this is
     * still false.
     */
    var isServerStarted = false
    private lateinit var serviceReceiver: DispatchingReceiver
    var isServerStopping = false
    /**
     * Example: a user service running as uid 2000 gives "adb" and uid 0 gives "root"; any other
     * uid, including the initial -1, gives an empty string.
     */
    val shellType: String
        get() = when (uid) {
            2000 -> "adb"
            0 -> "root"
            else -> ""
        }

    /**
     * 通过 Shizuku 绑定 user service。请求提交成功时返回 true；
     * bind 抛异常且 binder 已投递时，发出失败通知并打开 Shizuku 管理器。
     */
    fun bindUserService(context: Context): Boolean {
        Log.i(TAG, "bind: $context")
        // The app's own version code is passed as the user-service version, so each app update
        // produces a new version number in the bind request.
        val appVersionCode = ByteUtil.getVersionCode(context, context.packageName).toInt()
        val stubClass = FoldervStub::class.java.name
        val args = HsdpClientState(ComponentName(context.packageName, stubClass))
        args.debuggable = false
        args.processNameSuffix = "fish"
        args.version = appVersionCode
        // Stored before any check can return early, so onDestroy can unbind with these arguments
        // even if the version check fails.
        userServiceArgs = args
        // 诊断：记录 bind 真正要用的全部参数，含 pkg/stub/ver/suffix/debuggable/Shizuku 状态。
        ShizukuDiagnostics.log(
            "bind",
            "pkg=${context.packageName} stub=$stubClass ver=$appVersionCode suffix=fish debuggable=false ${ShizukuDiagnostics.describeState()}"
        )
        var waitingCallback = false
        try {
            // Shizuku server API 低于 10 时放弃 bind。
            val serverVersion = ShizukuState.getVersion()
            // Servers older than API 10 return false before binding is set, so no pending state is
            // left behind.
            if (serverVersion < 10) {
                val message = "requires Shizuku API 10, but $serverVersion"
                Log.e(TAG, message)
                ShizukuDiagnostics.log(
                    "bind",
                    "放弃：server api=$serverVersion < 10"
                )
                return false
            }
            // 标记 binding=true，后续并发 bind 请求短路返回。
            binding = true
            bindStartTime = SystemClock.elapsedRealtime()
            // This call only submits the request; binding stays true until a callback or
            // clearBindingFlag resets it, or until isBindPending sees bindTimeoutMs pass.
            ShizukuState.bindUserService(userServiceArgs!!, userServiceConnection)
            // Set only after the bind call has returned without throwing, so a throw inside that
            // call leaves the method returning false.
            waitingCallback = true
            ShizukuDiagnostics.log(
                "bind",
                "bindUserService 已提交（不抛异常≠已连上，等 onServiceConnected）"
            )
        } catch (e: Throwable) {
            // binding 没真正生效（抛异常 = 没回调），立刻清零免得卡死后续 bind。
            clearBindingFlag("bind 抛异常")
            ShizukuDiagnostics.logError(
                "bind",
                "bindUserService 抛异常 ver=$appVersionCode",
                e
            )

            // Shizuku binder 未投递时不弹管理器，静默等待。
            val binderReady = runCatching { ShizukuState.pingBinder() }.getOrDefault(false)
            // A failure while the binder is still missing ends quietly here; only a failure with a
            // live binder reaches the notification, toast and manager launch below.
            if (!binderReady) {
                ShizukuDiagnostics.log(
                    "bind",
                    "binder 未投递，静默等待，不弹管理器"
                )
                return false
            }

            val exceptionMessage = "Error:${e.message}"
            Log.e(TAG, exceptionMessage)
            // Replaces the foreground notification with the error text and no ongoing flag, using
            // the same NOTIFICATION_ID as the normal status.
            ForegroundCompat.start(this, NOTIFICATION_ID, createNotification(exceptionMessage, false))
            Toast.makeText(this, exceptionMessage, Toast.LENGTH_SHORT).show()

            // 打开 Shizuku 管理器
            val packageName =
                if (!ByteUtil.isAppInstalled(this, "af.shizuku.plus.api"))
                    "moe.shizuku.privileged.api" else "af.shizuku.plus.api"
            // Opens the "plus" manager package when it is installed and otherwise falls back to
            // the standard Shizuku manager package.
            BaseOperation.openApp(this, packageName)

            e.printStackTrace()

            // Normally false here, since waitingCallback is set only after the bind call has
            // returned; callers store the result in binded.
            return waitingCallback
        }

        // Reached only when the version check passed and the bind call did not throw, so the
        // result reports the request as submitted, not as connected.
        return waitingCallback
    }

    fun createProgressNotification(
        context: Context,
        titleText: String?,
        progressText: String?,
        subText: String?,
        progress: Int,
        iconRes: Int,
        indeterminate: Boolean,
        buttons: ArrayList<ActionButton>
    ): NotificationBuilder {
        // A null or empty title falls back to the app name, so the notification always has a
        // visible title.
        val title = if (TextUtils.isEmpty(titleText)) context.getString(R.string.app_name) else titleText

        val largeIcon = BitmapFactory.decodeResource(context.resources, R.drawable.ic_launcher)

        // Title and text go through limitLength, and the timestamp is the moment of building, so
        // each progress update shows a fresh time.
        val builder = NotificationBuilder(this, "channelDefault").apply {
            contentTitle = NotificationBuilder.limitLength(title)
            setSubText(subText)
            notification.`when` = System.currentTimeMillis()
            contentText = NotificationBuilder.limitLength(progressText)
            setLargeIcon(largeIcon)
            notification.icon = iconRes
            setFlag(16, false)
            setFlag(2, true)
            priority = 0
        }

        // Int.MIN_VALUE means no progress bar; otherwise the value is treated as a percentage, for
        // example 40 gives setProgress(100, 40, indeterminate).
        if (progress != Int.MIN_VALUE) {
            builder.setProgress(100, progress, indeterminate)
        }

        if (buttons.isNotEmpty()) {
            // An action already in the builder's list is skipped, so passing the same ActionButton
            // twice adds it only once.
            for (button in buttons) {
                val buttonList = builder.actions
                if (buttonList == null || !buttonList.contains(button)) {
                    builder.addAction(button)
                }
            }
        }

        return builder
    }

    /**
     * 清除 [binding] flag（若已设），并记录调用点与等待时长，
     * 便于排查"应该出现回调却没出现"的卡死场景。
     */
    fun clearBindingFlag(site: String) {
        // Logs only when a bind was actually pending, so repeated calls after the first produce no
        // extra log lines.
        if (binding) {
            val waitedMs = SystemClock.elapsedRealtime() - bindStartTime
            ShizukuDiagnostics.log(
                "bind",
                "清除 binding 标记（$site，等待 ${waitedMs}ms）"
            )
        }
        // Cleared unconditionally, so any caller can call this safely whether or not a bind is in
        // flight.
        binding = false
    }

    fun createNotification(text: String?, ongoing: Boolean): Notification {
        // Builds the persistent bridge status notification; onCreate uses an empty text and
        // onStartCommand uses shellType once a uid is known.
        val builder = NotificationBuilder(this, "channelDefault")
        val largeIcon = BitmapFactory.decodeResource(resources, R.drawable.ic_launcher)

        builder.setFlag(16, false)
        builder.setFlag(2, ongoing)
        builder.setLargeIcon(largeIcon)
        builder.notification.icon = R.drawable.ic_notification_bridge
        builder.contentTitle = NotificationBuilder.limitLength(getString(R.string.shell))
        builder.contentText = NotificationBuilder.limitLength("$text")
        builder.setSubText(getText(R.string.app_name))
        builder.notification.`when` = System.currentTimeMillis()

        // Tapping the notification opens BridgeInfoActivity with the shell title and an empty info
        // extra.
        val intent = Intent(this, BridgeInfoActivity::class.java)
        intent.putExtra("title", getString(R.string.shell))
        intent.putExtra("info", "")
        val flags = PendingIntentFlags.defaultPendingFlags
        // Request code 1 keeps this activity PendingIntent apart from the broadcast PendingIntent
        // built below with request code 3.
        builder.contentIntent = PendingIntent.getActivity(this, 1, intent, flags)

        val pIntent = ErrorMessageBuilder.createIntent(1, "com.tellevo.file.bridge.action", "operate")
        // The broadcast uses the same action string that onCreate registers serviceReceiver for,
        // so it is delivered back to this service.
        val stopPendingIntent = PendingIntent.getBroadcast(this, 3, pIntent, flags)

        val stopAction = ActionButton(
            R.drawable.ic_action_cancel,
            stopPendingIntent,
            getString(R.string.stop)
        )

        val list = builder.actions
        if (list == null || !list.contains(stopAction)) {
            builder.addAction(stopAction)
        }

        return builder.build()
    }

    /**
     * Creates a new client on each call, pointing at the current port and password, so it always
     * targets the server started by the latest restartServer.
     */
    fun buildRequest(): FileManager {
        val request = FileManager()
        request.port = port
        // Only the password and host are supplied here; the port was set directly on the request
        // just above.
        request.configure(null, password, host, null, null)
        return request
    }

    /** The bridge server's client as the cancel broadcast reaches it (a new one, as buildRequest). */
    fun getConnection(): FileManager = buildRequest()

    /**
     * Called once per task update; the task row's tid is the notification ID, and its taskId
     * string identifies the task on the JSON server.
     */
    fun handleTask(notificationManager: NotificationManager, taskEntity: JsonTask) {
        // 只解析请求体里的操作名与路径，用于选择通知样式和刷新路径；通知以任务行为键。
        // The task is the request as the server keeps it (app.metrics.Snapshot): title the operation,
        // source a copy's destination, label the renamed or deleted path.
        val jsonTask = gson.fromJson(taskEntity.task, TypeRef(Snapshot::class.java)) as Snapshot
        // Methods other than "copy", "rename" and "delete" fall through with no notification and
        // no cleanup.
        when (jsonTask.title) {
            "copy" -> {
                // A finished or canceled task triggers refresh and media-scan events, is removed
                // from the server, and has its notification cleared 3000 ms later, so the last
                // progress state stays briefly visible.
                if (taskEntity.success || taskEntity.isCanceled) {
                    postTaskEvent(jsonTask.source)
                    // Copy refreshes destPath because the new files appear there; rename and
                    // delete refresh their source path instead.
                    buildRequest().finishTask(taskEntity.taskId, true)
                    scheduleNotificationClear(taskEntity.tid, 3000L, notificationManager)
                    return
                }

                val operation = getString(R.string.copy)
                // A value of 0 makes the bar indeterminate below, and the size text is filled only
                // for values above 0.
                val progress = taskEntity.processPercent()
                var progressText = ""
                // Example: with progress 30 the text becomes a space, the formatted done size, a
                // slash and the formatted total, while at 0 it stays empty.
                if (progress > 0) {
                    val taskProgress = taskEntity.progress
                    val doneText = " ${ByteWiper.formatSize(taskProgress.toLong())}"
                    progressText = "$doneText/${ByteWiper.formatSize(taskEntity.total.toLong())}"
                }
                val appName = getString(R.string.app_name)
                val buttons = ArrayList<ActionButton>()
                val intent = ErrorMessageBuilder.createIntent(
                    2,
                    "com.tellevo.file.bridge.action",
                    "operate"
                )
                // The cancel broadcast carries the taskId so the receiver can tell which server
                // task to cancel.
                intent.putExtra("taskId", taskEntity.taskId)
                // The tid is used as the request code, so each task gets its own PendingIntent and
                // one task's cancel extra does not overwrite another's.
                val pendingIntentCancel = PendingIntent.getBroadcast(
                    this,
                    taskEntity.tid,
                    intent,
                    PendingIntentFlags.defaultPendingFlags
                )
                val action = ActionButton(
                    R.drawable.ic_action_cancel,
                    pendingIntentCancel,
                    getString(R.string.cancel)
                )
                buttons.add(action)
                // The app name is the sub text and the operation name is the title, giving every
                // task type the same layout.
                val createProgressNotification = createProgressNotification(
                    this,
                    operation, progressText,
                    appName,
                    progress, R.drawable.ic_notification_copy, progress == 0,
                    buttons
                )
                // Posting under the tid means each update for the same task replaces its
                // notification instead of stacking new ones.
                notifyTask(
                    notificationManager, taskEntity.tid,
                    taskEntity.taskId,
                    createProgressNotification.build()
                )
            }

            "rename" -> {
                // Rename uses the same finish, cancel and progress rules as copy, differing only
                // in the refreshed path, the string and the icon.
                if (taskEntity.success || taskEntity.isCanceled) {
                    postTaskEvent(jsonTask.label)
                    buildRequest().finishTask(taskEntity.taskId, true)
                    scheduleNotificationClear(taskEntity.tid, 3000L, notificationManager)
                    return
                }

                val operation = getString(R.string.rename)
                val progress = taskEntity.processPercent()
                var progressText = ""
                if (progress > 0) {
                    val taskProgress = taskEntity.progress
                    val doneText = " " + ByteWiper.formatSize(taskProgress.toLong())
                    progressText = doneText + "/" + ByteWiper.formatSize(taskEntity.total.toLong())
                }
                val appName = getString(R.string.app_name)
                val buttons = ArrayList<ActionButton>()
                val intent = ErrorMessageBuilder.createIntent(
                    2,
                    "com.tellevo.file.bridge.action",
                    "operate"
                )
                intent.putExtra("taskId", taskEntity.taskId)
                val pendingIntentCancel = PendingIntent.getBroadcast(
                    this, taskEntity.tid, intent,
                    PendingIntentFlags.defaultPendingFlags,
                )
                val addItem = ActionButton(
                    R.drawable.ic_action_cancel,
                    pendingIntentCancel,
                    getString(R.string.cancel)
                )
                buttons.add(addItem)
                val createProgressNotification = createProgressNotification(
                    this,
                    operation, progressText,
                    appName,
                    progress,
                    R.drawable.ic_notification_rename, progress == 0, buttons
                )
                notifyTask(
                    notificationManager,
                    taskEntity.tid, taskEntity.taskId, createProgressNotification.build()
                )
            }

            "delete" -> {
                // Delete follows the same finish rule; its progress notification differs only in
                // its icon and the red color set below.
                if (taskEntity.success || taskEntity.isCanceled) {
                    postTaskEvent(jsonTask.label)
                    buildRequest().finishTask(taskEntity.taskId, true)
                    scheduleNotificationClear(taskEntity.tid, 3000L, notificationManager)
                    return
                }

                val operation = getString(R.string.delete)
                val progress = taskEntity.processPercent()
                var progressText = ""
                if (progress > 0) {
                    val taskProgress = taskEntity.progress
                    val doneText = " " + ByteWiper.formatSize(taskProgress.toLong())
                    progressText = doneText + "/" + ByteWiper.formatSize(taskEntity.total.toLong())
                }
                val appName = getString(R.string.app_name)
                val buttons = ArrayList<ActionButton>()
                val intent = ErrorMessageBuilder.createIntent(
                    2,
                    "com.tellevo.file.bridge.action",
                    "operate"
                )
                intent.putExtra("taskId", taskEntity.taskId)
                val pendingIntentCancel = PendingIntent.getBroadcast(
                    this, taskEntity.tid, intent,
                    PendingIntentFlags.defaultPendingFlags
                )
                val cancelAction = ActionButton(
                    R.drawable.ic_action_cancel,
                    pendingIntentCancel,
                    getString(R.string.cancel)
                )
                buttons.add(cancelAction)

                val builder = createProgressNotification(
                    this,
                    operation, progressText,
                    appName,
                    progress,
                    R.drawable.ic_notification_delete, progress == 0, buttons
                )
                // The color is set on the builder after createProgressNotification returns, so
                // only delete notifications are tinted.
                builder.color = resources.getColor(R.color.red)

                notifyTask(
                    notificationManager, taskEntity.tid, taskEntity.taskId, builder.build()
                )
            }
        }
    }

    /**
     * All task notifications go through here so the tid-to-taskId map stays in step with what is
     * posted.
     */
    fun notifyTask(manager: NotificationManager, tid: Int, taskId: String?, notification: Notification){
        manager.notify(tid, notification)
        // A null taskId is stored as the text "null", because string interpolation never produces
        // null.
        taskNotifications[tid] = "$taskId"
    }

    /**
     * 投递描述本地 JSON server（端口、密码、初始路径）的 [RemoteItem]。
     */
    fun pushRemoteItem() {
        // Uses the application-wide instance rather than this service as the context for resolving
        // storage directories.
        val context = vFISHv.getInstance()
        val internalPath = FileUtil.toPath(FileUtil.getInternalStorageDir(context))

        // Uses the parent of the internal storage directory when that path resolves to non-empty
        // text, and a fixed Android data path otherwise.
        val rootPath: String =
            if (internalPath?.isNotEmpty() == true) FileUtil.getParentPath(
                internalPath
            ) else "/sdcard/Android/data"

        // An initPath passed in the start intent takes priority; a null or empty initPath falls
        // back to the computed root.
        val path = if (initPath?.isNotEmpty() == true) initPath!! else rootPath
        val item = RemoteItem()
        item.setPassword(password)
        item.setIp(host)
        item.setPort(port.toLong())
        item.setPath(path)
        item.setProtocolPrefix("JServer  ")
        ComponentWrapper.getInstance().addItem(item)
    }

    /**
     * 在新端口上（重新）启动 JSON server 并投递 [RemoteItem]；
     * 首次启动时再开启任务通知线程。
     */
    fun restartServer() {
        // A new free port is chosen on every call, so a server that died on one port comes back on
        // another and the RemoteItem carries the new value.
        port = PortUtil.findFreePort()
        val externalDir = ByteWiper.getExternalStorageDir()
        val context = vFISHv.getInstance()
        val internalDir = FileUtil.toPath(FileUtil.getInternalStorageDir(context))
        val downloadDir = FileUtil.getDownloadDir()
        Log.i(TAG, "externalStorageDir: $externalDir  $internalDir $downloadDir")

        // Does nothing when no user service is connected, but pushRemoteItem below still publishes
        // the new port.
        foldervService?.startJsonServer(port, password, externalDir, internalDir, downloadDir)
        pushRemoteItem()

        // The server and RemoteItem are refreshed on every call, but the watcher thread is started
        // only while isServerStarted is false.
        if (isServerStarted) {
            return
        }

        val notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // The watcher receives a mutable holder starting as an empty string, so the thread can
        // keep the last task state across its iterations.
        val lastTaskState = Ref.ObjectRef<String>()
        lastTaskState.element = ""
        Thread(TaskNotificationWatcher(17, this, lastTaskState, notificationManager)).start()
    }

    /**
     * Returning null means clients cannot bind to this service; it is driven only through start
     * intents.
     */
    override fun onBind(intent: Intent) : IBinder?{
        return null
    }

    /**
     * Goes to the foreground first so the service is promoted before any Shizuku calls that may
     * throw.
     */
    override fun onCreate() {
        super.onCreate()
        ShizukuDiagnostics.initialize(this)
        ShizukuDiagnostics.log(
            "service",
            "onCreate binded=$binded listenning=$serviceRegistered ${ShizukuDiagnostics.describeState()}"
        )

        // We only check and request for permission in startCommand.
        ForegroundCompat.start(
            this,
            NOTIFICATION_ID,
            createNotification("", true)
        )
        // Publishes the instance and registers the receiver before binding starts, so broadcasts
        // from notification buttons reach a ready service.
        instance = this
        // Handles the "com.tellevo.file.bridge.action" broadcasts sent by the stop and cancel
        // buttons built elsewhere in this class.
        serviceReceiver = DispatchingReceiver(21, this)


        val intentFilter = IntentFilter()
        intentFilter.addAction("com.tellevo.file.bridge.action")
        ByteUtil.registerReceiverCompat(this, serviceReceiver, intentFilter)

        // Runs once per instance; the three listeners let the service react to binder delivery,
        // binder death and permission results without polling.
        if (!serviceRegistered){
            // 注册 Shizuku 监听器
            ShizukuState.addBinderReceivedListener(shizukuDeathListener)
            ShizukuState.addBinderDeadListener(shizukuPermissionListener)
            ShizukuState.addRequestPermissionResultListener(shizukuBinderListener)
            serviceRegistered = true
        }


        // 自动 bind：只在 binder 已投递（Shizuku 进程起来了）时尝试；
        // 没起的话静默等待，不弹管理器。
        val binderReady = runCatching { ShizukuState.pingBinder() }.getOrDefault(false)
        // When the binder is missing, no bind is tried now; binding is left to the binder-received
        // listener.
        if (!binderReady) {
            ShizukuDiagnostics.log(
                "service",
                "onCreate binder 未投递，等待投递后自动 bind"
            )
        } else if (BinderConnection.hasPermission(this)) {
            // Permission is checked before the pending test, so without permission onCreate
            // neither binds nor requests permission; onStartCommand does that.
            if (isBindPending()) {
                // 上一次 bind 请求还在等回调，避免重复 bind
                ShizukuDiagnostics.log(
                    "bind",
                    "onCreate 跳过：上一次 bind 仍在等待回调"
                )
            } else {
                // The result reports only that the request was submitted; foldervService is filled
                // later by the connection callback.
                binded = bindUserService(this)
            }
        }
    }

    /**
     * Resets all connection and server flags first, so any later callbacks see the service as
     * unbound.
     */
    override fun onDestroy() {
        super.onDestroy()

        ShizukuDiagnostics.log(
            "service",
            "onDestroy uid=$uid binded=$binded ${ShizukuDiagnostics.describeState()}"
        )

        // Cleared early so code reading the companion instance no longer reaches a service that is
        // shutting down.
        instance = null
        binded = false
        clearBindingFlag("onDestroy")
        isServerStarted = false
        isServerStopping = false
        // Posts a FileEvent with code 60001 so other components learn that the bridge service has
        // stopped.
        ComponentWrapper.getInstance().addItem(FileEvent(60001))

        // ── unbind + 移除 listener ─────────────────────────────
        clearBindingFlag("unbind")
        ShizukuDiagnostics.log(
            "unbind",
            "uid=$uid service=${foldervService != null} ${ShizukuDiagnostics.describeState()}"
        )
        // Unbinding is attempted only with a delivered binder; otherwise the Shizuku calls below
        // are skipped.
        val binderReady = runCatching { ShizukuState.pingBinder() }.getOrDefault(false)

        // The listener references are copied into locals before removal, so each remove call gets
        // the same objects that onCreate added.
        val deathSnapshot = shizukuDeathListener
        val permSnapshot  = shizukuPermissionListener
        val binderSnapshot = shizukuBinderListener

        if (!binderReady) {
            ShizukuDiagnostics.log("unbind", "binder 未投递，跳过 unbindUserService")
        } else {
            try {
                val serverVersion = ShizukuState.getVersion()
                // Mirrors the API 10 check in bindUserService, skipping the unbind when the server
                // is too old.
                if (serverVersion < 10) {
                    Log.e(TAG, "requires Shizuku API 10, but $serverVersion")
                } else {
                    ShizukuState.unbindUserService(userServiceArgs!!)
                }
            } catch (e: Throwable) {
                ShizukuDiagnostics.logError("unbind", "unbindUserService 抛异常", e)
                e.printStackTrace()
            }
        }

        // Only listeners actually added in onCreate are removed, keeping add and remove paired.
        if (serviceRegistered) {
            ShizukuState.removeBinderReceivedListener(deathSnapshot)
            ShizukuState.removeBinderDeadListener(permSnapshot)
            ShizukuState.removeRequestPermissionResultListener(binderSnapshot)
            serviceRegistered = false
        }

        // Must follow the registration in onCreate; registration happens unconditionally there, so
        // the receiver is always registered by now.
        unregisterReceiver(serviceReceiver)
        stopForeground(1)

        try {
            // The server is stopped last and any exception is swallowed, so a dead user service
            // cannot break the rest of shutdown.
            foldervService?.stopJsonServer(port, password)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // Overwritten on every start, so a start without the extra resets initPath to null and
        // later RemoteItems use the computed root.
        initPath = intent?.getStringExtra("initPath")

        val svcSnapshot = foldervService != null
        val bindedSnapshot = binded
        ShizukuDiagnostics.log(
            "start",
            "initPath=$initPath flags=$flags startId=$startId foldervService=$svcSnapshot binded=$bindedSnapshot ${ShizukuDiagnostics.describeState()}"
        )

        // Runs only with a connected user service; the uid check below both confirms the link
        // still works and sets shellType.
        foldervService?.let { svc ->
            val serviceUid = try {
                svc.getUid()
            } catch (e: Throwable) {
                ShizukuDiagnostics.logError(
                    "start",
                    "读取 user service uid 失败，按已断开处理",
                    e
                )
                // A failing remote call is treated as a lost connection, which lets the bind
                // branch below issue a new bind.
                foldervService = null
                binded = false
                -1
            }

            // A negative uid from the failure path skips the server steps, leaving uid and the
            // server untouched.
            if (serviceUid >= 0) {
                uid = serviceUid
                // Updates the foreground text to show the shell type now that uid is known.
                ForegroundCompat.start(
                    this,
                    NOTIFICATION_ID,
                    createNotification(shellType, true)
                )

                // A null intent means a system restart without caller data; the server is then
                // neither probed nor restarted here.
                if (intent != null) {
                    val passwordId = password

                    // A failing probe is counted as a dead server, which leads to restartServer on
                    // a new port.
                    val isServerAlive = try {
                        val service = foldervService
                        service?.isJsonServerAlive(port, passwordId) == true
                    } catch (e: Throwable) {
                        ShizukuDiagnostics.logError(
                            "start",
                            "isJsonServerAlive 失败 port=$port",
                            e
                        )
                        false
                    }

                    // A live server on the current port is kept, and only the RemoteItem is
                    // re-published, which carries any new initPath.
                    if (isServerAlive) {
                        ShizukuDiagnostics.log(
                            "start",
                            "server 仍在 port=$port，重新投递 RemoteItem initPath=$initPath"
                        )
                        pushRemoteItem()
                    } else {
                        ShizukuDiagnostics.log(
                            "start",
                            "server 不在 port=$port，重建"
                        )
                        // Starts the server on a new port and also starts the task watcher if the
                        // server was never marked started.
                        restartServer()
                    }
                }
            }
        }

        // The Shizuku branches run on every start, even after a successful server step above.
        if (!runCatching { ShizukuState.pingBinder() }.getOrDefault(false)) {
            // binder 未投递 = Shizuku 进程还没准备好。不要弹管理器、不要重复 bind。
            binded = false
            clearBindingFlag("binder 未投递")
            ShizukuDiagnostics.log(
                "start",
                "binder 未投递，跳过权限请求与 bind（等 OnBinderReceivedListener）"
            )

        } else if (!BinderConnection.hasPermission(this)) {
            // Without permission, binded and the pending flag are reset, so the bind runs again
            // once permission arrives.
            binded = false
            clearBindingFlag("无 Shizuku 权限")
            try {
                val shouldShow = ShizukuState.shouldShowRequestPermissionRationale()
                ShizukuDiagnostics.log(
                    "perm",
                    "无权限 rationale=$shouldShow 准备 requestPermission"
                )
                // When a rationale should be shown, no request is made here, so the user must
                // grant permission another way.
                if (!shouldShow) {
                    ShizukuState.requestPermission()
                }
            } catch (e: Exception) {
                ShizukuDiagnostics.logError("perm", "requestPermission 抛异常", e)

                e.printStackTrace()
                val message = "Error:${e.message}"
                Log.e(TAG, message)
                // A failed request shows its error in the foreground notification and a toast, and
                // opens a Shizuku manager the same way as bindUserService.
                ForegroundCompat.start(this, NOTIFICATION_ID, createNotification(message, false))

                val packageName =
                    if (!ByteUtil.isAppInstalled(this, "af.shizuku.plus.api"))
                        "moe.shizuku.privileged.api" else "af.shizuku.plus.api"
                BaseOperation.openApp(this, packageName)

                Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
            }
        } else {
            // The pending check comes first so a fast second start cannot submit a second bind
            // while the first is still waiting.
            if (isBindPending()) {
                // 请求还在飞就别重复触发 bind，等回调到达
                ShizukuDiagnostics.log(
                    "start",
                    "跳过 bind：上一次 bind 仍在等待回调（binded=$binded service=${foldervService != null}）"
                )
            } else {
                val bindedSnapshot2 = binded
                val svcSnapshot2    = foldervService != null
                // Binds when either flag says not connected, so a submitted bind that never
                // delivered a service is retried.
                if (!bindedSnapshot2 || !svcSnapshot2) {
                    // 只有当前没绑定时才触发 bind
                    ShizukuDiagnostics.log(
                        "start",
                        "触发 bind（binded=$bindedSnapshot2 service=$svcSnapshot2）"
                    )
                    // Logging before and after lets diagnostics compare the connection state
                    // across this bind call.
                    binded = bindUserService(this)
                    ShizukuDiagnostics.log(
                        "start",
                        "bind 返回 binded=$binded service=${foldervService != null}"
                    )
                }
            }
        }
        // The base class decides the restart behaviour returned to the system.
        return super.onStartCommand(intent, flags, startId)
    }

    /**
     * 检查当前是否有未完成的 bind 请求在等待回调。
     * 如果 binding 已经超过 [bindTimeoutMs] 还没回调，清除标记允许下次重试。
     */
    fun isBindPending(): Boolean {
        // With no bind in flight, nothing is pending, and the timeout logic is skipped.
        if (!binding) return false

        // elapsedRealtime is monotonic, so changes to the wall clock cannot stretch or shorten the
        // wait.
        val elapsed = SystemClock.elapsedRealtime() - bindStartTime
        // Example: a bind started at 5000 ms and checked at 15000 ms gives an elapsed time of
        // 10000, which equals bindTimeoutMs, so the flag is cleared and a retry is allowed.
        if (elapsed >= bindTimeoutMs) {
            binding = false
            ShizukuDiagnostics.log(
                "bind",
                "等待回调超时 ${elapsed}ms，清除 binding 标记，允许重试"
            )
            return false
        }
        return true
    }
}
