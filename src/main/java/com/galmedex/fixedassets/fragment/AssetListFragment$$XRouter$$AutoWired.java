/*
 * Copies the STATE string argument straight into AssetListFragment.state, with no parsing since
 * the field is a String; a missing key leaves state null.
 */
package com.galmedex.fixedassets.fragment;

import com.xuexiang.xrouter.facade.service.SerializationService;
import com.xuexiang.xrouter.facade.template.ISyringe;
import com.xuexiang.xrouter.launcher.XRouter;

public class AssetListFragment$$XRouter$$AutoWired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = XRouter.getInstance().navigation(SerializationService.class);
    AssetListFragment t =  (AssetListFragment)target;
    t.state = t.getArguments().getString("STATE");
  }
}
