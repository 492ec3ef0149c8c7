/*
 * Bridges a Feasycom SPP Bluetooth connection to the printer API as a process-wide singleton. init
 * builds the one instance, creates the shared SPP API on first use and registers an inner
 * callback. That callback forwards every SPP event to the user's SPP callback and, for device
 * events, to the device-found callback. Received bytes are also stored, searched for a
 * length-prefixed frame, and fed into a chain of reply codes. Drawing calls delegate to
 * PrinterUtils with the singleton, and write sends bytes in 512-byte packets with 60 ms pauses.
 * getInstance returns null until init has run.
 */
package com.telrovex.sdk;

import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.util.Log;

import com.feasycom.bean.BluetoothDeviceWrapper;
import com.feasycom.controler.FscSppApiImp;
import com.feasycom.controler.FscSppCallbacks;
import com.telrovex.sdk.callback.DeviceFoundImp;
import com.telrovex.sdk.callback.PrinterInstanceApi;
import com.telrovex.sdk.callback.PutySppCallbacksImp;
import com.telrovex.sdk.utils.XLog;

public class PrinterInstance implements PrinterInstanceApi {
    /**
     * Null until init; the inner callback and the draw methods all read this static field.
     */
    static PrinterInstance instance;
    /**
     * Last complete frame found by extractFrame, header included.
     */
    private static byte[] frameData;
    /**
     * Bytes held back from earlier chunks, prepended to the next received chunk so a frame split
     * across chunks can be completed.
     */
    byte[] pendingData = new byte[0];
    boolean paused = false;
    /**
     * Most recent raw chunk, overwritten on every onBytesResult.
     */
    static byte[] receivedData;
    /**
     * Accumulated reply code, for example "1234" after "12" then "34"; reset by any reply that
     * does not extend it.
     */
    static String receivedCode = "";
    DeviceFoundImp deviceFoundCallback;
    PutySppCallbacksImp sppCallbacks;
    /**
     * Created and initialized once for the process, so later instances would reuse it.
     */
    private static FscSppApiImp sppApi = null;

    public static PrinterInstanceApi getInstance() {
        return instance;
    }

    /**
     * Only the first call creates the instance; later calls, and their contexts, are ignored.
     */
    public static void init(Context context) {
        if (instance == null) {
            instance = new PrinterInstance(context);
        }
    }

    private PrinterInstance(Context context) {
        if (sppApi == null) {
            sppApi = FscSppApiImp.getInstance(context);
            sppApi.initialize();
        }
        // Registers the forwarding callback, which delivers events to whatever callbacks are set
        // later through the setters.
        sppApi.addCallbacks(new SppCallbacksImp(this));
    }

    // Looks for a frame starting with 0x1D 0x28 0x4C followed by a two-byte little-endian length
    void extractFrame(byte[] data) {
        for (int i = 0; i < data.length; i++) {
            if (i + 5 < data.length &&
                    data[i] == 0x1D &&
                    data[i + 1] == 0x28 &&
                    data[i + 2] == 0x4C) {
                int length = (data[i + 3] & 0xFF) | ((data[i + 4] & 0xFF) << 8);
                // The frame is complete when its payload fits in what follows the 5-byte header.
                if (length <= data.length - (i + 5)) {
                    pendingData = (length < data.length - (i + 5)) ? PrinterUtils.subBytes(data, i + 5 + length, data.length - (i + 5 + length)) : new byte[0];
                    frameData = PrinterUtils.subBytes(data, i, 5 + length);
                } else {
                    // The payload is incomplete, so everything from the header on is kept and
                    // retried with the next chunk.
                    pendingData = PrinterUtils.subBytes(data, i, data.length - i);
                }
                return;
            }
        }
    }

    /**
     * User callbacks are looked up through the static instance at event time, so callbacks set
     * after init still receive events; each forward is skipped when its target is null.
     */
    static class SppCallbacksImp implements FscSppCallbacks {
        private PrinterInstance printer;

        SppCallbacksImp(PrinterInstance instance) {
            this.printer = instance;
        }

        @Override
        public void onConnected() {
            if (PrinterInstance.instance.sppCallbacks != null)
                PrinterInstance.instance.sppCallbacks.onConnected();
        }

        @Override
        public void onDisconnected() {
            if (PrinterInstance.instance.sppCallbacks != null)
                PrinterInstance.instance.sppCallbacks.onDisconnected();
        }

