/*
 * One storyboard of an AnimDraft: its scene, its roles and its timed subtitles, as data.json keeps them.
 */
package com.calvirix.panda_anim.bean

import com.calvirix.voice_actor_selector.VoiceActorBean

data class StoryboardDraft(
    val scene: SceneDraft,
    val roleList: List<RoleDraft>,
    val motionSubtitle: List<MotionSubtitleDraft>
)

data class MaterialDraft(val id: String, var filePath: String?, val layer: Float)

data class SceneDraft(val width: Int, val height: Int, val background: MaterialDraft, val materialList: List<MaterialDraft>) {
    companion object {
        /** The background under the roles, the materials over them, each at its saved file. */
        fun fromSceneTemplate(width: Int, height: Int, sceneTemplate: SceneTemplate) = SceneDraft(
            width = width,
            height = height,
            background = MaterialDraft(sceneTemplate.background.id, sceneTemplate.background.filePath, Constants.LAYER_BACKGROUND),
            materialList = sceneTemplate.materialList.map { MaterialDraft(it.id, it.filePath, Constants.LAYER_FOREGROUND) }
        )
    }
}

data class RoleDraft(
    val id: String,
    val name: String,
    val cover: String,
    val roleType: String,
    val movingId: String,
    val staticId: String,
    var assetDir: String,
    val coordinateX: Float,
    val frameBoundsWidthRatio: Float,
    val coordinateY: Float,
    val scale: Float,
    val mirror: Boolean,
    val voiceActor: VoiceActorBean
)

data class MotionSubtitleDraft(
    val bg: Long,
    val ed: Long,
    val rt: String,
    val role: String,
    val roleId: String,
    val roleType: String,
    var assetDir: String
)
