/*
 * Lets the user fill five picture slots, shrink each chosen picture, upload them and submit them
 * together as banners. initView seeds the adapter with five empty rows. Tapping a row opens the
 * picker for one image, which a coroutine recompresses until it fits and then stores on that row.
 * The bottom button uploads each row that has both a picture and a link, swaps in the server path
 * and sends the filtered list in one request.
 */
package com.app.petfans.ui.mine

import androidx.recyclerview.widget.LinearLayoutManager
import com.app.petfans.R
import com.app.petfans.base.BaseActivity
import com.app.petfans.base.PageLayoutConfig
import com.app.petfans.bean.AddImageBean
import com.app.petfans.bean.LoginData
import com.app.petfans.bean.TjNetResultData
import com.app.petfans.bean.UploadData
import com.app.petfans.databinding.ActivityAddImageBinding
import com.app.petfans.ext.tjLaunchWithLoadingDialog
import com.app.petfans.net.JsonBodyBuilder
import com.app.petfans.util.ImageSelectorUtil
import com.app.petfans.util.Luban1
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.tj.library.core.coroutine.tjLaunch
import com.tj.library.core.ext.showToast
import com.tj.library.core.net.TjNetUtil
import com.tj.library.ui.annotation.PageMode
import com.tj.library.ui.base.TJPageLayoutConfig
import java.io.File
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * 添加图片
 */
class AddImageActivity : BaseActivity<ActivityAddImageBinding>() {

    private val imageData = mutableListOf<AddImageBean>()

    private val imageAdapter by lazy { AddImageAdapter() }

    override fun getLayoutConfig(): TJPageLayoutConfig {
        return PageLayoutConfig(R.layout.activity_add_image, PageMode.LIGHT, true)
    }

    override fun initView() {
        baseAppbarLayoutBinding.tvTitle.text = "添加图片"

        // Five placeholder rows with empty strings, numbered 1 to 5, so every slot can be tapped
        // before it holds a picture.
        for (i in 1..5) {
            imageData.add(AddImageBean("", "", i))
        }

        binding.rvImage.layoutManager = LinearLayoutManager(this)
        imageAdapter.addData(imageData)
        binding.rvImage.adapter = imageAdapter
    }

    override fun initEvent() {
        imageAdapter.setOnBannerClickListener {

            //选择图片
            ImageSelectorUtil.selectImage(this@AddImageActivity, 1) { selectList ->
                //压缩图片
                tjLaunch {
                    selectList ?: return@tjLaunch
                    if (selectList.isNotEmpty()) {
                        // Prefers the picker's compressed copy, then path, then realPath.
                        var localPath = selectList[0].compressPath ?: selectList[0].path
                        ?: selectList[0].realPath
                        // Each pass compresses the previous output again, so the size falls step
                        // by step: a 9,000,000-byte photo that comes back at 4,000,000 goes round
                        // again, and a next result of 2,500,000 is within the 3,000,000-byte limit
                        // and is kept.
                        while (true) {
                            val compress = Luban1.get(applicationContext).load(File(localPath))
                                .putGear(Luban1.THIRD_GEAR).launch()
                            // A pass that no longer shrinks the file (Luban1 hands back a file it
                            // cannot decode) ends the loop too, keeping that file.
                            val shrunk = compress.length() < File(localPath).length()
                            localPath = compress.path
                            if (compress.length() <= 3 * 1000 * 1000 || !shrunk) {
                                it.picture = localPath
                                break
                            }
                        }

                    }
                    // Refreshes only the tapped row; this also runs when the selection was empty,
                    // and the row is then unchanged.
                    val index=imageAdapter.getItemPosition(it)
                    imageAdapter.notifyItemChanged(index)
                }
            }
        }

        binding.clBottom.setOnClickListener {
            upload()
        }
    }


    private fun upload() {
        tjLaunchWithLoadingDialog {
            // Rows missing either the picture or the link are left out of both the upload and the
            // submitted list.
            val list = imageAdapter.data.filter { it.picture.isNotEmpty() && it.link.isNotEmpty() }
            list.forEach { bean ->
                    val file = File(bean.picture)
                    val part = hashMapOf(
                        "file" to file.readBytes().toRequestBody(
                            "image/*".toMediaTypeOrNull()
                        )
                    )
                    val ossResponse = TjNetUtil.uploadFile("v1/upload", part)
                    val ossResult = Gson().fromJson<TjNetResultData<UploadData>>(
                        ossResponse, object : TypeToken<TjNetResultData<UploadData>>() {}.type
                    )
                    // The row now holds the server path in place of the local file; if the
                    // response has no path, the local path stays and is submitted as is.
                    ossResult.result?.path?.let {
                        bean.picture = it
                    }
                }
            val body = JsonBodyBuilder.create().apply {
                // The list is sent as one field holding a JSON string, not as a nested array.
                add("list", Gson().toJson(list))
            }.build()
            val addResponse = TjNetUtil.put("v1/banner", body)
            val addResult = Gson().fromJson<TjNetResultData<LoginData>>(
                addResponse, object : TypeToken<TjNetResultData<LoginData>>() {}.type
            )
            // Only code 0 closes the screen; any other code leaves it open without a message.
            if (addResult.code == 0) {
                showToast("添加成功")
                finish()
            }
        }
    }
}
