/*
 * A single callable object runs one of many unrelated actions, chosen by kind, on the captured
 * object and the one argument it is given. Both values are fixed at construction, so a dispatcher
 * repeats the same action on every call. The actions include progress notifications for the client
 * and hotspot services, deleting remote files over WebDAV, FTP and SFTP, and reacting to events in
 * server fragments and dialogs. Others bind values into a statement, build PDF form edit records
 * and hit-test touches. The result depends on the branch: Unit for pure side effects, a Boolean
 * for deletes and hit tests, a String for kind 11, and otherwise whatever the delegated call
 * returns.
 */
package app.dispatch2

import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.graphics.Point
import android.graphics.Rect
import android.graphics.pdf.models.FormEditRecord
import android.text.TextUtils
import android.util.Log
import android.view.MotionEvent
import android.view.View

import androidx.appcompat.widget.SwitchCompat
import androidx.fragment.app.o0
import androidx.pdf.models.FormEditInfo
import androidx.pdf.view.annotation.AnnotationToolbarView

import cn.talbetor.greendao.RemoteItem

import com.tellevo.file.ClientService
import com.tellevo.file.HotspotService
import com.tellevo.file.LanChatServerService
import com.tellevo.file.R
import com.tellevo.file.PendingIntentFlags
import com.tellevo.file.activity.TransferActivity
import com.tellevo.file.fragment.TransferSendFragment
import com.tellevo.file.file.FtpFile
import com.tellevo.file.file.SftpFile
import com.tellevo.file.file.WebDavFile

import dramerex.g_2
import sync.Waiter as FileActions
import sync.WaiterFactory as ActionContext
import app.audio2.AudioFragment
import common.SizeFormat
import app.dispatch4.TaskRunner as ShowMessageTask
import materialdialogs.InputDialog
import app.event.FileProgress
import app.filechange.PathRenamedEvent
import app.files.StorageHelper
import app.downloads.DownloadItem
import app.model.FileItem2

import app.transfer.TcpClient
import app.ui2.ExtractAllDialog
import app.ui2.FtpServerFragment
import app.ui2.SftpServerFragment
import app.ui2.TransferUiUpdater
import app.webdav.WebDavServerFragment
import list.ItemListHolder as q0_2
import f0.n_2
import g6.b0_2
import g6.r_2
import yi.y9_2

import java.io.IOException

import org.apache.commons.net.ftp.FTPReply

/**
 * One function object whose behaviour is picked by kind. Each branch casts capture and p1 to the
 * types it expects, so pairing a kind with the wrong capture or argument throws ClassCastException
 * when invoked. It is also the InvokeCallback that DelegatingCallback hands its results to.
 */
class LambdaDispatcher(val kind: Int, val capture: Any) : (Any?) -> Any?, app.callbacks.InvokeCallback {

    /**
     * Builds a kind 0 dispatcher that captures actions; context is not kept.
     */
    @Suppress("UNUSED_PARAMETER")
    constructor(actions: FileActions, context: ActionContext) : this(0, actions)

