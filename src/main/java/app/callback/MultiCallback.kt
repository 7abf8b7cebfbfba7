/*
 * Routes many unrelated callback interfaces through one class, and each method's behavior depends
 * on the object held in `target` and the number in `kind`, both set by the constructor used. Every
 * method casts `target` to the one type it needs, so only the methods that match the constructor's
 * target can run; the others throw ClassCastException. The download callbacks share one dispatch
 * rule: when the task wants UI-thread callbacks, they wrap the event in an action and post it to
 * the Handler target; otherwise they call the task's own listener at once. The string-map
 * constructor and `toJsonString` convert between a map and a JSON array of key/value pairs, and
 * the float-array constructor, `getValues` and `invert` treat the target as nine matrix values.
 */
package app.callback

import flc.ast.R

import connect.ConnectEndAction

import com.google.android.gms.tasks.OnCanceledListener
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.OnSuccessListener

import adapter.ItemClickListener

import callback.ChildTagCallback

import okhttp3.Call
import okhttp3.EventListener
import okhttp3.Route

import download.DownloadListener
import download.DownloadTask

import breakpoint.BreakpointInfo
import breakpoint.BreakpointStore

import cause.EndCause
import cause.ResumeFailedCause

import titlebar.TitleBarListener

import action.DelayedAction
import core.SplashCallback

import action.TaskAction
import dispatch.TaskEventAction
import events.ConnectAction
import events.FetchAction
import strategy.DownloadStrategy
import strategy.ResumeCheck
import widget.LoadingListener
import work.HandlerTask
import sdk.Sdk

import android.content.Context
import android.content.SharedPreferences
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Handler
import android.os.SystemClock
import android.text.TextUtils
import android.view.View

import com.alibaba.sdk.android.oss.ClientException
import com.alibaba.sdk.android.oss.ServiceException
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback
import com.alibaba.sdk.android.oss.model.OSSRequest
import com.alibaba.sdk.android.oss.model.OSSResult
import com.alibaba.sdk.android.oss.model.PutObjectRequest
import com.alipay.sdk.app.PayTask
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.ToastUtils
import com.otaliastudios.cameraview.BitmapCallback
import com.valtaza.camera.kit.base.CameraModeListener
import com.valtaza.camera.kit.databinding.ActivityCkAltimeterDefBinding
import com.valtaza.camera.kit.databinding.ActivityCkPicPreviewBinding
import com.valtaza.camera.kit.filter.PicPreviewActivity
import com.valtaza.camera.kit.height.AltimeterDefActivity
import com.valtaza.camera.kit.height.AltimeterStep
import com.valtaza.camera.kit.height.AltimeterStepListener
import com.valtaza.more.CommonMoreInfoActivity
import com.valtaza.picselect.activity.PictureSelectActivity
import com.valtaza.picselect.fragment.SelectAllFragment
import com.valtaza.picselect.fragment.SelectVideoFragment
import com.valtaza.usersys.lib.oss.ObaCallback
import com.valtaza.usersys.lib.user.bean.User
import com.valtaza.usersysui.lib.base.BaseModifyPhoneFragment
import com.valtaza.usersysui.lib.base.BasePhoneCodeFragment

import app.photo.activity.ShotActivity
import app.photo.activity.ShotResultActivity

import report.ExceptionReporter

import java.io.IOException
import java.io.PrintWriter
import java.io.Serializable
import java.util.concurrent.CountDownLatch

import org.json.JSONArray

import stark.common.apis.stk.AppSwitchApi
import stark.common.apis.stk.bean.AppSwitchBean
import stark.common.basic.retrofit.INewReqRetCallback
import stark.common.basic.retrofit.IReqRetCallback
import stark.common.basic.utils.FileUtil
import stark.common.basic.utils.SPUtil
import stark.common.core.splash.ADBaseSplashActivity

/**
 * `target` is the object that callback methods cast and act on, and it stays mutable so factories
 * can replace it after construction. `kind` picks the branch in `goPreview`, `onBitmapReady` and
 * `onResult`, and in the Int constructor it also picks the target's type.
 */
