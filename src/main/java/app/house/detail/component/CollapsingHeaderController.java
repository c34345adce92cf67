/*
 * Ties the detail page's collapsing header to the scroll position of its AppBarLayout. The
 * constructor registers an offset listener that shows the pinned TabLayout once the header is
 * nearly scrolled away and calls completeVideo on the media component when the tabs first appear.
 * The same listener hides the tabs again below that point and forwards every offset to the page's
 * ScrollOffsetListener. The static tint methods are separate helpers the page can call with that
 * offset: they map it to an alpha of 0 to 255 and recolor icons, texts and the status bar from it.
 */
package app.house.detail.component;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

import app.basic.device.StatusBarUtils;
import app.house.detail.topmedia.HouseMediaComponent;

import java.util.List;

/**
 * 统一封装顶部折叠逻辑：
 *   1. 注册 AppBarLayout Offset 监听
 *   2. 根据 offset 切换 tabLayout 的显隐
 *   3. 根据 offset 改变图标/文字颜色
 *   4. 暴露 ScrollOffsetListener 供其他业务消费 offset
 */
public class CollapsingHeaderController {

    public interface ScrollOffsetListener {
        void onScrollOffset(int verticalOffset);
    }

    private final Context context;
    private final AppBarLayout appBarLayout;
    private final ViewGroup headerContainer;
    private final TabLayout tabLayout;
    public final HouseMediaComponent tabContent;
    /**
     * Called on every offset change, so it must be non-null.
     */
    private final ScrollOffsetListener offsetListener;

    /**
     * @param appBarLayout        CoordinatorLayout 内的 AppBarLayout 视图
     * @param headerContainer     滚动隐藏的头部容器
     * @param tabLayout           固定在 CoordinatorLayout 内的吸顶切换栏
     * @param tabContent          视频播放的客户端
     * @param offsetListener      业务侧对 offset 的额外消费
     */
    public CollapsingHeaderController(Context context,
                               AppBarLayout appBarLayout,
                               ViewGroup headerContainer,
                               TabLayout tabLayout, HouseMediaComponent tabContent,
                               ScrollOffsetListener offsetListener) {
        this.context = context;
        this.appBarLayout = appBarLayout;
        this.headerContainer = headerContainer;
        this.offsetListener = offsetListener;
        this.tabLayout = tabLayout;
        this.tabContent = tabContent;
        // Registers the listener at once, so every view passed in must already be non-null.
        addOffsetListener();
    }

    /**
     * 计算顶部标题栏/图标的渐变透明度。
     *
     * @param verticalOffset 滚动偏移量
     * @param gradientHeight 变化区间高度（px）
     * @return 0~255 透明度值
     */
    public static int computeAlpha(int verticalOffset, int gradientHeight, Activity targetActivity) {
        // Example: offset -100 with a 200 px gradient gives 100/200 = 0.5 and alpha 127, and any
        // offset past 200 gives 255. A zero height with zero offset gives NaN, which the int cast
        // turns into 0.
        int offset = Math.abs(verticalOffset);
        if (offset <= gradientHeight) {
            float ratio = (float) offset / gradientHeight;
            return (int) (255 * ratio);
        }
        return 255;
    }

    /**
     * 根据滚动偏移更新图标颜色。
     *
     * @param verticalOffset     offset 值
     * @param topBarBgMaxAlpha   图标开始变化的最大偏移量
     * @param boardIcons         图标列表
     * @return 计算出的透明度值 (0~255)
     */
    public static int tintIcons(int verticalOffset, int topBarBgMaxAlpha,
                                List<ImageView> boardIcons) {
        // Passes a null activity, so the status bar is left unchanged.
        return tintIconsAndBar(verticalOffset, topBarBgMaxAlpha, boardIcons, null);
    }

