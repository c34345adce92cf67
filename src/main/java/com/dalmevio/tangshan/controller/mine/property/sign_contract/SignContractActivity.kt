/*
 * Runs the multi-step screen for applying for a commission and signing a contract. The user picks
 * an agent, enters ID-card photos, name and ID number, adds property-certificate photos and a
 * certificate number, then submits everything to SignContractViewModel. The form builds up in the
 * shared propertyInfo, icCardFront, icCardReverse and propertyNumType fields. Photos come back
 * through onActivityResult, are uploaded with OssStorage, and their stored names are written into
 * that state. initView must run before initData, because initData branches on the intent extras
 * that initView reads. Every server answer arrives through the uiState observer set up in
 * startObserve, which switches panes, fills fields or opens the contract web page.
 */
package com.dalmevio.tangshan.controller.mine.property.sign_contract

import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Typeface
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.GridLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.galveren.basic_lib.base.BaseVMActivity
import app.android.util.ImageLoader
import app.android.util.createButtonDialog
import app.android.util.createLoadingDialog
import app.ui.ext.getColor2
import app.ui.ext.longToast
import app.endpoint.AppUrls
import com.galveren.tim.model.dto.WebViewData
import app.ui.ext2.dpToPx
import app.ui.ext2.loadImage
import app.ui.ext2.setGoneOrVisible
import com.dalmevio.tangshan.R
import com.dalmevio.tangshan.controller.home.agent_search.AgentSearchActivity
import com.dalmevio.tangshan.controller.mine.property.camera.CameraBitmapLoader
import app.camera.CameraHelper
import com.dalmevio.tangshan.controller.webview.WebViewActivity
import com.dalmevio.tangshan.databinding.ActivitySignContractBinding
import com.dalmevio.tangshan.model.common.IdCardImg
import com.dalmevio.tangshan.model.common.PropertyInfo
import com.tencent.qcloud.tim.uikit.modules.message.AgentStatDTO
import com.dalmevio.tangshan.model.dto.OcrCardDTO
import com.dalmevio.tangshan.model.dto.PropertyCheckGradeDTO
import com.dalmevio.tangshan.model.vo.HouseAgentListVO
import com.dalmevio.tangshan.model.vo.ManagerDingDTO
import com.dalmevio.tangshan.model.vo.PropertyResultVO
import com.dalmevio.tangshan.ui.picker.PickerImageLoader
import app.util.DialogUtils
import app.util.MediaPickerHelper
import app.util.OssStorage
import app.util.TelephoneDialer
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.ypx.imagepicker.ImagePicker
import com.ypx.imagepicker.bean.ImageItem
import com.ypx.imagepicker.bean.MimeType
import com.ypx.imagepicker.bean.PickerError
import com.ypx.imagepicker.data.OnImagePickCompleteListener2
import com.ypx.imagepicker.utils.PPermissionUtils
import app.contract.sign.PreviewPictureFragment
import app.contract.sign.SignContractAgentAdapter
import app.contract.sign.SignContractViewModel
import app.basic.device.FileUtils
import app.basic.device.ScreenUtils
import app.basic.device.DensityUtils

import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileNotFoundException

/**
 * 申请委托-委托合同
 *
 */

class SignContractActivity : BaseVMActivity<SignContractViewModel, ActivitySignContractBinding>() {
    override fun getLayoutId(): Int = R.layout.activity_sign_contract

    override fun viewModelClass(): Class<SignContractViewModel> = SignContractViewModel::class.java

    /**
     * Loading dialog created by the observer for each loading state; it is dismissed when a submit
     * result or an error arrives.
     */
    private var dialog: Dialog? = null
    /**
     * Filled from the "house_code" extra; passed to the grade check, the agent-by-house lookup,
     * the manager notification and the submit.
     */
    private var houseCode: String? = null
    /**
     * Stored on propertyInfo at submit; the value "中介信息服务协议书" also sets the register flag.
     */
    private var contractType: String? = null
    /**
     * Chooses the starting pane: initView gives the agent and contract panes opposite states from
     * it, and initData loads agents only when it is false.
     */
    private var showContract: Boolean = false
    /**
     * Number offered for dialing, and sent to notifyManager, when the "410051" error code comes
     * back.
     */
    private var agentPhone: String? = null
    /**
     * Read with a default of 0, so after initView it is never null even without an "agentId"
     * extra; used by loadAgentsById and as the dial stat's propertyId.
     */
    private var agentId: Int? = null
    /**
     * Intent value copied into propertyInfo.utype and into the grade check request.
     */
    private var houseUType: String? = null
    /**
     * Compared with "客源" and "房源" to decide which panes show, whether certificate checks apply on
     * submit, and how agents are loaded.
     */
    private var houseCodeType: String? = null
    /**
     * Compared with "签署合同" and "产权校验"; it also becomes the title, so initView needs the
     * "info_type" extra.
     */
    private var houseInfoType: String? = null
    /**
     * Set only when a "propertyCheck" extra is present; its flags then decide which of the four
     * result icons show an error.
     */
    private var propertyResultVO: PropertyResultVO? = null
    /**
     * Lazy so it is built on first use in initData; it also holds the chosen agent, read by
     * getAgentListVO and restored by setAgentListVO.
     */
    private val mSignContractAgentAdapter: SignContractAgentAdapter by lazy { SignContractAgentAdapter() }
    /**
     * The form under construction; the observer swaps in a new instance when the view model emits
     * saved property info.
     */
    private var propertyInfo = PropertyInfo()

    /**
     * Cap on photos per certificate grid; the picker asks for sumCount minus the current count, so
     * with 3 photos it allows 2 more, and with 5 it shows a toast instead.
     */
    private val sumCount: Int = 5
    /**
     * Stored name of the uploaded ID-card front; submit refuses to continue while this or
     * icCardReverse is still empty.
     */
    private var icCardFront: String = ""
    private var icCardReverse: String = ""
    /**
     * Which certificate kind the user is filling in. showAllCertificate sets "不动产权证" and
     * showHouseCertificate sets "房屋所有权证". On submit, "不动产权证" requires propertyImg and the
     * etCertificateIdentity number; any other value requires ownerImg and
     * etLandCertificateIdentity.
     */
    private var propertyNumType: String = "不动产权证"

