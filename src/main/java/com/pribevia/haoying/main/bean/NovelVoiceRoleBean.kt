/*
 * Describes a voice role that can be selected, with its audio and avatar URLs.
 */
package com.pribevia.haoying.main.bean

data class NovelVoiceRoleBean(
    val audioUrl: String,
    val avatarUrl: String,
    val id: Int,
    val sex: Int,
    val subtitle: String?,
    val title: String,
    val voiceName: String,
    var isSelected:Boolean=false
){
    val name:String
        get(){
            // Sex 0 gives 男 and any other value gives 女; a null or empty subtitle is left off, so
            // title A, sex 1, subtitle B gives A-女-B.
            return if(subtitle.isNullOrEmpty()){
                if(sex==0) "$title-男" else "$title-女"
            }else{
                if(sex==0) "$title-男-$subtitle" else "$title-女-$subtitle"
            }
        }
}
