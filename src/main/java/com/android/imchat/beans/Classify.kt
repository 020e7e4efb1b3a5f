/*
 * Lists content categories, each paired with its string code.
 */
package com.android.imchat.beans

/** 类别枚举
 *
 *
 */
enum class Classify(val code:String){
    LocationSport("locationSport"),
}
