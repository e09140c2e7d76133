/*
 * Packs the arguments for removing cart items, turning a list of sku id strings into wrapper
 * objects at construction; there are no getters or setters.
 */
package com.obredex.entity.remote.request;

import java.util.ArrayList;
import java.util.List;

public class DeleteProductCartParams {

    private String token;
    private String user_id;
    private String userId;
    private String product_id;
    private String num;
    private String sku_id;
    private List<Product> sku_list;

    public DeleteProductCartParams(String token, String user_id, String userId, String product_id, String num, String sku_id, List<String> sku_list) {
        this.token = token;
        this.user_id = user_id;
        this.userId = userId;
        this.product_id = product_id;
        this.num = num;
        this.sku_id = sku_id;
        // A null or empty list leaves sku_list null rather than empty; for ["a", "b"] it becomes
        // two Product entries whose sku_id is "a" and "b".
        if (sku_list!=null && sku_list.size()>0){
            this.sku_list = new ArrayList<>();
            for (String s : sku_list) {
                this.sku_list.add(new Product(s));
            }
        }
    }

    private static class Product{
        private String sku_id;

        public Product(String sku_id) {
            this.sku_id = sku_id;
        }
    }
}
