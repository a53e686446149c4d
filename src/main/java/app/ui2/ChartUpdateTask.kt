/*
 * Runs one of two UI jobs, chosen by the constructor that built it: it either sets up and fills a
 * pie chart, or refreshes the network summary for a transfer-send fragment. The kind field picks
 * the branch in run, and payloadA and payloadB hold the job's objects as Any, which run casts back
 * to the types that constructor stored. The network job reads the Wi-Fi DHCP gateway and stores it
 * on the fragment as an InetAddress. It then starts ClientService in the foreground with that
 * address and calls configClient. Finally it writes the summary text and the hotspot switch state.
 */
package app.ui2

import android.content.Intent
import android.net.Network
import android.net.wifi.WifiManager
import android.text.TextUtils
import android.view.View
import android.widget.Switch
import android.widget.TextView
import app.filebrowser3.WifiApChecker
import app.storage.PieValueLineRenderer
import app.util.Base64Util
import cn.talbetor.common.AppUtils2
import com.tellevo.file.ClientService
import com.tellevo.file.R
import com.tellevo.file.fragment.TransferSendFragment
import com.github.mikephil.charting.charts.PieChart
import com.github.mikephil.charting.components.Description
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.formatter.PercentFormatter
import java.math.BigInteger
import java.net.InetAddress

class ChartUpdateTask : Runnable {
    /**
     * 0 means the pie-chart job; run treats any other value, including the 1 set by the second
     * constructor, as the network job.
     */
    val kind: Int
    /**
     * Visibility flag for the chart job and connection flag for the network job.
     */
    val enabled: Boolean
    val payloadA: Any?
    val payloadB: Any?

    /** pie-chart configuration variant */
    constructor(chart: PieChart, visible: Boolean, data: PieData) {
        this.kind = 0; this.payloadA = chart; this.enabled = visible; this.payloadB = data
    }

    /** network summary refresh variant */
    constructor(connected: Boolean, fragment: TransferSendFragment, summary: TextView) {
        this.kind = 1; this.payloadA = fragment; this.enabled = connected; this.payloadB = summary
    }

    override fun run() {
        when (kind) {
            0 -> runPieConfigure(payloadA as PieChart, payloadB as PieData, visibleFlag = enabled)
            else -> runNetworkSummary(
                fragment = payloadA as TransferSendFragment,
                summary = payloadB as TextView,
                connected = enabled
            )
        }
    }

    /**
     * When hidden, this returns before any setup, so the chart keeps whatever data it had before.
     */
    private fun runPieConfigure(chart: PieChart, data: PieData, visibleFlag: Boolean) {
        chart.visibility = View.VISIBLE
        if (!visibleFlag) { chart.visibility = View.INVISIBLE; return }

        // Entries are drawn as percentages, matching the PercentFormatter attached to the data
        // below.
        chart.setUsePercentValues(true)
        chart.description = Description().apply { text = "" }
        chart.dragDecelerationFrictionCoef = 0.95f
        chart.holeRadius = 38.2f
        chart.transparentCircleRadius = 0.0f
        chart.setRotationEnabled(true)
        // Swaps in a custom renderer and leaves 30 units of extra space on the left and right
        // sides of the chart.
        chart.renderer = PieValueLineRenderer(chart)
        chart.extraRightOffset = 30f
        chart.setExtraOffsets(30f, 0f, 30f, 0f)

        // The legend sits at the top right, stacked vertically outside the drawing area.
        chart.legend?.run {
            isEnabled = true
            verticalAlignment = Legend.LegendVerticalAlignment.TOP
            horizontalAlignment = Legend.LegendHorizontalAlignment.RIGHT
            orientation = Legend.LegendOrientation.VERTICAL
            setDrawInside(false)
            xEntrySpace = 7f
            yEntrySpace = 0f
            yOffset = 0f
            textColor = chart.context.resources.getColor(R.color.textDayNight)
        }

        data.setValueFormatter(PercentFormatter())
        data.setValueTextSize(12f)
        chart.setDrawCenterText(false)
        chart.data = data
        // Forces a redraw so the newly assigned data is shown.
        chart.invalidate()
    }

    private fun runNetworkSummary(fragment: TransferSendFragment, summary: TextView, connected: Boolean) {
        var status = ""

        // On disconnect, the status becomes "Network Lost " and the client service is stopped, but
        // only if the fragment is still attached to an activity.
        if (!connected) {
            status = "Network Lost "
            fragment.activity?.let { TransferSendFragment.stopClientService(it) }
        } else {
            val wifiManager: WifiManager? = fragment.wifiManager
            // This is null if there is no WifiManager or no DHCP info; the address step is then
            // skipped and the status stays empty.
            val gatewayInt = wifiManager?.dhcpInfo?.gateway
            try {
                if (gatewayInt != null) {
                    // The gateway int becomes bytes, which go through Base64Util.reverse before
                    // getByAddress; a byte array of illegal length makes that call throw, and the
                    // exception is caught below.
                    val bytes = BigInteger.valueOf(gatewayInt.toLong()).toByteArray()
                    Base64Util.reverse(bytes)
                    fragment.inetAddress = InetAddress.getByAddress(bytes)
                    val addr: InetAddress? = fragment.inetAddress
                    val hostAddress = addr?.getHostAddress()
                    if (hostAddress != null) {
                        status = " <= $hostAddress"

                        // The network and address are added to the intent and also copied onto a
                        // ClientService instance that is already running, if there is one.
                        fragment.activity?.let { activity ->
                            Intent(activity, ClientService::class.java).apply {
                                putExtra("type", fragment.type)
                                putExtra("startClient", true)
                                val network: Network? = fragment.network
                                if (network != null) {
                                    putExtra("network", network)
                                    (ClientService.instance)?.network = network
                                }
                                fragment.inetAddress?.let { addr2 ->
                                    putExtra("inetAddress", addr2)
                                    (ClientService.instance)?.inetAddress = fragment.inetAddress
                                }
                            }.also { serviceIntent ->
                                activity.startForegroundService(serviceIntent)
                            }
                        }

                        // This runs even when there is no activity and no service was started.
                        fragment.configClient()
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        val currentIp = AppUtils2.getWifiIp(fragment.activity)
        TextUtils.isEmpty(currentIp)
        summary.text = "$currentIp$status"

        (fragment.binding.l as Switch).isChecked = WifiApChecker.isWifiApEnabled(fragment.activity)
    }
}
