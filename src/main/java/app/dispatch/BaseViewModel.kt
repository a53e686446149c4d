/*
 * Routes a one-argument callback to one of many small handlers, chosen by an integer case id fixed
 * at construction. The handler's receiver is held in target, and the callback argument arrives
 * through invoke. Each branch casts target and the argument to the types it expects, so pairing a
 * case id with the wrong objects fails with a ClassCastException when the callback runs. The
 * handlers cover UI reactions to file events, form edits on a document, remote deletes over SFTP,
 * FTP and WebDAV, SQL argument binding, transfer progress notifications and plain forwarding to
 * other callbacks.
 */
package app.dispatch

import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.graphics.Point
import android.graphics.Rect
import android.text.TextUtils
import android.util.Log
import android.view.MotionEvent
import android.view.View

import androidx.appcompat.widget.SwitchCompat
import androidx.fragment.app.o0
import androidx.pdf.models.FormEditInfo
import androidx.pdf.view.annotation.AnnotationToolbarView

import cn.talbetor.greendao.RemoteItem

import compat.ByteWiper

import app.event.FileEvent
import app.event.FileProgress
import app.dispatch4.TaskRunner
import app.transfer.TransferClient
import app.webdav.WebDavServerFragment

import com.tellevo.file.ClientService
import com.tellevo.file.HotspotService
import com.tellevo.file.LanChatServerService
import com.tellevo.file.PendingIntentFlags
import com.tellevo.file.R
import com.tellevo.file.activity.TransferActivity
import com.tellevo.file.fragment.TransferSendFragment
import com.tellevo.file.file.FtpFile
import com.tellevo.file.file.SftpFile
import com.tellevo.file.file.WebDavFile

import androidx.datastore.core.CorruptionException as CorruptionError
import app.callbacks.Database
import dialog.Dialog2
import app.dialog.FileDialogs
import app.model.FileItem2 as FileEntry
import app.downloads.DownloadItem as ImageEntry
import app.listener.AudioFragment as FileFragment
import app.ui.OptionsFragment
import app.ui2.SftpServerFragment
import app.ui2.FtpServerFragment
import app.ui2.TransferUiUpdater
import app.audio2.AudioFragment as ImageFragment
import list.ItemListHolder
import loader.TaskLoader
import notification.NotificationBuilder
import k4.k_2 as Document
import k4.v_2 as Value
import crash.upload.FormEditRecordHelper
import android.graphics.pdf.models.FormEditRecord
import pdfcompat.FormEditCompat
import descriptors.Descriptor
import androidx.sqlite.db.SupportSQLiteProgram as Statement
import storage.BindArgs
import storage.BoundStatement
import storage.DatabaseHolder
import sync.Waiter
import sync.WaiterFactory
import cn.talbetor.common.SdkCheck
import util.ShareClickListener

import org.apache.commons.net.ftp.FTPReply

import java.io.IOException

/**
 * Single-argument callback whose body is selected by [caseId]; [target] is the object the body works on.
 */
class BaseViewModel(@JvmField val caseId: Int, @JvmField val target: Any?) : Function1<Any?, Any?> {

