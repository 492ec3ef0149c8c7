// Stand-in for the feasycom SPP client (not served): what the client reports.
package com.feasycom.controler;

import android.bluetooth.BluetoothDevice;

import com.feasycom.bean.BluetoothDeviceWrapper;

public interface FscSppCallbacks {
    /** Connected. */
    void a();

    /** Disconnected. */
    void b();

    /** This device connected. */
    void a(BluetoothDevice device);

    /** This device disconnected. */
    void b(BluetoothDevice device);

    /** A scan record of the device. */
    void a(BluetoothDevice device, int rssi, byte[] scanRecord);

    /** The device's signal. */
    void a(BluetoothDevice device, int rssi);

    /** A scan found the device. */
    void a(BluetoothDeviceWrapper deviceWrapper, int rssi);

    /** Sending progress. */
    void a(int progress, int total);

    /** A command's result. */
    void a(String command, String parameters, String result);

    /** Bytes the device sent back. */
    void a(byte[] data, String command, String parameters);
}
