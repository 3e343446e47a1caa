/*
 * Shows a form for listing a product, or for editing one passed in as the "goods" extra, and posts
 * it to the server. initView fills the fields and seeds the image grid with a placeholder, onInit
 * loads categories to name the current one, and initEvent wires image picking and deletion, the
 * category list, the price popup and the submit button. imageList holds the state shared with the
 * adapter: every change rebuilds imageData and the adapter's data from it. On submit, upload
 * checks the fields, uploads each image in turn, and then posts the product with the paths the
 * server returned.
 */
package com.app.petfans.ui.mine

import android.view.Gravity
import androidx.recyclerview.widget.GridLayoutManager
import com.app.petfans.R
import com.app.petfans.base.BaseActivity
import com.app.petfans.base.PageLayoutConfig
import com.app.petfans.bean.CategoriesBean
import com.app.petfans.bean.CategoriesDataResult
import com.app.petfans.bean.LoginData
import com.app.petfans.bean.ShopCarData
import com.app.petfans.bean.TjNetResultData
import com.app.petfans.bean.UploadData
import com.app.petfans.databinding.ActivityAddProductBinding
import com.app.petfans.dialog.ShopTypeListPop
import com.app.petfans.ext.tjLaunchWithLoadingDialog
import com.app.petfans.net.JsonBodyBuilder
import com.app.petfans.util.ImageSelectorUtil
import com.app.petfans.util.Luban1
import com.app.petfans.widget.InputWorkCardWagesPopupWindow
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.tj.library.core.coroutine.tjLaunch
import com.tj.library.core.ext.showToast
import com.tj.library.core.net.TjNetResult
import com.tj.library.core.net.TjNetUtil
import com.tj.library.ui.annotation.PageMode
import com.tj.library.ui.base.TJPageLayoutConfig
import java.io.File
import kotlin.math.pow
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

class AddProductActivity : BaseActivity<ActivityAddProductBinding>() {
    private var inputWorkCardWagesPopupWindow: InputWorkCardWagesPopupWindow? = null
    private var categoryId:String?=null
    private var typeList:List<CategoriesBean>?=null
    /**
     * A non-null value switches the screen to edit mode (title and prefilled fields); it is read
     * lazily from the launching intent.
     */
    private val goodsData:ShopCarData? by lazy {
        intent.getParcelableExtra("goods")
    }
    override fun getLayoutConfig(): TJPageLayoutConfig {
        return PageLayoutConfig(R.layout.activity_add_product, PageMode.LIGHT, true)
    }

    override fun initView() {
        if (goodsData!=null){
            baseAppbarLayoutBinding.tvTitle.text = "修改商品"
            goodsData?.let {
                binding.etName.setText(it.name)
                binding.tvTypeValue.setText(it.name)
                binding.etPrice.setText(it.price.toString())
                binding.etDetail.setText(it.details)
            }
        }else{
            baseAppbarLayoutBinding.tvTitle.text = "添加商品"
        }

        // "1" marks the "add image" placeholder item
        imageList.add("1")
        imageData.add("1")
        imageAdapter.addData(imageData)
        binding.rvImg.adapter = imageAdapter
        binding.rvImg.layoutManager = GridLayoutManager(this,4)
    }

    override fun initEvent() {
        binding.clPrice.setOnClickListener {
            showPriceWindow()
        }

        imageAdapter.onBannerClickListener = {
            ImageSelectorUtil.selectImage(this,6-imageList.size){
                tjLaunch {
                    it?.forEach { local ->
                        val compress = local.compressPath
                        val path = when{
                            compress!= null -> compress
                            local.path !=null -> local.path
                            else ->local.realPath
                        }
                        // 10^6 × 3 = 3,000,000 bytes.
                        val maxSize = 10.0.pow(6).toLong() * 3L
                        var file = File(path)
                        // compress until the result is no larger than 3 MB, or a pass no longer
                        // shrinks it (Luban1 hands back a file it cannot decode)
                        do {
                            val lastLength = file.length()
                            file = Luban1.get(this@AddProductActivity.applicationContext).load(file).putGear(Luban1.THIRD_GEAR).launch()
                        }while (file.length()>maxSize && file.length()<lastLength)
                        imageList.add(file.path)
                    }
                    // Five photos plus the placeholder make size 6, so the placeholder is dropped
                    // once the grid is full.
                    if (imageList.size>5 && imageList.contains("1"))imageList.remove("1")
                    if(!imageList.contains("1") && imageList.size <5) imageList.add(0,"1")
                    // Clears both the mirror list and the adapter's own data before re-adding, so
                    // the adapter ends up holding exactly imageList's current contents in order.
                    imageData.clear()
                    imageAdapter.data.clear()
                    imageAdapter.notifyDataSetChanged()
                    imageData.addAll(imageList)
                    imageAdapter.addData(imageData)

                }
            }
        }

        // Removes by value, so when the same path appears twice only the first entry goes; the
        // placeholder returns at index 0 once there is room again.
        imageAdapter.onBannerDelClickListener = {
            imageList.remove(it)
            if(!imageList.contains("1") && imageList.size <5) imageList.add(0,"1")
            imageData.clear()
            imageAdapter.data.clear()
            imageAdapter.notifyDataSetChanged()
            imageData.addAll(imageList)
            imageAdapter.addData(imageData)
        }

        binding.tvSend.setOnClickListener {
            upload()
        }
        binding.clType.setOnClickListener {
            tjLaunch {
                val map = hashMapOf(
                    "page_num" to 1,
                    "page_size" to 20
                )
                // Only the first page of 20 categories is requested, so categories beyond it never
                // appear in the list.
                val re = TjNetUtil.get("v1/categories",map)
                val data = Gson().fromJson<TjNetResultData<CategoriesDataResult>?>(
                    re,
                    object : TypeToken<TjNetResultData<CategoriesDataResult>>() {}.type
                )

                // Only code 0 opens the list; any other code does nothing and shows no message.
                if (data.code == 0 ) {
                    data.result?.let {
                        showPop(it.list as ArrayList<CategoriesBean>)
                    }
                }
            }


        }
    }

