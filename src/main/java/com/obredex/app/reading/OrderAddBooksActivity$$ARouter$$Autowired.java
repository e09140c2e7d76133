/*
 * Replaces OrderAddBooksActivity.selectedBooks with the serializable "list" extra of the launching
 * intent; if that extra is missing, the field becomes null instead of keeping its empty initial
 * list.
 */
package com.obredex.app.reading;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

import java.util.ArrayList;

public class OrderAddBooksActivity$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        OrderAddBooksActivity substitute = (OrderAddBooksActivity) target;
        substitute.selectedBooks = (ArrayList) substitute.getIntent().getSerializableExtra("list");
    }
}
