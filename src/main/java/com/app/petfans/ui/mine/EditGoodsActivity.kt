/*
 * Lets the user add a new goods item or edit and delete an existing one, with a category, a name,
 * two prices, details and up to five pictures. initView picks the mode from the "goodsId" extra.
 * In edit mode showGoodsInfo loads the categories and the item and fills the form; in add mode an
 * empty GoodsInfo is created. goodsInfo is the shared state: showTypePop and upload write into it,
 * and delete reads its id. upload checks the form, uploads local pictures one at a time, then
 * posts a new item or puts an existing one, and closes the page with RESULT_OK when the server
 * returns code 0.
 */
package com.app.petfans.ui.mine

import android.view.Gravity
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.app.petfans.R
import com.app.petfans.base.BaseActivity
import com.app.petfans.bean.CategoriesBean
import com.app.petfans.bean.CategoriesDataResult
import com.app.petfans.bean.GoodsInfo
import com.app.petfans.bean.LoginData
import com.app.petfans.bean.TjNetResultData
import com.app.petfans.bean.UploadData
import com.app.petfans.databinding.ActivityGoodsEditBinding
import com.app.petfans.dialog.ShopTypeListPop
import com.app.petfans.ext.tjLaunchWithLoadingDialog
import com.app.petfans.net.JsonBodyBuilder
import com.app.petfans.ui.adpater.PhotoAdapter
import com.app.petfans.util.ImageSelectorUtil
import com.app.petfans.util.Luban1
import com.app.petfans.widget.InputWorkCardWagesPopupWindow
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.reflect.TypeToken
import com.tj.library.core.coroutine.tjLaunch
import com.tj.library.core.ext.setOnFastClickListener
import com.tj.library.core.ext.showToast
import com.tj.library.core.net.TjNetUtil
import com.tj.library.ui.annotation.PageMode
import com.tj.library.ui.base.TJPageLayoutConfig
import java.io.File
import kotlin.math.pow
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

class EditGoodsActivity : BaseActivity<ActivityGoodsEditBinding>() {

    override fun getLayoutConfig(): TJPageLayoutConfig =
        TJPageLayoutConfig(R.layout.activity_goods_edit, PageMode.LIGHT, true)

    /**
     * Set in initView in add mode, or in showGoodsInfo once the item request returns in edit mode.
     * It is read by showTypePop, upload and delete.
     */
    private lateinit var goodsInfo: GoodsInfo

    /**
     * The adapter's data holds remote picture addresses built in showGoodsInfo and local file
     * paths from the selector. upload tells the two apart by the "http" prefix.
     */
    private val photoAdapter: PhotoAdapter by lazy {
        PhotoAdapter().apply {
            addListener = {
                ImageSelectorUtil.selectImage(this@EditGoodsActivity,5-data.size) {
                    // The size is taken before addAll, where the first new item goes.
                    val size = data.size
                    // For each chosen image the compressed path is used first, then the path, then
                    // the original path.
                    data.addAll(it!!.map { it.compressPath ?: it.path ?: it.originalPath })
                    // The add slot at `size` now shows the first new item; the rest, with the add
                    // slot while below the limit, are inserted after it.
                    notifyItemChanged(size)
                    // For example, adding two to one picture gives size 1 and three data items. If
                    // itemCount is then 4, the count works out as 4 - 1 - 1 = 2, so 2 rows are
                    // inserted from position 2.
                    notifyItemRangeInserted(size + 1, itemCount - size - 1)
                }
            }
        }
    }

    override fun initView() {
        binding.rvImage.layoutManager= GridLayoutManager(this,4)
        binding.rvImage.adapter = photoAdapter
        // With the "goodsId" extra the page edits an existing item and shows the update and delete
        // actions. Without it the page adds an item and shows only the release button.
        if(intent.getStringExtra("goodsId")!=null){
            baseAppbarLayoutBinding.tvTitle.text = "修改商品"
            binding.layerActionEdit.visibility = View.VISIBLE
            binding.layerActionRelease.visibility = View.GONE
            showGoodsInfo(intent.getStringExtra("goodsId")!!)
        }else{
            baseAppbarLayoutBinding.tvTitle.text = "添加商品"
            binding.layerActionEdit.visibility = View.GONE
            binding.layerActionRelease.visibility = View.VISIBLE
            goodsInfo = GoodsInfo()
        }
    }

