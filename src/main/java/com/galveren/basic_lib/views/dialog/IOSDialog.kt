/*
 * Exists only for its nested interfaces: being abstract with a private constructor, it cannot be
 * created from outside. Each interface simply extends ConfirmDialog's matching listener.
 */
package com.galveren.basic_lib.views.dialog

import app.ui.dialog.ConfirmDialog

/**
 * The basic library's name for the iOS-style two-button dialog, which the app builds as
 * ConfirmDialog: its listener types, accepted wherever ConfirmDialog's are.
 */
abstract class IOSDialog private constructor() {

    interface onConfirmClickListener : ConfirmDialog.OnConfirmClickListener

    interface onCancelClickListener : ConfirmDialog.OnCancelClickListener
}
