/*
 * Holds a network name plus mutable extra info, both printed by toString.
 */
package libx.android.common

/**
 * 手机 APN 网络信息
 */
class APNInfo(val network:String) {
    var extraInfo:String = ""
    override fun toString(): String {
        return "APNInfo(network='$network', extraInfo='$extraInfo')"
    }
}
