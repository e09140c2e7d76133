/*
 * Holds nine invoice text fields, each nullable, so any field may be null.
 */
package com.obredex.entity.local

data class InvoiceDetail(
    var unit:String?,
    var type:String?,
    var title:String?,
    var tax_number:String?,
    var unit_telephone:String?,
    var amount:String?,
    var email:String?,
    var mobile:String?,
    var comment:String?
)
