package com.pribevia.haoying.main.bean

/**
 * 摄影模型请求数据
 * */
data class AiSubmitTask(
    var size: SubmitSize = SubmitSize(720, 720),
    var styleList: List<SubmitStyle>? = null,
    var text: String? = null,
    var modelType:String? = null,
    var channel: String? = null,
    var referUrl:String? = null,
    var referSimilarity:Int? = null,
    var taskTarget:Int? = null,


    /**无限魔法*/
    var maskUrl:String? = null,//蒙板图片
    var originUrl:String? = null,//原图
    var modelId:Int? = null,

    /**角色图*/
    var styles: List<SubmitStyle?>? = null,
    var description: String? = null,
    var channelType: String? = null,
    var similarity: Int? = null,
    var renderMethod: String? = null,
)