  /**
   * Dispatches on caseId and returns whatever the chosen branch evaluates to: most branches give
   * Unit, some give a Boolean or String, and some give the result of the call they forward to, so
   * a caller reading the result must know which case it built.
   */
  override fun invoke(p1: Any?): Any? {
    return when (caseId) {
      28 -> {
        val fragment = target as FileFragment
        val entry = p1 as FileEntry?
        if (entry != null) fragment.openFile(entry)
        Unit
      }
      27 -> {
        val fragment = target as ImageFragment
        val entry = p1 as ImageEntry?
        if (entry != null) fragment.openFile(entry)
        Unit
      }
      26 -> {
        val toolbar = target as AnnotationToolbarView
        val event = p1 as MotionEvent
        // Only a visible E can claim the touch; when it is hidden the branch answers false without
        // any hit test.
        if (toolbar.E.visibility == View.VISIBLE) {
          // Hit test of the touch point against the view's bounds in its parent
          val rect = Rect()
          toolbar.E.getHitRect(rect)
          rect.contains(event.x.toInt(), event.y.toInt())
        } else {
          false
        }
      }
      25 -> {
        val loader = target as TaskLoader
        loader.job = null
        Unit
      }
      24 -> {
        val fragment = target as WebDavServerFragment
        val flags = (p1 as FileEvent).flags
        // Each of these three event handlers reacts to three flag values: one refreshes the address
        // shown for the hosting activity, one is accepted and ignored, and one unchecks the service
        // switch; any other flag does nothing.
        if (flags == 10120) {
          fragment.refreshIpAddress(fragment.activity)
        } else if (flags == 10007) {
        } else if (flags == 10008) {
          fragment.binding.serverSwitch.isChecked = false
        }
        Unit
      }
      23 -> {
        val value = target as Value
        val document = p1 as Document
        document.A0(value.a)
        Unit
      }
      22 -> {
        val info = target as FormEditInfo
        val document = p1 as Document
        val pageNumber = info.a
        val indices = info.f
        val type = info.c
        // The version check runs before any builder exists, so on older platforms the edit throws
        // UnsupportedOperationException and the document is left untouched.
        if (!SdkCheck.isAtLeast(13)) {
          throw UnsupportedOperationException("Operation supported above S")
        }
        FormEditCompat.verify()
        val builder = FormEditRecord.Builder(type, info.a, info.b)
        // The type picks one setter: 0 sets a click point, 1 sets selected indices and 2 sets
        // text; any other type is built with none of them.
        if (type != 0) {
          if (type != 1) {
            if (type == 2) {
              FormEditRecordHelper.applyText(builder, info.e)
            }
          } else {
            // Copies the indices into a fresh array, so a null list gives an empty selection; for
            // example [2, 5] becomes [2, 5].
            val selected = IntArray(if (indices == null) {0} else {indices.size})
            val count = (if (indices == null) {0} else {indices.size})
            for (i in 0 until count) {
              selected[i] = if (indices != null && i >= 0 && i < indices.size) {
                indices[i]
              } else {
                -1
              }
            }
            FormEditRecordHelper.applySelectedIndices(builder, selected)
          }
        } else {
          val point = info.d
          if (point != null) {
            // Both coordinates of the stored point go through ShareClickListener.round before the
            // click is recorded; a null point leaves the click unset.
            FormEditRecordHelper.applyClickPoint(builder, Point(ShareClickListener.round(point.x), ShareClickListener.round(point.y)))
          }
        }
        val record = builder.build()
        // The built record is applied to the page taken from a, and the branch returns o1's
        // result.
        document.o1(pageNumber, record)
      }
      21 -> {
        val fragment = target as TransferSendFragment
        // The client is stored before the UI runnable is posted, so the runnable can read it; with
        // no activity attached the client is still stored but nothing is posted.
        fragment.client = p1 as TransferClient
        val activity = fragment.activity
        if (activity != null) {
          activity.runOnUiThread(TransferUiUpdater(fragment, 1))
        }
        Unit
      }
      20 -> {
        val fragment = target as SftpServerFragment
        val flags = (p1 as FileEvent).flags
        if (flags == 10120) {
          fragment.updateAddress(fragment.activity)
        } else if (flags == 10003) {
        } else if (flags == 10004) {
          val binding = fragment.views
          // A null binding leaves the switch alone.
          if (binding != null) {
            (binding.switchFtp as SwitchCompat).isChecked = false
          }
        }
        Unit
      }
      19 -> {
        val fragment = target as OptionsFragment
        val event = p1 as FileEvent
        // The fragment closes only for flag 40001 and only when the event path equals its current
        // path, so events for other paths are ignored.
        if (event.flags == 40001 && fragment.currentPath == event.path) {
          fragment.close(false, false)
        }
        Unit
      }
      18 -> {
        val fragment = target as FtpServerFragment
        val event = p1 as FileEvent
        val flags = event.flags
        if (flags == 10120) {
          fragment.updateAddress(fragment.activity)
        } else if (flags == 10000) {
        } else if (flags == 10001) {
          val binding = fragment.binding
          if (binding != null) {
            binding.toggleSwitch.isChecked = false
          }
        }
        Unit
      }
      17 -> {
        val sftpFile = target as SftpFile
        // Returns true once rm returns; any exception from the SFTP call propagates to the caller.
        sftpFile.sftp.rm(p1 as String)
        true
      }
      16 -> {
        val ftp = target as FtpFile
        val fileName = p1 as String
        val builder = StringBuilder()
        val workingDir = ftp.path
        // A null working directory yields an empty string, which later skips the directory change.
        if (workingDir != null) {
          builder.append(workingDir)
        }
        val directory = builder.toString()
        // A new connection is opened and stored on every call, replacing the previous client.
        ftp.client = ftp.connect()
        if (!FTPReply.isPositiveCompletion(ftp.client.replyCode)) {
          ftp.client.disconnect()
          return false
        }
        ftp.client.setFileType(2)
        if (!TextUtils.isEmpty(directory)) {
          ftp.client.changeWorkingDirectory(directory)
        }
        ftp.client.setRemoteVerificationEnabled(false)
        ftp.client.enterLocalPassiveMode()
        try {
          // The result is what deleteFile reports; an IOException or any
          // other exception is printed and turned into false.
          ftp.client.deleteFile(fileName)
        } catch (e: IOException) {
          e.printStackTrace()
          false
        } catch (e: Exception) {
          e.printStackTrace()
          false
        }
      }
      15 -> {
        val item = target as RemoteItem
        val sftpFile = p1 as SftpFile
        // Returns the result of checking the item's path on the given SFTP file.
        sftpFile.resolve(item.path)
      }
      14 -> {
        val activity = target as o0
        FileDialogs.show(activity, p1 as String)
      }
      13 -> {
        val webDavFile = target as WebDavFile
        val path = p1 as String
        webDavFile.delete(path)
        // Returns true once delete returns; any exception from the WebDAV call propagates to the caller.
        true
      }
      12 -> {
        val index = p1 as Int
        val descriptor = target as Descriptor
        // Builds a label such as "id: Long" from element name "id" and an element descriptor named
        // "Long".
        descriptor.elementName(index) + ": " + descriptor.elementDescriptor(index).name()
      }
      11 -> {
        val args = target as BindArgs
        val statement = p1 as Statement
        val count = args.count
        // Bind positions are 1-based
        for (index in 1..count) {
          // The type and value arrays are read at the bind position itself, so they need at least
          // count + 1 slots. For count 2 with types [_, 2, 4], position 1 binds longs[1] and
          // position 2 binds strings[2]. Type codes outside 1..5 leave that position unbound.
          when (args.types[index]) {
            1 -> statement.bindNull(index)
            2 -> statement.bindLong(index, args.longs[index])
            3 -> statement.bindDouble(index, args.doubles[index])
            // A null string or blob where its type code demands one stops binding with
            // IllegalArgumentException, so later positions stay unbound.
            4 -> statement.bindString(index, args.strings[index] ?: throw IllegalArgumentException("Required value was null."))
            5 -> statement.bindBlob(index, args.blobs[index] ?: throw IllegalArgumentException("Required value was null."))
          }
        }
        Unit
      }
      10 -> {
        val callback = target as BaseViewModel
        // Wraps the statement together with 0 and hands it to the nested callback held in target.
        callback(BoundStatement(p1 as Statement, 0))
        Unit
      }
      9 -> {
        (target as Function0<*>)()
      }
      8 -> {
        val holder = target as DatabaseHolder
        val database = p1 as Database
        holder.database = database
        Unit
      }
      7 -> {
        val dialog = target as Dialog2
        val text = p1 as String
        val messageView = dialog.textView
        // The text is dropped when the dialog has no message view.
        if (messageView != null) {
          messageView.text = text
        }
        Unit
      }
      6 -> {
        val holder = target as ItemListHolder
        val items = p1 as MutableList<*>
        holder.updateItems(items)
        Unit
      }
      5 -> {
        val runner = target as TaskRunner
        runner.job = null
        Unit
      }
      4 -> {
        val service = target as LanChatServerService
        val ip = p1 as String
        Log.d("LanChatServerService", "IP:" + ip)
        // The address is logged before it is stored on the service.
        service.wifiIp = ip
        Unit
      }
      3 -> {
        val service = target as HotspotService
        val progress = p1 as FileProgress
        val total = progress.total
        var percent = 0
        // Percent stays 0 when total is not positive, which avoids dividing by zero; for pos 512
        // and total 2048 it is 25.
        if (total > 0L) {
          percent = ((progress.pos.toFloat() * 100f) / total.toFloat()).toInt()
        }
        // A finished transfer always shows 100, whatever the byte counts say.
        if (progress.ok) {
          percent = 100
        }
        val notificationManager = service.getSystemService("notification") as NotificationManager
        val speed = ByteWiper.formatSize(progress.speed.toLong())
        val text = "$percent%  $speed  [${progress.name}]  ${ByteWiper.formatSize(progress.total)}"
        val intent = Intent(service, TransferActivity::class.java)
        intent.putExtra("type_id", 1)
        intent.putExtra("title_name", service.getString(R.string.chat_server))
        // Tapping the notification opens TransferActivity with type 1 and the server title.
        val activity = PendingIntent.getActivity(service, 0, intent, PendingIntentFlags.defaultPendingFlags)
        val builder = NotificationBuilder(service, "channelMessageLow")
        builder.notification.icon = R.drawable.ic_notification
        builder.contentTitle = NotificationBuilder.limitLength(service.runningText)
        builder.contentText = NotificationBuilder.limitLength(text)
        builder.priority = 0
        builder.contentIntent = activity
        builder.setContentTitle(service.getString(R.string.app_name))
        // A percent of 0 makes the bar indeterminate, so a transfer whose total is unknown shows
        // activity instead of an empty bar.
        builder.setProgress(100, percent, percent <= 0)
        // The fixed id makes each progress update replace the previous notification instead of
        // adding a new one.
        notificationManager.notify(12345000, builder.build())
        Unit
      }
      2 -> {
        val clientService = target as ClientService
        val progress = p1 as FileProgress
        val total = progress.total
        var percent = 0
        if (total > 0L) {
          percent = ((progress.pos.toFloat() * 100f) / total.toFloat()).toInt()
        }
        if (progress.ok) {
          percent = 100
        }
        val notificationManager = clientService.getSystemService("notification") as NotificationManager
        val speed = ByteWiper.formatSize(progress.speed.toLong())
        val text = "$percent%  $speed  [${progress.name}]  ${ByteWiper.formatSize(progress.total)}"
        val intent = Intent(clientService, TransferActivity::class.java)
        // Unlike the server branch, this intent carries the client's type, host and port. The
        // notification also uses its own channel and id, so client and server progress can appear
        // side by side.
        intent.putExtra("type_id", clientService.type)
        intent.putExtra("host", clientService.host)
        intent.putExtra("port", clientService.port)
        intent.putExtra("title_name", clientService.getString(R.string.chat_client))
        val activity = PendingIntent.getActivity(clientService, 0, intent, PendingIntentFlags.defaultPendingFlags)
        val builder = NotificationBuilder(clientService, "channelClientMessageLow")
        builder.notification.icon = R.drawable.ic_notification
        builder.contentTitle = NotificationBuilder.limitLength(clientService.runningText)
        builder.contentText = NotificationBuilder.limitLength(text)
        builder.priority = 0
        builder.contentIntent = activity
        builder.setContentTitle(clientService.getString(R.string.app_name))
        builder.setProgress(100, percent, percent <= 0)
        notificationManager.notify(12345002, builder.build())
        Unit
      }
      1 -> {
        (target as Waiter)(null)
        Unit
      }
      0 -> {
        val client = target as HpoaClient
        val error = p1 as CorruptionError
        // Logs the corruption, then returns a SessionApi28 built from the data store's read(null)
        // result, with its other two arguments null.
        Log.w("FirebaseSessions", "CorruptionException in session data DataStore", error)
        SessionApi28(client.dataStore.read(null), null, null)
      }
      else -> {
        (target as MediaCallback)()
      }
    }
  }

  /**
   * Builds a case 1 callback, so invoking it calls the waiter with null.
   */
  constructor(waiter: Waiter, factory: WaiterFactory) : this(1, waiter)
}