        @Override
        public void onDeviceConnected(BluetoothDevice device) {
            // A connected device is also reported to the device-found callback.
            if (PrinterInstance.instance.sppCallbacks != null)
                PrinterInstance.instance.sppCallbacks.onDeviceConnected(device);

            if (PrinterInstance.instance.deviceFoundCallback != null)
                PrinterInstance.instance.deviceFoundCallback.onDeviceFound(device);
        }

        @Override
        public void onDeviceDisconnected(BluetoothDevice device) {
            if (PrinterInstance.instance.sppCallbacks != null)
                PrinterInstance.instance.sppCallbacks.onDeviceDisconnected(device);
        }

        @Override
        public void onDataReceived(BluetoothDevice device, int rssi, byte[] scanRecord) {
            if (PrinterInstance.instance.sppCallbacks != null)
                PrinterInstance.instance.sppCallbacks.onDataReceived(device, rssi, scanRecord);
        }

        @Override
        public void onDeviceStatus(BluetoothDevice device, int rssi) {
            if (PrinterInstance.instance.sppCallbacks != null) {
                PrinterInstance.instance.sppCallbacks.onDeviceStatus(device, rssi);
            }
        }

        @Override
        public void onDeviceWrapperStatus(BluetoothDeviceWrapper deviceWrapper, int rssi) {
            // Wrapper status is sent both to the SPP callback and, with its RSSI, to the
            // device-found callback.
            if (PrinterInstance.instance.sppCallbacks != null)
                PrinterInstance.instance.sppCallbacks.onDeviceWrapperStatus(deviceWrapper, rssi);

            if (PrinterInstance.instance.deviceFoundCallback != null)
                PrinterInstance.instance.deviceFoundCallback.onDeviceFoundWrapper(deviceWrapper, rssi);
        }

        @Override
        public void onProgress(int progress, int total) {
            if (PrinterInstance.instance.sppCallbacks != null)
                PrinterInstance.instance.sppCallbacks.onProgress(progress, total);
        }

        @Override
        public void onResult(String command, String parameters, String result) {
            if (PrinterInstance.instance.sppCallbacks != null)
                PrinterInstance.instance.sppCallbacks.onResult(command, parameters, result);
        }

        @Override
        public void onBytesResult(byte[] data, String command, String parameters) {
            if (PrinterInstance.instance.sppCallbacks != null) {
                PrinterInstance.instance.sppCallbacks.onBytesResult(data, command, parameters);
            }
            // Order matters: the raw chunk is stored first, then appended to pending bytes for
            // frame search, then decoded as text for the reply-code chain.
            PrinterInstance.receivedData = data;
            printer.extractFrame(PrinterUtils.concatBytes(printer.pendingData, data));
            String s = PrinterUtils.bytesToString(data);
            Log.i("TAG" , "接收到机器返回数据：" +s);
            // Chains the reply codes received in sequence; any unexpected code starts over
            switch (s) {
                case "12": {
                    receivedCode = "12";
                    break;
                }
                case "34": {
                    // Extends only a code that is exactly "12"; a "34" arriving without it
                    // restarts the chain at "34".
                    if ("12".equals(receivedCode)) {
                        receivedCode += "34";
                    } else {
                        receivedCode = s;
                    }
                    break;
                }
                case "56": {
                    if ("1234".equals(receivedCode)) {
                        receivedCode += "56";
                    } else {
                        receivedCode = s;
                    }
                    break;
                }
                case "3456": {
                    // "12" followed by "3456" yields the same "123456" as three separate replies.
                    if ("12".equals(receivedCode)) {
                        receivedCode += "3456";
                    } else {
                        receivedCode = s;
                    }
                    break;
                }
                case "1234": {
                    receivedCode = "1234";
                    break;
                }
                default: {
                    receivedCode = s;
                    break;
                }
            }
        }
    }

    @Override
    public void setDensity(int density) {
        if (sppApi == null) {
            XLog.error("printer", "close failed! fscSppApi is null");
            return;
        }
        sppApi.setDensity(density);
    }

    /**
     * Drawing methods pass the singleton to PrinterUtils and skip with a logged error if init
     * never ran.
     */
    @Override
    public void drawBlock_1D(int offset, int height, int quantity) {
        if (instance == null) {
            XLog.error("printer", "close failed! myPrinterPort is null");
            return;
        }
        PrinterUtils.drawBlock_1D(offset, height, quantity, instance);
    }

