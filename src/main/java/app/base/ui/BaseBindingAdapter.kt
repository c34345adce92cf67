/*
 * Base RecyclerView adapter that builds each row's view binding by reflection, so the parent
 * adapter is given 0 as its layout id.
 */
package app.base.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.galveren.basic_lib.base.VBViewHolder
import com.chad.library.adapter.base.BaseQuickAdapter
import java.lang.reflect.ParameterizedType

abstract class BaseBindingAdapter<VB : ViewBinding, T : Any?>(data: MutableList<T>? = null) :
    BaseQuickAdapter<T, VBViewHolder<VB>>(0, data) {

    /**
     * 通过反射调用 VB 的静态 inflate 方法创建绑定
     */
    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): VBViewHolder<VB> {
        // Reads the runtime class's direct superclass, so a subclass must extend this adapter
        // directly with a concrete binding type as its first type argument.
        val type = javaClass.genericSuperclass as ParameterizedType
        val aClass = type.actualTypeArguments[0] as Class<*>
        val method = aClass.getDeclaredMethod(
            "inflate", LayoutInflater::class.java, ViewGroup::class.java,
            Boolean::class.javaPrimitiveType
        )
        // inflate is static, so the receiver is null; false lets RecyclerView attach the row
        // itself.
        val binding = method.invoke(null, LayoutInflater.from(parent.context), parent, false) as VB
        return VBViewHolder(binding)
    }

}
