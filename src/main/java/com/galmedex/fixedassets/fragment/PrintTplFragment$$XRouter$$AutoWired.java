/*
 * Fills PrintTplFragment.property from the fragment's arguments. inject looks up a
 * SerializationService through XRouter and parses the "PROPERTY" argument string into a Property.
 * When no such service exists, the field is left unset and only an error is logged.
 */
package com.galmedex.fixedassets.fragment;

import com.galmedex.fixedassets.entity.Property;
import com.xuexiang.xrouter.facade.service.SerializationService;
import com.xuexiang.xrouter.facade.template.ISyringe;
import com.xuexiang.xrouter.launcher.XRouter;
import com.xuexiang.xrouter.logs.XRLog;
import com.xuexiang.xrouter.model.TypeWrapper;

public class PrintTplFragment$$XRouter$$AutoWired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = XRouter.getInstance().navigation(SerializationService.class);
    PrintTplFragment substitute = (PrintTplFragment)target;
    if (null != serializationService) {
      // The "PROPERTY" key matches the params declared in the fragment's @Page annotation.
      substitute.property = serializationService.parseObject(substitute.getArguments().getString("PROPERTY"), new TypeWrapper<Property>(){}.getType());
    } else {
      XRLog.e("You want automatic inject the field 'property' in class 'PrintTplFragment' , then you should implement 'SerializationService' to support object auto inject!");
    }
  }
}
