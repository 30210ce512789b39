/*
 * Copies data between objects of different classes by reflection. copy builds the target through
 * its primary constructor, or else one whose parameters are all optional, filling parameters from
 * same-named public properties of the source. copyProperties then calls each one-argument set
 * method on the target with the matching get or is getter of the source. copyFields finally copies
 * public Java fields by name. Values whose type names differ go through the optional mapper, and
 * names that cannot be matched are written to the log rather than stopping the copy.
 */
package com.dorriza.base.network.data.copy

import android.util.Log
import com.dorriza.base.ktx.capitalize
import com.dorriza.base.ktx.decapitalize
import kotlin.reflect.KClass
import kotlin.reflect.KProperty1
import kotlin.reflect.KVisibility
import kotlin.reflect.full.memberProperties
import kotlin.reflect.full.primaryConstructor

object DataCopy {

    /** 复制 [source] 成新的 [T]，见下面的 copy */
    inline fun <reified T : Any> copy(source: Any, noinline mapper: ((Any) -> Any)? = null): T =
        copy(source, T::class, mapper)

    /**
     * 复制 [source] 成新的 [T]：主构造的参数按同名属性取值（类型名不同的值经 [mapper] 转换，
     * 没有 [mapper] 时参数类型装得下的原样传入；没有的或为 null 而参数不可空的用默认值），
     * 建好后其余属性再按 setter 复制（copyProperties）
     */
    fun <T : Any> copy(source: Any, kClass: KClass<T>, mapper: ((Any) -> Any)?): T {
        // Only public properties of the source's runtime class are read, keyed by name.
        val properties = source::class.memberProperties.filter { it.visibility == KVisibility.PUBLIC }.associateBy { it.name }
        val constructor = kClass.primaryConstructor ?: kClass.constructors.first { c -> c.parameters.all { it.isOptional } }
        val args = constructor.parameters.mapNotNull { param ->
            val property = properties[param.name] ?: return@mapNotNull null
            val value = property.getter.call(source)
            val classifier = param.type.classifier as? KClass<*>
            // Example: a Long source value for an Int parameter with no mapper is not an instance,
            // so newValue is null. A non-nullable parameter is then left out of args, so callBy
            // uses its default if it has one.
            val newValue = if (value == null || value::class.qualifiedName == classifier?.qualifiedName) value else mapper?.invoke(value) ?: value.takeIf { classifier?.isInstance(it) == true }
            if (newValue == null && !param.type.isMarkedNullable) null else param to newValue
        }.toMap()
        // callBy throws when a parameter that is neither optional nor in args is missing.
        val target = constructor.callBy(args)
        copyProperties(source, target, arrayOf(), mapper)
        return target
    }

    fun<S : Any,T: Any> copyFields(source: S, target: T) {
        val targetClass = target.javaClass
        // A target field with no same-named public source field, or whose value the set rejects,
        // is logged and skipped.
        for (filed in targetClass.fields){
            try {
                val value = source.javaClass.getField(filed.name).get(source)
                filed.set(target,value)
            }catch (e:Exception){
                filed.name.logNonExistentField(source::class, target::class)
            }
        }
    }
        //kotlin 属性赋值
    fun<S : Any,T: Any> copyProperties(
        source: S,
        target: T,
        names: Array<Pair<KProperty1<S, *>, KProperty1<T, *>>>,
        mapper: ((Any) -> Any)?
    ) {
        // Includes inherited public setters. setName yields name, and setIsActive yields isActive,
        // which toPropertyName turns into active.
        val setMethods = target.javaClass.methods.filter{
            it.name.startsWith("set")&&it.parameterTypes.size == 1
        }
        for (set in setMethods){
            val flag = set.name.removePrefix("set").decapitalize()
            val type = set.parameterTypes[0].name
            // Each pair in names links a source property (first) to a target property (second).
            // When the second matches, the first's name is read from the source; otherwise the
            // setter's own name is used.
            val field = names.find {
                it.second.name.toPropertyName() == flag
            }?.let {
                it.first
            }?.name ?: flag
            val name = field.toPropertyName()
            try {
                // The getX getter is tried first, then isX. If both fail, or the setter rejects
                // the value, the catch logs the field and moves on.
                val getter = try {
                    source.javaClass.getMethod("get${name.capitalize()}")
                }catch (e:Exception){
                    source.javaClass.getMethod("is${name.capitalize()}")
                }
                val value = getter.invoke(source)
                val newValue = value?.run {
                    // The value is passed on unchanged when the Kotlin type names match. Otherwise
                    // the mapper's result is used; with no mapper, the value itself if the setter's
                    // type takes it, else null. A null source value stays null.
                    if(toKotlinTypeName(type.replace("?","")) == toKotlinTypeName(value::class.qualifiedName.toString().replace("?",""))){
                        this
                    } else {
                        mapper?.invoke(value) ?: value.takeIf { set.parameterTypes[0].isInstance(it) }
                    }
                }
                set.invoke(target,newValue)
            }catch (e:Exception){
                field.logNonExistentField(source::class,target::class)
            }
        }
        copyFields(source,target)
    }
    fun <S : Any, T : Any> String.logNonExistentField(source: KClass<S>, target: KClass<T>){
        //获取 source 的 字段
        val initializeFields  = source.constructors.first().parameters.map { it.name }
        val sourceClassName = source.simpleName
        val targetClassName = target.simpleName
        Log.i("copyData Info","\n$targetClassName.${this} is non-existent, con't find \"${this}\" for $sourceClassName${initializeFields.let { if(it.isEmpty()) "" else"($it)" }} ,Please set \"$sourceClassName::Field to $targetClassName::$this\" in the parameter list")
    }
    /**
     * isX becomes x only when the third character is uppercase, so island stays as it is.
     */
    private fun String.toPropertyName() = if(startsWith("is") && length > 2 && this[2].isUpperCase()) substring(2).decapitalize() else this

    /**
     * Maps Java primitive and boxed names to Kotlin names, so a setter type of int and a value
     * class of kotlin.Int compare equal. Other names pass through unchanged.
     */
    fun toKotlinTypeName(name: String):String{
            return when(name){
                "int" ->  "kotlin.Int"
                "java.lang.Integer" ->  "kotlin.Int"
                "java.lang.Double" ->  "kotlin.Double"
                "java.lang.Character" ->  "kotlin.Char"
                "java.lang.Long" -> "kotlin.Long"
                "java.lang.Float" -> "kotlin.Float"
                "java.lang.Short" -> "kotlin.Short"
                "java.lang.Boolean"-> "kotlin.Boolean"
                "char" -> "kotlin.Char"
                "long" ->  "kotlin.Long"
                "boolean" -> "kotlin.Boolean"
                "float" -> "kotlin.Float"
                "short" -> "kotlin.Short"
                "double" -> "kotlin.Double"
                "java.lang.String" -> "kotlin.String"
                else -> name
            }
    }
}