    override fun onInit() {
        tjLaunchWithLoadingDialog {
            val map = hashMapOf(
                "page_num" to 1,
                "page_size" to 20
            )
            val re = TjNetUtil.get("v1/categories",map)

            // with(TjNetUtil) brings defaultHandle into scope, and its result can be null, which
            // leaves typeList null.
            val data = with(TjNetUtil) {
                Gson().fromJson<TjNetResultData<CategoriesDataResult?>>(
                    re,
                    object : TypeToken<TjNetResultData<CategoriesDataResult>>() {}.type
                ).defaultHandle<CategoriesDataResult?>()
            }
            typeList = data?.list
            // Finds the edited product's category name by matching category_id against the loaded
            // ids; with no match the label is set to null.
            if (!typeList.isNullOrEmpty()&&goodsData!=null){
                binding.tvTypeValue.text = typeList!!.find {
                    it.id == goodsData!!.category_id }?.category_name
            }
        }
    }


    /**
     * Server-side image paths collected during one submit; cleared at the start of each submit.
     */
    private val pathList = arrayListOf<String>()

 internal   val imageAdapter by lazy {
        AddProductImageAdapter()
    }

    /**
     * imageList is the working list of local paths plus the "1" placeholder; imageData is the copy
     * handed to the adapter.
     */
    internal val imageData = arrayListOf<String>()
    internal val imageList = arrayListOf<String>()
     /**
      * The pop's callback passes an index into data, and that pick sets both the label and
      * categoryId. categoryId is set nowhere else, so upload stops until a category is chosen
      * here, even in edit mode.
      */
     internal fun showPop(data:ArrayList<CategoriesBean>){
        val typeListPop = ShopTypeListPop(this, data,null,{
            binding.tvTypeValue.text = data[it].category_name
            categoryId = data[it].id
        })
        typeListPop.showAtLocation(binding.clRoot, Gravity.BOTTOM, 0,0)
    }

    private fun upload(){
        if (categoryId.isNullOrBlank()){
            showToast("请选择商品类别")
            return
        }
        if (binding.etName.text.isNullOrBlank()){
            showToast("请输入商品名称")
            return
        }
        if (binding.etPrice.text.isNullOrBlank()){
            showToast("请输入商品价格")
            return
        }
        if (binding.etDetail.text.isNullOrBlank()){
            showToast("请输入商品详情")
            return
        }
        // The "1" placeholder alone is no picture.
        if (imageList.all { it == "1" }){
            showToast("请上传图片")
            return
        }
        // Images upload one after another in a single coroutine before the product post, so
        // pathList is complete when the body is built.
        tjLaunchWithLoadingDialog {
            pathList.clear()
            imageList.forEach {
                if (it != "1") {
                    val file = File(it)
                    val params = hashMapOf(
                        "file" to file.readBytes().toRequestBody("image/*".toMediaTypeOrNull())
                    )

                    val re = TjNetUtil.uploadFile("v1/upload", params)
                    val data = Gson().fromJson<TjNetResultData<UploadData?>>(
                        re,
                        object : TypeToken<TjNetResultData<UploadData>>() {}.type
                    )
                    // A response with no path is skipped, so pathList can hold fewer entries than
                    // the images chosen.
                    data.result?.path?.let { pathList.add(it) }
                }
            }
            val body = JsonBodyBuilder.create().apply {
                add("name",binding.etName.text.toString())
                // The price text is parsed as a whole number and sent as both price and
                // crossed_price.
                val price = binding.etPrice.text.toString().toInt()
                add("price",price)
                add("crossed_price",price)
                add("category_id",categoryId)
                add("details",binding.etDetail.text.toString())
                add("pictures",pathList)
            }.build()
            val re = TjNetUtil.post("v1/goods-info",body)
            val data = Gson().fromJson<TjNetResultData<LoginData?>>(
                re,
                object : TypeToken<TjNetResultData<LoginData>>() {}.type
            )
            // Only on code 0 does the screen confirm and close; otherwise the form stays open as
            // it is.
            if (data.code == 0 ) {
                showToast("添加成功")
                finish()
            }

        }

    }
    private fun showPriceWindow() {
        // Skips showing the popup once the activity is destroyed, since a popup cannot be attached
        // to a window that is gone.
        if (!isDestroyed){
            inputWorkCardWagesPopupWindow =
                InputWorkCardWagesPopupWindow(this,{
                    binding.etPrice.setText(it)
                }, binding.etPrice.text.toString())
            inputWorkCardWagesPopupWindow?.showAtLocation(
                window.decorView, Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL, 0, 0
            )
        }

           }
}
