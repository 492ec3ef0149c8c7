/*
 * Robolectric tests for label printing over Bluetooth: before each test a bonded device named
 * LabelPrinter is set on the shadow adapter, and after each the shared PrinterInstance is
 * disconnected and the static connected flag cleared, so no connection carries into the next test.
 * The tests go from home to an asset's print template page, pick the device from the Bluetooth
 * list, check the title bar's connect icon and the saved address, reconnect from that address in a
 * new MainActivity, and read the bytes that FscSppApiImp recorded. That record keeps growing, so
 * each test compares only the bytes after a count taken just before its own action.
 */
package com.galmedex.fixedassets;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.graphics.Color;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.feasycom.controler.FscSppApiImp;
import com.galmedex.fixedassets.activity.MainActivity;
import com.galmedex.fixedassets.fragment.AssetDetailFragment;
import com.galmedex.fixedassets.fragment.AssetListFragment;
import com.galmedex.fixedassets.fragment.BluetoothListFragment;
import com.galmedex.fixedassets.fragment.PrintTplFragment;
import com.galmedex.fixedassets.utils.SharePreUtil;
import com.galmedex.fixedassets.utils.StaticVariable;
import com.telrovex.sdk.PrinterInstance;

import java.nio.charset.Charset;
import java.util.Collections;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class PrinterTest extends AppTestBase {
    private static final String ADDRESS = "00:11:22:33:44:55";

    @Before
    public void pairPrinter() {
        // Naming and bonding this device lets a scan that reports bonded devices list it as
        // LabelPrinter.
        BluetoothDevice device = BluetoothAdapter.getDefaultAdapter().getRemoteDevice(ADDRESS);
        shadowOf(device).setName("LabelPrinter");
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setBondedDevices(Collections.singleton(device));
    }

    @After
    public void unplug() {
        PrinterInstance.getInstance().disconnect();
        StaticVariable.printerConnected = false;
    }

    /**
     * Finds the connect icon as the first child of the title bar's third child, so any change to
     * the title bar's child order breaks this lookup; answers the resource id the drawable was
     * made from.
     */
    private static int homeIcon(MainActivity home) {
        ViewGroup titleBar = home.findViewById(R.id.home_titlebar);
        ImageView icon = (ImageView) ((ViewGroup) titleBar.getChildAt(2)).getChildAt(0);
        return shadowOf(icon.getDrawable()).getCreatedFromResId();
    }

    /**
     * Goes home, asset list, first asset's detail, print template, waiting for each fragment to be
     * on top; the list must hold exactly ten items, and it is laid out first because a
     * RecyclerView that has not been laid out gives no view holder for row 0.
     */
    private static View openPrintPage(MainActivity home) throws Exception {
        click(home.findViewById(R.id.usingLayout));
        waitUntil(() -> topPage(home) instanceof AssetListFragment);
        RecyclerView list = topPage(home).requireView().findViewById(R.id.recycler_view);
        waitUntil(() -> list.getAdapter().getItemCount() == 10);
        layOut(list);
        click(list.findViewHolderForAdapterPosition(0).itemView);
        waitUntil(() -> topPage(home) instanceof AssetDetailFragment);
        click(topPage(home).requireView().findViewById(R.id.layout1));
        waitUntil(() -> topPage(home) instanceof PrintTplFragment);
        return topPage(home).requireView();
    }

    @Test
    public void printWithoutPrinterOpensBluetoothList() throws Exception {
        MainActivity home = loginToHome();
        View page = openPrintPage(home);
        Spanned tip = (Spanned) ((TextView) page.findViewById(R.id.chooseTagView)).getText();
        // The span range is the six characters of the link phrase; the first color span over them
        // must be #5a8dff.
        int link = tip.toString().indexOf("选择标签模板");
        assertEquals(Color.parseColor("#5a8dff"), tip.getSpans(link, link + 6, ForegroundColorSpan.class)[0].getForegroundColor());
        // With no printer connected, the print button must open the device list instead of
        // printing.
        click(page.findViewById(R.id.printBtn));
        waitUntil(() -> topPage(home) instanceof BluetoothListFragment);
    }

    @Test
    public void choosingDeviceConnectsItFlipsIconAndSavesAddress() throws Exception {
        MainActivity home = loginToHome();
        assertEquals(R.mipmap.ic_connect_devices_false, homeIcon(home));
        ViewGroup titleBar = home.findViewById(R.id.home_titlebar);
        click(((ViewGroup) titleBar.getChildAt(2)).getChildAt(0));
        waitUntil(() -> topPage(home) instanceof BluetoothListFragment);
        ListView devices = topPage(home).requireView().findViewById(R.id.device_list);
        // Each row is the device's name and address joined by a newline.
        assertEquals("LabelPrinter\n" + ADDRESS, devices.getAdapter().getItem(0));
        // Connect callbacks arrive later on the main looper, so the test waits for the static flag
        // instead of checking right away.
        devices.performItemClick(null, 0, 0);
        waitUntil(() -> StaticVariable.printerConnected);
        assertEquals(R.mipmap.ic_connect_devices_true, homeIcon(home));
        assertEquals("LabelPrinter 连接成功", ShadowToast.getTextOfLatestToast());
        assertEquals(ADDRESS, SharePreUtil.getPrinterAddress());

        // Destroying the home activity and running what it posted must leave the printer
        // disconnected.
        homeController.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(PrinterInstance.getInstance().isConnected());
    }

    @Test
    public void savedAddressReconnectsOnNextStart() throws Exception {
        MainActivity home = loginToHome();
        // The address is saved only after the first activity has started, so the printer must
        // still be disconnected, and only the freshly built second MainActivity can reconnect from
        // it.
        SharePreUtil.setPrinterAddress(ADDRESS);
        assertFalse(PrinterInstance.getInstance().isConnected());
        MainActivity next = org.robolectric.Robolectric.buildActivity(MainActivity.class).setup().get();
        waitUntil(() -> StaticVariable.printerConnected);
        assertEquals(R.mipmap.ic_connect_devices_true, homeIcon(next));
    }

    @Test
    public void printWithPrinterSendsTheAssetLabel() throws Exception {
        MainActivity home = loginToHome();
        // Connecting first makes the print button send the label rather than open the device list.
        PrinterInstance.getInstance().connect(ADDRESS);
        waitUntil(() -> StaticVariable.printerConnected);
        View page = openPrintPage(home);
        // The count taken here marks where this print starts within the bytes recorded so far.
        int before = FscSppApiImp.getInstance(app()).sentBytes().length;
        click(page.findViewById(R.id.printBtn));
        byte[] all = FscSppApiImp.getInstance(app()).sentBytes();
        // Decoded as GBK so that the Chinese field text compares as sent.
        String label = new String(all, before, all.length - before, Charset.forName("GBK"));
        // The start pins the header, border box, QR block and divider; each later field line sits
        // 50 higher on y than the one before, 140, 190, 240, 290, then 440 for the seventh, six
        // steps of 50 from 140.
        assertTrue(label, label.startsWith("! 0 200 200 560 1\r\nBOX 0 0 376 496 2\r\nB QR 132 16 M 2 U 5\r\nMA,ZC001\r\nENDQR\r\n"
                + "LINE 0 130 376 130 2\r\nTEXT 55 11 8 140 公司名称   示例科技\r\n"));
        assertTrue(label, label.contains("TEXT 55 11 8 190 资产名称:资产1\r\n"));
        assertTrue(label, label.contains("TEXT 55 11 8 240 购买日期:2023-03-15\r\n"));
        assertTrue(label, label.contains("TEXT 55 11 8 290 使用人员:张三\r\n"));
        // An empty spec field is printed as --.
        assertTrue(label, label.contains("TEXT 55 11 8 440 规格型号:--\r\n"));
        assertTrue(label, label.endsWith("FORM\r\nPRINT\r\n"));
    }

    @Test
    public void writeSendsLongDataInPacketsAndFailsWithoutConnection() {
        // Filling with (byte) i wraps every 256 bytes, so byte 256 is 0 again and a dropped,
        // repeated or reordered packet changes the compared array.
        byte[] data = new byte[1300];
        for (int i = 0; i < data.length; i++) {
            data[i] = (byte) i;
        }
        assertEquals(-3, PrinterInstance.getInstance().write(data));
        // Still unconnected yet the empty array answers -2, not -3, so the empty check comes
        // before the connection check.
        assertEquals(-2, PrinterInstance.getInstance().write(new byte[0]));
        PrinterInstance.getInstance().connect(ADDRESS);
        int before = FscSppApiImp.getInstance(app()).sentBytes().length;
        // Once connected, write answers the number of bytes written, here all 1300.
        assertEquals(1300, PrinterInstance.getInstance().write(data));
        byte[] all = FscSppApiImp.getInstance(app()).sentBytes();
        assertArrayEquals(data, java.util.Arrays.copyOfRange(all, before, all.length));
    }
}
