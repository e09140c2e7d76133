/*
 * Holds a service area string and two nullable AddressInfo records that share the nested type.
 */
package com.obredex.entity.local

data class DefaultAddress (
        var service_area: String,
        var default_address: AddressInfo?,
        var addressList: AddressInfo?
) {
    /**
     * Every field is a non-null String, including is_set_default, so ids and the default flag are
     * stored as text.
     */
    data class AddressInfo(
            var address: String,
            var address_id: String,
            var id: String,
            var address_name: String,
            var city: String,
            var district: String,
            var is_set_default: String,
            var mobile: String,
            var province: String
    )
}
