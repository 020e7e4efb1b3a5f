/*
 * Codes 1 to 4 match the urlType values listed in Active's comment.
 */
package com.android.popsapp.account

/**
 * Description 跳转链接类型
 * */
enum class UrlType(val code: Int) {
    APP_IN(1),
    APP_IN_H5(2),
    APP_OUT_H5(3),
    IMAGE(4)
}
