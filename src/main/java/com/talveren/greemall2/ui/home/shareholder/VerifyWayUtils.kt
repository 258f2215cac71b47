/*
 * Builds the two verification methods offered for a shareholder type. The securities account
 * always comes first at position 0 and starts selected. The second method, at position 1, depends
 * on the type.
 */
package com.talveren.greemall2.ui.home.shareholder

import com.blankj.utilcode.util.StringUtils
import com.talveren.greemall2.R
import com.talveren.greemall2.data.shareholder.ShareholderTypeBean
import java.util.ArrayList

/**
 * 股东认证的认证方式
 */
object VerifyWayUtils {
    /**
     * Type 1 gives securities account plus identity card number. Any other value, such as 0 or 2,
     * gives securities account plus unified social credit code. Each call returns a new list, so
     * callers can change isSelect without affecting later calls.
     */
    fun getVerifyWayList(shareholderType: Int): ArrayList<ShareholderTypeBean> {
        val shareholderTypeBeans = ArrayList<ShareholderTypeBean>()

        //如果 [shareholderType] 类型是 1（个人）
        if (shareholderType == 1) {
            val type1 = ShareholderTypeBean()
            type1.title = StringUtils.getString(R.string.securities_account)
            type1.isSelect = true
            type1.position = 0
            val type2 = ShareholderTypeBean()
            type2.title = StringUtils.getString(R.string.identity_card_number)
            type2.position = 1
            shareholderTypeBeans.add(type1)
            shareholderTypeBeans.add(type2)
        } else {//其他类型（公司）
            val type1 = ShareholderTypeBean()
            type1.title = StringUtils.getString(R.string.securities_account)
            type1.isSelect = true
            type1.position = 0
            val type2 = ShareholderTypeBean()
            type2.title = StringUtils.getString(R.string.unified_social_credit_code)
            type2.position = 1
            shareholderTypeBeans.add(type1)
            shareholderTypeBeans.add(type2)
        }

        return shareholderTypeBeans
    }
}
