package com.dorriza.ossupload

import com.dorriza.upload.core.DefaultUploadTarget
import com.dorriza.upload.core.UploadTarget

/**
 * 文件存储（OSS）的上传目标：文件经由应用自己的后端（file/v1/upload）存入，后端负责签名与存储，
 * 所以每个模块都交给后端的上传地址
 */
class OssUploadTarget : UploadTarget by DefaultUploadTarget()
