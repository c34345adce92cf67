/*
 * Drives a horizontal photo pager for a listing, with a page counter and an optional VR mode in
 * which the item at real position 0 is the VR entry. Both constructors store the views and call
 * setupPager, which fills the adapter and keeps the counter text in step with the page.
 * showVrCover then turns on VR mode: it shows the VR container, optionally shows a clickable cover
 * that opens the VR page in a web view, and keeps a two-entry segment tab and the pager's page in
 * step. setCoverUrl and setTabsEnabled must run before showVrCover, which reads them once.
 * showVrCover also needs the eight-argument constructor, because the short one leaves vrIcon,
 * tabLayout, vrContainer and coverLayout null.
 */
package app.house.detail.component;

import android.graphics.drawable.Animatable;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.widget.ViewPager2;

import com.galveren.tim.model.dto.WebViewData;
import com.dalmevio.tangshan.R;
import com.dalmevio.tangshan.common.SegmentTabLayout;
import com.dalmevio.tangshan.controller.webview.WebViewActivity;
import com.dalmevio.tangshan.model.bo.PhotoItem;

import app.android.util.ImageLoader;
import app.basic.device.CollectionUtils;
import app.basic.device.StringUtils;
import app.house.adapter.PhotoPagerAdapter;
import app.tab.core.OnTabSelectListener;

import java.util.List;

public class HouseVrGallery {

    private ViewPager2 photoPager;
    private PhotoPagerAdapter photoAdapter;
    private FragmentActivity activity;
    private TextView counterText;
    /**
     * Set when a cover is shown, so that page changes toggle the cover together with the VR
     * container.
     */
    private boolean vrShown;
    private ImageView vrIcon;
    private SegmentTabLayout tabLayout;
    private List<PhotoItem> photoItems;
    private FrameLayout vrContainer;
    private FrameLayout coverLayout;
    private String vrUrl;
    private String coverUrl;
    /**
     * Gates only the listener that moves the pager from the tabs; the tab titles and the
     * pager-to-tab sync are set up regardless. Neither constructor sets it true.
     */
    private boolean tabsEnabled;
    private String subtitle;
    private List<PhotoItem> vrPhotoList;
    private String label;

    public HouseVrGallery(FragmentActivity _activity, List<PhotoItem> _items, ViewPager2 _pager, TextView _counter, ImageView _vrIcon, SegmentTabLayout _tabLayout, FrameLayout _vrContainer, FrameLayout _coverLayout) {
        photoPager = _pager;
        activity = _activity;
        vrIcon = _vrIcon;
        tabLayout = _tabLayout;
        counterText = _counter;
        vrContainer = _vrContainer;
        coverLayout = _coverLayout;
        photoItems = _items;
        photoAdapter = new PhotoPagerAdapter(_activity);

        setupPager();
    }
    public HouseVrGallery(FragmentActivity _activity, List<PhotoItem> _items, ViewPager2 _pager, TextView _counter) {
        photoPager = _pager;
        activity = _activity;
        counterText = _counter;
        photoItems = _items;
        tabsEnabled = false;
        photoAdapter = new PhotoPagerAdapter(_activity);

        setupPager();
    }

