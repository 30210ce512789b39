/*
 * Saves and restores the ViewModel's properties whose backing Java field carries the State
 * annotation, using a SavedStateHandle. Construction registers a saved-state provider named after
 * the ViewModel's class. When that provider runs, it copies each annotated field into the handle
 * under the property name and returns an empty Bundle. recoverState reads the same keys back and
 * writes them into the fields through reflection. A lateinit field with no saved value gets a type
 * default, and each pair is reported to an optional callback as StateData.
 */
package com.dorriza.base.viewmodel.handler

import android.os.Binder
import android.os.Bundle
import android.util.Size
import android.util.SizeF
import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import com.dorriza.base.anno.State
import com.dorriza.base.ktx.isDebug
import com.dorriza.base.ktx.logDebug
import com.dorriza.base.ktx.logInfo
import com.dorriza.base.viewmodel.UIViewModel
import java.lang.reflect.Field
import kotlin.reflect.full.memberProperties
import kotlin.reflect.jvm.isAccessible
import kotlin.reflect.jvm.javaField

class SavedStateHandler(private val viewmodel: UIViewModel,private val savedStateHandle: SavedStateHandle) {
   /**
    * Computed once, and it decides whether each save and restore is logged.
    */
   private val debug = isDebug(viewmodel.baseApp)

    init {
        // Registering here ties saving to the lifetime of this handler from the start.
        saveState()
    }

    /**
     * 得到所有父类
     */
    private fun getAllSuperclass(clazz: Class<*>):List<Class<*>>{
        return mutableListOf<Class<*>>().apply {
            // An empty type never contains a class name, so the whole chain is collected: a
            // subclass X of UIViewModel gives X, UIViewModel, AndroidViewModel, ViewModel and
            // Object.
            getClass("",clazz,this)
        }
    }

    private fun getClass(type: String,source: Class<*>?,result: MutableList<Class<*>>?): Class<*>? {
        var source = source
        while(source!=null){
            // Matches by substring, so a type string holding a class name stops the walk at that
            // class and returns it without adding it to result.
            if(type.contains(source.name)){
                return source
            }else{
                result?.add(source)
            }
            source = source.superclass
        }
        return null
    }

        /**
     * 获取默认值.String与CharSequence返回空，别的类型为默认值
     */
    private fun getDefaultValue(clazz: Class<*>): Any? = when (clazz) {
        String::class.java-> ""
        CharSequence::class.java-> ""
        ShortArray::class.java -> shortArrayOf()
        IntArray::class.java -> intArrayOf()
        LongArray::class.java -> longArrayOf()
        DoubleArray::class.java -> doubleArrayOf()
        BooleanArray::class.java -> booleanArrayOf()
        FloatArray::class.java -> floatArrayOf()
        ByteArray::class.java -> byteArrayOf()
        CharArray::class.java -> charArrayOf()
        Array<String>::class.java -> emptyArray<String>()
        Array<CharSequence>::class.java -> emptyArray<CharSequence>()
        ArrayList::class.java -> arrayListOf<Any>()
        Bundle::class.java-> Bundle()
        Binder::class.java-> Binder()
        Size::class.java-> Size(0,0)
        SizeF::class.java-> SizeF(0f,0f)
        else -> null
    }


    /**
     * 判断字段是否为 LiveData，目前始终返回 false
     */
    private fun isLiveData(field: Field): Boolean {
        val result = field.type!=LiveData::class.java
        return false
    }

    /**
     * 恢复数据
     */
    fun recoverState(body:((StateData)->Unit)? = null){
       logInfo(this,"dddddd")

        // memberProperties also includes inherited properties, and isAccessible lets private ones
        // be read.
        viewmodel::class.memberProperties.forEach {
            it.isAccessible = true
            it.annotations.forEach { anno->
                logInfo(this,"anno:--- "+anno)
            }
            val field = it.javaField
            // Properties without a backing field give a null javaField and are skipped.
            if (field?.getAnnotation(State::class.java)!=null) {
                val key = it.name
                if (isLiveData(field)) {
                    // LiveData 字段不处理
                } else {
                    var value = field.get(viewmodel)
                    // Null both when nothing was saved under the key and when null was saved.
                    val defValue: Any? = savedStateHandle[key]
                    if (defValue == null) {//没有保存的数据时，lateinit 字段使用类型默认值
                        if (it.isLateinit) {
                            // The type default can itself be null for types getDefaultValue does
                            // not list.
                            value = getDefaultValue(field.type)
                        }
                    } else {
                        value = defValue
                    }
                    // Writing the Java field directly bypasses any custom setter.
                    field.set(viewmodel, value)
                   // The callback receives the value actually written, including a type default.
                   body?.invoke(StateData(key,value))
                    if (debug){
                        logDebug(this,"在 ${viewmodel.javaClass.simpleName} 通过SavedStateHandle恢复了字段 $key 的数据 $value")
                    }

                }
            }
        }
    }

    /**
     * 保存数据
     */
    private fun saveState() {
       // The returned Bundle stays empty, because the field values are placed into the handle's
       // own entries as a side effect while the provider runs.
       savedStateHandle.setSavedStateProvider(viewmodel.javaClass.name){ Bundle().apply{
           viewmodel::class.memberProperties.forEach {
               it.isAccessible = true
               val field = it.javaField
               field?.isAccessible = true
               //@State注解的字段会被保存和恢复
               if (field?.getAnnotation(State::class.java) != null) {
                   val key = it.name
                   if (isLiveData(field)) {
                       // LiveData 字段不处理
                   } else {
                       // SavedStateHandle rejects value types it cannot store by throwing
                       // IllegalArgumentException, so annotated fields must hold such types.
                       savedStateHandle[key] = field.get(viewmodel)
                       if (debug){
                           logDebug(this@SavedStateHandler,"在 ${viewmodel.javaClass.simpleName} 通过SavedStateHandle保存了字段 $key 的数据 ${field.get(viewmodel)}")
                       }
                   }

               }
           }
        }}
    }


    private fun setValueToLiveData(target: LiveData<Any>, value: Any?){
        // getMethod finds public methods only, so this works for types such as MutableLiveData
        // that make setValue public.
        val method = target.javaClass.getMethod("setValue", Any::class.java)
        method.setAccessible(true)
        method.invoke(target,value)
    }



}
