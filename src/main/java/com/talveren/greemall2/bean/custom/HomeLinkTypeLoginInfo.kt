/*
 * Holds mutable link settings as nullable strings and zero-defaulted ints, with no behavior of its
 * own.
 */
package com.talveren.greemall2.bean.custom

class HomeLinkTypeLoginInfo {
    var configValue: String? = null
    var linkType: Int = 0
    var openType: Int = 0
    var skuNo: String? = null
    var liveType: Int = 0
    var appId: String? = null
    var appUrl: String? = null
    var productId: String? = null
    var originalId: String? = null
    var templateInfoId: Int = 0
}