    override fun initEvent() {
        binding.tvGoodsType.setOnFastClickListener {
            // typeList may already be filled by onInit or showGoodsInfo. If not, the first page of
            // 20 categories is fetched before the picker opens.
            if(typeList != null){
                showTypePop(typeList!!)
            }else{
                tjLaunch {
                    val data = TjNetUtil.defaultHandle<CategoriesDataResult>(Gson().fromJson(TjNetUtil.get("v1/categories", hashMapOf("page_num" to 1, "page_size" to 20)), object : TypeToken<TjNetResultData<CategoriesDataResult>>() {}.type))
                    typeList = data?.list
                    showTypePop(typeList!!)
                }
            }

        }
        binding.tvGoodsPrice.setOnFastClickListener {
            showPriceWindow()
        }
        binding.tvGoodsPriceOrigin.setOnFastClickListener {
            showPriceWindow(2)
        }
        binding.btnRelease.setOnFastClickListener{
            upload()
        }
        binding.btnUpdate.setOnFastClickListener{
            upload()
        }
        binding.btnDelete.setOnFastClickListener{
            delete()
        }
    }

    private var typeList: List<CategoriesBean>? = null
    /**
     * Fetches the first 20 categories ahead of time, so tapping the type field usually opens the
     * picker without waiting for a request.
     */
    override fun onInit() {
        tjLaunch {
            val data = TjNetUtil.defaultHandle<CategoriesDataResult>(Gson().fromJson(TjNetUtil.get("v1/categories", hashMapOf("page_num" to 1, "page_size" to 20)), object : TypeToken<TjNetResultData<CategoriesDataResult>>() {}.type))
            typeList = data?.list
        }
    }

    private fun showGoodsInfo(goodsId:String){
        tjLaunchWithLoadingDialog {
            val data = TjNetUtil.defaultHandle<CategoriesDataResult>(Gson().fromJson(TjNetUtil.get("v1/categories", hashMapOf("page_num" to 1, "page_size" to 20)), object : TypeToken<TjNetResultData<CategoriesDataResult>>() {}.type))
            typeList = data?.list
            goodsInfo = TjNetUtil.defaultHandle<GoodsInfo>(Gson().fromJson(TjNetUtil.get("v1/goods-info/${goodsId}"), object : TypeToken<TjNetResultData<GoodsInfo>>() {}.type)) as GoodsInfo
            binding.etGoodsName.setText(goodsInfo.name)
            // Prices are stored in hundredths. For example, 1990 shows as "19.9" and 2000 shows as
            // "20", because stripTrailingZeros and toPlainString drop the zero decimals.
            binding.tvGoodsPrice.setText(goodsInfo.price.toBigDecimal().movePointLeft(2).stripTrailingZeros().toPlainString())
            binding.tvGoodsPriceOrigin.setText(goodsInfo.crossed_price.toBigDecimal().movePointLeft(2).stripTrailingZeros().toPlainString())
            binding.etGoodsDetail.setText(goodsInfo.details)
            // Each picture id becomes a download address that starts with "http". upload later
            // removes the same prefix to get the id back.
            photoAdapter.setList(goodsInfo.pictures.map { "https://api.shop.example/api/v1/download?file_id=${it}" })
            if(!typeList.isNullOrEmpty()){
                // The label is set only when categories were loaded. If no category id matches,
                // the label gets null text.
                binding.tvGoodsType.setText(typeList!!.firstOrNull { it.id == goodsInfo.category_id }?.category_name)
            }
        }
    }

    /**
     * The popup's callback receives the chosen index and sets both the label and
     * goodsInfo.category_id. upload checks category_id first.
     */
    fun showTypePop(data:List<CategoriesBean>){
        ShopTypeListPop(this,data,null){
            binding.tvGoodsType.setText(data[it].category_name)
            goodsInfo.category_id = data[it].id
        }.showAtLocation(binding.root, Gravity.BOTTOM,0,0)
    }
    
