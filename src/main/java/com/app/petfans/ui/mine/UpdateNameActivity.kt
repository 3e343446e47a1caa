/*
 * Lets the user edit their display name. A text watcher marks the save control as checked whenever
 * the field is non-empty. A click on that control goes through two guards and then calls update,
 * which sends a PUT with the name. On reply code 0 the screen finishes, so when it was opened from
 * SettingActivity, that screen's onResume reloads and shows the new name.
 */
package com.app.petfans.ui.mine

import android.text.Editable
import android.text.TextWatcher
import com.app.petfans.R
import com.app.petfans.base.BaseActivity
import com.app.petfans.base.PageLayoutConfig
import com.app.petfans.bean.TjNetResultData
import com.app.petfans.databinding.ActivityUpdateNameBinding
import com.app.petfans.net.JsonBodyBuilder
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.tj.library.core.coroutine.tjLaunch
import com.tj.library.core.ext.showToast
import com.tj.library.core.net.TjNetUtil
import com.tj.library.ui.annotation.PageMode
import com.tj.library.ui.base.TJPageLayoutConfig

class UpdateNameActivity : BaseActivity<ActivityUpdateNameBinding>() {
    override fun getLayoutConfig(): TJPageLayoutConfig = PageLayoutConfig(R.layout.activity_update_name, PageMode.LIGHT, true)


    override fun initView() {
        baseAppbarLayoutBinding.tvTitle.text = "修改名称"
        binding.nameEdit.addTextChangedListener(object :TextWatcher{
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                if(s !=null){
                    // Checked state is used as the enabled flag. Any length above 0 counts, so "
                    // " (two spaces) also checks it, which is why the click handler tests for
                    // blank text again.
                    binding.ctvUpdate.isChecked = s.length > 0
                }
            }
        })
        binding.ctvUpdate.setOnClickListener {
            // An unchecked control means the field is empty, and the click is ignored without a
            // message.
            if (binding.ctvUpdate.isChecked.not()){
                return@setOnClickListener
            }
            // Catches whitespace-only input such as "  ", which passes the checked test but is not
            // sent.
            if (binding.nameEdit.text.toString().isBlank()){
                showToast("请输入名称")
                return@setOnClickListener
            }
            update()
        }
    }

    private fun update(){
        tjLaunch {
            // The name is read from the field when the coroutine runs, not when the click
            // happened.
            val bodyMap = JsonBodyBuilder.create()
                .add("name", binding.nameEdit.text.toString())
                .build()
            val res = TjNetUtil.put("v1/user", bodyMap)
            val response =
                Gson().fromJson<TjNetResultData<Any>>(res, object : TypeToken<TjNetResultData<Any>>() {}.type)
            // For any non-zero code the screen stays open without a message, and the user can tap
            // again.
            if (response.code == 0) {
                finish()
            }
        }
    }
}
