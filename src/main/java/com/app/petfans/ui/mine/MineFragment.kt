/*
 * Shows the signed-in user's name and avatar and opens order, collection and setting screens.
 * loadData fetches the profile whenever the tab can be seen: on resume, when un-hidden, and each
 * time loginStateFlow emits true. Changing the avatar is a chain inside one coroutine with a
 * loading dialog. The popup gives a picture path, Luban1 compresses it, the bytes are uploaded,
 * the returned path is saved as the avatar with a PUT, and loadData then shows it.
 */
package com.app.petfans.ui.mine

import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import com.app.petfans.R
import com.app.petfans.base.BaseFragment
import com.app.petfans.bean.TjNetResultData
import com.app.petfans.bean.UploadData
import com.app.petfans.bean.UserData
import com.app.petfans.config.AppConfig
import com.app.petfans.databinding.FragmentMineBinding
import com.app.petfans.dialog.UpdateHeadPopupWindow
import com.app.petfans.ext.tjLaunchWithLoadingDialog
import com.app.petfans.net.JsonBodyBuilder
import com.app.petfans.util.Luban1
import com.app.petfans.util.loadHeadImage
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.tj.library.core.coroutine.tjLaunch
import com.tj.library.core.ext.setOnFastClickListener
import com.tj.library.core.net.TjNetUtil
import java.io.File
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * The Mine tab: the user's name and avatar, and the entries to orders, collections and settings.
 */
class MineFragment : BaseFragment<FragmentMineBinding>() {

    override fun getContentLayoutId() = R.layout.fragment_mine

    override fun initEvent(savedInstanceState: Bundle?) {
        // The popup hands the picked picture's path to updateHead.
        binding.ivHead.setOnFastClickListener {
            UpdateHeadPopupWindow(requireActivity()).apply {
                onSelectClickListener = { updateHead(it) }
            }.showAtLocation(binding.root, Gravity.BOTTOM, 0, 0)
        }
        binding.clOrder.setOnFastClickListener {
            startActivity(Intent(requireActivity(), MyOrderActivity::class.java))
        }
        binding.clCollect.setOnFastClickListener {
            startActivity(Intent(requireActivity(), MyCollectActivity::class.java))
        }
        binding.clSet.setOnFastClickListener {
            startActivity(Intent(requireActivity(), SettingActivity::class.java))
        }
        // Collects for as long as the tjLaunch scope runs; false emissions leave the shown name
        // and avatar untouched.
        tjLaunch {
            AppConfig.instance.loginStateFlow.collect {
                if (it) loadData()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Refreshes on every return to the fragment, for example after an order or setting screen
        // closes.
        loadData()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // A fragment switched by show and hide gets onHiddenChanged rather than onResume, so
        // showing it again also reloads.
        if (!hidden) loadData()
    }

    private fun loadData() {
        // Logged-out users skip the request and keep whatever was shown.
        if (!AppConfig.instance.isLogin()) return
        tjLaunch {
            val response = Gson().fromJson<TjNetResultData<UserData>>(
                TjNetUtil.get("v1/user/about"),
                object : TypeToken<TjNetResultData<UserData>>() {}.type
            )
            // Only code 0 counts as success; any other code or a null result changes nothing on
            // screen.
            if (response.code == 0) {
                response.result?.let {
                    binding.tvName.text = it.name
                    // A null or empty avatar keeps the current image; otherwise the avatar value
                    // is passed as the file_id query.
                    if (!it.avatar.isNullOrEmpty()) binding.ivHead.loadHeadImage("https://api.shop.example/api/v1/download?file_id=${it.avatar}")
                }
            }
        }
    }

    /**
     * Compresses the picked picture, uploads it, saves the returned file id as the avatar, then
     * reloads.
     */
    private fun updateHead(path: String) {
        tjLaunchWithLoadingDialog {
            // Compression runs synchronously in this coroutine; THIRD_GEAR caps the long side at
            // 1280 pixels.
            val file = Luban1.get(requireContext().applicationContext).load(File(path))
                .putGear(Luban1.THIRD_GEAR).launch()
            // The compressed bytes go up as one part named file with a generic image media type.
            val uploadResult = TjNetUtil.uploadFile(
                "v1/upload",
                hashMapOf("file" to file.readBytes().toRequestBody("image/*".toMediaTypeOrNull()))
            )
            val upload = Gson().fromJson<TjNetResultData<UploadData>>(
                uploadResult, object : TypeToken<TjNetResultData<UploadData>>() {}.type
            )
            // A missing result or path stops here with no profile update; the returned path is
            // what gets stored as avatar.
            upload.result?.path?.let {
                val res = TjNetUtil.put("v1/user", JsonBodyBuilder.create().add("avatar", it).build())
                val response = Gson().fromJson<TjNetResultData<Any>>(
                    res, object : TypeToken<TjNetResultData<Any>>() {}.type
                )
                // A non-zero code keeps the old avatar; on success loadData reads the new one
                // back.
                if (response.code == 0) loadData()
            }
        }
    }
}
