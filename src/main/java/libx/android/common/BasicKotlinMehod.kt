/*
 * Wrappers that run a block, catch any Throwable including Errors, log it through CommonLog.e and
 * return a fallback instead: null, false, 0, an empty string, or nothing.
 */
package libx.android.common

internal fun <T> safeThrowable(method: () -> T):T?{
    return try {
        method.invoke()
    } catch (e: Throwable) { CommonLog.e("safeThrowable",e)
        null
    }
}

/**
 * The catch yields null, which the elvis turns into false, so a block that throws reads as false.
 */
internal fun safeThrowableBoolean(method: () -> Boolean):Boolean{
    return try {
        method.invoke()
    } catch (e: Throwable) { CommonLog.e("safeThrowable",e)
        null
    } ?: false
}

fun safeThrowableInt(method: () -> Int):Int{
    return try {
        method.invoke()
    } catch (e: Throwable) { CommonLog.e("safeThrowable",e)
        null
    } ?: 0
}

fun <T> safeThrowableNoReturn(method: () -> T){
    try {
        method.invoke()
    } catch (e: Throwable) { CommonLog.e("safeThrowableNoReturn",e)
    }
}

fun safeThrowableString(method: () -> String):String{
    return try {
        method.invoke()
    } catch (e: Throwable) { CommonLog.e("safeThrowable",e)
        null
    } ?: ""
}

fun String?.safeString():String{ return this ?: "" }
