/*
 * Wraps PictureSelector in preset setups for picking gallery images, videos or both, taking a
 * camera photo, and choosing a cropped head image, from an Activity or a Fragment. Each method
 * builds one selector with GlideEngine for thumbnails, starts it with forResult, and hands the
 * chosen LocalMedia list to the caller's lambda. Cancelling does nothing, so the lambda is not
 * called. No state is kept between calls, so any method can be called on its own.
 */
package com.app.petfans.util

import android.app.Activity
import androidx.fragment.app.Fragment
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.listener.OnResultCallbackListener

object ImageSelectorUtil {

    /**
     * Default cap for multi-image picks in selectImage and both selectImageOfVideo overloads.
     */
    private const val MAX_IMAGE_COUNT = 9

    /***
     * 从相册中选取图片和视频
     */
    fun selectImageOfVideo(
        activity: Activity,
        maxImageCount: Int = MAX_IMAGE_COUNT,
        maxVideoCount: Int = 1,
        isCompress:Boolean=true,
        listener: (datas: List<LocalMedia>) -> Unit
    ) {

        // Only a cap of exactly 1 switches to single mode. For example, maxImageCount 1 gives
        // SINGLE, while 9 (or 0) gives MULTIPLE.
        val selectionMode = if (maxImageCount == 1) {
            PictureConfig.SINGLE // 单选
        } else {
            PictureConfig.MULTIPLE // 多选
        }

        // Only this overload lets the caller turn compression off. Image and video caps are set
        // separately.
        PictureSelector.create(activity)
            .openGallery(PictureMimeType.ofAll())
            .imageEngine(GlideEngine())
            .selectionMode(selectionMode)
            .isCompress(isCompress) // 是否压缩
            .maxVideoSelectNum(maxVideoCount) // 最大视频选择数量
            .maxSelectNum(maxImageCount) // 最大图片选择数量
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: MutableList<LocalMedia>) {
                    // Passes the selector's list straight to the caller without copying it.
                    listener(result)
                }

                override fun onCancel() = Unit
            })
    }

    /***
     * 从相册中选择视频
     */
    fun selectVideo(activity: Activity, listener: (datas: List<LocalMedia>) -> Unit) {
        // Video picks are always single, and maxVideoSelectNum(1) matches that.
        val selectionMode = PictureConfig.SINGLE // 单选
        PictureSelector.create(activity)
            .openGallery(PictureMimeType.ofVideo())
            .imageEngine(GlideEngine())
            .selectionMode(selectionMode)
            .maxVideoSelectNum(1)
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: MutableList<LocalMedia>) {
                    listener(result)
                }

                override fun onCancel() = Unit
            })
    }

    /***
     * 从相册中选择图片。可多选
     */
    fun selectImage(
        activity: Activity,
        maxImageCount: Int = MAX_IMAGE_COUNT,
        listener: (datas: List<LocalMedia>) -> Unit
    ) {
        // No selection mode is set here, so the library default applies. Compression is on at
        // quality 80, with minimumCompressSize 100 as the threshold.
        PictureSelector.create(activity)
            .openGallery(PictureMimeType.ofImage())
            .imageEngine(GlideEngine())
            .minimumCompressSize(100) // 需要压缩的最小值
            .isCompress(true)//是否压缩
            .compressQuality(80)// 压缩质量
            .maxSelectNum(maxImageCount) // 最大选择数量
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: MutableList<LocalMedia>) {
                    listener(result)
                }

                override fun onCancel() = Unit
            })
    }


    /***
     * 开启相机拍照
     */
    fun openCamera(activity: Activity, listener: (datas: List<LocalMedia>) -> Unit) {
        // Opens the camera rather than the gallery for a single image capture, with compression
        // on.
        PictureSelector.create(activity)
            .openCamera(PictureMimeType.ofImage())
            .setOutputCameraPath(null)
            .imageEngine(GlideEngine())
            .isCompress(true)
            .maxSelectNum(4)
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: MutableList<LocalMedia>) {
                    listener(result)
                }

                override fun onCancel() = Unit
            })
    }

    /***
     * 从相册中选取图片和视频
     */
    fun selectImageOfVideo(
        activity: Fragment,
        maxImageCount: Int = MAX_IMAGE_COUNT,
        maxVideoCount: Int = 1,
        listener: (datas: List<LocalMedia>) -> Unit
    ) {
        // Unlike the Activity overload, this one sets no selection mode and no compression flag,
        // so maxImageCount 1 does not force single mode here.
        PictureSelector.create(activity)
            .openGallery(PictureMimeType.ofAll())
            .imageEngine(GlideEngine())
            .maxVideoSelectNum(maxVideoCount) // 最大视频选择数量
            .maxSelectNum(maxImageCount) // 最大图片选择数量
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: MutableList<LocalMedia>) {
                    listener(result)
                }

                override fun onCancel() = Unit
            })
    }

    /*** 选取一张图片  **/
    fun selectSingleImage(activity: Activity, listener: (datas: List<LocalMedia>) -> Unit) {
        // Single-image gallery pick with compression and no cropping. The caller still gets a
        // list, holding at most one item.
        PictureSelector.create(activity)
            .openGallery(PictureMimeType.ofImage())
            .selectionMode(PictureConfig.SINGLE) // 单选
            .imageEngine(GlideEngine())
            .isCompress(true) // 是否压缩
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: MutableList<LocalMedia>) {
                    listener(result)
                }

                override fun onCancel() = Unit
            })
    }

    /**
     * Single image with cropping enabled and compression at quality 80. isCircleCrop, false by
     * default, only toggles circleDimmedLayer.
     */
    fun selectHeadImage(
        activity: Activity,
        isCircleCrop: Boolean = false,
        listener: (datas: List<LocalMedia>) -> Unit
    ) {
        PictureSelector.create(activity)
            .openGallery(PictureMimeType.ofImage())
            .selectionMode(PictureConfig.SINGLE) // 单选
            .isEnableCrop(true)
            .imageEngine(GlideEngine())
            .minimumCompressSize(100) // 需要压缩的最小值
            .isCompress(true)//是否压缩
            .compressQuality(80)// 压缩质量
            .circleDimmedLayer(isCircleCrop)
            .hideBottomControls(false)
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: MutableList<LocalMedia>) {
                    listener(result)
                }

                override fun onCancel() = Unit
            })
    }

    /**
     * The Fragment variant always passes circleDimmedLayer(true). Unlike the Activity overload, it
     * sets no image engine, minimum compress size or compression quality.
     */
    fun selectHeadImage(fragment: Fragment, listener: (datas: List<LocalMedia>) -> Unit) {
        PictureSelector.create(fragment)
            .openGallery(PictureMimeType.ofImage())
            .selectionMode(PictureConfig.SINGLE) // 单选
            .isEnableCrop(true)
            .isCompress(true)
            .circleDimmedLayer(true)
            .hideBottomControls(false)
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: MutableList<LocalMedia>) {
                    listener(result)
                }

                override fun onCancel() = Unit
            })
    }
}