    /**
     * 根据滚动偏移同时更新图标颜色和沉浸式状态栏。
     *
     * @param verticalOffset     offset 值
     * @param topBarBgMaxAlpha   开始变化的最大偏移量
     * @param boardIcons         图标列表
     * @param targetActivity     非空时更新状态栏文字颜色
     * @return 计算出的透明度值 (0~255)
     */
    public static int tintIconsAndBar(int verticalOffset, int topBarBgMaxAlpha,
                                      List<ImageView> boardIcons,
                                      Activity targetActivity) {
        int offset = Math.abs(verticalOffset);
        int alpha = 255;
        if (offset <= topBarBgMaxAlpha) {
            float ratio = (float) offset / topBarBgMaxAlpha;
            alpha = (int) (255 * ratio);
        }
        // Alpha is inverted into a gray level: alpha 0 paints the icons white and alpha 255 paints
        // them black. For offset 75 of 100, alpha is 191 and gray is 64, and because 191 is at
        // least 190 the status bar switches to light mode.
        int baseGray = 255 - alpha;
        int newColor = Color.argb(255, baseGray, baseGray, baseGray);
        for (ImageView icon : boardIcons) {
            icon.setColorFilter(newColor);
        }
        if (null != targetActivity) {
            StatusBarUtils.setStatusBarLightMode(targetActivity, alpha >= 190);
        }
        return alpha;
    }

    /**
     * 根据滚动偏移同时更新图标颜色、文字颜色和状态栏。
     *
     * @param verticalOffset     offset 值
     * @param topBarBgMaxAlpha   开始变化的最大偏移量
     * @param boardIcons         图标列表
     * @param textViews          文字列表
     * @param targetActivity     非空时更新状态栏文字颜色
     * @return 计算出的透明度值 (0~255)
     */
    public static int tintIconsAndTexts(int verticalOffset, int topBarBgMaxAlpha,
                                         List<ImageView> boardIcons,
                                         List<TextView> textViews,
                                         Activity targetActivity) {
        int offset = Math.abs(verticalOffset);
        int alpha = 255;
        if (offset <= topBarBgMaxAlpha) {
            float ratio = (float) offset / topBarBgMaxAlpha;
            alpha = (int) (255 * ratio);
        }
        // Uses the same mapping as tintIconsAndBar, applied to icons and texts alike.
        int baseGray = 255 - alpha;
        int newColor = Color.argb(255, baseGray, baseGray, baseGray);
        for (ImageView icon : boardIcons) {
            icon.setColorFilter(newColor);
        }
        for (TextView textView : textViews) {
            textView.setTextColor(newColor);
        }
        if (null != targetActivity) {
            StatusBarUtils.setStatusBarLightMode(targetActivity, alpha >= 190);
        }
        return alpha;
    }

    /**
     * 根据滚动偏移更新文字颜色。
     *
     * @param verticalOffset     offset 值
     * @param topBarBgMaxAlpha   开始变化的最大偏移量
     * @param textViews          文字列表
     * @param targetActivity     非空时更新状态栏文字颜色
     * @return 计算出的透明度值 (0~255)
     */
    public static int tintTexts(int verticalOffset, int topBarBgMaxAlpha,
                                 List<TextView> textViews,
                                 Activity targetActivity) {
        int offset = Math.abs(verticalOffset);
        int alpha = 255;
        if (offset <= topBarBgMaxAlpha) {
            float ratio = (float) offset / topBarBgMaxAlpha;
            alpha = (int) (255 * ratio);
        }
        // Uses the same gray mapping, applied to texts only.
        int baseGray = 255 - alpha;
        int newColor = Color.argb(255, baseGray, baseGray, baseGray);
        for (TextView textView : textViews) {
            textView.setTextColor(newColor);
        }
        if (null != targetActivity) {
            StatusBarUtils.setStatusBarLightMode(targetActivity, alpha >= 190);
        }
        return alpha;
    }

    /**
     * This method is public and adds a new listener on each call. The constructor already calls it
     * once, so another call would deliver each offset twice.
     */
    public void addOffsetListener() {
        appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // The tabs appear once the scroll reaches the total range minus the header
                // container's height. With a range of 800 px and a 200 px header, they show from
                // 600 px on.
                if (Math.abs(verticalOffset) >= (appBarLayout.getTotalScrollRange()
                        - headerContainer.getHeight())) {
                    // The visibility check makes completeVideo run only on the change from hidden
                    // to shown, not on every offset while the tabs stay visible.
                    if (tabLayout.getVisibility() != View.VISIBLE) {
                        tabLayout.setVisibility(View.VISIBLE);
                        tabContent.completeVideo();
                    }
                } else {
                    if (View.GONE != tabLayout.getVisibility()) {
                        tabLayout.setVisibility(View.GONE);
                    }
                }
                // Forwarded for every offset, after the tab visibility has been updated.
                offsetListener.onScrollOffset(verticalOffset);
            }
        });
    }
}
