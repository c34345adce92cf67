package com.galveren.basic_lib.base

import androidx.fragment.app.FragmentActivity
import app.base.ui.BaseComponent

/** A part of a screen driven by the screen's binding and view model (BaseComponent, always complete). */
open class BaseViewComponent<DB, VM>(activity: FragmentActivity, binding: DB, viewModel: VM) :
    BaseComponent<DB, VM>(activity, binding, viewModel)
