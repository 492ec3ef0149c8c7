// Stand-in for XRouter (not served): fills a target's @AutoWired fields.
package com.xuexiang.xrouter.facade.template;

public interface ISyringe {
    void inject(Object target);
}
