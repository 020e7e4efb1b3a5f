/*
 * Collects a phone number with a country code, asks the server whether that number is registered,
 * and routes to password login or to code login. onCreate applies the default area, and
 * selectedArea and countryCode follow every area the picker later returns. The confirm button is
 * enabled from the current area's minimum and maximum lengths. A next click passes a quick-click
 * guard and a network check, then calls checkPhoneRegistered and opens the matching screen with
 * this page's id.
 */
package com.android.pops.login

import app.account.AccountManager
import android.os.Bundle
import android.view.View
import com.android.pops.login.views.AreaCodePicker
import com.android.popsapp.base.ui.PopsVBBaseActivity
import com.zalrimex.utils.DeviceUtil
import com.zalrimex.utils.LogUtil
import com.zalrimex.utils.NetworkUtil
import com.zalrimex.utils.SimpleTextWatcher
import com.zalrimex.utils.ToastUtil
import com.zalrimex.utils.ViewUtil
import com.mivonia.popsapp.R
import com.mivonia.popsapp.databinding.LoginPhoneActivityBinding
import app.config.FontUtils
import login.AuthViewModel
import statusbar.StatusBarConfigurator
import viewmodel.ViewModelHelper

class LoginPhoneActivity : PopsVBBaseActivity<LoginPhoneActivityBinding>() {

    lateinit var loginVM: AuthViewModel
    /**
     * Supplies the length limits for the button; while null, the text watcher falls back to 6..11.
     */
    private var selectedArea: AreaCodePicker.AreaItem? = null
    /**
     * Sent as the prefix of the check request; the initial 1 is replaced in onCreate by the
     * default area's code.
     */
    private var countryCode = 1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarConfigurator.with(this).statusBarDarkFont(true, 5).init()
        loginVM =
            ViewModelHelper.getViewModel(this, AuthViewModel::class.java)
        // Starts disabled; only the text watcher or an area pick turns it on.
        binding.confirmBtn.isEnabled = false
        binding.phoneEt.requestFocus()
        binding.phoneEt.typeface = FontUtils.loadMontserratFont(context)
        binding.phoneEt.addTextChangedListener(object : SimpleTextWatcher() {
            override fun onTextChanged(s: CharSequence?, a: Int, b: Int, c: Int) {
                super.onTextChanged(s, a, b, c)
                if (selectedArea != null) {
                    // Inclusive on both ends; with a minimum of 7 and a maximum of 10, lengths 7
                    // and 10 enable the button and 11 disables it.
                    binding.confirmBtn.isEnabled =
                        binding.phoneEt.inputText.length >= selectedArea!!.min_length &&
                                binding.phoneEt.inputText.length <= selectedArea!!.max_length
                } else {
                    binding.confirmBtn.isEnabled =
                        binding.phoneEt.inputText.length in 6..11
                }
            }
        })
        binding.titlebar.setOnLeftImageViewClickListener { onBackClick(it) }
        binding.confirmBtn.setOnClickListener { onNextClick(it) }
        binding.areaCode.setOnClickListener { onAreaClick(it) }
        val area = AreaCodePicker.defaultArea(context)
        selectedArea = area
        countryCode = area.code
        applyArea(area)
    }

    override fun onRestart() {
        super.onRestart()
        // onRestart follows a stop, so when the user comes back to this screen while logged in, it
        // closes itself.
        if (AccountManager.isLoggedIn()) finish()
    }

    fun onBackClick(v: View) {
        finish()
    }

    fun onNextClick(view: View?) {
        // A rapid repeat tap returns early, so it sends no second check request.
        if (ViewUtil.isQuickClick()) return
        requestLoginCheck(countryCode, binding.phoneEt.inputText)
    }

    private fun requestLoginCheck(prefix: Int, phone: String) {
        // When offline, a toast is shown and no request is sent.
        if (!NetworkUtil.isNetworkAvailable()) {
            ToastUtil.show(R.string.network_unavailable)
            return
        }
        loginVM.checkPhoneRegistered(prefix, phone) { code, result, error ->
            if (code == 200) {
                val registered =
                    result.getObject("data").getBoolean("registered", false)
                LogUtil.e("registered=$registered")
                openLoginScreen(prefix, phone, registered)
            } else {
                ToastUtil.show(error)
            }
        }
    }

    private fun openLoginScreen(prefix: Int, phone: String, registered: Boolean) {
        // Registered numbers go to password login; unregistered ones go to the code screen.
        if (registered) {
            LoginPwdActivity.startWithPhone(context, phone, prefix, getPageId())
        } else {
            LoginPhoneCodeActivity.startWithPhone(
                context, prefix, phone,
                3, getPageId()
            )
        }
    }

    fun onAreaClick(v: View?) {
        AreaCodePicker
            .showPicker(activity, object : AreaCodePicker.AreaSelectListener {
                override fun onAreaSelected(item: AreaCodePicker.AreaItem) {
                    applyArea(item)
                    selectedArea = item
                    countryCode = item.code
                    // Rechecks the current text against the new limits, because a change of area
                    // alone can make the same length valid or invalid.
                    binding.confirmBtn.isEnabled =
                        binding.phoneEt.inputText.length >= item.min_length &&
                                binding.phoneEt.inputText.length <= item.max_length
                }
            })
    }

    /**
     * 将区域（国旗和区号）应用到界面上，并调整输入框缩进。
     *
     * @param area 国际区域对象，包含区号信息等。
     */
    private fun applyArea(area: AreaCodePicker.AreaItem) {
        val code = area.code.toString()

        // 1. 调整输入框的左侧缩进
        val basePadding = 87
        val perCharPadding = 5
        // The left padding grows by 5dp per digit beyond two, for example code 86 gives 87dp, code
        // 1 gives 82dp, and code 852 gives 92dp.
        val paddingPx = DeviceUtil.dip2px(basePadding + (code.length - 2) * perCharPadding)
        ViewUtil.setPaddingLeft(binding.phoneEt, paddingPx)

        // 2. 设置区号文本（国旗 + 空格 + 区号）
        val displayText = String.format("%s %s", area.flag, code)
        binding.areaCode.text = displayText

        // 3. 设置字体
        binding.areaCode.typeface = FontUtils.loadMontserratFont(context)
    }

    /**
     * Passed as the source id to the next login screen.
     */
    override fun getPageId(): String = "login_phone"
}
