/*
 * Bundle keys for the image preview: image list, preview type, example marker and start position.
 */
package app.contract.sign

// 预览列表的key
const val PHONE_LIST = "phone_list"
const val PHONE_TYPE="phone_type"
const val PHONE_EXAMPLE = "phone_example"
const val PHOTO_POSITION = "PHOTO_POSITION"
