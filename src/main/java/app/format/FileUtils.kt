/*
 * Static file helpers that create, delete and measure files and directories, and pick storage
 * locations. ensureFile builds on ensureDirectory. The deleting and clearing helpers walk
 * directories recursively, dispatching each entry to deleteFile or deleteDirectory. Those two
 * report false on the first failure, so a partly deleted tree can remain. The path-based helpers
 * turn strings into Files through getFileByPath.
 */
package app.format

import android.content.Context
import android.os.Environment
import java.io.Closeable
import java.io.File
import java.io.IOException

class FileUtils {
    companion object{
        /**
         * 安静地关闭资源
         */
        @JvmStatic
        fun closeQuietly(vararg closeables: Closeable?) {
            try {
                for (closeable in closeables) {
                    closeable?.close()
                }
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }

        /**
         * 确保已经创建指定的文件
         */
        @JvmStatic
        fun ensureFile(file: File?): Boolean {
            if (file == null) return false
            // An existing directory with the same path gives false, not true.
            if (file.exists()) return file.isFile
            // The parent is created first. A bare relative name has a null parentFile, so
            // ensureDirectory gets null and this returns false.
            if (!ensureDirectory(file.parentFile)) return false
            return try {
                file.createNewFile()
            } catch (e: IOException) {
                e.printStackTrace()
                false
            }
        }

        /**
         * 确保已经创建指定的目录
         */
        @JvmStatic
        fun ensureDirectory(file: File?): Boolean {
            // An existing path counts only if it is a directory. Otherwise mkdirs creates every
            // missing ancestor.
            return file != null && (if (file.exists()) file.isDirectory else file.mkdirs())
        }

        /**
         * 删除指定的文件
         */
        @JvmStatic
        fun deleteFile(file: File?): Boolean {
            // A missing file counts as deleted. An existing directory always gives false, because
            // only plain files are deleted here.
            return file != null && (!file.exists() || file.isFile && file.delete())
        }

        /**
         * 清空文件夹
         */
        @JvmStatic
        fun clearDirectory(dir: File?): Boolean {
            // 目录为空
            if (dir == null) return false
            // 目录不存在
            if (!dir.exists()) return true
            // 不是目录
            if (!dir.isDirectory) return false
            // Only the contents are removed and dir itself is kept. An empty directory, or one
            // whose listing is null, returns true.
            var result = true
            val files = dir.listFiles()
            if (files != null && files.isNotEmpty()) {
                for (f in files) {
                    result = if (f.isFile) {
                        deleteFile(f)
                    } else if (f.isDirectory) {
                        deleteDirectory(f)
                    } else {
                        // Entries that are neither a file nor a directory are passed over as if
                        // deleted.
                        true
                    }
                    if (!result) {
                        return false
                    }
                }
            }
            return result
        }
        /**
         * 删除指定的目录
         */
        @JvmStatic
        fun deleteDirectory(dir: File?): Boolean {
            // 目录为空
            if (dir == null)
                return false
            // 目录不存在
            if (!dir.exists())
                return true
            // 不是目录
            if (!dir.isDirectory)
                return false
            // 现在文件存在且是文件夹
            for (file in dir.listFiles()) {
                if (file.isFile) {
                    // 文件删除失败
                    if (!deleteFile(file))
                        return false
                } else if (file.isDirectory) {
                    // 目录删除失败
                    if (!deleteDirectory(file))
                        return false
                }
            }
            // The directory is deleted only after all its children are gone, since File.delete
            // fails on a non-empty directory.
            return dir.delete()
        }

        /**
         * 清空指定路径的目录
         */
        @JvmStatic
        fun deleteDirectoryByPath(dirPath: String?): Boolean {
            // Despite the name, this only empties the directory through clearDirectory and leaves
            // the directory itself in place.
            return deleteDirectoryPath(dirPath)
        }

        /**
         * 清空指定路径的目录
         */
        @JvmStatic
        fun deleteDirectoryPath(dirPath: String?): Boolean {
            // A null or empty path gives a null File, so clearDirectory returns false.
            return clearDirectory(getFileByPath(dirPath))
        }

        /**
         * Return the path of cache directory in disk.
         *
         * 判断存储卡是否可以用，可用进行存储
         */
         @JvmStatic
         fun getDiskCacheDir(context: Context): String? {
            // External cache is used when storage is mounted or not removable. externalCacheDir is
            // asserted non-null, so a null value throws here.
            val cachePath = if (Environment.MEDIA_MOUNTED == Environment.getExternalStorageState() || !Environment.isExternalStorageRemovable()) {
                context.externalCacheDir!!.path
            } else {
                context.cacheDir.path
            }
            return cachePath
        }

        /**
         * 获取文件夹大小
         */
        @JvmStatic
        fun getFolderSize(path: String?): Long {
            var size: Long = 0
            val file = File(path)
            // A missing path counts as size 0.
            if (!file.exists()) return size
            if (file.isDirectory) {
                val fileList = file.listFiles()
                for (cfile in fileList) {
                    // Recurses into each child and sums regular file lengths. Directory entries
                    // themselves add nothing.
                    size += getFolderSize(cfile.path)
                }
            } else {
                size = file.length()
            }
            return size
        }

        /**
         * Return the root of file system.
         */
        fun getRootDirectory(): File? {
            // Falls back to the data directory when isSdCardWritable reports external storage as
            // unmounted or not writable.
            return if (isSdCardWritable()) {
                Environment.getExternalStorageDirectory()
            } else {
                Environment.getDataDirectory()
            }
        }

        @JvmStatic
        fun getFileByPath(filePath: String?): File? {
            // Returns null whenever DecimalUtils.isEmpty reports the path empty.
            return if (DecimalUtils.isEmpty(filePath)) null else File(filePath)
        }


        @JvmStatic
        fun isSdCardWritable(): Boolean {
            // Writable only when external storage is mounted and its root reports canWrite.
            return if (Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED) {
                val path = Environment.getExternalStorageDirectory().path
                val file =
                    File(path)
                file.canWrite()
            } else {
                false
            }
        }
    }

}
