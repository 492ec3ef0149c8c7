/*
 * Sets up the app's shared services once per process, before any activity starts: utilities, the
 * page registry, the JSON service pages use to pass objects, the HTTP base address read from
 * server_url, and the printer SDK.
 */
package com.galmedex.fixedassets;

import android.app.Application;

import com.galmedex.fixedassets.core.JsonSerializationService;
import com.telrovex.sdk.PrinterInstance;
import com.xuexiang.xhttp2.XHttpSDK;
import com.xuexiang.xpage.AppPageConfig;
import com.xuexiang.xpage.PageConfig;
import com.xuexiang.xrouter.facade.service.SerializationService;
import com.xuexiang.xrouter.launcher.XRouter;
import com.xuexiang.xutil.XUtil;

public class MyApp extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        XUtil.init(this);
        PageConfig.init(AppPageConfig.getInstance().getPages());
        // This must be registered before any page calls BaseFragment.openNewPage with a non-string
        // value, because that method looks the service up through the router.
        XRouter.getInstance().addService(SerializationService.class, new JsonSerializationService());
        XHttpSDK.setBaseUrl(getString(R.string.server_url));
        PrinterInstance.init(this);
    }
}
