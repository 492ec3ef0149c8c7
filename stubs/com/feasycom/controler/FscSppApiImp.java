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
    public static FscSppApiImp a(Context context) {
        if (instance == null) {
            instance = new FscSppApiImp();
        }
        return instance;
    }

    /**
     * Starts the client.
     */
    public void i() {
        Log.i(TAG, "Bluetooth " + (BluetoothAdapter.getDefaultAdapter() != null ? "ready" : "missing"));
    }

    /**
     * Adds callbacks.
     */
    public void a(FscSppCallbacks callback) {
        callbacks.add(callback);
    }

    /**
     * A setting for the device; the stand-in only logs it.
     */
    public void a(int value) {
        Log.i(TAG, "setting " + value);
    }

    /**
     * Connects to the device of the address.
     */
    public boolean c(String address) {
        if (device != null) {
            j();
        }
        BluetoothDevice connected = BluetoothAdapter.getDefaultAdapter().getRemoteDevice(address);
        device = connected;
        mainHandler.post(() -> {
            for (FscSppCallbacks callback : callbacks) {
                callback.a(connected);
                callback.a();
            }
        });
        return true;
    }

    /**
     * Whether a device is connected.
     */
    public boolean m() {
        return device != null;
    }

    /**
     * Disconnects.
     */
    public void j() {
        BluetoothDevice gone = device;
        device = null;
        if (gone != null) {
            mainHandler.post(() -> {
                for (FscSppCallbacks callback : callbacks) {
                    callback.b(gone);
                    callback.b();
                }
            });
        }
    }

    /**
     * Sends the bytes to the connected device.
     */
    public boolean a(byte[] data) {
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
                callback.a(new BluetoothDeviceWrapper(known), -60);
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