    public void setupPager() {
        // An empty list gets one blank item so the pager and counter still have a page. This adds
        // to the list the caller passed in.
        if(CollectionUtils.isEmpty(photoItems)) {
            PhotoItem _item = new PhotoItem(0, "");
            photoItems.add(_item);
        }
        photoAdapter.submitList(photoItems);
        // photoItems and vrPhotoList are read only here, so setPhotoItems and setVrPhotoList reach
        // the adapter only if setupPager runs again.
        photoAdapter.setPhotoList(vrPhotoList);
        photoPager.setAdapter(photoAdapter);
        photoPager.setOffscreenPageLimit(9);

        photoPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                // Shows the one-based real position over the real count; for example, real
                // position 2 of 5 gives "3/5".
                counterText.setText((photoAdapter.toRealPosition(position)+1)+"/"+photoAdapter.getRealCount());
            }
        });
    }
    public void showVrCover() {
        // The cover appears only for a non-empty URL that isn't the fixed placeholder text;
        // otherwise only the plain VR icon is set.
        if(!StringUtils.isEmpty(coverUrl) && !"暂无信息".equals(coverUrl)) {
            vrShown = true;
            coverLayout.setVisibility(View.VISIBLE);
            ImageView _clothesImg = coverLayout.findViewById(R.id.clothesImg);
            ImageLoader.loadWithPlaceholder(activity, coverUrl, _clothesImg, R.drawable.ic_house_clothes_holder);

            coverLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // vrUrl is read at click time, so setVrUrl must have run by then. replace puts
                    // a style parameter before every "hid"; for example, "...?hid=7" becomes
                    // "...?style=Europe&hid=7".
                    WebViewData _webViewData = new WebViewData(vrUrl.replace("hid", "style=Europe&hid"),"VR看房");
                    WebViewActivity.startToWebView(v.getContext(), _webViewData);
                }
            });
            vrIcon.setImageResource(R.drawable.vector_home_vr_clothes);
        } else {
            vrIcon.setImageResource(R.drawable.vector_home_vr);
        }

        vrContainer.setVisibility(View.VISIBLE);

        // The cast needs the icon drawable set above to implement Animatable, or it throws
        // ClassCastException.
        Animatable animatable = (Animatable) vrIcon.getDrawable();
        animatable.start();

        // Tab Select
        String[] _tabTitles = new String[]{activity.getString(R.string.house_tab_vr), activity.getString(R.string.house_tab_image)};
        // Tab 0 is the VR entry and tab 1 the images, matching real position 0 versus every other
        // position in the pager callback below.
        tabLayout.setTabData(_tabTitles);

        if(tabsEnabled) {
            tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
                @Override
                public void onTabSelect(int position) {
                    // The pager moves only when it sits on the other side of the VR/image split
                    // from the chosen tab, so choosing the side already shown doesn't jump.
                    if(position==0) {
                        if((photoAdapter.toRealPosition(photoPager.getCurrentItem()))!=0) {
                            photoPager.setCurrentItem(photoAdapter.getCurrentIndex());
                        }
                    } else {
                        if(photoAdapter.toRealPosition(photoPager.getCurrentItem())==0) {
                            photoPager.setCurrentItem(photoAdapter.getCurrentIndex()+1);
                        }
                    }
                }

                @Override
                public void onTabReselect(int position) {

                }
            });
        }

        // Runs alongside the counter callback from setupPager. On the VR item it shows the VR
        // container, and the cover if one was shown, and selects tab 0; on any other item it hides
        // them and selects tab 1.
        photoPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                if((photoAdapter.toRealPosition(position))==0) {
                    vrContainer.setVisibility(View.VISIBLE);
                    tabLayout.setCurrentTab(0);
                    if(vrShown) coverLayout.setVisibility(View.VISIBLE);
                }
                if((photoAdapter.toRealPosition(position))!=0) {
                    vrContainer.setVisibility(View.GONE);
                    tabLayout.setCurrentTab(1);
                    if(vrShown) coverLayout.setVisibility(View.GONE);
                }
            }
        });
    }

    public void setCoverUrl(String url) {
        coverUrl = url;
    }
    public void setTabsEnabled(boolean enabled) {
        tabsEnabled = enabled;
    }
    /**
     * Passed straight to the adapter, so unlike the list setters it takes effect without running
     * setupPager again.
     */
    public void setSubtitle(String _subtitle) {
        subtitle = _subtitle;
        photoAdapter.setVrSource(_subtitle);
    }
    public void setPhotoItems(List<PhotoItem> _items) {
        photoItems = _items;
    }
    public void setVrPhotoList(List<PhotoItem> _photoList) {
        vrPhotoList = _photoList;
    }
    public void setLabel(String _label) {
        label = _label;
        photoAdapter.setShareTitle(_label);
    }

    public void setVrUrl(String _vrUrl) {
        vrUrl = _vrUrl;
        photoAdapter.setVrUrl(_vrUrl);
    }
}
