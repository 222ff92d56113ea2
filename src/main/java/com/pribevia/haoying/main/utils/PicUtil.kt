/*
 * Shrinks local images so their pixel area comes near maxWH² and turns them upright using the
 * file's rotation tag. createSmallPic reads only the bounds first and returns the original path
 * when both sides fit. If a cached copy under picCache exists it returns that, and otherwise it
 * builds and saves one. createSmallBitmap skips the bounds check and the cache and returns the
 * bitmap. Both go through innerCreateSmallBitmap, which decodes, scales and rotates, recycling
 * each intermediate bitmap.
 */
package com.pribevia.haoying.main.utils

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.Utils
import kotlin.math.roundToInt
import kotlin.math.sqrt

object PicUtil {
    /**
     * This is the same directory createSmallPic writes into: the external cache when it is
     * available, otherwise the internal cache.
     */
    val picCachDirPath: String get() {
        return "${
            (Utils.getApp().externalCacheDir?.absolutePath ?: Utils.getApp().cacheDir.absolutePath)
        }/picCache/"
    }

    /**
     * 缩小图片，宽或高超过 maxWH 时在缓存目录生成缩小后的图片
     */
    fun createSmallPic(picPath: String, maxWH: Int): String {
        val bitmap = BitmapFactory.Options().apply { inJustDecodeBounds = true }.let {
            BitmapFactory.decodeFile(picPath, it)
            it
        }
        val originWidth = bitmap.outWidth
        val originHeight = bitmap.outHeight

        if (originWidth <= maxWH && originHeight <= maxWH) {
            return picPath
        }

        // The cache name is keyed on base name and maxWH. One source shrunk to different limits
        // gets separate files, while sources with the same base name and limit share one file.
        val newPicPath = "${
            (Utils.getApp().externalCacheDir?.absolutePath ?: Utils.getApp().cacheDir.absolutePath)
        }/picCache/${FileUtils.getFileNameNoExtension(picPath)}_max_${maxWH}.${
            FileUtils.getFileExtension(picPath)
        }"


        if (FileUtils.isFileExists(newPicPath)) {
            return newPicPath
        }

        val bitmap2 = innerCreateSmallBitmap(picPath, maxWH, originWidth, originHeight)

        ImageUtils.save(bitmap2, newPicPath, Bitmap.CompressFormat.PNG, true)

        return newPicPath
    }

    private fun innerCreateSmallBitmap(
        picPath: String, maxWH: Int, originWidth: Int, originHeight: Int
    ): Bitmap? {
        // This is the area ratio to a maxWH square: 4000x3000 with maxWH 1000 gives 12. Dividing
        // each side by √12 ≈ 3.464 gives 1155x866, which keeps the proportions and brings the area
        // near 1,000,000.
        val be = originWidth * 1f / maxWH * originHeight / maxWH

        var bitmap: Bitmap? = BitmapFactory.Options().apply { inJustDecodeBounds = false }
            .run { BitmapFactory.decodeFile(picPath, this) }

        if (be > 1) {
            val w: Float
            val h: Float
            val sqrtB = sqrt(be.toDouble()).toFloat()
            w = originWidth / sqrtB
            h = originHeight / sqrtB

            val ww: Int = w.roundToInt()
            val hh: Int = h.roundToInt()

            // Sizes are rounded down to even numbers, so 1155x866 becomes 1154x866, and the
            // full-size decode is recycled.
            bitmap = scale(bitmap, ww / 2 * 2, hh / 2 * 2, true)
        }

        val rotate = ImageUtils.getRotateDegree(picPath)

        // A tag of 90 or 270 swaps width and height, with 270 applied as -90. Any tag other than
        // 90, 180 or 270 leaves the bitmap as decoded.
        if (rotate % 180 == 90) {
            val r = if (rotate == 270) -90 else 90
            bitmap = ImageUtils.rotate(
                bitmap!!, r, bitmap.width / 2f, bitmap.height / 2f, true
            )
        } else if (rotate == 180) {
            bitmap = ImageUtils.rotate(
                bitmap!!, 180, bitmap.width / 2f, bitmap.height / 2f, true
            )
        }

        return bitmap
    }

    fun createSmallBitmap(picPath: String, maxWH: Int): Bitmap? {
        val bitmap = BitmapFactory.Options().apply { inJustDecodeBounds = true }.let {
            BitmapFactory.decodeFile(picPath, it)
            it
        }

        val originWidth = bitmap.outWidth
        val originHeight = bitmap.outHeight

        return innerCreateSmallBitmap(picPath, maxWH, originWidth, originHeight)
    }

    fun scale(src: Bitmap?, newWidth: Int, newHeight: Int, recycle: Boolean): Bitmap? {
        if (src == null) return null
        val ret = Bitmap.createScaledBitmap(src, newWidth, newHeight, true)
        // The source is recycled only when asked and only when a new bitmap was actually created.
        if (recycle && ret != src && !src.isRecycled) src.recycle()
        return ret
    }

    fun recycleBitmap(bmp: Bitmap?): Bitmap? {
        val bitmap = bmp
        if (!(bitmap == null || bitmap.isRecycled)) {
            bitmap.recycle()
        }
        // Returns null every time, so a caller can clear its reference in the same assignment.
        return null
    }
}
