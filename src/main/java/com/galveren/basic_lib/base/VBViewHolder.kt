/*
 * Holder for BaseQuickAdapter rows that keeps a ViewBinding and uses its root as the item view, so
 * callers reach views through the binding.
 */
package com.galveren.basic_lib.base

import android.view.View
import androidx.viewbinding.ViewBinding
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/*********************************************************************
 * @Description  BaseQuickAdapter 外部ViewHolder类
 * <p>
 **********************************************************************/
class VBViewHolder<VB : ViewBinding> : BaseViewHolder {
    private val binding: ViewBinding
    constructor(binding: ViewBinding) : super(binding.root) {
        this.binding = binding
    }
    // 没有布局绑定时，用一个只返回 itemView 的绑定包装
    constructor(itemView: View) : this(ViewBinding { itemView })

    fun <VB : ViewBinding> getViewBinding(): VB {
        // The cast is unchecked: ask for the type the holder was built with, or a
        // ClassCastException arises where the result is used.
        return binding as VB
    }
}
