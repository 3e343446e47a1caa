/*
 * Shows an about page whose phone entry opens the system dialer with a fixed number. If no
 * installed app can handle the dial request, a failure toast is shown instead.
 */
package com.app.petfans.ui.mine

import android.content.Intent
import android.net.Uri
import com.app.petfans.R
import com.app.petfans.base.BaseActivity
import com.app.petfans.base.PageLayoutConfig
import com.app.petfans.databinding.ActivityAboutUsBinding
import com.tj.library.ui.annotation.PageMode
import com.tj.library.ui.base.TJPageLayoutConfig
import com.tj.library.ui.ext.showToast

class AboutUsActivity : BaseActivity<ActivityAboutUsBinding>() {

    override fun getLayoutConfig(): TJPageLayoutConfig {
        return PageLayoutConfig(R.layout.activity_about_us, PageMode.LIGHT, true)
    }

    override fun initView() {
        baseAppbarLayoutBinding.tvTitle.text = "关于我们"
        binding.tvPhone.setOnClickListener {
            callPhone()
        }
    }

    fun callPhone(){
        try{
            // ACTION_DIAL only fills in the number in the dialer without placing the call, so no
            // call permission is needed.
            var intent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:"+"12300000000"))
            // resolveActivity returns null when no app handles tel: URIs, which would otherwise
            // make startActivity throw.
            if(intent.resolveActivity(this.packageManager)!=null){
                startActivity(intent)
            }else{
                showToast("拨打失败")
            }
        }catch (e:Exception){
            e.printStackTrace()
        }
    }
}
