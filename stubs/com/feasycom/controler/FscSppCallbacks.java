// Stand-in for the feasycom SPP client (not served): what the client reports.
package com.feasycom.controler;

import android.bluetooth.BluetoothDevice;

import com.feasycom.bean.BluetoothDeviceWrapper;

public interface FscSppCallbacks {
    /** Connected. */
    void onConnected();

    /** Disconnected. */
    void onDisconnected();

    /** This device connected. */
    void onDeviceConnected(BluetoothDevice device);

    /** This device disconnected. */
    void onDeviceDisconnected(BluetoothDevice device);

    /** A scan record of the device. */
    void onDataReceived(BluetoothDevice device, int rssi, byte[] scanRecord);

    /** The device's signal. */
    void onDeviceStatus(BluetoothDevice device, int rssi);

    /** A scan found the device. */
    void onDeviceWrapperStatus(BluetoothDeviceWrapper deviceWrapper, int rssi);

    /** Sending progress. */
    void onProgress(int progress, int total);

    /** A command's result. */
    void onResult(String command, String parameters, String result);

    /** Bytes the device sent back. */
    void onBytesResult(byte[] data, String command, String parameters);
}
