/*
 * Dialog that collects a pairing code one character per EditText. In onViewCreated it looks up the
 * current device, or else the first device for pairing, and uses its type to choose how many
 * fields to show (4, 6 or 8), their width and the keyboard type. It then attaches per-field
 * filters, text, key and focus listeners, along with cancel and back-key handlers.
 * PairingViewModel's codes and state LiveData are observed for the rest of the flow.
 * horizontalMarginDp and the field width both read codeFields, so they depend on the list filled
 * in onViewCreated.
 */
package com.dalvevan.chromecast.ui.view

import android.content.DialogInterface
import android.os.Bundle
import android.os.CountDownTimer
import android.text.InputFilter
import android.text.InputType
import android.view.View
import android.widget.EditText
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import com.dalvevan.chromecast.ChromecastApp
import com.dalvevan.chromecast.R
import com.dalvevan.chromecast.databinding.DialogPairingBinding
import remote.common.ui.BaseBindingDialog
import device.DeviceRepository
import tasks.FocusRunnable
import pairing.CodeFocusListener
import pairing.CodeInputFilter
import pairing.CodeKeyListener
import pairing.CodeTextWatcher
import app.ui.handlers.BackKeyListener
import callbacks.CancelClickListener
import callbacks.PairingCodeObserver
import callbacks.PairingStateObserver
import viewmodel.PairingViewModel
import connection.Purpose
import types.DeviceType
import util.UiHandler
import util.stopAnimation

class PairingDialog : BaseBindingDialog<DialogPairingBinding>() {

    /**
     * Reset to false each time showDialog adds the dialog.
     */
    var shown = false

    private val tag = "PairingDialog"

    val viewModel by lazy {
        ViewModelProvider(this)[PairingViewModel::class.java]
    }

    private var onCancelCallback: (() -> Unit)? = null

    var onDismissCallback: (() -> Unit)? = null

    /**
     * Only the 8-field MAC_PIN layout exceeds 6, which gives a 72dp margin. Before onViewCreated
     * the list is empty, so the result is 90.
     */
    override fun horizontalMarginDp(): Int{
        return if(codeFields.size > 6) 72 else 90
    }


    fun setOnCancelCallback(callback: () -> Unit){
        onCancelCallback = callback
    }

    companion object{
        const val INITIAL_VALUE = 0
    }

    /**
     * Runs for 10 s with a tick every 5 s, but onTick does nothing. When it finishes, it calls
     * onDismissCallback and then dismisses the dialog.
     */
    val timeoutTimer = object : CountDownTimer(10000,5000){
        override fun onTick(millisUntilFinished: Long) {

        }
        override fun onFinish() {
            onDismissCallback?.invoke()
            dismiss()
        }
    }

    fun showDialog(manager: FragmentManager){
        // NOTICE 如果弹窗有没有添加，直接用add加入弹窗，防止重复弹出
        if (manager.findFragmentByTag(tag) == null) {
            // commitAllowingStateLoss lets the add go through even after the host has saved its
            // state.
            manager.beginTransaction().add(this, tag).commitAllowingStateLoss()
            shown = false
        }
    }

    /**
     * Runs only on user cancellation, for example the back key or cancel, not on every dismissal.
     */
    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        onCancelCallback?.invoke()
    }

    /**
     * Stops the loading animation on every dismissal; vb may already be null, so the call is
     * skipped then.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        vb?.ivLoading?.stopAnimation()
    }

    /**
     * Ordered left to right: etCode1, then the chosen middle fields, then etCode8. Each listener
     * receives its index in this list.
     */
    val codeFields = ArrayList<EditText?>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // 设置点击弹窗外部不消失
        dialog?.setCanceledOnTouchOutside(false)
        // All middle fields start hidden; the loop over codeFields below shows only the ones that
        // were selected.
        val etCodeViews = arrayOf(vb?.etCode2,vb?.etCode3,vb?.etCode4,vb?.etCode5,vb?.etCode6,vb?.etCode7)
        etCodeViews.forEach {
            it?.visibility = View.GONE
        }
        codeFields.add(vb?.etCode1)

        val targetDBOnly = (DeviceRepository.currentDevice() ?: DeviceRepository.devicesFor(Purpose.PAIRING).firstOrNull())
        val deviceType = targetDBOnly?.connection?.deviceType
        // The 2 subtracted here stands for etCode1 and etCode8. DVB_LYNK gives 2 middle fields (4
        // total), MAC_PIN gives 6 (8 total), and every other type gives 4 (6 total).
        val codeNumber = when(deviceType){
            DeviceType.DVB_LYNK -> {
                4
            }
            DeviceType.MAC_PIN -> {
                8
            }
            else -> {
                6
            }
        } - 2//不计算首尾两个固定显示的输入框

        etCodeViews.forEachIndexed { index, editText ->
            if(index < codeNumber){
                codeFields.add(editText)
            }
        }

        codeFields.add(vb?.etCode8)

        codeFields.forEachIndexed{ index, editText ->
            editText?.visibility = View.VISIBLE
            // The device is looked up again here, but this check reads the device's own type
            // rather than the connection's deviceType used for the field count. CHROMECAST gets
            // capitalised text input; every other type gets digits.
            editText?.inputType = if((DeviceRepository.currentDevice() ?: DeviceRepository.devicesFor(Purpose.PAIRING).firstOrNull())?.type == DeviceType.CHROMECAST) InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS else InputType.TYPE_CLASS_NUMBER
            editText?.run {
                val layoutParams = (layoutParams as ConstraintLayout.LayoutParams)
                // Width is dp_28 only when there are more than 6 fields, which is the 8-field
                // case; otherwise it is dp_35.
                layoutParams.width = if(codeFields.size > 6) ChromecastApp.instance.resources.getDimension(R.dimen.dp_28).toInt() else ChromecastApp.instance.resources.getDimension(R.dimen.dp_35).toInt()
                this.layoutParams = layoutParams
            }
        }

            //初始处理完之后，默认选中键盘
            codeFields.getOrNull(0)?.let {
                it.requestFocus()
                // Focus is requested now and again through FocusRunnable after 200 ms.
                UiHandler.handler.postDelayed(FocusRunnable(1,this,it), 200)
                it.isSelected = true
            }

            codeFields.forEachIndexed { index, editText ->
                editText?.filters = arrayOf(android.text.InputFilter.LengthFilter(1), InputFilter.AllCaps(), CodeInputFilter())
                editText?.addTextChangedListener(CodeTextWatcher(index, editText, this))
                editText?.setOnKeyListener(CodeKeyListener(index, editText, this))
                editText?.onFocusChangeListener = CodeFocusListener(this, index)
            }
        dialog?.setOnKeyListener(BackKeyListener())


        vb?.btnCancel?.setOnClickListener(CancelClickListener(this, 1))

        // Both observers are tied to this dialog's lifecycle, so they stop delivering once it is
        // destroyed.
        viewModel.codes.observe(
            this,
            PairingCodeObserver(this, 2)
        )
        viewModel.state.observe(this, PairingStateObserver(this, 1))


    }

}
