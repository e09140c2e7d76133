/*
 * Bundles two lists, an InvoiceDetail and an OrderDetail that may be null into one mutable data
 * class.
 */
package com.obredex.entity.local

data class DataColver (
        //发票抬头
        var user_invoice_list: List<InvoiceMode>,
        var order_list: List<CanInvoiceMode>,
        var invoice_info: InvoiceDetail,
        var order_info: OrderDetail?)
