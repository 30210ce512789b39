package com.dorriza.content.model.enumType

/**
 * 内容类型，名称即服务端的 type 值
 */
enum class ContentType {
    image_text, short_video, long_video, article;

    companion object {
        /** 服务端 types 参数：多个类型以逗号分隔，例如 "image_text,short_video" */
        fun getTypes(vararg types: ContentType): String = types.joinToString(",") { it.name }

        /** 全部类型 */
        fun allTypes(): String = getTypes(*values())

        /** 按名称取类型，不认识的为 null */
        fun of(name: String?): ContentType? = values().firstOrNull { it.name == name }
    }
}
