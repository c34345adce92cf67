/*
 * Renders each PubliclyBO as an icon-and-label row and gives the row a click action chosen by the
 * runtime type of `item.data`. A String opens a web page, either in the in-app WebViewActivity or
 * in the system browser. A List is wrapped into PhotoItem objects and shown in a
 * PhotoPagerFragment inside the host activity. Any other data type leaves the click with no
 * effect.
 */
package app.house.detail.adapter

import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Browser
import androidx.fragment.app.FragmentActivity
import app.photo.pager.PhotoPagerFragment
import com.galveren.tim.model.dto.WebViewData
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalmevio.tangshan.R
import com.dalmevio.tangshan.controller.webview.WebViewActivity
import com.dalmevio.tangshan.model.bo.PhotoItem
import com.dalmevio.tangshan.model.bo.PubliclyBO

/**
 * The activity is kept for its supportFragmentManager, which the photo pager transaction needs;
 * that activity's layout must hold `fl_second_fragment`.
 */
class HousePubliclyAdapter(val activity: FragmentActivity) :
    BaseQuickAdapter<PubliclyBO, BaseViewHolder>(R.layout.item_house_publicly) {

    @SuppressLint("UseCompatLoadingForDrawables")
    override fun convert(holder: BaseViewHolder, item: PubliclyBO) {
        holder.setImageDrawable(R.id.imImg, context.getDrawable(item.img))
        holder.setText(R.id.tvHousePubliclyText, item.name)

        holder.itemView.setOnClickListener {
            if (item.data is String) {
                // The page choice depends on the displayed name: only an item whose name equals
                // the localized risk-statement string opens in the in-app WebView, and every other
                // URL goes to the external browser.
                if (item.name == context.getString(R.string.risk_statement)) {
                    WebViewActivity.startToWebView(context, WebViewData(item.data as String, item.name))
                } else {
                    //使用系统默认浏览器打开网页
                    val uri = Uri.parse(item.data as String)
                    val intent = Intent(Intent.ACTION_VIEW, uri)
                    // Sends the app's package name as the browser application id, so the browser
                    // can reuse one window for links from this app.
                    intent.putExtra(Browser.EXTRA_APPLICATION_ID, context.packageName)
                    context.startActivity(intent)
                }
            } else if (item.data is List<*>) {
                val photoPagerFragment = PhotoPagerFragment()
                val params = Bundle()
                // mapTo(ArrayList()) makes a concrete, Serializable ArrayList for putSerializable;
                // each element, whatever its type, goes to the PhotoItem constructor.
                params.putSerializable("PHOTO_LIST", (item.data as List<*>).mapTo(ArrayList()) {
                    PhotoItem(it)
                })
                photoPagerFragment.arguments = params
                // The same enter and exit animations serve both the forward transaction and its
                // pop, and addToBackStack lets Back remove the pager and restore the previous
                // fragment.
                activity.supportFragmentManager.beginTransaction()
                    .setCustomAnimations(
                        com.galveren.tim.R.anim.fragment_right_in, com.galveren.tim.R.anim.fragment_right_out,
                        com.galveren.tim.R.anim.fragment_right_in, com.galveren.tim.R.anim.fragment_right_out
                    )
                    .replace(R.id.fl_second_fragment, photoPagerFragment)
                    .addToBackStack(null)
                    .commit()
            }
        }
    }
}
