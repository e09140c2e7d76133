// Stand-in for ARouter's ISyringe (com.alibaba:arouter-api): the generated *$$ARouter$$Autowired classes
// fill a target's @Autowired fields from its extras.
package com.alibaba.android.arouter.facade.template;

public interface ISyringe {
    void inject(Object target);
}
