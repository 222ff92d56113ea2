/*
 * Scene templates as the CDN lists them: groups by type, each scene with a cover, a background and
 * foreground materials. filePath is where a material was saved once the scene was chosen.
 */
package com.calvirix.panda_anim.bean

data class SceneTemplateGroup(val type: String, val list: List<SceneTemplate>)

data class SceneTemplate(
    val id: String,
    val name: String,
    val cover: String,
    val background: SceneMaterial,
    val materialList: List<SceneMaterial>
)

data class SceneMaterial(val id: String, val url: String, var filePath: String? = null)
