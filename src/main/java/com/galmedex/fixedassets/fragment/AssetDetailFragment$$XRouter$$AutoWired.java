/*
 * Fills AssetDetailFragment.property from the fragment's arguments. On each inject it asks XRouter
 * for a SerializationService and uses it to parse the PROPERTY string into a Property. If no such
 * service is registered, it only logs an error and leaves property as it was.
 */
package com.galmedex.fixedassets.fragment;

import com.galmedex.fixedassets.entity.Property;
import com.xuexiang.xrouter.facade.service.SerializationService;
import com.xuexiang.xrouter.facade.template.ISyringe;
import com.xuexiang.xrouter.launcher.XRouter;
import com.xuexiang.xrouter.logs.XRLog;
import com.xuexiang.xrouter.model.TypeWrapper;

public class AssetDetailFragment$$XRouter$$AutoWired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = XRouter.getInstance().navigation(SerializationService.class);
    AssetDetailFragment t =  (AssetDetailFragment)target;
    if (null != serializationService) {
      t.property = serializationService.parseObject(t.getArguments().getString("PROPERTY"), new TypeWrapper<Property>() {}.getType());
    } else {
      XRLog.e("You want automatic inject the field 'property' in class 'AssetDetailFragment' , then you should implement 'SerializationService' to support object auto inject!");
    }
  }
}
