/*
 * Home page showing six feature tiles, asset counts fetched from the server, and a title-bar
 * action that reflects the Bluetooth printer link. initTitleBar creates both printer actions.
 * onResume and the printer callbacks registered in initData then swap those actions, and all of
 * them read or write the shared StaticVariable printer fields. Clicks on the in-use, free and
 * asset-management views go through onViewClicked, which runs dispatchViewClick inside the
 * single-click aspect via HomeFragment$AjcClosure1. onDestroy disconnects the printer and drops
 * the callback.
 */
package com.galmedex.fixedassets.fragment;

import android.bluetooth.BluetoothDevice;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.galmedex.fixedassets.R;
import com.galmedex.fixedassets.core.BaseFragment;
import com.galmedex.fixedassets.http.api.IProperty;
import com.galmedex.fixedassets.utils.SharePreUtil;
import com.galmedex.fixedassets.utils.StaticVariable;
import com.telrovex.sdk.PrinterInstance;
import com.telrovex.sdk.callback.PutySppCallbacksImp;
import com.xuexiang.xaop.annotation.SingleClick;
import com.xuexiang.xaop.aspectj.SingleClickAspectJ;
import com.xuexiang.xhttp2.XHttpProxy;
import com.xuexiang.xhttp2.exception.ApiException;
import com.xuexiang.xhttp2.subsciber.ProgressDialogLoader;
import com.xuexiang.xhttp2.subsciber.ProgressLoadingSubscriber;
import com.xuexiang.xhttp2.subsciber.impl.IProgressLoader;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xpage.enums.CoreAnim;
import com.xuexiang.xrouter.utils.TextUtils;
import com.xuexiang.xui.widget.actionbar.TitleBar;
import com.xuexiang.xutil.XUtil;
import com.xuexiang.xutil.common.logger.Logger;
import com.xuexiang.xutil.tip.ToastUtils;

import java.lang.annotation.Annotation;
import java.util.Map;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

@Page(anim = CoreAnim.slide)
public class HomeFragment extends BaseFragment {
    /**
     * Describes the execution of onViewClicked; it is set once by the static initializer.
     */
    private static JoinPoint.StaticPart clickJoinPoint = null;
    /**
     * SingleClick annotation of onViewClicked, fetched by reflection on the first click and reused
     * afterwards.
     */
    private static Annotation clickAnnotation;
    @BindView(R.id.home_asset_total)
    TextView assetsTotal;
    @BindView(R.id.home_asset_inUsed)
    TextView assetsInUsed;
    @BindView(R.id.home_asset_noUsed)
    TextView assetsNotUsed;
    /**
     * Dialog shown while the asset statistics load; the subscriber dismisses it when the request
     * completes.
     */
    private IProgressLoader progressLoader;
    @BindView(R.id.home_titlebar)
    TitleBar titleBar;
    /**
     * Both actions stay null until initTitleBar runs, so onResume and the printer callbacks depend
     * on initTitleBar having run first.
     */
    TitleBar.ImageAction disconnectedAction = null;
    TitleBar.ImageAction connectedAction = null;

    static {
        // Runs at class load so clickJoinPoint exists before the first click.
        initJoinPoints();
    }

