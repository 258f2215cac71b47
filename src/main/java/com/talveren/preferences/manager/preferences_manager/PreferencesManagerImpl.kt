package com.talveren.preferences.manager.preferences_manager

import android.content.Context
import android.content.SharedPreferences
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel

/**
 * PreferencesManagerImpl
 * Dart 侧调用的实现：读写 App 的本地偏好（与原生共用同一个 SharedPreferences 文件，
 * 如 eviType、各页面开关），参数 name 指定其他文件。
 */
class PreferencesManagerImpl(context: Context) : MethodChannel.MethodCallHandler {

    companion object {
        /** 原生侧 SPUtils 使用的偏好文件 */
        private const val DEFAULT_NAME = "sp_gl_mall2"
    }

    private var context: Context? = context.applicationContext ?: context

    override fun onMethodCall(call: MethodCall, result: MethodChannel.Result) {
        val current = context
        if (current == null) {
            result.error("DETACHED", "plugin detached", null)
            return
        }
        val preferences = current.getSharedPreferences(call.argument<String>("name") ?: DEFAULT_NAME, Context.MODE_PRIVATE)
        val key = call.argument<String>("key")
        when (call.method) {
            "get" -> result.success(if (key == null) null else preferences.all[key])
            "getAll" -> result.success(HashMap(preferences.all))
            "contains" -> result.success(key != null && preferences.contains(key))
            "set" -> {
                if (key == null) {
                    result.error("ARGUMENT", "key is required", null)
                } else if (put(preferences.edit(), key, call.argument<Any>("value"))) {
                    result.success(true)
                } else {
                    result.error("ARGUMENT", "unsupported value type", null)
                }
            }
            "remove" -> {
                if (key == null) {
                    result.error("ARGUMENT", "key is required", null)
                } else {
                    result.success(preferences.edit().remove(key).commit())
                }
            }
            "clear" -> result.success(preferences.edit().clear().commit())
            else -> result.notImplemented()
        }
    }

    /** 写入一个值；Dart 的 int 可能以 Long 传来，double 存为 Float（SharedPreferences 无 double） */
    private fun put(editor: SharedPreferences.Editor, key: String, value: Any?): Boolean {
        when (value) {
            null -> editor.remove(key)
            is String -> editor.putString(key, value)
            is Boolean -> editor.putBoolean(key, value)
            is Int -> editor.putInt(key, value)
            is Long -> editor.putLong(key, value)
            is Double -> editor.putFloat(key, value.toFloat())
            is Float -> editor.putFloat(key, value)
            else -> return false
        }
        return editor.commit()
    }

    /** 插件解绑时释放 Context 引用，之后的调用返回错误 */
    fun teardown() {
        context = null
    }
}
