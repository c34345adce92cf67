/*
 * Keeps a TabLayout and a page of stacked sections in step in both directions: picking a tab
 * scrolls to that tab's section, and scrolling by hand moves the tab indicator to the section in
 * view. The userScrolling flag separates the two directions. A touch-down sets it, so scroll
 * changes update the tabs, and every tab-driven scroll clears it, so that scroll's own movement
 * leaves the tabs alone. With scrollToSection on, the app bar's collapse offset is tracked and
 * added to the scroll target. Sections are matched to tabs by index, so tabContents needs at least
 * as many entries as tabTitles.
 */
package app.house.detail.component;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.dalmevio.tangshan.views.ObservableNestedScrollView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

import java.util.List;

public class DetailTabScrollHelper {
        private TabLayout tabLayout;
        private AppBarLayout appBar;
        private ViewGroup headerView;
        private List<View> tabContents;
        private String[] tabTitles;
        private ObservableNestedScrollView scrollView;
        /**
         * True only between a touch-down on the scroll view and the next tab-driven scroll;
         * onScrollChanged syncs the tabs only while it is set.
         */
        private boolean userScrolling;
        /**
         * Latest app bar offset: 0 when fully expanded, down to minus the total scroll range when
         * fully collapsed. It is updated only when scrollToSection is on.
         */
        private Integer verticalOffset = 0;
        private int selectedTab = 0;
        private boolean scrollToSection;

        public DetailTabScrollHelper(TabLayout tabLayout,
                                     ObservableNestedScrollView scrollView,
                                     List<View> tabContents,
                                     String[] tabTitles,
                                     AppBarLayout appBar,
                                     ViewGroup headerView,
                                     Boolean scrollToSection) {
            this.tabLayout = tabLayout;
            this.scrollView = scrollView;
            this.tabContents = tabContents;
            this.tabTitles = tabTitles;
            this.appBar = appBar;
            this.headerView = headerView;
            // Auto-unboxing makes a null scrollToSection throw a NullPointerException here.
            this.scrollToSection = scrollToSection;

            // Wires the listeners before any tab exists; setupListeners also adds the tabs
            // themselves.
            setupListeners();
        }

        private void scrollToTab(TabLayout.Tab tab) {
            userScrolling = false;
            int tabId = tab.getPosition();
            // The target is the section's top minus the header height, so the section lands just
            // below the header. For example, a section at 1200 under a 150-pixel header gives
            // 1050.
            int offset = tabContents.get(tabId).getTop() - headerView.getHeight();

            if(!scrollToSection) {
                scrollView.smoothScrollTo(0, offset);
            } else {
                // The first section is reached by reopening the app bar and jumping straight to
                // the top, not by a smooth scroll.
                if(tabId == 0) {
                    CoordinatorLayout.Behavior behavior = ((CoordinatorLayout.LayoutParams) appBar.getLayoutParams()).getBehavior();
                    if (behavior instanceof AppBarLayout.Behavior) {
                        AppBarLayout.Behavior appBarLayoutBehavior = (AppBarLayout.Behavior) behavior;
                        int topAndBottomOffset = appBarLayoutBehavior.getTopAndBottomOffset();
                        // A zero offset means the bar is already fully open, so it is left as it
                        // is.
                        if (topAndBottomOffset != 0) {
                            appBarLayoutBehavior.setTopAndBottomOffset( 0 );
                            appBar.setExpanded(true, true);
                        }
                        scrollView.scrollTo(0, 0);
                    }
                } else {
                    // While the bar is not fully collapsed, the distance it can still collapse is
                    // added. With a range of 300 and an offset of -100, 200 is added, turning the
                    // 1050 above into 1250.
                    if(Math.abs(verticalOffset) < appBar.getTotalScrollRange()) {
                        offset += verticalOffset + appBar.getTotalScrollRange();
                    }
                    scrollView.smoothScrollTo(0, offset);
                }
            }
        }

        public Boolean isScrolling() {
            return userScrolling;
        }

        public void setupListeners() {
            if(scrollToSection) {
                appBar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
                    @Override
                    public void onOffsetChanged(AppBarLayout appBarLayout, int offset) {
                        verticalOffset = offset;
                    }
                });
            }
            // Reselecting a tab scrolls again, so tapping the already selected tab after scrolling
            // away returns to its section.
            tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                @Override
                public void onTabSelected(TabLayout.Tab tab) {
                    scrollToTab(tab);
                }

                @Override
                public void onTabReselected(TabLayout.Tab tab) {
                    scrollToTab(tab);
                }

                @Override
                public void onTabUnselected(TabLayout.Tab tab) {
                }
            });

            // The tabs are added after the selection listener is registered, so any selection
            // TabLayout raises while adding them also goes through scrollToTab.
            for(String title : tabTitles) {
                tabLayout.addTab(tabLayout.newTab().setText(title));
            }

            scrollView.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    int action = event.getAction();
                    // Only touch-down sets the flag. Returning false leaves the event to the
                    // scroll view's own handling.
                    if(action == MotionEvent.ACTION_DOWN) {
                        userScrolling = true;
                    }

                    return false;
                }
            });

            scrollView.setScrollViewListener(new ObservableNestedScrollView.ScrollViewListener() {
                @Override
                public void onScrollChanged(int x, int y, int oldx, int oldy) {
                    if(userScrolling) {
                        // Scans from the last section back and highlights the first one whose
                        // threshold lies below the scroll position. With a header of 100, section
                        // tops of 0, 800 and 1600, and y=900, the thresholds are 1500, then 700,
                        // so tab 1 is chosen. At y=0 no threshold is strictly lower, so the tabs
                        // stay as they are.
                        for (int i = tabTitles.length - 1; i >= 0; i--) {
                            int scrollY = y;
                            // A section at top 0 gets threshold 0 rather than a negative value.
                            int tabY = tabContents.get(i).getTop() == 0 ? 0 : tabContents.get(i).getTop() - headerView.getHeight();
                            if (scrollY > tabY) {
                                scrollTabIntoView(i, tabLayout);
                                break;
                            }
                        }
                    }
                }
            });
        }

        /**
         * setScrollPosition moves the indicator and the highlighted tab view without raising
         * onTabSelected, so scrollToTab is not triggered and the scroll is not fought.
         */
        public void scrollTabIntoView(int index, TabLayout tabLayout) {
            tabLayout.setSmoothScrollingEnabled(true);
            tabLayout.setScrollPosition(index,0,true,true);
        }

    }
