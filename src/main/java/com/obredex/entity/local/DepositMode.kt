/*
 * Holds a deposit summary and its per-order deposit records, with amounts, counts and times all
 * kept as strings. DepositList derives its display text (orderTip, orderType) from source each
 * time it is read. DeductList and its nested DetailList implement Parcelable by hand. DeductList
 * writes its total, then the detail count, then each detail inline, and its CREATOR reads that
 * same sequence back, handing each detail to DetailList.CREATOR. Any change to the field order on
 * the write side must be made on the read side too.
 */
package com.obredex.entity.local

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

/**
 * These are the summary totals and the full record list. Every constructor field is required here,
 * unlike the nested records, whose fields mostly default to empty strings.
 */
data class DepositMode(
        var deposit_num: String,                    // 拥有订单数量
        var deposit_all: String,                    // 拥有订单总额
        var deposit_can_return: String,             // 可退还押金
        var deposit_frozen: String,                 // 冻结押金
        var returned_deposit: String,               // 退还押金
        var deposit_complete: String,               // 完成押金
        var deposit_list: List<DepositList>         // 押金列表
) {

    /**
     * This is one deposit record. Every field except deduct_list defaults to an empty string, so
     * deduct_list must always be supplied.
     */
    data class DepositList(
            var id: String = "",
            var deposit: String = "",                       // 押金
            var deduct_deposit: String = "",                // 扣除押金金额
            var order_sn: String = "",                      // 订单号
            var card_no: String = "",                       // 卡号
            var create_time: String = "",                   // 创建时间
            var pay_time: String = "",                      // 支付时间
            var name: String = "",
            var source: String = "",                        // 来源
            var deposit_status: String = "",                // 状态
            var settlement_bill_remarks: String = "",       // 结算备注
            var deduct_list: DeductList
    ) {

        /**
         * card_order gets a tip that the deposit can be withdrawn manually once the card expires
         * and all in-transit orders settle. Every other source gets an auto-refund tip, and only
         * book_order adds the picture-book word.
         */
        val orderTip: String
            get() = if ("card_order" == source) {
                "会员卡到期且所有在途订单结算后，押金可手动提现"
            } else "订单结算完成，" + (if ("book_order" == source) "绘本" else "") + "押金自动退还"

        val orderType: String
            get() {
                // Any unlisted or empty source falls through to the picture-book deposit label. A
                // new source type therefore shows that label until a branch is added here.
                when(source){
                    "card_order" -> return "会员卡押金"
                    "package_order" -> return "盒子押金"
                    "books_order" -> return "批量借阅押金"
                    "lease_product_order" -> return "会员商品租赁押金"
                    else -> return "绘本押金"
                }
            }

    }

    @SuppressLint("ParcelCreator")
    data class DeductList(
            var all_dec_deposit: String = "",
            var detail_list: ArrayList<DetailList>
    ) : Parcelable {
        /**
         * The layout is the total string, an int count, then each DetailList written straight into
         * the same parcel with no per-item marker. createFromParcel depends on exactly this order.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(all_dec_deposit)
            dest.writeInt(detail_list.size)
            detail_list.forEach {
                it.writeToParcel(dest, flags)
            }
        }

        /**
         * This returns 0 because no field holds a file descriptor.
         */
        override fun describeContents(): Int {
            return 0;
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<DeductList> = object : Parcelable.Creator<DeductList> {
                override fun createFromParcel(inputParcelable: Parcel): DeductList {
                    val all_dec_deposit = inputParcelable.readString()
                    val detail_list = ArrayList<DetailList>()
                    // The count must be read before the items. With two details, the parcel holds
                    // one string, the int 2, then sixteen strings. A count of 0 yields an empty
                    // list.
                    val size = inputParcelable.readInt()
                    (0 until size).forEach { _ ->
                        detail_list.add(DetailList.CREATOR.createFromParcel(inputParcelable))
                    }
                    val f = DeductList(all_dec_deposit, detail_list)
                    return f
                }

                // This returns a null-filled array of the requested size.
                override fun newArray(outputParc: Int): Array<DeductList?> {
                    return arrayOfNulls(outputParc)
                }

            }
        }

        @SuppressLint("ParcelCreator")
        data class DetailList(
                var order_sn: String = "",
                var remark: String = "",
                var time: String = "",
                var dec_deposit: String = "",
                var id: String = "",
                var order_type: String = "",
                var need_pay: String = "",
                var merchant_id: String = ""
        ) : Parcelable {
            /**
             * The eight strings are written in declaration order. createFromParcel reads them back
             * by position, so swapping two writes silently swaps those fields.
             */
            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeString(order_sn)
                dest.writeString(remark)
                dest.writeString(time)
                dest.writeString(dec_deposit)
                dest.writeString(id)
                dest.writeString(order_type)
                dest.writeString(need_pay)
                dest.writeString(merchant_id)
            }

            override fun describeContents(): Int {
                return 0
            }

            companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<DetailList> = object : Parcelable.Creator<DetailList> {
                    // These reads follow the order writeToParcel used. DeductList's CREATOR calls
                    // this once per item, sharing its parcel position.
                    override fun createFromParcel(inputParcelable: Parcel): DetailList {
                        val order_sn = inputParcelable.readString()
                        val remark = inputParcelable.readString()
                        val time = inputParcelable.readString()
                        val dec_deposit = inputParcelable.readString()
                        val id = inputParcelable.readString()
                        val order_type = inputParcelable.readString()
                        val need_pay = inputParcelable.readString()
                        val merchant_id = inputParcelable.readString()
                        return DetailList(order_sn, remark, time, dec_deposit, id, order_type, need_pay, merchant_id)
                    }

                    override fun newArray(outputParc: Int): Array<DetailList?> {
                        return arrayOfNulls(outputParc)
                    }

                }
            }
        }
    }

}