    /**
     * Any kind outside 0 to 28 falls to the else branch, which casts capture to p00.h_2 and p1 to
     * Int, so an unknown kind still throws on the wrong capture.
     */
    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            0 -> {
                val actions = capture as FileActions
                // Whatever throwable arrives, actions is invoked with null and Unit is returned.
                val t = p1 as Throwable?
                actions.invoke(null)
                Unit
            }
            1 -> {
                val service = capture as ClientService
                val event = p1 as FileProgress
                val total = event.total
                // Percent is computed in float and then truncated, so pos 512 of total 2048 gives
                // 25 and pos 1 of 300 gives 0. A total of 0 or less avoids dividing by zero and
                // gives 0.
                var percent = if (total > 0L) {
                    (event.pos * 100.0f / total).toInt()
                } else {
                    0
                }
                // A finished transfer always shows 100, even when total was 0 or pos fell short.
                if (event.ok) {
                    percent = 100
                }
                val manager = service.getSystemService("notification") as NotificationManager
                // The figure after the percent is event.speed formatted as a size, not the number
                // of bytes transferred.
                val transferredText = SizeFormat.format(event.speed.toLong())
                val fileName = event.name
                val totalText = SizeFormat.format(event.total)
                val text = g_2.o(
                    StringBuilder().append(percent).append("%  ").append(transferredText)
                        .append("  [").append(fileName), "]  ", totalText
                )
                val intent = Intent(service, TransferActivity::class.java)
                // Host and port are added so the opened activity has the client's connection
                // details; the hotspot branch sends only a fixed type_id.
                intent.putExtra("type_id", service.type)
                intent.putExtra("host", service.host)
                intent.putExtra("port", service.port)
                intent.putExtra("title_name", service.getString(R.string.chat_client))
                val activity = PendingIntent.getActivity(service, 0, intent, PendingIntentFlags.flags)
                val builder = n_2(service, "channelClientMessageLow")
                builder.y.icon = R.drawable.ic_notification
                builder.e = n_2.d(service.runningText)
                builder.f = n_2.d(text)
                builder.i = 0
                builder.g = activity
                builder.n(service.getString(R.string.app_name))
                // The third argument is true only while percent is 0 or below, for example before
                // the first byte of a known total.
                builder.k(100, percent, percent <= 0)
                // Posting again with the same id replaces the earlier notification, so each
                // progress event updates one entry instead of adding more.
                manager.notify(12345002, builder.b())
                Unit
            }
            2 -> {
                val service = capture as HotspotService
                val event = p1 as FileProgress
                val total = event.total
                var percent = if (total > 0L) {
                    (event.pos * 100.0f / total).toInt()
                } else {
                    0
                }
                if (event.ok) {
                    percent = 100
                }
                val manager = service.getSystemService("notification") as NotificationManager
                val transferredText = SizeFormat.format(event.speed.toLong())
                val fileName = event.name
                val totalText = SizeFormat.format(event.total)
                val text = g_2.o(
                    StringBuilder().append(percent).append("%  ").append(transferredText)
                        .append("  [").append(fileName), "]  ", totalText
                )
                val intent = Intent(service, TransferActivity::class.java)
                // The fixed type_id 1 and the server title set this notification apart from the
                // client one.
                intent.putExtra("type_id", 1)
                intent.putExtra("title_name", service.getString(R.string.chat_server))
                val activity = PendingIntent.getActivity(service, 0, intent, PendingIntentFlags.flags)
                val builder = n_2(service, "channelMessageLow")
                builder.y.icon = R.drawable.ic_notification
                builder.e = n_2.d(service.runningText)
                builder.f = n_2.d(text)
                builder.i = 0
                builder.g = activity
                builder.n(service.getString(R.string.app_name))
                builder.k(100, percent, percent <= 0)
                // A different id from the client branch lets both notifications be shown at the
                // same time.
                manager.notify(12345000, builder.b())
                Unit
            }
            3 -> {
                val svc = capture as LanChatServerService
                val ip = p1 as String
                Log.d("LanChatServerService", "IP:" + ip)
                // The latest reported address overwrites any earlier one.
                svc.wifiIp = ip
                Unit
            }
            4 -> {
                val task = capture as ShowMessageTask
                // The throwable is ignored; clearing job happens on success and on failure alike.
                val t = p1 as Throwable?
                task.job = null
                Unit
            }
            5 -> {
                val parent = capture as q0_2
                val children = p1 as List<*>
                // The list is handed over unchecked, so its elements must be of the type
                // updateItems expects.
                parent.updateItems(children)
                Unit
            }
            6 -> {
                val dialog = capture as InputDialog
                val s = p1 as String
                val textView = dialog.textView
                // With no text view the string is dropped and nothing else changes.
                if (textView != null) {
                    textView.setText(s)
                }
                Unit
            }
            7 -> {
                val holder = capture as r_2
                val db = p1 as p6.a_2
                // Replaces any value already held in h.
                holder.h = db
                Unit
            }
            8 -> {
                // The cast only checks the argument's type; the captured function is called with
                // no arguments and its result is returned.
                p1 as o6.a_2
                (capture as () -> Any?).invoke()
            }
            9 -> {
                val inner = capture as LambdaDispatcher
                val statement = p1 as o6.c_2
                // The statement is wrapped before forwarding, and the inner dispatcher's result is
                // discarded in favour of Unit.
                inner.invoke(g6.a_2(statement, 0))
                Unit
            }
            10 -> {
                val query = capture as b0_2
                val statement = p1 as o6.c_2
                val count = query.g
                // Binding types: 1 null, 2 long, 3 double, 4 text, 5 blob
                for (index in 1..count) {
                    // Indices run from 1 to g inclusive, and each type array is read at the same
                    // index. A code outside 1 to 5 leaves that index unbound, and requireNotNull
                    // throws for a text or blob slot holding null.
                    when (query.f[index]) {
                        1 -> statement.O(index)
                        2 -> statement.s(index, query.b[index])
                        3 -> statement.p(index, query.c[index])
                        4 -> statement.Y0(index, requireNotNull(query.d[index]))
                        5 -> statement.w(index, requireNotNull(query.e[index]))
                    }
                }
                Unit
            }
            11 -> {
                val descriptor = capture as f10.d_2
                val i = p1 as Int
                // Returns a string made of f(i), then ": ", then the value of h(i).i().
                descriptor.f(i) + ": " + descriptor.h(i).i()
            }
            12 -> {
                val f = capture as WebDavFile
                val dir = p1 as String
                // delete reports false whatever happens and throws when the server refuses, so
                // true is returned once it returns.
                f.delete(dir)
                true
            }
            13 -> {
                val a = capture as o0
                val dir = p1 as String
                app.dialog.FileDialogs.show(a, dir)
            }
            14 -> {
                val item = capture as RemoteItem
                val f = p1 as SftpFile
                f.resolve(item.getPath())
            }
            15 -> {
                val f = capture as FtpFile
                val name = p1 as String
                val builder = StringBuilder()
                val workingDirectory = f.path
                if (workingDirectory != null) {
                    builder.append(workingDirectory)
                }
                val path = builder.toString()
                // A new connection is opened and stored on f for every call, replacing any client
                // held before.
                f.client = f.connect()
                // A reply that is not a positive completion ends the call with false after
                // disconnecting; this return leaves invoke directly.
                if (!FTPReply.isPositiveCompletion(f.client.getReplyCode())) {
                    f.client.disconnect()
                    return false
                }
                f.client.setFileType(2)
                // An empty path keeps the server's default directory, so name is resolved relative
                // to it.
                if (!TextUtils.isEmpty(path)) {
                    f.client.changeWorkingDirectory(path)
                }
                f.client.setRemoteVerificationEnabled(false)
                f.client.enterLocalPassiveMode()
                var deleted: Boolean
                // The result is what deleteFile returns. Any exception
                // is printed and turned into false.
                try {
                    deleted = f.client.deleteFile(name)
                } catch (e: IOException) {
                    e.printStackTrace()
                    deleted = false
                } catch (e: Exception) {
                    e.printStackTrace()
                    deleted = false
                }
                // Only the deleteFile step is guarded; an exception thrown earlier, while
                // connecting or changing directory, reaches the caller.
                deleted
            }
            16 -> {
                val f = capture as SftpFile
                val path = p1 as String
                // True only once rm returns; any exception it throws propagates instead of
                // becoming false.
                f.sftp.rm(path)
                true
            }
            17 -> {
                val n1 = capture as FtpServerFragment
                val event = p1 as PathRenamedEvent
                // Id 10120 refreshes the shown address, 10001 unchecks the switch when the binding
                // exists, and 10000 and all other ids do nothing.
                when (event.id) {
                    10120 -> n1.updateAddress(n1.activity)
                    10000 -> {}
                    10001 -> {
                        val binding = n1.binding
                        if (binding != null) {
                            binding.toggleSwitch.setChecked(false)
                        }
                    }
                }
                Unit
            }
            18 -> {
                val dialog = capture as ExtractAllDialog
                val event = p1 as PathRenamedEvent
                // Both conditions must hold, so a 40001 event for another archive path leaves this
                // dialog alone.
                if (event.id == 40001 && dialog.zipPath == event.path) {
                    dialog.z(false, false)
                }
                Unit
            }
            19 -> {
                val sftpServerFragment = capture as SftpServerFragment
                val event = p1 as PathRenamedEvent
                // Same pattern as kind 17 but with ids 10003 and 10004. The switch is unchecked
                // only when views is non-null.
                when (event.id) {
                    10120 -> sftpServerFragment.updateAddress(sftpServerFragment.activity)
                    10003 -> {}
                    10004 -> {
                        val binding = sftpServerFragment.views
                        if (binding != null) {
                            (binding.switchFtp as SwitchCompat).setChecked(false)
                        }
                    }
                }
                Unit
            }
            20 -> {
                val sender = capture as TransferSendFragment
                // The client is stored before the activity check, so it is kept even when no UI
                // update can be posted.
                sender.client = p1 as TcpClient
                val activity = sender.activity
                if (activity != null) {
                    // The update runs on the activity's UI thread; with a null activity it is
                    // skipped.
                    activity.runOnUiThread(TransferUiUpdater(sender, 1))
                }
                Unit
            }
            21 -> {
                val info = capture as FormEditInfo
                val recordStore = p1 as k4.k_2
                val pageNumber = info.a
                val pages = info.f
                val formType = info.c
                // The version check comes before any record is built, so an unsupported device
                // throws without touching recordStore.
                if (!y9_2.a(13)) {
                    throw UnsupportedOperationException("Operation supported above S")
                }
                pdfcompat.FormEditCompat.verify()
                val builder = FormEditRecord.Builder(formType, info.a, info.b)
                // Type 0 adds a rounded click point if one exists, type 1 the selected indices,
                // and type 2 the text. Any other type builds a record from the constructor values
                // alone.
                when (formType) {
                    0 -> {
                        val point = info.d
                        if (point != null) {
                            crash.upload.FormEditRecordHelper.applyClickPoint(builder, Point(util.ShareClickListener.round(point.x), util.ShareClickListener.round(point.y)))
                        }
                    }
                    1 -> {
                        // Null pages give an empty array. Because i stays within pages.size, the
                        // -1 fallback is not reached for a non-null list.
                        val selectedIndices = IntArray(pages?.size ?: 0) { i -> pages?.getOrElse(i) { -1 } ?: -1 }
                        crash.upload.FormEditRecordHelper.applySelectedIndices(builder, selectedIndices)
                    }
                    2 -> crash.upload.FormEditRecordHelper.applyText(builder, info.e)
                }
                val record: FormEditRecord = builder.build()
                // The record is stored under info.a, the same value passed as the builder's second
                // argument, and the call's result is returned.
                recordStore.o1(pageNumber, record)
            }
            22 -> {
                val listener = capture as k4.v_2
                val recordStore = p1 as k4.k_2
                // Only listener.a is passed on; the listener itself is not kept.
                recordStore.A0(listener.a)
                Unit
            }
            23 -> {
                val webDavServerFragment = capture as WebDavServerFragment
                val event = p1 as PathRenamedEvent
                // Id 10120 refreshes the address and 10008 unchecks the server switch; 10007 and
                // unknown ids are ignored. Unlike kinds 17 and 19, the binding is used without a
                // null check.
                when (event.id) {
                    10120 -> webDavServerFragment.refreshIpAddress(webDavServerFragment.activity)
                    10007 -> {}
                    10008 -> {
                        val binding = webDavServerFragment.binding
                        binding.serverSwitch.setChecked(false)
                    }
                }
                Unit
            }
            24 -> {
                val holder = capture as l5.a0_2
                // As in kind 4, the throwable is ignored and u is cleared whatever the outcome.
                val t = p1 as Throwable?
                holder.u = null
                Unit
            }
            25 -> {
                val view = capture as AnnotationToolbarView
                val motionEvent = p1 as MotionEvent
                // Visibility 0 is View.VISIBLE, so a hidden or gone E never claims the touch.
                if (view.E.visibility == 0) {
                    val target: View = view.E
                    val rect = Rect()
                    target.getHitRect(rect)
                    // The touch point is truncated to ints, and Rect.contains excludes the right
                    // and bottom edges. For a hit rect of 0,0 to 100,50, x 99.7 becomes 99 and
                    // hits, while x 100 misses.
                    rect.contains(motionEvent.x.toInt(), motionEvent.y.toInt())
                } else {
                    false
                }
            }
            26 -> {
                val player = capture as AudioFragment
                // A null item means nothing is opened.
                val result = p1 as DownloadItem?
                if (result != null) {
                    player.openFile(result)
                }
                Unit
            }
            // The argument is ignored entirely and the captured function's result is returned.
            27 -> {
                val r = capture as () -> Any?
                r.invoke()
            }
            28 -> {
                val fragment = capture as app.listener.AudioFragment
                // Mirrors kind 26 for a different fragment type; a null file is skipped.
                val file = p1 as FileItem2?
                if (file != null) {
                    fragment.openFile(file)
                }
                Unit
            }
            else -> (capture as p00.h_2).b(p1 as Int)
        }
    }
}
