// Stand-in for the feasycom SPP client (not served): a device found by a scan.
package com.feasycom.bean;

import android.bluetooth.BluetoothDevice;

public class BluetoothDeviceWrapper {
    private final String name;
    private final String address;

    public BluetoothDeviceWrapper(BluetoothDevice device) {
        name = device.getName();
        address = device.getAddress();
    }

    public String getName() {
        return name;
    }

    public String getAddress() {
        return address;
    }
}
