/*
 * Lists Bluetooth printers found by a scan, connects to the one tapped, and remembers its address.
 * The scan callback appends to two parallel collections, addresses and the adapter's display
 * strings, so one row position indexes both. Tapping a row connects the printer and saves that
 * address through SharePreUtil.
 */
package com.galmedex.fixedassets.fragment;

import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.feasycom.bean.BluetoothDeviceWrapper;
import com.feasycom.controler.FscSppApiImp;
import com.galmedex.fixedassets.R;
import com.galmedex.fixedassets.core.BaseFragment;
import com.galmedex.fixedassets.utils.SharePreUtil;
import com.telrovex.sdk.PrinterInstance;
import com.telrovex.sdk.callback.DeviceFoundImp;
import com.xuexiang.xpage.annotation.Page;

import java.util.ArrayList;
import java.util.List;

/**
 * 蓝牙打印机列表：扫描到的设备，点击连接并保存地址
 */
@Page
public class BluetoothListFragment extends BaseFragment {
    /**
     * Kept in step with the adapter: entry i is the address shown in row i.
     */
    private final List<String> addresses = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_bluetooth_list;
    }

    @Override
    protected void initViews() {
        ListView deviceList = (ListView) findViewById(R.id.device_list);
        ArrayAdapter<String> adapter = new ArrayAdapter<>(requireContext(), android.R.layout.simple_list_item_1);
        deviceList.setAdapter(adapter);
        deviceList.setOnItemClickListener((parent, view, position, id) -> {
            // Connecting and saving use the same position, so the saved address is the one just
            // connected.
            PrinterInstance.getInstance().connect(addresses.get(position));
            SharePreUtil.setPrinterAddress(addresses.get(position));
        });
        // The callback is set before startScan so that every device the scan reports has a
        // receiver.
        PrinterInstance.getInstance().setDeviceFoundCallback(new DeviceFoundImp() {
            @Override
            public void onDeviceFoundWrapper(BluetoothDeviceWrapper device, int rssi) {
                addresses.add(device.getAddress());
                // Each row shows the device name with the address on the line below it.
                adapter.add(device.getName() + "\n" + device.getAddress());
            }
        });
        FscSppApiImp.getInstance(requireContext()).startScan();
    }
}
