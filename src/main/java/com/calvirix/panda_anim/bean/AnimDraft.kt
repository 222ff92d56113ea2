/*
 * Builds and restores animation drafts, each holding canvas size, an optional audio path, a
 * subtitle flag and storyboards made of a scene, roles and timed subtitles. fromInitConfig turns
 * an InitConfig into a one-storyboard draft. It first copies the bundled default role files to
 * disk so every role can point at that directory. loadDraftZip reverses a saved draft: it unzips
 * into a temp cache folder, parses data.json with Gson, and rewrites stored asset references as
 * absolute paths inside the extracted asset folder. File names pass through resolveAssetPath so
 * none can leave that folder.
 */
package com.calvirix.panda_anim.bean

import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.ZipUtils
import com.google.gson.Gson
import com.calvirix.panda_anim.utils.FileManager
import com.calvirix.voice_actor_selector.VoiceActorBean
import java.io.File

data class AnimDraft(
    val version: Int,
    val width: Int,
    val height: Int,
    var audio: String?,
    val showSubtitle: Boolean,
    val storyboardList: List<StoryboardDraft>,
) {
    companion object {
        fun fromInitConfig(config: InitConfig): AnimDraft {
            //保存公共的人物资源
            val savedZip = Constants.saveDefaultRole2Zip()
            val subtitleList = config.subtitleList
            // One role per distinct subtitle.role, in order of first appearance; the set's add
            // returns false for repeats, so subtitles with roles A, B, A yield roles A and B.
            val roleList = buildList {
                val set = hashSetOf<String>()
                subtitleList.forEach { subtitle ->
                    if (set.add(subtitle.role)) {
                        add(subtitle)
                    }
                }
            }.mapIndexed { index, subtitle ->
                val defaultRole = Constants.getDefaultRole(index)
                // Worked: index 0 gives x = -50 and is mirrored; index 1 gives x = 100 and is not
                // mirrored; index 2 gives x = -150 and is mirrored. This parity matches the
                // default preset chosen by getDefaultRole.
                var coordinateX = (index + 1) * 50f
                val mirror = if (index % 2 == 0) {
                    coordinateX *= -1
                    true
                } else {
                    false
                }
                RoleDraft(
                    id = subtitle.role,
                    name = "角色${subtitle.role}",
                    cover = defaultRole.cover,
                    roleType = defaultRole.roleType,
                    movingId = defaultRole.movingId,
                    staticId = defaultRole.staticId,
                    assetDir = savedZip.absolutePath,
                    coordinateX = coordinateX,
                    frameBoundsWidthRatio = 0f,
                    coordinateY = 0f,
                    scale = 1f,
                    mirror = mirror,
                    voiceActor = VoiceActorBean.defaultBean
                )
            }
            val motionSubtitleList = subtitleList.map {
                // The non-null assertion holds because every subtitle's role was added to roleList
                // above.
                val role = roleList.find { role -> role.id == it.role }!!
                MotionSubtitleDraft(
                    bg = it.bg,
                    ed = it.ed,
                    rt = it.rt,
                    role = it.role,
                    roleId = role.movingId,
                    roleType = role.staticId,
                    assetDir = role.assetDir
                )
            }
            val scene = SceneDraft.fromSceneTemplate(
                width = config.width,
                height = config.height,
                sceneTemplate = config.sceneTemplate
            )
            val storyboardList = arrayListOf(
                StoryboardDraft(scene, roleList, motionSubtitleList)
            )
            return AnimDraft(
                version = 1,
                width = config.width,
                height = config.height,
                audio = config.audio,
                showSubtitle = config.showSubtitle,
                storyboardList = storyboardList
            )
        }

        fun loadDraftZip(draftZipPath: String): AnimDraft? {
            val draft = File(draftZipPath)
            if (!draft.exists()) return null
            // The folder is named after the zip without its extension, so loading the same zip
            // again reuses the same folder.
            val draftTargetDir = File(
                FileManager.tempCacheDir,
                draft.nameWithoutExtension
            )
            FileUtils.createOrExistsDir(draftTargetDir)
            ZipUtils.unzipFile(draftZipPath, draftTargetDir.absolutePath)
            val dataJsonFile = File(draftTargetDir, "data.json")
            // A missing or zero-length data.json returns null before Gson runs.
            if (!dataJsonFile.exists() || dataJsonFile.length() == 0L)
                return null
            val dataJson = dataJsonFile.readText()
            // Any parse error, or a path rejected by resolveAssetPath, is caught here and the
            // whole load returns null.
            return runCatching {
                val assetDir = File(draftTargetDir, "asset")
                val draft = Gson().fromJson(dataJson, AnimDraft::class.java).apply {
                    this.audio?.let {
                        this.audio = resolveAssetPath(assetDir, it)
                    }
                    storyboardList.forEach { storyboard ->
                        val scene = storyboard.scene
                        // A null filePath becomes the text "null" through the string template
                        // before it is resolved.
                        scene.background.filePath =
                            resolveAssetPath(assetDir, "${scene.background.filePath}")
                        scene.materialList.forEach { material ->
                            material.filePath =
                                resolveAssetPath(assetDir, "${material.filePath}")
                        }
                        // Role and subtitle asset directories are replaced outright rather than
                        // resolved, so the values stored in data.json for them are ignored.
                        storyboard.roleList.forEach { role ->
                            role.assetDir = File(draftTargetDir, "asset").absolutePath
                        }
                        storyboard.motionSubtitle.forEach {
                            it.assetDir = File(draftTargetDir, "asset").absolutePath
                        }
                    }
                }
                draft
            }.getOrNull()
        }

        /**
         * Rejects names whose canonical path leaves assetDir, such as "../x". Adding the separator
         * to the prefix test stops a sibling folder like "asset2" from passing. The absolute path
         * is returned, not the canonical one.
         */
        private fun resolveAssetPath(assetDir: File, name: String): String {
            val file = File(assetDir, name)
            val basePath = assetDir.canonicalPath
            val filePath = file.canonicalPath
            require(filePath == basePath || filePath.startsWith(basePath + File.separator)) {
                "Invalid asset path: $name"
            }
            return file.absolutePath
        }
    }
}