    @Override
    public void drawBox_1D(int x0, int y0, int x1, int y1, int lineWidth) {
        if (instance == null) {
            XLog.error("printer", "close failed! myPrinterPort is null");
            return;
        }
        PrinterUtils.drawBox_1D(x0, y0, x1, y1, lineWidth, instance);
    }

    @Override
    public void drawText(int rotate, int font, int size, int x, int y, String text) {
        if (instance == null) {
            XLog.error("printer", "close failed! myPrinterPort is null");
            return;
        }
        PrinterUtils.drawText(rotate, font, size, x, y, text, instance);
    }

    @Override
    public void drawBarcode(int x, int y, int model, int unit, String level, String data) {
        if (instance == null) {
            XLog.error("printer", "close failed! myPrinterPort is null");
            return;
        }
        PrinterUtils.drawBarcode(x, y, model, unit, level, data, instance);
    }

    @Override
    public void setDeviceFoundCallback(DeviceFoundImp deviceFoundCallback) {
        this.deviceFoundCallback = deviceFoundCallback;
    }

    @Override
    public void setSppCallback(PutySppCallbacksImp callbacksImp) {
        this.sppCallbacks = callbacksImp;
    }

    @Override
    public boolean connect(String address) {
        if (sppApi == null) {
            XLog.error("printer", "close failed! fscSppApi is null");
            return false;
        }
        return sppApi.connect(address);
    }

    @Override
    public int write(byte[] src) {
        // Fixed settings: 512-byte packets with a 60 ms pause after each.
        return sendBytes(src, 60, 512);
    }

    @Override
    public void drawLine(int x0, int y0, int x1, int y1, int lineWidth) {
        if (instance == null) {
            XLog.error("printer", "close failed! myPrinterPort is null");
            return;
        }
        PrinterUtils.drawLine(x0, y0, x1, y1, lineWidth, instance);
    }

    @Override
    public boolean isConnected() {
        if (sppApi == null) {
            XLog.error("printer", "close failed! fscSppApi is null");
            return false;
        }
        return sppApi.isConnected();
    }

    @Override
    public void disconnect() {
        if (sppApi == null) {
            XLog.error("printer", "close failed! fscSppApi is null");
            return;
        }
        sppApi.disconnect();
    }

    @Override
    public void close() {
        if (instance == null) {
            XLog.error("printer", "close failed! myPrinterPort is null");
            return;
        }
        PrinterUtils.close(instance);
    }

    // Sends the data in packets of packetSize bytes, pausing sleep ms after each packet
    public int sendBytes(byte[] srcData, int sleep, int packetSize) {
        // Return codes: -1 when the SPP API was never created, -2 for null or empty input, -3 when
        // the send after the full packets (or the single send) fails, otherwise the input length.
        if (sppApi == null) {
            XLog.error("PrinterInstance", "sendBytesData failed! myPrinterPort is null");
            return -1;
        }
        if (null == srcData || 0 == srcData.length) {
            XLog.warn("PrinterInstance", "sendBytesData failed! srcData is null or srcData has no srcData!");
            return -2;
        }
        Log.d("10000", "分包大小:" + packetSize);
        int srcLength = srcData.length;
        // For 1100 bytes with 512-byte packets: nCount is 2, the loop sends bytes 0 to 511 and 512
        // to 1023, and temp takes the remaining 76.
        int nCount = srcLength / packetSize;
        byte[] packet = new byte[packetSize];
        byte[] temp = new byte[srcData.length - (nCount * packetSize)];
        if (nCount > 0) {
            for (int i = 0; i <= nCount - 1; i++) {
                System.arraycopy(srcData, i * packetSize, packet, 0, packetSize);
                // The result of each full-packet send is not checked; only the send after the loop
                // decides -3.
                sppApi.send(packet);
                try {
                    Thread.sleep(sleep);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
            System.arraycopy(srcData, nCount * packetSize, temp, 0, (srcData.length - nCount * packetSize));
            boolean resultFlag = sppApi.send(temp);
            if (!resultFlag) {
                return -3;
            }
        } else {
            // Input shorter than one packet goes out in a single send.
            boolean resultFlag = sppApi.send(srcData);
            if (!resultFlag) {
                return -3;
            }
        }
        // A final pause follows the last send, so a call lasts at least one pause.
        try {
            Thread.sleep(sleep);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        return srcData.length;
    }

}
