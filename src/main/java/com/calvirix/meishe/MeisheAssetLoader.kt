/*
 * Installs Meishe asset packages (effects, stickers) into the streaming context's package manager. installAsset takes
 * a package file and its licence that the caller has copied out of the app's assets; loadAsset takes a downloaded zip
 * that holds them, unpacks it next to itself and installs the package named by the id.
 */
package com.calvirix.meishe

import com.meicam.sdk.NvsAssetPackageManager
import com.meicam.sdk.NvsStreamingContext
import java.io.File
import java.util.zip.ZipFile

object MeisheAssetLoader {

    /**
     * 素材包加载结果，回传素材包 id
     */
    interface LoadCallback {
        fun onSuccess(assetId: String)

        fun onFail(assetId: String)
    }

    /**
     * 安装素材包
     * @param id 素材包 id，即素材包文件名中第一个点之前的部分
     * @param asset 素材包文件
     * @param licence 授权文件
     * @param type 素材包类型，0 特效，3 动画贴纸
     * @param assetId 接收安装得到的素材包 id
     * @return 素材包已安装（本次或之前）且 id 相符
     */
    fun installAsset(id: String, asset: File, licence: File, type: Int, assetId: StringBuilder): Boolean {
        val result = NvsStreamingContext.getInstance().assetPackageManager
            .installAssetPackage(asset.absolutePath, licence.absolutePath, type, true, assetId)
        val installed = result == NvsAssetPackageManager.ASSET_PACKAGE_MANAGER_ERROR_NO_ERROR ||
            result == NvsAssetPackageManager.ASSET_PACKAGE_MANAGER_ERROR_ALREADY_INSTALLED
        return installed && assetId.toString() == id
    }

    /**
     * 解压下载的素材包压缩文件并安装其中 id 对应的素材包，结果通过回调返回
     */
    fun loadAsset(type: Int, id: String, zip: File, callback: LoadCallback) {
        val dir = File(zip.parentFile, zip.nameWithoutExtension)
        val unpacked = runCatching {
            dir.mkdirs()
            ZipFile(zip).use { file ->
                file.entries().asSequence().filterNot { it.isDirectory }.forEach { entry ->
                    file.getInputStream(entry).use { input ->
                        File(dir, File(entry.name).name).outputStream().use { input.copyTo(it) }
                    }
                }
            }
        }.isSuccess
        val asset = dir.listFiles()?.firstOrNull { it.name.startsWith("$id.") && it.extension != "lic" }
        if (unpacked && asset != null && installAsset(id, asset, File(dir, "$id.lic"), type, StringBuilder())) {
            callback.onSuccess(id)
        } else {
            callback.onFail(id)
        }
    }
}
