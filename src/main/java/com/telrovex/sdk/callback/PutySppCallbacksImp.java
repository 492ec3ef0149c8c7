/*
 * Base listener for SPP connection events. Subclasses must handle device connect and disconnect.
 * Status, received data, transfer results, progress and the no-argument connect and disconnect
 * hooks have empty bodies, so implementers override only those they need.
 */
package com.telrovex.sdk.callback;

import android.bluetooth.BluetoothDevice;

import com.feasycom.bean.BluetoothDeviceWrapper;

public abstract class PutySppCallbacksImp {
    // 必须实现
    public abstract void onDeviceConnected(BluetoothDevice device);
    public abstract void onDeviceDisconnected(BluetoothDevice device);
    public void onDeviceStatus(BluetoothDevice device, int status){};
    public void onDataReceived(BluetoothDevice device, int size, byte[] data){};

    // 默认空实现，不强制重写
    public void onDeviceWrapperStatus(BluetoothDeviceWrapper wrapper, int status) {};

    // 传输结果回调 (默认空实现，不强制重写)
    public void onResult(String opCode, String address, String status) {};
    public void onBytesResult(byte[] data, String address, String status) {};

    // 默认无参回调
    public void onConnected(){};
    public void onDisconnected(){};
    public void onProgress(int progress, int total){};
}