    /**
     * The type doubles as the permission request code, so onRequestPermissionsResult can resume
     * the same action after a grant. Types 1 and 2 open CameraHelper's camera with request codes 1
     * and 2, type 3 opens the system camera with code 300, and any other granted type does
     * nothing.
     */
    private fun requestCameraPermission(type: Int) {
        //Marshmallow+ 动态申请获取相机权限
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            // Runtime permission requests exist only from API 23, so below that no request is
            // made.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.CAMERA), type)
            }
        } else {
            when (type) {
                1 -> {
                    CameraHelper.getInstance().startCameraActivity(this, 1)
                }
                2 -> {
                    CameraHelper.getInstance().startCameraActivity(this, 2)
                }
                3 -> {
                    val intentToTakePhoto = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                    // The camera writes the full picture to this file; "data" would hold only a thumbnail.
                    intentToTakePhoto.putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(this, "$packageName.fileprovider", File(cacheDir, "certificate.jpg")))
                    // Lets the camera app write through the content URI that FileProvider issued
                    // for the cache file.
                    intentToTakePhoto.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
                    // The 300 branch of onActivityResult reads the same cache file back.
                    startActivityForResult(intentToTakePhoto, 300)
                }
            }
        }
    }

    /**
     * Builds both certificate grids from the lists currently in propertyInfo; initData calls it so
     * the add tiles exist before any photo is chosen.
     */
    private fun showCertificatePictures() {
        val glAllCertificate = findViewById<GridLayout>(R.id.glAllCertificate)
        refreshGridLayout(glAllCertificate, propertyInfo.ownerImg)
        val glLandCertificate = findViewById<GridLayout>(R.id.glLandCertificate)
        refreshGridLayout(glLandCertificate, propertyInfo.landImg)
    }

    /**
     * Rebuilds a grid from scratch on every change: one tile per stored image path, then an add
     * tile. Each side of a tile is a quarter of the screen width after removing 10dp and 20dp. If
     * the screen is 1080 px and those margins convert to 30 and 60 px, each side is (1080 - 30 -
     * 60) / 4 = 247 px with integer division. The list is written back to the propertyInfo field
     * that matches this grid.
     */
    internal fun refreshGridLayout(layout: GridLayout, list: ArrayList<String>) {
        layout.visibility = View.VISIBLE
        layout.removeAllViews()
        val sizeContainer = list.size
        val screenWidth = (ScreenUtils.getScreenWidth(this) - dpToPx(this, 10F) - dpToPx(this, 20F)) / 4
        val layoutParams = ViewGroup.LayoutParams(screenWidth, screenWidth)
        layout.visibility = View.VISIBLE
        // The add tile is built first but appended after the photos, so it always sits last in the
        // grid.
        val imageView = ImageView(this)
        imageView.layoutParams = layoutParams
        imageView.setImageDrawable(resources.getDrawable(R.drawable.ic_add_pic))
        imageView.scaleType = ImageView.ScaleType.FIT_XY
        imageView.setPadding(dpToPx(this, 5F), dpToPx(this, 5F), dpToPx(this, 5F), dpToPx(this, 5F))
        imageView.setOnClickListener {
            if (sumCount - list.size > 0) {
                startPick(sumCount - list.size, layout, list)
            } else {
                longToast(this,R.string.property_phone_num)
            }
        }
        // A do-while always runs once, so this guard keeps an empty list from inflating a tile and
        // indexing list[0].
        if (sizeContainer > 0) {
            var i = 0
            do {
                val relativeLayout = LayoutInflater.from(this).inflate(R.layout.view_pic_select, null) as RelativeLayout
                relativeLayout.layoutParams = layoutParams
                relativeLayout.setPadding(dpToPx(this, 5F), dpToPx(this, 5F), dpToPx(this, 5F), dpToPx(this, 5F))
                // Each tile is bound to its position i, which the preview and delete handlers use.
                setPicItemClick(relativeLayout, i, layout, list)
                layout.addView(relativeLayout)
                i++
            } while (i < sizeContainer)
        }
        layout.addView(imageView)
        // Grids are matched by looking them up again by id; a grid that matches neither leaves
        // propertyInfo unchanged.
        if (layout == findViewById<GridLayout>(R.id.glAllCertificate)) {
            propertyInfo.ownerImg = list
        } else if (layout == findViewById<GridLayout>(R.id.glLandCertificate)) {
            propertyInfo.landImg = list
        }
    }

    /**
     * Relies on view_pic_select having the photo as child 0 and the delete icon as child 1; the
     * casts fail if that order changes.
     */
    private fun setPicItemClick(relativeLayout: RelativeLayout, i: Int, layout: GridLayout, list: ArrayList<String>) {
        val iv = relativeLayout.getChildAt(0)
        val picItem: ImageView = iv as ImageView
        val ti = relativeLayout.getChildAt(1)
        val topImg = ti as ImageView
        ImageLoader.loadWithPlaceholder(this, list[i], picItem, 8, 0, R.drawable.ic_is_shooting_medium)
        // Delete removes the first entry equal to the tapped path, so with duplicate paths the
        // earliest copy goes. The grid is then rebuilt so that every remaining tile gets its new
        // index.
        topImg.setOnClickListener {
            val size = list.size
            if (size > 0) {
                var index = 0
                do {
                    if (list[index] == list[i]) {
                        list.removeAt(index)
                        break
                    }
                    index++
                } while (index < size)
            }

            refreshGridLayout(layout, list)
        }

        // Opens PreviewPictureFragment at this index over the whole list inside flPicture; adding
        // to the back stack lets Back close the preview.
        picItem.setOnClickListener {
            val bundle = Bundle()
            bundle.putInt("PHOTO_POSITION", i)
            bundle.putSerializable("phone_list", list)
            val photographFragment: PreviewPictureFragment = PreviewPictureFragment()
            photographFragment.arguments = bundle
            supportFragmentManager.beginTransaction()
                .replace(R.id.flPicture, photographFragment)
                .addToBackStack(null)
                .commit()
        }
    }

    /**
     * Reuses the view_map_sheet layout as a photo-source sheet, giving two of its rows new labels.
     * The camera row goes through the permission check with cameraType. The album row starts a
     * gallery pick whose request code is albumType. Callers pair them as (1, 10), (2, 20) and (3,
     * 30).
     */
    private fun showPickerSheet(cameraType: Int, albumType: Int) {
        val mapBottomSheetDialog = BottomSheetDialog(this)
        val sheetView = LayoutInflater.from(this).inflate(R.layout.view_map_sheet, null)
        val llTenXun = sheetView.findViewById<LinearLayout>(R.id.llTenXun)
        setGoneOrVisible(llTenXun, true)
        val tvbaiDu = sheetView.findViewById<TextView>(R.id.tvbaiDu)
        tvbaiDu.setText(R.string.property_photos)
        tvbaiDu.setOnClickListener {
            requestCameraPermission(cameraType)
            mapBottomSheetDialog.dismiss()
        }
        val tvGaoDe = sheetView.findViewById<TextView>(R.id.tvGaoDe)
        tvGaoDe.setText(R.string.property_select_photos)
        tvGaoDe.setOnClickListener {
            val localIntent = Intent()
            localIntent.action = Intent.ACTION_PICK
            localIntent.data = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
            localIntent.type = "image/*"
            startActivityForResult(localIntent, albumType)
            mapBottomSheetDialog.dismiss()
        }
        val tvCancel = sheetView.findViewById<TextView>(R.id.tvCancel)
        tvCancel.setOnClickListener {
            mapBottomSheetDialog.dismiss()
        }
        mapBottomSheetDialog.setContentView(sheetView)
        // Makes the sheet container transparent so only the inflated layout's own background
        // shows.
        if (mapBottomSheetDialog.window != null) {
            val window = mapBottomSheetDialog.window
            window!!.findViewById<View>(R.id.design_bottom_sheet).setBackgroundResource(
                android.R.color.transparent
            )
        }
        mapBottomSheetDialog.show()
    }

    /**
     * Multi-select picker limited to count images. Each picked path goes to
     * MediaPickerHelper.resolveFile together with a listener that holds the target list and grid.
     */
    private fun startPick(count: Int, gridLayout: GridLayout, imageItems: ArrayList<String>) {

        ImagePicker.withMulti(PickerImageLoader())
            .setMaxCount(count)
            .setColumnCount(4)
            .mimeTypes(MimeType.ofImage())
            .setSelectMode(1)
            .setPreview(true)
            .showCamera(true)
            .setLastImageList(null)
            .setShieldList(null)
            .pick(this, object : OnImagePickCompleteListener2 {
                override fun onImagePickComplete(items: ArrayList<ImageItem>) {
                    val size: Int = items.size
                    // Walks every picked item and returns after the last one; an empty selection
                    // does nothing.
                    if (size - 1 >= 0) {
                        var index: Int = 0
                        do {
                            val imageItem: ImageItem = items.get(index)
                            MediaPickerHelper.instance.resolveFile(this@SignContractActivity, imageItem.path,
                                ImagePickCompressListener(this@SignContractActivity, imageItems, gridLayout))
                            val j: Int = index + 1
                            if (j > size - 1) {
                                return
                            } else {
                                index = j
                            }
                        } while (true)
                    }
                }

                // Picker failures are ignored; the grid stays as it was.
                override fun onPickFailed(error: PickerError) {}
            })
    }

    // 填充API请求的数据
    override fun initData(savedInstanceState: Bundle?) {
        // Header above the agent list, built in code: bold 19sp text with 20dp left and top
        // margins and a 26dp bottom margin.
        val lp = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT)
        lp.setMargins(DensityUtils.dpToPx(20f), DensityUtils.dpToPx(20f), 0,
            DensityUtils.dpToPx(26f))
        val tvHint = TextView(this)
        tvHint.setText(R.string.property_select_client)
        tvHint.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD))
        tvHint.textSize = 19f
        tvHint.setTextColor(getColor2(this, R.color.color_33))
        tvHint.layoutParams = lp
        mSignContractAgentAdapter.addHeaderView(tvHint)
        findViewById<RecyclerView>(R.id.rvAgent).layoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.rvAgent).adapter = mSignContractAgentAdapter

        //添加身份证照片选择
        findViewById<FrameLayout>(R.id.flIdentityForward).setOnClickListener {
            // Front ID side: camera result code 1, gallery result code 10; the front image is also
            // sent for OCR.
            showPickerSheet(1, 10)
        }

        findViewById<FrameLayout>(R.id.flIdentityInversion).setOnClickListener {
            // Back ID side: camera result code 2, gallery result code 20; no OCR is requested for
            // it.
            showPickerSheet(2, 20)
        }

        findViewById<FrameLayout>(R.id.flCertificate).setOnClickListener {
            // Certificate photo: system camera result code 300 (via type 3), gallery result code
            // 30.
            showPickerSheet(3, 30)
        }
        //查看产权证示例图片
        findViewById<TextView>(R.id.tvAllPhoneExample).setOnClickListener {
            val bundle = Bundle()
            val phoneList: ArrayList<Int> = ArrayList<Int>()
            phoneList.add(R.drawable.ic_all_certificate1)
            phoneList.add(R.drawable.ic_all_certificate2)
            phoneList.add(R.drawable.ic_all_certificate3)
            phoneList.add(R.drawable.ic_all_certificate4)
            bundle.putInt("PHOTO_POSITION", 0)
            bundle.putSerializable("phone_list", phoneList)
            bundle.putString("phone_type", "phone_example")
            val photographFragment: PreviewPictureFragment = PreviewPictureFragment()
            photographFragment.arguments = bundle
            supportFragmentManager.beginTransaction()
                .replace(R.id.flPicture, photographFragment)
                .addToBackStack(null)
                .commit()
        }
        findViewById<TextView>(R.id.tvCertificateExample).setOnClickListener {
            val bundle = Bundle()
            val phoneList: ArrayList<Int> = ArrayList<Int>()
            phoneList.add(R.drawable.ic_certificate)
            bundle.putInt("PHOTO_POSITION", 0)
            bundle.putSerializable("phone_list", phoneList)
            bundle.putString("phone_type", "phone_example")
            val photographFragment: PreviewPictureFragment = PreviewPictureFragment()
            photographFragment.arguments = bundle
            supportFragmentManager.beginTransaction()
                .replace(R.id.flPicture, photographFragment)
                .addToBackStack(null)
                .commit()
        }

        // Moving on needs a chosen agent with a non-empty agentId. The id is then stored with
        // toInt, which throws NumberFormatException for a non-numeric id.
        findViewById<Button>(R.id.btnConfirm).setOnClickListener {

            if (mSignContractAgentAdapter.getAgentListVO() == null || mSignContractAgentAdapter.getAgentListVO()?.agentId.isNullOrEmpty()) {
                longToast(this,R.string.property_select_client)
                return@setOnClickListener
            }
            setMenuBarVisibility(true)
            val clAgent = findViewById<ConstraintLayout>(R.id.clAgent)
            setGoneOrVisible(clAgent, true)
            val clContract = findViewById<ConstraintLayout>(R.id.clContract)
            setGoneOrVisible(clContract, false)
            propertyInfo.agentId = mSignContractAgentAdapter.getAgentListVO()?.agentId?.toInt()
        }
        // Steps back to the agent pane and reselects the stored agent in the adapter; a null
        // agentId gives a HouseAgentListVO with a null id.
        findViewById<TextView>(R.id.tvCertificateLast).setOnClickListener {
            setMenuBarVisibility(false)
            val clAgent = findViewById<ConstraintLayout>(R.id.clAgent)
            setGoneOrVisible(clAgent, false)
            val clContract = findViewById<ConstraintLayout>(R.id.clContract)
            setGoneOrVisible(clContract, true)
            val vo = HouseAgentListVO(propertyInfo.agentId?.toString())
            mSignContractAgentAdapter.setAgentListVO(vo)
        }
        // Checks run in this order: both ID images, name, ID number, then, unless the code type is
        // "客源", the certificate image and its number. The first failure shows a toast and stops.
        // The name and ID number are written to propertyInfo before they are checked, so blank
        // values stay there after a failed attempt.
        findViewById<Button>(R.id.btCertificateSubmit).setOnClickListener {
            if (icCardFront.isEmpty() || icCardReverse.isEmpty()) {
                longToast(this,R.string.property_upload_identity_pictures)
                return@setOnClickListener
            }
            val idCardimgList = arrayListOf<IdCardImg>()
            idCardimgList.add(IdCardImg("正面", icCardFront))
            idCardimgList.add(IdCardImg("背面", icCardReverse))
            propertyInfo.idCardImg = idCardimgList
            propertyInfo.name = findViewById<EditText>(R.id.etName).text.toString()
            if (propertyInfo.name.isNullOrEmpty()) {
                longToast(this,R.string.property_upload_identity_name)
                return@setOnClickListener
            }
            propertyInfo.idCard = findViewById<EditText>(R.id.etIdentity).text.toString()
            if (propertyInfo.idCard.isNullOrEmpty()) {
                longToast(this,R.string.property_upload_identity_num)
                return@setOnClickListener
            }
            // For "客源" no certificate is needed, so propertyNum keeps whatever it held before.
            if (houseCodeType != "客源") {
                if (propertyNumType == "不动产权证") {
                    if (propertyInfo.propertyImg.size == 0) {
                        longToast(this,R.string.property_upload_immobility_pictures)
                        return@setOnClickListener
                    }
                } else {
                    if (propertyInfo.ownerImg.size == 0) {
                        longToast(this,R.string.property_upload_house_pictures)
                        return@setOnClickListener
                    }
                }
                // The number is read from the field that belongs to the current certificate kind,
                // the same choice as the image check above.
                propertyInfo.propertyNum = if (propertyNumType == "不动产权证") findViewById<EditText>(R.id.etCertificateIdentity).text.toString() else findViewById<EditText>(
                    R.id.etLandCertificateIdentity
                ).text.toString()
                if (propertyInfo.propertyNum.isNullOrEmpty()) {
                    longToast(this,R.string.property_upload_num)
                    return@setOnClickListener
                }
            }
            // The intent values are copied in only at submit time, so earlier emissions that
            // replace propertyInfo cannot drop them.
            propertyInfo.codeType = houseCodeType
            propertyInfo.utype = houseUType
            propertyInfo.infoType = houseInfoType
            propertyInfo.houseCode = houseCode
            propertyInfo.contractType = contractType
            propertyInfo.register = contractType == "中介信息服务协议书"
            // The answer arrives as propertyInfoSubmit in the observer, which dismisses the
            // loading dialog.
            mViewModel.submitProperty(propertyInfo)
        }
        findViewById<Button>(R.id.btnProperty).setOnClickListener {
            finish()
        }
        // Retry: gives the contract pane and the failure pane opposite states and restores the
        // menu bar.
        findViewById<Button>(R.id.btnPropertyAfresh).setOnClickListener {
            val clContract = findViewById<ConstraintLayout>(R.id.clContract)
            setGoneOrVisible(clContract, false)
            val clPropertyFail = findViewById<ConstraintLayout>(R.id.clPropertyFail)
            setGoneOrVisible(clPropertyFail, true)
            setMenuBarVisibility(true)
        }
        findViewById<TextView>(R.id.tvPropertyReturn).setOnClickListener {
            finish()
        }
        // The grade check runs only on the "签署合同" flow that starts on the contract pane.
        if (houseInfoType == "签署合同" && showContract) {
            mViewModel.checkPropertyGrade(
                PropertyCheckGradeDTO(
                    houseCodeType,
                    houseCode,
                    utype = houseUType
                )
            )
        }
        showCertificatePictures()
        // Agents are loaded only when starting on the agent pane and not on the "产权校验" flow. "房源"
        // looks them up by house code; every other code type uses agentId, which is 0 when no
        // extra was given.
        if (!showContract && houseInfoType != "产权校验") {
            if (houseCodeType == "房源") {
                mViewModel.loadAgentsByHouse(houseCode)
            } else {
                mViewModel.loadAgentsById(agentId)
            }
        }
        // The search screen returns its choice under request code 4.
        findViewById<LinearLayout>(R.id.llSearch).setOnClickListener {
            val intent = Intent(this, AgentSearchActivity::class.java).putExtra("signContract", true)
            startActivityForResult(intent, 4)
        }
    }

    // 设置显示视图
    override fun initView() {
        // Reads every intent extra into fields and sets the initial pane states; initData depends
        // on these fields.
        mBinding.viewModel = mViewModel
        houseCode = intent.getStringExtra("house_code")
        houseUType = intent.getStringExtra("house_u_type")
        houseCodeType = intent.getStringExtra("house_code_type")
        houseInfoType = intent.getStringExtra("info_type")
        contractType = intent.getStringExtra("contract_Type")
        showContract = intent.getBooleanExtra("show_contract", false)
        agentPhone = intent.getStringExtra("agentPhone")
        agentId = intent.getIntExtra("agentId", 0)

        // A "propertyCheck" extra switches the screen to showing a finished check result, as done
        // at the end of this method.
        if (intent.getSerializableExtra("propertyCheck") != null) {
            propertyResultVO = intent.getSerializableExtra("propertyCheck") as PropertyResultVO
        }
        val clProperty = findViewById<ConstraintLayout>(R.id.clProperty)
        // The certificate block and the hint text both depend on whether the code type is "客源".
        setGoneOrVisible(clProperty, houseCodeType == "客源")
        if (houseCodeType == "客源") {
            val tvExamineHint = findViewById<TextView>(R.id.tvExamineHint)
            tvExamineHint.text = getString(R.string.certificate_examine_hint)
        } else {
            val tvExamineHint = findViewById<TextView>(R.id.tvExamineHint)
            tvExamineHint.text = getString(R.string.property_certificate_examine_hint)
        }
        // Throws if the "info_type" extra is missing.
        setTitleContent(houseInfoType!!)
        setBackgroundColour(getColor2(this, R.color.white))
        setMenuContent(getString(R.string.property_mine_explain))
        setMenuContentColor(getColor2(this, R.color.black))
        setTitleLineVisibility(false)
        // The menu action and ivClose give clBlur and llPrivacy opposite states, showing and
        // closing the explanation panel.
        setMenuListener {
            setGoneOrVisible(findViewById<ConstraintLayout>(R.id.clBlur), false)
            setGoneOrVisible(findViewById<LinearLayout>(R.id.llPrivacy), true)
        }
        findViewById<ImageView>(R.id.ivClose).setOnClickListener {
            setGoneOrVisible(findViewById<ConstraintLayout>(R.id.clBlur), true)
            setGoneOrVisible(findViewById<LinearLayout>(R.id.llPrivacy), false)
        }
        // The contract and agent panes get opposite states from showContract, and the menu bar
        // follows showContract.
        val clContract = findViewById<ConstraintLayout>(R.id.clContract)
        setGoneOrVisible(clContract, !showContract)

        val clAgent = findViewById<ConstraintLayout>(R.id.clAgent)
        setGoneOrVisible(clAgent, showContract)

        setMenuBarVisibility(showContract)
        // On "产权校验" both identity groups receive true regardless of showContract; otherwise they
        // receive !showContract.
        if (houseInfoType == "产权校验") {
            val clCertificateIdentity = findViewById<ConstraintLayout>(R.id.clCertificateIdentity)
            setGoneOrVisible(clCertificateIdentity, true)
            val clIdentity = findViewById<ConstraintLayout>(R.id.clIdentity)
            setGoneOrVisible(clIdentity, true)

        } else {
            val clCertificateIdentity = findViewById<ConstraintLayout>(R.id.clCertificateIdentity)
            setGoneOrVisible(clCertificateIdentity, !showContract)
            val clIdentity = findViewById<ConstraintLayout>(R.id.clIdentity)
            setGoneOrVisible(clIdentity, !showContract)
        }
        val tvCertificateLast = findViewById<TextView>(R.id.tvCertificateLast)
        setGoneOrVisible(tvCertificateLast, showContract)

        val clPropertySucceed = findViewById<ConstraintLayout>(R.id.clPropertySucceed)
        setGoneOrVisible(clPropertySucceed, propertyResultVO == null)

        // With a passed-in result, both main panes receive true and the four icons follow the
        // flags: "是" gives the error icon, and any other value, null included, gives the correct
        // icon.
        if (propertyResultVO != null) {
            setGoneOrVisible(clContract, true)
            setGoneOrVisible(clAgent, true)
            setMenuBarVisibility(false)
            findViewById<ImageView>(R.id.iv1).setImageResource(if (propertyResultVO?.isPledge == "是") R.drawable.ic_property_error else R.drawable.ic_property_correct)
            findViewById<ImageView>(R.id.iv2).setImageResource(if (propertyResultVO?.isSealUp == "是") R.drawable.ic_property_error else R.drawable.ic_property_correct)
            findViewById<ImageView>(R.id.iv3).setImageResource(if (propertyResultVO?.isFrozen == "是") R.drawable.ic_property_error else R.drawable.ic_property_correct)
            findViewById<ImageView>(R.id.iv4).setImageResource(if (propertyResultVO?.isRegister == "是") R.drawable.ic_property_error else R.drawable.ic_property_correct)
        }
    }

    /**
     * Each emission may carry several parts, checked in a fixed order: loading, agents, agent
     * need, saved info, submit result, OCR, error, certificate-kind switches. Every non-null part
     * is applied.
     */
    override fun startObserve() {
        mViewModel.uiState().observe(this) { signUIState ->
            if (signUIState.isLoading()) {
                // A new dialog replaces the field on every loading state, so only the latest one
                // is dismissed later.
                dialog = createLoadingDialog(this, getString(R.string.login_dialog_submit))
            }
            val agentList = signUIState.agentList()
            if (agentList != null) {
                mSignContractAgentAdapter.setNewInstance(agentList)
            }
            val needAgent = signUIState.needAgent()
            if (needAgent != null) {
                // Only an empty list counts as having no agents; a null list makes the comparison
                // false and is passed to setNewInstance as null.
                if (needAgent.houseAgentResultVOList?.size == 0) {
                    // With no usable phone ("暂无信息" or empty) only an information dialog shows.
                    // Otherwise the dialog offers to dial the phone, and cancelling finishes the
                    // screen.
                    if (needAgent.phone == "暂无信息" || needAgent.phone.isNullOrEmpty()) {
                        DialogUtils.showShareDialog(this, getString(R.string.share_hint), getString(R.string.property_go_contact_source_agent_hint), getString(R.string.agent_confirm)) {}
                    } else {
                        createButtonDialog(this, getString(R.string.property_sign_contract), getString(R.string.property_go_contact_source_agent_hint), getString(R.string.property_go_contact), getString(R.string.com_cancel), {
                            val statDTO = AgentStatDTO()
                            statDTO.agentPhone = needAgent.phone
                            TelephoneDialer.dial(statDTO, this)
                        }, {
                            finish()
                        })
                    }
                } else {
                    mSignContractAgentAdapter.setNewInstance(needAgent.houseAgentResultVOList)
                }
            }
            // Restores previously saved data: the whole propertyInfo is replaced, then the front
            // and back images are found by imgType "正面" and "背面". A matching entry with a null
            // imgUrl throws.
            val propertyInfo = signUIState.propertyInfo()
            if (propertyInfo != null) {
                this.propertyInfo = propertyInfo
                if (this.propertyInfo.idCardImg != null) {
                    val size: Int = this.propertyInfo.idCardImg!!.size
                    if (size > 0) {
                        var index: Int = 0
                        do {
                            if (this.propertyInfo.idCardImg!![index].imgType == "正面") {
                                icCardFront = this.propertyInfo.idCardImg!![index].imgUrl!!
                            }
                            if (this.propertyInfo.idCardImg!![index].imgType == "背面") {
                                icCardReverse = this.propertyInfo.idCardImg!![index].imgUrl!!
                            }
                            index++
                        } while (index < size)
                    }
                    loadImage(findViewById<ImageView>(R.id.ivIdentityForward), this, icCardFront)
                    loadImage(findViewById<ImageView>(R.id.ivIdentityInversion), this, icCardReverse)
                }
                findViewById<EditText>(R.id.etName).setText(this.propertyInfo.name)
                findViewById<EditText>(R.id.etIdentity).setText(this.propertyInfo.idCard)
                // The certificate kind is taken from whether propertyImg has entries; the first
                // image and the number go into the fields for that kind.
                if (this.propertyInfo.propertyImg.size != 0) {
                    mViewModel.selectHouseCertificate(findViewById<TextView>(R.id.tvHouseCertificate))
                    loadImage(findViewById<ImageView>(R.id.ivCertificate), this, this.propertyInfo.propertyImg[0])
                    findViewById<EditText>(R.id.etCertificateIdentity).setText(this.propertyInfo.propertyNum)
                } else {
                    mViewModel.selectAllCertificate(findViewById<TextView>(R.id.tvAllHouseCertificate))
                    findViewById<EditText>(R.id.etLandCertificateIdentity).setText(this.propertyInfo.propertyNum)
                }
                // The grids are rebuilt because the restored propertyInfo holds new ownerImg and
                // landImg lists.
                val glAllCertificate = findViewById<GridLayout>(R.id.glAllCertificate)
                refreshGridLayout(glAllCertificate, this.propertyInfo.ownerImg)
                val glLandCertificate = findViewById<GridLayout>(R.id.glLandCertificate)
                refreshGridLayout(glLandCertificate, this.propertyInfo.landImg)
            }
            // On "产权校验" the result panes are switched and the four flag icons drawn. Otherwise
            // contractResult is appended to AppUrls.getFddUrl() and opened in the web view, and
            // this screen finishes; a null contractResult only shows a toast.
            val submitVO = signUIState.propertyInfoSubmit()
            if (submitVO != null) {
                dialog?.dismiss()
                if (houseInfoType == "产权校验") {
                    setMenuBarVisibility(false)
                    setGoneOrVisible(findViewById<ConstraintLayout>(R.id.clContract), true)
                    setGoneOrVisible(findViewById<ConstraintLayout>(R.id.clPropertySucceed), submitVO.propertyResultVO == null)
                    setGoneOrVisible(findViewById<ConstraintLayout>(R.id.clPropertyFail), submitVO.propertyResultVO != null)
                    if (submitVO.propertyResultVO != null) {
                        findViewById<ImageView>(R.id.iv1).setImageResource(if (submitVO.propertyResultVO!!.isPledge == "是") R.drawable.ic_property_error else R.drawable.ic_property_correct)
                        findViewById<ImageView>(R.id.iv2).setImageResource(if (submitVO.propertyResultVO!!.isSealUp == "是") R.drawable.ic_property_error else R.drawable.ic_property_correct)
                        findViewById<ImageView>(R.id.iv3).setImageResource(if (submitVO.propertyResultVO!!.isFrozen == "是") R.drawable.ic_property_error else R.drawable.ic_property_correct)
                        findViewById<ImageView>(R.id.iv4).setImageResource(if (submitVO.propertyResultVO!!.isRegister == "是") R.drawable.ic_property_error else R.drawable.ic_property_correct)
                    }
                } else {
                    if (submitVO.contractResult != null) {

                        WebViewActivity.startToWebView(
                            this,
                            WebViewData(AppUrls.getFddUrl() + submitVO.contractResult, "签署合同")
                        )
                        finish()
                    } else {
                        longToast(this,R.string.property_fail_hint)
                    }
                }
            }
            // OCR results overwrite whatever the user typed: the card gives name and ID number,
            // the certificate gives its number.
            val ocrResult = signUIState.ocrResult()
            if (ocrResult != null) {
                if (ocrResult.cardInfoResultVO != null) {
                    findViewById<EditText>(R.id.etName).setText(ocrResult.cardInfoResultVO!!.name)
                    findViewById<EditText>(R.id.etIdentity).setText(ocrResult.cardInfoResultVO!!.idNum)
                }
                if (ocrResult.permitResultVO != null) {
                    findViewById<EditText>(R.id.etCertificateIdentity).setText(ocrResult.permitResultVO!!.realPropertyRightNo)
                }
            }
            // Any error dismisses the loading dialog. Only "410051" also notifies the manager and
            // offers to call agentPhone; here cancelling just closes the dialog, while in the
            // agent-need case above it finishes the screen.
            val error = signUIState.errorCode()
            if (error != null) {
                if ("410051" == error) {
                    mViewModel.notifyManager(ManagerDingDTO(houseCodeType, houseCode, agentPhone))
                    if (agentPhone == "暂无信息" || agentPhone.isNullOrEmpty()) {
                        DialogUtils.showShareDialog(this, getString(R.string.share_hint), getString(R.string.property_go_contact_source_agent_hint), getString(R.string.agent_confirm)) {}
                    } else {
                        createButtonDialog(this, getString(R.string.property_sign_contract), getString(R.string.property_go_contact_agent_hint),
                                getString(R.string.property_go_contact), getString(R.string.com_cancel), {
                            val statDTO = AgentStatDTO()
                            statDTO.agentPhone = agentPhone
                            statDTO.propertyId = agentId
                            TelephoneDialer.dial(statDTO, this)
                        }, {
                            it?.dismiss()
                        })
                    }
                }
                dialog?.dismiss()
            }
            // Switching kind drops the owner and land photos by giving each a fresh empty list,
            // rebuilds both grids and clears the land number before setting propertyNumType.
            if (signUIState.showAllCertificate()) {
                setGoneOrVisible(findViewById<ConstraintLayout>(R.id.clAllCertificate), true)
                setGoneOrVisible(findViewById<ConstraintLayout>(R.id.clCertificate), false)
                findViewById<TextView>(R.id.tvHouseCertificate).setTextColor(getColor2(this, R.color.color_cm))
                findViewById<TextView>(R.id.tvAllHouseCertificate).setTextColor(getColor2(this, R.color.colorGray_66))
                findViewById<TextView>(R.id.tvHouseCertificate).setBackgroundResource(R.drawable.shape_house_green_eb)
                findViewById<TextView>(R.id.tvAllHouseCertificate).setBackgroundResource(R.drawable.shape_history_grey8)
                this.propertyInfo.ownerImg = arrayListOf()
                this.propertyInfo.landImg = arrayListOf()
                val glAllCertificate = findViewById<GridLayout>(R.id.glAllCertificate)
                refreshGridLayout(glAllCertificate, this.propertyInfo.ownerImg)
                val glLandCertificate = findViewById<GridLayout>(R.id.glLandCertificate)
                refreshGridLayout(glLandCertificate, this.propertyInfo.landImg)
                findViewById<EditText>(R.id.etLandCertificateIdentity).setText("")
                propertyNumType = "不动产权证"
            }
            // This switch drops the certificate photo, resets its placeholder and clears the
            // number, so no value from the other kind can reach submit.
            if (signUIState.showHouseCertificate()) {
                setGoneOrVisible(findViewById<ConstraintLayout>(R.id.clAllCertificate), false)
                setGoneOrVisible(findViewById<ConstraintLayout>(R.id.clCertificate), true)
                findViewById<TextView>(R.id.tvHouseCertificate).setTextColor(getColor2(this, R.color.colorGray_66))
                findViewById<TextView>(R.id.tvAllHouseCertificate).setTextColor(getColor2(this, R.color.color_cm))
                findViewById<TextView>(R.id.tvHouseCertificate).setBackgroundResource(R.drawable.shape_history_grey8)
                findViewById<TextView>(R.id.tvAllHouseCertificate).setBackgroundResource(R.drawable.shape_house_green_eb)
                this.propertyInfo.propertyImg = arrayListOf()
                findViewById<ImageView>(R.id.ivCertificate).setImageResource(R.drawable.ic_house_inversion)
                findViewById<EditText>(R.id.etCertificateIdentity).setText("")
                setGoneOrVisible(findViewById<ConstraintLayout>(R.id.clCertificateIdentity), true)
                propertyNumType = "房屋所有权证"
            }
        }
    }

    /**
     * Only RESULT_OK is handled; the request code tells which picker or screen replied.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                // CameraHelper returns a file path under "IntentKeyFilePath". The bitmap is
                // re-encoded as JPEG at quality 100 and uploaded under a generated name. The
                // callback stores that name as the front image.
                1 -> {
                    val path = intent?.getStringExtra("IntentKeyFilePath")
                    val bitmap: Bitmap = CameraBitmapLoader.readBitmap(File(path))
                    val bos: ByteArrayOutputStream = ByteArrayOutputStream()
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bos)
                    val result: ByteArray = bos.toByteArray()
                    OssStorage.uploadWebsiteImage(this, FileUtils.generateFileName(), result) { ossName ->
                        icCardFront = ossName
                        // post queues the view update on the main thread.
                        findViewById<ImageView>(R.id.ivIdentityForward).post {
                            setGoneOrVisible(findViewById<ConstraintLayout>(R.id.clIdentity), false)
                            loadImage(findViewById<ImageView>(R.id.ivIdentityForward), this, ossName)
                        }

                        // The front side is sent for OCR as "身份证"; the back side (case 2) is not.
                        mViewModel.recognizeCard(OcrCardDTO("身份证", ossName))
                    }
                }
                2 -> {
                    val path = intent?.getStringExtra("IntentKeyFilePath")
                    val bitmap: Bitmap = CameraBitmapLoader.readBitmap(File(path))
                    val bos: ByteArrayOutputStream = ByteArrayOutputStream()
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bos)
                    val result: ByteArray = bos.toByteArray()
                    OssStorage.uploadWebsiteImage(this, FileUtils.generateFileName(), result) { ossName ->
                        icCardReverse = ossName
                        findViewById<ImageView>(R.id.ivIdentityInversion).post {
                            loadImage(findViewById<ImageView>(R.id.ivIdentityInversion), this, ossName)
                        }
                    }
                }
                // Reads the cache file that the EXTRA_OUTPUT capture wrote; this path receives no
                // intent data.
                300 -> {
                    // The camera wrote the full picture to the file named when it was started.
                    val bitmap = CameraBitmapLoader.readBitmap(File(cacheDir, "certificate.jpg"))
                    val baos = ByteArrayOutputStream()
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos)
                    val bytes: ByteArray = baos.toByteArray()
                    OssStorage.uploadWebsiteImage(this, FileUtils.generateFileName(), bytes) { ossName ->
                        propertyInfo.propertyImg = arrayListOf("")
                        propertyInfo.propertyImg[0] = ossName
                        findViewById<ImageView>(R.id.ivCertificate).post {
                            setGoneOrVisible(findViewById<ConstraintLayout>(R.id.clCertificateIdentity), false)
                            loadImage(findViewById<ImageView>(R.id.ivCertificate), this, ossName)
                        }

                        mViewModel.recognizeCard(OcrCardDTO("房本", ossName))
                    }
                }
                // Gallery result: the content URI is decoded through the content resolver,
                // re-encoded and uploaded. A FileNotFoundException is only printed and nothing is
                // uploaded.
                10 -> {
                    val contentResolver = this.contentResolver
                    try {
                        val inputStream = intent?.data?.let { contentResolver.openInputStream(it) }
                        val bitmap: Bitmap = BitmapFactory.decodeStream(inputStream)
                        val baos = ByteArrayOutputStream()
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos)
                        val bytes: ByteArray = baos.toByteArray()
                        OssStorage.uploadWebsiteImage(this, FileUtils.generateFileName(), bytes) { ossName ->
                            findViewById<ImageView>(R.id.ivIdentityForward).post {
                                icCardFront = ossName
                                setGoneOrVisible(findViewById<ConstraintLayout>(R.id.clIdentity), false)
                                loadImage(findViewById<ImageView>(R.id.ivIdentityForward), this, ossName)
                            }
                            mViewModel.recognizeCard(OcrCardDTO("身份证", ossName))
                        }
                    } catch (e: FileNotFoundException) {
                        e.printStackTrace()
                    }
                }
                // Same decode and upload as case 10, storing the back image, with no OCR.
                20 -> {
                    val contentResolver = this.contentResolver
                    try {
                        val inputStream = intent?.data?.let { contentResolver.openInputStream(it) }
                        val bitmap: Bitmap = BitmapFactory.decodeStream(inputStream)
                        val baos = ByteArrayOutputStream()
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos)
                        val bytes: ByteArray = baos.toByteArray()
                        OssStorage.uploadWebsiteImage(this, FileUtils.generateFileName(), bytes) { ossName ->
                            icCardReverse = ossName
                            findViewById<ImageView>(R.id.ivIdentityInversion).post {
                                loadImage(findViewById<ImageView>(R.id.ivIdentityInversion), this, ossName)
                            }
                        }
                    } catch (e: FileNotFoundException) {
                        e.printStackTrace()
                    }
                }
                // Same as case 300, but the image comes from a gallery URI.
                30 -> {
                    val contentResolver = this.contentResolver
                    try {
                        val inputStream = intent?.data?.let { contentResolver.openInputStream(it) }
                        val bitmap: Bitmap = BitmapFactory.decodeStream(inputStream)
                        val baos = ByteArrayOutputStream()
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos)
                        val bytes: ByteArray = baos.toByteArray()
                        OssStorage.uploadWebsiteImage(this, FileUtils.generateFileName(), bytes) { ossName ->
                            findViewById<ImageView>(R.id.ivCertificate).post {
                                propertyInfo.propertyImg = arrayListOf("")
                                propertyInfo.propertyImg[0] = ossName
                                setGoneOrVisible(findViewById<ConstraintLayout>(R.id.clCertificateIdentity), false)
                                loadImage(findViewById<ImageView>(R.id.ivCertificate), this, ossName)
                            }
                            mViewModel.recognizeCard(OcrCardDTO("房本", ossName))
                        }
                    } catch (e: FileNotFoundException) {
                        e.printStackTrace()
                    }
                }
                // Agent search result: the id defaults to 0 when the extra is missing and stays
                // null with no intent. The panes switch as they do after btnConfirm.
                4 -> {
                    var id: Int? = null
                    if (intent != null) {
                        id = intent.getIntExtra("agentId", 0)
                    }
                    setMenuBarVisibility(true)
                    setGoneOrVisible(findViewById<ConstraintLayout>(R.id.clAgent), true)
                    setGoneOrVisible(findViewById<ConstraintLayout>(R.id.clContract), false)
                    propertyInfo.agentId = id
                }
            }
        }

    }

    /**
     * Resumes the action named by the request code once the permission is granted, and shows the
     * refusal tip otherwise.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (grantResults.isEmpty()) return
        when (requestCode) {
            1 -> {
                // An empty result, such as a cancelled request, has already returned above.
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    CameraHelper.getInstance().startCameraActivity(this, 1)
                } else {
                    PPermissionUtils.showRefusedTip(this, permissions[0])
                }
            }
            2 -> {
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    CameraHelper.getInstance().startCameraActivity(this, 2)
                } else {
                    PPermissionUtils.showRefusedTip(this, permissions[0])
                }
            }
            3 -> {
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    val intentToTakePhoto = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                    // The camera writes the full picture to this file; "data" would hold only a thumbnail.
                    intentToTakePhoto.putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(this, "$packageName.fileprovider", File(cacheDir, "certificate.jpg")))
                    intentToTakePhoto.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
                    startActivityForResult(intentToTakePhoto, 300)
                } else {
                    PPermissionUtils.showRefusedTip(this, permissions[0])
                }
            }
            else -> {
                // Any other request code shows the refusal tip, whatever the grant result was.
                PPermissionUtils.showRefusedTip(this, permissions[0])
            }
        }
    }
}
