package com.app.petfans.bean

/**
 * Answer of v1/upload: path is the stored file's id, null when the server sent none.
 */
data class UploadData(
    val path: String? = null,
)
