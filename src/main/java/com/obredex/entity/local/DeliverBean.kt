/*
 * Holds three mutable, non-null delivery strings: company, express id and logistics name.
 */
package com.obredex.entity.local

data class DeliverBean(var deliver_company: String,
                       var deliver_expressid: String,
                       var logistics_name: String)
