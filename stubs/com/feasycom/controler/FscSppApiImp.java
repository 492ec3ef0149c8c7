// Stand-in for the feasycom Bluetooth SPP client (not served; the printer is a device): connects to a
// device that the Bluetooth adapter knows, reports connects and disconnects through the callbacks later
// on the main thread's queue, as a Bluetooth link does, and keeps and logs what it is sent instead of
// sending it.
package com.feasycom.controler;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.feasycom.bean.BluetoothDeviceWrapper;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.List;

public class FscSppApiImp {
    private static final String TAG = "FscSppApiImp";
    private static FscSppApiImp instance;
    private final List<FscSppCallbacks> callbacks = new ArrayList<>();
    private final ByteArrayOutputStream sent = new ByteArrayOutputStream();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private BluetoothDevice device;

    /**
     * The client.
     */
    public static FscSppApiImp getInstance(Context context) {
        if (instance == null) {
            instance = new FscSppApiImp();
        }
        return instance;
    }

    /**
     * Starts the client.
     */
    public void initialize() {
        Log.i(TAG, "Bluetooth " + (BluetoothAdapter.getDefaultAdapter() != null ? "ready" : "missing"));
    }

    /**
     * Adds callbacks.
     */
    public void addCallbacks(FscSppCallbacks callback) {
        callbacks.add(callback);
    }

    /**
     * Sets the print density; the stand-in only logs it.
     */
    public void setDensity(int value) {
        Log.i(TAG, "setting " + value);
    }

    /**
     * Connects to the device of the address.
     */
    public boolean connect(String address) {
        if (device != null) {
            disconnect();
        }
        BluetoothDevice connected = BluetoothAdapter.getDefaultAdapter().getRemoteDevice(address);
        device = connected;
        mainHandler.post(() -> {
            for (FscSppCallbacks callback : callbacks) {
                callback.onDeviceConnected(connected);
                callback.onConnected();
            }
        });
        return true;
    }

    /**
     * Whether a device is connected.
     */
    public boolean isConnected() {
        return device != null;
    }

    /**
     * Disconnects.
     */
    public void disconnect() {
        BluetoothDevice gone = device;
        device = null;
        if (gone != null) {
            mainHandler.post(() -> {
                for (FscSppCallbacks callback : callbacks) {
                    callback.onDeviceDisconnected(gone);
                    callback.onDisconnected();
                }
            });
        }
    }

    /**
     * Sends the bytes to the connected device.
     */
    public boolean send(byte[] data) {
        if (device == null) {
            return false;
        }
        sent.write(data, 0, data.length);
        Log.i(TAG, "sent " + data.length + " bytes to " + device.getAddress());
        return true;
    }

    /**
     * Reports each device that the adapter knows, with a signal value.
     */
    public void startScan() {
        for (BluetoothDevice known : BluetoothAdapter.getDefaultAdapter().getBondedDevices()) {
            for (FscSppCallbacks callback : callbacks) {
                callback.onDeviceWrapperStatus(new BluetoothDeviceWrapper(known), -60);
            }
        }
    }

    /**
     * Every byte sent since the client was made.
     */
    public byte[] sentBytes() {
        return sent.toByteArray();
    }
}