    /**
     * Fields are checked in order: category, name, price, original price, details, pictures. The
     * first missing one shows a toast and returns before any request is sent.
     */
    private fun upload(){
        if(goodsInfo.category_id.isBlank()){
            showToast("请选择商品类别")
            return
        }
        if(binding.etGoodsName.text.isNullOrBlank()){
            showToast("请输入商品名称")
            return
        }
        goodsInfo.name = binding.etGoodsName.text.toString()
        if(binding.tvGoodsPrice.text.isNullOrBlank()){
            showToast("请输入商品价格")
            return
        }
        // Prices are shown in yuan and sent in hundredths.
        goodsInfo.price = binding.tvGoodsPrice.text.toString().toBigDecimal().movePointRight(2).toInt()
        if(binding.tvGoodsPriceOrigin.text.isNullOrBlank()){
            showToast("请输入原始商品价格")
            return
        }
        goodsInfo.crossed_price = binding.tvGoodsPriceOrigin.text.toString().toBigDecimal().movePointRight(2).toInt()
        if(binding.etGoodsDetail.text.isNullOrBlank()){
            showToast("请输入商品详情")
            return
        }
        goodsInfo.details = binding.etGoodsDetail.text.toString()
        if(photoAdapter.data.isEmpty()){
            showToast("请选择图片")
            return
        }
        tjLaunchWithLoadingDialog {
            val pictureArray = JsonArray()
            // Entries are handled in adapter order, so pictureArray keeps the display order. A
            // local upload whose result has no path adds nothing.
            photoAdapter.data.forEach{
                if(!it.startsWith("http")){
                    val file = File(it)
                    //太大可能压缩库失效
                    var newFile = file
                    // Stops too once a pass no longer shrinks the file, e.g. one Luban1 cannot decode.
                    do {
                        val lastLength = newFile.length()
                        newFile = Luban1.get(applicationContext).load(newFile).putGear(Luban1.THIRD_GEAR).launch()
                    }while (newFile.length() > (3 * 10.0.pow(6).toLong()) && newFile.length() < lastLength)
                    val uploadResult = TjNetUtil.uploadFile("v1/upload", hashMapOf("file" to newFile.readBytes().toRequestBody("image/*".toMediaTypeOrNull())))
                    val data = Gson().fromJson<TjNetResultData<UploadData>>(uploadResult, object : TypeToken<TjNetResultData<UploadData>>() {}.type).result
                    data?.path?.let { path -> pictureArray.add(path) }
                }else{
                    // For a remote entry, removing the download prefix leaves the file id the
                    // server expects.
                    pictureArray.add(it.replace("https://api.shop.example/api/v1/download?file_id=",""))
                }
            }
            val jsonBodyBuilder = JsonBodyBuilder.create()
            jsonBodyBuilder.add("name", goodsInfo.name)
            jsonBodyBuilder.add("price", goodsInfo.price)
            jsonBodyBuilder.add("crossed_price", goodsInfo.crossed_price)
            jsonBodyBuilder.add("category_id", goodsInfo.category_id)
            jsonBodyBuilder.add("details", goodsInfo.details)
            jsonBodyBuilder.add("pictures", pictureArray)
            // An empty id means add mode, so the body is posted. Otherwise it is put to the item's
            // own path, with goods_id also in the body.
            if(goodsInfo.id.isEmpty()){
                val response = TjNetUtil.post("v1/goods-info", jsonBodyBuilder.build())
                val data: TjNetResultData<LoginData> =
                    Gson().fromJson(
                        response,
                        object : TypeToken<TjNetResultData<LoginData?>?>() {}.type
                    )
                // Only code 0 shows the toast and closes the page. Any other code leaves the form
                // open, with no message from here.
                if (data.code == 0) {
                    showToast("添加成功")
                    setResult(RESULT_OK)
                    finish()
                }
            }else{
                jsonBodyBuilder.add("goods_id", goodsInfo.id)
                val response = TjNetUtil.put("v1/goods-info/${goodsInfo.id}", jsonBodyBuilder.build())
                val data: TjNetResultData<LoginData> =
                    Gson().fromJson(
                        response,
                        object : TypeToken<TjNetResultData<LoginData?>?>() {}.type
                    )
                if (data.code == 0) {
                    showToast("修改成功")
                    setResult(RESULT_OK)
                    finish()
                }
            }
        }
    }

    private fun showPriceWindow(type:Int = 1) {
        // The keyboard is hidden before the price popup opens, and nothing is shown if the
        // activity is already destroyed.
        hideSoftInputFromWindow()
        if (isDestroyed) {
            return
        }
        // type 1 edits the sale price and any other value edits the original price. The popup
        // starts with that field's current text.
        val popupWindow = InputWorkCardWagesPopupWindow(this@EditGoodsActivity,{
            if(type == 1){
                binding.tvGoodsPrice.setText(it)
            }else{
                binding.tvGoodsPriceOrigin.setText(it)
            }
        },if(type == 1) binding.tvGoodsPrice.text.toString() else binding.tvGoodsPriceOrigin.text.toString())
        popupWindow.showAtLocation(window.decorView, Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL, 0, 0)
    }

    private fun delete(){
        tjLaunchWithLoadingDialog {
            // Uses the id loaded in showGoodsInfo, so it is meant for edit mode. The parsed result
            // is not read; once the call returns, the page shows a toast and closes with
            // RESULT_OK.
            TjNetUtil.defaultHandle<JsonElement>(Gson().fromJson(TjNetUtil.delete("v1/goods-info/${goodsInfo.id}"), object : TypeToken<TjNetResultData<JsonElement>>() {}.type))
            showToast("已删除")
            setResult(RESULT_OK)
            finish()
        }
    }

}
