/*
 * Reads text from assets, File objects or paths through readFromInputStreamReader, and writes a
 * byte array to a path. Each entry point catches and logs its own errors, returning null or false.
 */
package libx.android.common

import java.io.BufferedReader
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.InputStream
import java.io.InputStreamReader

/**
 * 从assets 读取字符串数据成String 对象。
 * @param fileName asset文件名
 * @return 字符串对象
 */
fun readFromAssets(fileName: String?): String? {
    if (fileName.isNullOrBlank()) {
        return null
    }
    return try {
        val assets = AppInfoUtils.appContext?.assets
        // A missing asset makes open throw, ending in the catch as null.
        val input = assets?.open(fileName) ?: return null
        readFromInputStreamReader(input)
    } catch (e: Throwable) {
        CommonLog.e("safeThrowable", e)
        null
    }
}

/**
 * 将一个File 对象作为文本文件读取，并转换成字符串返回
 * @param file 表示对象的文件
 * @param charsetName 读取使用的字符编码
 */
@JvmOverloads
fun readFromFile(file: File?, charsetName: String = "UTF-8"): String? {
    return try {
        // A null or missing file makes FileInputStream throw, which becomes null.
        readFromInputStreamReader(FileInputStream(file), charsetName)
    } catch (e: Throwable) {
        CommonLog.e("safeThrowable", e)
        null
    }
}

/**
 * 将一个指定文件路径的文件 对象作为文本文件读取，并转换成字符串返回
 * @param filePath 文件路径
 * @param charsetName 读取使用的字符编码
 */
@JvmOverloads
fun readFromFilePath(filePath: String?, charsetName: String = "UTF-8"): String? {
    return try {
        readFromInputStreamReader(FileInputStream(filePath), charsetName)
    } catch (e: Throwable) {
        CommonLog.e("safeThrowable", e)
        null
    }
}

/**
 * 将输入流对象 InputStream 作为文本文件读取，并转换成字符串返回
 * @param inputStream 输入流对象
 * @param charsetName 读取使用的字符编码
 */
private fun readFromInputStreamReader(inputStream: InputStream, charsetName: String = "UTF-8"): String? {
    var ins: InputStreamReader? = null
    var br: BufferedReader? = null
    try {
        ins = InputStreamReader(inputStream, charsetName)
        br = BufferedReader(ins)
        var line: String?
        val sb = StringBuffer()
        // Line terminators are not re-added, so lines "a" and "b" read as "ab". At end of stream
        // the elvis returns the buffer from the whole function and finally still closes the
        // readers; null comes back only after an exception.
        while (br.readLine().also { line = it ?: return sb.toString() }?.let {
                sb.append(it)
            } != null);
    } catch (e: Exception) {
        CommonLog.e(e)
    } finally {
        try {
            br?.close()
        } catch (e: Throwable) {
            CommonLog.e("safeThrowable", e)
        }
        try {
            ins?.close()
        } catch (e: Throwable) {
            CommonLog.e("safeThrowable", e)
        }
    }
    return null
}

/**
 * 写内容到文件path下
 * @param path    文件路劲
 * @param content 文件字节数组内容
 * @return true 写入成功，false 写入失败
 */
fun writeFile(path: String?, content: ByteArray?): Boolean {
    if (path.isNullOrBlank() || content == null) {
        return false
    }
    var outStream: FileOutputStream? = null
    return try {
        val myFilePath = File(path)
        // An existing file is kept and FileOutputStream truncates it; a missing parent folder
        // makes createNewFile throw, giving false.
        myFilePath.createNewFile()
        outStream = FileOutputStream(myFilePath)
        outStream.write(content)
        true
    } catch (e: Exception) {
        CommonLog.e(e)
        false
    } finally {
        try {
            // Flush or close failures are only logged and do not change the returned value.
            outStream?.flush()
            outStream?.close()
        } catch (e: Throwable) {
            CommonLog.e("safeThrowable", e)
        }
    }
}
