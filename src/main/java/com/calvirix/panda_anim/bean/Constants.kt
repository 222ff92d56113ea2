/*
 * Shared defaults for animation drafts: two role presets (each with a static id, a moving id, a
 * cover URL and a type label), a default resolution and layer order values. Each role id has a
 * .lic and an .animatedsticker file, which are copied from the bundled panda-anim assets into
 * FileManager.roleDir. installDefaultRoles also registers every id with the asset loader.
 * saveDefaultRole2Zip only copies the files and returns that directory, which
 * AnimDraft.fromInitConfig stores as each role's assetDir.
 */
package com.calvirix.panda_anim.bean

import com.blankj.utilcode.util.ResourceUtils
import com.calvirix.meishe.MeisheAssetLoader
import com.calvirix.panda_anim.utils.FileManager
import java.io.File

object Constants {
    const val DEFAULT_ROLE1_STATIC_ID =
        "9D8F7828-9CAD-4C66-9190-7F1988034446"
    const val DEFAULT_ROLE1_MOVING_ID =
        "03CCD7D1-A27C-461F-9442-247A168F314F"
    const val DEFAULT_ROLE1_COVER =
        "http://static.cdn.example/anim/role/covers/f78097e8-7636-11ef-8872-acde48001122.png"

    const val DEFAULT_ROLE2_STATIC_ID =
        "6186F666-EBA5-4E2A-A470-CB67E9F01AE8"
    const val DEFAULT_ROLE2_MOVING_ID =
        "451297A5-0B54-4050-8718-7CBB1B91A740"
    const val DEFAULT_ROLE2_COVER =
        "http://static.cdn.example/anim/role/covers/aee08bc6-7648-11ef-b699-acde48001122.png"

    const val DEFAULT_RESOLUTION = 720

    /**
     * Ordered so that background is below role, which is below foreground.
     */
    const val LAYER_BACKGROUND = 1f
    const val LAYER_ROLE = 2f
    const val LAYER_FOREGROUND = 3f

    private fun installDefaultRole(id: String) {
        // The id is both the file name stem and the id the asset is installed under.
        val licFile = File(FileManager.roleDir, "$id.lic")
        val animatedFile = File(FileManager.roleDir, "$id.animatedsticker")
        ResourceUtils.copyFileFromAssets(
            "panda-anim/${licFile.name}",
            licFile.absolutePath
        )
        ResourceUtils.copyFileFromAssets(
            "panda-anim/${animatedFile.name}",
            animatedFile.absolutePath
        )
        MeisheAssetLoader.installAsset(
            id,
            animatedFile,
            licFile,
            3,
            StringBuilder()
        )
    }


    /**
     * Chooses by parity: indexes 0, 2, … get the "man-1" preset and 1, 3, … the "woman-1" preset.
     * A negative odd index gives -1 % 2 = -1, which also falls to the second preset.
     */
    fun getDefaultRole(index: Int): DefaultRole = if (index % 2 == 0) {
        DefaultRole(
            staticId = DEFAULT_ROLE1_STATIC_ID,
            movingId = DEFAULT_ROLE1_MOVING_ID,
            cover = DEFAULT_ROLE1_COVER,
            roleType = "man-1"
        )
    } else {
        DefaultRole(
            staticId = DEFAULT_ROLE2_STATIC_ID,
            movingId = DEFAULT_ROLE2_MOVING_ID,
            cover = DEFAULT_ROLE2_COVER,
            roleType = "woman-1"
        )
    }

    /**
     * Installs all four ids, the static and moving one of each preset, one after another.
     */
    fun installDefaultRoles() {
        val roles = arrayListOf(
            DEFAULT_ROLE1_STATIC_ID,
            DEFAULT_ROLE1_MOVING_ID,
            DEFAULT_ROLE2_STATIC_ID,
            DEFAULT_ROLE2_MOVING_ID,
        )
        roles.forEach { role ->
            installDefaultRole(role)
        }
    }

    /**
     * Copies both files for all four ids on every call and returns roleDir itself, the directory
     * now holding those copies.
     */
    fun saveDefaultRole2Zip(): File {
        val roles = arrayListOf(
            DEFAULT_ROLE1_STATIC_ID,
            DEFAULT_ROLE1_MOVING_ID,
            DEFAULT_ROLE2_STATIC_ID,
            DEFAULT_ROLE2_MOVING_ID,
        )
        val roleDir = FileManager.roleDir
        val fileList = buildList {
            roles.forEach { role ->
                val licFile = File(roleDir, "$role.lic")
                val animatedFile = File(FileManager.roleDir, "$role.animatedsticker")
                ResourceUtils.copyFileFromAssets(
                    "panda-anim/${licFile.name}",
                    licFile.absolutePath
                )
                ResourceUtils.copyFileFromAssets(
                    "panda-anim/${animatedFile.name}",
                    animatedFile.absolutePath
                )
                add(licFile.absolutePath)
                add(animatedFile.absolutePath)
            }
        }
        return roleDir
    }
}