class MultiCallback(var target: Any?, val kind: Int) : OnCanceledListener, OnFailureListener, OnSuccessListener<Any?>,
    ItemClickListener<Any?>, EventListener.Factory, OSSCompletedCallback<OSSRequest, OSSResult>, DownloadListener,
    AltimeterStepListener, SplashCallback, INewReqRetCallback<Any?>, TitleBarListener, LoadingListener,
    BitmapCallback, IReqRetCallback<Any?> {

    companion object {

        /**
         * Volatile, so a reference written on one thread is seen by readers on other threads
         * without extra locking.
         */
        @JvmField
        @Volatile
        var instance: MultiCallback? = null

        /**
         * Builds an instance whose target is a list holding one HandlerTask bound to the given
         * handler, which is the shape `postAll` expects.
         */
        @JvmStatic
        fun createWithHandler(callbackHandler: Handler): MultiCallback {
            // The two-argument constructor leaves target null, so `apply` must assign the list
            // before the instance is used.
            return MultiCallback(22,false).apply {
                val list = ArrayList<Any>(3)
                target = list
                list.add(HandlerTask().apply { this.handler = callbackHandler })
            }
        }

    }

    /**
     * The Boolean is ignored; it only gives this constructor a separate signature, and target
     * starts as null.
     */
    constructor(i: Int, z: Boolean) : this(null, i)

    /**
     * The target type follows `i`: 2 gives a latch, 6 a LinkedHashSet for `removeRoute`, 9 a
     * DownloadStrategy, and any other value an insertion-ordered map that `toJsonString` can read.
     */
    constructor(i: Int) : this(
        when (i) {
            // Count 1, so the first onCanceled, onSuccess or onFailure opens it. Later countDown
            // calls have no effect once the count is zero.
            2 -> CountDownLatch(1)
            6 -> LinkedHashSet<Any>()
            9 -> DownloadStrategy()
            else -> LinkedHashMap<Any, Any>()
        }, i
    )

    /**
     * Parses text such as [["a","b"],["c","d"]] into the map a→b, c→d with kind 1. A repeated key
     * keeps the later value.
     */
    constructor(str: String) : this(LinkedHashMap<String, String>(), 1) {
        // On malformed JSON or a short inner array, the error is reported and the map keeps
        // whatever pairs were added before the failure.
        try {
            val jSONArray = JSONArray(str)
            for (i in 0 until jSONArray.length()) {
                val jSONArray2 = jSONArray.getJSONArray(i)
                (this.target as MutableMap<String, String>)[jSONArray2.getString(0)] =
                    jSONArray2.getString(1)
            }
        } catch (th: Throwable) {
            ExceptionReporter.report(th)
        }
    }

    /**
     * Copies the input into a fresh nine-slot array with kind 24, so later changes to the caller's
     * array do not reach this object. Shorter input leaves the remaining slots at 0, and input
     * longer than nine throws ArrayIndexOutOfBoundsException.
     */
    constructor(fArr: FloatArray) : this(FloatArray(9), 24) {
        for (i in fArr.indices) {
            (this.target as FloatArray)[i] = fArr[i]
        }
    }

    constructor(context: Context) : this(ContextHolder(context), 0)

    override fun dismissLoading() {
        (target as PayTask).dismissLoading()
    }

    /**
     * Kind 3 opens preview tab 0 from the all-media fragment; every other kind opens tab 1 from
     * the video fragment. The index is passed through unchanged in both cases.
     */
    override fun goPreview(index: Int, entity: Any?) {
        when (kind) {
            3 -> {
                val activity = (target as SelectAllFragment).activity as PictureSelectActivity
                activity.goPreview(0, index)
            }
            else -> {
                val activity = (target as SelectVideoFragment).activity as PictureSelectActivity
                activity.goPreview(1, index)
            }
        }
    }

    /**
     * Together with `onSuccess(obj)` and `onFailure(e)`, any of the three outcomes releases
     * threads waiting on the latch.
     */
    override fun onCanceled() {
        (target as CountDownLatch).countDown()
    }

    override fun connectEnd(
        task: DownloadTask,
        blockIndex: Int,
        responseCode: Int,
        responseHeaderFields: Map<String, List<String>>?
    ) {
        // With UI-thread callbacks, the event goes to the Handler target and `return` stops it
        // from also being delivered directly. Without it, the listener runs on the caller's
        // thread.
        if (task.callbackOnUiThread) {
            (target as Handler).post(ConnectEndAction(task, blockIndex, responseCode, responseHeaderFields))
            return
        }
        task.listener.connectEnd(task, blockIndex, responseCode, responseHeaderFields)
    }

    override fun connectStart(
        task: DownloadTask,
        blockIndex: Int,
        requestHeaderFields: Map<String, List<String>>?
    ) {
        if (task.callbackOnUiThread) {
            (target as Handler).post(ConnectAction(task, blockIndex, 1, requestHeaderFields))
            return
        }
        task.listener.connectStart(task, blockIndex, requestHeaderFields)
    }

    override fun connectTrialEnd(
        task: DownloadTask,
        responseCode: Int,
        responseHeaderFields: Map<String, List<String>>?
    ) {
        if (task.callbackOnUiThread) {
            (target as Handler).post(ConnectAction(task, responseCode, 0, responseHeaderFields))
            return
        }
        task.listener.connectTrialEnd(task, responseCode, responseHeaderFields)
    }

    override fun connectTrialStart(task: DownloadTask, requestHeaderFields: Map<String, List<String>>?) {
        if (task.callbackOnUiThread) {
            (target as Handler).post(TaskAction(7, task, requestHeaderFields))
            return
        }
        task.listener.connectTrialStart(task, requestHeaderFields)
    }

    /**
     * Returns the same EventListener target for every call, so all calls share one listener
     * instance and its state.
     */
    override fun create(call: Call): EventListener = target as EventListener

    /**
     * Inverse of the String constructor: the map a→b becomes [["a","b"]], in insertion order. If
     * target is not a LinkedHashMap, the error is reported and "[]" is returned.
     */
    fun toJsonString(): String? {
        try{
            val jSONArray = JSONArray()
            for (entry in (target as LinkedHashMap<*, *>).entries) {
                jSONArray.put(JSONArray().put(entry.key).put(entry.value))
            }
            return jSONArray.toString()
        }catch (th: Throwable){
            ExceptionReporter.report(th)
            return JSONArray().toString()
        }

    }

    override fun downloadFromBeginning(task: DownloadTask, info: BreakpointInfo, cause: ResumeFailedCause) {
        if (task.callbackOnUiThread) {
            (target as Handler).post(TaskEventAction(task, info, cause, 3))
            return
        }
        task.listener.downloadFromBeginning(task, info, cause)
    }

    override fun downloadFromBreakpoint(task: DownloadTask, info: BreakpointInfo) {
        if (task.callbackOnUiThread) {
            (target as Handler).post(TaskAction(8 , task , info))
            return
        }
        task.listener.downloadFromBreakpoint(task, info)
    }

    /**
     * Synchronized on this instance because LinkedHashSet is not thread-safe, so concurrent
     * removals cannot corrupt it. It needs the kind 6 target.
     */
    @Synchronized
    fun removeRoute(route: Route) {
        (target as LinkedHashSet<Any>).remove(route)
    }

    /**
     * Builds a ResumeCheck from its arguments alone, without reading `target`.
     */
    fun createTask(task: DownloadTask, info: BreakpointInfo, store: BreakpointStore): ResumeCheck {
        return ResumeCheck(task, info, store)
    }

    override fun fetchEnd(task: DownloadTask, blockIndex: Int, increaseLength: Long) {
        if (task.callbackOnUiThread) {
            (target as Handler).post(FetchAction(task, blockIndex, increaseLength, 0))
            return
        }
        task.listener.fetchEnd(task, blockIndex, increaseLength)
    }

    override fun fetchProgress(task: DownloadTask, blockIndex: Int, increaseLength: Long) {
        // When throttling is set, the uptime stamp is stored before dispatch, so it is recorded
        // even when delivery is posted for later. Uptime is monotonic and does not change with the
        // wall clock.
        if (task.minIntervalMillis > 0) {
            val uptimeMillis = SystemClock.uptimeMillis()
            task.lastCallbackTime.set(uptimeMillis)
        }
        if (task.callbackOnUiThread) {
            (target as Handler).post(FetchAction(task, blockIndex, increaseLength, 2))
            return
        }
        task.listener.fetchProgress(task, blockIndex, increaseLength)
    }

    override fun fetchStart(task: DownloadTask, blockIndex: Int, contentLength: Long) {
        if (task.callbackOnUiThread) {
            (target as Handler).post(FetchAction(task, blockIndex, contentLength, 1))
            return
        }
        task.listener.fetchStart(task, blockIndex, contentLength)
    }

    /**
     * Returns a copy, so callers cannot change the stored values. It reads exactly nine floats
     * from the target.
     */
    fun getValues(): FloatArray {
        val copyOf = FloatArray(9)
        System.arraycopy(target as FloatArray, 0, copyOf, 0, 9)
        return copyOf
    }

    /**
     * Assumes a row-major 3×3 scale and translate matrix. For example, [2,0,10, 0,4,20, 0,0,1]
     * becomes [0.5,0,-5, 0,0.25,-5, 0,0,1]. Slots 1, 3, 6 and 7 are forced to 0 and slot 8 to 1
     * whatever they held, and a zero scale gives infinite or NaN entries rather than an exception.
     */
    fun invert(): MultiCallback {
        // Taking a private copy means writing into `values` below leaves this object's matrix
        // untouched.
        val values: FloatArray = MultiCallback(this.getValues()).getValues()
        val f = values[0]
        val f2 = values[4]
        values[0] = 1.0f / f
        values[1] = 0.0f
        values[2] = -1.0f * ((this.target as FloatArray)[2] / f)
        values[3] = 0.0f
        values[4] = 1.0f / f2
        values[5] = -1.0f * ((this.target as FloatArray)[5] / f2)
        values[6] = 0.0f
        values[7] = 0.0f
        values[8] = 1.0f
        return MultiCallback(values)
    }

    override fun goToMain() {
        (target as ADBaseSplashActivity).goToMainActivity()
    }

    /**
     * GROUND, BOTTOM and TOP each select a step image; null or any other step leaves the current
     * image in place.
     */
    override fun updateStepImage(stage: AltimeterStep?) {
        val activity = target as AltimeterDefActivity
        if (stage == AltimeterStep.GROUND) {
            (activity.mDataBinding as ActivityCkAltimeterDefBinding).ivStep.setImageResource(R.drawable.ic_ck_step_ground)
        } else if (stage == AltimeterStep.BOTTOM) {
            (activity.mDataBinding as ActivityCkAltimeterDefBinding).ivStep.setImageResource(R.drawable.ic_ck_step_bottom)
        } else if (stage == AltimeterStep.TOP) {
            (activity.mDataBinding as ActivityCkAltimeterDefBinding).ivStep.setImageResource(R.drawable.ic_ck_step_top)
        }
    }


    /**
     * Uses the SDK id unless it is empty or "0"; in that case it falls back to the "device_id"
     * preference, and returns "0" when neither source has an id.
     */
    fun getDeviceId(): String? {
        val deviceId = Sdk.instance.idSource.getId()
        if (!TextUtils.isEmpty(deviceId) && "0" != deviceId) {
            return deviceId
        }
        return (target as SharedPreferences).getString("device_id", "0")
    }

    fun postAll() {
        for (task in target as ArrayList<HandlerTask>) {
            try {
                // Each task is posted to its own handler, so tasks can run on different threads.
                task.handler.post(task)
            } catch (th: Throwable) {
                // a failed post is ignored so the remaining tasks are still posted
            }
        }
    }

    fun println(serializable: Serializable) {
        // PrintWriter does not throw IOException; write errors only set its internal error flag,
        // which this method does not check.
        val printWriter = target as PrintWriter
        printWriter.println(serializable)
    }

    override fun onBitmapReady(resultImg: Bitmap?) {
        when (kind) {
            // Kind 16 handles a camera shot. Every other kind draws the optional watermark onto a
            // preview.
            16 -> {
                val shotActivity = (target as CameraModeListener).activity as ShotActivity
                // The image is saved as PNG only when the "isAutoSave" preference is true, and it
                // defaults to false.
                if (SPUtil.getBoolean(shotActivity.mContext, "isAutoSave", false)) {
                    ImageUtils.save(resultImg , FileUtil.generateFilePath("/myWorks", ".png") , Bitmap.CompressFormat.PNG)
                }
                // The bitmap is handed over through a static field, which must be set before the
                // result screen starts.
                ShotResultActivity.resultImg = resultImg
                shotActivity.startActivity(ShotResultActivity::class.java)
            }
            else -> {
                var watermarkBitmap: Bitmap? = PicPreviewActivity.watermarkBitmap
                var picPreviewActivity = target as PicPreviewActivity
                // Without a watermark, the original bitmap is both shown and kept as the result.
                if (watermarkBitmap == null) {
                    (picPreviewActivity.mDataBinding as ActivityCkPicPreviewBinding).ivPreview.setImageBitmap(resultImg)
                    picPreviewActivity.mRetBitmap = resultImg
                    return
                }
                // Canvas needs a mutable bitmap, so the drawing goes onto an ARGB_8888 copy and
                // the original stays unchanged.
                val mutableBitmap: Bitmap =
                    resultImg!!.copy(Bitmap.Config.ARGB_8888, true)
                // The position scales with the image size. On a 1000×800 image with rates 0.1 and
                // 0.25, the watermark's top-left corner lands at (100, 200).
                Canvas(mutableBitmap).drawBitmap(
                    PicPreviewActivity.watermarkBitmap,
                    mutableBitmap.width * PicPreviewActivity.watermarkLeftRate,
                    mutableBitmap.height * PicPreviewActivity.watermarkTopRate,
                    null
                )
                (picPreviewActivity.mDataBinding as ActivityCkPicPreviewBinding).ivPreview.setImageBitmap(
                    mutableBitmap
                )
                picPreviewActivity.mRetBitmap = mutableBitmap
            }
        }
    }

    override fun onFailure(
        request: OSSRequest?,
        clientException: ClientException?,
        serviceException: ServiceException?
    ) {
        // Target may be null, in which case the upload failure is silently dropped; the exception
        // details are never passed on.
        val objCallback = target as ObaCallback?
        if (objCallback != null) {
            objCallback.onFail()
        }
    }

    override fun onLeftClick(titleBar: View?) {
        (target as CommonMoreInfoActivity).onBackPressed()
    }

    override fun onResult(code: Int, str: String?, `object`: Any?) {
        when (kind) {
            // Kind 12 closes the dialog and goes back whatever code or message arrives.
            12 -> {
                val user = `object` as User?
                val modifyPhoneFragment = (target as ChildTagCallback).fragment as BaseModifyPhoneFragment
                modifyPhoneFragment.dismissDialog()
                modifyPhoneFragment.activity!!.onBackPressed()
            }
            else -> {
                val bool = `object` as Boolean?
                val phoneCodeFragment = target as BasePhoneCodeFragment
                phoneCodeFragment.dismissDialog()
                // Only a true result starts the countdown. False or null shows the message as a
                // toast instead.
                if (bool != null && bool) {
                    // The 60-second count is set and the send button disabled before the countdown
                    // task is posted.
                    BasePhoneCodeFragment.setCountdownSeconds(phoneCodeFragment, 60)
                    BasePhoneCodeFragment.getSendCodeView(phoneCodeFragment).isEnabled = false
                    BasePhoneCodeFragment.getCountdownHandler(phoneCodeFragment)
                        .post(BasePhoneCodeFragment.getCountdownTask(phoneCodeFragment))
                    return
                }
                ToastUtils.showShort(str)
            }
        }
    }

    override fun onRightClick(view: View?) {
    }

    override fun onSuccess(obj: Any?) {
        (target as CountDownLatch).countDown()
    }

    override fun onTitleClick(view: View?) {
    }

    override fun taskEnd(task: DownloadTask, cause: EndCause?, realCause: Exception?) {
        if (task.callbackOnUiThread) {
            (target as Handler).post(TaskEventAction(task, cause, realCause as IOException?, 2))
            return
        }
        task.listener.taskEnd(task, cause, realCause)
    }

    override fun taskStart(task: DownloadTask) {
        if (task.callbackOnUiThread) {
            (target as Handler).post(DelayedAction(task, 3))
            return
        }
        task.listener.taskStart(task)
    }

    override fun onFailure(e: Exception) {
        (target as CountDownLatch).countDown()
    }

    override fun onSuccess(request: OSSRequest?, result: OSSResult?) {
        val objCallback = target as ObaCallback?
        if (objCallback != null) {
            // Reports the uploaded object's key to the callback, and does nothing when target is
            // null.
            objCallback.onSuccess((request as PutObjectRequest).objectKey)
        }
    }

    /**
     * A fresh bean is cached as JSON and its value used. Without one, the cached copy is used, and
     * with no cache the switch defaults to true. A value of 0 gives false and any other value
     * gives true. The original flag and message are forwarded unchanged alongside the computed
     * Boolean.
     */
    override fun onResult(z: Boolean, str: String?, `object`: Any?) {
        var appSwitchBean: AppSwitchBean? = `object` as AppSwitchBean?
        val stringSpKey: String = AppSwitchApi.getCacheKey("getPaySwitch")
        var z2 = true
        if (appSwitchBean != null) {
            SPUtils.getInstance().put(stringSpKey, GsonUtils.toJson(appSwitchBean))
            z2 = appSwitchBean.value != 0
        } else {
            val s = SPUtils.getInstance().getString(stringSpKey)
            if (!TextUtils.isEmpty(s)) {
                appSwitchBean = GsonUtils.fromJson(s, AppSwitchBean::class.java)
                z2 = appSwitchBean!!.value != 0
            }
        }
        val retCallback = target as IReqRetCallback<Boolean>?
        retCallback?.onResult(z, str, z2)
    }

}
