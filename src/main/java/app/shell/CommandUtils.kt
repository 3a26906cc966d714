/*
 * Shell helpers. One runs a command string and splits its whole standard output into lines, giving
 * null on an IO error or empty output. Another checks whether a named file exists in a directory
 * path.
 */
package app.shell

import java.io.File
import java.io.IOException
import java.util.Scanner

// 多个布尔值中返回第一个为 true 的，否则返回 false
fun List<Boolean>.firstTrueOrFalse(): Boolean = firstOrNull { it } ?: false

// 执行命令并返回输出行，出错返回 null
fun String.execCommand(output: Array<String>? = null): Array<String>? {
    return try {
        // The array is passed as exec's environment argument, the envp strings for the child
        // process.
        val process = Runtime.getRuntime().exec(this, output)
        try {
            Scanner(process.inputStream).use { scanner ->
                val raw = scanner.useDelimiter("\\A").next()
                // The \A delimiter makes next() return the whole stream as one token. Empty output
                // makes next() throw NoSuchElementException, which becomes null below.
                raw.split("\n").toTypedArray().takeIf { it.isNotEmpty() }
            }
        } finally {
            // The process is destroyed after its output is read, and also if reading fails.
            process.destroy()
        }
    } catch (e: IOException) {
        null
    } catch (e: NoSuchElementException) {
        null
    }
}

// 检查目录下是否存在指定文件名的文件
fun String.fileExists(filename: String): Boolean {
    return File(this, filename).exists()
}