    // 准备点击事件切面所需的连接点信息
    private static void initJoinPoints() {
        Factory factory = new Factory("HomeFragment.java", HomeFragment.class);
        clickJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onViewClicked", "com.galmedex.fixedassets.fragment.HomeFragment", "android.view.View",
                        "view", "", "void"), 155);
    }

    @Override
    protected TitleBar initTitleBar() {
        titleBar.disableLeftView();
        // Both actions open the Bluetooth list and differ only in their icon. The one shown is
        // chosen from the printer state, not added here.
        disconnectedAction = new HomeFragment$1(this, R.mipmap.ic_connect_devices_false);
        connectedAction = new HomeFragment$2(this, R.mipmap.ic_connect_devices_true);
        return titleBar;
    }
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home;
    }

    @Override
    protected void initViews() {
        ((ImageView) findViewById(R.id.asset_management).findViewById(R.id.item_main_img)).setImageResource(R.mipmap.ic_asset_management);
        ((TextView) findViewById(R.id.asset_management).findViewById(R.id.item_main_text)).setText("资产管理");

        ((ImageView) findViewById(R.id.asset_storage).findViewById(R.id.item_main_img)).setImageResource(R.mipmap.ic_asset_storage);
        ((TextView) findViewById(R.id.asset_storage).findViewById(R.id.item_main_text)).setText("资产入库");

        ((ImageView) findViewById(R.id.inventory_management).findViewById(R.id.item_main_img)).setImageResource(R.mipmap.ic_inventory_management);
        ((TextView) findViewById(R.id.inventory_management).findViewById(R.id.item_main_text)).setText("盘点管理");

        ((ImageView) findViewById(R.id.processing_record).findViewById(R.id.item_main_img)).setImageResource(R.mipmap.ic_processing_record);
        ((TextView) findViewById(R.id.processing_record).findViewById(R.id.item_main_text)).setText("单据列表");

        ((ImageView) findViewById(R.id.analysis_report).findViewById(R.id.item_main_img)).setImageResource(R.mipmap.ic_analysis_report);
        ((TextView) findViewById(R.id.analysis_report).findViewById(R.id.item_main_text)).setText("分析报表");

        ((ImageView) findViewById(R.id.wait_approval).findViewById(R.id.item_main_img)).setImageResource(R.mipmap.ic_wait_approval);
        ((TextView) findViewById(R.id.wait_approval).findViewById(R.id.item_main_text)).setText("单据审批");

        // The loader is shown explicitly before the request is made, and onComplete below
        // dismisses it.
        progressLoader = new ProgressDialogLoader(getActivity(), "加载中...");
        progressLoader.showLoading();
        // Requests the asset statistics as a map whose keys total, inUsed and unUsed fill the
        // three counters.
        XHttpProxy.proxy(IProperty.class).getAssetStatistics().subscribe(new ProgressLoadingSubscriber<Map<String, Integer>>(progressLoader) {
            @Override
            protected void onSuccess(Map<String, Integer> map) {
                Logger.d(map.toString());
                // If a key is absent, map.get returns null and String.valueOf then shows the text
                // null in the counter.
                assetsTotal.setText(String.valueOf(map.get("total")));
                assetsInUsed.setText(String.valueOf(map.get("inUsed")));
                assetsNotUsed.setText(String.valueOf(map.get("unUsed")));
            }

            @Override
            public void onComplete() {
                super.onComplete();
                // The dialog is closed here after the superclass has finished its own completion
                // handling.
                progressLoader.dismissLoading();
            }

            @Override
            public void onError(ApiException e) {
                super.onError(e);
                // Shows the error's display message as a toast in addition to the superclass
                // handling.
                ToastUtils.toast(e.getDisplayMessage());
            }
        });
    }

    @Override
    protected void initData() {
        // The callback is registered before reconnecting, so a connection started by
        // reconnectPrinter is reported to it and switches the title-bar icon.
        registerPrinterCallbacks();
        reconnectPrinter();
    }

    // 点击事件的原始处理逻辑，由切面闭包回调执行
    static final void dispatchViewClick(HomeFragment fragment, View view, JoinPoint joinPoint) {
        // Each tile opens the asset list with a STATE argument: usingLayout passes "1", freeLayout
        // passes "0", and asset_management passes "-1". Any other id does nothing.
        switch (view.getId()) {
            case R.id.usingLayout:
                fragment.openNewPage(AssetListFragment.class, "STATE", "1");
                break;
            case R.id.freeLayout:
                fragment.openNewPage(AssetListFragment.class, "STATE", "0");
                break;
            case R.id.asset_management:
                fragment.openNewPage(AssetListFragment.class, "STATE", "-1");
                break;
        }
    }

    @SingleClick
    @OnClick({R.id.usingLayout, R.id.freeLayout, R.id.asset_management})
    public void onViewClicked(View view) {
        try {
            JoinPoint joinPoint = Factory.makeJP(clickJoinPoint, this, this, view);
            SingleClickAspectJ aspect = SingleClickAspectJ.aspectOf();
            // The closure's run casts these three entries in this same order: the fragment, the
            // view, then the join point.
            Object[] state = {this, view, joinPoint};
            ProceedingJoinPoint proceedingJoinPoint = new HomeFragment$AjcClosure1(state).linkClosureAndJoinPoint(69648);
            Annotation annotation = clickAnnotation;
            // Reflection happens only on the first click; the result is cached in clickAnnotation.
            if (annotation == null) {
                annotation = HomeFragment.class.getDeclaredMethod("onViewClicked", View.class).getAnnotation(SingleClick.class);
                clickAnnotation = annotation;
            }
            // The aspect decides whether to proceed; dispatchViewClick runs only through the
            // closure when it does.
            aspect.aroundJoinPoint(proceedingJoinPoint, (SingleClick) annotation);
        } catch (Throwable throwable) {
            // Rethrows whatever the aspect or handler threw, unchanged and unwrapped.
            throw rethrow(throwable);
        }
    }
    /**
     * 根据保存的mac地址回连上次连接过的设备
     */
    private void reconnectPrinter(){
        // An empty or missing saved address means no reconnect is attempted.
        String macAddress = SharePreUtil.getPrinterAddress();
        if (!TextUtils.isEmpty(macAddress)){
            // The connect call is posted on the title bar's view queue, so it runs on the main
            // thread 500 ms later.
            titleBar.postDelayed(new Runnable() {
                @Override
                public void run() {
                    PrinterInstance.getInstance().connect(macAddress);
                }
            }, 500);
        }
    }

    /**
     *  注册打印机设备状态监听
     *
     */
    private void registerPrinterCallbacks(){
        // Installs one callback on the shared printer instance. onDestroy clears it again.
        PrinterInstance.getInstance().setSppCallback(new PutySppCallbacksImp() {
            @Override
            public void onDeviceConnected(BluetoothDevice bluetoothDevice) {
                // The toast is shown directly from the callback, while the shared state and the
                // icon change are posted to the UI thread below.
                ToastUtils.toast(bluetoothDevice.getName() + " 连接成功");
                XUtil.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        StaticVariable.printerConnected = true;
                        StaticVariable.printerName = bluetoothDevice.getName();
                        StaticVariable.printerAddress = bluetoothDevice.getAddress();
                        // All actions are cleared before adding one, so the bar always holds
                        // exactly the action that matches the current state.
                        titleBar.removeAllActions();
                        titleBar.addAction(connectedAction);
                    }
                });
            }
            @Override
            public void onDeviceDisconnected(BluetoothDevice bluetoothDevice) {
                XUtil.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The shared printer fields are reset to false and empty strings so other
                        // pages see the printer as disconnected.
                        StaticVariable.printerConnected = false;
                        StaticVariable.printerName = "";
                        StaticVariable.printerAddress = "";
                        titleBar.removeAllActions();
                        titleBar.addAction(disconnectedAction);
                    }
                });
            }
        });
    }

    @Override
    public void onResume() {
        // The icon is re-synced with the shared flag on every resume, because the printer state
        // may have changed while another page was showing.
        super.onResume();
        // 更新连接按钮状态
        if (StaticVariable.printerConnected){
            titleBar.removeAllActions();
            titleBar.addAction(connectedAction);
        }else {
            titleBar.removeAllActions();
            titleBar.addAction(disconnectedAction);
        }
    }

    // 断开打印机的连接
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Disconnecting, removing the callback and clearing the flag together leave no listener
        // pointing at this destroyed page's title bar.
        if (PrinterInstance.getInstance() != null){
            PrinterInstance.getInstance().disconnect();
            PrinterInstance.getInstance().setSppCallback(null);
            StaticVariable.printerConnected = false;
        }
    }

    /**
     * The erased cast lets any Throwable, checked or not, be thrown as is. The return type only
     * allows the throw rethrow(...) form.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
