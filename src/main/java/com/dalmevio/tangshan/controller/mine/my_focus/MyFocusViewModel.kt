package com.dalmevio.tangshan.controller.mine.my_focus

import app.base.ui.BaseViewModel

/**
 * The view model of MyFocusActivity. The screen keeps no state of its own here: each page
 * (MyFocusHouseFragment) loads and cancels its follows through MyFocusRepository.
 */
class MyFocusViewModel : BaseViewModel()
