/*
 * Base class for device discovery callbacks. Subclasses must handle the wrapper-with-RSSI event,
 * and the plain device event does nothing unless overridden.
 */
package com.telrovex.sdk.callback;

import android.bluetooth.BluetoothDevice;

import com.feasycom.bean.BluetoothDeviceWrapper;

public abstract class DeviceFoundImp {

    // 发现设备回调 (可选重写)
    public void onDeviceFound(BluetoothDevice device) {
        // 如果子类没有实现它，这里什么都不做
    }

    // 带信号强度的发现设备回调 (必须实现)
    public abstract void onDeviceFoundWrapper(BluetoothDeviceWrapper device, int rssi);
}
